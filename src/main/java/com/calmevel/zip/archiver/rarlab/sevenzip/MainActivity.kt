package com.calmevel.zip.archiver.rarlab.sevenzip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import app.files.FileViewModel
import com.calmevel.zip.archiver.rarlab.sevenzip.base.BaseActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.ActivityMainBinding
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExitBottomSheet
import callbacks.PathCallback
import callbacks.SelectionModeCallback
import browselist.ActionHandler
import browselist.MenuHandler

/**
 * The main screen: a toolbar (title, back, search, option menu), a fragment container that shows
 * MainFragment first and the browse lists on top of it, and a selection bar. The fragments reach
 * the activity through the companion's hooks, and the activity calls them back.
 */
open class MainActivity : BaseActivity() {

    /** Back press, selection and option menu of the list the activity shows. */
    interface BackPressListener {
        /** True when the list is done and the activity may leave it; false when it went up a folder. */
        fun onBackPressed(): Boolean
    }

    interface SelectionListener {
        /** Leaves selection mode; true when it was on. */
        fun cancelSelection(): Boolean
    }

    /** The archive lists (ZipReaderFragment) answer the back press through it. */
    interface Callback {
        /** True when a selection existed (the press only leaves selection mode). */
        fun onBack(): Boolean
        fun onClearSelection()
        fun onBackPressedCallback()
    }

    /** An archive list's selection actions the selection bar calls. */
    interface OnItemClickListenerShare {
        fun onDismissClick()
        fun shareFile(activity: MainActivity, selecteditem: String)
    }

    companion object {
        @JvmField
        var pathCallback: PathCallback? = null

        @JvmField
        var selectionModeCallback: SelectionModeCallback? = null

        @JvmField
        var backPressListener: BackPressListener? = null

        @JvmField
        var selectionListener: SelectionListener? = null

        @JvmField
        var actionHandler: ActionHandler? = null

        @JvmField
        var menuHandler: MenuHandler? = null

        @JvmField
        var callback: Callback? = null

        var shareListener: OnItemClickListenerShare? = null
    }

    lateinit var binding: ActivityMainBinding
    val fileViewModel: FileViewModel by viewModels()

    /** Which list is selecting: "zip" (browse list) or "reader" (archive list). */
    private var selectionSource = "zip"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tablinearlayout.visibility = View.GONE
        binding.searview1.visibility = View.GONE

        fileViewModel.headerText.observe(this) { text -> binding.toobartext.text = text }
        supportFragmentManager.addOnBackStackChangedListener { showHomeBar(supportFragmentManager.backStackEntryCount == 0) }

        binding.backarr.setOnClickListener { onBackPressed() }
        binding.searcview.setOnClickListener { openSearch() }
        binding.searview1.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                fileViewModel.setSearchedText(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                fileViewModel.setSearchedText(newText ?: "")
                return true
            }
        })
        binding.optionmenu.setOnClickListener { showOptionMenu(it) }

        findViewById<View>(R.id.selection_compress)!!.setOnClickListener { actionHandler?.invoke("compress") }
        findViewById<View>(R.id.selection_delete)!!.setOnClickListener { actionHandler?.invoke("delete") }
        findViewById<View>(R.id.selection_share)!!.setOnClickListener {
            if (selectionSource == "reader") shareListener?.shareFile(this, "share") else actionHandler?.invoke("share")
        }
        findViewById<View>(R.id.selection_select_all)!!.setOnClickListener { actionHandler?.invoke("selectAll") }

        // A screen built on this one (ZipCategoryActivity) shows its own content instead of home.
        if (savedInstanceState == null && javaClass == MainActivity::class.java) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MainFragment()).commit()
        }
        showHomeBar(true)
    }

    /** The hooks belong to the activity in front. */
    override fun onResume() {
        super.onResume()
        pathCallback = PathCallback { path -> showSearch(path == "Search") }
        selectionModeCallback = SelectionModeCallback { active, source -> showSelectionBar(active, source) }
    }

    /** Home shows the app's name and no back arrow; a list shows its header and the arrow. */
    private fun showHomeBar(home: Boolean) {
        binding.backarr.visibility = if (home) View.GONE else View.VISIBLE
        if (home) {
            binding.toobartext.text = getString(R.string.app_name)
            showSearch(false)
            showSelectionBar(false, selectionSource)
        }
    }

    /** The search icon opens the "Search" listing, or focuses its field when it is shown. */
    private fun openSearch() {
        if (binding.searview1.visibility == View.VISIBLE) {
            binding.searview1.requestFocus()
            return
        }
        // From a list, back to home first: the "Search" listing opens from there.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) !is MainFragment) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val home = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (home is MainFragment) home.navigateToPath("Search")
    }

    private fun showSearch(show: Boolean) {
        binding.searview1.visibility = if (show) View.VISIBLE else View.GONE
        binding.headertexrlayout.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            binding.searview1.isIconified = false
        } else {
            binding.searview1.setQuery("", false)
        }
    }

    fun showSelectionBar(active: Boolean, source: String) {
        selectionSource = source
        val bar = findViewById<View>(R.id.selection_bar) ?: return
        bar.visibility = if (active) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.selection_compress)!!.visibility = if (source == "zip") View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.selection_delete)!!.visibility = if (source == "zip") View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.selection_select_all)!!.visibility = if (source == "zip") View.VISIBLE else View.GONE
        if (!active && source == "reader") shareListener?.onDismissClick()
    }

    private fun showOptionMenu(anchor: View) {
        val popup = PopupMenu(this, anchor)
        popup.menu.add(0, 1, 0, R.string.sort_by)
        popup.menu.add(0, 2, 1, R.string.list_or_grid)
        popup.menu.add(0, 3, 2, R.string.settings)
        popup.setOnMenuItemClickListener { item ->
            val handler = menuHandler
            val shown = supportFragmentManager.findFragmentById(R.id.fragment_container)
            val key = when (item.itemId) { 1 -> "sort"; 2 -> "view"; else -> "settings" }
            if (handler != null && shown === handler.fragment) {
                handler.invoke(key)
            } else if (key == "settings") {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            true
        }
        popup.show()
    }

    /**
     * Selection first, then the list's own back (up one folder), then the back stack; at home the
     * exit sheet. A screen without the browse container asks the archive list's callback.
     */
    override fun onBackPressed() {
        val shown = supportFragmentManager.findFragmentById(R.id.fragment_container)
        val cb = callback
        if (shown == null && cb != null) {
            if (cb.onBack()) {
                cb.onClearSelection()
                return
            }
            cb.onBackPressedCallback()
            finish()
            return
        }
        if (shown is MainFragment) {
            ExitBottomSheet(this).show()
            return
        }
        if (selectionListener?.cancelSelection() == true) return
        if (backPressListener?.onBackPressed() == false) return
        supportFragmentManager.popBackStack()
    }
}
