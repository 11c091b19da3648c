package unnamed;

/** Density (see Canvas2) under the name some callers use. */
public interface DensityInfo extends Canvas2 {
}
