package unnamed;

/** A one-argument action on a receiver (FloatSetter sets a LayoutNode's scale or offset): ObjectConsumer under another name. */
public interface Acceptor extends ObjectConsumer {
}
