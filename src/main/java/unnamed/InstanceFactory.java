package unnamed;

/** ViewModelProvider.Factory: each newer create hands on to the older one unless a factory overrides it. */
public interface InstanceFactory {
    default ServiceInstance create(ServiceRequest request, ExtrasBase extras) {
        return create(request.jClass, extras);
    }

    default ServiceInstance create(Class type, ExtrasBase extras) {
        return create(type);
    }

    ServiceInstance create(Class type);
}
