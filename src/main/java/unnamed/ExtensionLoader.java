package unnamed;

import java.lang.reflect.Constructor;

/** Finds an optional extractor class by name, for extractors shipped only with some builds. */
public final class ExtensionLoader {
    public final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    /** The class's constructor taking its flags; ClassNotFoundException when it is not there. */
    public Constructor<?> loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(int.class);
    }
}
