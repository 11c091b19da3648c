package unnamed;

import java.util.regex.Matcher;

/** One regex match over its input (kotlin's MatcherMatchResult). */
public final class MatchResultValue {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultValue(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
