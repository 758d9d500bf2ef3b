// stand-in: HTTP client on the JDK's java.net.http that posts a record and reads the answer
package ballerina.http._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * Posts to {@code <url><path>}. The answer is a {@link Response} (any status); a failed exchange
 * (no connection, bad URL, unreadable body) is an error value.
 */
public class Client {

    private static final HttpClient HTTP = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    private final String url;

    public Client(BString url) {
        this.url = url.getValue();
    }

    public Object post(Strand strand, BString path, Object message) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url + path.getValue()))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(Json.write(message), StandardCharsets.UTF_8))
                    .build();
            HttpResponse<String> response = HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            String body = response.body();
            return new Response(response.statusCode(), body == null || body.isBlank() ? null : Json.read(body));
        } catch (IOException | RuntimeException e) {
            return new ErrorValue(StringUtils.fromString("request to " + url + path + " failed: " + e));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ErrorValue(StringUtils.fromString("request to " + url + path + " interrupted"));
        }
    }

    /** Status code and the JSON body read back (null when the body is empty). */
    public static final class Response {
        public final long statusCode;
        public final Object payload;

        Response(long statusCode, Object payload) {
            this.statusCode = statusCode;
            this.payload = payload;
        }
    }
}
