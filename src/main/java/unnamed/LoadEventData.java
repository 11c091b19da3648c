package unnamed;

/** What a load event reports about one load of a source (uri, bytes, times). */
public interface LoadEventData {
}
