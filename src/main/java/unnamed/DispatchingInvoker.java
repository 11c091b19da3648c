/*
 * For any kind but 0, invoke hands ComposableLambdas.create the next block plus a ScopedBlock
 * built from the same arguments, and returns its result.
 */
package unnamed;

/**
 * Content block that forwards to ComposableLambdas.create, wrapping the
 * arguments in a block chosen by kind.
 */
public final class DispatchingInvoker implements ContentBlock {

    public final byte kind;
    public final ContentBlock next;

    public DispatchingInvoker(ContentBlock next, byte kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Scope outerScope, Measurer scope, int flags) {
        return switch (this.kind) {
            // Kind 0 never returns: a null outer scope still calls create with a NullScopeBlock
            // and then throws, and a non-null one throws ClassCastException.
            case 0 -> {
                if (outerScope == null) {
                    ComposableLambdas.create(null, scope, flags, this.next,
                            new NullScopeBlock(scope, flags, (byte) 4));
                    throw null;
                }
                throw new ClassCastException();
            }

            default -> ComposableLambdas.create(outerScope, scope, flags, this.next,
                    new ScopedBlock(outerScope, scope, flags));
        };
    }
}
