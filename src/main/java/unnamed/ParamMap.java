package unnamed;

import java.util.Map;

/** Glance's ActionParameters: the parameters an action (the widget's launch intent) carries. */
public final class ParamMap {
    public final Map values;

    public ParamMap(Map values) {
        this.values = values;
    }
}
