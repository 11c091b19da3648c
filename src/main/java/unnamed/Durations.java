package unnamed;

/** kotlin.time.Duration's companion and its text form of a raw duration value. */
public final class Durations {
    // TimeoutOptions only reads the companion into an unused local.
    public static final GradientFactory COMPANION = null;

    private Durations() {
    }

    // A raw kotlin Duration holds nanoseconds (low bit 0) or milliseconds (low bit 1) shifted left
    // by one; the text is kotlin's, e.g. 45s, 1m 5s, 250ms.
    public static String format(long raw) {
        long nanos = (raw & 1L) == 0L ? raw >> 1 : (raw >> 1) * 1000000L;
        if (nanos == 0L) {
            return "0s";
        }
        long abs = Math.abs(nanos);
        String sign = nanos < 0 ? "-" : "";
        if (abs < 1000000000L) {
            return sign + (abs % 1000000L == 0 ? (abs / 1000000L) + "ms" : (abs / 1000L) + "us");
        }
        long seconds = abs / 1000000000L;
        long fraction = abs % 1000000000L;
        long[] parts = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        String[] units = {"d", "h", "m", "s"};
        java.util.StringJoiner text = new java.util.StringJoiner(" ", sign, "");
        for (int i = 0; i < 4; i++) {
            if (parts[i] != 0 || (i == 3 && fraction != 0)) {
                text.add(parts[i] + (i == 3 && fraction != 0 ? fractionText(fraction) : "") + units[i]);
            }
        }
        return text.toString();
    }

    private static String fractionText(long fraction) {
        String padded = Long.toString(1000000000L + fraction).substring(1);
        int digits = padded.replaceAll("0+$", "").length();
        int length = digits < 3 ? digits : (digits + 2) / 3 * 3;
        return "." + padded.substring(0, length);
    }
}
