// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;

import java.util.LinkedHashMap;

/**
 * Map and record value. Every store goes through putValue, so record subclasses that keep fields
 * in Java fields see each store; putValue here stores in the inherited LinkedHashMap. Strands on
 * other threads (HTTP handlers, the task scheduler) share module maps, so reads and writes by key
 * and getKeys hold the map's lock.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl() {
        this(new BMapType(PredefinedTypes.TYPE_ANY, false));
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public synchronized V get(Object key) {
        return super.get(key);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return super.containsKey(key);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public synchronized V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public synchronized V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
            populateInitialValue((K) kv.key, (V) kv.value);
        }
    }

    /** A BString[] when every key is a BString (the usual case), else an Object[]. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized K[] getKeys() {
        Object[] keys = keySet().toArray();
        for (Object key : keys) {
            if (!(key instanceof BString)) {
                return (K[]) keys;
            }
        }
        return (K[]) keySet().toArray(new BString[0]);
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only map"));
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }
}
