package unnamed;

import kotlin.Unit;

/** What a touch on the route does at the gesture's down (kind 7): nothing, the down only decides the mode. */
public final class PathHitLambda implements Callback {
    public final byte kind;

    public PathHitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hit) {
        return Unit.INSTANCE;
    }
}
