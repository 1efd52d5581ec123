package data;

import app.area.AreaProto;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * data/areas.data: the area patterns by id, each a set of cells around a centre.
 */
public class AreaData extends DataTable<AreaProto.Pattern> {
    public AreaData(InputStream input) {
        super(read(input, AreaProto.Pattern.getDefaultInstance()), AreaProto.Pattern::getId);
    }

    /**
     * The cells of a pattern; none for an unknown id.
     */
    public Set<AreaProto.Pattern.Cell> entriesFor(int id) {
        AreaProto.Pattern pattern = get(id);
        return pattern == null ? new HashSet<>() : new HashSet<>(pattern.getCellsList());
    }
}
