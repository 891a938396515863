/*
 * Wraps the hosting activity in a Koin ViewModelOwner for HeaderViewModelLazy. requireActivity
 * throws IllegalStateException while the fragment is not attached, so invoke must only run while
 * an activity is present.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the ViewModelStore of the FragmentActivity returned by requireActivity(), so the resulting view
 * models are shared across that activity.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Both reads return the same activity: one is typed as the store owner and the other is
        // passed as the second owner argument.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        FragmentActivity owner = this.fragment.requireActivity();
        ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(storeOwner, owner);
    }

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
