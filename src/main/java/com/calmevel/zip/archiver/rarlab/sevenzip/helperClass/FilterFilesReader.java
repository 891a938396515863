package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

import android.widget.Filter;

import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.ZipReaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ZipReaderAdapter's name filter: a case-insensitive substring match on the archives' file names.
 * filterlist is the full list that every query is checked against.
 */
public final class FilterFilesReader extends Filter {

    public List<FileEntry> filterlist;
    public ZipReaderAdapter adapter;

    public FilterFilesReader(ZipReaderAdapter adapter, List<FileEntry> filterList) {
        this.adapter = adapter;
        this.filterlist = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        return FilterFiles.byName(this.filterlist, charSequence);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults != null && filterResults.values != null) {
            adapter.zipFiles = (ArrayList<FileEntry>) filterResults.values;
            adapter.notifyDataSetChanged();
        }
    }
}
