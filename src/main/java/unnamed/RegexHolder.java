package unnamed;

/** kotlin's Regex over a java Pattern. */
public final class RegexHolder {
    public final java.util.regex.Pattern pattern;

    public RegexHolder(String pattern) {
        this.pattern = java.util.regex.Pattern.compile(pattern);
    }

    // kotlin's Regex(pattern, options) with no options set.
    public RegexHolder(String pattern, int flags) {
        this.pattern = java.util.regex.Pattern.compile(pattern, flags);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    // Every match in order, each with a matcher of its own (kotlin's Regex.findAll).
    public static Fold findAll(RegexHolder regex, CharSequence input) {
        java.util.ArrayList matches = new java.util.ArrayList();
        int from = 0;
        while (from <= input.length()) {
            java.util.regex.Matcher matcher = regex.pattern.matcher(input);
            if (!matcher.find(from)) {
                break;
            }
            matches.add(new MatchResultValue(matcher, input));
            from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
        }
        return new Fold(matches, null, (byte) 0);
    }
}
