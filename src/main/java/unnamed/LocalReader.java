package unnamed;

/** A modifier node that reads composition locals where it is attached (CompositionLocalConsumerModifierNode). */
public interface LocalReader {
}
