/*
 * Feeds sensor readings into a ProducerScopeAdapter: onSensorChanged boxes values[0] of each event
 * and passes it to consumer.t, and accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class AccelerometerListener implements SensorEventListener {
    public final ProducerScopeAdapter consumer;

    public AccelerometerListener(ProducerScopeAdapter consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Throws NullPointerException on a null event before values is read.
        sensorEvent.getClass();
        this.consumer.t(Float.valueOf(sensorEvent.values[0]));
    }
}
