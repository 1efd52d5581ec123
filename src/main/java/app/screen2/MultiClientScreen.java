/*
 * Shows the cached icon stack across the whole stage with a dialog above it, whose title and text
 * come from the MultiClient bundle. No buttons are added to the dialog here.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import app.assets.Assets;
import app.hud.CachedIconStack;
import app.ui.AnimatedDialog;

import game.LocalizedText;
import game.UserSettings;

import clock.Clock;

import app.context.ScreenContext;

public class MultiClientScreen extends GameScreen2 {
    private final UserSettings services;
    private final Clock session;

    public MultiClientScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
        super(assets, screenContext);
        this.services = dependencies.getNetworkClient();
        this.session = dependencies.getNetwork();
    }

    @Override
    void buildUi() {
        Stack stack = new Stack();
        // Filling the parent makes the icon stack cover the whole stage beneath the dialog.
        stack.setFillParent(true);
        CachedIconStack cachedIconStack = new CachedIconStack(assets, services, session);
        stack.add(cachedIconStack);
        mainStage.addActor(stack);

        LocalizedText localizedText = new LocalizedText(assets, "MultiClient");
        Skin defaultSkin = assets.getSkin();
        final AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), defaultSkin, "noStageBackground");
        Label label = new Label(localizedText.get("text"), defaultSkin, "small");
        dialog.text(label);
        // The dialog is shown after the stack is added, so it sits above it on the stage.
        dialog.show(mainStage);
    }
}
