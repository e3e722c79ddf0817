package net.valmedex;

import org.json.JSONObject;

/**
 * A record that reads and writes itself over a StructProtocol and as JSON.
 */
public interface Persistable {

    /**
     * read must undo write, and readJson undo writeJson, for a record to round-trip.
     */
    void write(StructProtocol oprot) throws SerializationException;

    void read(StructProtocol iprot) throws SerializationException;

    void writeJson(JSONObject root) throws SerializationException;

    void readJson(JSONObject root) throws SerializationException;
}
