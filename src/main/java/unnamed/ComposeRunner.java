/*
 * Wraps a scrim call as a two-argument composable lambda: h casts its first argument to
 * ComposerImpl, null-checks the Integer, calls InsetsAndScrim.scrim with the stored modifier,
 * NoArgFunction, visibility and updated flags, and returns UnitHolder.unit.
 */
package unnamed;

public final class ComposeRunner implements TwoArgLambda {
    public final ModifierBridge content;
    public final NoArgFunction spec;
    public final boolean visible;
    public final byte flags;

    public ComposeRunner(ModifierBridge modifier, NoArgFunction action, boolean visible, int flags) {
        this.content = modifier;
        this.spec = action;
        this.visible = visible;
        // Narrowed to a byte, so only the low 8 bits survive and 300 is stored as 44. Values of
        // 128 or more are stored negative and sign-extend when flags | 1 widens them, so 200
        // becomes -56 and then -55.
        this.flags = (byte) flags;
    }

    @Override
    public final Object h(Object obj, Object obj1) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj1).getClass();

        // The Integer argument is only type-checked. flags | 1 always sets the low bit, so 6
        // becomes 7 before ComposeRuntimeHelpers.A.
        int changedBits = ComposeRuntimeHelpers.update(this.flags | 1);
        InsetsAndScrim.scrim(this.content, this.spec, this.visible, composer, changedBits);

        return UnitHolder.unit;
    }
}
