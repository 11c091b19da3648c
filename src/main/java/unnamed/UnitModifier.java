package unnamed;

/** The column scope column content gets (align/weight come from the modifier factories). */
public interface UnitModifier {
}
