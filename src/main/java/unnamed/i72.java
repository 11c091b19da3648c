package unnamed;

/** Minified Modifier companion: a is the empty modifier. */
public interface i72 extends UiModifier {
    IdentityModifier a = IdentityModifier.INSTANCE;
}
