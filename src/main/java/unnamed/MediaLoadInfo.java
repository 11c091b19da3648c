package unnamed;

/** What a load event reports about the loaded media (type, format, times). */
public interface MediaLoadInfo {
}
