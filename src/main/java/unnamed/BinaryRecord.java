/*
 * Wraps a byte array together with a reader created over this record; the constructor leaves
 * metadata and state unset, so both start null.
 */
package unnamed;

public final class BinaryRecord {
   public static final String FIELD_FIRST;
   public static final String FIELD_SECOND;
   public static final String FIELD_THIRD;
   public RecorderState metadata;
   public BinaryRecordState state;
   public final byte[] data;
   public final RecordReader reader;

   static {
      String deviceInfo = Util.DEVICE_INFO;
      // The keys are the base-36 text of 0, 1 and 2, which is "0", "1" and "2".
      FIELD_FIRST = Integer.toString(0, 36);
      FIELD_SECOND = Integer.toString(1, 36);
      FIELD_THIRD = Integer.toString(2, 36);
   }

   public BinaryRecord(byte[] data) {
      this.data = data;
      this.reader = new RecordReader(this);
   }
}
