package unnamed;

import java.util.Map;

/** Told of remote-config values (null values: the remote had none). */
public interface ConfigListener {
    void onUpdate(Map values, ConfigSource source, Long timestamp);
}
