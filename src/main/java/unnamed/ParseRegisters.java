package unnamed;

/** protobuf's ArrayDecoders.Registers: the scratch values of a parse from a byte array. */
public interface ParseRegisters {
}
