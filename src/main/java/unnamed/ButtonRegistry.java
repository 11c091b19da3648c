package unnamed;

/** The buttons a session offers its controllers. */
public interface ButtonRegistry {
}
