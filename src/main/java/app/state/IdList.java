/*
 * Party state built from a request: the constructor copies each boxed id of data's id list into a
 * primitive LongArray, and the pending form and leave messages are held until replaced through
 * their setters.
 */
package app.state;

import com.badlogic.gdx.utils.LongArray;

import database2.PartyProto;
import database2.RequestProto;

public class IdList {
    private PartyProto.FormParty first;
    private PartyProto.LeaveParty second;
    private final LongArray ids = new LongArray();

    public IdList(RequestProto.EmptyMessage4 data) {
        for (Long id : data.getIdsList()) {
            ids.add(id.longValue());
        }
    }

    public PartyProto.FormParty getPendingForm() {
        return first;
    }

    public PartyProto.LeaveParty getPendingLeave() {
        return second;
    }

    /**
     * Returns the live array, so callers that add or remove ids change this object's member list
     * directly.
     */
    public LongArray getMemberIds() {
        return ids;
    }

    public void setPendingForm(PartyProto.FormParty first) {
        this.first = first;
    }

    public void setPendingLeave(PartyProto.LeaveParty second) {
        this.second = second;
    }
}
