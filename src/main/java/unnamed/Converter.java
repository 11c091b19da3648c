package unnamed;

/**
 * Turns a controller's media-item request into a session result. The deck plays its loaded tape
 * only, so a request to replace the media (kind 17) is answered "not supported".
 */
public final class Converter implements ContentBlock {
    public final Object source;
    public final Releaser releaser;
    public final byte kind;

    public Converter(Object source, Releaser releaser, byte kind) {
        this.source = source;
        this.releaser = releaser;
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, Measurer controller, int seq) {
        return new SessionResult(-6);
    }
}
