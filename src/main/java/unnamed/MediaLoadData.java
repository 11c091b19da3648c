package unnamed;

/** MediaLoadInfo under its short name. */
public interface MediaLoadData extends MediaLoadInfo {
}
