package app.ui;

import java.lang.reflect.Field;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * A list whose rows start with a set of images, drawn left to right, then the text. Like IconList,
 * icons and colours are indexed like the items, and a missing or null entry means none.
 */
public class SelectList<T> extends List<T> {
    private Array<Array<Image>> iconSets = new Array<>();
    private Array<Color> iconColors = new Array<>();
    private Array<Color> colors = new Array<>();
    /**
     * 0 uses each icon's own size.
     */
    private int iconWidth, iconHeight;
    /**
     * 0 keeps the height List computes from the font.
     */
    private float itemHeight;
    private String truncateText = "...";
    private final Color savedFontColor = new Color(), savedBatchColor = new Color();

    public SelectList(Skin skin) {
        super(skin);
    }

    public SelectList(Skin skin, String styleName) {
        super(skin, styleName);
    }

    /**
     * One image per row.
     */
    public void setIcons(Array<Image> icons) {
        Array<Array<Image>> sets = new Array<>();
        for (Image icon : icons) {
            sets.add(icon == null ? null : Array.with(icon));
        }
        setIconSets(sets);
    }

    /**
     * Several images per row.
     */
    public void setIconSets(Array<Array<Image>> iconSets) {
        this.iconSets = iconSets;
    }

    public void setIconColors(Array<Color> iconColors) {
        this.iconColors = iconColors;
    }

    /**
     * Text colours; the selected row keeps the style's font colour.
     */
    public void setColors(Array<Color> colors) {
        this.colors = colors;
    }

    public void setIconSize(int size) {
        iconWidth = size;
        iconHeight = size;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setItemHeight(float itemHeight) {
        this.itemHeight = itemHeight;
        invalidateHierarchy();
    }

    /**
     * Replaces the "..." that ends text too long for its row.
     */
    public void setTruncateText(String truncateText) {
        this.truncateText = truncateText;
    }

    @Override
    public void layout() {
        super.layout();
        if (itemHeight <= 0) return;
        // List keeps its row height in a package field that it computes from the font; a fixed
        // height overrides it after every layout.
        try {
            Field field = List.class.getDeclaredField("itemHeight");
            field.setAccessible(true);
            field.setFloat(this, itemHeight);
        } catch (ReflectiveOperationException e) {
            throw new GdxRuntimeException(e);
        }
    }

    @Override
    public float getPrefHeight() {
        float height = super.getPrefHeight();
        if (itemHeight <= 0) return height;
        Drawable background = getStyle().background;
        float padding = background == null ? 0 : background.getTopHeight() + background.getBottomHeight();
        return getItems().size * itemHeight + padding;
    }

    /**
     * Icons are not children of the list, so they are acted here to keep them animating.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        for (Array<Image> set : iconSets) {
            if (set == null) continue;
            for (Image icon : set) icon.act(delta);
        }
    }

    /**
     * Draws the row's icons from x and returns the width they take, with an 8 gap before the text
     * when there is at least one icon.
     */
    private float drawIcons(Batch batch, BitmapFont font, int index, float x, float y, float alpha) {
        Array<Image> set = index < iconSets.size ? iconSets.get(index) : null;
        if (set == null || set.isEmpty()) return 0;
        Color tint = index < iconColors.size ? iconColors.get(index) : null;
        float start = x;
        for (Image icon : set) {
            float w = iconWidth > 0 ? iconWidth : icon.getPrefWidth();
            // Capped by the row height, so a large icon cannot spill into other rows.
            float h = Math.min(getItemHeight(), iconHeight > 0 ? iconHeight : icon.getPrefHeight());
            if (tint != null) icon.setColor(tint);
            icon.setSize(w, h);
            // Centred on the text line, which hangs below y.
            icon.setPosition(x, y - font.getCapHeight() / 2 - h / 2);
            icon.draw(batch, alpha);
            x += w;
        }
        return x - start + 8;
    }

    @Override
    protected GlyphLayout drawItem(Batch batch, BitmapFont font, int index, T item,
                                   float x, float y, float width) {
        savedFontColor.set(font.getColor());
        savedBatchColor.set(batch.getColor());
        float alpha = font.getColor().a;

        float iconsWidth = drawIcons(batch, font, index, x, y, alpha);
        Color c = index < colors.size ? colors.get(index) : null;
        if (c != null && index != getSelectedIndex()) font.setColor(c.r, c.g, c.b, c.a * alpha);

        String str = toString(item);
        GlyphLayout layout = font.draw(batch, str, x + iconsWidth, y, 0, str.length(), width - iconsWidth,
            Align.left, false, truncateText);

        font.setColor(savedFontColor);
        batch.setColor(savedBatchColor);
        return layout;
    }
}
