/*
 * Runs the same two-step state machine as CoroutineImpl, but on RestrictedContinuationImpl, which
 * takes only a completion and no context.
 */
package coroutines.intrinsics

import app.ui.GeneralUtils
import coroutine.internal.RestrictedContinuationImpl
import coroutines.context.Continuation2

private class RestrictedCoroutine<in T, R>(
    completion: Continuation2<Any?>,
    private val receiver: Continuation2<Any?>,
    private val block: Function2<T, Continuation2<Any?>, R>
) : RestrictedContinuationImpl(completion) {

    private var label = 0

    /**
     * The unchecked cast lets a block typed on T be called with an untyped receiver. label moves
     * from 0 to 1 to 2, so each case runs at most once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                GeneralUtils.throwOnFailure(result)
                (block as Function2<Any?, Continuation2<Any?>, Any?>)(receiver, this)
            }
            1 -> {
                label = 2
                GeneralUtils.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
