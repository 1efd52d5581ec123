/*
 * Builds bestiary widgets that show how far the player has progressed against a creature.
 * createTierBadge works out the tier from the creature's bestiary level and the player's kill
 * count, layers the creature art, and, for tiers above zero, pins a star and the tier number to
 * the bottom-right corner. createTierStars draws a fixed row of three stars, lit up to the tier,
 * followed by the number in brackets. All star images come from the skin region "bestiary_tier".
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.state2.AppContext;
import app.ui.ActorRow;
import database2.ServerBoosts;
import game.Formatter;
import game.ItemViews;
import game.LevelMath;

public class BestiaryTierView {

    // builds the creature's icon stack and, when it has a tier, the star glyph with the tier number.
    public static Stack createTierBadge(ServerBoosts.PetEntry tieredAgent, AppContext context, Assets assets) {
        // The tier is the number of kill thresholds passed for the creature's bestiary level, so a
        // tier of 0 leads to the early return below.
        final int tier = LevelMath.countThresholdsPassed(context.getSettings().getMonsters()
                .byId(tieredAgent.getId()).getBestiaryInfo().getLevel(), tieredAgent.getKills());
        final Image artImage = new Image(getTierIcon(tieredAgent . getId(), context));
        final Table agentArtTable = new Table();
        final float maxArtworkSize = 34;
        // The art is capped at 34 units, and the outer table gives it a fixed 34-unit cell, so
        // small art still takes up the full badge footprint.
        agentArtTable.add(artImage).maxSize(maxArtworkSize);
        final Table agentArtExtenderTable = new Table();
        final float extraFrameSize = maxArtworkSize;
        agentArtExtenderTable.add(agentArtTable).size(extraFrameSize);
        final Stack stack = new Stack(agentArtExtenderTable, agentArtTable);
        if (tier == 0) return stack;
        final String starImageName = "bestiary_tier";
        final Image starImage = new Image(assets.getSkin()
                .getRegion (starImageName));
        starImage.setName("starImage");
        final String tierStr = Integer.toString(tier);
        final Label tierLabel = new Label(tierStr, assets.getSkin(), "tiny");
        tierLabel.setName("tierLabel");
        // A negative spacing pulls the number slightly over the star.
        final float gap = -2f;
        final Actor tierRecordLabelActor = new ActorRow()
                .append(starImage)
                .append(tierLabel)
                .setSpacing(gap);
        stack.add(wrapBottomRight(tierRecordLabelActor));
        return stack;
    }

    private static TextureRegion getTierIcon(int tieredAgentId, AppContext context) {
        // Frames come from the data source chosen by whether the creature has a boss, and only the
        // default frame is kept for the icon.
        return ItemViews.defaultFrame(context.getData()
                .pick(context.getSettings().getMonsters().byId(tieredAgentId).hasBoss())
                .findFrames(tieredAgentId));
    }

    public static Table createTierStars(int tier, Assets assets) {
        String tierLabel = Formatter.format("(%s)", new Object[]{tier});
        final Skin skin = assets.getSkin();
        final Label label = new Label(tierLabel,skin,"small");
        label.setName("tierLabel");
        final Table starsTable = new Table();
        starsTable.setName("tierStarTable");
        int starLimit = 3;
        String regionName = "bestiary_tier";
        final TextureRegion starRegion = assets.getSkin().getRegion(regionName);
        for (int i = 0; i < starLimit; i++) {
            final Image star = new Image(starRegion);
            // Star i is lit when i is below the tier. For example, tier 2 gives white, white,
            // gray, and any tier of 3 or more lights all three while the label still shows the
            // real number.
            star.setColor(i>=tier ? Color.GRAY : Color.WHITE );
            starsTable.add(star).pad(4);
        }
        starsTable.add(label);
        return starsTable;
    }

    private static Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        // Negative bottom padding lets the badge hang slightly below the art's lower edge.
        table.add(actor).expand().bottom().right().padBottom(-4);
        return table;
    }
}
