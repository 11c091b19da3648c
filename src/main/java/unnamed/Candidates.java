package unnamed;

/** Where a cover job's finds go (MediaLoadingCoroutine kind 7 only casts to it; nothing creates kind 7). */
public interface Candidates {
}
