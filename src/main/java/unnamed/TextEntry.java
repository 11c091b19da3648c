package unnamed;

/**
 * A metadata entry that is a keyed text value (an ID3 text frame, an ICY header, an event
 * message's scheme). The title, artist and album keys fill the player's metadata.
 */
public final class TextEntry implements MetadataEntry {
    public final String key;
    public final String value;

    public TextEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void populate(TrackMetadataBuilder builder) {
        switch (key) {
            case "TIT2":
            case "TT2":
            case "StreamTitle":
                builder.title = value;
                break;
            case "TPE1":
            case "TP1":
                builder.artist = value;
                break;
            case "TALB":
            case "TAL":
                builder.albumTitle = value;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextEntry && key.equals(((TextEntry) o).key) && value.equals(((TextEntry) o).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
