package unnamed;

/** What a controller gets back for a command: a result code (0 = success, negative = error). */
public interface ResultPacket {
    int getResultCode();
}
