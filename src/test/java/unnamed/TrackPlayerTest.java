/*
 * Writes two half-second ramp WAVs into the service's files directory, loads them as side A of a
 * tape into a fresh TrackPlayer, and records every PCM sample that reaches the AudioTrack shadow.
 * The first test checks state order, exact sample order, end position, and that pause plus seek
 * writes only the rest of the side once; the second checks the pause reasons for a noisy broadcast
 * and an audio focus loss. The recorder is static on the shadow, so setUp adds it before the
 * player exists and tearDown removes it and quits the playback looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import app.dravodor.deck.player.DravodorPlayerService;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The deck's TrackPlayer plays a side of two WAV files the test writes; the AudioTrack shadow records the PCM. */
@RunWith(RobolectricTestRunner.class)
public class TrackPlayerTest {
    /**
     * The listener appends and the test reads or resets under this same lock, since the player and
     * the test run on different threads.
     */
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    final ShadowAudioTrack.OnAudioDataWrittenListener recorder = (track, data, format) -> {
        synchronized (written) {
            written.write(data, 0, data.length);
        }
    };
    DravodorPlayerService service;
    TrackPlayer deckPlayer;
    short[] first;
    short[] second;

    /** Half a second of 8 kHz mono 16-bit PCM: 4000 samples counting from start. */
    static short[] ramp(int start, int step) {
        // 4000 samples at 8000 Hz is 500 ms, the length each segment declares.
        short[] samples = new short[4000];
        for (int i = 0; i < samples.length; i++) {
            // The first file holds 1 to 4000 and the second -1 to -4000, all distinct, so any gap,
            // repeat or swap shows in the array compares.
            samples[i] = (short) (start + i * step);
        }
        return samples;
    }

    static File wav(File dir, String name, short[] samples) throws IOException {
        // 44 header bytes plus 2 per sample: 8044 bytes for 4000 samples.
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + samples.length * 2).putInt(0x45564157);
        // PCM, one channel, 8000 Hz, 16000 bytes per second (8000 × 2), 2-byte blocks, 16 bits.
        b.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.putInt(0x61746164).putInt(samples.length * 2);
        for (short s : samples) {
            b.putShort(s);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    static Segment segment(File file) {
        // The 500 ms length places the second file at 500 to 1000 ms on the side.
        return new Segment(file.getName(), Uri.fromFile(file).toString(), file.getName(), "Artist", "Album", 500L,
                null, null, null, null, null, null, 0xFC0);
    }

    @Before
    public void setUp() throws IOException {
        service = Robolectric.buildService(DravodorPlayerService.class).get();
        first = ramp(1, 1);
        second = ramp(-1, -1);
        File dir = service.getFilesDir();
        LibraryTape tape = new LibraryTape("tape", GroupType.ALBUM, "Tape", "Artist",
                Arrays.asList(segment(wav(dir, "one.wav", first)), segment(wav(dir, "two.wav", second))),
                Collections.emptyList(), null, null, "Album", false, null);
        ShadowAudioTrack.addAudioDataListener(recorder);
        deckPlayer = new TrackPlayer(service, new WaveformRenderer(service));
        // TAPE CHARACTER 0 (clean): the samples reach the AudioTrack unchanged.
        deckPlayer.effectConfig.mix = 0f;
        deckPlayer.load(tape, ShapeKind.A, 0L);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(recorder);
        // Quitting the looper ends the player's playback thread so it does not run into the next
        // test.
        deckPlayer.player.playbackLooper.quit();
    }

    /** Lets time pass on the player's clock until done says so (or 10 s of player time). */
    void play(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, i.e. 10 s of main-looper time; the 3 ms real sleep lets the
        // playback thread act. It returns without failing, so callers assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(3);
        }
    }

    short[] writtenSamples() {
        synchronized (written) {
            ByteBuffer bytes = ByteBuffer.wrap(written.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            // Two bytes per little-endian sample, as the WAVs are encoded; an odd trailing byte
            // would be dropped.
            short[] out = new short[bytes.remaining() / 2];
            bytes.asShortBuffer().get(out);
            return out;
        }
    }

    @Test
    public void playsTheSideInOrderThenPausesAndSeeks() throws InterruptedException {
        PlayerImpl player = deckPlayer.player;
        List<Integer> states = new ArrayList<>();
        player.addListener(new PlayerListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }
        });
        player.setPlayWhenReady(true);
        play(() -> player.getPlaybackState() == 4);

        // Ready, then ended: every sample of both files reached the AudioTrack, the first file first.
        assertEquals(Arrays.asList(3, 4), states);
        short[] out = writtenSamples();
        // 8000 samples is both 4000-sample files, nothing repeated or lost.
        assertEquals(8000, out.length);
        assertTrue(Arrays.equals(first, Arrays.copyOfRange(out, 0, 4000)));
        assertTrue(Arrays.equals(second, Arrays.copyOfRange(out, 4000, 8000)));
        assertEquals(1000L, deckPlayer.getPosition());

        // Paused and wound back to 0.75 s on the side: 0.25 s into the second file.
        synchronized (written) {
            written.reset();
        }
        deckPlayer.pause();
        deckPlayer.seekTo(750L);
        // 750 ms is 250 ms into the second file, so the index is 1 and 250 × 8 = 2000 samples are
        // skipped.
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals(750L, deckPlayer.getPosition());
        play(() -> player.getPlaybackState() == 3);
        // Never done, so all 500 rounds pass; the position must still be 750 after 10 s paused.
        play(() -> false);
        // Paused, only the lead ahead of the position is written, starting at the seek point.
        assertEquals(750L, deckPlayer.getPosition());
        assertEquals(second[2000], writtenSamples()[0]);
        // 2000 samples is the rest of the second file, from 750 to 1000 ms.
        assertEquals(2000, writtenSamples().length);

        player.setPlayWhenReady(true);
        play(() -> player.getPlaybackState() == 4);
        // Still 2000 after playing to the end: the samples written while paused are not written
        // again.
        assertEquals(2000, writtenSamples().length);
        assertEquals(1000L, deckPlayer.getPosition());
    }

    @Test
    public void headphonesUnpluggedAndFocusLossPauseWithTheirReasons() throws InterruptedException {
        PlayerImpl player = deckPlayer.player;
        List<Integer> reasons = new ArrayList<>();
        player.addListener(new PlayerListener() {
            @Override
            public void onFocusChanged(int reason, boolean playWhenReady) {
                // The sign records whether the player kept playing.
                reasons.add(playWhenReady ? reason : -reason);
            }
        });
        player.setPlayWhenReady(true);
        play(() -> player.isPlaying());
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // Running the main looper delivers the broadcast to the player's receiver.
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());

        player.setPlayWhenReady(true);
        ShadowAudioManager audio = shadowOf(service.getSystemService(AudioManager.class));
        // Calls the listener the player gave in its last focus request, as the system would on a
        // permanent loss.
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.getPlayWhenReady());
        // 1 user, 3 becoming noisy, 2 audio focus loss; negative = paused.
        assertEquals(Arrays.asList(1, -3, 1, -2), reasons);
    }
}
