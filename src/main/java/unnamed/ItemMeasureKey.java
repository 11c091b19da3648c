/*
 * Value key of width, height and density. measure turns it into a MeasuredItem with the same three
 * values and ignores the converter. equals and hashCode both use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMeasureKey implements Measurer {
    public final Density density;
    public final int height;
    public final int width;
    /**
     * The argument order is width, height, density.
     */
    public ItemMeasureKey(int width, int height, Density density) {
       super();
       this.width = width;
       this.height = height;
       this.density = density;
    }


    @Override
    public final Measurement measure(Converter converter) {
        int height = this.height;
        Density density = this.density;
        int width = this.width;
        return new MeasuredItem(width, height, density);
    }


    @Override
    public final boolean equals(Object other) {
        if (other instanceof ItemMeasureKey) {
            ItemMeasureKey key = (ItemMeasureKey) other;
            if (key.width == this.width && key.height == this.height && Intrinsics.areEqual(key.density, this.density)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // The hash is (width*31 + density hash)*31 + height; for example, width 2, density hash 5
        // and height 3 give (62 + 5)*31 + 3 = 2080.
        int widthHash = this.width * 31;
        return (this.density.hashCode() + widthHash) * 31 + this.height;
    }

}
