/*
 * Sends one remote key press over HTTP on the dispatcher that launched it, which sendKeyPress sets
 * to IO. It POSTs an empty body with a JSON content type to baseUrl followed by /keypress/ and the
 * key. It uses the controller's lazily created OkHttpClient and ignores the outcome.
 */
package app.audio;

import app.ui.GeneralUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SendKeyPressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;
    public final String key;
    public final AudioDelayController controller;

    public SendKeyPressCoroutine(String baseUrl, String key, AudioDelayController audioDelayController, Continuation continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
        this.key = key;
        this.controller = audioDelayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendKeyPressCoroutine(this.baseUrl, this.key, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendKeyPressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GeneralUtils.throwOnFailure(obj);
        AudioDelayController audioDelayController;
        // Any failure, such as a malformed URL or a network error, is swallowed, so callers get no
        // sign that the key press failed.
        try {
            audioDelayController = this.controller;
            // For a baseUrl of B and key Back the URL is B/keypress/Back. No slash is added or
            // removed, so a trailing slash on baseUrl gives a double slash.
            Request request = new Request.Builder().url(this.baseUrl + "/keypress/" + this.key).post(RequestBody.Companion.create("", MediaType.Companion.parse("application/json"))).build();
            // execute blocks until the response arrives. Closing it releases the connection, and
            // the status code is never read.
            audioDelayController.getHttpClient().newCall(request).execute().close();
        } catch (Exception exception) {
        }
        return Unit.INSTANCE;
    }
}
