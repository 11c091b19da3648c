package unnamed;

/** An exit transition: what it does (fade, slide, size change, scale). */
public final class Holder3 {
    public final Config data;

    public Holder3(Config data) {
        this.data = data;
    }
}
