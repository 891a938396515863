/*
 * Drives the language choice end to end under Robolectric: settings opens through the main
 * screen's menu, and its language row starts the list screen. A tapped row finishes the list and
 * returns to settings with a clear-top intent. The test then checks the stored code, the settings
 * text and the text of a freshly built main screen. choose returns the rebuilt settings, so one
 * choice can follow another, as Spanish and then English do here.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.content.Intent
import android.widget.TextView
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsTestSupport.idle
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsTestSupport.openSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    @Before
    fun setUp() = forgetPreferences()

    @After
    fun tearDown() {
        stopKoin()
        forgetPreferences()
    }

    /** From settings' language row, picks the row at [position]; returns settings made anew, as the list opens it. */
    private fun choose(settings: SettingsActivity, position: Int): SettingsActivity {
        settings.binding.langLayout.performClick()
        // Robolectric only records the start, so the list screen is built here from the intent
        // that settings just started.
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        val list = languages.binding.languageRecycler
        // A RecyclerView creates no rows until it has a size; measuring it and laying it out at
        // 1080 by 1920 makes the holders that findViewHolderForAdapterPosition reads.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(languages.isFinishing)
        val back = shadowOf(languages).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // A new settings instance is built from the returned intent, so its text reflects the
        // language just stored.
        return Robolectric.buildActivity(SettingsActivity::class.java, back).setup().get()
    }

    private fun homeText(): String {
        // Each call builds a new main screen, so the home text is read under the language stored
        // at that moment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        return home.findViewById<TextView>(R.id.textView)!!.text.toString()
    }

    @Test
    fun choosingSpanishStoresItAndTheAppsTextTurnsSpanishUntilEnglishIsChosen() {
        val settings = openSettings()
        assertEquals("English", settings.binding.langSubtitle.text.toString())
        val spanish = choose(settings, 1)

        val prefs = AppPreferences.getInstance(settings)
        // Row 1 stores the code "es"; row 0, chosen below, brings the English text back.
        assertEquals("es", prefs.get_LanguageCode("LanguageCode"))
        assertEquals("Español", spanish.binding.langSubtitle.text.toString())
        assertEquals("Ajustes", spanish.findViewById<TextView>(R.id.toobartext)!!.text.toString())
        assertEquals("Almacenamiento interno", homeText())

        val english = choose(spanish, 0)
        assertEquals("Settings", english.findViewById<TextView>(R.id.toobartext)!!.text.toString())
        assertEquals("Internal storage", homeText())
    }
}
