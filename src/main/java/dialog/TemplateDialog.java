package dialog;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import game.UserSettings;

/**
 * A dialog that also keeps a DeadlineChannel, stored in the context field for subclasses.
 */
public abstract class TemplateDialog extends BaseDialog {

    /**
     * Builds a dialog that cannot be resized.
     */
    public TemplateDialog(
            GameSession game,
            DeadlineChannel context,
            Assets assets,
            UserSettings profile,
            AppContext screen,
            DialogManager manager
    ) {
        this(game, context, assets, profile, screen, manager, false);
    }

    protected TemplateDialog(
            GameSession game,
            DeadlineChannel context,
            Assets assets,
            UserSettings profile,
            AppContext screen,
            DialogManager manager,
            boolean resizeable
    ) {
        // BaseDialog never receives the DeadlineChannel. Only this class stores it.
        super(game, assets, profile, screen, manager, resizeable);
        this.context = context;
    }

    protected final DeadlineChannel context;
}
