/*
 * Multiplies the Integer argument by the counter's current value, read on every call. Variants 0
 * and 2 keep the input's sign, while 1 and every other byte negate it: with counter 3 and input 5,
 * the result is 15 or −15.
 */
package unnamed;

public final class SignedMultiplier implements IntTransform {
    public final byte variant;
    public final Counter source;

    public SignedMultiplier(Counter counter, byte b) {
        this.variant = b;
        this.source = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Counter counter = this.source;
        int value = ((Integer) obj).intValue();
        switch (b) {
            case 0:
                return Integer.valueOf(value * counter.getValue());
            case 1:
                return Integer.valueOf(counter.getValue() * (-value));
            case 2:
                return Integer.valueOf(value * counter.getValue());
            default:
                return Integer.valueOf(counter.getValue() * (-value));
        }
    }
}
