/*
 * Adds a phase counter to its VersionedIntMap base; each flip alternates it 1, 0, 1.
 */
package game;

import database2.UpgradeProto;

public class BinaryToggle extends VersionedIntMap<UpgradeProto.Attributes> {
    private int phase;

    public int flip() {
        phase = (phase + 1) % 2;
        return phase;
    }
}
