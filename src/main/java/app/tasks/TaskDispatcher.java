/*
 * A single class implementing several callback interfaces, where the kind fixed at construction
 * picks what each interface method does. apply forwards kinds 0 to 8 to camera or ad-library
 * functions, turns cursor rows into route objects for kind 21, and otherwise encodes a record to
 * bytes. create returns registrar-built components or executors for its listed kinds, and
 * otherwise returns a registry view over a lazily created global registry. then(Task) maps kind 23
 * to 403 and everything else to -1, while provideObjectInputStream and then(Object) ignore kind.
 */
package app.tasks;

import serial.ObjectStreams;

import android.database.Cursor;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.y4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import core.Dependencies;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskDispatcher implements Function, components.InstanceFactory, serial.ObjectInputStreamProvider, store.QueryFunction, Continuation, callbacks.TaskCallback, transport.Transform, SuccessContinuation {
    // Selects which operation this instance performs.
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            // Kind 0 expects a List, and kinds 1 to 8 expect a y4_2; each returns whatever the
            // selected function produces.
            case 0:
                return ImageCapture.b((List) object);
            case 1:
                return com.applovin.impl.sdk.ad.b_2.O((y4_2) object);
            case 2:
                return com.applovin.impl.sdk.ad.b_2.J((y4_2) object);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.P((y4_2) object);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.I((y4_2) object);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.B((y4_2) object);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.u((y4_2) object);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.z((y4_2) object);
            case 8:
                return AppLovinNativeAdImpl.u((y4_2) object);
            case 21:
                Cursor cursor = (Cursor) object;
                ArrayList arrayList = new ArrayList();
                // Reads columns 1 to 3 of each row: a required name, an importance code and
                // optional Base64 text. A cursor with no rows yields an empty list, and a row
                // whose column 3 is null gives a route with null bytes rather than failing.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    if (string == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    transport.Importance importance = codec.ImportanceCodec.fromValue(cursor.getInt(2));
                    String string2 = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT, the standard alphabet with padding.
                    arrayList.add(new routing.Route(string, string2 == null ? null : Base64.decode(string2, 0), importance));
                }
                return arrayList;
            default:
                // The getClass calls throw NullPointerException right away if the record or the
                // shared encoder is null.
                model.Record record = (model.Record) object;
                record.getClass();
                encoding.DataEncoder encoder = core.Encoders.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(record, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                // Returns whatever bytes the encoder wrote into the in-memory stream.
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public Object create(Dependencies dependencies) {
        switch (this.kind) {
            case 13:
                return AbtRegistrar.a(dependencies);
            // Kinds 14 to 16 each take the value held in a different ExecutorsRegistrar field
            // through get() and cast it to ScheduledExecutorService.
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 17:
                // Reads the registrar's field before handing out the shared executor.
                components.LazyValue lazy = ExecutorsRegistrar.a;
                return executors.SharedExecutor.INSTANCE;
            case 18:
                return TransportRegistrar.a(dependencies);
            case 22:
                return FirebaseInstallationsRegistrar.a(dependencies);
            case 26:
                return FirebaseMessagingRegistrar.a(dependencies);
            default:
                // Any unlisted kind collects every registry.Entry from the dependencies and pairs
                // them with the process-wide GlobalRegistry.
                Set entries = dependencies.getAll(registry.Entry.class);
                registry.GlobalRegistry globalRegistry = registry.GlobalRegistry.instance;
                // Double-checked creation: the unlocked read skips the lock once the instance
                // exists, and the second read inside the lock keeps two threads from both
                // constructing one.
                if (globalRegistry == null) {
                    synchronized (registry.GlobalRegistry.class) {
                        globalRegistry = registry.GlobalRegistry.instance;
                        if (globalRegistry == null) {
                            globalRegistry = new registry.GlobalRegistry(0);
                            registry.GlobalRegistry.instance = globalRegistry;
                        }
                    }
                }
                return new registry.RegistryView(entries, globalRegistry);
        }
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Does not depend on kind; every instance opens the stream the same way.
        return ObjectStreams.open(inputStream);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 23:
                // Kind 23 yields the boxed integer 403, and every other kind yields -1; the task
                // argument is never inspected.
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Task then(Object value) {
        state.Snapshot snapshot = (state.Snapshot) value;
        // Ignores kind and resolves at once with a null result; the snapshot cast still throws
        // ClassCastException for a value of another type.
        return Tasks.forResult(null);
    }
}
