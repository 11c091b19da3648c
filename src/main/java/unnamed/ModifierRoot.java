package unnamed;

/** The empty modifier (Modifier companion); its one instance is IdentityModifier.INSTANCE. */
public interface ModifierRoot extends UiModifier {
    IdentityModifier INSTANCE = IdentityModifier.INSTANCE;
}
