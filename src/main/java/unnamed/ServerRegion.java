package unnamed;

/** Where events are uploaded: the US or the EU endpoint. */
public enum ServerRegion {
    US,
    EU
}
