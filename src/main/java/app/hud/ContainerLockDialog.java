/*
 * Shows a modal dialog that explains why a container button is locked. It asks ContainerLockRules
 * for the button's level requirement and its remaining wait in hours. When a level requirement
 * exists it shows a level message, and otherwise a time message. The message sits under a small
 * row with a status icon and a short figure, and the dialog ends with a single OK button.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;

import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;

import java.util.concurrent.TimeUnit;

public class ContainerLockDialog {

    public static void showContainerLock(Assets assets, Stage stage, ButtonId id,
            Image image, long lastUse, Clock clock)
    {
        Skin skin = assets.getSkin();
        LocalizedText texts = new LocalizedText(assets, "ContainerLock");

        AnimatedDialog dialog = new AnimatedDialog(
                texts.get("title"), skin, "noStageBackground");
        dialog.setName("containerLockDialog");
        dialog.setTitleWithIcons(image, dialog.getTitleLabel(), null);

        // A requirement of 0 means the button has no level entry, which switches every branch
        // below to the time-based text.
        int levelReq = ContainerLockRules.getLevelRequirementOf(id);
        int hours = ContainerLockRules.getRemainingHours(id, lastUse, clock);
        // Hours are converted to seconds for TimeFormat, so a 24-hour wait is passed as 86400.
        String durationText = TimeFormat.formatDuration(
                TimeUnit.HOURS.toSeconds(hours), assets);

        String dayMessage;
        if (levelReq != 0) {
            dayMessage = Formatter.format(
                    texts.get("levelRequirementTemplate"), levelReq);
        } else {
            dayMessage = Formatter.format(
                    texts.get("daysRequirementTemplate"), durationText);
        }

        // The short text beside the icon is either the bare level, for example "10", or the same
        // formatted duration used in the long message.
        String iconText = (levelReq != 0 ? Integer.toString(levelReq) : durationText);
        String statusIcon = (levelReq != 0 ? "icon_status" : "icon_session");
        // The long message is yellow; it and the short label are named so they can be found by
        // name in the actor tree.
        Label lockLabel = ActorColors.setYellow(new Label(dayMessage, skin, "small"));
        lockLabel.setName("label");

        Actor shortLabel = new Label(iconText, skin, "small");
        shortLabel.setName("shortLabel");
        Table dayTable = new Table();
        dayTable.add(new Image(skin, statusIcon));
        dayTable.add(shortLabel).row();

        Table table = dialog.getContentTable();
        table.add(dayTable).row();
        table.add(LabelHelper.wrapLabel(lockLabel)).prefWidth(302f).padTop(4f).row();

        dialog.button(ButtonFactory.createBigButton(
                texts.get("ok"), skin));
        dialog.show(stage);
    }
}
