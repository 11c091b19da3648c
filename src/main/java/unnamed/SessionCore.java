package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import app.dravodor.deck.player.DravodorPlayerService;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * What a PlaybackSession does: it wraps the deck's player, takes commands from controllers (the
 * binder stub, the platform session and media buttons), publishes the deck's state to the platform
 * session and tells the service (onStateChanged) so the notification follows.
 */
public final class SessionCore implements Scope {
    public final PlaybackSession sessionToken;
    public final Context context;
    public final String id;
    public final ForwardingDeckPlayer player;
    public final ForwardingDeckPlayer playerAdapter;
    public final PendingIntent sessionActivity;
    public final List customLayout;
    public final List buttonPreferences;
    public final List itemButtons;
    public final SessionCallbackImpl callback;
    public final Bundle sessionExtras;
    // Token extras; the session stands as its own token (sessionToken.impl.extras).
    public final Bundle extras;
    public final ArtworkLoader artworkLoader;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final Handler applicationHandler = new Handler(Looper.getMainLooper());
    public final ControllerRegistry controllers = new ControllerRegistry();
    public final SessionController stub;
    public final SessionStub legacyStub;
    public ControllerState playerInfo;
    // The deck state last published.
    public CassetteDeck published;
    public Runnable onStateChanged;
    public boolean released;

    public SessionCore(PlaybackSession session, Context context, String id, ForwardingDeckPlayer player,
                       PendingIntent sessionActivity, List customLayout, List buttonPreferences, List itemButtons,
                       SessionCallbackImpl callback, Bundle sessionExtras, Bundle extras, ArtworkLoader artworkLoader) {
        this.sessionToken = session;
        this.context = context;
        this.id = id;
        this.player = player;
        this.playerAdapter = player;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.itemButtons = itemButtons;
        this.callback = callback;
        this.sessionExtras = sessionExtras;
        this.extras = extras;
        this.artworkLoader = artworkLoader;
        this.stub = new SessionController(this);
        this.legacyStub = new SessionStub(this);
        refresh();
        // Deck changes (from the screen, the widget or a controller) are republished when the tape, side
        // or transport changed; position ticks alone are not.
        Flow changes = FlowKt.onEach((Flow) ((DravodorPlayerService) context).getDeck().state, (Function2) (value, continuation) -> {
            CassetteDeck deck = (CassetteDeck) value;
            if (deck.tape != published.tape || deck.side != published.side || deck.mode != published.mode) {
                refresh();
            }
            return Unit.INSTANCE;
        });
        FlowKt.launchIn(changes, scope);
    }

    @Override
    public CoroutineContext context() {
        return scope.getCoroutineContext();
    }

    public boolean isReleased() {
        return released;
    }

    /** Player calls are made on the main thread only. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationHandler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** The deck's published state (a StateFlow of CassetteDeck). */
    public CassetteDeck deckState() {
        return (CassetteDeck) ((StateFlow) ((DravodorPlayerService) context).getDeck().state).getValue();
    }

    public boolean isPlaying() {
        return deckState().mode == TransportMode.PLAYING;
    }

    /** A controller is accepted when the app's callback lets it connect. */
    public void connect(ControllerInfo controller) {
        verifyApplicationThread();
        ConnectionDecision decision = callback.onConnect(this, controller);
        if (!decision.accepted && !controller.trusted) {
            return;
        }
        controllers.addController(controller.binder, controller, decision.sessionCommands, decision.playerCommands);
    }

    /** Runs a player command for a controller: only connected controllers are obeyed. */
    public boolean command(ControllerInfo controller, int commandCode) {
        verifyApplicationThread();
        ControllerRecord record = controllers.sequencerFor(controller);
        if (released || record == null || !record.filter.matches(commandCode)) {
            return false;
        }
        switch (commandCode) {
            case 1 -> player.play();
            case 2 -> player.pause();
            case 3 -> player.stop();
            case 9 -> player.seekToNext();
            case 7 -> player.seekToPrevious();
            default -> {
                return false;
            }
        }
        refresh();
        return true;
    }

    /** Media buttons from the notification, headsets and the platform session. */
    public boolean dispatchMediaButton(KeyEvent key) {
        if (released || key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY -> player.play();
            case KeyEvent.KEYCODE_MEDIA_PAUSE -> player.pause();
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                if (isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            }
            case KeyEvent.KEYCODE_MEDIA_STOP -> player.stop();
            case KeyEvent.KEYCODE_MEDIA_NEXT -> player.seekToNext();
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS -> player.seekToPrevious();
            default -> {
                return false;
            }
        }
        refresh();
        return true;
    }

    /** Publishes the deck's current state to the platform session, the controllers and the service. */
    public void refresh() {
        if (released) {
            return;
        }
        published = deckState();
        boolean playing = published.mode == TransportMode.PLAYING;
        long actions = PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_STOP | PlaybackState.ACTION_SKIP_TO_NEXT
                | PlaybackState.ACTION_SKIP_TO_PREVIOUS | (playing ? PlaybackState.ACTION_PAUSE : PlaybackState.ACTION_PLAY);
        PlaybackStatus status = new PlaybackStatus(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED,
                PlaybackState.PLAYBACK_POSITION_UNKNOWN, playing ? 1.0F : 0.0F, actions);
        legacyStub.compat.setPlaybackState(status);
        playerInfo = new ControllerState(status, published);
        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        applicationHandler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(scope, null);
        legacyStub.release();
    }
}
