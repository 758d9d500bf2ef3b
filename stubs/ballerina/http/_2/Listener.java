// stand-in: HTTP listener on the JDK's com.sun.net.httpserver that serves service objects
package ballerina.http._2;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves each attached service object at its base path. A request to
 * {@code <basePath>/<p1>/.../<pn>/<resource>} runs
 * {@code service.call(strand, resource, {caller, message, p1, ..., pn})} on a new strand, where
 * message is the JSON body read back as a record (null when the body is empty) and the p's are
 * BStrings. The resource answers through the {@link Caller}; a resource that throws is answered
 * with 500 and {"message": ...}, one that does not answer with 500 and no body.
 */
public class Listener {

    private static final StrandMetadata METADATA = new StrandMetadata("ballerina", "http", "2", null, "onMessage");
    private static final Scheduler SCHEDULER = new Scheduler();

    private final String host;
    private final int port;
    private HttpServer server;
    private ExecutorService executor;
    private final List<Object[]> services = new ArrayList<>();

    public Listener(BString host, long port) {
        this.host = host.getValue();
        this.port = (int) port;
    }

    public void attach(BObject service, BString basePath) {
        services.add(new Object[]{service, basePath.getValue()});
    }

    /**
     * Binds and starts serving; returns null, or an error when the address cannot be bound.
     */
    public Object start() {
        try {
            server = HttpServer.create(new InetSocketAddress(host, port), 0);
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString("failed to start listener on " + host + ":" + port + ": " + e));
        }
        for (Object[] entry : services) {
            BObject service = (BObject) entry[0];
            String basePath = (String) entry[1];
            server.createContext(basePath, exchange -> dispatch(service, basePath, exchange));
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-listener");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return null;
    }

    /** The bound port (the chosen one when the listener was made with port 0). */
    public long getPort() {
        return server.getAddress().getPort();
    }

    /** Stops taking requests; waits up to a second for the ones being answered. */
    public void stop() {
        if (server != null) {
            server.stop(1);
            executor.shutdown();
            server = null;
        }
    }

    private static void dispatch(BObject service, String basePath, HttpExchange exchange) throws IOException {
        Caller caller = new Caller(exchange);
        try {
            String[] segments = exchange.getRequestURI().getPath().substring(basePath.length()).split("/");
            List<Object> args = new ArrayList<>();
            args.add(caller);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            args.add(body.isBlank() ? null : Json.read(body));
            String resource = null;
            for (String segment : segments) {
                if (segment.isEmpty()) {
                    continue;
                }
                if (resource != null) {
                    args.add(StringUtils.fromString(resource));
                }
                resource = segment;
            }
            Strand strand = new Strand(null, METADATA, SCHEDULER, null, new HashMap<>(), null);
            service.call(strand, String.valueOf(resource), args.toArray());
        } catch (RuntimeException e) {
            if (!caller.responded()) {
                MapValue<BString, Object> answer = new MapValueImpl<>();
                answer.put(StringUtils.fromString("message"), StringUtils.fromString(String.valueOf(e.getMessage())));
                caller.respond(500, answer);
            }
        }
        if (!caller.responded()) {
            caller.respond(500, null);
        }
    }
}
