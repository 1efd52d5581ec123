/*
 * Presents a first-time choice between click-to-walk and an on-screen touchpad. The touchpad is
 * drawn round or cross depending on the profile's free-movement setting. The close button is
 * hidden, so the OK button is the way out. OK stores the chosen touchpad type and click-to-use
 * flag in the profile, moves the session's intro state to LEARNING_MOVEMENTS, and closes the
 * dialog.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.game2.FadeProtos;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;

public class TouchpadTab extends TemplateDialog {
    private ButtonGroup<StyledCheckBox> modeButtons;

    public TouchpadTab(GameSession game, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
        // No deadline channel is passed to the base dialog.
        super(game, null, assets, settings, context, manager);
    }

    private FadeProtos.FadeType selectedMode() {
        // Index 0 is the click-to-walk box, the first one added to the group. Any other index
        // picks the touchpad style that matches the label and image built from the same
        // free-movement flag.
        if (modeButtons.getCheckedIndex() == 0) {
            return FadeProtos.FadeType.NONE;
        } else {
            return profile.isFreeMovementEnabled() ? FadeProtos.FadeType.ROUND : FadeProtos.FadeType.CROSS;
        }
    }

    private void applyTouchpadChoice() {
        FadeProtos.FadeType type = selectedMode();
        profile.setTouchpadType(type);
        // The click-to-use flag is set whenever a touchpad type other than NONE was chosen, and
        // cleared for click-to-walk.
        profile.setClickToUseEnabled(type != FadeProtos.FadeType.NONE);
        game.setIntroState(IntroState.LEARNING_MOVEMENTS);
        // Runs after the profile and intro state are updated, so the closing dialog leaves the
        // session already in the learning step.
        manager.close(this);
    }

    @Override
    protected void onOpened() {
        getCloseButton().setVisible(false);
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "InitialTouchpad");

        Skin skin = assets.getSkin();
        StyledCheckBox clickToWalkCheckBox = new StyledCheckBox(text.get("clickToWalk"), skin, "radio");
        clickToWalkCheckBox.setName("clickToWalkCheckBox");
        boolean enableRoundTouchpad = profile.isFreeMovementEnabled();
        String touchpadCheckBoxText = text.get(enableRoundTouchpad ? "roundTouchpad" : "crossTouchpad");
        StyledCheckBox touchpadCheckBox = new StyledCheckBox(touchpadCheckBoxText, skin, "radio");
        touchpadCheckBox.setName("touchpadCheckBox");
        // The touchpad is preselected; the radio group unchecks it when click-to-walk is chosen.
        touchpadCheckBox.setChecked(true);

        modeButtons = new ButtonGroup<>(clickToWalkCheckBox, touchpadCheckBox);

        Image clickToWalkImage = new Image(assets.getSkin().getRegion("icon_click_2"));
        String icon = enableRoundTouchpad ? "touchpad_round" : "touchpad_cross";
        Image touchpadImage = new Image(assets.getSkin().getRegion(icon));

        Label instructionLabel = ActorColors.setYellow(new Label(text.get("chooseLater"), skin, "small"));
        // The hint icon shows the controller-adjust icon when the profile shows the edit-hotkeys
        // icon, and the general settings icon otherwise.
        String settingsIconName = profile.isShowEditHotkeysIcon() ? "icon_adjust_controller" : "icon_misc";
        Image settingsImage = new Image(assets.getSkin().getRegion(settingsIconName));
        Table settingsTable = new Table();
        settingsTable.add(instructionLabel).padRight(2);
        settingsTable.add(settingsImage).size(34.0F);

        Actor okButton = ButtonFactory.createBigButton(text.get("ok"), skin);
        okButton.setName("okButton");

        Table table = new Table();
        // The first row puts the touchpad option and the click-to-walk option on either side of an
        // empty cell. That cell lines up with the vertical rule in the image row below.
        table.add(touchpadCheckBox).prefWidth(246.66666F);
        table.add();
        table.add(clickToWalkCheckBox).prefWidth(246.66666F).row();
        table.add(touchpadImage).size(136);
        table.add(new RuleWidget(skin)).growY();
        table.add(clickToWalkImage).size(68.0F).row();
        table.add(new RuleWidget(skin)).growX().colspan(5).pad(10).row();
        table.add(settingsTable).colspan(5).row();
        table.add(okButton).colspan(5).row();

        // Tapping either image checks its radio box; the button group then unchecks the other one,
        // so an image tap works like tapping the box.
        clickToWalkImage.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                clickToWalkCheckBox.setChecked(true);
            }
        });
        touchpadImage.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                touchpadCheckBox.setChecked(true);
            }
        });
        okButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                applyTouchpadChoice();
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "InitialTouchpad").get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_misc"));
    }
}
