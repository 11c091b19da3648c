package unnamed;

/** Minified: something released when its view detaches (x releases it). */
public interface qt2 {
    void x();
}
