package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** CreationExtras: values a factory reads while it creates an instance. */
public abstract class ExtrasBase {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
