package unnamed;

/** The provider that provides nothing (SharedDefaults.SECOND, beside the local FIRST). */
public final class EmptyProvider {
}
