package rf

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a given suspending [block] of code inside a coroutine with a timeout of [timeMillis];
 * throws [w1] right away if [timeMillis] is not positive.
 */
suspend fun <T> b(timeMillis: Long, block: suspend b0_2.() -> T): T {
    if (timeMillis <= 0L) throw w1("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        a(x1_2(timeMillis, uCont), block)
    }
}

/**
 * Runs a given suspending [block] of code inside a coroutine with a timeout of [timeMillis] and returns
 * `null` if this timeout was exceeded.
 */
suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend b0_2.() -> T): T? {
    // A non-positive timeout returns null without running the block.
    if (timeMillis <= 0L) return null

    // The coroutine is kept so the catch below can tell this timeout apart from an outer one.
    var coroutine: x1_2<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = x1_2<T?, T?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            a(timeoutCoroutine, block)
        }
    } catch (e: w1) {
        // Return null if it's our exception, otherwise propagate it upstream (e.g. in case of nested timeouts)
        if (e.c === coroutine) return null
        throw e
    }
}

fun <U, T : U> a(coroutine: x1_2<U, in T>, block: suspend b0_2.() -> T): Any? {
    // Schedule the timeout on the context's delay and drop it once the coroutine completes
    val interceptor = coroutine.e.context[ContinuationInterceptor]
    val delay = interceptor as? j0_2
    // Falls back to g0_2.a when the interceptor does not implement j0_2.
    val handle = (delay ?: g0_2.a).d(coroutine.f, coroutine, coroutine.d)
    coroutine.h(q0_2(handle))

    // Start the block right away in the current thread
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped so it is handled like any other completion.
        r_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.V(result)
    // When V returns o_2.y, the result is not final, so the caller is told this call suspended.
    if (state === androidx.preference.o_2.y) return COROUTINE_SUSPENDED
    if (state is r_2) {
        val exception = state.a
        // Only the timeout of this coroutine is swallowed; the block's own failure is rethrown
        if (exception !is w1 || exception.c !== coroutine) throw exception
        // If the timer fired but the block already finished, the block's own outcome wins.
        if (result is r_2) throw result.a
        return result
    }
    return androidx.preference.o_2.b(state)
}
