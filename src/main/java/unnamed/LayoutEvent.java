package unnamed;

/** An event about a layout change (its handlers only check the type). */
public interface LayoutEvent {
}
