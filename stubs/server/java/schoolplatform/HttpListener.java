/*
 * Binds one server socket on the given host and port and starts a daemon thread that accepts
 * connections and hands each one to the given executor. A worker reads the head byte by byte up to
 * the blank line, up to 64 KiB, and splits out the method, the target re-decoded as UTF-8, and the
 * headers with lower-case names. It answers an Expect: 100-continue, then reads a chunked or
 * Content-Length body. It passes a Request carrying the socket's output stream to the Dispatcher,
 * which can answer through respond, and the socket is closed after dispatch whatever the outcome.
 * close ends the accept loop by closing the server socket.
 */
package schoolplatform;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * A minimal HTTP/1.1 listener for one port: one request per connection, answered with
 * "Connection: close". The JDK's com.sun.net.httpserver can't be used: it parses the request
 * target with java.net.URI and refuses (400) the app's appRequest calls, whose JSON "param" OkHttp
 * sends with "{" and "}" unescaped. This listener keeps the target as sent.
 */
final class HttpListener {
    /** A parsed request, handed to the server's dispatcher. */
    static final class Request {
        final String method;
        final String target;
        /** Header names in lower case. */
        final Map<String, List<String>> headers;
        final byte[] body;
        final InetAddress localAddress;
        final int localPort;
        final OutputStream out;

        Request(String method, String target, Map<String, List<String>> headers, byte[] body,
                InetAddress localAddress, int localPort, OutputStream out) {
            this.method = method;
            this.target = target;
            this.headers = headers;
            this.body = body;
            this.localAddress = localAddress;
            this.localPort = localPort;
            this.out = out;
        }

        String header(String name) {
            List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    interface Dispatcher {
        void dispatch(Request request) throws IOException;
    }

    private static final int MAX_HEAD = 64 * 1024;

    private final ServerSocket socket;
    private final ExecutorService workers;
    private final Dispatcher dispatcher;
    private final Thread acceptor;

    HttpListener(String host, int port, ExecutorService workers, Dispatcher dispatcher) throws IOException {
        this.workers = workers;
        this.dispatcher = dispatcher;
        this.socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(host, port), 50);
        acceptor = new Thread(this::accept, "schoolplatform-accept-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            final Socket client;
            try {
                client = socket.accept();
            } catch (IOException e) {
                return; // closed
            }
            try {
                workers.execute(() -> serve(client));
            } catch (RuntimeException e) {
                closeQuietly(client); // shutting down
            }
        }
    }

    private void serve(Socket client) {
        try {
            client.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            String head = readHead(in);
            if (head == null) {
                return;
            }
            String[] lines = head.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            if (requestLine.length < 2) {
                simple(out, 400, "bad request line");
                return;
            }
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    String name = lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    List<String> values = headers.get(name);
                    if (values == null) {
                        values = new ArrayList<>();
                        headers.put(name, values);
                    }
                    values.add(lines[i].substring(colon + 1).trim());
                }
            }
            if ("100-continue".equalsIgnoreCase(first(headers, "expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(first(headers, "transfer-encoding"))) {
                body = readChunked(in);
            } else {
                String length = first(headers, "content-length");
                body = readFully(in, length == null ? 0 : Integer.parseInt(length.trim()));
            }
            dispatcher.dispatch(new Request(requestLine[0].toUpperCase(Locale.ROOT), new String(
                    requestLine[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    headers, body, client.getLocalAddress(), client.getLocalPort(), out));
            out.flush();
        } catch (SocketException ignored) {
            // the client went away
        } catch (IOException | RuntimeException e) {
            System.err.println("schoolplatform: connection on port " + client.getLocalPort() + " failed: " + e);
        } finally {
            closeQuietly(client);
        }
    }

    /** Writes a whole answer; the connection closes after it. */
    static void respond(OutputStream out, String method, int status, String contentType, byte[] body) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason(status)).append("\r\n");
        head.append("Content-Type: ").append(contentType).append("\r\n");
        head.append("Content-Length: ").append(body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(body);
        }
        out.flush();
    }

    private static void simple(OutputStream out, int status, String text) throws IOException {
        respond(out, "GET", status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 500: return "Internal Server Error";
            default: return "Status";
        }
    }

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The request line and headers up to the blank line; null when the client sent nothing. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0D0A0D0A) {
                byte[] bytes = head.toByteArray();
                return new String(bytes, 0, bytes.length - 4, StandardCharsets.ISO_8859_1);
            }
            if (head.size() > MAX_HEAD) {
                throw new IOException("request head too long");
            }
        }
        return head.size() == 0 ? null : head.toString("ISO-8859-1").trim();
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] body = new byte[length];
        int off = 0;
        while (off < length) {
            int n = in.read(body, off, length - off);
            if (n < 0) {
                throw new IOException("body ended after " + off + " of " + length + " bytes");
            }
            off += n;
        }
        return body;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String sizeLine = readLine(in);
            int semi = sizeLine.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? sizeLine : sizeLine.substring(0, semi)).trim(), 16);
            if (size == 0) {
                while (!readLine(in).isEmpty()) {
                    // trailers
                }
                return body.toByteArray();
            }
            body.write(readFully(in, size));
            readLine(in);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b < 0 && line.size() == 0) {
            throw new IOException("connection closed in a chunked body");
        }
        return line.toString("ISO-8859-1");
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
