package unnamed;

import java.text.BreakIterator;

/**
 * A text field's text with its cursor (the low half of the packed selection), and the boundaries
 * around the cursor that deleting a word or a line goes to: word boundaries (boundaryBefore/After)
 * and line boundaries (outerBoundaryBefore/After). null: no boundary that way.
 */
public final class EditorState {
    public final AnnotatedText value;
    public final long selection;

    public EditorState(AnnotatedText value, long selection) {
        this.value = value;
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    private BreakIterator words() {
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(value.text);
        return it;
    }

    public Integer boundaryBefore() {
        if (cursor() <= 0) return null;
        int b = words().preceding(Math.min(cursor(), value.text.length()));
        return b == BreakIterator.DONE ? null : b;
    }

    public Integer boundaryAfter() {
        if (cursor() >= value.text.length()) return null;
        int b = words().following(cursor());
        return b == BreakIterator.DONE ? null : b;
    }

    public Integer outerBoundaryBefore() {
        if (cursor() <= 0) return null;
        return value.text.lastIndexOf('\n', cursor() - 1) + 1;
    }

    public Integer outerBoundaryAfter() {
        if (cursor() >= value.text.length()) return null;
        int next = value.text.indexOf('\n', cursor());
        return next < 0 ? value.text.length() : next;
    }
}
