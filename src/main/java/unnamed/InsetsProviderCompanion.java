package unnamed;

/** The log tag InsetsProvider (DeckColors' window-bounds kinds) writes its fallbacks under. */
public final class InsetsProviderCompanion {
    public static final String TAG = "InsetsProvider";

    private InsetsProviderCompanion() {
    }
}
