/*
 * String helpers for comparing titles and artist names. cleanTitle strips track numbers, release
 * suffixes and edition or disc qualifiers; cleanArtistName rejects blank, various-artist and
 * unknown names; artistsMatch compares the most common letter of two names; similarity scores two
 * strings from 0 to 1 from containment and bigram overlap of their alphanumeric forms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TextNormalizer {
    public static final RegexHolder VARIOUS_ARTISTS_PATTERN = new RegexHolder("^various( artists)?$", 0);
    public static final Set UNKNOWN_ARTIST_NAMES = Sets.of(new String[]{"<unknown>", "unknown", "unknown artist"});
    public static final RegexHolder TRACK_NUMBER_PATTERN = new RegexHolder("^\\s*\\d{1,3}\\s*[.\\-_)]\\s*");
    public static final RegexHolder BRACKET_QUALIFIER_PATTERN = new RegexHolder("[(\\[][^)\\]]*(disc|disk|cd|remaster|deluxe|edition|bonus|version|mono|stereo|explicit)[^)\\]]*[)\\]]", 0);
    public static final RegexHolder DISC_NUMBER_PATTERN = new RegexHolder("\\b(disc|disk|cd)\\s*[.#]?\\s*\\d+\\b", 0);
    public static final RegexHolder DIGITS_PATTERN = new RegexHolder("\\d+");
    public static final RegexHolder SINGLE_EP_SUFFIX_PATTERN = new RegexHolder("\\s+-\\s+(single|ep)$", 0);

    /**
     * Each step feeds the next: '03. song (deluxe edition) - ep' becomes 'song (deluxe edition)',
     * then 'song  ', then 'song ' after collapsing, since runs of whitespace are merged but not
     * trimmed.
     */
    public static String cleanTitle(String rawTitle) {
        String strippedNumber = TRACK_NUMBER_PATTERN.replaceAll(rawTitle, "");
        String strippedQualifier = SINGLE_EP_SUFFIX_PATTERN.replaceAll(strippedNumber, "");
        String bracketsReplaced = BRACKET_QUALIFIER_PATTERN.replaceAll(strippedQualifier, " ");
        String collapsed = DISC_NUMBER_PATTERN.replaceAll(bracketsReplaced, " ");
        String patter = "\\s+";
        Pattern compile = Pattern.compile(patter);
        String replacement = " ";
        String whitespaceCollapsed = compile.matcher(collapsed).replaceAll(replacement);
        return Strings.replaceChars(whitespaceCollapsed, ' ', '-', '.', ',');
    }

    /**
     * Returns null for null, blank, a VARIOUS_ARTISTS_PATTERN match or a name whose lowercase form
     * is listed; '  Unknown Artist ' trims and lowercases to 'unknown artist' and gives null.
     */
    public static String cleanArtistName(String rawArtist) {
        if (rawArtist == null) {
            return null;
        }
        String stripped = Strings.trim(rawArtist).toString();
        if (stripped == null || stripped.length() == 0) {
            return null;
        }
        return !VARIOUS_ARTISTS_PATTERN.pattern.matcher(stripped).matches() && !UNKNOWN_ARTIST_NAMES.contains(stripped.toLowerCase(Locale.ROOT)) ? stripped : null;
    }

    public static boolean artistsMatch(String left, String right) {
        String leftKey = mostFrequentLetter(left);
        String rightKey = mostFrequentLetter(right);
        // A name with no letters yields null and counts as a match, so only names whose most
        // frequent letters differ are rejected.
        return leftKey == null || rightKey == null || leftKey.equals(rightKey);
    }

    /**
     * Lowercases, then keeps only letters, digits and the two mark types, dropping spaces and
     * punctuation: 'AC/DC!' becomes 'acdc'.
     */
    public static String normalizeAlphanumeric(String raw) {
        String lowered = raw.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int length = lowered.length();
        for (int index = 0; index < length; index++) {
            char it = lowered.charAt(index);
            // Letters, digits and combining marks (types 6 and 8)
            boolean alphanumeric = Character.isLetterOrDigit(it) || Character.getType(it) == 6 || Character.getType(it) == 8;
            if (alphanumeric) {
                builder.append(it);
            }
        }
        return builder.toString();
    }

    public static String mostFrequentLetter(String text) {
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char it = text.charAt(index);
            if (Character.isLetter(it)) {
                builder.append(it);
            }
        }
        String letters = builder.toString();
        Map counts = ColorUtils.buildCounts(new LetterCounter(letters, (byte) 3));
        Iterator iterator = counts.entrySet().iterator();
        Map.Entry maxEntry;
        if (!iterator.hasNext()) {
            maxEntry = null;
        } else {
            // Linear max search: an entry replaces the best only when its count is strictly
            // larger, so ties keep the one met first in the map's iteration order; an empty map
            // gives null.
            Object maxElement = iterator.next();
            if (!iterator.hasNext()) {
                maxEntry = (Map.Entry) maxElement;
            } else {
                int maxValue = ((Number) ((Map.Entry) maxElement).getValue()).intValue();
                do {
                    Object element = iterator.next();
                    int value = ((Number) ((Map.Entry) element).getValue()).intValue();
                    if (maxValue < value) {
                        maxElement = element;
                        maxValue = value;
                    }
                } while (iterator.hasNext());
                maxEntry = (Map.Entry) maxElement;
            }
        }
        return maxEntry != null ? (String) maxEntry.getKey() : null;
    }

    public static float similarity(String firstNorm, String secondNorm) {
        String a = normalizeAlphanumeric(firstNorm);
        String b = normalizeAlphanumeric(secondNorm);
        // A string that is empty after normalising scores 0, even against another empty one.
        if (a.length() == 0 || b.length() == 0) {
            return 0.0F;
        }
        if (a.equals(b)) {
            return 1.0F;
        }
        float bestSubstringSimilarity = 0.0F;
        int minLength = Math.min(a.length(), b.length());
        // Containment counts only when the shorter form has at least 3 characters and is at least
        // half the longer; 'beatles' in 'thebeatles' gives 0.75 + 0.25 × 7/10 = 0.925.
        if (minLength >= 3 && minLength * 2 >= Math.max(a.length(), b.length()) && (Strings.contains(a, b) || Strings.contains(b, a))) {
            bestSubstringSimilarity = 0.75F + 0.25F * (float) Math.min(a.length(), b.length()) / (float) Math.max(a.length(), b.length());
        }
        // A one-character form has no bigrams, so only the containment score can apply.
        if (a.length() < 2 || b.length() < 2) {
            return bestSubstringSimilarity;
        }
        ArrayList firstBigrams = Strings.bigrams(a);
        Map firstCounts = ColorUtils.buildCounts(new BigramCounter(firstBigrams, (byte) 0));
        ArrayList secondBigrams = Strings.bigrams(b);
        Map secondCounts = ColorUtils.buildCounts(new BigramCounter(secondBigrams, (byte) 1));
        int intersection = 0;
        Iterator iterator = firstCounts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String bigram = (String) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            Integer otherCount = (Integer) secondCounts.get(bigram);
            // Per bigram of the first string, the smaller of its two counts is added, so repeats
            // match only as often as both sides have them.
            intersection += Math.min(count, otherCount != null ? otherCount.intValue() : 0);
        }
        // The denominator counts adjacent pairs in both strings; 'night' and 'nacht' share only
        // 'ht', giving 2 × 1 / 8 = 0.25, and the higher of this and the containment score wins.
        float dice = 2.0F * intersection / (float) (a.length() - 1 + b.length() - 1);
        return Math.max(dice, bestSubstringSimilarity);
    }
}
