/*
 * Wraps one HTTP client bound to an initiator's registration url. $init$ builds the Client and
 * stores it in httpClient through setOnInitialization, and register casts that field back to
 * Client, posts the request and hands the raw response to Participant2pcClientEP.payload, which
 * turns failed or non-200 exchanges into errors. call, get and set are the runtime's name-based
 * entry points and know only the one field, so register must not run before $init$ has stored the
 * client.
 */
package velritix.transaction._0;

import ballerina.http._2.Client;

import velritix.transaction._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Client of an initiator's registration resource at registerAtURL: register posts the
 * registration request and gives the answer record ({transactionId, coordinatorProtocols}), or
 * an error carrying the initiator's message when it did not answer 200.
 */
public class $value$InitiatorClientEP extends AbstractObjectValue implements BObject {
    /**
     * Held as Object so the name-based setters can store any value; register casts it to Client,
     * so any other stored value makes register throw ClassCastException.
     */
    Object httpClient;

    public $value$InitiatorClientEP(Type type) {
        super(type);
    }

    public Object $init$(Strand strand, BString registerAtURL) {
        // Uses setOnInitialization rather than set, so checkFieldUpdate is skipped during
        // construction; the key constant must read httpClient, or this throws a runtime error.
        setOnInitialization($_string_constants_0.$bString18, new Client(registerAtURL));
        return null;
    }

    public Object register(Strand strand, MapValue registrationRequest) {
        // No status check happens here; the response is passed on as is, including an error value
        // from the exchange.
        Object response = ((Client) httpClient).post(strand, $_string_constants_0.$bString0, registrationRequest);
        // Reuses the participant client's status handling, so both clients turn failed or non-200
        // answers into errors in the same way.
        return $value$Participant2pcClientEP.payload(strand, response);
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "$init$":
                return $init$(aStrand, (BString) aArgs[0]);
            case "register":
                return register(aStrand, (MapValue) aArgs[0]);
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
