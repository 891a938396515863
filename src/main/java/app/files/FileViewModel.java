/*
 * Holds UI state as LiveData fields that outlive configuration changes: a header string, search
 * text, a selection flag, the current directory, the listed FileEntry objects and several text
 * slots. Setters push values that observers of the matching getters receive. Most setters use
 * postValue, which can be called from any thread and delivers later on the main thread.
 * setItemSelection and setFileEntry use setValue, which must run on the main thread and notifies
 * at once.
 */
package app.files;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class FileViewModel extends ViewModel {

    private MutableLiveData<String> headerText = new MutableLiveData<String>();
    private MutableLiveData<CharSequence> text;
    private MutableLiveData<File> currentDirectory;
    private MutableLiveData<CharSequence> searchText;
    private MutableLiveData<CharSequence> text5;
    private MutableLiveData<ArrayList<FileEntry>> listFileEntry;
    private MutableLiveData<Boolean> itemSelection;
    private MutableLiveData<CharSequence> textReader;
    private MutableLiveData<Boolean> checkPos;
    private MutableLiveData<Boolean> checkPos2;
    private MutableLiveData<CharSequence> hideTabs;

    public FileViewModel() {

        this.text = new MutableLiveData<CharSequence>();
        this.currentDirectory = new MutableLiveData<File>();
        this.searchText = new MutableLiveData<CharSequence>();
        this.text5 = new MutableLiveData<CharSequence>();
        this.listFileEntry = new MutableLiveData<>();
        this.itemSelection = new MutableLiveData<Boolean>();
        this.textReader = new MutableLiveData<CharSequence>();
        this.checkPos = new MutableLiveData<Boolean>();
        this.checkPos2 = new MutableLiveData<Boolean>();
        this.hideTabs = new MutableLiveData<CharSequence>();

    }

    public final void setHeaderText(String input) {
        Intrinsics.checkNotNullParameter(input, "input");

        MutableLiveData<String> liveData = this.headerText;
        if (liveData != null) {
            // postValue calls made before the main thread runs are merged, so two quick header
            // updates deliver only the second.
            liveData.postValue(input);
        }
    }

    public final void setItemSelection(boolean selected) {

        MutableLiveData<Boolean> liveData = this.itemSelection;
        if (liveData != null) {
            // setValue throws IllegalStateException when called from a background thread.
            liveData.setValue(selected);
        }
    }

    public final void setFileEntry(ArrayList<FileEntry> fileEntries) {
        Intrinsics.checkNotNullParameter(fileEntries, "fileEntries");
        // A null list is rejected with an exception before the LiveData is touched.
        this.listFileEntry.setValue(fileEntries);
    }


    public final LiveData<String> getHeaderText() {
        return this.headerText;
    }

    public final LiveData<Boolean> getItemSelection() {
        return this.itemSelection;
    }

    /**
     * Returned as MutableLiveData, so callers can set the list directly without going through
     * setFileEntry's null check.
     */
    public final MutableLiveData<ArrayList<FileEntry>> getListFileEntry() {
        return listFileEntry;
    }

    public final void setListFileEntry(MutableLiveData<ArrayList<FileEntry>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        // Swaps the LiveData object itself; observers registered on the old object get no later
        // values until they observe the new one.
        this.listFileEntry = mutableLiveData;
    }


    public final void setText(CharSequence charSequence) {
        // No null check here, so observers of getText can receive a null CharSequence.
        this.text.postValue(charSequence);
    }

    public final void setCurrentDirectory(File file) {
        this.currentDirectory.postValue(file);
    }

    public final void setSearchedText(CharSequence charSequence) {
        this.searchText.postValue(charSequence);
    }

    public final void setText5(CharSequence charSequence) {
        this.text5.postValue(charSequence);
    }


    public final LiveData<CharSequence> getText() {
        return this.text;
    }

    public final LiveData<CharSequence> getSearchedText() {
        return this.searchText;
    }

    public final LiveData<CharSequence> getText5() {
        return this.text5;
    }

    public final LiveData<CharSequence> getTextReader() {
        return this.textReader;
    }

}
