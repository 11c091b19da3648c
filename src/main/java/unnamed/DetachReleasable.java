package unnamed;

/** Minified: something released when its view detaches (x releases it). */
public interface DetachReleasable {
    void x();
}
