package unnamed;

/** The window-insets builder from API 31 on (builds as the one before it). */
public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
}
