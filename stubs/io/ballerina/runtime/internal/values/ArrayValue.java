// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public interface ArrayValue {
    Object getRefValue(long index);

    void add(long index, Object value);

    void append(Object value);

    int size();

    long getLength();

    /** A copy of the members. */
    Object[] getValues();

    Type getType();

    boolean isFrozen();

    void freezeDirect();
}
