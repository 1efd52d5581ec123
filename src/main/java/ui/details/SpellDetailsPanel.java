/*
 * Renders a spell from SpellDetailData into the DetailsTable base. It shows the translated name,
 * an optional yellow description, the vocations, the level, and health and mana costs only when
 * positive. A passive yes or no row follows. When player stats are present and the player's level
 * is below the spell's level, a red "level too low" warning ends the panel. Captions come from the
 * "SpellDetails" text group.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.effects.PlayerStats;
import game.ActorColors;
import game.EnumTranslations;
import game.Formatter;
import game.Language;
import game.LocalizedText;
import game.UserSettings;
import spells.SpellDb;

import java.util.concurrent.Callable;

public class SpellDetailsPanel extends DetailsTable<SpellDetailData> {

  public SpellDetailsPanel(Assets assets,
                           UserSettings settings,
                           Callable<SpellDetailData> callable) {
    super(assets, settings, callable);
  }

  @Override
  void populate(SpellDetailData detailData) {
    Skin skin = uiContext.getSkin();
    LocalizedText localizedText = new LocalizedText(uiContext, "SpellDetails");
    // Created without a group name, unlike the "MailEntry" translations elsewhere. Vocation keys
    // are resolved in that default scope.
    EnumTranslations translations = new EnumTranslations(uiContext);
    Language currentLanguage = localizer.getLanguage();

    SpellDb.Spell spell = detailData.getSpell();
    Label nameLabel = new Label(currentLanguage.translate(spell.getName()), skin, "small");
    nameLabel.setName("nameLabel");
    addWideLabel(nameLabel);
    {
      String description = currentLanguage.translate(spell.getDescription());
      // The emptiness check runs on the translated text, so a key that translates to nothing adds
      // no row.
      if (!description.isEmpty()) {
        Label descriptionLabel = ActorColors.setYellow(new Label(description, skin, "small"));
        descriptionLabel.setName("descriptionLabel");
        addWideLabel(descriptionLabel);
      }
    }
    // Each vocation goes through resolveEnumKey before Formatter.join combines them. An empty list
    // leaves out the row.
    if (! spell.getVocationsList().isEmpty()) {
      String vocations = Formatter.join(spell.getVocationsList(),
          translations::resolveEnumKey);
      Label targetLabel = new Label(vocations, skin, "small");
      targetLabel.setName("vocationLabel");
      addLabelRow(new Label(localizedText.get("vocation"), skin, "small"), targetLabel);
    }
    {
      // The level row is always shown, even for a level of zero.
      Label levelLabel = new Label(Formatter.formatNumber(spell.getLevel()), skin,
          "small");
      levelLabel.setName("levelLabel");
      addLabelRow(new Label(localizedText.get("level"), skin, "small"), levelLabel);
    }
    // Zero or negative costs are hidden. For example, a spell costing 0 health and 20 mana shows
    // only the mana row.
    if (spell.getHealthCost() > 0) {
      Label healthLabel = new Label(Formatter.formatNumber(spell.getHealthCost()),
          skin, "small");
      healthLabel.setName("healthLabel");
      addLabelRow(new Label(localizedText.get("health"), skin, "small"), healthLabel);
    }
    if (spell.getManaCost() > 0) {
      Label manaLabel = new Label(Formatter.formatNumber(spell.getManaCost()), skin, "small");
      manaLabel.setName("manaLabel");
      addLabelRow(new Label(localizedText.get("mana"), skin, "small"), manaLabel);
    }
    {
      // Both captions come from the same localized group as the row labels.
      String key = spell.getPassive() ? "yes" : "no";
      Label passiveLabel = new Label(localizedText.get(key), skin, "small");
      passiveLabel.setName("passiveLabel");
      addLabelRow(new Label(localizedText.get("passive"), skin, "small"), passiveLabel);
    }
    // Warnings
    {
      PlayerStats playerStats = detailData.getPlayer();
      // Without player stats the warning section is skipped entirely. With a player at level 8 and
      // a spell at level 10, the red "levelLow" label is added.
      if (playerStats != null) {
        if (playerStats.getLevel() < spell.getLevel()) {
          Label warningLabel = ActorColors.setRed(
              new Label(localizedText.get("levelLow"), skin, "small"));
          warningLabel.setName("levelLowLabel");
          addWideLabel(warningLabel);
        }
      }
    }
  }
}
