package unnamed;

import androidx.window.extensions.core.util.function.Consumer;

/** The layout flow's listener: sends each window layout (DisplayFeatures) into the callbackFlow's producer. */
public final class wx3 implements Consumer {
    public final gr2 producer;

    public wx3(gr2 producer) {
        this.producer = producer;
    }

    @Override
    public void accept(Object value) {
        producer.t(value);
    }
}
