/*
 * Hands out and takes back slot objects for a shared flow's collectors, with both operations
 * locked on the allocator itself. acquireSlot creates the array on first use and doubles it when
 * every entry is counted as taken. It then scans the array as a ring from nextIndex, creating
 * missing slots, until one accepts allocateLocked. releaseSlot frees a slot under the same lock,
 * then resumes the continuations that freeLocked returns. slotCount and nextIndex are the state
 * both methods share.
 */
package app.flow

import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

abstract class SlotAllocator {
    /**
     * Null until the first acquireSlot; its length is the ring size the scan wraps around.
     */
    var slots: Array<AbstractSharedFlowSlot<Any?>?>? = null
    /**
     * Slots currently handed out; when it equals the array length, the array doubles before the
     * scan, e.g. 2 of 2 taken grows it to 4.
     */
    var slotCount = 0
    /**
     * Start of the next scan, one past the last slot handed out.
     */
    var nextIndex = 0

    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<Any?>?>

    abstract fun createSlot(): AbstractSharedFlowSlot<Any?>

    fun acquireSlot(): AbstractSharedFlowSlot<Any?> {
        synchronized(this) {
            var slots = this.slots
            if (slots == null) {
                slots = this.createSlotArray()
                this.slots = slots
            } else if (this.slotCount >= slots.size) {
                // Existing slots keep their indices and the new upper half is null, filled on
                // demand by the scan.
                val grown = Arrays.copyOf(slots, slots.size * 2)
                this.slots = grown
                slots = grown
            }

            // Walk the slots as a ring from nextIndex until one accepts the allocation.
            var index: Int = this.nextIndex

            var current: AbstractSharedFlowSlot<Any?>
            do {
                val existing = slots[index]
                if (existing == null) {
                    current = this.createSlot()
                    slots[index] = current
                } else {
                    current = existing
                }

                // With length 4 and index 3 the scan wraps to index 0.
                ++index
                if (index >= slots.size) {
                    index = 0
                }
            } while (!current.allocateLocked(this))

            this.nextIndex = index
            ++this.slotCount
            return current
        }
    }

    fun releaseSlot(slot: AbstractSharedFlowSlot<Any?>?) {
        // Continuations are collected inside the lock but resumed after leaving it, so resumed
        // code never runs while holding this monitor.
        val array: Array<Continuation<Unit>?> = synchronized(this) {
            --this.slotCount
            if (this.slotCount == 0) {
                this.nextIndex = 0
            }

            (slot as AbstractSharedFlowSlot<Any?>).freeLocked(this)
        }
        val size = array.size
        var i = 0

        while (i < size) {
            val cont = array[i]
            if (cont != null) {
                cont.resume(Unit)
            }

            ++i
        }

    }
}
