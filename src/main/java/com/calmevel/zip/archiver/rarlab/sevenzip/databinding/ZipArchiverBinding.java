/*
 * Wraps the zip_archiver layout and exposes its named child views as typed final fields, so
 * callers can use them without doing their own findViewById and cast. Both inflate overloads
 * create the layout's root and then hand it to bind. bind looks up each required child in a fixed
 * order, and wraps two of them in their own binding classes. If any lookup fails, bind throws, so
 * a binding object never exists with part of its views missing.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * The constructor is private, so instances only come from bind, directly or through inflate. Every
 * field is final, so a binding keeps the views it found at bind time for its whole life.
 */
public final class ZipArchiverBinding implements ViewBinding {
    /**
     * The root is stored as a ConstraintLayout because bind casts it to that type, and getRoot
     * returns it without another cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout archieveBootmsheet;

    /**
     * This field holds a nested binding rather than a raw View, so callers reach that part's
     * children through bottomSheetAfterSelectFolder's own fields.
     */
    @NonNull
    public final BottomSheetAfterSelectfolderBinding bottomSheetAfterSelectFolder;

    @NonNull
    public final ConstraintLayout bottomSheets;

    /**
     * This is also a nested binding, built by CreatfromArchiveBinding.bind over the child found
     * under the createFromArchive id.
     */
    @NonNull
    public final CreatfromArchiveBinding createFromArchive;

    @NonNull
    public final RelativeLayout deletebootmsheet;

    @NonNull
    public final TextView dots;

    @NonNull
    public final ImageView emptimgArchieve;

    @NonNull
    public final TextView emptytext;

    @NonNull
    public final ProgressBar pbCor;

    @NonNull
    public final RecyclerView recylerviewFiles;

    @NonNull
    public final LinearLayout up;

    private ZipArchiverBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout archieveBootmsheet,
            @NonNull BottomSheetAfterSelectfolderBinding bottomSheetAfterSelectFolder,
            @NonNull ConstraintLayout bottomSheets, @NonNull CreatfromArchiveBinding createFromArchive,
            @NonNull RelativeLayout deletebootmsheet, @NonNull TextView dots,
            @NonNull ImageView emptimgArchieve, @NonNull TextView emptytext,
            @NonNull ProgressBar pbCor, @NonNull RecyclerView recylerviewFiles,
            @NonNull LinearLayout up) {
        this.rootView = rootView;
        this.archieveBootmsheet = archieveBootmsheet;
        this.bottomSheetAfterSelectFolder = bottomSheetAfterSelectFolder;
        this.bottomSheets = bottomSheets;
        this.createFromArchive = createFromArchive;
        this.deletebootmsheet = deletebootmsheet;
        this.dots = dots;
        this.emptimgArchieve = emptimgArchieve;
        this.emptytext = emptytext;
        this.pbCor = pbCor;
        this.recylerviewFiles = recylerviewFiles;
        this.up = up;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZipArchiverBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root is left detached and its layout params are not
        // resolved against any container. The caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZipArchiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so here the parent only supplies layout params.
        // Attaching is done below with addView, and bind then runs on the same root in both cases.
        View root = inflater.inflate(R.layout.zip_archiver, parent, false);
        // Passing attachToParent as true with a null parent fails at addView, so true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZipArchiverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set just before each lookup. A break therefore leaves the block with the id of the
        // view that was just missing, and lookups after it are never tried.
        missingId: {
            id = R.id.archieve_bootmsheet;
            RelativeLayout archieveBootmsheet = ViewBindings.findChildViewById(rootView, id);
            if (archieveBootmsheet == null) {
                break missingId;
            }

            id = R.id.bottomSheetAfterSelectFolder;
            View bottomSheetAfterSelectFolder = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetAfterSelectFolder == null) {
                break missingId;
            }
            // The nested bind runs before the later ids are checked. A child missing inside that
            // nested layout is reported by BottomSheetAfterSelectfolderBinding.bind before
            // bottomSheets or anything after it is looked for.
            BottomSheetAfterSelectfolderBinding bindingBottomSheetAfterSelectFolder = BottomSheetAfterSelectfolderBinding.bind(bottomSheetAfterSelectFolder);

            id = R.id.bottomSheets;
            ConstraintLayout bottomSheets = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheets == null) {
                break missingId;
            }

            id = R.id.createFromArchive;
            View createFromArchive = ViewBindings.findChildViewById(rootView, id);
            if (createFromArchive == null) {
                break missingId;
            }
            CreatfromArchiveBinding bindingCreateFromArchive = CreatfromArchiveBinding.bind(createFromArchive);

            id = R.id.deletebootmsheet;
            RelativeLayout deletebootmsheet = ViewBindings.findChildViewById(rootView, id);
            if (deletebootmsheet == null) {
                break missingId;
            }

            id = R.id.dots;
            TextView dots = ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }

            id = R.id.emptimg_archieve;
            ImageView emptimgArchieve = ViewBindings.findChildViewById(rootView, id);
            if (emptimgArchieve == null) {
                break missingId;
            }

            id = R.id.emptytext;
            TextView emptytext = ViewBindings.findChildViewById(rootView, id);
            if (emptytext == null) {
                break missingId;
            }

            id = R.id.pb_cor;
            ProgressBar pbCor = ViewBindings.findChildViewById(rootView, id);
            if (pbCor == null) {
                break missingId;
            }

            id = R.id.recylerview_files;
            RecyclerView recylerviewFiles = ViewBindings.findChildViewById(rootView, id);
            if (recylerviewFiles == null) {
                break missingId;
            }

            id = R.id.up;
            LinearLayout up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups succeed. The cast requires the
            // inflated or passed root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ZipArchiverBinding((ConstraintLayout) rootView, archieveBootmsheet,
                    bindingBottomSheetAfterSelectFolder, bottomSheets, bindingCreateFromArchive,
                    deletebootmsheet, dots, emptimgArchieve, emptytext, pbCor, recylerviewFiles, up);
        }
        // getResourceName turns the int id into its package:type/name form. For example, if only
        // dots is absent, id still holds R.id.dots, and the exception message ends with that
        // entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
