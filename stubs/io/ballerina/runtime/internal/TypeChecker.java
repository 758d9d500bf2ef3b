// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;

/** Simple structural checks: the kind of value decides, member and field types are not looked at. */
public class TypeChecker {
    private TypeChecker() {
    }

    /**
     * No numeric conversion happens here: casting an int to decimal throws, whereas the runtime
     * converts numbers between int, float and decimal on a cast.
     */
    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + describe(value)
                + "' cannot be cast to '" + (type == null ? "?" : type.getName()) + "'"));
    }

    public static boolean checkIsType(Object value, Type type) {
        if (type == null) {
            return true;
        }
        if (type == PredefinedTypes.TYPE_ERROR || type instanceof BErrorType) {
            return value instanceof BError;
        }
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        if (type == PredefinedTypes.TYPE_ANY) {
            return !(value instanceof BError);
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL) {
            return value instanceof DecimalValue;
        }
        if (type instanceof BTypeReferenceType) {
            return checkIsType(value, ((BTypeReferenceType) type).getReferredType());
        }
        if (type instanceof BFiniteType) {
            for (Object member : ((BFiniteType) type).getValueSpace()) {
                if (isEqual(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BMapType || type instanceof BRecordType) {
            return value instanceof MapValue;
        }
        if (type instanceof BArrayType || type instanceof BTupleType) {
            return value instanceof ArrayValue;
        }
        if (type instanceof BObjectType) {
            return value instanceof BObject;
        }
        if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        return false;
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).intValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return Math.round(((Number) value).doubleValue());
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        throw new ErrorValue(StringUtils.fromString("'" + describe(value) + "' cannot be converted to 'int'"));
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Number) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).doubleValue()));
        }
        if (value instanceof Boolean) {
            return new DecimalValue((Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO);
        }
        throw new ErrorValue(StringUtils.fromString("'" + describe(value) + "' cannot be converted to 'decimal'"));
    }

    /**
     * Apart from decimals, this falls back to Java equals, unlike the runtime, which compares
     * lists and maps member by member as deep value equality.
     */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof DecimalValue && b instanceof DecimalValue) {
            return ((DecimalValue) a).value().compareTo(((DecimalValue) b).value()) == 0;
        }
        return a.equals(b);
    }

    private static String describe(Object value) {
        if (value instanceof BString) {
            return "string";
        }
        if (value instanceof Long) {
            return "int";
        }
        if (value instanceof DecimalValue) {
            return "decimal";
        }
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType().getName();
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getType().getName();
        }
        if (value instanceof BError) {
            return "error";
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType().getName();
        }
        return value == null ? "()" : value.getClass().getSimpleName();
    }
}
