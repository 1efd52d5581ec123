/*
 * A list widget that draws an optional icon actor and a per-row text colour in front of each
 * item's label. Icons and colours are separate arrays indexed by row; a row past the end of either
 * array gets no icon or keeps the list's font colour. For each row, drawItem saves the font and
 * batch colours, draws the icon, tints the text, draws the label shifted right by the icon slot,
 * and restores both colours before the next row. The icons are drawn by hand and are not children
 * of the list, so act forwards time to them to keep their actions running.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class IconList<T> extends List<T> {
    private Array<WidgetGroup> icons = new Array<>();
    private Array<Color> colors = new Array<>();
    /**
     * When positive, this forces a square icon slot of this size instead of each icon's own size.
     */
    private int iconWidth;  // optional override
    private final Color savedFontColor = new Color(), savedBatchColor = new Color();

    public IconList(Skin skin) {
        super(skin);
    }

    public IconList(ListStyle style) {
        super(style);
    }

    private GlyphLayout drawLabel(Batch batch, BitmapFont font, int index, T item, float x, float y, float width) {
        var icon = index >= icons.size ? null : icons.get(index);
        float iconWidth = this.iconWidth > 0 ? this.iconWidth : (icon == null ? 0 : icon.getWidth());
        // A non-zero slot gets an 8 px gap. A 24 px icon moves the text 32 px right and narrows it
        // by 32, while a row with no icon keeps the label at x.
        iconWidth = iconWidth == 0 ? 0 : (iconWidth + 8);
        x += iconWidth;
        width -= iconWidth;
        String str = toString(item);
        return font.draw(batch, str, x, y, 0, str.length(), width, Align.left, false, "...");
    }

    private void drawIcon(Batch batch, int index, float x, float y, float alpha) {
        if (index >= icons.size)
            return;

        // Center the icon in its slot
        var icon = icons.get(index);
        if (icon == null)
            return;
        float w = iconWidth > 0 ? iconWidth : icon.getPrefWidth();
        float h = iconWidth > 0 ? iconWidth : icon.getPrefHeight();
        // This centres the icon in a larger override slot; a 32 px slot holding a 24 px icon gives
        // an offset of 4 on each axis.
        float xOffset = (w - icon.getPrefWidth()) / 2;
        float yOffset = (h - icon.getPrefHeight()) / 2;
        // The size is clipped to the list width and the item height, so a tall icon cannot spill
        // into the next row.
        float iconW = Math.min(icon.getPrefWidth(), getWidth());
        float iconH = Math.min(getItemHeight(), icon.getPrefHeight());
        icon.validate();
        icon.setPosition(x + xOffset,
                y - iconH + 7 - yOffset);
        icon.setSize(iconW, iconH);
        icon.draw(batch, alpha);
    }

    private void applyColor(int index, BitmapFont font, float alpha) {
        if (index >= colors.size)
            return;
        Color c = colors.get(index);
        // White entries, compared by identity, and the selected row keep the list's own font
        // colour, so the selection style still applies. Alpha is multiplied in so that fading the
        // list also fades tinted text.
        if (c != Color.WHITE && index != getSelectedIndex())
            font.setColor(c.r, c.g, c.b, c.a * alpha);
    }

    public void act(float delta) {
        super.act(delta);
        for (var icon : icons)
            if (icon != null)
                icon.act(delta);
    }

    @Override
    protected GlyphLayout drawItem(Batch batch, BitmapFont font, int index, T item,
                                   float x, float y, float width) {
        // Copies are kept because applyColor changes the font colour and drawing the icon may
        // change the batch colour. Without restoring them, either change would leak into the next
        // row.
        savedFontColor.set(font.getColor());
        savedBatchColor.set(batch.getColor());
        float alpha = font.getColor().a;

        // draw the icon
        drawIcon(batch, index, x, y, alpha);
        applyColor(index, font, alpha);

        // draw the text
        var layout = drawLabel(batch, font, index, item, x, y, width);

        font.setColor(savedFontColor);
        batch.setColor(savedBatchColor);

        return layout;
    }

    public Array<WidgetGroup> getIcons() {
        return icons;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIcons(Array<WidgetGroup> icons) {
        this.icons = icons;
    }

    public void setColors(Array<Color> colors) {
        this.colors = colors;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }
}
