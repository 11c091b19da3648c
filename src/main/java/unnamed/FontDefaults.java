package unnamed;

import java.util.Arrays;

/** The standard font list: sans-serif at normal and bold, upright. */
public final class FontDefaults {
    public static final FontList standard = new FontList(Arrays.asList(
            new FontEntry("sans-serif", WeightValue.NORMAL, 0), new FontEntry("sans-serif", WeightValue.BOLD, 0)));
}
