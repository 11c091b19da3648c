/*
 * Holds an EngineHost created from a SessionConfig whose settings must be non-null, beside a
 * shared static lock and cache.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SessionHolder {

    public static final Object lock = new Object();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public final EngineHost engine;

    public SessionHolder(SessionConfig initData) {
        initData.settings.getClass();

        // 丟給 EngineHost
        engine = new EngineHost(initData);
    }
}
