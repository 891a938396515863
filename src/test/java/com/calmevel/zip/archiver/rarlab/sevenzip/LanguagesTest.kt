package com.calmevel.zip.archiver.rarlab.sevenzip

import android.content.Intent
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

    @Test
    fun choosingALanguageStoresItAndSettingsShowsItsName() {
        val settings = openSettings()
        assertEquals("English", settings.binding.langSubtitle.text.toString())
        settings.binding.langLayout.performClick()
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        val list = languages.binding.languageRecycler
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val prefs = AppPreferences.getInstance(settings)
        assertEquals("fr", prefs.get_LanguageCode("LanguageCode"))
        assertEquals("Français", prefs.get_langages("LanguageName"))
        assertEquals("fr", settings.applicationContext.resources.configuration.locale.language)
        assertTrue(languages.isFinishing)
        val back = shadowOf(languages).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val again = Robolectric.buildActivity(SettingsActivity::class.java, back).setup().get()
        assertEquals("Français", again.binding.langSubtitle.text.toString())
    }
}
