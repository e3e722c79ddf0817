/*
 * Tests of the struct serialization: Book and SyncConfig are written through the binary
 * StructProtocol and as JSON, then read back and compared. The protocol under test writes into out
 * through writer. written() builds a second protocol that reads a snapshot of out from its start,
 * so each test writes first and reads afterwards, and calls out.reset() before a new message. The
 * later tests write raw field headers by hand to check that unknown or mistyped fields are
 * skipped, and that bad lengths, reads past the end and too-deep nesting fail with the expected
 * exception types.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationTest {

    /**
     * Collects all that oprot writes; reset() starts a fresh message.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StreamAdapter writer = new StreamAdapter(out);
    private final StructProtocol oprot = (StructProtocol) new DefaultCodecFactory().create(writer);

    /**
     * Sets the adapter's input in an instance initializer, so the returned adapter reads only the
     * given bytes.
     */
    private static StreamAdapter reader(byte[] bytes) {
        return new StreamAdapter() {
            {
                input = new ByteArrayInputStream(bytes);
            }
        };
    }

    /**
     * A fresh reader over everything written so far, starting at its first byte.
     */
    private StructProtocol written() {
        return (StructProtocol) new DefaultCodecFactory().create(reader(out.toByteArray()));
    }

    /** A value for every field of Book, each its own, keyed as Book writes its JSON. */
    private static JSONObject allFields() throws Exception {
        JSONObject json = new JSONObject();
        // Book's public FieldInfo fields are its static field descriptors, hence get(null).
        for (Field field : Book.class.getFields()) {
            if (field.getType() == FieldInfo.class) {
                FieldInfo info = (FieldInfo) field.get(null);
                // The value depends on the type code and the id, so no two fields share a value.
                // For example, type 11 with id 1 gives "v1", type 8 with id 2 gives 6, and a field
                // that is none of 11, 4 or 8 with id 2 gives 200000000000, beyond int range, so
                // narrowing to int would show.
                Object value = info.type == 11 ? "v" + info.id : info.type == 4 ? info.id + 0.5
                        : info.type == 8 ? (Object) (info.id * 3) : (Object) (info.id * 100000000000L);
                json.put(info.name(), value);
            }
        }
        return json;
    }

    private static Book book() throws Exception {
        JSONObject json = allFields();
        // Subtitle is left out so the round trip also covers an unset field.
        json.remove(Book.subtitleDesc.name());
        Book book = new Book();
        book.readJson(json);
        // An empty note still counts as set, as hasNote checks later.
        book.setNote("");
        return book;
    }

    private static FieldInfo field(int type, int id) {
        // Empty name and default options: only the type and id matter for the raw headers the
        // tests write.
        return new FieldInfo("", (byte) type, (short) id, FieldOptions.defaults());
    }

    @Test
    public void bookRoundTripsInBinary() throws Exception {
        book().write(oprot);
        Book copy = new Book();
        copy.read(written());
        // Compared with a freshly built book, since the written one is not kept.
        assertTrue(copy.sameAs(book()));
        assertTrue(copy.hasNote());
        assertFalse(copy.hasSubtitle());
    }

    @Test
    public void bookRoundTripsInJson() throws Exception {
        JSONObject all = allFields();
        Book book = new Book();
        book.readJson(all);
        JSONObject json = new JSONObject();
        book.writeJson(json);
        // writeJson emits exactly as many keys as allFields put in.
        assertEquals(44, json.length());
        for (java.util.Iterator<String> keys = all.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Compared as strings so that equal numbers held as different boxed types still match.
            assertEquals(key, String.valueOf(all.get(key)), String.valueOf(json.get(key)));
        }
        // Only the string field with id 1 can hold "v1", so this fixes that field's JSON key.
        assertEquals("v1", json.getString("088B3A7C1D831F304EF2F4D67A8F75E6"));
        Book copy = new Book();
        copy.readJson(json);
        assertEquals(book, copy);

        Book partial = new Book();
        partial.setTitle("Title");
        JSONObject partialJson = new JSONObject();
        partial.writeJson(partialJson);
        // An unset field gets no key at all in the JSON.
        assertFalse(partialJson.has(Book.subtitleDesc.name()));
        assertFalse(copy.sameAs(partial));
    }

    @Test
    public void syncConfigRoundTripsAndKeepsDefaultsOfMissingFields() throws Exception {
        SyncConfig config = new SyncConfig();
        // Only the enabled flag is given; every other field must keep its default.
        JSONObject json = new JSONObject().put(SyncConfig.enabledField.name(), false);
        config.readJson(json);
        assertFalse(config.isEnabled());
        // The missing delay keeps its default of 500.
        assertEquals(500, config.getDelayMs());

        config.write(oprot);
        SyncConfig copy = new SyncConfig();
        copy.read(written());
        assertEquals(config, copy);

        JSONObject all = new JSONObject();
        // The copy from the binary read is turned into JSON and read again, so both formats are
        // covered for one config.
        copy.writeJson(all);
        SyncConfig fromJson = new SyncConfig();
        fromJson.readJson(all);
        assertEquals(config, fromJson);

        // A struct with no fields leaves every default.
        out.reset();
        // A stop marker alone is an empty struct.
        oprot.writeFieldStop();
        SyncConfig empty = new SyncConfig();
        empty.read(written());
        assertEquals(new SyncConfig(), empty);
        assertTrue(empty.isEnabled());
    }

    @Test
    public void readingSkipsUnknownFieldsAndKnownIdsOfTheWrongType() throws Exception {
        // Ids 90 to 98 are unknown to Book, one for each kind of value the reader must skip.
        oprot.writeFieldBegin(field(2, 90));
        oprot.writeBool(true);
        oprot.writeFieldBegin(field(3, 91));
        // Type 3 is given a one-byte value through writeBool.
        oprot.writeBool(true);
        oprot.writeFieldBegin(field(6, 92));
        // Two raw bytes for the type-6 field, written straight to the adapter.
        writer.write(new byte[] {0, 7}, 0, 2);
        oprot.writeFieldBegin(field(4, 1)); // title, but a double
        oprot.writeDouble(1.5);
        oprot.writeFieldBegin(field(8, 7)); // rating, but an int
        oprot.writeInt(9);
        oprot.writeFieldBegin(field(10, 93));
        oprot.writeLong(5);
        oprot.writeFieldBegin(field(11, 94));
        oprot.writeString("unknown");
        oprot.writeFieldBegin(field(12, 95)); // a struct holding a string
        oprot.writeFieldBegin(field(11, 1));
        oprot.writeString("inner");
        oprot.writeFieldStop();
        oprot.writeFieldBegin(field(13, 96)); // map of int to string
        // One entry, as the header's count says.
        oprot.writeMapHeader(new MapHeader((byte) 8, (byte) 11, 1));
        oprot.writeInt(1);
        oprot.writeString("one");
        oprot.writeFieldBegin(field(14, 97)); // set of ints
        // Element type, then count 2; the same header form serves the list below.
        oprot.writeChunkHeader(new ChunkHeader((byte) 8, 2));
        oprot.writeInt(1);
        oprot.writeInt(2);
        oprot.writeFieldBegin(field(15, 98)); // list of strings
        oprot.writeChunkHeader(new ChunkHeader((byte) 11, 1));
        oprot.writeString("item");
        // Pages comes last: reading it correctly shows that each skip before it used up exactly
        // its own bytes.
        oprot.writeFieldBegin(Book.pagesDesc);
        oprot.writeInt(321);
        oprot.writeFieldStop();

        Book book = new Book();
        book.read(written());
        // A known id with the wrong type is skipped, not read into the field.
        assertFalse(book.hasTitle());
        Book expected = new Book();
        expected.setPages(321);
        // Only pages survives; the mistyped rating is skipped as well.
        assertTrue(book.sameAs(expected));
    }

    @Test
    public void decodingErrors() throws Exception {
        // Read back as a string length of -1, which must be rejected.
        oprot.writeInt(-1);
        try {
            written().readString();
            fail();
        } catch (DecodeException expected) {
        }

        out.reset();
        oprot.writeString("12345");
        try {
            // The second argument caps string length: a limit of 4 rejects the five-byte string,
            // and 5 accepts it.
            new BinaryCodec(reader(out.toByteArray()), 4).readString();
            fail();
        } catch (DecodeException expected) {
        }
        assertEquals("12345", new BinaryCodec(reader(out.toByteArray()), 5).readString());

        try {
            // The adapter built on an output stream is expected to fail a read with type 1.
            new StreamAdapter(out).read(new byte[1], 0, 1);
            fail();
        } catch (StreamException e) {
            assertEquals(1, e.getType());
        }
        StructProtocol atEnd = written();
        // Consumes the only value written, "12345", so the next read runs past the end.
        atEnd.readString();
        try {
            atEnd.readInt64();
            fail();
        } catch (StreamException e) {
            assertEquals(4, e.getType());
        }

        out.reset();
        // A struct field holding an empty struct, then the outer stop: complete data nested two
        // levels deep.
        oprot.writeFieldBegin(field(12, 1));
        oprot.writeFieldStop();
        oprot.writeFieldStop();
        try {
            // With a depth of 1 the inner struct is one level too deep. The failure must be a
            // TrackException but not a StreamException, so it comes from the depth check and not
            // from running out of bytes.
            SkipUtil.skipDepth(written(), (byte) 12, 1);
            fail();
        } catch (TrackException expected) {
            assertFalse(expected instanceof StreamException);
        }
    }
}
