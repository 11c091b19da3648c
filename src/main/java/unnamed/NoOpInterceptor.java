/*
 * An Interceptor that declares no members of its own.
 */
package unnamed;

public final class NoOpInterceptor implements Interceptor {

}
