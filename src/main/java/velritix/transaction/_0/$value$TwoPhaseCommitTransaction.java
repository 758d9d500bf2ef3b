/*
 * Holds the coordinator-side state of one transaction and the algorithm that ends it. init fills
 * every field, including an empty mutable participants map and a TimestampImpl, and callers add
 * participants to that map afterwards. twoPhaseCommit drives the participants by name through
 * call: first a prepare round per protocol, then a notify round chosen by the votes, moving state
 * along the way. abortInitiatorTransaction skips straight to an abort notify. State changes go
 * through set, so each passes checkFieldUpdate. commons also uses this class for participated
 * transactions, putting a LocalParticipant into the map.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.creators.$_objects;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A transaction as its coordinator sees it: ids, coordination type, state, when it was created,
 * and its participants by participant id. A participant is an object answering
 * call(strand, "prepare", protocol) with [vote, participant] and call(strand, "notify", action,
 * protocolName?) with a notify result or an error.
 */
public class $value$TwoPhaseCommitTransaction extends AbstractObjectValue implements BObject {
    BString transactionId;
    BString transactionBlockId;
    BString coordinationType;
    BString state;
    /**
     * Keyed by participant id; each value must be a BObject answering prepare and notify, or the
     * casts in twoPhaseCommit throw ClassCastException.
     */
    MapValue participants;
    BObject createdTime;

    public $value$TwoPhaseCommitTransaction(Type type) {
        super(type);
    }

    /** Construction entry point; a missing coordination type takes its default. */
    public Object $init$(Strand strand, BString transactionId, BString transactionBlockId, BString coordinationType) {
        return init(strand, transactionId, transactionBlockId, coordinationType);
    }

    /** Starts active, with no participants, stamped with the current time. */
    public Object init(Strand strand, BString transactionId, BString transactionBlockId, BString coordinationType) {
        setOnInitialization($_string_constants_0.$bString8, transactionId);
        setOnInitialization($_string_constants_0.$bString14, transactionBlockId);
        setOnInitialization($_string_constants_0.$bString15, coordinationType);
        // The starting state constant; twoPhaseCommit and abortInitiatorTransaction later
        // overwrite it.
        setOnInitialization($_string_constants_0.$bString26, $_string_constants_0.$bString71);
        // A mutable map<any> with no entries; commons adds participants to it after construction.
        setOnInitialization($_string_constants_0.$bString50, new TypedescValueImpl(
                new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0])
                .instantiate(strand, new BMapInitialValueEntry[0]));
        // Built through the module's object factory, so TimestampImpl's $init$ runs and stamps the
        // time; cleanupTransactions later compares this stamp with its cutoff.
        setOnInitialization($_string_constants_0.$bString51,
                $_objects.createObjectValue("TimestampImpl", null, strand, null, new Object[0]));
        return null;
    }

    /**
     * Prepares the participants (volatile ones, then durable ones) until one refuses, then notifies
     * commit to those that voted prepared, or abort to all but the read-only and committed voters.
     * Returns committed; aborted; mixed when a participant had already committed but the rest
     * abort; hazard when a notification failed.
     */
    public Object twoPhaseCommit(Strand strand) {
        // Holds the participants whose vote matched the prepared constant; these are the only ones
        // told to commit.
        List<BObject> prepared = new ArrayList<>();
        // Holds every participant that gave an accepted vote, so the second protocol round does
        // not ask it again.
        List<BObject> decided = new ArrayList<>();
        boolean abort = false;
        boolean committedAlone = false;
        // Runs two protocol rounds in a fixed order; a participant that gave no vote (null) in the
        // first round is asked again in the second.
        for (BString protocol : new BString[]{$_string_constants_0.$bString54, $_string_constants_0.$bString55}) {
            for (Object participant : participants.values()) {
                // Once abort is set, the remaining iterations call no one but still run to the end
                // of both loops.
                if (abort || decided.contains(participant)) {
                    continue;
                }
                // Only element 0 of the [vote, participant] tuple is used; an answer that is not
                // an ArrayValue throws ClassCastException.
                Object vote = ((ArrayValue) ((BObject) participant).call(strand, "prepare", protocol)).getRefValue(0);
                // Null means the participant did not register this protocol, so it stays undecided
                // and can still vote in the next round.
                if (vote == null) {
                    continue;
                }
                if (TypeChecker.isEqual(vote, $_string_constants_0.$bString20)) {
                    prepared.add((BObject) participant);
                } else if (TypeChecker.isEqual(vote, $_string_constants_0.$bString22)) {
                    committedAlone = true;
                } else if (!TypeChecker.isEqual(vote, $_string_constants_0.$bString23)) {
                    abort = true;
                    continue;
                }
                decided.add((BObject) participant);
            }
        }
        // Example: A votes prepared and B read-only, so abort stays false; only A is told to
        // commit, B is not notified, and the result is committed unless A's notify returns an
        // error.
        if (!abort) {
            set($_string_constants_0.$bString26, $_string_constants_0.$bString20);
            // State was moved to prepared just above, before any commit notice; committed is set
            // afterwards, whatever the notices returned.
            boolean failed = notifyAll(strand, prepared, $_string_constants_0.$bString32);
            set($_string_constants_0.$bString26, $_string_constants_0.$bString22);
            return failed ? $_string_constants_0.$bString53 : $_string_constants_0.$bString22;
        }
        List<BObject> toAbort = new ArrayList<>();
        for (Object participant : participants.values()) {
            // Example: A prepared, B committed, C refused, D never asked because abort was already
            // set. A, C and D are told to abort; B is in decided but not in prepared, so it is
            // left out, as read-only voters are.
            if (prepared.contains(participant) || !decided.contains(participant)) {
                toAbort.add((BObject) participant);
            }
        }
        boolean failed = notifyAll(strand, toAbort, $_string_constants_0.$bString35);
        set($_string_constants_0.$bString26, $_string_constants_0.$bString21);
        // committedAlone takes precedence over a failed notify, so a run with both reports mixed
        // rather than hazard.
        return committedAlone ? $_string_constants_0.$bString57
                : failed ? $_string_constants_0.$bString53 : $_string_constants_0.$bString21;
    }

    /** Aborts without a prepare phase: every participant is told to abort. Gives aborted or hazard. */
    public Object abortInitiatorTransaction(Strand strand) {
        List<BObject> all = new ArrayList<>();
        for (Object participant : participants.values()) {
            all.add((BObject) participant);
        }
        boolean failed = notifyAll(strand, all, $_string_constants_0.$bString35);
        set($_string_constants_0.$bString26, $_string_constants_0.$bString21);
        return failed ? $_string_constants_0.$bString53 : $_string_constants_0.$bString21;
    }

    /** Notifies each participant of the action over all its protocols; true if any answer is an error. */
    private static boolean notifyAll(Strand strand, List<BObject> targets, BString action) {
        boolean failed = false;
        for (BObject participant : targets) {
            // A null protocolName makes each participant notify over all its protocols; an error
            // from any target makes the result true, but every target is still notified.
            failed |= participant.call(strand, "notify", action, null) instanceof BError;
        }
        return failed;
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "init":
            case "$init$": {
                BString id = (BString) aArgs[0];
                BString blockId = (BString) aArgs[1];
                if ("init".equals(aFuncName)) {
                    // A missing or null third argument takes its default from _2pc_transaction,
                    // which lets commons construct with only the id and block id.
                    return init(aStrand, id, blockId, aArgs.length > 2 && aArgs[2] != null ? (BString) aArgs[2] : (BString)
                            _2pc_transaction.$TwoPhaseCommitTransaction_TwoPhaseCommitTransaction_init_coordinationType(aStrand, id, blockId));
                }
                return $init$(aStrand, id, blockId, aArgs.length > 2 && aArgs[2] != null ? (BString) aArgs[2]
                        : (BString) _2pc_transaction.$TwoPhaseCommitTransaction_$init$_coordinationType(aStrand, id, blockId));
            }
            case "twoPhaseCommit":
                return twoPhaseCommit(aStrand);
            case "abortInitiatorTransaction":
                return abortInitiatorTransaction(aStrand);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + aFuncName));
    }

    public Object get(BString aFieldName) {
        return get(aFieldName.getValue());
    }

    public Object get(String aFieldName) {
        switch (aFieldName) {
            case "transactionId":
                return transactionId;
            case "transactionBlockId":
                return transactionBlockId;
            case "coordinationType":
                return coordinationType;
            case "state":
                return state;
            case "participants":
                return participants;
            case "createdTime":
                return createdTime;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }

    public void set(BString aFieldName, Object aValue) {
        // Writes by name pass checkFieldUpdate before reaching the switch; setOnInitialization
        // goes to the switch directly.
        checkFieldUpdate(aFieldName.getValue(), aValue);
        set(aFieldName.getValue(), aValue);
    }

    protected void set(String aFieldName, Object aValue) {
        switch (aFieldName) {
            case "transactionId":
                transactionId = (BString) aValue;
                return;
            case "transactionBlockId":
                transactionBlockId = (BString) aValue;
                return;
            case "coordinationType":
                coordinationType = (BString) aValue;
                return;
            case "state":
                state = (BString) aValue;
                return;
            case "participants":
                participants = (MapValue) aValue;
                return;
            case "createdTime":
                createdTime = (BObject) aValue;
                return;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }

    public void setOnInitialization(BString aFieldName, Object aValue) {
        set(aFieldName.getValue(), aValue);
    }
}
