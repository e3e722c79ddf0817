package net.valmedex;

/**
 * A named field of a struct: the item header that goes before its value, and the key of its
 * value in JSON.
 */
public class FieldInfo extends ItemHeader {

    private final String name;

    /**
     * The name is kept for JSON only; type and id go to the item header.
     */
    public FieldInfo(String name, byte type, short id, FieldOptions options) {
        super(type, id);
        this.name = name;
    }

    /**
     * The name exactly as given.
     */
    public String name() {
        return name;
    }
}
