/*
 * Shows a market listing by letting MarketEntryFiller write the stack's rows into this table. It
 * then appends the available quantity, and a yellow owner note when the listing is the viewer's
 * own.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.ItemData;
import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

public class MarketEntryTable extends EntityDetails<ItemData.MarketEntry> {
    public MarketEntryTable(GameSession data, Assets uiContext, AppContext services, UserSettings localization, Callable<ItemData.MarketEntry> source) {
        super(data, uiContext, services, localization, source);
    }

    /**
     * The filler's rows come first, so the available count and owner note appear below the
     * creation time and upgrade sections.
     */
    @Override
    void populate(ItemData.MarketEntry entry) {
        ItemData.ItemStack stack = entry.getStack();
        MarketEntryFiller filler = new MarketEntryFiller(this, uiContext, session, localizer);
        filler.populate(stack);
        Skin uiSkin = uiContext.getSkin();
        LocalizedText variableIndex = new LocalizedText(uiContext, "MarketEntryDetails");
        Label value = new Label(Formatter.formatNumber(stack.getAvailable()), uiSkin, "small");
        value.setName("availableLabel");
        addLabelRow(new Label(variableIndex.get("available"), uiSkin, "small"), value);
        if (entry.getOwned()) {
            Label ownerLabel = ActorColors.setYellow(new Label(variableIndex.get("owner"), uiSkin, "small"));
            ownerLabel.setName("ownerLabel");
            addWideLabel(ownerLabel);
        }
    }
}
