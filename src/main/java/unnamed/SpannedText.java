package unnamed;

import java.util.List;

/** Text with its span ranges (null: none). */
public final class SpannedText {
    public final List spans;
    public final String text;

    public SpannedText(List spans, String text) {
        this.spans = spans;
        this.text = text;
    }
}
