package unnamed;

import android.graphics.Path;

/** A path over an android.graphics.Path (see PathBuilder). */
public final class ga implements PathBuilder, ShapePath, PathShape {
    public final Path path;

    public ga(Path path) {
        this.path = path;
    }

    @Override
    public final Path androidPath() {
        return this.path;
    }
}
