/*
 * Builds the widgets of one hotkey slot from a binding entry: a tintable background inside a glow
 * frame, an icon, an upgrade table with text and key labels, and a radial progress view. init must
 * be called once before anything else; it creates the parts in a fixed order and then sizes them
 * through refreshLayout. The parts are exposed as separate tables rather than one actor, so a
 * container can layer the same slot's pieces in different stacks. The background tint depends on
 * two inputs: a pressed flag set from outside and the click listener's own press state.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.assets.Assets;
import app.game2.AttackSettings.BindingEntry;
import app.state2.SessionData;
import app.ui.ActionUtils;
import app.ui.CountdownAction;
import app.ui.Glowable;
import app.ui.TextureFrameView;

import game.ActorColors;
import game.AttributeTables;
import game.ItemViews;
import game.Palette;

import app.assets.AssetRepository;

public class SkillSlotView {

    static final Color dimColor = new Color(1, 1, 1, 0.6f);
    static final Color redColor = Color.RED;
    static final Color shadowColor = new Color(0, 0, 0, 0.7f);
    /**
     * The same object as redColor; isHighlighted compares the icon's colour with it by value.
     */
    private static final Color highlightColor = redColor;

    /**
     * setModel only replaces this reference. refreshLayout reads the new entry's size on its next
     * call, while the icon and labels keep what init built from the earlier entry.
     */
    private BindingEntry model;
    private ClickListener clickListener;
    private boolean pressed;

    private Table backgroundTable;
    private Table cooldownTable;
    private Glowable<Image> frame;
    private Image background;
    private Image icon;
    private Label textLabel;
    private Label keyLabel;
    private TextureFrameView progress;
    private Table keyTable;
    private Table labelTable;

    public SkillSlotView(BindingEntry model) {
        this.model = model;
    }

    /**
     * The outside pressed flag takes priority and paints the background red; otherwise the
     * listener's press state chooses between the pressed colour and the dim colour.
     */
    private void updateColor() {
        if (pressed)
            background.setColor(redColor);
        else
            background.setColor(clickListener.isPressed() ? Palette.PRESSED : dimColor);
    }

    /**
     * Each wrapper places a widget in one corner of an expanding cell with small fixed paddings,
     * so tables stacked in the same Stack fill the slot and show their contents in different
     * corners.
     */
    private Table wrapBottomRight(Actor widget) {
        Table wrapper = new Table();
        wrapper.add(widget).expand().bottom().right().padBottom(3).padRight(8);
        return wrapper;
    }

    private Table wrapTopLeft(Actor widget) {
        Table wrapper = new Table();
        wrapper.add(widget).expand().top().left().padLeft(8).padTop(2);
        return wrapper;
    }

    private Table wrapTopRight(Actor widget) {
        Table wrapper = new Table();
        wrapper.add(widget).expand().top().right().padTop(6).padRight(8);
        return wrapper;
    }

    /**
     * The cell size is read once, when the child is added; later changes to the child's preferred
     * size do not resize the cell.
     */
    private void addSizedContainer(Table table, Container<?> container) {
        table.add(container)
                .width(container.getPrefWidth())
                .height(container.getPrefHeight());
    }

    private void addSizedWidget(Table table, Widget widget) {
        table.add(widget)
                .width(widget.getPrefWidth())
                .height(widget.getPrefHeight());
    }

    private void initBackground(Assets assets) {
        background = new Image();
        frame = new Glowable<>(assets);
        backgroundTable = new Table();

        clickListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // super.touchDown runs first, so isPressed already reflects this touch when
                // updateColor reads it.
                boolean result = super.touchDown(event, x, y, pointer, button);
                if (!result) return false;
                updateColor();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                updateColor();
            }
        };
        background.addListener(clickListener);
        frame.setActor(background);
        // Sets the starting dim tint before any touch has happened.
        updateColor();
    }

    private void initProgress(Assets assets) {
        // The texture is looked up by path in the asset store and cast to Texture; the view stays
        // hidden until showProgress runs.
        progress = new TextureFrameView((Texture) assets.get("image/ui/radial_progress.png"));
        progress.setVisible(false);
        progress.setColor(shadowColor);
        // keyTable starts empty; refreshLayout puts the progress view into it.
        keyTable = new Table();
        keyTable.setTouchable(Touchable.disabled);
    }

    private void initIcon(SessionData sessionData) {
        // The first id found wins, checked in the order pet, spell, mount, item. Each setter reads
        // a different repository from the session data.
        if (model.hasPetId()) setIconFromAtlas(sessionData.getTwentyFifth());
        else if (model.hasSpellId()) setIconTexture(sessionData.getTwentySeventh());
        else if (model.hasMountId()) setIconFromPack(sessionData.getEighteenth());
        else if (model.hasItemId()) setIconRegion(sessionData.getThirteenth());

        cooldownTable = new Table();
        cooldownTable.setTouchable(Touchable.disabled);
        // The icon becomes cooldownTable's only cell, which refreshLayout later resizes.
        addSizedWidget(cooldownTable, icon);
    }

    private void setIconTexture(AssetRepository inventory) {
        icon = new Image(inventory.getRegion(model.getSpellId()));
    }

    /**
     * Items and mounts use the default frame of an animation, while pets and spells use a region
     * directly.
     */
    private void setIconRegion(AssetRepository inventory) {
        TextureRegion frame = ItemViews.defaultFrame(inventory.getAnimation(model.getItemId()));
        icon = new Image(frame);
    }

    private void setIconFromPack(AssetRepository inventory) {
        TextureRegion frame = ItemViews.defaultFrame(inventory.getAnimation(model.getMountId()));
        icon = new Image(frame);
    }

    private void setIconFromAtlas(AssetRepository inventory) {
        TextureRegion frame = inventory.getRegion(model.getPetId());
        icon = new Image(frame);
    }

    private void initLabels(Assets assets) {
        Skin skin = assets.getSkin();

        // The three corner-wrapped tables overlap in one Stack: the upgrade table at top-right,
        // the text at bottom-right and the key at top-left.
        Stack stack = new Stack();
        stack.add(wrapTopRight(AttributeTables.createUpgradeTable(model, skin)));

        textLabel = new Label("", skin, "small");
        textLabel.setName("textLabel");
        stack.add(wrapBottomRight(textLabel));

        keyLabel = ActorColors.setYellow(new Label("", skin, "small"));
        keyLabel.setName("keyLabel");
        stack.add(wrapTopLeft(keyLabel));

        // keyLabel must already exist at this point, because setKeyText writes to it.
        setKeyText(model.getKeyboardKey());

        labelTable = new Table();
        labelTable.setTouchable(Touchable.disabled);
        labelTable.add(stack);
    }

    public void setModel(BindingEntry model) {
        this.model = model;
    }

    public void setKeyText(String text) {
        // Shortens key names, so "Numpad5" is shown as "Num5".
        keyLabel.setText(text.replace("Numpad", "Num"));
    }

    public void setText(String text) {
        textLabel.setText(text);
    }

    /**
     * The four parts can live in different parent stacks, so each one is toggled separately.
     */
    public void setAllVisible(boolean value) {
        backgroundTable.setVisible(value);
        cooldownTable.setVisible(value);
        labelTable.setVisible(value);
        keyTable.setVisible(value);
    }

    /**
     * Uses the model's size to pick a skin region and then resizes each part. The background packs
     * to the region, the progress cell matches the region's pixel size, and the icon cell is the
     * icon region scaled; for example, a 32x32 region at scale 1.5 gives 48x48. The label cell
     * takes the slot size. The icon drawable is cast to TextureRegionDrawable, and the first cells
     * of cooldownTable and labelTable must already exist from init.
     */
    public void refreshLayout(Assets assets) {
        TextureRegion slotStyle = assets.getSkin().getRegion(HotkeySlotStyles.getSlotStyle(model.getSize()));

        background.setDrawable(new TextureRegionDrawable(slotStyle));
        background.pack();
        // Clearing before adding keeps repeated calls from piling up extra cells.
        backgroundTable.clearChildren();
        addSizedContainer(backgroundTable, frame);

        keyTable.clearChildren();
        keyTable.add(progress)
                .height(slotStyle.getRegionHeight())
                .width(slotStyle.getRegionWidth());

        TextureRegionDrawable region = (TextureRegionDrawable) icon.getDrawable();
        float slotScale = HotkeySlotStyles.getSlotScale(model.getSize());
        cooldownTable.getCells().first()
                .size(region.getRegion().getRegionWidth() * slotScale,
                        region.getRegion().getRegionHeight() * slotScale);
        cooldownTable.invalidateHierarchy();
        labelTable.getCells().first().size(HotkeySlotStyles.getSlotSize(model.getSize()));
    }

    /**
     * Two actions run side by side on the background. A colour fade from yellow to dim ends with
     * updateColor, which restores the real tint, and a shake ends with a layout refresh after the
     * movement.
     */
    public void playFlash() {
        Action fade = ActionUtils.fadeBetween(Color.YELLOW, dimColor, 0.4f);
        background.addAction(Actions.sequence(fade, Actions.run(this::updateColor)));

        Action shake = ActionUtils.shake(0.4f, 3, 2f);
        Action layoutFix = Actions.run(background::invalidateHierarchy);
        background.addAction(Actions.sequence(shake, layoutFix));
    }

    public void init(Assets assets, SessionData sessionData) {
        initBackground(assets);
        initIcon(sessionData);
        initLabels(assets);
        initProgress(assets);
        refreshLayout(assets);
    }

    public Glowable<Image> getFrame() {
        return frame;
    }

    public Image getBackgroundImage() {
        return background;
    }

    public Table getBackgroundTable() {
        return backgroundTable;
    }

    public Table getKeyTable() {
        return keyTable;
    }

    public BindingEntry getModel() {
        return model;
    }

    public Image getIcon() {
        return icon;
    }

    public Table getCooldownTable() {
        return cooldownTable;
    }

    public Table getLabelTable() {
        return labelTable;
    }

    public boolean isHighlighted() {
        // Compares by value, so it reports the state last set through setHighlight unless
        // something else colours the icon red.
        return icon.getColor().equals(highlightColor);
    }

    public void showProgress(float duration, float value) {
        progress.setVisible(true);
        // Clearing first stops any running countdown and its pending hide, so the new countdown
        // starts fresh; the view hides itself once the countdown ends.
        progress.clearActions();
        CountdownAction progressUpdater = new CountdownAction(duration, value);
        progress.addAction(Actions.sequence(progressUpdater, Actions.visible(false)));
    }

    public void setHighlight(boolean highlighted) {
        icon.setColor(highlighted ? highlightColor : Color.WHITE);
    }

    /**
     * true forces the background red whatever the touch state is, until it is set back to false.
     */
    public void setPressed(boolean value) {
        pressed = value;
        updateColor();
    }
}
