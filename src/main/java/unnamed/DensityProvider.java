package unnamed;

import android.content.Context;

/**
 * Density and size as a draw cache or a configuration reader sees them. Nodes give their own
 * density; readers of a context give the display's.
 */
public interface DensityProvider extends LayoutDirectionProvider {
    default DensityConverter getDensity() {
        return getScale();
    }

    default DensityConverter getScale() {
        return getDensity();
    }

    default float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The size to draw in (packed floats); a reader with no size of its own has Size.Unspecified. */
    default long getSize() {
        return 0x7FC000007FC00000L;
    }
}
