/*
 * Contract for a startable, seekable, flushable sink with read, peek and a frame listener.
 */
package unnamed;

public interface RenderSink {
    void start();

    void setListener(FrameRenderedListener listener);

    void seekTo(long positionMs);

    Object read();

    Object peek();

    void flush();
}
