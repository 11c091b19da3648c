package unnamed;

/** A message carrying a payload (DrawStepFunction reads the payload, null when there is no message). */
public final class Message {
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
