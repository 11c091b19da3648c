package unnamed;

/** Where a BinaryRecord's recording stands. */
public enum BinaryRecordState {
    EMPTY,
    RECORDING,
    COMPLETE
}
