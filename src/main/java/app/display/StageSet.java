package app.display;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The three stages of a screen, drawn HUD first, then main, then menu.
 */
public interface StageSet {
    Stage getMainStage();

    Stage getHudStage();

    Stage getMenuStage();
}
