/*
 * Constructs module objects by name. Each case allocates the value class with its type descriptor
 * from $_init, picks a strand, and runs the object's $init$ method with the given arguments. The
 * object is handed back only if that call did not return an error. The caller's strand is used
 * when one is given; otherwise a fresh one is built from the scheduler, the properties map and the
 * shared metadata field. All nine cases follow this same sequence, and an unknown name raises an
 * ErrorValue.
 */
package velritix.transaction._0.creators;

import velritix.transaction._0.$_init;
import velritix.transaction._0.$value$$anonType$_0;
import velritix.transaction._0.$value$$anonType$_1;
import velritix.transaction._0.$value$Cleanup;
import velritix.transaction._0.$value$InitiatorClientEP;
import velritix.transaction._0.$value$LocalParticipant;
import velritix.transaction._0.$value$Participant2pcClientEP;
import velritix.transaction._0.$value$RemoteParticipant;
import velritix.transaction._0.$value$TimestampImpl;
import velritix.transaction._0.$value$TwoPhaseCommitTransaction;

import io.ballerina.runtime.internal.values.ErrorValue;

public class $_objects {

    /**
     * Shared metadata for every strand this factory creates itself. It names the module and the
     * createObjectValue entry point, and it goes unused whenever a parent strand is supplied.
     */
    static io.ballerina.runtime.api.async.StrandMetadata $strand_metadata$createObjectValue$ = new io.ballerina.runtime.api.async.StrandMetadata("velritix", "transaction", "0", null, "createObjectValue");

    /**
     * Forwards unchanged to createObjectValue0, where the strand parameter is named $parent
     * because it decides whether a new strand is made.
     */
    public static io.ballerina.runtime.api.values.BObject createObjectValue(java.lang.String $name, io.ballerina.runtime.internal.scheduling.Scheduler $scheduler, io.ballerina.runtime.internal.scheduling.Strand $strand, java.util.Map $properties, java.lang.Object[] $args) {
        return createObjectValue0($name, $scheduler, $strand, $properties, $args);
    }


    /**
     * $scheduler and $properties matter only when $parent is null, since they are used solely to
     * build the new strand. A null $name throws NullPointerException from the string switch.
     */
    public static io.ballerina.runtime.api.values.BObject createObjectValue0(java.lang.String $name, io.ballerina.runtime.internal.scheduling.Scheduler $scheduler, io.ballerina.runtime.internal.scheduling.Strand $parent, java.util.Map $properties, java.lang.Object[] $args) {
        switch ($name) {
            // The object is allocated before initialisation, so when $init$ fails the half-built
            // object is simply discarded and never returned.
            case "$anonType$_0": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$$anonType$_0($_init.$type$$anonType$_0);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                // With no parent, a new strand is created whose own parent is that same null. With
                // a parent, $init$ runs on the caller's strand.
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                // $init$ is invoked by name through call, with $args forwarded as they are, so the
                // array must match the init parameters of this object type.
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                // Only a BError result stops creation; any other return value, including null, is
                // ignored and the object is returned. The error is thrown, so this method never
                // returns an object whose initialisation failed.
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            // Same sequence as above, differing only in the value class and the $_init type
            // descriptor it is built with. The two must stay paired whenever a case is edited.
            case "$anonType$_1": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$$anonType$_1($_init.$type$$anonType$_1);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            // Cleanup and the remaining cases repeat the pattern. A new object type needs a case
            // with the same strand choice and error check, or errors from its $init$ would not be
            // thrown to the caller.
            case "Cleanup": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$Cleanup($_init.$type$Cleanup);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            // Client endpoint objects get exactly the same strand rule and error check as every
            // other type here.
            case "InitiatorClientEP": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$InitiatorClientEP($_init.$type$InitiatorClientEP);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            case "LocalParticipant": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$LocalParticipant($_init.$type$LocalParticipant);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            case "Participant2pcClientEP": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$Participant2pcClientEP($_init.$type$Participant2pcClientEP);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            case "RemoteParticipant": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$RemoteParticipant($_init.$type$RemoteParticipant);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            case "TimestampImpl": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$TimestampImpl($_init.$type$TimestampImpl);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
            // Last case: like the others, it returns or throws from inside its block, so no case
            // falls through to the next.
            case "TwoPhaseCommitTransaction": {
                io.ballerina.runtime.api.values.BObject $obj = new $value$TwoPhaseCommitTransaction($_init.$type$TwoPhaseCommitTransaction);
                io.ballerina.runtime.internal.scheduling.Strand $strand;
                if ($parent == null) {
                    $strand = new io.ballerina.runtime.internal.scheduling.Strand(null, $strand_metadata$createObjectValue$, $scheduler, $parent, $properties, null);
                }
                else {
                    $strand = $parent;
                }
                java.lang.Object $result = $obj.call($strand, "$init$", $args);
                if ($result instanceof io.ballerina.runtime.api.values.BError) {
                    throw (io.ballerina.runtime.api.values.BError) $result;
                }
                return $obj;
            }
        }
        // Reached only for names outside the nine cases, and the thrown message ends with the
        // requested name.
        throw new ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such object: " + $name));
    }
}
