package unnamed;

/** MeasureScope under the name some policies use. */
public interface MeasuringScope extends MeasureScope {
}
