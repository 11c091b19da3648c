package unnamed;

import android.content.Context;

/** What the player is built with: the deck's TrackPlayer (its effect settings), the service, the data source. */
public final class DravodorServices {
    public TrackPlayer trackPlayer;
    public Context service;
    public DataSourceFactory dataSourceFactory;
}
