package unnamed;

import android.graphics.Bitmap;

/**
 * What a rack card shows beyond the tape's names: index picks the card's palette colour (a hash,
 * so it may be negative) and art is the tape's cover thumbnail once loaded (null before).
 */
public final class TrackInfo {
    public final int index;
    public final Bitmap art;

    public TrackInfo(int index, Bitmap art) {
        this.index = index;
        this.art = art;
    }
}
