/*
 * Binds the zip_reader layout, whose ConstraintLayout root holds ten typed child references. One
 * of them is a nested MultipleselectionLayoutZipreaderBinding, and another is a ShimmerFrameLayout
 * from the shimmer library. The inflate overloads build the root from R.layout.zip_reader and pass
 * it to bind. bind looks up each id in order, binds the nested part as soon as its view is found,
 * and either constructs the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * All fields are final and are set once by the private constructor, which is reached only from
 * bind.
 */
public final class ZipReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheetsReader;

    @NonNull
    public final ScrollView clZipReader;

    @NonNull
    public final RelativeLayout deletebootmsheetread;

    @NonNull
    public final RelativeLayout deletebootmsheetreder;

    @NonNull
    public final ImageView emptimg;

    @NonNull
    public final TextView emptyFolder;

    /**
     * This field is a binding of its own, so callers reach that part's children through it instead
     * of through separate fields on this class.
     */
    @NonNull
    public final MultipleselectionLayoutZipreaderBinding multipleselectionLayoutZipreader;

    @NonNull
    public final FrameLayout nativeAdContainerZipReader;

    @NonNull
    public final RecyclerView recylerviewFileszip;

    /**
     * The view under shimmerPermissionZipReader must be a ShimmerFrameLayout, since bind assigns
     * it to a variable of that type.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerPermissionZipReader;

    private ZipReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheetsReader, @NonNull ScrollView clZipReader,
            @NonNull RelativeLayout deletebootmsheetread,
            @NonNull RelativeLayout deletebootmsheetreder, @NonNull ImageView emptimg,
            @NonNull TextView emptyFolder,
            @NonNull MultipleselectionLayoutZipreaderBinding multipleselectionLayoutZipreader,
            @NonNull FrameLayout nativeAdContainerZipReader,
            @NonNull RecyclerView recylerviewFileszip,
            @NonNull ShimmerFrameLayout shimmerPermissionZipReader) {
        this.rootView = rootView;
        this.bottomSheetsReader = bottomSheetsReader;
        this.clZipReader = clZipReader;
        this.deletebootmsheetread = deletebootmsheetread;
        this.deletebootmsheetreder = deletebootmsheetreder;
        this.emptimg = emptimg;
        this.emptyFolder = emptyFolder;
        this.multipleselectionLayoutZipreader = multipleselectionLayoutZipreader;
        this.nativeAdContainerZipReader = nativeAdContainerZipReader;
        this.recylerviewFileszip = recylerviewFileszip;
        this.shimmerPermissionZipReader = shimmerPermissionZipReader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZipReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container, and the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZipReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root and returning the parent. Attaching, if
        // asked for, happens in the next step, and bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.zip_reader, parent, false);
        // Setting attachToParent to true requires a non-null parent; otherwise addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZipReaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // On a failed lookup, control breaks out to the code below with id set to the id that was
        // just searched for.
        missingId: {
            id = R.id.bottomSheets_reader;
            ConstraintLayout bottomSheetsReader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetsReader == null) {
                break missingId;
            }

            id = R.id.clZipReader;
            ScrollView clZipReader = ViewBindings.findChildViewById(rootView, id);
            if (clZipReader == null) {
                break missingId;
            }

            id = R.id.deletebootmsheetread;
            RelativeLayout deletebootmsheetread = ViewBindings.findChildViewById(rootView, id);
            if (deletebootmsheetread == null) {
                break missingId;
            }

            // Two separate ids, deletebootmsheetread and deletebootmsheetreder, are both required.
            // If either is absent from the layout, bind throws.
            id = R.id.deletebootmsheetreder;
            RelativeLayout deletebootmsheetreder = ViewBindings.findChildViewById(rootView, id);
            if (deletebootmsheetreder == null) {
                break missingId;
            }

            id = R.id.emptimg;
            ImageView emptimg = ViewBindings.findChildViewById(rootView, id);
            if (emptimg == null) {
                break missingId;
            }

            id = R.id.empty_folder;
            TextView emptyFolder = ViewBindings.findChildViewById(rootView, id);
            if (emptyFolder == null) {
                break missingId;
            }

            id = R.id.multipleselection_layout_zipreader;
            View multipleselectionLayoutZipreader = ViewBindings.findChildViewById(rootView, id);
            if (multipleselectionLayoutZipreader == null) {
                break missingId;
            }
            // The nested bind runs at this point in the sequence. A problem inside that nested
            // layout is reported by MultipleselectionLayoutZipreaderBinding.bind before
            // nativeAdContainerZipReader and the later ids are looked up.
            MultipleselectionLayoutZipreaderBinding bindingMultipleselectionLayoutZipreader = MultipleselectionLayoutZipreaderBinding.bind(multipleselectionLayoutZipreader);

            id = R.id.nativeAdContainerZipReader;
            FrameLayout nativeAdContainerZipReader = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainerZipReader == null) {
                break missingId;
            }

            id = R.id.recylerview_fileszip;
            RecyclerView recylerviewFileszip = ViewBindings.findChildViewById(rootView, id);
            if (recylerviewFileszip == null) {
                break missingId;
            }

            id = R.id.shimmerPermissionZipReader;
            ShimmerFrameLayout shimmerPermissionZipReader = ViewBindings.findChildViewById(rootView, id);
            if (shimmerPermissionZipReader == null) {
                break missingId;
            }

            // This is reached only after all ten lookups return views. It also requires the root
            // passed in to be a ConstraintLayout, or the cast throws ClassCastException.
            return new ZipReaderBinding((ConstraintLayout) rootView, bottomSheetsReader, clZipReader,
                    deletebootmsheetread, deletebootmsheetreder, emptimg, emptyFolder,
                    bindingMultipleselectionLayoutZipreader, nativeAdContainerZipReader,
                    recylerviewFileszip, shimmerPermissionZipReader);
        }
        // The message is built from the resource name of id. For example, if empty_folder is the
        // first one missing, the text ends with that entry's name, and the lookups from
        // multipleselection_layout_zipreader onward never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
