package unnamed;

/** An ftyp box whose major and compatible brands are none that can be read. */
public final class UnsupportedBrands implements SniffResult {
    public final int majorBrand;
    public final int[] compatibleBrands;

    public UnsupportedBrands(int majorBrand, int[] compatibleBrands) {
        this.majorBrand = majorBrand;
        this.compatibleBrands = compatibleBrands != null ? compatibleBrands : new int[0];
    }
}
