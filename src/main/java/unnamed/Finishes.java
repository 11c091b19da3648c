package unnamed;

/** The finish a cover model is shown in: its stored finish name, or the model's first finish (ColorLocals.findTheme). */
public final class Finishes {
    private Finishes() {
    }

    public static ChoiceItem resolve(ThemeName cover, String finish) {
        return ColorLocals.findTheme(cover, finish);
    }
}
