package unnamed;

/** What a touch on the route does during the drag (kind 4): it answers the distance moved since the last event. */
public final class DistanceLambda implements Callback {
    public final float distance;
    public final byte kind;

    public DistanceLambda(float distance, byte kind) {
        this.distance = distance;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hit) {
        return distance;
    }
}
