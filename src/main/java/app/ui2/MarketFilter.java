package app.ui2;

import database2.CharacterMarketProto;
import database2.DatabaseProto.Payload;

/**
 * Action that matches character market payloads of a given kind.
 */
public abstract class MarketFilter extends PendingActionQueue.PendingAction {
    private final CharacterMarketProto.Message.Type world;

    /**
     * Creates a pending action for character market payloads.
     */
    public MarketFilter(CharacterMarketProto.Message.Type world) {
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
