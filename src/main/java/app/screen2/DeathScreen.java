/*
 * Shows the death overlay on top of the game view, which keeps rendering. It hides the game
 * overlay, reapplies status, dims the stage with a translucent gray layer, and opens a dialog. The
 * dialog holds a message, an optional experience-loss line and a continue button leading to
 * AfterGameScreen. render draws the character graphics before the stage so the dialog sits above
 * the scene, and dispose resets the session.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;

import app.context.ScreenContext;

import app.render.StatusApplier;

import app.stage.DispatchContext;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;

import app.ui2.SessionResetter;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

public class DeathScreen extends GameScreen2 {
    private final DispatchContext character;
    private final UserSettings profile;

    public DeathScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        super(assets, context);
        character = services.getScheduler().getValue();
        profile = services.getNetworkClient();
    }

    @Override
    void buildUi() {
        character.getGraphics().setOverlayHidden(true);
        // Status is reapplied to the character's clock using the player's zoom setting.
        StatusApplier.applyStatusWithLevel(
                character.getClock(),
                profile.isZoomEnabled(),
                0
        );

        LocalizedText text = new LocalizedText(assets, "Death");
        Skin skin = assets.getSkin();
        // The skin's "shape" region is tinted with an RRGGBBAA color whose alpha byte is 99 hex,
        // so the game stays partly visible behind it.
        Image layer = new Image(skin.getRegion("shape"));
        layer.setColor(Color.valueOf("bdbdbd99"));
        Stack group = new Stack();
        // Filling the parent makes the dim layer cover the whole stage.
        group.setFillParent(true);
        group.add(layer);
        mainStage.addActor(group);

        Label message = LabelHelper.wrapLabel(new Label(text.get("message"), skin, "small"));
        Actor experienceLossLabel = createLossLabel(text);
        // The cast holds because createLossLabel returns a Label. The name is set after wrapping
        // so it sits on the actor that goes into the dialog.
        experienceLossLabel = LabelHelper.wrapLabel((Label) experienceLossLabel);
        experienceLossLabel.setName("experienceLossLabel");

        Actor continueButton = ButtonFactory.createBigButton(text.get("continue"), skin);
        continueButton.setName("continueButton");
        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AfterGameScreen.class);
            }
        });

        // The dialog uses the noStageBackground style; the screen dimming comes from the layer
        // added above.
        AnimatedDialog deathDialog = new AnimatedDialog(
                text.get("title"),
                skin,
                "noStageBackground"
        );
        Table dialogContent = deathDialog.getContentTable();
        dialogContent.clearChildren();
        dialogContent.add(message).prefWidth(604).row();
        // The loss line is built every time but shown only when the user setting asks for it.
        if (profile.isShowDeathExperienceLoss()) {
            dialogContent.add(experienceLossLabel).prefWidth(604).row();
        }
        dialogContent.add(continueButton).row();
        deathDialog.show(mainStage);
    }

    @Override
    public void render() {
        // Game graphics are drawn first so the stage, with its dim layer and dialog, is drawn over
        // them.
        character.getGraphics().render();
        super.render();
    }

    /**
     * The amount comes from the session's death value. Zero gives the yellow noExperienceLoss
     * text. Any other amount, for example 1500, is passed through formatNumber and inserted into
     * the experienceLoss pattern, and stays in the default color.
     */
    private Label createLossLabel(LocalizedText text) {
        long amount = character.getSession().getDeath().getValue();
        String message = amount == 0
                ? text.get("noExperienceLoss")
                : Formatter.format(text.get("experienceLoss"), Formatter.formatNumber(amount));
        Skin skin = assets.getSkin();
        Label label = new Label(message, skin, "small");
        if (amount == 0) {
            ActorColors.setYellow(label);
        }
        return label;
    }

    @Override
    public void dispose() {
        super.dispose();
        // The session is reset only after the screen's own resources are disposed.
        SessionResetter.resetSession(character);
    }
}
