/*
 * Immutable material value. Equality and hashing use the packed long, the grain size, the material
 * and the flags, never the boxed Color, which is built from the same long.
 */
package unnamed;

/** A cover or trim material: its colour, texture grain size, texture kind (null = plain) and finish flags. */
public final class ColorHolder {
    public final long a;
    public final Color color;
    public final int size;
    public final MaterialType material;
    public final int flags;

    public ColorHolder(long color, int size, MaterialType material, int flags) {
        this.a = color;
        this.color = new Color(color);
        this.size = size;
        this.material = material;
        this.flags = flags;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ColorHolder)) {
            return false;
        }
        ColorHolder h = (ColorHolder) o;
        // The material is compared by reference, so two holders match only when they share one
        // MaterialType instance or both have null.
        return a == h.a && size == h.size && material == h.material && flags == h.flags;
    }

    public int hashCode() {
        // A null material hashes as 0, the plain untextured case.
        return ((Long.hashCode(a) * 31 + size) * 31 + (material == null ? 0 : material.hashCode())) * 31 + flags;
    }
}
