package unnamed;

import kotlin.ranges.IntRange;

/** HTTP status ranges the upload tells apart (both ends inclusive). */
public enum StatusRange {
    SUCCESS(200, 299),
    BAD_REQUEST(400, 400),
    TIMEOUT(408, 408),
    PAYLOAD_TOO_LARGE(413, 413),
    TOO_MANY_REQUESTS(429, 429);

    public final IntRange codes;

    StatusRange(int first, int last) {
        this.codes = new IntRange(first, last);
    }
}
