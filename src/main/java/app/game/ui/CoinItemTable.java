/*
 * Shows an animated coin icon followed by a small-style label in one table row; setContents
 * replaces the icon animation and the text together.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.ui.AnimatedImage;

/**
 * Table of {@link Container}&lt;{@link AnimatedImage}&gt; for coin icon +
 * Label.
 */
public class CoinItemTable extends Table {
    /**
     * The container keeps the icon's cell, so a new AnimatedImage can be swapped in without
     * rebuilding the row.
     */
    private final Container<AnimatedImage> container;
    private final Label coinLabel;

    public CoinItemTable(Skin skin) {
        container = new Container<>();
        coinLabel = new Label("", skin, "small");
        // The name lets the label be found by name among the actors.
        coinLabel.setName("itemCoinLabel");
        // Leaves 2 units of space between the icon and the label.
        add(container).padRight(2.0F);
        add(this.coinLabel);
    }

    public void setContents(Array<TextureRegion> frames, CharSequence text) {
        // Each call creates a fresh AnimatedImage that replaces the previous one.
        container.setActor(new AnimatedImage(frames));
        coinLabel.setText(text);
    }
}
