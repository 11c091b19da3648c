package androidx.window.extensions.layout;

import android.graphics.Rect;

/** Stand-in for the device extensions' display feature: an area of the window (here only folds). */
public interface DisplayFeature {
    Rect getBounds();
}
