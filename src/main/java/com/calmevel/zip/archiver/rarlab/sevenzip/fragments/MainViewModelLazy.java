package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;

import gf.Function0;

import hf.Lambda;
import hf.Reflection;

import ua.ArchiveViewModel;

/**
 * Resolves the ArchiveViewModel in the fragment's own store. The mainViewModel lazy calls it once.
 */
public final class MainViewModelLazy extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Function0 $storeProvider;

    public MainViewModelLazy(Fragment fragment, DefaultStoreProvider storeProvider) {
        super(0);
        this.$this_viewModels = fragment;
        this.$storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        return p8.a_2.d(this.$this_viewModels, this.$storeProvider, Reflection.getOrCreateKotlinClass(ArchiveViewModel.class));
    }
}
