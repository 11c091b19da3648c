package unnamed;

/** Modifier.semantics under the name some composables call. */
public final class SemanticsOps {
    private SemanticsOps() {
    }

    public static UiModifier of(Modifier modifier, Callback block) {
        return SemanticsModifiers.semantics(modifier, block);
    }
}
