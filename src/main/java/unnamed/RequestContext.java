package unnamed;

/** MutableCreationExtras: a writable copy of the extras the provider was given. */
public final class RequestContext extends ExtrasBase {
    public RequestContext(ExtrasBase initial) {
        values.putAll(initial.values);
    }
}
