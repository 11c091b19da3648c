package unnamed;

/** What a deferred text query reads: its source (the text layout result). */
public final class RtlController {
    public final Object source;

    public RtlController(Object source) {
        this.source = source;
    }
}
