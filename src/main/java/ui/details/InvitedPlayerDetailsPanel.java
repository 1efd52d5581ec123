/*
 * Turns an invited player's perk list into four caption and value label rows on the EntityDetails
 * table. Each value is a membership test on the perks list, and its text comes from localizer keys
 * "yes" or "no".
 */
package ui.details;

import app.assets.Assets;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.state2.AppContext;

import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

import database2.HouseProtos.HouseData.HouseOccupancy.InvitedPlayerInfo;
import database2.HouseProtos.InvitedPlayer.InvitedPlayerPerk;

import app.stage.GameSession;

/**
 * Detail rows for an invited player, one localized yes or no row per perk, in this fixed order:
 * drop, pick, use tiles, construct.
 */
public class InvitedPlayerDetailsPanel extends EntityDetails<InvitedPlayerInfo> {

    public InvitedPlayerDetailsPanel(GameSession session, Assets uiContext, AppContext services, UserSettings displayConfig, Callable<InvitedPlayerInfo> source) {
        super(session, uiContext, services, displayConfig, source);
    }

    @Override
    void populate(InvitedPlayerInfo info) {

        var skin = this.uiContext.getSkin();
        // A new LocalizedText is made on each populate, scoped to "InvitedPlayerDetails", so every
        // caption and every yes or no comes from that group.
        var localizer = new LocalizedText(this.uiContext, "InvitedPlayerDetails");

        // Each value label is built before its caption, but addLabelRow puts the caption first. A
        // missing perk shows "no".
        var dropValueLabel = new Label(localizer.get(info.getPerksList().contains(InvitedPlayerPerk.DROP_ITEMS) ? "yes" : "no"), skin, "small");
        // Only value labels get a name; captions stay unnamed, so a perk's value label is the one
        // found by name.
        dropValueLabel.setName("dropItemsLabel");
        var dropLabel = new Label(localizer.get("dropItems"), skin, "small");
        this.addLabelRow(dropLabel, dropValueLabel);

        // Each row tests the perks list on its own. For example, a list holding only DROP_ITEMS
        // gives "no" here and in the two rows below.
        var pickItemsValue = info.getPerksList().contains(InvitedPlayerPerk.PICK_ITEMS) ? "yes" : "no";
        var pickItemsValueLabel = new Label(localizer.get(pickItemsValue), skin, "small");
        pickItemsValueLabel.setName("pickItemsLabel");
        var pickItemsLabel = new Label(localizer.get("pickItems"), skin, "small");
        this.addLabelRow(pickItemsLabel, pickItemsValueLabel);

        var useTilesValue = info.getPerksList().contains(InvitedPlayerPerk.USE_TILES) ? "yes" : "no";
        var useTilesValueLabel = new Label(localizer.get(useTilesValue), skin, "small");
        useTilesValueLabel.setName("useTilesLabel");
        var useTilesLabel = new Label(localizer.get("useTiles"), skin, "small");
        this.addLabelRow(useTilesLabel, useTilesValueLabel);

        // The "construct" row reflects the SET_TILES perk.
        var constructValue = info.getPerksList().contains(InvitedPlayerPerk.SET_TILES) ? "yes" : "no";
        // The construct value label is named "constructLabel", not after SET_TILES, so lookups by
        // name must use that name.
        var constructValueLabel = new Label(localizer.get(constructValue), skin, "small");
        constructValueLabel.setName("constructLabel");
        var constructLabel = new Label(localizer.get("construct"), skin, "small");
        this.addLabelRow(constructLabel, constructValueLabel);
    }
}
