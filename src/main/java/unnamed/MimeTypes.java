package unnamed;

/** Normalizes MIME types: lower case, and the old aliases replaced by their standard names. */
public final class MimeTypes {
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (lower) {
            case "audio/x-wav":
            case "audio/wave":
                return "audio/wav";
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/aac":
                return "audio/mp4a-latm";
            default:
                return lower;
        }
    }
}
