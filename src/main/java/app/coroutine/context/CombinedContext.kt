/*
 * Represents a coroutine context as a left-leaning chain in which each node pairs one element with
 * the context to its left, and the chain ends in a single element. Lookups walk from the outer
 * node inward. Key removal reuses unchanged parts of the chain. Equality compares element count
 * and membership, not order.
 */
package app.coroutine.context

import java.io.Serializable

class CombinedContext(
    val left: CoroutineContext,
    val element: ContextElement2
) : CoroutineContext, Serializable {

    override fun minusKey(key: Key): CoroutineContext {
        // If this node holds the key, dropping it leaves exactly the left part, so nothing is
        // rebuilt.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When the left side becomes empty, the lone element stands alone instead of a node
            // wrapping an empty context.
            newLeft === EmptyContext.instance -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Equal sizes plus every element of this chain being found by key in the other make two chains
     * equal whatever their order.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
        other is CombinedContext &&
        other.size() == size() &&
        other.containsAll(this)

    /**
     * For example, a chain of three elements has two nodes: the loop steps left twice, and count
     * goes from 1 to 3.
     */
    private fun size(): Int {
        var count = 1
        var cur: CoroutineContext = this
        while (true) {
            (cur as? CombinedContext)?.let {
                cur = it.left
                count++
            } ?: break
        }
        return count
    }

    private fun contains(element: ContextElement2): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // the innermost left part of the chain is a single element
                return contains(next as ContextElement2)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext.instance) this
        else context.fold(this) { acc, element ->
            compactedPlus(acc, element)
        } as CoroutineContext


    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun fold(initial: Any?, operation: (Any?, ContextElement2) -> Any?): Any? =
        operation(left.fold(initial, operation), element)

    /**
     * Checks the outer element first and then moves inward, returning the first element whose key
     * matches.
     */
    override fun get(key: Key): ContextElement2? {
        var cur = this
        while (true) {
            // doc: Returns the element with the given key from this context or null.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.toString().isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
