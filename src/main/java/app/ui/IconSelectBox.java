/*
 * A select box whose closed display and dropdown rows both show an icon beside the item text. The
 * dropdown comes from a custom scroll pane that creates an IconList, so the icons, icon width and
 * item text rules live in that list. The box reads them back by casting getList. The closed box
 * draws only the selected item's icon, with the same slot and centring rules as the list rows, and
 * then its label.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class IconSelectBox<T> extends SelectBox<T> {
    private final Color tint = new Color();

    public IconSelectBox(Skin skin) {
        super(skin);
    }

    private GlyphLayout drawLabel(Batch batch, BitmapFont font, T item, float x, float y, float width) {
        // Compute the icon size
        var icon = getSelectedIcon();
        var iconList = getIconList();
        float iconWidth = iconList.getIconWidth() > 0 ? iconList.getIconWidth() : icon.getWidth();
        // This follows the same slot rule as the list rows: the override width or the icon's own
        // width, plus an 8 px gap when that width is non-zero.
        iconWidth = iconWidth == 0 ? 0 : iconWidth + 8;
        x += iconWidth;
        width -= iconWidth;
        String str = toString(item);
        return font.draw(batch, str, x, y, 0, str.length(), width, Align.left, false, "...");
    }

    private void drawIcon(Batch batch, float x, float y, float alpha) {
        var icon = getSelectedIcon();
        var iconList = getIconList();
        float w = iconList.getIconWidth() > 0 ? iconList.getIconWidth() : icon.getPrefWidth();
        float h = iconList.getIconWidth() > 0 ? iconList.getIconWidth() : icon.getPrefHeight();
        float xOffset = (w - icon.getPrefWidth()) / 2;
        float yOffset = (h - icon.getPrefHeight()) / 2;
        icon.validate();
        // Unlike the list rows, the icon here keeps its preferred size and is not clipped to the
        // item height.
        icon.setPosition(x + xOffset,
                y - icon.getPrefHeight() + 7 - yOffset);
        icon.setSize(icon.getPrefWidth(), icon.getPrefHeight());
        icon.draw(batch, alpha);
    }

    private IconList<T> getIconList() {
        // The cast holds because newScrollPane installs an IconScrollPane, whose newList returns
        // an IconList.
        return (IconList<T>)getList();
    }

    private WidgetGroup getSelectedIcon() {
        int index = getSelectedIndex();
        // The selected index is used directly as an index into the icon array, so the icons must
        // line up with the items and a selection must exist.
        return getIconList().getIcons().get(index);
    }

    public void act(float delta) {
        super.act(delta);
        // While the dropdown is closed, its list is off the stage and nothing acts the icons, so
        // the selected icon is acted here. While the dropdown is open, IconList.act covers it,
        // which avoids acting it twice.
        if (!getScrollPane().hasParent()) getSelectedIcon().act(delta);
    }

    @Override
    protected GlyphLayout drawItem(Batch batch, BitmapFont font, T item,
                                   float x, float y, float width) {
        // The batch colour is saved here and restored afterwards because icon.draw may tint the
        // batch.
        tint.set(batch.getColor());
        drawIcon(batch, x, y, batch.getColor().a);
        var layout = drawLabel(batch, font, item, x, y, width);
        batch.setColor(tint);
        return layout;
    }

    public void setIcons(Array<WidgetGroup> icons) {
        getIconList().setIcons(icons);
    }

    public void setIconWidth(int width) {
        getIconList().setIconWidth(width);
    }

    protected SelectBoxScrollPane<T> newScrollPane() {
        return new IconScrollPane<T>(this);
    }

    /**
     * The dropdown rows delegate their text to this method, so overriding it in a subclass changes
     * the text of both the closed box and the list rows.
     */
    protected String toString(T obj) {
        return super.toString(obj);
    }

    private static final class IconScrollPane<T> extends SelectBoxScrollPane<T> {
        private final IconSelectBox<T> selectBox;

        public IconScrollPane(IconSelectBox<T> selectBox) {
            super(selectBox);
            this.selectBox = selectBox;
        }

        @Override
        protected List<T> newList() {
            // The anonymous IconList takes its style from the box and routes each item's text
            // through the box's toString.
            return new IconList<>(getSelectBox().getStyle().listStyle) {
                @Override public String toString(T obj) {
                    return selectBox.toString(obj);
                }
            };
        }
    }
}
