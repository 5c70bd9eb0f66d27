package schoolplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One area of the stand-in server (account, resources, research …). An area registers its calls in
 * {@link #register()}: appRequest service ids with {@link #service}, anything else by port, method
 * and path with {@link #route}. A call registered twice stops the server from starting.
 */
public abstract class Area {
    /** An appRequest call: gets the envelope's parameters, returns what goes in body.content. */
    public interface Service {
        JsonElement call(Exchange ex, JsonObject params) throws Exception;
    }

    /** Any other call: answers through the exchange (ex.sendJson …). */
    public interface Handler {
        void handle(Exchange ex) throws Exception;
    }

    private PlatformServer server;

    final void attach(PlatformServer server) {
        this.server = server;
        register();
    }

    /** Registers this area's calls (and loads its own seed file, if any, with data().load(…)). */
    protected abstract void register();

    /** Serves appRequest?serviceId=id on port 9004 (POST and GET); the answer goes in the envelope. */
    protected final void service(String serviceId, Service service) {
        server.addService(serviceId, service);
    }

    /**
     * Serves a path on a port. method is "GET", "POST" … or "*" for any; path is the whole path,
     * repeated slashes collapsed, and may hold variables: "/jeuc/api/uc/ucUser/{uid}/{userType}".
     */
    protected final void route(int port, String method, String path, Handler handler) {
        server.addRoute(port, method, path, handler);
    }

    protected final Data data() {
        return server.data();
    }

    /** The address the server listens on (for URLs it hands out). */
    protected final String host() {
        return server.host();
    }
}
