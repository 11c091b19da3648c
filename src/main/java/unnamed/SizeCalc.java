package unnamed;

/** CodedOutputStream's size helpers under UnknownFieldSetSchema's names (see CodedOutput). */
public final class SizeCalc extends CodedOutput {
    public static int uint32Size(int value) {
        return varintSize(value);
    }
}
