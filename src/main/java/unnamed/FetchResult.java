package unnamed;

/** What a remote-config fetch produced: a fetched config, or EmptyResult when nothing came. */
public interface FetchResult {
}
