/*
 * Builds the shared main-menu layout for subclasses: the logo and the subclass's menu items sit in
 * a fixed-width table, drawn over a background image and a pulsing overlay. The whole menu is
 * stacked above a CachedIconStack layer and added to mainStage.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;

import clock.Clock;

import app.context.ScreenContext;

import game.UserSettings;

import app.hud.CachedIconStack;

abstract class MainMenuScreen extends GameScreen2 {
    private final UserSettings gameSession;
    private final Clock assetCache;
    protected Stack menuStack;

    MainMenuScreen(Assets assets, ScreenContext screenContext, ScreenDependencies deps) {
        super(assets, screenContext);
        gameSession = deps.getNetworkClient();
        assetCache = deps.getNetwork();
    }

    @Override
    void buildUi() {
        Image logo = new Image(assets.get("image/ui/logo.png", Texture.class));
        // Keeps the logo's aspect ratio at a height of 120: a 480 by 240 texture gives a width of
        // 240.
        float logoWidth = logo.getWidth() / logo.getHeight() * 120;

        Table table = new Table();
        table.setWidth(310);
        table.top().padTop(12).padBottom(16);
        table.add(logo).width(logoWidth).height(120).padBottom(4).row();
        addMenuItems(table);

        Image overlay = new Image(assets.get("image/ui/menu_overlay.png", Texture.class));
        Stack stack = new Stack();
        stack.add(new Image(assets.get("image/ui/menu.png", Texture.class)));
        stack.add(overlay);
        stack.add(table);

        menuStack = new Stack();
        menuStack.setFillParent(true);
        menuStack.add(new CachedIconStack(assets, gameSession, assetCache));
        menuStack.add(new Container<>(stack).align(Align.top));

        mainStage.addActor(menuStack);

        // The overlay starts invisible and loops forever: it stays hidden for 10 seconds, fades in
        // over half a second, then fades out over half a second.
        overlay.getColor().a = 0f;
        overlay.addAction(Actions.forever(Actions.sequence(Actions.delay(10), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f))));
    }

    protected abstract void addMenuItems(Table table);
}
