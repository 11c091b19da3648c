package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RemoteViews;

/** Glance's API 31 RemoteViews calls: view sizes and corner radius set on the view itself. */
public final class RemoteViewsApi31 {
    private RemoteViewsApi31() {
    }

    public static void setWidth(RemoteViews views, int viewId, SizeSpec width) {
        if (width instanceof FixedSize) {
            views.setViewLayoutWidth(viewId, ((FixedSize) width).dp, TypedValue.COMPLEX_UNIT_DIP);
        } else {
            views.setViewLayoutWidth(viewId, layoutSize(width), TypedValue.COMPLEX_UNIT_PX);
        }
    }

    public static void setHeight(RemoteViews views, int viewId, SizeSpec height) {
        if (height instanceof FixedSize) {
            views.setViewLayoutHeight(viewId, ((FixedSize) height).dp, TypedValue.COMPLEX_UNIT_DIP);
        } else {
            views.setViewLayoutHeight(viewId, layoutSize(height), TypedValue.COMPLEX_UNIT_PX);
        }
    }

    public static void setCornerRadius(RemoteViews views, int viewId, SizeSpec radius) {
        if (!(radius instanceof FixedSize)) {
            throw new IllegalArgumentException("Rounded corners need a size in dp, not " + radius);
        }
        views.setViewOutlinePreferredRadius(viewId, ((FixedSize) radius).dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    // Expand is a weight: the view takes no width of its own and the row's layout weight gives it the rest.
    private static float layoutSize(SizeSpec size) {
        if (size instanceof WrapSize) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return size instanceof FillSize ? ViewGroup.LayoutParams.MATCH_PARENT : 0f;
    }
}
