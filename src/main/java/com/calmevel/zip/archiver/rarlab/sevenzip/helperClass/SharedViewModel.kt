/*
 * Passes values between screens that share this ViewModel: each private MutableLiveData has a
 * setter and a getter that exposes it as read-only LiveData. The setters assign value directly, so
 * they must run on the main thread. setFileEntry uses postValue and may be called from a
 * background thread. setText3 and setTextReader also update a paired boolean flag along with their
 * text.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

class SharedViewModel : ViewModel() {
    private var text = MutableLiveData<CharSequence>()
    private var text2 = MutableLiveData<File>()
    private var text3 = MutableLiveData<CharSequence>()
    private var text5 = MutableLiveData<CharSequence>()
    /**
     * Public and mutable, unlike the other holders, so callers can observe it or set it directly.
     */
    var listFileEntry = MutableLiveData<ArrayList<FileEntry>>()
    private var textReader = MutableLiveData<CharSequence>()
    private var checkPos: MutableLiveData<Boolean> = MutableLiveData()
    private var checkPos2: MutableLiveData<Boolean> = MutableLiveData()
    private var hideTabs = MutableLiveData<CharSequence>()


    fun setText(input: CharSequence?) {
        text.value = input
    }

    fun setText2(input: File?) {
        text2.value = input
    }

    fun setText3(input: CharSequence?, check: Boolean) {
        text3.value = input

        // The flag is set after the text, so an observer of text3 is notified before checkPos
        // changes.
        if (checkPos != null) checkPos.value = check

    }

    fun setText5(input: CharSequence?) {
        text5.value = input
    }

    fun setTextHideTabs(input: CharSequence?) {
        hideTabs.value = input
    }

    fun setTextReader(input: CharSequence?, check: Boolean) {
        textReader.value = input

        // The flag is likewise updated after textReader, pairing each reader text with its check
        // value.
        if (checkPos2 != null) checkPos2.value = check
    }



    fun getText(): LiveData<CharSequence> {
        return text
    }

    fun getText2(): LiveData<File> {
        return text2
    }

    fun getText3(): LiveData<CharSequence> {
        return text3
    }

    fun getText5(): LiveData<CharSequence> {
        return text5
    }

    fun getTextHideTabs(): LiveData<CharSequence> {
        return hideTabs
    }

    fun setFileEntry(fileEntries: ArrayList<FileEntry>) {
        // Safe from any thread; several posts before the main thread runs deliver only the latest
        // list.
        listFileEntry.postValue(fileEntries)
    }

    fun getTextReader(): LiveData<CharSequence> {
        return textReader
    }


}
