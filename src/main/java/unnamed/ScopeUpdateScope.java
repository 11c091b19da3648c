package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup hands back: the place for the block, a Function2(composer, changed), that reruns the
 * group. The runtime's restart scope (RestartScope) is one.
 */
public abstract class ScopeUpdateScope {
    public Function2 block;

    public final void updateScope(Function2 block) {
        this.block = block;
    }
}
