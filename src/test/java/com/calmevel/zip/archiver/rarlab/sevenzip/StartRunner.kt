package com.calmevel.zip.archiver.rarlab.sevenzip

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android would (the manifest's Application and lifecycle-process provider, then
 * its launcher activity), waits for the start button, taps it and follows to the screen it opens,
 * saving a PNG of each screen under target/screens and printing each screen's name. Not a test
 * (surefire's default includes skip it): `mvn -B test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    private val out = File("target/screens")
    private var count = 0

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        out.mkdirs()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        createLifecycleProvider(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var screen: Activity = open(launch)

        // the start button shows once the splash is ready (at most about 2 s)
        val start = screen.findViewById<Button>(R.id.btn_start)!!
        var waited = 0
        while (start.visibility != View.VISIBLE && waited < 10) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            waited++
        }
        save(screen)
        start.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(screen).nextStartedActivity ?: return
        screen = open(next)
        save(screen)
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val name = activity.javaClass.simpleName
        val file = File(out, "%02d-%s.png".format(++count, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${count}: $name (${file.path})")
    }
}
