/*
 * Hit-tests a view tree for a point and reports the class name of the deepest matching view and,
 * when its id has one, the resource entry name. The search goes down one level per loop pass and
 * moves the point into each child's coordinates. It stops at the first view that is not visible or
 * does not contain the point.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ViewHelper {
    /**
     * Describes the deepest visible view under the point (pair: x, y in the root's pixels) whose
     * class isn't in ignored; an empty map when none is hit.
     */
    public static Map process(View root, PairHolder point, List ignored, Logger logger) {
        float x = ((Number) point.first).floatValue();
        float y = ((Number) point.second).floatValue();
        View hit = null;
        View view = root;
        float localX = x;
        float localY = y;
        while (view != null && view.getVisibility() == View.VISIBLE && localX >= 0 && localY >= 0
                && localX < view.getWidth() && localY < view.getHeight()) {
            // A view whose class is not in the ignored list replaces hit. An ignored view is still
            // searched, so its children can still be hit.
            if (!ignored.contains(view.getClass().getName())) {
                hit = view;
            }
            View next = null;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are scanned from the last index down, so the topmost child that
                // contains the point wins. For example, the point (50, 30) over a child at left
                // 40, top 10 becomes (10, 20) in that child.
                for (int i = group.getChildCount() - 1; i >= 0 && next == null; i--) {
                    View child = group.getChildAt(i);
                    float cx = localX - child.getLeft();
                    float cy = localY - child.getTop();
                    if (child.getVisibility() == View.VISIBLE
                            && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                        next = child;
                        localX = cx;
                        localY = cy;
                    }
                }
            }
            view = next;
        }
        Map target = new LinkedHashMap();
        if (hit != null) {
            target.put("[Amplitude] Target Class", hit.getClass().getName());
            if (hit.getId() != View.NO_ID) {
                try {
                    // If the id cannot be resolved, the map keeps only the class entry.
                    target.put("[Amplitude] Target Resource", hit.getResources().getResourceEntryName(hit.getId()));
                } catch (Resources.NotFoundException e) {
                    // id has no resource entry, e.g. generated at runtime
                }
            }
        } else {
            logger.debug("No view at " + x + ", " + y);
        }
        return target;
    }
}
