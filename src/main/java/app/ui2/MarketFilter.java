package app.ui2;

import database2.ConfigLoader;
import database2.DatabaseProto.Payload;

/**
 * Action that matches character market payloads of a given kind.
 */
public abstract class MarketFilter extends PendingActionQueue.PendingAction {
    private final ConfigLoader.Category.Kind world;

    /**
     * Creates a pending action for character market payloads.
     */
    public MarketFilter(ConfigLoader.Category.Kind world) {
        super(Payload.CommandType.CHARACTER_MARKET);
        this.world = world;
    }

    @Override
    protected boolean matches(Payload p) {
        // The command type is checked first, so getCharacterMarket is only read on
        // CHARACTER_MARKET payloads.
        return super.matches(p) && p.getCharacterMarket().getKind() == world;
    }
}
