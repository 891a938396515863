package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

import android.widget.Filter;

import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.FolderZipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * FolderZipAdapter's name filter: a case-insensitive substring match on the entries' file names.
 * filterlist is the full list that every query is checked against.
 */
public final class FilterFiles extends Filter {

    public List<FileEntry> filterlist;
    public FolderZipAdapter adapter;

    public FilterFiles(FolderZipAdapter adapter, List<FileEntry> filterList) {
        this.adapter = adapter;
        this.filterlist = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        return byName(this.filterlist, charSequence);
    }

    /** The entries of filterlist whose file name holds the query, ignoring case; ad rows never match. */
    static FilterResults byName(List<FileEntry> filterlist, CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList<FileEntry> matches = new ArrayList<>();
        String query = charSequence == null ? "" : charSequence.toString().toLowerCase();
        for (FileEntry entry : filterlist) {
            if (!entry.getNativeAd() && entry.getFileName() != null && entry.getFileName().toLowerCase().contains(query)) {
                matches.add(entry);
            }
        }
        filterResults.count = matches.size();
        filterResults.values = matches;
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults != null && filterResults.values != null) {
            adapter.setFilter((ArrayList<FileEntry>) filterResults.values);
        }
    }
}
