package unnamed;

/** The class of the ServiceInstance asked for. */
public final class ServiceRequest {
    public final Class jClass;

    public ServiceRequest(Class jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }
}
