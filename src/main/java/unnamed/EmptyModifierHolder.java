package unnamed;

/** Minified Modifier companion: a is the empty modifier. */
public interface EmptyModifierHolder extends UiModifier {
    IdentityModifier a = IdentityModifier.INSTANCE;
}
