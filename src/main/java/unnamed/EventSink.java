/*
 * Receives integer-coded messages with an arbitrary payload, plus a completion notice.
 */
package unnamed;

public interface EventSink {
    void onComplete();

    void onMessage(int code, Object data);
}
