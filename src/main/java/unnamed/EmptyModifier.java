package unnamed;

/** The empty modifier (Modifier companion); its one instance is IdentityModifier.INSTANCE. */
public interface EmptyModifier extends UiModifier {
    IdentityModifier INSTANCE = IdentityModifier.INSTANCE;
    IdentityModifier instance = IdentityModifier.INSTANCE;
}
