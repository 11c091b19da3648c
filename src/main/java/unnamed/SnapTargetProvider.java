package unnamed;

/** Gives the bounds (RoundedRect) to keep in view, or null when there are none. */
public interface SnapTargetProvider {
    Object get();
}
