package com.calmevel.zip.archiver.rarlab.sevenzip

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.files.AppPreferences
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** AppPreferences keeps one instance per process, while each test has a new application. */
fun forgetPreferences() {
    AppPreferences::class.java.getDeclaredField("yourPreference").apply { isAccessible = true }.set(null, null)
}

/** Waits for the browse list's background load and its completion on the main thread, then lays it out. */
fun awaitBrowseList(activity: MainActivity): RecyclerView {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view
        if (view?.findViewById<ProgressBar>(R.id.pb_cor)?.visibility == View.GONE) break
        assertTrue("the list did not load", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
    val recycler = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        .findViewById<RecyclerView>(R.id.recylerview_files)!!
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 1080, 4000)
    return recycler
}
