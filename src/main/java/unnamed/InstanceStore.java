package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ViewModelStore: instances kept by key across configuration changes. */
public class InstanceStore {
    public final Map<String, Object> instances = new LinkedHashMap<>();
}
