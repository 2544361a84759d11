package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Java entry points to the kotlinx.coroutines builders, whose default-argument forms Java cannot
 * call.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Runs the block at once on the calling (main) thread, up to its first suspension, so the
     * app start happens inside Application.onCreate.
     */
    public static Job launch(Function2 block) {
        return BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain().getImmediate(),
                CoroutineStart.UNDISPATCHED, block);
    }

    /** launch(scope, context, start, block); a null context means none, start is the ordinal. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }

    /** launch(scope, context, block) with the default start. */
    public static Job launchIo(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, 0, block, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void handleException(CoroutineContext context, Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, throwable);
    }
}
