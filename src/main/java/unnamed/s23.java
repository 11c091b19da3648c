package unnamed;

/** The seek map under its short name, as ss0.p takes it (SeekMap extends this). */
public interface s23 {
}
