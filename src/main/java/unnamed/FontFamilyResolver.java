package unnamed;

/** Another name of the font family resolver (see FontResolver). */
public interface FontFamilyResolver extends FontResolver {
}
