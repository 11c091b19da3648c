/*
 * Builds the colour finishes each theme offers, as named Pointer entries that each wrap a
 * CoverSkin, from shared static text styles, palettes and gradients plus helpers that derive
 * palettes from a single base colour. findTheme looks a finish up by name in the list that
 * themesFor returns and falls back to that list's first entry. themesFor constructs new Pointer
 * and CoverSkin objects on every call; only the static fields at the top are shared between
 * finishes and calls. paletteFromColor and scaleColor derive lighter and darker tones from one
 * colour, and colorsOf turns a palette back into a three-stop gradient list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ColorLocals {
    /**
     * Text styles shared by several finishes below; the ints passed to ColorHolder here differ
     * from the 7 and 8 that textStyleFor uses.
     */
    public static final ColorHolder defaultTextStyle = new ColorHolder(ColorUtils.fromArgb(4281611575L), 30, null, 12);
    public static final ColorHolder accentTextStyle = new ColorHolder(ColorUtils.fromArgb(4289901493L), 42, null, 12);
    /**
     * Five-colour palettes that many finishes reuse directly or through ColorPalette.withAccent,
     * so changing one alters every finish that references it.
     */
    public static final ColorPalette lightPalette = new ColorPalette(ColorUtils.fromArgb(4293783279L), ColorUtils.fromArgb(4290362560L), ColorUtils.fromArgb(4287533461L), ColorUtils.fromArgb(4284375397L), ColorUtils.fromArgb(4281019439L));
    public static final ColorPalette darkPalette = new ColorPalette(ColorUtils.fromArgb(4294947930L), ColorUtils.fromArgb(4293428256L), ColorUtils.fromArgb(4290338831L), ColorUtils.fromArgb(4286463752L), ColorUtils.fromArgb(4284099077L));
    public static final ColorPalette mutedPalette = new ColorPalette(ColorUtils.fromArgb(4294367370L), ColorUtils.fromArgb(4292915274L), ColorUtils.fromArgb(4289626408L), ColorUtils.fromArgb(4285747732L), ColorUtils.fromArgb(4283053063L));
    /**
     * Three-stop gradient lists, in the same shape that colorsOf produces from a palette.
     */
    public static final List lightGradient = Lists.asList(new Color(ColorUtils.fromArgb(4294951546L)), new Color(ColorConstants.soft), new Color(ColorUtils.fromArgb(4289879568L)));
    public static final List darkGradient = Lists.asList(new Color(ColorUtils.fromArgb(4294500512L)), new Color(ColorUtils.fromArgb(4292915274L)), new Color(ColorUtils.fromArgb(4287522070L)));
    /**
     * Shared by accentPalette, accentGradient and the YELLOW and RED finishes, so editing it
     * changes all of them together.
     */
    public static final long accentColor = ColorUtils.fromArgb(4293967404L);
    public static final ColorPalette accentPalette = new ColorPalette(ColorUtils.fromArgb(4294959226L), accentColor, ColorUtils.fromArgb(4290811164L), ColorUtils.fromArgb(4286472204L), ColorUtils.fromArgb(4280032286L));
    public static final List accentGradient = Lists.asList(new Color(ColorUtils.fromArgb(4294959226L)), new Color(accentColor), new Color(ColorUtils.fromArgb(4289100810L)));
    public static final ShapeDefinition defaultShape = new ShapeDefinition(new CornerRadius((byte) 18), (byte) 1);

    /**
     * Returns five positions: the base lightened 35% toward white per channel, the base itself,
     * the base scaled by 0.75, the base scaled by 0.5, and lcd. For a channel of 0.4 these give
     * 0.4 + 0.6 * 0.35 = 0.61, then 0.4, 0.3 and 0.2. Only base goes through ColorUtils.fromArgb;
     * lcd is stored as given, so callers pass an already converted colour such as ColorCompanion.c
     * or a fromArgb result.
     */
    public static final ColorPalette paletteFromColor(long base, long lcd) {
        long baseColor = ColorUtils.fromArgb(base);

        return new ColorPalette(
                ColorUtils.fromRgb(ColorCompanion.red(baseColor) + (1f - ColorCompanion.red(baseColor)) * 0.35f, ColorCompanion.green(baseColor) + (1f - ColorCompanion.green(baseColor)) * 0.35f, ColorCompanion.blue(baseColor) + (1f - ColorCompanion.blue(baseColor)) * 0.35f), baseColor,
                scaleColor(0.75f, baseColor),
                scaleColor(0.5f, baseColor),
                lcd
        );
    }

    /**
     * Scans the theme's finishes in order and returns the first whose name equals finishName; with
     * no match it returns the list's first entry. With the theme at ordinal 1, "MARINE" yields the
     * third entry, while "GRAPHITE" matches nothing there and yields YELLOW.
     */
    public static final Pointer findTheme(ThemeName themeName, String finishName) {
        List list = themesFor(themeName);
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();

            if (((Pointer) element).name.equals(finishName)) {
                return (Pointer) element;
            }
        }

        return (Pointer) CollectionUtils.first(list);
    }

    // Finishes offered for a theme, chosen by the theme's position in its enum.
    public static final List themesFor(ThemeName theme) {
        // Chooses by ordinal, so reordering the ThemeName constants changes which finish list a
        // theme receives. Every case returns three finishes. Names such as SILVER, RED and BLACK
        // repeat across cases, which is harmless because findTheme searches only one theme's list.
        switch (theme.ordinal()) {
            case 0:
                // Each CoverSkin receives, in order, two text styles each followed by a float, two
                // colours, two palettes, a gradient list, two colour longs (0L in many finishes),
                // a list that is null outside case 8, and an int.
                Pointer graphite = new Pointer("GRAPHITE", new CoverSkin(defaultTextStyle, 0.4f, accentTextStyle, 0.3f, ColorConstants.ink, ColorConstants.inkDim, lightPalette, darkPalette, lightGradient, 0L, 0L, null, 3584));
                Pointer silver = new Pointer("SILVER", new CoverSkin(accentTextStyle, 0.3f, defaultTextStyle, 0.35f, ColorUtils.fromArgb(4280295974L), ColorConstants.ink, lightPalette, darkPalette, lightGradient, 0L, 0L, null, 3584));
                return Lists.asList(graphite, silver, new Pointer("RED", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4288552730L), 26, null, 12), 0.4f, accentTextStyle, 0.3f, ColorConstants.ink, ColorConstants.inkDim, lightPalette, mutedPalette, darkGradient, ColorUtils.fromArgb(4292915274L), 0L, null, 3072)));
            case 1:
                // accentPaletteFor keeps four fixed tones and puts only the given colour in the
                // last position.
                Pointer yellow = new Pointer("YELLOW", new CoverSkin(new ColorHolder(accentColor, 14, null, 8), 0.3f, defaultTextStyle, 0.35f, ColorUtils.fromArgb(4280032286L), accentColor, accentPaletteFor(accentColor), accentPalette, accentGradient, ColorUtils.fromArgb(4280032286L), 0L, null, 3072));
                Pointer red = new Pointer("RED", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4290782750L), 14, null, 8), 0.35f, defaultTextStyle, 0.35f, ColorConstants.ink, ColorConstants.ink, accentPaletteFor(ColorConstants.ink), accentPalette, accentGradient, accentColor, 0L, null, 3072));
                return Lists.asList(yellow, red, new Pointer("MARINE", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4280241804L), 14, null, 8), 0.35f, defaultTextStyle, 0.35f, ColorConstants.ink, ColorConstants.ink, accentPaletteFor(ColorConstants.ink), darkPalette, lightGradient, 0L, 0L, null, 3584)));
            case 2:
                Pointer silver2 = new Pointer("SILVER", new CoverSkin(accentTextStyle, 0.3f, new ColorHolder(ColorUtils.fromArgb(4287270032L), 36, null, 12), 0.3f, ColorUtils.fromArgb(4280295974L), ColorUtils.fromArgb(4280295974L), lightPalette, ColorPalette.withAccent(lightPalette, ColorUtils.fromArgb(4280241820L)), lightGradient, ColorUtils.fromArgb(4280241820L), 0L, null, 3072));
                // CHAMPAGNE's two palettes have the same first four tones and differ only in their
                // last argument.
                Pointer champagne = new Pointer("CHAMPAGNE", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4291409034L), 34, null, 12), 0.3f, new ColorHolder(ColorUtils.fromArgb(4288711782L), 34, null, 12), 0.3f, ColorUtils.fromArgb(4281214488L), ColorUtils.fromArgb(4281214488L), new ColorPalette(ColorUtils.fromArgb(4294174404L), ColorUtils.fromArgb(4292067218L), ColorUtils.fromArgb(4289238382L), ColorUtils.fromArgb(4285949514L), ColorUtils.fromArgb(4281214488L)), new ColorPalette(ColorUtils.fromArgb(4294174404L), ColorUtils.fromArgb(4292067218L), ColorUtils.fromArgb(4289238382L), ColorUtils.fromArgb(4285949514L), ColorConstants.accentAlt), darkGradient, ColorConstants.accentAlt, 0L, null, 3072));

                return Lists.asList(silver2, champagne, new Pointer("BLUE", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4281225094L), 30, null, 12), 0.35f, new ColorHolder(ColorUtils.fromArgb(4280169824L), 28, null, 12), 0.35f, ColorConstants.ink, ColorConstants.ink, lightPalette, ColorPalette.withAccent(lightPalette, ColorUtils.fromArgb(4281225094L)), lightGradient, ColorUtils.fromArgb(4288465151L), 0L, null, 3072)));
            case 3:
                // Instead of a shared gradient, TITANIUM builds its stops inline from its second
                // palette's first, second and fourth tones (4288465151, 4283076576, 4279977598),
                // which is what colorsOf would return for that palette.
                Pointer titanium = new Pointer("TITANIUM", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4285822845L), 18, null, 12), 0.35f, textStyleFor(4282006592L), 0.3f, ColorConstants.ink, ColorConstants.ink, new ColorPalette(ColorUtils.fromArgb(4289310132L), ColorUtils.fromArgb(4285954689L), ColorUtils.fromArgb(4283783262L), ColorUtils.fromArgb(4281546042L), ColorConstants.ink), new ColorPalette(ColorUtils.fromArgb(4288465151L), ColorUtils.fromArgb(4283076576L), ColorUtils.fromArgb(4281297072L), ColorUtils.fromArgb(4279977598L), ColorCompanion.c), Lists.asList(new Color(ColorUtils.fromArgb(4288465151L)), new Color(ColorUtils.fromArgb(4283076576L)), new Color(ColorUtils.fromArgb(4279977598L))), ColorUtils.fromArgb(4283076576L), ColorUtils.fromArgb(4289316824L), null, 2048));
                // VIOLET's inline gradient likewise repeats its second palette's first, second and
                // fourth tones (4293328794, 4290175050, 4283854356).
                return Lists.asList(titanium, new Pointer("PEARL", new CoverSkin(textStyleFor(4293387485L), 0.25f, textStyleFor(4291084730L), 0.25f, ColorUtils.fromArgb(4282006078L), ColorUtils.fromArgb(4282006078L), new ColorPalette(ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4293058520L), ColorUtils.fromArgb(4290689972L), ColorUtils.fromArgb(4287597702L), ColorUtils.fromArgb(4282006078L)), ColorPalette.withAccent(darkPalette, ColorCompanion.c), lightGradient, 0L, ColorConstants.lcd, null, 2560)), new Pointer("VIOLET", new CoverSkin(textStyleFor(4284169870L), 0.35f, textStyleFor(4281672282L), 0.3f, ColorConstants.ink, ColorConstants.ink, new ColorPalette(ColorUtils.fromArgb(4291412696L), ColorUtils.fromArgb(4288319664L), ColorUtils.fromArgb(4285425032L), ColorUtils.fromArgb(4282727774L), ColorUtils.fromArgb(4280951104L)), new ColorPalette(ColorUtils.fromArgb(4293328794L), ColorUtils.fromArgb(4290175050L), ColorUtils.fromArgb(4286949418L), ColorUtils.fromArgb(4283854356L), ColorUtils.fromArgb(4280951104L)), Lists.asList(new Color(ColorUtils.fromArgb(4293328794L)), new Color(ColorUtils.fromArgb(4290175050L)), new Color(ColorUtils.fromArgb(4283854356L))), ColorUtils.fromArgb(4290175050L), ColorUtils.fromArgb(4294951546L), null, 2048)));
            case 4:
                Pointer black = new Pointer("BLACK", new CoverSkin(textStyleFor(4280690473L), 0.35f, defaultTextStyle, 0.35f, ColorConstants.ink, ColorConstants.ink, lightPalette, lightPalette, lightGradient, ColorConstants.accent, 0L, null, 3072));
                Pointer grey = new Pointer("GREY", new CoverSkin(textStyleFor(4287598732L), 0.3f, textStyleFor(4283059021L), 0.3f, ColorUtils.fromArgb(4280164129L), ColorConstants.ink, lightPalette, lightPalette, lightGradient, ColorConstants.accent, 0L, null, 3072));

                // CREAM passes two palettes built from identical values, as two separate
                // instances.
                return Lists.asList(black, grey, new Pointer("CREAM", new CoverSkin(textStyleFor(4293122498L), 0.25f, new ColorHolder(ColorUtils.fromArgb(4285222451L), 34, null, 12), 0.35f, ColorUtils.fromArgb(4282002978L), ColorConstants.paper, new ColorPalette(ColorUtils.fromArgb(4294242015L), ColorUtils.fromArgb(4292464568L), ColorUtils.fromArgb(4289767054L), ColorUtils.fromArgb(4286477666L), ColorUtils.fromArgb(4282002978L)), new ColorPalette(ColorUtils.fromArgb(4294242015L), ColorUtils.fromArgb(4292464568L), ColorUtils.fromArgb(4289767054L), ColorUtils.fromArgb(4286477666L), ColorUtils.fromArgb(4282002978L)), lightGradient, ColorConstants.accentAlt, 0L, null, 3072)));
            case 5:
                // Case 5 derives its first palettes from single base colours through
                // paletteFromColor rather than listing five tones.
                Pointer smoke = new Pointer("SMOKE", new CoverSkin(textStyleFor(4279900958L), 0.2f, textStyleFor(4281217078L), 0.3f, ColorConstants.ink, ColorConstants.ink, paletteFromColor(4284112486L, ColorCompanion.c), ColorPalette.withAccent(darkPalette, ColorCompanion.c), lightGradient, ColorUtils.fromArgb(4280954163L), 0L, null, 3072));
                // ICE's gradient comes from the same base as its first palette but with a
                // different last argument; colorsOf skips the fifth tone, so the stops are the
                // same as that palette's first, second and fourth tones.
                return Lists.asList(smoke, new Pointer("ICE", new CoverSkin(textStyleFor(4279900958L), 0.2f, textStyleFor(4284386976L), 0.3f, ColorConstants.ink, ColorConstants.ink, paletteFromColor(4287611862L, ColorUtils.fromArgb(4279644732L)), paletteFromColor(4293457659L, ColorUtils.fromArgb(4279644732L)), colorsOf(paletteFromColor(4287611862L, ColorCompanion.c)), ColorUtils.fromArgb(4288664550L), 0L, null, 3072)), new Pointer("CHERRY", new CoverSkin(textStyleFor(4279900958L), 0.2f, textStyleFor(4286190626L), 0.3f, ColorConstants.ink, ColorConstants.ink, paletteFromColor(4289733690L, ColorCompanion.c), mutedPalette, darkGradient, ColorUtils.fromArgb(4291831354L), 0L, null, 3072)));
            case 6:
                Pointer silver3 = new Pointer("SILVER", new CoverSkin(accentTextStyle, 0.3f, defaultTextStyle, 0.35f, ColorUtils.fromArgb(4280295974L), ColorConstants.ink, lightPalette, darkPalette, lightGradient, 0L, ColorUtils.fromArgb(4294105504L), null, 2560));
                Pointer black2 = new Pointer("BLACK", new CoverSkin(textStyleFor(4280427301L), 0.3f, accentTextStyle, 0.3f, ColorConstants.ink, ColorConstants.inkDim, lightPalette, darkPalette, lightGradient, 0L, ColorUtils.fromArgb(4293452488L), null, 2560));
                return Lists.asList(silver3, black2, new Pointer("TEAL", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4280250219L), 26, null, 12), 0.35f, accentTextStyle, 0.3f, ColorConstants.ink, ColorConstants.inkDim, lightPalette, mutedPalette, darkGradient, ColorUtils.fromArgb(4292915274L), ColorUtils.fromArgb(4294105504L), null, 2048)));
            case 7:
                Pointer graphite2 = new Pointer("GRAPHITE", new CoverSkin(defaultTextStyle, 0.4f, textStyleFor(4280953646L), 0.3f, ColorConstants.ink, ColorConstants.ink, paletteFromColor(4285164915L, ColorCompanion.c), ColorPalette.withAccent(darkPalette, ColorCompanion.c), lightGradient, 0L, ColorUtils.fromArgb(4289316824L), null, 2560));
                // WHITE's second palette and its gradient come from two separate paletteFromColor
                // calls on the same base, so their tones agree.
                Pointer white = new Pointer("WHITE", new CoverSkin(textStyleFor(4293782502L), 0.25f, textStyleFor(4292071625L), 0.25f, ColorUtils.fromArgb(4282006078L), ColorUtils.fromArgb(4282006078L), new ColorPalette(ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4293058520L), ColorUtils.fromArgb(4290689972L), ColorUtils.fromArgb(4287597702L), ColorUtils.fromArgb(4282006078L)), paletteFromColor(4283076576L, ColorCompanion.c), colorsOf(paletteFromColor(4283076576L, ColorCompanion.c)), 0L, ColorConstants.lcd, null, 2560));
                return Lists.asList(graphite2, white, new Pointer("GOLD", new CoverSkin(new ColorHolder(ColorUtils.fromArgb(4291405146L), 30, null, 12), 0.3f, textStyleFor(4280953646L), 0.3f, ColorUtils.fromArgb(4282001936L), ColorUtils.fromArgb(4292919930L), paletteFromColor(4283782746L, ColorUtils.fromArgb(4292919930L)), mutedPalette, darkGradient, 0L, ColorUtils.fromArgb(4294951546L), null, 2560)));
            case 8:
                // Case 8 finishes are the only ones that pass a non-null list, four palettes whose
                // last two entries come from the same base and last argument.
                Pointer primary = new Pointer("PRIMARY", new CoverSkin(textStyleFor(4292290094L), 0.25f, textStyleFor(4280180664L), 0.25f, ColorCompanion.c, ColorCompanion.c, paletteFromColor(4281233368L, ColorCompanion.c), paletteFromColor(4282364751L, ColorCompanion.c), colorsOf(paletteFromColor(4294361650L, ColorCompanion.c)), 0L, 0L, Lists.asList(paletteFromColor(4282364751L, ColorCompanion.c), paletteFromColor(4294361650L, ColorUtils.fromArgb(4282001925L)), paletteFromColor(4281233368L, ColorCompanion.c), paletteFromColor(4281233368L, ColorCompanion.c)), 1536));
                Pointer pastel = new Pointer("PASTEL", new CoverSkin(textStyleFor(4294228168L), 0.2f, textStyleFor(4288665320L), 0.2f, ColorUtils.fromArgb(4284103242L), ColorUtils.fromArgb(4284103242L), paletteFromColor(4291277808L, ColorUtils.fromArgb(4282265178L)), paletteFromColor(4288668612L, ColorUtils.fromArgb(4280175160L)), colorsOf(paletteFromColor(4294960522L, ColorCompanion.c)), 0L, 0L, Lists.asList(paletteFromColor(4288668612L, ColorUtils.fromArgb(4280175160L)), paletteFromColor(4294960522L, ColorUtils.fromArgb(4284105744L)), paletteFromColor(4291277808L, ColorUtils.fromArgb(4282265178L)), paletteFromColor(4291277808L, ColorUtils.fromArgb(4282265178L))), 1536));
                return Lists.asList(primary, pastel, new Pointer("LIME", new CoverSkin(textStyleFor(4288401722L), 0.25f, textStyleFor(4293949982L), 0.25f, ColorUtils.fromArgb(4280166928L), ColorCompanion.c, paletteFromColor(4286205904L, ColorCompanion.c), paletteFromColor(4293949982L, ColorCompanion.c), colorsOf(paletteFromColor(4293212462L, ColorCompanion.c)), 0L, 0L, Lists.asList(paletteFromColor(4293949982L, ColorCompanion.c), paletteFromColor(4293212462L, ColorCompanion.c), paletteFromColor(4286205904L, ColorCompanion.c), paletteFromColor(4286205904L, ColorCompanion.c)), 1536)));
            // A body with no finish list of its own (its drawing is missing too, see
            // DeckScreen.placeholderBody) is offered the first body's finishes.
            default:
                return themesFor(ThemeName.CLASSIC);
        }
    }

    /**
     * Converts a raw ARGB long with ColorUtils.fromArgb and wraps it with the fixed ints 7 and 8,
     * so callers pass unconverted values.
     */
    public static final ColorHolder textStyleFor(long color) {
        return new ColorHolder(ColorUtils.fromArgb(color), 7, null, 8);
    }

    /**
     * Only the last position varies; the accent is stored as given, so callers pass already
     * converted colours such as accentColor or ColorConstants.ink.
     */
    public static final ColorPalette accentPaletteFor(long accent) {
        return new ColorPalette(
                ColorUtils.fromArgb(4284111710L),
                ColorUtils.fromArgb(4282269506L),
                ColorUtils.fromArgb(4281085231L),
                ColorUtils.fromArgb(4279900699L),
                accent);
    }

    /**
     * Multiplies each channel by scale and clamps the result to 0..1, so a scale above 1 brightens
     * but saturates: a channel of 0.8 at scale 1.5 gives 1.2, which is clamped to 1. At scale 0.5
     * a channel of 0.6 gives 0.3. base must already be a converted colour, as paletteFromColor
     * passes it.
     */
    public static final long scaleColor(float scale, long base) {
        return ColorUtils.fromRgb(GeometryUtils.coerceIn(ColorCompanion.red(base) * scale, 0f, 1f), GeometryUtils.coerceIn(ColorCompanion.green(base) * scale, 0f, 1f), GeometryUtils.coerceIn(ColorCompanion.blue(base) * scale, 0f, 1f));
    }

    /**
     * Uses tone1, tone2 and tone4 and skips the palette's other two positions, so the last
     * argument given to paletteFromColor has no effect on the resulting gradient.
     */
    public static final List colorsOf(ColorPalette palette) {
        return Lists.asList(new Color(palette.tone1), new Color(palette.tone2), new Color(palette.tone4));
    }
}
