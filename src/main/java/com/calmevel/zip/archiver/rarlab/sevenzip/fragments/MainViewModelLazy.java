/*
 * Resolves the fragment's ArchiveViewModel through Koin's getStateViewModel, with no qualifier or
 * parameters, Koin's emptyState() as saved state, and DefaultStoreProvider as owner. The model
 * therefore belongs to the fragment's own store. ZipArchiverFragment wraps this in a lazy, so it
 * runs on first access only.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import viewmodel.ArchiveViewModel;

public final class MainViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProvider;

    public MainViewModelLazy(Fragment fragment, DefaultStoreProvider storeProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        return FragmentStateVMKt.getStateViewModel(this.fragment, null, Reflection.getOrCreateKotlinClass(ArchiveViewModel.class), ScopeExtKt.emptyState(), this.storeProvider, null);
    }
}
