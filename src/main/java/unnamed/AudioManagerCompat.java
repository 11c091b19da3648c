package unnamed;

import android.view.SoundEffectConstants;

/** API 31+ sound effect lookup for focus moves (kept apart so older releases never load the call). */
public final class AudioManagerCompat {
    public static final AudioManagerCompat INSTANCE = new AudioManagerCompat();

    private AudioManagerCompat() {
    }

    /** The navigation sound for a focus direction; a repeated key press gets the repeat variant. */
    public final int getSoundEffect(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
