package data;

import app.proto2.ActionProto;

import java.io.InputStream;

/**
 * data/vehicles.data: the vehicles by id (the message's first field, "count").
 */
public class SettingPhi extends DataTable<ActionProto.Action> {
    public SettingPhi(InputStream input) {
        super(read(input, ActionProto.Action.getDefaultInstance()), ActionProto.Action::getCount);
    }
}
