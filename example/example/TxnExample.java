package example;

import velritix.transaction._0.creators.$_function_calls;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.transactions.TransactionLocalContext;
import io.ballerina.runtime.transactions.TransactionResourceManager;

import java.util.Arrays;
import java.util.List;

/**
 * Runs one transaction block over two resources of its own, calling the module by name as the
 * runtime does, and prints the outcome. Options: "refuse" makes resource B refuse to prepare;
 * "rollback" makes the block roll back instead of committing.
 */
public class TxnExample {

    /** A resource, such as a database client, that enlists in the strand's transaction. */
    static class Resource {
        final String name;
        final boolean refuse;

        Resource(String name, boolean refuse) {
            this.name = name;
            this.refuse = refuse;
        }

        /** What a resource does when the block first uses it. */
        void enlist(Strand strand) {
            TransactionLocalContext context = strand.currentTrxContext;
            TransactionResourceManager.getInstance().register(context.getGlobalTransactionId(),
                    context.getCurrentTransactionBlockId(),
                    () -> say(refuse ? "refuses to prepare" : "prepared", !refuse),
                    () -> say("committed", true),
                    () -> say("aborted", true));
            System.out.println("resource " + name + ": enlisted");
        }

        private boolean say(String what, boolean result) {
            System.out.println("resource " + name + ": " + what);
            return result;
        }
    }

    public static void main(String[] args) {
        run(args);
    }

    /** Arguments after the mode (or all of them) are the options. */
    public static void run(String... args) {
        List<String> options = Arrays.asList(args);
        Strand strand = ExampleHost.newStrand();
        ExampleHost.call(strand, "$moduleInit");
        try {
            System.out.println("outcome: " + runBlock(strand, options.contains("refuse"), options.contains("rollback")));
        } finally {
            $_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]);
        }
    }

    /** The calls a transaction statement makes; gives the outcome or the error's message. */
    static String runBlock(Strand strand, boolean refuse, boolean rollback) {
        BString blockId = StringUtils.fromString("example-block");
        Object transactionId = $_function_calls.call(strand, "startTransaction", new Object[]{blockId, null});
        if (transactionId instanceof BError) {
            return ((BError) transactionId).getMessage();
        }
        System.out.println("transaction " + transactionId + " started");
        TransactionLocalContext context = strand.currentTrxContext;
        context.addCommitHandler(new FPValue(a -> print("commit handler ran"), null, "onCommit", false));
        context.addRollbackHandler(new FPValue(a -> print("rollback handler ran"), null, "onRollback", false));
        new Resource("A", false).enlist(strand);
        new Resource("B", refuse).enlist(strand);
        Object result;
        if (rollback) {
            $_function_calls.call(strand, "rollbackTransaction", new Object[]{blockId, null, false});
            result = "rolled back";
        } else {
            result = $_function_calls.call(strand, "endTransaction", new Object[]{transactionId, blockId});
        }
        $_function_calls.call(strand, "setContextAsNonTransactional", new Object[0]);
        $_function_calls.call(strand, "cleanupTransactionContext", new Object[]{blockId});
        return result instanceof BError ? ((BError) result).getMessage() : String.valueOf(result);
    }

    private static Object print(String line) {
        System.out.println(line);
        return null;
    }
}
