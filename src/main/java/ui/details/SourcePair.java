/*
 * Immutable holder that pairs a pet entry with a bestiary entry, so both can be passed around
 * together and read back through its getters.
 */
package ui.details;

import app.messages.BestiaryDb.BestiaryEntry;
import database2.ServerBoosts;

public class SourcePair {
    private final ServerBoosts.PetEntry source;
    private final BestiaryEntry context;

    public SourcePair(ServerBoosts.PetEntry source, BestiaryEntry context) {
        this.source = source;
        this.context = context;
    }

    public ServerBoosts.PetEntry getSource() {
        return this.source;
    }

    public BestiaryEntry getContext() {
        return this.context;
    }
}
