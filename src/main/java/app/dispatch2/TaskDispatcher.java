/*
 * Defers a single static call until run. The constructor fixes a task id, a receiver and one
 * argument, and run casts both values to the types that id expects and forwards them. Ids 0 to 28
 * each select one call, spanning mediation and ad SDK internals, CameraX capture and image
 * readers, a profile installer and an observable. Any other id falls to the DeferrableSurface
 * case, where the argument is a String. Because target and argument are held as Object, a
 * mismatched id fails only when run executes, with ClassCastException, on whatever thread runs the
 * task.
 */
package app.dispatch2;

import A7.q0_2;
import A7.x_2;
import A7.y_2;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.q;
import com.applovin.impl.w2;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

import app.ads4.w1;

/**
 * Runs one of several deferred calls, chosen by {@code taskId}, passing it the target and the argument.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Second value for the chosen call, cast per id: id 19 needs a Long, while id 21 and the
     * default need a String.
     */
    public final Object argument;
    public final Object target;
    /**
     * Ids 0 to 28 have explicit cases, and any other value, negatives included, takes the default.
     */
    public final int taskId;

    public TaskDispatcher(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each branch returns after its one call, so a run makes exactly one call. Running the same
     * instance again repeats that call with the same two values.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MediationServiceImpl.b_2.a((MediationServiceImpl.b_2) this.target, (MaxAd) this.argument);
                return;
            case 1:
                com.applovin.impl.mediation.b_2.a((com.applovin.impl.mediation.b_2) this.target, (w2) this.argument);
                return;
            case 2:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.target, (w2) this.argument);
                return;
            case 3:
                // The argument is itself a Runnable, passed on rather than run here.
                com.applovin.impl.mediation.g_2.q((com.applovin.impl.mediation.g_2) this.target, (Runnable) this.argument);
                return;
            case 4:
                // The static method lives on x_2 while target is cast to y_2.
                x_2.e((y_2) this.target, (w1) this.argument);
                return;
            case 5:
                q0_2.c((q0_2) this.target, (w1) this.argument);
                return;
            case 6:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.target, (w2) this.argument);
                return;
            case 7:
                // The argument is a CallbackToFutureAdapter.Completer rather than plain data.
                CameraX.a((CameraX) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 8:
                // Both values are SafeCloseImageReaderProxy instances, so only their order tells
                // them apart.
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.target, (SafeCloseImageReaderProxy) this.argument);
                return;
            case 9:
                ImageCapture.g((ImageCapture) this.target, (ImageCapture.OnImageCapturedCallback) this.argument);
                return;
            case 10:
                {
                    ImageReaderProxy.OnImageAvailableListener onImageAvailableListener;
                    onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) this.argument;
                    MetadataImageReader.a((MetadataImageReader) this.target, onImageAvailableListener);
                    return;
                }
            case 11:
                Preview.a((Preview.SurfaceProvider) this.target, (SurfaceRequest) this.argument);
                return;
            case 12:
                {
                    VideoCapture.OnVideoSavedCallback onVideoSavedCallback;
                    onVideoSavedCallback = (VideoCapture.OnVideoSavedCallback) this.argument;
                    VideoCapture.f((VideoCapture) this.target, onVideoSavedCallback);
                    return;
                }
            case 13:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 14:
                // Target here is an AppLovinAdLoadListener, not the ad service itself.
                AppLovinAdServiceImpl.f((AppLovinAdLoadListener) this.target, (com.applovin.impl.sdk.ad.b_2) this.argument);
                return;
            case 15:
                AppLovinAdServiceImpl.e((AppLovinAdServiceImpl) this.target, (p1_2) this.argument);
                return;
            case 16:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (com.applovin.impl.sdk.g_2.b_2) this.argument);
                return;
            case 17:
                com.applovin.impl.sdk.j_2.k((com.applovin.impl.sdk.j_2) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 18:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 19:
                {
                    Long l;
                    // A null argument passes the cast, while a boxed number of any type other than
                    // Long fails it.
                    l = (Long) this.argument;
                    com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) this.target, l);
                    return;
                }
            case 20:
                // Ids 20 to 22 share a q receiver and differ only in argument type: a List, a
                // String or a GetTopicsRequest.
                q.e((q) this.target, (List) this.argument);
                return;
            case 21:
                q.c((q) this.target, (String) this.argument);
                return;
            case 22:
                q.a((q) this.target, (GetTopicsRequest) this.argument);
                return;
            case 23:
                // Ids 23 to 25 route an ImageProxy, saved-file results or an ImageCaptureException
                // to a TakePictureRequest receiver.
                TakePictureRequest.c((TakePictureRequest) this.target, (ImageProxy) this.argument);
                return;
            case 24:
                TakePictureRequest.b((TakePictureRequest) this.target, (ImageCapture.OutputFileResults) this.argument);
                return;
            case 25:
                TakePictureRequest.a((TakePictureRequest) this.target, (ImageCaptureException) this.argument);
                return;
            case 26:
                // The method belongs to E7.i_2, target is cast to E7.j_2, and any Throwable is
                // accepted as the argument.
                E7.i_2.a((E7.j_2) this.target, (Throwable) this.argument);
                return;
            case 27:
                {
                    CameraInternal cameraInternal;
                    cameraInternal = (CameraInternal) this.argument;
                    CameraRepository.a((CameraRepository) this.target, cameraInternal);
                    return;
                }
            case 28:
                ConstantObservable.a((ConstantObservable) this.target, (Observable.Observer) this.argument);
                return;
            default:
                // This is the only branch that passes the argument first and target second.
                DeferrableSurface.b((String) this.argument, (DeferrableSurface) this.target);
        }
    }
}
