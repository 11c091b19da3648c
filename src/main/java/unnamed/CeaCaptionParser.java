/*
 * Keeps one list of cues and exposes it as a single-track timestamp source whose cues are active
 * from time zero onward. It also parses a tagged byte descriptor into caption service formats. The
 * parser reads tag/length records. Each record with tag 134 yields one Format per listed service:
 * CEA-708 when the service's flag byte has its top bit set, CEA-608 otherwise. If no tag-134
 * record appears, the list given to the constructor is returned unchanged.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CeaCaptionParser implements TimestampSource {
    public final List captions;

    @Override
    public int getTrackCount() {
        return 1;
    }

    @Override
    public long getTimestampOffset(int i) {
        // Only track index 0 exists; any other index fails the precondition.
        Preconditions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public int getSeekTargetIndex(long j) {
        // Time 0 is the only event: a negative time yields index 0, and a time at or after zero
        // yields -1.
        return j >= 0 ? -1 : 0;
    }

    @Override
    public List getCues(long j) {
        // Cues are active at every time at or after zero; before zero nothing is returned.
        if (j >= 0) {
            return this.captions;
        }
        return Collections.EMPTY_LIST;
    }

    public CeaCaptionParser(List list) {
        this.captions = list;
    }

    public List parseCaptions(SnapshotValue snapshotValue) {
        // The snapshot value's colors field is taken as the raw descriptor bytes; the cast fails
        // if it holds anything else.
        ParsableByteArray parsableByteArray = new ParsableByteArray((byte[]) snapshotValue.colors);
        List list = this.captions;
        while (parsableByteArray.bytesLeft() > 0) {
            int tag = parsableByteArray.readUnsignedByte();
            int length = parsableByteArray.readUnsignedByte();
            // The record end is taken before the body is read, so the setPosition call at the
            // bottom skips any bytes the body left unread, whatever the tag.
            int end = parsableByteArray.position + length;
            if (tag == 134) {
                ArrayList services = new ArrayList();
                // Each tag-134 record replaces the result, so if several appear the last one wins.
                list = services;
                // Only the low five bits count, so a record lists 0 to 31 services.
                int serviceCount = parsableByteArray.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                    int flags = parsableByteArray.readUnsignedByte();
                    boolean digital = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    if (digital) {
                        // For 708 the low six bits give the service number; 608 services always
                        // get channel 1.
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte settings = (byte) parsableByteArray.readUnsignedByte();
                    // Each service entry is six bytes: three for language, then the flag byte, the
                    // settings byte and this skipped byte.
                    parsableByteArray.skipBytes(1);
                    List initializationData;
                    if (digital) {
                        boolean easyReader = (settings & 64) != 0;
                        byte[] empty = ByteArrays.EMPTY;
                        // Initialization data is one byte: 1 when bit 64 of settings is set,
                        // otherwise 0.
                        initializationData = Collections.singletonList(easyReader ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MimeTypes.normalize(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    services.add(new Format(builder));
                }
            }
            parsableByteArray.setPosition(end);
        }
        return list;
    }

}
