/*
 * Runs the module's init with a one-second-scale cleanup timeout taken from a system property,
 * then cancels the job that init scheduled so the test alone triggers cleanup. It plants two
 * transactions in the shared initiatedTransactions map 1500 ms apart and gives each a resource
 * whose abort callback records the id. It then runs one Cleanup pass directly. The assertions
 * expect only the older one to be removed and aborted.
 */
package velritix.transaction._0;

import ballerina.task._2.scheduler;
import velritix.transaction._0.creators.$_function_calls;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A run of the Cleanup job drops initiated transactions older than the cleanup timeout,
 * and aborts their resources.
 */
class CleanupJobTest {

    /**
     * Skips startTransaction and puts the object straight into the shared map, so the only record
     * of the transaction is this entry under the given id. Its block is "block-1" and its
     * coordination type is two-phase commit.
     */
    static BString begin(Strand strand, String id) {
        BString txnId = StringUtils.fromString(id);
        BObject txn = $_objects.createObjectValue("TwoPhaseCommitTransaction", null, strand, null,
                new Object[]{txnId, StringUtils.fromString("block-1"), $_init.TWO_PHASE_COMMIT});
        $_init.initiatedTransactions.put(txnId, txn);
        return txnId;
    }

    @Test
    void cleanupRemovesTheStaleTransactionWithItsResourcesAndKeepsTheFreshOne() throws Exception {
        Strand strand = ModuleStartTest.strand();
        // $moduleInit reads the property, so it must be set before the call and cleared afterwards
        // so it does not leak into other tests in the same JVM. The 1500 ms sleep below puts
        // "stale" past this timeout while "fresh" stays inside it.
        System.setProperty("velritix.transaction.transactionCleanupTimeout", "1");
        try {
            assertNull($_function_calls.call(strand, "$moduleInit", new Object[0]));
        } finally {
            System.clearProperty("velritix.transaction.transactionCleanupTimeout");
        }
        scheduler.unscheduleJob(strand, $_init.result); // only the run below happens
        BString stale = begin(strand, "stale");
        Thread.sleep(1500);
        BString fresh = begin(strand, "fresh");

        List<String> aborted = new ArrayList<>();
        // Each transaction gets one resource that votes yes and commits successfully, and whose
        // abort callback appends the transaction id, so the list shows exactly which transactions
        // cleanup aborted.
        for (BString txnId : new BString[]{stale, fresh}) {
            TransactionResourceManager.getInstance().register(txnId.getValue(), "block-1", () -> true, () -> true,
                    () -> aborted.add(txnId.getValue()));
        }

        // A new Cleanup object with no arguments; execute runs one pass on this thread, so the map
        // and the list can be checked right after it returns.
        BObject job = $_objects.createObjectValue("Cleanup", null, strand, null, new Object[0]);
        job.call(strand, "execute");

        assertFalse($_init.initiatedTransactions.containsKey(stale));
        assertTrue($_init.initiatedTransactions.containsKey(fresh));
        assertEquals(List.of("stale"), aborted);
    }
}
