/*
 * Once the ads manager finishes initializing, this either detaches the activity callback when the
 * feature is disabled, or, on reaching the configured main activity, detaches it and shows an
 * already loaded exit ad once that activity is resumed.
 */
package minenor

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import wd.PremiumHelper

private suspend fun MineNor.ActivityResumedCallback(activity: Activity) {
    adsManager.awaitInit()
    if (isEnabled()) {
        if (activity::class.java == PremiumHelper.getInstance().configuration.appConfig.mainActivityClass) {
            application.unregisterActivityLifecycleCallbacks(activityCallback)
            activityCallback = null
            (activity as? LifecycleOwner)?.lifecycleScope?.launchWhenResumed { activity.showExitAdIfLoaded(false) }
        }
    }
    else {
        application.unregisterActivityLifecycleCallbacks(activityCallback)
    }
}
