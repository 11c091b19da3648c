package unnamed;

import android.graphics.Path;

/** A path over an android.graphics.Path (see PathBuilder). */
public final class AndroidPath implements PathBuilder, ShapePath, PathShape {
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }

    @Override
    public final Path androidPath() {
        return this.path;
    }
}
