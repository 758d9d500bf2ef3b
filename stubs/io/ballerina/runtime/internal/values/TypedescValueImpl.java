// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    /**
     * Map and record types give a MapValueImpl holding the key-value entries; array and tuple
     * types give an ArrayValueImpl holding the expression entries. The value keeps the described
     * type (a type reference is followed only to pick the kind).
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        Type kind = describingType;
        while (kind instanceof BTypeReferenceType) {
            kind = ((BTypeReferenceType) kind).getReferredType();
        }
        if (kind instanceof BMapType || kind instanceof BRecordType) {
            MapValueImpl map = new MapValueImpl(describingType);
            for (BInitialValueEntry entry : initialValues) {
                MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
                map.populateInitialValue(kv.key, kv.value);
            }
            return map;
        }
        if (kind instanceof BArrayType || kind instanceof BTupleType) {
            Object[] values = new Object[initialValues.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((ListInitialValueEntry.ExpressionEntry) initialValues[i]).value;
            }
            return new ArrayValueImpl(values, describingType);
        }
        throw new ErrorValue(StringUtils.fromString("cannot create a value of type '"
                + (describingType == null ? "?" : describingType.getName()) + "'"));
    }
}
