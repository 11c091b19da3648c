package unnamed;

/** What a request uses to open protected content; EMPTY: the content is unprotected. */
public interface Lookup {
    Lookup EMPTY = new ConfigLookup(null);
}
