/*
 * Drives transaction blocks by name through $_function_calls on one static strand, initialised
 * once before all tests and stopped after them. Each block registers callback resources with
 * TransactionResourceManager that append to the events list, then ends or rolls back and cleans up
 * its context. Assertions compare the outcome and the exact order of events. JUnit creates a new
 * instance for each test method by default, so events starts empty in every test while the strand
 * and module state are shared. The concurrent test gives each thread its own strand.
 */
package velritix.transaction._0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import velritix.transaction._0.constants.$_error_type_constants;
import velritix.transaction._0.creators.$_function_calls;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.transactions.TransactionLocalContext;
import io.ballerina.runtime.transactions.TransactionResourceManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** A transaction block driven through $_function_calls as the runtime does, over two resources. */
class TransactionBlockTest {
    static final BString BLOCK = StringUtils.fromString("block-1");
    static Strand strand;
    final List<String> events = new ArrayList<>();

    @BeforeAll
    static void init() {
        // Unlike the other test classes this strand carries metadata, which the concurrent test
        // copies into its per-thread strands.
        strand = new Strand(null, new StrandMetadata("velritix", "transaction", "0", null, "test"), new Scheduler(),
                null, new HashMap<String, Object>(), null);
        assertEquals(null, call("$moduleInit"));
    }

    @AfterAll
    static void stop() {
        call("$gen$$0046$0060stop$0062");
    }

    static Object call(String name, Object... args) {
        return $_function_calls.call(strand, name, args);
    }

    /** Starts a block, enlists resources A and B (B refuses to prepare if told), then commits or rolls back. */
    Object runBlock(boolean refuse, boolean rollback) {
        // Also sets strand.currentTrxContext, which is read on the next line to attach the commit
        // and rollback handlers.
        Object txnId = call("startTransaction", BLOCK, null);
        TransactionLocalContext context = strand.currentTrxContext;
        // The handlers only record their name; the expected lists show them running after every
        // resource has committed or aborted.
        context.addCommitHandler(new FPValue(a -> events.add("onCommit"), null, "onCommit", false));
        context.addRollbackHandler(new FPValue(a -> events.add("onRollback"), null, "onRollback", false));
        enlist(txnId, BLOCK, "A", true);
        // B's prepare evaluates events.add first and then the vote, so "B prepare" is logged even
        // when B refuses.
        enlist(txnId, BLOCK, "B", !refuse);
        // Either path leaves the context in place; cleanupTransactionContext below must still run,
        // after which the transaction no longer counts as initiated.
        Object result = rollback ? call("rollbackTransaction", BLOCK, null, false) : call("endTransaction", txnId, BLOCK);
        call("cleanupTransactionContext", BLOCK);
        assertEquals(false, call("hasInitiatedTransaction", txnId));
        return result;
    }

    void enlist(Object txnId, BString block, String name, boolean vote) {
        TransactionResourceManager.getInstance().register(txnId.toString(), block.getValue(),
                () -> events.add(name + " prepare") && vote, () -> events.add(name + " commit"),
                () -> events.add(name + " abort"));
    }

    /** An inner block joins the outer block's transaction, then commits or rolls back before the outer commits. */
    Object runNested(boolean innerRollsBack) {
        Object txnId = call("startTransaction", BLOCK, null);
        BString inner = StringUtils.fromString("block-2");
        // A second block started while the first is active gets the same id back, so it joins the
        // outer transaction rather than starting its own.
        assertEquals(txnId, call("startTransaction", inner, null));
        enlist(txnId, inner, "inner", true);
        if (innerRollsBack) {
            call("rollbackTransaction", inner, null, false);
        } else {
            call("endTransaction", txnId, inner);
        }
        call("cleanupTransactionContext", inner);
        // The outer end gives the outcome of the whole transaction; an inner rollback turns it
        // into an "aborted" BError.
        Object result = call("endTransaction", txnId, BLOCK);
        call("cleanupTransactionContext", BLOCK);
        return result;
    }

    @Test
    void commitPreparesThenCommitsBoth() {
        assertEquals("committed", runBlock(false, false).toString());
        assertEquals(List.of("A prepare", "B prepare", "A commit", "B commit", "onCommit"), events);
    }

    @Test
    void refusedPrepareAbortsBoth() {
        Object result = runBlock(true, false);
        assertEquals("aborted", assertInstanceOf(BError.class, result).getMessage());
        // A voted yes but is still aborted once B refuses, and onRollback follows both aborts.
        assertEquals(List.of("A prepare", "B prepare", "A abort", "B abort", "onRollback"), events);
    }

    @Test
    void rollbackAbortsBoth() {
        runBlock(false, true);
        // Rollback skips prepare entirely, so only the aborts and onRollback appear.
        assertEquals(List.of("A abort", "B abort", "onRollback"), events);
    }

    @Test
    void nestedBlockCommitsWithTheOuterOne() {
        assertEquals("committed", runNested(false).toString());
        // No handlers were added here, so only the inner resource's prepare and commit are
        // recorded.
        assertEquals(List.of("inner prepare", "inner commit"), events);
    }

    @Test
    void nestedBlockRollbackAbortsTheOuterCommit() {
        assertEquals("aborted", assertInstanceOf(BError.class, runNested(true)).getMessage());
        assertEquals(List.of("inner abort"), events);
    }

    @Test
    void failedCommitGivesHazard() {
        Object txnId = call("startTransaction", BLOCK, null);
        // Prepare votes yes but commit reports failure, which endTransaction returns as a "hazard"
        // error.
        TransactionResourceManager.getInstance().register(txnId.toString(), BLOCK.getValue(), () -> true, () -> false,
                () -> true);
        assertEquals("hazard", assertInstanceOf(BError.class, call("endTransaction", txnId, BLOCK)).getMessage());
        // Cleanup still runs after the error so the context does not stay on the shared strand.
        call("cleanupTransactionContext", BLOCK);
    }

    /** Blocks on several strands at once, as the runtime runs them, each commit their own transaction. */
    @Test
    void blocksOnConcurrentStrandsAllCommit() throws Exception {
        // A synchronized list, because eight threads add to it at once.
        List<Object> results = Collections.synchronizedList(new ArrayList<>());
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            threads.add(new Thread(() -> {
                // Each thread needs its own strand because startTransaction stores the transaction
                // context on the strand; sharing one would let the threads overwrite each other's
                // context.
                Strand own = new Strand(null, strand.metadata, new Scheduler(), null, new HashMap<String, Object>(), null);
                for (int j = 0; j < 2000; j++) {
                    Object txnId = $_function_calls.call(own, "startTransaction", new Object[]{BLOCK, null});
                    results.add(String.valueOf($_function_calls.call(own, "endTransaction", new Object[]{txnId, BLOCK})));
                    $_function_calls.call(own, "cleanupTransactionContext", new Object[]{BLOCK});
                }
            }));
        }
        threads.forEach(Thread::start);
        for (Thread thread : threads) {
            thread.join();
        }
        // 8 threads × 2000 blocks = 16000 outcomes.
        assertEquals(16000, results.size());
        // Comparing the non-committed outcomes to an empty list makes a failure print the bad
        // outcomes themselves.
        assertEquals(List.of(), results.stream().filter(result -> !"committed".equals(result)).toList());
    }

    @Test
    void endTransactionForUnknownIdGivesModuleError() {
        Object result = call("endTransaction", StringUtils.fromString("no-such-id"), BLOCK);
        assertEquals("Transaction-Unknown", assertInstanceOf(BError.class, result).getMessage());
        assertEquals($_error_type_constants.$errorType1, ((ErrorValue) result).getType());
    }
}
