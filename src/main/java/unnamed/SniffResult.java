package unnamed;

/** Why a sniff rejected its input (parseMp4Boxes returns null when it accepts). */
public interface SniffResult {
}
