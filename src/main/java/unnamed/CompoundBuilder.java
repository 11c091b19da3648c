package unnamed;

/** A span style restored from a saved value (as one of a link's four styles). */
public final class CompoundBuilder {
}
