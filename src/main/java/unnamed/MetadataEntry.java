package unnamed;

/** One entry of a stream's metadata. */
public interface MetadataEntry extends ListEntry {
}
