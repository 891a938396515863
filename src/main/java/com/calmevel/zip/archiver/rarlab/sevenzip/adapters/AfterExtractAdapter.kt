/*
 * Shows a list of file entries, each with its name, its modified date, a size or child count, and
 * an icon picked from the end of its file name, and it also runs a multi-select mode.
 * `isLongPressed` (set by `upDateList`, `showCheckbox` and `hideCheckBoxes`) decides whether
 * tapping a row opens it through `onItemClicked` or toggles its selection. Each toggle keeps three
 * things in step: the item's `isSelected` flag, the `deleteItems` list and `counter`, which is
 * then reported through `deleteItemsList`. `selectAllItems` and `unselectAllItems` rewrite all
 * three for every entry and then rebind. `context` is only set in `onCreateViewHolder`, so at
 * least one row must have been created before `selectAllItems` runs.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.formatDate
import app.files.FileEntry

class AfterExtractAdapter
    (private var onItemClickListener: OnItemClickListenerShare) :
    RecyclerView.Adapter<AfterExtractAdapter.ViewHolder>() {
    // Holds the caller's list itself, not a copy, so `isSelected` changes made here show up on the
    // caller's entries.
    private var items: ArrayList<FileEntry> = ArrayList()
    // Taken from the parent view in `onCreateViewHolder` and passed to every listener callback.
    private lateinit var context: Context
    // Selection mode: when true, checkboxes are visible and row taps toggle selection instead of
    // opening the item.
    private var isLongPressed = false
    // Count sent to `deleteItemsList`; taps move it by one, `selectAllItems` sets it to the list
    // size and `unselectAllItems` resets it to 0.
    private var counter = 0
    // Set only by `selectAllItems` and cleared by `unselectAllItems`; read during binding to show
    // unflagged rows as checked.
    private var isSelectedAll = false

    // Current selection, public so the caller can act on the chosen entries.
    val deleteItems = ArrayList<FileEntry>()

    // Replaces the list and the mode and redraws every row, but leaves `counter` and `deleteItems`
    // as they were.
    fun upDateList(items: ArrayList<FileEntry>, isLongPressed: Boolean) {
        this.items = items
        this.isLongPressed = isLongPressed
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.dilaog_fragment_after_extract, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Positions past the end are skipped, and the catch below silently drops any
            // `IndexOutOfBoundsException` raised during binding.
            if (items.size > position) {
                val item = items[position]
                holder.foldrname.text = item.fileName

                holder.foldrNameDate.text = item.lastModified.formatDate()
                // Folders show a plural "items" string built from their child count; files show
                // their byte size formatted by Android's `Formatter`.
                holder.foldrName1.text =
                    if (item.isDirectory) context.getChildrenCount(item) else Formatter.formatFileSize(
                        context,
                        item.size
                    )
                // Suffix checks are case-sensitive and need no dot, so "scan.PDF" gets the misc
                // icon while "backup_zip" gets the archive icon.
                if (item.isDirectory) {
                    holder.fileIcon.setImageResource(R.drawable.ic_folder)
                } else if (item.fileName.endsWith("jpeg") || item.fileName.endsWith("jpg") || item.fileName.endsWith(
                        "png"
                    ) || item.fileName.endsWith("gif")
                ) {
                    holder.fileIcon.setImageResource(R.drawable.ic_gif)
                } else if (item.fileName.endsWith("doc") || item.fileName.endsWith("txt") || item.fileName.endsWith(
                        "docx"
                    ) || item.fileName.endsWith("docs")
                ) {
                    holder.fileIcon.setImageResource(R.drawable.ic_word)
                } else if (item.fileName.endsWith("zip") || item.fileName.endsWith("rar") || item.fileName.endsWith(
                        "wim"
                    ) || item.fileName.endsWith("7z") || item.fileName.endsWith("tar") || item.fileName.endsWith(
                        "gzip"
                    )
                ) {
                    holder.fileIcon.setImageResource(R.drawable.ic_zipfolder)
                } else if (item.fileName.endsWith("pdf")) {
                    holder.fileIcon.setImageResource(R.drawable.ic_pdf)
                } else if (item.fileName.endsWith("xls") || item.fileName.endsWith("xlsx")) {
                    holder.fileIcon.setImageResource(R.drawable.ic_excel)
                } else if (item.fileName.endsWith("ppt")) {
                    holder.fileIcon.setImageResource(R.drawable.ic_ppt)
                } else {
                    holder.fileIcon.setImageResource(R.drawable.ic_miscfile)
                }

                // In selection mode, the checkbox state decides whether this tap adds or removes
                // the item, so a second tap undoes the first.
                holder.itemView.setOnClickListener {
                    if (isLongPressed) {
                        if (!holder.checkbox.isChecked) {
                            holder.checkbox.isChecked = true
                            counter++
                            item.isSelected = true
                            deleteItems.add(item)
                            onItemClickListener.deleteItemsList(
                                context,
                                counter
                            )
                        } else if (holder.checkbox.isChecked) {
                            holder.checkbox.isChecked = false
                            counter--
                            item.isSelected = false
                            deleteItems.remove(item)
                            onItemClickListener.deleteItemsList(context, counter)
                        }
                    } else {
                        onItemClickListener.onItemClicked(context, item, "")
                    }
                }

                // Long press passes the current mode to the listener and flags the item;
                // `deleteItems` and `counter` only pick it up when a later rebind reaches the
                // `isSelected` check below.
                holder.itemView.setOnLongClickListener {
                    onItemClickListener.onItemLongClicked(it, item, isLongPressed)
                    item.isSelected = true
                    true
                }
                // The checkbox and the forward arrow swap places depending on the mode.
                if (isLongPressed) {
                    holder.checkbox.visibility = View.VISIBLE
                    holder.checkbox.isChecked = item.isSelected
                    holder.forwardArrow.visibility = View.INVISIBLE
                } else {
                    holder.checkbox.visibility = View.GONE
                    holder.forwardArrow.visibility = View.VISIBLE
                }
                holder.checkbox.isChecked = item.isSelected
                // Flagged rows are re-added to `deleteItems` if missing, and the `in` check stops
                // duplicates when a row is bound again; during select-all, an unflagged row is
                // still drawn checked.
                if (isSelectedAll || item.isSelected) {
                    if (item.isSelected) {
                        if (item !in deleteItems) deleteItems.add(item)
                    } else {
                        holder.checkbox.isChecked = true
                    }
                } else {
                    holder.checkbox.isChecked = false
                }

                // Android has already toggled the box when this runs, so `isChecked` is the new
                // state; for example, unchecking a selected row makes `counter` go 3 → 2.
                holder.checkbox.setOnClickListener {
                    if (holder.checkbox.isChecked) {
                        counter++
                        item.isSelected = holder.checkbox.isChecked
                        deleteItems.add(item)
                    } else {
                        counter--
                        item.isSelected = holder.checkbox.isChecked
                        deleteItems.remove(item)
                    }
                    onItemClickListener.deleteItemsList(context, counter)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }

    }

    // Looks each view up once per holder; `!!` throws if the layout lacks one of these ids.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileIcon: ImageView = view.findViewById(R.id.fileicons2)!!
        var foldrname: TextView = view.findViewById(R.id.foldrname2)!!
        var foldrName1: TextView = view.findViewById(R.id.foldrname3)!!
        var foldrNameDate: TextView = view.findViewById(R.id.foldrname_date2)!!
        var forwardArrow: ImageView = view.findViewById(R.id.forward_arrow)!!
        var checkbox: CheckBox = view.findViewById(R.id.checkbox_archive)!!
    }


    //this function will return how many items are inside the folder
    private fun Context.getChildrenCount(fileEntry: FileEntry): String {
        // The child count both picks the plural form and fills the format argument, so a count of
        // 1 uses the singular wording.
        val count = fileEntry.children
        return resources.getQuantityString(R.plurals.items, count, count)
    }

    // Turns selection mode on without clearing any existing selection.
    @SuppressLint("NotifyDataSetChanged")
    fun showCheckbox() {
        isLongPressed = true
        notifyDataSetChanged()
    }

    // Returns true after leaving selection mode and clearing every selection, or false if
    // selection mode was already off.
    @SuppressLint("NotifyDataSetChanged")
    fun hideCheckBoxes(): Boolean {
        return if (isLongPressed) {
            isLongPressed = false
            unselectAllItems()
            true
        } else {
            false
        }
    }

    // Marks every entry, makes `deleteItems` equal to the whole list, and reports that size before
    // redrawing.
    @SuppressLint("NotifyDataSetChanged")
    fun selectAllItems() {
        isSelectedAll = true
        for (itm in items) {
            itm.isSelected = true
        }
        deleteItems.clear()
        deleteItems.addAll(items)
        counter = deleteItems.size
        onItemClickListener.deleteItemsList(context, deleteItems.size)

        notifyDataSetChanged()
    }

    // Sends no `deleteItemsList` callback, so a count shown elsewhere is not updated by this call.
    @SuppressLint("NotifyDataSetChanged")
    fun unselectAllItems() {
        // Clears every item's flag and the count so rebinding shows all checkboxes unchecked.
        isSelectedAll = false
        counter = 0

        for (itm in items) {
            itm.isSelected = false
        }
        deleteItems.clear()
        notifyDataSetChanged()
    }
    // Callbacks for opening an item, for selection-count changes and for long presses.
    interface OnItemClickListenerShare {
        fun onItemClicked(context: Context, item: FileEntry, playlistName: String)
        fun deleteItemsList(context: Context, count: Int)
        fun onItemLongClicked(view: View, item: FileEntry, isLongPressed: Boolean?): Boolean
    }
}
