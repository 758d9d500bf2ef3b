/*
 * Builds runtime error values from a fixed set of error type names. createErrorValue forwards
 * straight to createErrorValue0, which matches the name exactly and wraps the given reason, cause
 * and details in an ErrorValue of one of two error type constants. A name outside the six cases
 * raises an ErrorValue instead of returning one.
 */
package velritix.transaction._0.creators;

import velritix.transaction._0.constants.$_error_type_constants;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {

    public static BError createErrorValue(java.lang.String $name, io.ballerina.runtime.api.values.BString $reason,
              io.ballerina.runtime.api.values.BError $cause,
              java.lang.Object $details) {
        return createErrorValue0($name, $reason, $cause, $details);
    }

    public static BError createErrorValue0(java.lang.String $name, io.ballerina.runtime.api.values.BString $reason,
                 io.ballerina.runtime.api.values.BError $cause, java.lang.Object $details) {
        // Names ending _0, _1, _2 and _5 map to $errorType0, and _3 and _4 map to $errorType1. A
        // null name throws NullPointerException from the string switch.
        switch ($name) {
            case "$anonIntersectionErrorType$_0":
                return new ErrorValue($_error_type_constants.$errorType0, $reason, $cause, $details);
            case "$anonIntersectionErrorType$_1":
                return new ErrorValue($_error_type_constants.$errorType0, $reason, $cause, $details);
            case "$anonIntersectionErrorType$_2":
                return new ErrorValue($_error_type_constants.$errorType0, $reason, $cause, $details);
            case "$anonIntersectionErrorType$_3":
                return new ErrorValue($_error_type_constants.$errorType1, $reason, $cause, $details);
            case "$anonIntersectionErrorType$_4":
                return new ErrorValue($_error_type_constants.$errorType1, $reason, $cause, $details);
            case "$anonIntersectionErrorType$_5":
                return new ErrorValue($_error_type_constants.$errorType0, $reason, $cause, $details);
        }
        throw new ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such error: " + $name));
    }
}
