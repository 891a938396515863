package com.calmevel.zip.archiver.rarlab.sevenzip.fragments

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Files under Robolectric's external storage and the steps a user takes on the archive screens. */
object ReaderTestSupport {

    val storage: File get() = Environment.getExternalStorageDirectory()

    fun file(path: String, text: String): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * FileProvider keeps the roots it read in a static cache, while each Robolectric test has its own
     * external storage folder: forget them after a test that shared or opened a file.
     */
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper for a while, letting background work post back. */
    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Idles until the condition holds (background threads run meanwhile). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun openCategory(index: Int): ActivityController<ZipCategoryActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZipCategoryActivity::class.java)
            .putExtra("selectedPagerindex", index)
        return Robolectric.buildActivity(ZipCategoryActivity::class.java, intent).setup()
    }

    /** The shown tab's archive list, once its scan has ended. */
    fun shownList(activity: ZipCategoryActivity): RecyclerView {
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<ZipReaderFragment>().single { it.isResumed }
        val view = fragment.requireView()
        waitUntil("the scan") { view.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        val list = view.findViewById<RecyclerView>(R.id.recylerview_fileszip)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }

    fun names(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { position ->
        list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.widget.TextView>(R.id.zipfoldrname)!!.text.toString()
    }

    fun row(list: RecyclerView, name: String): View =
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<android.widget.TextView>(R.id.zipfoldrname)!!.text.toString() == name }
}
