package unnamed;

/** Who a listener acts for. */
public interface Participant {
}
