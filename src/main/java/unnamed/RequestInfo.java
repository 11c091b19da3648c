package unnamed;

import android.net.Uri;

/** How an item was requested (a uri or a search), for sessions that ask again. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(null, null);
    public final Uri mediaUri;
    public final String searchQuery;

    public RequestInfo(Uri mediaUri, String searchQuery) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
    }
}
