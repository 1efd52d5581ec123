/*
 * Fills the hold tooltip for a pet with a yellow "spells" header followed by two rows per spell:
 * the spell icon beside its translated description, then the spell level. It uses a width of 483.2
 * instead of the default 302, which leaves more room for the long description text.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.messages.PetCatalog.PetInfo;
import app.messages.PetCatalog.PetInfo.PetSpell;
import app.ui.LabelHelper;
import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

public class PetSpellsDetails extends DetailsTable<PetInfo> {

    public PetSpellsDetails(Assets uiContext, UserSettings localizer, Callable<PetInfo> loader) {
        // The wider minimum width applies to both the full-width header and the value column of
        // each split row.
        super(uiContext, localizer, loader, 483.2f);
    }

    /**
     * Each spell adds two rows, so a pet with three spells gets six rows under the header. The
     * level is shown as a plain integer string without the number formatter used elsewhere.
     */
    private void addSpellRow(PetSpell spell, LocalizedText text) {
        Skin skin = uiContext.getSkin();
        Label spellText = new Label(localizer.getLanguage().translate(spell.getDescription()), skin, "small");
        spellText.setName("spellDescriptionLabel");
        // The description is wrapped and aligned right on both axes, so long text sits flush
        // against the right edge.
        spellText = LabelHelper.wrapLabelAlignedXY(spellText, Align.right, Align.right);
        addPair(new Image(skin.getRegion("icon_spell")), spellText);
        Label levelLabel = new Label(Integer.toString(spell.getLevel()), skin, "small");
        levelLabel.setName("spellLevelLabel");
        addLabelRow(new Label(text.get("spellLevel"), skin, "small"), levelLabel);
    }

    @Override
    void populate(PetInfo petData) {
        Skin skin = uiContext.getSkin();
        LocalizedText text = new LocalizedText(uiContext, "PetSpellsDetails");

        Label spellsHeader = new Label(text.get("spells"), skin, "small");
        spellsHeader = ActorColors.setYellow(spellsHeader);
        // A minimum height of 0 overrides the default 34, so the header row stays only as tall as
        // its text.
        addWideLabelWithHeight(spellsHeader, 0);

        // Spells appear in the order the catalog lists them; an empty list leaves only the header.
        for (PetSpell spell : petData.getSpellsList()) {
            addSpellRow(spell, text);
        }
    }
}
