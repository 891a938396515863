/*
 * Supplies a Koin ViewModelOwner that wraps the given fragment and passes it as both of its
 * arguments, so view models built through it live in that fragment's own store.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class DefaultStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        return new ViewModelOwner(fragment, fragment);
    }

    public DefaultStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
