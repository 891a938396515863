package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import gf.Function0;

import hf.Lambda;

/**
 * Supplies the ViewModelStore of the FragmentActivity returned by c0(), so the resulting view
 * models are shared across that activity.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = this.$this_viewModels.c0();
        FragmentActivity owner = this.$this_viewModels.c0();
        ViewModelStore store = storeOwner.getViewModelStore();
        return new pg.a_2(store, owner);
    }

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
