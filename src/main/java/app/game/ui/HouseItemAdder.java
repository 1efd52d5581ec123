package app.game.ui;

import app.game2.AttackSettings.BindingEntry;
import app.hud.WindowPlacement;
import app.screen.HotkeyPanel;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state.Registry;
import dialog.BaseDialog;
import dialog.DialogManager;

/**
 * Builds and adds a new entry to the session's {@link Registry}, then
 * closes the relevant dialogs.
 */
public class HouseItemAdder {

    /**
     * Place the entry built from the given builder and add it to the session registry.
     */
    public static void addItemFromBuilder(
            BindingEntry.BindingEntryBuilder specBuilder,
            GameSession gameSession,
            DialogManager dialogManager,
            BaseDialog ownerDialog) {

        // Placement is resolved against the dialog stage before the entry is built, so the stored
        // entry is the one with the resolved placement.
        BindingEntry staged = WindowPlacement.placeNextSlot(specBuilder, dialogManager.getDialogStage()).build();

        // Add the resolved item entry directly to the session registry
        Registry trailRegistry = gameSession.getHotkeyRegistry();
        trailRegistry.getByKey().add(staged);

        // The registry is made visible on every add, even if it was hidden before.
        trailRegistry.setVisible(true);

        // During an intro every dialog closes. Otherwise only an owner that is a HotkeyPanel is
        // closed, and any other owner stays open.
        if (gameSession.getIntroState() != IntroState.NONE) {
            // While an intro is running, close all dialogs
            dialogManager.closeAll();
        } else if (ownerDialog instanceof HotkeyPanel) {
            dialogManager.close(ownerDialog);
        }
    }

    /**
     * Convenience overload for an already built entry.
     */
    public static void addItem(
            BindingEntry entry,
            GameSession gameSession,
            DialogManager dialogManager,
            BaseDialog ownerDialog) {
        // An already built entry is turned back into a builder so it still goes through placement.
        BindingEntry.BindingEntryBuilder builder = entry.toBuilder();
        addItemFromBuilder(builder, gameSession, dialogManager, ownerDialog);
    }
}
