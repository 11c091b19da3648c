package unnamed;

/** The window-insets builder from API 35 on (builds as the one before it). */
public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
}
