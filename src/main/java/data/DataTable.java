package data;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.IntMap;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.ToIntFunction;

/**
 * The entries of one data file ("data/<name>.data"), by id. The file holds the entries as
 * length-delimited protobuf messages, one after another; an empty file has none.
 */
public class DataTable<M extends MessageLite> {
    private final Array<M> entries;
    private final IntMap<M> byId = new IntMap<>();

    protected DataTable(Array<M> entries, ToIntFunction<M> id) {
        this.entries = entries;
        for (M entry : entries) {
            byId.put(id.applyAsInt(entry), entry);
        }
    }

    /**
     * The entry with the id, or null.
     */
    public M get(int id) {
        return byId.get(id);
    }

    public Array<M> getAll() {
        return entries;
    }

    public Array<M> getEntries() {
        return entries;
    }

    public int size() {
        return entries.size;
    }

    @SuppressWarnings("unchecked")
    protected static <M extends MessageLite> Array<M> read(InputStream input, M prototype) {
        Array<M> entries = new Array<>();
        try (InputStream in = input) {
            M entry;
            while ((entry = (M) prototype.getParserForType().parseDelimitedFrom(in)) != null) {
                entries.add(entry);
            }
        } catch (IOException e) {
            throw new GdxRuntimeException(e);
        }
        return entries;
    }
}
