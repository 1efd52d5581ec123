/*
 * Builds a card widget as a scene2d Stack of three layers: the card background in a 192x256 cell,
 * the drawing pinned near the top, and the translated name near the bottom. The drawing and title
 * tables fill the parent, so they lie over the background. Each part gets a name so callers can
 * find it in the stack.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.ui.LabelHelper;

import game.UserSettings;

import game.character.CharacterProto;

public class CardFactory {

    /**
     * @param drawingTexture may be null, an empty image is used then
     */
    public static Stack createCard(CharacterProto.CardData card, Texture cardTexture, Texture drawingTexture,
                                   Assets skinProvider, UserSettings localizer) {
        Image cardImage = new Image(cardTexture);
        cardImage.setName("cardImage");

        Table cardTable = new Table();
        cardTable.add(cardImage).size(192, 256);

        // A null drawing gets an empty Image, so the drawing layer keeps the same layout.
        Image drawingImage = drawingTexture != null ? new Image(drawingTexture) : new Image();

        drawingImage.setName("drawingImage");

        Table drawingTable = new Table();
        drawingTable.setFillParent(true);
        // The drawing sits 23 pixels below the top, and the empty growing cell below takes the
        // leftover height so the drawing stays up there.
        drawingTable.add(drawingImage).top().size(192, 160).padTop(23).row();
        drawingTable.add().grow();

        Skin skin = skinProvider.getSkin();
        String title = localizer.getLanguage().translate(card.getName());
        // Titles longer than 18 characters, e.g. 19, use the "small" style to fit the 192-pixel
        // width; 18 or fewer use "default".
        String titleStyle = title.length() > 18 ? "small" : "default";

        Label titleLabel = new Label(title, skin, titleStyle);
        titleLabel.setName("nameLabel");
        titleLabel.setColor(Color.BLACK);

        Table titleTable = new Table();
        titleTable.setFillParent(true);
        // The empty cell padded by 190 pushes the title below the drawing area.
        titleTable.add().padTop(190).row();
        titleTable.add(LabelHelper.wrapLabel(titleLabel)).prefWidth(192).expandY().row();
        titleTable.add().padBottom(8).row();

        // Stack order is draw order: the background is drawn first and the title last, on top.
        return new Stack(cardTable, drawingTable, titleTable);
    }

}
