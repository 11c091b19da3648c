package unnamed;

/** Text selection colours (TextSelectionColors): the handles' and the selected text's background (packed colours). */
public final class HandleStyle {
    public final long handleColor;
    public final long backgroundColor;

    public HandleStyle(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
