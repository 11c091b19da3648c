package unnamed;

/** Builds window insets below API 29 (the base builder: nothing set yet). */
public class InsetsBuilderLegacy {
    public WindowInsetsState build() {
        return new WindowInsetsState();
    }
}
