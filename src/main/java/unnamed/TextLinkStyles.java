package unnamed;

/** A link's styles (CompoundSet is the class). */
public interface TextLinkStyles {
}
