/*
 * Base for full-screen dialog screens. buildUi puts a CachedIconStack behind everything, then
 * builds an AnimatedDialog whose title, content, title icon and close target come from the four
 * abstract methods. buildContent runs after closeButton exists but before the title row is
 * assembled. onShown is a hook that runs once the dialog has been shown.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.CachedIconStack;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.IconFactory;
import game.UserSettings;
import app.context.ScreenContext;
import clock.Clock;

public abstract class ContentDialog extends GameScreen2 {
    protected AnimatedDialog dialog;
    protected ImageButton closeButton;
    private final UserSettings settings;
    private final Clock session;

    ContentDialog(Assets assets, ScreenContext context, ScreenDependencies dependencies) {
        super(assets, context);
        settings = dependencies.getNetworkClient();
        session = dependencies.getNetwork();
    }

    /**
     * closeButton is null until buildUi creates it, so this works only from buildContent or later.
     */
    protected void setCloseVisible(boolean visible) {
        closeButton.setVisible(visible);
    }

    @Override
    void buildUi() {
        Stack stack = new Stack();
        stack.setFillParent(true);
        CachedIconStack iconStack = new CachedIconStack(assets, settings, session);
        stack.add(iconStack);
        mainStage.addActor(stack);

        Skin skin = assets.getSkin();
        closeButton = IconFactory.createIconButton(assets, "button_close");
        closeButton.setName("mainDialogCloseButton");
        dialog = new AnimatedDialog(getTitle(), skin, "noStageBackground");
        Table content = dialog.getContentTable();
        // closeButton already exists at this point, so buildContent implementations may call
        // setCloseVisible.
        buildContent(content);
        dialog.setTitleWithIcons(getTitleIcon(), dialog.getTitleLabel(), closeButton);

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(getBackScreen());
            }
        });

        dialog.show(mainStage);
        onShown();
    }

    /**
     * Empty by default; subclasses override it to act after the dialog is on the stage.
     */
    void onShown() {}

    abstract Image getTitleIcon();
    abstract String getTitle();
    abstract void buildContent(Table content);
    abstract Class<? extends GameScreen2> getBackScreen();
}
