package example;

import velritix.transaction._0.creators.$_function_calls;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.transactions.TransactionLocalContext;
import io.ballerina.runtime.transactions.TransactionResourceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * One transaction across two processes. "initiator" begins a transaction with a resource of its
 * own, prints its context, commits when a line arrives on standard input, and prints the outcome.
 * "participant TRANSACTION_ID BLOCK_ID REGISTER_AT_URL [refuse]" joins that transaction with a
 * resource of its own (one that refuses to prepare with "refuse"), serves the initiator's prepare
 * and notify, and ends when its resource has committed or aborted.
 */
public class DistributedExample {

    /** Enlists a resource in the strand's current block; done counts down on its commit or abort. */
    static void enlist(Strand strand, String name, boolean refuse, CountDownLatch done) {
        TransactionLocalContext context = strand.currentTrxContext;
        TransactionResourceManager.getInstance().register(context.getGlobalTransactionId(),
                context.getCurrentTransactionBlockId(),
                () -> say(name, refuse ? "refuses to prepare" : "prepared", !refuse, null),
                () -> say(name, "committed", true, done),
                () -> say(name, "aborted", true, done));
        System.out.println("resource " + name + ": enlisted");
    }

    private static boolean say(String name, String what, boolean result, CountDownLatch done) {
        System.out.println("resource " + name + ": " + what);
        if (done != null) {
            done.countDown();
        }
        return result;
    }

    public static void initiator() throws IOException {
        Strand strand = ExampleHost.startModule();
        BString blockId = StringUtils.fromString("initiator-block");
        Object transactionId = ExampleHost.call(strand, "startTransaction", blockId, null);
        enlist(strand, "initiator", false, null);
        TransactionLocalContext context = strand.currentTrxContext;
        System.out.println("transaction id: " + transactionId);
        System.out.println("block id:       " + blockId);
        System.out.println("registerAtURL:  " + context.getURL());
        System.out.println("start the participant with: participant " + transactionId + " " + blockId + " "
                + context.getURL() + "   (add refuse to make it refuse to prepare)");
        System.out.println("press Enter to commit");
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        Object outcome = $_function_calls.call(strand, "endTransaction", new Object[]{transactionId, blockId});
        System.out.println("outcome: " + (outcome instanceof BError ? ((BError) outcome).getMessage() : outcome));
        $_function_calls.call(strand, "cleanupTransactionContext", new Object[]{blockId});
        $_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]);
    }

    public static void participant(String... args) throws InterruptedException {
        Strand strand = ExampleHost.startModule();
        // The global transaction the initiator handed over, as the runtime puts it on the strand.
        strand.currentTrxContext = new TransactionLocalContext(args[0], args[1], args[2], "2pc", null);
        ExampleHost.call(strand, "createTrxContextFromGlobalID");
        BString blockId = StringUtils.fromString("participant-block");
        ExampleHost.call(strand, "beginRemoteParticipant", blockId);
        CountDownLatch done = new CountDownLatch(1);
        enlist(strand, "participant", Arrays.asList(args).contains("refuse"), done);
        System.out.println("joined transaction " + args[0] + "; serving prepare and notify");
        done.await();
        $_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]);
    }
}
