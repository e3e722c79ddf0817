package net.valmedex;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * NamedCode models an object that wraps a numeric key with a symbolic name String.
 */
public class NamedCode implements Serializable {

    /**
     * Maps each Persistable class to its table of NamedCode values. Registering the same class
     * again replaces its table.
     */
    private static Map<Class<? extends Persistable>, Map<?, NamedCode>> registry = new HashMap<Class<? extends Persistable>, Map<?, NamedCode>>();
    public final String name;
    public final byte code;
    public final TypeSpec kind;

    public NamedCode(String name, byte code, TypeSpec kind) {
        this.name = name;
        this.code = code;
        this.kind = kind;
    }

    public static void register(Class<? extends Persistable> inClass, Map<?, NamedCode> forParamValues){
        registry.put(inClass,forParamValues);
    }
}
