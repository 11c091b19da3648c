package unnamed;

/** The content type of a single lazy item added without one (kind 27: the rack's blank slot): none. */
public final class ContentTypeLambda implements Callback {
    public final byte kind;

    public ContentTypeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
