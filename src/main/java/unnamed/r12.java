package unnamed;

/** MediaLoadInfo under its short name. */
public interface r12 extends MediaLoadInfo {
}
