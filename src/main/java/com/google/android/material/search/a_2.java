package com.google.android.material.search;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calmevel.zip.archiver.rarlab.sevenzip.dialog.PurchaseDialog;

/**
 * Settings' "get it" button: shows the premium offer.
 */
public final class a_2 implements View.OnClickListener {
    private final AppCompatActivity activity;

    public a_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new PurchaseDialog().show(activity.getSupportFragmentManager(), "PurchaseDialog");
    }
}
