package unnamed;

/**
 * A measurer key: measures against a converter. Media session controllers (ControllerInfo) share
 * this name as a plain key and are never measured.
 */
public interface Measurer {
    default Measurement measure(Converter converter) {
        throw new UnsupportedOperationException(this + " measures nothing");
    }
}
