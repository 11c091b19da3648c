/*
 * A message builder seeded with a default instance, adding no behavior.
 */
package unnamed;

public final class ForwardingReader extends MessageBuilder {
   public ForwardingReader(GeneratedMessage defaultInstance) {
      super(defaultInstance);
   }
}
