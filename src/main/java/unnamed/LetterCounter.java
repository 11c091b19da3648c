package unnamed;

import java.util.Iterator;

/** Groups the letters of a text by letter, for counting (kind kept for its maker). */
public final class LetterCounter implements kotlin.collections.Grouping {
    public final String letters;
    public final byte kind;

    public LetterCounter(String letters, byte kind) {
        this.letters = letters;
        this.kind = kind;
    }

    @Override
    public final Iterator sourceIterator() {
        return new Iterator() {
            int index;

            @Override
            public boolean hasNext() {
                return this.index < LetterCounter.this.letters.length();
            }

            @Override
            public Object next() {
                return LetterCounter.this.letters.charAt(this.index++);
            }
        };
    }

    @Override
    public final Object keyOf(Object element) {
        // Keyed by the letter as a String: TextNormalizer.mostFrequentLetter reads the keys as Strings.
        return String.valueOf(element);
    }
}
