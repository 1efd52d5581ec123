package dialog;

import app.assets.Assets;
import app.network.ClientChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import game.UserSettings;

/**
 * A dialog that also keeps a ClientChannel, stored in the context field for subclasses.
 */
public abstract class ContextDialog extends BaseDialog {

    /**
     * Builds a dialog that cannot be resized.
     */
    public ContextDialog(
            GameSession game,
            ClientChannel context,
            Assets assets,
            UserSettings profile,
            AppContext screen,
            DialogManager manager
    ) {
        this(game, context, assets, profile, screen, manager, false);
    }

    protected ContextDialog(
            GameSession game,
            ClientChannel context,
            Assets assets,
            UserSettings profile,
            AppContext screen,
            DialogManager manager,
            boolean resizeable
    ) {
        // BaseDialog never receives the ClientChannel. Only this class stores it.
        super(game, assets, profile, screen, manager, resizeable);
        this.context = context;
    }

    protected final ClientChannel context;
}
