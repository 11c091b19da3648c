package unnamed;

/** What an animation run reports each frame to: its value and velocity (Compose's animate block). */
public interface AnimationTarget {
    void update(Object value, Object velocity);
}
