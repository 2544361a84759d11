/*
 * Coroutine body that sends an HTTP POST with an empty JSON body to the presenter's device address
 * under a launch path. It runs the call synchronously on the presenter's shared OkHttpClient and
 * returns the raw response.
 */
package app.audio;

import app.ui.GeneralUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class LaunchRequester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController presenter;

    public LaunchRequester(AudioDelayController presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchRequester(presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchRequester) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)  {
        try {
            GeneralUtils.throwOnFailure(result);
            // The URL is plain string concatenation, so deviceAddress must already include scheme,
            // host and port with no trailing slash.
            Request request = new Request.Builder()
                    .url(presenter.deviceAddress+"/launch/639619")
                    .post(RequestBody.Companion.create("", MediaType.Companion.parse("application/json")))
                    .build();
            // execute() blocks the current thread until the response arrives; the returned
            // Response is handed to the caller unclosed.
            return presenter.getHttpClient().newCall(request).execute();
        } catch (Throwable thrown) {
            // Any failure, including IOException from the network call, propagates unwrapped to
            // the coroutine's caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
