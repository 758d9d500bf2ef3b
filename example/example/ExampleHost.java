package example;

import velritix.transaction._0.$_init;
import velritix.transaction._0.creators.$_function_calls;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Does the host runtime's part for the module: creates a strand and calls the module's lifecycle
 * functions by name. Argument: the mode, "serve" by default.
 */
public class ExampleHost {

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "serve";
        switch (mode) {
            case "serve":
                serve();
                break;
            case "txn": TxnExample.run(args); break;
            case "initiator": DistributedExample.initiator(); break;
            case "participant":
                if (args.length < 4) {
                    System.err.println("usage: participant TRANSACTION_ID BLOCK_ID REGISTER_AT_URL [refuse]");
                    System.exit(2);
                }
                DistributedExample.participant(java.util.Arrays.copyOfRange(args, 1, args.length)); break;
            default:
                System.err.println("unknown mode: " + mode);
                System.exit(2);
        }
    }

    public static Strand newStrand() {
        return new Strand("main", new StrandMetadata("velritix", "transaction", "0", null, "main"), new Scheduler(),
                null, new HashMap<String, Object>(), null);
    }

    /** Calls a module function by name; an error, returned or thrown (a panic), ends the program. */
    public static Object call(Strand strand, String name, Object... args) {
        Object result;
        try {
            result = $_function_calls.call(strand, name, args);
        } catch (BError panic) {
            result = panic;
        }
        if (result instanceof BError) {
            BError cause = ((BError) result).getCause();
            System.err.println(name + " failed: " + ((BError) result).getMessage()
                    + (cause != null ? ": " + cause.getMessage() : ""));
            System.exit(1);
        }
        return result;
    }

    /** Initialises and starts the module, then prints the coordinator's URLs. */
    public static Strand startModule() {
        Strand strand = newStrand();
        call(strand, "$moduleInit");
        call(strand, "$moduleStart");
        String base = "http://" + $_init.coordinatorHost + ":" + $_init.coordinatorPort;
        System.out.println("initiator service:       " + base + $_init.initiatorCoordinatorBasePath);
        System.out.println("participant 2pc service: " + base + $_init.participant2pcCoordinatorBasePath);
        return strand;
    }

    /** Serves until standard input ends or the process is interrupted (Ctrl-C), then stops the module. */
    static void serve() throws InterruptedException {
        Strand strand = startModule();
        AtomicBoolean stopped = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(1);
        Runnable stop = () -> {
            if (stopped.compareAndSet(false, true)) {
                $_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]);
                System.out.println("stopped");
            }
            done.countDown();
        };
        Runtime.getRuntime().addShutdownHook(new Thread(stop));
        Thread stdin = new Thread(() -> {
            InputStream in = System.in;
            try {
                while (in.read() != -1) {
                    // Input is ignored; only its end matters.
                }
            } catch (IOException e) {
                // Treated like the end of input.
            }
            stop.run();
        });
        stdin.setDaemon(true);
        stdin.start();
        System.out.println("serving; end input (Ctrl-D) or press Ctrl-C to stop");
        done.await();
    }
}
