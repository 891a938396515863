/*
 * An activity for browsing folders, starting at internal storage and showing the non-hidden
 * subdirectories of the current folder, sorted, in a RecyclerView. currentPath is the shared
 * state. loadFolders sets it after a successful listing, and onBackPressed walks it up one segment
 * at a time until it reaches internal storage, where back cancels the picker. onCreate must run
 * first: it builds the view binding, sets up the ArchiveViewModel, wires the back and select
 * controls, and then loads the starting folder. Until the binding exists, loadFolders builds an
 * adapter but has no list to attach it to.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.folderPicker;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import databinding.FolderPickerBinding;

import app.files.FileUtils;

import folderlist.FolderAdapter;
import folderlist.FolderClickListener;
import folderlist.FolderComparator;
import folderlist.FolderItem;
import folderlist.SelectClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import listeners.BackClickListener;

import org.koin.androidx.viewmodel.ViewModelOwner;

import viewmodel.ArchiveViewModel;

import androidx.viewbinding.ViewBindings;

public final class FolderPickers extends AppCompatActivity {

    public static final int NO_FLAG = 0;

    /**
     * The folder being shown. It starts at internal storage, which onBackPressed treats as the top
     * level.
     */
    public String currentPath;
    /**
     * Rebuilt on each load with the subdirectories found, then sorted in place.
     */
    public ArrayList<FolderItem> folders;
    /**
     * A fresh copy of the sorted folders made on each load; this list is handed to the adapter.
     */
    public ArrayList<FolderItem> sortedFolders;
    public FolderComparator comparator;
    public FolderPickerBinding binding;
    /**
     * Created on first getValue, which happens in onCreate. NONE mode does no locking, so it must
     * be read from one thread.
     */
    public final Lazy viewModel;


    public FolderPickers() {
        this.currentPath = FileUtils.getInternalStoragePath();



        // The Koin factory builds an ArchiveViewModel in this activity's Koin scope, with the
        // activity wrapped as its ViewModelOwner.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->{
            Function0 storeOwnerFactory = () -> {
                ComponentActivity storeOwner  = this;
                Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(storeOwner, storeOwner);
            };
            // ViewModelProvider.get returns the instance already in this activity's ViewModelStore
            // if there is one, so the view model is shared by later reads and kept across
            // configuration changes.
            return new ViewModelProvider(this, GetViewModelFactoryKt.getViewModelFactory(storeOwnerFactory, Reflection.getOrCreateKotlinClass(ArchiveViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this))).get(ArchiveViewModel.class);
        });
        // One comparator is reused by every call to loadFolders.
        this.comparator = new FolderComparator();
    }


    /**
     * Lists the directory at path and keeps its non-hidden subdirectories. It sorts them, then
     * puts a new FolderAdapter over a copy of them in the RecyclerView. Any exception is printed
     * and swallowed, so a failed load leaves the screen as it was.
     */
    public final void loadFolders(String path) {
        try {

            Intrinsics.checkNotNull(path);
            File currentFolder = new File(path);

            // finish only asks the activity to close. The method does not return here, and the
            // listing below still runs.
            if (currentFolder.isDirectory()) {
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }

            // listFiles returns null for a path that is not a readable directory. The null check
            // below then throws, the outer catch logs it, and the list already on screen and its
            // path stay; a listed path becomes currentPath.
            File[] files = currentFolder.listFiles();

            this.folders = new ArrayList<FolderItem>();

            new ArrayList<FolderItem>();

            Intrinsics.checkNotNull(files);
            this.currentPath = path;
            for (File currentFile : files) {
                // Plain files and hidden entries are skipped. Because the filter already needs
                // isDirectory, each FolderItem gets true for it.
                if (!currentFile.isHidden() && currentFile.isDirectory()) {
                    String name = currentFile.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "currentFile.name");
                    boolean isDirectory = currentFile.isDirectory();
                    FolderItem folderItem = new FolderItem(name, isDirectory);
                    ArrayList<FolderItem> folderList = this.folders;
                    Intrinsics.checkNotNull(folderList);
                    folderList.add(folderItem);

                }
            }

            ArrayList<FolderItem> folderList = this.folders;
            Intrinsics.checkNotNull(folderList);
            // Sorts folders in place with the shared comparator before the copy is made.
            Collections.sort(folderList, this.comparator);

            this.sortedFolders = new ArrayList<FolderItem>();

            ArrayList<FolderItem> copy = this.sortedFolders;
            ArrayList<FolderItem> source = this.folders;
            Intrinsics.checkNotNull(source);
            // The copy holds the same FolderItem objects in the sorted order.
            copy.addAll(source);

            try {



                FolderAdapter listAdapter = null;
                ArrayList<FolderItem> shownFolders = this.sortedFolders;
                if (shownFolders != null) {
                    // A new adapter is built on every load, with a FolderClickListener that holds
                    // this activity.
                    listAdapter = new FolderAdapter(shownFolders, new FolderClickListener(this));



                    FolderPickerBinding binding = this.binding;
                    RecyclerView recyclerView = null;
                    // binding is null until onCreate builds it. A load before then makes the
                    // adapter but shows nothing.
                    if(binding!=null){
                        recyclerView = binding.folderList;
                    }
                    if (recyclerView != null) {
                        recyclerView.setAdapter(listAdapter);
                    };

                }
            } catch (Exception e2) {
                e2.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Moves one directory level up, or closes the picker at the top level
    @Override
    public void onBackPressed() {
        // Internal storage, where browsing starts, is the top level. Back from there closes the
        // picker instead of going up.
        if (!Intrinsics.areEqual(this.currentPath, FileUtils.getInternalStoragePath())) {

            // This cuts at the last '/'. For example, "/storage/emulated/0/Download" becomes
            // "/storage/emulated/0".
            int index = StringsKt.lastIndexOf(this.currentPath, '/', StringsKt.getLastIndex(this.currentPath), false);
            String parentPath = this.currentPath.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(parentPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");

            // When the listing succeeds, currentPath becomes the parent, so the next back press
            // goes one level higher.
            loadFolders(parentPath);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Inflates the layout and checks each required view in a fixed order, setting missingId before
     * each lookup. If a lookup fails, the exception below names the first view that is missing.
     * The banner, toolbar text and top view are checked for presence only; they are not stored in
     * the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        // No parent and attachToRoot false: setContentView attaches the root later.
        View root = layoutInflater.inflate(R.layout.fp_main_layout, null, false);
        int missingId = R.id.back_arrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.back_arrow);
        if (backArrow != null) {
            missingId = R.id.banner_container;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(root, R.id.banner_container) != null) {
                missingId = R.id.fp_btn_select;
                TextView selectText = (TextView) ViewBindings.findChildViewById(root, R.id.fp_btn_select);
                if (selectText != null) {
                    missingId = R.id.fp_listView;
                    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.fp_listView);
                    if (listView != null) {
                        missingId = R.id.toobartext;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.toobartext) != null) {
                            missingId = R.id.top_view;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.top_view) != null) {
                                ConstraintLayout layout = (ConstraintLayout) root;
                                // The binding keeps the root, the back arrow, the select text and
                                // the list view.
                                this.binding = new FolderPickerBinding(layout, backArrow, selectText, listView);

                                setContentView(layout);
                                // This first read creates the view model through the lazy above,
                                // then hands it this activity.
                                final ArchiveViewModel model = (ArchiveViewModel) this.viewModel.getValue();
                                model.init(this);


                                FolderPickerBinding binding = this.binding;

                                if(binding!=null){
                                    View back = binding.backArrow;
                                    if(back != null){
                                        // The back arrow gets its own listener, built on this
                                        // activity with the argument 1.
                                        back.setOnClickListener(new BackClickListener(this, 1));
                                    };
                                };

                                binding = this.binding;
                                if(binding!=null){
                                    View selectButton = binding.selectButton;
                                    if(selectButton!=null){
                                        // The select text gets a SelectClickListener built on this
                                        // activity with the argument 0.
                                        selectButton.setOnClickListener(new SelectClickListener(this, 0));
                                    };

                                };

                                final String state = Environment.getExternalStorageState();
                                // Storage counts as usable when it is mounted, whether read-write
                                // or read-only. Any other state shows a toast and finishes.
                                final boolean externalStorageAvailable = Intrinsics.areEqual("mounted", state) || Intrinsics.areEqual("mounted_ro", state);
                                if (!externalStorageAvailable) {
                                    Toast.makeText(this, R.string.storage_permission_not_given, Toast.LENGTH_LONG).show();
                                    finish();
                                }

                                // The first load uses the internal storage path set in the
                                // constructor.
                                loadFolders(this.currentPath);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName gives the full resource
        // name of that id for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
