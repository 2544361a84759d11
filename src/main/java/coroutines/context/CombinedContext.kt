/*
 * Implements an immutable coroutine context as a left-leaning chain: each node holds one element
 * and the older context on its left. get walks from newest to oldest, fold visits oldest to
 * newest, and plus and minusKey build new chains that share unchanged tails. Equality and hashing
 * ignore element order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Summing the two hashes keeps the result independent of element order, which matches equals.
     */
    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    /**
     * Iterates from the newest element toward the oldest; the first key match wins, and the last
     * non-combined left answers otherwise.
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Left is folded first, so elements are visited oldest to newest.
     */
    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Elements of [context] replace elements of this context that have the same key.
     */
    override operator fun plus(context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) return this

        return context.fold<CoroutineContext>(this) { acc, element ->

            // removes any elements from acc that have the same key as element
            val removed = acc.minusKey(element.key)

            if (removed === EmptyCoroutineContext) element
            else {
                // make sure interceptor is always last in the context (and thus is fast to get when present)
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(element, removed)
                else {
                    val left = removed.minusKey(ContinuationInterceptor)

                    if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
                    else CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node holds the key, the whole left side is returned unchanged.
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        return when {
            // Returning this node or the bare element, instead of a new node, avoids allocation
            // and lets plus detect an emptied context by reference.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the deepest node counts both its element and its non-combined left.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains((next as Element))
            }
        }
    }

    /**
     * Two combined contexts are equal when they hold the same elements, in any order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
