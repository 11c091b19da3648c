package unnamed;

/** A pointer move as a saver receives it (TaggedMapFunction kind 7 only takes it in). */
public interface MoveEvent {
}
