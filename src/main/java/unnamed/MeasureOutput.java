package unnamed;

/** The result of a layout modifier's measure (a TapeSource measure result). */
public interface MeasureOutput extends TapeSource {
}
