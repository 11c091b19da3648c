package unnamed;

/**
 * Passes a session's events on (kind 18): each goes to the input sink, then to the listener together with the
 * session's subscription (held by holder once it exists).
 */
public final class Emitter implements Sink {
    public final Object listener;
    public final Sink input;
    public final ValueHolder holder;
    public final byte kind;

    public Emitter(Object listener, Sink input, ValueHolder holder, byte kind) {
        this.listener = listener;
        this.input = input;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void append(Object event) {
        input.append(event);
    }
}
