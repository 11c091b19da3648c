package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one restart group, returned by endRestartGroup. Its block, a
 * Function2(composer, changed), reruns the group when a state that the group read is written.
 */
public class RestartScope extends ScopeUpdateScope {
    final Visitor composition;
    final Composer.Group group;
    /** States read by the group's last pass. */
    final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    boolean invalid;
    boolean requiresRecompose;
    boolean released;

    RestartScope(Visitor composition, Composer.Group group) {
        this.composition = composition;
        this.group = group;
    }

    // Kotlin files set the block as scope.updateBlock or scope.d; these accessors keep one field.
    public final Function2 getUpdateBlock() {
        return block;
    }

    public final void setUpdateBlock(Function2 block) {
        this.block = block;
    }

    public final Function2 getD() {
        return block;
    }

    public final void setD(Function2 block) {
        this.block = block;
    }

    /** Asks for this group to be recomposed on the next frame. */
    public final void invalidate() {
        if (composition.invalidate(this)) {
            composition.scheduleFrame();
        }
    }

    final RestartScope parentScope() {
        for (Composer.Group g = group.parent; g != null; g = g.parent) {
            if (g.scope != null) {
                return g.scope;
            }
        }
        return null;
    }

    final int depth() {
        int d = 0;
        for (Composer.Group g = group.parent; g != null; g = g.parent) {
            d++;
        }
        return d;
    }
}
