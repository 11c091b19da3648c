/*
 * Creates Request objects that share the factory's environment, releaser, gradient factory and
 * current extra Format, together with a Lookup chosen from the spec's config key. The lookup is
 * memoized in keyHolder, which keeps the last key and its computed lookup under a lock on the
 * holder's store. Consecutive requests with an equal key therefore reuse one result.
 */
package unnamed;

import java.util.Objects;

public final class RequestFactory implements RequestCreator {

   public Format extra;
   public final Releaser cache;
   public final ServiceHolder keyHolder;
   public final GradientFactory dispatcher;
   public final Environment context;

   public RequestFactory(Environment context, ExtractorsFactory extractors) {
      Releaser releaser = new Releaser(extractors, (byte)26);
      ServiceHolder holder = new ServiceHolder((byte)12);
      GradientFactory gradientFactory = new GradientFactory((byte)24);
      this.context = context;
      this.cache = releaser;
      this.keyHolder = holder;
      this.dispatcher = gradientFactory;
   }

   @Override
   public final Request createRequest(RequestSpec spec) {
      Lookup lookup;
      ConfigKey key = spec.properties.key;
      if(key == null) {
         // A spec without a key gets Lookup.EMPTY and never touches the memo or its lock.
         lookup = Lookup.EMPTY;
      } else {
         ServiceHolder holder = this.keyHolder;
         synchronized(holder.store) {
            // recompute only when the key changed since the last request
            if(!key.equals((ConfigKey)holder.index)) {
               holder.index = key;
               holder.context = ServiceHolder.computeFor(key);
            }

            lookup = (ConfigLookup)holder.context;
            // A null lookup left by computeFor throws NullPointerException here, while the lock is
            // still held.
            Objects.requireNonNull(lookup);
         }
      }

      Environment context = this.context;
      Releaser cache = this.cache;
      GradientFactory dispatcher = this.dispatcher;
      // extra is mutable and read on each call, so a value set later only affects requests created
      // after it.
      Format extra = this.extra;
      return new Request(spec, context, cache, lookup, dispatcher, extra);
   }
}
