package unnamed;

import android.content.Context;

/** The deck's engine for a context (ServiceProvider's kind 1; the activity keeps one). */
public class DeckEngine {
    public final Context context;

    public DeckEngine(Context context) {
        this.context = context;
    }
}
