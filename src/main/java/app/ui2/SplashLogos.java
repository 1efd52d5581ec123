/*
 * Builds the splash screen content: a publisher logo with its name under it, and below that a
 * "Powered by:" caption over the libGDX logo, stacked with 4 units between them.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.ui.SpacedVerticalGroup;

public class SplashLogos {

    public static Actor createSplashContent(Assets assets) {
        return new SpacedVerticalGroup()
                .setSpacing(4f)
                .addItem(createPublisherLogo(assets))
                .addItem(createEngineLogo(assets));
    }

    private static Actor createPublisherLogo(Assets assets) {
        Image logo = new Image(assets.get("image/ui/company_logo.png", Texture.class));
        Label name = new Label("Example Studio", assets.getSkin(), "small");
        Table container = new Table();
        // The logo sits on its own row above the name.
        container.add(logo).row();
        container.add(name);
        return container;
    }

    private static Actor createEngineLogo(Assets assets) {
        Image logo = new Image(assets.get("image/ui/libgdx_logo.png", Texture.class));
        Label label = new Label("Powered by:", assets.getSkin(), "small");
        Table container = new Table();
        // The caption sits on its own row above the engine logo.
        container.add(label).row();
        container.add(logo);
        return container;
    }
}
