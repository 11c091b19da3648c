/*
 * Plain value holder for one setting entry: a label, an integer priority, a path string and a set
 * of tags, all assigned once by the constructor.
 */
package unnamed;

import java.util.Set;

public final class SettingSpec {
    public final int priority;
    public final String label;
    public final Set tags;
    public final String path;

    public SettingSpec(String label, int priority, String path, Set tags) {
        this.priority = priority;
        this.label = label;
        this.path = path;
        this.tags = tags;
    }
}
