/*
 * Shows each FolderItem as one fp_filerow row and passes taps to FolderClickListener. The list is
 * stored by reference, so the caller's later changes to it appear only after the adapter is
 * notified. Each position indexes that same list.
 */
package folderlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.FpFilerowBinding;

import java.util.ArrayList;

/**
 * The folder picker's rows (layout fp_filerow). A tap on a row opens that folder.
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    private final ArrayList<FolderItem> folders;
    private final FolderClickListener listener;

    public FolderAdapter(ArrayList<FolderItem> folders, FolderClickListener listener) {
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds each row to itself.
        return new FolderHolder(FpFilerowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        FolderItem item = folders.get(position);
        holder.binding.fpTvName.setText(item.name);
        // The click listener is set anew on every bind and captures this position's item, so a
        // recycled row never opens the folder it showed before.
        holder.itemView.setOnClickListener(v -> listener.onFolderClick(item));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return folders.size();
    }

    public static final class FolderHolder extends RecyclerView.ViewHolder {
        final FpFilerowBinding binding;

        FolderHolder(FpFilerowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
