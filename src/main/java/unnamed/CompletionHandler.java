package unnamed;

/** A back gesture's event as a started handler receives it (androidx.activity's BackEventCompat). */
public final class CompletionHandler {
    public final float touchX, touchY, progress;
    public final int swipeEdge;

    public CompletionHandler(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
