package unnamed;

/** Gives the fallback typeface of a request (the platform default at its weight and variant). */
public interface Fetcher {
    Object fetch(TypefaceRequest request);
}
