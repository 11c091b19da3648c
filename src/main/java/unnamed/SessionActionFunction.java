/*
 * Two-argument lambda that captures a chat id, peer, media, mute and silent flags and options.
 * When invoked, it draws them through SparkleDrawer with the composer passed as the first
 * argument.
 */
package unnamed;

public final class SessionActionFunction implements TwoArgLambda {
    public final long chatId;
    public final ShapeKind peer;
    public final ContentState media;
    public final boolean muted;
    public final boolean silent;
    public final ModifierBridge options;

    public SessionActionFunction(long chatId, ShapeKind peer, ContentState media, boolean muted, boolean silent, ModifierBridge options, int flags) {
        this.chatId = chatId;
        this.peer = peer;
        this.media = media;
        this.muted = muted;
        this.silent = silent;
        this.options = options;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        SparkleDrawer.draw(this.chatId, this.peer, this.media, this.muted, this.silent, this.options, composer, BitUtils.changedFlags(1));
        return UnitHolder.unit;
    }
}
