/*
 * Looks up the audio spatializer once, at construction. Below API 32, spatializer stays null and
 * supported is false. Otherwise supported needs a spatializer whose immersive level is not NONE.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/** The device's spatializer (API 32+), and whether it can spatialize at all. */
public final class SpatializerHelper {
    public final Object spatializer;
    public final boolean supported;

    public SpatializerHelper(Context context) {
        Object found = null;
        if (Build.VERSION.SDK_INT >= 32) {
            found = context.getSystemService(AudioManager.class).getSpatializer();
        }
        this.spatializer = found;
        this.supported = Build.VERSION.SDK_INT >= 32 && found != null
                && ((android.media.Spatializer) found).getImmersiveAudioLevel() != android.media.Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }
}
