package unnamed;

import java.io.IOException;
import java.util.List;

/** Event files: events go to a current file; rollover finishes it so it can be read and uploaded. */
public interface EventStorage {
    void rollover() throws IOException;

    List readEventFiles();

    EventStore getFileReader();

    void releaseFile(String path);
}
