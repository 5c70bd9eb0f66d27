/*
 * start makes a temporary data folder, loads seed.json into Data, registers appRequest on the
 * teacher port and lets each area attach itself. It then opens an HttpListener on every HTTP port,
 * all sharing one cached pool of daemon threads, and starts FTP with the directories and the one
 * write-permitted user from the "ftp" config; if any step fails, it stops what has started and
 * rethrows. A request is matched against its port's routes in the order they were registered,
 * segment by segment, where {name} captures a variable and a GET route also takes HEAD. The
 * handler runs while holding the Data lock, so only one handler runs at a time, and a handler that
 * sends nothing gets a 500 JSON answer. appRequest finds the service by serviceId and, unless the
 * service has already responded, sends its result with sendEnvelope; stop runs only once and
 * deletes the data folder.
 */
package schoolplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in of the school platform the MentorX app talks to (its teacher server, resource
 * service, user centre, exam analysis, class-card services, web portal and FTP store), which can't
 * be had here. It listens on one address, on every port the app's code names, keeps its data in
 * memory (seeded from seed.json on the class path) and computes each answer from the request and
 * that data. Each area of the app has its own class of calls (AccountArea, ResourceArea …); a path
 * or service id nobody registered answers 404. HTTP goes through {@link HttpListener}, FTP through
 * Apache FtpServer. -Dschoolplatform.verbose=true logs each request (main turns it on).
 * <p>
 * Start: {@code PlatformServer.start(host)} in a test, or {@code main} (host from args[0], else the
 * mentorx.host system property, else 127.0.0.1), which runs until killed.
 */
public final class PlatformServer {
    /** Teacher server: appRequest and teacher/homework/*.do (HttpService, TaskCenterService). */
    public static final int TEACHER = 9004;
    /** Resource service under /edu-resource/a/ and the chunked /upload/ calls. */
    public static final int RESOURCE = 9020;
    /** User centre and textbook trees under /jeuc/api/ (XService). */
    public static final int JEUC = 9001;
    /** Exam analysis under /analysis/f/teaching/ (ExamService). */
    public static final int ANALYSIS = 9009;
    /** EA service under /ea/api/, and the parents' feedback service. */
    public static final int EA = 8888;
    /** Class-card space service under /jeuc/api/ea/ (BanPaiHttpService). */
    public static final int BANPAI = 9037;
    /** Class-card timetable service under /ClassCard/ (BanPaiClassTableHttpService). */
    public static final int CLASSCARD = 9033;
    /** Class-card timetable upload (AddKeTableUrl). */
    public static final int KETABLE = 5007;
    /** The web portal (edu-portal.example). */
    public static final int PORTAL = 80;
    /** FTP store of componet/FtpUtil. */
    public static final int FTP = 5021;

    static final int[] HTTP_PORTS = {TEACHER, RESOURCE, JEUC, ANALYSIS, EA, BANPAI, CLASSCARD, KETABLE, PORTAL};

    /** The one endpoint that carries most calls, dispatched on serviceId. */
    public static final String APP_REQUEST = "/Teacher/appRequest";

    private static final class Route {
        final String method;
        final String[] segments;
        final Area.Handler handler;

        Route(String method, String path, Area.Handler handler) {
            this.method = method.toUpperCase();
            this.segments = Exchange.normalise(path).split("/");
            this.handler = handler;
        }

        /** The path variables when the route takes this request; null otherwise. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals("*") && !this.method.equals(method)
                    && !(this.method.equals("GET") && method.equals("HEAD"))) {
                return null;
            }
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }

        String key() {
            StringBuilder b = new StringBuilder(method);
            for (String s : segments) {
                b.append('/').append(s.startsWith("{") ? "{}" : s);
            }
            return b.toString();
        }
    }

    private final String host;
    private final Data data;
    private final boolean verbose;
    private final Map<String, Area.Service> services = new HashMap<>();
    private final Map<Integer, List<Route>> routes = new LinkedHashMap<>();
    private final List<HttpListener> listeners = new ArrayList<>();
    private ExecutorService executor;
    private FtpServer ftp;
    private boolean stopped;

    private PlatformServer(String host, Path dir) {
        this.host = host;
        this.data = new Data(dir);
        this.verbose = Boolean.getBoolean("schoolplatform.verbose");
        for (int port : HTTP_PORTS) {
            routes.put(port, new ArrayList<Route>());
        }
    }

    /** Starts the server on every port of that address, with fresh seed data; returns it running. */
    public static PlatformServer start(String host) throws IOException {
        PlatformServer s = new PlatformServer(host, Files.createTempDirectory("schoolplatform-"));
        try {
            s.data.load("seed.json");
            s.addRoute(TEACHER, "*", APP_REQUEST, new Area.Handler() {
                @Override
                public void handle(Exchange ex) throws Exception {
                    s.appRequest(ex);
                }
            });
            for (Area area : Arrays.asList(new AccountArea(), new ResourceArea(), new ResearchArea(), new TaskArea(),
                    new RecordArea(), new EvaluationArea(), new ExamArea(), new ClassCardArea())) {
                area.attach(s);
            }
            s.startHttp();
            s.startFtp();
        } catch (IOException | RuntimeException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    /** Stops every port and removes the data folder. */
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        for (HttpListener listener : listeners) {
            listener.close();
        }
        if (ftp != null) {
            ftp.stop();
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        delete(data.dir().toFile());
    }

    public String host() {
        return host;
    }

    public Data data() {
        return data;
    }

    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : System.getProperty("mentorx.host", "127.0.0.1");
        if (System.getProperty("schoolplatform.verbose") == null) {
            System.setProperty("schoolplatform.verbose", "true");
        }
        final PlatformServer server = start(host);
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                server.stop();
                stopped.countDown();
            }
        });
        System.out.println("School platform stand-in on " + host + ": HTTP ports "
                + Arrays.toString(HTTP_PORTS) + ", FTP " + FTP + ", data in " + server.data.dir());
        stopped.await();
    }

    // ---- registration (through Area) ----

    void addService(String serviceId, Area.Service service) {
        if (services.containsKey(serviceId)) {
            throw new IllegalStateException("serviceId registered twice: " + serviceId);
        }
        services.put(serviceId, service);
    }

    void addRoute(int port, String method, String path, Area.Handler handler) {
        List<Route> list = routes.get(port);
        if (list == null) {
            throw new IllegalArgumentException("no HTTP port " + port);
        }
        Route route = new Route(method, path, handler);
        for (Route r : list) {
            if (r.key().equals(route.key())) {
                throw new IllegalStateException("route registered twice: " + method + " :" + port + path);
            }
        }
        list.add(route);
    }

    // ---- serving ----

    private void startHttp() throws IOException {
        final AtomicInteger n = new AtomicInteger();
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "schoolplatform-http-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        for (int port : HTTP_PORTS) {
            try {
                listeners.add(new HttpListener(host, port, executor, this::dispatch));
            } catch (IOException e) {
                throw new IOException("cannot listen on " + host + ":" + port + ": " + e.getMessage(), e);
            }
        }
    }

    private void dispatch(HttpListener.Request request) throws IOException {
        String what = request.method + " :" + request.localPort + " " + request.target;
        Exchange ex = new Exchange(request);
        try {
            String[] path = ex.path().split("/");
            Route found = null;
            Map<String, String> vars = null;
            for (Route r : routes.get(ex.port())) {
                vars = r.match(ex.method(), path);
                if (vars != null) {
                    found = r;
                    break;
                }
            }
            if (found == null) {
                ex.notFound("nothing serves " + ex.method() + " " + ex.path() + " on port " + ex.port());
            } else {
                ex.pathParams(vars);
                synchronized (data) {
                    found.handler.handle(ex);
                }
                if (!ex.responded()) {
                    ex.sendJson(500, Json.obj("status", 500, "message", "no answer from " + ex.path()));
                }
            }
            log(what + " -> " + (found == null ? "404" : "ok"));
        } catch (Exception | Error t) {
            StringWriter trace = new StringWriter();
            t.printStackTrace(new PrintWriter(trace));
            System.err.println("schoolplatform: " + what + " failed\n" + trace);
            if (!ex.responded()) {
                ex.sendJson(500, Json.obj("status", 500, "message", String.valueOf(t)));
            }
        }
    }

    private void appRequest(Exchange ex) throws Exception {
        String serviceId = ex.serviceId();
        if (serviceId == null || serviceId.isEmpty()) {
            ex.badRequest("appRequest without serviceId");
            return;
        }
        Area.Service service = services.get(serviceId);
        if (service == null) {
            ex.notFound("no service " + serviceId);
            return;
        }
        if (ex.envelope() == null) {
            ex.badRequest("param of " + serviceId + " is not a JSON envelope");
            return;
        }
        JsonObject params = ex.params();
        JsonElement content = service.call(ex, params);
        if (!ex.responded()) {
            ex.sendEnvelope(content);
        }
    }

    private void log(String line) {
        if (verbose) {
            System.err.println("schoolplatform: " + line);
        }
    }

    // ---- FTP ----

    private void startFtp() throws IOException {
        JsonObject conf = data.object("ftp");
        Path home = data.ftpHome();
        Files.createDirectories(home);
        for (String dir : Json.strings(conf.getAsJsonArray("dirs"))) {
            Files.createDirectories(home.resolve(dir));
        }
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(host);
        listener.setPort(FTP);
        DataConnectionConfigurationFactory dataConnection = new DataConnectionConfigurationFactory();
        dataConnection.setPassiveAddress(host);
        dataConnection.setPassiveExternalAddress(host);
        listener.setDataConnectionConfiguration(dataConnection.createDataConnectionConfiguration());
        factory.addListener("default", listener.createListener());

        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName(Json.str(conf, "user"));
        user.setPassword(Json.str(conf, "password"));
        user.setHomeDirectory(home.toString());
        user.setAuthorities(Collections.<Authority>unmodifiableList(Arrays.<Authority>asList(
                new WritePermission(), new ConcurrentLoginPermission(20, 20), new TransferRatePermission(0, 0))));
        try {
            userManager.save(user);
            factory.setUserManager(userManager);
            ftp = factory.createServer();
            ftp.start();
        } catch (FtpException | RuntimeException e) {
            throw new IOException("cannot start FTP on " + host + ":" + FTP + ": " + e.getMessage(), e);
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
