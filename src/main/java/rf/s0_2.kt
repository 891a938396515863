/*
 * Packs two user counts into one Long and keeps a growable ring buffer of queued tasks that are
 * run one at a time. Adding a regular user sets a flag, and shutdown runs only once the count
 * drops to zero or below while that flag is set.
 */
package rf

import n6.bj2

abstract class s0_2 : y() {

    // Unconfined users are counted in the upper 32 bits
    @JvmField
    var e = 0L
    @JvmField
    var f = false
    @JvmField
    var g: bj2? = null

    open fun shutdown() {}

    fun u0() {
        e -= 1L shl 32
        if (e > 0L) return
        if (f) shutdown()
    }

    fun w0(unconfined: Boolean) {
        e += if (unconfined) 1L shl 32 else 1
        if (!unconfined) f = true
    }

    fun v0(task: m0_2<*>) {
        val queue = g ?: bj2(1).also { g = it }
        val elements = queue.c as Array<Any?>
        elements[queue.b] = task
        // The mask wraps the tail index, so the array length must be a power of two: with 4 slots,
        // index 3 wraps to (3+1) and 3 = 0.
        queue.b = (elements.size - 1) and (queue.b + 1)
        if (queue.b == queue.a) {
            // Ring buffer is full: double it, unrolling the elements from the head
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Two copies unroll the buffer, so with size 4 and head 2, old slots 2 and 3 move to 0
            // and 1, and slots 0 and 1 move to 2 and 3.
            elements.copyInto(newElements, 0, queue.a)
            elements.copyInto(newElements, elements.size - queue.a, 0, queue.a)
            queue.c = newElements
            queue.a = 0
            queue.b = size
        }
    }

    fun x0(): Boolean {
        val queue = g ?: return false
        var element: Any? = null
        val head = queue.a
        if (head != queue.b) {
            val elements = queue.c as Array<Any?>
            element = elements[head]
            elements[head] = null
            queue.a = (head + 1) and (elements.size - 1)
            if (element == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        // A missing queue or an empty one yields no task, so a false result means nothing was run.
        val task = element as m0_2<*>? ?: return false
        task.run()
        return true
    }
}
