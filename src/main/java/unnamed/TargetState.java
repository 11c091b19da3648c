package unnamed;

/** A registration target's current state: the hub its handlers go to. */
public final class TargetState {
    public final MixedServiceHub hub;

    public TargetState(MixedServiceHub hub) {
        this.hub = hub;
    }
}
