/*
 * Builds the transaction module's shared state through a chain of five chunks, each resumable on a
 * Ballerina strand. The first two create the empty initiated and participated transaction maps.
 * The third sets up the HTTP client cache, times, timeouts, paths, coordinator host and port, and
 * the protocols map. The fourth and fifth create the initiator and participant service objects,
 * schedule a recurring cleanup job and store annotation data. Each chunk calls the next as its
 * last step and passes that chunk's error or null back up, so the first failure stops everything
 * after it.
 */
package velritix.transaction._0;

import ballerina.cache._3.$value$Cache;
import ballerina.lang$0046__internal._0.configurable;
import ballerina.task._2.constants.$_typeref_type_constants;
import ballerina.task._2.scheduler;
import ballerina.time._2.time_apis;

import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_module_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.constants.$_union_type_constants;
import velritix.transaction._0.frames.$frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620;
import velritix.transaction._0.frames.$frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621;
import velritix.transaction._0.frames.$frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622;
import velritix.transaction._0.frames.$frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623;
import velritix.transaction._0.frames.$frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.function.Function;

/**
 * Holds only static members. These are the five chained init chunks, which write their results
 * into static fields of $_init, and small adapters that unpack an Object[] argument array into
 * typed calls for default values and annotation functions.
 */
public class transaction {

    // Module initialization is split into resumable chunks; when the strand yields,
    // each chunk saves its locals in a frame and continues from the saved state later.
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620(Strand __strand) {
        // Each chunk keeps its working values in locals. Only the ones copied into the frame below
        // and restored from it survive a yield. A new local that must outlive a suspended call has
        // to be added to both the save block and the restore block.
        Object spilledSlot = null;
        Object nextInitResult = null;
        int isNil = 0;
        ErrorValue thrownError = null;
        Object returnValue = null;
        // state is the resume point. 0 starts from the top and 1 re-enters the call to the next
        // chunk. It is set just before each call that can yield, so a saved frame always points
        // back at the call that blocked.
        int state = 0;
        // runLoop is cleared at the start of every pass. The continue after saving a frame
        // therefore ends the loop instead of looping again, and the method falls to the final
        // return.
        int runLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A fresh call (resumeIndex zero or below) draws a new invocation number from the strand's
        // counter. A resumed call reuses the number saved in its frame, so the suspended and
        // resumed passes count as one invocation.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals
            __strand.resumeIndex--;
            // The popped frame must be this chunk's own type. If chunks were resumed in a
            // different order from the one they were suspended in, this cast would fail.
            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620 frame = ($frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620) __strand.frames.pop();
            returnValue = frame._0;
            spilledSlot = frame._3;
            nextInitResult = frame._4;
            // The frame stores the nil flag as a boolean. It is turned back into the 0/1 int that
            // the checks below compare against zero.
            isNil = frame._6 ? 1 : 0;
            thrownError = frame._10;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked on both fresh and resumed entry, before any step runs. A
        // cancelled strand therefore never starts or continues initialization here.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (runLoop != 0) {
            runLoop = 0;
            returnNil: {
                switch (state) {
                    case 0:
                        {
                            // Creates an empty map whose member type is
                            // $_init.$type$TwoPhaseCommitTransaction and stores it in
                            // $_init.initiatedTransactions. No initial entries are passed. Case 0
                            // then falls through into case 1 with no break.
                            $_init.initiatedTransactions = (MapValue) new TypedescValueImpl(new BMapType($_init.$type$TwoPhaseCommitTransaction,
                                    false), new MapValue[0])
                                    .instantiate(__strand, new BMapInitialValueEntry[0]);
                        }
                    case 1:
                        // Setting state to 1 before the call means a yield anywhere deeper in the
                        // chain saves state 1 here. On resume the map is not created again, and
                        // the next chunk is simply re-called, where it restores its own frame.
                        state = 1;
                        nextInitResult = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621(__strand);
                        // Without a yield, the next chunk's result is classed as nil (1) or
                        // non-nil (0), and the switch is left for the check after it.
                        if (!__strand.isYielded()) {
                            isNil = nextInitResult == null ? 1 : 0;
                            break;
                        }
                        // On a yield, the location and status are recorded, and control falls
                        // through into default to save the frame.
                        yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620";
                        yieldStatus = "BLOCKED";
                    default:
                        {
                            // Reached by fall-through from case 1 after a yield, or by a state the
                            // switch does not list. Every live local goes into the frame along
                            // with the state, the invocation number and the yield details.
                            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620 frame = new $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620();
                            frame._0 = returnValue;
                            frame._3 = spilledSlot;
                            frame._4 = nextInitResult;
                            frame._6 = isNil != 0;
                            frame._10 = thrownError;
                            frame.state = state;
                            frame.functionInvocation = invocation;
                            frame.yieldLocation = yieldLocation;
                            frame.yieldStatus = yieldStatus;
                            // Pushing the frame and raising resumeIndex registers one more frame
                            // to restore. The continue ends the loop because runLoop is 0, and the
                            // method returns null. The caller must check isYielded rather than the
                            // returned value.
                            __strand.frames.push(frame);
                            __strand.resumeIndex++;
                            continue;
                        }
                    // State 2 jumps straight to the nil check and state 3 to the nil return.
                    // States 4 to 6 only return whatever returnValue already holds.
                    case 2:
                        break;
                    case 3:
                        break returnNil;
                    case 4:
                        return returnValue;
                    case 5:
                        return returnValue;
                    case 6:
                        return returnValue;
                }
                // A non-nil result of the next chunk is an error and is returned as is
                if (isNil <= 0) {
                    // A non-nil result of the next chunk must be an error. The cast checks this
                    // before the error is handed back, unchanged, to this chunk's caller.
                    returnValue = (ErrorValue) TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_ERROR);
                    return returnValue;
                }
                // For a nil result the cast serves only as a type check and its value is dropped.
                // Execution then leaves the returnNil block for the success path.
                TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_NULL);
            }
            // On success returnValue is reset to null, so null always means the whole rest of the
            // chain finished.
            returnValue = null;
            return returnValue;
        }
        // Reached only after a frame was saved and the loop ended. What is returned here has no
        // meaning, because the strand is yielded.
        return returnValue;
    }

    /**
     * Has the same resumable shape as the first chunk. It creates an empty
     * $_init.participatedTransactions map, then runs the third chunk and passes on its error or
     * null. Only the first chunk calls it, so its frame sits directly under that chunk's frame on
     * the strand.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621(Strand __strand) {
        Object spilledSlot = null;
        Object nextInitResult = null;
        int isNil = 0;
        ErrorValue thrownError = null;
        Object returnValue = null;
        int state = 0;
        int runLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // As in the first chunk, a resumed entry takes its invocation number and state from the
        // frame instead of the strand's counter.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621 frame = ($frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621) __strand.frames.pop();
            returnValue = frame._0;
            spilledSlot = frame._3;
            nextInitResult = frame._4;
            isNil = frame._6 ? 1 : 0;
            thrownError = frame._10;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (runLoop != 0) {
            runLoop = 0;
            returnNil: {
                switch (state) {
                    case 0:
                        {
                            // Uses the same member type as the initiated map but is a separately
                            // created map. Entries stored in one of the two fields are not stored
                            // in the other by this code.
                            $_init.participatedTransactions = (MapValue) new TypedescValueImpl(new BMapType($_init.$type$TwoPhaseCommitTransaction,
                                    false), new MapValue[0])
                                    .instantiate(__strand, new BMapInitialValueEntry[0]);
                        }
                    case 1:
                        // State 1 is set before the third chunk runs, so resuming skips the map
                        // creation and re-enters the third chunk, which then pops its own frame.
                        state = 1;
                        nextInitResult = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(__strand);
                        if (!__strand.isYielded()) {
                            isNil = nextInitResult == null ? 1 : 0;
                            break;
                        }
                        yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621";
                        yieldStatus = "BLOCKED";
                    // On a yield the frame is saved here, exactly as in the first chunk. The
                    // continue then ends the loop with runLoop at 0.
                    default:
                        {
                            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621 frame = new $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621();
                            frame._0 = returnValue;
                            frame._3 = spilledSlot;
                            frame._4 = nextInitResult;
                            frame._6 = isNil != 0;
                            frame._10 = thrownError;
                            frame.state = state;
                            frame.functionInvocation = invocation;
                            frame.yieldLocation = yieldLocation;
                            frame.yieldStatus = yieldStatus;
                            __strand.frames.push(frame);
                            __strand.resumeIndex++;
                            continue;
                        }
                    case 2:
                        break;
                    case 3:
                        break returnNil;
                    case 4:
                        return returnValue;
                    case 5:
                        return returnValue;
                    case 6:
                        return returnValue;
                }
                // The error from any later chunk is returned unchanged, so the first chunk
                // receives it as is.
                if (isNil <= 0) {
                    returnValue = (ErrorValue) TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_ERROR);
                    return returnValue;
                }
                TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_NULL);
            }
            returnValue = null;
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Runs module-level initializers in a fixed order, because later steps read fields set by
     * earlier ones. The civil time needs currentUtc and newTime, and the host and port steps come
     * before the paths and protocols map. The nested labeled blocks give each resume state a place
     * to re-enter. Cases 13 to 21 break out to the end of one block, which is exactly where the
     * call for that state begins.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(Strand __strand) {
        // Every local below that must survive a suspension is stored at a fixed frame field in the
        // save block and read back in the restore block. Keep the two lists in step whenever a
        // step is added.
        Object cache = null;
        Object cacheInitResult = null;
        Object cacheConfig = null;
        Object precision = null;
        FPValue precisionDefault = null;
        ArrayValue currentUtc = null;
        DecimalValue secondsToAdd = null;
        ArrayValue newTime = null;
        BString tempString = null;
        BString hostCheckKey0 = null;
        BString hostCheckKey1 = null;
        BString hostCheckKey2 = null;
        BString hostCheckKey3 = null;
        TypedescValue hostCheckType = null;
        TypedescValue stringTypedesc = null;
        int condition = 0;
        BString hostReadKey0 = null;
        BString hostReadKey1 = null;
        BString hostReadKey2 = null;
        BString hostReadKey3 = null;
        TypedescValue hostReadType = null;
        Object configValue = null;
        BString portCheckKey0 = null;
        BString portCheckKey1 = null;
        BString portCheckKey2 = null;
        BString portCheckKey3 = null;
        TypedescValue portCheckType = null;
        TypedescValue intTypedesc = null;
        BString portReadKey0 = null;
        BString portReadKey1 = null;
        BString portReadKey2 = null;
        BString portReadKey3 = null;
        TypedescValue portReadType = null;
        BString secondString = null;
        Object spilledSlot = null;
        Object nextInitResult = null;
        ErrorValue thrownError = null;
        Object returnValue = null;
        int state = 0;
        int runLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622 frame = ($frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622) __strand.frames.pop();
            returnValue = frame._0;
            cache = frame._1;
            cacheInitResult = frame._3;
            cacheConfig = frame._4;
            precision = frame._11;
            precisionDefault = frame._12;
            currentUtc = frame._16;
            secondsToAdd = frame._17;
            newTime = frame._22;
            tempString = frame._28;
            hostCheckKey0 = frame._30;
            hostCheckKey1 = frame._32;
            hostCheckKey2 = frame._34;
            hostCheckKey3 = frame._36;
            hostCheckType = frame._38;
            stringTypedesc = frame._40;
            // condition is reused. It first holds the host check, then the port check, and finally
            // whether the fourth chunk returned nil. Its frame copy therefore always reflects the
            // check made just before the yield.
            condition = frame._46 ? 1 : 0;
            hostReadKey0 = frame._48;
            hostReadKey1 = frame._50;
            hostReadKey2 = frame._52;
            hostReadKey3 = frame._54;
            hostReadType = frame._56;
            configValue = frame._64;
            portCheckKey0 = frame._66;
            portCheckKey1 = frame._68;
            portCheckKey2 = frame._70;
            portCheckKey3 = frame._72;
            portCheckType = frame._74;
            intTypedesc = frame._76;
            portReadKey0 = frame._84;
            portReadKey1 = frame._86;
            portReadKey2 = frame._88;
            portReadKey3 = frame._90;
            portReadType = frame._92;
            secondString = frame._103;
            spilledSlot = frame._118;
            nextInitResult = frame._119;
            thrownError = frame._125;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (runLoop != 0) {
            runLoop = 0;
            returnNil: {
                checkNextResult: {
                    suspend: {
                        callNextInit: {
                            loadProtocolsMap: {
                                portResolved: {
                                    portConfigured: {
                                        readPortConfig: {
                                            defaultPort: {
                                                checkPortConfig: {
                                                    queryPortConfig: {
                                                        hostResolved: {
                                                            hostConfigured: {
                                                                // Cases 0 to 9 and 12 run in program order and fall
                                                                // through into each other. Every later state is a
                                                                // resume target that jumps to the matching step
                                                                // further down.
                                                                switch (state) {
                                                                    case 0:
                                                                        {
                                                                            // The cache object is allocated first, and its
                                                                            // config record is created with no initial entries,
                                                                            // so only the record's defaults are set. The object
                                                                            // is used only after its $init$ call below returns.
                                                                            cache = new $value$Cache(ballerina.cache._3.$_init.$type$Cache);
                                                                            cacheConfig = ballerina.cache._3.$_init.$typedesce$CacheConfig.instantiate(__strand,
                                                                                    new BMapInitialValueEntry[0]);
                                                                        }
                                                                    case 1:
                                                                        {
                                                                            // $init$ gets the config record as its single
                                                                            // argument. Its return value is kept only in the
                                                                            // frame and is not checked here.
                                                                            state = 1;
                                                                            BObject cacheObject = (BObject) cache;
                                                                            Object[] initArgs = new Object[1];
                                                                            initArgs[0] = cacheConfig;
                                                                            cacheInitResult = cacheObject.call(__strand, "$init$", initArgs);
                                                                            // On a yield, break suspend leaves every labeled
                                                                            // block and lands on the frame save with state 1. On
                                                                            // resume, $init$ is called again on the same cache
                                                                            // object, which is restored from the frame.
                                                                            if (__strand.isYielded()) {
                                                                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(commons.bal:36)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break suspend;
                                                                            }
                                                                            // The cache is published to $_init.httpClientCache
                                                                            // only after $init$ has returned without yielding. A
                                                                            // suspended init never leaves a half-built cache in
                                                                            // the field.
                                                                            $_init.httpClientCache = (BObject) cache;
                                                                            // Default value of the precision parameter of utcNow
                                                                            FPValue precisionFunction = new FPValue(transaction::$utcNow_precision$lambda0$,
                                                                                    new BFunctionType($_module_constants.$module2,
                                                                                    new Parameter[0], null,
                                                                                    $_union_type_constants.$unionType9, 32L,
                                                                                    "$utcNow_precision"), null, false);
                                                                            // The time module's annotations are attached to the
                                                                            // default-value function before it is used. The
                                                                            // other default functions in this chain are prepared
                                                                            // the same way.
                                                                            AnnotationUtils.processFPValueAnnotations(precisionFunction,
                                                                                    ballerina.time._2.$_init.$annotation_data,
                                                                                    "$utcNow_precision");
                                                                            precisionDefault = precisionFunction;
                                                                        }
                                                                    case 2:
                                                                        state = 2;
                                                                        // The default precision is found by calling the
                                                                        // function value with the strand as its only
                                                                        // argument. The result is then passed to utcNow as
                                                                        // if a caller had written it.
                                                                        precision = precisionDefault.getFunction()
                                                                                .apply(new Object[]{__strand});
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                    case 3:
                                                                        state = 3;
                                                                        // The UTC reading is stored in $_init.currentUtc and
                                                                        // also copied into a local. The next step reads the
                                                                        // local, which the frame can restore after a yield.
                                                                        $_init.currentUtc = time_apis.utcNow(__strand,
                                                                                precision);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(commons.bal:38)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                        currentUtc = $_init.currentUtc;
                                                                        // A decimal 1 is added to the current UTC. For a
                                                                        // reading t, newTime is t plus one second, and its
                                                                        // civil form becomes $_init.time, which the fifth
                                                                        // chunk later uses as the cleanup job's start time.
                                                                        secondsToAdd = new DecimalValue("1");
                                                                    case 4:
                                                                        state = 4;
                                                                        $_init.newTime = time_apis.utcAddSeconds(__strand,
                                                                                currentUtc, secondsToAdd);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(commons.bal:39)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                        newTime = $_init.newTime;
                                                                    case 5:
                                                                        state = 5;
                                                                        // The civil time is stored directly. The fifth chunk
                                                                        // reads it from $_init.time, not from a local.
                                                                        $_init.time = time_apis.utcToCivil(__strand,
                                                                                newTime);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(commons.bal:40)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                    case 6:
                                                                        state = 6;
                                                                        // The auto-commit timeout comes from a native
                                                                        // function in internal and is stored without any
                                                                        // check on its value.
                                                                        $_init.transactionAutoCommitTimeout = internal.getTransactionAutoCommitTimeout(__strand);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(commons.bal:41)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                    case 7:
                                                                        state = 7;
                                                                        // The cleanup timeout is read the same way. Both
                                                                        // timeouts are fixed before the host and port are
                                                                        // resolved.
                                                                        $_init.transactionCleanupTimeout = internal.getTransactionCleanupTimeout(__strand);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(commons.bal:42)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                        // registrationPathPattern is built by putting a
                                                                        // second constant in front of registrationPath, so
                                                                        // it always ends with the registration path's text.
                                                                        $_init.registrationPath = $_string_constants_0.$bString105;
                                                                        tempString = $_string_constants_0.$bString106;
                                                                        $_init.registrationPathPattern = tempString.concat($_init.registrationPath);
                                                                        // The four key parts and a string type descriptor
                                                                        // identify the host setting. They are kept in locals
                                                                        // because the check in the next state may yield and
                                                                        // must then be repeated with the same arguments.
                                                                        hostCheckKey0 = $_string_constants_0.$bString107;
                                                                        hostCheckKey1 = $_string_constants_0.$bString108;
                                                                        hostCheckKey2 = $_string_constants_0.$bString109;
                                                                        hostCheckKey3 = $_string_constants_0.$bString110;
                                                                        stringTypedesc = new TypedescValueImpl(PredefinedTypes.TYPE_STRING,
                                                                                new MapValue[0]);
                                                                        hostCheckType = stringTypedesc;
                                                                    case 8:
                                                                        state = 8;
                                                                        // The boolean answer is stored as 1 or 0 in
                                                                        // condition. It is read by case 9 directly, or after
                                                                        // a resume through the frame.
                                                                        condition = configurable.hasConfigurableValue(__strand,
                                                                                hostCheckKey0, hostCheckKey1, hostCheckKey2, hostCheckKey3,
                                                                                hostCheckType) ? 1 : 0;
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(constants.bal:49)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                    case 9:
                                                                        {
                                                                            // Configured host wins; otherwise the local host address is used
                                                                            if (condition > 0) {
                                                                                // The read uses the same four key parts and a new
                                                                                // string typedesc. The break leaves the switch and
                                                                                // reaches the configured read at state 10.
                                                                                hostReadKey0 = $_string_constants_0.$bString107;
                                                                                hostReadKey1 = $_string_constants_0.$bString108;
                                                                                hostReadKey2 = $_string_constants_0.$bString109;
                                                                                hostReadKey3 = $_string_constants_0.$bString110;
                                                                                stringTypedesc = new TypedescValueImpl(PredefinedTypes.TYPE_STRING,
                                                                                        new MapValue[0]);
                                                                                hostReadType = stringTypedesc;
                                                                                break;
                                                                            }
                                                                        }
                                                                    case 12:
                                                                        // Reached only by falling through from case 9 when
                                                                        // no host is configured. The host address from
                                                                        // internal becomes the coordinator host, and break
                                                                        // hostResolved skips the configured read and its
                                                                        // cast.
                                                                        state = 12;
                                                                        $_init.coordinatorHost = internal.getHostAddress(__strand);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(constants.bal:49)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break suspend;
                                                                        }
                                                                        break hostResolved;
                                                                    // Resume targets for the host read. State 10 leaves
                                                                    // the switch to repeat the configured read, and
                                                                    // state 11 skips to just after it.
                                                                    case 10:
                                                                        break;
                                                                    case 11:
                                                                        break hostConfigured;
                                                                    // Each remaining resume state breaks out of the
                                                                    // labeled block whose end is the start of that
                                                                    // state's code. For example, state 17 breaks
                                                                    // defaultPort and lands on the getAvailablePort
                                                                    // call, and state 19 breaks callNextInit and calls
                                                                    // the fourth chunk again.
                                                                    case 13:
                                                                        break queryPortConfig;
                                                                    case 14:
                                                                        break checkPortConfig;
                                                                    case 15:
                                                                        break readPortConfig;
                                                                    case 16:
                                                                        break portConfigured;
                                                                    case 17:
                                                                        break defaultPort;
                                                                    case 18:
                                                                        break loadProtocolsMap;
                                                                    case 19:
                                                                        break callNextInit;
                                                                    case 20:
                                                                        break checkNextResult;
                                                                    case 21:
                                                                        break returnNil;
                                                                    // States 22 to 24 only return returnValue. The error
                                                                    // and success paths below set it before returning
                                                                    // directly.
                                                                    case 22:
                                                                        return returnValue;
                                                                    case 23:
                                                                        return returnValue;
                                                                    case 24:
                                                                        return returnValue;
                                                                    // An unlisted state runs no step. Its frame is saved
                                                                    // again unchanged.
                                                                    default:
                                                                        break suspend;
                                                                }
                                                                // State 10 reads the configured host. The value is
                                                                // cast to BString, so a configured value of another
                                                                // type fails here instead of being stored.
                                                                state = 10;
                                                                configValue = configurable.getConfigurableValue(__strand,
                                                                        hostReadKey0, hostReadKey1, hostReadKey2, hostReadKey3, hostReadType);
                                                                if (__strand.isYielded()) {
                                                                    yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(constants.bal:49)";
                                                                    yieldStatus = "BLOCKED";
                                                                    break suspend;
                                                                }
                                                                $_init.coordinatorHost = (BString) configValue;
                                                            }
                                                        }
                                                        // The port key shares its first three parts with the
                                                        // host key and differs in the fourth. It uses an int
                                                        // type descriptor, so only an integer setting is
                                                        // found.
                                                        portCheckKey0 = $_string_constants_0.$bString107;
                                                        portCheckKey1 = $_string_constants_0.$bString108;
                                                        portCheckKey2 = $_string_constants_0.$bString109;
                                                        portCheckKey3 = $_string_constants_0.$bString111;
                                                        intTypedesc = new TypedescValueImpl(PredefinedTypes.TYPE_INT,
                                                                new MapValue[0]);
                                                        portCheckType = intTypedesc;
                                                    }
                                                    // State 13 asks whether a port is configured. The
                                                    // answer replaces the host result in condition.
                                                    state = 13;
                                                    condition = configurable.hasConfigurableValue(__strand, portCheckKey0, portCheckKey1,
                                                            portCheckKey2, portCheckKey3, portCheckType) ? 1 : 0;
                                                    if (__strand.isYielded()) {
                                                        yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(constants.bal:50)";
                                                        yieldStatus = "BLOCKED";
                                                        break suspend;
                                                    }
                                                }
                                                // Configured port wins; otherwise an available port is picked
                                                if (condition > 0) {
                                                    // A configured port is read with the same key parts
                                                    // and a new int typedesc. break readPortConfig lands
                                                    // on the read at state 15.
                                                    portReadKey0 = $_string_constants_0.$bString107;
                                                    portReadKey1 = $_string_constants_0.$bString108;
                                                    portReadKey2 = $_string_constants_0.$bString109;
                                                    portReadKey3 = $_string_constants_0.$bString111;
                                                    intTypedesc = new TypedescValueImpl(PredefinedTypes.TYPE_INT,
                                                            new MapValue[0]);
                                                    portReadType = intTypedesc;
                                                    break readPortConfig;
                                                }
                                            }
                                            // With no configured port, internal supplies an
                                            // available port. break portResolved then skips the
                                            // configured read and its conversion.
                                            state = 17;
                                            $_init.coordinatorPort = internal.getAvailablePort(__strand);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(constants.bal:50)";
                                                yieldStatus = "BLOCKED";
                                                break suspend;
                                            }
                                            break portResolved;
                                        }
                                        state = 15;
                                        // State 15 reads the configured port. anyToInt converts it
                                        // before it is stored in $_init.coordinatorPort.
                                        configValue = configurable.getConfigurableValue(__strand, portReadKey0, portReadKey1, portReadKey2,
                                                portReadKey3, portReadType);
                                        if (__strand.isYielded()) {
                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(constants.bal:50)";
                                            yieldStatus = "BLOCKED";
                                            break suspend;
                                        }
                                        $_init.coordinatorPort = TypeChecker.anyToInt(configValue);
                                    }
                                }
                                // The three coordinator base paths share one prefix constant and
                                // differ only in their suffix constant. They are built from
                                // constants alone, so they do not depend on the resolved host or
                                // port.
                                $_init.initiator2pcCoordinatorBasePath = $_string_constants_0.$bString112.concat($_string_constants_0.$bString113);
                                $_init.participant2pcCoordinatorBasePath = $_string_constants_0.$bString112.concat($_string_constants_0.$bString114);
                                tempString = $_string_constants_0.$bString112;
                                secondString = $_string_constants_0.$bString115;
                                $_init.initiatorCoordinatorBasePath = tempString.concat(secondString);
                            }
                            state = 18;
                            // The protocols map is filled by service_initiator. If that call
                            // yields, state 18 re-runs only this step on resume.
                            $_init.coordinationTypeToProtocolsMap = service_initiator.getCoordinationTypeToProtocolsMap(__strand);
                            if (__strand.isYielded()) {
                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622(service_initiator.bal:27)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            // coordinationTypes is a one-element array built from a single
                            // expression entry, using the array type from the constants.
                            tempString = $_string_constants_0.$bString116;
                            BArrayType arrayType = $_array_type_constants.$arrayType5;
                            BListInitialValueEntry[] entries = new BListInitialValueEntry[1];
                            entries[0] = new ListInitialValueEntry.ExpressionEntry(tempString);
                            $_init.coordinationTypes = new ArrayValueImpl(arrayType, entries);
                            // The annotation function is wrapped as a function value and given
                            // this module's annotations. It is then stored in
                            // $_init.$annotation_data under a constant key.
                            FPValue annotFunction = new FPValue(transaction::$annot_func$_2085$lambda1$,
                                    new BFunctionType(null, new Parameter[0], null,
                                    new BMapType(PredefinedTypes.TYPE_ANY, false), 32L, "$annot_func$_2085"), null,
                                    false);
                            AnnotationUtils.processFPValueAnnotations(annotFunction, $_init.$annotation_data,
                                    "$annot_func$_2085");
                            secondString = $_string_constants_0.$bString117;
                            MapUtils.handleMapStore($_init.$annotation_data, secondString, annotFunction);
                        }
                        state = 19;
                        // The fourth chunk is called last. Its nil or non-nil result goes into
                        // condition, and break checkNextResult skips the frame save.
                        nextInitResult = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623(__strand);
                        if (!__strand.isYielded()) {
                            condition = nextInitResult == null ? 1 : 0;
                            break checkNextResult;
                        }
                        // On a yield the location is recorded, and control falls out of the
                        // suspend block into the frame save.
                        yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622";
                        yieldStatus = "BLOCKED";
                    }
                    // Every path that breaks suspend arrives here. The frame keeps the state that
                    // was set just before the blocking call, so resuming re-runs exactly that
                    // call.
                    $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622 frame = new $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622();
                    frame._0 = returnValue;
                    // cache and cacheConfig are cast to the types the frame fields hold. They are
                    // still null if the yield happened before state 0 assigned them.
                    frame._1 = (BObject) cache;
                    frame._3 = cacheInitResult;
                    frame._4 = (MapValue) cacheConfig;
                    frame._11 = precision;
                    frame._12 = precisionDefault;
                    frame._16 = currentUtc;
                    frame._17 = secondsToAdd;
                    frame._22 = newTime;
                    frame._28 = tempString;
                    frame._30 = hostCheckKey0;
                    frame._32 = hostCheckKey1;
                    frame._34 = hostCheckKey2;
                    frame._36 = hostCheckKey3;
                    frame._38 = hostCheckType;
                    frame._40 = stringTypedesc;
                    frame._46 = condition != 0;
                    frame._48 = hostReadKey0;
                    frame._50 = hostReadKey1;
                    frame._52 = hostReadKey2;
                    frame._54 = hostReadKey3;
                    frame._56 = hostReadType;
                    frame._64 = configValue;
                    frame._66 = portCheckKey0;
                    frame._68 = portCheckKey1;
                    frame._70 = portCheckKey2;
                    frame._72 = portCheckKey3;
                    frame._74 = portCheckType;
                    frame._76 = intTypedesc;
                    frame._84 = portReadKey0;
                    frame._86 = portReadKey1;
                    frame._88 = portReadKey2;
                    frame._90 = portReadKey3;
                    frame._92 = portReadType;
                    frame._103 = secondString;
                    frame._118 = spilledSlot;
                    frame._119 = nextInitResult;
                    frame._125 = thrownError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    // As in the other chunks, the continue ends the loop because runLoop is 0, so
                    // the method returns null while the strand is yielded.
                    continue;
                }
                // A non-nil result from the fourth chunk must be an error, and it is returned
                // unchanged.
                if (condition <= 0) {
                    returnValue = (ErrorValue) TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_ERROR);
                    return returnValue;
                }
                TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_NULL);
            }
            // The success path returns null only after the fourth and fifth chunks have both
            // finished.
            returnValue = null;
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Creates the initiator service object from its type after processing constructor annotations,
     * and runs its $init$. It then publishes the object to $_init.initiatorService and stores two
     * annotation functions. Finally it calls the fifth chunk and passes on its error or null.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623(Strand __strand) {
        BObject initiatorObject = null;
        Object initResult = null;
        Object annotValue = null;
        BString annotKey = null;
        Object spilledSlot = null;
        Object nextInitResult = null;
        int isNil = 0;
        ErrorValue thrownError = null;
        Object returnValue = null;
        int state = 0;
        int runLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623 frame = ($frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623) __strand.frames.pop();
            returnValue = frame._0;
            initiatorObject = frame._2;
            initResult = frame._4;
            annotValue = frame._8;
            annotKey = frame._10;
            spilledSlot = frame._14;
            nextInitResult = frame._15;
            isNil = frame._17 ? 1 : 0;
            thrownError = frame._21;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (runLoop != 0) {
            runLoop = 0;
            returnNil: {
                checkNextResult: {
                    switch (state) {
                        case 0:
                            {
                                // Constructor annotations are processed on the type returned by
                                // duplicate, and the object is built from that same type.
                                BObjectType objectType = $_init.$type$$anonType$_0.duplicate();
                                AnnotationUtils.processObjectCtorAnnotations(objectType, $_init.$annotation_data, __strand);
                                initiatorObject = new $value$$anonType$_0(objectType);
                            }
                        case 1:
                            {
                                state = 1;
                                // $init$ takes no arguments. On a yield, the plain break leaves
                                // the switch and falls into the frame save with state 1, so the
                                // same object's $init$ is called again on resume.
                                initResult = initiatorObject.call(__strand, "$init$", new Object[0]);
                                if (__strand.isYielded()) {
                                    yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623(service_initiator.bal:37)";
                                    yieldStatus = "BLOCKED";
                                    break;
                                }
                                // The object is published only after its $init$ has returned
                                // without yielding.
                                $_init.initiatorService = initiatorObject;
                                // Two annotation functions are wrapped, given this module's
                                // annotations, and stored under two different constant keys. Both
                                // are stored before the fifth chunk runs.
                                FPValue annotFunction = new FPValue(transaction::$annot_func$_2086$lambda2$,
                                        new BFunctionType(null, new Parameter[0], null,
                                        new BMapType(PredefinedTypes.TYPE_ANY, false), 32L, "$annot_func$_2086"), null,
                                        false);
                                AnnotationUtils.processFPValueAnnotations(annotFunction, $_init.$annotation_data,
                                        "$annot_func$_2086");
                                MapUtils.handleMapStore($_init.$annotation_data, $_string_constants_0.$bString118, annotFunction);
                                FPValue secondAnnotFunction = new FPValue(transaction::$annot_func$_2087$lambda3$,
                                        new BFunctionType(null, new Parameter[0], null,
                                        new BMapType(PredefinedTypes.TYPE_ANY, false), 32L, "$annot_func$_2087"), null,
                                        false);
                                AnnotationUtils.processFPValueAnnotations(secondAnnotFunction, $_init.$annotation_data,
                                        "$annot_func$_2087");
                                annotValue = secondAnnotFunction;
                                annotKey = $_string_constants_0.$bString119;
                                MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                            }
                        case 2:
                            state = 2;
                            // State 2 re-enters the fifth chunk on resume without rebuilding the
                            // initiator object or storing the annotations again.
                            nextInitResult = $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(__strand);
                            if (!__strand.isYielded()) {
                                isNil = nextInitResult == null ? 1 : 0;
                                break checkNextResult;
                            }
                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623";
                            yieldStatus = "BLOCKED";
                            break;
                        // States 3 and 4 jump to the nil check or the nil return. States 5 to 7
                        // return returnValue as it stands.
                        case 3:
                            break checkNextResult;
                        case 4:
                            break returnNil;
                        case 5:
                            return returnValue;
                        case 6:
                            return returnValue;
                        case 7:
                            return returnValue;
                        default:
                            break;
                    }
                    // The saved fields include the initiator object and the annotation key and
                    // value. A resume at state 1 or 2 finds them as they were.
                    $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623 frame = new $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623();
                    frame._0 = returnValue;
                    frame._2 = initiatorObject;
                    frame._4 = initResult;
                    frame._8 = annotValue;
                    frame._10 = annotKey;
                    frame._14 = spilledSlot;
                    frame._15 = nextInitResult;
                    frame._17 = isNil != 0;
                    frame._21 = thrownError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    continue;
                }
                // An error from the fifth chunk is returned unchanged. Nil leads to the null
                // return below.
                if (isNil <= 0) {
                    returnValue = (ErrorValue) TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_ERROR);
                    return returnValue;
                }
                TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_NULL);
            }
            returnValue = null;
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Creates the participant service object and then a Cleanup job. The job is scheduled to recur
     * with an interval of 60, starting at $_init.time, and the omitted scheduler parameters are
     * filled by calling the task module's default functions in parameter order. A job id goes to
     * $_init.result, while a scheduling error is returned at once. After that, nine annotation
     * records are computed and stored, which is the final step of the whole chain.
     */
    public static Object $gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(Strand __strand) {
        BObject participantObject = null;
        Object participantInitResult = null;
        MapValue jobId = null;
        Object scheduleResult = null;
        BObject cleanupJob = null;
        BObject cleanup = null;
        Object cleanupInitResult = null;
        DecimalValue interval = null;
        // maxCount is a primitive long, so the frame keeps it as a number rather than as a boxed
        // value.
        long maxCount = 0L;
        FPValue maxCountDefault = null;
        MapValue startTime = null;
        Object endTime = null;
        FPValue endTimeDefault = null;
        MapValue taskPolicy = null;
        FPValue taskPolicyDefault = null;
        // isJobId is 1 when the scheduler returned a job id and 0 otherwise. It is kept across a
        // yield so case 7 can branch on it after a resume.
        int isJobId = 0;
        ErrorValue thrownError = null;
        Object annotValue = null;
        MapValue annotData = null;
        BString annotKey = null;
        Object returnValue = null;
        int state = 0;
        int runLoop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624 frame = ($frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624) __strand.frames.pop();
            returnValue = frame._0;
            participantObject = frame._2;
            participantInitResult = frame._4;
            jobId = frame._8;
            scheduleResult = frame._9;
            cleanupJob = frame._10;
            cleanup = frame._11;
            cleanupInitResult = frame._13;
            interval = frame._17;
            maxCount = frame._19;
            maxCountDefault = frame._22;
            startTime = frame._24;
            endTime = frame._25;
            endTimeDefault = frame._30;
            taskPolicy = frame._32;
            taskPolicyDefault = frame._38;
            isJobId = frame._47 ? 1 : 0;
            thrownError = frame._51;
            annotValue = frame._56;
            annotData = frame._57;
            annotKey = frame._58;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (runLoop != 0) {
            runLoop = 0;
            // Each annotation step sits right after the labeled block named for the function it
            // calls. Resume state 11 breaks annot2069 and re-calls $annot_func$_2069, and state 18
            // breaks annot2083 for the last step.
            suspend: {
                annot2083: {
                    annot2081: {
                        annot2079: {
                            annot2077: {
                                annot2075: {
                                    annot2073: {
                                        annot2071: {
                                            annot2069: {
                                                switch (state) {
                                                    case 0:
                                                        {
                                                            // As with the initiator, constructor annotations are
                                                            // processed on the duplicated type before the
                                                            // participant object is built from it.
                                                            BObjectType objectType = $_init.$type$$anonType$_1
                                                                    .duplicate();
                                                            AnnotationUtils.processObjectCtorAnnotations(objectType,
                                                                    $_init.$annotation_data, __strand);
                                                            participantObject = new $value$$anonType$_1(objectType);
                                                        }
                                                    case 1:
                                                        state = 1;
                                                        // On a yield the participant's $init$ is re-called
                                                        // on resume at state 1. The object is published to
                                                        // $_init.participant2pcService only after the call
                                                        // returns.
                                                        participantInitResult = participantObject
                                                                .call(__strand, "$init$", new Object[0]);
                                                        if (__strand.isYielded()) {
                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(service_participant_2pc.bal:22)";
                                                            yieldStatus = "BLOCKED";
                                                            break suspend;
                                                        }
                                                        $_init.participant2pcService = participantObject;
                                                        // The Cleanup object is allocated here, but its
                                                        // $init$ runs in state 2. A yield there re-runs only
                                                        // the init, not the allocation.
                                                        cleanup = new $value$Cleanup($_init.$type$Cleanup);
                                                    case 2:
                                                        {
                                                            state = 2;
                                                            // The initialized Cleanup object becomes cleanupJob,
                                                            // the job argument that each default function and
                                                            // the scheduler receive.
                                                            cleanupInitResult = cleanup
                                                                    .call(__strand, "$init$", new Object[0]);
                                                            if (__strand.isYielded()) {
                                                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(commons.bal:43)";
                                                                yieldStatus = "BLOCKED";
                                                                break suspend;
                                                            }
                                                            cleanupJob = cleanup;
                                                            // interval is the decimal 60 passed to
                                                            // scheduleJobRecurByFrequency. It is also passed to
                                                            // every default function, which receives the
                                                            // arguments that come before its own parameter.
                                                            interval = new DecimalValue("60");
                                                            // Defaults of the optional scheduleJobRecurByFrequency parameters
                                                            Function<Object[], Object> defaultFunction = transaction::$scheduleJobRecurByFrequency_maxCount$lambda4$;
                                                            // The maxCount default is typed as a function of job
                                                            // and interval, which matches the two arguments it
                                                            // is applied to below. Its return type is int.
                                                            io.ballerina.runtime.api.Module module = $_module_constants.$module3;
                                                            Parameter[] parameters = new Parameter[2];
                                                            parameters[0] = new Parameter("job", false, null,
                                                                    $_typeref_type_constants.$typeRefType$Job);
                                                            parameters[1] = new Parameter("interval", false,
                                                                    null, PredefinedTypes.TYPE_DECIMAL);
                                                            FPValue fpValue = new FPValue(defaultFunction,
                                                                    new BFunctionType(module, parameters, null,
                                                                    PredefinedTypes.TYPE_INT, 32L,
                                                                    "$scheduleJobRecurByFrequency_maxCount"), null,
                                                                    false);
                                                            AnnotationUtils.processFPValueAnnotations(fpValue,
                                                                    ballerina.task._2.$_init.$annotation_data,
                                                                    "$scheduleJobRecurByFrequency_maxCount");
                                                            maxCountDefault = fpValue;
                                                        }
                                                    case 3:
                                                        {
                                                            state = 3;
                                                            // The default function is applied with the strand
                                                            // first, then job and interval. anyToInt turns the
                                                            // result into the long used by the later calls.
                                                            maxCount = TypeChecker.anyToInt(maxCountDefault.getFunction()
                                                                    .apply(new Object[]{__strand, cleanupJob, interval}));
                                                            if (__strand.isYielded()) {
                                                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                                                yieldStatus = "BLOCKED";
                                                                break suspend;
                                                            }
                                                            // startTime is the civil time from the third chunk,
                                                            // one second after the UTC reading there. It must be
                                                            // set before the endTime default runs, because that
                                                            // default receives it.
                                                            startTime = $_init.time;
                                                            Function<Object[], Object> defaultFunction = transaction::$scheduleJobRecurByFrequency_endTime$lambda5$;
                                                            io.ballerina.runtime.api.Module module = $_module_constants.$module3;
                                                            // The endTime default is typed with four parameters
                                                            // and returns the same union type that startTime
                                                            // has.
                                                            Parameter[] parameters = new Parameter[4];
                                                            parameters[0] = new Parameter("job", false, null,
                                                                    $_typeref_type_constants.$typeRefType$Job);
                                                            parameters[1] = new Parameter("interval", false,
                                                                    null, PredefinedTypes.TYPE_DECIMAL);
                                                            parameters[2] = new Parameter("maxCount", false,
                                                                    null, PredefinedTypes.TYPE_INT);
                                                            parameters[3] = new Parameter("startTime", false,
                                                                    null, $_union_type_constants.$unionType11);
                                                            FPValue fpValue = new FPValue(defaultFunction,
                                                                    new BFunctionType(module, parameters, null,
                                                                    $_union_type_constants.$unionType11, 32L,
                                                                    "$scheduleJobRecurByFrequency_endTime"), null,
                                                                    false);
                                                            AnnotationUtils.processFPValueAnnotations(fpValue,
                                                                    ballerina.task._2.$_init.$annotation_data,
                                                                    "$scheduleJobRecurByFrequency_endTime");
                                                            endTimeDefault = fpValue;
                                                        }
                                                    case 4:
                                                        {
                                                            state = 4;
                                                            // endTime is computed from the four arguments before
                                                            // it. The value is kept untyped because its type is
                                                            // a union.
                                                            endTime = endTimeDefault.getFunction()
                                                                    .apply(new Object[]{__strand, cleanupJob, interval, maxCount,
                                                                    startTime});
                                                            if (__strand.isYielded()) {
                                                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                                                yieldStatus = "BLOCKED";
                                                                break suspend;
                                                            }
                                                            Function<Object[], Object> defaultFunction = transaction::$scheduleJobRecurByFrequency_taskPolicy$lambda6$;
                                                            io.ballerina.runtime.api.Module module = $_module_constants.$module3;
                                                            // The taskPolicy default takes all five earlier
                                                            // arguments and returns the TaskPolicy type
                                                            // reference.
                                                            Parameter[] parameters = new Parameter[5];
                                                            parameters[0] = new Parameter("job", false, null,
                                                                    $_typeref_type_constants.$typeRefType$Job);
                                                            parameters[1] = new Parameter("interval", false,
                                                                    null, PredefinedTypes.TYPE_DECIMAL);
                                                            parameters[2] = new Parameter("maxCount", false,
                                                                    null, PredefinedTypes.TYPE_INT);
                                                            parameters[3] = new Parameter("startTime", false,
                                                                    null, $_union_type_constants.$unionType11);
                                                            parameters[4] = new Parameter("endTime", false, null,
                                                                    $_union_type_constants.$unionType11);
                                                            FPValue fpValue = new FPValue(defaultFunction,
                                                                    new BFunctionType(module, parameters, null,
                                                                    $_typeref_type_constants.$typeRefType$TaskPolicy,
                                                                    32L, "$scheduleJobRecurByFrequency_taskPolicy"),
                                                                    null, false);
                                                            AnnotationUtils.processFPValueAnnotations(fpValue,
                                                                    ballerina.task._2.$_init.$annotation_data,
                                                                    "$scheduleJobRecurByFrequency_taskPolicy");
                                                            taskPolicyDefault = fpValue;
                                                        }
                                                    case 5:
                                                        state = 5;
                                                        // The policy is cast to MapValue, so the default
                                                        // must produce a map-shaped value.
                                                        taskPolicy = (MapValue) taskPolicyDefault.getFunction()
                                                                .apply(new Object[]{__strand, cleanupJob, interval, maxCount,
                                                                startTime, endTime});
                                                        if (__strand.isYielded()) {
                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                                            yieldStatus = "BLOCKED";
                                                            break suspend;
                                                        }
                                                    case 6:
                                                        state = 6;
                                                        // All six scheduling arguments are now fixed. A
                                                        // yield here re-runs only the scheduling call at
                                                        // state 6.
                                                        scheduleResult = scheduler.scheduleJobRecurByFrequency(__strand, cleanupJob,
                                                                interval, maxCount, startTime, endTime, taskPolicy);
                                                        if (__strand.isYielded()) {
                                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624(commons.bal:43)";
                                                            yieldStatus = "BLOCKED";
                                                            break suspend;
                                                        }
                                                        // The result is tested against the readonly JobId
                                                        // record type obtained from the task module's
                                                        // $_init. Only a value of that shape sets isJobId to
                                                        // 1.
                                                        isJobId = TypeChecker.checkIsType(scheduleResult,
                                                                new ballerina.task._2.$_init()
                                                                .getAnonType(-1375238593,
                                                                "Package: ballerina/task/2/$_init, TypeName: $type$(ballerina$0047task$00582$0058$anonType$JobId$_0 & readonly), Shape: ballerina/task:2.5.0:(ballerina/task:2:$anonType$JobId$_0 & readonly)"))
                                                                ? 1 : 0;
                                                    case 7:
                                                        {
                                                            // A job id is stored; a scheduling error is returned
                                                            if (isJobId > 0) {
                                                                // A job id is cast to that same type and stored in
                                                                // $_init.result. The break leaves the switch and
                                                                // starts the annotation steps at state 10.
                                                                jobId = (MapValue) TypeChecker.checkCast(scheduleResult,
                                                                        new ballerina.task._2.$_init()
                                                                        .getAnonType(-1375238593,
                                                                        "Package: ballerina/task/2/$_init, TypeName: $type$(ballerina$0047task$00582$0058$anonType$JobId$_0 & readonly), Shape: ballerina/task:2.5.0:(ballerina/task:2:$anonType$JobId$_0 & readonly)"));
                                                                $_init.result = jobId;
                                                                break;
                                                            }
                                                            // Otherwise the result must be an error, which the
                                                            // cast checks. Case 9, reached by fall-through,
                                                            // returns it, so no annotation data is stored after
                                                            // a failed schedule.
                                                            returnValue = (ErrorValue) TypeChecker.checkCast(scheduleResult,
                                                                    PredefinedTypes.TYPE_ERROR);
                                                        }
                                                    case 9:
                                                        return returnValue;
                                                    case 8:
                                                        {
                                                            $_init.result = jobId;
                                                            break;
                                                        }
                                                    // States 10 to 18 are resume targets for the
                                                    // annotation steps. State 10 leaves the switch to
                                                    // reach the first step, and the others break their
                                                    // named block.
                                                    case 10:
                                                        break;
                                                    case 11:
                                                        break annot2069;
                                                    case 12:
                                                        break annot2071;
                                                    case 13:
                                                        break annot2073;
                                                    case 14:
                                                        break annot2075;
                                                    case 15:
                                                        break annot2077;
                                                    case 16:
                                                        break annot2079;
                                                    case 17:
                                                        break annot2081;
                                                    case 18:
                                                        break annot2083;
                                                    case 19:
                                                        return returnValue;
                                                    case 20:
                                                        return returnValue;
                                                    default:
                                                        break suspend;
                                                }
                                                state = 10;
                                                // Each annotation step calls a function elsewhere in
                                                // the module with only the strand, and stores its
                                                // map in $_init.$annotation_data under its own
                                                // constant key. state is set first so that a yield
                                                // re-runs just this step.
                                                annotData = transaction_block.$annot_func$_2067(__strand);
                                                if (__strand.isYielded()) {
                                                    yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                                    yieldStatus = "BLOCKED";
                                                    break suspend;
                                                }
                                                annotValue = annotData;
                                                annotKey = $_string_constants_0.$bString120;
                                                MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                                            }
                                            state = 11;
                                            // The second step follows the same pattern, with a
                                            // function from transaction_block and its own key.
                                            annotData = transaction_block.$annot_func$_2069(__strand);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                                yieldStatus = "BLOCKED";
                                                break suspend;
                                            }
                                            annotValue = annotData;
                                            annotKey = $_string_constants_0.$bString121;
                                            MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                                        }
                                        state = 12;
                                        // The steps for 2071 to 2077 all call
                                        // _2pc_remote_participant. They differ only in the
                                        // function called and the key used.
                                        annotData = _2pc_remote_participant.$annot_func$_2071(__strand);
                                        if (__strand.isYielded()) {
                                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                            yieldStatus = "BLOCKED";
                                            break suspend;
                                        }
                                        annotValue = annotData;
                                        annotKey = $_string_constants_0.$bString122;
                                        MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                                    }
                                    state = 13;
                                    annotData = _2pc_remote_participant.$annot_func$_2073(__strand);
                                    if (__strand.isYielded()) {
                                        yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                        yieldStatus = "BLOCKED";
                                        break suspend;
                                    }
                                    annotValue = annotData;
                                    annotKey = $_string_constants_0.$bString123;
                                    MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                                }
                                state = 14;
                                annotData = _2pc_remote_participant.$annot_func$_2075(__strand);
                                if (__strand.isYielded()) {
                                    yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                annotValue = annotData;
                                annotKey = $_string_constants_0.$bString124;
                                MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                            }
                            state = 15;
                            annotData = _2pc_remote_participant.$annot_func$_2077(__strand);
                            if (__strand.isYielded()) {
                                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            annotValue = annotData;
                            annotKey = $_string_constants_0.$bString125;
                            MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                        }
                        state = 16;
                        // This step takes its record from connector_initiator. The last two take
                        // theirs from connector_participant_2pc.
                        annotData = connector_initiator.$annot_func$_2079(__strand);
                        if (__strand.isYielded()) {
                            yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        annotValue = annotData;
                        annotKey = $_string_constants_0.$bString126;
                        MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                    }
                    state = 17;
                    annotData = connector_participant_2pc.$annot_func$_2081(__strand);
                    if (__strand.isYielded()) {
                        yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    annotValue = annotData;
                    annotKey = $_string_constants_0.$bString127;
                    MapUtils.handleMapStore($_init.$annotation_data, annotKey, annotValue);
                }
                state = 18;
                // The last step has no label after it. On success it stores the record and returns
                // null directly, which ends the whole chain. Only a yield reaches the code below.
                annotData = connector_participant_2pc.$annot_func$_2083(__strand);
                if (!__strand.isYielded()) {
                    MapUtils.handleMapStore($_init.$annotation_data, $_string_constants_0.$bString128, annotData);
                    returnValue = null;
                    return returnValue;
                }
                yieldLocation = "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624";
                yieldStatus = "BLOCKED";
            }
            // The frame keeps the scheduling arguments, the job id and the last annotation key and
            // value. That way any step, from the participant's $init$ to the final annotation, can
            // resume without repeating earlier steps.
            $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624 frame = new $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624();
            frame._0 = returnValue;
            frame._2 = participantObject;
            frame._4 = participantInitResult;
            frame._8 = jobId;
            frame._9 = scheduleResult;
            frame._10 = cleanupJob;
            frame._11 = cleanup;
            frame._13 = cleanupInitResult;
            frame._17 = interval;
            frame._19 = maxCount;
            frame._22 = maxCountDefault;
            frame._24 = startTime;
            frame._25 = endTime;
            frame._30 = endTimeDefault;
            frame._32 = taskPolicy;
            frame._38 = taskPolicyDefault;
            frame._47 = isJobId != 0;
            frame._51 = thrownError;
            frame._56 = annotValue;
            frame._57 = annotData;
            frame._58 = annotKey;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            // No continue is needed here. runLoop is already 0, so the loop ends after the push
            // and the method returns.
            __strand.resumeIndex++;
        }
        // After a yield this returns whatever returnValue held, and the strand's yielded state
        // tells the caller to unwind.
        return returnValue;
    }

    /**
     * Adapter behind the function value built in the fourth chunk. The array holds only the
     * strand, which is passed to service_participant_2pc.$annot_func$_2087.
     */
    public static Object $annot_func$_2087$lambda3$(Object[] os) {
        return service_participant_2pc.$annot_func$_2087((Strand) os[0]);
    }

    /**
     * Unpacks the strand and five arguments in the order the fifth chunk supplies them. interval
     * and maxCount are converted with anyToDecimal and anyToInt, while startTime and endTime pass
     * through as they are.
     */
    public static Object $scheduleJobRecurByFrequency_taskPolicy$lambda6$(Object[] os) {
        return scheduler.$scheduleJobRecurByFrequency_taskPolicy((Strand) os[0], (BObject) os[1],
                TypeChecker.anyToDecimal(os[2]), TypeChecker.anyToInt(os[3]), os[4], os[5]);
    }

    /**
     * Expects the strand, job, interval, maxCount and startTime at indexes 0 to 4, which is the
     * array the fifth chunk applies to the endTime default.
     */
    public static Object $scheduleJobRecurByFrequency_endTime$lambda5$(Object[] os) {
        return scheduler.$scheduleJobRecurByFrequency_endTime((Strand) os[0], (BObject) os[1],
                TypeChecker.anyToDecimal(os[2]), TypeChecker.anyToInt(os[3]), os[4]);
    }

    /**
     * Expects the strand, job and interval. The decimal interval is converted before scheduler's
     * maxCount default is called.
     */
    public static Object $scheduleJobRecurByFrequency_maxCount$lambda4$(Object[] os) {
        return scheduler.$scheduleJobRecurByFrequency_maxCount((Strand) os[0], (BObject) os[1],
                TypeChecker.anyToDecimal(os[2]));
    }

    /**
     * Used for the annotation function stored in the third chunk. Only the strand is passed on to
     * service_initiator.
     */
    public static Object $annot_func$_2085$lambda1$(Object[] os) {
        return service_initiator.$annot_func$_2085((Strand) os[0]);
    }

    /**
     * Supplies the default precision for utcNow. The strand is the only element the third chunk
     * puts in the array.
     */
    public static Object $utcNow_precision$lambda0$(Object[] os) {
        return time_apis.$utcNow_precision((Strand) os[0]);
    }

    /**
     * Counterpart of the other participant adapter, used for the first of the two annotation
     * functions stored in the fourth chunk.
     */
    public static Object $annot_func$_2086$lambda2$(Object[] os) {
        return service_participant_2pc.$annot_func$_2086((Strand) os[0]);
    }
}
