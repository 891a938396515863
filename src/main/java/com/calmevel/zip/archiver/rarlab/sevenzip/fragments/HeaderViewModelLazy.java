/*
 * Builds the FileViewModel used for ZipArchiverFragment's header. It asks the StoreOwnerProvider
 * for a ViewModelOwner that wraps the activity. It then looks the model up with a
 * ViewModelProvider over that owner's store and a Koin factory resolved in the fragment's Koin
 * scope. Because the store belongs to the activity, each lookup while that activity lives returns
 * the same instance.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import app.files.FileViewModel;

public final class HeaderViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProvider;

    public HeaderViewModelLazy(Fragment fragment, StoreOwnerProvider storeProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        // The cast holds because the constructor only accepts a StoreOwnerProvider, whose invoke
        // returns a ViewModelOwner.
        ViewModelOwner owner = (ViewModelOwner) this.storeProvider.invoke();
        return new ViewModelProvider(owner.getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.storeProvider, Reflection.getOrCreateKotlinClass(FileViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(FileViewModel.class);
    }
}
