package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.util.List;

/**
 * The phone's services a screen reads from: the hinge-angle sensor (null on phones without one)
 * with its SensorManager, gallery thumbnails for shell photos, and, made for a View, the input
 * method manager of text fields.
 */
public final class SensorListenerHolder {
    public final Context context;
    public final View view;
    public final Object sensorManager;
    public final Object sensor;

    public SensorListenerHolder(Context context) {
        this.context = context;
        this.view = null;
        SensorManager manager = context.getSystemService(SensorManager.class);
        this.sensorManager = manager;
        List<Sensor> hinges = manager == null ? List.of() : manager.getSensorList(Sensor.TYPE_HINGE_ANGLE);
        this.sensor = hinges.isEmpty() ? null : hinges.get(0);
    }

    public SensorListenerHolder(View view) {
        this.context = view.getContext();
        this.view = view;
        this.sensorManager = null;
        this.sensor = null;
    }

    /** The input method manager, for the View this was made for. */
    public InputMethodManager inputMethodManager() {
        return context.getSystemService(InputMethodManager.class);
    }

    /** A gallery picture's thumbnail, by its media store id. */
    public Bitmap loadThumbnail(long photoId) throws IOException {
        return context.getContentResolver().loadThumbnail(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId), new Size(512, 512), null);
    }
}
