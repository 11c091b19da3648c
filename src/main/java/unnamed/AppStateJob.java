/*
 * A suspend lambda that collects one app flow for the player service. Kind 1 collects the hub's
 * settings flow and applies each value to the deck, the track engine and the mechanism sounds. Any
 * other kind collects the library flow and reloads the stopped tape when a tape with the same id
 * has changed. Both paths update the deck state with a compareAndSet retry loop, so a concurrent
 * write is never overwritten with a stale copy.
 */
package unnamed;

import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the player service in step with the app while it runs: 1 applies each settings change to
 * the deck, its sounds and effects; 0 keeps the loaded tape in step with the library (a rescan
 * may change its tracks).
 */
public final class AppStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final DravodorApp app;
    public final DravodorPlayerService service;
    public final byte kind;
    public int label;

    public AppStateJob(DravodorApp app, DravodorPlayerService service, Continuation completion, byte kind) {
        super(2, completion);
        this.app = app;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppStateJob(app, service, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppStateJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 means collecting has already begun and has now returned here; nothing is left to
        // do.
        if (label == 1) {
            return Unit.INSTANCE;
        }
        label = 1;
        if (kind == 1) {
            FlowCollector apply = (value, k) -> {
                applySettings((DeckSettings) value);
                return Unit.INSTANCE;
            };
            // The collection lasts as long as the settings flow does, and applySettings runs once
            // per emitted value.
            return ((Flow) app.getHub().cache).collect(apply, this);
        }
        FlowCollector follow = (value, k) -> {
            // A null library value is skipped and leaves the loaded tape as it is.
            if (value != null) followLibrary((TapeLibrary) value);
            return Unit.INSTANCE;
        };
        return app.getLibrary().library.collect(follow, this);
    }

    void applySettings(DeckSettings s) {
        service.playStats = s;
        PlaybackController deck = service.getDeck();
        ((PositionStore) deck.savedPositions).stored = s.positions;
        // Only the METAL curve gives METAL tape; every other curve type gives STANDARD.
        TapeKind kind = s.tapeType == CurveType.METAL ? TapeKind.METAL : TapeKind.STANDARD;
        StateHolder state = (StateHolder) deck.state;
        Object expected;
        do {
            // If another writer swaps the state between this read and the compareAndSet, the copy
            // is rebuilt from the newer state and tried again.
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, null, 0L, null, false,
                s.windSpeed, kind, 0, 0, false, s.autoReverse, s.mode, null, false, 0.0F, 29599)));
        TrackPlayer engine = service.getEngine();
        // The character setting is scaled by a third; for example 3 gives a mix of 1.0 and 1 gives
        // about 0.33.
        engine.effectConfig.mix = s.tapeCharacter / 3.0F;
        engine.fadeConfig.curve = s.tapeType;
        // With no mechanism sounds present, the key-sound setting is not applied.
        if (service.mechanismSounds != null) {
            service.mechanismSounds.enabled = s.keySounds;
        }
        // DECK mode stops a deck that plays with its lid open.
        deck.refreshPlayback();
    }

    void followLibrary(TapeLibrary library) {
        StateHolder state = (StateHolder) service.getDeck().state;
        CassetteDeck st = (CassetteDeck) state.getValue();
        // A playing or winding tape is left alone; the change shows once it stops.
        if (st.tape == null || st.mode != TransportMode.STOPPED) return;
        for (Object o : library.tapes) {
            LibraryTape tape = (LibraryTape) o;
            // Same id but unequal contents means the library now holds a changed version of the
            // loaded tape.
            if (tape.id.equals(st.tape.id) && !tape.equals(st.tape)) {
                // The saved position is clamped to the new side's length; for example, position
                // 900 on a side now 600 long reloads at 600.
                long position = Math.min(st.position, tape.sideLength(st.side));
                // The engine is loaded before the state swap, so the state never names a tape the
                // engine has not loaded yet.
                service.getEngine().load(tape, st.side, position);
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, tape, null, position,
                        null, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 32762)));
                // Only the first matching tape is used.
                return;
            }
        }
    }
}
