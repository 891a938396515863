/*
 * Checks how the app starts under Robolectric. This covers the Application's setup of Koin,
 * language and night mode, and the splash's start button with and without a network or all-files
 * access. It also covers the app-open manager on a return from the background, and the grant
 * screen. Storage access is an app op set through the shadow AppOpsManager: it is off before each
 * test and on only where a test grants it. Started activities are only recorded, so tests read
 * nextStartedActivity and build the next screen when they need it. createLifecycleProvider makes
 * the manifest's lifecycle-process provider, which Robolectric does not create on its own.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.Constants
import com.calmevel.zip.archiver.rarlab.sevenzip.app.AppClass
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        // AppPreferences is a process-wide singleton: put back what the next test expects
        val prefs = AppPreferences.getInstance(app)
        prefs.saveData_setLanguageCode("LanguageCode", "en")
        prefs.setDarkMode(false)
    }

    private fun goOffline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the splash sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** All-files access (Android 11 on) is an app op: off until the user turns it on. */
    private fun setStorageAccess(mode: Int) {
        // The mode is set for this app's uid and package under the manage-external-storage op.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    @Before
    fun noStorageAccess() {
        setStorageAccess(AppOpsManager.MODE_IGNORED)
    }

    private fun grantStorage() {
        setStorageAccess(AppOpsManager.MODE_ALLOWED)
    }

    /** Starts the splash, lets its timers run and taps the start button; returns the screen it opens. */
    private fun startAndTap(): Intent {
        // The splash is taken only to resumed, so the button's starting GONE state can be checked
        // before any timer runs.
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().resume()
        val splash = controller.get()
        assertEquals(View.GONE, splash.binding.btnStart.visibility)
        controller.visible()
        // The window is made visible before the clock moves 2 seconds; by then the button shows
        // and the progress bar is hidden.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, splash.binding.btnStart.visibility)
        assertEquals(View.GONE, splash.binding.myProgressBar.visibility)
        splash.binding.btnStart.performClick()
        // Tapping start finishes the splash, and the returned intent names the screen that comes
        // next.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun applicationStartsKoinWithTheAppModule() {
        assertTrue(app is AppClass)
        assertEquals("en", app.resources.configuration.locale.language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // GlobalContext.get() throws when Koin has not been started, so reaching this line shows
        // that AppClass started it.
        GlobalContext.get()
    }

    @Test
    fun applicationStartsAgainWithSavedLanguageAndNightMode() {
        AppPreferences.getInstance(app).saveData_setLanguageCode("LanguageCode", "fr")
        AppPreferences.getInstance(app).setDarkMode(true)
        // Koin is stopped first because onCreate starts it again, and a second start while one is
        // running throws.
        stopKoin()
        app.onCreate()
        assertEquals("fr", app.resources.configuration.locale.language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun offlineSplashRevealsStartAndOpensGrantScreenWithoutStorageAccess() {
        goOffline()
        // Offline and without access, start leads to the grant screen.
        assertEquals(GrantPermissionActivity::class.java.name, startAndTap().component!!.className)
    }

    @Test
    fun offlineSplashOpensMainWithStorageAccess() {
        goOffline()
        grantStorage()
        assertEquals(MainActivity::class.java.name, startAndTap().component!!.className)
    }

    @Test
    fun onlineSplashRevealsStartAtOnceWhenItsInterstitialFailsToLoad() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // no 2 s wait: the failed interstitial (remote config SplashIntertestialAd = 1) reveals it
        assertTrue(splash.isAd)
        assertEquals(View.VISIBLE, splash.binding.btnStart.visibility)
        assertEquals(View.GONE, splash.binding.shimmerViewContainerSplash.visibility)
        splash.binding.btnStart.performClick()
        // Storage access is still off from the @Before step, so start leads to the grant screen
        // here too.
        assertEquals(GrantPermissionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backFromTheBackgroundTheAppOpenManagerAsksForAnAdAndHomeStays() {
        // The provider sets up ProcessLifecycleOwner, so process start and stop reach the app-open
        // manager.
        createLifecycleProvider(app)
        // a manager made by an earlier test's splash would keep this splash from making one
        Constants.isAppClassLoaded = false
        grantStorage()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        splash.get().binding.btnStart.performClick()
        // The splash pauses before main is built and stops after it, the order Android uses when
        // one activity opens another.
        splash.pause()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Earlier logs are cleared so that only the return from the background is checked.
        ShadowLog.clear()
        // ProcessLifecycleOwner reports the process stop only after a short delay, hence the
        // one-second idle after stopping and again after resuming.
        main.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.restart().start().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val logs = ShadowLog.getLogsForTag("AppOpenManager").map { it.msg }
        // The manager logs its start, reports that it cannot show an ad and sends a new load
        // request, while main starts nothing and keeps MainFragment.
        assertTrue(logs.toString(), logs.containsAll(listOf("onStart", "Can not show ad.", "fetchAd: Send Load Request")))
        assertNull(shadowOf(main.get()).nextStartedActivity)
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment)
    }

    @Test
    fun grantScreenGoesOnToMainOnceAccessIsGranted() {
        val grant = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()
        grant.binding.permission.performClick()
        // The permission button starts the all-files access settings screen for a result.
        val settings = shadowOf(grant).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // coming back without access stays here
        shadowOf(grant).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertFalse(grant.isFinishing)
        // Earlier recorded starts are dropped, so the next read shows only what the second result
        // starts.
        shadowOf(grant).clearNextStartedActivities()
        grantStorage()
        // The result is still CANCELED; the screen moves on only because the app op now allows
        // access.
        shadowOf(grant).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, shadowOf(grant).nextStartedActivity.component!!.className)
        assertTrue(grant.isFinishing)
    }

    @Test
    fun grantScreenExitFinishes() {
        val grant = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()
        grant.binding.exit.performClick()
        assertTrue(grant.isFinishing)
    }
}

/** Android creates the manifest's providers before the app starts; Robolectric leaves them to the caller. */
fun createLifecycleProvider(app: Application) {
    // The authority is the package name plus .lifecycle-process; !! fails at once if no provider
    // resolves for it.
    val info = app.packageManager.resolveContentProvider("${app.packageName}.lifecycle-process", 0)!!
    // The class is loaded by the name the package manager resolved and set up under that
    // authority.
    Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java), info.authority)
}
