/*
 * Wraps the context's main, HUD and menu viewports each in a new scene2d Stage when constructed,
 * then returns those same three stages on every call.
 */
package app.display;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.context.ScreenContext;

/**
 * Builds a screen's three stages on the viewports of its context. The screen disposes them.
 */
public class ScreenInputFactory implements StageSet {
    private final Stage mainStage;
    private final Stage hudStage;
    private final Stage menuStage;

    /**
     * Each stage uses the viewport passed here for drawing and for mapping input.
     */
    public ScreenInputFactory(ScreenContext context) {
        mainStage = new Stage(context.getViewport());
        hudStage = new Stage(context.getHudViewport());
        menuStage = new Stage(context.getMenuViewport());
    }

    @Override
    public Stage getMainStage() {
        return mainStage;
    }

    @Override
    public Stage getHudStage() {
        return hudStage;
    }

    @Override
    public Stage getMenuStage() {
        return menuStage;
    }
}
