package unnamed;

import java.util.HashMap;

/** A session's controller map (controller -> its record). */
public final class ArrayMapRef extends HashMap implements KeyedMap {
}
