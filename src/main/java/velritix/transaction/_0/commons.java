package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import ballerina.lang$0046value._0.value;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.creators.$_errors;
import velritix.transaction._0.creators.$_objects;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of commons.bal.
 */
public class commons {

    /** The key of a participated transaction: transaction id, ":", block id. */
    public static BString getParticipatedTransactionId(Strand strand, BString transactionId, BString transactionBlockId) {
        return transactionId.concat($_string_constants_0.$bString52).concat(transactionBlockId);
    }
    /** Removes the participated transaction and returns it (nil if there was none). */
    public static Object removeParticipatedTransaction(Strand strand, BString participatedTxnId) {
        return $_init.participatedTransactions.remove(participatedTxnId);
    }
    public static void removeInitiatedTransaction(Strand strand, BString transactionId) {
        $_init.initiatedTransactions.remove(transactionId);
    }
    public static boolean hasInitiatedTransaction(Strand strand, BString transactionId) {
        return $_init.initiatedTransactions.containsKey(transactionId);
    }
    /** True if participants (a transaction's, by participant id) already holds participantId. */
    public static boolean isRegisteredParticipant(Strand strand, BString participantId, MapValue participants) {
        return participants.containsKey(participantId);
    }
    /** True if the type is one of the module's coordinationTypes. */
    public static boolean isValidCoordinationType(Strand strand, BString coordinationType) {
        ArrayValue types = $_init.coordinationTypes;
        for (int i = 0; i < types.size(); i++) {
            if (TypeChecker.isEqual(types.getRefValue(i), coordinationType)) {
                return true;
            }
        }
        return false;
    }
    /** True if every protocol of the participant is one that the coordination type allows. */
    public static boolean protocolCompatible(Strand strand, BString coordinationType, ArrayValue participantProtocols) {
        ArrayValue allowed = (ArrayValue) $_init.coordinationTypeToProtocolsMap.get(coordinationType);
        if (allowed == null) {
            return false;
        }
        for (int i = 0; i < participantProtocols.size(); i++) {
            boolean found = false;
            for (int j = 0; j < allowed.size() && !found; j++) {
                found = TypeChecker.isEqual(allowed.getRefValue(j), protoName(strand, participantProtocols.getRefValue(i)));
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
    /** The name of a RemoteProtocol or LocalProtocol record. */
    public static BString protoName(Strand strand, Object protocol) {
        return (BString) ((MapValue) protocol).get($_string_constants_0.$bString1);
    }
    /**
     * Starts a transaction initiated here: a TwoPhaseCommitTransaction under a new id in
     * initiatedTransactions, and its TransactionContext, whose registerAtURL is
     * http://host:port/coordinator/initiator/{blockId}/register. An unknown coordination type gives
     * an error.
     */
    public static Object createTransactionContext(Strand strand, BString coordinationType, BString transactionBlockId) {
        if (!isValidCoordinationType(strand, coordinationType)) {
            return prepareError(strand, $_string_constants_0.$bString60.concat(coordinationType), null);
        }
        BString transactionId = internal.uuid(strand);
        BObject txn = $_objects.createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                new Object[]{transactionId, transactionBlockId, coordinationType});
        $_init.initiatedTransactions.put(transactionId, txn);
        BString registerAtURL = coordinatorUrl($_init.initiatorCoordinatorBasePath, transactionBlockId)
                .concat($_init.registrationPathPattern);
        return transactionContext(strand, transactionId, transactionBlockId, coordinationType, registerAtURL);
    }

    /** A TransactionContext record with its defaults, then the four given fields. */
    static MapValue transactionContext(Strand strand, BString transactionId, BString transactionBlockId,
                                       BString coordinationType, BString registerAtURL) {
        MapValue context = new $value$TransactionContext<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        $value$TransactionContext.$init(strand, context);
        context.put($_string_constants_0.$bString8, transactionId);
        context.put($_string_constants_0.$bString14, transactionBlockId);
        context.put($_string_constants_0.$bString15, coordinationType);
        context.put($_string_constants_0.$bString5, registerAtURL);
        return context;
    }
    /** This coordinator's url for a protocol of a block: http://host:port/coordinator/initiator/2pc/{blockId}. */
    public static BString getCoordinatorProtocolAt(Strand strand, BString protocolName, BString transactionBlockId) {
        return coordinatorUrl($_init.initiator2pcCoordinatorBasePath, transactionBlockId);
    }
    /**
     * This participant's url for a protocol of a block, where its 2pc service answers prepare and
     * notify: http://host:port/coordinator/participant/2pc/{blockId}.
     */
    public static BString getParticipantProtocolAt(Strand strand, BString protocolName, BString transactionBlockId) {
        return coordinatorUrl($_init.participant2pcCoordinatorBasePath, transactionBlockId);
    }

    private static BString coordinatorUrl(BString basePath, BString transactionBlockId) {
        return $_string_constants_0.$bString67.concat(StringUtils.fromString(String.valueOf($_init.coordinatorHost)))
                .concat($_string_constants_0.$bString52)
                .concat(StringUtils.fromString(String.valueOf($_init.coordinatorPort))).concat(basePath)
                .concat($_string_constants_0.$bString106).concat(transactionBlockId);
    }
    /** A client of the initiator's registration resource at registerAtURL. */
    public static Object getInitiatorClient(Strand strand, BString registerAtURL) {
        return $_objects.createObjectValue("InitiatorClientEP", null, strand, null, new Object[]{registerAtURL});
    }
    /** The client of a participant's 2pc service at participantURL, kept in httpClientCache by url. */
    public static Object getParticipant2pcClient(Strand strand, BString participantURL) {
        BObject cache = $_init.httpClientCache;
        if ((Boolean) cache.call(strand, "hasKey", participantURL)) {
            return cache.call(strand, "get", participantURL);
        }
        BObject client = $_objects.createObjectValue("Participant2pcClientEP", null, strand, null,
                new Object[]{participantURL});
        cache.call(strand, "put", participantURL, client);
        return client;
    }
    private static final BString localParticipantId = StringUtils.fromString(java.util.UUID.randomUUID().toString());

    /** This process's participant id for a block: a per-process id, ":", block id. */
    public static BString getParticipantId(Strand strand, BString transactionBlockId) {
        return localParticipantId.concat($_string_constants_0.$bString52).concat(transactionBlockId);
    }
    /** The module's error value: a read-only lang.transaction error with the message and cause. */
    public static Object prepareError(Strand strand, BString message, Object err) {
        Object detail = value.cloneReadOnly(strand, new TypedescValueImpl(new BMapType(
                ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0])
                .instantiate(strand, new BMapInitialValueEntry[0]));
        return $_errors.createErrorValue("$anonIntersectionErrorType$_3", message, (BError) err, detail);
    }
    public static Object $prepareError_err(Strand strand, BString message) {
        return null;
    }
    /**
     * This block takes part in a transaction initiated in another process: it registers with the
     * initiator at registerAtURL for the durable protocol at this participant's 2pc service. Then
     * participatedTransactions gets a TwoPhaseCommitTransaction for the block, whose participants
     * hold a LocalParticipant over the protocols the initiator answered. Gives the block's
     * TransactionContext, or the registration error.
     */
    public static Object registerLocalParticipantWithInitiator(Strand strand, BString transactionId, BString transactionBlockId, BString registerAtURL) {
        BMapInitialValueEntry[] fields = {
                new io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry(
                        $_string_constants_0.$bString1, $_string_constants_0.$bString55),
                new io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString3,
                        getParticipantProtocolAt(strand, $_string_constants_0.$bString55, transactionBlockId))};
        Object protocol = new TypedescValueImpl(velritix.transaction._0.constants.$_typeref_type_constants.$typeRefType$RemoteProtocol,
                new MapValue[0]).instantiate(strand, fields);
        ArrayValue participantProtocols = new io.ballerina.runtime.internal.values.ArrayValueImpl(
                velritix.transaction._0.constants.$_array_type_constants.$arrayType0,
                new io.ballerina.runtime.internal.values.ListInitialValueEntry[]{
                        new io.ballerina.runtime.internal.values.ListInitialValueEntry.ExpressionEntry(protocol)});
        Object coordinatorProtocols = registerParticipantWithRemoteInitiator(strand, transactionId, transactionBlockId,
                registerAtURL, participantProtocols);
        if (coordinatorProtocols instanceof BError) {
            return coordinatorProtocols;
        }
        BObject participatedTxn = $_objects.createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                new Object[]{transactionId, transactionBlockId});
        BString participantId = getParticipantId(strand, transactionBlockId);
        ((MapValue) participatedTxn.get($_string_constants_0.$bString50)).put(participantId, $_objects.createObjectValue(
                "LocalParticipant", null, strand, null, new Object[]{participantId, participatedTxn,
                        data.toProtocolArray(strand, (ArrayValue) coordinatorProtocols)}));
        $_init.participatedTransactions.put(
                getParticipatedTransactionId(strand, transactionId, transactionBlockId), participatedTxn);
        return transactionContext(strand, transactionId, transactionBlockId,
                (BString) participatedTxn.get($_string_constants_0.$bString15), registerAtURL);
    }
    /**
     * Registers this process's participant of the block (getParticipantId) with the initiator at
     * registerAtURL for participantProtocols (RemoteProtocol[]). Gives the coordinator protocols
     * the initiator answered (RemoteProtocol[]), or an error whose cause is the initiator's answer.
     */
    public static Object registerParticipantWithRemoteInitiator(Strand strand, BString transactionId, BString transactionBlockId, BString registerAtURL, ArrayValue participantProtocols) {
        BObject client = (BObject) getInitiatorClient(strand, registerAtURL);
        MapValue request = new io.ballerina.runtime.internal.values.MapValueImpl<BString, Object>();
        request.put($_string_constants_0.$bString8, transactionId);
        request.put($_string_constants_0.$bString16, getParticipantId(strand, transactionBlockId));
        request.put($_string_constants_0.$bString17, participantProtocols);
        Object answer = client.call(strand, "register", request);
        if (answer instanceof BError) {
            return prepareError(strand, $_string_constants_0.$bString11.concat(transactionId), answer);
        }
        return ((MapValue) answer).get($_string_constants_0.$bString2);
    }
    /** Answers the caller 400 with {message}. */
    public static void respondToBadRequest(Strand strand, BObject caller, BString message) {
        MapValue answer = new io.ballerina.runtime.internal.values.MapValueImpl<BString, Object>();
        answer.put($_string_constants_0.$bString4, message);
        caller.call(strand, "respond", 400L, answer);
    }
    /**
     * Run by the Cleanup job: removes the initiated and participated transactions created more
     * than $_init.transactionCleanupTimeout seconds ago, and aborts the resources of their blocks,
     * which no commit or abort would reach any more. A transaction another thread removed
     * meanwhile is skipped.
     */
    public static Object cleanupTransactions(Strand strand) {
        BObject now = $_objects.createObjectValue("TimestampImpl", null, strand, null, new Object[0]);
        long cutoff = (Long) now.call(strand, "toMillisecondsInt") - $_init.transactionCleanupTimeout * 1000;
        for (MapValue transactions : new MapValue[]{$_init.initiatedTransactions, $_init.participatedTransactions}) {
            for (Object key : transactions.getKeys()) {
                BObject txn = (BObject) transactions.get(key);
                if (txn != null && (Long) ((BObject) txn.get($_string_constants_0.$bString51))
                        .call(strand, "toMillisecondsInt") < cutoff) {
                    if (transactions.remove(key) != null) {
                        internal.abortResourceManagers(strand, (BString) txn.get($_string_constants_0.$bString8),
                                (BString) txn.get($_string_constants_0.$bString14));
                    }
                }
            }
        }
        return null;
    }
    /** No caller in the module passes work to it; it does nothing. */
    public static void $lambda$_0(Strand strand) {
    }
    /** As $lambda$_0. */
    public static void $lambda$_1(Strand strand) {
    }
}
