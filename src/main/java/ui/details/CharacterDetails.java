/*
 * Fills a character tooltip from one page entry: name, level derived from experience, translated
 * vocation, and then three optional rows for the current server, the original server during a
 * global war, and a red name-locked notice. Every row is added through the DetailsTable helpers in
 * that fixed order, so the optional rows always come after the three core rows.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import database2.EntryProto.PageEntry;
import game.ActorColors;
import game.ExperienceMath;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

public class CharacterDetails extends DetailsTable<PageEntry> {

    public CharacterDetails(Assets uiContext, UserSettings localizer, Callable<PageEntry> loader) {
        super(uiContext, localizer, loader);
    }

    /**
     * Writes one row that joins the world replica name with its PvP mode, for example "Alpha (open
     * PvP text)". The mode text comes from the same localisation group as the rest of the tooltip.
     */
    private void addServerRow(PageEntry target) {
        Skin skin = uiContext.getSkin();
        LocalizedText text = new LocalizedText(uiContext, "CharacterDetails");
        // The boolean picks between two localisation keys, so any world that is not open PvP is
        // labelled optional PvP.
        String openPvp = text.get(target.isWorldIsOpenPvp() ? "openPvp" : "optionalPvp");
        String serverText = target.getWorldReplica() + " (" + openPvp + ")";
        Label serverLabel = new Label(serverText, skin, "small");
        serverLabel.setName("serverLabel");
        addLabelRow(new Label(text.get("server"), skin, "small"), serverLabel);
    }

    @Override
    void populate(PageEntry target) {
        Skin skin = uiContext.getSkin();
        LocalizedText text = new LocalizedText(uiContext, "CharacterDetails");
        EnumTranslations enumTranslations = new EnumTranslations(uiContext);

        // Names longer than 15 characters drop to the smaller "tiny" font, so a 16-character name
        // is shown smaller while a 15-character one keeps "small".
        String fontName = target.getName().length() > 15 ? "tiny" : "small";
        Label nameLabel = new Label(target.getName(), skin, fontName);
        nameLabel.setName("nameLabel");
        addLabelRow(new Label(text.get("name"), skin, "small"), nameLabel);

        // The level is not read from the entry but computed from the raw experience total, so it
        // always agrees with the experience curve in ExperienceMath.
        int level = ExperienceMath.levelForExperience(target.getExperience());
        Label levelLabel = new Label(Formatter.formatNumber(level), skin, "small");
        levelLabel.setName("levelLabel");
        addLabelRow(new Label(text.get("level"), skin, "small"), levelLabel);

        Label vocationLabel = new Label(enumTranslations.resolveEnumKey(target.getVocation()), skin, "small");
        vocationLabel.setName("vocationLabel");
        addLabelRow(new Label(text.get("vocation"), skin, "small"), vocationLabel);

        // The server row is only added when the entry reports a world replica at all.
        if (target.hasWorldReplica()) {
            addServerRow(target);
        }

        // An empty string marks "not in a global war", so the original server row appears only
        // when the entry holds a non-empty name.
        if (!target.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
            Label originalServerLabel = new Label(target.getOriginalWorldReplicaIfInGlobalWar(), skin, "small");
            originalServerLabel.setName("originalServerLabel");
            addLabelRow(new Label(text.get("originalServer"), skin, "small"), originalServerLabel);
        }

        // The name-lock notice spans both columns and is coloured red; it is always the last row
        // when present.
        if (target.isNameLocked()) {
            Label nameLockedLabel = ActorColors.setRed(new Label(text.get("nameLocked"), skin, "small"));
            nameLockedLabel.setName("nameLockedLabel");
            addWideLabel(nameLockedLabel);
        }
    }
}
