package unnamed;

/** kotlin.text.contains(char) under its minified name. */
public final class CharSearch {
    private CharSearch() {
    }

    public static boolean B(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }
}
