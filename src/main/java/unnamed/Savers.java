package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's text savers whose restore MultiCallback calls. */
public final class Savers {
    /** A span style: CompoundBuilder keeps no fields, so nothing of the saved value is read back. */
    public static final ValueSaver builderSaver = new ValueSaver(saved -> new CompoundBuilder());
    /** Span ranges, saved as a list. */
    public static final ListSaver listSaver = new ListSaver(saved -> new ArrayList((List) saved));
    /** A text size, saved as [value, TextUnitType]. */
    public static final ValueSaver sizeSaver = new ValueSaver(saved -> {
        List list = (List) saved;
        return new SizeValue(TextUnits.pack((Float) list.get(0), (long) ((TextUnitType) list.get(1)).ordinal() << 32));
    });
    /** An offset, saved as [x, y], or FALSE when unspecified (NaN, NaN). */
    public static final ValueSaver pointSaver = new ValueSaver(saved -> {
        if (Boolean.FALSE.equals(saved)) {
            return new AlphaUtil(Bounds.pack(Float.NaN, Float.NaN));
        }
        List list = (List) saved;
        return new AlphaUtil(Bounds.pack((Float) list.get(0), (Float) list.get(1)));
    });

    private Savers() {
    }
}
