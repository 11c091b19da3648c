package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local as SharedDefaults names it: the same thing as graphics' ShapeDefinition. */
public final class ProviderEntry extends ShapeDefinition {
    public ProviderEntry(Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
