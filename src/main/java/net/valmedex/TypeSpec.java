package net.valmedex;

import java.io.Serializable;

/**
 * The type code of a value.
 */
public class TypeSpec implements Serializable {

    public final byte type;

    /**
     * The code is final; another type needs a new TypeSpec.
     */
    public TypeSpec(byte type) {
        this.type = type;
    }
}
