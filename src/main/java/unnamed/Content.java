package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (ComposableLambdaImpl): block runs inside a restart group keyed key, so it
 * recomposes on its own. The composer is the argument before the last, the changed flags the last.
 * When a remembered lambda gets a new block, the places that ran the old one are recomposed.
 */
public class Content implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public Content(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes a new block; a tracked lambda then recomposes where it ran. */
    public final void update(Object block) {
        if (this.block != block) {
            this.block = block;
            if (tracked) {
                for (RestartScope s : scopes) {
                    if (!s.released) {
                        s.invalidate();
                    }
                }
            }
        }
    }

    private Composer start(Object composer) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        return c;
    }

    private void end(Composer c, Function2 restart) {
        RestartScope s = c.endRestartGroup();
        s.block = restart;
        scopes.removeIf(old -> old.released);
        if (!scopes.contains(s)) {
            scopes.add(s);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = start(composer);
        Object result = ((Function2) block).invoke(c, changed);
        end(c, (nc, ignored) -> invoke(nc, (Integer) changed | 1));
        return result;
    }

    /** invoke as the minified Function2 (TwoArgLambda) name calls it. */
    public final Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** invoke as SaveCancelButtons names it. */
    public final Object render(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = start(composer);
        Object result = ((Function3) block).invoke(p1, c, changed);
        end(c, (nc, ignored) -> invoke(p1, nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = start(composer);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        end(c, (nc, ignored) -> invoke(p1, p2, nc, (Integer) changed | 1));
        return result;
    }
}
