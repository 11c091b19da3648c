package unnamed;

import android.media.session.MediaController;

/**
 * A platform media session seen through its controller (session: media buttons go to it), and,
 * in the analytics lifecycle flow, an app moving to the foreground or background at timestamp.
 */
public final class SessionWrapper {
    public MediaController session;
    public boolean foreground;
    public long timestamp;
}
