package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies this fragment's own ViewModelStore, so the resulting view models live as long as the
 * fragment.
 */
public final class DefaultStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_viewModels;
        return new ViewModelOwner(fragment, fragment);
    }

    public DefaultStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
