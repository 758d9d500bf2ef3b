/*
 * Runtime object for the initiator's coordinator service, reached only through call(), which
 * dispatches by method name. register reads the request map, runs four checks in a fixed order,
 * and adds a RemoteParticipant to the initiated transaction's participants map. It then answers
 * through the connection's respond method. The object has no fields, so get and set always throw.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.constants.$_typeref_type_constants;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The initiator's coordinator service (served at initiatorCoordinatorBasePath). Its one resource,
 * register, at {transactionBlockId}/register, takes a participant of another process into a
 * transaction initiated here.
 */
public class $value$$anonType$_0 extends AbstractObjectValue implements BObject {

    public $value$$anonType$_0(Type type) {
        super(type);
    }

    /**
     * Nothing to initialise, so construction through $init$ never fails.
     */
    public Object $init$(Strand strand) {
        return null;
    }

    /**
     * Request {transactionId, participantId, participantProtocols: RemoteProtocol[]}. An unknown
     * transaction, an invalid coordination type, protocols the type does not allow, or a
     * participant already registered get 400 through respondToBadRequest. Otherwise the
     * transaction gets a RemoteParticipant, and the answer (200) is {transactionId,
     * coordinatorProtocols}: one RemoteProtocol per registered protocol, at this coordinator.
     */
    public Object register(Strand strand, BObject conn, MapValue request, BString transactionBlockId) {
        BString transactionId = (BString) request.get($_string_constants_0.$bString8);
        BString participantId = (BString) request.get($_string_constants_0.$bString16);
        ArrayValue participantProtocols = (ArrayValue) request.get($_string_constants_0.$bString17);
        // The checks run in order, and the first failure answers 400 and returns null before
        // anything is written. A rejected request therefore leaves initiatedTransactions and the
        // participants map unchanged.
        if (!commons.hasInitiatedTransaction(strand, transactionId)) {
            commons.respondToBadRequest(strand, conn, $_string_constants_0.$bString25);
            return null;
        }
        BObject txn = (BObject) $_init.initiatedTransactions.get(transactionId);
        BString coordinationType = (BString) txn.get($_string_constants_0.$bString15);
        if (!commons.isValidCoordinationType(strand, coordinationType)) {
            // The rejected coordination type is appended to the message so the client sees which
            // value failed.
            commons.respondToBadRequest(strand, conn, $_string_constants_0.$bString60.concat(coordinationType));
            return null;
        }
        if (!commons.protocolCompatible(strand, coordinationType, participantProtocols)) {
            commons.respondToBadRequest(strand, conn, $_string_constants_0.$bString10);
            return null;
        }
        MapValue participants = (MapValue) txn.get($_string_constants_0.$bString50);
        // This duplicate check runs before the put below. A second registration with the same
        // participantId gets 400, and the first RemoteParticipant stays in place.
        if (commons.isRegisteredParticipant(strand, participantId, participants)) {
            commons.respondToBadRequest(strand, conn, $_string_constants_0.$bString9);
            return null;
        }
        // The new RemoteParticipant is keyed by participantId and is given the participant's id,
        // the transaction id and the protocols it asked for as constructor arguments.
        participants.put(participantId, $_objects.createObjectValue("RemoteParticipant", null, strand, null,
                new Object[]{participantId, transactionId, participantProtocols}));
        // The answer has exactly one coordinator protocol per requested protocol, in the same
        // order. For example, two requested protocols give a two-element array.
        ListInitialValueEntry[] coordinatorProtocols = new ListInitialValueEntry[participantProtocols.size()];
        for (int i = 0; i < coordinatorProtocols.length; i++) {
            // Each entry keeps the participant's protocol name. Its URL comes from
            // getCoordinatorProtocolAt for that name and this block id, so the participant calls
            // back to this coordinator at a block-specific path.
            BString name = commons.protoName(strand, participantProtocols.getRefValue(i));
            BMapInitialValueEntry[] fields = {new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString1, name),
                    new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString3,
                            commons.getCoordinatorProtocolAt(strand, name, transactionBlockId))};
            // The name and URL pair is instantiated through the RemoteProtocol typedesc so the
            // value carries that record type, then wrapped as a list entry for the array below.
            coordinatorProtocols[i] = new ListInitialValueEntry.ExpressionEntry(new TypedescValueImpl(
                    $_typeref_type_constants.$typeRefType$RemoteProtocol, new MapValue[0])
                    .instantiate(strand, (BInitialValueEntry[]) fields));
        }
        MapValue<BString, Object> answer = new MapValueImpl<>();
        answer.put($_string_constants_0.$bString8, transactionId);
        answer.put($_string_constants_0.$bString2, new ArrayValueImpl($_array_type_constants.$arrayType0, coordinatorProtocols));
        // Whatever respond returns becomes register's result.
        return conn.call(strand, "respond", 200L, answer);
    }

    /**
     * An unknown name throws an ErrorValue instead of returning one.
     */
    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "$init$":
                return $init$(aStrand);
            case "register":
                return register(aStrand, (BObject) aArgs[0], (MapValue) aArgs[1], (BString) aArgs[2]);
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
