package unnamed;

/** Sort keys of collections that share an id: 25 the title, 26 the artist. */
public final class KeySelector implements Action1 {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TrackCollection collection = (TrackCollection) value;
        return kind == 25 ? collection.title : collection.artist;
    }
}
