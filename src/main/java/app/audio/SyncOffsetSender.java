/*
 * Coroutine body that sends the measured audio/video sync offsets to the device over its ECP
 * WebSocket. It averages processedSamples into the screen presenter's audioSource, then sends that
 * as the PCM offset and channelCount as both Dolby offsets. If no socket is open it instead
 * cancels the jobs, resets and stops recording, and turns debugging off. Recording on this
 * presenter is stopped in every case.
 */
package app.audio;

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.roku.listen.model.EcpRequest;

import java.util.HashMap;

import okhttp3.WebSocket;

import app.listeners.SyncOffsetListener;
import app.roku.remote2.EcpSessionManager;
import app.ui.GeneralUtils;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncOffsetSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDelayController presenter;

    public SyncOffsetSender(AudioDelayController presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncOffsetSender(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SyncOffsetSender sender = (SyncOffsetSender)this.create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)  {
        GeneralUtils.throwOnFailure(result);
        AudioDelayController presenter = this.presenter;
        AudioDelayView view = (AudioDelayView)presenter.getView();
        if (view != null) {
            // Truncating average of the processed samples; an empty list yields NaN, stored as 0.
            int r = (int)CollectionsKt.averageOfLong(presenter.processedSamples);
            AudioDelayController activePresenter =
                    (AudioDelayController)((AudioDelayAdjustActivity)view).presenter;
            if (activePresenter != null) {
                activePresenter.audioSource = r;
            }

            if (activePresenter != null) {
                // The static socket doubles as the connection check: with no socket the
                // measurement is abandoned in the else branch rather than sent.
                if (EcpSessionManager.socket != null) {
                    // The session manager is created on first use
                    if (EcpSessionManager.instance == null) {
                        EcpSessionManager manager = new EcpSessionManager();
                        EcpSessionManager.jsonParser = new Gson();
                        EcpSessionManager.instance = manager;
                    }
                    EcpSessionManager session = EcpSessionManager.instance;
                    // channelCount holds the value written earlier by SyncDelayApplier, so that
                    // step must run before this one for the Dolby offsets to be meaningful.
                    int ddOffset = activePresenter.channelCount;
                    int pcmOffset = activePresenter.audioSource;
                    // Replaces any previous listener, so the reply to this request reaches the
                    // current presenter.
                    session.listener = new SyncOffsetListener(activePresenter);
                    EcpRequest request = new EcpRequest("3", "set-av-sync-offset");
                    HashMap<String, String> params = new HashMap<>();
                    // Example: audioSource 35 and channelCount 120 send pcm-offset "35", dd-offset
                    // "120" and ddplus-offset "120", all as strings.
                    params.put("pcm-offset", String.valueOf(pcmOffset));
                    params.put("dd-offset", String.valueOf(ddOffset));
                    params.put("ddplus-offset", String.valueOf(ddOffset));
                    request.setParams(params);
                    // The static socket is read again and null-checked, since it can change
                    // between the earlier check and the send.
                    WebSocket socket = EcpSessionManager.socket;
                    if (socket != null) {
                        String json = request.toJson();
                        socket.send(json);
                    }
                } else {
                    // Cancelling the jobs first stops them from adding samples while the state is
                    // being reset.
                    activePresenter.cancelJobs();
                    activePresenter.resetState();
                    activePresenter.stopRecording();
                    AudioDelayView activeView = (AudioDelayView)activePresenter.getView();
                    if (activeView != null) {
                        ((AudioDelayAdjustActivity)activeView).toggleDebugging(false);
                    }
                }
            }
        }

        // Called for both outcomes and also when no view is attached.
        presenter.stopRecording();
        return Unit.INSTANCE;
    }
}
