/*
 * Byte source with a known length, movable position and buffered reads.
 */
package unnamed;

public interface SeekableSource {

    boolean isActive();

    long getLength();

    boolean readInto(ReadBuffer buffer);

    long getPosition();

    void setPosition(long offset);
}
