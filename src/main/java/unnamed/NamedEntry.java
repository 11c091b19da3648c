package unnamed;

/** Something with a name and a description (printed as 'name' description). */
public interface NamedEntry {
    String name();

    String description();
}
