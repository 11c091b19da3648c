package unnamed;

/**
 * Compose's Animation under its minified names: a() infinite, b(t) value at play time t (ns), c()
 * duration, d() converter, e() target, f(t) velocity vector, g(t) finished.
 */
public interface TimedAnimation {
    boolean a();

    Object b(long playTimeNanos);

    long c();

    TwoWayConverter d();

    Object e();

    AnimVectorBase f(long playTimeNanos);

    default boolean g(long playTimeNanos) {
        return playTimeNanos >= c();
    }
}
