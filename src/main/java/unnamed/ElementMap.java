package unnamed;

import java.util.Map;

/** A mutable map whose entries (MappedPair) write a new value back into it. */
public interface ElementMap extends Map {
}
