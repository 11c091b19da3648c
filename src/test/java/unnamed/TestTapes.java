package unnamed;

import android.content.Context;
import android.net.Uri;

import app.dravodor.deck.player.DravodorPlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** Test tapes: short WAV files grouped into a tape by the app's own grouping, loaded into a deck. */
public final class TestTapes {
    static final String ARTIST = "Test Band";
    static final String ALBUM = "Test Album";
    static final String TITLE = ARTIST + " \u2014 " + ALBUM;

    private TestTapes() {
    }

    /** A mono 16-bit 8 kHz WAV of a quiet tone, ms long. */
    static byte[] wav(int ms) {
        int samples = 8 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (2000 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
        }
        return b.array();
    }

    static File write(File dir, String name, int ms) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav(ms));
        }
        return file;
    }

    /** An album of tracks of the given lengths, as the library would group it. */
    static LibraryTape album(Context context, long... lengths) throws IOException {
        File dir = new File(context.getCacheDir(), "tapes");
        List<Segment> tracks = new ArrayList<>();
        for (int i = 0; i < lengths.length; i++) {
            String uri = Uri.fromFile(write(dir, "t" + i + ".wav", (int) lengths[i])).toString();
            tracks.add(new Segment(uri, uri, "Track " + (i + 1), ARTIST, ALBUM, lengths[i], 2001, i + 1, null, null,
                    dir.getPath(), null, 0));
        }
        return MediaGrouping.buildAlbum(tracks);
    }

    /** Loads an album (two 3 s tracks unless given) into the service's deck, stopped at side A's start, as loading a tape does. */
    public static LibraryTape load(DravodorPlayerService service) throws IOException {
        return load(service, 3000L, 3000L);
    }

    static LibraryTape load(DravodorPlayerService service, long... lengths) throws IOException {
        LibraryTape tape = album(service, lengths);
        PlaybackController deck = service.getDeck();
        ((TrackPlayer) deck.player).load(tape, ShapeKind.A, 0L);
        StateHolder state = (StateHolder) deck.state;
        Object expected;
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, tape, ShapeKind.A, 0L,
                TransportMode.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 16352)));
        return tape;
    }
}
