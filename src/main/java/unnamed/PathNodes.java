package unnamed;

import android.graphics.Path;
import java.util.List;

/** Builds a path from vector path data: the android Paths it lists, joined in order. */
public final class PathNodes {
    public static void toPath(List nodes, PathBuilder target) {
        Path path = target.androidPath();
        for (Object node : nodes) {
            path.addPath((Path) node);
        }
    }
}
