package unnamed;

/** Density (see DensityConverter) under the name some callers use. */
public interface DensityScope extends DensityConverter {
}
