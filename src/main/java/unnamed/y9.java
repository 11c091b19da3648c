package unnamed;

/** The network-aware part of the analytics setup, holding its client. */
public final class y9 {
    public final v5 a;

    public y9(v5 a) {
        this.a = a;
    }
}
