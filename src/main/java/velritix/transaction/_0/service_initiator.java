/*
 * Builds two values on a Ballerina strand: a map from one coordination-type key to a three-element
 * array of protocol name constants, and an annotation map holding a read-only copy of an HTTP
 * resource config record. Both methods use the same resumable pattern. On entry they either take a
 * new invocation number or pop their saved frame from the strand, throw if the strand was
 * cancelled, then run a state switch once and return. Frames are pushed and popped on
 * strand.frames in last-in order, and strand.resumeIndex counts how many are pending, so each save
 * must pair with a later restore.
 */
package velritix.transaction._0;

import ballerina.lang$0046value._0.value;

import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.frames.$frame$$annot_func$_2085;
import velritix.transaction._0.frames.$frame$getCoordinationTypeToProtocolsMap;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Holds only static methods and keeps no instance state; all per-call state lives in locals or in
 * frames on the strand.
 */
public class service_initiator {

    /**
     * Returns a new array and map on each completed call, so a caller that changes the result does
     * not affect later calls. State 0 never checks for a yield and never changes state, so the
     * frame-saving branch runs only when a restored frame carries a state other than 0, 1 or 2.
     */
    public static MapValue getCoordinationTypeToProtocolsMap(Strand strand) {
        ArrayValue twoPhaseCommitProtocols = null;
        BString mapKey = null;
        Object protocolsMap = null;
        Object result = null;
        MapValue mapValue = null;
        int state = 0;
        boolean whileCond = true;

        String yieldLocation = null;
        String yieldStatus = null;
        int invocation = 0;
        // A resumeIndex above zero means a frame for this call is waiting on strand.frames;
        // otherwise this is a new call and takes the current counter, e.g. functionInvocation 4
        // gives this call 4 and leaves 5 on the strand.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand was suspended
            strand.resumeIndex--;
            $frame$getCoordinationTypeToProtocolsMap frame =
                                                                                         ($frame$getCoordinationTypeToProtocolsMap) strand.frames.pop();
            // The fields read back here must use the same slots (_0, _1, _4, _7) that the default
            // branch writes, or restored values land in the wrong locals.
            result = frame._0;
            twoPhaseCommitProtocols = frame._1;
            mapKey = frame._4;
            mapValue = frame._7;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after the restore, so a cancelled strand fails the same way on a new call and on
        // a resumed one, before any value is built.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // whileCond is cleared at once, so the switch runs a single time; the continue in the
        // default branch therefore leaves the loop and reaches the final return.
        while (whileCond) {
            whileCond = false;
            switch (state) {
                case 0:
                    BString protocolName1 = $_string_constants_0.$bString129;
                    BString protocolName2 = $_string_constants_0.$bString54;
                    BString protocolName3 = $_string_constants_0.$bString55;
                    BArrayType protocolArrayType = $_array_type_constants.$arrayType5;
                    // Entry order sets element order: indexes 0, 1 and 2 take the three constants
                    // above, giving an array of length 3 typed by $arrayType5.
                    ListInitialValueEntry[] initialVals = new ListInitialValueEntry[3];
                    initialVals[0] = new ListInitialValueEntry.ExpressionEntry(protocolName1);
                    initialVals[1] = new ListInitialValueEntry.ExpressionEntry(protocolName2);
                    initialVals[2] = new ListInitialValueEntry.ExpressionEntry(protocolName3);
                    twoPhaseCommitProtocols = new ArrayValueImpl(protocolArrayType, initialVals);
                    BMapInitialValueEntry[] bmapInitVals = {};
                    // The map starts empty because no initial entries are passed, and its member
                    // type is the same array type as the protocol list.
                    protocolsMap =
                            new TypedescValueImpl(new BMapType($_array_type_constants.$arrayType5, false), new MapValue[] {}).instantiate(strand,
                                                                                                                   bmapInitVals);
                    BString coordinationType = $_string_constants_0.$bString116;
                    // The store goes through the runtime's map store path rather than a raw put;
                    // since the map was empty, the result holds exactly one entry.
                    MapUtils.handleMapStore((MapValue) protocolsMap, coordinationType, twoPhaseCommitProtocols);
                    result = protocolsMap;
                    break;
                // States 1 and 2 build nothing and return whatever result was restored from the
                // frame.
                case 1:
                case 2:
                    break;

                // Pushes the locals and state so that a later call with resumeIndex above zero
                // pops them back; result is not changed here and is returned as is.
                default:
                    // Save the frame so the call can be resumed later
                    $frame$getCoordinationTypeToProtocolsMap frame =
                                                                 new $frame$getCoordinationTypeToProtocolsMap();
                    frame._0 = (MapValue) result;
                    frame._1 = twoPhaseCommitProtocols;
                    frame._4 = mapKey;
                    frame._7 = mapValue;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    strand.resumeIndex++;

                    continue;
            }
            return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds the resource config record in state 0, then falls through into state 1 without a
     * break, and only state 1 can yield. Saving state 1 lets a resumed call skip rebuilding the
     * record and retry only the read-only clone with the saved resourceConfig.
     */
    public static MapValue $annot_func$_2085(Strand strand) {
        TypedescValue annotationType = null;
        BString annotationKey = null;
        Object result = null;
        Object resourceConfig = null;
        Object readOnlyConfig = null;
        int state = 0;
        boolean whileCond = true;

        String yieldLocation = null;
        String yieldStatus = null;
        int invocation = 0;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand was suspended
            strand.resumeIndex--;
            $frame$$annot_func$_2085 frame = ($frame$$annot_func$_2085) strand.frames.pop();
            result = frame._0;
            annotationType = frame._1;
            annotationKey = frame._3;
            resourceConfig = frame._5;
            readOnlyConfig = frame._14;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (whileCond) {
            whileCond = false;
            switch (state) {
                case 0: {
                    // The outer annotation value is a map<any> typedesc; it is instantiated only
                    // after the clone has completed.
                    annotationType =
                            new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                    annotationKey = $_string_constants_0.$bString130;
                    TypedescValue resourceConfigType = ballerina.http._2.$_init.$typedesce$HttpResourceConfig;
                    BString configField = $_string_constants_0.$bString131;
                    BString configEntry = $_string_constants_0.$bString132;
                    BArrayType arrayType = $_array_type_constants.$arrayType5;
                    // A one-element list holding $bString132 becomes the value of field
                    // $bString131 in the HttpResourceConfig record built below.
                    ListInitialValueEntry[] initialVals = new ListInitialValueEntry[1];
                    initialVals[0] = new ListInitialValueEntry.ExpressionEntry(configEntry);
                    ArrayValueImpl configValues = new ArrayValueImpl(arrayType, initialVals);
                    BMapInitialValueEntry[] bmapInitVals = {new MappingInitialValueEntry.KeyValueEntry(configField, configValues)};
                    resourceConfig = resourceConfigType.instantiate(strand, bmapInitVals);
                }
                // State is set to 1 before the clone, so a frame saved on a yield resumes at this
                // case.
                case 1:
                    state = 1;
                    readOnlyConfig = value.cloneReadOnly(strand, resourceConfig);
                    // cloneReadOnly can suspend the strand. Only when it did not is readOnlyConfig
                    // ready, and the annotation map then gets one entry, annotationKey mapped to
                    // the read-only record.
                    if (!strand.isYielded()) {
                        MapValue readOnlyMap = (MapValue) readOnlyConfig;
                        BMapInitialValueEntry[] annotationVals = {new MappingInitialValueEntry.KeyValueEntry(annotationKey, readOnlyMap)};
                        result = annotationType.instantiate(strand, annotationVals);
                        break;
                    }
                    // On a yield these two strings go into the frame, and control falls through
                    // into default to save it; result is still unset at this point.
                    yieldLocation = "$annot_func$_2085(service_initiator.bal:66)";
                    yieldStatus = "BLOCKED";

                // default sits before cases 2 and 3 so that the fall-through from case 1 lands
                // here; moving those cases above it would send a yielded call to their break
                // without saving a frame.
                default:
                    // Save the frame so the call can be resumed after the strand yields
                    $frame$$annot_func$_2085 frame = new $frame$$annot_func$_2085();
                    frame._0 = (MapValue) result;
                    frame._1 = annotationType;
                    frame._3 = annotationKey;
                    frame._5 = resourceConfig;
                    frame._14 = readOnlyConfig;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    strand.resumeIndex++;

                    continue;
                // States 2 and 3 build nothing and return result as restored.
                case 2:
                case 3:
                    break;
            }
            return (MapValue) result;
        }
        return (MapValue) result;
    }
}
