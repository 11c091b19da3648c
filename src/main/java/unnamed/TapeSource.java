/*
 * Contract for a source of tape entries with an index and count; its three extra sources default
 * to null.
 */
package unnamed;

import java.util.Map;

public interface TapeSource {
    Map getEntries();

    void reset();

    int getIndex();

    int getCount();

    default BinaryCallback getFirstSource() {
        return null;
    }

    default Callback getSecondSource() {
        return null;
    }

    default Callback getThirdSource() {
        return null;
    }
}
