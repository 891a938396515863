package app.dallarix

import common.Constants
import kotlinx.coroutines.delay

/**
 * Waits half a second, then passes a fixed text to the optional callback.
 */
class DelayedCallback(private val callback: ((String) -> Unit)?) {

    suspend fun run() {
        // Cancelling the coroutine during this wait means the callback never runs.
        delay(500)
        callback?.invoke(Constants.callbackValue)
    }
}
