package unnamed;

/**
 * Compose's Animation under its minified names: a() infinite, b(t) value at play time t (ns), c()
 * duration, d() converter, e() target, f(t) velocity vector, g(t) finished.
 */
public interface ae {
    boolean a();

    Object b(long playTimeNanos);

    long c();

    TwoWayConverter d();

    Object e();

    ke f(long playTimeNanos);

    default boolean g(long playTimeNanos) {
        return playTimeNanos >= c();
    }
}
