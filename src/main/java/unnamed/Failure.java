package unnamed;

import java.io.Serializable;

/**
 * Holds a thrown exception as a value. hashCode calls the exception's own hashCode, so a null
 * exception makes it throw.
 */
public final class Failure implements Serializable {
   /** Used when even building a Failure for a future threw. */
   public static final Failure FALLBACK_INSTANCE = new Failure(new IllegalStateException("Failure occurred while trying to finish a future."));

   public final Throwable exception;

   public Failure(Throwable exception) {
      this.exception = exception;
   }

   /** A failure with a new exception carrying message (kind only tells the call sites apart). */
   public Failure(String message, byte kind) {
      this(new IllegalStateException(message));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Failure && KotlinRuntimeHelpers.equal(this.exception, ((Failure) other).exception)) {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failure(");
      builder.append(this.exception);
      builder.append(')');
      return builder.toString();
   }
}
