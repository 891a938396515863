/*
 * Binds the zip_rar layout by holding 29 of its child views as typed final fields, all found in a
 * single bind pass over the root. inflate creates the root from R.layout.zip_rar, may attach it to
 * a parent, and then calls bind. bind fills local variables one id at a time, in the same order as
 * the constructor's parameters, and calls the constructor only after every lookup has returned a
 * view. The first id that cannot be found stops the pass, and its resource name goes into the
 * message of the thrown NullPointerException. No state is shared between instances; each binding
 * refers only to the views under its own root.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * Only the static factories can create an instance, since the constructor is private. There is no
 * unbinding step: the fields keep their views for as long as the binding object is reachable.
 */
public final class ZipRarBinding implements ViewBinding {
    /**
     * This is the view passed to bind, kept with the ConstraintLayout type so that getRoot can
     * return it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field types follow the view types in the layout, not the name. cmpressTextview is a
     * LinearLayout, while cmpressTextview1 below is the TextView. The same pattern holds for the
     * compreonly, delete, rar, rename, selectfolder and share pairs.
     */
    @NonNull
    public final LinearLayout cmpressTextview;

    @NonNull
    public final TextView cmpressTextview1;

    @NonNull
    public final LinearLayout compreonlyTextview;

    @NonNull
    public final TextView compreonlyTextview1;

    /**
     * Each of the ImageView fields (compresonlyImg, compressImg, deleteImg, rarImg, renameImg,
     * selectFolderImg, shareImg) is typed ImageView, so callers can set images on them without
     * casting.
     */
    @NonNull
    public final ImageView compresonlyImg;

    @NonNull
    public final ImageView compressImg;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final LinearLayout deleteTextview;

    @NonNull
    public final TextView deleteTextview1;

    /**
     * layoutBottomSheet is a separate ConstraintLayout found under the root, distinct from
     * rootView itself. Changing one does not change the other.
     */
    @NonNull
    public final ConstraintLayout layoutBottomSheet;

    @NonNull
    public final ImageView rarImg;

    @NonNull
    public final LinearLayout rarTextview;

    @NonNull
    public final TextView rarTextview1;

    @NonNull
    public final ImageView renameImg;

    @NonNull
    public final LinearLayout renameTextview;

    @NonNull
    public final TextView renameTextview1;

    @NonNull
    public final ImageView selectFolderImg;

    @NonNull
    public final LinearLayout selectfolderTextview;

    @NonNull
    public final TextView selectfolderTextview1;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final LinearLayout shareTextview;

    @NonNull
    public final TextView shareTextview1;

    /**
     * v2, v3, view1, view5, view6 and view7 are typed only as View, so callers get just the base
     * View methods on them. Using a subclass API would need an explicit cast.
     */
    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View view1;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    private ZipRarBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cmpressTextview, @NonNull TextView cmpressTextview1,
            @NonNull LinearLayout compreonlyTextview, @NonNull TextView compreonlyTextview1,
            @NonNull ImageView compresonlyImg, @NonNull ImageView compressImg,
            @NonNull ImageView deleteImg, @NonNull LinearLayout deleteTextview,
            @NonNull TextView deleteTextview1, @NonNull ConstraintLayout layoutBottomSheet,
            @NonNull ImageView rarImg, @NonNull LinearLayout rarTextview,
            @NonNull TextView rarTextview1, @NonNull ImageView renameImg,
            @NonNull LinearLayout renameTextview, @NonNull TextView renameTextview1,
            @NonNull ImageView selectFolderImg, @NonNull LinearLayout selectfolderTextview,
            @NonNull TextView selectfolderTextview1, @NonNull ImageView shareImg,
            @NonNull LinearLayout shareTextview, @NonNull TextView shareTextview1, @NonNull View v2,
            @NonNull View v3, @NonNull View view1, @NonNull View view5, @NonNull View view6,
            @NonNull View view7) {
        this.rootView = rootView;
        this.cmpressTextview = cmpressTextview;
        this.cmpressTextview1 = cmpressTextview1;
        this.compreonlyTextview = compreonlyTextview;
        this.compreonlyTextview1 = compreonlyTextview1;
        this.compresonlyImg = compresonlyImg;
        this.compressImg = compressImg;
        this.deleteImg = deleteImg;
        this.deleteTextview = deleteTextview;
        this.deleteTextview1 = deleteTextview1;
        this.layoutBottomSheet = layoutBottomSheet;
        this.rarImg = rarImg;
        this.rarTextview = rarTextview;
        this.rarTextview1 = rarTextview1;
        this.renameImg = renameImg;
        this.renameTextview = renameTextview;
        this.renameTextview1 = renameTextview1;
        this.selectFolderImg = selectFolderImg;
        this.selectfolderTextview = selectfolderTextview;
        this.selectfolderTextview1 = selectfolderTextview1;
        this.shareImg = shareImg;
        this.shareTextview = shareTextview;
        this.shareTextview1 = shareTextview1;
        this.v2 = v2;
        this.v3 = v3;
        this.view1 = view1;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZipRarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached, with no parent layout params, and the
        // caller is left to place getRoot() in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZipRarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. If it were, it would return the parent rather than
        // this layout's root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.zip_rar, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached, so both paths produce the same
        // field set, or the same exception.
        return bind(root);
    }

    @NonNull
    public static ZipRarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the throw after it. Because id is
        // reassigned just before each lookup, it holds the id of the missing view at that point.
        missingId: {
            id = R.id.cmpress_textview;
            // findChildViewById searches the views under rootView for the id and returns null if
            // none matches. A null return is the only case that sends control to the throw.
            LinearLayout cmpressTextview = ViewBindings.findChildViewById(rootView, id);
            if (cmpressTextview == null) {
                break missingId;
            }

            id = R.id.cmpress_textview1;
            TextView cmpressTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (cmpressTextview1 == null) {
                break missingId;
            }

            id = R.id.compreonly_textview;
            LinearLayout compreonlyTextview = ViewBindings.findChildViewById(rootView, id);
            if (compreonlyTextview == null) {
                break missingId;
            }

            id = R.id.compreonly_textview1;
            TextView compreonlyTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (compreonlyTextview1 == null) {
                break missingId;
            }

            id = R.id.compresonly_img;
            ImageView compresonlyImg = ViewBindings.findChildViewById(rootView, id);
            if (compresonlyImg == null) {
                break missingId;
            }

            id = R.id.compress_img;
            ImageView compressImg = ViewBindings.findChildViewById(rootView, id);
            if (compressImg == null) {
                break missingId;
            }

            id = R.id.delete_img;
            ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.delete_textview;
            LinearLayout deleteTextview = ViewBindings.findChildViewById(rootView, id);
            if (deleteTextview == null) {
                break missingId;
            }

            id = R.id.delete_textview1;
            TextView deleteTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (deleteTextview1 == null) {
                break missingId;
            }

            // This lookup returns a ConstraintLayout typed by the local variable. A view with this
            // id of a type that is neither ConstraintLayout nor a subclass would fail with
            // ClassCastException, not with the missing-view message.
            id = R.id.layoutBottomSheet;
            ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomSheet == null) {
                break missingId;
            }

            id = R.id.rar_img;
            ImageView rarImg = ViewBindings.findChildViewById(rootView, id);
            if (rarImg == null) {
                break missingId;
            }

            id = R.id.rar_textview;
            LinearLayout rarTextview = ViewBindings.findChildViewById(rootView, id);
            if (rarTextview == null) {
                break missingId;
            }

            id = R.id.rar_textview1;
            TextView rarTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (rarTextview1 == null) {
                break missingId;
            }

            id = R.id.rename_img;
            ImageView renameImg = ViewBindings.findChildViewById(rootView, id);
            if (renameImg == null) {
                break missingId;
            }

            id = R.id.rename_textview;
            LinearLayout renameTextview = ViewBindings.findChildViewById(rootView, id);
            if (renameTextview == null) {
                break missingId;
            }

            id = R.id.rename_textview1;
            TextView renameTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (renameTextview1 == null) {
                break missingId;
            }

            id = R.id.select_folder_img;
            ImageView selectFolderImg = ViewBindings.findChildViewById(rootView, id);
            if (selectFolderImg == null) {
                break missingId;
            }

            id = R.id.selectfolder_textview;
            LinearLayout selectfolderTextview = ViewBindings.findChildViewById(rootView, id);
            if (selectfolderTextview == null) {
                break missingId;
            }

            id = R.id.selectfolder_textview1;
            TextView selectfolderTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (selectfolderTextview1 == null) {
                break missingId;
            }

            id = R.id.share_img;
            ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.share_textview;
            LinearLayout shareTextview = ViewBindings.findChildViewById(rootView, id);
            if (shareTextview == null) {
                break missingId;
            }

            id = R.id.share_textview1;
            TextView shareTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (shareTextview1 == null) {
                break missingId;
            }

            // The last six lookups assign to plain View variables, so any view type carrying these
            // ids is accepted.
            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // This is reached only after all 29 lookups succeed. The cast makes a root that is not
            // a ConstraintLayout fail here with ClassCastException, even when every child was
            // found.
            return new ZipRarBinding((ConstraintLayout) rootView, cmpressTextview, cmpressTextview1,
                    compreonlyTextview, compreonlyTextview1, compresonlyImg, compressImg, deleteImg,
                    deleteTextview, deleteTextview1, layoutBottomSheet, rarImg, rarTextview,
                    rarTextview1, renameImg, renameTextview, renameTextview1, selectFolderImg,
                    selectfolderTextview, selectfolderTextview1, shareImg, shareTextview,
                    shareTextview1, v2, v3, view1, view5, view6, view7);
        }
        // For example, if every id through rename_img is found but rename_textview is absent, id
        // holds R.id.rename_textview. The message then names that entry, and later ids such as
        // share_img are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
