/*
 * Holds boost-related protobuf values: six settable message fields that start null, and two float
 * maps filled once from the constructor's lists. The costs map stores each contribution's amount
 * under its type and is what getActiveBoosts returns. The weights map stores each weight's value
 * under its key. Getters return the live maps and the stored message references exactly as they
 * were given.
 */
package app.state;

import com.badlogic.gdx.utils.ObjectFloatMap;

import database2.ServerBoosts;

import java.util.List;

public class ModelData {

    private ServerBoosts.Request renderers;
    private ServerBoosts.PlayerBoostUpdate layouts;
    private ServerBoosts.BoostState heights;
    private ServerBoosts.ServerBoost colors;
    /**
     * Stores a builder rather than a built message, so whoever set it can keep changing it, and
     * getFonts then returns the changed state.
     */
    private ServerBoosts.Quest.Builder fonts;
    private ServerBoosts.Bestiary shaders;

    private final ObjectFloatMap<ServerBoosts.BoostRecord> costs = new ObjectFloatMap<>();

    private final ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> weights;

    /**
     * Both lists are read in order, so when two entries share a key the later value overwrites the
     * earlier one. For example, two contributions of one type with amounts 3 and 5 leave 5 in the
     * map. Empty lists leave the maps empty.
     */
    public ModelData(List<ServerBoosts.BoostContribution> contributions, List<ServerBoosts.BoostWeight> weightList) {
        for (ServerBoosts.BoostContribution contribution: contributions) {
            costs.put(contribution.getType(), contribution.getAmount());
        }

        weights = new ObjectFloatMap<>();
        for (ServerBoosts.BoostWeight weight: weightList) {
            weights.put(weight.getKey(), weight.getValue());
        }
    }

    public ServerBoosts.Quest.Builder getFonts() {
        return fonts;
    }
    public ServerBoosts.PlayerBoostUpdate getLayouts() {
        return layouts;
    }
    public ServerBoosts.BoostState getStateRequest() {
        return heights;
    }
    public ServerBoosts.Request getPendingRequest() {
        return renderers;
    }
    public ServerBoosts.Bestiary getBestiary() {
        return shaders;
    }
    public ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> getWeights() {
        return weights;
    }

    public ServerBoosts.ServerBoost getBoostInfo() {
        return colors;
    }

    public ObjectFloatMap<ServerBoosts.BoostRecord> getActiveBoosts() {
        return costs;
    }

    public void setFonts(ServerBoosts.Quest.Builder fonts) {
        this.fonts = fonts;
    }

    public void setLayouts(ServerBoosts.PlayerBoostUpdate layouts) {
        this.layouts = layouts;
    }

    public void setStateRequest(ServerBoosts.BoostState heights) {
        this.heights = heights;
    }

    public void setPendingRequest(ServerBoosts.Request renderers) {
        this.renderers = renderers;
    }

    public void setBestiary(ServerBoosts.Bestiary shaders) {
        this.shaders = shaders;
    }

    public void setBoostInfo(ServerBoosts.ServerBoost colors) {
        this.colors = colors;
    }
}
