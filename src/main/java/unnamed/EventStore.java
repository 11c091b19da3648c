package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The client's event store. Events are appended to a current file (events.tmp); rollover renames it
 * to events-N (N counting up; a split file's halves are events-N-1, events-N-2), which an upload then
 * takes (files holds the taken ones) and deletes or releases. Saved
 * values (session, event ids, device id) live in values.json.
 */
public final class EventStore implements EventStorage {
    private static final String FINISHED = "events-\\d+(-\\d+)*";
    public File directory;
    public int index;
    public JSONArray current = new JSONArray();
    public JSONObject values = new JSONObject();
    public final Set files = new HashSet();

    /** Opens the store in dir, picking up events and values a previous run left. */
    public synchronized void open(File dir) throws IOException {
        this.directory = dir;
        dir.mkdirs();
        File saved = new File(directory, "values.json");
        try {
            values = saved.exists() ? new JSONObject(readText(saved.getPath())) : new JSONObject();
        } catch (JSONException e) {
            values = new JSONObject();
        }
        for (File f : dir.listFiles((d, name) -> name.matches(FINISHED))) {
            index = Math.max(index, (int) order(f)[0] + 1);
        }
        File tmp = new File(directory, "events.tmp");
        try {
            current = tmp.exists() ? new JSONArray(readText(tmp.getPath())) : new JSONArray();
        } catch (JSONException e) {
            current = new JSONArray();
        }
    }

    public synchronized void add(JSONObject event) throws IOException {
        current.put(event);
        write(new File(directory, "events.tmp"), current.toString());
    }

    @Override
    public synchronized void rollover() throws IOException {
        File tmp = new File(directory, "events.tmp");
        if (current.length() == 0) {
            return;
        }
        if (!tmp.exists()) {
            throw new FileNotFoundException(tmp.getPath());
        }
        Files.move(tmp.toPath(), new File(directory, "events-" + index).toPath());
        index++;
        current = new JSONArray();
    }

    /** Finished files not taken by another upload, oldest first; they are taken now. */
    @Override
    public synchronized List readEventFiles() {
        List result = new ArrayList();
        File[] all = directory.listFiles((d, name) -> name.matches(FINISHED));
        Arrays.sort(all, EventStore::compare);
        for (File f : all) {
            if (files.add(f.getPath())) {
                result.add(f.getPath());
            }
        }
        return result;
    }

    @Override
    public EventStore getFileReader() {
        return this;
    }

    public String readText(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Override
    public synchronized void releaseFile(String path) {
        files.remove(path);
    }

    public synchronized void remove(String path) {
        new File(path).delete();
        files.remove(path);
    }

    /** Rewrites a taken file with the events still to send, or removes it when none are left. */
    public synchronized void replace(String path, JSONArray events) throws IOException {
        if (events.length() == 0) {
            remove(path);
            return;
        }
        write(new File(path), events.toString());
        files.remove(path);
    }

    /** Writes events to file; finished drops its ".tmp" so uploads take it (split halves). */
    public synchronized void writeIndex(List events, File file, boolean finished) throws IOException {
        write(file, new JSONArray(events).toString());
        if (finished && file.getName().endsWith(".tmp")) {
            String name = file.getName();
            Files.move(file.toPath(), new File(file.getParentFile(), name.substring(0, name.length() - 4)).toPath());
        }
    }

    public void deleteFile(String path) {
        remove(path);
    }

    private static int compare(File a, File b) {
        long[] x = order(a);
        long[] y = order(b);
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            if (x[i] != y[i]) {
                return Long.compare(x[i], y[i]);
            }
        }
        return Integer.compare(x.length, y.length);
    }

    /** A finished file's numbers: events-3 is {3}, its split halves events-3-1 and events-3-2. */
    private static long[] order(File file) {
        String[] parts = file.getName().substring(7).split("-");
        long[] numbers = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Long.parseLong(parts[i]);
        }
        return numbers;
    }

    public synchronized long getLong(StorageKey key, long fallback) {
        return values.optLong(key.rawKey, fallback);
    }

    public synchronized String getString(StorageKey key) {
        return values.optString(key.rawKey, null);
    }

    public synchronized void put(StorageKey key, Object value) throws IOException {
        try {
            values.put(key.rawKey, value);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        write(new File(directory, "values.json"), values.toString());
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
