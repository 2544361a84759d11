/*
 * One callback object serves many library interfaces: the constructor stores a kind code and two
 * captured values, and each callback casts `target` and `argument` to the types its branch needs.
 * In callbacks with several branches, `kind` picks the branch. The other callbacks ignore it. The
 * branches cover several areas: loading stored events and merging in their metadata rows, deleting
 * events or recording dropped ones, and continuations on config fetch tasks that update stored
 * fetch status. Others build a product-info component from package and device data, or handle list
 * clicks. Beyond the three final fields there is no shared state, though several branches lock on
 * the captured target while they update it.
 */
package app.dispatch;

import app.component.ComponentDescriptor;
import app.component.ComponentFactory;

import app.priority.Priority;

import app.transport.Event;
import app.transport.EventBuilder;
import app.transport.TransportContext;

import app.storage.EventMetadata;
import app.storage.EventStoreConfig;
import app.storage.PersistedEvent;
import app.storage.SQLiteEventStore;
import app.storage.Transaction;

import app.scheduling.EventStoreManager;

import app.sync.Executable;

import app.drop.DropReason;

import app.ads2.AdLoader;

import app.analytics.AnalyticsReporter;

import analytics.BaseApplication;

import props.PropertyMap;

import app.session.Session;

import app.coroutines.AdCoroutineScope;

import app.runtime.ComponentContainer;
import app.runtime.IntentHandler;
import app.runtime.ResultCache;

import app.network.ConfigFetchHandler;
import app.network.ConfigLoader;
import app.network.ConfigSettings;
import app.network.ConfigStore;
import app.network.HttpFetcher;

import app.errors.FetchException;
import app.errors.ThrottledException;

import app.info.ProductInfo;

import app.version.VersionExtractor;

import app.listener.EventListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q0_2;
import com.applovin.impl.v6_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.zalralin.tv.remote.control.adapter.LocationAdapter;
import com.zalralin.tv.remote.control.ui.activity.AlbumDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoDetailActivity;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.ShaderProvider;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Shared callback object; {@code kind} selects the behaviour, {@code target} and {@code argument}
 * hold the captured values.
 */
public final class TaskDispatcher implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher, OnItemClickListener, EventListener, Executable, Transaction, OnCompleteListener, Continuation, ComponentFactory, SuccessContinuation, q0_2.b_2, k2_2.a_2 {
    /**
     * Selects the branch in attachCompleter, create, execute, onItemClick and the Task-taking
     * then. The other callbacks never read it.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind paired with the wrong target fails with
     * ClassCastException only when the callback runs.
     */
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here; the values are interpreted only when a callback runs.
     */
    public TaskDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Removes the captured key from the cache and returns the same task, so a continuation chain
     * sees the original result unchanged.
     */
    private final Object clearCacheEntry(Task task) {
        ResultCache cache = (ResultCache)this.target;
        String key = (String)this.argument;
        // Locks the cache instance because ArrayMap is not thread-safe; removal is serialised with
        // any other code synchronising on the same cache.
        synchronized(cache) {
            ((ArrayMap)cache.entries).remove(key);
            return task;
        }
    }

    /**
     * Records a config fetch outcome in the store and returns the task unchanged. On success it
     * writes status -1 and the captured fetch time. On failure it marks the store throttled or
     * failed, depending on the exception type.
     */
    private final Object handleFetchResult(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler)this.target;
        Date fetchTime = (Date)this.argument;
        if (task.isSuccessful()) {
            ConfigStore store = handler.store;
            // Both values go through one editor under the store lock, so code holding the lock
            // sees the status and time from the same fetch.
            synchronized(store.lock) {
                store.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception, such as a cancelled one, leaves the store
            // untouched.
            if (exception != null) {
                if (exception instanceof ThrottledException) {
                    handler.store.markThrottled();
                } else {
                    handler.store.markFailed();
                }
            }
        }
        return task;
    }

    @Override
    public void a(d2_2 result, j2_2 error) {
        v6_2.a((v6_2)this.target, (com.applovin.impl.sdk.j_2)this.argument, result, error);
    }

    /**
     * Loads up to maxStorage events for the context's own priority first, then tops up from the
     * other priorities until the limit is reached, and finally merges each event's metadata rows.
     * Example: with maxStorage 100 and 60 events found, the next priority is asked for 40; if it
     * returns 40, remaining becomes 0 and the loop stops.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase)obj;
        SQLiteEventStore storage = (SQLiteEventStore)this.target;
        EventStoreConfig config = storage.config;
        int maxStorage = config.maxStorage;
        TransportContext context = (TransportContext)this.argument;
        ArrayList events = storage.loadEvents(database, context, maxStorage);

        // Walks priorities in declaration order, skipping the context's priority because it was
        // loaded above.
        for (Priority priority : Priority.values()) {
            if (priority != context.priority) {
                int size = events.size();
                int remaining = config.maxStorage - size;
                if (remaining <= 0) {
                    break;
                }

                String backendName = context.backendName;
                // These checks run before each new TransportContext is built, so a missing backend
                // name fails with a specific message.
                if (backendName == null) {
                    throw new NullPointerException("Null backendName");
                }

                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }

                events.addAll(storage.loadEvents(database, new TransportContext(backendName, context.extras, priority), remaining));
            }
        }

        HashMap metadataById = new HashMap<>();
        // Builds a comma-separated id list, e.g. ids 4, 7 and 9 give "event_id IN (4,7,9)". The
        // comma is added only before elements that are not last.
        StringBuilder selection = new StringBuilder("event_id IN (");

        for (int number = 0; number < events.size(); ++number) {
            selection.append(((PersistedEvent)events.get(number)).id);
            if (number < events.size() - 1) {
                selection.append(',');
            }
        }

        selection.append(')');
        // The column order fixes the indices read below: 0 is the event id, 1 the name, 2 the
        // value.
        Cursor rawQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), (String[])null, (String)null, (String)null, (String)null);

        try {
            while (rawQuery.moveToNext()) {
                long longValue = rawQuery.getLong(0);
                // Groups metadata per event id, creating the set on the first row seen for that
                // id.
                Set set = (Set)metadataById.get(longValue);
                if (set == null) {
                    set = new HashSet<>();
                    metadataById.put(longValue, set);
                }
                set.add(new EventMetadata(rawQuery.getString(1), rawQuery.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            rawQuery.close();
        }

        ListIterator listIterator = events.listIterator();

        while(listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent)listIterator.next();
            // Events without metadata rows stay in the list as loaded.
            if (!metadataById.containsKey(persistedEvent.id)) {
                continue;
            }
            EventBuilder builder = persistedEvent.event.toBuilder();
            long id = persistedEvent.id;
            for (EventMetadata metadata : (Set<EventMetadata>)metadataById.get(id)) {
                builder.addMetadata(metadata.key, metadata.value);
            }

            Event event = builder.build();
            // set() replaces the element in place, so the list keeps its load order while each
            // event gains its metadata.
            listIterator.set(new PersistedEvent(id, persistedEvent.transportContext, event));
        }

        return events;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return CoroutineAdapterKt.a((AdCoroutineScope)this.target, this.argument, completer);
            case 2:
                return CameraX.c((CameraX) this.target, (Context) this.argument, completer);
            case 5:
                return DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.target, (ShaderProvider) this.argument, completer);

            case 6:
                return InternalImageProcessor.b((ImageProcessor.Request) this.argument, (InternalImageProcessor)this.target, completer);

            case 7:
                return SettableSurface.d((SettableSurface) this.target, (Size) this.argument, completer);

            // Any kind other than 0, 2, 5, 6 or 7 lands here; note the completer comes before the
            // argument in this call.
            default:
                return ProcessCameraProvider.a((ProcessCameraProvider) this.target, completer, (CameraX) this.argument);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 16:
                Context context = (Context) container.get(Context.class);
                String result = null;
                // Switches on the extractor's kind, not this object's. The cases shown fall back
                // to an empty string when the value cannot be read.
                switch(((VersionExtractor) this.argument).kind) {
                    case 9:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            result = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            result = "";
                        }
                        break;
                    case 10:
                        applicationInfo = context.getApplicationInfo();
                        // minSdkVersion exists on ApplicationInfo only from API 24, so older
                        // devices report an empty string.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            result = String.valueOf(applicationInfo.minSdkVersion);
                        } else {
                            result = "";
                        }
                        break;
                    case 11:
                        // Holds the SDK level. The first matching feature wins, so television is
                        // checked before watch. Automotive is tested only from API 23 and embedded
                        // only from API 26.
                        int deviceType = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            result = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            result = "watch";
                        } else if (deviceType >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            result = "auto";
                        } else if (deviceType >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            result = "embedded";
                        } else {
                            result = "";
                        }
                        break;
                    default:
                        // Null when the platform has no installer recorded for this package,
                        // giving an empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            result = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            result = "";
                        }
                        break;
                }
                return new ProductInfo((String) this.target, result);
            default:
                try {
                    // endSection in finally keeps begin and end paired on this thread even when
                    // the factory throws.
                    Trace.beginSection((String) target);
                    return ((ComponentDescriptor) argument).factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        switch (kind) {
            case 11:
                SQLiteEventStore store = (SQLiteEventStore)((EventStoreManager) this.target).store;
                Iterable ids = (Iterable)this.argument;
                // The statement is compiled only when there is at least one id.
                if (ids.iterator().hasNext()) {
                    //构建sql语句，进行删除操作
                    String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.joinIds(ids);
                    store.getDatabase().compileStatement(sql).execute();
                }
                break;
            default:
                EventStoreManager manager = (EventStoreManager)this.target;
                for (Map.Entry entry : (Set<Map.Entry>)((HashMap)this.argument).entrySet()) {
                    // Each Integer count is widened to long. Every key is recorded with the same
                    // drop reason.
                    long count = ((Integer)entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String)entry.getKey();
                    ((SQLiteEventStore)manager.delegate).recordDrop(count, reason, key);
                }
                break;
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter data, View view, int position) {
        Object argumentValue = this.argument;
        Object targetValue = this.target;
        switch(this.kind) {
            case 3:
                AlbumDetailActivity activity = (AlbumDetailActivity)targetValue;
                Bundle bundle = new Bundle();
                bundle.putString("name", (String)argumentValue);
                bundle.putInt("current_position", position);
                bundle.putInt("page", 2);
                activity.openActivity(PhotoDetailActivity.class, bundle, false);
                break;
            default:
                RenameDialogClearEditText editText = (RenameDialogClearEditText)targetValue;
                // get(position) relies on the click position being within the adapter's data list.
                editText.setText((CharSequence)((LocationAdapter)argumentValue).getData().get(position));
                editText.clearFocus();
                // Stored after clearFocus so the field remembers which location was chosen.
                editText.locationPosition = position;
        }

    }

    @Override
    public void onComplete(Task task) {
        ((IntentHandler)this.target).handle((Intent)this.argument);
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) target, (Config) argument, option);
    }

    @Override
    public Task then(Object object) {
        ConfigLoader loader = (ConfigLoader)this.target;
        ConfigSettings settings = (ConfigSettings)this.argument;
        synchronized(loader) {
            loader.task = Tasks.forResult(settings);
        }
        return Tasks.forResult(settings);
    }

    @Override
    public void a(q0_2.a_2 listener) {
        q0_2.c((q0_2) this.target,(q0_2.b_2) this.argument, listener);
    }

    @Override
    public void onEvent(PropertyMap properties) {
        AdLoader loader = (AdLoader)this.target;
        if (loader.isLoaded()){
            AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
            Session session = loader.getSdk().services.session;
            reporter.report((BaseApplication)this.argument, session);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        switch(this.kind) {
            case 15:
                return this.clearCacheEntry(task);
            case 18:
                return this.handleFetchResult(task);
            case 19:
                HashMap headers = (HashMap)this.argument;
                return ((ConfigFetchHandler)this.target).fetch(task, 0L, headers);
            default:
                HttpFetcher fetcher = (HttpFetcher)this.target;
                Task connectionTask = (Task)this.argument;
                HttpURLConnection connection = null;
                Integer responseCode = null;

                try {
                    // Turns a failed connection task into an IOException, so it reaches the catch
                    // with responseCode still null.
                    if (!connectionTask.isSuccessful()) {
                        throw new IOException(connectionTask.getException());
                    }
                    // Set only once a connection exists; finally always resets it to false.
                    fetcher.setFetching(true);
                    connection = (HttpURLConnection)connectionTask.getResult();
                    responseCode = connection.getResponseCode();
                    // Only a 200 updates the status, schedules work and reads the body. Other
                    // codes go straight to finally.
                    if (responseCode == 200) {
                        synchronized (fetcher) {
                            fetcher.status = 8;
                        }
                        fetcher.scheduler.schedule(0, ConfigStore.DEFAULT_VALUE);
                        fetcher.newResponseReader(connection).read();
                    }
                } catch (IOException ignored) {
                    // A failed connection is handled below like any other unsuccessful response.
                } finally {
                    HttpFetcher.closeConnection(connection);
                    fetcher.setFetching(false);
                    // Example: an IOException before getResponseCode leaves responseCode null, so
                    // retryable is true, the last fetch time is recorded and onSuccess runs.
                    boolean retryable = responseCode == null || HttpFetcher.isRetryableStatus(responseCode);
                    if (retryable) {
                        fetcher.setLastFetchTime(new Date(fetcher.clock.currentTimeMillis()));
                    }

                    // A code that is not retryable and not 200 takes the failure path. For 403 the
                    // message is replaced by the server's error body.
                    if (!retryable && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode == 403) {
                            message = HttpFetcher.readErrorStream(connection.getErrorStream());
                        }

                        new FetchException(responseCode, message, 0);
                        fetcher.onFailure();
                    } else {
                        fetcher.onSuccess();
                    }
                }

                // Always returns a completed task with null; the fetch outcome surfaces only
                // through onSuccess or onFailure.
                return Tasks.forResult((Object)null);
        }
    }
}
