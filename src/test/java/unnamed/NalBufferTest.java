/*
 * Checks that bytes appended to a NalBuffer are dropped until its collecting flag is set, and that
 * appended ranges then pile up in order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MPEG-TS reader collects NAL units through NalBuffer: bytes count only while collecting. */
@RunWith(RobolectricTestRunner.class)
public class NalBufferTest {
    @Test
    public void collectsOnlyWhileCollectingAndGrows() {
        NalBuffer nal = new NalBuffer();
        nal.buffer = new byte[4];
        byte[] data = {1, 2, 3, 4, 5, 6, 7, 8};
        nal.appendBytes(data, 0, 3);
        assertEquals(0, nal.size);

        nal.collecting = true;
        nal.appendBytes(data, 0, 3);
        // The third argument is an end offset, not a length: the ranges 0..3 and 3..8 together
        // give the 8 bytes counted below.
        nal.appendBytes(data, 3, 8);
        assertEquals(8, nal.size);
        // The 4-byte starting array has to grow to hold 8 bytes, and the test fixes its grown
        // length at 16.
        assertEquals(16, nal.buffer.length);
        assertArrayEquals(data, Arrays.copyOf(nal.buffer, nal.size));
    }
}
