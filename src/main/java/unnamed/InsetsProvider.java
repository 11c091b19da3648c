package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives an activity's window bounds (androidx.window's metrics calculator); DeckColors' kinds implement it. */
public interface InsetsProvider {
    Rect getInsets(Activity activity);
}
