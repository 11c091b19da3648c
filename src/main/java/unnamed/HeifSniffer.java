package unnamed;

/** Recognises HEIF images by their ftyp box. */
public final class HeifSniffer {
    static final int[] HEIF_BRANDS = {0x68656963, 0x68656978, 0x6d696631, 0x6d736631};

    /**
     * True when the file starts with an ftyp box whose major brand (or, with compatible set, one of
     * its compatible brands) is heic, heix, mif1 or msf1.
     */
    public static boolean sniff(ExtractorInput input, boolean compatible) {
        ParsableByteArray box = new ParsableByteArray(16);
        if (!input.peekFully(box.data, 0, 12, true)) {
            return false;
        }
        int size = box.readInt();
        if (box.readInt() != ContainerExtractor.FTYP || size < 16 || size > 4096) {
            return false;
        }
        byte[] body = new byte[size - 8];
        System.arraycopy(box.data, 8, body, 0, 4);
        input.peekFully(body, 4, body.length - 4);
        ParsableByteArray brands = new ParsableByteArray(body);
        if (isHeif(brands.readInt())) {
            return true;
        }
        brands.skipBytes(4);
        while (compatible && brands.bytesLeft() >= 4) {
            if (isHeif(brands.readInt())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHeif(int brand) {
        for (int heif : HEIF_BRANDS) {
            if (heif == brand) {
                return true;
            }
        }
        return false;
    }
}
