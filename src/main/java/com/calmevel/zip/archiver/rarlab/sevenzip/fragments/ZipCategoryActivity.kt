/*
 * Lists archives by kind in a ViewPager, built on MainActivity but with its own layout and
 * selection bar. The toolbar's layout and sort buttons act through hooks the shown reader sets.
 * The selection bar reaches the reader through ZipReaderFragment.readerHelper and
 * MainActivity.shareListener. The reader toggles that bar through onSelectionStateChanged and
 * hears of storage permission changes on resume.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.MultipleselectionLayoutZipreaderBinding
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.ViewPagerAdapter
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.hasStoragePermission
import com.google.android.material.tabs.TabLayout

/**
 * Archives by type: tabs Zip, 7z, Tar and Wim, each a ZipReaderFragment listing that kind. Opens on
 * the tab given by the "selectedPagerindex" extra.
 */
class ZipCategoryActivity : MainActivity() {

    companion object {
        /** Set by the shown ZipReaderFragment: flips its list between one and three columns. */
        @JvmField
        var onSwitchLayout: ((ImageView) -> Unit)? = null

        /** Set by the shown ZipReaderFragment: sorts its list by the chosen label. */
        @JvmField
        var onSortSelected: ((String) -> Unit)? = null

        /** Set here, called by the reader: shows or hides the selection bar. */
        @JvmField
        var onSelectionStateChanged: ((Boolean, String) -> Unit)? = null

        private val CATEGORIES = arrayOf("Zip", "7z", "Tar", "Wim")
    }

    private lateinit var selectionBar: MultipleselectionLayoutZipreaderBinding
    private var hadStoragePermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // MainActivity's onCreate runs first with its own layout but adds no MainFragment for this
        // subclass; the next line replaces that layout as the content view.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zip_category)

        val pager = findViewById<ViewPager>(R.id.zip_category_pager)!!
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        for (category in CATEGORIES) {
            // Each reader gets its kind through param1. CATEGORIES' order sets the tab order and
            // so the meaning of the selectedPagerindex extra; for example, 2 opens Tar.
            pagerAdapter.addFragment(ZipReaderFragment().apply { arguments = bundleOf("param1" to category) }, category)
        }
        pager.adapter = pagerAdapter
        val tabs = findViewById<TabLayout>(R.id.zip_category_tabs)!!
        tabs.setupWithViewPager(pager)
        pager.currentItem = intent.getIntExtra("selectedPagerindex", 0)
        // a tap on the shown tab scans its kind again
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Only reselecting the shown tab rescans; switching tabs does not.
            override fun onTabReselected(tab: TabLayout.Tab) {
                (pagerAdapter.getItem(tab.position) as ZipReaderFragment).onRefresh()
            }
        })

        findViewById<View>(R.id.zip_category_back)!!.setOnClickListener { onBackPressed() }
        val layoutSwitch = findViewById<ImageView>(R.id.zip_category_layout)!!
        // Does nothing until a reader has set onSwitchLayout; the icon view is handed over with
        // the call.
        layoutSwitch.setOnClickListener { onSwitchLayout?.invoke(layoutSwitch) }
        findViewById<View>(R.id.zip_category_sort)!!.setOnClickListener { showSortChoices() }
        // Recorded at creation so onResume can tell a change from the starting state.
        hadStoragePermission = hasStoragePermission()

        selectionBar = MultipleselectionLayoutZipreaderBinding.bind(findViewById(R.id.multipleselection_layout_zipreader)!!)
        // The source argument is ignored, since this bar serves readers only.
        onSelectionStateChanged = { selecting, _ ->
            selectionBar.root.visibility = if (selecting) View.VISIBLE else View.GONE
        }
        // Each action is bound to both text and icon views. All of them do nothing while
        // readerHelper is null.
        val selectAll = View.OnClickListener { ZipReaderFragment.readerHelper?.selectAll() }
        val unselectAll = View.OnClickListener { ZipReaderFragment.readerHelper?.unselectAll() }
        val share = View.OnClickListener { MainActivity.shareListener?.shareFile(this, "share") }
        val delete = View.OnClickListener { ZipReaderFragment.readerHelper?.deleteSelected() }
        selectionBar.bottomSelectAfterSelectTextviewReader.setOnClickListener(selectAll)
        selectionBar.selectIconBottom2Reader.setOnClickListener(selectAll)
        selectionBar.selectallManualyReader.setOnClickListener(selectAll)
        selectionBar.selectallManualCheckedReader.setOnClickListener(selectAll)
        selectionBar.unselectallReader.setOnClickListener(unselectAll)
        selectionBar.unselectIconReader.setOnClickListener(unselectAll)
        selectionBar.unselectallClickReader.setOnClickListener(unselectAll)
        selectionBar.unselectIconClcickReader.setOnClickListener(unselectAll)
        selectionBar.bottomRenameAfterSelectTextviewReader.setOnClickListener(share)
        selectionBar.renameIconBottom2Reader.setOnClickListener(share)
        selectionBar.bottomDeleteAfterSelectTextviewReader.setOnClickListener(delete)
        selectionBar.deleteIconBottom2Reader.setOnClickListener(delete)
    }

    private fun showSortChoices() {
        val labels = arrayOf(
            getString(R.string.by_name), getString(R.string.by_size),
            getString(R.string.by_date), getString(R.string.by_type)
        )
        AlertDialog.Builder(this)
            .setTitle(R.string.reader_sort_by)
            .setItems(labels) { _, which -> onSortSelected?.invoke(labels[which]) }
            .show()
    }

    /** Storage access granted or taken away while the screen was left: the shown list hears of it. */
    override fun onResume() {
        super.onResume()
        val permitted = hasStoragePermission()
        // Only a change triggers the call; for example, false at creation and true after returning
        // from settings. A reader is told only if MainActivity.callback currently holds one.
        if (permitted != hadStoragePermission) {
            hadStoragePermission = permitted
            (MainActivity.callback as? ZipReaderFragment)?.onPermissionChanged()
        }
    }

    override fun onDestroy() {
        // Cleared so the static hook no longer refers to this destroyed activity's bar.
        onSelectionStateChanged = null
        super.onDestroy()
    }
}
