package unnamed;

/** A subscriber that runs a write once notified (see FontFunction kind 21). */
public interface SubscriberHolder extends Subscriber {
}
