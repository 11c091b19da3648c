/*
 * Holds the settings a player is built from; the context and services are fixed at construction,
 * and the other fields may be changed before the player reads them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/** Settings for a new PlayerImpl; set the public fields, then set built and construct. */
public final class PlayerBuilder {
    public final Context context;
    public final DravodorServices services;
    public PlaybackAttributes audioAttributes = PlaybackAttributes.DEFAULT;
    public boolean handleAudioFocus;
    public boolean handleAudioBecomingNoisy;
    public boolean deviceVolumeControlEnabled;
    public Looper looper;
    public boolean built;

    public PlayerBuilder(Context context, DravodorServices services) {
        this.context = context;
        this.services = services;
        // The player's application thread defaults to the constructing thread's looper, or to the
        // main looper when that thread has none.
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
