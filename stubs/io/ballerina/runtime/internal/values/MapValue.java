// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MapValue<K, V> {
    V get(Object key);

    V put(K key, V value);

    boolean containsKey(Object key);

    V remove(Object key);

    int size();

    Set<K> keySet();

    Collection<V> values();

    Set<Map.Entry<K, V>> entrySet();

    Type getType();

    /** Stores without the read-only check (used while a value is being built). */
    void populateInitialValue(K key, V value);

    K[] getKeys();

    boolean isFrozen();

    void freezeDirect();
}
