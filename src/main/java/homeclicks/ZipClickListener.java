/*
 * Starts ZipCategoryActivity with an explicit Intent built from the clicked view's own context, so
 * the launch goes through whatever context hosts the card.
 */
package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;
import android.content.Intent;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipCategoryActivity;

/**
 * Home archives card: opens the archive lists.
 */
public final class ZipClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public ZipClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), ZipCategoryActivity.class));
    }
}
