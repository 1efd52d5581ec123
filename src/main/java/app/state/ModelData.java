package app.state;

import com.badlogic.gdx.utils.ObjectFloatMap;

import database2.ServerBoosts;

import java.util.List;

public class ModelData {

    private ServerBoosts.BoostState renderers;
    private ServerBoosts.PlayerBoostUpdate layouts;
    private ServerBoosts.ServerStats heights;
    private ServerBoosts.ServerBoost colors;
    private ServerBoosts.Quest.Builder fonts;
    private ServerBoosts.Bestiary shaders;

    private final ObjectFloatMap<ServerBoosts.BoostRecord> costs = new ObjectFloatMap<>();

    private final ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> weights;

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
    public ServerBoosts.ServerStats getHeights() {
        return heights;
    }
    public ServerBoosts.BoostState getRenderers() {
        return renderers;
    }
    public ServerBoosts.Bestiary getShaders() {
        return shaders;
    }
    public ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> getWeights() {
        return weights;
    }

    public ServerBoosts.ServerBoost getColors() {
        return colors;
    }

    public ObjectFloatMap<ServerBoosts.BoostRecord> getCosts() {
        return costs;
    }

    public void setFonts(ServerBoosts.Quest.Builder fonts) {
        this.fonts = fonts;
    }

    public void setLayouts(ServerBoosts.PlayerBoostUpdate layouts) {
        this.layouts = layouts;
    }

    public void setHeights(ServerBoosts.ServerStats heights) {
        this.heights = heights;
    }

    public void setRenderers(ServerBoosts.BoostState renderers) {
        this.renderers = renderers;
    }

    public void setShaders(ServerBoosts.Bestiary shaders) {
        this.shaders = shaders;
    }

    public void setColors(ServerBoosts.ServerBoost colors) {
        this.colors = colors;
    }
}
