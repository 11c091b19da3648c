package unnamed;

/** A horizontal alignment given to a column (its children's cross-axis alignment). */
public final class HorizontalAlign extends HorizontalAlignment {
    public HorizontalAlign(HorizontalAlignment alignment) {
        super(alignment.bias);
    }
}
