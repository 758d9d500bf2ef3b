package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A participant's 2pc service (served at participant2pcCoordinatorBasePath), which the initiator's
 * RemoteParticipant calls. Its resources, {transactionBlockId}/prepare and
 * {transactionBlockId}/notify, hand the request to the LocalParticipant of the participated
 * transaction and answer {message: its result}: 200, or 500 for an error. A transaction this
 * process does not take part in answers 404 Transaction-Unknown.
 */
public class $value$$anonType$_1 extends AbstractObjectValue implements BObject {

    public $value$$anonType$_1(Type type) {
        super(type);
    }

    public Object $init$(Strand strand) {
        return null;
    }

    /** Request {transactionId}; answers the vote: prepared, aborted or committed. */
    public Object prepare(Strand strand, BObject conn, MapValue request, BString transactionBlockId) {
        BString transactionId = (BString) request.get($_string_constants_0.$bString8);
        BObject participant = localParticipant(strand, transactionId, transactionBlockId);
        if (participant == null) {
            return respond(strand, conn, 404L, $_string_constants_0.$bString25);
        }
        return respond(strand, conn, participant.call(strand, "prepareMe", transactionId, transactionBlockId));
    }

    /**
     * Request {transactionId, message: commit or abort}; answers committed or aborted. An abort of
     * a transaction already forgotten here (this participant aborted it) answers aborted.
     */
    public Object notify(Strand strand, BObject conn, MapValue request, BString transactionBlockId) {
        BString transactionId = (BString) request.get($_string_constants_0.$bString8);
        BString action = (BString) request.get($_string_constants_0.$bString4);
        BObject participant = localParticipant(strand, transactionId, transactionBlockId);
        if (participant == null) {
            return TypeChecker.isEqual(action, $_string_constants_0.$bString35)
                    ? respond(strand, conn, 200L, $_string_constants_0.$bString21)
                    : respond(strand, conn, 404L, $_string_constants_0.$bString25);
        }
        return respond(strand, conn, participant.call(strand, "notifyMe", action, transactionBlockId));
    }

    /** The LocalParticipant that joined this transaction in this block, or nil. */
    private static BObject localParticipant(Strand strand, BString transactionId, BString transactionBlockId) {
        BObject participatedTxn = (BObject) $_init.participatedTransactions
                .get(commons.getParticipatedTransactionId(strand, transactionId, transactionBlockId));
        if (participatedTxn == null) {
            return null;
        }
        for (Object participant : ((MapValue) participatedTxn.get($_string_constants_0.$bString50)).values()) {
            return (BObject) participant;
        }
        return null;
    }

    private static Object respond(Strand strand, BObject conn, Object result) {
        return result instanceof BError
                ? respond(strand, conn, 500L, ((BError) result).getErrorMessage())
                : respond(strand, conn, 200L, (BString) result);
    }

    private static Object respond(Strand strand, BObject conn, long statusCode, BString message) {
        MapValue<BString, Object> answer = new MapValueImpl<>();
        answer.put($_string_constants_0.$bString4, message);
        return conn.call(strand, "respond", statusCode, answer);
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "$init$":
                return $init$(aStrand);
            case "prepare":
                return prepare(aStrand, (BObject) aArgs[0], (MapValue) aArgs[1], (BString) aArgs[2]);
            case "notify":
                return notify(aStrand, (BObject) aArgs[0], (MapValue) aArgs[1], (BString) aArgs[2]);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + aFuncName));
    }

    public Object get(BString aFieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName.getValue()));
    }

    public void set(BString aFieldName, Object aValue) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName.getValue()));
    }
}
