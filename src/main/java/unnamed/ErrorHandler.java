/*
 * Contract taking a request and a Throwable tied to it; handle may itself throw any Throwable.
 */
package unnamed;

public interface ErrorHandler extends Listener {
    void handle(Request request, Throwable error) throws Throwable;
}
