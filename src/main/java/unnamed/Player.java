package unnamed;

import android.content.Context;

/** The player parts ServiceProvider's kind 0 makes for a context, with their settings. */
public final class Player {
    public final Context context;
    public final DefaultConfig config;

    public Player(Context context, DefaultConfig config) {
        this.context = context;
        this.config = config;
    }
}
