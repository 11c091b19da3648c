package unnamed;

/** An infinite transition: its animations (nodes), the frame time they started at, and whether any still runs. */
public final class AnimationGroup {
    public final NodeList nodes = new NodeList(new Object[16]);
    public long startTime = Long.MIN_VALUE;
    public final MutableValueState running = StateFactory.mutableStateOf(Boolean.FALSE);
}
