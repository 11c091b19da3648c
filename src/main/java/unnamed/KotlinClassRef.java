package unnamed;

/** kotlin's ClassReference: the KClass of a Java class without kotlin-reflect. */
public final class KotlinClassRef implements kotlin.jvm.internal.ClassBasedDeclarationContainer {
    public final Class jClass;

    public KotlinClassRef(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    // Members need kotlin-reflect, which the app does not ship (as kotlin's ClassReference).
    @Override
    public java.util.Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }
}
