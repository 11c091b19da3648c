package unnamed;

/** Image data that could not be decoded (a decoder failure the image decoder returns). */
public final class ImageDecodeException extends DecodeException {
    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecodeException(Throwable cause) {
        super(cause);
    }
}
