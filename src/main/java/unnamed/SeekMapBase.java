package unnamed;

/** The seek map under its short name, as ExtractorOutputBase.p takes it (SeekMap extends this). */
public interface SeekMapBase {
}
