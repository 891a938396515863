/*
 * Inflates the openwith_bottomsheet layout and holds its root and three child views, so callers
 * can reach them without further lookups. The constructor is private, so inflate is the only way
 * to get one. inflate looks up each required child in turn and throws if any is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * The file-options sheet (openwith_bottomsheet): the file's name, the action text and the open
 * button.
 */
public final class FileOptionsBinding {
    public final ConstraintLayout root;
    public final TextView fileName;
    public final TextView actionText;
    public final ConstraintLayout openButton;

    private FileOptionsBinding(ConstraintLayout root, TextView fileName, TextView actionText, ConstraintLayout openButton) {
        this.root = root;
        this.fileName = fileName;
        this.actionText = actionText;
        this.openButton = openButton;
    }

    public static FileOptionsBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller must place root
        // somewhere itself.
        View root = inflater.inflate(R.layout.openwith_bottomsheet, null, false);
        // id is reassigned before each lookup so that, on failure, it holds the first missing
        // view: if actionText is absent, the message names view_file_textview.
        int id = R.id.view_file_path_name;
        TextView fileName = ViewBindings.findChildViewById(root, id);
        if (fileName != null) {
            id = R.id.view_file_textview;
            TextView actionText = ViewBindings.findChildViewById(root, id);
            if (actionText != null) {
                id = R.id.layout_view_file;
                ConstraintLayout openButton = ViewBindings.findChildViewById(root, id);
                if (openButton != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout;
                    // otherwise this throws ClassCastException.
                    return new FileOptionsBinding((ConstraintLayout) root, fileName, actionText, openButton);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
