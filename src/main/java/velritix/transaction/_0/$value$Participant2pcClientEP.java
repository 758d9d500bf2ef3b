/*
 * HTTP client for a participant's 2pc service. prepare and notify each build a fresh request map
 * with message, post it through the Client that $init$ stored in httpClient, and pass the response
 * to answer. answer goes through payload, which keeps a 200 map answer and turns anything else
 * into an error from commons.prepareError. payload is static and is also used by
 * InitiatorClientEP.register, so both clients share its error rules. RemoteParticipant reaches
 * prepare and notify by name through call, on the instance that commons.getParticipant2pcClient
 * caches per url.
 */
package velritix.transaction._0;

import ballerina.http._2.Client;

import velritix.transaction._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Client of a participant's 2pc service at one protocol url: prepare and notify post
 * {transactionId[, message]} to url/prepare and url/notify and give the answer's message, or an
 * error carrying it when the service did not answer 200.
 */
public class $value$Participant2pcClientEP extends AbstractObjectValue implements BObject {
    Object httpClient;

    public $value$Participant2pcClientEP(Type type) {
        super(type);
    }

    public Object $init$(Strand strand, BString participantURL) {
        setOnInitialization($_string_constants_0.$bString18, new Client(participantURL));
        return null;
    }

    public Object prepare(Strand strand, BString transactionId) {
        // A new map on every call, so the extra entry that notify adds never leaks into a later
        // prepare.
        MapValue<BString, Object> request = message(transactionId);
        return answer(strand, ((Client) httpClient).post(strand, $_string_constants_0.$bString6, request));
    }

    public Object notify(Strand strand, BString transactionId, BString message) {
        MapValue<BString, Object> request = message(transactionId);
        // Only notify adds this second entry, holding the action; prepare sends the transaction id
        // alone.
        request.put($_string_constants_0.$bString4, message);
        return answer(strand, ((Client) httpClient).post(strand, $_string_constants_0.$bString7, request));
    }

    static MapValue<BString, Object> message(BString transactionId) {
        // The map type is not read-only, which lets notify add its second entry after message
        // returns.
        MapValue<BString, Object> message = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        message.put($_string_constants_0.$bString8, transactionId);
        return message;
    }

    /**
     * A 200 answer's message field; for another status an error with that message (or "HTTP
     * status N" when there is none); a failed exchange's error as it is.
     */
    static Object answer(Strand strand, Object response) {
        Object record = payload(strand, response);
        // An error from payload passes through unchanged; otherwise payload guarantees a map, and
        // a missing key gives null.
        return record instanceof BError ? record : ((MapValue) record).get($_string_constants_0.$bString4);
    }

    /** The 200 answer's record, or an error as described for answer. */
    static Object payload(Strand strand, Object response) {
        if (response instanceof BError) {
            return response;
        }
        Client.Response answer = (Client.Response) response;
        // Read before the status test, so a non-200 answer can still carry the service's own text;
        // a payload that is not a map leaves this null.
        Object message = answer.payload instanceof MapValue
                ? ((MapValue) answer.payload).get($_string_constants_0.$bString4) : null;
        // Both conditions are needed: a 200 whose body is not a map is treated like a failure and
        // becomes an error.
        if (answer.statusCode == 200 && answer.payload instanceof MapValue) {
            return answer.payload;
        }
        // Example: status 503 with no string under the message key gives an error whose message is
        // the constant prefix followed by 503; a non-string value there also falls back to the
        // prefix.
        return commons.prepareError(strand, message instanceof BString ? (BString) message
                : $_string_constants_0.$bString101.concat(StringUtils.fromString(String.valueOf(answer.statusCode))), null);
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "$init$":
                return $init$(aStrand, (BString) aArgs[0]);
            case "prepare":
                return prepare(aStrand, (BString) aArgs[0]);
            case "notify":
                // notify needs two BString arguments; with fewer, aArgs[1] throws
                // ArrayIndexOutOfBoundsException before any request is sent.
                return notify(aStrand, (BString) aArgs[0], (BString) aArgs[1]);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + aFuncName));
    }

    public Object get(BString aFieldName) {
        return get(aFieldName.getValue());
    }

    public Object get(String aFieldName) {
        if ("httpClient".equals(aFieldName)) {
            return httpClient;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }

    public void set(BString aFieldName, Object aValue) {
        checkFieldUpdate(aFieldName.getValue(), aValue);
        setOnInitialization(aFieldName, aValue);
    }

    public void setOnInitialization(BString aFieldName, Object aValue) {
        if ("httpClient".equals(aFieldName.getValue())) {
            httpClient = aValue;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }
}
