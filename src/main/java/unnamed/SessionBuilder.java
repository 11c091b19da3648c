package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Collects what a PlaybackSession is made of; the caller builds the session from these fields. */
public final class SessionBuilder {
    // Display-derived artwork limits, computed once per process (used on API 29).
    public static final AtomicReference sizeLimitsCache = new AtomicReference();

    public final Context context;
    public final ForwardingDeckPlayer player;
    public String id = "";
    public PendingIntent sessionActivity;
    public List customLayout = new ArrayList();
    public List buttonPreferences = new ArrayList();
    public List commandButtons = new ArrayList();
    public SessionCallbackImpl callback;
    public Bundle sessionExtras = Bundle.EMPTY;
    public Bundle tokenExtras = Bundle.EMPTY;
    public ArtworkLoader artworkLoader;
    public boolean built;

    public SessionBuilder(Context context, ForwardingDeckPlayer player) {
        this.context = context;
        this.player = player;
    }
}
