/*
 * Holds a track's description in public mutable fields that callers fill in directly. copyFrom
 * duplicates every field; Format's constructor and buildUpon both rely on it. Most numeric fields
 * start at -1. drmType, encoderDelay and encoderPadding start at 0, and subsampleOffsetUs starts
 * at Long.MAX_VALUE.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Mutable form of a Format: callers set the public fields, then build with new Format(builder). */
public class FormatBuilder {
    public String id;
    public String language;
    public String codecs;
    public String containerMimeType;
    public String sampleMimeType;
    /** An EntryList of metadata entries, or null. */
    public Object metadata;
    /**
     * Starts as the empty list, so a new builder never holds a null list here.
     */
    public List initializationData = Collections.emptyList();
    public ColorInfo colorInfo;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int maxInputSize = -1;
    public int drmType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public int decodedWidth = -1;
    public int decodedHeight = -1;
    public int maxReorderSamples = -1;
    public int bufferSize = -1;
    public int maxSubLayers = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int sampleBits = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int tileColumns = -1;
    public int tileRows = -1;

    /**
     * Copies references, not contents. A builder made by buildUpon therefore shares its metadata
     * object and initializationData list with the Format it came from.
     */
    public final FormatBuilder copyFrom(FormatBuilder b) {
        id = b.id;
        language = b.language;
        codecs = b.codecs;
        containerMimeType = b.containerMimeType;
        sampleMimeType = b.sampleMimeType;
        metadata = b.metadata;
        // A null list in the source becomes the empty list, so a copy never carries a null
        // initializationData.
        initializationData = b.initializationData == null ? Collections.emptyList() : b.initializationData;
        colorInfo = b.colorInfo;
        averageBitrate = b.averageBitrate;
        peakBitrate = b.peakBitrate;
        maxInputSize = b.maxInputSize;
        drmType = b.drmType;
        subsampleOffsetUs = b.subsampleOffsetUs;
        width = b.width;
        height = b.height;
        decodedWidth = b.decodedWidth;
        decodedHeight = b.decodedHeight;
        maxReorderSamples = b.maxReorderSamples;
        bufferSize = b.bufferSize;
        maxSubLayers = b.maxSubLayers;
        channelCount = b.channelCount;
        sampleRate = b.sampleRate;
        pcmEncoding = b.pcmEncoding;
        sampleBits = b.sampleBits;
        encoderDelay = b.encoderDelay;
        encoderPadding = b.encoderPadding;
        accessibilityChannel = b.accessibilityChannel;
        tileColumns = b.tileColumns;
        tileRows = b.tileRows;
        // Returning this lets buildUpon chain new FormatBuilder().copyFrom(format) in one
        // expression.
        return this;
    }
}
