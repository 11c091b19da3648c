package app.dravodor.deck;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.DocumentsContract;

import app.dravodor.deck.player.DravodorPlayerService;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ActivityResultRestorer;
import unnamed.AppEvents;
import unnamed.AppScope;
import unnamed.ChoicePair;
import unnamed.DeckController;
import unnamed.DravodorActivityCommands;
import unnamed.DravodorActivityTask;
import unnamed.JsonStore;
import unnamed.KeyedUpdate;
import unnamed.LabeledButton;
import unnamed.Launcher;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleHost;
import unnamed.LifecycleRegistry;
import unnamed.LidController;
import unnamed.LineDrawer;
import unnamed.LocalBinder;
import unnamed.MediaLoadingCoroutine;
import unnamed.MixedServiceHub;
import unnamed.MutableState;
import unnamed.OwnerImpl;
import unnamed.PanelState;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwner;
import unnamed.SettingKeys;
import unnamed.StateFactory;
import unnamed.SuspendTask;

/**
 * The deck's one screen. It starts the player service and binds to it (LOCAL_BIND), registers the
 * folder and photo pickers, and shows the root composable in the compose host view. The parts of
 * ComponentActivity the code reaches (saved state, result registry, lifecycle, back dispatcher
 * holder) are fields of this activity.
 */
public class DravodorActivity extends Activity implements LifecycleHost {
    /** Where the tree pickers start: the Music folder of the shared storage. */
    public static final Uri musicUri =
            DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Music");
    public static final Uri LAUNCH_URI = musicUri;

    /** ComponentActivity's SavedStateRegistryController: its registry. */
    public static final class SavedStateController {
        public final SavedStateOwner registry = new SavedStateOwner();
    }

    public final SavedStateController stateHolder = new SavedStateController();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final Executor fullyDrawnExecutor = Runnable::run;
    /** The lifecycle observers of this activity see (getLifecycle), driven from the callbacks below. */
    public final LifecycleRegistry dispatcher = new LifecycleRegistry(this, false);
    public final Lazy holder = LazyKt.lazy(new DravodorActivityTask(this, (byte) 4));

    /** The bound player service, or null while unbound (a state, so the screen recomposes on bind). */
    public final MutableState playerService = StateFactory.mutableStateOf(null);
    public final MutableState permissionAsked = StateFactory.mutableStateOf(Boolean.FALSE);
    public DeckController lifecycleObserver;
    public ResultLauncher rLauncher;
    public ResultLauncher cLauncher;
    public ResultLauncher imagePickerLauncher;
    /** The on-screen lid, on phones without a hinge sensor (null otherwise). */
    public LidController lid;
    public LidController lidController;
    public PanelState currentScreen;
    public boolean paused;
    public boolean pending = true;
    public String pendingPath;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            playerService.setValue(((LocalBinder) binder).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            playerService.setValue(null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateHolder.registry.performRestore(savedInstanceState);
        stateHolder.registry.registerSavedStateProvider("android:support:activity-result", () -> {
            Bundle state = new Bundle();
            resultRegistry.onSaveInstanceState(state);
            return state;
        });
        new ActivityResultRestorer(this).restoreActivityResults(this);
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_CREATE);

        Intent service = new Intent(this, DravodorPlayerService.class);
        startService(service);
        bindService(new Intent(service).setAction("app.dravodor.deck.LOCAL_BIND"), connection, BIND_AUTO_CREATE);

        if (getApp().notifier.sensor == null) {
            lid = new LidController();
        }
        lidController = lid;
        lifecycleObserver = new DravodorActivityCommands(this);

        // ADD FOLDER: the picked tree becomes a music folder.
        rLauncher = resultRegistry.register("activity_rq#0", this, new ResultContract((byte) 0), result -> {
            if (result != null) {
                lifecycleObserver.handlePath(result.toString());
            }
        });
        // KEEP WITH MY MUSIC: the picked tree is kept with read and write access for Dravodor.json.
        cLauncher = resultRegistry.register("activity_rq#1", this, new ResultContract((byte) 0), result -> {
            if (result != null) {
                getContentResolver().takePersistableUriPermission((Uri) result,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getApp().getHub().addListener(new KeyedUpdate(result.toString(), (byte) 11));
            }
        });
        // A shell photo for the tape that asked (pendingPath).
        imagePickerLauncher = resultRegistry.register("activity_rq#2", this, new ResultContract((byte) 1), result -> {
            if (result != null && pendingPath != null) {
                Launcher.launch(LineDrawer.scopeOf(this), null, new SuspendTask((byte) 1, this, result, pendingPath), 3);
            }
        });

        OwnerImpl.setContent(this, new DravodorActivityTask(this, (byte) 8).invoke());
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        unbindService(connection);
        playerService.setValue(null);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateHolder.registry.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return dispatcher;
    }

    public final DravodorApp getApp() {
        return (DravodorApp) getApplication();
    }

    /** True when the on-screen lid stands in for a hinge (the phone has no hinge sensor). */
    public final boolean getFoldSensorPresent() {
        return lid != null;
    }

    /** Logs an app event; its parameters are pairs (LabeledButton from Java, kotlin Pair from Kotlin). */
    public final void logEvent(String name, Object... params) {
        ChoicePair[] pairs = new ChoicePair[params.length];
        for (int i = 0; i < params.length; i++) {
            pairs[i] = params[i] instanceof Pair pair ? new LabeledButton(pair.getFirst(), pair.getSecond()) : (ChoicePair) params[i];
        }
        AppEvents.logEvent(name, pairs);
    }

    public final void logSettingChanged(Object value, String name) {
        logEvent("Settings.changed", new LabeledButton("setting", name), new LabeledButton("value", String.valueOf(value)));
    }

    /** Writes a tape's shell photo to files/shells and records the file for the tape. */
    public final void savePhoto(String tapeId, byte[] jpeg) throws InterruptedException {
        // The file job takes the tree's Scope as its receiver.
        String path = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new MediaLoadingCoroutine(this, tapeId, jpeg, null, (byte) 5).invoke(new AppScope(scope.getCoroutineContext()), cont));
        getApp().getHub().addListener(store -> {
            MixedServiceHub.updateEntry((JsonStore) store, tapeId, SettingKeys.SHELL_FILES, path);
            return Unit.INSTANCE;
        });
        // The file keeps its name, so the cassettes would keep its old picture: it goes (on the main thread, where it is drawn).
        runOnUiThread(() -> getApp().analytics.drop(path));
    }

    /** ALLOW MUSIC ACCESS: asks for the music library and, from Android 13, notifications. */
    public final void requestPermissions() {
        permissionAsked.setValue(Boolean.TRUE);
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[] {"android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS"}
                : new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // With access granted, the library scans all music on the phone.
        getApp().getLibrary().recheckAccess();
    }
}
