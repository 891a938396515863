/*
 * Holds four views of a folder picker screen behind the ViewBinding interface. It builds them from
 * views passed in and inflates nothing itself. The constructor only assigns them, so the @NonNull
 * annotations are a contract the caller must keep.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fp_main_layout that FolderPickers works with. FolderPickers looks them up itself and
 * hands them in.
 */
public final class FolderPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final TextView selectButton;
    @NonNull
    public final RecyclerView folderList;

    public FolderPickerBinding(@NonNull ConstraintLayout root, @NonNull ImageView backArrow,
            @NonNull TextView selectButton, @NonNull RecyclerView folderList) {
        this.root = root;
        this.backArrow = backArrow;
        this.selectButton = selectButton;
        this.folderList = folderList;
    }

    /**
     * Returns the same ConstraintLayout as root, which lets generic ViewBinding code reach the top
     * view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
