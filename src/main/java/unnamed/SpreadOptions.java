package unnamed;

/** The error context an operation runs with (compose's OperationErrorContext); ElementsSpread does not read it. */
public interface SpreadOptions {
}
