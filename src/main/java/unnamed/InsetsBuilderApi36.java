package unnamed;

/** The window-insets builder from API 36 on (builds as the one before it). */
public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
}
