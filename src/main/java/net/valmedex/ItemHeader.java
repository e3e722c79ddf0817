package net.valmedex;

/**
 * The type and id of an item; type 0 marks the end of a struct's items.
 */
public class ItemHeader {

    public final byte type;
    public final short id;

    /**
     * Type 0 ends a struct's items, as SkipUtil's readers check.
     */
    public ItemHeader(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
