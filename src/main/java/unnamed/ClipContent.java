package unnamed;

import android.content.ClipData;

/** Clipboard content (the platform ClipData). */
public final class ClipContent {
    public final ClipData clipData;

    public ClipContent(ClipData clipData) {
        this.clipData = clipData;
    }
}
