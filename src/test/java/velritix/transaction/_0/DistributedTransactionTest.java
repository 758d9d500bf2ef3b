/*
 * Runs the module once for the whole class, with init and start before all tests and stop after
 * them, on one shared strand, reaching every module function by name through $_function_calls. Two
 * tests start a transaction here and launch example.ExampleHost as a participant in a child JVM.
 * Reading the child's output tells them when to end the transaction and what the remote resource
 * did. The other tests send the coordinator's HTTP services requests for an unknown transaction or
 * an unsupported coordination type, and check the error they get back.
 */
package velritix.transaction._0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.http._2.Client;

import velritix.transaction._0.creators.$_function_calls;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.transactions.TransactionResourceManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A transaction across two processes, through the coordinator's HTTP services. */
class DistributedTransactionTest {
    /**
     * The block name used for every start and end here, and passed to the child process so it
     * joins under the same block.
     */
    static final BString BLOCK = StringUtils.fromString("initiator-block");
    static Strand strand;

    @BeforeAll
    static void start() {
        // The Strand has no parent, metadata or transaction context yet; startTransaction later
        // sets its currentTrxContext.
        strand = new Strand(null, null, new Scheduler(), null, new HashMap<String, Object>(), null);
        assertNull(call("$moduleInit"));
        // $moduleStart must follow $moduleInit. The registration test posts to
        // coordinatorHost:coordinatorPort, so it needs the services this start brings up.
        assertNull(call("$moduleStart"));
    }

    @AfterAll
    static void stop() {
        // This is the same dispatch name that ModuleStartTest calls to stop the module and free
        // its port.
        call("$gen$$0046$0060stop$0062");
    }

    static Object call(String name, Object... args) {
        return $_function_calls.call(strand, name, args);
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * This process initiates with a resource of its own; the example host's participant role, in
     * a child process, joins with its resource. Gives the initiator's outcome; events gets what
     * the initiator's resource did, then what the participant's did.
     */
    static String runAcrossProcesses(List<String> events, String... participantOptions) throws Exception {
        List<String> participantEvents = new ArrayList<>();
        // Returns the new transaction id and sets strand.currentTrxContext, whose URL is handed to
        // the child below.
        Object txnId = call("startTransaction", BLOCK, null);
        // The initiator's own resource: prepare returns the result of List.add, which is true, so
        // it always votes yes.
        TransactionResourceManager.getInstance().register(txnId.toString(), BLOCK.getValue(),
                () -> events.add("initiator prepared"), () -> events.add("initiator committed"),
                () -> events.add("initiator aborted"));
        // Uses the same java binary and classpath as this JVM so the child can load ExampleHost
        // and the module. The arguments are the role, the transaction id, the block and the
        // coordinator URL.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin"
                + File.separator + "java", "-cp", System.getProperty("java.class.path"), "example.ExampleHost",
                "participant", txnId.toString(), BLOCK.getValue(), strand.currentTrxContext.getURL()));
        command.addAll(List.of(participantOptions));
        // Merging stderr into stdout lets readUntil drain a single stream.
        Process participant = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(participant.getInputStream()))) {
            // Waits until the child reports "joined transaction", because ending earlier would run
            // two-phase commit before the remote participant is registered.
            readUntil(out, "joined transaction", participantEvents);
            MapValue participants = (MapValue) ((BObject) $_init.initiatedTransactions.get(txnId)).get(s("participants"));
            assertTrue(participants.values().stream().anyMatch(p -> p instanceof $value$RemoteParticipant));
            // Ends the transaction, which drives both phases over HTTP. A BError carries "aborted"
            // as its message; otherwise toString gives "committed".
            Object outcome = call("endTransaction", txnId, BLOCK);
            call("cleanupTransactionContext", BLOCK);
            // Reads to end of stream so the child's prepare and commit or abort lines are
            // collected before waitFor.
            readUntil(out, null, participantEvents);
            assertEquals(0, participant.waitFor());
            // The child's events are appended after the initiator's, so the expected lists put the
            // initiator first whatever the real interleaving was.
            events.addAll(participantEvents);
            return outcome instanceof BError ? ((BError) outcome).getMessage() : outcome.toString();
        } finally {
            // Kills the child if an assertion fails or the timeout interrupts the test.
            participant.destroy();
        }
    }

    /** Collects the "resource ..." lines until one contains until (or to the end when null). */
    static void readUntil(BufferedReader out, String until, List<String> events) throws Exception {
        for (String line = out.readLine(); line != null; line = out.readLine()) {
            // Keeps participant resource lines except the enlisting one and drops the "resource "
            // prefix. For example, "resource participant: prepared" becomes "participant:
            // prepared". The line containing the marker is filtered before the marker check, so it
            // can be collected too.
            if (line.startsWith("resource participant: ") && !line.endsWith("enlisted")) {
                events.add(line.substring("resource ".length()));
            }
            if (until != null && line.contains(until)) {
                return;
            }
        }
        // Reaching end of stream only passes when the caller asked to read to the end.
        assertNull(until, "participant ended early");
    }

    /**
     * The timeout runs the test on a separate thread so a hung child or blocked read fails the
     * test after 60 seconds.
     */
    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void commitTravelsToTheParticipantProcess() throws Exception {
        List<String> events = new ArrayList<>();
        assertEquals("committed", runAcrossProcesses(events));
        assertEquals(List.of("initiator prepared", "initiator committed", "participant: prepared",
                "participant: committed"), events);
    }

    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aParticipantRefusingToPrepareAbortsBothSides() throws Exception {
        List<String> events = new ArrayList<>();
        // "refuse" is appended to the child's command line. The initiator's resource still
        // prepares, and then aborts along with the participant.
        assertEquals("aborted", runAcrossProcesses(events, "refuse"));
        assertEquals(List.of("initiator prepared", "initiator aborted", "participant: refuses to prepare",
                "participant: aborted"), events);
    }

    /** Posts a registration for transactionId to this coordinator's register resource. */
    static Client.Response register(BString transactionId) {
        // The registration body has transactionId, participantId "p1" and one durable protocol. A
        // list holding that protocol is set as participantProtocols.
        MapValue<BString, Object> protocol = new MapValueImpl<>();
        protocol.put(s("name"), s("durable"));
        protocol.put(s("url"), s("http://127.0.0.1:1/coordinator/participant/2pc/b"));
        MapValue<BString, Object> request = new MapValueImpl<>();
        request.put(s("transactionId"), transactionId);
        request.put(s("participantId"), s("p1"));
        request.put(s("participantProtocols"), new ArrayValueImpl(new Object[]{protocol}, null));
        // The path ends in "b", the same block id given to txn-3pc below.
        String url = "http://" + $_init.coordinatorHost + ":" + $_init.coordinatorPort + "/coordinator/initiator/b";
        // post returns either a Response or an ErrorValue; a failed exchange makes this cast throw
        // ClassCastException.
        return (Client.Response) new Client(s(url)).post(strand, s("/register"), request);
    }

    static String message(Client.Response response) {
        // Expects the body to be a JSON object with a message field; an empty body leaves payload
        // null.
        return ((MapValue) response.payload).get(s("message")).toString();
    }

    @Test
    void registrationForAnUnknownTransactionOrCoordinationTypeIsABadRequest() {
        Client.Response unknown = register(s("no-such-transaction"));
        assertEquals(400, unknown.statusCode);
        assertEquals("Transaction-Unknown", message(unknown));

        BString id = s("txn-3pc");
        // Planted by hand with coordination type "3pc". The finally block removes it so the map
        // shared across this class's tests is left as it was.
        $_init.initiatedTransactions.put(id, $_objects.createObjectValue("TwoPhaseCommitTransaction", null, strand,
                null, new Object[]{id, s("b"), s("3pc")}));
        try {
            Client.Response invalid = register(id);
            assertEquals(400, invalid.statusCode);
            assertEquals("Invalid-Coordination-Type: 3pc", message(invalid));
        } finally {
            $_init.initiatedTransactions.remove(id);
        }
    }

    @Test
    void prepareForAnUnknownTransactionAnswersTransactionUnknown() {
        // Looks up the durable protocol for block "b" and its two-phase-commit client, then asks
        // it to prepare an id that no map holds; the vote comes back as a BError.
        BObject client = (BObject) call("getParticipant2pcClient", call("getParticipantProtocolAt", s("durable"), s("b")));
        Object vote = client.call(strand, "prepare", s("no-such-transaction"));
        assertEquals("Transaction-Unknown", assertInstanceOf(BError.class, vote).getMessage());
    }
}
