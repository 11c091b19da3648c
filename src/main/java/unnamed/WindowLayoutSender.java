package unnamed;

import androidx.window.extensions.core.util.function.Consumer;

/** The layout flow's listener: sends each window layout (DisplayFeatures) into the callbackFlow's producer. */
public final class WindowLayoutSender implements Consumer {
    public final ProducerScopeAdapter producer;

    public WindowLayoutSender(ProducerScopeAdapter producer) {
        this.producer = producer;
    }

    @Override
    public void accept(Object value) {
        producer.t(value);
    }
}
