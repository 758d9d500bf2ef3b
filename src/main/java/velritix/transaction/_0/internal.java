package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Native functions of internal.bal.
 */
public class internal {

    // OWNER H3
    public static boolean prepareResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static boolean commitResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static boolean abortResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void cleanResourceManagers(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static long getTransactionAutoCommitTimeout(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static long getTransactionCleanupTimeout(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static BString getHostAddress(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static long getAvailablePort(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object startTransaction(Strand strand, BString transactionBlockId, Object prevAttempt) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $startTransaction_prevAttempt(Strand strand, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void setTransactionContext(Strand strand, MapValue transactionContext, Object prevAttempt) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $setTransactionContext_prevAttempt(Strand strand, MapValue transactionContext) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void rollbackTransaction(Strand strand, BString transactionBlockId, Object err, Boolean shouldRetry) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $rollbackTransaction_err(Strand strand, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $rollbackTransaction_shouldRetry(Strand strand, BString transactionBlockId, Object err) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object notifyCommit(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void notifyAbort(Strand strand, BString transactionId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static boolean isTransactional(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void checkIfTransactional(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void setContextAsNonTransactional(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void cleanupTransactionContext(Strand strand, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object getAndClearFailure(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object getRollbackOnlyError(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static ArrayValue getCommitHandlerList(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static ArrayValue getRollbackHandlerList(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static long externToMillisecondsInt(Strand strand, BObject timestamp) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static BString externToString(Strand strand, BObject timestamp) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static BString uuid(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4 (started by $_init's .<start>: the HTTP listener serving both services)
    public static Object startTransactionCoordinator(Strand strand) { throw new UnsupportedOperationException("TODO"); }
}
