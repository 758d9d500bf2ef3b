// stand-in for the runtime's per-strand transaction context (host code; only what the module and its host use).
package io.ballerina.runtime.transactions;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.ArrayList;
import java.util.List;

/**
 * What a strand carries while it runs a transaction block: the transaction and block ids, where the
 * initiator takes registrations, the block's commit and rollback handlers, and its failure state.
 * A nested block keeps the enclosing block's context as its previous one.
 */
public class TransactionLocalContext {
    private final String globalTransactionId;
    private final String transactionBlockId;
    private final String url;
    private final String protocol;
    private final TransactionLocalContext previous;
    private boolean transactional = true;
    private Object info;
    private BError rollbackOnlyError;
    private Object failure;
    private boolean willRetry;
    private final List<FPValue> commitHandlers = new ArrayList<>();
    private final List<FPValue> rollbackHandlers = new ArrayList<>();

    public TransactionLocalContext(String globalTransactionId, String transactionBlockId, String url,
                                   String protocol, TransactionLocalContext previous) {
        this.globalTransactionId = globalTransactionId;
        this.transactionBlockId = transactionBlockId;
        this.url = url;
        this.protocol = protocol;
        this.previous = previous;
    }

    public String getGlobalTransactionId() { return globalTransactionId; }
    public String getCurrentTransactionBlockId() { return transactionBlockId; }
    public String getURL() { return url; }
    public String getProtocol() { return protocol; }
    public TransactionLocalContext getPrevious() { return previous; }

    public boolean isTransactional() { return transactional; }
    public void setTransactional(boolean transactional) { this.transactional = transactional; }

    /** The lang.transaction Info value of this attempt. */
    public Object getInfo() { return info; }
    public void setInfo(Object info) { this.info = info; }

    /** Set by a resource or the runtime when the transaction can no longer commit. */
    public BError getRollbackOnlyError() { return rollbackOnlyError; }
    public void setRollbackOnlyError(BError error) { this.rollbackOnlyError = error; }

    /** Why the transaction failed, and whether the block will be retried. */
    public void setFailure(Object failure, boolean willRetry) {
        this.failure = failure;
        this.willRetry = willRetry;
    }
    public Object getFailure() { return failure; }
    public boolean willRetry() { return willRetry; }
    public Object getAndClearFailure() {
        Object f = failure;
        failure = null;
        return f;
    }

    /** Handlers the block registers (the host's onCommit/onRollback). */
    public void addCommitHandler(FPValue handler) { commitHandlers.add(handler); }
    public void addRollbackHandler(FPValue handler) { rollbackHandlers.add(handler); }
    public List<FPValue> getCommitHandlers() { return commitHandlers; }
    public List<FPValue> getRollbackHandlers() { return rollbackHandlers; }
}
