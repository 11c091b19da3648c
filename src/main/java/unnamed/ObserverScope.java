package unnamed;

/** The scope a snapshot observer is recording reads for: the target, its token and the values read so far. */
public final class ObserverScope {
    public Object currentTarget;
    public int currentToken = -1;
    public ZeroValue currentValues;
}
