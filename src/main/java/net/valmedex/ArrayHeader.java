package net.valmedex;

/**
 * ArrayHeader carries the type of the elements of an array and the number of elements.
 */
public final class ArrayHeader{

    /**
     * Both fields are fixed at construction.
     */
    public final int count;
    public final byte type;

    /**
     * Create an array header with element count set to 0 and type 0.
     */
    public ArrayHeader(){
        // Type 0 and count 0, so a skip over it reads no elements.
        this((byte) 0, 0);
    }   /* end of ArrayHeader */

    /**
     * Create an array header with a passed element count and type
     *
     * @param arrayType  the type of elements contained in the array
     * @param length     the number of elements in the array
     */
    public ArrayHeader(byte arrayType, int length){
        type = arrayType;
        count = length;
    }   /* end of ArrayHeader */

    /**
     * Create an array header from a ChunkHeader
     *
     * @param header a chunk header describing the element type and length of an array
     */
    public ArrayHeader(ChunkHeader header){
        // Copies the chunk's element type and count.
        this(header.type, header.count);
    }   /* end of ArrayHeader */
}
