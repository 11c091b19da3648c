/*
 * Reads a metadata buffer's bytes from index 0 up to its limit as UTF-8 and turns each
 * key='value'; pair that FIELD finds into one TextEntry, in the order found.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Decodes SHOUTcast ICY metadata ("StreamTitle='...';StreamUrl='...';") into TextEntry entries. */
public final class IcyDecoder extends DeckPanels {
    static final Pattern FIELD = Pattern.compile("(\\w+)='(.*?)';", Pattern.DOTALL);

    @Override
    public EntryList decodeImpl(TimedNode timedNode, ByteBuffer buffer) {
        String text = new String(buffer.array(), 0, buffer.limit(), StandardCharsets.UTF_8);
        ArrayList<MetadataEntry> entries = new ArrayList<>();
        Matcher m = FIELD.matcher(text);
        // Text outside a pair is skipped: "StreamTitle='A';StreamUrl='';" gives (StreamTitle, A)
        // and (StreamUrl, empty), and text with no match gives an empty list.
        while (m.find()) {
            entries.add(new TextEntry(m.group(1), m.group(2)));
        }
        return new EntryList(entries);
    }
}
