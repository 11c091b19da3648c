package unnamed;

/** Glance's empty modifier, typed as the normalisation reads it. */
public final class Defaults {
    public static final PropertyMap EMPTY = IdentityModifier2.INSTANCE;

    private Defaults() {
    }
}
