package viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * The screens' view model: it knows the activity that shows the screen (weakly, so that a
 * finished activity is not kept). init, bind and attachActivity are the names its callers use.
 */
class ArchiveViewModel : ViewModel() {
    private var host: WeakReference<Activity>? = null

    val activity: Activity?
        get() = host?.get()

    fun init(activity: Activity) {
        host = WeakReference(activity)
    }

    fun bind(activity: Activity) = init(activity)

    fun attachActivity(activity: Activity) = init(activity)
}
