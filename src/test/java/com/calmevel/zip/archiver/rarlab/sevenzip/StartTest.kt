package com.calmevel.zip.archiver.rarlab.sevenzip

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.app.AppClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
        // AppPreferences is a process-wide singleton: put back what the next test expects
        val prefs = AppPreferences.getInstance(ApplicationProvider.getApplicationContext())
        prefs.saveData_setLanguageCode("LanguageCode", "en")
        prefs.setDarkMode(false)
    }

    @Test
    fun applicationStartsKoinWithTheAppModule() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is AppClass)
        assertEquals("en", app.resources.configuration.locale.language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        GlobalContext.get()
    }

    @Test
    fun applicationStartsAgainWithSavedLanguageAndNightMode() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppPreferences.getInstance(app).saveData_setLanguageCode("LanguageCode", "fr")
        AppPreferences.getInstance(app).setDarkMode(true)
        stopKoin()
        app.onCreate()
        assertEquals("fr", app.resources.configuration.locale.language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
