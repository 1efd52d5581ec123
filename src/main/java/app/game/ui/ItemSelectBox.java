/*
 * Dropdown of cosmetic addons that shows each entry's localized name and, for an entry with an
 * availability reason, a colored note drawn right-aligned beside it. Usability is checked against
 * the player session for both the note and the name color. The box's own font draws the note, and
 * the list's font draws the name. The NONE entry shows a localized "none" label, keeps its normal
 * color and never gets a note.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.stage.GameSession;
import game.ActorColors;
import game.AddonChecks;
import game.LocalizedText;
import game.Palette;
import game.UserSettings;
import app.proto4.CosmeticLoader.CosmeticRegistry;

public class ItemSelectBox extends SelectBox<CosmeticRegistry> {
    private final GameSession player;
    private final UserSettings settings;
    private final LocalizedText strings;
    private final BitmapFont font;

    ItemSelectBox(Assets app, GameSession player, UserSettings settings, BitmapFont font) {
        super(app.getSkin());
        this.player = player;
        this.settings = settings;
        this.strings = new LocalizedText(app, "ClothingAddon");
        this.font = font;
    }

    public ItemSelectBox(Assets app, GameSession player, UserSettings settings) {
        this(app, player, settings, app.getSkin().getFont("tiny"));
    }

    @Override
    protected GlyphLayout drawItem(Batch batch, BitmapFont font, CosmeticRegistry item, float x, float y, float width) {
        // The note is drawn first; the passed font's color is then set so that an unusable entry's
        // name draws red.
        drawLabel(batch, item, x, y, width);
        font.setColor(colorFor(font, item));
        return super.drawItem(batch, font, item, x, y, width);
    }

    private void drawLabel(Batch batch, CosmeticRegistry item, float x, float y, float width) {
        String text = itemName(item);
        if (text == null) {
            return;
        }
        this.font.setColor(statusColor(item));
        float lineHeight = this.font.getLineHeight();
        // Starts 32 units in from x and spans the rest of the width, aligned right and without
        // wrapping, raised by one line height.
        this.font.draw(batch, text, x + 32, y + lineHeight, width - 32, Align.right, false);
    }

    private Color colorFor(BitmapFont font, CosmeticRegistry item) {
        if (item.equals(Palette.NONE) || AddonChecks.isUsable(item, player)) {
            return font.getColor();
        }
        return ActorColors.RED;
    }

    private Color statusColor(CosmeticRegistry item) {
        if (!AddonChecks.isUsable(item, player)) {
            return ActorColors.RED;
        }
        // Cyan marks a usable item whose id is among the last selected addons; other usable items
        // are yellow.
        if (player.getLastSelectedAddons().containsValue(item.getId())) {
            return ActorColors.CYAN;
        }
        return ActorColors.YELLOW;
    }

    private String itemName(CosmeticRegistry item) {
        if (item.equals(Palette.NONE)) {
            return null;
        }
        // A player-dependent reason takes precedence over the static one. A null result means no
        // note is drawn.
        String reason = AddonChecks.getUnavailableReason(item, player);
        if (reason == null) {
            reason = AddonChecks.getStaticReason(item);
        }
        return reason != null ? strings.get(reason) : null;
    }

    @Override
    protected String toString(CosmeticRegistry item) {
        if (item.equals(Palette.NONE)) {
            return strings.get("none");
        }
        // Any other entry shows its name translated into the user's language.
        return settings.getLanguage().translate(item.getName());
    }
}
