package unnamed;

/** The constraints of a size-aware layout, as its content sees them (dp). */
public interface PlayerSize {
    float getWidth();

    float getHeight();
}
