package unnamed;

/** A fetcher bound to its font loader (kind 24): the platform default typeface for a request. */
public final class BoundAction implements Fetcher {
    public final Object owner;
    public final byte kind;

    public BoundAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object fetch(TypefaceRequest request) {
        return FontFamily.DEFAULT.platformTypeface(request.style.weight, request.variant == 1);
    }
}
