/*
 * Runs a two-argument suspend block as a small coroutine state machine driven by label.
 */
package coroutines.intrinsics

import app.ui.GeneralUtils
import coroutine.internal.ContinuationImpl
import coroutines.context.Continuation2
import coroutines.context.CoroutineContext

internal class CoroutineImpl(
    completion: Continuation2<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation2<Any?>, Any?>,
    private val receiver: Continuation2<Any?>
) : ContinuationImpl(completion, context) {

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            // The first resume runs block with receiver and this as its continuation. If the block
            // suspends, the next resume lands in case 1 and returns its result. Any further resume
            // throws.
            0 -> {
                label = 1
                GeneralUtils.throwOnFailure(result)
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                GeneralUtils.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
