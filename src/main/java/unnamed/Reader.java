package unnamed;

/**
 * The arguments of a recorded operation (compose's OperationArgContainer): getObject(i) is the i-th object
 * argument. Also the input a message schema merges from (UnknownFieldSetSchema.mergeFrom).
 */
public interface Reader {
    Object getObject(int index);
}
