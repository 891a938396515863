/*
 * Lists archive files in a RecyclerView, with native ad rows spliced into the same list, and
 * extracts a tapped archive on a background task. A normal tap picks the destination folder from
 * app preferences and stores the archive and destination paths in fields. startExtraction then
 * hands those paths to an AsyncTask, which drives an Archive extractor through an ExtractCallback,
 * updates a progress dialog and blocks on a password dialog when the archive asks for one. A long
 * press switches the list into selection mode: taps toggle checkboxes, and the static deleteitems
 * list and counter track the chosen entries for the item listener. The lastTaskDone flag keeps a
 * second extraction from starting while one runs, and a successful run ends by starting
 * FolderZipNameActivity.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.adapters;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calmevel.zip.archiver.rarlab.sevenzip.FolderZipNameActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.AdLoaderDialog;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.Connections;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.ExtensionKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.PreloadedInterstitial;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.Archive;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.ExtensionsKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.ExtractCallback;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FilterFilesReader;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExtensionFunctionsKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig.RemoteConfigViewModel;

import app.files.AppPreferences;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ZipReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MainActivity.OnItemClickListenerShare, Filterable {
    /**
     * Set from outside this class. The first file row bound with a name equal to it, ignoring
     * case, gets the color flash, and binding then clears it so the flash runs only once.
     */
    public static String lastAddedName;
    /**
     * Static, so every adapter instance shares it, and each constructor call replaces it with a
     * new empty list. It holds the file entries currently picked in selection mode.
     */
    public static ArrayList<FileEntry> deleteitems;
    public ArrayList<FileEntry> zipFiles = new ArrayList<>();
    /**
     * Right after construction this refers to the same list object as zipFiles, so ad rows
     * inserted later appear in it too.
     */
    public ArrayList<FileEntry> filterList = new ArrayList<>();
    ArrayList<File> checkitemsforarchive;
    /**
     * Selection mode flag: when true, rows show checkboxes and taps toggle selection instead of
     * extracting.
     */
    Boolean isLongPressed = false;
    private OnItemClickListener onItemClickListener;
    Context context;
    Activity activity;
    Boolean isSelectedAll = false;
    /**
     * Picked-row count passed to deleteItemsList. Taps and checkbox clicks raise and lower it,
     * selectAllItems sets it from deleteitems, and unSelectAllItems sets it to zero.
     */
    int counter = 0;
    private AdLoaderDialog adLoader;
    NativeAd nativeAd;
    RemoteConfigViewModel remoteConfigViewModel;
    private FilterFilesReader filter;
    /**
     * Both paths stay empty until extractSelectedArchive fills them, and startExtraction refuses
     * to run while either one is empty.
     */
    private String selectedArchivePath = "";
    private String selectedExtractionPath = "";
    private AlertDialog extractProgressDialog;
    /**
     * False from the task's onPreExecute until its onPostExecute, so startExtraction does nothing
     * while an extraction is running.
     */
    private boolean lastTaskDone = true;

    /**
     * The given list is kept by reference, not copied, and isLongPressed sets the starting mode.
     * deleteitems is reset here for all instances.
     */
    public ZipReaderAdapter(Activity activity, Context context, RemoteConfigViewModel remoteConfigViewModel, ArrayList<FileEntry> zipFiles, OnItemClickListener onItemClickListener, Boolean isLongPressed) {
        super();
        this.zipFiles = zipFiles;
        this.onItemClickListener = onItemClickListener;
        this.isLongPressed = isLongPressed;
        deleteitems = new ArrayList<>();
        filterList = zipFiles;
        this.remoteConfigViewModel = remoteConfigViewModel;
        this.activity = activity;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is an ad row and any other type is a file row, matching the values returned
        // by getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nativead, parent, false);
            return new ZipReaderAdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zipreaderfiles, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == 0) {
            ((ZipReaderAdViewHolder) viewHolder).bindDataZip(nativeAd);
        } else {
            // Binds a file row only when the position is inside zipFiles.
            if (zipFiles.size() > position) {
                // Registers this adapter with MainActivity as its share listener every time a file
                // row is bound.
                MainActivity.Companion.setShareListener(ZipReaderAdapter.this);
                FileEntry fileEntry = zipFiles.get(position);
                String fileSize = formatFileSize(fileEntry.getSize());
                ViewHolder holder = ((ViewHolder) viewHolder);
                ((ViewHolder) viewHolder).sizeText.setText(fileSize);
                holder.fileName.setText(fileEntry.getFileName());
                // Example: if lastAddedName is "a.zip" and this row shows "A.ZIP", the row flashes
                // and the name is cleared, so later binds of the same row do not flash again.
                if (lastAddedName != null && lastAddedName.equalsIgnoreCase(fileEntry.getFileName())) {
                    startColorAnimation(holder.zipreader_itemview);
                    lastAddedName = null;
                }
                String date = ExtensionsKt.formatDate(fileEntry.getLastModified());
                ((ViewHolder) viewHolder).date.setText(date);
                (((ViewHolder) viewHolder).extract).setOnClickListener(view -> {
                    // The row's share icon shares only this row's file, whatever is selected.
                    ExtensionFunctionsKt.shareFile(context, fileEntry.getFile());
                });
                ((ViewHolder) viewHolder).itemView.setOnClickListener(view -> {
                    // In selection mode a tap flips the checkbox by hand and keeps counter, the
                    // entry's flag and deleteitems in step. The listener then receives the new
                    // count.
                    if (isLongPressed) {
                        if (!((ViewHolder) viewHolder).checkBox.isChecked()) {
                            ((ViewHolder) viewHolder).checkBox.setChecked(true);
                            counter++;
                            fileEntry.setSelected(true);
                            deleteitems.add(fileEntry);
                        } else {
                            ((ViewHolder) viewHolder).checkBox.setChecked(false);
                            counter--;
                            fileEntry.setSelected(false);
                            deleteitems.remove(fileEntry);
                        }

                        onItemClickListener.deleteItemsList(context, counter);
                    } else {
                        // The interstitial is tried only with a network connection and when the
                        // remote config value is exactly 1. Otherwise extraction starts at once.
                        if (Connections.Companion.isNetworkConnected(context) && remoteConfigViewModel.getRemoteConfig(context).getExractionItemClickIntertestial().getValue() == 1) {
                            PreloadedInterstitial.INSTANCE.showPreloadedInterstitialAd(activity, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Log.d("knadsbhfa", "on dismiss ");
                                    // Extraction runs from the ad's dismiss callback, posted to
                                    // the main looper with a 200 ms delay.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            extractSelectedArchive(fileEntry);
                                        }
                                    }, 200);
                                    return null;
                                }

                            });
                        } else {
                            extractSelectedArchive(fileEntry);
                        }
                    }

                });

                ((ViewHolder) viewHolder).itemView.setOnLongClickListener(view -> {
                    // A long press reports to the listener and marks this entry as selected. It
                    // does not add the entry to deleteitems or change counter.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemLongClicked(view, isLongPressed);
                        fileEntry.setSelected(true);
                    }
                    return true;
                });
                // Rebinding in selection mode shows the checkbox with the entry's stored flag and
                // hides the share icon. Outside selection mode the reverse applies.
                if (isLongPressed) {
                    ((ViewHolder) viewHolder).checkBox.setVisibility(View.VISIBLE);
                    ((ViewHolder) viewHolder).checkBox.setChecked(fileEntry.isSelected());
                    ((ViewHolder) viewHolder).extract.setVisibility(View.INVISIBLE);

                } else {
                    ((ViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                    ((ViewHolder) viewHolder).extract.setVisibility(View.VISIBLE);


                }
                ((ViewHolder) viewHolder).checkBox.setOnClickListener(view -> {
                    // By the time this click listener runs, the checkbox has already toggled
                    // itself, so isChecked is the new state.
                    boolean isChecked = ((ViewHolder) viewHolder).checkBox.isChecked();
                    if (isChecked) {
                        counter++;
                        deleteitems.add(fileEntry);
                    } else {
                        counter--;
                        deleteitems.remove(fileEntry);
                    }
                    fileEntry.setSelected(isChecked);
                    onItemClickListener.deleteItemsList(context, counter);
                });
                // View holders are reused, so each bind resets the checkbox from isSelectedAll and
                // the entry's own flag. A selected entry not yet in deleteitems is added to it.
                if (!isSelectedAll && !fileEntry.isSelected()) {
                    ((ViewHolder) viewHolder).checkBox.setChecked(false);
                } else {
                    if (fileEntry.isSelected()) {
                        if (!deleteitems.contains(fileEntry)) deleteitems.add(fileEntry);
                    } else {

                        ((ViewHolder) viewHolder).checkBox.setChecked(true);
                    }
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return zipFiles != null ? zipFiles.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Ad rows are FileEntry objects whose nativeAd flag is set, so the row type comes from the
        // list itself.
        if (zipFiles.get(position).getNativeAd()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        // One NativeAd object is shared by every ad row, and setting it also inserts the ad rows
        // into the list.
        this.nativeAd = nativeAd;
        insertNativeAd();
    }

    /**
     * An empty stored value means no folder was chosen, so the default extract directory is used;
     * only that default folder is emptied before each extraction. A picked folder keeps its files.
     */
    public void extractSelectedArchive(FileEntry fileEntry) {
        // Reads the extraction folder stored under the "YOUR_KEY" preference.
        String savedExtractPath = AppPreferences.getInstance(context).get("YOUR_KEY");
        File fileExtract;
        if (savedExtractPath.equals("")) {
            fileExtract = ExtensionsKt.getExtractDir();
        } else {
            fileExtract = new File(savedExtractPath);
        }
        // Both paths are stored in fields because startExtraction reads them, not the arguments.
        selectedExtractionPath = fileExtract.getPath();
        // The toast shows the absolute path of the default folder that was just emptied.
        if (savedExtractPath.equals("") && fileExtract.exists()) {
            deleteRecursive(fileExtract);
            Toast.makeText(context, fileExtract.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
        // Recreates the default folder after it was deleted, or creates a picked folder that is
        // missing. The result of mkdirs is ignored.
        if (!fileExtract.exists()) {
            fileExtract.mkdirs();
        }

        // The archive path is stored last, just before startExtraction reads both fields.
        selectedArchivePath = fileEntry.getAbsolutePath();
        startExtraction();

    }

    private void insertNativeAd() {
        // Inserts an ad at index 3 and then every 8 positions while the list is at least that
        // long. Example with 10 files: an ad goes in at 3 (size 11), then at 11 (size 12), and
        // index 19 stops the loop. An empty list gets no ads.
        if (zipFiles.size() > 0) {
            int offset = 3;
            int index = offset;

            while (zipFiles.size() >= index) {
                FileEntry addItem = new FileEntry();
                addItem.setFile(context, null, true);
                addItem.setNativeAd(true);
                zipFiles.add(index, addItem);
                notifyItemInserted(index);
                index = index + 8;
            }
            // A full refresh follows the per-item insert notices.
            notifyDataSetChanged();
        }
    }

    public void showAds() {
        // Reuses the paths already stored by extractSelectedArchive, so it must come after a call
        // to that method.
        startExtraction();
    }

    public void startExtraction() {
        // Checking if the user has selected any archive file to extract
        if (selectedArchivePath.isEmpty()) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.NO_FILE_CHOSEN_MSG)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                    })
                    .setCancelable(false)
                    .show();
            return;
        }
        // Checking if the user has selected any extraction path
        if (selectedExtractionPath.isEmpty()) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.NO_EXTR_PATH_SELECTED)
                    .setPositiveButton(R.string.extract_to_hint, (dialog, which) -> {
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(false)
                    .show();
            return;
        }
        // Returns without any message while the previous task has not reached onPostExecute.
        if (!lastTaskDone) {
            return;
        }
        // The order is archive path first, then destination. doInBackground does nothing unless it
        // gets exactly these two strings.
        new ArchiveExtractCallback().execute(selectedArchivePath, selectedExtractionPath);
    }

    /**
     * onBindViewHolder calls this on a newly added file's row to blend its background from the
     * first color to the second over one second.
     */
    public void startColorAnimation(View view) {
        // Use an ArgbEvaluator to interpolate between colors
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        // Create a ValueAnimator to animate the color
        ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(Color.parseColor("#FFA400"), Color.parseColor("#141414"));
        animator.setEvaluator(argbEvaluator);

        // Set the duration of the animation
        animator.setDuration(1000);

        // Update the background color of the view on each animation frame
        animator.addUpdateListener(animation -> {
            int color = (int) animation.getAnimatedValue();
            view.setBackgroundColor(color);
        });

        // Start the animation
        animator.start();
    }

    public void selectAllItems() {
        // Ad rows are in zipFiles too, so they are marked as well, but only file rows go into
        // deleteitems. The listener gets their number, and counter counts on from it.
        isSelectedAll = true;
        // isSelectedAll is set even when the lists are null, so later binds still check every row.
        if (zipFiles != null && deleteitems != null) {
            for (int i = 0; i < zipFiles.size(); i++) {
                FileEntry fi = zipFiles.get(i);
                fi.setSelected(true);
            }
            deleteitems.clear();
            for (FileEntry fi : zipFiles) if (!fi.getNativeAd()) deleteitems.add(fi);
            counter = deleteitems.size();
            onItemClickListener.deleteItemsList(context, deleteitems.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Clears selection for every entry, ad rows included, and resets counter. It does not call
     * deleteItemsList, so the listener keeps the last count it was given.
     */
    public void unSelectAllItems() {
        isSelectedAll = false;
        if (zipFiles != null && deleteitems != null) {
            for (int i = 0; i < zipFiles.size(); i++) {
                FileEntry fileEntry = zipFiles.get(i);
                fileEntry.setSelected(false);
            }
            deleteitems.clear();
        }
        counter = 0;
        notifyDataSetChanged();
    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete does not
     * remove a non-empty directory. A null listFiles result, such as on an I/O error, skips the
     * children, and every delete result is ignored.
     */
    public void deleteRecursive(File fileOrDirectory) {


        if (fileOrDirectory.isDirectory())
            if (fileOrDirectory.listFiles() != null)
                for (File child : fileOrDirectory.listFiles()) {
                    deleteRecursive(child);
                }

        fileOrDirectory.delete();


    }

    /**
     * Returns whether selection mode was active. When it was, the mode is left and every selection
     * is cleared.
     */
    public boolean hideCheckBoxes_Reader() {
        if (isLongPressed) {
            isLongPressed = false;
            unSelectAllItems();
            return true;
        }
        return false;
    }

    /**
     * Picks the largest unit whose value is above 1 and shows two decimals only when there is a
     * fractional part. Examples: 1536 gives "1.50 KB", 2048 gives "2 KB", and exactly 1024 is not
     * above 1 KB, so it gives "1024 B".
     */
    private String formatFileSize(long size) {
        long lenghtFile = size;
        double kb = (double) (lenghtFile) / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        DecimalFormat dec = new DecimalFormat("0.00");
        DecimalFormat decnon = new DecimalFormat("0");
        if (tb > 1) {
            String filesize = tb >= 1.00 && isDouble(tb) ? dec.format(tb) : decnon.format(tb);
            return filesize.concat(" TB");
        } else if (gb > 1) {
            String filesize = gb >= 1.00 && isDouble(gb) ? dec.format(gb) : decnon.format(gb);
            return filesize.concat(" GB");
        } else if (mb > 1) {
            String filesize = mb >= 1.00 && isDouble(mb) ? dec.format(mb) : decnon.format(mb);
            return filesize.concat(" MB");
        } else if (kb > 1) {
            String filesize = kb >= 1.00 && isDouble(kb) ? dec.format(kb) : decnon.format(kb);
            return filesize.concat(" KB");
        } else {
            double bytes = lenghtFile;
            String filesize = bytes >= 1.00 && isDouble(bytes) ? dec.format(bytes) : decnon.format(bytes);
            return filesize.concat(" B");
        }
    }

    /**
     * Replaces the listener given to the constructor; the click handlers read this field when they
     * fire.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Required by MainActivity.OnItemClickListenerShare; this adapter takes no action on it.
     */
    @Override
    public void onDismissClick() {

    }

    @Override

    public void shareFile(MainActivity view, String selecteditem) {


        // Only the "share" action is handled, and only the first selected file is shared.
        if (selecteditem.equals("share")) {
            checkitemsforarchive = new ArrayList<>();
            // Collects the files of selected entries, skipping ad rows, which have no file to
            // share.
            for (FileEntry entry : zipFiles) if (entry.isSelected() && !entry.getNativeAd()) checkitemsforarchive.add(entry.getFile());
            if (checkitemsforarchive.size() > 0) {
                ExtensionFunctionsKt.shareFile(context, checkitemsforarchive.get(0));
            }

        }


    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so it stays bound to the filterList held at first use.
        if (filter == null) {
            filter = new FilterFilesReader(this, filterList);

        }

        return filter;
    }

    /**
     * Within this adapter only onItemLongClicked and deleteItemsList are called: the first on long
     * press, the second with the current pick count.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, Boolean isLongPressed);

        boolean onItemLongClicked(View view, Boolean isLongPressed);

        void deleteItem(View view, File file);

        void deleteItemsList(Context context, int counter);

        void renameItem(View view);


    }

    /**
     * Enters selection mode. The full rebind shows every checkbox and hides every share icon.
     */
    public void showCheckbox() {
        isLongPressed = true;
        notifyDataSetChanged();
    }

    /**
     * The title is set only when one is given; a null title leaves the dialog with just the
     * message and an OK button.
     */
    void showAlert(String message, String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context, R.style.AlertDialog));

        builder.setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                })
                .create();

        if (title != null)
            builder.setTitle(title);

        builder.show();
    }

    /**
     * Clearing the field also makes later setDialogTitle calls skip, because they check it for
     * null.
     */
    public void hideProgressDialog() {
        if ((extractProgressDialog != null) && extractProgressDialog.isShowing()) {
            extractProgressDialog.dismiss();
            extractProgressDialog = null;
        }
    }

    /**
     * Casts the adapter's context to MainActivity and reports true while that activity is not
     * finishing. Every dialog and progress update checks this first.
     */
    private boolean isActivityAlive() {
        MainActivity thisAct = (MainActivity) context;
        //Returns true if we are ok to perform activity operations
        return (thisAct != null) && !thisAct.isFinishing();
    }

    /**
     * The loader dialog is shown only for a live activity and is kept so dismissAdLoader can close
     * it.
     */
    void showAdLoader() {
        if (isActivityAlive()) {
            adLoader = new AdLoaderDialog((Activity) context);
            adLoader.show();
        }
    }

    /**
     * The field is cleared only after a dismiss, so a loader that is no longer showing stays
     * referenced.
     */
    public void dismissAdLoader() {
        if (adLoader != null && adLoader.isShowing()) {
            adLoader.dismiss();
            adLoader = null;
        }
    }

    /**
     * True when d has a fractional part: 1.5 % 1 is 0.5, while 2.0 % 1 is 0.
     */
    private boolean isDouble(double d) {
        return ((d % 1) != 0);
    }

    /**
     * Password prompt that hands its result to an ExtractCallback and wakes the extraction thread
     * waiting on that callback's monitor.
     */
    static class PassWordDialog extends Dialog {
        TextView passCancel;
        TextView passOk;
        EditText passtext;
        final ExtractCallback callBack;

        @SuppressLint("ClickableViewAccessibility")
        public PassWordDialog(@NonNull Context context, ExtractCallback callback) {
            super(context);
            setCancelable(true);
            setContentView(R.layout.extractpass_dialog);
            passCancel = findViewById(R.id.passcancel);
            passOk = findViewById(R.id.passok);
            passtext = findViewById(R.id.passtext);

            callBack = callback;

            // Blank or whitespace-only input only shows a toast and keeps the dialog open.
            passOk.setOnClickListener(view -> {
                String password = passtext.getText().toString();
                if (!password.trim().isEmpty()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(passtext.getWindowToken(), 0);
                    }
                    callBack.guiSetPassword(password);
                    // notifyAll must run while holding the same monitor the extraction thread
                    // waits on in cryptoGetTextPassword.
                    synchronized (callBack) {
                        callBack.notifyAll();
                    }
                    dismiss();
                } else {
                    Toast.makeText(context, R.string.enter_password, Toast.LENGTH_LONG).show();
                }
            });
            passCancel.setOnClickListener(view -> {
                dismiss();
            });
            // Runs on every dismiss. After OK a password is already set, so nothing happens. After
            // Cancel, back or an outside tap, a null password is set and the waiting thread is
            // woken, which ends the extraction as unencrypted input would not.
            setOnDismissListener(dialog -> {

                System.out.println("Dialog Dismissed....");
                if (!callBack.guiIsPasswordSet()) {
                    callBack.guiSetPassword(null);
                    synchronized (callBack) {
                        callBack.notifyAll();

                    }

                }
            });
        }

        /**
         * Consumes long key presses so they have no other effect while the prompt is open.
         */
        @Override
        public boolean onKeyLongPress(int keyCode, KeyEvent event) {
            System.out.println("onKeyLongPress() called....");
            return true;
        }
    }

    /**
     * Inner, not static, because it inflates with the adapter's context.
     */
    class ZipReaderAdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;

        public ZipReaderAdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.frameLayout = itemView.findViewById(R.id.adFrame);
        }

        /**
         * Each bind inflates a fresh ad view and replaces the frame's contents. If the ad is null
         * or populating it throws, the frame keeps whatever it held before.
         */
        public void bindDataZip(NativeAd nativeAd) {
            if (nativeAd != null) {
                try {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_large, null);
                    ExtensionKt.populateNativeAdView(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * Caches the file row's views so each bind avoids repeated lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView fileName;
        ConstraintLayout zipreader_itemview;
        private final TextView sizeText;
        private final TextView date;
        ImageView extract;
        ImageView navbottomsheet;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = (TextView) itemView.findViewById(R.id.zipfoldrname);
            zipreader_itemview = itemView.findViewById(R.id.zipreader_itemview);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            sizeText = (TextView) itemView.findViewById(R.id.zipfoldrname1);
            date = (TextView) itemView.findViewById(R.id.foldrname_date1);
            extract = (ImageView) itemView.findViewById(R.id.reading_arrow_img);
        }
    }

    /**
     * Runs one extraction: on the UI thread it sets up and tears down the wake lock and dialog,
     * and in the background it runs the extractor. The callback fields below are written on the
     * extraction thread and read in onProgressUpdate.
     */
    class ArchiveExtractCallback extends AsyncTask<String, String, Void> {
        private final boolean bytesProgressMode = true;
        private PowerManager.WakeLock wakeLock = null;
        private ExtractProgressDialogView extractProgressDialogView;
        private long totalBytes;
        private long curBytes;
        private long totalFiles;
        private long curFiles;
        private long inSize;
        private long outSize;
        private boolean errorDetected = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared before anything else so no second startExtraction can slip in while this
            // task sets up.
            lastTaskDone = false;

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running during extraction. Its 10-minute timeout
            // releases it even if onPostExecute never runs.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, UUID.randomUUID().toString());
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            // Adding progress dialog to Show Extraction
            extractProgressDialogView = new ExtractProgressDialogView(context, R.layout.progress_dialog);
            extractProgressDialogView.showDialog(context.getString(R.string.extracting));
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            // Published values follow a small protocol: a single value is the current file path,
            // and two values start with a tag such as "-P" for progress or "-R" for ratio. Other
            // tags, such as "-E", change nothing here.
            if (values == null) {
                return;
            }

            if (values.length == 1) {
                if (isActivityAlive()) {
                    extractProgressDialogView.setCurrentItemText(values[0]);
                }

            } else if (values.length == 2) {
                if (values[0].equalsIgnoreCase("-P")) {
                    // A zero total becomes 1 to avoid dividing by zero.
                    if (totalBytes == 0)
                        totalBytes = 1;

                    // Example: 512 of 2048 bytes done gives 51200 / 2048 = 25, so the title
                    // becomes the extracting text followed by " 25%".
                    int curVal = (int) (curBytes * 100 / totalBytes);

                    if (curVal != Integer.MAX_VALUE && isActivityAlive()) {
                        extractProgressDialogView.setDialogTitle(context.getString(R.string.extracting) + " " + curVal + "%");
                    }
                } else if (values[0].equalsIgnoreCase("-R")) {
                    // Skipped when either size is Long.MAX_VALUE or the output size is zero.
                    // Example: 300 bytes in and 1000 bytes out gives 30000 / 1000 = 30, shown as
                    // the ratio label followed by ":30%".
                    if (outSize != Long.MAX_VALUE && inSize != Long.MAX_VALUE) {
                        if (outSize != 0) {
                            long comp_ratio = inSize * 100 / outSize;
                            if (isActivityAlive()) {
                                extractProgressDialogView.setPercentage(comp_ratio);
                            }
                        }
                    }
                }
            }
        }

        /**
         * This is called from the extraction thread, so the dialog is built on the UI thread. It
         * is shown only while the activity is not finishing; else no password (null) is set, so
         * the waiting extraction stops as after a cancel.
         */
        public void ShowPasswordDialog(ExtractCallback callback) {
            // Checked on the calling thread before posting.
            if (isActivityAlive()) {
                ((Activity) context).runOnUiThread(() -> {
                    PassWordDialog passWordDialog = new PassWordDialog(context, callback);
                    Window window = passWordDialog.getWindow();
                    // Gives the dialog window a colored background, then widens it to full width
                    // after show.
                    window.setBackgroundDrawableResource(R.color.dialogcolor);
                    passWordDialog.show();
                    passWordDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                });
            } else {
                // This runs on the extraction thread before it waits. passSet is already true, so
                // the wait loop in cryptoGetTextPassword ends at once and returns null.
                callback.guiSetPassword(null);
            }
        }

        @Override
        protected Void doInBackground(String... params) {
            Archive extractor = new Archive();
            // Returns at once unless given exactly an archive path and a destination path.
            if (params == null || params.length != 2) {
                return null;
            }
            // Blocks this background thread until extraction finishes. The anonymous callback
            // below is called during the run, and extractArchive's return value is the result
            // code.
            int resultCode = extractor.extractArchive(params[0], params[1], new ExtractCallback() {
                public static final int S_OK = 0;
                public static final int S_FALSE = 1;
                public static final int E_NOTIMPL = 0x80004001;

                public static final int E_NOINTERFACE = 0x80004002;

                public static final int E_ABORT = 0x80004004;

                public static final int E_FAIL = 0x80004005;
                public static final int STG_E_INVALIDFUNCTION = 0x80030001;

                public static final int E_OUTOFMEMORY = 0x8007000E;

                public static final int E_INVALIDARG = 0x80070057;
                public static final int ERROR_NO_MORE_FILES = 0x100123;

                String pass = null;
                final AtomicBoolean passSet = new AtomicBoolean(false);

                @Override
                public long open_SetTotal(long files, long bytes) {
                    totalFiles = files;
                    return S_OK;
                }

                @Override
                public long open_SetCompleted(long files, long bytes) {
                    return S_OK;
                }

                @Override
                public long open_GetPasswordIfAny(String password) {
                    return S_OK;
                }

                @Override
                public boolean open_WasPasswordAsked() {
                    return false;
                }

                @Override
                public void open_ClearPasswordWasAskedFlag() {
                }

                @Override
                public long open_CryptoGetTextPassword(String password) {
                    return S_OK;
                }

                @Override
                public long open_CheckBreak() {
                    return S_OK;
                }

                @Override
                public long setTotal(long total) {
                    // Each new total restarts the byte count, so the percentage restarts from
                    // zero.
                    totalBytes = total;
                    curBytes = 0;
                    return S_OK;
                }

                @Override
                public long setCompleted(long value) {
                    // Every completed-bytes report triggers a "-P" progress update on the UI
                    // thread.
                    curBytes = value;
                    publishProgress("-P", "");
                    return S_OK;
                }

                @Override
                public void guiSetPassword(String pass) {
                    // passSet marks that an answer arrived, even a null one. pass holds the answer
                    // itself, which is null on cancel.
                    passSet.set(true);
                    this.pass = pass;
                }

                @Override
                public String guiGetPassword() {
                    return pass;
                }

                @Override
                public boolean guiIsPasswordSet() {
                    // Tests the password value, not passSet, so a cancelled prompt counts as not
                    // set. The dialog's dismiss listener relies on this.
                    return (pass != null);
                }

                //Archive callbacks.
                @Override
                public String cryptoGetTextPassword(String password) {
                    // Asks the user on the UI thread and blocks until a password (or null) is set
                    ShowPasswordDialog(this);
                    // The loop guards against wakeups without a notify: the thread waits again
                    // until passSet is true.
                    synchronized (this) {
                        while (!passSet.get()) {
                            try {
                                this.wait();
                            } catch (InterruptedException e) {
                                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }
                    }
                    return pass;
                }

                @Override
                public void addErrorMessage(String message) {
                    // Errors are published with the "-E" tag, which onProgressUpdate does not
                    // display.
                    publishProgress("-E", message);
                }

                @Override
                public void beforeOpen(String name) {
                }

                @Override
                public void openResult(String name, long result, boolean encrypted) {
                }

                @Override
                public long askOverwrite(String existName, long existTime, long existSize, String newName, long newTime, long newSize, int answer) {
                    return 0;
                }

                @Override
                public long askWrite(String srcPath, int srcIsFolder, long srcTime, long srcSize, String destPathRequest, String destPathResult, int writeAnswer) {
                    return 0;
                }

                @Override
                public long prepareOperation(String name, boolean isFolder, int askExtractMode, long position) {
                    return 0;
                }

                @Override
                public long setOperationResult(int operationResult, long numfiles, boolean encrypted) {
                    curFiles = numfiles;
                    // Result codes 0 to 3 return S_OK so extraction goes on; any other code
                    // returns E_FAIL. numfiles is stored in either case.
                    switch (operationResult) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            return S_OK;
                        default:
                            return E_FAIL;
                    }
                }

                @Override
                public long setCurrentFilePath(String filePath, long numFilesCur) {
                    curFiles = numFilesCur;

                    // A single published value is shown as the current item in the progress
                    // dialog.
                    publishProgress(filePath);
                    return 0;
                }

                @Override
                public long setNumFiles(long numFiles) {
                    totalFiles = numFiles;
                    return 0;
                }

                @Override
                public long setRatioInfo(long inSize, long outSize) {
                    // The qualified names are needed because the parameters hide the task's fields
                    // of the same names.
                    ArchiveExtractCallback.this.inSize = inSize;
                    ArchiveExtractCallback.this.outSize = outSize;
                    publishProgress("-R", "");
                    return 0;
                }

                @Override
                public void extractResult(long result) {
                }

                @Override
                public long setPassword(String aPassword) {
                    return 0;
                }

                @Override
                public long showMessage(String message) {
                    return 0;
                }

                @Override
                public long thereAreNoFiles() {
                    return 0;
                }

                @Override
                public long messageError(String message) {
                    return 0;
                }
            });
            // A nonzero code from extractArchive counts as failure. The message with the code
            // appended is published under "-E", and onPostExecute shows a general error toast.
            if (resultCode != 0) {
                //Error occurred.
                String errorMessage = context.getString(R.string.extraction_error_msg) + resultCode;
                publishProgress("-E", errorMessage);
                errorDetected = true;
            } else
                errorDetected = false;

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Allows the next extraction before any UI work, so the flag is reset even when the
            // dialog is already gone.
            lastTaskDone = true;
            hideProgressDialog();
            if (errorDetected) {
                Toast.makeText(context, R.string.err, Toast.LENGTH_LONG).show();
            }
            // On success a toast is shown and FolderZipNameActivity is started from the adapter's
            // context.
            if (!errorDetected) {
                Toast.makeText(context, R.string.extracion_toast, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, FolderZipNameActivity.class);
                context.startActivity(intent);

            }

            // The timed acquire may already have expired, so the lock is released only while it is
            // still held.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /**
     * Wraps the inflated progress layout. The dialog it builds is stored in the adapter's
     * extractProgressDialog field, which hideProgressDialog and the title setters use.
     */
    class ExtractProgressDialogView {
        TextView currItem;
        TextView percentage;
        View root;
        Context con;

        public ExtractProgressDialogView(Context context, int dialogLayout) {
            con = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            root = inflater.inflate(dialogLayout, null);
            currItem = (TextView) root.findViewById(R.id.current_file);
            // A marquee ellipsis scrolls only while the view is selected, so long file paths stay
            // readable.
            currItem.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            currItem.setSelected(true);
            percentage = (TextView) root.findViewById(R.id.comp_ratio);

        }

        public View getRoot() {
            return root;
        }

        public void showDialog(String title) {
            if (isActivityAlive()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialog));
                // Not cancelable, so the dialog stays until hideProgressDialog dismisses it after
                // the task ends.
                extractProgressDialog = builder.setView(root).setTitle(title).setCancelable(false).create();
                extractProgressDialog.show();
            }
        }

        public void setDialogTitle(String title) {
            if (extractProgressDialog != null && extractProgressDialog.isShowing()) {
                extractProgressDialog.setTitle(title);
            }
        }

        public void setDialogTitle(int stringId) {
            if (extractProgressDialog != null && extractProgressDialog.isShowing()) {
                extractProgressDialog.setTitle(stringId);
            }
        }

        public void setCurrentItemText(String st) {
            currItem.setText(st);
        }

        public void setPercentage(String st) {
            percentage.setText(st);
        }

        /**
         * Shows the ratio as the compression_ratio text, a colon, the number and a percent sign,
         * for example ":30%" after the label.
         */
        public void setPercentage(long value) {
            percentage.setText(con.getString(R.string.compression_ratio) + ":" + value + "%");
        }
    }

}
