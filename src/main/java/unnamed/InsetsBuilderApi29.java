package unnamed;

/** The window-insets builder from API 29 on (builds as the one before it). */
public class InsetsBuilderApi29 extends InsetsBuilderLegacy {
}
