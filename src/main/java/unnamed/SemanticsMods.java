package unnamed;

/** Modifier.semantics under the name some composables call. */
public final class SemanticsMods {
    private SemanticsMods() {
    }

    public static UiModifier semantics(Modifier modifier, Callback block) {
        return SemanticsModifiers.semantics(modifier, block);
    }
}
