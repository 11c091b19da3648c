/*
 * Runs an HTTP server on a free loopback port, one connection at a time on a daemon thread, which
 * keeps each request body (un-gzipped) in received and answers all requests with responseCode and
 * responseBody.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the analytics HTTP API server (which can't be reached here): a local HTTP server
 * that accepts the app's upload POSTs, un-gzips them, keeps each body in received and answers with
 * responseCode / responseBody. Point the app at url() with -Ddravodor.analytics.url=...
 */
public final class AnalyticsUploadServer implements AutoCloseable {
    public final List<String> received = new CopyOnWriteArrayList<>();
    public volatile int responseCode = 200;
    public volatile String responseBody = "{\"code\":200}";
    private final ServerSocket socket;

    public AnalyticsUploadServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "analytics-upload-server");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/2/httpapi";
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // closed, or a client that went away: wait for the next one
            }
        }
    }

    private void handle(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        int length = 0;
        boolean gzip = false;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-length:")) {
                length = Integer.parseInt(lower.substring(15).trim());
            } else if (lower.startsWith("content-encoding:") && lower.contains("gzip")) {
                gzip = true;
            }
        }
        // Only Content-Length sizes the body, so a chunked upload, which an HTTP server must
        // accept, is read here as empty.
        byte[] body = new byte[length];
        in.readFully(body);
        InputStream bodyStream = new ByteArrayInputStream(body);
        if (gzip) {
            bodyStream = new GZIPInputStream(bodyStream);
        }
        received.add(new String(bodyStream.readAllBytes(), StandardCharsets.UTF_8));
        byte[] answer = responseBody.getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + responseCode + " Status\r\nContent-Type: application/json\r\nContent-Length: "
                + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(answer);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
