package unnamed;

/** The window-insets builder from API 34 on (builds as the one before it). */
public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
}
