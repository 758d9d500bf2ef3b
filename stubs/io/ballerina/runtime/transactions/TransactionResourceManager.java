// stand-in for the runtime's transaction resource registry (host code; only what the module and its host use).
package io.ballerina.runtime.transactions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Where resources, such as a database client, enlist in a transaction block with their prepare,
 * commit and abort callbacks, keyed by transaction id and block id. The module drives them through
 * its internal natives.
 */
public class TransactionResourceManager {
    private static final TransactionResourceManager INSTANCE = new TransactionResourceManager();
    private final Map<String, List<BooleanSupplier[]>> resources = new LinkedHashMap<>();

    public static TransactionResourceManager getInstance() {
        return INSTANCE;
    }

    private static String key(String transactionId, String transactionBlockId) {
        return transactionId + ":" + transactionBlockId;
    }

    /** Enlists one resource; each callback returns true on success. */
    public synchronized void register(String transactionId, String transactionBlockId, BooleanSupplier prepare,
                                      BooleanSupplier commit, BooleanSupplier abort) {
        resources.computeIfAbsent(key(transactionId, transactionBlockId), k -> new ArrayList<>())
                .add(new BooleanSupplier[]{prepare, commit, abort});
    }

    /** Prepares the resources in enlistment order and stops at the first that refuses. */
    public synchronized boolean prepare(String transactionId, String transactionBlockId) {
        for (BooleanSupplier[] r : resources.getOrDefault(key(transactionId, transactionBlockId), List.of())) {
            if (!r[0].getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    /** Commits every resource, then forgets them; false if any commit failed. */
    public boolean notifyCommit(String transactionId, String transactionBlockId) {
        return end(transactionId, transactionBlockId, 1);
    }

    /** Aborts every resource, then forgets them; false if any abort failed. */
    public boolean notifyAbort(String transactionId, String transactionBlockId) {
        return end(transactionId, transactionBlockId, 2);
    }

    /** Forgets the resources without calling them. */
    public synchronized void cleanup(String transactionId, String transactionBlockId) {
        resources.remove(key(transactionId, transactionBlockId));
    }

    private synchronized boolean end(String transactionId, String transactionBlockId, int which) {
        boolean ok = true;
        for (BooleanSupplier[] r : resources.getOrDefault(key(transactionId, transactionBlockId), List.of())) {
            ok &= r[which].getAsBoolean();
        }
        resources.remove(key(transactionId, transactionBlockId));
        return ok;
    }
}
