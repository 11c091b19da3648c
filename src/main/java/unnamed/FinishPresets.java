/*
 * Builds the named cover finishes offered for a theme, each returned as a list of ChoiceItem
 * values that pair an upper-case label with a CoverSkin. getFinishes switches on the theme's enum
 * ordinal for ordinals 9 to 23 and hands every other ordinal to getAdditionalFinishes, which
 * covers 24 to 42 and returns EmptyListHolder.EMPTY for anything else. Each case builds cover and
 * trim ColorHolders through material, clothMaterial, ThemePresets.textStyleFor or a direct
 * constructor. It picks tones and palettes from the static fields here or from ThemePresets and
 * passes them to createFinish, whose bit mask decides which arguments are swapped for defaults.
 * The static palettes and colours are set once during class initialisation and are shared by every
 * case that reads them.
 */
package unnamed;

import java.util.List;

/**
 * Holds only static members; because it is abstract it cannot be instantiated directly, so callers
 * use the static methods and fields.
 */
public abstract class FinishPresets {

   /**
    * Five ARGB colours passed to the ColorPalette constructor in argument order. This is
    * FinishPresets.lightPalette, a different field from ThemePresets.lightPalette, which
    * createFinish substitutes for bit 0x10 and which several cases below read directly; check the
    * class prefix before editing either.
    */
   public static final ColorPalette lightPalette = new ColorPalette(ColorUtils.argb(4294373598L), ColorUtils.argb(4293056700L), ColorUtils.argb(4290292876L), ColorUtils.argb(4286937696L),
         ColorUtils.argb(4282004006L));
   /**
    * Medium palette built the same way as lightPalette. Many metallic and coloured finishes use it
    * as both face and accent palette, for example case 32 SILVER and case 37 BLUE.
    */
   public static final ColorPalette mediumPalette = new ColorPalette(ColorUtils.argb(4294441210L), ColorUtils.argb(4291020748L), ColorUtils.argb(4287467926L), ColorUtils.argb(4283783518L),
         ColorUtils.argb(4280164387L));
   /**
    * Dark palette, distinct from ThemePresets.darkPalette. createFinish substitutes
    * ThemePresets.darkPalette for bit 0x20, so a null accent does not become this field.
    */
   public static final ColorPalette darkPalette = new ColorPalette(ColorUtils.argb(4283783003L), ColorUtils.argb(4281085232L), ColorUtils.argb(4280164129L), ColorUtils.argb(4279308562L),
         ColorUtils.argb(4293519069L));
   /**
    * Alias of ColorConstants.neutral. It is passed as primary or secondary tone in most finishes,
    * usually on the darker covers, while baseColor fills the other tone slot.
    */
   public static final long defaultTint = ColorConstants.neutral;
   /**
    * Also used as the second argument of ThemePresets.paletteFromColor in some cases (the local
    * base in cases 29 and 42, baseTone elsewhere), where other cases pass ColorValue.base instead;
    * the two bases give different palettes from the same colour.
    */
   public static final long baseColor = ColorUtils.argb(4280164129L);
   /**
    * Assigned in the static block below rather than inline, which is allowed for a static final
    * field as long as it is assigned exactly once before initialisation completes.
    */
   public static final ColorPalette redPalette;
   public static final ColorPalette greenPalette;
   public static final long accentColor;

   static {
      // Static initialisers run in textual order, so this block runs after the palette and colour
      // fields above are set. The red and green palettes are derived against ColorValue.base, not
      // against baseColor.
      long neutralBase = ColorValue.base;
      redPalette = ThemePresets.paletteFromColor(4292290094L, neutralBase);
      greenPalette = ThemePresets.paletteFromColor(4281313359L, neutralBase);
      // accentColor is later used as the highlight for the TEAL finishes in cases 29 and 39 and
      // the WHITE finish in case 39.
      accentColor = ColorUtils.argb(4281055408L);
   }

   /**
    * Second half of the theme-to-finish table, reached from getFinishes' default branch. It
    * returns one list per ordinal from 24 to 42 and the empty list otherwise. A direct call with
    * an ordinal from 9 to 23 therefore also yields the empty list, because those ordinals are
    * handled only in getFinishes.
    */
   public static final List getAdditionalFinishes(ThemeName theme) {
      // Ordinals follow the declaration order of ThemeName's constants, so inserting, removing or
      // reordering constants there shifts which block each theme reaches without any compile
      // error.
      int ordinal = theme.ordinal();
      // Only cases 29 and 42 read this local, as the base for their paletteFromColor calls; other
      // cases read FinishPresets.baseColor into their own baseTone local.
      long base = FinishPresets.baseColor;
      switch (ordinal) {
         // Every createFinish call here passes mask 1856, which is 0x400|0x200|0x100|0x40. Cover
         // ratio becomes 0.3, extras become EmptyListHolder.EMPTY, the null gradient becomes
         // ThemePresets.lightGradient, and the 0L shadow argument is replaced by
         // ColorConstants.shadow. Bits 8, 0x10, 0x20 and 0x80 are clear, so both tones, both
         // palettes and the glow highlight pass through unchanged.
         case 24: {
            // The array length must equal the number of slots filled below; an unfilled slot would
            // stay null and end up in the list passed to ListUtils.listOf.
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(44, 4291415248L);
            ColorHolder silverTrim = material(30, 4293125608L);
            long glow = ColorConstants.subtleHighlight;
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            ColorPalette red = FinishPresets.redPalette;
            // Bit 8 is clear in 1856, so passing baseTone twice is what gives this finish equal
            // primary and secondary tones; createFinish does not copy one into the other here.
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, baseTone, medium, red, null, glow, 0L, null, 1856);
            choices[0] = new ChoiceItem("SILVER", silver);
            ColorHolder redCover = material(36, 4290261548L);
            ColorHolder redTrim = material(30, 4293125608L);
            long tint = FinishPresets.defaultTint;
            // Uses mediumPalette for both face and accent, while SILVER above pairs mediumPalette
            // with redPalette as accent.
            CoverSkin redFinish = createFinish(redCover, redTrim, tint, baseTone, medium, medium, null, glow, 0L, null, 1856);
            choices[1] = new ChoiceItem("RED", redFinish);
            // Cover and trim are built inline. The darkPalette face with the redPalette accent
            // differs from the two finishes above, and both tones are the neutral tint.
            CoverSkin black = createFinish(material(30, 4280953646L), material(30, 4282730315L), tint, tint, FinishPresets.darkPalette, red, null, glow, 0L, null, 1856);
            choices[2] = new ChoiceItem("BLACK", black);
            return ListUtils.listOf(choices);
         }
         // All three finishes use mask 1856 (cover ratio 0.3, empty extras, default gradient,
         // ColorConstants.shadow replacing 0L). Unlike case 24, the trims come from
         // ThemePresets.textStyleFor and each finish supplies its own highlight colour.
         case 25: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder champagneCover = material(38, 4291807416L);
            ColorHolder champagneTrim = ThemePresets.textStyleFor(4280164129L);
            // This accent palette is derived on the spot from one colour against ColorValue.base
            // instead of reusing a static palette, so only the champagne finish gets it.
            ColorPalette champagneAccent = ThemePresets.paletteFromColor(4293428256L, ColorValue.base);
            long champagneHighlight = ColorUtils.argb(4293314426L);
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin champagne = createFinish(champagneCover, champagneTrim, baseTone, tint, medium, champagneAccent, null, champagneHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("CHAMPAGNE", champagne);
            ColorHolder silverCover = material(42, 4290954697L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4280164129L);
            long silverHighlight = ColorUtils.argb(4292665574L);
            ColorPalette red = FinishPresets.redPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, tint, medium, red, null, silverHighlight, 0L, null, 1856);
            choices[1] = new ChoiceItem("SILVER", silver);
            ColorHolder blackCover = ThemePresets.textStyleFor(4280427301L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4279177233L);
            long blackHighlight = ColorUtils.argb(4293314426L);
            // Primary and secondary tones are both the neutral tint, and redPalette is reused from
            // the silver finish as the accent.
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, FinishPresets.darkPalette, red, null, blackHighlight, 0L, null, 1856);
            choices[2] = new ChoiceItem("BLACK", black);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1856. WHITE and SILVER each derive their accent from the same
         // colour and base in separate paletteFromColor calls, so they get equal inputs but
         // separate calls.
         case 26: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder whiteCover = ThemePresets.textStyleFor(4294045932L);
            ColorHolder whiteTrim = material(40, 4290362560L);
            long neutralBase = ColorValue.base;
            ColorPalette whiteAccent = ThemePresets.paletteFromColor(4281233368L, neutralBase);
            long whiteHighlight = ColorUtils.argb(4281236960L);
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            // Both tones are baseTone because bit 8 is clear and baseTone is passed twice.
            CoverSkin white = createFinish(whiteCover, whiteTrim, baseTone, baseTone, medium, whiteAccent, null, whiteHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("WHITE", white);
            ColorHolder silverCover = material(42, 4290954697L);
            ColorHolder silverTrim = material(30, 4280953646L);
            ColorPalette silverAccent = ThemePresets.paletteFromColor(4281233368L, neutralBase);
            long silverHighlight = ColorUtils.argb(4281236960L);
            long tint = FinishPresets.defaultTint;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, tint, medium, silverAccent, null, silverHighlight, 0L, null, 1856);
            choices[1] = new ChoiceItem("SILVER", silver);
            ColorHolder blackCover = ThemePresets.textStyleFor(4280493094L);
            ColorHolder blackTrim = material(40, 4290362560L);
            long blackHighlight = ColorUtils.argb(4293212462L);
            // Tone order is tint then baseTone, the reverse of the silver finish, which passes
            // baseTone then tint.
            CoverSkin black = createFinish(blackCover, blackTrim, tint, baseTone, FinishPresets.darkPalette, FinishPresets.redPalette, null, blackHighlight, 0L, null, 1856);
            choices[2] = new ChoiceItem("BLACK", black);
            return ListUtils.listOf(choices);
         }
         // Two finishes under mask 1856, both with accents derived from the same colour against
         // ColorValue.base.
         case 27: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280164129L);
            ColorHolder blackTrim = material(28, 4281677626L);
            long neutralBase = ColorValue.base;
            ColorPalette blackAccent = ThemePresets.paletteFromColor(4293428256L, neutralBase);
            long blackHighlight = ColorUtils.argb(4294941487L);
            long tint = FinishPresets.defaultTint;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, FinishPresets.darkPalette, blackAccent, null, blackHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("BLACK", black);
            // Face palette is ThemePresets.lightPalette, not FinishPresets.lightPalette. The
            // accent palette and highlight are recomputed inline from the same values as the BLACK
            // finish.
            CoverSkin graphite = createFinish(material(30, 4282730315L), ThemePresets.textStyleFor(4279769371L), tint, tint, ThemePresets.lightPalette, ThemePresets.paletteFromColor(4293428256L, neutralBase), null,
                  ColorUtils.argb(4294941487L), 0L, null, 1856);
            choices[1] = new ChoiceItem("GRAPHITE", graphite);
            return ListUtils.listOf(choices);
         }
         // Mask 1600 is 0x400|0x200|0x40, with bit 0x100 clear. Unlike the 1856 cases, the shadow
         // argument is kept, so blackShadow and silverShadow reach the CoverSkin; only the null
         // gradient and the extras are defaulted.
         case 28: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280493094L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4279506198L);
            long blackHighlight = ColorUtils.argb(4293212462L);
            long blackShadow = ColorUtils.argb(4294947930L);
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            ColorPalette red = FinishPresets.redPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, dark, red, null, blackHighlight, blackShadow, null, 1600);
            choices[0] = new ChoiceItem("BLACK", black);
            ColorHolder silverCover = material(40, 4290362560L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4280493094L);
            long silverHighlight = ColorUtils.argb(4293212462L);
            long silverShadow = ColorUtils.argb(4294947930L);
            // Silver pairs baseColor as primary with the neutral tint as secondary over
            // mediumPalette, and shares redPalette as accent with the black finish.
            CoverSkin silver = createFinish(silverCover, silverTrim, FinishPresets.baseColor, tint, FinishPresets.mediumPalette, red, null, silverHighlight, silverShadow, null, 1600);
            choices[1] = new ChoiceItem("SILVER", silver);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1856. TEAL derives its accent against the local base
         // (FinishPresets.baseColor), while PINK and BLUE derive theirs against ColorValue.base.
         // For PINK and BLUE the highlight uses the same colour value as the source of the accent
         // palette.
         case 29: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder tealCover = ThemePresets.textStyleFor(4279970350L);
            ColorHolder tealTrim = ThemePresets.textStyleFor(4279243797L);
            ColorPalette tealAccent = ThemePresets.paletteFromColor(4281055408L, base);
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            // The highlight is the static accentColor, whose ARGB value matches the colour the
            // teal accent palette is derived from.
            CoverSkin teal = createFinish(tealCover, tealTrim, tint, tint, dark, tealAccent, null, FinishPresets.accentColor, 0L, null, 1856);
            choices[0] = new ChoiceItem("TEAL", teal);
            ColorHolder pinkCover = ThemePresets.textStyleFor(4280950310L);
            ColorHolder pinkTrim = ThemePresets.textStyleFor(4279504915L);
            long neutralBase = ColorValue.base;
            CoverSkin pink = createFinish(pinkCover, pinkTrim, tint, tint, dark, ThemePresets.paletteFromColor(4293417626L, neutralBase), null, ColorUtils.argb(4293417626L), 0L, null, 1856);
            choices[1] = new ChoiceItem("PINK", pink);
            CoverSkin blue = createFinish(ThemePresets.textStyleFor(4280033842L), ThemePresets.textStyleFor(4279243288L), tint, tint, dark, ThemePresets.paletteFromColor(4283076576L, neutralBase), null,
                  ColorUtils.argb(4283076576L), 0L, null, 1856);
            choices[2] = new ChoiceItem("BLUE", blue);
            return ListUtils.listOf(choices);
         }
         // Mask 1792 is 0x400|0x200|0x100, with bit 0x40 clear, so the three-stop gradient lists
         // built below reach the CoverSkin instead of ThemePresets.lightGradient. The 0L shadow is
         // still replaced by ColorConstants.shadow and the extras by the empty list.
         case 30: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder silverCover = material(40, 4290362560L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4294111466L);
            ColorPalette silverAccent = ThemePresets.paletteFromColor(4281233368L, ColorValue.base);
            long silverHighlight = ColorUtils.argb(4280242088L);
            // Gradient stops go in array index order (start, middle, end), each wrapped in a Color
            // so that the list holds ColorValue elements.
            ColorValue[] silverColors = new ColorValue[3];
            long silverStart = ColorUtils.argb(4288465151L);
            silverColors[0] = new Color(silverStart);
            long silverMiddle = ColorUtils.argb(4285507824L);
            silverColors[1] = new Color(silverMiddle);
            long silverEnd = ColorUtils.argb(4279977598L);
            silverColors[2] = new Color(silverEnd);
            List silverGradient = ListUtils.listOf(silverColors);
            long baseTone = FinishPresets.baseColor;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, baseTone, FinishPresets.mediumPalette, silverAccent, silverGradient, silverHighlight, 0L, null, 1792);
            choices[0] = new ChoiceItem("SILVER", silver);
            ColorHolder blackCover = ThemePresets.textStyleFor(4280427301L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4294111466L);
            long blackHighlight = ColorUtils.argb(4292290094L);
            // The black gradient uses its own three stops, independent of the silver ones above.
            ColorValue[] blackColors = new ColorValue[3];
            long blackStart = ColorUtils.argb(4294947930L);
            blackColors[0] = new Color(blackStart);
            long blackMiddle = ColorUtils.argb(4293949982L);
            blackColors[1] = new Color(blackMiddle);
            long blackEnd = ColorUtils.argb(4289879568L);
            blackColors[2] = new Color(blackEnd);
            List blackGradient = ListUtils.listOf(blackColors);
            CoverSkin black = createFinish(blackCover, blackTrim, FinishPresets.defaultTint, baseTone, FinishPresets.darkPalette, FinishPresets.redPalette, blackGradient, blackHighlight, 0L, null, 1792);
            choices[1] = new ChoiceItem("BLACK", black);
            return ListUtils.listOf(choices);
         }
         // Mask 1984 is 0x400|0x200|0x100|0x80|0x40. The 0L highlight and shadow are both replaced
         // by ColorConstants.highlight and ColorConstants.shadow, the gradient by
         // ThemePresets.lightGradient, and the extras by the empty list. Only tones and palettes
         // differ between the two finishes.
         case 31: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280032543L);
            ColorHolder blackTrim = material(44, 4290954697L);
            long tint = FinishPresets.defaultTint;
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, baseTone, medium, medium, null, 0L, 0L, null, 1984);
            choices[0] = new ChoiceItem("BLACK", black);
            // The white finish reads ThemePresets.lightPalette as its face palette, the palette
            // createFinish would also supply for bit 0x10, which is not set here.
            CoverSkin white = createFinish(ThemePresets.textStyleFor(4293782760L), material(30, 4280953646L), baseTone, tint, ThemePresets.lightPalette, FinishPresets.redPalette, null, 0L, 0L, null, 1984);
            choices[1] = new ChoiceItem("WHITE", white);
            return ListUtils.listOf(choices);
         }
         // Same mask 1984 as case 31, so every finish here gets default highlight, shadow and
         // gradient. SILVER uses mediumPalette and BLACK uses darkPalette for both face and
         // accent.
         case 32: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(46, 4290362560L);
            ColorHolder silverTrim = material(36, 4287533461L);
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, baseTone, medium, medium, null, 0L, 0L, null, 1984);
            choices[0] = new ChoiceItem("SILVER", silver);
            ColorHolder blackCover = material(34, 4280953646L);
            ColorHolder blackTrim = material(30, 4282730315L);
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, dark, dark, null, 0L, 0L, null, 1984);
            choices[1] = new ChoiceItem("BLACK", black);
            // RED keeps the neutral tint for both tones but uses the medium palette rather than
            // the dark one for face and accent.
            CoverSkin red = createFinish(material(34, 4288554528L), material(30, 4285405718L), tint, tint, medium, medium, null, 0L, 0L, null, 1984);
            choices[2] = new ChoiceItem("RED", red);
            return ListUtils.listOf(choices);
         }
         // Mask 1984 again. This is the only place greenPalette is read, as the accent for both
         // finishes.
         case 33: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280032543L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4279111440L);
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            ColorPalette green = FinishPresets.greenPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, dark, green, null, 0L, 0L, null, 1984);
            choices[0] = new ChoiceItem("BLACK", black);
            CoverSkin red = createFinish(ThemePresets.textStyleFor(4287503898L), ThemePresets.textStyleFor(4280945675L), tint, tint, dark, green, null, 0L, 0L, null, 1984);
            choices[1] = new ChoiceItem("RED", red);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1856. SILVER and RED share the same material(46, …) cover
         // colour and differ in trim, accent palette and highlight.
         case 34: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(46, 4290954697L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4279506198L);
            ColorPalette silverAccent = ThemePresets.paletteFromColor(4281233368L, ColorValue.base);
            long silverHighlight = ColorUtils.argb(4281236960L);
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, tint, medium, silverAccent, null, silverHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("SILVER", silver);
            ColorHolder goldCover = material(50, 4292129386L);
            ColorHolder goldTrim = ThemePresets.textStyleFor(4279506198L);
            // The gold primary tone uses the same ARGB value as the gold tones in cases 15, 21 and
            // 37.
            long goldTone = ColorUtils.argb(4282001936L);
            long goldHighlight = ColorUtils.argb(4293212462L);
            CoverSkin gold = createFinish(goldCover, goldTrim, goldTone, tint, medium, FinishPresets.redPalette, null, goldHighlight, 0L, null, 1856);
            choices[1] = new ChoiceItem("GOLD", gold);
            ColorHolder redCover = material(46, 4290954697L);
            ColorHolder redTrim = ThemePresets.textStyleFor(4287503898L);
            long redHighlight = ColorUtils.argb(4294111466L);
            // RED takes FinishPresets.darkPalette as its accent over a medium face.
            CoverSkin red = createFinish(redCover, redTrim, baseTone, tint, medium, FinishPresets.darkPalette, null, redHighlight, 0L, null, 1856);
            choices[2] = new ChoiceItem("RED", red);
            return ListUtils.listOf(choices);
         }
         // Two finishes under mask 1984, so the 0L highlight and shadow become ColorConstants
         // defaults. Both accents are derived from the same colour against ColorValue.base in
         // separate calls.
         case 35: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280164129L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4279111440L);
            long neutralBase = ColorValue.base;
            ColorPalette blackAccent = ThemePresets.paletteFromColor(4293428256L, neutralBase);
            long tint = FinishPresets.defaultTint;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, FinishPresets.darkPalette, blackAccent, null, 0L, 0L, null, 1984);
            choices[0] = new ChoiceItem("BLACK", black);
            // The titanium finish uses ThemePresets.lightPalette as its face, mirroring GRAPHITE
            // in case 27.
            CoverSkin titanium = createFinish(material(34, 4285428086L), ThemePresets.textStyleFor(4279769371L), tint, tint, ThemePresets.lightPalette, ThemePresets.paletteFromColor(4293428256L, neutralBase), null, 0L, 0L,
                  null, 1984);
            choices[1] = new ChoiceItem("TITANIUM", titanium);
            return ListUtils.listOf(choices);
         }
         // Mask 1600 keeps the shadow argument, so ColorConstants.subtleHighlight, stored here as
         // glow, is used as the shadow of both finishes while each has its own highlight.
         case 36: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280032543L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4279111440L);
            long blackHighlight = ColorUtils.argb(4281320074L);
            long glow = ColorConstants.subtleHighlight;
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            ColorPalette red = FinishPresets.redPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, dark, red, null, blackHighlight, glow, null, 1600);
            choices[0] = new ChoiceItem("BLACK", black);
            ColorHolder whiteCover = ThemePresets.textStyleFor(4293782760L);
            ColorHolder whiteTrim = ThemePresets.textStyleFor(4280032543L);
            ColorPalette light = ThemePresets.lightPalette;
            long whiteHighlight = ColorUtils.argb(4281233368L);
            CoverSkin white = createFinish(whiteCover, whiteTrim, FinishPresets.baseColor, tint, light, red, null, whiteHighlight, glow, null, 1600);
            choices[1] = new ChoiceItem("WHITE", white);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1984 with mediumPalette as both face and accent. They differ
         // only in cover, trim and tones.
         case 37: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(44, 4290954697L);
            ColorHolder silverTrim = material(40, 4287533461L);
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, baseTone, medium, medium, null, 0L, 0L, null, 1984);
            choices[0] = new ChoiceItem("SILVER", silver);
            long tint = FinishPresets.defaultTint;
            CoverSkin blue = createFinish(material(34, 4283063936L), material(30, 4280955974L), tint, tint, medium, medium, null, 0L, 0L, null, 1984);
            choices[1] = new ChoiceItem("BLUE", blue);
            // Gold passes the same ARGB value as both tones, computed twice through
            // ColorUtils.argb.
            CoverSkin gold = createFinish(material(50, 4292129386L), material(40, 4287525952L), ColorUtils.argb(4282001936L), ColorUtils.argb(4282001936L), medium, medium,
                  null, 0L, 0L, null, 1984);
            choices[2] = new ChoiceItem("GOLD", gold);
            return ListUtils.listOf(choices);
         }
         // Same shape as case 28: mask 1600 keeps the shadow argument, and both finishes share
         // redPalette as accent.
         case 38: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280032543L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4281217076L);
            long blackHighlight = ColorUtils.argb(4286501879L);
            long blackShadow = ColorUtils.argb(4294947930L);
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            ColorPalette red = FinishPresets.redPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, dark, red, null, blackHighlight, blackShadow, null, 1600);
            choices[0] = new ChoiceItem("BLACK", black);
            ColorHolder silverCover = material(40, 4290362560L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4281217076L);
            long silverHighlight = ColorUtils.argb(4281233368L);
            long silverShadow = ColorUtils.argb(4294947930L);
            CoverSkin silver = createFinish(silverCover, silverTrim, FinishPresets.baseColor, tint, FinishPresets.mediumPalette, red, null, silverHighlight, silverShadow, null, 1600);
            choices[1] = new ChoiceItem("SILVER", silver);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1856. TEAL and WHITE derive their accents from the same
         // colour against baseTone, and MAGENTA derives its accent against ColorValue.base.
         case 39: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder tealCover = ThemePresets.textStyleFor(4279506198L);
            ColorHolder tealTrim = ThemePresets.textStyleFor(4278848268L);
            long baseTone = FinishPresets.baseColor;
            ColorPalette tealAccent = ThemePresets.paletteFromColor(4281055408L, baseTone);
            long tint = FinishPresets.defaultTint;
            ColorPalette dark = FinishPresets.darkPalette;
            long accent = FinishPresets.accentColor;
            CoverSkin teal = createFinish(tealCover, tealTrim, tint, tint, dark, tealAccent, null, accent, 0L, null, 1856);
            choices[0] = new ChoiceItem("TEAL", teal);
            // MAGENTA reuses TEAL's cover and trim colour values through fresh textStyleFor calls
            // and changes only the accent palette and highlight.
            CoverSkin magenta = createFinish(ThemePresets.textStyleFor(4279506198L), ThemePresets.textStyleFor(4278848268L), tint, tint, dark, ThemePresets.paletteFromColor(4292359567L, ColorValue.base), null,
                  ColorUtils.argb(4292359567L), 0L, null, 1856);
            choices[1] = new ChoiceItem("MAGENTA", magenta);
            // WHITE uses baseTone for both tones over ThemePresets.lightPalette and reuses
            // accentColor as its highlight.
            CoverSkin white = createFinish(ThemePresets.textStyleFor(4293782760L), ThemePresets.textStyleFor(4292400848L), baseTone, baseTone, ThemePresets.lightPalette, ThemePresets.paletteFromColor(4281055408L, baseTone), null, accent,
                  0L, null, 1856);
            choices[2] = new ChoiceItem("WHITE", white);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1856, each supplying its own face palette. This is one of the
         // few places where the face palette is derived through paletteFromColor instead of taken
         // from a static field.
         case 40: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder yellowCover = ThemePresets.textStyleFor(4293967404L);
            ColorHolder yellowTrim = material(40, 4287533461L);
            long neutralBase = ColorValue.base;
            ColorPalette yellowFace = ThemePresets.paletteFromColor(4282796108L, neutralBase);
            ColorPalette yellowAccent = ThemePresets.paletteFromColor(4280032543L, neutralBase);
            long yellowHighlight = ColorUtils.argb(4280032543L);
            long baseTone = FinishPresets.baseColor;
            CoverSkin yellow = createFinish(yellowCover, yellowTrim, baseTone, baseTone, yellowFace, yellowAccent, null, yellowHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("YELLOW", yellow);
            ColorHolder silverCover = material(44, 4290954697L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4280953646L);
            // silverFace repeats yellowFace's inputs, while silverAccent is derived against
            // baseTone rather than ColorValue.base.
            ColorPalette silverFace = ThemePresets.paletteFromColor(4282796108L, neutralBase);
            ColorPalette silverAccent = ThemePresets.paletteFromColor(4293967404L, baseTone);
            long silverHighlight = ColorUtils.argb(4293967404L);
            long tint = FinishPresets.defaultTint;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, tint, silverFace, silverAccent, null, silverHighlight, 0L, null, 1856);
            choices[1] = new ChoiceItem("SILVER", silver);
            // BLUE's trim repeats SILVER's cover material and its accent and highlight repeat
            // SILVER's, with the tone order swapped to tint then baseTone.
            CoverSkin blue = createFinish(ThemePresets.textStyleFor(4281233368L), material(44, 4290954697L), tint, baseTone, ThemePresets.paletteFromColor(4280041086L, neutralBase),
                  ThemePresets.paletteFromColor(4293967404L, baseTone), null, ColorUtils.argb(4293967404L), 0L, null, 1856);
            choices[2] = new ChoiceItem("BLUE", blue);
            return ListUtils.listOf(choices);
         }
         // Three finishes under mask 1856. BLUE's cover and trim reuse, in swapped roles, the
         // material sizes and colour of SILVER's cover.
         case 41: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(44, 4291678420L);
            ColorHolder silverTrim = material(36, 4288586408L);
            ColorPalette silverAccent = ThemePresets.paletteFromColor(4281233368L, ColorValue.base);
            long silverHighlight = ColorUtils.argb(4281233368L);
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, baseTone, medium, silverAccent, null, silverHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("SILVER", silver);
            // WHITE derives both its face and accent palettes against baseTone.
            CoverSkin white = createFinish(ThemePresets.textStyleFor(4294045932L), ThemePresets.textStyleFor(4292467936L), baseTone, baseTone, ThemePresets.paletteFromColor(4293321950L, baseTone),
                  ThemePresets.paletteFromColor(4285510632L, baseTone), null, ColorUtils.argb(4281233368L), 0L, null, 1856);
            choices[1] = new ChoiceItem("WHITE", white);
            ColorHolder blueCover = material(36, 4284121016L);
            ColorHolder blueTrim = material(44, 4291678420L);
            long blueHighlight = ColorUtils.argb(4293949982L);
            CoverSkin blue = createFinish(blueCover, blueTrim, FinishPresets.defaultTint, baseTone, medium, medium, null, blueHighlight, 0L, null, 1856);
            choices[2] = new ChoiceItem("BLUE", blue);
            return ListUtils.listOf(choices);
         }
         // The only case with four finishes, so the array length is 4. All four use mask 1856, and
         // cover colours come from textStyleFor.
         case 42: {
            ChoiceItem[] choices = new ChoiceItem[4];
            ColorHolder clearCover = ThemePresets.textStyleFor(4280164388L);
            ColorHolder clearTrim = ThemePresets.textStyleFor(4280953904L);
            // Palettes here are derived against the local base (FinishPresets.baseColor), as in
            // case 29, except for SMOKE, which uses ColorValue.base.
            ColorPalette clearFace = ThemePresets.paletteFromColor(4290364620L, base);
            ColorPalette clearAccent = ThemePresets.paletteFromColor(4293457659L, base);
            long clearHighlight = ColorUtils.argb(4288657608L);
            long tint = FinishPresets.defaultTint;
            CoverSkin clear = createFinish(clearCover, clearTrim, tint, tint, clearFace, clearAccent, null, clearHighlight, 0L, null, 1856);
            choices[0] = new ChoiceItem("CLEAR", clear);
            ColorHolder smokeCover = ThemePresets.textStyleFor(4279506198L);
            ColorHolder smokeTrim = ThemePresets.textStyleFor(4280164129L);
            long neutralBase = ColorValue.base;
            CoverSkin smoke = createFinish(smokeCover, smokeTrim, tint, tint, ThemePresets.paletteFromColor(4284112486L, neutralBase), ThemePresets.paletteFromColor(4293949982L, neutralBase), null, ColorUtils.argb(4278190080L),
                  0L, null, 1856);
            choices[1] = new ChoiceItem("SMOKE", smoke);
            CoverSkin aqua = createFinish(ThemePresets.textStyleFor(4280164388L), ThemePresets.textStyleFor(4280171072L), tint, tint, ThemePresets.paletteFromColor(4286501840L, base),
                  ThemePresets.paletteFromColor(4293457659L, base), null, ColorUtils.argb(4281055408L), 0L, null, 1856);
            choices[2] = new ChoiceItem("AQUA", aqua);
            CoverSkin amber = createFinish(ThemePresets.textStyleFor(4280164388L), ThemePresets.textStyleFor(4282001940L), tint, tint, ThemePresets.paletteFromColor(4292915274L, base),
                  ThemePresets.paletteFromColor(4294436528L, base), null, ColorUtils.argb(4293428256L), 0L, null, 1856);
            choices[3] = new ChoiceItem("AMBER", amber);
            return ListUtils.listOf(choices);
         }
         // Any ordinal outside 24 to 42 lands here. Through getFinishes, every ordinal outside 9
         // to 42 ends with this empty list rather than an exception.
         default:
            return EmptyListHolder.EMPTY;
      }
   }

   /**
    * Wraps a raw colour as a ColorHolder with fixed size 18, MaterialType.CLOTH and a final
    * argument of 4. Only getFinishes uses it, for trims in cases 9 and 10.
    */
   public static final ColorHolder clothMaterial(long color) {
      return new ColorHolder(ColorUtils.argb(color), 18, MaterialType.CLOTH, 4);
   }

   /**
    * Builds a ColorHolder with the given size, no material type and a final argument of 12.
    * Compare the direct ColorHolder constructions in cases 10, 12 and 20, which pass 4 or 8 as the
    * final argument.
    */
   public static final ColorHolder material(int size, long color) {
      return new ColorHolder(ColorUtils.argb(color), size, null, 12);
   }

   /**
    * First half of the theme-to-finish table. It handles ordinals 9 to 23 and delegates every
    * other ordinal to getAdditionalFinishes, so a caller gets one list for any ThemeName without
    * knowing which method holds its block.
    */
   public static final List getFinishes(ThemeName theme) {
      switch (theme.ordinal()) {
         // Mask 1896 is 0x400|0x200|0x100|0x40|0x20|0x8. Bit 8 copies the primary tone over the 0L
         // secondary, and bit 0x20 replaces the null accent with ThemePresets.darkPalette. The
         // highlight argument is kept because bit 0x80 is clear.
         case 9: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder greyCover = ThemePresets.textStyleFor(4286019706L);
            ColorHolder greyTrim = clothMaterial(4282006333L);
            long greyHighlight = ColorUtils.argb(4291020748L);
            long tint = FinishPresets.defaultTint;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin grey = createFinish(greyCover, greyTrim, tint, 0L, medium, null, null, greyHighlight, 0L, null, 1896);
            choices[0] = new ChoiceItem("GREY", grey);
            CoverSkin black = createFinish(ThemePresets.textStyleFor(4280493094L), clothMaterial(4283059022L), tint, 0L, medium, null, null, ColorUtils.argb(4291020748L), 0L, null,
                  1896);
            choices[1] = new ChoiceItem("BLACK", black);
            ColorHolder ivoryCover = ThemePresets.textStyleFor(4293320652L);
            ColorHolder ivoryTrim = clothMaterial(4285226570L);
            long ivoryHighlight = ColorUtils.argb(4291020748L);
            CoverSkin ivory = createFinish(ivoryCover, ivoryTrim, FinishPresets.baseColor, 0L, medium, null, null, ivoryHighlight, 0L, null, 1896);
            choices[2] = new ChoiceItem("IVORY", ivory);
            return ListUtils.listOf(choices);
         }
         // Wood covers are built directly with MaterialType.WOOD, size 26 and final argument 4.
         // Mask 1992 is 0x400|0x200|0x100|0x80|0x40|0x8, so each 0L secondary tone becomes that
         // finish's primary tone and the 0L highlight becomes ColorConstants.highlight.
         case 10: {
            long walnutColor = ColorUtils.argb(4284168738L);
            MaterialType wood = MaterialType.WOOD;
            ColorHolder walnutCover = new ColorHolder(walnutColor, 26, wood, 4);
            ColorHolder walnutTrim = clothMaterial(4281214496L);
            long walnutTone = ColorUtils.argb(4294042824L);
            long overlayTint = ColorConstants.overlayTint;
            ColorPalette light = FinishPresets.lightPalette;
            // The accent is ColorPalette.tinted applied to the light palette with
            // ColorConstants.overlayTint. It is called anew for each of the three finishes rather
            // than computed once.
            CoverSkin walnut = createFinish(walnutCover, walnutTrim, walnutTone, 0L, light, ColorPalette.tinted(light, overlayTint), null, 0L, 0L, null, 1992);
            ChoiceItem walnutChoice = new ChoiceItem("WALNUT", walnut);
            long teakColor = ColorUtils.argb(4287255856L);
            CoverSkin teak = createFinish(new ColorHolder(teakColor, 26, wood, 4), clothMaterial(4282002980L), ColorUtils.argb(4294437842L), 0L, light, ColorPalette.tinted(light, overlayTint), null, 0L,
                  0L, null, 1992);
            ChoiceItem teakChoice = new ChoiceItem("TEAK", teak);
            // The array is allocated after the first two ChoiceItems are built. Their slots are
            // filled explicitly, so list order is WALNUT, TEAK, OAK as long as the index
            // assignments stay as written.
            ChoiceItem[] choices = new ChoiceItem[3];
            choices[0] = walnutChoice;
            choices[1] = teakChoice;
            long oakColor = ColorUtils.argb(4289759832L);
            ColorHolder oakCover = new ColorHolder(oakColor, 26, wood, 4);
            ColorHolder oakTrim = clothMaterial(4283055664L);
            ColorPalette oakAccent = ColorPalette.tinted(light, overlayTint);
            CoverSkin oak = createFinish(oakCover, oakTrim, FinishPresets.baseColor, 0L, light, oakAccent, null, 0L, 0L, null, 1992);
            choices[2] = new ChoiceItem("OAK", oak);
            return ListUtils.listOf(choices);
         }
         // Mask 1984 defaults highlight, shadow and gradient. Both finishes take
         // ThemePresets.darkPalette as their accent explicitly rather than through bit 0x20.
         case 11: {
            ChoiceItem[] choices = new ChoiceItem[2];
            ColorHolder blueCover = material(40, 4290362560L);
            ColorHolder blueTrim = material(28, 4281290638L);
            ColorPalette themeDark = ThemePresets.darkPalette;
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin blue = createFinish(blueCover, blueTrim, baseTone, tint, medium, themeDark, null, 0L, 0L, null, 1984);
            choices[0] = new ChoiceItem("BLUE", blue);
            CoverSkin silver = createFinish(material(40, 4290362560L), material(34, 4287270290L), baseTone, baseTone, medium, themeDark, null, 0L, 0L, null, 1984);
            choices[1] = new ChoiceItem("SILVER", silver);
            return ListUtils.listOf(choices);
         }
         // Leather covers are built directly with size 22 and final argument 4, and the trim is
         // the shared ThemePresets.plainMaterial. Mask 1904 is 0x400|0x200|0x100|0x40|0x20|0x10,
         // so the null face and accent become ThemePresets.lightPalette and
         // ThemePresets.darkPalette. Bit 8 is clear, so the tint secondary tone is kept.
         case 12: {
            ChoiceItem[] choices = new ChoiceItem[3];
            long tanColor = ColorUtils.argb(4288308792L);
            MaterialType leather = MaterialType.LEATHER;
            ColorHolder tanCover = new ColorHolder(tanColor, 22, leather, 4);
            ColorHolder plain = ThemePresets.plainMaterial;
            long tanTone = ColorUtils.argb(4294173638L);
            long tanHighlight = ColorUtils.argb(4293975480L);
            long tint = FinishPresets.defaultTint;
            CoverSkin tan = createFinish(tanCover, plain, tanTone, tint, null, null, null, tanHighlight, 0L, null, 1904);
            choices[0] = new ChoiceItem("TAN", tan);
            long blackColor = ColorUtils.argb(4280689698L);
            CoverSkin black = createFinish(new ColorHolder(blackColor, 22, leather, 4), plain, tint, tint, null, null, null, ColorUtils.argb(4290359972L), 0L, null, 1904);
            choices[1] = new ChoiceItem("BLACK", black);
            long oxbloodColor = ColorUtils.argb(4284095516L);
            CoverSkin oxblood = createFinish(new ColorHolder(oxbloodColor, 22, leather, 4), plain, ColorUtils.argb(4293975243L), tint, null, null, null, ColorUtils.argb(4293314984L),
                  0L, null, 1904);
            choices[2] = new ChoiceItem("OXBLOOD", oxblood);
            return ListUtils.listOf(choices);
         }
         // BLACK uses mask 1864, which is 0x400|0x200|0x100|0x40|0x8, so its 0L secondary tone
         // becomes the tint primary. SILVER and WHITE use 1856 and keep the secondary tint they
         // pass.
         case 13: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280032543L);
            ColorHolder plain = ThemePresets.plainMaterial;
            long neutralBase = ColorValue.base;
            ColorPalette blackAccent = ThemePresets.paletteFromColor(4292290094L, neutralBase);
            long blackHighlight = ColorUtils.argb(4293212462L);
            long tint = FinishPresets.defaultTint;
            CoverSkin black = createFinish(blackCover, plain, tint, 0L, FinishPresets.darkPalette, blackAccent, null, blackHighlight, 0L, null, 1864);
            choices[0] = new ChoiceItem("BLACK", black);
            ColorHolder silverCover = material(40, 4289901493L);
            ColorPalette light = ThemePresets.lightPalette;
            ColorPalette silverAccent = ThemePresets.paletteFromColor(4292290094L, neutralBase);
            long silverHighlight = ColorUtils.argb(4293212462L);
            long baseTone = FinishPresets.baseColor;
            CoverSkin silver = createFinish(silverCover, plain, baseTone, tint, light, silverAccent, null, silverHighlight, 0L, null, 1856);
            choices[1] = new ChoiceItem("SILVER", silver);
            CoverSkin white = createFinish(ThemePresets.textStyleFor(4294045932L), ThemePresets.textStyleFor(4280953646L), baseTone, tint, ThemePresets.paletteFromColor(4293321950L, baseTone),
                  ThemePresets.paletteFromColor(4281233368L, neutralBase), null, ColorUtils.argb(4281233368L), 0L, null, 1856);
            choices[2] = new ChoiceItem("WHITE", white);
            return ListUtils.listOf(choices);
         }
         // Face and accent palettes here are derived against the yellow cover colour itself rather
         // than a shared base. Mask 1728 is 0x400|0x200|0x80|0x40, so the shadow argument is kept
         // and the 0L highlight becomes ColorConstants.highlight.
         case 14: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder yellowCover = ThemePresets.textStyleFor(4294099504L);
            ColorHolder yellowTrim = ThemePresets.textStyleFor(4280953646L);
            ColorPalette yellowFace = ThemePresets.paletteFromColor(4282006334L, ColorUtils.argb(4294099504L));
            ColorPalette yellowAccent = ThemePresets.paletteFromColor(4282006334L, ColorUtils.argb(4294099504L));
            long yellowShadow = ColorUtils.argb(4280036956L);
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            CoverSkin yellow = createFinish(yellowCover, yellowTrim, baseTone, tint, yellowFace, yellowAccent, null, 0L, yellowShadow, null, 1728);
            choices[0] = new ChoiceItem("YELLOW", yellow);
            ColorHolder whiteCover = ThemePresets.textStyleFor(4293914086L);
            ColorHolder whiteTrim = ThemePresets.textStyleFor(4280953646L);
            long neutralBase = ColorValue.base;
            CoverSkin white = createFinish(whiteCover, whiteTrim, baseTone, tint, ThemePresets.paletteFromColor(4285164915L, neutralBase), ThemePresets.darkPalette, null, 0L, ColorUtils.argb(4280036956L), null, 1728);
            choices[1] = new ChoiceItem("WHITE", white);
            // BLACK uses 1736, which is 1728 plus bit 8, so its 0L secondary tone is replaced by
            // the tint primary.
            CoverSkin black = createFinish(ThemePresets.textStyleFor(4280427301L), ThemePresets.textStyleFor(4282006334L), tint, 0L, ThemePresets.paletteFromColor(4283783003L, neutralBase),
                  ThemePresets.paletteFromColor(4294099504L, baseTone), null, 0L, ColorUtils.argb(4280036956L), null, 1736);
            choices[2] = new ChoiceItem("BLACK", black);
            return ListUtils.listOf(choices);
         }
         // Mask 2024 is 0x400|0x200|0x100|0x80|0x40|0x20|0x8. Each 0L secondary becomes the
         // primary tone, the null accent becomes ThemePresets.darkPalette, and the highlight,
         // shadow and gradient take their defaults.
         case 15: {
            ColorHolder goldCover = material(30, 4291405146L);
            ColorHolder goldTrim = material(30, 4289234751L);
            long goldTone = ColorUtils.argb(4282001936L);
            ChoiceItem[] choices = new ChoiceItem[3];
            long goldLightest = ColorUtils.argb(4294173096L);
            long goldLight = ColorUtils.argb(4292261226L);
            long goldMiddle = ColorUtils.argb(4289234751L);
            long goldDark = ColorUtils.argb(4285420576L);
            long goldDarkest = ColorUtils.argb(4282001936L);
            // The gold face palette is built directly from five colours in constructor order, the
            // same order as the static palettes.
            CoverSkin gold = createFinish(goldCover, goldTrim, goldTone, 0L, new ColorPalette(goldLightest, goldLight, goldMiddle, goldDark, goldDarkest), null, null, 0L, 0L, null, 2024);
            choices[0] = new ChoiceItem("GOLD", gold);
            ColorHolder silverCover = material(40, 4291020490L);
            ColorHolder silverTrim = material(36, 4288322978L);
            long baseTone = FinishPresets.baseColor;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, 0L, medium, null, null, 0L, 0L, null, 2024);
            choices[1] = new ChoiceItem("SILVER", silver);
            CoverSkin red = createFinish(material(26, 4289736746L), material(24, 4286455578L), FinishPresets.defaultTint, 0L, medium, null, null, 0L, 0L, null, 2024);
            choices[2] = new ChoiceItem("RED", red);
            return ListUtils.listOf(choices);
         }
         // Mask 1392 is 0x400|0x100|0x40|0x20|0x10, with bit 0x200 clear. It is the only mask here
         // that keeps the extraPalettes list, so each four-palette list reaches the CoverSkin,
         // while the null face and accent become the ThemePresets light and dark palettes.
         case 16: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder pinkCover = ThemePresets.textStyleFor(4294424264L);
            ColorHolder pinkTrim = ThemePresets.textStyleFor(4280163872L);
            ColorPalette[] pinkPalettes = new ColorPalette[4];
            long neutralBase = ColorValue.base;
            pinkPalettes[0] = ThemePresets.paletteFromColor(4281255094L, neutralBase);
            long baseTone = FinishPresets.baseColor;
            // Slot 1 is derived against baseTone, unlike the other three slots, which use
            // ColorValue.base; slots 2 and 3 are built from identical inputs in separate calls.
            pinkPalettes[1] = ThemePresets.paletteFromColor(4294955583L, baseTone);
            pinkPalettes[2] = ThemePresets.paletteFromColor(4286274774L, neutralBase);
            pinkPalettes[3] = ThemePresets.paletteFromColor(4286274774L, neutralBase);
            List pinkExtras = ListUtils.listOf(pinkPalettes);
            long pinkHighlight = ColorUtils.argb(4281255094L);
            long tint = FinishPresets.defaultTint;
            CoverSkin pink = createFinish(pinkCover, pinkTrim, baseTone, tint, null, null, null, pinkHighlight, 0L, pinkExtras, 1392);
            choices[0] = new ChoiceItem("PINK", pink);
            ColorPalette[] mintPalettes = new ColorPalette[4];
            ColorHolder mintCover = ThemePresets.textStyleFor(4289259215L);
            ColorHolder mintTrim = ThemePresets.textStyleFor(4280163872L);
            mintPalettes[0] = ThemePresets.paletteFromColor(4294929306L, neutralBase);
            mintPalettes[1] = ThemePresets.paletteFromColor(4294955583L, baseTone);
            mintPalettes[2] = ThemePresets.paletteFromColor(4282025727L, neutralBase);
            mintPalettes[3] = ThemePresets.paletteFromColor(4282025727L, neutralBase);
            List mintExtras = ListUtils.listOf(mintPalettes);
            CoverSkin mint = createFinish(mintCover, mintTrim, baseTone, tint, null, null, null, ColorUtils.argb(4294929306L), 0L, mintExtras, 1392);
            choices[1] = new ChoiceItem("MINT", mint);
            ColorPalette[] blackPalettes = new ColorPalette[4];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280163872L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4294111466L);
            blackPalettes[0] = ThemePresets.paletteFromColor(4294929306L, neutralBase);
            blackPalettes[1] = ThemePresets.paletteFromColor(4294955583L, baseTone);
            blackPalettes[2] = ThemePresets.paletteFromColor(4281255094L, neutralBase);
            blackPalettes[3] = ThemePresets.paletteFromColor(4281255094L, neutralBase);
            List blackExtras = ListUtils.listOf(blackPalettes);
            // BLACK passes tint then baseTone, the reverse of PINK and MINT.
            CoverSkin black = createFinish(blackCover, blackTrim, tint, baseTone, null, null, null, ColorUtils.argb(4294955583L), 0L, blackExtras, 1392);
            choices[2] = new ChoiceItem("BLACK", black);
            return ListUtils.listOf(choices);
         }
         // Mask 2016 is 0x400|0x200|0x100|0x80|0x40|0x20. Bit 8 is clear, so each secondary tone
         // is used as passed, and the null accent becomes ThemePresets.darkPalette.
         case 17: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(42, 4290362560L);
            ColorHolder plain = ThemePresets.plainMaterial;
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            CoverSkin silver = createFinish(silverCover, plain, baseTone, tint, FinishPresets.mediumPalette, null, null, 0L, 0L, null, 2016);
            choices[0] = new ChoiceItem("SILVER", silver);
            CoverSkin black = createFinish(material(26, 4280953645L), material(20, 4279900957L), tint, tint, FinishPresets.darkPalette, null, null, 0L, 0L, null, 2016);
            choices[1] = new ChoiceItem("BLACK", black);
            ColorHolder champagneCover = material(36, 4291672978L);
            ColorHolder champagneTrim = material(30, 4285423168L);
            long champagneTone = ColorUtils.argb(4281214488L);
            long champagneSecondTone = ColorUtils.argb(4294042824L);
            long champagneLightest = ColorUtils.argb(4294174404L);
            long champagneLight = ColorUtils.argb(4292067218L);
            long champagneMiddle = ColorUtils.argb(4289238382L);
            long champagneDark = ColorUtils.argb(4285949514L);
            long champagneDarkest = ColorUtils.argb(4281214488L);
            // The champagne palette is built directly from five colours, and both tones are given
            // explicitly.
            CoverSkin champagne = createFinish(champagneCover, champagneTrim, champagneTone, champagneSecondTone, new ColorPalette(champagneLightest, champagneLight, champagneMiddle, champagneDark, champagneDarkest), null, null, 0L, 0L, null, 2016);
            choices[2] = new ChoiceItem("CHAMPAGNE", champagne);
            return ListUtils.listOf(choices);
         }
         // Mask 1760 is 0x400|0x200|0x80|0x40|0x20, so the chrome and black shadow arguments are
         // kept while the 0L highlight becomes ColorConstants.highlight.
         case 18: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder chromeCover = material(46, 4291415248L);
            ColorHolder plain = ThemePresets.plainMaterial;
            long chromeShadow = ColorUtils.argb(4284740186L);
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            CoverSkin chrome = createFinish(chromeCover, plain, baseTone, tint, FinishPresets.mediumPalette, null, null, 0L, chromeShadow, null, 1760);
            choices[0] = new ChoiceItem("CHROME", chrome);
            ColorHolder blackCover = material(22, 4280690474L);
            ColorHolder blackTrim = material(16, 4279506198L);
            long blackShadow = ColorUtils.argb(4284740186L);
            ColorPalette dark = FinishPresets.darkPalette;
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, dark, null, null, 0L, blackShadow, null, 1760);
            choices[1] = new ChoiceItem("BLACK", black);
            // NEON uses 1728, which clears bit 0x20, so its own accent is kept. The face is
            // darkPalette tinted with the secondary tone value and the accent is darkPalette
            // tinted with the primary tone value; the shadow reuses the secondary tone value.
            CoverSkin neon = createFinish(material(20, 4279899174L), material(14, 4279110166L), ColorUtils.argb(4294922200L), ColorUtils.argb(4283430399L),
                  ColorPalette.tinted(dark, ColorUtils.argb(4283430399L)), ColorPalette.tinted(dark, ColorUtils.argb(4294922200L)), null, 0L, ColorUtils.argb(4283430399L),
                  null, 1728);
            choices[2] = new ChoiceItem("NEON", neon);
            return ListUtils.listOf(choices);
         }
         // Mask 1888 is 0x400|0x200|0x100|0x40|0x20, so every null accent here becomes
         // ThemePresets.darkPalette and each highlight argument is kept.
         case 19: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder silverCover = material(40, 4290362560L);
            ColorHolder silverTrim = ThemePresets.textStyleFor(4280953646L);
            long silverHighlight = ColorUtils.argb(4293212462L);
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin silver = createFinish(silverCover, silverTrim, baseTone, tint, medium, null, null, silverHighlight, 0L, null, 1888);
            choices[0] = new ChoiceItem("SILVER", silver);
            ColorHolder blackCover = ThemePresets.textStyleFor(4280164129L);
            ColorHolder blackTrim = ThemePresets.textStyleFor(4282006334L);
            long blackHighlight = ColorUtils.argb(4294099504L);
            CoverSkin black = createFinish(blackCover, blackTrim, tint, tint, FinishPresets.darkPalette, null, null, blackHighlight, 0L, null, 1888);
            choices[1] = new ChoiceItem("BLACK", black);
            CoverSkin red = createFinish(ThemePresets.textStyleFor(4290782750L), ThemePresets.textStyleFor(4280953646L), tint, tint, medium, null, null, ColorUtils.argb(4294099504L), 0L,
                  null, 1888);
            choices[2] = new ChoiceItem("RED", red);
            return ListUtils.listOf(choices);
         }
         // Trims are built directly as ColorHolder(color, 12, null, 8), which differs from
         // material(12, color) in the final argument (8 versus 12). Mask 1992 turns each 0L
         // secondary into the primary tone and each 0L highlight into ColorConstants.highlight.
         case 20: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder oliveCover = ThemePresets.textStyleFor(4284113728L);
            long oliveTrimColor = ColorUtils.argb(4280690718L);
            // OLIVE derives both palettes against the same ARGB value it passes as its primary
            // tone.
            CoverSkin olive = createFinish(oliveCover, new ColorHolder(oliveTrimColor, 12, null, 8), ColorUtils.argb(4293452488L), 0L,
                  ThemePresets.paletteFromColor(4282138928L, ColorUtils.argb(4293452488L)), ThemePresets.paletteFromColor(4282138928L, ColorUtils.argb(4293452488L)), null, 0L,
                  0L, null, 1992);
            choices[0] = new ChoiceItem("OLIVE", olive);
            ColorHolder sandCover = ThemePresets.textStyleFor(4290948738L);
            long sandTrimColor = ColorUtils.argb(4282004262L);
            ColorHolder sandTrim = new ColorHolder(sandTrimColor, 12, null, 8);
            long baseTone = FinishPresets.baseColor;
            CoverSkin sand = createFinish(sandCover, sandTrim, baseTone, 0L, ThemePresets.paletteFromColor(4287265368L, baseTone), ThemePresets.paletteFromColor(4287265368L, baseTone), null, 0L, 0L, null,
                  1992);
            choices[1] = new ChoiceItem("SAND", sand);
            ColorHolder greyCover = ThemePresets.textStyleFor(4285428086L);
            long greyTrimColor = ColorUtils.argb(4280295716L);
            ColorHolder greyTrim = new ColorHolder(greyTrimColor, 12, null, 8);
            long neutralBase = ColorValue.base;
            ColorPalette greyFace = ThemePresets.paletteFromColor(4282796108L, neutralBase);
            ColorPalette greyAccent = ThemePresets.paletteFromColor(4282796108L, neutralBase);
            CoverSkin grey = createFinish(greyCover, greyTrim, FinishPresets.defaultTint, 0L, greyFace, greyAccent, null, 0L, 0L, null, 1992);
            choices[2] = new ChoiceItem("GREY", grey);
            return ListUtils.listOf(choices);
         }
         // The gradient bit 0x40 is clear in all three masks, so each finish keeps the gradient
         // from ThemePresets.gradientOf. CHROME uses 896, which is 0x200|0x100|0x80 with bit 0x400
         // clear, giving a cover ratio of 0.25. The other two use 1920, which is
         // 0x400|0x200|0x100|0x80, giving 0.3.
         case 21: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder chromeCover = material(70, 4292073178L);
            ColorHolder chromeTrim = material(30, 4280690474L);
            long neutralBase = ColorValue.base;
            ColorPalette chromeAccent = ThemePresets.paletteFromColor(4292290094L, neutralBase);
            List chromeGradient = ThemePresets.gradientOf(ThemePresets.paletteFromColor(4292290094L, neutralBase));
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            CoverSkin chrome = createFinish(chromeCover, chromeTrim, baseTone, tint, FinishPresets.mediumPalette, chromeAccent, chromeGradient, 0L, 0L, null, 896);
            choices[0] = new ChoiceItem("CHROME", chrome);
            ColorHolder blackChromeCover = material(60, 4281085491L);
            ColorHolder blackChromeTrim = material(60, 4292073178L);
            ColorPalette blackChromeAccent = ThemePresets.paletteFromColor(4292290094L, neutralBase);
            List blackChromeGradient = ThemePresets.gradientOf(ThemePresets.paletteFromColor(4292290094L, neutralBase));
            CoverSkin blackChrome = createFinish(blackChromeCover, blackChromeTrim, tint, baseTone, FinishPresets.darkPalette, blackChromeAccent, blackChromeGradient, 0L, 0L, null, 1920);
            choices[1] = new ChoiceItem("BLACK CHROME", blackChrome);
            ColorHolder goldCover = material(64, 4292129386L);
            ColorHolder goldTrim = material(30, 4280953646L);
            long goldTone = ColorUtils.argb(4282001936L);
            long goldSecondTone = ColorUtils.argb(4293447566L);
            long goldLightest = ColorUtils.argb(4294436528L);
            long goldLight = ColorUtils.argb(4292458609L);
            long goldMiddle = ColorUtils.argb(4289366596L);
            long goldDark = ColorUtils.argb(4285420576L);
            long goldDarkest = ColorUtils.argb(4282001936L);
            // GOLD builds its face palette from five colours and derives its accent and gradient
            // from the same source colour in separate calls.
            CoverSkin gold = createFinish(goldCover, goldTrim, goldTone, goldSecondTone, new ColorPalette(goldLightest, goldLight, goldMiddle, goldDark, goldDarkest), ThemePresets.paletteFromColor(4289736746L, neutralBase),
                  ThemePresets.gradientOf(ThemePresets.paletteFromColor(4289736746L, neutralBase)), 0L, 0L, null, 1920);
            choices[2] = new ChoiceItem("GOLD", gold);
            return ListUtils.listOf(choices);
         }
         // Mask 1792 keeps each explicit three-stop gradient and highlight, replaces the 0L shadow
         // with ColorConstants.shadow and empties the extras. All three share
         // ThemePresets.plainMaterial as trim.
         case 22: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder whiteRedCover = ThemePresets.textStyleFor(4294111466L);
            ColorHolder plain = ThemePresets.plainMaterial;
            long neutralBase = ColorValue.base;
            ColorPalette whiteRedAccent = ThemePresets.paletteFromColor(4292290094L, neutralBase);
            long whiteRedHighlight = ColorUtils.argb(4292290094L);
            ColorValue[] whiteRedColors = new ColorValue[3];
            long whiteRedStart = ColorUtils.argb(4294947930L);
            whiteRedColors[0] = new Color(whiteRedStart);
            long whiteRedMiddle = ColorUtils.argb(4293949982L);
            whiteRedColors[1] = new Color(whiteRedMiddle);
            long whiteRedEnd = ColorUtils.argb(4289879568L);
            whiteRedColors[2] = new Color(whiteRedEnd);
            List whiteRedGradient = ListUtils.listOf(whiteRedColors);
            long baseTone = FinishPresets.baseColor;
            long tint = FinishPresets.defaultTint;
            ColorPalette medium = FinishPresets.mediumPalette;
            CoverSkin whiteRed = createFinish(whiteRedCover, plain, baseTone, tint, medium, whiteRedAccent, whiteRedGradient, whiteRedHighlight, 0L, null, 1792);
            choices[0] = new ChoiceItem("WHITE RED", whiteRed);
            ColorHolder blackYellowCover = ThemePresets.textStyleFor(4280164129L);
            // This accent is derived against baseTone, while the other two accents in this case
            // use ColorValue.base.
            ColorPalette blackYellowAccent = ThemePresets.paletteFromColor(4294099504L, baseTone);
            long blackYellowHighlight = ColorUtils.argb(4294099504L);
            ColorValue[] blackYellowColors = new ColorValue[3];
            long blackYellowStart = ColorUtils.argb(4294959226L);
            blackYellowColors[0] = new Color(blackYellowStart);
            long blackYellowMiddle = ColorUtils.argb(4293949982L);
            blackYellowColors[1] = new Color(blackYellowMiddle);
            long blackYellowEnd = ColorUtils.argb(4289100810L);
            blackYellowColors[2] = new Color(blackYellowEnd);
            List blackYellowGradient = ListUtils.listOf(blackYellowColors);
            CoverSkin blackYellow = createFinish(blackYellowCover, plain, tint, tint, FinishPresets.darkPalette, blackYellowAccent, blackYellowGradient, blackYellowHighlight, 0L, null, 1792);
            choices[1] = new ChoiceItem("BLACK YELLOW", blackYellow);
            ColorHolder silverBlueCover = material(40, 4290362560L);
            ColorPalette silverBlueAccent = ThemePresets.paletteFromColor(4281233368L, neutralBase);
            long silverBlueHighlight = ColorUtils.argb(4281233368L);
            ColorValue[] silverBlueColors = new ColorValue[3];
            long silverBlueStart = ColorUtils.argb(4288465151L);
            silverBlueColors[0] = new Color(silverBlueStart);
            long silverBlueMiddle = ColorUtils.argb(4286501879L);
            silverBlueColors[1] = new Color(silverBlueMiddle);
            long silverBlueEnd = ColorUtils.argb(4279977598L);
            silverBlueColors[2] = new Color(silverBlueEnd);
            CoverSkin silverBlue = createFinish(silverBlueCover, plain, baseTone, tint, medium, silverBlueAccent, ListUtils.listOf(silverBlueColors), silverBlueHighlight, 0L, null, 1792);
            choices[2] = new ChoiceItem("SILVER BLUE", silverBlue);
            return ListUtils.listOf(choices);
         }
         // Mask 1888 keeps the glow highlight and replaces each null accent with
         // ThemePresets.darkPalette. CHAMPAGNE repeats case 17's inputs, but because bit 0x80 is
         // clear here it gets the glow highlight instead of ColorConstants.highlight.
         case 23: {
            ChoiceItem[] choices = new ChoiceItem[3];
            ColorHolder blackCover = ThemePresets.textStyleFor(4280427301L);
            ColorHolder plain = ThemePresets.plainMaterial;
            ColorPalette light = ThemePresets.lightPalette;
            long glow = ColorConstants.subtleHighlight;
            long tint = FinishPresets.defaultTint;
            CoverSkin black = createFinish(blackCover, plain, tint, tint, light, null, null, glow, 0L, null, 1888);
            choices[0] = new ChoiceItem("BLACK", black);
            CoverSkin silver = createFinish(material(40, 4290362560L), plain, FinishPresets.baseColor, tint, light, null, null, glow, 0L, null, 1888);
            choices[1] = new ChoiceItem("SILVER", silver);
            ColorHolder champagneCover = material(36, 4291672978L);
            ColorHolder champagneTrim = material(30, 4285423168L);
            long champagneTone = ColorUtils.argb(4281214488L);
            long champagneSecondTone = ColorUtils.argb(4294042824L);
            long champagneLightest = ColorUtils.argb(4294174404L);
            long champagneLight = ColorUtils.argb(4292067218L);
            long champagneMiddle = ColorUtils.argb(4289238382L);
            long champagneDark = ColorUtils.argb(4285949514L);
            long champagneDarkest = ColorUtils.argb(4281214488L);
            CoverSkin champagne = createFinish(champagneCover, champagneTrim, champagneTone, champagneSecondTone, new ColorPalette(champagneLightest, champagneLight, champagneMiddle, champagneDark, champagneDarkest), null, null, glow, 0L, null, 1888);
            choices[2] = new ChoiceItem("CHAMPAGNE", champagne);
            return ListUtils.listOf(choices);
         }
         // Ordinals below 9 and above 23 continue in getAdditionalFinishes, which also supplies
         // the empty-list fallback.
         default:
            return getAdditionalFinishes(theme);
      }
   }

   // Each set bit in defaults replaces the matching argument with its default value
   public static CoverSkin createFinish(ColorHolder cover, ColorHolder trim, long primaryTone, long secondaryTone, ColorPalette facePalette, ColorPalette accentPalette, List gradient, long highlight, long shadow, List extraPalettes,
         int defaults) {
      // Bit 8 copies the primary tone into the secondary, so callers can pass 0L for the
      // secondary. With 1896, for example, the tint passed first becomes both tones. Bits 1, 2 and
      // 4 are never tested, so cover, trim and primaryTone are always used as given.
      long resolvedSecondaryTone = (defaults & 8) != 0 ? primaryTone : secondaryTone;
      // The default face is ThemePresets.lightPalette, not FinishPresets.lightPalette, and the
      // default accent below is ThemePresets.darkPalette.
      ColorPalette resolvedFacePalette = (defaults & 0x10) != 0 ? ThemePresets.lightPalette : facePalette;
      ColorPalette resolvedAccentPalette = (defaults & 0x20) != 0 ? ThemePresets.darkPalette : accentPalette;
      List resolvedGradient = (defaults & 0x40) != 0 ? ThemePresets.lightGradient : gradient;
      // With the highlight and shadow bits set, a 0L argument is discarded. In the 1856 cases, for
      // example, the 0L shadow becomes ColorConstants.shadow while the supplied highlight is kept.
      long resolvedHighlight = (defaults & 0x80) != 0 ? ColorConstants.highlight : highlight;
      long resolvedShadow = (defaults & 0x100) != 0 ? ColorConstants.shadow : shadow;
      // Only mask 1392 (case 16) leaves bit 0x200 clear among the calls here; every other call
      // gets EmptyListHolder.EMPTY regardless of the argument.
      List resolvedExtraPalettes = (defaults & 0x200) != 0 ? EmptyListHolder.EMPTY : extraPalettes;
      // Bit 0x400 does not replace an argument; it selects the cover ratio. A mask with it set,
      // such as 1920, gives 0.3F, and 896 without it gives 0.25F.
      float coverRatio = (defaults & 0x400) != 0 ? 0.3F : 0.25F;
      // The trim ratio is fixed at 0.3F for every skin built here, and the resolved values go to
      // the CoverSkin constructor in this exact positional order.
      return new CoverSkin(cover, coverRatio, trim, 0.3F, primaryTone, resolvedSecondaryTone, resolvedFacePalette, resolvedAccentPalette, resolvedGradient, resolvedHighlight, resolvedShadow, resolvedExtraPalettes);
   }
}
