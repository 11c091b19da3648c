package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import app.dravodor.deck.R;

/**
 * The deck's mechanical sounds (KEY SOUNDS): a key going down and coming up, and the volume
 * knob's detent, played from a SoundPool while enabled.
 */
public final class DeckOptions implements TraceController {
    public static final int KEY_DOWN = 0;
    public static final int KEY_UP = 1;
    public static final int DETENT = 2;

    public final SoundPool soundPool;
    // Pool sample ids by sound, and the stream of each sound's last play.
    public final int[] samples = new int[3];
    public final int[] streams = new int[3];
    public volatile boolean enabled = true;

    public DeckOptions(Context context) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        this.soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        samples[KEY_DOWN] = soundPool.load(context, R.raw.key_down, 1);
        samples[KEY_UP] = soundPool.load(context, R.raw.key_up, 1);
        samples[DETENT] = soundPool.load(context, R.raw.detent, 1);
    }

    public void play(int sound) {
        if (enabled) {
            streams[sound] = soundPool.play(samples[sound], 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }

    /** A step of hand-winding or rubbing on the maintenance bench: the detent's click. */
    @Override
    public void tick() {
        play(DETENT);
    }

    /** Stops whatever is sounding. */
    public void cancel() {
        for (int stream : streams) {
            if (stream != 0) soundPool.stop(stream);
        }
    }

    public void release() {
        soundPool.release();
    }
}
