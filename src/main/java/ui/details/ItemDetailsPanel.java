/*
 * Item version of `EntityDetails`. `populate` looks up the static item record by the copy's level
 * value and builds options from two session data stores, a new `StatDiffCalculator` and the
 * player's level (passed as the width value). It then runs `ItemDetailsBuilder` on this panel.
 */
package ui.details;

import app.assets.Assets;

import app.state2.AppContext;

import game.UserSettings;

import java.util.concurrent.Callable;

import database2.UpgradeProto.Attributes;

import app.stage.GameSession;

public class ItemDetailsPanel extends EntityDetails<Attributes> {

    public ItemDetailsPanel(GameSession session, Assets uiContext, AppContext services, UserSettings displayConfig, Callable<Attributes> source) {
        super(session, uiContext, services, displayConfig, source);
    }

    @Override
    void populate(Attributes source) {

        var item = this.session.getSettings().getItems().get(source.getLevel());

        var spriteRenderer = this.session.getData().getTwelfth();
        var inventoryRenderer = this.session.getData().getEleventh();

        var statRenderer = new StatDiffCalculator(this.game, this.session);
        var options = new ItemDetailsOptions()
                    .setIconAtlas(inventoryRenderer)
                    .setAtlas(spriteRenderer)
                    .setRenderer(statRenderer)
                    .setMaxWidth(this.game.getPlayer().getLevel());

        var builder = new ItemDetailsBuilder(this, source, item, this.uiContext, this.localizer, options);

        // Details go in first and ownership warnings after, so the warnings end up at the bottom
        // of the panel.
        builder.buildDetails();
        builder.addOwnershipWarnings(this.game);
    }
}
