package unnamed;

/** A configuration a ConfigHolder carries. */
public interface AppConfig {
}
