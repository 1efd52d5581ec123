/*
 * Base table for every tooltip in this package. refresh pulls fresh data from the loader, clears
 * the old rows, calls the subclass's populate to add new rows through the add helpers, packs the
 * table and then fires the callback. All rows use a two-column layout of key and value, or a
 * single cell that spans both columns. minWidth sets that width, and every cell has a minimum
 * height of 34 set in the constructor.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.ui.LabelHelper;
import game.UserSettings;

import java.util.concurrent.Callable;

public abstract class DetailsTable<T> extends Table {

    protected final Assets uiContext;
    protected final UserSettings localizer;
    /**
     * Called again on every refresh, so each time a tooltip opens it shows current data rather
     * than a snapshot taken when it was built.
     */
    private final Callable<T> loader;
    /**
     * Width shared by the full-width rows and the split rows; 302 by default, wider in subclasses
     * that pass their own value.
     */
    private final float minWidth;

    DetailsTable(Assets uiContext, UserSettings localizer, Callable<T> loader) {
        this(uiContext, localizer, loader, 302);
    }

    /**
     * Any exception from the loader is turned into null, and refresh treats null as "nothing to
     * show".
     */
    private T load() {
        try {
            return loader.call();
        } catch (Exception ignored) {
            return null;
        }
    }

    void addFullRow(Actor actor) {
        add(actor).growX().colspan(2).minWidth(minWidth).row();
    }

    /**
     * The value cell's preferred width is what is left of minWidth after the key, so with minWidth
     * 302 and a key 80 wide the value asks for 222. This uses the key's width at the moment the
     * row is added.
     */
    void addPair(Actor key, Actor value) {
        add(key).left().padRight(4);
        add(value).right().fillX().prefWidth(minWidth - key.getWidth()).row();
    }

    void addLabelRow(Actor key, Label value) {
        addPair(key, LabelHelper.wrapLabelAligned(value, Align.right));
    }

    void addWideLabel(Label label) {
        add(LabelHelper.wrapLabel(label)).growX().colspan(2).minWidth(minWidth).row();
    }

    /**
     * Passing a height overrides the default 34-unit minimum for this one cell; a height of 0 lets
     * a header row shrink below the usual row height.
     */
    void addWideLabelWithHeight(Label label, float height) {
        add(LabelHelper.wrapLabel(label)).growX().colspan(2).minWidth(minWidth).minHeight(height).row();
    }

    /**
     * The order matters: pack must run after populate so the table knows its final size, and
     * before the callback so the popup can place the table using that size.
     */
    protected void apply(T data, PackCallback callback) {
        populate(data);
        pack();
        callback.onComplete();
    }

    /**
     * If loading fails or returns null, the table is left untouched and the callback is never
     * called, so the previous rows stay and no popup is signalled.
     */
    public void refresh(PackCallback callback) {
        T data = load();
        if (data == null) {
            return;
        }
        clearChildren();
        apply(data, callback);
    }

    abstract void populate(T data);

    DetailsTable(Assets uiContext, UserSettings localizer, Callable<T> loader, float minWidth) {
        super(uiContext.getSkin());
        this.uiContext = uiContext;
        this.localizer = localizer;
        this.loader = loader;
        this.minWidth = minWidth;
        setBackground("tooltip");
        pad(8);
        setName("detailsTable");
        // Every cell gets a 34-unit minimum height unless a row sets its own, which keeps single
        // text rows and icon rows the same height.
        defaults().minHeight(34);
    }

    public interface PackCallback {
        void onComplete();
    }
}
