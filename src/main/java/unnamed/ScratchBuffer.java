package unnamed;

import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.ArrayList;

/**
 * Three jobs share this class, each with its own constructor:
 * - a reorder queue of timed SEI messages (TimestampAdjuster's queue): messages wait in time order
 *   until more than maxSize are queued, then the earliest goes to the consumer;
 * - the player's stream volume manager (PlayerImpl.volumeHandler): follows the music stream's
 *   volume and mute through the volume-changed broadcast and tells the player's listeners;
 * - a state handler (the volume manager's stateHandler): holds the latest state and runs work on
 *   backgroundHandler's looper, counting the operations still pending.
 */
public final class ScratchBuffer {
    public final TimestampAdjuster consumer;
    public int maxSize;
    public final ArrayList<Object[]> queue = new ArrayList<>();

    public final PlayerImpl player;
    public final AudioManager audioManager;
    public final int streamType;
    public ScratchBuffer stateHandler;
    public MultiReceiver receiver;

    public LooperHandler backgroundHandler;
    public int pendingOperations;
    public Object pendingState;
    public StateSnapshot state;

    public ScratchBuffer(TimestampAdjuster consumer) {
        this.consumer = consumer;
        this.player = null;
        this.audioManager = null;
        this.streamType = 0;
    }

    public ScratchBuffer(PlayerImpl player, int streamType) {
        this.consumer = null;
        this.player = player;
        this.audioManager = player.context.getSystemService(AudioManager.class);
        this.streamType = streamType;
        this.stateHandler = new ScratchBuffer(player.updateHandler, readState());
        this.receiver = new MultiReceiver(this, (byte) 5);
        player.context.registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public ScratchBuffer(LooperHandler backgroundHandler, StateSnapshot initial) {
        this.consumer = null;
        this.player = null;
        this.audioManager = null;
        this.streamType = initial.streamType;
        this.backgroundHandler = backgroundHandler;
        this.state = initial;
        this.pendingState = initial;
    }

    // Reorder queue.

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        flushTo(maxSize);
    }

    public void consume(long timeUs, ParsableByteArray data) {
        byte[] copy = new byte[data.bytesLeft()];
        data.readBytes(copy, 0, copy.length);
        int i = queue.size();
        while (i > 0 && (long) queue.get(i - 1)[0] > timeUs) {
            i--;
        }
        queue.add(i, new Object[] {timeUs, copy});
        flushTo(maxSize);
    }

    /** Hands the earliest messages to the consumer until at most size are left. */
    public void flushTo(int size) {
        while (queue.size() > size) {
            Object[] entry = queue.remove(0);
            consumer.consumeSei((long) entry[0], new ParsableByteArray((byte[]) entry[1]));
        }
    }

    /** Drops a queued message without handing it on. */
    public void release(Object message) {
        queue.removeIf(entry -> entry[1] == message);
    }

    // Stream volume manager.

    private StateSnapshot readState() {
        return new StateSnapshot(audioManager.getStreamVolume(streamType), audioManager.isStreamMute(streamType), streamType);
    }

    /** Called when the volume-changed broadcast arrives: listeners hear of a real change only. */
    public void updateVolume() {
        StateSnapshot now = readState();
        if (!now.equals(stateHandler.state)) {
            stateHandler.applyState(now);
            player.listeners.sendEvent(30, new IntBooleanConsumer(now.volume, now.muted));
        }
    }

    public int getVolume() {
        return stateHandler.state.volume;
    }

    public boolean isMuted() {
        return stateHandler.state.muted;
    }

    public void setMuted(boolean muted, int flags) {
        audioManager.adjustStreamVolume(streamType, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, flags);
        updateVolume();
    }

    public void releaseInBackground() {
        player.context.unregisterReceiver(receiver);
    }

    // State handler.

    public void post(Runnable runnable) {
        backgroundHandler.post(runnable);
    }

    public void runInBackground(Runnable runnable) {
        backgroundHandler.post(runnable);
    }

    public void applyState(StateSnapshot newState) {
        state = newState;
        pendingState = newState;
    }
}
