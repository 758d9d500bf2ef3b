// Stand-in for the host's cache module (its types), written for this project.
package ballerina.cache._3;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_init {

    private static final Module MODULE = new Module("ballerina", "cache", "3", false);

    public static final BObjectType $type$Cache = new BObjectType("Cache", MODULE, 0L);
    /** Settings of a cache; the stand-in reads none of them. */
    public static final TypedescValue $typedesce$CacheConfig =
            new TypedescValueImpl(new BRecordType("CacheConfig", MODULE, 0L, false, 0), new MapValue[0]);
}
