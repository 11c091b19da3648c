/*
 * draw and drawText both forward to DrawContext.drawText with the packed top-left. sendIntent
 * fires a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

/** Draws laid-out text at a packed top-left; sends a text action's pending intent. */
public final class TextDrawer {
    public static void draw(DrawScope scope, MeasuredText text, long topLeft) {
        DrawContext.drawText(scope, text, topLeft);
    }

    public static void drawText(DrawScope scope, MeasuredText text, long topLeft) {
        DrawContext.drawText(scope, text, topLeft);
    }

    public static void sendIntent(PendingIntent intent) {
        // If the intent was cancelled, the exception is logged under the TextContextMenu tag and
        // swallowed, so the caller goes on.
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextContextMenu", "Failed to send the text action", e);
        }
    }
}
