package unnamed;

/** The scope intrinsic size queries run in (density and layout direction). */
public interface IntrinsicScope extends DensityConverter {
    LayoutDirection getLayoutDirection();
}
