package unnamed;

/** Glance's ActionParameters.Pair: one action parameter (key and value) for parametersOf. */
public final class ParamPair {
    public final Object key;
    public final Object value;

    public ParamPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
