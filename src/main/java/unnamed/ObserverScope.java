package unnamed;

/** The scope a snapshot observer is recording reads for: the target, its token and the values read so far. */
public final class ObserverScope {
    public Object currentTarget;
    public int currentToken = -1;
    public ZeroValue currentValues;
    /** The values read so far, by target. */
    public final java.util.HashMap valuesByTarget = new java.util.HashMap();

    /** Records that target read value under token (compose's ObservedScopeMap.recordRead). */
    public void recordRead(Object value, int token, Object target, ZeroValue values) {
        values.put(value, token);
    }
}
