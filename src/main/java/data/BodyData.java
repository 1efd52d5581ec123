package data;

import app.proto4.OffsetProto;

import java.io.InputStream;

/**
 * data/bodys.data: the bodies (their sprite offsets) by id.
 */
public class BodyData extends DataTable<OffsetProto.OffsetMessage> {
    public BodyData(InputStream input) {
        super(read(input, OffsetProto.OffsetMessage.getDefaultInstance()), OffsetProto.OffsetMessage::getId);
    }
}
