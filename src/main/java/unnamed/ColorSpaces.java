package unnamed;

/** The colour spaces the tree names. */
public final class ColorSpaces {
    public static final ColorSpace x = ColorSpace.OKLAB;
}
