package unnamed;

import android.view.View;
import android.widget.RemoteViews;

/** Glance's inflateViewStub: before API 31 a sized widget view is inflated into a ViewStub of the given layout. */
public final class StubInflater {
    private StubInflater() {
    }

    /** Returns the id the inflated view gets (inflatedId, or a new one when null). */
    public static int inflate(RemoteViews views, RenderContext context, int stubId, int layoutRes, Integer inflatedId) {
        int id = inflatedId != null ? inflatedId : View.generateViewId();
        views.setInt(stubId, "setLayoutResource", layoutRes);
        views.setInt(stubId, "setInflatedId", id);
        views.setViewVisibility(stubId, View.VISIBLE);
        return id;
    }
}
