package unnamed;

/** Something that gives the unspecified size (packed NaN, NaN) it stands for (DeckColors). */
public interface UnitProvider {
    long getUnspecified();
}
