/*
 * Shows language names in a list. Tapping a row saves that language's code and name to
 * `AppPreferences` under the keys "LanguageCode" and "LanguageName", then passes both to the
 * listener. Both saves finish before `onItemClick` runs, so the listener can read the stored
 * values.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmevel.zip.archiver.rarlab.sevenzip.R
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.LanguageModel

class LanguagesAdapter(
    var context: Context,
    var data: ArrayList<LanguageModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.languages_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new AppPreferences is created on each bind.
        val myPrefs = AppPreferences(context)
        holder.tvLanguages.text = data[position].langName

        // The handler reads `data[position]` using the position captured when the row was bound.
        holder.itemView.setOnClickListener {
            myPrefs.saveData_setLanguageCode("LanguageCode", data[position].langCode)
            myPrefs.saveData_languages("LanguageName", data[position].langName)
            listener.onItemClick(data[position].langCode, data[position].langName)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Holds the single label view; `!!` throws if `tvLanguages` is missing from the layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLanguages: TextView = view.findViewById<TextView>(R.id.tvLanguages)!!
    }

    interface OnItemClickListener {
        fun onItemClick(LanguageCode: String, LanguageName: String)
    }

}
