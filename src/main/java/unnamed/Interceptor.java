package unnamed;

/** Sees a request before it is sent; the default lets it through unchanged. */
public interface Interceptor {
    default Object intercept(Object request) {
        return request;
    }
}
