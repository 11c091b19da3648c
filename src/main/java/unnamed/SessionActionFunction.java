package unnamed;

public final class SessionActionFunction implements r21 {
    public final long chatId;
    public final ShapeKind peer;
    public final ContentState media;
    public final boolean muted;
    public final boolean silent;
    public final l72 options;

    public SessionActionFunction(long chatId, ShapeKind peer, ContentState media, boolean muted, boolean silent, l72 options, int flags) {
        this.chatId = chatId;
        this.peer = peer;
        this.media = media;
        this.muted = muted;
        this.silent = silent;
        this.options = options;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        m31 composer = (m31) obj;
        ((Integer) obj2).getClass();
        // draw always receives BitUtils.changedFlags(1).
        SparkleDrawer.draw(this.chatId, this.peer, this.media, this.muted, this.silent, this.options, composer, BitUtils.changedFlags(1));
        return rr3.a;
    }
}
