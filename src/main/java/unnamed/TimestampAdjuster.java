package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the closed captions carried in a video stream's SEI messages (CEA-608/708 in ATSC A/53
 * user data) and writes them to one text track per caption format. The SEI messages arrive in
 * decode order; queue puts them back in presentation order first.
 */
public final class TimestampAdjuster {
    public final List<Format> closedCaptionFormats;
    public final ScratchBuffer queue;
    public final List<TrackOutput> outputs = new ArrayList<>();

    public TimestampAdjuster(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.queue = new ScratchBuffer(this);
    }

    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (Format format : closedCaptionFormats) {
            idGenerator.generate();
            TrackOutput output = extractorOutput.track(idGenerator.trackNumber, 3);
            FormatBuilder builder = format.buildUpon();
            builder.id = idGenerator.idString;
            output.format(new Format(builder));
            outputs.add(output);
        }
    }

    /** One SEI NAL payload (after its header): each user-data message with captions becomes a sample. */
    public void consumeSei(long timeUs, ParsableByteArray sei) {
        while (sei.bytesLeft() > 1) {
            int type = readSeiValue(sei);
            int size = readSeiValue(sei);
            int next = sei.position + size;
            if (size == -1 || next > sei.limit) {
                return;
            }
            // user_data_registered_itu_t_t35: country 0xB5, provider 0x31, "GA94", type 3 = cc_data.
            if (type == 4 && size >= 8 && sei.readUnsignedByte() == 0xB5 && sei.readUnsignedShort() == 0x31
                    && sei.readInt() == 0x47413934 && sei.readUnsignedByte() == 3) {
                int ccCount = sei.readUnsignedByte() & 0x1F;
                sei.skipBytes(1);
                int sampleSize = ccCount * 3;
                int start = sei.position;
                for (int i = 0; i < outputs.size() && start + sampleSize <= next; i++) {
                    TrackOutput output = outputs.get(i);
                    sei.setPosition(start);
                    output.sampleData(sei, sampleSize, 0);
                    output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                }
            }
            sei.setPosition(next);
        }
    }

    private static int readSeiValue(ParsableByteArray sei) {
        int value = 0;
        int b;
        do {
            if (sei.bytesLeft() == 0) {
                return -1;
            }
            b = sei.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
