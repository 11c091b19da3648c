package unnamed;

import android.content.Context;

/** The tape picture for the media session and the widget: the one TapePainter the service makes. */
public final class WaveformRenderer extends TapePainter {
    public WaveformRenderer(Context context) {
        super(context);
    }
}
