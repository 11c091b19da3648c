package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * File facade of several small pieces the code calls under this name: background/shape helpers,
 * the image decode of the artwork decoder, Glance's parametersOf and the flow NULL symbol. It is
 * also the plain base class ForwardingScheduledFuture extends.
 */
public abstract class ColorTheme {
    /** The value a channel carries for a null item (kotlinx's NULL symbol). */
    public static final Object NULL_VALUE = BackgroundDelayHelpers.nullSurrogate;
    /** RectangleShape. */
    public static final Shape DEFAULT_SHAPE = Backgrounds.RECT;

    protected ColorTheme() {
    }

    /** The wrapped object a forwarding subclass hands its calls to (ForwardingScheduledFuture: its future). */
    public abstract Object getFuture();

    public static UiModifier background(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Glance's actionParametersOf: the pairs as a key to value map. */
    public static ParamMap parametersOf(ParamPair[] pairs) {
        LinkedHashMap values = new LinkedHashMap();
        for (ParamPair pair : pairs) {
            values.put(pair.key, pair.value);
        }
        return new ParamMap(values);
    }

    /**
     * Decodes image bytes, sampled down by powers of two until the larger side fits maxSize
     * (maxSize -1: no limit). Undecodable data is a DataParseException.
     */
    public static Bitmap decodeBitmap(byte[] data, int length, int maxSize) throws DataParseException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxSize != -1) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int largest = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (largest / sample > maxSize) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (bitmap == null) {
            throw new DataParseException("Could not decode image data", new IllegalStateException());
        }
        return bitmap;
    }

    /**
     * The track list of one side, restarted by TimedDrawAction's default mode: the side letter, then
     * one numbered line per track in the colour.
     */
    public static void apply(ShapeKind side, List tracks, long color, Composer composer, int changed) {
        TextStyle style = new TextStyle(color, TextUnits.sp(12), null, null, null, 0L, null, 0, 0L, 0x3FFFC);
        ColorUtils.text("SIDE " + side.name(), null, style, 1, true, 1, 1, null, composer, 0, 2 | 512);
        int n = 1;
        for (Object track : tracks) {
            ColorUtils.text(side.name() + n++ + "  " + ((Segment) track).title, null, style, 2, false, 1, 1, null, composer, 0, 2 | 512);
        }
    }
}
