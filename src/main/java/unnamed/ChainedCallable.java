package unnamed;

/** Another name of the artwork loader (ComponentHub in its loader role implements it). */
public interface ChainedCallable extends ArtworkLoader {
}
