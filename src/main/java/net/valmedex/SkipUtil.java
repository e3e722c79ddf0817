package net.valmedex;

/**
 * SkipUtil is a static helper class that can read and skip over any item
 */

public class SkipUtil {
    /**
     * Effectively unlimited by default, so nesting is bounded only by the call stack.
     */
    private static int maxSkipDepth = Integer.MAX_VALUE;   // maximum depth for skipping containers


    /**
     * Read and discard an item from the argument stream
     *
     * @param inStream   a StreamCodec to read from
     * @param headerType the type of item to skip
     */
    public static void skip(StreamCodec inStream, byte headerType) throws TrackException {
        skipDepth(inStream, headerType, maxSkipDepth);
    }

    /**
     * Callers may pass a lower limit: with maxRecLevel 1, scalars and empty containers pass, but
     * any item inside a container throws.
     */
    public static void skipDepth(StreamCodec inStream, byte headerType, int maxRecLevel) throws TrackException {
        // Each nested level lowers the limit by one. When it reaches zero this throws instead of
        // recursing further.
        if (maxRecLevel <= 0) {
            // limit the recursion depth
            throw new TrackException("Maximum skip depth exceeded");
        }
        // skip rest of item with some type-specific special handling
        switch (headerType) {
            // Scalar types are read and discarded; their sizes are decided by the codec.
            case 2:
                // Scalars are leaves, so the limit is checked only when going one level deeper.
                inStream.readBoolean();
                break;
            case 3:
                inStream.readByte();
                break;
            case 4:
                inStream.readDouble();
                break;
            case 6:
                inStream.readShort();
                break;
            case 8:
                inStream.readInt();
                break;
            case 10:
                inStream.readInt64();
                break;
            case 11:
                inStream.readBytes();
                break;
            case 12:
                // Type 12 reads the text, then nested items until a header of type 0. Each nested
                // item is closed with endItem, and the text with endText.
                inStream.readText();

                // items follow until one of type 0
                while (true) {
                    ItemHeader itemHeader = inStream.readItemHeader();
                    if (itemHeader.type == 0) {
                        inStream.endText();
                        return;
                    }
                    // Each nested item gets one level less; endItem runs only after that item is
                    // fully skipped.
                    skipDepth(inStream, itemHeader.type, maxRecLevel - 1);
                    inStream.endItem();
                }
            // Type 13 is a map: a header, then size key-value pairs, then endMap.
            case 13:
                MapHeader mapHeader = inStream.readMapHeader();

                // A size of 0 or less skips no entries, yet endMap still runs.
                for (int i = 0; i < mapHeader.size; i++) {
                    // The key is skipped before the value for each entry, matching the order they
                    // are stored in.
                    skipDepth(inStream, mapHeader.keyType, maxRecLevel - 1);
                    skipDepth(inStream, mapHeader.valueType, maxRecLevel - 1);
                }

                inStream.endMap();     // finish the map
                break;
            // Type 14 is an array: count elements, all of the header's element type.
            case 14:
                ArrayHeader arrayHeader = inStream.readArrayHeader();

                // A count of 0 reads no elements, yet endArray still runs.
                for (int i = 0; i < arrayHeader.count; i++) {
                    skipDepth(inStream, arrayHeader.type, maxRecLevel - 1);
                }

                inStream.endArray();      // finish the array
                break;
            case 15:
                // Chunks are skipped like arrays: count elements of one type, then endChunk.
                ChunkHeader chunkHeader = inStream.readChunkHeader();

                // A count of 0 reads no elements, yet endChunk still runs.
                for (int i = 0; i < chunkHeader.count; i++) {
                    skipDepth(inStream, chunkHeader.type, maxRecLevel - 1);
                }

                inStream.endChunk();      // finish the chunk
                break;
            // Other types, including 0, read nothing here.
            default:
                break;
        }
    }
}
