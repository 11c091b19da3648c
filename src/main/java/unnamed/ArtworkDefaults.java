package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.function.Supplier;

public final class ArtworkDefaults {
    /** The largest artwork worth decoding: the longer side of the display, read once. */
    public static final Supplier maxArtworkSize = new Supplier() {
        private Integer size;

        @Override
        public synchronized Object get() {
            if (size == null) {
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                size = Math.max(metrics.widthPixels, metrics.heightPixels);
            }
            return size;
        }
    };
}
