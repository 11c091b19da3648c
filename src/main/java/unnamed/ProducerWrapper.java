package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Checks the produced file before the preferences store uses it: it must be a .preferences_pb file. */
public final class ProducerWrapper implements Function0<File> {
    public final Function0<File> producer;
    public final byte kind;

    public ProducerWrapper(Function0<File> producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File file = producer.invoke();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
