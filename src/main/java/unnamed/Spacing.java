package unnamed;

/**
 * Glance padding values (a PaddingSpec) of the same dp on start, top, end and bottom; INSTANCE is
 * the widget's inner spacing. padding(modifier, dp) is Modifier.padding(all) as the rack calls it.
 */
public final class Spacing implements PaddingSpec {
    public static final Spacing INSTANCE = new Spacing(8f);

    private final Dimension all;

    public Spacing(float dp) {
        this.all = new Dimension(dp, 0);
    }

    public static UiModifier padding(Modifier modifier, float dp) {
        return Paddings.paddingAll(modifier, dp);
    }

    @Override
    public Dimension getLeft() {
        return Dimension.ZERO;
    }

    @Override
    public Dimension getStart() {
        return all;
    }

    @Override
    public Dimension getTop() {
        return all;
    }

    @Override
    public Dimension getRight() {
        return Dimension.ZERO;
    }

    @Override
    public Dimension getEnd() {
        return all;
    }

    @Override
    public Dimension getBottom() {
        return all;
    }
}
