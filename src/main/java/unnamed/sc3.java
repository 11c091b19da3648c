package unnamed;

/** Minified kotlinx StateFlow. */
public interface sc3 extends qc3 {
}
