package unnamed;

/**
 * The modifier type that modifier factories return, so a result fits Modifier, ModifierBridge and UiModifier
 * locals alike. Every modifier object implements it, so then() can return it.
 */
public interface UiModifier extends ModifierBridge {
    @Override
    default UiModifier then(Modifier other) {
        return other == IdentityModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
