/*
 * Builds the annotation values for two resources. Each method makes an HttpResourceConfig record
 * with one list field, takes a read-only clone of it, and returns a map<any> holding that clone
 * under a single key. The two methods differ only in their frame classes and yield location
 * strings, and both use the same key and field constants. A call may suspend inside cloneReadOnly;
 * it then saves a state-1 frame on strand.frames and bumps strand.resumeIndex, and the next call
 * with resumeIndex above zero pops that frame and repeats only the clone step.
 */
package velritix.transaction._0;

import ballerina.lang$0046value._0.value;

import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.frames.$frame$$annot_func$_2086;
import velritix.transaction._0.frames.$frame$$annot_func$_2087;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class service_participant_2pc {

    /**
     * Returns the annotation map once the clone completes. If the clone yields, it returns with
     * result still unset after pushing its frame.
     */
    public static MapValue $annot_func$_2086(Strand strand) {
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
        // A new call records the current functionInvocation and advances it by one; a resumed call
        // takes its number from the frame instead, so both runs of one logical call share a
        // number.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand was suspended
            strand.resumeIndex--;
            $frame$$annot_func$_2086 frame = ($frame$$annot_func$_2086) strand.frames.pop();
            // Slots _0, _1, _3, _5 and _14 must match the ones written in the default branch
            // below.
            result = frame._0;
            annotationType = frame._1;
            annotationKey = frame._3;
            resourceConfig = frame._5;
            readOnlyConfig = frame._14;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand throws before any value is created, whether the call is new or
        // resumed.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The body runs once because whileCond is cleared immediately; continue after saving a
        // frame exits straight to the final return.
        while (whileCond) {
            whileCond = false;
            switch (state) {
                case 0: {
                    annotationType =
                            new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                    annotationKey = $_string_constants_0.$bString130;
                    TypedescValue resourceConfigType = ballerina.http._2.$_init.$typedesce$HttpResourceConfig;
                    BString configField = $_string_constants_0.$bString131;
                    BString configEntry = $_string_constants_0.$bString132;
                    BArrayType arrayType = $_array_type_constants.$arrayType5;
                    // The list has one entry, the $bString132 constant, so the array has length 1.
                    ListInitialValueEntry[] initialVals = new ListInitialValueEntry[1];
                    initialVals[0] = new ListInitialValueEntry.ExpressionEntry(configEntry);
                    ArrayValueImpl configValues = new ArrayValueImpl(arrayType, initialVals);
                    BMapInitialValueEntry[] bmapInitVals = {new MappingInitialValueEntry.KeyValueEntry(configField, configValues)};
                    // This block has no break, so a new call goes straight on to the clone in case
                    // 1.
                    resourceConfig = resourceConfigType.instantiate(strand, bmapInitVals);
                }
                case 1:
                    // Recording state 1 first means a saved frame restarts at the clone, not at
                    // record construction.
                    state = 1;
                    readOnlyConfig = value.cloneReadOnly(strand, resourceConfig);
                    // Wraps the clone only when the strand did not yield; the annotation map then
                    // holds annotationKey mapped to the read-only record.
                    if (!strand.isYielded()) {
                        MapValue readOnlyMap = (MapValue) readOnlyConfig;
                        BMapInitialValueEntry[] annotationVals = {new MappingInitialValueEntry.KeyValueEntry(annotationKey, readOnlyMap)};
                        result = annotationType.instantiate(strand, annotationVals);
                        break;
                    }
                    // Yield details are stored in the frame, and control falls through into
                    // default to save it.
                    yieldLocation = "$annot_func$_2086(service_participant_2pc.bal:31)";
                    yieldStatus = "BLOCKED";

                // default must stay directly after case 1, since the yield path relies on falling
                // through into it.
                default:
                    // Save the frame so the call can be resumed after the strand yields
                    $frame$$annot_func$_2086 frame = new $frame$$annot_func$_2086();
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
                // States 2 and 3 return result unchanged from the restored frame.
                case 2:
                case 3:
                    break;
            }
            return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Same steps as the method above with its own frame class. If a yield leaves a frame on the
     * strand, that frame can only be restored by calling this same method again, since the cast on
     * pop expects this frame type.
     */
    public static MapValue $annot_func$_2087(Strand strand) {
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
        // A resumeIndex of zero or less starts a new invocation; a positive one pops the most
        // recent frame.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand was suspended
            strand.resumeIndex--;
            $frame$$annot_func$_2087 frame = ($frame$$annot_func$_2087) strand.frames.pop();
            result = frame._0;
            annotationType = frame._1;
            annotationKey = frame._3;
            resourceConfig = frame._5;
            readOnlyConfig = frame._14;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked once per entry, before the switch runs.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (whileCond) {
            whileCond = false;
            switch (state) {
                // State 0 builds the map<any> typedesc, the key and the config record; it never
                // yields.
                case 0: {
                    annotationType =
                            new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                    annotationKey = $_string_constants_0.$bString130;
                    TypedescValue resourceConfigType = ballerina.http._2.$_init.$typedesce$HttpResourceConfig;
                    BString configField = $_string_constants_0.$bString131;
                    BString configEntry = $_string_constants_0.$bString132;
                    BArrayType arrayType = $_array_type_constants.$arrayType5;
                    ListInitialValueEntry[] initialVals = new ListInitialValueEntry[1];
                    initialVals[0] = new ListInitialValueEntry.ExpressionEntry(configEntry);
                    ArrayValueImpl configValues = new ArrayValueImpl(arrayType, initialVals);
                    BMapInitialValueEntry[] bmapInitVals = {new MappingInitialValueEntry.KeyValueEntry(configField, configValues)};
                    // Falls through into case 1 because the block ends without a break.
                    resourceConfig = resourceConfigType.instantiate(strand, bmapInitVals);
                }
                case 1:
                    state = 1;
                    // Rerun on resume with the restored resourceConfig, so the record is built
                    // only once per logical call.
                    readOnlyConfig = value.cloneReadOnly(strand, resourceConfig);
                    // readOnlyConfig is cast to a map only on this non-yield path, where the clone
                    // has finished.
                    if (!strand.isYielded()) {
                        MapValue readOnlyMap = (MapValue) readOnlyConfig;
                        BMapInitialValueEntry[] annotationVals = {new MappingInitialValueEntry.KeyValueEntry(annotationKey, readOnlyMap)};
                        result = annotationType.instantiate(strand, annotationVals);
                        break;
                    }
                    // The location string names this method, which tells its yields apart from
                    // those of the other method.
                    yieldLocation = "$annot_func$_2087(service_participant_2pc.bal:93)";
                    yieldStatus = "BLOCKED";

                // Pushes the frame and bumps resumeIndex by one, e.g. from 0 to 1, so the next
                // call restores it.
                default:
                    // Save the frame so the call can be resumed after the strand yields
                    $frame$$annot_func$_2087 frame = new $frame$$annot_func$_2087();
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
                // Reached only through a restored frame whose state is 2 or 3; nothing is built.
                case 2:
                case 3:
                    break;
            }
            return (MapValue) result;
        }
        return (MapValue) result;
    }
}
