/*
 * Filters a fixed list of FileEntry objects by a case-insensitive substring of the file name, then
 * hands the matches to an adapter to redisplay. Android's Filter runs performFiltering on a worker
 * thread and publishResults on the main thread, where the adapter's list is replaced and
 * refreshed.
 */
package app.files;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import adapter.FileActionListener;

public final class EntryFilter extends Filter {

    public  List<FileEntry> filterlist;
    public  FileActionListener adapter;


    public EntryFilter(  FileActionListener filesAdapter, List<FileEntry> filterList) {
        this.adapter = filesAdapter;
        this.filterlist = filterList;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null or empty query skips matching and returns the original list object itself, so
        // every entry is shown.
        if (charSequence != null && charSequence.length() > 0) {
            String lowerCase = charSequence.toString().toLowerCase();
            ArrayList arrayList = new ArrayList();
            for (FileEntry next : this.filterlist) {
                // Both sides are lowercased, so query "PDF" matches "report.pdf", and a match may
                // sit anywhere in the name, not only at its start.
                if (next.getFileName().toLowerCase().contains(lowerCase)) {
                    arrayList.add(next);
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            filterResults.count = this.filterlist.size();
            filterResults.values = this.filterlist;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        if (filterResults != null) {
            ArrayList values = (ArrayList) filterResults.values;
            // The adapter's list must be replaced before notifyDataSetChanged so that the refresh
            // draws the filtered entries.
            adapter.fileList = values;
            adapter.notifyDataSetChanged();
        }
    }
}
