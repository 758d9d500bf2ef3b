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
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.transactions.TransactionLocalContext;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import ballerina.lang$0046__internal._0.configurable;
import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.creators.$_objects;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Instant;
import java.util.UUID;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Native functions of internal.bal.
 */
public class internal {

    /** Asks the resources enlisted for this transaction and block to prepare; false if one refuses. */
    public static boolean prepareResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        return TransactionResourceManager.getInstance().prepare(transactionId.getValue(), transactionBlockId.getValue());
    }
    public static boolean commitResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        return TransactionResourceManager.getInstance().notifyCommit(transactionId.getValue(), transactionBlockId.getValue());
    }
    public static boolean abortResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        return TransactionResourceManager.getInstance().notifyAbort(transactionId.getValue(), transactionBlockId.getValue());
    }
    public static void cleanResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) {
        TransactionResourceManager.getInstance().cleanup(transactionId.getValue(), transactionBlockId.getValue());
    }
    /** Seconds, from the setting velritix.transaction.transactionAutoCommitTimeout, else 120. */
    public static long getTransactionAutoCommitTimeout(Strand strand) {
        return setting(strand, $_string_constants_0.$bString61, 120L);
    }
    /** Seconds, from the setting velritix.transaction.transactionCleanupTimeout, else 600. */
    public static long getTransactionCleanupTimeout(Strand strand) {
        return setting(strand, $_string_constants_0.$bString62, 600L);
    }

    private static long setting(Strand strand, BString name, long orElse) {
        TypedescValue intType = new TypedescValueImpl(PredefinedTypes.TYPE_INT, new MapValue[0]);
        BString org = $_string_constants_0.$bString107;
        BString module = $_string_constants_0.$bString108;
        BString version = $_string_constants_0.$bString109;
        if (!configurable.hasConfigurableValue(strand, org, module, version, name, intType)) {
            return orElse;
        }
        return TypeChecker.anyToInt(configurable.getConfigurableValue(strand, org, module, version, name, intType));
    }
    public static BString getHostAddress(Strand strand) {
        try {
            return StringUtils.fromString(InetAddress.getLocalHost().getHostAddress());
        } catch (java.io.IOException e) {
            return StringUtils.fromString("localhost");
        }
    }
    /** A port that was free a moment ago. */
    public static long getAvailablePort(Strand strand) {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new ErrorValue(StringUtils.fromString(e.getMessage()));
        }
    }
    /**
     * Begins the block's transaction: a new one when the strand is not in a transaction, else as a
     * participant of the strand's one. Sets the strand's context and returns the transaction id, or
     * the error from beginTransaction.
     */
    public static Object startTransaction(Strand strand, BString transactionBlockId, Object prevAttempt) {
        TransactionLocalContext current = strand.currentTrxContext;
        Object transactionId = null;
        BString registerAtUrl = $_string_constants_0.$bString0;
        if (current != null && current.isTransactional()) {
            transactionId = StringUtils.fromString(current.getGlobalTransactionId());
            registerAtUrl = StringUtils.fromString(current.getURL());
        }
        Object context = transaction_block.beginTransaction(strand, transactionId, transactionBlockId, registerAtUrl,
                $_string_constants_0.$bString116);
        if (context instanceof BError) {
            return context;
        }
        setTransactionContext(strand, (MapValue) context, prevAttempt);
        return ((MapValue) context).get($_string_constants_0.$bString8);
    }
    public static Object $startTransaction_prevAttempt(Strand strand, BString transactionBlockId) {
        return null;
    }
    /**
     * Puts a context for the given TransactionContext on the strand, over the one it had, with the
     * attempt's info: xid, retryNumber (one more than prevAttempt's), prevAttempt and startTime.
     */
    public static void setTransactionContext(Strand strand, MapValue transactionContext, Object prevAttempt) {
        TransactionLocalContext context = new TransactionLocalContext(
                transactionContext.get($_string_constants_0.$bString8).toString(),
                transactionContext.get($_string_constants_0.$bString14).toString(),
                transactionContext.get($_string_constants_0.$bString5).toString(),
                transactionContext.get($_string_constants_0.$bString15).toString(), strand.currentTrxContext);
        long retryNumber = prevAttempt == null ? 0L
                : TypeChecker.anyToInt(((MapValue) prevAttempt).get($_string_constants_0.$bString64)) + 1;
        BMapInitialValueEntry[] info = {
                new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString63,
                        transactionContext.get($_string_constants_0.$bString8)),
                new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString64, retryNumber),
                new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString65, prevAttempt),
                new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString66,
                        $_objects.createObjectValue("TimestampImpl", null, strand, null, new Object[0]))};
        context.setInfo(new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0])
                .instantiate(strand, info));
        strand.currentTrxContext = context;
    }
    public static Object $setTransactionContext_prevAttempt(Strand strand, MapValue transactionContext) {
        return null;
    }
    /** The block rolls back: records why (and whether it will retry), then aborts the transaction. */
    public static void rollbackTransaction(Strand strand, BString transactionBlockId, Object err, Boolean shouldRetry) {
        TransactionLocalContext context = strand.currentTrxContext;
        context.setFailure(err, Boolean.TRUE.equals(shouldRetry));
        transaction_block.abortTransaction(strand, StringUtils.fromString(context.getGlobalTransactionId()),
                transactionBlockId);
    }
    public static Object $rollbackTransaction_err(Strand strand, BString transactionBlockId) {
        return null;
    }
    public static Object $rollbackTransaction_shouldRetry(Strand strand, BString transactionBlockId, Object err) {
        return false;
    }
    /** The transaction committed: runs the block's commit handlers with the attempt's info. */
    public static Object notifyCommit(Strand strand, BString transactionId, BString transactionBlockId) {
        ArrayValue handlers = getCommitHandlerList(strand);
        for (int i = 0; i < handlers.size(); i++) {
            ((FPValue) handlers.getRefValue(i)).getFunction().apply(new Object[]{strand,
                    strand.currentTrxContext.getInfo()});
        }
        return null;
    }
    /** The transaction aborted: runs the block's rollback handlers with the info, cause and retry flag. */
    public static void notifyAbort(Strand strand, BString transactionId) {
        ArrayValue handlers = getRollbackHandlerList(strand);
        TransactionLocalContext context = strand.currentTrxContext;
        for (int i = 0; i < handlers.size(); i++) {
            ((FPValue) handlers.getRefValue(i)).getFunction().apply(new Object[]{strand, context.getInfo(),
                    context.getFailure(), context.willRetry()});
        }
    }
    public static boolean isTransactional(Strand strand) {
        return strand.currentTrxContext != null && strand.currentTrxContext.isTransactional();
    }
    /** Panics unless the strand is in a transaction. */
    public static void checkIfTransactional(Strand strand) {
        if (!isTransactional(strand)) {
            throw (BError) commons.prepareError(strand, $_string_constants_0.$bString68, null);
        }
    }
    /** After commit or rollback the rest of the block no longer runs in the transaction. */
    public static void setContextAsNonTransactional(Strand strand) {
        if (strand.currentTrxContext != null) {
            strand.currentTrxContext.setTransactional(false);
        }
    }
    /**
     * The block is left: the strand gets back the enclosing block's context. A nested block's
     * resources stay enlisted until the transaction ends.
     */
    public static void cleanupTransactionContext(Strand strand, BString transactionBlockId) {
        TransactionLocalContext context = strand.currentTrxContext;
        if (context != null && context.getCurrentTransactionBlockId().equals(transactionBlockId.getValue())) {
            strand.currentTrxContext = context.getPrevious();
        }
    }
    public static Object getAndClearFailure(Strand strand) {
        return strand.currentTrxContext == null ? null : strand.currentTrxContext.getAndClearFailure();
    }
    public static Object getRollbackOnlyError(Strand strand) {
        return strand.currentTrxContext == null ? null : strand.currentTrxContext.getRollbackOnlyError();
    }
    /** The block's commit handlers, as a CommitHandler[] ($arrayType6). */
    public static ArrayValue getCommitHandlerList(Strand strand) {
        return new ArrayValueImpl(strand.currentTrxContext == null ? new Object[0]
                : strand.currentTrxContext.getCommitHandlers().toArray(), $_array_type_constants.$arrayType6);
    }
    /** The block's rollback handlers, as a RollbackHandler[] ($arrayType7). */
    public static ArrayValue getRollbackHandlerList(Strand strand) {
        return new ArrayValueImpl(strand.currentTrxContext == null ? new Object[0]
                : strand.currentTrxContext.getRollbackHandlers().toArray(), $_array_type_constants.$arrayType7);
    }
    public static long externToMillisecondsInt(Strand strand, BObject timestamp) {
        return (Long) timestamp.get($_string_constants_0.$bString56);
    }
    /** ISO-8601 in UTC, e.g. 2026-01-02T03:04:05.678Z. */
    public static BString externToString(Strand strand, BObject timestamp) {
        return StringUtils.fromString(Instant.ofEpochMilli(externToMillisecondsInt(strand, timestamp)).toString());
    }
    public static BString uuid(Strand strand) {
        return StringUtils.fromString(UUID.randomUUID().toString());
    }
    /** The coordinator's listener while it runs; $_init's .<stop> stops it. */
    static ballerina.http._2.Listener coordinatorListener;

    /**
     * Serves initiatorService at initiatorCoordinatorBasePath and participant2pcService at
     * participant2pcCoordinatorBasePath on coordinatorHost:coordinatorPort (with port 0 the
     * listener picks a free one, which goes back into coordinatorPort). Gives nil or the
     * listener's error.
     */
    public static Object startTransactionCoordinator(Strand strand) {
        ballerina.http._2.Listener listener = new ballerina.http._2.Listener(
                StringUtils.fromString(String.valueOf($_init.coordinatorHost)), $_init.coordinatorPort);
        listener.attach($_init.initiatorService, $_init.initiatorCoordinatorBasePath);
        listener.attach($_init.participant2pcService, $_init.participant2pcCoordinatorBasePath);
        Object error = listener.start();
        if (error != null) {
            return error;
        }
        $_init.coordinatorPort = listener.getPort();
        coordinatorListener = listener;
        return null;
    }
}
