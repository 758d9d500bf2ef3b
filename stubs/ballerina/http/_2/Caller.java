// stand-in: the caller object through which a service resource answers an HTTP request
package ballerina.http._2;

import com.sun.net.httpserver.HttpExchange;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One method, respond(statusCode, message): writes the status and the message (a record, a list
 * or a scalar; nil sends no body) as JSON. Answering twice is an error.
 */
public class Caller extends AbstractObjectValue implements BObject {

    static final BObjectType TYPE = new BObjectType("Caller", new Module("ballerina", "http", "2", false), 0);

    private final HttpExchange exchange;
    private boolean responded;

    Caller(HttpExchange exchange) {
        super(TYPE);
        this.exchange = exchange;
    }

    boolean responded() {
        return responded;
    }

    public Object respond(long statusCode, Object message) {
        if (responded) {
            return new ErrorValue(StringUtils.fromString("response already sent"));
        }
        responded = true;
        try {
            byte[] body = message == null ? new byte[0] : Json.write(message).getBytes(StandardCharsets.UTF_8);
            // The content type is always application/json here, while the library's caller derives
            // it from the payload and gives a string text/plain.
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders((int) statusCode, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return null;
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString("failed to respond: " + e));
        }
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if ("respond".equals(funcName)) {
            return respond((Long) args[0], args[1]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
