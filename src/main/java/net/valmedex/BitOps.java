/*
 * Static helpers that test, set or clear one bit of an int or a byte using the mask 1 << bitNo;
 * the byte versions widen to int and narrow back.
 */
package net.valmedex;

/**
 * Helper functions for bit diddling.
 */
public class BitOps {

    /**
     * For example, clearBit(0b1011, 1) uses the mask ~0b10 and gives 0b1001.
     */
    public static final int clearBit(int oldValue, int bitNo){
        final int mask = ~(1 << bitNo);
        return oldValue & mask;
    }

    public static final byte setByteBit(byte oldValue, int bitNo, boolean set){
        return (byte) setBit(oldValue,bitNo,set);
    }

    public static final int setBit(int oldValue, int bitNo, boolean set){
        return set ? oldValue | (1 << bitNo) : clearBit(oldValue,bitNo);
    }

    public static final boolean testByteBit(byte value, int bitNo){
        return testBit(value,bitNo);
    }
    public static final boolean testBit(int value, int bitNo){
        return ((value & (1 << bitNo)) != 0);
    }
}
