package unnamed;

/** Minified marker type that CoverArtUtils' holder class declares. */
public interface jv3 {
}
