package unnamed;

/** An app resource named by its id (a font file or drawable that a loader reads with a Context). */
public final class Resource {
    public final int id;

    public Resource(int id) {
        this.id = id;
    }
}
