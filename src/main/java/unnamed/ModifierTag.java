package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** testTag, and small helpers the files call from here: max, roundToInt, readBytes, safeFileName. */
public final class ModifierTag {
    private ModifierTag() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** Rounds half up like kotlin.math.roundToInt; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** The whole stream (it is not closed). */
    public static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) >= 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** name with every character but letters, digits, '.', '-' and '_' replaced by '_'. */
    public static String safeFileName(String name) {
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return safe.isEmpty() || safe.equals(".") || safe.equals("..") ? "_" + safe : safe;
    }
}
