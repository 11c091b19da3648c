package unnamed;

/** The host view of an owner (the owner is the view). */
public final class OwnerViews {
    private OwnerViews() {
    }

    public static Object ownerView(Object owner) {
        return (OwnerImpl) owner;
    }
}
