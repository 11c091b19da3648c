package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.amplitude.android.plugins.AndroidLifecyclePlugin;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The usage-stats client. Tracked events go through the EventTimeline, which gives them a session and
 * an event id, and are written to the EventStore on the storage dispatcher; a flush (every flushQueueSize events, after
 * flushIntervalMillis, or on demand) rolls the store over and uploads each event file on the
 * network dispatcher, and EventFileHandler applies the result. Opted out, nothing is stored or sent.
 */
public final class AnalyticsClient extends Logger implements AnalyticsContext {
    public final ClientConfiguration state;
    public final ClientConfiguration settings;
    public final EventStore storage;
    public final CoroutineScope scope;
    public final CoroutineContext dispatcher;
    public final CoroutineContext storageDispatcher;
    public final CoroutineContext networkDispatcher;
    public final CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred(null);
    public final ArrayList plugins = new ArrayList();
    public final ComponentHub httpClient;
    public final EventFileHandler responseHandler;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EventTimeline timeline;
    public int pendingEvents;
    public boolean flushScheduled;

    public AnalyticsClient(ClientConfiguration configuration, EventStore store, CoroutineScope scope,
                           CoroutineContext io, CoroutineContext storageDispatcher, CoroutineContext networkDispatcher) {
        super("Amplitude");
        this.state = configuration;
        this.settings = configuration;
        this.storage = store;
        this.scope = scope;
        this.dispatcher = io;
        this.storageDispatcher = storageDispatcher;
        this.networkDispatcher = networkDispatcher;
        this.httpClient = new ComponentHub(configuration, this);
        this.responseHandler = new EventFileHandler(store, this, scope, storageDispatcher);
        this.timeline = new EventTimeline(this);
        if (configuration.features.contains(TrackingFeature.APP_LIFECYCLES)) {
            plugins.add(new AndroidLifecyclePlugin(this));
        }
        launch(storageDispatcher, () -> {
            store.open(new File(configuration.context.getFilesDir(), "analytics"));
            if (store.getString(StorageKey.DEVICE_ID) == null) {
                store.put(StorageKey.DEVICE_ID, UUID.randomUUID().toString());
            }
            ready.complete(Unit.INSTANCE);
        });
        // The timeline's loop (SuspendTask's last kind) takes tracked events once the store is ready.
        SuspendTask loop = new SuspendTask((byte) 10, null, this, timeline);
        BuildersKt.launch(scope, storageDispatcher, CoroutineStart.DEFAULT,
                (Function2) (s, continuation) -> loop.invoke(s, (Continuation) continuation));
    }

    /** A step of the pipeline; failures are logged, the pipeline goes on. */
    public interface Step {
        void run() throws Exception;
    }

    public void launch(CoroutineContext context, Step step) {
        BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> {
            try {
                step.run();
            } catch (Exception e) {
                error("Event pipeline failed: " + e);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public CoroutineContext getIoDispatcher() {
        return dispatcher;
    }

    public List getPlugins() {
        return plugins;
    }

    public Logger getLogger() {
        return this;
    }

    public Logger logger() {
        return this;
    }

    public boolean isEnabled() {
        return !state.optOut;
    }

    public void track(String eventType) {
        track(eventType, null);
    }

    public void track(String eventType, Map properties) {
        process(new AnalyticsEvent(eventType, properties == null ? null : new LinkedHashMap(properties)));
    }

    /** Sets user properties: an identify event carrying them under "$set". */
    public void identify(Map properties) {
        AnalyticsEvent event = new AnalyticsEvent("$identify", null);
        Map userProperties = new LinkedHashMap();
        userProperties.put("$set", new LinkedHashMap(properties));
        event.userProperties = userProperties;
        process(event);
    }

    /** Hands the event to the timeline, which gives it its session and ids and stores it. */
    public void process(AnalyticsEvent event) {
        if (state.optOut) {
            debug("Skip event for opt out config.");
            return;
        }
        timeline.eventChannel.offer(event);
    }

    /** Writes a processed event to the store; enough of them, or the interval, start an upload. */
    public void store(AnalyticsEvent event) throws Exception {
        event.deviceId = storage.getString(StorageKey.DEVICE_ID);
        storage.add(event.toJson(state.trackingOptions));
        if (++pendingEvents >= state.flushQueueSize) {
            flush();
        } else if (!flushScheduled) {
            flushScheduled = true;
            handler.postDelayed(this::flush, state.flushIntervalMillis);
        }
    }

    /** Uploads every stored event file (nothing while opted out). */
    public void flush() {
        flushScheduled = false;
        if (state.optOut) {
            return;
        }
        launch(storageDispatcher, () -> {
            pendingEvents = 0;
            storage.rollover();
            List files = storage.readEventFiles();
            launch(networkDispatcher, () -> {
                for (Object file : files) {
                    String path = (String) file;
                    try {
                        String text = storage.readText(path);
                        responseHandler.handle(httpClient.upload(text, null), path, new JSONArray(text));
                    } catch (Exception e) {
                        storage.releaseFile(path);
                        throw e;
                    }
                }
            });
        });
    }
}
