/*
 * Static wrappers that each make a single call on a newer Android framework API for fonts, text
 * shaping, job scheduling, text selection or media metrics, taking the framework object as a
 * parameter.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.view.textclassifier.TextSelection;

public abstract class FontJobHelpers {

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFont(PositionedGlyphs positionedGlyphs) {
        // Takes the font of glyph index 0 only, so the glyphs must come from a non-empty run such
        // as shapeSpace's.
        Font font = positionedGlyphs.getFont(0);
        return font;
    }

    /**
     * Shapes a single space as a one-character run in a one-character context, left to right, at
     * origin 0,0, using the paint's settings.
     */
    public static PositionedGlyphs shapeSpace(Paint paint) {
        return TextRunShaper.shapeTextRun(
            " ",
            0,
            1,
            0,
            1,
            0.0f,
            0.0f,
            false,
            paint
        );
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void includeClassification(
        TextSelection.Request.Builder builder
    ) {
        builder.setIncludeTextClassification(true);
    }

    /**
     * Compares by equals against the platform's none sentinel.
     */
    public static boolean isNoneSession(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
