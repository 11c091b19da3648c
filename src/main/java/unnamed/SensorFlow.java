package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The hinge angle as a flow (kind 18, the callbackFlow block CallbackFlowBuilder runs): each reading of the hinge
 * sensor is sent as a Float (degrees, 0 shut to 180 flat) by AccelerometerListener, which goes
 * (ActionThunk kind 17) when collection ends.
 */
public final class SensorFlow implements Function2 {
    final SensorListenerHolder holder;
    final Sensor sensor;
    final byte kind;

    public SensorFlow(SensorListenerHolder holder, Object sensor, Continuation completion, byte kind) {
        this.holder = holder;
        this.sensor = (Sensor) sensor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object producer, Object continuation) {
        ProducerScopeAdapter scope = (ProducerScopeAdapter) producer;
        SensorManager manager = (SensorManager) holder.sensorManager;
        AccelerometerListener listener = new AccelerometerListener(scope);
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        return AwaitCloseHelper.b(scope, new ActionThunk(holder, listener, (byte) 17), (Continuation) continuation);
    }
}
