package unnamed;

import java.text.NumberFormat;

/** Whole numbers as the bench counter prints them, grouped for the phone's locale ("1,234"). */
public final class NumberFormats {
    private NumberFormats() {
    }

    public static String format(long value) {
        return NumberFormat.getIntegerInstance().format(value);
    }
}
