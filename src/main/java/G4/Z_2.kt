/*
 * Abstract base whose b() detaches an instance from the d0_2 in r: it swaps that state from this
 * instance to y_2.j, or replaces its own k_2.o link with a p_2 around the next node. r must be set
 * first, because j() throws while it is null.
 */
package G4

import L4.k_2
import L4.p_2

abstract class Z_2: k_2(), H_2, S_2 {
  @JvmField var r: d0_2? = null

  final override fun a(): Boolean = true
  
  final override fun b() {
    val job = j()
    while(true) {
      val state = d0_2.o
      val current: Any? = state.get(job)
      if(current !is Z_2) {
        if(current is S_2 && current.d() != null) {
          // unlink this node from the job's list
          while(true) {
            val next = k_2.o
            val nextValue: Any? = next.get(this)
            if(nextValue is p_2) {
              nextValue.a
              return
            }
            if(nextValue === this) return
            val nextNode = nextValue as k_2
            val removedRef = k_2.q
            // The p_2 is cached on the next node through k_2.q, so repeated tries reuse one
            // instance.
            var removed = removedRef.get(nextNode) as p_2?
            if(removed == null) {
              removed = p_2(nextNode)
              removedRef.set(nextNode, removed)
            }
            do { if(next.compareAndSet(this, nextValue, removed))
                   { nextNode.f()
                     return } }
            // Retry only while the link is unchanged; if it changed, the outer loop rereads it.
            while(next.get(this) === nextValue)
          }
        }
        return
      }
      // Another Z_2 in the state means this one is not installed there, so nothing changes.
      if(current !== this) break
      val empty = y_2.j
      do { if(state.compareAndSet(job, current, empty)) return }
      while(state.get(job) === current)
    }
  }
  
  final override fun d(): e0_2? = null
  
  open fun getParent(): V = j()
  
  fun j(): d0_2 =
    r ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")
  
  final override fun toString(): String =
    "${javaClass.simpleName}@${y_2.g(this)}[job@${y_2.g(j())}]"
  
  abstract fun k(): Boolean
  abstract fun l(cause: Throwable?)
}
