package unnamed;

/** The Kotlin class of a Java class, for its simple name. */
public final class KClassLookup {
    public final kotlin.reflect.KClass kClass;

    private KClassLookup(kotlin.reflect.KClass kClass) {
        this.kClass = kClass;
    }

    public static KClassLookup of(Class jClass) {
        return new KClassLookup(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    public String simpleName() {
        return kClass.getSimpleName();
    }
}
