/*
 * Serves, on a free loopback port and one connection at a time, a JSON album search over the
 * albums given to add, where each match links to that album's picture under /art/.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the online album search the cover lookup asks (which can't be reached here): a
 * local HTTP server that answers the app's album search from the albums added to it, each with
 * the picture given, and serves those pictures. Point the app at url() with
 * -Ddravodor.covers.url=...; without that property the app's own address stays in use.
 */
public final class CoverSearchServer implements AutoCloseable {
    private static final class Album {
        final String artist;
        final String title;
        final byte[] picture;

        Album(String artist, String title, byte[] picture) {
            this.artist = artist;
            this.title = title;
            this.picture = picture;
        }
    }

    public final List<String> queries = new CopyOnWriteArrayList<>();
    private final List<Album> albums = new CopyOnWriteArrayList<>();
    private final ServerSocket socket;

    public CoverSearchServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "cover-search-server");
        thread.setDaemon(true);
        thread.start();
    }

    public void add(String artist, String title, byte[] picture) {
        albums.add(new Album(artist, title, picture));
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/search";
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException | JSONException e) {
                // closed, or a client that went away: wait for the next one
            }
        }
    }

    private void handle(Socket client) throws IOException, JSONException {
        InputStream in = client.getInputStream();
        String request = readLine(in);
        while (!readLine(in).isEmpty()) {
            // headers are not needed
        }
        String path = request.split(" ")[1];
        OutputStream out = client.getOutputStream();
        // The size in the picture path is ignored and the bytes given to add are always sent as
        // they are, whereas the public artwork links return a picture of the size the path asks
        // for.
        if (path.startsWith("/art/")) {
            // /art/<index>/<size>bb.jpg
            Album album = albums.get(Integer.parseInt(path.split("/")[2]));
            answer(out, "image/jpeg", album.picture);
            return;
        }
        String term = "";
        for (String pair : path.substring(path.indexOf('?') + 1).split("&")) {
            if (pair.startsWith("term=")) {
                term = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        queries.add(term);
        JSONArray results = new JSONArray();
        for (int i = 0; i < albums.size(); i++) {
            Album album = albums.get(i);
            if (matches(term, album)) {
                results.put(new JSONObject().put("collectionName", album.title).put("artistName", album.artist)
                        .put("artworkUrl100", "http://127.0.0.1:" + socket.getLocalPort() + "/art/" + i + "/100x100bb.jpg"));
            }
        }
        JSONObject body = new JSONObject().put("resultCount", results.length()).put("results", results);
        answer(out, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    // Every word of the search text appears in the album's artist or title.
    private static boolean matches(String term, Album album) {
        String text = (album.artist + " " + album.title).toLowerCase(Locale.ROOT);
        for (String word : term.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static void answer(OutputStream out, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
