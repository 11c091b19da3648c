package unnamed;

/** The map step of a source flow (FontFunction kind 2): invoke(value) gives the mapped value. */
public interface LayoutScope extends Callback {
}
