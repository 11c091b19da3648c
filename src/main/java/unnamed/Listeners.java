package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Subscribers waiting for values, each as an Entry of (value, subscriber). */
public final class Listeners {
    public final List<Object> entries = new ArrayList<>();
}
