/*
 * Runs the module's init with the coordinator port set through a system property, then checks the
 * shared state it leaves in $_init. That state is the empty initiated and participated transaction
 * maps, which must be separate objects, the two-phase-commit protocol list, the coordination
 * types, the host and port, and the scheduled job handle. It then starts and stops the module and
 * checks that the port can be bound again. Its strand helper also serves CleanupJobTest.
 */
package velritix.transaction._0;

import velritix.transaction._0.creators.$_function_calls;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

/** The host's init and start, through the module's name dispatch. */
class ModuleStartTest {

    /**
     * A root strand with a fresh scheduler and empty properties, and no parent, metadata or
     * transaction context.
     */
    static Strand strand() {
        return new Strand(null, null, new Scheduler(), null, new HashMap<String, Object>(), null);
    }

    /**
     * Each element must be a BString, or the cast throws ClassCastException.
     */
    static String[] strings(ArrayValue list) {
        return Arrays.stream(list.getValues()).map(v -> ((BString) v).getValue()).toArray(String[]::new);
    }

    @Test
    void initAndStartBuildTheCoordinatorFromTheSettings() throws Exception {
        int port;
        // Binding port 0 lets the OS pick a free port; the socket is closed so the module can bind
        // that port itself.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        System.setProperty("velritix.transaction.coordinatorPort", String.valueOf(port));
        Strand strand = strand();
        try {
            assertNull($_function_calls.call(strand, "$moduleInit", new Object[0]));
        } finally {
            System.clearProperty("velritix.transaction.coordinatorPort");
        }
        assertEquals(0, $_init.initiatedTransactions.size());
        assertEquals(0, $_init.participatedTransactions.size());
        // The two maps must be distinct, or a participated transaction would also count as
        // initiated.
        assertNotSame($_init.initiatedTransactions, $_init.participatedTransactions);
        assertArrayEquals(new String[]{"completion", "volatile", "durable"},
                strings((ArrayValue) $_init.coordinationTypeToProtocolsMap.get($_init.TWO_PHASE_COMMIT)));
        assertArrayEquals(new String[]{"2pc"}, strings($_init.coordinationTypes));
        assertEquals("127.0.0.1", $_init.coordinatorHost.getValue()); // from Config.properties
        assertEquals(port, $_init.coordinatorPort);
        // This is the same value CleanupJobTest passes to scheduler.unscheduleJob.
        assertInstanceOf(Long.class, $_init.result.get(StringUtils.fromString("id")));

        try {
            assertNull($_function_calls.call(strand, "$moduleStart", new Object[0]));
        } finally {
            // Stops in finally so the port is released even when start fails.
            $_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]);
        }
        new ServerSocket(port).close(); // stopping freed the port
    }
}
