package unnamed;

/** A one-argument action on a receiver (IntBooleanConsumer applies its state to a LayoutNode). */
public interface ObjectConsumer {
    void accept(Object receiver);
}
