/*
 * Builds the application-wide objects once the process starts: a coroutine scope on the main
 * dispatcher, a settings hub backed by a settings store, a track library fed by the hub's cached
 * settings flow, and helpers that take those objects. onCreate must assign settings before
 * library, because the getters throw while their field is null and every later step reads through
 * them. The read-only flows for the screens are wrapped only after the library exists. Three
 * startup jobs launch last, once every field is set.
 */
package app.dravodor.deck;

import android.app.Application;
import android.content.Context;

import unnamed.AppEvents;
import unnamed.AppScope;
import unnamed.AppStartupJob;
import unnamed.BitUtils;
import unnamed.Callback;
import unnamed.KotlinRuntimeHelpers;
import unnamed.ContentLayout;
import unnamed.Counter;
import unnamed.DelegatingCollector;
import unnamed.DispatcherSource;
import unnamed.DravodorSyncManager;
import unnamed.Launcher;
import unnamed.MainDispatcherSource;
import unnamed.MixedServiceHub;
import unnamed.ProgressChannel;
import unnamed.SensorListenerHolder;
import unnamed.SettingsStoreDelegate;
import unnamed.TrackLibrary;
import unnamed.ReadonlyStateFlow;

public final class DravodorApp extends Application {
    /**
     * Created in the constructor, so it exists before onCreate. Every object built in onCreate
     * that takes a dispatch scope gets this one.
     */
    public final AppScope scope;
    public MixedServiceHub settings;
    public TrackLibrary library;
    public SensorListenerHolder notifier;
    public DravodorSyncManager playbackHelper;
    public Counter analytics;
    // Read-only views of the library's rack and scan progress, and the settings flow, as the screens collect them.
    public ReadonlyStateFlow mediaSource;
    public ReadonlyStateFlow progressSource;
    public Object stateFlow;

    /**
     * The job from BitUtils.newJob is combined with MainDispatcherSource.dispatcher into the
     * single context that scope uses.
     */
    public DravodorApp() {
        super();
        var dispatcher = BitUtils.newJob();
        var defaultContext = DispatcherSource.shared;
        var scopeContext = KotlinRuntimeHelpers.combine(dispatcher, MainDispatcherSource.dispatcher);
        this.scope = new AppScope(scopeContext);
    }

    public final MixedServiceHub getHub() {
        var result = this.settings;
        if (result == null) {
            KotlinRuntimeHelpers.throwUninitialized("settings");
            throw null;
        }
        return result;
    }

    public final TrackLibrary getLibrary() {
        var result = this.library;
        if (result == null) {
            KotlinRuntimeHelpers.throwUninitialized("library");
            throw null;
        }
        return result;
    }

    /** The state flows the screens read (mediaSource, progressSource). */
    public final DravodorApp sources() {
        return this;
    }

    /** The settings flow the screens read (stateFlow). */
    public final DravodorApp flows() {
        return this;
    }

    /** Where the screens post a settings edit (a Callback on the stored settings). */
    public final ProgressChannel session() {
        // Each call returns a new ProgressChannel. Its posted update is cast to Callback and added
        // as a listener on the hub, which is looked up at post time.
        return update -> getHub().addListener((Callback) update);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        var dispatch = this.scope;

        var hub = new MixedServiceHub();
        hub.source = dispatch;

        Context ctx = getApplicationContext();
        var engine = SettingsStoreDelegate.store.getValue(ctx, SettingsStoreDelegate.properties[0]);

        hub.buffer = engine;
        // Both collectors read the same store data, and the byte tag (0 or 1) tells them apart.
        // Only the first is wrapped by ContentLayout into the cache that the library and the
        // screens use.
        hub.cache = ContentLayout.wrap(new DelegatingCollector(engine.getData(), hub, (byte) 0));
        hub.typeface = new DelegatingCollector(engine.getData(), hub, (byte) 1);
        settings = hub;

        // Settings must be assigned first, because getHub throws on null.
        var cache = (kotlinx.coroutines.flow.Flow) getHub().cache;
        library = new TrackLibrary(this, cache, dispatch);

        mediaSource = new ReadonlyStateFlow(library.library);
        progressSource = new ReadonlyStateFlow(library.progress);
        // The same wrapped cache object the library receives, not a separate collector.
        stateFlow = cache;

        notifier = new SensorListenerHolder(this);

        var settingsRef = getHub();
        var libraryRef = getLibrary();
        playbackHelper = new DravodorSyncManager(this, settingsRef, libraryRef, dispatch);

        analytics = new Counter(dispatch);
        var events = AppEvents.INSTANCE;
        var ctx2 = getApplicationContext();
        AppEvents.appContext = ctx2;

        // The three jobs differ only by their byte tag. They all start on the main-dispatcher
        // scope after every field above is set, so they can use the getters without throwing.
        Launcher.launch(dispatch, null, new AppStartupJob(this, null, (byte) 0), 3);
        Launcher.launch(dispatch, null, new AppStartupJob(this, null, (byte) 1), 3);
        Launcher.launch(dispatch, null, new AppStartupJob(this, null, (byte) 2), 3);
    }
}
