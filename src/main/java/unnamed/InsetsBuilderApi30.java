package unnamed;

/** The window-insets builder from API 30 on (builds as the one before it). */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
