/*
 * Builds one fixed-width row for a character-select entry. The row shows the name, a level derived
 * from experience, and a right block with the world name, an optional war marker and an open or
 * optional PvP icon. The name cell is sized so the whole row fits in 453 units. The right block is
 * added only when the entry names a world.
 */
package app.ui2;

import app.assets.Assets;
import app.ui.LabelHelper;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import database2.EntryProto.PageEntry;
import game.ActorColors;
import game.ExperienceMath;
import game.Formatter;
import game.LocalizedText;

public class CharacterListItems {

  public static WidgetGroup buildCharacterRow(PageEntry info, Assets assets) {
    LocalizedText global = new LocalizedText(assets, "CharacterList");
    Skin skin = assets.getSkin();

    // Names longer than 13 characters switch to the smaller tiny style.
    String style = info.getName().length() > 13 ? "tiny" : "small";
    Label nameLabel = new Label(info.getName(), skin, style);
    nameLabel.setName("nameLabel");

    Label levelLabel = new Label(Formatter.formatNumber(ExperienceMath.levelForExperience(info.getExperience())),
        skin, "tiny");
    levelLabel.setName("levelLabel");
    levelLabel.setColor(ActorColors.YELLOW);

    Label serverLabel = new Label(info.getWorldReplica(), skin, "tiny");
    serverLabel.setName("serverLabel");
    serverLabel.setColor(ActorColors.GREEN);

    String iconName = info.isWorldIsOpenPvp() ? "open_pvp.png" : "optional_pvp.png";
    Image pvpIcon = new Image(assets.get("image/ui/" + iconName, Texture.class));
    pvpIcon.setName("pvpImage");

    Label warLabel = new Label(global.get("war"), skin, "tiny");
    warLabel.setName("warLabel");
    warLabel.setColor(ActorColors.RED);

    Table serverBlock = new Table();
    serverBlock.add(serverLabel).right().row();
    // The red war marker appears under the world name only while the original-world field is
    // non-empty.
    if (!info.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
      serverBlock.add(warLabel).right();
    }

    Table right = new Table();
    right.add(serverBlock).padRight(2);
    right.add(pvpIcon).size(pvpIcon.getPrefWidth(), pvpIcon.getPrefHeight());

    // This is the width left for the name after the level, the right block and the name's 4-unit
    // right pad. For example, a level 40 wide and a right block 120 wide give 453 - 40 - 120 - 4 =
    // 289.
    float remaining = 453 - levelLabel.getPrefWidth() - right.getPrefWidth() - 4;
    // A short name keeps its own preferred width, and a longer one is capped at the remaining
    // space.
    float nameWidth = Math.min(nameLabel.getPrefWidth(), remaining);

    Table row = new Table();
    // An empty cell 34 high sets the row's minimum height.
    row.add().height(34);
    row.add(LabelHelper.wrapLabelAligned(nameLabel, Align.left)).prefWidth(nameWidth).padRight(4);
    // growX lets the level cell take any spare width, which pushes the right block to the far
    // edge.
    row.add(levelLabel).growX().padRight(2);
    if (!info.getWorldReplica().isEmpty()) {
      row.add(right).padRight(2);
    }

    Table table = new Table();
    table.add(row).prefWidth(453);
    return table;
  }
}
