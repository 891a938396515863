/*
 * Shows a grid of files for one directory or one category, lets the user select or open entries,
 * and walks back up the directory tree. Each load goes through loadDirectory, which shows the
 * progress bar and runs FileLoaderTask on an IO coroutine. On completion it sets the header title
 * through the activity-shared FileViewModel and rebuilds the adapter in setupList. onViewCreated
 * writes this instance into static hooks of MainActivity and into listener, so the activity's
 * back, selection, action and menu events reach the most recently created instance. State shared
 * between calls lives in currentPath, currentPathArg, rootPath, fileEntries and hasSelection.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import browselist.ActivityResultLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import callbacks.PathCallback;
import callbacks.SelectionModeCallback;

import browselist.FileAdapter;

import databinding.FileOptionsBinding;

import databinding.ZipArchiverBinding;

import browselist.ActionHandler;
import browselist.FileSpanSizeLookup;
import browselist.MenuHandler;
import browselist.OpenFileClickListener;
import browselist.SearchTextObserver;
import browselist.ZipFragmentCallback;

import app.files.AppPreferences;
import app.files.FileEntry;
import app.files.FileUtils;
import app.files.FileViewModel;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import browselist.ActivityHelper;
import browselist.ArchiveState;

import viewmodel.ArchiveViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * Implements the adapter's item callbacks plus MainActivity's back-press and selection listeners;
 * onViewCreated registers the instance for the latter two.
 */
public final class ZipArchiverFragment extends Fragment implements FileAdapter.OnItemListener, MainActivity.BackPressListener, MainActivity.SelectionListener {
    /**
     * Static, so it points at the last instance whose onViewCreated ran.
     */
    public static ZipFragmentCallback listener;
    /**
     * Replaced by a new FileAdapter in every setupList, so it is null only until the first load
     * completes; every user checks for null.
     */
    public FileAdapter adapter;
    /**
     * Also recreated in every setupList, with its span count taken from the stored view type.
     */
    public GridLayoutManager layoutManager;
    /**
     * The "path" argument. It holds a category key ("Search", "recent", "docs", "images",
     * "videos", "audios") or null for plain directory browsing, and every later load but a
     * folder opened from the search results reuses it.
     */
    public String currentPathArg;
    /**
     * Set by onItemSelected and cleared by cancelSelection and clearSelections; setupList passes
     * it to each new adapter together with the entries.
     */
    public boolean hasSelection;
    /**
     * Root of the listing: the "path" argument when it is a path, else internal storage;
     * onBackPressed stops walking up when its check against this path passes.
     */
    public String rootPath;
    /**
     * Set in onCreateView; loadDirectory, setupList and onListEmpty do nothing while it is null.
     */
    public ZipArchiverBinding binding;
    /**
     * Set in onAttach; setupList and onViewCreated assert that it is non-null before using it.
     */
    public MainActivity activity;
    /**
     * Resolved through MainViewModelLazy from this fragment's own store; read in setupList and
     * onViewCreated.
     */
    public final Lazy mainViewModel;
    /**
     * Resolved through HeaderViewModelLazy from the activity's store and always read via
     * getHeaderModel.
     */
    public final Lazy headerViewModel;
    /**
     * Cleared by FileLoaderTask at the start of each load; setupList hands it to both the header
     * model and the adapter.
     */
    public ArrayList<FileEntry> fileEntries;
    /**
     * Path of the directory last listed by listFiles; category scans never update it, and
     * onBackPressed walks up from it.
     */
    public String currentPath;
    /**
     * These two use the default synchronized lazy mode, unlike the two view model lazies. Each
     * value is read once and then cached for the fragment's lifetime.
     */
    public final Lazy prefsLazy;
    public final Lazy hiddenFilesLazy;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * fragment is created; each new FileAdapter receives it.
     */
    public final ActivityResultLauncher<Intent> requestLauncher;

    /**
     * Lists the direct children of file on the calling thread, which is the IO coroutine when
     * called from FileLoaderTask, and passes a new list of FileEntry objects to callback.
     * currentPath is set first, so it changes even when listing yields nothing. A null from
     * File.listFiles (not a directory, or unreadable) gives an empty list instead of an error. A
     * child is also dropped when FileEntry.setFile leaves getFile() null.
     */
    public static final void listFiles(ZipArchiverFragment fragment, File file, DirectoryFilesCallback callback) {
        String path = file.getPath();
        fragment.currentPath = path;
        ArrayList entries = new ArrayList();
        File[] files = file.listFiles();
        List fileList = files != null ? ArraysKt.toList(files) : null;
        if (fileList != null) {
            Iterator it = fileList.iterator();
            while (it.hasNext()) {
                File child = (File) it.next();
                // Hidden files are listed only when the preference value is 20.
                if (!child.isHidden() || ((Number) fragment.hiddenFilesLazy.getValue()).intValue() == 20) {
                    FileEntry fileEntry = new FileEntry();
                    // requireContext throws if the fragment was detached during the background
                    // load; FileLoaderTask catches that and logs it.
                    fileEntry.setFile(fragment.requireContext(), child);
                    if (fileEntry.getFile() != null) {
                        entries.add(fileEntry);
                    }
                }
            }
        }
        callback.invoke(entries);
    }

    /**
     * The stored sort, read on each load, so a choice made meanwhile is used.
     */
    public static final int getSortMode(ZipArchiverFragment fragment) {
        return ((AppPreferences) fragment.prefsLazy.getValue()).get_nameascending("key");
    }

    /**
     * Runs from loadDirectory's completion handler and rebuilds the list from scratch. It
     * publishes fileEntries to the header model, creates a new grid manager and adapter, fills the
     * adapter, and switches the loading and empty views. A null binding skips all of it.
     */
    public static final void setupList(ZipArchiverFragment fragment) {
        ZipArchiverBinding zipBinding = fragment.binding;
        if (zipBinding != null) {
            fragment.getHeaderModel().setFileEntry(fragment.fileEntries);
            RecyclerView recyclerView = zipBinding.recyclerView;
            fragment.getContext();
            // The stored view type is used directly as the span count: 1 gives a single column and
            // larger values give a grid with that many columns. A value below 1 makes
            // GridLayoutManager throw; the completion handler catches and logs that, and the
            // progress bar then stays shown.
            Number viewType = AppPreferences.getInstance(fragment.getContext()).getViewType();
            int spanCount = viewType.intValue();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), spanCount);
            fragment.layoutManager = gridLayoutManager;
            gridLayoutManager.setSpanSizeLookup(new FileSpanSizeLookup());
            recyclerView.setLayoutManager(fragment.layoutManager);
            Object companion = FileAdapter.Companion;
            MainActivity mainActivity = fragment.activity;
            // checkNotNull throws NullPointerException if onAttach has not yet stored the
            // activity, which the adapter needs.
            Intrinsics.checkNotNull(mainActivity);
            GridLayoutManager gridLayoutManager2 = fragment.layoutManager;
            Intrinsics.checkNotNull(gridLayoutManager2);
            // Reading the lazy value creates the view model.
            ArchiveViewModel archiveViewModel = (ArchiveViewModel) fragment.mainViewModel.getValue();
            fragment.adapter = new FileAdapter(mainActivity, gridLayoutManager2, fragment, fragment.requestLauncher);
            RecyclerView recyclerView2 = zipBinding.recyclerView;
            FileAdapter fileAdapter = fragment.adapter;
            recyclerView2.setAdapter(fileAdapter);
            FileAdapter fileAdapter2 = fragment.adapter;
            if (fileAdapter2 != null) {
                ArrayList<FileEntry> entries = fragment.fileEntries;
                boolean selection = fragment.hasSelection;
                fragment.getContext();
                fileAdapter2.setItems(entries, selection);
            }
            // Loading has finished.
            zipBinding.progressBar.setVisibility(View.GONE);
            // The empty image and text become VISIBLE only when no entries were found;
            // otherwise they are GONE.
            int emptyVisibility = fragment.fileEntries.isEmpty() ? View.VISIBLE : View.GONE;
            zipBinding.emptyImage.setVisibility(emptyVisibility);
            zipBinding.emptyText.setVisibility(emptyVisibility);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.zip_archiver, viewGroup, false);
        int i = R.id.banner_container;
        if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.banner_container)) != null) {
            i = R.id.emptimg_archieve;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.emptimg_archieve);
            if (imageView != null) {
                i = R.id.emptytext;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.emptytext);
                if (textView != null) {
                    i = R.id.pb_cor;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pb_cor);
                    if (progressBar != null) {
                        i = R.id.recylerview_files;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recylerview_files);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new ZipArchiverBinding(root, imageView, textView, progressBar, recyclerView);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        BaseBundle arguments = getArguments();
        // A missing arguments bundle and a missing "path" key both give null, which means plain
        // directory browsing.
        String pathArg = arguments != null ? arguments.getString("path") : null;
        this.currentPathArg = pathArg;
        PathCallback pathCallback = MainActivity.pathCallback;
        if (pathCallback != null) {
            pathCallback.invoke(pathArg);
        }
        // currentPath starts at internal storage, and listFiles later overwrites it with the listed
        // directory; a path argument is the listing's root.
        this.currentPath = FileUtils.getInternalStoragePath();
        // Only an argument that starts with "/" counts as a path; a category key such as "images"
        // leaves the root at internal storage.
        this.rootPath = pathArg != null && pathArg.startsWith("/") ? pathArg : FileUtils.getInternalStoragePath();
        // A path argument (the Download folder) is listed itself; otherwise the directory is
        // internal storage, and the argument decides whether a category scan or a plain listing runs.
        if (this.currentPathArg != null) {
            loadDirectory(new File(this.rootPath), this.currentPathArg);
        }
        // The two checks exclude each other, so exactly one load starts. With a key like "images",
        // rootPath is internal storage, so the first branch lists the same directory this branch
        // would use.
        if (this.currentPathArg == null) {
            loadDirectory(FileUtils.getInternalStorage(), this.currentPathArg);
        }
        LiveData searchedText = getHeaderModel().getSearchedText();
        if (searchedText != null) {
            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not collect duplicate observers.
            LifecycleOwner owner = getView() != null ? getViewLifecycleOwner() : null;
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            SearchTextObserver observer = new SearchTextObserver(this);
            searchedText.observe(owner, observer);
        }
        // Each new instance overwrites these static hooks, so the latest fragment receives the
        // activity's events.
        MainActivity.backPressListener = this;
        MainActivity.selectionListener = this;
        MainActivity.actionHandler = new ActionHandler(this);
        MainActivity.menuHandler = new MenuHandler(this);
        listener = new ZipFragmentCallback(this);
        ArchiveViewModel archiveViewModel = (ArchiveViewModel) this.mainViewModel.getValue();
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNull(mainActivity);
        // Reading the lazy here creates the view model if no earlier read has.
        archiveViewModel.bind(mainActivity);
    }

    @Override
    public final void onListEmpty() {
        if (this.binding != null && FileAdapter.selectedFiles.size() == 0) {
            clearSelections();
        }
    }

    @Override
    public final void onItemSelected(FileEntry fileEntry) {
        File file = fileEntry.getFile();
        Intrinsics.checkNotNull(file);
        if (file.isDirectory()) {
            fileEntry.setSelected(!fileEntry.isSelected());
        }
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            fileAdapter.selectionMode = true;
            fileAdapter.notifyDataSetChanged();
        }
        this.hasSelection = true;
    }

    @Override
    public final void onItemClicked(FileEntry fileEntry) {
        Log.d("@@@@@", "onItemClicked: ");
        File file = fileEntry.getFile();
        Intrinsics.checkNotNull(file);
        if (file.isDirectory()) {
            // A folder from the search results lists its content rather than searching in it.
            loadDirectory(fileEntry.getFile(), Intrinsics.areEqual(this.currentPathArg, "Search") ? null : this.currentPathArg);
            fileEntry.getAbsolutePath();
            getHeaderModel().setCurrentDirectory(fileEntry.getFile());
            return;
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext());
        FileOptionsBinding sheetBinding = FileOptionsBinding.inflate(getLayoutInflater());
        sheetDialog.setContentView(sheetBinding.root);
        sheetBinding.fileName.setText(fileEntry.getFileName());
        String fileName = fileEntry.getFileName();
        // The match is case-sensitive, so "song.MP3" keeps the default label and only lower-case
        // ".mp3" or ".mp4" shows "Play".
        if (StringsKt.endsWith(fileName, ".mp3", false) || StringsKt.endsWith(fileName, ".mp4", false)) {
            sheetBinding.actionText.setText("Play");
        }
        sheetBinding.openButton.setOnClickListener(new OpenFileClickListener(sheetDialog, this, fileEntry));
        sheetDialog.show();
    }

    @Override
    public final boolean onBackPressed() {
        if (Intrinsics.areEqual(this.currentPathArg, "Search")) {
            PathCallback pathCallback = MainActivity.pathCallback;
            if (pathCallback != null) {
                pathCallback.invoke("");
            }
            return true;
        }
        File file = new File(this.currentPath);
        if (StringsKt.equals(file.getPath(), this.rootPath, false)) {
            return true;
        }
        getHeaderModel().setCurrentDirectory(file.getParentFile());
        if (file.getParent() != null && !StringsKt.equals(file.getPath(), this.rootPath, false)) {
            loadDirectory(file.getParentFile(), this.currentPathArg);
        }
        return false;
    }

    @Override
    public final boolean cancelSelection() {
        this.hasSelection = false;
        SelectionModeCallback selectionModeCallback = MainActivity.selectionModeCallback;
        if (selectionModeCallback != null) {
            selectionModeCallback.invoke(Boolean.FALSE, "zip");
        }
        ArchiveState.selectionActive = false;
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            return fileAdapter.clearSelection();
        }
        return false;
    }

    /**
     * Resets every part of selection state: the adapter's own clear, the fragment flag,
     * MainActivity's selection-mode callback with "zip", the shared ArchiveState flag, and both
     * the selected-path and selected-name lists. The final log shows the size of selectedPaths
     * after clearing, which is 0 with an adapter and null without one.
     */
    public final void clearSelections() {
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            fileAdapter.clearSelection();
        }
        this.hasSelection = false;
        SelectionModeCallback selectionModeCallback = MainActivity.selectionModeCallback;
        if (selectionModeCallback != null) {
            selectionModeCallback.invoke(Boolean.FALSE, "zip");
        }
        ArchiveState.selectionActive = false;
        FileAdapter fileAdapter2 = this.adapter;
        if (fileAdapter2 != null) {
            ArrayList<String> selectedPaths = fileAdapter2.selectedPaths;
            if (selectedPaths != null) {
                selectedPaths.clear();
            }
        }
        FileAdapter fileAdapter3 = this.adapter;
        if (fileAdapter3 != null) {
            ArrayList<String> selectedNames = fileAdapter3.selectedNames;
            if (selectedNames != null) {
                selectedNames.clear();
            }
        }
        FileAdapter fileAdapter4 = this.adapter;
        ArrayList<String> selectedPaths;
        Integer size;
        if (fileAdapter4 != null && (selectedPaths = fileAdapter4.selectedPaths) != null) {
            size = selectedPaths.size();
        } else {
            size = null;
        }
        Log.d("ZipFileSize", String.valueOf(size));
    }

    /**
     * Shows the progress bar, then runs FileLoaderTask through app.dallarix.BackgroundCall.
     * LoadFinishedHandler then sets the header and rebuilds the list. file is the directory to
     * list; category is the category key or null. Calls are ignored while the binding is null.
     */
    public final void loadDirectory(File file, String category) {
        ZipArchiverBinding zipBinding = this.binding;
        if (zipBinding != null) {
            zipBinding.progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE: the empty views keep their space during loading.
            zipBinding.emptyImage.setVisibility(View.INVISIBLE);
            zipBinding.emptyText.setVisibility(View.INVISIBLE);
            // FileLoaderTask captures this binding to hide the list during a search; the
            // completion handler reads this.binding again instead.
            FileLoaderTask task = new FileLoaderTask(file, this, category, zipBinding);
            // Updates the header and the list once the background load has finished.
            final class LoadFinishedHandler extends Lambda implements Function1 {
                public LoadFinishedHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object result) {
                    // A load that finishes after its fragment was removed updates nothing.
                    if (!ZipArchiverFragment.this.isAdded()) {
                        return Unit.INSTANCE;
                    }
                    // Any exception, including one from setupList, is logged instead of thrown.
                    // The progress bar then stays visible, because only setupList hides it.
                    try {
                        ZipArchiverBinding current = ZipArchiverFragment.this.binding;
                        RecyclerView list = current != null ? current.recyclerView : null;
                        if (list != null) {
                            // Makes the list visible again after a search load hid it.
                            list.setVisibility(View.VISIBLE);
                        }
                        headerUpdate:
                        {
                            FileViewModel headerModel;
                            int titleRes;
                            // Category keys are checked first, then a Download path argument, then
                            // any directory other than internal storage, which is titled with its
                            // own name; internal storage gets the storage title. For example, a
                            // folder named "Photos.old" shows "Photos", because
                            // getNameWithoutExtension drops the part after the last dot.
                            if (Intrinsics.areEqual(category, "recent")) {
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.recents;
                            } else if (Intrinsics.areEqual(category, "docs")) {
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.documents;
                            } else if (Intrinsics.areEqual(category, "images")) {
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.images;
                            } else if (Intrinsics.areEqual(category, "videos")) {
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.videos;
                            } else if (Intrinsics.areEqual(category, "audios")) {
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.audios;
                            } else if (Intrinsics.areEqual(category, FileUtils.getInternalStoragePath() + "/Download")) {
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.downloads;
                            } else if (!Intrinsics.areEqual(file, FileUtils.getInternalStorage())) {
                                ZipArchiverBinding latest = ZipArchiverFragment.this.binding;
                                RecyclerView latestList = latest != null ? latest.recyclerView : null;
                                if (latestList != null) {
                                    latestList.setVisibility(View.VISIBLE);
                                }
                                File dir = file;
                                if (dir != null) {
                                    String name = FilesKt.getNameWithoutExtension(dir);
                                    ZipArchiverFragment.this.getHeaderModel().setHeaderText(name);
                                }
                                // Skips the shared title lookup below, because this branch has
                                // already set the header from the folder name.
                                break headerUpdate;
                            } else {
                                ZipArchiverBinding latest = ZipArchiverFragment.this.binding;
                                RecyclerView latestList = latest != null ? latest.recyclerView : null;
                                if (latestList != null) {
                                    latestList.setVisibility(View.VISIBLE);
                                }
                                headerModel = ZipArchiverFragment.this.getHeaderModel();
                                titleRes = R.string.internal_storage;
                            }
                            String title = ZipArchiverFragment.this.getString(titleRes);
                            headerModel.setHeaderText(title);
                        }
                        // Runs after the header update for every finished load, including one that
                        // found nothing.
                        ZipArchiverFragment.setupList(ZipArchiverFragment.this);
                    } catch (Exception e) {
                        Log.e("ZipArchiverFragment",
                                new StringBuilder("coroutineCall(Main): ").append(e.getMessage()).toString());
                    }
                    return Unit.INSTANCE;
                }
            }
            LoadFinishedHandler handler = new LoadFinishedHandler();
            // Each call creates a new IO scope that nothing else keeps, so a load keeps running
            // after the fragment goes away, and the isAdded check in the handler covers that case.
            // invokeOnCompletion runs the handler when the job ends, whether it completes normally
            // or not.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.dallarix.BackgroundCall(task, null)).invokeOnCompletion(new app.dallarix.CompletionCallback(handler));
        }
    }

    @Override
    public final void onZipCreated() {
        Activity hostActivity = this.activity;
        if (hostActivity != null) {
            Integer size = null;
            Boolean destroyed = hostActivity.isDestroyed();
            Intrinsics.checkNotNull(destroyed);
            if (!destroyed) {
                Activity hostActivity2 = this.activity;
                Boolean finishing = hostActivity2 != null ? Boolean.valueOf(hostActivity2.isFinishing()) : null;
                Intrinsics.checkNotNull(finishing);
                if (!finishing && isAdded()) {
                    // Page index of the archive type in ZipCategoryActivity.
                    StringsKt.endsWith(ArchiveState.archiveName, ".zip", false);
                    int sevenZipIndex = StringsKt.endsWith(ArchiveState.archiveName, ".7z", false) ? 1 : 0;
                    int tarIndex = StringsKt.endsWith(ArchiveState.archiveName, ".tar", false) ? 2 : sevenZipIndex;
                    // Later checks override earlier ones: "a.7z" gives 1, "a.tar" gives 2, "a.wim"
                    // gives 3, and "a.zip" or any other name gives 0.
                    int index = StringsKt.endsWith(ArchiveState.archiveName, ".wim", false) ? 3 : tarIndex;
                    Toast.makeText(getContext(), "File Compressed Successfully", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getContext(), ZipCategoryActivity.class);
                    intent.putExtra("selectedPagerindex", index);
                    wd.k_2.z.getClass();
                    wd.k_2.a_2.a().h.q("zip_created");
                    ActivityHelper.run((AppCompatActivity) requireActivity(), 1000);
                    startActivity(intent);
                    FileAdapter fileAdapter = this.adapter;
                    if (fileAdapter != null) {
                        ArrayList<String> selectedPaths = fileAdapter.selectedPaths;
                        if (selectedPaths != null) {
                            selectedPaths.clear();
                        }
                    }
                    FileAdapter fileAdapter2 = this.adapter;
                    if (fileAdapter2 != null) {
                        ArrayList<String> selectedNames = fileAdapter2.selectedNames;
                        if (selectedNames != null) {
                            selectedNames.clear();
                        }
                    }
                    FileAdapter fileAdapter3 = this.adapter;
                    if (fileAdapter3 != null) {
                        ArrayList<String> selectedPaths = fileAdapter3.selectedPaths;
                        if (selectedPaths != null) {
                            size = selectedPaths.size();
                        }
                    }
                    Log.d("ZipFileSize", String.valueOf(size));
                    clearSelections();
                    getHeaderModel().setText5("comp");
                }
            }
        }
    }

    /**
     * Both view models are looked up lazily. mainViewModel comes from this fragment's own store.
     * headerViewModel comes from the store of the FragmentActivity that requireActivity() returns, so fragments
     * reaching that activity share one instance.
     */
    public ZipArchiverFragment() {
        DefaultStoreProvider storeProvider = new DefaultStoreProvider(this);
        // NONE does no locking, so the two view model lazies should only be read from one thread
        // at a time; concurrent first reads could each build a value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        mainViewModel = LazyKt.lazy(mode, new MainViewModelLazy(this, storeProvider));
        StoreOwnerProvider activityStoreProvider = new StoreOwnerProvider(this);
        headerViewModel = LazyKt.lazy(mode, new HeaderViewModelLazy(this, activityStoreProvider));
        fileEntries = new ArrayList<>();
        new HashMap<>();
        // Empty until onViewCreated sets it to the internal storage path.
        currentPath = "";
        final class PrefsProvider extends Lambda implements Function0 {
            public PrefsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getContext returns null before the fragment is attached, so the first read of
                // prefsLazy should come after onAttach.
                return AppPreferences.getInstance(ZipArchiverFragment.this.getContext());
            }
        }
        prefsLazy = LazyKt.lazy(new PrefsProvider());
        final class HiddenFilesProvider extends Lambda implements Function0 {
            public HiddenFilesProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object value = ZipArchiverFragment.this.prefsLazy.getValue();
                // Goes through prefsLazy, so both lazies use the same preferences instance.
                return ((AppPreferences) value).get_hiddenFiles("hidden");
            }
        }
        hiddenFilesLazy = LazyKt.lazy(new HiddenFilesProvider());
        requestLauncher = (ActivityResultLauncher<Intent>) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultLogger(4));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the object from requireActivity() to be a MainActivity; anything else throws
        // ClassCastException here.
        activity = (MainActivity) requireActivity();
    }

    @Override
    public final void onDestroyView() {
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            fileAdapter.reset();
        }
        super.onDestroyView();
    }

    @Override
    public final void refreshAdapter() {
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            fileAdapter.reset();
        }
    }

    @Override
    public final void onItemDeleted(File file) {
        Log.d("abccccccc", "deleteItem: ");
        loadDirectory(file, this.currentPathArg);
    }

    @Override
    public final void onFileRenamed(File file) {
        loadDirectory(file, this.currentPathArg);
    }

    /**
     * Deletes children depth-first so that each directory is empty before its own delete. A child
     * that cannot be deleted remains, and then every directory above it remains too, because
     * deleting a directory only succeeds when it is empty. The method reports no result either
     * way.
     */
    public final void deleteRecursively(File file) {
        if (file.isDirectory() && file.listFiles() != null) {
            File[] files = file.listFiles();
            Intrinsics.checkNotNull(files);
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * The first call builds the activity-shared FileViewModel; every later call returns the cached
     * instance.
     */
    public final FileViewModel getHeaderModel() {
        return (FileViewModel) this.headerViewModel.getValue();
    }
}
