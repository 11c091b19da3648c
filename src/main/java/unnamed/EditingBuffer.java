/*
 * Keeps a field's text in a StringBuilder reachable only through a CharSequenceSource view, plus a
 * composing range that setComposition overwrites.
 */
package unnamed;

/** A text field's text while the input method edits it, with the composing region (-1: none). */
public final class EditingBuffer {
    public final Object text;
    /**
     * Both ends start at -1, meaning no composing region.
     */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String initial) {
        StringBuilder chars = new StringBuilder(initial);
        // Each method of the view reads the captured builder at the moment it is called, so the
        // text it returns tracks the builder's current contents.
        this.text = new CharSequenceSource() {
            @Override
            public int length() {
                return chars.length();
            }

            @Override
            public char charAt(int index) {
                return chars.charAt(index);
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return chars.subSequence(start, end);
            }

            @Override
            public String toString() {
                return chars.toString();
            }
        };
    }

    /**
     * Stores both ends as given, without checking their order or the text's length.
     */
    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }
}
