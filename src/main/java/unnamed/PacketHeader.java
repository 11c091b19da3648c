/*
 * Peeks an 8-byte header into scratch and reads a 4-byte id with readInt, then a 4-byte
 * little-endian unsigned size held as long.
 */
package unnamed;

public final class PacketHeader {
   public final int id;
   public final long size;

   public PacketHeader(int id, long size) {
      this.id = id;
      this.size = size;
   }

   public static PacketHeader peek(InputReader input, ParsableByteArray scratch) {
      input.peekFully(scratch.data, 0, 8);
      scratch.setPosition(0);
      return new PacketHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
   }
}
