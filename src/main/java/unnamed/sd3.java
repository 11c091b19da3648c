package unnamed;

/** kotlin.text.contains(char) under its minified name. */
public final class sd3 {
    private sd3() {
    }

    public static boolean B(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }
}
