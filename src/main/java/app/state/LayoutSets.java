/*
 * Copies the id and enum lists of a config message into six IntSets for quick int membership
 * tests. It also keeps an EntryBuilder owner that is null until setOwner runs. The sets are filled
 * once in the constructor and then exposed as live objects, so callers can still add to them or
 * remove from them.
 */
package app.state;

import com.badlogic.gdx.utils.IntSet;

import database2.AppearanceProto;
import database2.RequestProto;
import app.settings.LightProto;

public class LayoutSets {

    private final IntSet rightIds = new IntSet();

    private final IntSet leftIds;

    private final IntSet topIds;

    private final IntSet bottomIds;

    private final IntSet centerIds;

    private final IntSet gapIds;

    private EntryBuilder owner;

    public LayoutSets(RequestProto.EmptyMessage4 config) {
        // IntSet keeps each value once, so a repeated id in the config is stored a single time,
        // and an empty list gives an empty set.
        for (int id: config.getConfig().getRightIdList()) {
            rightIds.add(id);
        }

        leftIds = new IntSet();
        for (int id: config.getConfig().getLeftIdList()) {
            leftIds.add(id);
        }

        topIds = new IntSet();
        // Enum entries are stored by their protobuf number from getNumber(). A lookup in topIds,
        // bottomIds or centerIds must therefore pass that number rather than the enum value
        // itself.
        for (AppearanceProto.ColorMessage.ColorEnum color: config.getConfig().getTopColorList()) {
            topIds.add(color.getNumber());
        }

        bottomIds = new IntSet();
        for (LightProto.Light.Type type: config.getConfig().getBottomTypeList()) {
            bottomIds.add(type.getNumber());
        }

        centerIds = new IntSet();
        for (AppearanceProto.ColorMessage.ColorEnum color: config.getConfig().getCenterColorList()) {
            centerIds.add(color.getNumber());
        }

        gapIds = new IntSet();
        for (int id: config.getConfig().getGapIdList()) {
            gapIds.add(id);
        }
    }

    public IntSet getSkinIds() {
        return leftIds;
    }

    public IntSet getAuraIds() {
        return gapIds;
    }

    public IntSet getBottomIds() {
        return bottomIds;
    }

    public IntSet getTopIds() {
        return topIds;
    }

    public IntSet getCosmeticIds() {
        return rightIds;
    }

    public EntryBuilder getOwner() {
        return owner;
    }

    public IntSet getCenterIds() {
        return centerIds;
    }

    public void setOwner(EntryBuilder owner) {
        this.owner = owner;
    }
}
