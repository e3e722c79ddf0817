/*
 * Models a single record of 44 fields (34 text, three int, two double and five long) and converts
 * it to and from two formats: a field-tagged struct protocol through write/read, and a JSONObject
 * through writeJson/readJson. One static FieldInfo descriptor per field supplies the id, the type
 * byte and the JSON key, so the four conversion methods and the descriptor table must agree. A
 * String field counts as present when it is non-null. The ten primitive fields have no such test
 * and are emitted even when never set. sameAs compares all 44 fields pairwise and backs equals.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * Implements Persistable through two pairs of methods, one pair for the struct protocol and one
 * for JSON, plus equals/hashCode built on sameAs.
 */
public class Book implements Persistable {
    /**
     * Passed to writeStructBegin at the start of write. read never consults it, so it only affects
     * the output side.
     */
    private static final Text structDesc = new Text("");

    /**
     * Each descriptor carries a name (used as the JSON key), a type byte and a field id. The id
     * must equal the case label in read, and the type byte must equal the type read checks for
     * that id, or the field is skipped on input. For example, title has id 1 and type 11, and case
     * 1 reads it with readString only when the incoming type is 11.
     */
    public static final FieldInfo titleDesc = new FieldInfo("088B3A7C1D831F304EF2F4D67A8F75E6", (byte) 11, (short) 1, FieldOptions.defaults());

    public static final FieldInfo subtitleDesc = new FieldInfo("6CBF7C5908A7FF7CB734FFCEB86FAD78", (byte) 11, (short) 2, FieldOptions.defaults());

    public static final FieldInfo publisherDesc = new FieldInfo("AEBF21421ECF8909498B3D9B6A369A11", (byte) 11, (short) 3, FieldOptions.defaults());

    public static final FieldInfo isbnDesc = new FieldInfo("03434922BA20284424159B881F4E911C", (byte) 11, (short) 4, FieldOptions.defaults());

    public static final FieldInfo languageDesc = new FieldInfo("C20DFD9ABD086705B0A9A5117A4DEA0C", (byte) 11, (short) 5, FieldOptions.defaults());

    public static final FieldInfo seriesDesc = new FieldInfo("D5BE2103532F95A2B152F1BE4D745A45", (byte) 11, (short) 6, FieldOptions.defaults());

    /**
     * Type 4 is the type read checks before calling readDouble for id 7. The same pairing is used
     * for price at id 8.
     */
    public static final FieldInfo ratingDesc = new FieldInfo("36A8FCC6446D99A14279E18B5919D106", (byte) 4, (short) 7, FieldOptions.defaults());

    public static final FieldInfo priceDesc = new FieldInfo("17AB5091143AF816DA57DFB3D0F549C9", (byte) 4, (short) 8, FieldOptions.defaults());

    /**
     * Type 8 is the type read checks before calling readInt. volume, pages and copies all use it.
     */
    public static final FieldInfo volumeDesc = new FieldInfo("1CC3E3E2AF844075837E3F6D8241B7D4", (byte) 8, (short) 9, FieldOptions.defaults());

    public static final FieldInfo pagesDesc = new FieldInfo("92A543A933E15A55336A76CA217C6160", (byte) 8, (short) 10, FieldOptions.defaults());

    public static final FieldInfo genreDesc = new FieldInfo("E9570A09655C12BC6876EEBB12859183", (byte) 11, (short) 11, FieldOptions.defaults());

    public static final FieldInfo coverUrlDesc = new FieldInfo("6AA9E764D42A5749CCABF224CF76BF2E", (byte) 11, (short) 12, FieldOptions.defaults());

    public static final FieldInfo summaryDesc = new FieldInfo("FC4C49FACFD80502D4FE70AC01DB4EB8", (byte) 11, (short) 13, FieldOptions.defaults());

    public static final FieldInfo descriptionDesc = new FieldInfo("D990BF7FFACF2211EC5B9CB1F30F39BE", (byte) 11, (short) 14, FieldOptions.defaults());

    public static final FieldInfo formatDesc = new FieldInfo("69DB163672F864E93967FFC779DE5359", (byte) 11, (short) 15, FieldOptions.defaults());

    public static final FieldInfo locationDesc = new FieldInfo("A366C23AA28A88E55C3F7902642C2D04", (byte) 11, (short) 16, FieldOptions.defaults());

    public static final FieldInfo notesDesc = new FieldInfo("2CEBBB32FABEF7B27004B7E5001FF6AE", (byte) 11, (short) 17, FieldOptions.defaults());

    public static final FieldInfo tagsDesc = new FieldInfo("67FE9F547F3D978DB85C54C6C5B0008E", (byte) 11, (short) 18, FieldOptions.defaults());

    /**
     * Ids run from 1 to 44 with no gaps, in the same order as these declarations. write and
     * writeJson emit fields in that id order.
     */
    public static final FieldInfo editionDesc = new FieldInfo("55E30250722C181AC518B36C9551D6DB", (byte) 11, (short) 19, FieldOptions.defaults());

    public static final FieldInfo authorDesc = new FieldInfo("13541B4CF2D3C5647E9C31E77C27027D", (byte) 11, (short) 20, FieldOptions.defaults());

    public static final FieldInfo translatorDesc = new FieldInfo("4FB5F47C9A1C2B258105E92361B4D3A3", (byte) 11, (short) 21, FieldOptions.defaults());

    public static final FieldInfo illustratorDesc = new FieldInfo("F44EEB16D59BDBACA0C571646B3D4A37", (byte) 11, (short) 22, FieldOptions.defaults());

    public static final FieldInfo copyrightDesc = new FieldInfo("4779E91D7193A755B7D260BFC7FFD771", (byte) 11, (short) 23, FieldOptions.defaults());

    public static final FieldInfo releaseDateDesc = new FieldInfo("D00FD9D5193975009996C9C797D818E3", (byte) 11, (short) 24, FieldOptions.defaults());

    public static final FieldInfo bindingDesc = new FieldInfo("19A2269B739BA6D2849D3F900467D2C4", (byte) 11, (short) 25, FieldOptions.defaults());

    public static final FieldInfo barcodeDesc = new FieldInfo("6F978EBDADF2202A6625CC28867BE321", (byte) 11, (short) 26, FieldOptions.defaults());

    public static final FieldInfo conditionDesc = new FieldInfo("98F899657C4FC1BA56277724E55FEA41", (byte) 11, (short) 27, FieldOptions.defaults());

    public static final FieldInfo ownerDesc = new FieldInfo("1E3410ABFF089CF434BDFB42A8890D64", (byte) 11, (short) 28, FieldOptions.defaults());

    public static final FieldInfo categoryDesc = new FieldInfo("C6FA2DFC36ACC6D3FC156D658789BC43", (byte) 11, (short) 29, FieldOptions.defaults());

    public static final FieldInfo shelfCodeDesc = new FieldInfo("803F511D256B84E3E72C1717C0100146", (byte) 11, (short) 30, FieldOptions.defaults());

    public static final FieldInfo reviewUrlDesc = new FieldInfo("002287C067A2BB344A7D65FA181349A5", (byte) 11, (short) 31, FieldOptions.defaults());

    public static final FieldInfo sourceUrlDesc = new FieldInfo("050B71E9E7C5BD4FF4F85428FF47214D", (byte) 11, (short) 32, FieldOptions.defaults());

    public static final FieldInfo imageUrlDesc = new FieldInfo("622D1CFB57E0DFA10DBA454CCFAB1652", (byte) 11, (short) 33, FieldOptions.defaults());

    public static final FieldInfo thumbnailDesc = new FieldInfo("FE4A4B9F7C3C7F9180DE6DC0B7D2D698", (byte) 11, (short) 34, FieldOptions.defaults());

    public static final FieldInfo linkDesc = new FieldInfo("027018865E7918D4477C3F0137A93B9E", (byte) 11, (short) 35, FieldOptions.defaults());

    public static final FieldInfo extraDesc = new FieldInfo("8F58FF2BA78A5C905EDE02A5546799BF", (byte) 11, (short) 36, FieldOptions.defaults());

    /**
     * copies is the only int field outside ids 9 and 10. write therefore emits it between the
     * string fields extra (36) and shelf (38).
     */
    public static final FieldInfo copiesDesc = new FieldInfo("C45BF21D6CA1440B834A70615086E19D", (byte) 8, (short) 37, FieldOptions.defaults());

    public static final FieldInfo shelfDesc = new FieldInfo("C5DBB3EDFE48458AE93781E5751718FE", (byte) 11, (short) 38, FieldOptions.defaults());

    /**
     * Type 10 is the type read checks before calling readLong. The five long fields at ids 39, 40,
     * 41, 43 and 44 all use it.
     */
    public static final FieldInfo createdAtDesc = new FieldInfo("C2C556F6818128655263644279A25BD4", (byte) 10, (short) 39, FieldOptions.defaults());

    public static final FieldInfo scannedAtDesc = new FieldInfo("0F49B64948584080A0D1909D76ACC719", (byte) 10, (short) 40, FieldOptions.defaults());

    public static final FieldInfo addedAtDesc = new FieldInfo("871744C01A2006BBCF3E8FD77478F766", (byte) 10, (short) 41, FieldOptions.defaults());

    /**
     * note (id 42) is a separate field from notes (id 17). Each has its own setter, presence test,
     * serialized entry and sameAs comparison.
     */
    public static final FieldInfo noteDesc = new FieldInfo("C775BD072AC429B229AD48BBF90C9928CB9A12316D84EA8FBAF98ED72F6AADC1", (byte) 11, (short) 42, FieldOptions.defaults());

    public static final FieldInfo accessedAtDesc = new FieldInfo("C1EEBDD6F8DE6D8A80C9060BFB36B970", (byte) 10, (short) 43, FieldOptions.defaults());

    public static final FieldInfo updatedAtDesc = new FieldInfo("7BA3267C7747EFCCB08D0CC9E9DAEBCE", (byte) 10, (short) 44, FieldOptions.defaults());

    /**
     * A null title means absent. write and writeJson omit it, and hasTitle returns false.
     */
    private String title;

    private String subtitle;

    private String publisher;

    private String isbn;

    private String language;

    private String series;

    /**
     * As a primitive, rating has no null state. It starts at 0.0 and is emitted by write and
     * writeJson whether or not setRating was called.
     */
    private double rating;

    /**
     * Field declaration order differs from id order. Only the descriptor ids and the order of
     * statements in write decide the output order.
     */
    private String thumbnail;

    private String link;

    private String extra;

    /**
     * Defaults to 0 when never assigned, and that 0 is still written. The flag at presentFlags
     * index 4 records whether it was assigned.
     */
    private int copies;

    private String shelf;

    /**
     * Defaults to 0 when never assigned, and is written as 0 in that case. setCreatedAt and read
     * set presentFlags index 5 when a value arrives.
     */
    private long createdAt;

    private long scannedAt;

    private long addedAt;

    private String note;

    private long accessedAt;

    private long updatedAt;

    private double price;

    private int volume;

    private int pages;

    private String genre;

    private String coverUrl;

    private String summary;

    private String description;

    private String format;

    private String location;

    private String notes;

    private String tags;

    private String edition;

    private String author;

    private String translator;

    private String illustrator;

    private String copyright;

    private String releaseDate;

    private String binding;

    private String barcode;

    private String condition;

    private String owner;

    private String category;

    private String shelfCode;

    private String reviewUrl;

    private String sourceUrl;

    private String imageUrl;

    // Marks which primitive fields have been assigned.
    private boolean[] presentFlags = new boolean[10];


    /**
     * Presence is a null test only, so an empty string counts as present and is written. sameAs
     * uses this result to decide whether to compare the two values.
     */
    public boolean hasReviewUrl() {
        return reviewUrl !=null;
    }

    public boolean hasSourceUrl() {
        return sourceUrl !=null;
    }

    public boolean hasImageUrl() {
        return imageUrl !=null;
    }

    public boolean hasThumbnail() {
        return thumbnail !=null;
    }

    public boolean hasLink() {
        return link !=null;
    }

    public boolean hasExtra() {
        return extra !=null;
    }

    /**
     * shelf (id 38) and shelfCode (id 30) are distinct fields, each with its own presence test.
     */
    public boolean hasShelf() {
        return shelf !=null;
    }

    public boolean hasNote() {
        return note !=null;
    }



    /**
     * Called at the start of write, writeJson and readJson, and at the end of read. Its body is
     * empty, so none of these calls rejects an instance.
     */
    public void validate() {
    }


    /**
     * Passing null clears the owner. hasOwner then returns false, and the field is left out of
     * both serialized forms.
     */
    public void setOwner(String value) {
        this.owner = value;
    }


    public boolean hasReleaseDate() {
        return releaseDate !=null;
    }

    public void setAuthor(String value) {
        this.author = value;
    }

    public boolean hasNotes() {
        return notes !=null;
    }

    /**
     * Also sets the flag at presentFlags index 9. read and readJson set the same flag when id 44
     * or its JSON key arrives.
     */
    public void setUpdatedAt(long value) {
        this.updatedAt = value;
        setUpdatedAtSet(true);
    }

    public void setGenre(String value) {
        this.genre = value;
    }

    /**
     * Writes flag index 4 only. Passing false leaves copies unchanged, and write and writeJson
     * still emit its value.
     */
    public void setCopiesSet(boolean value) {
        presentFlags[4] = value;
    }

    public boolean hasLanguage() {
        return language !=null;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public boolean hasFormat() {
        return format !=null;
    }

    /**
     * Stores the count and marks presentFlags index 4. Negative and zero values are accepted as
     * given, since validate checks nothing.
     */
    public void setCopies(int value) {
        this.copies = value;
        setCopiesSet(true);
    }

    /**
     * Stores the value and marks presentFlags index 7. The same flag is set when read or readJson
     * loads addedAt.
     */
    public void setAddedAt(long value) {
        this.addedAt = value;
        setAddedAtSet(true);
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Writes flag index 2 only. It does not touch the volume value or whether it is serialized.
     */
    public void setVolumeSet(boolean value) {
        presentFlags[2] = value;
    }

    public boolean hasPublisher() {
        return publisher !=null;
    }

    /**
     * The && binds before ?:, so a null argument or a non-Book yields false. Any other argument is
     * handed to sameAs.
     */
    @Override
    public boolean equals(Object other) {
        return other!=null && other instanceof Book? sameAs((Book) other):false;
    }

    public void setExtra(String value) {
        this.extra = value;
    }

    public boolean hasCondition() {
        return condition !=null;
    }

    public void setLink(String value) {
        this.link = value;
    }

    public boolean hasBarcode() {
        return barcode !=null;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Writes flag index 7, the slot shared by setAddedAt, read case 41 and readJson for addedAt.
     */
    public void setAddedAtSet(boolean value) {
        presentFlags[7] = value;
    }

    public boolean hasCoverUrl() {
        return coverUrl !=null;
    }

    /**
     * Returns the same value for every instance, so two books that sameAs reports equal always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setBinding(String value) {
        this.binding = value;
    }

    public boolean hasTranslator() {
        return translator !=null;
    }

    public void setReleaseDate(String value) {
        this.releaseDate = value;
    }

    public boolean hasAuthor() {
        return author !=null;
    }

    /**
     * Passing null clears coverUrl, which drops it from write and writeJson and makes hasCoverUrl
     * false.
     */
    public void setCoverUrl(String value) {
        this.coverUrl = value;
    }

    /**
     * Writes flag index 5 only. The createdAt value and its serialization are unaffected by this
     * call.
     */
    public void setCreatedAtSet(boolean value) {
        presentFlags[5] = value;
    }

    public boolean hasSeries() {
        return series !=null;
    }

    /**
     * Stores the value and marks presentFlags index 8, matching read case 43 and the accessedAt
     * branch of readJson.
     */
    public void setAccessedAt(long value) {
        this.accessedAt = value;
        setAccessedAtSet(true);
    }

    public void setSeries(String value) {
        this.series = value;
    }

    /**
     * Writes flag index 3 only. pages keeps its value and is still emitted by both writers.
     */
    public void setPagesSet(boolean value) {
        presentFlags[3] = value;
    }

    public boolean hasIsbn() {
        return isbn !=null;
    }

    public void setLocation(String value) {
        this.location = value;
    }



    /**
     * Writes flag index 9 only, the slot used for updatedAt.
     */
    public void setUpdatedAtSet(boolean value) {
        presentFlags[9] = value;
    }

    public boolean hasDescription() {
        return description !=null;
    }

    /**
     * Stores the value and marks presentFlags index 1. A NaN or infinite price is accepted here,
     * but it makes writeJson throw later.
     */
    public void setPrice(double value) {
        this.price = value;
        setPriceSet(true);
    }

    /**
     * Stores the value and marks presentFlags index 3. read case 10 and readJson set the same
     * flag.
     */
    public void setPages(int value) {
        this.pages = value;
        setPagesSet(true);
    }

    /**
     * Stores the value and marks presentFlags index 6. read case 40 and readJson set the same
     * flag.
     */
    public void setScannedAt(long value) {
        this.scannedAt = value;
        setScannedAtSet(true);
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }


    /**
     * Emits the struct begin marker, one begin/value/end triple per field in id order 1 to 44,
     * then the stop marker and struct end. For example, a new Book with only setTitle("X") called
     * writes title, then rating 0.0, price 0.0, volume 0, pages 0, copies 0 and five long zeros,
     * and no other strings. Exceptions from the protocol propagate unchanged.
     */
    @Override
    public void write(StructProtocol oprot) throws SerializationException {
        // Runs before any bytes are written, so a check added to validate can stop output before
        // the struct begins.
        validate();

        oprot.writeStructBegin(structDesc);
        // A string field is emitted only when non-null. read leaves an absent string field
        // untouched, so the round trip keeps it null on a fresh instance.
        if (title !=null) {
            oprot.writeFieldBegin(titleDesc);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }

        if (subtitle !=null) {
            oprot.writeFieldBegin(subtitleDesc);
            oprot.writeString(this.subtitle);
            oprot.writeFieldEnd();
        }

        if (publisher !=null) {
            oprot.writeFieldBegin(publisherDesc);
            oprot.writeString(this.publisher);
            oprot.writeFieldEnd();
        }

        if (isbn !=null) {
            oprot.writeFieldBegin(isbnDesc);
            oprot.writeString(this.isbn);
            oprot.writeFieldEnd();
        }

        if (language !=null) {
            oprot.writeFieldBegin(languageDesc);
            oprot.writeString(this.language);
            oprot.writeFieldEnd();
        }

        if (series !=null) {
            oprot.writeFieldBegin(seriesDesc);
            oprot.writeString(this.series);
            oprot.writeFieldEnd();
        }

        // The ten primitive fields are emitted unconditionally, so a reader cannot tell a
        // never-set value from an explicit 0 or 0.0.
        oprot.writeFieldBegin(ratingDesc);
        oprot.writeDouble(this.rating);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(priceDesc);
        oprot.writeDouble(this.price);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(volumeDesc);
        oprot.writeInt(this.volume);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(pagesDesc);
        oprot.writeInt(this.pages);
        oprot.writeFieldEnd();

        if (genre !=null) {
            oprot.writeFieldBegin(genreDesc);
            oprot.writeString(this.genre);
            oprot.writeFieldEnd();
        }

        if (coverUrl !=null) {
            oprot.writeFieldBegin(coverUrlDesc);
            oprot.writeString(this.coverUrl);
            oprot.writeFieldEnd();
        }

        if (summary !=null) {
            oprot.writeFieldBegin(summaryDesc);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }

        if (description !=null) {
            oprot.writeFieldBegin(descriptionDesc);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }

        if (format !=null) {
            oprot.writeFieldBegin(formatDesc);
            oprot.writeString(this.format);
            oprot.writeFieldEnd();
        }

        if (location !=null) {
            oprot.writeFieldBegin(locationDesc);
            oprot.writeString(this.location);
            oprot.writeFieldEnd();
        }

        if (notes !=null) {
            oprot.writeFieldBegin(notesDesc);
            oprot.writeString(this.notes);
            oprot.writeFieldEnd();
        }

        if (tags !=null) {
            oprot.writeFieldBegin(tagsDesc);
            oprot.writeString(this.tags);
            oprot.writeFieldEnd();
        }

        if (edition !=null) {
            oprot.writeFieldBegin(editionDesc);
            oprot.writeString(this.edition);
            oprot.writeFieldEnd();
        }

        if (author !=null) {
            oprot.writeFieldBegin(authorDesc);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }

        if (translator !=null) {
            oprot.writeFieldBegin(translatorDesc);
            oprot.writeString(this.translator);
            oprot.writeFieldEnd();
        }

        if (illustrator !=null) {
            oprot.writeFieldBegin(illustratorDesc);
            oprot.writeString(this.illustrator);
            oprot.writeFieldEnd();
        }

        if (copyright !=null) {
            oprot.writeFieldBegin(copyrightDesc);
            oprot.writeString(this.copyright);
            oprot.writeFieldEnd();
        }

        if (releaseDate !=null) {
            oprot.writeFieldBegin(releaseDateDesc);
            oprot.writeString(this.releaseDate);
            oprot.writeFieldEnd();
        }

        if (binding !=null) {
            oprot.writeFieldBegin(bindingDesc);
            oprot.writeString(this.binding);
            oprot.writeFieldEnd();
        }

        if (barcode !=null) {
            oprot.writeFieldBegin(barcodeDesc);
            oprot.writeString(this.barcode);
            oprot.writeFieldEnd();
        }

        if (condition !=null) {
            oprot.writeFieldBegin(conditionDesc);
            oprot.writeString(this.condition);
            oprot.writeFieldEnd();
        }

        if (owner !=null) {
            oprot.writeFieldBegin(ownerDesc);
            oprot.writeString(this.owner);
            oprot.writeFieldEnd();
        }

        if (category !=null) {
            oprot.writeFieldBegin(categoryDesc);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }

        if (shelfCode !=null) {
            oprot.writeFieldBegin(shelfCodeDesc);
            oprot.writeString(this.shelfCode);
            oprot.writeFieldEnd();
        }

        if (reviewUrl !=null) {
            oprot.writeFieldBegin(reviewUrlDesc);
            oprot.writeString(this.reviewUrl);
            oprot.writeFieldEnd();
        }

        if (sourceUrl !=null) {
            oprot.writeFieldBegin(sourceUrlDesc);
            oprot.writeString(this.sourceUrl);
            oprot.writeFieldEnd();
        }

        if (imageUrl !=null) {
            oprot.writeFieldBegin(imageUrlDesc);
            oprot.writeString(this.imageUrl);
            oprot.writeFieldEnd();
        }

        if (thumbnail !=null) {
            oprot.writeFieldBegin(thumbnailDesc);
            oprot.writeString(this.thumbnail);
            oprot.writeFieldEnd();
        }

        if (link !=null) {
            oprot.writeFieldBegin(linkDesc);
            oprot.writeString(this.link);
            oprot.writeFieldEnd();
        }

        if (extra !=null) {
            oprot.writeFieldBegin(extraDesc);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }

        // Placed between extra (36) and shelf (38) so that copies (37) keeps the output in
        // ascending id order.
        oprot.writeFieldBegin(copiesDesc);
        oprot.writeInt(this.copies);
        oprot.writeFieldEnd();

        if (shelf !=null) {
            oprot.writeFieldBegin(shelfDesc);
            oprot.writeString(this.shelf);
            oprot.writeFieldEnd();
        }

        // The three longs at ids 39 to 41 come before the string note at id 42. The longs at ids
        // 43 and 44 follow it.
        oprot.writeFieldBegin(createdAtDesc);
        oprot.writeLong(this.createdAt);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(scannedAtDesc);
        oprot.writeLong(this.scannedAt);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(addedAtDesc);
        oprot.writeLong(this.addedAt);
        oprot.writeFieldEnd();

        if (note !=null) {
            oprot.writeFieldBegin(noteDesc);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(accessedAtDesc);
        oprot.writeLong(this.accessedAt);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(updatedAtDesc);
        oprot.writeLong(this.updatedAt);
        oprot.writeFieldEnd();

        // The stop marker is what ends the while loop in read, where an incoming field type of 0
        // breaks out. Without it a reader would keep consuming input.
        oprot.writeFieldStop();
        oprot.writeStructEnd();

    }

    /**
     * Puts one entry per field into the caller's JSONObject, keyed by the descriptor's name.
     * String fields are skipped when null, and the ten primitives are added unconditionally.
     * Entries already in the object under the same keys are replaced, and other keys are left as
     * they are.
     */
    @Override
    public void writeJson(JSONObject ojson) throws SerializationException {
        // Runs before any key is added, so a failing check leaves the caller's object unchanged.
        validate();
        try {

            if (title !=null) {
                ojson.put(titleDesc.name(), this.title);
            }

            if (subtitle !=null) {
                ojson.put(subtitleDesc.name(), this.subtitle);
            }

            if (publisher !=null) {
                ojson.put(publisherDesc.name(), this.publisher);
            }

            if (isbn !=null) {
                ojson.put(isbnDesc.name(), this.isbn);
            }

            if (language !=null) {
                ojson.put(languageDesc.name(), this.language);
            }

            if (series !=null) {
                ojson.put(seriesDesc.name(), this.series);
            }

            // A NaN or infinite double makes JSONObject throw, which the catch below wraps.
            ojson.put(ratingDesc.name(), this.rating);

            // Same rule as rating: price is added unconditionally, so a default 0.0 shows up as a
            // real entry.
            ojson.put(priceDesc.name(), this.price);

            // Integers go in as numbers, and readJson reads them back through optInt.
            ojson.put(volumeDesc.name(), this.volume);

            ojson.put(pagesDesc.name(), this.pages);

            if (genre !=null) {
                ojson.put(genreDesc.name(), this.genre);
            }

            if (coverUrl !=null) {
                ojson.put(coverUrlDesc.name(), this.coverUrl);
            }

            if (summary !=null) {
                ojson.put(summaryDesc.name(), this.summary);
            }

            if (description !=null) {
                ojson.put(descriptionDesc.name(), this.description);
            }

            if (format !=null) {
                ojson.put(formatDesc.name(), this.format);
            }

            if (location !=null) {
                ojson.put(locationDesc.name(), this.location);
            }

            if (notes !=null) {
                ojson.put(notesDesc.name(), this.notes);
            }

            if (tags !=null) {
                ojson.put(tagsDesc.name(), this.tags);
            }

            if (edition !=null) {
                ojson.put(editionDesc.name(), this.edition);
            }

            if (author !=null) {
                ojson.put(authorDesc.name(), this.author);
            }

            if (translator !=null) {
                ojson.put(translatorDesc.name(), this.translator);
            }

            if (illustrator !=null) {
                ojson.put(illustratorDesc.name(), this.illustrator);
            }

            if (copyright !=null) {
                ojson.put(copyrightDesc.name(), this.copyright);
            }

            if (releaseDate !=null) {
                ojson.put(releaseDateDesc.name(), this.releaseDate);
            }

            if (binding !=null) {
                ojson.put(bindingDesc.name(), this.binding);
            }

            if (barcode !=null) {
                ojson.put(barcodeDesc.name(), this.barcode);
            }

            if (condition !=null) {
                ojson.put(conditionDesc.name(), this.condition);
            }

            if (owner !=null) {
                ojson.put(ownerDesc.name(), this.owner);
            }

            if (category !=null) {
                ojson.put(categoryDesc.name(), this.category);
            }

            if (shelfCode !=null) {
                ojson.put(shelfCodeDesc.name(), this.shelfCode);
            }

            if (reviewUrl !=null) {
                ojson.put(reviewUrlDesc.name(), this.reviewUrl);
            }

            if (sourceUrl !=null) {
                ojson.put(sourceUrlDesc.name(), this.sourceUrl);
            }

            if (imageUrl !=null) {
                ojson.put(imageUrlDesc.name(), this.imageUrl);
            }

            if (thumbnail !=null) {
                ojson.put(thumbnailDesc.name(), this.thumbnail);
            }

            if (link !=null) {
                ojson.put(linkDesc.name(), this.link);
            }

            if (extra !=null) {
                ojson.put(extraDesc.name(), this.extra);
            }

            // copies is added even when never set. readJson then marks its flag on reload, because
            // the key is present.
            ojson.put(copiesDesc.name(), this.copies);

            if (shelf !=null) {
                ojson.put(shelfDesc.name(), this.shelf);
            }

            // Longs are added unconditionally. readJson reloads them through optLong and sets the
            // matching presence flag.
            ojson.put(createdAtDesc.name(), this.createdAt);

            ojson.put(scannedAtDesc.name(), this.scannedAt);

            ojson.put(addedAtDesc.name(), this.addedAt);

            if (note !=null) {
                ojson.put(noteDesc.name(), this.note);
            }

            ojson.put(accessedAtDesc.name(), this.accessedAt);

            ojson.put(updatedAtDesc.name(), this.updatedAt);
        } catch (Exception e) {
            // Any failure while putting entries, including a non-finite double, comes out as
            // SerializationException. Entries added before the failure stay in the caller's
            // object.
            throw new SerializationException(e);
        }
    }

    /**
     * Writes flag index 1 only, the slot shared by setPrice, read case 8 and readJson for price.
     */
    public void setPriceSet(boolean value) {
        presentFlags[1] = value;
    }

    public boolean hasSubtitle() {
        return subtitle !=null;
    }

    /**
     * Passing null clears the illustrator, so it is omitted from both serialized forms and
     * compared as absent in sameAs.
     */
    public void setIllustrator(String value) {
        this.illustrator = value;
    }

    public boolean hasTags() {
        return tags !=null;
    }

    public void setCopyright(String value) {
        this.copyright = value;
    }

    public boolean hasEdition() {
        return edition !=null;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Writes flag index 8 only, the slot used for accessedAt.
     */
    public void setAccessedAtSet(boolean value) {
        presentFlags[8] = value;
    }

    public boolean hasSummary() {
        return summary !=null;
    }

    /**
     * Stores the value and marks presentFlags index 0. A NaN rating makes sameAs return false even
     * against the same instance, because NaN == NaN is false.
     */
    public void setRating(double value) {
        this.rating = value;
        setRatingSet(true);
    }

    /**
     * Stores the value and marks presentFlags index 2. read case 9 and readJson set the same flag.
     */
    public void setVolume(int value) {
        this.volume = value;
        setVolumeSet(true);
    }

    /**
     * Stores the value and marks presentFlags index 5.
     */
    public void setCreatedAt(long value) {
        this.createdAt = value;
        setCreatedAtSet(true);
    }

    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Consumes fields until the stop marker and dispatches on the field id, storing each value
     * whose type matches. Anything else is skipped. Fields that never arrive keep their current
     * values, because nothing is reset first, so reading into a used instance blends old and new
     * data. If an id appears twice, the later value wins.
     */
    @Override
    public void read(StructProtocol iprot) throws SerializationException {

        // Must come before the field loop so the protocol is positioned at the first field header.
        iprot.readStructBegin();
        while (true) {
            // Each header gives the id and type of the next value. The value itself is not read
            // until a case handles it or SkipUtil skips it.
            FieldInfo field = iprot.readFieldBegin();
            // A field type of 0 marks the end of the struct.
            if (field.type == 0) {
                break;
            }
            // Ids 1 to 44 have cases, and any other id falls to default and is skipped. A newer
            // writer can therefore add ids without breaking this reader.
            switch (field.id) {
                case 1:
                    // The type is checked before reading. Reading with the wrong method would
                    // misalign the input for every following field.
                    if (field.type == 11) {
                        this.title = iprot.readString();
                        break;
                    } else {
                        // On a type mismatch the value is skipped by its declared type. The field
                        // keeps its previous value, and for primitives its flag is not set.
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 2:
                    if (field.type == 11) {
                        this.subtitle = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 3:
                    if (field.type == 11) {
                        this.publisher = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 4:
                    if (field.type == 11) {
                        this.isbn = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 5:
                    if (field.type == 11) {
                        this.language = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 6:
                    if (field.type == 11) {
                        this.series = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                // For example, id 7 with type 4 loads rating and sets flag 0. Id 7 with type 8 is
                // skipped, and rating and flag 0 stay as they were.
                case 7:
                    if (field.type == 4) {
                        this.rating = iprot.readDouble();
                        setRatingSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 8:
                    if (field.type == 4) {
                        this.price = iprot.readDouble();
                        setPriceSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 9:
                    if (field.type == 8) {
                        this.volume = iprot.readInt();
                        setVolumeSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 10:
                    if (field.type == 8) {
                        this.pages = iprot.readInt();
                        setPagesSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 11:
                    if (field.type == 11) {
                        this.genre = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 12:
                    if (field.type == 11) {
                        this.coverUrl = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 13:
                    if (field.type == 11) {
                        this.summary = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 14:
                    if (field.type == 11) {
                        this.description = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 15:
                    if (field.type == 11) {
                        this.format = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 16:
                    if (field.type == 11) {
                        this.location = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 17:
                    if (field.type == 11) {
                        this.notes = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 18:
                    if (field.type == 11) {
                        this.tags = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 19:
                    if (field.type == 11) {
                        this.edition = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 20:
                    if (field.type == 11) {
                        this.author = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 21:
                    if (field.type == 11) {
                        this.translator = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 22:
                    if (field.type == 11) {
                        this.illustrator = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 23:
                    if (field.type == 11) {
                        this.copyright = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 24:
                    if (field.type == 11) {
                        this.releaseDate = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 25:
                    if (field.type == 11) {
                        this.binding = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 26:
                    if (field.type == 11) {
                        this.barcode = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 27:
                    if (field.type == 11) {
                        this.condition = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 28:
                    if (field.type == 11) {
                        this.owner = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 29:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 30:
                    if (field.type == 11) {
                        this.shelfCode = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 31:
                    if (field.type == 11) {
                        this.reviewUrl = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 32:
                    if (field.type == 11) {
                        this.sourceUrl = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 33:
                    if (field.type == 11) {
                        this.imageUrl = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 34:
                    if (field.type == 11) {
                        this.thumbnail = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 35:
                    if (field.type == 11) {
                        this.link = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 36:
                    if (field.type == 11) {
                        this.extra = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                // copies is the int field at id 37. Only this branch, setCopies and readJson set
                // its flag.
                case 37:
                    if (field.type == 8) {
                        this.copies = iprot.readInt();
                        setCopiesSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 38:
                    if (field.type == 11) {
                        this.shelf = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                // Each of the five long fields sets its own flag slot: ids 39, 40, 41, 43 and 44
                // map to indexes 5, 6, 7, 8 and 9.
                case 39:
                    if (field.type == 10) {
                        this.createdAt = iprot.readLong();
                        setCreatedAtSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 40:
                    if (field.type == 10) {
                        this.scannedAt = iprot.readLong();
                        setScannedAtSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 41:
                    if (field.type == 10) {
                        this.addedAt = iprot.readLong();
                        setAddedAtSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 42:
                    if (field.type == 11) {
                        this.note = iprot.readString();
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 43:
                    if (field.type == 10) {
                        this.accessedAt = iprot.readLong();
                        setAccessedAtSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                case 44:
                    if (field.type == 10) {
                        this.updatedAt = iprot.readLong();
                        setUpdatedAtSet(true);
                        break;
                    } else {
                        SkipUtil.skip(iprot, field.type);
                        break;
                    }
                // Unknown ids are skipped by their declared type, so the stream stays aligned for
                // the next header.
                default:
                    SkipUtil.skip(iprot, field.type);
                    break;
            }
            // Runs after every handled or skipped field, matching the begin/end pairing that write
            // produces.
            iprot.readFieldEnd();
        }
        // Reached only after the type-0 header, which ends the struct.
        iprot.readStructEnd();
        // Runs on the fully loaded state. Since validate's body is empty, nothing is rejected
        // here.
        validate();
    }

    /**
     * Loads each field whose key, taken from the descriptor's name, exists in the object. Missing
     * keys leave the current value and flag untouched. Extra keys are ignored. Presence comes from
     * has, so a key that is present always overwrites the field, even when its value cannot be
     * converted.
     */
    @Override
    public void readJson(JSONObject ojson) throws SerializationException {
        // Runs before any field is loaded, so it sees the instance's prior state rather than the
        // JSON content.
        validate();
        try {

            // The has test is what keeps absent keys from replacing existing values with the
            // defaults the opt methods would return.
            if (ojson.has(titleDesc.name())) {
                // Once the key exists, optString returns a String, so title becomes non-null and
                // hasTitle becomes true.
                this.title = ojson.optString(titleDesc.name());
            }

            if (ojson.has(subtitleDesc.name())) {
                this.subtitle = ojson.optString(subtitleDesc.name());
            }

            if (ojson.has(publisherDesc.name())) {
                this.publisher = ojson.optString(publisherDesc.name());
            }

            if (ojson.has(isbnDesc.name())) {
                this.isbn = ojson.optString(isbnDesc.name());
            }

            if (ojson.has(languageDesc.name())) {
                this.language = ojson.optString(languageDesc.name());
            }

            if (ojson.has(seriesDesc.name())) {
                this.series = ojson.optString(seriesDesc.name());
            }

            // optDouble gives NaN when the value cannot be read as a number, for example a
            // non-numeric string. The flag is still set, and a later writeJson on that NaN throws.
            if (ojson.has(ratingDesc.name())) {
                this.rating = ojson.optDouble(ratingDesc.name());
                setRatingSet(true);
            }

            if (ojson.has(priceDesc.name())) {
                this.price = ojson.optDouble(priceDesc.name());
                setPriceSet(true);
            }

            // optInt gives 0 when the value cannot be read as a number. The flag is still set, so
            // a bad value cannot be told apart from a real 0.
            if (ojson.has(volumeDesc.name())) {
                this.volume = ojson.optInt(volumeDesc.name());
                setVolumeSet(true);
            }

            if (ojson.has(pagesDesc.name())) {
                this.pages = ojson.optInt(pagesDesc.name());
                setPagesSet(true);
            }

            if (ojson.has(genreDesc.name())) {
                this.genre = ojson.optString(genreDesc.name());
            }

            if (ojson.has(coverUrlDesc.name())) {
                this.coverUrl = ojson.optString(coverUrlDesc.name());
            }

            if (ojson.has(summaryDesc.name())) {
                this.summary = ojson.optString(summaryDesc.name());
            }

            if (ojson.has(descriptionDesc.name())) {
                this.description = ojson.optString(descriptionDesc.name());
            }

            if (ojson.has(formatDesc.name())) {
                this.format = ojson.optString(formatDesc.name());
            }

            if (ojson.has(locationDesc.name())) {
                this.location = ojson.optString(locationDesc.name());
            }

            if (ojson.has(notesDesc.name())) {
                this.notes = ojson.optString(notesDesc.name());
            }

            if (ojson.has(tagsDesc.name())) {
                this.tags = ojson.optString(tagsDesc.name());
            }

            if (ojson.has(editionDesc.name())) {
                this.edition = ojson.optString(editionDesc.name());
            }

            if (ojson.has(authorDesc.name())) {
                this.author = ojson.optString(authorDesc.name());
            }

            if (ojson.has(translatorDesc.name())) {
                this.translator = ojson.optString(translatorDesc.name());
            }

            if (ojson.has(illustratorDesc.name())) {
                this.illustrator = ojson.optString(illustratorDesc.name());
            }

            if (ojson.has(copyrightDesc.name())) {
                this.copyright = ojson.optString(copyrightDesc.name());
            }

            if (ojson.has(releaseDateDesc.name())) {
                this.releaseDate = ojson.optString(releaseDateDesc.name());
            }

            if (ojson.has(bindingDesc.name())) {
                this.binding = ojson.optString(bindingDesc.name());
            }

            if (ojson.has(barcodeDesc.name())) {
                this.barcode = ojson.optString(barcodeDesc.name());
            }

            if (ojson.has(conditionDesc.name())) {
                this.condition = ojson.optString(conditionDesc.name());
            }

            if (ojson.has(ownerDesc.name())) {
                this.owner = ojson.optString(ownerDesc.name());
            }

            if (ojson.has(categoryDesc.name())) {
                this.category = ojson.optString(categoryDesc.name());
            }

            if (ojson.has(shelfCodeDesc.name())) {
                this.shelfCode = ojson.optString(shelfCodeDesc.name());
            }

            if (ojson.has(reviewUrlDesc.name())) {
                this.reviewUrl = ojson.optString(reviewUrlDesc.name());
            }

            if (ojson.has(sourceUrlDesc.name())) {
                this.sourceUrl = ojson.optString(sourceUrlDesc.name());
            }

            if (ojson.has(imageUrlDesc.name())) {
                this.imageUrl = ojson.optString(imageUrlDesc.name());
            }

            if (ojson.has(thumbnailDesc.name())) {
                this.thumbnail = ojson.optString(thumbnailDesc.name());
            }

            if (ojson.has(linkDesc.name())) {
                this.link = ojson.optString(linkDesc.name());
            }

            if (ojson.has(extraDesc.name())) {
                this.extra = ojson.optString(extraDesc.name());
            }

            // Same handling as volume and pages: copies is loaded through optInt and flag index 4
            // is marked.
            if (ojson.has(copiesDesc.name())) {
                this.copies = ojson.optInt(copiesDesc.name());
                setCopiesSet(true);
            }

            if (ojson.has(shelfDesc.name())) {
                this.shelf = ojson.optString(shelfDesc.name());
            }

            // optLong gives 0 when the value cannot be read as a number. Flag index 5 is set
            // either way.
            if (ojson.has(createdAtDesc.name())) {
                this.createdAt = ojson.optLong(createdAtDesc.name());
                setCreatedAtSet(true);
            }

            if (ojson.has(scannedAtDesc.name())) {
                this.scannedAt = ojson.optLong(scannedAtDesc.name());
                setScannedAtSet(true);
            }

            if (ojson.has(addedAtDesc.name())) {
                this.addedAt = ojson.optLong(addedAtDesc.name());
                setAddedAtSet(true);
            }

            if (ojson.has(noteDesc.name())) {
                this.note = ojson.optString(noteDesc.name());
            }

            if (ojson.has(accessedAtDesc.name())) {
                this.accessedAt = ojson.optLong(accessedAtDesc.name());
                setAccessedAtSet(true);
            }

            if (ojson.has(updatedAtDesc.name())) {
                this.updatedAt = ojson.optLong(updatedAtDesc.name());
                setUpdatedAtSet(true);
            }

        } catch (Exception e) {
            // Any failure inside the block comes out as SerializationException. Fields assigned
            // before the failure keep their new values.
            throw new SerializationException(e);
        }
    }

    /**
     * Writes flag index 0, the slot used by setRating, read case 7 and readJson for rating.
     */
    public void setRatingSet(boolean value) {
        presentFlags[0] = value;
    }

    public boolean hasTitle() {
        return title != null;
    }

    /**
     * Walks the fields in id order and returns false at the first mismatch. For each string,
     * presence must match and, when both are present, the values must be equal. Primitives are
     * compared with ==, and presentFlags is ignored, so a never-set 0 matches an explicit 0. For
     * example, if this title is "X" and the other title is null, the presence tests differ and the
     * outermost check fails.
     */
    public boolean sameAs(Book other) {
        if (other == null) {
            return false;
        }
        // When both titles are null, the presence tests match and !hasTitle() short-circuits, so
        // equals is never called on null.
        if (hasTitle() == other.hasTitle() && (!hasTitle() || !other.hasTitle() || title.equals(other.title))) {
            // When only one side is present, the first clause fails before subtitle.equals can see
            // a null receiver.
            if (hasSubtitle() == other.hasSubtitle() && (!hasSubtitle() || subtitle.equals(other.subtitle))) {
                if (hasPublisher() == other.hasPublisher() && (!hasPublisher() || publisher.equals(other.publisher))) {
                    if (hasIsbn() == other.hasIsbn() && (!hasIsbn() || isbn.equals(other.isbn))) {
                        if (hasLanguage() == other.hasLanguage() && (!hasLanguage() || language.equals(other.language))) {
                            if (hasSeries() == other.hasSeries() && (!hasSeries() || series.equals(other.series))) {
                                // Doubles are compared with ==, so 0.0 matches -0.0, and a NaN on
                                // either side fails this test.
                                if (rating == other.rating && price == other.price && volume == other.volume && pages == other.pages) {
                                    if (hasGenre() == other.hasGenre() && (!hasGenre() || genre.equals(other.genre))) {
                                        if (hasCoverUrl() == other.hasCoverUrl() && (!hasCoverUrl() || coverUrl.equals(other.coverUrl))) {
                                            if (hasSummary() == other.hasSummary() && (!hasSummary() || summary.equals(other.summary))) {
                                                if (hasDescription() == other.hasDescription() && (!hasDescription() || description.equals(other.description))) {
                                                    if (hasFormat() == other.hasFormat() && (!hasFormat() || format.equals(other.format))) {
                                                        if (hasLocation() == other.hasLocation() && (!hasLocation() || location.equals(other.location))) {
                                                            if (hasNotes() == other.hasNotes() && (!hasNotes() || notes.equals(other.notes))) {
                                                                if (hasTags() == other.hasTags() && (!hasTags() || tags.equals(other.tags))) {
                                                                    if (hasEdition() == other.hasEdition() && (!hasEdition() || edition.equals(other.edition))) {
                                                                        if (hasAuthor() == other.hasAuthor() && (!hasAuthor() || author.equals(other.author))) {
                                                                            if (hasTranslator() == other.hasTranslator() && (!hasTranslator() || translator.equals(other.translator))) {
                                                                                if (hasIllustrator() == other.hasIllustrator() && (!hasIllustrator() || illustrator.equals(other.illustrator))) {
                                                                                    if (hasCopyright() == other.hasCopyright() && (!hasCopyright() || copyright.equals(other.copyright))) {
                                                                                        if (hasReleaseDate() == other.hasReleaseDate() && (!hasReleaseDate() || releaseDate.equals(other.releaseDate))) {
                                                                                            if (hasBinding() == other.hasBinding() && (!hasBinding() || binding.equals(other.binding))) {
                                                                                                if (hasBarcode() == other.hasBarcode() && (!hasBarcode() || barcode.equals(other.barcode))) {
                                                                                                    if (hasCondition() == other.hasCondition() && (!hasCondition() || condition.equals(other.condition))) {
                                                                                                        if (hasOwner() == other.hasOwner() && (!hasOwner() || owner.equals(other.owner))) {
                                                                                                            if (hasCategory() == other.hasCategory() && (!hasCategory() || category.equals(other.category))) {
                                                                                                                if (hasShelfCode() == other.hasShelfCode() && (!hasShelfCode() || shelfCode.equals(other.shelfCode))) {
                                                                                                                    if (hasReviewUrl() == other.hasReviewUrl() && (!hasReviewUrl() || reviewUrl.equals(other.reviewUrl))) {
                                                                                                                        if (hasSourceUrl() == other.hasSourceUrl() && (!hasSourceUrl() || sourceUrl.equals(other.sourceUrl))) {
                                                                                                                            if (hasImageUrl() == other.hasImageUrl() && (!hasImageUrl() || imageUrl.equals(other.imageUrl))) {
                                                                                                                                if (hasThumbnail() == other.hasThumbnail() && (!hasThumbnail() || thumbnail.equals(other.thumbnail))) {
                                                                                                                                    if (hasLink() == other.hasLink() && (!hasLink() || link.equals(other.link))) {
                                                                                                                                        if (hasExtra() == other.hasExtra() && (!hasExtra() || extra.equals(other.extra))) {
                                                                                                                                            // copies is compared together with shelf, because
                                                                                                                                            // both come after extra in id order.
                                                                                                                                            if (copies == other.copies && hasShelf() == other.hasShelf() && (!hasShelf() || shelf.equals(other.shelf))) {
                                                                                                                                                // This check mixes the three longs at ids 39 to 41
                                                                                                                                                // with the string note at id 42.
                                                                                                                                                if (createdAt == other.createdAt && scannedAt == other.scannedAt && addedAt == other.addedAt && hasNote() == other.hasNote() && (!hasNote() || note.equals(other.note))) {
                                                                                                                                                    if (accessedAt == other.accessedAt && updatedAt == other.updatedAt) {
                                                                                                                                                        // Reached only when all 44 fields have matched.
                                                                                                                                                        return true;
                                                                                                                                                    }
                                                                                                                                                    return false;
                                                                                                                                                }
                                                                                                                                                return false;
                                                                                                                                            }
                                                                                                                                            return false;
                                                                                                                                        }
                                                                                                                                        return false;
                                                                                                                                    }
                                                                                                                                    return false;
                                                                                                                                }
                                                                                                                                return false;
                                                                                                                            }
                                                                                                                            return false;
                                                                                                                        }
                                                                                                                        return false;
                                                                                                                    }
                                                                                                                    return false;
                                                                                                                }
                                                                                                                return false;
                                                                                                            }
                                                                                                            return false;
                                                                                                        }
                                                                                                        return false;
                                                                                                    }
                                                                                                    return false;
                                                                                                }
                                                                                                return false;
                                                                                            }
                                                                                            return false;
                                                                                        }
                                                                                        return false;
                                                                                    }
                                                                                    return false;
                                                                                }
                                                                                return false;
                                                                            }
                                                                            return false;
                                                                        }
                                                                        return false;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        // Reached when the title check fails.
        return false;
    }

    public void setSummary(String value) {
        this.summary = value;
    }

    /**
     * Writes flag index 6, the slot used for scannedAt.
     */
    public void setScannedAtSet(boolean value) {
        presentFlags[6] = value;
    }

    public boolean hasGenre() {
        return genre !=null;
    }

    /**
     * Sets shelf (id 38), which is independent of shelfCode (id 30). Changing one does not affect
     * how the other is written or compared.
     */
    public void setShelf(String value) {
        this.shelf = value;
    }

    public boolean hasOwner() {
        return owner !=null;
    }

    /**
     * Passing null clears category, which removes it from both serialized forms.
     */
    public void setCategory(String value) {
        this.category = value;
    }

    public boolean hasBinding() {
        return binding !=null;
    }

    public void setCondition(String value) {
        this.condition = value;
    }

    public boolean hasCopyright() {
        return copyright !=null;
    }

    public boolean hasLocation() {
        return location !=null;
    }

    public void setEdition(String value) {
        this.edition = value;
    }

    /**
     * Sets note (id 42), not notes (id 17). Each is serialized and compared on its own.
     */
    public void setNote(String value) {
        this.note = value;
    }

    public boolean hasCategory() {
        return category !=null;
    }



    public boolean hasShelfCode() {
        return shelfCode !=null;
    }



    public void setBarcode(String value) {
        this.barcode = value;
    }



    /**
     * Presence is a non-null test, like the other string fields. sameAs calls it before comparing
     * illustrators.
     */
    public boolean hasIllustrator() {
        return illustrator !=null;
    }
}
