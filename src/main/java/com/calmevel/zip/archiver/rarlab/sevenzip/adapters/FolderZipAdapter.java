/*
 * Lists file entries in a RecyclerView with native-ad rows mixed in, lets the user select entries,
 * and drives a compression bottom sheet that turns the chosen paths into an archive. A row tap
 * opens the entry through OnItemClickListener, or in selection mode toggles it in the static
 * deleteItems list and in counter. The row menu stores the tapped entry in path, zipPath,
 * sevenZipPath and deletePath for its share, rename, delete and compress actions.
 * showCompressSheet must run before setSelectedFilesText, which writes into the sheet's name
 * field. The sheet's spinners feed one another (format, then level, method, dictionary and word
 * size, then solid block and encryption); onCompressOk copies them into a CInfo, and UpdateTask
 * runs Archive.createArchive in the background, reports progress through its callback methods and,
 * on success, may delete the sources.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.adapters;

import static com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.g_7zSfxMethods;
import static com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.g_Formats;
import static com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.g_Levels;
import static com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.kMethodsNames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.AdLoaderDialog;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.Connections;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.ExtensionKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.PreloadedInterstitial;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.Archive;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.Archive.ArchiveFormat;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.ExtensionsKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FilterFiles;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.UpdateCallback;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CFormatInfo;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CInfo;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.EEnum;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.ELevel;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants.EMethodID;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExtensionFunctionsKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig.RemoteConfigViewModel;

import app.files.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import browselist.ArchiveState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FolderZipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Created in the constructor; the network checks in this class go through
     * Connections.Companion instead of this instance.
     */
    Connections connections;
    /**
     * Holds file entries and, once insertAd has run, ad placeholders too, so a position can be
     * either kind; getItemViewType tells them apart.
     */
    public List<FileEntry> items = new ArrayList<>();

    private final OnItemClickListener onItemClickListener;
    Context context;

    public static String others = "";
    /**
     * Static, so every adapter shares it; each constructor call replaces it with a new list. It
     * holds the entries picked by checkbox, row tap, select-all or a row-menu compress action, and
     * it is what onPostExecute deletes after compression.
     */
    public static ArrayList<FileEntry> deleteItems = new ArrayList<>();
    Activity activity;
    /**
     * Selection mode: while true, rows show checkboxes and a tap toggles selection instead of
     * opening the entry.
     */
    Boolean isLongPressed = false;
    /**
     * zipCheck, sevenZipCheck and checkCompress are set to 1 by the action that opens the compress
     * sheet and are read there to pick the default format, then reset to 0.
     */
    int check = 0, zipCheck = 0, sevenZipCheck = 0, checkCompress = 0;
    /**
     * Destination directory for the archive, kept with a trailing separator by
     * setSelectedArchivePathText.
     */
    String archivePath = "";
    /**
     * File of the row whose menu was opened last; delete() and the delete dialog act on it.
     */
    File deletePath;

    /**
     * The same list object the constructor gets as items; getFilter hands it to FilterFiles.
     */
    public List<FileEntry> filterList = new ArrayList<>();
    FilterFiles filter;
    /**
     * Absolute paths gathered by compressSelection; cleared when the sheet is cancelled and after
     * a successful run.
     */
    ArrayList<String> pathsArchive = new ArrayList<>();
    FormatsAdapter archiveFormatsAdapter;
    SpinnerItemAdapter levelsAdapter;
    SpinnerItemAdapter methodsAdapter;
    SpinnerItemAdapter encryptionMethodsAdapter;
    SpinnerItemAdapter dictAdapter;
    SpinnerItemAdapter wordSizeAdapter;
    SpinnerItemAdapter solidBlockAdapter;
    /**
     * Mirrors the sheet's checkbox; its start value comes from the stored preference each time the
     * sheet opens.
     */
    Boolean deleteAfterCompression = false;
    ArrayList<File> checkItemsForArchive = new ArrayList<File>();
    private UpdateProgressDialogView progressDialogView;
    private AlertDialog compressionProgressDialog;
    int checkLongPress = 0;
    NativeAd nativeAd;
    private AdLoaderDialog adLoader;

    /**
     * Inserts ad placeholders at index 3 and then every 8 positions while the growing list is at
     * least that long. Example with 10 files: insert at 3 (size 11), 11 ≤ 11 so insert at 11 (size
     * 12), 19 > 12 stops, leaving ads at 3 and 11. Placeholders already present are not removed
     * first, so each call adds another set.
     */
    private void insertAd() {
        if (items.size() > 0) {
            int i = 3;

            // The test uses the current size, which grows by one with each insert.
            while (items.size() >= i) {
                FileEntry fileEntry = new FileEntry();
                fileEntry.setFile(context, null, true);
                fileEntry.setNativeAd(true);
                items.add(i, fileEntry);
                notifyItemInserted(i);
                i += 8; // Increment by 8 to space ads 8 positions apart
            }
        }
        // Rebinds every row after the single inserts, which also covers the case where nothing was
        // inserted.
        notifyDataSetChanged();
    }


    /**
     * Every ad row binds this one NativeAd, so all placeholders show the same ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
        Log.d("jjsjjjs", "setNativeAd: " + nativeAd);
        this.nativeAd = nativeAd;
        insertAd();

    }

    /**
     * False while an UpdateTask runs; onCompressOk returns at once while it is false, so a second
     * run cannot start.
     */
    private boolean isTaskDone = true;

    /**
     * Set by selectAllItems and cleared by unselectAllItems; while true, bound rows show a checked
     * box.
     */
    Boolean isSelectedAll = false;

    /**
     * Adopts the caller's list as both items and filterList, so filtering, ad insertion and
     * removal after compression all work on that same object.
     */
    public FolderZipAdapter(Activity activity, RemoteConfigViewModel remoteConfigViewModel, List<FileEntry> items, OnItemClickListener onItemClickListener, Context context, Boolean isLongPressed, String archives) {
        // Empties only the list created by the field initializer, before it is replaced.
        this.items.clear();
        this.activity = activity;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        this.isLongPressed = isLongPressed;
        this.context = context;
        this.archives = archives;
        this.filterList = items;
        // Assigns the static field, so selections from any earlier adapter are dropped.
        this.deleteItems = new ArrayList<>();
        this.pathsArchive = new ArrayList<>();
        this.checkItemsForArchive = new ArrayList<>();

        connections = new Connections();
        this.remoteConfigViewModel = remoteConfigViewModel;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflate your ad layout here
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nativead, parent, false);
            return new MyAdViewHolder(adView);
        } else {
            // Inflate your regular item layout here
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zipfiles_items, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == 0) { // Check if the item is a native ad
            MyAdViewHolder adViewHolder = (MyAdViewHolder) holder;
            adViewHolder.bindData(nativeAd);

        } else {
            // Positions past the end of items leave the row as it was.
            if (items.size() > position) {
                FileEntry item = items.get(position);
                String date = ExtensionsKt.formatDate(item.getLastModified());
                ((ViewHolder) holder).date.setText(date);
                ((ViewHolder) holder).folderName1.setText(item.isDirectory() ? getChildrenCount(item) : Formatter.formatFileSize(context, item.getSize()));
                if (item.isDirectory()) {
                    ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_folder);
                } else {
                    // Matching is a case-sensitive suffix test without a dot, so "PHOTO.JPG" falls
                    // to the misc icon while a name ending in the same letters, such as "notpdf",
                    // matches.
                    if (item.getFileName().endsWith("jpg") || item.getFileName().endsWith("png") || items.get(position).getFileName().endsWith("gif") || item.getFileName().endsWith("jpeg") || item.getFileName().endsWith("TIFF")) {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_gif);
                    } else if (item.getFileName().endsWith("doc") || item.getFileName().endsWith("txt")) {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_word);
                    } else if (item.getFileName().endsWith("pdf")) {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_pdf);
                    } else if (item.getFileName().endsWith("xls")) {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_excel);
                    } else if (item.getFileName().endsWith("ppt")) {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_ppt);
                    } else if (item.getFileName().endsWith("zip") || item.getFileName().endsWith("rar") || item.getFileName().endsWith("7z") || item.getFileName().endsWith("xz") || item.getFileName().endsWith("tar") || item.getFileName().endsWith("wim") || item.getFileName().endsWith("bzip2") || item.getFileName().endsWith("gzip")) {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_zipfolder);
                    } else {
                        ((ViewHolder) holder).fileicons.setImageResource(R.drawable.ic_miscfile);
                    }
                }

                if (!item.getFileName().equals("0") || !item.getFileName().equals("emulated") || !item.getFileName().equals("storage") || !item.getFileName().equals(" ")) {
                    ((ViewHolder) holder).initialize(
                            item.getFileName(), item.isDirectory() ? ViewHolder.FILE_TYPE_FOLDER : ViewHolder.FILE_TYPE_FILE);
                }
                View itemView = ((ViewHolder) holder).itemView;
                // In selection mode the tap flips the checkbox and keeps counter, the entry's flag
                // and deleteItems in step; otherwise it opens the entry through the listener.
                itemView.setOnClickListener(v -> {
                    if (isLongPressed) {
                        if (!((ViewHolder) holder).checkBox.isChecked()) {
                            ((ViewHolder) holder).checkBox.setChecked(true);
                            counter++;
                            item.setSelected(true);
                            deleteItems.add(item);
                        } else {
                            ((ViewHolder) holder).checkBox.setChecked(false);
                            counter--;
                            item.setSelected(false);
                            deleteItems.remove(item);
                        }
                        // Passes the running counter so the listener can show how many entries are
                        // picked.
                        this.onItemClickListener.deleteItemsList(context, counter);
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClicked(v, item, item.getFileName());
                        }
                    }

                });

                // Notifies the listener with the current mode and flags the entry as selected; it
                // is not added to deleteItems or counted here.
                itemView.setOnLongClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemLongClicked(v, item, isLongPressed);
                        item.setSelected(true);
                        checkLongPress = 1;
                    }
                    return true;
                });

                // INVISIBLE keeps the menu icon's space, so the row layout does not shift when the
                // checkbox appears.
                if (isLongPressed) {
                    ((ViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).checkBox.setChecked(item.isSelected());
                    ((ViewHolder) holder).navbottomsheet.setVisibility(View.INVISIBLE);
                } else {
                    ((ViewHolder) holder).checkBox.setVisibility(View.GONE);
                    ((ViewHolder) holder).navbottomsheet.setVisibility(View.VISIBLE);
                }

                if (check == 1) {
                    if (isLongPressed) {
                        ((ViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).navbottomsheet.setVisibility(View.INVISIBLE);
                    } else {
                        ((ViewHolder) holder).checkBox.setVisibility(View.GONE);
                    }
                }

                ((ViewHolder) holder).navbottomsheet.setOnClickListener(v -> {
                    ((ViewHolder) holder).navbottomsheet.setClickable(false);

                    // The sheet is shown before the row fields are set; this works because its
                    // actions read them only when tapped.
                    showBottomSheetDialog(context);
                    name = item.getFileName();
                    path = item;
                    zipPath = item;
                    sevenZipPath = item;
                    deletePath = item.getFile();
                    mHandler = new Handler();
                    // The menu icon stays unclickable for 1000 ms, so a quick second tap cannot
                    // open a second sheet.
                    mHandler.postDelayed(() -> ((ViewHolder) holder).navbottomsheet.setClickable(true), 1000);
                });

                ((ViewHolder) holder).checkBox.setChecked(item.isSelected());
                // Restores the checkbox when a recycled holder is rebound. Entries with their own
                // flag are put back into deleteItems if missing; under select-all, selectAllItems
                // cleared the flags, so those rows are checked here only for display.
                if (isSelectedAll || item.isSelected()) {
                    if (item.isSelected()) {
                        if (!deleteItems.contains(item)) deleteItems.add(item);
                    } else {
                        ((ViewHolder) holder).checkBox.setChecked(true);
                    }
                } else {
                    ((ViewHolder) holder).checkBox.setChecked(false);
                }

                ((ViewHolder) holder).checkBox.setOnClickListener(view -> {
                    // Reads the state after the click has toggled it, then updates counter,
                    // deleteItems and the flag the same way a row tap does.
                    boolean checked = ((ViewHolder) holder).checkBox.isChecked();

                    if (checked) {
                        counter++;
                        deleteItems.add(item);
                    } else {
                        counter--;
                        deleteItems.remove(item);
                    }
                    item.setSelected(checked);
                    onItemClickListener.deleteItemsList(context, counter);
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder depends on this: 0 marks an ad placeholder, 1 a file entry.
        if (items.get(position).getNativeAd()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return this.items != null ? items.size() : 0;
    }

    /**
     * Looks up the plural form for the child count, for example the singular form for 1 and the
     * plural form for 5.
     */
    private String getChildrenCount(FileEntry item) {
        int count = item.getChildren();
        return context.getResources().getQuantityString(R.plurals.items, count, count);
    }

    /**
     * Clears every item's own flag and puts every file entry of items (no ad placeholder) into
     * deleteItems. isSelectedAll then makes each bound checkbox show as checked.
     */
    public void selectAllItems() {
        this.isSelectedAll = true;
        if (items != null && deleteItems != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            deleteItems.clear();
            for (FileEntry entry : items) if (!entry.getNativeAd()) deleteItems.add(entry);
            // Single toggles after a select-all count from here, e.g. 20 selected, then one
            // unchecked, gives 19.
            counter = deleteItems.size();
            onItemClickListener.deleteItemsList(context, deleteItems.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Only entries held in deleteItems get their flag cleared; counter drops to 0 but the listener
     * is not told the new count here.
     */
    public void unselectAllItems() {
        this.isSelectedAll = false;
        if (items != null && deleteItems != null) {
            for (int i = 0; i < deleteItems.size(); i++) {
                deleteItems.get(i).setSelected(false);
            }
            deleteItems.clear();
        }
        counter = 0;
        notifyDataSetChanged();
    }

    /**
     * Only items is replaced; filterList keeps the old list, so getFilter still filters the
     * original set.
     */
    public void setFilter(List<FileEntry> searchList) {
        this.items = searchList;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without a refresh; the caller has to notify the adapter.
     */
    public void setItems(List<FileEntry> items) {
        this.items = items;
    }

    /**
     * Fills pathsArchive with the selected paths, so a sheet dismissed or a run failed before
     * leaves nothing behind. Archives go to the archive directory, which is created when missing.
     */
    public void compressSelection(Context callerContext, String archiveType) {
        if (deleteItems.size() > 0) {
            zipCheck = 1;
            // The sheet has to be built first, since setSelectedFilesText writes into its name
            // field.
            showCompressSheet(context);
            pathsArchive.clear();
            for (int i = 0; i < deleteItems.size(); i++) {
                pathsArchive.add(deleteItems.get(i).getAbsolutePath());
            }
            File archiveDir = ExtensionsKt.getArchiveDirectory();

            // The path is recorded before the directory is created; mkdirs' result is not checked.
            setSelectedArchivePathText(archiveDir.getPath());
            if (!archiveDir.exists()) {
                archiveDir.mkdirs();
            }

            setSelectedFilesText(pathsArchive);
        } else {
            Toast.makeText(context, R.string.no_selected_file_toast, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Enters selection mode and rebinds all rows so their checkboxes show.
     */
    public void showCheckbox() {
        isLongPressed = true;
        notifyDataSetChanged();
    }


    /**
     * Returns true only when selection mode was on; leaving it also clears every selection through
     * unselectAllItems.
     */
    public boolean hideCheckBoxes() {
        Boolean wasSelecting = false;
        if (isLongPressed) {
            wasSelecting = true;
            isLongPressed = false;
            unselectAllItems();
        }
        return wasSelecting;
    }


    /**
     * Deletes depth-first, children before their directory, because File.delete fails on a
     * non-empty directory. listFiles returns null for an unreadable directory, in which case only
     * the directory delete is tried; delete results are ignored.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] fileList = fileOrDirectory.listFiles();
            if (fileList != null) {
                for (File child : fileList) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Confirmation dialog for the row-menu file. When online and the remote-config flag equals 1,
     * the deletion runs in the ad's completion callback; otherwise it runs at once. The listener
     * then gets the parent directory to reload.
     */
    public void showDeleteDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.delet_dialog);


        TextView deletetextview = (TextView) dialog.findViewById(R.id.delettextview);

        TextView canceldeletetextview = (TextView) dialog.findViewById(R.id.canceldeletetextview);

        deletetextview.setOnClickListener(v -> {
            dialog.dismiss();
            if (Connections.Companion.isNetworkConnected(context) && remoteConfigViewModel.getRemoteConfig(context).getDeleteZipArchiverIntertestial().getValue() == 1) {
                PreloadedInterstitial.INSTANCE.showPreloadedInterstitialAd(activity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        delete();
                        onItemClickListener.deleteItem(context, deletePath.getParentFile());
                        return null;
                    }
                });
            } else {
                delete();
                onItemClickListener.deleteItem(context, deletePath.getParentFile());
            }
        });
        canceldeletetextview.setOnClickListener(v -> dialog.dismiss());

        // Width is 95% of the screen, e.g. 1080 px gives 1026 px; height wraps the content.
        dialog.getWindow().setLayout((int) (getScreenWidth() * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Does nothing until a row menu has set deletePath.
     */
    public void delete() {
        if (deletePath != null) {
            deleteRecursive(deletePath.getAbsoluteFile());
            notifyDataSetChanged();
        }
    }

    /**
     * Casts context to Activity, so the adapter has to be built with an Activity context.
     */
    private int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    // Show bottom sheet dialog
    public void showBottomSheetDialog(final Context context) {
        // Row actions act on the entry the row's menu stored in path, zipPath and sevenZipPath.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
        // Each call builds a new sheet; the click handlers below dismiss it themselves.
        mBottomSheetDialog.setContentView(R.layout.zip_rar);

        LinearLayout compreonly = (LinearLayout) mBottomSheetDialog.findViewById(R.id.compreonly_textview);
        LinearLayout selectfolder = (LinearLayout) mBottomSheetDialog.findViewById(R.id.selectfolder_textview);
        LinearLayout rename = (LinearLayout) mBottomSheetDialog.findViewById(R.id.rename_textview);
        LinearLayout rar = (LinearLayout) mBottomSheetDialog.findViewById(R.id.rar_textview);
        LinearLayout delet = (LinearLayout) mBottomSheetDialog.findViewById(R.id.delete_textview);
        LinearLayout cmpress = (LinearLayout) mBottomSheetDialog.findViewById(R.id.cmpress_textview);
        LinearLayout share = (LinearLayout) mBottomSheetDialog.findViewById(R.id.share_textview);

        // Shares the file of the row whose menu opened the sheet.
        share.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            File file = new File(path.getAbsolutePath());
            ExtensionFunctionsKt.shareFile(context, file);
        });

        // Sets sevenZipCheck so the compress sheet preselects its format, and compresses
        // sevenZipPath; output always goes to the archive directory, without the saved-folder
        // check the other two actions make.
        rar.setOnClickListener(v -> {
            sevenZipCheck = 1;
            showCompressSheet(context);
            ArrayList<String> entryPaths = new ArrayList<>();
            // The tapped entry alone is put in deleteItems so the "delete after compression"
            // option applies to it.
            deleteItems.clear();
            deleteItems.add(path);

            entryPaths.add(sevenZipPath.getAbsolutePath());

            File archiveDir = ExtensionsKt.getArchiveDirectory();
            if (!archiveDir.exists()) {
                archiveDir.mkdirs();
            }
            // Unlike compressSelection, this creates the directory before recording its path.
            setSelectedArchivePathText(archiveDir.getPath());
            setSelectedFilesText(entryPaths);
            mBottomSheetDialog.dismiss();
        });


        // Sets zipCheck for the sheet's default format, makes the tapped entry the only selection,
        // and tells the listener through afterZip once the sheet is dismissed.
        cmpress.setOnClickListener(v -> {
            zipCheck = 1;
            showCompressSheet(context);
            ArrayList<String> entryPaths = new ArrayList<>();
            deleteItems.clear();
            deleteItems.add(zipPath);
            entryPaths.add(zipPath.getAbsolutePath());

            File archiveDir = ExtensionsKt.getArchiveDirectory();
            if (!archiveDir.exists()) {
                archiveDir.mkdirs();
            }

            AppPreferences prefs = new AppPreferences(context);
            // An empty stored value falls back to the archive directory; any other value is used
            // as the destination.
            String savedFolder = prefs.get("YOUR_KEY");
            if (savedFolder.isEmpty()) {
                setSelectedArchivePathText(archiveDir.getPath());
            } else {
                setSelectedArchivePathText(savedFolder);
            }
            setSelectedFilesText(entryPaths);
            mBottomSheetDialog.dismiss();
            onItemClickListener.afterZip(v);
        });


        // Same steps as the compress action but driven by checkCompress, and no afterZip call
        // follows.
        compreonly.setOnClickListener(v -> {
            checkCompress = 1;
            showCompressSheet(context);
            ArrayList<String> entryPaths = new ArrayList<>();
            entryPaths.add(path.getAbsolutePath());

            File archiveDir = ExtensionsKt.getArchiveDirectory();
            if (!archiveDir.exists()) {
                archiveDir.mkdirs();
            }

            AppPreferences prefs = new AppPreferences(context);
            String savedFolder = prefs.get("YOUR_KEY");
            if (savedFolder.isEmpty()) {
                setSelectedArchivePathText(archiveDir.getPath());
            } else {
                setSelectedArchivePathText(savedFolder);
            }

            setSelectedFilesText(entryPaths);
            // deleteItems is replaced after the name field is filled, so only the tapped entry can
            // be deleted after compression.
            deleteItems.clear();
            deleteItems.add(path);
            mBottomSheetDialog.dismiss();

        });

        // Opens the confirmation first; the delete itself happens from that dialog.
        delet.setOnClickListener(v -> {
            showDeleteDialog();
            mBottomSheetDialog.dismiss();
        });

        rename.setOnClickListener(v -> {
            showRenameDialog();
            mBottomSheetDialog.dismiss();
        });

        // Enters selection mode from the row menu, like showCheckbox.
        selectfolder.setOnClickListener(v -> {
            isLongPressed = true;
            notifyDataSetChanged();
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * Starts UpdateTask with the current info, after a preloaded interstitial when online and the
     * remote-config flag equals 1, otherwise at once; both paths start the same task.
     */
    public void showAds() {
        if (Connections.Companion.isNetworkConnected(context) && remoteConfigViewModel.getRemoteConfig(context).getCompressOkButtonIntertestial().getValue() == 1) {
            PreloadedInterstitial.INSTANCE.showPreloadedInterstitialAd(activity, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    new UpdateTask().execute(info);
                    return null;
                }
            });
        } else {
            new UpdateTask().execute(info);
        }

    }


    /**
     * Rename dialog prefilled with the row's name. An empty trimmed name shows a toast and keeps
     * the dialog open; otherwise the dialog closes whether or not the rename worked.
     */
    public void showRenameDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rename_dialog);
        EditText edit_message = (EditText) dialog.findViewById(R.id.edit_messagetextview);

        edit_message.setText(path.getFileName());

        TextView renameButton = (TextView) dialog.findViewById(R.id.oktextview_renme);
        renameButton.setOnClickListener(v -> {
            File from = new File(path.getAbsolutePath());

            String new_name = edit_message.getText().toString().trim();
            // The name is trimmed first, so input of only spaces counts as empty.
            if (new_name.length() == 0) {
                Toast.makeText(context, R.string.rename_toast_msg, Toast.LENGTH_LONG).show();
            } else {
                File to = new File(from.getParent() + "/" + new_name);
                if (!rename(from, to)) {
                    Toast.makeText(context, R.string.rename_failed_toast, Toast.LENGTH_LONG).show();
                }
                // The listener reloads the parent directory even after a failed rename.
                onItemClickListener.renameItem(v, new File(from.getParent()));
                dialog.dismiss();
            }
        });
        // if button is clicked, close the custom dialog

        TextView cancelbutton = (TextView) dialog.findViewById(R.id.canceltextview1);
        cancelbutton.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().setLayout((int) (getScreenWidth() * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * True only when the parent exists, the source exists, no other file has the new name (a
     * change of case alone is allowed), and renameTo succeeds.
     */
    private Boolean rename(File src, File dest) {
        boolean renamed = false;
        if (src.getParentFile().exists() && src.exists() && (!dest.exists() || dest.getName().equalsIgnoreCase(src.getName())) && src.renameTo(dest)) {
            renamed = true;
        }
        return renamed;
    }

    /**
     * Compression settings: built by showCompressSheet, completed by onCompressOk, then handed to
     * UpdateTask.
     */
    CInfo info;
    /**
     * Paths actually compressed; UpdateTask reads this field when it runs.
     */
    ArrayList<String> selectedFiles = new ArrayList<>();
    String archives = "";
    String name = "";
    /**
     * path, sevenZipPath and zipPath are set together to the same entry by the row menu.
     */
    FileEntry path;
    FileEntry sevenZipPath;
    FileEntry zipPath;
    /**
     * Backs the format spinner; each item maps a spinner position to an index in supportedFormats.
     */
    ArrayList<FormatItem> formatsList = new ArrayList<>();
    private Spinner archiveFormatSp, compressionLevelSp, encryptionMethodSp,
            dictionarySizeSp, wordSizeSp, solidBlockSizeSp, compressionMethodSp;
    private EditText archiveName, password;
    ArrayList<SpinnerItem> levelList = new ArrayList<>();
    ArrayList<SpinnerItem> methodList = new ArrayList<>();
    ArrayList<SpinnerItem> encMethodList = new ArrayList<>();
    ArrayList<SpinnerItem> dictList = new ArrayList<>();
    ArrayList<SpinnerItem> wordSizeList = new ArrayList<>();
    ArrayList<SpinnerItem> solidBlockSizeList = new ArrayList<>();
    /**
     * supportedFormats indices that passed the format filter; the first becomes the initial
     * FormatIndex.
     */
    ArrayList<Integer> arcIndices = new ArrayList<>();
    List<ArchiveFormat> supportedFormats = new ArrayList<>();
    /**
     * True when a single non-directory is selected; it decides whether KeepName formats are
     * listed.
     */
    boolean oneFile = true;
    private TextView compressOk;
    /**
     * Name used as the archive's base name when the chosen format has KeepName.
     */
    private String originalFileName;
    /**
     * supportedFormats index applied by the last setArchiveName; setArchiveName2 strips that
     * format's extension. Before the first call it is 0, the first supported format.
     */
    private int prevFormat;
    Handler mHandler;
    RemoteConfigViewModel remoteConfigViewModel;
    /**
     * Stored preference string; "del" pre-checks the delete-after-compression box.
     */
    String deleteAfterCompressPref = "";
    /**
     * Number of picked entries passed to deleteItemsList; selectAllItems sets it to the list size
     * and unselectAllItems to 0.
     */
    int counter = 0;

    /**
     * Builds a new sheet on each call and rebinds every spinner and text field of the class to it,
     * so the setters below always act on the latest sheet. The format list is built, a default
     * format is picked from the opening action's flag, and the spinners are chained so each change
     * rebuilds the ones that depend on it.
     */
    public void showCompressSheet(final Context context) {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(R.layout.compress_bottomsheet);

        CheckBox checkBox = sheet.findViewById(R.id.checkbox);
        TextView cancel = sheet.findViewById(R.id.canceltextview_compress);
        ImageView btnToggle = sheet.findViewById(R.id.show_pass_btn);

        // The preference is read each time the sheet opens, so a change elsewhere shows up on the
        // next sheet.
        deleteAfterCompressPref = AppPreferences.getInstance(context).get2("YOUR_KEY3");

        cancel.setOnClickListener(v -> {
            sheet.dismiss();
            // Cancelling discards the paths gathered by compressSelection.
            pathsArchive.clear();
        });

        if (deleteAfterCompressPref.equals("del")) {
            checkBox.setChecked(true);
            deleteAfterCompression = true;
        } else {
            checkBox.setChecked(false);
            deleteAfterCompression = false;
        }

        // The choice affects only this run; nothing here writes it back to the preference.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> deleteAfterCompression = isChecked);

        // Replaces the shared level-name array with the localized strings before setLevel reads
        // it.
        g_Levels = context.getResources().getStringArray(R.array.compression_level_arr);
        selectedFiles = new ArrayList<>();
        formatsList = new ArrayList<>();
        arcIndices = new ArrayList<>();
        levelList = new ArrayList<>();
        methodList = new ArrayList<>();
        encMethodList = new ArrayList<>();
        dictList = new ArrayList<>();
        wordSizeList = new ArrayList<>();
        solidBlockSizeList = new ArrayList<>();
        // Placeholder until setSelectedFilesText supplies the real name.
        originalFileName = "archive";
        // Each sheet lists the formats as the first one did: setSelectedFilesText runs after it.
        oneFile = true;
        archiveFormatSp = sheet.findViewById(R.id.spinnerformate);
        compressionLevelSp = sheet.findViewById(R.id.compressionspinner);
        encryptionMethodSp = sheet.findViewById(R.id.encrptionspinner);
        dictionarySizeSp = sheet.findViewById(R.id.volumespinner);
        wordSizeSp = sheet.findViewById(R.id.wordsize);
        solidBlockSizeSp = sheet.findViewById(R.id.spinnerblocksize);
        compressionMethodSp = sheet.findViewById(R.id.methodspinner);
        compressOk = sheet.findViewById(R.id.oktextview_compress);
        archiveName = sheet.findViewById(R.id.edditext);
        password = sheet.findViewById(R.id.edditext_password1);
        password.setHintTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        // Switches the password between hidden and shown, swapping the eye icon to match.
        btnToggle.setOnClickListener(v -> {
            if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                btnToggle.setImageResource(R.drawable.ic_password);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                btnToggle.setImageResource(R.drawable.ic_pass_hide);
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the transformation changes.
            password.setSelection(password.length());
        });

        // Skips "swfc", formats that cannot be updated, and KeepName formats when oneFile is
        // false; with oneFile set just above, KeepName formats are kept.
        supportedFormats = new Archive().getSupportedFormats();
        for (int i = 0; i < supportedFormats.size(); i++) {
            if (!supportedFormats.get(i).name.equalsIgnoreCase("swfc") && supportedFormats.get(i).UpdateEnabled && (oneFile || !supportedFormats.get(i).KeepName)) {
                arcIndices.add(i);
                // The original index i is kept so getFormatIndex can map a spinner position back
                // to supportedFormats.
                FormatItem formatItem = new FormatItem(supportedFormats.get(i).toString(), i);
                formatsList.add(formatItem);

            }
        }
        // With no usable format the sheet is never shown and none of the spinners get adapters.
        if (arcIndices.size() == 0) {
            return;
        }

        info = new CInfo();
        // Starts at the first listed format; setArchiveName overwrites it from the spinner later.
        info.FormatIndex = arcIndices.get(0);
        {
            archiveFormatsAdapter = new FormatsAdapter(context,
                    R.layout.spinner_item_layout, formatsList) {
                @Override
                public View getDropDownView(int position,
                                            View convertView, ViewGroup parent) {
                    // The first three formats are hidden from the drop-down list
                    TextView view = null;
                    // Positions 0 to 2 get zero-height GONE views, so they are missing from the
                    // open list but can still be selected in code and shown in the closed spinner.
                    if (position == 0) {
                        view = new TextView(getContext());
                        view.setVisibility(View.GONE);
                        view.setHeight(0);
                    } else if (position == 1) {
                        view = new TextView(getContext());
                        view.setVisibility(View.GONE);
                        view.setHeight(0);
                    } else if (position == 2) {
                        view = new TextView(getContext());
                        view.setVisibility(View.GONE);
                        view.setHeight(0);
                    } else {
                        // Passing null instead of convertView forces a newly built row, so a
                        // hidden view recycled from positions 0 to 2 is never reused for a visible
                        // entry.
                        return super.getDropDownView(position, null, parent);
                    }
                    return view;
                }
            };
            archiveFormatsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            archiveFormatsAdapter.setNotifyOnChange(true);
            archiveFormatSp.setAdapter(archiveFormatsAdapter);
            // Selection handler; besides user picks, it fires once the spinner lays out after the
            // setSelection below.
            archiveFormatSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.i(TAG, "archiveFormatSp Selection Called");
                    TextView item = ((TextView) view);
                    item.setTextColor(context.getResources().getColor(R.color.white));
                    // Order matters: setLevel rebuilds levels, which rebuild methods, dictionary
                    // and word size; the solid block list depends on the dictionary, and the name
                    // uses prevFormat before setArchiveName updates it.
                    setLevel();
                    setSolidBlockSize();
                    checkControlsEnable();
                    setArchiveName2(isSFX());
                    setEncryptionMethod();
                    setMemoryUsage();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            // These are positions in the filtered format list, chosen by how the dialog was
            // opened. sevenZipCheck is tested before zipCheck, and zipCheck before checkCompress.
            if (sevenZipCheck == 1 && archiveFormatSp.getAdapter().getCount() > 4) {
                // Positions in the filtered list; with six formats and sevenZipCheck set this
                // selects position 4. With exactly four formats neither sevenZipCheck branch
                // applies, so the spinner stays at position 0 unless zipCheck or checkCompress is
                // also set.
                archiveFormatSp.setSelection(4);
            } else if (sevenZipCheck == 1 && archiveFormatSp.getAdapter().getCount() < 4) {
                archiveFormatSp.setSelection(1);
            } else if (zipCheck == 1 && archiveFormatSp.getAdapter().getCount() > 4) {
                archiveFormatSp.setSelection(6);
            } else if (zipCheck == 1 && archiveFormatSp.getAdapter().getCount() <= 4) {
                archiveFormatSp.setSelection(3);
            } else if (checkCompress == 1 && archiveFormatSp.getAdapter().getCount() > 4) {
                archiveFormatSp.setSelection(6);
            } else if (checkCompress == 1 && archiveFormatSp.getAdapter().getCount() <= 4) {
                archiveFormatSp.setSelection(3);
            }
            // The entry that opened this sheet chooses for it alone.
            sevenZipCheck = zipCheck = checkCompress = 0;

            {
                // levelList is filled by setLevel; the adapter starts empty.
                levelsAdapter = new SpinnerItemAdapter(context,
                        R.layout.spinner_item_layout, levelList);
                levelsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                levelsAdapter.setNotifyOnChange(true);
                compressionLevelSp.setAdapter(levelsAdapter);
                compressionLevelSp.setSelection(0);
                // A new level changes which methods, dictionary sizes and block sizes apply, so
                // those lists are rebuilt.
                compressionLevelSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        TextView item = ((TextView) view);
                        item.setTextColor(context.getResources().getColor(R.color.white));
                        setMethod();
                        setSolidBlockSize();
                        setMemoryUsage();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }

        {
            methodsAdapter = new SpinnerItemAdapter(context,
                    R.layout.spinner_item_layout, methodList);
            methodsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            methodsAdapter.setNotifyOnChange(true);
            compressionMethodSp.setAdapter(methodsAdapter);
            compressionMethodSp.setSelection(0);
            // Picking a method only recolors the text; dictionary and word size are not rebuilt
            // here.
            compressionMethodSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView item = ((TextView) view);
                    item.setTextColor(context.getResources().getColor(R.color.white));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        {
            encryptionMethodsAdapter = new SpinnerItemAdapter(context,
                    R.layout.spinner_item_layout, encMethodList);
            encryptionMethodsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            encryptionMethodsAdapter.setNotifyOnChange(true);
            encryptionMethodSp.setAdapter(encryptionMethodsAdapter);
            encryptionMethodSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView item = ((TextView) view);
                    item.setTextColor(context.getResources().getColor(R.color.white));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        {
            dictAdapter = new SpinnerItemAdapter(context,
                    R.layout.spinner_item_layout, dictList);
            dictAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dictAdapter.setNotifyOnChange(true);
            dictionarySizeSp.setAdapter(dictAdapter);
            // The default solid block size follows the dictionary size, so the block list is
            // rebuilt after a dictionary change.
            dictionarySizeSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView item = ((TextView) view);
                    item.setTextColor(context.getResources().getColor(R.color.white));
                    setSolidBlockSize();
                    setMemoryUsage();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        {
            wordSizeAdapter = new SpinnerItemAdapter(context,
                    R.layout.spinner_item_layout, wordSizeList);
            wordSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            wordSizeAdapter.setNotifyOnChange(true);
            wordSizeSp.setAdapter(wordSizeAdapter);
            // Word size changes also rebuild the solid block list and memory estimate.
            wordSizeSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView item = ((TextView) view);
                    item.setTextColor(context.getResources().getColor(R.color.white));
                    setSolidBlockSize();
                    setMemoryUsage();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        {
            solidBlockAdapter = new SpinnerItemAdapter(context,
                    R.layout.spinner_item_layout, solidBlockSizeList);
            solidBlockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            solidBlockAdapter.setNotifyOnChange(true);
            solidBlockSizeSp.setAdapter(solidBlockAdapter);
            solidBlockSizeSp.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TextView item = ((TextView) view);
                    item.setTextColor(context.getResources().getColor(R.color.white));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // Fills the spinners now so they have content before the sheet shows; the format listener
        // runs the same chain again when it fires.
        setLevel();
        setSolidBlockSize();
        setEncryptionMethod();
        setMemoryUsage();
        // The sheet closes before validation, so any alert from onCompressOk appears over the
        // list.
        compressOk.setOnClickListener(v -> {
            sheet.dismiss();
            onCompressOk();
        });

        sheet.show();
    }

    /**
     * Returns false, so every isSFX branch here takes the non-SFX path, ending names in "." plus
     * the format extension.
     */
    public boolean isSFX() {
        return false;
    }

    /**
     * Linear search of the methods allowed in self-extracting 7z archives.
     */
    public boolean isMethodSupportedBySfx(EMethodID methodID) {
        for (int i = 0; i < g_7zSfxMethods.length; i++) {
            if (methodID == CompressConstants.g_7zSfxMethods[i]) {
                return true;
            }
        }
        return false;
    }


    /**
     * Maps the spinner position to the supportedFormats index stored in its FormatItem.
     */
    public int getFormatIndex() {
        return archiveFormatsAdapter.getItem(archiveFormatSp.getSelectedItemPosition()).formatIndex;
    }

    /**
     * Finds the g_Formats entry with the same name, ignoring case.
     */
    int getStaticFormatIndex() {
        int formatIndex = getFormatIndex();
        Archive.ArchiveFormat arcFormat = supportedFormats.get(formatIndex);
        for (int i = 0; i < CompressConstants.g_Formats.length; i++) {
            if (arcFormat.name.equalsIgnoreCase(g_Formats[i].Name)) {
                return i;
            }
        }
        // A format missing from g_Formats uses the first table entry's settings.
        return 0;
    }

    /**
     * Compares the selected format's name with "zip", ignoring case.
     */
    boolean IsZipFormat() {
        Archive.ArchiveFormat arcFormat = supportedFormats.get(getFormatIndex());
        return arcFormat.name.equalsIgnoreCase("zip");
    }

    /**
     * Selects the last item whose data does not exceed value, which is the largest such item when
     * the list ascends. Example: data 8, 16, 32, 64 with value 48 selects 32; with value 4 nothing
     * fits and the first item is selected.
     */
    void setNearestSelectComboBox(Spinner combo, int value) {
        SpinnerItemAdapter adapter = (SpinnerItemAdapter) combo.getAdapter();
        for (int i = combo.getCount() - 1; i >= 0; i--) {
            if (adapter.getItem(i).data <= value) {
                combo.setSelection(i);
                return;
            }
        }
        if (combo.getCount() > 0) {
            combo.setSelection(0);
        }
    }

    /**
     * Lists the levels whose bit is set in the format's LevelsMask, selects the one nearest
     * kNormal, then rebuilds the methods for that level.
     */
    public void setLevel() {
        // The adapter wraps levelList, so both clears empty the same list.
        levelsAdapter.clear();
        levelList.clear();
        CFormatInfo fi = g_Formats[getStaticFormatIndex()];

        int defaultLevel = ELevel.kNormal.value;

        for (int i = 0; i <= ELevel.kUltra.value; i++) {
            // Bit i of the mask enables level i; a mask of 0b101 lists levels 0 and 2.
            if ((fi.LevelsMask & (1 << i)) != 0) {
                String item = g_Levels[i];
                levelList.add(new SpinnerItem(item, i));
            }
        }
        levelsAdapter.notifyDataSetChanged();
        setNearestSelectComboBox(compressionLevelSp, defaultLevel);
        setMethod();
    }

    /**
     * Returns the selected method's ordinal, or -1 when the list is empty, as it is at level 0.
     */
    int getMethodID() {
        if (methodsAdapter.getCount() <= 0) {
            return -1;
        }
        return methodsAdapter.getItem(compressionMethodSp.getSelectedItemPosition()).data;
    }

    /**
     * An empty string when there is at most one choice; otherwise the method name indexed by its
     * ordinal.
     */
    String getMethodSpec() {
        if (compressionMethodSp.getCount() <= 1) {
            return new String();
        }
        return kMethodsNames[getMethodID()];
    }

    void setMethod() {
        setMethod(-1);
    }

    /**
     * Lists the format's methods for the current level and selects keepMethodId if it is among
     * them, otherwise the first method. Dictionary and word size are rebuilt unless the kept
     * method was found; setMethod() passes -1, which matches no ordinal, so it always rebuilds.
     */
    public void setMethod(int keepMethodId) {
        methodsAdapter.clear();
        methodList.clear();
        // Level 0 stores without compression: no methods are listed, and the dictionary and
        // word-size rebuilds then see method -1 and stay empty.
        if (getLevel() == 0) {
            // copy mode
            setDictionary();
            setOrder();
            return;
        }
        CFormatInfo fi = g_Formats[getStaticFormatIndex()];
        boolean isSFX = isSFX();

        boolean weUseSameMethod = false;
        {
            // Methods not allowed for self-extracting archives are skipped only when isSFX() is
            // true.
            for (int m = 0; m < fi.NumMethods; m++) {
                EMethodID methodID = fi.MethodIDs[m];

                if (isSFX && !isMethodSupportedBySfx(methodID)) {
                    continue;
                }

                String item = kMethodsNames[methodID.ordinal()];
                methodList.add(new SpinnerItem(item, methodID.ordinal()));
                // The later else-if still selects the first method when the kept one has not
                // matched yet.
                if (keepMethodId == methodID.ordinal()) {
                    compressionMethodSp.setSelection(methodList.size() - 1);
                    weUseSameMethod = true;
                } else if (item.equalsIgnoreCase("") || m == 0) {
                    if (!weUseSameMethod) {
                        compressionMethodSp.setSelection(methodList.size() - 1);
                    }
                }
            }
        }
        methodsAdapter.notifyDataSetChanged();
        // A kept method keeps the current dictionary and word-size lists.
        if (!weUseSameMethod) {
            Log.d(TAG, "weUseSameMethod is false");
            setDictionary();
            setOrder();
        }
    }

    /**
     * 7z gets AES-256 alone; zip gets ZipCrypto first and AES-256 second; every other format gets
     * an empty list.
     */
    void setEncryptionMethod() {
        encryptionMethodsAdapter.clear();
        encMethodList.clear();
        Archive.ArchiveFormat arcFormat = supportedFormats.get(getFormatIndex());

        if (arcFormat.name.equalsIgnoreCase("7z")) {
            encMethodList.add(new SpinnerItem("AES-256", 0));
            encryptionMethodSp.setSelection(0);
        } else if (arcFormat.name.equalsIgnoreCase("zip")) {
            // ZipCrypto is first, so it is the default and GetEncryptionMethodSpec turns it into
            // an empty string.
            encMethodList.add(new SpinnerItem("ZipCrypto", 0));
            encMethodList.add(new SpinnerItem("AES-256", 1));
            encryptionMethodSp.setSelection(0);
        }
        encryptionMethodsAdapter.notifyDataSetChanged();
    }

    /**
     * True only for method ordinal 3; onCompressOk copies it into info.OrderMode.
     */
    boolean getOrderMode() {
        return (getMethodID() == 3);
    }

    /**
     * -1 when there is at most one choice, so no word size is passed to the archiver.
     */
    int getOrderSpec() {
        if (wordSizeList.size() <= 1) {
            return -1;
        }
        return wordSizeAdapter.getItem(wordSizeSp.getSelectedItemPosition()).data;
    }

    /**
     * -1 when the list is empty; reads wordSizeList, the list behind the adapter.
     */
    int getOrder() {
        if (wordSizeSp.getCount() <= 0) {
            return -1;
        }
        return wordSizeList.get(wordSizeSp.getSelectedItemPosition()).data;
    }

    /**
     * Appends one numeric word-size choice whose label is the number itself.
     */
    void addOrder(int order) {
        wordSizeList.add(new SpinnerItem("" + order, order));
        wordSizeAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the word-size choices for the current method and selects the nearest default for
     * the level; methods other than 1, 2, 3, 5, 6 and 7 get an empty list.
     */
    public void setOrder() {
        wordSizeList.clear();
        wordSizeAdapter.clear();

        Archive.ArchiveFormat arcFormat = supportedFormats.get(getFormatIndex());

        int methodID = getMethodID();
        int level = getLevel2();
        if (methodID < 0) {
            return;
        }
        int i;
        switch (methodID) {
            // Lists 8, 12, 16, 24, 32, 48, 64, 96, 128, 192, 256 and then 273 (exponent 8 with j =
            // 1 gives 384, which is dropped). Level 7 and up defaults to 64, lower levels to 32.
            case 1:
            case 2: {
                int defaultOrder = (level >= 7) ? 64 : 32;
                int order;
                for (int exponent = 3; exponent <= 8; exponent++) {
                    for (int j = 0; j < 2; j++) {
                        order = (1 << exponent) + (j << (exponent - 1));
                        if (order <= 256) {
                            addOrder(order);
                        }
                    }
                }
                addOrder(273);
                setNearestSelectComboBox(wordSizeSp, defaultOrder);
                break;
            }
            case 3: {
                int defaultOrder;
                // Level 9 and up takes 32, 7–8 take 16, 5–6 take 6 and lower levels take 4.
                if (level >= 9) {
                    defaultOrder = 32;
                } else if (level >= 7) {
                    defaultOrder = 16;
                } else if (level >= 5) {
                    defaultOrder = 6;
                } else {
                    defaultOrder = 4;
                }
                addOrder(2);
                addOrder(3);
                int order;
                for (int exponent = 2; exponent < 8; exponent++) {
                    for (int j = 0; j < 4; j++) {
                        // After the leading 2 and 3 this adds 4–7, then 8, 10, 12, 14, then 16,
                        // 20, 24, 28. Everything from exponent = 5 onward is at least 32 and is dropped,
                        // and 32 is appended once afterwards.
                        order = (1 << exponent) + (j << (exponent - 2));
                        if (order < 32) {
                            addOrder(order);
                        }
                    }
                }
                addOrder(32);

                setNearestSelectComboBox(wordSizeSp, defaultOrder);
                break;
            }
            case 5:
            case 6: {
                // Same list from 8 to 256 as methods 1 and 2; level 9 and up defaults to 128, 7–8
                // to 64, below 7 to 32.
                int defaultOrder = (level >= 9) ? 128 : (level < 7 ? 32 : 64);
                for (int exponent = 3; exponent <= 8; exponent++) {
                    for (int j = 0; j < 2; j++) {
                        int order = (1 << exponent) + (j << (exponent - 1));
                        if (order <= 256) {
                            addOrder(order);
                        }
                    }
                }
                // The last choice is 257 for Deflate64 and 258 for the other method.
                addOrder((methodID == EMethodID.kDeflate64.ordinal()) ? 257 : 258);
                setNearestSelectComboBox(wordSizeSp, defaultOrder);
                break;
            }
            case 7: {
                // Choices run from 2 to 16 and the default is level plus 3, e.g. level 5 selects
                // 8; the change stays local.
                level += 3;
                for (i = 2; i <= 16; i++) {
                    addOrder(i);
                }
                setNearestSelectComboBox(wordSizeSp, level);
                break;
            }
        }
    }

    /**
     * -1 when at most one level is listed, so no level is passed to the archiver.
     */
    int getLevelSpec() {
        if (levelList.size() <= 1) {
            return -1;
        }
        return levelsAdapter.getItem(compressionLevelSp.getSelectedItemPosition()).data;
    }

    /**
     * -1 when no level is listed.
     */
    public int getLevel() {
        if (compressionLevelSp.getCount() <= 0) {
            return -1;
        }
        return levelsAdapter.getItem(compressionLevelSp.getSelectedItemPosition()).data;
    }

    /**
     * Falls back to level 5 when no level is listed, so the defaults below still have a level to
     * use.
     */
    int getLevel2() {
        int level = getLevel();
        if (level == -1) {
            level = 5;
        }
        return level;
    }

    /**
     * Accepts characters 0x20 through 0x7F inclusive; an empty string passes. onCompressOk applies
     * it to zip passwords.
     */
    static boolean IsAsciiString(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c > 0x7F) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty string when there is at most one choice or the first is selected, so 7z's single
     * AES-256 entry and zip's ZipCrypto both send "".
     */
    String GetEncryptionMethodSpec() {
        if (encryptionMethodSp.getCount() <= 1) {
            return "";
        }
        if (encryptionMethodSp.getSelectedItemPosition() <= 0) {
            return "";
        }
        // Drops the hyphen: "AES-256" becomes "AES256".
        return encryptionMethodSp.getSelectedItem().toString().replace("-", "");
    }

    /**
     * -1 means no thread count is passed to the archiver.
     */
    int getNumThreadsSpec() {
        return -1;
    }

    /**
     * Turns the unspecified -1 into 1 thread for the memory estimates.
     */
    int getNumThreads2() {
        int numThreads = getNumThreadsSpec();
        if (numThreads == -1) {
            numThreads = 1;
        }
        return numThreads;
    }

    /**
     * Holder that lets getMemoryUsage return the decompression estimate next to its return value.
     */
    class DecompressMemory {
        long value;
    }

    /**
     * Returns the estimated compression memory in bytes for the given dictionary with the current
     * level, method and format, and stores the decompression estimate in decompressMemory. An
     * unlisted method ID returns Long.MAX_VALUE with the decompression value left at
     * Long.MAX_VALUE.
     */
    long getMemoryUsage(int dictionary, DecompressMemory decompressMemory) {
        decompressMemory.value = Long.MAX_VALUE;
        int size;
        long compressMemory = 0;

        long decompressForMethodBase, decompressForMethodDict;

        int level = getLevel2();
        // At level 0 both estimates are 1 MB (1 << 20).
        if (level == 0) {
            decompressMemory.value = (1 << 20);
            return decompressMemory.value;
        }
        {
            CFormatInfo methodInfo = g_Formats[getStaticFormatIndex()];
            // Formats flagged Filter add 24 MB + 5 MB = 29 MB at level 9 and up.
            if (methodInfo.Filter && level >= 9) {
                compressMemory = (24 << 20) + (5 << 20);
            }
        }
        size = 1;
        int numThreads = getNumThreads2();
        // With getNumThreads2 returning 1, numLzmaThreads is 1 and this block adds nothing.
        if (IsZipFormat()) {
            if (getMethodID() == EMethodID.kLZMA.ordinal() && numThreads > 1 && level >= 5) {
                size = 2;
            }
            int numLzmaThreads = numThreads / size;
            if (numLzmaThreads > 1) {
                compressMemory += (long) numLzmaThreads << (20 + 5);
            }
        }

        switch (getMethodID()) {
            case 1:
            case 2: {
                // Rounds dictionary - 1 up to a power of two minus one, halves it and keeps at
                // least 64K - 1. Example 16 MB: hs = 0xFFFFFF, after >>= 1 it is 0x7FFFFF, so (hs
                // + 1) × 4 = 32 MB.
                int hs = dictionary - 1;
                hs |= (hs >> 1);
                hs |= (hs >> 2);
                hs |= (hs >> 4);
                hs |= (hs >> 8);
                hs >>= 1;
                hs |= (1 << 16) - 1;
                if (hs > (1 << 24)) {
                    hs >>= 1;
                }

                // Continuing 16 MB: 32 MB + 64 MB = 96 MB, +64 MB at level 5 and up, +2 MB = 162
                // MB.
                decompressForMethodBase = (hs + 1) * 4L + dictionary * 4L;

                if (level >= 5) {
                    decompressForMethodBase += dictionary * 4L;
                }

                decompressForMethodBase += (2 << 20);

                size = 1;
                if (numThreads > 1 && level >= 5) {
                    size = 2;
                    decompressForMethodBase += (6 << 20);
                }
                int numLzmaThreadsF = numThreads / size;

                if (getMethodID() != EMethodID.kLZMA.ordinal() && numLzmaThreadsF != 1) {
                    decompressForMethodDict = Math.max(dictionary * 4L, (1L << 20));
                    decompressForMethodDict = Math.min(decompressForMethodDict, (256L << 20));
                    decompressForMethodDict = Math.max(decompressForMethodDict, (long) dictionary);

                    decompressForMethodBase += decompressForMethodDict * 2;
                } else {
                    // With one thread this branch runs: 16 MB × 3 / 2 = 24 MB, so the example
                    // totals 186 MB.
                    decompressForMethodBase += dictionary * 3L / 2;
                }
                compressMemory += decompressForMethodBase * numLzmaThreadsF;

                // Decompression needs 2 MB plus the dictionary, 18 MB for a 16 MB dictionary.
                decompressForMethodBase = (2 << 20) + dictionary;
                decompressMemory.value = decompressForMethodBase;

                break;
            }
            case 3: {
                // Compression and decompression both need 2 MB plus the dictionary.
                decompressForMethodBase = (2 << 20) + dictionary;
                decompressMemory.value = decompressForMethodBase;
                compressMemory += decompressMemory.value;
                break;
            }
            case 4: {
                // 7 MB to decompress and 10 MB per thread to compress, whatever the dictionary.
                decompressForMethodBase = (7L << 20);
                decompressMemory.value = decompressForMethodBase;
                compressMemory += (10L << 20) * numThreads;
                break;
            }
            case 5:
            case 6: {
                getOrder();
                // 3 MB to compress, plus 1 MB at level 7 and up; 2 MB to decompress.
                if (level >= 7) {
                    compressMemory += (1 << 20);
                }
                compressMemory += (3 << 20);

                decompressForMethodBase = (2 << 20);
                decompressMemory.value = decompressForMethodBase;
                break;
            }
            case 7: {
                // 2 MB plus the dictionary to decompress; compression needs that amount per
                // thread.
                decompressForMethodBase = (2L << 20) + dictionary;
                decompressMemory.value = decompressForMethodBase;
                compressMemory += decompressMemory.value * numThreads;
                break;
            }
            default:
                // Unknown or missing method (-1) yields Long.MAX_VALUE, which printMemUsage skips.
                return Long.MAX_VALUE;
        }
        return compressMemory;
    }

    /**
     * Uses the selected dictionary; with an empty dictionary list that value is -1.
     */
    long getMemoryUsage(DecompressMemory decompressMemory) {
        return getMemoryUsage(getDictionary(), decompressMemory);
    }

    /**
     * Rounds bytes up to whole MB: 1 byte shows "1 MB", exactly 1 << 20 shows "1 MB", one byte
     * more shows "2 MB".
     */
    void printMemUsage(TextView text, long val) {
        if (val == Long.MAX_VALUE) {
            return;
        }
        text.setText((((val + (1 << 20) - 1) >> 20)) + " MB");
    }

    /**
     * The estimate is computed and discarded; no view is updated here.
     */
    void setMemoryUsage() {
        DecompressMemory decomprMem = new DecompressMemory();
        getMemoryUsage(decomprMem);
    }


    /**
     * Copies the format's solid, multithread and header-encryption flags into info and enables the
     * block-size, encryption and password controls only when the format supports them.
     */
    void checkControlsEnable() {
        CFormatInfo methodInfo = g_Formats[getStaticFormatIndex()];
        boolean isEnabledMt = false;
        boolean isEnabledSolid = false;

        isEnabledSolid = methodInfo.Solid;
        {
            isEnabledMt = methodInfo.MultiThread;
        }
        info.SolidIsSpecified = isEnabledSolid;
        info.MultiThreadIsAllowed = isEnabledMt;
        info.EncryptHeadersIsAllowed = methodInfo.EncryptFileNames;
        solidBlockSizeSp.setEnabled(isEnabledSolid);

        encryptionMethodSp.setEnabled(methodInfo.Encrypt);
        password.setEnabled(methodInfo.Encrypt);

    }

    /**
     * Rebuilds the format list and runs the full setter chain for position 0.
     */
    private void updateFormatSpinner() {
        // ArrayAdapter keeps the list it was given, so this clear also empties formatsList;
        // arcIndices is only appended to, so its first element stays the one from the first build.
        archiveFormatsAdapter.clear();
        for (int i = 0; i < supportedFormats.size(); i++) {
            if (!supportedFormats.get(i).name.equalsIgnoreCase("swfc") && supportedFormats.get(i).UpdateEnabled && (oneFile || !supportedFormats.get(i).KeepName)) {
                arcIndices.add(i);
                FormatItem formatItem = new FormatItem(supportedFormats.get(i).toString(), i);
                formatsList.add(formatItem);
            }
        }
        if (arcIndices.size() == 0) {
            return;
        }
        info.FormatIndex = arcIndices.get(0);

        archiveFormatsAdapter.notifyDataSetChanged();
        archiveFormatSp.setSelection(0);
        setLevel();
        setSolidBlockSize();
        checkControlsEnable();
        setArchiveName2(isSFX());
        setEncryptionMethod();
        setMemoryUsage();
        setMethod();
        setDictionary();
        setOrder();
        Log.d("libTest7ZConsole", "info.FormatIndex:" + info.FormatIndex);
    }

    /**
     * Strips the extension of the previously applied format (prevFormat) when that format or info
     * keeps names, then lets setArchiveName add the new one; e.g. with previous extension "gz",
     * "notes.txt.gz" becomes "notes.txt".
     */
    void setArchiveName2(boolean prevWasSFX) {
        String fileName = archiveName.getText().toString();
        Archive.ArchiveFormat arcFormat = supportedFormats.get(prevFormat);
        if (arcFormat.KeepName || info.KeepName) {
            String ext = arcFormat.mainExtension;
            if (prevWasSFX) {
                ext = "exe";
            } else {
                ext = "." + ext;
            }
            int extLen = ext.length();
            // The length check comes first, so a name shorter than the extension is left alone.
            if (fileName.length() >= extLen && fileName.endsWith(ext)) {
                fileName = fileName.substring(0, fileName.length() - extLen);
            }
        }
        setArchiveName(fileName);
    }

    /**
     * Records the selected format in info and prevFormat, builds the base name, and appends "."
     * plus the format's main extension.
     */
    void setArchiveName(String name) {
        info.FormatIndex = getFormatIndex();
        Archive.ArchiveFormat arcFormat = supportedFormats.get(info.FormatIndex);
        prevFormat = info.FormatIndex;

        // KeepName formats always use the selected entry's own name as the base.
        if (arcFormat.KeepName) {
            name = originalFileName;
        } else if (!info.KeepName) {
            int dotPos = name.lastIndexOf('.');
            int slashPos = name.lastIndexOf('/');
            // Drops the last extension unless the dot starts the last path segment: "photos.tar"
            // becomes "photos", ".profile" stays ".profile".
            if (dotPos >= 0 && dotPos > slashPos + 1) {
                name = name.substring(0, dotPos);
            }
        }

        // Always false here, so the "exe" branch is not reached.
        if (isSFX()) {
            name += "exe";
        } else {
            name += ".";
            name += arcFormat.mainExtension;
        }
        archiveName.setText(name);
    }

    /**
     * Copies the paths into selectedFiles and fills the name field from the first path; the format
     * listener's setArchiveName later appends the extension.
     */
    public void setSelectedFilesText(ArrayList<String> selectedFiles) {
        this.selectedFiles.clear();
        for (String selectedFile : selectedFiles) {
            this.selectedFiles.add(selectedFile);
            // Inside the loop the list holds at least one path, so this branch runs: the first
            // path decides oneFile and the name, e.g. ".../Docs" gives "Docs".
            if (selectedFiles.size() >= 1) {
                File originalFile = new File(selectedFiles.get(0));
                oneFile = !originalFile.isDirectory();
                originalFileName = originalFile.getName();
                archiveName.setText(originalFile.getName());

            } else {
                File originalFile = new File(selectedFiles.get(0)).getParentFile();
                oneFile = false;
                originalFileName = originalFile.getName();
                archiveName.setText(originalFile.getName());

            }
        }
    }

    /**
     * Adds a trailing separator so the archive name can be appended directly, e.g. "/x/out"
     * becomes "/x/out/".
     */
    public void setSelectedArchivePathText(String path) {
        archivePath = path;
        this.archivePath += File.separator;
    }

    /**
     * Checks in order: no run in progress, a non-empty selection, a destination path, readable
     * sources, and for zip an ASCII password (at most 99 characters with AES). Then fills info
     * from the spinners and asks before overwriting an existing archive.
     */
    public void onCompressOk() {
        if (!isTaskDone) {
            return;
        }
        if (selectedFiles.isEmpty()) {
            showAlert(context.getString(R.string.no_file_selected), null);
            return;
        }

        // A path under two characters is rejected; a separator alone, "/", is one.
        if (archivePath == null || archivePath.length() < 2) {
            showAlert(context.getString(R.string.no_path_selected), null);
            return;
        }

        // Stops at the first unreadable path and names it in the alert.
        for (String filePath : selectedFiles) {
            File file = new File(filePath);
            if (!file.canRead()) {
                showAlert(context.getString(R.string.file_not_accessible) + ":\n" + filePath, context.getString(R.string.error));
                return;
            }
        }
        info.Password = password.getText().toString();
        if (IsZipFormat()) {
            if (!IsAsciiString(info.Password)) {
                showAlert(context.getString(R.string.pass_not_ascii), context.getString(R.string.error));
                return;
            }
            // Only zip with AES caps the password at 99 characters; ZipCrypto has no length check
            // here.
            if (GetEncryptionMethodSpec().toUpperCase(Locale.US).contains("AES")) {
                if (info.Password.length() > 99) {
                    showAlert(context.getString(R.string.pass_too_long), context.getString(R.string.error));
                    return;
                }
            }
        }
        String archiveName = this.archiveName.getText().toString().trim();
        archivePath = this.archivePath.trim();
        // Publishes the chosen name in two static fields read elsewhere, before the run starts.
        ZipReaderAdapter.lastAddedName = archiveName;
        ArchiveState.archiveName = archiveName;
        this.info.ArchiveName = archivePath + archiveName;
        this.info.UpdateMode = EEnum.kAdd;
        this.info.Level = getLevelSpec();
        this.info.Dictionary = getDictionarySpec();
        this.info.Order = getOrderSpec();
        this.info.OrderMode = getOrderMode();
        this.info.NumThreads = getNumThreadsSpec();
        int blockSize = getBlockSizeSpec();
        // Maps the block choice: 0 (non-solid) and -1 (unspecified) leave 0, 22 gives 1 << 22 = 4
        // MB, and 64 or more (Solid) gives Long.MAX_VALUE.
        this.info.SolidBlockSize = 0;
        if (blockSize > 0 && blockSize != -1) {
            this.info.SolidBlockSize = (blockSize >= 64) ? Long.MAX_VALUE : (1L << blockSize);
        }
        this.info.Method = getMethodSpec();
        this.info.EncryptionMethod = GetEncryptionMethodSpec();
        this.info.FormatIndex = getFormatIndex();
        this.info.SFXMode = isSFX();
        this.info.OpenShareForWrite = false;

        // An existing archive needs confirmation; "No" or dismissing the alert does nothing.
        File file = new File(this.info.ArchiveName);
        if (file.exists()) {
            String message = context.getString(R.string.overright_alarm);
            showAlert(message, context.getString(R.string.warning), context.getString(R.string.yes), true, (dialog, button) -> {
                // The shared listener also gets the negative button, so only the positive one
                // deletes and starts.
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    new File(info.ArchiveName).delete();
                    // ask ads
                    showAds();
                }
            });
        } else {
            showAds();
        }
    }

    /**
     * Simple alert whose OK button only closes it; the title is optional.
     */
    void showAlert(String message, String title) {
        AlertDialog.Builder alert = new AlertDialog.Builder(
                new ContextThemeWrapper(context, R.style.AlertDialog));
        alert.setMessage(message).setPositiveButton(context.getString(R.string.ok), (dialog, button) -> {
        }).create();
        if (title != null) {
            alert.setTitle(title);
        }
        alert.show();
    }

    /**
     * The same listener handles both buttons, so callers tell them apart by the button argument.
     */
    void showAlert(String msg, String title, String okButTitle, boolean nobutton, DialogInterface.OnClickListener cl) {
        AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialog));
        alert.setMessage(msg).setPositiveButton(okButTitle, cl).create();

        if (title != null) {
            alert.setTitle(title);
        }
        if (nobutton) {
            alert.setNegativeButton(context.getString(R.string.no), cl);
        }
        alert.show();
    }

    /**
     * Runs createArchive off the main thread and passes itself as the archiver's callback. Its
     * callbacks publish progress as string arrays: one element is the current file, "-P" is byte
     * progress, "-R" the compression ratio, "-E" an error, and null marks success.
     */
    class UpdateTask extends AsyncTask<CInfo, String, Void> implements UpdateCallback {
        private PowerManager.WakeLock wl = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Blocks further onCompressOk runs until onPostExecute.
            isTaskDone = false;
            showProgressDialog();

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // Keeps the CPU awake; the lock releases itself after 60 s even if compression is
            // still running.
            wl.acquire(60 * 1000L /*1 minute*/);
        }

        @Override
        protected Void doInBackground(CInfo... infos) {

            CInfo info = infos[0];
            Archive archive = new Archive();

            // A result of 0 counts as success; any other value is shown as an error code.
            int res = archive.createArchive(info.ArchiveName, selectedFiles.toArray(new String[0]), selectedFiles.size(), info.Level, info.Dictionary, info.Order, info.OrderMode, info.SolidIsSpecified, info.SolidBlockSize, info.Method, info.EncryptionMethod, info.FormatIndex, info.EncryptHeaders, info.EncryptHeadersIsAllowed, info.Password, info.MultiThreadIsAllowed, this);

            result = res;
            // result is read by onPostExecute to decide whether sources get deleted.
            if (res != 0) {
                publishProgress("-E", context.getString(R.string.error_code) + res);
            } else {
                // Passing null makes the whole values array null, which onProgressUpdate treats as
                // success.
                publishProgress(null);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (values != null) {
                // One element is a file path sent by getStream.
                if (values.length == 1) {
                    if (isActivityAlive())
                        progressDialogView.setCurrentItemText(values[0]);
                } else if (values.length == 2) {
                    // Ratio from setRatioInfo: 50 MB out of 200 MB in shows 25%; a zero or unknown
                    // input size is skipped.
                    if (values[0].equalsIgnoreCase("-R")) {
                        if (inSize != Long.MAX_VALUE && outSize != Long.MAX_VALUE && inSize != 0) {
                            long percentage = outSize * 100 / inSize;
                            if (isActivityAlive()) {
                                progressDialogView.setPercentage(percentage);
                            }
                        }
                    } else if (values[0].equalsIgnoreCase("-P")) {
                        // A zero total is treated as 1 to avoid dividing by zero; 30 of 120 bytes
                        // shows 25%.
                        if (totalBytes == 0) {
                            totalBytes = 1;
                        }
                        int percentage = (int) (curBytes * 100 / totalBytes);
                        if (percentage != Integer.MAX_VALUE) {
                            if (isActivityAlive() && compressionProgressDialog != null && compressionProgressDialog.isShowing()) {
                                compressionProgressDialog.setTitle(context.getString(R.string.compressing) + " " + percentage + "%");
                            }
                        }
                    } else if (values[0].equalsIgnoreCase("-E")) {
                        // An error shows in the dialog title, the current-file line and a separate
                        // alert.
                        if (isActivityAlive()) {
                            if (compressionProgressDialog != null && compressionProgressDialog.isShowing()) {
                                compressionProgressDialog.setTitle(context.getString(R.string.error));
                            }
                            progressDialogView.setCurrentItemText(values[1]);
                            showAlert(values[1], context.getString(R.string.error));
                        }
                    }
                }
            } else {
                // Success toast; the gathered paths are no longer needed.
                Toast.makeText(context, R.string.toas_file_archieve_after_compression, Toast.LENGTH_LONG).show();
                pathsArchive.clear();
            }
        }

        /**
         * Written by the callbacks on the worker thread and read in onProgressUpdate on the main
         * thread.
         */
        long curFiles, curBytes, totalBytes, totalFiles;
        long inSize, outSize;
        int result;

        /**
         * Releases the lock if still held, closes the progress dialog and allows new runs; on
         * success it may remove and delete the selected sources.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (wl != null && wl.isHeld()) {
                Log.i(TAG, "Releasing WakeLock...");
                wl.release();
            }
            hideProgressDialog();
            isTaskDone = true;
            // After a failed run the error alert stays: nothing is deleted, nothing reports success.
            if (result != 0) {
                return;
            }
            // Entries leave the list before their files are deleted; the refresh comes from
            // deleteCompress.
            if (deleteAfterCompression && !deleteItems.isEmpty()) {
                for (int i = 0; i < deleteItems.size(); i++) {
                    items.remove(deleteItems.get(i));
                }
                deleteCompress(deleteItems);
                Toast.makeText(context, R.string.toas_file_deleted_after_compression, Toast.LENGTH_LONG).show();
                onItemClickListener.afterCompress("comp");
            } else {
                // Exactly one of these two tests holds, so afterCompress("comp") is called once
                // whatever the preference.
                if (deleteAfterCompressPref.equals("del")) {
                    onItemClickListener.afterCompress("comp");
                }
                if (!deleteAfterCompressPref.equals("del")) {
                    onItemClickListener.afterCompress("comp");
                }
            }

        }

        @Override
        public long openSetCompleted(long files, long bytes) {
            return 0;
        }

        @Override
        public long setTotal(long size) {
            // A new total restarts the byte count.
            totalBytes = size;
            curBytes = 0;
            return 0;
        }

        @Override
        public long setCompleted(long completeValue) {
            // The empty second element makes the array length 2, so it is not read as a file path.
            curBytes = completeValue;
            publishProgress("-P", "");
            return 0;
        }

        @Override
        public long setRatioInfo(long inSize1, long outSize1) {
            // Sizes are stored for the "-R" update, which computes the ratio on the main thread.
            inSize = inSize1;
            outSize = outSize1;
            publishProgress("-R", "");
            return 0;
        }

        @Override
        public long getStream(String path, boolean isAnti) {
            // Each file the archiver opens is shown as the current item.
            Log.i(TAG, "Current File:" + path);
            publishProgress(path);
            return 0;
        }

        @Override
        public long setOperationResult(long opRes) {
            curFiles = opRes;
            return 0;
        }

        @Override
        public long openCheckBreak() {
            return 0;
        }

        @Override
        public long setNumFiles(long numFiles) {
            totalFiles = numFiles;
            return 0;
        }

        @Override
        public long scanProgress(long totalSize, long numFiles, String path) {
            totalFiles = numFiles;
            return 0;
        }

        @Override
        public long startArchive(String name, boolean updating) {
            return 0;
        }

        @Override
        public long checkBreak() {
            return 0;
        }

        @Override
        public void addErrorMessage(String msg) {
            // Each archiver error becomes its own "-E" update and alert.
            publishProgress("-E", msg);
        }
    }

    /**
     * Skipped while the activity is finishing; the dialog cannot be cancelled by the user.
     */
    void showProgressDialog() {
        if (!isActivityAlive())
            return;

        progressDialogView = new UpdateProgressDialogView(context, R.layout.progress_dialog);
        compressionProgressDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialog)).setView(progressDialogView.getRoot()).setTitle(context.getString(R.string.compressing)).setCancelable(false).create();
        compressionProgressDialog.show();
    }

    /**
     * Nulling the field stops later "-P" and "-E" updates from touching a closed dialog.
     */
    public void hideProgressDialog() {
        if (compressionProgressDialog != null && compressionProgressDialog.isShowing()) {
            compressionProgressDialog.dismiss();
            compressionProgressDialog = null;
        }
    }

    /**
     * Casts context to MainActivity, so the adapter has to be built with that activity.
     */
    private boolean isActivityAlive() {
        MainActivity activity = (MainActivity) context;
        return !(activity == null || activity.isFinishing());
    }

    /**
     * Wraps the progress layout's current-file and ratio views.
     */
    class UpdateProgressDialogView {
        View root;
        TextView currItem, percentage;
        Context context;

        public UpdateProgressDialogView(Context ctx, int layoutId) {
            context = ctx;
            LayoutInflater mInflater = LayoutInflater.from(context);
            root = mInflater.inflate(layoutId, null);
            currItem = root.findViewById(R.id.current_file);
            // A marquee only scrolls while the TextView is selected, hence setSelected(true).
            currItem.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            currItem.setSelected(true);
            percentage = root.findViewById(R.id.comp_ratio);
        }

        public View getRoot() {
            return root;
        }

        public void setCurrentItemText(String st) {
            currItem.setText(st);
        }

        public void setPercentage(String st) {
            percentage.setText(st);

        }

        /**
         * Shows the ratio label followed by ":" and the percent, e.g. ":25%".
         */
        public void setPercentage(long percent) {
            percentage.setText(context.getString(R.string.compression_ratio) + ":" + percent + "%");

        }
    }

    @Override
    public Filter getFilter() {
        // Built once with filterList and reused on later calls.
        if (filter == null) {
            filter = new FilterFiles(this, filterList);
        }
        return filter;
    }


    /**
     * Deletes each entry's file tree, skipping entries without a file, then rebinds the list.
     */
    public void deleteCompress(ArrayList<FileEntry> entries) {
        for (FileEntry item : entries) {
            if (item.getFile() != null) {
                deleteRecursive(item.getFile());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Needs an Activity context and is skipped while the activity is finishing.
     */
    void showAdLoader() {
        if (!isActivityAlive())
            return;

        adLoader = new AdLoaderDialog((Activity) context);
        adLoader.show();
    }

    public void dismissAdLoader() {
        if (adLoader != null && adLoader.isShowing()) {
            adLoader.dismiss();
            adLoader = null;
        }
    }

    /**
     * Callbacks to the screen hosting the list; deleteItemsList receives the current selection
     * count, and afterCompress receives "comp" from this class.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, FileEntry fileEntry, String filePath);

        void deleteItem(Context context, File file);

        void renameItem(View view, File file);

        boolean onItemLongClicked(View view, FileEntry fileEntry, Boolean isLongPressed);

        void deleteItemsList(Context context, int count);

        void afterCompress(String comp);

        void afterZip(View view);
    }


    /**
     * Display name plus the supportedFormats index; ArrayAdapter shows toString.
     */
    class FormatItem {
        String formatName;
        int formatIndex;

        public FormatItem(String fname, int findex) {
            formatName = fname;
            formatIndex = findex;
        }

        public String toString() {
            return formatName;
        }
    }

    /**
     * data holds a level, method ordinal, dictionary size in bytes, word size, or log2 block size,
     * depending on the spinner.
     */
    class SpinnerItem {
        String name;
        int data;

        public SpinnerItem(String name, int data) {
            this.name = name;
            this.data = data;
        }

        public String toString() {
            return name;
        }
    }

    class FormatsAdapter extends ArrayAdapter<FormatItem> {

        public FormatsAdapter(Context context, int textViewResourceId,
                              List<FormatItem> objects) {
            super(context, textViewResourceId, objects);
        }
    }


    class SpinnerItemAdapter extends ArrayAdapter<SpinnerItem> {
        public SpinnerItemAdapter(Context context, int textViewResourceId, List<SpinnerItem> objects) {
            super(context, textViewResourceId, objects);
        }
    }

    static final String TAG = "libZeeArchiver";
    /**
     * Block value meaning one solid block; onCompressOk turns values of 64 and up into
     * Long.MAX_VALUE.
     */
    static final int kSolidBlockSize = 64;
    static final int kNoSolidBlockSize = 0;


    /**
     * Lists "Non Solid" (0), log2 sizes 20 to 36 labelled 1 MB to 64 GB, and "Solid" (64), then
     * selects the default derived from the dictionary.
     */
    void setSolidBlockSize() {
        solidBlockSizeList.clear();
        solidBlockAdapter.clear();

        CFormatInfo fi = g_Formats[getStaticFormatIndex()];
        // Formats without solid support and level 0 leave the list empty, so getBlockSizeSpec
        // returns -1.
        if (!fi.Solid) {
            return;
        }
        if (getLevel2() == 0) {
            return;
        }

        // getDictionarySpec returns a size in bytes or -1; -1 is treated as 1.
        int dictLog = getDictionarySpec();

        if (dictLog == -1) {
            dictLog = 1;
        }
        Archive.ArchiveFormat arcFormat = supportedFormats.get(getFormatIndex());
        {
            solidBlockSizeList.add(new SpinnerItem("Non Solid", 0));
            solidBlockAdapter.notifyDataSetChanged();
            solidBlockSizeSp.setSelection(0);

            int defaultBlockSizeLog = 0;
            {
                int startVal = 20;
                int endVal = 36;
                for (int i = startVal; i <= endVal; i++) {
                    long dictSizeMax = (1L << (i - 7));
                    // Picks the largest i up to 32 with 2^(i-7) no larger than dictLog; a 16 MB
                    // dictionary (2^24) gives 31, labelled 2 GB.
                    if (dictLog >= dictSizeMax && i <= 32) {
                        defaultBlockSizeLog = i;
                    }
                    String item = "";
                    // i mod 10 gives the power within the unit: 25 shows "32 MB", 30 shows "1 GB",
                    // 36 shows "64 GB".
                    item = "" + (1 << (i % 10));
                    if (i < 30) {
                        item += " M";
                    } else {
                        item += " G";
                    }
                    item += "B";
                    solidBlockSizeList.add(new SpinnerItem(item, i));
                    solidBlockAdapter.notifyDataSetChanged();

                }
            }
            {
                String item = "Solid";
                solidBlockSizeList.add(new SpinnerItem(item, kSolidBlockSize));
                solidBlockAdapter.notifyDataSetChanged();
            }
            // No fitting size, as when dictLog is 1, falls back to Solid.
            if (defaultBlockSizeLog == 0) {
                defaultBlockSizeLog = kSolidBlockSize;
            }
            if (defaultBlockSizeLog != 0) {
                setNearestSelectComboBox(solidBlockSizeSp, defaultBlockSizeLog);
            }
        }
    }


    /**
     * Returns the app's memory class in bytes, the limit the dictionary choices are checked
     * against; physSize is only logged. A memory class of 256 gives 268,435,456.
     */
    private long getMaxRamSizeForProgram() {
        long ramSize = Archive.getRamSize();
        Log.d("libTest7ZConsole", "RamSize=" + ramSize);
        // A negative value means the native uint64 RAM size did not fit into a signed long
        if (ramSize < 0) {
            ramSize = Long.MAX_VALUE;
            Log.d(TAG, "Error,signed and unsigned error,resetting RamSize to max, RamSize=" + ramSize);
        }

        // physSize is the RAM minus 16 MB, but never below 16 MB.
        long kMinSysSize = (16 << 20);
        long physSize = 0;
        if (ramSize > kMinSysSize) {
            physSize = ramSize - kMinSysSize;
        }
        {
            if (physSize < kMinSysSize) {
                physSize = kMinSysSize;
            }
        }
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            Log.i(TAG, "Memory Class=" + memoryClass + " ,physSize = " + (physSize >> 20));
            return memoryClass * 1024 * 1024;
        }
    }

    /**
     * Labels the size in KB, MB or bytes, appends it to dictList and returns its index.
     */
    int addDictionarySize(int dicSize, boolean kilo, boolean mega) {
        String item = "" + (kilo ? (dicSize >> 10) : mega ? (dicSize >> 20) : dicSize);
        if (kilo) {
            item += " K";
        } else if (mega) {
            item += " M";
        } else {
            item += " ";
        }
        item += "B";
        int listIndex = dictList.size();
        dictList.add(new SpinnerItem(item, dicSize));
        dictAdapter.notifyDataSetChanged();
        return listIndex;
    }

    /**
     * Multiples of 1 MB get MB labels and multiples of 1 KB get KB: 16 << 20 shows "16 MB", 3 <<
     * 19 shows "1536 KB", 900 << 10 shows "900 KB".
     */
    int addDictionarySize(int dicSize) {
        if (dicSize > 0) {
            if ((((1 << 20) - 1) & dicSize) == 0) {
                return addDictionarySize(dicSize, false, true);
            }
            if ((((1 << 10) - 1) & dicSize) == 0) {
                return addDictionarySize(dicSize, true, false);
            }
        }
        return addDictionarySize(dicSize, false, false);
    }

    /**
     * Rebuilds the dictionary sizes for the current method and level, selecting the largest size
     * within the level's default whose memory estimate fits the app memory limit.
     */
    public void setDictionary() {
        Log.i("libTest7ZConsole", "Calling setDictionary() ");

        // dictAdapter wraps dictList, so this clear empties both.
        dictAdapter.clear();

        Archive.ArchiveFormat arcFormat = supportedFormats.get(getFormatIndex());

        int methodID = getMethodID();
        int level = getLevel2();

        Log.i("libTest7ZConsole", "methodID=" + methodID);
        if (methodID < 0) {
            return;
        }

        // Memory limit the estimates below are compared with.
        long kFree = getMaxRamSizeForProgram();
        int defaultDicSize = 0;
        switch (methodID) {
            case 1:
            case 2: {
                // Level 9+ defaults to 64 MB, 7–8 to 32 MB, 5–6 to 16 MB, 3–4 to 1 MB, and lower
                // levels to 64 KB.
                defaultDicSize = (level >= 9) ? (64 << 20) : ((level >= 7) ? (32 << 20) : ((level >= 5) ? (16 << 20) : ((level >= 3) ? (1 << 20) : (64 << 10))));
                {
                    addDictionarySize(64 << 10);
                    dictionarySizeSp.setSelection(0);
                }
                int startVal = 20;
                int endVal = 30;
                for (int i = startVal; i <= endVal; i++) {
                    for (int j = 0; j < 2; j++) {
                        if (i == startVal && j > 0) {
                            continue;
                        }
                        // Lists 1 MB, then 2, 3, 4, 6, ... up to 64 MB; 96 MB and larger are
                        // dropped.
                        int dictSize = (1 << i) + (j << (i - 1));
                        if (dictSize <= (64 << 20)) {
                            DecompressMemory decompressMemory = new DecompressMemory();
                            addDictionarySize(dictSize);
                            long requiredMem = getMemoryUsage(dictSize, decompressMemory);
                            // Later matches overwrite earlier ones, leaving the largest fitting
                            // size selected.
                            if (dictSize <= defaultDicSize && requiredMem <= kFree) {
                                dictionarySizeSp.setSelection(dictList.size() - 1);
                            }
                        }
                    }
                }
                break;
            }

            case 3: {
                // Level 9+ defaults to 192 MB, 7–8 to 64 MB, 5–6 to 16 MB, lower levels to 4 MB;
                // sizes run from 1 MB up to 512 MB.
                defaultDicSize = (level >= 9) ? (192 << 20) : ((level >= 7) ? (64 << 20) : ((level >= 5) ? (16 << 20) : (4 << 20)));
                int startVal = 20;
                int endVal = 30;
                for (int i = startVal; i < endVal + 1; i++) {
                    for (int j = 0; j < 2; j++) {
                        if ((i == startVal) && (j > 0)) {
                            continue;
                        }
                        int dictSize = (1 << i) + (j << (i - 1));
                        if (dictSize <= (512 << 20)) {
                            DecompressMemory decompressMemory = new DecompressMemory();
                            addDictionarySize(dictSize);
                            long requiredMemory = getMemoryUsage(dictSize, decompressMemory);
                            if ((dictSize <= defaultDicSize && requiredMemory <= kFree) || (dictList.size() == 0)) {
                                dictionarySizeSp.setSelection(dictList.size() - 1);
                            }
                        }
                    }
                }
                // Selects the largest size not above the default, replacing the memory-based
                // choice made in the loop.
                setNearestSelectComboBox(dictionarySizeSp, defaultDicSize);
            }
            break;

            case 4: {
                // Sizes 100 KB to 900 KB in 100 KB steps; level 3 selects 500 KB, level 5 and up
                // 900 KB, lower levels 100 KB.
                defaultDicSize = (level >= 5) ? (900 << 10) : ((level >= 3) ? (500 << 10) : (100 << 10));
                {
                    for (int i = 1; i <= 9; i++) {
                        int dictSize = (i * 100) << 10;
                        addDictionarySize(dictSize);
                        if ((dictSize <= defaultDicSize) || dictionarySizeSp.getCount() == 0) {
                            dictionarySizeSp.setSelection(dictionarySizeSp.getCount() - 1);
                        }
                    }
                }
                break;
            }

            case 5: {
                // A single fixed size, so getDictionarySpec returns -1 and no dictionary is
                // passed.
                addDictionarySize(32 << 10);
                dictionarySizeSp.setSelection(0);
                break;
            }
            case 6: {
                addDictionarySize(64 << 10);
                dictionarySizeSp.setSelection(0);
                break;
            }
            case 7: {
                // Default is 2^(19 + level) with level capped at 8; level 5 gives 16 MB. Choices
                // are powers of two from 1 MB to 256 MB.
                int ppmdLevel1 = (level > 8) ? 8 : level;
                int defaultDict = (1 << (19 + ppmdLevel1));
                for (int i = 20; i <= 28; i++) {
                    int dictSize = (1 << i);
                    addDictionarySize(dictSize);
                    DecompressMemory decompressMemory = new DecompressMemory();
                    long requiredMemory = getMemoryUsage(dictSize, decompressMemory);
                    if ((dictSize <= defaultDict && requiredMemory <= kFree) || dictionarySizeSp.getCount() == 0) {
                        dictionarySizeSp.setSelection(dictionarySizeSp.getCount() - 1);
                    }
                }
                // The nearest size not above the default wins over the memory-based choice.
                setNearestSelectComboBox(dictionarySizeSp, defaultDict);
                break;
            }
        }
        dictAdapter.notifyDataSetChanged();
    }

    /**
     * -1 when at most one size is listed, so a fixed size is not passed to the archiver.
     */
    int getDictionarySpec() {
        if (dictList.size() <= 1) {
            return -1;
        }
        return dictAdapter.getItem(dictionarySizeSp.getSelectedItemPosition()).data;
    }

    /**
     * -1 only when no size is listed; used for the memory estimates.
     */
    int getDictionary() {
        if (dictList.size() <= 0) {
            return -1;
        }
        return dictAdapter.getItem(dictionarySizeSp.getSelectedItemPosition()).data;
    }


    /**
     * -1 when at most one choice is listed; otherwise 0, a log2 size, or 64 for Solid.
     */
    int getBlockSizeSpec() {
        if (solidBlockSizeList.size() <= 1) {
            return -1;
        }
        return solidBlockAdapter.getItem(solidBlockSizeSp.getSelectedItemPosition()).data;
    }

    /**
     * Holder for ad rows; the ad view sits inside adFrame.
     */
    public class MyAdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adFrame;

        public MyAdViewHolder(View itemView) {
            super(itemView);
            adFrame = (FrameLayout) itemView.findViewById(R.id.adFrame);
        }

        /**
         * Inflates a fresh ad view on each bind and replaces the frame's content; a null ad leaves
         * the frame as it was, and errors while filling it are swallowed.
         */
        public void bindData(NativeAd ad) {
            if (ad != null) {
                try {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_large, null);
                    ExtensionKt.populateNativeAdView(ad, adView);
                    adFrame.removeAllViews();
                    adFrame.addView(adView);
                } catch (Exception e) {
                    // failures while showing the ad are ignored
                }
            }
        }
    }

    /**
     * Holder for file rows; FILE_TYPE_FOLDER and FILE_TYPE_FILE are what onBindViewHolder passes
     * to initialize.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        static final int FILE_TYPE_FILE = 2;
        static final int FILE_TYPE_FOLDER = 1;
        ImageView fileicons;
        private TextView fileName;
        ImageView navbottomsheet;
        CheckBox checkBox;
        private TextView folderName1;
        private TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            fileicons = (ImageView) itemView.findViewById(R.id.fileicons);
            fileName = (TextView) itemView.findViewById(R.id.foldrname);
            navbottomsheet = (ImageView) itemView.findViewById(R.id.optionmenu_recyclerview);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_archive);
            folderName1 = (TextView) itemView.findViewById(R.id.foldrname1);
            date = (TextView) itemView.findViewById(R.id.foldrname_date);
        }

        /**
         * The type argument is not used; only the name is shown.
         */
        public void initialize(String name, int type) {
            fileName.setText(name);
        }
    }

}
