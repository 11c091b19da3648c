package unnamed;

/** protobuf's CodedOutputStream size helpers: bytes a tag, a varint and a bytes field take on the wire. */
public class CodedOutput {
    /** A field number's tag (field number << 3 | wire type) as a varint. */
    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    /** An unsigned 32-bit varint: 7 bits a byte. */
    public static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** A length-delimited bytes field: tag, length, then the bytes. */
    public static int bytesFieldSize(int fieldNumber, ByteData bytes) {
        return tagSize(fieldNumber) + varintSize(bytes.size()) + bytes.size();
    }
}
