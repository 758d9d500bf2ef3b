/*
 * Represents a participant living in another process, holding its id, the transaction id and its
 * registered protocol records. prepare and notify look a protocol up by name with protocolNamed,
 * then delegate to prepareMe and notifyMe, which fetch the cached Participant2pcClientEP for the
 * protocol's url from commons and invoke it by name. TwoPhaseCommitTransaction drives prepare and
 * notify through call. prepare wraps its answer in a two-element tuple together with this object,
 * while notify without a name fans out over every protocol and folds the answers into one outcome.
 * init sets all fields through setOnInitialization.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * A participant in another process, as the initiator sees it: its id, the transaction, and the
 * protocols it registered (RemoteProtocol records: name and url). It answers prepare and notify
 * like LocalParticipant, by calling the participant's 2pc service at the protocol's url.
 */
public class $value$RemoteParticipant extends AbstractObjectValue implements BObject {
    BString participantId;
    BString transactionId;
    /**
     * A list of protocol maps; protocolNamed and notify cast each element to MapValue, so any
     * other element type throws ClassCastException.
     */
    ArrayValue participantProtocols;

    public $value$RemoteParticipant(Type type) {
        super(type);
    }

    public Object $init$(Strand strand, BString participantId, BString transactionId, ArrayValue participantProtocols) {
        // $init$ and init share one body, so both construction and an explicit init call through
        // call reach the same field setup.
        return init(strand, participantId, transactionId, participantProtocols);
    }

    public Object init(Strand strand, BString participantId, BString transactionId, ArrayValue participantProtocols) {
        // setOnInitialization goes straight to set(String, Object), skipping the checkFieldUpdate
        // that the BString set performs.
        setOnInitialization($_string_constants_0.$bString16, participantId);
        setOnInitialization($_string_constants_0.$bString8, transactionId);
        setOnInitialization($_string_constants_0.$bString17, participantProtocols);
        return null;
    }

    /**
     * [prepareMe's answer, this] for the first protocol named protocol; [nil, this] when the
     * participant did not register that protocol.
     */
    public ArrayValue prepare(Strand strand, BString protocol) {
        Object result = null;
        // Only the first protocol whose name matches is used; later records with the same name are
        // ignored.
        MapValue match = protocolNamed(protocol);
        if (match != null) {
            result = prepareMe(strand, (BString) match.get($_string_constants_0.$bString3));
        }
        // TwoPhaseCommitTransaction reads only element 0 of this tuple and treats null as no vote
        // for that protocol, so asking for an unregistered protocol never makes it abort.
        ListInitialValueEntry[] entries = {new ListInitialValueEntry.ExpressionEntry(result),
                new ListInitialValueEntry.ExpressionEntry(this)};
        return (ArrayValue) new TypedescValueImpl($_tuple_type_constants.$tupleType0, new MapValue[0])
                .instantiate(strand, (BInitialValueEntry[]) entries);
    }

    /** The participant's vote (prepared, aborted, committed, read-only) or an error. */
    public Object prepareMe(Strand strand, BString protocolUrl) {
        BObject client = (BObject) commons.getParticipant2pcClient(strand, protocolUrl);
        // The varargs carry transactionId as the single argument that Participant2pcClientEP's
        // call dispatch expects for prepare.
        return client.call(strand, "prepare", transactionId);
    }

    /**
     * With a protocol name, notifies the first protocol of that name (nil if there is none). With
     * nil, notifies every protocol; the outcome is committed for commit, aborted otherwise, or the
     * last error.
     */
    public Object notify(Strand strand, BString action, Object protocolName) {
        // A non-null protocolName must be a BString, or the cast below throws ClassCastException.
        if (protocolName != null) {
            MapValue match = protocolNamed((BString) protocolName);
            return match == null ? null : notifyMe(strand, (BString) match.get($_string_constants_0.$bString3), action);
        }
        Object outcome = TypeChecker.isEqual(action, $_string_constants_0.$bString32)
                ? $_string_constants_0.$bString22 : $_string_constants_0.$bString21;
        // Every protocol is notified even after one answers an error, so one failing url does not
        // stop the rest from being told.
        for (Object protocol : participantProtocols.getValues()) {
            Object result = notifyMe(strand, (BString) ((MapValue) protocol).get($_string_constants_0.$bString3), action);
            // Only errors overwrite outcome. Example: the first protocol answers an error and the
            // second succeeds, so the first error is returned; when both answer errors, the second
            // one is returned.
            if (result instanceof BError) {
                outcome = result;
            }
        }
        return outcome;
    }

    /** The participant's answer to the action (committed or aborted) or an error. */
    public Object notifyMe(Strand strand, BString protocolUrl, BString action) {
        BObject client = (BObject) commons.getParticipant2pcClient(strand, protocolUrl);
        // The action travels as the notify message; what comes back is the service's answer, not
        // the folded outcome that notify computes.
        return client.call(strand, "notify", transactionId, action);
    }

    private MapValue protocolNamed(BString name) {
        for (Object protocol : participantProtocols.getValues()) {
            // TypeChecker.isEqual compares by value, so a different BString instance with the same
            // text still matches.
            if (TypeChecker.isEqual(((MapValue) protocol).get($_string_constants_0.$bString1), name)) {
                return (MapValue) protocol;
            }
        }
        return null;
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "init":
                return init(aStrand, (BString) aArgs[0], (BString) aArgs[1], (ArrayValue) aArgs[2]);
            case "$init$":
                return $init$(aStrand, (BString) aArgs[0], (BString) aArgs[1], (ArrayValue) aArgs[2]);
            case "prepare":
                return prepare(aStrand, (BString) aArgs[0]);
            case "prepareMe":
                return prepareMe(aStrand, (BString) aArgs[0]);
            case "notify":
                return notify(aStrand, (BString) aArgs[0], aArgs[1]);
            case "notifyMe":
                return notifyMe(aStrand, (BString) aArgs[0], (BString) aArgs[1]);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + aFuncName));
    }

    public Object get(BString aFieldName) {
        return get(aFieldName.getValue());
    }

    public Object get(String aFieldName) {
        switch (aFieldName) {
            case "participantId":
                return participantId;
            case "transactionId":
                return transactionId;
            case "participantProtocols":
                return participantProtocols;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }

    public void set(BString aFieldName, Object aValue) {
        // Checks the update before writing; setOnInitialization takes the same switch without this
        // check.
        checkFieldUpdate(aFieldName.getValue(), aValue);
        set(aFieldName.getValue(), aValue);
    }

    /**
     * Shared by both setters: a value of the wrong type fails its cast with ClassCastException,
     * and an unknown name throws a runtime error.
     */
    protected void set(String aFieldName, Object aValue) {
        switch (aFieldName) {
            case "participantId":
                participantId = (BString) aValue;
                return;
            case "transactionId":
                transactionId = (BString) aValue;
                return;
            case "participantProtocols":
                participantProtocols = (ArrayValue) aValue;
                return;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }

    public void setOnInitialization(BString aFieldName, Object aValue) {
        set(aFieldName.getValue(), aValue);
    }
}
