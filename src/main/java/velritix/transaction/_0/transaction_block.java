package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.creators.$_objects;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of transaction_block.bal.
 */
public class transaction_block {

    /**
     * Starts a block's transaction and gives its TransactionContext (or an error). Without a
     * transaction id this process initiates a new one. A block of a transaction initiated here
     * joins it through a LocalParticipant; a transaction initiated elsewhere is joined through
     * registerLocalParticipantWithInitiator at registerAtUrl.
     */
    public static Object beginTransaction(Strand strand, Object transactionId, BString transactionBlockId, BString registerAtUrl, BString coordinationType) {
        if (!commons.isValidCoordinationType(strand, coordinationType)) {
            return commons.prepareError(strand, $_string_constants_0.$bString60.concat(coordinationType), null);
        }
        if (transactionId == null) {
            Object context = commons.createTransactionContext(strand, coordinationType, transactionBlockId);
            if (!(context instanceof BError)) {
                BString id = (BString) ((MapValue) context).get($_string_constants_0.$bString8);
                joinLocally(strand, (BObject) $_init.initiatedTransactions.get(id), transactionBlockId);
            }
            return context;
        }
        BString id = (BString) transactionId;
        if (!commons.hasInitiatedTransaction(strand, id)) {
            return commons.registerLocalParticipantWithInitiator(strand, id, transactionBlockId, registerAtUrl);
        }
        joinLocally(strand, (BObject) $_init.initiatedTransactions.get(id), transactionBlockId);
        return commons.transactionContext(strand, id, transactionBlockId, coordinationType, registerAtUrl);
    }

    /**
     * The block's resources take part in the initiated transaction txn: a participated
     * TwoPhaseCommitTransaction goes into participatedTransactions, and a LocalParticipant over it
     * (durable protocol) into txn's participants.
     */
    private static void joinLocally(Strand strand, BObject txn, BString transactionBlockId) {
        BString transactionId = (BString) txn.get($_string_constants_0.$bString8);
        BObject participatedTxn = $_objects.createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                new Object[]{transactionId, transactionBlockId, txn.get($_string_constants_0.$bString15)});
        $_init.participatedTransactions.put(
                commons.getParticipatedTransactionId(strand, transactionId, transactionBlockId), participatedTxn);
        Object protocol = $_init.$typedesce$LocalProtocol.instantiate(strand, new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString1, $_string_constants_0.$bString55)});
        ArrayValue protocols = new ArrayValueImpl($_array_type_constants.$arrayType9,
                new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(protocol)});
        BString participantId = commons.getParticipantId(strand, transactionBlockId);
        ((MapValue) txn.get($_string_constants_0.$bString50)).put(participantId, $_objects.createObjectValue(
                "LocalParticipant", null, strand, null, new Object[]{participantId, participatedTxn, protocols}));
    }
    /** As registerRemoteParticipant; a registration error panics. */
    public static void beginRemoteParticipant(Strand strand, BString transactionBlockId) {
        Object context = registerRemoteParticipant(strand, transactionBlockId);
        if (context instanceof BError) {
            throw (BError) context;
        }
    }
    /**
     * The block joins the strand's transaction, initiated in another process: it registers with
     * the initiator at the context's registerAtURL (registerLocalParticipantWithInitiator), and
     * the strand gets the block's context. Gives that TransactionContext, or the error.
     */
    public static Object registerRemoteParticipant(Strand strand, BString transactionBlockId) {
        internal.checkIfTransactional(strand);
        io.ballerina.runtime.transactions.TransactionLocalContext current = strand.currentTrxContext;
        Object context = commons.registerLocalParticipantWithInitiator(strand,
                StringUtils.fromString(current.getGlobalTransactionId()), transactionBlockId,
                StringUtils.fromString(current.getURL()));
        if (!(context instanceof BError)) {
            internal.setTransactionContext(strand, (MapValue) context, null);
        }
        return context;
    }
    /**
     * The block commits. For the block that initiated the transaction this runs two-phase commit,
     * forgets the transaction, and runs the commit handlers and gives committed, or runs the
     * rollback handlers and gives an error whose message is the outcome. A block that only takes
     * part commits when the initiator says so (nil). An unknown transaction gives the
     * Transaction-Unknown error.
     */
    public static Object endTransaction(Strand strand, BString transactionId, BString transactionBlockId) {
        BObject txn = initiatedBy(strand, transactionId, transactionBlockId);
        if (txn != null) {
            Object outcome = txn.call(strand, "twoPhaseCommit");
            commons.removeInitiatedTransaction(strand, transactionId);
            if (TypeChecker.isEqual(outcome, $_string_constants_0.$bString22)) {
                internal.notifyCommit(strand, transactionId, transactionBlockId);
                return outcome;
            }
            Object error = commons.prepareError(strand, (BString) outcome, null);
            if (strand.currentTrxContext != null) {
                strand.currentTrxContext.setFailure(error, false);
            }
            internal.notifyAbort(strand, transactionId);
            return error;
        }
        if (commons.hasInitiatedTransaction(strand, transactionId) || $_init.participatedTransactions
                .containsKey(commons.getParticipatedTransactionId(strand, transactionId, transactionBlockId))) {
            return null;
        }
        return commons.prepareError(strand, $_string_constants_0.$bString25, null);
    }

    /** The initiated transaction if this block initiated it, else nil. */
    private static BObject initiatedBy(Strand strand, BString transactionId, BString transactionBlockId) {
        BObject txn = (BObject) $_init.initiatedTransactions.get(transactionId);
        return txn != null && TypeChecker.isEqual(txn.get($_string_constants_0.$bString14), transactionBlockId) ? txn : null;
    }
    /**
     * The block aborts. The initiating block tells every participant to abort and forgets the
     * transaction; a block that only takes part marks its participated transaction aborted (so it
     * votes aborted when asked to prepare) and aborts its resources. Then the rollback handlers run
     * and the outcome is returned; an unknown transaction gives the Transaction-Unknown error.
     */
    public static Object abortTransaction(Strand strand, BString transactionId, BString transactionBlockId) {
        BObject txn = initiatedBy(strand, transactionId, transactionBlockId);
        Object outcome;
        if (txn != null) {
            outcome = txn.call(strand, "abortInitiatorTransaction");
            commons.removeInitiatedTransaction(strand, transactionId);
        } else {
            BObject participatedTxn = (BObject) $_init.participatedTransactions
                    .get(commons.getParticipatedTransactionId(strand, transactionId, transactionBlockId));
            if (participatedTxn == null) {
                return commons.prepareError(strand, $_string_constants_0.$bString25, null);
            }
            participatedTxn.set($_string_constants_0.$bString26, $_string_constants_0.$bString21);
            internal.abortResourceManagers(strand, transactionId, transactionBlockId);
            outcome = $_string_constants_0.$bString21;
        }
        internal.notifyAbort(strand, transactionId);
        return outcome;
    }
    /**
     * The strand carries a global transaction (id, block id, registerAtURL, coordination type,
     * e.g. from a request): it gets the module's TransactionContext for it, with this attempt's
     * info, through setTransactionContext.
     */
    public static void createTrxContextFromGlobalID(Strand strand) {
        io.ballerina.runtime.transactions.TransactionLocalContext global = strand.currentTrxContext;
        MapValue context = commons.transactionContext(strand, StringUtils.fromString(global.getGlobalTransactionId()),
                StringUtils.fromString(global.getCurrentTransactionBlockId()),
                StringUtils.fromString(global.getProtocol()), StringUtils.fromString(global.getURL()));
        internal.setTransactionContext(strand, context, null);
    }
    /**
     * The strand's block, taking part in a transaction initiated elsewhere, failed: its
     * participated transaction is marked aborted, so it votes aborted when asked to prepare.
     */
    public static void notifyRemoteParticipantOnFailure(Strand strand) {
        io.ballerina.runtime.transactions.TransactionLocalContext context = strand.currentTrxContext;
        BObject participatedTxn = (BObject) $_init.participatedTransactions.get(commons.getParticipatedTransactionId(strand,
                StringUtils.fromString(context.getGlobalTransactionId()),
                StringUtils.fromString(context.getCurrentTransactionBlockId())));
        if (participatedTxn != null) {
            participatedTxn.set($_string_constants_0.$bString26, $_string_constants_0.$bString21);
        }
    }
    /** beginTransaction's annotations: {58: {59: "begin"}}. */
    public static MapValue $annot_func$_2067(Strand strand) {
        return annotation(strand, $_string_constants_0.$bString58, $annot_func$_2068(strand));
    }
    public static Object $annot_func$_2068(Strand strand) {
        return annotation(strand, $_string_constants_0.$bString59, $_string_constants_0.$bString69);
    }
    /** endTransaction's annotations: {58: {59: "end"}}. */
    public static MapValue $annot_func$_2069(Strand strand) {
        return annotation(strand, $_string_constants_0.$bString58, $annot_func$_2070(strand));
    }
    public static Object $annot_func$_2070(Strand strand) {
        return annotation(strand, $_string_constants_0.$bString59, $_string_constants_0.$bString70);
    }

    /** A map of any with the single entry key: value. */
    static MapValue annotation(Strand strand, BString key, Object value) {
        return (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0])
                .instantiate(strand, new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(key, value)});
    }
}
