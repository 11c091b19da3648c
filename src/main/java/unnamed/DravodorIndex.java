/*
 * Holds a rack sort mode, a list of rack strings and a map of keyed tape entries, and converts the
 * three to and from one JSON document. parse reads the root with optional lookups, so missing
 * sections become nulls, zeros, false or empty collections. toJson writes the same shape back,
 * skipping null, blank, zero and default values so that parse rebuilds them from their absence.
 * withTapes copies an index with a new tape map while reusing its sort mode and rack list, and
 * equality and hashing cover all three fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DravodorIndex {
    public final ScreenType rackSort;
    public final List rack;
    /**
     * Keyed by the tape's string id, with TapeEntry values, as the casts in toJson require; unlike
     * the other two fields it is not null-checked here.
     */
    public final Map tapes;

    public static DravodorIndex withTapes(DravodorIndex index, LinkedHashMap tapes) {
        ScreenType rackSort = index.rackSort;
        List rack = index.rack;
        
        // getClass() on a null reference throws NullPointerException, so these calls reject a null
        // sort mode or rack before building the copy.
        rackSort.getClass();
        rack.getClass();
        return new DravodorIndex(rackSort, rack, tapes);
    }
    
    
    
    public DravodorIndex(ScreenType rackSort, List rack, Map tapes) {
        rackSort.getClass();
        rack.getClass();
        this.rackSort = rackSort;
        this.rack = rack;
        this.tapes = tapes;
    }

    /** Reads an index written by toJson (Dravodor.json or the local base copy). */
    public static DravodorIndex parse(String text) throws JSONException {
        JSONObject root = new JSONObject(text);
        // Only the exact string "custom" selects CUSTOM; a missing or different value, such as
        // "az", falls back to AZ.
        ScreenType rackSort = "custom".equals(root.optString("rackSort")) ? ScreenType.CUSTOM : ScreenType.AZ;
        java.util.ArrayList rack = new java.util.ArrayList();
        JSONArray rackJson = root.optJSONArray("rack");
        // A missing "rack" array leaves the list empty instead of failing.
        for (int i = 0; rackJson != null && i < rackJson.length(); i++) {
            rack.add(rackJson.getString(i));
        }
        LinkedHashMap tapes = new LinkedHashMap();
        JSONObject tapesJson = root.optJSONObject("tapes");
        Iterator keys = tapesJson == null ? java.util.Collections.emptyIterator() : tapesJson.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            JSONObject m = tapesJson.getJSONObject(key);
            JSONObject matchJson = m.optJSONObject("match");
            // Without a "match" object the entry's match is null; with one, a missing "tracks"
            // reads as 0 and missing or empty text reads as null.
            Match match = matchJson == null ? null
                    : new Match(matchJson.optInt("tracks"), text(matchJson, "artist"), text(matchJson, "album"));
            JSONObject labelJson = m.optJSONObject("label");
            Label label = labelJson == null ? null : new Label(text(labelJson, "artist"), text(labelJson, "album"));
            JSONObject positionJson = m.optJSONObject("position");
            Position position = positionJson == null ? null
                    : new Position("B".equals(positionJson.optString("side")) ? ShapeKind.B : ShapeKind.A, positionJson.optLong("ms"));
            JSONObject wear = m.optJSONObject("wear");
            LinkedHashMap cleaned = new LinkedHashMap();
            JSONObject cleanedJson = wear == null ? null : wear.optJSONObject("cleaned");
            Iterator indices = cleanedJson == null ? java.util.Collections.emptyIterator() : cleanedJson.keys();
            while (indices.hasNext()) {
                String index = (String) indices.next();
                // Cleaned keys are decimal index strings, as toJson writes them; a non-numeric key
                // makes Integer.valueOf throw NumberFormatException.
                cleaned.put(Integer.valueOf(index), cleanedJson.getLong(index));
            }
            JSONObject fit = m.optJSONObject("photoFit");
            LayoutParams photoFit = fit == null ? null
                    : new LayoutParams((float) fit.optDouble("scale", 1.0), (float) fit.optDouble("x"), (float) fit.optDouble("y"));
            JSONObject colors = m.optJSONObject("colors");
            JSONObject cd = m.optJSONObject("cd");
            // The "cd" object is kept as its JSON text and parsed back into an object by toJson; a
            // missing wear block gives 0 for both durations.
            tapes.put(key, new TapeEntry(match, colors == null ? null : text(colors, "case"),
                    colors == null ? null : text(colors, "shell"), wear == null ? 0L : wear.optLong("lifetimeMs"),
                    wear == null ? 0L : wear.optLong("playedMs"), cleaned, label, position, text(m, "shell"), photoFit,
                    m.optBoolean("hidden"), cd == null ? null : cd.toString()));
        }
        return new DravodorIndex(rackSort, rack, tapes);
    }

    /**
     * Maps a missing or empty value to null, matching toJson, which omits null fields, so absent
     * and empty text both come back as null.
     */
    private static String text(JSONObject json, String key) {
        String value = json.optString(key, "");
        return value.isEmpty() ? null : value;
    }

    public static final Set UNKNOWN_NAMES = Sets.of(new String[]{"<unknown>", "unknown", "unknown artist"});

    public final String toJson() throws JSONException {
        JSONObject root = new JSONObject();
        
        // Format marker only; parse does not read it.
        root.put("dravodor", 1);
        root.put("rackSort", rackSort == ScreenType.CUSTOM ? "custom" : "az");
        root.put("rack", new JSONArray(rack));

        JSONObject tapesJson = new JSONObject();
        
           // The TreeMap copy walks the entries in ascending key order; a null key would make the
           // TreeMap throw.
           Iterator iterator = (new TreeMap(this.tapes)).entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               String key = (String)entry.getKey();
               TapeEntry te = (TapeEntry)entry.getValue();
               te.getClass();
               

         JSONObject m = new JSONObject();
         Match match = te.match;
         String caseColor = te.caseColor;
         String shellColor = te.shellColor;
         long lifetimeMs = te.lifetimeMs;
         long playedMs = te.playedMs;
         Map cleaned = te.cleaned;
         if (match != null) {
            JSONObject matchObj = new JSONObject();
            String artist = match.artist;
            if (artist != null) {
               matchObj.put("artist", artist);
            }

            String album = match.album;
            if (album != null) {
               matchObj.put("album", album);
            }

            // Tracks is always written, even when 0, while artist and album appear only when
            // non-null.
            matchObj.put("tracks", match.tracks);
            m.put("match", matchObj);
         }

         Label label = te.label;
         
         // kept is a reused scratch value: first the label if it is not empty, then each field if
         // it is not blank.
         Object kept;
         if (label != null) {
            
            // A label whose isEmpty() is true is dropped entirely; otherwise a "label" object is
            // written even if every field then proves blank.
            if (!label.isEmpty()) {
               kept = label;
            } else {
               kept = null;
            }

            if ((Label)kept != null) {
               JSONObject labelObj = new JSONObject();
               String artistVal = label.artist;
               if (artistVal != null) {
                  
                  if (!Strings.isBlank(artistVal)) {
                     kept = artistVal;
                  } else {
                     kept = null;
                  }

                  if ((String)kept != null) {
                     labelObj.put("artist", artistVal);
                  }
               }

               String albumVal = label.album;
               if (albumVal != null) {
                  
                  if (!Strings.isBlank(albumVal)) {
                     kept = albumVal;
                  } else {
                     kept = null;
                  }

                  if ((String)kept != null) {
                     labelObj.put("album", albumVal);
                  }
               }

               m.put("label", labelObj);
            }
         }

         Position position = te.position;
         if (position != null) {
            // The side is written by enum name, so B becomes "B", the exact string parse tests
            // for.
            m.put("position", (new JSONObject()).put("side", position.side.name()).put("ms", position.offset));
         }

         // The wear block is written only when some value is set; with both durations 0 and no
         // cleaned entries it is omitted, and parse then restores 0, 0 and an empty map.
         if (playedMs > 0L || lifetimeMs > 0L || !cleaned.isEmpty()) {
            JSONObject wearJSON = new JSONObject();
            wearJSON.put("playedMs", playedMs);
            wearJSON.put("lifetimeMs", lifetimeMs);

            if (!cleaned.isEmpty()) {
               JSONObject section = new JSONObject();
               Iterator cleanedIterator = (new TreeMap(cleaned)).entrySet().iterator();

               while(cleanedIterator.hasNext()) {
                  Map.Entry cleanedEntry = (Map.Entry)cleanedIterator.next();
                  Integer pIdx = (Integer)cleanedEntry.getKey();
                  Long dur = (Long)cleanedEntry.getValue();
                  // Integer keys become decimal strings such as 3 to "3", which parse turns back
                  // with Integer.valueOf.
                  String key2 = String.valueOf(pIdx);
                  dur.getClass();
                  section.put(key2, dur.longValue());
               }

               wearJSON.put("cleaned", section);
            }

            m.put("wear", wearJSON);
         }

         String shell = te.shell;
         if (shell != null) {
            m.put("shell", shell);
         }

         LayoutParams photoFit = te.photoFit;
         if (photoFit != null) {
            // A fit equal to LayoutParams.DEFAULT is not written, so parse returns null for it
            // rather than DEFAULT.
            LayoutParams photoFitVal = photoFit.equals(LayoutParams.DEFAULT) ? null : photoFit;
            if (photoFitVal != null) {
               m.put("photoFit", (new JSONObject()).put("scale", photoFitVal.scale).put("x", photoFitVal.offsetX).put("y", photoFitVal.offsetY));
            }
         }

         // Only true is written, since optBoolean reads a missing "hidden" as false.
         if (te.hidden) {
            m.put("hidden", true);
         }

         if (shellColor != null || caseColor != null) {
            JSONObject colors = new JSONObject();
            if (shellColor != null) {
               colors.put("shell", shellColor);
            }

            if (caseColor != null) {
               colors.put("case", caseColor);
            }

            m.put("colors", colors);
         }

         String cd = te.cd;
         if (cd != null) {
            // The stored text is parsed again into an object; text that is not a valid JSON object
            // makes this throw JSONException.
            m.put("cd", new JSONObject(cd));
         }

         tapesJson.put(key, m);
      }

        root.put("tapes", tapesJson);
        
        // Indents nested levels by two spaces.
        String json = root.toString(2);
        json.getClass();
        
        // Turns escaped forward slashes back into plain "/" so paths and similar values stay
        // readable in the output.
        return StringCase.replace(json, "\\/", "/");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Returns true only when the other object is a DravodorIndex with the same sort mode,
            // a rack the helper judges equal, and equal tape maps.
            return other instanceof DravodorIndex && this.rackSort == ((DravodorIndex)other).rackSort && KotlinRuntimeHelpers.equal(this.rack, ((DravodorIndex)other).rack) && this.tapes.equals(((DravodorIndex)other).tapes);
         } else {
            return true;
         }
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields with the usual 31 multiplier, so indexes that are equal by
        // equals get the same hash.
        int result = this.rackSort.hashCode();
                result = 31 * result + this.rack.hashCode();
                result = 31 * result + this.tapes.hashCode();
                return result;
    }

    @Override
    public final String toString() {
        return "DravodorIndex(rackSort=" + this.rackSort + ", rack=" + this.rack + ", tapes=" + this.tapes + ")";
    }
}
