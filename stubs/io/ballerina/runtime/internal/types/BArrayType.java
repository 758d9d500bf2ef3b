// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {
    private Type elementType;
    private final int size;
    private final boolean readonly;

    /** Element type set later through setElementType. */
    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        // typeFlags and hasFillerValue are ignored, and the element type stays null until
        // setElementType is called.
        super("[]", null);
        this.size = size;
        this.readonly = readonly;
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("[]", null);
        this.size = size;
        this.readonly = readonly;
        setElementType(elementType, 1, false);
    }

    /**
     * dimensions and elementRO are ignored here; the runtime keeps both.
     */
    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
        this.typeName = (elementType == null ? "" : elementType.getName()) + "[]";
    }

    public Type getElementType() {
        return elementType;
    }

    public int getSize() {
        return size;
    }

    public boolean isReadOnly() {
        return readonly;
    }
}
