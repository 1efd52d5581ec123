/*
 * Lock badge stacked over a HUD button: a lock icon with a tiny centered label 8 units lower,
 * showing the requirement that ContainerLockRules reports for the target.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.concurrent.TimeUnit;

import app.assets.Assets;
import app.settings.InterfaceProto.ButtonList.ButtonId;

public class LockOverlay extends Stack {
  public LockOverlay(Assets assets, ButtonId target) {
    Skin skin = assets.getSkin();

    int level = ContainerLockRules.getLevelRequirementOf(target);
    int hours = ContainerLockRules.getLevelRequirement(target);
    // A nonzero level is shown as the bare number; otherwise the hour count becomes whole days,
    // truncated, so 48 gives "2d" and 36 gives "1d".
    String requirement = level != 0 ? Integer.toString(level) : (TimeUnit.HOURS.toDays(hours) + "d");

    Image icon = new Image(skin, "icon_lock");
    Label level1 = new Label(requirement, skin, "tiny");
    level1.setName("lockLabel");
    level1.setAlignment(Align.center);

    Table iconTable = new Table();
    iconTable.add(icon).size(icon.getPrefWidth(), icon.getPrefHeight());
    Table labelTable = new Table();
    labelTable.add(level1).padTop(8f);

    add(iconTable);
    add(labelTable);
  }
}
