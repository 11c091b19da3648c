package unnamed;

/** A handle on a resource held for a caller; DirectHandle is the kind held in place. */
public interface Handle {
}
