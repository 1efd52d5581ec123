package ui.details;

import app.assets.Assets;

import app.state2.AppContext;

import game.UserSettings;

import java.util.concurrent.Callable;

import database2.UpgradeProto.Attributes;

import app.stage.GameSession;

/**
 * Item details for the current session: shared rows first, then warnings for this character.
 */
public class ItemDetailsPanel extends EntityDetails<Attributes> {

    public ItemDetailsPanel(GameSession session, Assets uiContext, AppContext services, UserSettings displayConfig, Callable<Attributes> source) {
        super(session, uiContext, services, displayConfig, source);
    }

    @Override
    void populate(Attributes source) {

        var item = this.game.getSettings().getItems().get(source.getLevel());

        // Effect icons draw the bonus-effect rows. Energy icons draw the energy widget.
        var spriteRenderer = this.game.getIcons().getEffectIcons();
        var inventoryRenderer = this.game.getIcons().getEnergyIcons();

        var statRenderer = new StatDiffCalculator(this.session, this.game);
        var options = new ItemDetailsOptions()
                    .setIconAtlas(inventoryRenderer)
                    .setAtlas(spriteRenderer)
                    .setRenderer(statRenderer)
                    .setMaxWidth(this.session.getState().getLevel());

        var builder = new ItemDetailsBuilder(this, source, item, this.uiContext, this.settings, options);

        // Must run before addOwnershipWarnings so the warnings appear below the details.
        builder.buildDetails();
        builder.addOwnershipWarnings(this.session);
    }
}
