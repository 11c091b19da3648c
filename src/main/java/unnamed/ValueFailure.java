/*
 * Result carrying a rejected value with a tag; getValue acts on the ErrorPolicy ordinal. Ordinal 0
 * throws the prepared ValueException, 1 logs tag and value at debug level and returns null, 2
 * returns null silently, and any other goes to Errors.fail. The exception is built eagerly in the
 * constructor with the message tag + " value: " + value.
 */
package unnamed;

import android.util.Log;

public final class ValueFailure extends Result {
   public final Object value;
   public final String tag;
   public final ErrorPolicy mode;
   public final ValueException exception;

   public ValueFailure(Object value, String tag, DeckColors colors, ErrorPolicy mode) {
      this.value = value;
      this.tag = tag;
      this.mode = mode;
      ValueException failure = new ValueException(new StringBuilder(tag).append(" value: ").append(value).toString());
      StackTraceElement[] stackTrace = failure.getStackTrace();
      // StackUtils.dropFirst gets 2 and the original trace, whose frame 0 is this constructor. Its
      // result replaces the exception's trace before the exception is stored.
      StackTraceElement[] trimmed = (StackTraceElement[])StackUtils.dropFirst(2, stackTrace).toArray(new StackTraceElement[0]);
      failure.setStackTrace(trimmed);
      this.exception = failure;
   }

   @Override
   public final Object getValue() {
      int ordinal = this.mode.ordinal();
      switch(ordinal) {
      case 0:
         throw sneakyThrow(this.exception);
      case 1:
         Log.d("g83", new StringBuilder(this.tag).append(" value: ").append(this.value).toString());
         return null;
      case 2:
         return null;
      default:
         Errors.fail();
         return null;
      }
   }

   // rethrows without declaring a checked exception
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is not checked at run time, so any Throwable, checked or not, leaves here
      // unchanged.
      throw (T) thrown;
   }
}
