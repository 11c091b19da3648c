/*
 * Tests drive the player service's deck through its transport calls under Robolectric and check
 * the CassetteDeck snapshot after each step. Each test creates the service and idles the main
 * looper. It then takes the deck and loads the test tapes, and teardown destroys that same
 * service. The auto-reverse test writes one deck field directly through a compare-and-set loop on
 * the state holder. It then feeds an ended-playback state through a listener built around the
 * deck's player.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dravodor.deck.player.DravodorPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The transport keys change the deck as the deck's rules say. */
@RunWith(RobolectricTestRunner.class)
public class DeckTransportTest {
    /**
     * Kept so tearDown destroys the exact service instance that setUp created.
     */
    private ServiceController<DravodorPlayerService> controller;
    private DravodorPlayerService service;
    private PlaybackController deck;

    @Before
    public void setUp() throws Exception {
        controller = Robolectric.buildService(DravodorPlayerService.class).create();
        service = controller.get();
        // Runs the tasks queued on the main looper during create before the deck is taken and
        // tapes are loaded.
        shadowOf(Looper.getMainLooper()).idle();
        deck = service.getDeck();
        TestTapes.load(service);
    }

    /** The session id is unique per process: the service gives it back when destroyed. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    private CassetteDeck state() {
        // Reads the holder on every call, so each assertion sees the change made by the call just
        // before it, not a stale copy.
        return (CassetteDeck) ((MutableState) deck.state).getValue();
    }

    @Test
    public void playStopAndEjectChangeTheDeck() {
        assertTrue(deck.tryStartPlayback());
        assertEquals(TransportMode.PLAYING, state().mode);
        assertTrue(state().indicator);
        // A deck that already plays does not start again.
        assertFalse(deck.tryStartPlayback());

        // Toggling a playing deck stops it and turns the indicator off; the tape stays in, which
        // the next stop relies on to eject.
        deck.togglePlayback();
        assertEquals(TransportMode.STOPPED, state().mode);
        assertFalse(state().indicator);

        // STOP on a stopped deck ejects: no tape, side A at 0.
        deck.stop();
        assertNull(state().tape);
        assertEquals(ShapeKind.A, state().side);
        assertEquals(0L, state().position);
        // With the tape ejected there is nothing to play, so starting fails.
        assertFalse(deck.tryStartPlayback());
    }

    @Test
    public void deckModePlaysOnlyWithTheLidShut() {
        // With the lid open, the start is refused and the mode stays STOPPED.
        deck.setStatus(PanelState.Open);
        assertFalse(deck.tryStartPlayback());
        assertEquals(TransportMode.STOPPED, state().mode);

        deck.setStatus(PanelState.Closed);
        assertTrue(deck.tryStartPlayback());
        // Opening the lid while playing fades out and stops.
        deck.setStatus(PanelState.Open);
        assertEquals(TransportMode.STOPPED, state().mode);
    }

    @Test
    public void endOfSideTurnsOverWithAutoReverseElseStops() {
        // The listener wraps the deck's own TrackPlayer, so state changes fed to it reach this
        // deck.
        VolumeEventListener listener = new VolumeEventListener((TrackPlayer) deck.player);
        assertTrue(deck.tryStartPlayback());
        setAutoReverse(true);
        // State 4 is fed as the end of side A; with auto-reverse on, the deck turns to side B at
        // position 0 and keeps playing.
        listener.onPlaybackStateChanged(4);
        assertEquals(ShapeKind.B, state().side);
        assertEquals(0L, state().position);
        assertEquals(TransportMode.PLAYING, state().mode);

        setAutoReverse(false);
        // The same end state on side B with auto-reverse off leaves the side as it is and stops.
        listener.onPlaybackStateChanged(4);
        assertEquals(ShapeKind.B, state().side);
        assertEquals(TransportMode.STOPPED, state().mode);
    }

    /**
     * Loops until compareAndSet wins, so a deck update landing between the read and the write is
     * not overwritten by a stale copy; the new value is a copy of the current one with on passed
     * in the flag position this test uses for auto-reverse.
     */
    private void setAutoReverse(boolean on) {
        StateHolder state = (StateHolder) deck.state;
        Object expected;
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, null, 0L, null, false,
                null, null, 0, 0, false, on, null, null, false, 0.0F, 31743)));
    }
}
