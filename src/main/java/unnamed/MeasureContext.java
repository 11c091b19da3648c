package unnamed;

/** MeasureScope under the name some policies use. */
public interface MeasureContext extends MeasureScope {
}
