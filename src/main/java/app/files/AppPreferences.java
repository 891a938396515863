/*
 * Stores the app's settings as key-value pairs in one private SharedPreferences file, reached
 * through a shared instance from getInstance. Each setter opens an editor, writes one value and
 * calls apply, so readers see the new value at once while the disk write finishes in the
 * background. Readers pair with setters by value type and differ mainly in the default they return
 * for a missing key. The boolean and view-type pairs use fixed key names instead of a key from the
 * caller.
 */
package app.files;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    private SharedPreferences sharedPreferences;
    /**
     * Cached instance handed out by getInstance; it is created on the first call and kept for the
     * life of the process.
     */
    private static AppPreferences yourPreference;

    public AppPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and every instance opened with
        // this name shares the same underlying preferences.
        sharedPreferences = context.getSharedPreferences("YourCustomNamedPreference", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        // Only the first call's context is used; later calls return the cached object and ignore
        // their argument.
        if (yourPreference == null) {
            yourPreference = new AppPreferences(context);
            return yourPreference;
        }

        return yourPreference;
    }

    public void saveData(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String get(String key) {
        // Returns an empty string for a missing key. A key saved with an int or boolean setter
        // makes getString throw ClassCastException, so each key must be read with the getter of
        // the type it was saved with.
        return sharedPreferences.getString(key, "");
    }

    public void saveData2(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveData3(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String get3(String key) {
        // Unlike get and get2, returns null for a missing key, so callers can tell a value that
        // was never saved from a saved empty string.
        return sharedPreferences.getString(key, null);
    }

    public void saveData4(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int get4(String key) {
        // -1 stands for a missing key, so a stored -1 can't be told apart from a key that was
        // never written.
        return sharedPreferences.getInt(key, -1);
    }

    public void saveData_hiddenFiles(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int get_hiddenFiles(String key) {
        // FileEntry treats a stored 20 under key "hidden" as including hidden files; a missing key
        // reads as -1 and so leaves them out.
        return sharedPreferences.getInt(key, -1);
    }

    public void saveData_nameascending(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int get_nameascending(String key) {
        // Defaults to 1 rather than -1 when the key has never been written.
        return sharedPreferences.getInt(key, 1);
    }

    public void saveData_languages(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String get_langages(String key) {
        // A missing key reads as "English", while get_LanguageCode defaults to "en" for its own
        // key.
        return sharedPreferences.getString(key, "English");
    }

    public void saveData_permission(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int get_permission(String key) {
        return sharedPreferences.getInt(key, -1);
    }

    public void saveData_setLanguageCode(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String get_LanguageCode(String key) {
        return sharedPreferences.getString(key, "en");
    }


    public String get2(String key) {
        return sharedPreferences.getString(key, "");
    }


    public void setFirstTime(Boolean isFirst) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null isFirst unboxes and throws NullPointerException before anything is written; the
        // same holds for setDarkMode and the Integer view-type setters.
        editor.putBoolean("isFirst", isFirst);
        editor.apply();
    }

    public boolean getFirstTime() {
        // Reads false until setFirstTime has stored a value under "isFirst".
        return sharedPreferences.getBoolean("isFirst", false);
    }

    public void setDarkMode(Boolean isDark) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isDark", isDark);
        editor.apply();
    }

    public boolean getDarMode() {
        return sharedPreferences.getBoolean("isDark", false);
    }

    public void setLanguageChange(boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("LanguageChange", isShown);
        editor.apply();
    }

    public boolean getLanguageChange() {
        return sharedPreferences.getBoolean("LanguageChange",false);
    }

    public void setViewType(Integer viewType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ViewType", viewType);
        editor.apply();
    }

    public Integer getViewType() {
       // Both view-type getters default to 1. ViewType and ViewTypeZip are separate keys, so
       // changing one leaves the other unchanged.
       return sharedPreferences.getInt("ViewType",1);
    }

    public void setViewTypeForZip(Integer viewType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ViewTypeZip", viewType);
        editor.apply();
    }

    public Integer getViewTypeForZip() {
        return sharedPreferences.getInt("ViewTypeZip",1);
    }

}
