package velritix.transaction._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046transaction._0.constants.$_typeref_type_constants;
import ballerina.lang$0046value._0.value;
import ballerina.log._2.natives;

import velritix.transaction._0.constants.$_module_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.constants.$_tuple_type_constants;
import velritix.transaction._0.constants.$_union_type_constants;
import velritix.transaction._0.frames.$frame$LocalParticipant_$init$;
import velritix.transaction._0.frames.$frame$LocalParticipant_init;
import velritix.transaction._0.frames.$frame$LocalParticipant_notify;
import velritix.transaction._0.frames.$frame$LocalParticipant_notifyMe;
import velritix.transaction._0.frames.$frame$LocalParticipant_prepare;
import velritix.transaction._0.frames.$frame$LocalParticipant_prepareMe;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Local participant object.
 *
 */
public class $value$LocalParticipant extends AbstractObjectValue implements BObject {
    /**
     * Starts null and is filled by init, which stores its participantId argument under $bString16.
     * The methods read it back through get and use it only to build their debug messages. A store
     * through set casts the new value to BString, so a value of another type fails with
     * ClassCastException before the field changes.
     */
    BString participantId;
    /**
     * Each of the three fields gets its own BLock, created once in the constructor; no method in
     * this class reassigns any of the three locks.
     */
    public BLock $lockparticipantId;
    /**
     * Filled by init from its participatedTxn argument, stored under $bString24. The methods read
     * its $bString8, $bString14 and $bString26 fields by name, and prepareMe writes its $bString26
     * field after the resource managers prepare. A store through set casts the new value to
     * BObject.
     */
    BObject participatedTxn;
    public BLock $lockparticipatedTxn;
    /**
     * Filled by init from its participantProtocols argument, stored under $bString17. prepare and
     * the matching scan in notify read it again by name on every pass and treat each element as a
     * map whose $bString1 entry is compared with a protocol name. A store through set casts the
     * new value to ArrayValue.
     */
    ArrayValue participantProtocols;
    public BLock $lockparticipantProtocols;

    /**
     * Scans the protocol array from index 0 for the first element map whose $bString1 entry equals
     * protocol. If no element matches, including an empty array, it returns a two-element tuple of
     * nil and this object. On a match it logs a debug line made of $bString19 and the participant
     * id, calls prepareMe with the $bString8 and $bString14 fields of the $bString24 object, and
     * returns the tuple of prepareMe's result and this object. If any step yields, it saves its
     * locals and returns null; the caller must check isYielded.
     */
    public ArrayValue prepare(Strand __strand, BString protocol) {
        // Every local is declared before the resume check because each must be copied into the
        // frame when the strand yields and copied back when it resumes; a local declared inside
        // one of the labeled blocks could not survive the jump back into the middle of the method.
        BString participantIdValue = null;
        BString key = null;
        long index = 0L;
        ArrayValue protocols = null;
        ArrayValue protocolsValue = null;
        long length = 0L;
        int hasNext = 0;
        MapValue entry = null;
        BString entryProtocolName = null;
        BString message = null;
        Object errorResult = null;
        FPValue logErrorFn = null;
        Object stackResult = null;
        FPValue logStackFn = null;
        Object properties = null;
        TypedescValue mapTypedesc = null;
        BString txnId = null;
        BObject participatedTxnObj = null;
        BString protocolName = null;
        Object prepareMeResult = null;
        Object result = null;
        // state is the resume point: the switch below jumps to the case with this number, and each
        // call that may yield first stores its own number here so that a saved frame knows which
        // call to repeat.
        int state = 0;
        // running keeps the outer loop going only when a branch sets it back to 1 and continues,
        // which is how the protocol scan starts another pass; every other path leaves it at 0, so
        // the loop ends after the current pass.
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        // invocation identifies this call on the strand: a fresh call takes the strand's counter
        // and bumps it, while a resumed call keeps the number saved in its frame, so the same
        // logical call keeps one number across yields.
        int invocation;
        // resumeIndex above zero means a yielded call is being resumed, so this method's frame is
        // on top of the strand's frame stack and must be popped before anything else runs.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded.
            --__strand.resumeIndex;
            // The cast assumes the top frame belongs to this method. That holds because a callee
            // pushes its frame before its caller does, so on resume the caller pops first and then
            // repeats the call, letting the callee pop the frame below.
            $frame$LocalParticipant_prepare frame = ($frame$LocalParticipant_prepare) __strand.frames.pop();
            result = frame._1;
            protocol = frame._2;
            participantIdValue = frame._3;
            key = frame._6;
            index = frame._7;
            protocols = frame._10;
            protocolsValue = frame._12;
            length = frame._16;
            // Flags are kept as booleans in the frame, so any positive hasNext is saved as true
            // and comes back as 1.
            hasNext = frame._17 ? 1 : 0;
            entry = frame._18;
            entryProtocolName = frame._27;
            message = frame._32;
            errorResult = frame._36;
            logErrorFn = frame._38;
            stackResult = frame._40;
            logStackFn = frame._43;
            properties = frame._45;
            mapTypedesc = frame._46;
            txnId = frame._56;
            participatedTxnObj = frame._58;
            protocolName = frame._62;
            prepareMeResult = frame._71;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand stops here with a cancelled-future error, before any state runs, both
        // on a first call and on a resumed one.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The while loop runs once per pass; it repeats only when a no-match branch sets running
        // to 1 and continues, and a return or a frame save ends it.
        while (running != 0) {
            running = 0;
            // The nested labeled blocks let the switch jump forward: each case breaks out of the
            // block that ends just before the step it resumes, and break l2 skips every remaining
            // step and lands on the frame save.
            l2:
            {
                l3:
                {
                    l4:
                    {
                        l5:
                        {
                            l6:
                            {
                                l7:
                                {
                                    // State numbers in this method: 0 starts a call, 1 begins a
                                    // pass of the scan, 2 measures the array, 3 tests the next
                                    // element, 5 to 8 are the three log calls and the prepareMe
                                    // call, 4 and 10 re-enter mid-scan, and 9, 11 and 12 return
                                    // result. A fresh call falls through from case 0.
                                    switch (state) {
                                        case 0:
                                            // The participant id is read once and is needed only
                                            // for the debug message; index starts at 0 so the scan
                                            // begins at the first element and keeps its value
                                            // across passes.
                                            participantIdValue = (BString) this.get($_string_constants_0.$bString16);
                                            index = 0L;
                                        // Each pass of the scan re-enters here and reads the array
                                        // again through get, so the index carries over between
                                        // passes while the array reference is taken from the
                                        // field's current value.
                                        case 1:
                                            key = $_string_constants_0.$bString17;
                                            protocolsValue = (ArrayValue) this.get(key);
                                            protocols = protocolsValue;
                                        case 2:
                                            // state is set to 2 before array.length so that, if
                                            // that call yields, the saved frame resumes by calling
                                            // it again with the same index.
                                            state = 2;
                                            length = array.length(__strand, protocols);
                                            // A yield in array.length leaves through break l2 to
                                            // the frame save; the location string and BLOCKED
                                            // status are stored in the frame alongside the locals.
                                            if (__strand.isYielded()) {
                                                yieldLocation = "velritix.transaction.0.0.0:prepare(2pc_local_participant.bal:64)";
                                                yieldStatus = "BLOCKED";
                                                break l2;
                                            }
                                            // hasNext is 1 while index is below length. With an
                                            // empty array it is 0 straight away, so no element is
                                            // tested and the nil tuple is built.
                                            hasNext = (index >= length) ? 0 : 1;
                                        case 3:
                                            {
                                                // The element at index is read as a map, and index
                                                // moves forward by one through addExact, which
                                                // throws on long overflow rather than wrapping to a
                                                // negative index.
                                                if (hasNext > 0) {
                                                    protocolsValue = (ArrayValue) this.get($_string_constants_0.$bString17);
                                                    entry = (MapValue) protocolsValue.getRefValue(index);
                                                    length = 1L;
                                                    index = MathUtils.addExact(index, length);
                                                    key = $_string_constants_0.$bString1;
                                                    entryProtocolName = (BString) entry.get(key);
                                                    // hasNext is reused to record whether this element's
                                                    // $bString1 entry equals protocol. Example: with
                                                    // elements whose $bString1 values are A and B and
                                                    // protocol B, the first pass sets hasNext to 0 and
                                                    // the scan goes round again, and the second pass
                                                    // sets it to 1 with index now 2.
                                                    hasNext = (TypeChecker.isEqual(entryProtocolName, protocol)) ? 1 : 0;
                                                    break;
                                                }
                                                // Reached only when hasNext is 0 from the bounds
                                                // test, meaning every element has been checked
                                                // without a match; the result is a two-element tuple
                                                // whose first slot is nil and second slot this
                                                // object, and control falls into case 11, which
                                                // returns it.
                                                TypedescValue tupleTypedesc = new TypedescValueImpl($_tuple_type_constants.$tupleType0, new MapValue[0]);
                                                Object noValue = null;
                                                ListInitialValueEntry[] entries = new ListInitialValueEntry[2];
                                                entries[0] = new ListInitialValueEntry.ExpressionEntry(noValue);
                                                entries[1] = new ListInitialValueEntry.ExpressionEntry(this);
                                                result = tupleTypedesc.instantiate(__strand, entries);
                                            }
                                        // Cases 9, 11 and 12 return result without doing any work,
                                        // so resuming at a finished state hands back the stored
                                        // value.
                                        case 11:
                                            return (ArrayValue) result;
                                        // Resuming at 4 leaves the switch and re-runs only the
                                        // match test below, using the restored hasNext.
                                        case 4:
                                            break;
                                        // Each of cases 5 to 8 breaks out of the block that ends
                                        // just before the call that set that state, so a resumed
                                        // call repeats that one call; repeating it is what lets a
                                        // yielded callee resume from its own saved frame.
                                        case 5:
                                            break l6;
                                        case 6:
                                            break l5;
                                        case 7:
                                            break l4;
                                        case 8:
                                            break l3;
                                        case 9:
                                            return (ArrayValue) result;
                                        // Case 10 breaks to the code that starts another pass of
                                        // the scan at state 1.
                                        case 10:
                                            break l7;
                                        case 12:
                                            return (ArrayValue) result;
                                        default:
                                            break l2;
                                    }
                                    // After case 3, hasNext means the element matched; without a
                                    // match control falls out of l7, and the scan goes round
                                    // again.
                                    if (hasNext > 0) {
                                        key = $_string_constants_0.$bString19;
                                        // The debug message is $bString19 followed by the
                                        // participant id read at state 0.
                                        message = key.concat(participantIdValue);
                                        // The log call goes through a function value: the static
                                        // lambda is wrapped in an FPValue whose BFunctionType
                                        // declares one string parameter named msg, and the log
                                        // module's annotation data is attached to it before it is
                                        // applied.
                                        Function<Object[], Object> function = $value$LocalParticipant::$printDebug_error$lambda0$;
                                        io.ballerina.runtime.api.Module module0 = $_module_constants.$module0;
                                        Parameter[] parameters = new Parameter[1];
                                        parameters[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                        FPValue fn0 = new FPValue(function, new BFunctionType(module0, parameters, null, $_union_type_constants.$unionType0, 32L, "$printDebug_error"), null, false);
                                        AnnotationUtils.processFPValueAnnotations(fn0, ballerina.log._2.$_init.$annotation_data, "$printDebug_error");
                                        logErrorFn = fn0;
                                        // break l6 leaves the switch region and falls into the
                                        // three logging steps at states 5, 6 and 7, which must run
                                        // in that order because each feeds the next.
                                        break l6;
                                    }
                                }
                                // No match: running is set so the while loop runs again, and state
                                // 1 re-reads the array and tests the next index.
                                running = 1;
                                state = 1;
                                continue;
                            }
                            // The result of the msg-only log function is kept in errorResult; it
                            // becomes the error argument of the stack-trace function and then the
                            // second argument of natives.printDebug.
                            state = 5;
                            errorResult = logErrorFn.getFunction().apply(new Object[]{__strand, message});
                            if (__strand.isYielded()) {
                                yieldLocation = "velritix.transaction.0.0.0:prepare";
                                yieldStatus = "BLOCKED";
                                break l2;
                            }
                            // The second function value takes two parameters, msg and error, and
                            // is built only after the first log call completes, so a yield at
                            // state 5 never leaves a half-built pair.
                            Function<Object[], Object> function = $value$LocalParticipant::$printDebug_stackTrace$lambda1$;
                            io.ballerina.runtime.api.Module module0 = $_module_constants.$module0;
                            Parameter[] parameters = new Parameter[2];
                            parameters[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                            parameters[1] = new Parameter("error", false, null, $_union_type_constants.$unionType0);
                            FPValue fn1 = new FPValue(function, new BFunctionType(module0, parameters, null, $_union_type_constants.$unionType1, 32L, "$printDebug_stackTrace"), null, false);
                            AnnotationUtils.processFPValueAnnotations(fn1, ballerina.log._2.$_init.$annotation_data, "$printDebug_stackTrace");
                            logStackFn = fn1;
                        }
                        state = 6;
                        // stackResult is the third argument to natives.printDebug; message and
                        // errorResult are passed again so the stack-trace function sees the same
                        // text and error value.
                        stackResult = logStackFn.getFunction().apply(new Object[]{__strand, message, errorResult});
                        if (__strand.isYielded()) {
                            yieldLocation = "velritix.transaction.0.0.0:prepare";
                            yieldStatus = "BLOCKED";
                            break l2;
                        }
                        // A fresh empty map of the log module's key-values type is made for this
                        // one debug call and saved in the frame in case printDebug yields.
                        mapTypedesc = ballerina.log._2.$_init.$typedesce$KeyValues;
                        properties = mapTypedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                    }
                    state = 7;
                    // natives.printDebug receives the message, the two results above and the empty
                    // key-values map; only after it completes does the method move on to
                    // prepareMe.
                    natives.printDebug(__strand, message, errorResult, stackResult, (MapValue) properties);
                    if (__strand.isYielded()) {
                        yieldLocation = "velritix.transaction.0.0.0:prepare(2pc_local_participant.bal:70)";
                        yieldStatus = "BLOCKED";
                        break l2;
                    }
                    // mapTypedesc is reused to hold the tuple type for the final result; it is
                    // saved in the frame so that a resume at state 8 can still build the tuple.
                    mapTypedesc = new TypedescValueImpl($_tuple_type_constants.$tupleType0, new MapValue[0]);
                    length = 2L;
                    // The transaction id passed to prepareMe is the $bString8 field of the object
                    // stored under $bString24, not anything taken from the matched element.
                    txnId = (BString) ((BObject) this.get($_string_constants_0.$bString24)).get($_string_constants_0.$bString8);
                    // entryProtocolName and key are reused here to hold field names. They no
                    // longer hold the matched entry's values.
                    entryProtocolName = $_string_constants_0.$bString24;
                    participatedTxnObj = (BObject) this.get(entryProtocolName);
                    key = $_string_constants_0.$bString14;
                    // Despite its name, protocolName holds the $bString14 field of that same
                    // object, and it becomes prepareMe's second argument, the block id; the
                    // protocol parameter itself is used only for matching.
                    protocolName = (BString) participatedTxnObj.get(key);
                }
                state = 8;
                Object[] os = new Object[2];
                os[0] = txnId;
                os[1] = protocolName;
                // Dispatching by name through call runs prepareMe on the same strand. If it
                // yields, its frame is already on the strand, this method's frame is pushed above
                // it, and on resume case 8 repeats this call so prepareMe can pop its own frame.
                prepareMeResult = this.call(__strand, "prepareMe", os);
                if ( !__strand.isYielded()) {
                    // Only a completed prepareMe produces the tuple, pairing its result, either
                    // one of its result constants or an error value, with this object.
                    ListInitialValueEntry[] entries = new ListInitialValueEntry[2];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(prepareMeResult);
                    entries[1] = new ListInitialValueEntry.ExpressionEntry(this);
                    result = mapTypedesc.instantiate(__strand, entries);
                    return (ArrayValue) result;
                }
                yieldLocation = "velritix.transaction.0.0.0:prepare(2pc_local_participant.bal:71)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so that execution can resume at this state.
            $frame$LocalParticipant_prepare frame = new $frame$LocalParticipant_prepare();
            // result is cast to ArrayValue because this method stores only a tuple in it, and on
            // this path it is still null.
            frame._1 = (ArrayValue) result;
            frame._2 = protocol;
            frame._3 = participantIdValue;
            frame._6 = key;
            frame._7 = index;
            frame._10 = protocols;
            frame._12 = protocolsValue;
            frame._16 = length;
            // hasNext is stored as a boolean, so 1 is saved as true and 0 as false.
            frame._17 = hasNext != 0;
            frame._18 = entry;
            frame._27 = entryProtocolName;
            frame._32 = message;
            frame._36 = errorResult;
            frame._38 = logErrorFn;
            frame._40 = stackResult;
            frame._43 = logStackFn;
            frame._45 = (MapValue) properties;
            frame._46 = mapTypedesc;
            frame._56 = txnId;
            frame._58 = participatedTxnObj;
            frame._62 = protocolName;
            frame._71 = prepareMeResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Pushing the frame and bumping resumeIndex makes the next call on this strand take
            // the restore branch instead of starting over.
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
        }
        // Reached only after a yield, when the loop ends with running at 0; result is still null
        // here, so callers must check isYielded before using it.
        return (ArrayValue) result;
    }

    /**
     * Decides this participant's answer to a prepare request for the given transaction and block
     * ids. It derives a participated-transaction id with commons.getParticipatedTransactionId and
     * looks it up in the module-wide participatedTransactions map; a missing key gives an error
     * value with message $bString25. Otherwise the $bString26 state of the $bString24 object picks
     * the path: $bString21 removes the entry, logs and returns the aborted constant; $bString22
     * removes the entry and returns the committed constant; any other state asks
     * internal.prepareResourceManagers and returns prepared or aborted.
     */
    public Object prepareMe(Strand __strand, BString transactionId, BString transactionBlockId) {
        BString participantIdValue = null;
        BString key = null;
        BString participatedTxnId = null;
        BString txnIdArg = null;
        BString blockIdArg = null;
        MapValue participatedTransactions = null;
        BString mapKey = null;
        // flag and otherFlag are reused for several tests in turn: whether the key is present,
        // whether it is absent, whether the state equals $bString21, and whether it equals
        // $bString22.
        int flag = 0;
        int otherFlag = 0;
        ErrorValue errorCause = null;
        Object temp = null;
        TypedescValue typedesc = null;
        Object detailMap = null;
        Object detail = null;
        Object txnState = null;
        BObject participatedTxnObj = null;
        Object expectedState = null;
        BString removeTxnId = null;
        BString abortMessage = null;
        BString key2 = null;
        Object errorResult = null;
        FPValue logErrorFn = null;
        Object stackResult = null;
        FPValue logStackFn = null;
        Object properties = null;
        BString committedTxnId = null;
        // prepared holds the boolean from internal.prepareResourceManagers as 0 or 1 and chooses
        // between the prepared and the failed logging paths.
        int prepared = 0;
        BString rmTxnId = null;
        BString rmBlockId = null;
        BString preparedMessage = null;
        Object preparedErrorResult = null;
        Object preparedStackResult = null;
        Object preparedProperties = null;
        BString failedMessage = null;
        Object failedErrorResult = null;
        Object failedStackResult = null;
        Object failedProperties = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A fresh call takes a new invocation number from the strand; a resumed call skips this
        // and restores about forty locals, including all three sets of logging results, from its
        // frame.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded.
            --__strand.resumeIndex;
            $frame$LocalParticipant_prepareMe frame = ($frame$LocalParticipant_prepareMe) __strand.frames.pop();
            result = frame._1;
            transactionId = frame._2;
            transactionBlockId = frame._3;
            participantIdValue = frame._4;
            key = frame._7;
            participatedTxnId = frame._8;
            txnIdArg = frame._9;
            blockIdArg = frame._11;
            participatedTransactions = frame._16;
            mapKey = frame._18;
            // The three boolean slots in the frame come back as 0 or 1 in flag, otherFlag and
            // prepared.
            flag = frame._22 ? 1 : 0;
            otherFlag = frame._23 ? 1 : 0;
            errorCause = frame._26;
            temp = frame._27;
            typedesc = frame._28;
            detailMap = frame._29;
            detail = frame._30;
            txnState = frame._31;
            participatedTxnObj = frame._32;
            expectedState = frame._36;
            removeTxnId = frame._39;
            abortMessage = frame._43;
            key2 = frame._46;
            errorResult = frame._49;
            logErrorFn = frame._51;
            stackResult = frame._53;
            logStackFn = frame._56;
            properties = frame._58;
            committedTxnId = frame._76;
            prepared = frame._82 ? 1 : 0;
            rmTxnId = frame._83;
            rmBlockId = frame._85;
            preparedMessage = frame._98;
            preparedErrorResult = frame._104;
            preparedStackResult = frame._108;
            preparedProperties = frame._113;
            failedMessage = frame._123;
            failedErrorResult = frame._129;
            failedStackResult = frame._133;
            failedProperties = frame._138;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand throws a cancelled-future error here, before the
        // participated-transaction lookup or any resource-manager call is made or repeated.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l2:
            {
                l3:
                {
                    l4:
                    {
                        l5:
                        {
                            l6:
                            {
                                l7:
                                {
                                    l8:
                                    {
                                        l9:
                                        {
                                            l10:
                                            {
                                                l11:
                                                {
                                                    l12:
                                                    {
                                                        l13:
                                                        {
                                                            l14:
                                                            {
                                                                l15:
                                                                {
                                                                    // States 1, 2, 4, 7 to 10, 13, 15, 17 to 19 and 21
                                                                    // to 23 mark calls that may yield; 3, 6, 12 and 16
                                                                    // are decision points that re-run their test; 5, 11,
                                                                    // 14, 20, 24 and 25 end at a return of result.
                                                                    switch (state) {
                                                                        case 0:
                                                                            // The participant id is read once at the start;
                                                                            // every path that logs uses it in its message.
                                                                            key = $_string_constants_0.$bString16;
                                                                            participantIdValue = (BString) this.get(key);
                                                                            txnIdArg = transactionId;
                                                                            blockIdArg = transactionBlockId;
                                                                        case 1:
                                                                            state = 1;
                                                                            // The lookup key comes from
                                                                            // commons.getParticipatedTransactionId applied to
                                                                            // both ids, not from the transaction id alone; state
                                                                            // 1 is set first so a yield repeats this derivation.
                                                                            participatedTxnId = commons.getParticipatedTransactionId(__strand, txnIdArg, blockIdArg);
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:80)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l4;
                                                                            }
                                                                            // participatedTransactions is read from a static
                                                                            // field of $_init, so the same map is seen by every
                                                                            // object of this class in the module.
                                                                            participatedTransactions = $_init.participatedTransactions;
                                                                            mapKey = participatedTxnId;
                                                                        case 2:
                                                                            state = 2;
                                                                            // A yield inside map.hasKey resumes at state 2 and
                                                                            // repeats the lookup with the saved key.
                                                                            flag = (map.hasKey(__strand, participatedTransactions, mapKey)) ? 1 : 0;
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:81)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l4;
                                                                            }
                                                                            // otherFlag is the negation of the lookup, so 1
                                                                            // means the derived id is not registered.
                                                                            otherFlag = (flag == 0) ? 1 : 0;
                                                                        case 3:
                                                                            // An unregistered id does not throw: the method
                                                                            // returns an error value whose message is
                                                                            // $bString25, whose cause is nil and whose detail is
                                                                            // an empty map of cloneable values, made read-only
                                                                            // at state 4.
                                                                            if (otherFlag > 0) {
                                                                                key = $_string_constants_0.$bString25;
                                                                                temp = null;
                                                                                errorCause = (ErrorValue) temp;
                                                                                typedesc = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                                                                                detailMap = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                                                                break l5;
                                                                            }
                                                                            // The participated transaction's state is its
                                                                            // $bString26 field; comparing it with $bString21,
                                                                            // the same constant that later serves as the aborted
                                                                            // result, chooses the first path.
                                                                            participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                                            txnState = participatedTxnObj.get($_string_constants_0.$bString26);
                                                                            key = $_string_constants_0.$bString21;
                                                                            expectedState = key;
                                                                            flag = (TypeChecker.isEqual(txnState, expectedState)) ? 1 : 0;
                                                                        case 6:
                                                                            // State equal to $bString21: the derived id is
                                                                            // removed from the participated set first, then a
                                                                            // debug line is logged and the aborted constant is
                                                                            // returned, without any resource-manager call.
                                                                            if (flag > 0) {
                                                                                removeTxnId = participatedTxnId;
                                                                                break l10;
                                                                            }
                                                                            // Second test: a state equal to $bString22 leads to
                                                                            // removal and the committed constant, with no
                                                                            // resource-manager call and no log line.
                                                                            participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                                            key2 = $_string_constants_0.$bString26;
                                                                            txnState = participatedTxnObj.get(key2);
                                                                            key = $_string_constants_0.$bString22;
                                                                            expectedState = key;
                                                                            otherFlag = (TypeChecker.isEqual(txnState, expectedState)) ? 1 : 0;
                                                                        case 12:
                                                                            if (otherFlag > 0) {
                                                                                committedTxnId = participatedTxnId;
                                                                                break l12;
                                                                            }
                                                                            // Any other state goes to the resource managers with
                                                                            // the raw transaction and block ids passed in, not
                                                                            // with the derived participated id.
                                                                            rmTxnId = transactionId;
                                                                            rmBlockId = transactionBlockId;
                                                                        case 15:
                                                                            state = 15;
                                                                            // prepareResourceManagers gives a boolean; true
                                                                            // leads to the prepared path and false to the failed
                                                                            // path, and a yield resumes at state 15 and repeats
                                                                            // the call.
                                                                            prepared = (internal.prepareResourceManagers(__strand, rmTxnId, rmBlockId)) ? 1 : 0;
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:92)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l4;
                                                                            }
                                                                        case 16:
                                                                            {
                                                                                // The finite type built here admits only $bString20,
                                                                                // so checkCast passes that constant through
                                                                                // unchanged and the $bString26 field is written with
                                                                                // exactly that value before anything is logged.
                                                                                if (prepared > 0) {
                                                                                    BString resultValue = $_string_constants_0.$bString20;
                                                                                    Set set = new LinkedHashSet<>();
                                                                                    set.add($_string_constants_0.$bString20);
                                                                                    Object preparedState = TypeChecker.checkCast(resultValue, new BFiniteType("", "TXN_STATE_PREPARED", set, 6));
                                                                                    participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                                                    participatedTxnObj.set($_string_constants_0.$bString26, preparedState);
                                                                                    // The prepared message is $bString27, the
                                                                                    // participant id and $bString29 joined in that
                                                                                    // order; the failed message below uses $bString28 in
                                                                                    // place of $bString29.
                                                                                    key = $_string_constants_0.$bString27.concat(participantIdValue);
                                                                                    key2 = $_string_constants_0.$bString29;
                                                                                    preparedMessage = key.concat(key2);
                                                                                    Function<Object[], Object> function = $value$LocalParticipant::$printDebug_error$lambda2$;
                                                                                    io.ballerina.runtime.api.Module module0 = $_module_constants.$module0;
                                                                                    Parameter[] parameters = new Parameter[1];
                                                                                    parameters[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                                                                    FPValue fn0 = new FPValue(function, new BFunctionType(module0, parameters, null, $_union_type_constants.$unionType0, 32L, "$printDebug_error"), null, false);
                                                                                    AnnotationUtils.processFPValueAnnotations(fn0, ballerina.log._2.$_init.$annotation_data, "$printDebug_error");
                                                                                    logErrorFn = fn0;
                                                                                    // break exits the switch to the prepared logging
                                                                                    // steps at states 17, 18 and 19; the failed branch
                                                                                    // instead falls through into cases 21, 22 and 23.
                                                                                    break;
                                                                                }
                                                                                // Prepare failed: the $bString26 field is left as it
                                                                                // was, and only the message and the log function are
                                                                                // set up before falling into case 21.
                                                                                key = $_string_constants_0.$bString27.concat(participantIdValue);
                                                                                key2 = $_string_constants_0.$bString28;
                                                                                failedMessage = key.concat(key2);
                                                                                Function<Object[], Object> function1 = $value$LocalParticipant::$printDebug_error$lambda2$;
                                                                                io.ballerina.runtime.api.Module module1 = $_module_constants.$module0;
                                                                                Parameter[] parameters1 = new Parameter[1];
                                                                                parameters1[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                                                                FPValue fn1 = new FPValue(function1, new BFunctionType(module1, parameters1, null, $_union_type_constants.$unionType0, 32L, "$printDebug_error"), null, false);
                                                                                AnnotationUtils.processFPValueAnnotations(fn1, ballerina.log._2.$_init.$annotation_data, "$printDebug_error");
                                                                                logErrorFn = fn1;
                                                                            }
                                                                        // Case 21 logs the failed message; its result feeds
                                                                        // the stack-trace function at 22 and then
                                                                        // natives.printDebug at 23, the same three-step
                                                                        // order the other two paths use.
                                                                        case 21:
                                                                            {
                                                                                state = 21;
                                                                                failedErrorResult = logErrorFn.getFunction().apply(new Object[]{__strand, failedMessage});
                                                                                if (__strand.isYielded()) {
                                                                                    yieldLocation = "velritix.transaction.0.0.0:prepareMe";
                                                                                    yieldStatus = "BLOCKED";
                                                                                    break l4;
                                                                                }
                                                                                Function<Object[], Object> function2 = $value$LocalParticipant::$printDebug_stackTrace$lambda3$;
                                                                                io.ballerina.runtime.api.Module module2 = $_module_constants.$module0;
                                                                                Parameter[] parameters2 = new Parameter[2];
                                                                                parameters2[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                                                                parameters2[1] = new Parameter("error", false, null, $_union_type_constants.$unionType0);
                                                                                FPValue fn2 = new FPValue(function2, new BFunctionType(module2, parameters2, null, $_union_type_constants.$unionType1, 32L, "$printDebug_stackTrace"), null, false);
                                                                                AnnotationUtils.processFPValueAnnotations(fn2, ballerina.log._2.$_init.$annotation_data, "$printDebug_stackTrace");
                                                                                logStackFn = fn2;
                                                                            }
                                                                        case 22:
                                                                            state = 22;
                                                                            // The failed path keeps its own result slots, so its
                                                                            // values never overwrite those of the prepared or
                                                                            // abort paths in the frame.
                                                                            failedStackResult = logStackFn.getFunction().apply(new Object[]{__strand, failedMessage, failedErrorResult});
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "velritix.transaction.0.0.0:prepareMe";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l4;
                                                                            }
                                                                            // A fresh empty key-values map is made for this
                                                                            // debug call, after the stack-trace call has
                                                                            // completed.
                                                                            typedesc = ballerina.log._2.$_init.$typedesce$KeyValues;
                                                                            failedProperties = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                                                        case 23:
                                                                            {
                                                                                state = 23;
                                                                                // natives.printDebug takes the failed message and
                                                                                // the two results; only after it completes is the
                                                                                // aborted result set.
                                                                                natives.printDebug(__strand, failedMessage, failedErrorResult, failedStackResult, (MapValue) failedProperties);
                                                                                if (__strand.isYielded()) {
                                                                                    yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:98)";
                                                                                    yieldStatus = "BLOCKED";
                                                                                    break l4;
                                                                                }
                                                                                // The result is the aborted constant, the same value
                                                                                // the abort-state path returns, so callers cannot
                                                                                // tell the two apart from the result.
                                                                                BString resultValue = $_string_constants_0.$bString21;
                                                                                Set set = new LinkedHashSet<>();
                                                                                set.add($_string_constants_0.$bString21);
                                                                                result = TypeChecker.checkCast(resultValue, new BFiniteType("", "PREPARE_RESULT_ABORTED", set, 6));
                                                                            }
                                                                        // Case 24 breaks to the end and returns result,
                                                                        // which the code above has just set to the aborted
                                                                        // constant.
                                                                        case 24:
                                                                            break l2;
                                                                        // Cases 4, 7 to 10, 13 and 17 to 19 break out to
                                                                        // just before the step that set that state, so a
                                                                        // resumed call repeats the yielded call; the bare
                                                                        // break of case 17 reaches the prepared log call.
                                                                        case 4:
                                                                            break l5;
                                                                        case 5:
                                                                            break l3;
                                                                        case 7:
                                                                            break l10;
                                                                        case 8:
                                                                            break l9;
                                                                        case 9:
                                                                            break l8;
                                                                        case 10:
                                                                            break l7;
                                                                        case 11:
                                                                            break l6;
                                                                        case 13:
                                                                            break l12;
                                                                        case 14:
                                                                            break l11;
                                                                        case 17:
                                                                            break;
                                                                        case 18:
                                                                            break l15;
                                                                        case 19:
                                                                            break l14;
                                                                        case 20:
                                                                            break l13;
                                                                        case 25:
                                                                            break l2;
                                                                        // Any other state number breaks to l4, the
                                                                        // frame-save block.
                                                                        default:
                                                                            break l4;
                                                                    }
                                                                    // Prepared path, first log step: state 17 is set
                                                                    // before the call so a yield repeats it with the
                                                                    // saved preparedMessage.
                                                                    state = 17;
                                                                    preparedErrorResult = logErrorFn.getFunction().apply(new Object[]{__strand, preparedMessage});
                                                                    if (__strand.isYielded()) {
                                                                        yieldLocation = "velritix.transaction.0.0.0:prepareMe";
                                                                        yieldStatus = "BLOCKED";
                                                                        break l4;
                                                                    }
                                                                    Function<Object[], Object> function2 = $value$LocalParticipant::$printDebug_stackTrace$lambda3$;
                                                                    io.ballerina.runtime.api.Module module2 = $_module_constants.$module0;
                                                                    Parameter[] parameters2 = new Parameter[2];
                                                                    parameters2[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                                                    parameters2[1] = new Parameter("error", false, null, $_union_type_constants.$unionType0);
                                                                    FPValue fn2 = new FPValue(function2, new BFunctionType(module2, parameters2, null, $_union_type_constants.$unionType1, 32L, "$printDebug_stackTrace"), null, false);
                                                                    AnnotationUtils.processFPValueAnnotations(fn2, ballerina.log._2.$_init.$annotation_data, "$printDebug_stackTrace");
                                                                    logStackFn = fn2;
                                                                }
                                                                state = 18;
                                                                // preparedErrorResult is passed along as the error
                                                                // argument, exactly as errorResult is on the abort
                                                                // path.
                                                                preparedStackResult = logStackFn.getFunction().apply(new Object[]{__strand, preparedMessage, preparedErrorResult});
                                                                if (__strand.isYielded()) {
                                                                    yieldLocation = "velritix.transaction.0.0.0:prepareMe";
                                                                    yieldStatus = "BLOCKED";
                                                                    break l4;
                                                                }
                                                                typedesc = ballerina.log._2.$_init.$typedesce$KeyValues;
                                                                preparedProperties = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                                            }
                                                            state = 19;
                                                            // natives.printDebug gets the prepared message, both
                                                            // results and the key-values map; after it
                                                            // completes, the result constant is chosen.
                                                            natives.printDebug(__strand, preparedMessage, preparedErrorResult, preparedStackResult, (MapValue) preparedProperties);
                                                            if (__strand.isYielded()) {
                                                                yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:95)";
                                                                yieldStatus = "BLOCKED";
                                                                break l4;
                                                            }
                                                            // The result is the prepared constant $bString20,
                                                            // the same value just written to the $bString26
                                                            // field.
                                                            BString resultValue = $_string_constants_0.$bString20;
                                                            Set set = new LinkedHashSet<>();
                                                            set.add($_string_constants_0.$bString20);
                                                            result = TypeChecker.checkCast(resultValue, new BFiniteType("", "PREPARE_RESULT_PREPARED", set, 6));
                                                        }
                                                        // break l2 skips the committed and aborted paths and
                                                        // returns the prepared result.
                                                        break l2;
                                                    }
                                                    // Committed state: removal happens before the result
                                                    // is set, and if it yields, resuming at 13 repeats
                                                    // the removal call with the saved id.
                                                    state = 13;
                                                    commons.removeParticipatedTransaction(__strand, committedTxnId);
                                                    if (__strand.isYielded()) {
                                                        yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:89)";
                                                        yieldStatus = "BLOCKED";
                                                        break l4;
                                                    }
                                                    BString resultValue = $_string_constants_0.$bString22;
                                                    Set set = new LinkedHashSet<>();
                                                    set.add($_string_constants_0.$bString22);
                                                    // The committed constant is returned without calling
                                                    // any resource manager or logging anything.
                                                    result = TypeChecker.checkCast(resultValue, new BFiniteType("", "PREPARE_RESULT_COMMITTED", set, 6));
                                                }
                                                break l2;
                                            }
                                            // Abort state: the entry is removed before logging;
                                            // the value returned by the removal is kept in temp
                                            // and not used further.
                                            state = 7;
                                            temp = commons.removeParticipatedTransaction(__strand, removeTxnId);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:85)";
                                                yieldStatus = "BLOCKED";
                                                break l4;
                                            }
                                            // The abort message is $bString27, the participant id
                                            // and $bString28, the same text the failed-prepare
                                            // path logs, so both abort outcomes produce the same
                                            // debug line.
                                            key2 = $_string_constants_0.$bString27.concat(participantIdValue);
                                            key = $_string_constants_0.$bString28;
                                            abortMessage = key2.concat(key);
                                            Function<Object[], Object> function3 = $value$LocalParticipant::$printDebug_error$lambda2$;
                                            io.ballerina.runtime.api.Module module3 = $_module_constants.$module0;
                                            Parameter[] parameters3 = new Parameter[1];
                                            parameters3[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                            FPValue fn3 = new FPValue(function3, new BFunctionType(module3, parameters3, null, $_union_type_constants.$unionType0, 32L, "$printDebug_error"), null, false);
                                            AnnotationUtils.processFPValueAnnotations(fn3, ballerina.log._2.$_init.$annotation_data, "$printDebug_error");
                                            logErrorFn = fn3;
                                        }
                                        state = 8;
                                        // The three abort log calls run at states 8, 9 and 10,
                                        // each feeding its result into the next.
                                        errorResult = logErrorFn.getFunction().apply(new Object[]{__strand, abortMessage});
                                        if (__strand.isYielded()) {
                                            yieldLocation = "velritix.transaction.0.0.0:prepareMe";
                                            yieldStatus = "BLOCKED";
                                            break l4;
                                        }
                                        Function<Object[], Object> function4 = $value$LocalParticipant::$printDebug_stackTrace$lambda3$;
                                        io.ballerina.runtime.api.Module module4 = $_module_constants.$module0;
                                        Parameter[] parameters4 = new Parameter[2];
                                        parameters4[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                        parameters4[1] = new Parameter("error", false, null, $_union_type_constants.$unionType0);
                                        FPValue fn4 = new FPValue(function4, new BFunctionType(module4, parameters4, null, $_union_type_constants.$unionType1, 32L, "$printDebug_stackTrace"), null, false);
                                        AnnotationUtils.processFPValueAnnotations(fn4, ballerina.log._2.$_init.$annotation_data, "$printDebug_stackTrace");
                                        logStackFn = fn4;
                                    }
                                    state = 9;
                                    stackResult = logStackFn.getFunction().apply(new Object[]{__strand, abortMessage, errorResult});
                                    if (__strand.isYielded()) {
                                        yieldLocation = "velritix.transaction.0.0.0:prepareMe";
                                        yieldStatus = "BLOCKED";
                                        break l4;
                                    }
                                    // Fresh empty key-values map for this debug call, made after
                                    // the stack-trace call completes.
                                    typedesc = ballerina.log._2.$_init.$typedesce$KeyValues;
                                    properties = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                }
                                state = 10;
                                natives.printDebug(__strand, abortMessage, errorResult, stackResult, (MapValue) properties);
                                if (__strand.isYielded()) {
                                    yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:86)";
                                    yieldStatus = "BLOCKED";
                                    break l4;
                                }
                                BString resultValue = $_string_constants_0.$bString21;
                                Set set = new LinkedHashSet<>();
                                set.add($_string_constants_0.$bString21);
                                // The aborted constant is returned after the entry has been
                                // removed and the line logged.
                                result = TypeChecker.checkCast(resultValue, new BFiniteType("", "PREPARE_RESULT_ABORTED", set, 6));
                            }
                            break l2;
                        }
                        // The error detail must be read-only, so the empty map is cloned read-only
                        // here, and the error is built only after that call completes.
                        state = 4;
                        detail = value.cloneReadOnly(__strand, detailMap);
                        if ( !__strand.isYielded()) {
                            // The error's message is key, which still holds $bString25 from case
                            // 3; on resume key comes back from the frame with the same value.
                            result = new ErrorValue($_typeref_type_constants.$typeRefType$Error, key, errorCause, detail);
                            break l3;
                        }
                        yieldLocation = "velritix.transaction.0.0.0:prepareMe(2pc_local_participant.bal:82)";
                        yieldStatus = "BLOCKED";
                    }
                    // Save the locals so that execution can resume at this state.
                    $frame$LocalParticipant_prepareMe frame = new $frame$LocalParticipant_prepareMe();
                    frame._1 = result;
                    frame._2 = transactionId;
                    frame._3 = transactionBlockId;
                    frame._4 = participantIdValue;
                    frame._7 = key;
                    frame._8 = participatedTxnId;
                    frame._9 = txnIdArg;
                    frame._11 = blockIdArg;
                    frame._16 = participatedTransactions;
                    frame._18 = mapKey;
                    frame._22 = flag != 0;
                    frame._23 = otherFlag != 0;
                    frame._26 = errorCause;
                    frame._27 = temp;
                    frame._28 = typedesc;
                    frame._29 = (MapValue) detailMap;
                    frame._30 = (MapValue) detail;
                    frame._31 = txnState;
                    frame._32 = participatedTxnObj;
                    frame._36 = expectedState;
                    frame._39 = removeTxnId;
                    frame._43 = abortMessage;
                    frame._46 = key2;
                    frame._49 = errorResult;
                    frame._51 = logErrorFn;
                    frame._53 = stackResult;
                    frame._56 = logStackFn;
                    frame._58 = (MapValue) properties;
                    frame._76 = committedTxnId;
                    frame._82 = prepared != 0;
                    frame._83 = rmTxnId;
                    frame._85 = rmBlockId;
                    frame._98 = preparedMessage;
                    frame._104 = preparedErrorResult;
                    frame._108 = preparedStackResult;
                    frame._113 = (MapValue) preparedProperties;
                    frame._123 = failedMessage;
                    frame._129 = failedErrorResult;
                    frame._133 = failedStackResult;
                    frame._138 = (MapValue) failedProperties;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    // The frame goes on top of any frame a yielded callee has already pushed, so
                    // on resume this method pops first and then repeats the callee's call.
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    // With running at 0, continue ends the loop and the method returns result,
                    // which is still null on a yield.
                    continue;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Passes a commit or abort decision on through notifyMe. With a protocol name, it scans the
     * protocol array for the first element whose $bString1 entry equals that name, logs a line
     * made of $bString30, the action, $bString31 and the participant id, and returns notifyMe's
     * result; no match returns nil. With a nil protocol name, it calls notifyMe once per array
     * element and returns a committed or aborted constant chosen by whether action equals
     * $bString32, replaced by the last error value any call returned.
     */
    public Object notify(Strand __strand, BString action, Object protocolName) {
        BString participantIdValue = null;
        BString key = null;
        BString actionValue = null;
        int flag = 0;
        long index = 0L;
        ArrayValue protocols = null;
        ArrayValue protocolsValue = null;
        long length = 0L;
        MapValue entry = null;
        BString key2 = null;
        BString key3 = null;
        BString message = null;
        Object errorResult = null;
        FPValue logErrorFn = null;
        Object stackResult = null;
        FPValue logStackFn = null;
        Object properties = null;
        BString notifyAction = null;
        BString notifyBlockId = null;
        BObject participatedTxnObj = null;
        // notifyResult carries the outcome of the notify-all loop: it starts as fixedResult and is
        // overwritten only by an error value returned from notifyMe.
        Object notifyResult = null;
        Object fixedResult = null;
        // loopIndex counts passes of the notify-all loop; index serves the matching scan, so the
        // two paths never share a counter.
        long loopIndex = 0L;
        ArrayValue loopProtocols = null;
        Object notifyMeResult = null;
        BString loopAction = null;
        BString loopBlockId = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded.
            --__strand.resumeIndex;
            $frame$LocalParticipant_notify frame = ($frame$LocalParticipant_notify) __strand.frames.pop();
            result = frame._1;
            action = frame._2;
            protocolName = frame._3;
            participantIdValue = frame._4;
            key = frame._7;
            actionValue = frame._8;
            flag = frame._10 ? 1 : 0;
            index = frame._12;
            protocols = frame._15;
            protocolsValue = frame._17;
            length = frame._21;
            entry = frame._23;
            key2 = frame._34;
            key3 = frame._36;
            message = frame._38;
            errorResult = frame._46;
            logErrorFn = frame._48;
            stackResult = frame._50;
            logStackFn = frame._53;
            properties = frame._55;
            notifyAction = frame._63;
            notifyBlockId = frame._65;
            participatedTxnObj = frame._67;
            notifyResult = frame._75;
            fixedResult = frame._76;
            loopIndex = frame._87;
            loopProtocols = frame._90;
            notifyMeResult = frame._101;
            loopAction = frame._102;
            loopBlockId = frame._104;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand throws before any notifyMe call is made or repeated.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l2:
            {
                l3:
                {
                    l4:
                    {
                        l5:
                        {
                            l6:
                            {
                                l7:
                                {
                                    l8:
                                    {
                                        l9:
                                        {
                                            l10:
                                            {
                                                l11:
                                                {
                                                    l12:
                                                    {
                                                        l13:
                                                        {
                                                            l14:
                                                            {
                                                                l15:
                                                                {
                                                                    l16:
                                                                    {
                                                                        l17:
                                                                        {
                                                                            switch (state) {
                                                                                case 0:
                                                                                    key = $_string_constants_0.$bString16;
                                                                                    participantIdValue = (BString) this.get(key);
                                                                                    actionValue = action;
                                                                                    // A nil protocolName selects the loop over all
                                                                                    // elements; any other value is later cast to BString
                                                                                    // for the comparison, so a non-string value fails
                                                                                    // with ClassCastException.
                                                                                    flag = (protocolName != null) ? 1 : 0;
                                                                                case 1:
                                                                                    if (flag > 0) {
                                                                                        // index starts at 0 for the matching scan; break l11
                                                                                        // skips the notify-all setup and goes to the array
                                                                                        // read for the first pass.
                                                                                        index = 0L;
                                                                                        break l11;
                                                                                    }
                                                                                    // For the notify-all path the starting result
                                                                                    // depends only on action: equal to $bString32 gives
                                                                                    // the committed constant, and any other action gives
                                                                                    // the aborted constant.
                                                                                    flag = (TypeChecker.isEqual(action, $_string_constants_0.$bString32)) ? 1 : 0;
                                                                                case 12:
                                                                                    {
                                                                                        if (flag > 0) {
                                                                                            key = $_string_constants_0.$bString22;
                                                                                            Set set = new LinkedHashSet<>();
                                                                                            set.add($_string_constants_0.$bString22);
                                                                                            // The finite type admits only $bString22, so
                                                                                            // checkCast leaves the constant unchanged and
                                                                                            // fixedResult holds exactly that value.
                                                                                            fixedResult = TypeChecker.checkCast(key, new BFiniteType("", "NOTIFY_RESULT_COMMITTED", set, 6));
                                                                                            notifyResult = fixedResult;
                                                                                            loopIndex = 0L;
                                                                                            break;
                                                                                        }
                                                                                        key2 = $_string_constants_0.$bString21;
                                                                                        Set set = new LinkedHashSet<>();
                                                                                        set.add($_string_constants_0.$bString21);
                                                                                        // Any action other than $bString32, including an
                                                                                        // unknown one, starts as the aborted constant here;
                                                                                        // notifyMe is still called with that action on each
                                                                                        // pass.
                                                                                        fixedResult = TypeChecker.checkCast(key2, new BFiniteType("", "NOTIFY_RESULT_ABORTED", set, 6));
                                                                                    }
                                                                                // Case 14 completes setup for the aborted start;
                                                                                // cases 13 and 14 repeat the same two assignments so
                                                                                // a resume at either state finishes setup before the
                                                                                // loop.
                                                                                case 14:
                                                                                    notifyResult = fixedResult;
                                                                                    loopIndex = 0L;
                                                                                    break;
                                                                                // Cases 3, 6 to 9, 16 and 18 resume a yielded call
                                                                                // by breaking to just before it; 2, 4, 5, 11, 15, 17
                                                                                // and 19 to 21 re-enter a loop at a test or at the
                                                                                // start of a pass; 10 and 22 to 24 return result.
                                                                                case 2:
                                                                                    break l11;
                                                                                case 3:
                                                                                    break l10;
                                                                                case 4:
                                                                                    break l9;
                                                                                case 5:
                                                                                    break l8;
                                                                                case 6:
                                                                                    break l6;
                                                                                case 7:
                                                                                    break l5;
                                                                                case 8:
                                                                                    break l4;
                                                                                case 9:
                                                                                    break l3;
                                                                                case 10:
                                                                                    return result;
                                                                                case 11:
                                                                                    break l7;
                                                                                case 13:
                                                                                    notifyResult = fixedResult;
                                                                                    loopIndex = 0L;
                                                                                    break;
                                                                                // Case 15 is where each pass of the notify-all loop
                                                                                // re-enters: it skips the setup, so notifyResult and
                                                                                // loopIndex keep their values from the previous
                                                                                // pass.
                                                                                case 15:
                                                                                    break;
                                                                                case 16:
                                                                                    break l17;
                                                                                case 17:
                                                                                    break l16;
                                                                                case 18:
                                                                                    break l15;
                                                                                case 19:
                                                                                    break l14;
                                                                                case 20:
                                                                                    break l13;
                                                                                case 21:
                                                                                    break l12;
                                                                                case 22:
                                                                                    return result;
                                                                                case 23:
                                                                                    return result;
                                                                                case 24:
                                                                                    return result;
                                                                                default:
                                                                                    break l2;
                                                                            }
                                                                            // The array is re-read by name on every pass of the
                                                                            // notify-all loop, so its current length bounds the
                                                                            // loop.
                                                                            key3 = $_string_constants_0.$bString17;
                                                                            protocolsValue = (ArrayValue) this.get(key3);
                                                                            loopProtocols = protocolsValue;
                                                                        }
                                                                        state = 16;
                                                                        // state 16 is set before array.length so that a
                                                                        // yield repeats the length call with the saved
                                                                        // loopIndex.
                                                                        length = array.length(__strand, loopProtocols);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "velritix.transaction.0.0.0:notify(2pc_local_participant.bal:123)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break l2;
                                                                        }
                                                                        flag = (loopIndex >= length) ? 0 : 1;
                                                                    }
                                                                    // Loop end: the outcome gathered so far is returned.
                                                                    // With an empty array this is the fixed constant,
                                                                    // and notifyMe is never called.
                                                                    if (flag <= 0) {
                                                                        result = notifyResult;
                                                                        return result;
                                                                    }
                                                                    length = 1L;
                                                                    // loopIndex advances through addExact, which throws
                                                                    // on long overflow; the element at the old index is
                                                                    // not fetched.
                                                                    loopIndex = MathUtils.addExact(loopIndex, length);
                                                                    // Each pass sends the same action and the $bString14
                                                                    // field of the $bString24 object as the block id, so
                                                                    // the array's length sets how many notifyMe calls
                                                                    // are made.
                                                                    loopAction = action;
                                                                    key = $_string_constants_0.$bString24;
                                                                    participatedTxnObj = (BObject) this.get(key);
                                                                    key2 = $_string_constants_0.$bString14;
                                                                    loopBlockId = (BString) participatedTxnObj.get(key2);
                                                                }
                                                                state = 18;
                                                                Object[] os = new Object[2];
                                                                os[0] = loopAction;
                                                                os[1] = loopBlockId;
                                                                // notifyMe runs on this strand through the
                                                                // name-based dispatch; if it yields, resuming at
                                                                // state 18 repeats this call so notifyMe can restore
                                                                // its own frame.
                                                                notifyMeResult = this.call(__strand, "notifyMe", os);
                                                                if (__strand.isYielded()) {
                                                                    yieldLocation = "velritix.transaction.0.0.0:notify(2pc_local_participant.bal:128)";
                                                                    yieldStatus = "BLOCKED";
                                                                    break l2;
                                                                }
                                                                // Only a BError result changes notifyResult.
                                                                // Example: with two elements where the first call
                                                                // returns an error value and the second the
                                                                // committed constant, the method returns that error,
                                                                // because the later success does not overwrite it.
                                                                flag = (notifyMeResult instanceof BError) ? 1 : 0;
                                                            }
                                                            if (flag <= 0) {
                                                                break l12;
                                                            }
                                                            notifyResult = (ErrorValue) notifyMeResult;
                                                        }
                                                    }
                                                    // Both the error and the non-error outcomes reach
                                                    // here, and state 15 starts the next pass without
                                                    // redoing the setup.
                                                    running = 1;
                                                    state = 15;
                                                    continue;
                                                }
                                                // Matching scan: the array is read by name at the
                                                // start of each pass, so index carries over while
                                                // the array is re-fetched.
                                                key = $_string_constants_0.$bString17;
                                                protocolsValue = (ArrayValue) this.get(key);
                                                protocols = protocolsValue;
                                            }
                                            state = 3;
                                            // state 3 is set before array.length so that a yield
                                            // repeats the length call for the same index.
                                            length = array.length(__strand, protocols);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "velritix.transaction.0.0.0:notify(2pc_local_participant.bal:109)";
                                                yieldStatus = "BLOCKED";
                                                break l2;
                                            }
                                            flag = (index >= length) ? 0 : 1;
                                        }
                                        // No match after every element has been checked returns
                                        // nil, not an error, and notifyMe is not called.
                                        if (flag <= 0) {
                                            result = null;
                                            return result;
                                        }
                                        protocolsValue = (ArrayValue) this.get($_string_constants_0.$bString17);
                                        // The element at index is read as a map before index moves
                                        // forward by one through addExact, which throws on long
                                        // overflow.
                                        entry = (MapValue) protocolsValue.getRefValue(index);
                                        length = 1L;
                                        index = MathUtils.addExact(index, length);
                                        key = (BString) protocolName;
                                        key3 = $_string_constants_0.$bString1;
                                        key2 = (BString) entry.get(key3);
                                        // flag now means this element's $bString1 entry equals
                                        // protocolName; a mismatch falls to the code that starts
                                        // the next pass at state 2.
                                        flag = (TypeChecker.isEqual(key, key2)) ? 1 : 0;
                                    }
                                    if (flag > 0) {
                                        // The debug message is $bString30, the action, $bString31
                                        // and the participant id joined in that order.
                                        key = $_string_constants_0.$bString30.concat(actionValue);
                                        key2 = $_string_constants_0.$bString31;
                                        key3 = key.concat(key2);
                                        message = key3.concat(participantIdValue);
                                        // The log function value is built as in the other methods,
                                        // wrapping the static lambda8 adapter with a one-parameter
                                        // msg type and the log module's annotations.
                                        Function<Object[], Object> function5 = $value$LocalParticipant::$printDebug_error$lambda8$;
                                        io.ballerina.runtime.api.Module module5 = $_module_constants.$module0;
                                        Parameter[] parameters5 = new Parameter[1];
                                        parameters5[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                                        FPValue fn5 = new FPValue(function5, new BFunctionType(module5, parameters5, null, $_union_type_constants.$unionType0, 32L, "$printDebug_error"), null, false);
                                        AnnotationUtils.processFPValueAnnotations(fn5, ballerina.log._2.$_init.$annotation_data, "$printDebug_error");
                                        logErrorFn = fn5;
                                        break l6;
                                    }
                                }
                                // No match on this element: running is set and state 2 sends the
                                // loop back to re-read the array and test the next index.
                                running = 1;
                                state = 2;
                                continue;
                            }
                            state = 6;
                            // The three log calls run at states 6, 7 and 8; errorResult feeds the
                            // stack-trace call, and both results feed natives.printDebug.
                            errorResult = logErrorFn.getFunction().apply(new Object[]{__strand, message});
                            if (__strand.isYielded()) {
                                yieldLocation = "velritix.transaction.0.0.0:notify";
                                yieldStatus = "BLOCKED";
                                break l2;
                            }
                            Function<Object[], Object> function6 = $value$LocalParticipant::$printDebug_stackTrace$lambda9$;
                            io.ballerina.runtime.api.Module module6 = $_module_constants.$module0;
                            Parameter[] parameters6 = new Parameter[2];
                            parameters6[0] = new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING);
                            parameters6[1] = new Parameter("error", false, null, $_union_type_constants.$unionType0);
                            FPValue fn6 = new FPValue(function6, new BFunctionType(module6, parameters6, null, $_union_type_constants.$unionType1, 32L, "$printDebug_stackTrace"), null, false);
                            AnnotationUtils.processFPValueAnnotations(fn6, ballerina.log._2.$_init.$annotation_data, "$printDebug_stackTrace");
                            logStackFn = fn6;
                        }
                        state = 7;
                        stackResult = logStackFn.getFunction().apply(new Object[]{__strand, message, errorResult});
                        if (__strand.isYielded()) {
                            yieldLocation = "velritix.transaction.0.0.0:notify";
                            yieldStatus = "BLOCKED";
                            break l2;
                        }
                        // A fresh empty key-values map is made for this debug call, after the
                        // stack-trace call has completed.
                        properties = ballerina.log._2.$_init.$typedesce$KeyValues.instantiate(__strand, new BMapInitialValueEntry[0]);
                    }
                    state = 8;
                    natives.printDebug(__strand, message, errorResult, stackResult, (MapValue) properties);
                    if (__strand.isYielded()) {
                        yieldLocation = "velritix.transaction.0.0.0:notify(2pc_local_participant.bal:115)";
                        yieldStatus = "BLOCKED";
                        break l2;
                    }
                    // The action is forwarded as given, and notifyMe throws for an action equal to
                    // neither $bString32 nor $bString35.
                    notifyAction = action;
                    key = $_string_constants_0.$bString24;
                    participatedTxnObj = (BObject) this.get(key);
                    key2 = $_string_constants_0.$bString14;
                    // The block id sent to notifyMe is the $bString14 field of the $bString24
                    // object; the matched element itself supplies no value beyond the match.
                    notifyBlockId = (BString) participatedTxnObj.get(key2);
                }
                state = 9;
                Object[] os = new Object[2];
                os[0] = notifyAction;
                os[1] = notifyBlockId;
                // notifyMe's result, a result constant or an error value, is returned as it is; a
                // yield resumes at state 9 and repeats the call.
                result = this.call(__strand, "notifyMe", os);
                if ( !__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "velritix.transaction.0.0.0:notify(2pc_local_participant.bal:116)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so that execution can resume at this state.
            $frame$LocalParticipant_notify frame = new $frame$LocalParticipant_notify();
            frame._1 = result;
            frame._2 = action;
            frame._3 = protocolName;
            frame._4 = participantIdValue;
            frame._7 = key;
            frame._8 = actionValue;
            frame._10 = flag != 0;
            frame._12 = index;
            frame._15 = protocols;
            frame._17 = protocolsValue;
            frame._21 = length;
            frame._23 = entry;
            frame._34 = key2;
            frame._36 = key3;
            frame._38 = message;
            frame._46 = errorResult;
            frame._48 = logErrorFn;
            frame._50 = stackResult;
            frame._53 = logStackFn;
            frame._55 = (MapValue) properties;
            frame._63 = notifyAction;
            frame._65 = notifyBlockId;
            frame._67 = participatedTxnObj;
            frame._75 = notifyResult;
            frame._76 = fixedResult;
            frame._87 = loopIndex;
            frame._90 = loopProtocols;
            frame._101 = notifyMeResult;
            frame._102 = loopAction;
            frame._104 = loopBlockId;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
        }
        // Reached only after a yield; result is still null, so callers must check isYielded.
        return result;
    }

    /**
     * Carries out a commit or abort for the $bString24 object under the given block id. The action
     * $bString32 commits through internal.commitResourceManagers, but only when the object's
     * $bString26 state equals $bString20; the action $bString35 aborts through
     * internal.abortResourceManagers. After either resource-manager call the participated entry is
     * removed whether or not the call succeeded, and a false result becomes an error value with
     * message $bString33. Commit on any other state returns an error with message $bString34, and
     * any other action throws an error whose message is $bString36 followed by the action.
     */
    public Object notifyMe(Strand __strand, BString action, BString transactionBlockId) {
        BString participatedTxnId = null;
        BString txnIdValue = null;
        BObject participatedTxnObj = null;
        BString key = null;
        BString blockIdArg = null;
        int flag = 0;
        // committed and aborted hold the booleans returned by the resource managers as 0 or 1 and
        // are tested only after the participated entry has been removed.
        int committed = 0;
        BString commitTxnId = null;
        BString commitBlockId = null;
        BString removeCommitTxnId = null;
        ErrorValue errorCause = null;
        Object temp = null;
        TypedescValue typedesc = null;
        Object detailMap = null;
        Object detail = null;
        int aborted = 0;
        BString abortTxnId = null;
        BString abortBlockId = null;
        BString removeAbortTxnId = null;
        Object temp2 = null;
        ErrorValue invalidActionError = null;
        BString invalidMessage = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded.
            --__strand.resumeIndex;
            $frame$LocalParticipant_notifyMe frame = ($frame$LocalParticipant_notifyMe) __strand.frames.pop();
            result = frame._1;
            action = frame._2;
            transactionBlockId = frame._3;
            participatedTxnId = frame._4;
            txnIdValue = frame._5;
            participatedTxnObj = frame._7;
            key = frame._9;
            blockIdArg = frame._11;
            flag = frame._18 ? 1 : 0;
            committed = frame._27 ? 1 : 0;
            commitTxnId = frame._28;
            commitBlockId = frame._34;
            removeCommitTxnId = frame._39;
            errorCause = frame._48;
            temp = frame._49;
            typedesc = frame._50;
            detailMap = frame._51;
            detail = frame._52;
            aborted = frame._63 ? 1 : 0;
            abortTxnId = frame._64;
            abortBlockId = frame._70;
            removeAbortTxnId = frame._75;
            temp2 = frame._85;
            invalidActionError = frame._89;
            invalidMessage = frame._92;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand throws before any resource-manager call is made or repeated.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l2:
            {
                l3:
                {
                    l4:
                    {
                        l5:
                        {
                            l6:
                            {
                                l7:
                                {
                                    l8:
                                    {
                                        l9:
                                        {
                                            l10:
                                            {
                                                l11:
                                                {
                                                    l12:
                                                    {
                                                        l13:
                                                        {
                                                            l14:
                                                            {
                                                                l15:
                                                                {
                                                                    switch (state) {
                                                                        case 0:
                                                                            // Unlike prepareMe, the transaction id here comes
                                                                            // from the $bString8 field of the $bString24 object
                                                                            // rather than from a parameter; only the block id is
                                                                            // passed in.
                                                                            participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                                            key = $_string_constants_0.$bString8;
                                                                            txnIdValue = (BString) participatedTxnObj.get(key);
                                                                            blockIdArg = transactionBlockId;
                                                                        case 1:
                                                                            state = 1;
                                                                            // The derived participated id is computed before the
                                                                            // action is checked, so even an unknown action waits
                                                                            // for this call to complete before it throws.
                                                                            participatedTxnId = commons.getParticipatedTransactionId(__strand, txnIdValue, blockIdArg);
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:140)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l4;
                                                                            }
                                                                            // flag first records whether action equals
                                                                            // $bString32, the commit action.
                                                                            flag = (TypeChecker.isEqual(action, $_string_constants_0.$bString32)) ? 1 : 0;
                                                                        case 2:
                                                                            // For commit, flag is reused to hold whether the
                                                                            // state equals $bString20, and break l11 jumps to
                                                                            // the test that chooses between the commit call and
                                                                            // the not-prepared error.
                                                                            if (flag > 0) {
                                                                                participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                                                flag = (TypeChecker.isEqual(participatedTxnObj.get($_string_constants_0.$bString26), $_string_constants_0.$bString20)) ? 1 : 0;
                                                                                break l11;
                                                                            }
                                                                            // Not a commit: flag is recomputed for the abort
                                                                            // action $bString35.
                                                                            flag = (TypeChecker.isEqual(action, $_string_constants_0.$bString35)) ? 1 : 0;
                                                                        case 12:
                                                                            // Abort takes the transaction id from the object and
                                                                            // the block id from the parameter, and break leaves
                                                                            // the switch for the abort call at state 13.
                                                                            if (flag > 0) {
                                                                                participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                                                key = $_string_constants_0.$bString8;
                                                                                abortTxnId = (BString) participatedTxnObj.get(key);
                                                                                abortBlockId = transactionBlockId;
                                                                                break;
                                                                            }
                                                                            // Neither commit nor abort: the message is
                                                                            // $bString36 followed by the action, with a nil
                                                                            // cause and an empty detail map.
                                                                            key = $_string_constants_0.$bString36;
                                                                            invalidMessage = key.concat(action);
                                                                            temp2 = null;
                                                                            errorCause = (ErrorValue) temp2;
                                                                            typedesc = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                                                                            detailMap = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                                                        case 19:
                                                                            // state 19 is set before cloneReadOnly so that a
                                                                            // yield repeats the clone before the error is built.
                                                                            state = 19;
                                                                            detail = value.cloneReadOnly(__strand, detailMap);
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:162)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l4;
                                                                            }
                                                                            invalidActionError = new ErrorValue($_typeref_type_constants.$typeRefType$Error, invalidMessage, errorCause, detail);
                                                                        case 20:
                                                                            // An unknown action is thrown, not returned, so it
                                                                            // propagates out of notify instead of reaching
                                                                            // notify's BError test on the returned value.
                                                                            throw invalidActionError;
                                                                        // Cases 4, 5, 8, 10, 13, 14 and 17 break to just
                                                                        // before the call that set that state, so a resumed
                                                                        // call repeats it; 3, 6 and 15 re-run a result test;
                                                                        // 7, 9, 11, 16, 18 and 21 end at a return of result.
                                                                        case 3:
                                                                            break l11;
                                                                        case 4:
                                                                            break l8;
                                                                        case 5:
                                                                            break l7;
                                                                        case 6:
                                                                            break l6;
                                                                        case 7:
                                                                            break l3;
                                                                        case 8:
                                                                            break l5;
                                                                        case 9:
                                                                            break l2;
                                                                        case 10:
                                                                            break l10;
                                                                        case 11:
                                                                            break l9;
                                                                        case 13:
                                                                            break;
                                                                        case 14:
                                                                            break l15;
                                                                        case 15:
                                                                            break l14;
                                                                        case 16:
                                                                            break l2;
                                                                        case 17:
                                                                            break l13;
                                                                        case 18:
                                                                            break l12;
                                                                        case 21:
                                                                            break l2;
                                                                        default:
                                                                            break l4;
                                                                    }
                                                                    state = 13;
                                                                    // The abort call gets the raw transaction id and the
                                                                    // passed block id; a yield resumes at state 13 and
                                                                    // repeats it.
                                                                    aborted = (internal.abortResourceManagers(__strand, abortTxnId, abortBlockId)) ? 1 : 0;
                                                                    if (__strand.isYielded()) {
                                                                        yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:154)";
                                                                        yieldStatus = "BLOCKED";
                                                                        break l4;
                                                                    }
                                                                    // Removal uses the derived participated id, not the
                                                                    // raw transaction id handed to the resource
                                                                    // managers.
                                                                    removeAbortTxnId = participatedTxnId;
                                                                }
                                                                state = 14;
                                                                // The entry is removed whether aborted is 1 or 0;
                                                                // the value returned by the removal is kept in temp
                                                                // and not used further.
                                                                temp = commons.removeParticipatedTransaction(__strand, removeAbortTxnId);
                                                                if (__strand.isYielded()) {
                                                                    yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:155)";
                                                                    yieldStatus = "BLOCKED";
                                                                    break l4;
                                                                }
                                                            }
                                                            // A true abort result returns the aborted constant;
                                                            // the finite type admits only $bString21, so
                                                            // checkCast leaves it unchanged.
                                                            if (aborted > 0) {
                                                                BString resultValue = $_string_constants_0.$bString21;
                                                                Set set = new LinkedHashSet<>();
                                                                set.add($_string_constants_0.$bString21);
                                                                result = TypeChecker.checkCast(resultValue, new BFiniteType("", "NOTIFY_RESULT_ABORTED", set, 6));
                                                                break l2;
                                                            }
                                                            // A false abort result returns an error value with
                                                            // message $bString33, the same message a failed
                                                            // commit produces.
                                                            key = $_string_constants_0.$bString33;
                                                            temp2 = null;
                                                            errorCause = (ErrorValue) temp2;
                                                            typedesc = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                                                            detailMap = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                                        }
                                                        state = 17;
                                                        // The detail map is cloned read-only before the
                                                        // error is built; a yield resumes at state 17 with
                                                        // key still holding $bString33.
                                                        detail = value.cloneReadOnly(__strand, detailMap);
                                                        if (__strand.isYielded()) {
                                                            yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:159)";
                                                            yieldStatus = "BLOCKED";
                                                            break l4;
                                                        }
                                                        result = new ErrorValue($_typeref_type_constants.$typeRefType$Error, key, errorCause, detail);
                                                    }
                                                    break l2;
                                                }
                                                // Commit is attempted only when the state equals
                                                // $bString20; otherwise no resource manager is
                                                // called and nothing is removed.
                                                if (flag > 0) {
                                                    participatedTxnObj = (BObject) this.get($_string_constants_0.$bString24);
                                                    key = $_string_constants_0.$bString8;
                                                    commitTxnId = (BString) participatedTxnObj.get(key);
                                                    commitBlockId = transactionBlockId;
                                                    break l8;
                                                }
                                                // Commit asked on a state other than $bString20
                                                // returns an error value with message $bString34;
                                                // the participated entry stays in place on this
                                                // path.
                                                key = $_string_constants_0.$bString34;
                                                temp = null;
                                                errorCause = (ErrorValue) temp;
                                                typedesc = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                                                detailMap = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                                            }
                                            state = 10;
                                            // The detail is cloned read-only before the error is
                                            // built, and a yield resumes at state 10 with key
                                            // still holding $bString34.
                                            detail = value.cloneReadOnly(__strand, detailMap);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:151)";
                                                yieldStatus = "BLOCKED";
                                                break l4;
                                            }
                                            result = new ErrorValue($_typeref_type_constants.$typeRefType$Error, key, errorCause, detail);
                                        }
                                        break l2;
                                    }
                                    state = 4;
                                    // The commit call gets the transaction id read from the object
                                    // and the passed block id; a yield resumes at state 4 and
                                    // repeats the call.
                                    committed = (internal.commitResourceManagers(__strand, commitTxnId, commitBlockId)) ? 1 : 0;
                                    if (__strand.isYielded()) {
                                        yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:143)";
                                        yieldStatus = "BLOCKED";
                                        break l4;
                                    }
                                    removeCommitTxnId = participatedTxnId;
                                }
                                state = 5;
                                // The entry is removed whether committed is 1 or 0, so removal
                                // comes before the outcome is turned into a result.
                                commons.removeParticipatedTransaction(__strand, removeCommitTxnId);
                                if (__strand.isYielded()) {
                                    yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:144)";
                                    yieldStatus = "BLOCKED";
                                    break l4;
                                }
                            }
                            // A true commit result returns the committed constant, and break l3
                            // goes straight to the return.
                            if (committed > 0) {
                                BString resultValue = $_string_constants_0.$bString22;
                                Set set = new LinkedHashSet<>();
                                set.add($_string_constants_0.$bString22);
                                result = TypeChecker.checkCast(resultValue, new BFiniteType("", "NOTIFY_RESULT_COMMITTED", set, 6));
                                break l3;
                            }
                            // A false commit result returns an error value with message
                            // $bString33, with a nil cause and an empty detail map made read-only
                            // at state 8.
                            key = $_string_constants_0.$bString33;
                            temp = null;
                            errorCause = (ErrorValue) temp;
                            typedesc = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                            detailMap = typedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                        }
                        state = 8;
                        detail = value.cloneReadOnly(__strand, detailMap);
                        if ( !__strand.isYielded()) {
                            // The error's message is key, set to $bString33 just above; on resume
                            // key comes back from the frame with the same value.
                            result = new ErrorValue($_typeref_type_constants.$typeRefType$Error, key, errorCause, detail);
                            break l2;
                        }
                        yieldLocation = "velritix.transaction.0.0.0:notifyMe(2pc_local_participant.bal:148)";
                        yieldStatus = "BLOCKED";
                    }
                    // Save the locals so that execution can resume at this state.
                    $frame$LocalParticipant_notifyMe frame = new $frame$LocalParticipant_notifyMe();
                    frame._1 = result;
                    frame._2 = action;
                    frame._3 = transactionBlockId;
                    frame._4 = participatedTxnId;
                    frame._5 = txnIdValue;
                    frame._7 = participatedTxnObj;
                    frame._9 = key;
                    frame._11 = blockIdArg;
                    frame._18 = flag != 0;
                    frame._27 = committed != 0;
                    frame._28 = commitTxnId;
                    frame._34 = commitBlockId;
                    frame._39 = removeCommitTxnId;
                    frame._48 = errorCause;
                    frame._49 = temp;
                    frame._50 = typedesc;
                    frame._51 = (MapValue) detailMap;
                    frame._52 = (MapValue) detail;
                    frame._63 = aborted != 0;
                    frame._64 = abortTxnId;
                    frame._70 = abortBlockId;
                    frame._75 = removeAbortTxnId;
                    frame._85 = temp2;
                    frame._89 = invalidActionError;
                    frame._92 = invalidMessage;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    ++__strand.resumeIndex;
                    // With running at 0, continue ends the loop and the method returns result,
                    // which is still null on a yield.
                    continue;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Runs init with the three arguments through the name-based call. Because call discards init's
     * value and returns null, result is null once init completes. If init yields, case 1 has no
     * break on that path and falls into default, which saves the frame; resuming with state 1
     * repeats the call so init can restore its own frame.
     */
    public Object $init$(Strand __strand, BString participantId, BObject participatedTxn, ArrayValue participantProtocols) {
        BString idValue = null;
        BObject txnValue = null;
        ArrayValue protocolsValue = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded.
            --__strand.resumeIndex;
            $frame$LocalParticipant_$init$ frame = ($frame$LocalParticipant_$init$) __strand.frames.pop();
            result = frame._1;
            participantId = frame._2;
            participatedTxn = frame._3;
            participantProtocols = frame._4;
            idValue = frame._5;
            txnValue = frame._7;
            protocolsValue = frame._9;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            // Case 0 copies the arguments into locals and falls into case 1; a completed call
            // breaks to the return, and case 2 also returns result.
            switch (state) {
                case 0:
                    idValue = participantId;
                    txnValue = participatedTxn;
                    protocolsValue = participantProtocols;
                case 1:
                    {
                        // state 1 is set before the call so that a saved frame resumes at the call
                        // rather than at the copy of the arguments.
                        state = 1;
                        Object[] os = new Object[3];
                        os[0] = idValue;
                        os[1] = txnValue;
                        os[2] = protocolsValue;
                        // The arguments are packed in the order call expects for init: id,
                        // transaction object, protocol array.
                        result = this.call(__strand, "init", os);
                        if ( !__strand.isYielded()) {
                            break;
                        }
                        yieldLocation = "velritix.transaction.0.0.0:$init$";
                        yieldStatus = "BLOCKED";
                    }
                default:
                    {
                        // Save the locals so that execution can resume at this state.
                        $frame$LocalParticipant_$init$ frame = new $frame$LocalParticipant_$init$();
                        frame._1 = result;
                        frame._2 = participantId;
                        frame._3 = participatedTxn;
                        frame._4 = participantProtocols;
                        frame._5 = idValue;
                        frame._7 = txnValue;
                        frame._9 = protocolsValue;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        ++__strand.resumeIndex;
                        // With running at 0, continue ends the loop and the method returns null
                        // after saving the frame.
                        continue;
                    }
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Stores the three arguments into the fields keyed by $bString16, $bString24 and $bString17
     * through setOnInitialization, then returns null. None of these stores calls anything that
     * yields, so a call starting at state 0 always falls through to the break in case 1 and
     * returns.
     */
    public Object init(Strand __strand, BString participantId, BObject participatedTxn, ArrayValue participantProtocols) {
        BString fieldValue = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded.
            --__strand.resumeIndex;
            $frame$LocalParticipant_init frame = ($frame$LocalParticipant_init) __strand.frames.pop();
            result = frame._1;
            participantId = frame._2;
            participatedTxn = frame._3;
            participantProtocols = frame._4;
            fieldValue = frame._8;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            switch (state) {
                case 0:
                    {
                        // Each store casts its value to the field's type, so an argument of the
                        // wrong runtime type throws ClassCastException, and the three stores run
                        // in this order, so an earlier one may already have taken effect.
                        this.setOnInitialization($_string_constants_0.$bString16, participantId);
                        this.setOnInitialization($_string_constants_0.$bString24, participatedTxn);
                        this.setOnInitialization($_string_constants_0.$bString17, participantProtocols);
                        result = null;
                    }
                case 1:
                    break;
                case 2:
                    break;
                default:
                    {
                        // Save the locals so that execution can resume at this state.
                        $frame$LocalParticipant_init frame = new $frame$LocalParticipant_init();
                        frame._1 = result;
                        frame._2 = participantId;
                        frame._3 = participatedTxn;
                        frame._4 = participantProtocols;
                        frame._8 = fieldValue;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        ++__strand.resumeIndex;
                        continue;
                    }
            }
            return result;
        }
        return result;
    }

    /**
     * Passes the object type to AbstractObjectValue and starts each field at null with a fresh
     * BLock, so get returns null for a field until init has stored it.
     */
    public $value$LocalParticipant(Type type) {
        super(type);
        this.participantId = null;
        this.$lockparticipantId = new BLock();
        this.participatedTxn = null;
        this.$lockparticipatedTxn = new BLock();
        this.participantProtocols = null;
        this.$lockparticipantProtocols = new BLock();
    }

    /**
     * Name-based dispatch, used here by this.call. Arguments are cast by position, so a wrong type
     * throws ClassCastException. init and $init$ always give null, and any other unknown name
     * throws an ErrorValue reading "No such method: " followed by the name.
     */
    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "init":
                // init's result is dropped; $init$ tells completion from a yield by checking
                // isYielded after this call, not by the returned value.
                this.init(aStrand, (BString) aArgs[0], (BObject) aArgs[1],
                        (ArrayValue) aArgs[2]);
                return null;
            case "$init$":
                this.$init$(aStrand, (BString) aArgs[0], (BObject) aArgs[1],
                        (ArrayValue) aArgs[2]);
                return null;
            case "prepare":
                return this.prepare(aStrand, (BString) aArgs[0]);
            case "prepareMe":
                return this.prepareMe(aStrand, (BString) aArgs[0], (BString) aArgs[1]);
            case "notify":
                // notify's second argument is passed without a cast, so nil reaches notify and
                // selects its loop over all elements.
                return this.notify(aStrand, (BString) aArgs[0], aArgs[1]);
            case "notifyMe":
                return this.notifyMe(aStrand, (BString) aArgs[0], (BString) aArgs[1]);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such method: ").append(aFuncName).toString()));
    }

    /**
     * Converts the BString name to a Java string and dispatches to the String overload; a null
     * name fails at getValue with NullPointerException.
     */
    public Object get(BString aFieldName) {
        return get(aFieldName.getValue());
    }

    /**
     * Only the three field names are recognised; any other name throws an ErrorValue with message
     * No such field: followed by the name, rather than returning nil.
     */
    public Object get(String aFieldName) {
        switch (aFieldName) {
            case "participantId":
                return participantId;
            case "participatedTxn":
                return participatedTxn;
            case "participantProtocols":
                return participantProtocols;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such field: ").append(aFieldName).toString()));
    }

    /**
     * checkFieldUpdate from the superclass runs with the new value before anything is stored; the
     * name string is captured in the same statement so getValue is called only once.
     */
    public void set(BString aFieldName, Object aValue) {
        String fieldNameString;
        checkFieldUpdate(fieldNameString = aFieldName.getValue(), aValue);
        set(fieldNameString, aFieldName, aValue);
    }

    /**
     * Stores after a cast to the field's type: a value of the wrong type throws ClassCastException
     * and leaves the field unchanged, and an unknown name throws an ErrorValue with message No
     * such field: followed by the name.
     */
    protected void set(String aFieldNameString, BString aFieldNameBString, Object aValue) {
        switch (aFieldNameString) {
            case "participantId":
                participantId = (BString) aValue;
                return;
            case "participatedTxn":
                participatedTxn = (BObject) aValue;
                return;
            case "participantProtocols":
                participantProtocols = (ArrayValue) aValue;
                return;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such field: ").append(aFieldNameString)
                .toString()));
    }

    /**
     * Used by init to fill fields during construction; unlike set(BString, Object), it does not
     * call checkFieldUpdate before storing.
     */
    public void setOnInitialization(BString aFieldName, Object aValue) {
        set(aFieldName.getValue(), aFieldName, aValue);
    }

    /**
     * Adapter used by notify's stack-trace function value: slot 0 is the strand, slot 1 the
     * message as a BString, and slot 2 the error value from the first log call, passed uncast to
     * natives.$printDebug_stackTrace.
     */
    public static Object $printDebug_stackTrace$lambda9$(Object[] args) {
        return natives.$printDebug_stackTrace((Strand) args[0], (BString) args[1], args[2]);
    }

    /**
     * Adapter used by prepare's msg-only log function value: slot 0 is cast to Strand and slot 1
     * to BString, so a wrongly ordered argument array fails with ClassCastException.
     */
    public static Object $printDebug_error$lambda0$(Object[] args) {
        return natives.$printDebug_error((Strand) args[0], (BString) args[1]);
    }

    /**
     * Adapter shared by all three logging paths in prepareMe, the abort, prepared and failed ones;
     * it passes the strand and message to natives.$printDebug_error.
     */
    public static Object $printDebug_error$lambda2$(Object[] args) {
        return natives.$printDebug_error((Strand) args[0], (BString) args[1]);
    }

    /**
     * Adapter used by prepare's stack-trace function value; the third slot carries prepare's
     * errorResult and is passed on without a cast.
     */
    public static Object $printDebug_stackTrace$lambda1$(Object[] args) {
        return natives.$printDebug_stackTrace((Strand) args[0], (BString) args[1], args[2]);
    }

    /**
     * Adapter used by notify's msg-only log function value; it unpacks the strand and message from
     * the argument array in that order.
     */
    public static Object $printDebug_error$lambda8$(Object[] args) {
        return natives.$printDebug_error((Strand) args[0], (BString) args[1]);
    }

    /**
     * Adapter shared by the three stack-trace calls in prepareMe; slot 2 holds whichever error
     * result that path produced, passed on without a cast.
     */
    public static Object $printDebug_stackTrace$lambda3$(Object[] args) {
        return natives.$printDebug_stackTrace((Strand) args[0], (BString) args[1], args[2]);
    }
}
