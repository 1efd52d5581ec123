/*
 * Shows the first queued session announcement as a colour-tagged, typed-out headline, then lists
 * its icon-and-text entries once the headline finishes typing. updateAnnouncement is meant to be
 * called repeatedly: each call fades a dark contrast layer toward its target, reapplies the
 * centring layout, and rebuilds the text only when a different announcement object reaches the
 * front of the queue. createContent must run first, because it creates the label, container,
 * tables and spacer cell that the other methods use.
 */
package game.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingAdapter;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.state2.AppContext;
import dialog.DialogManager;
import app.effects.Announcement;
import app.effects.IconLabel;
import game.ActorColors;
import game.Formatter;
import game.Language;
import game.UserSettings;
import app.hud.TouchUtil;
import app.assets.AssetRepository;
import app.stage.GameSession;
import app.ui.AnimatedImage;
import app.ui.OutlinedLabel;

public class AnnouncementView extends OverlayPanel {

    /**
     * Sentinel used when the backlog is empty; it is compared by reference, so it also stands for
     * "nothing to show" in updateFade.
     */
    private static final Announcement EMPTY = new Announcement("");

    private OutlinedLabel label;
    private Container<Actor> labelContainer;
    private Table contrastTable;
    private Table contentTable;
    private Cell<?> spacerCell;

    private Announcement announcement;

    public AnnouncementView(GameSession state, Stage stage, Stage overlayStage, Assets assets,
                            AppContext config, UserSettings settings, DialogManager dialogs) {
        super(state, stage, overlayStage, assets, config, settings, dialogs);
    }

    /**
     * A part with its own region wins. Otherwise Skin.getRegions looks for numbered frames under
     * the part's text and returns null when there are none, which falls back to a single static
     * region of that name.
     */
    private Actor createIcon(IconLabel.IconPart entry) {
        if (entry.getRegion() != null) {
            return new Image(entry.getRegion());
        }

        Skin skin = assets.getSkin();
        Array<TextureRegion> animation = skin.getRegions(entry.getText());
        if (animation == null) {
            return new Image(skin.getRegion(entry.getText()));
        }
        return new AnimatedImage(animation);
    }

    /**
     * Each part sits in its own Table inside a Stack, so all parts of one entry are drawn on top
     * of each other and each is capped at 34 units.
     */
    private Stack createIcons(IconLabel label) {
        Stack stack = new Stack();
        for (IconLabel.IconPart part : label.getParts()) {
            Table table = new Table();
            table.add(createIcon(part)).maxSize(34);
            stack.add(table);
        }
        return stack;
    }

    /**
     * Without a kind the name is shown as is; with one, the name is treated as a format pattern
     * that receives the translated kind.
     */
    private String formatLineText(IconLabel lineLabel) {
        if (lineLabel.getKind() == null) return lineLabel.getName();
        Language language = config.getLanguage();
        return Formatter.format(lineLabel.getName(), language.translate(lineLabel.getKind()));
    }

    /**
     * Runs from the headline's typing-end callback and builds one row per entry, with the icon
     * stack on the left and the label on the right.
     */
    private Actor buildLines() {
        Table table = new Table();
        TouchUtil.disableTouch(table);

        AssetRepository graphics = settings.getData().getNinth();
        Font font = EmojiNames.load(assets, graphics).getLineFont();

        for (IconLabel entry : announcement.getEntries()) {
            table.add(createIcons(entry)).padRight(4);

            OutlinedLabel label = new OutlinedLabel(font, stage);
            label.setName("lineLabel");
            label.setText("{FAST}{COLOR=#ffffffff}{SLIDE}" + formatLineText(entry));
            table.add(label).left().row();
        }
        // The empty growing row takes the leftover height so the entry rows stay packed at the
        // top.
        table.add().growY().row();
        return table;
    }

    /**
     * Reports are tinted red and every other category yellow.
     */
    private String colorTag() {
        if (announcement.getCategory() == Announcement.AnnouncementType.REPORT) {
            return Formatter.format("{COLOR=#%s}", ActorColors.RED.toString());
        }
        return Formatter.format("{COLOR=#%s}", ActorColors.YELLOW.toString());
    }

    /**
     * Reports get no typing-effect tag, storyline stages fade in, and everything else eases in.
     */
    private String speedTag() {
        if (announcement.getCategory() == Announcement.AnnouncementType.REPORT) {
            return "";
        }
        if (announcement.getCategory() == Announcement.AnnouncementType.STORYLINE_STAGE) {
            return "{FADE}";
        }
        return "{EASE}";
    }

    private void refreshText() {
        String value = announcement.getLabel(config.getLanguage());
        String color = colorTag();
        String typeSpeed = speedTag();
        label.setText(color + typeSpeed + value);
        // Swapping in a blank Actor clears the previous announcement's lines until the new
        // headline finishes typing and buildLines fills the container again.
        labelContainer.setActor(new Actor());
    }

    /**
     * Alpha moves one unit per second toward 0.35 or 0, clamped to that range. At 60 frames a
     * second (delta about 0.0167), going from 0 to 0.35 takes about 21 frames.
     */
    private void updateFade() {
        float delta = Gdx.graphics.getDeltaTime();
        boolean shouldShow = announcement != EMPTY && state.getCurrent() != null && config.isAnnouncementsContrastEnabled();
        float direction;
        if (shouldShow) {
            direction = 1;
        } else {
            direction = -1;
        }
        Color color = contrastTable.getColor();
        float alpha = color.a + direction * delta;
        alpha = MathUtils.clamp(alpha, 0, 0.35f);
        color.a = alpha;
    }

    @Override
    protected Actor createContent() {
        AssetRepository graphics = settings.getData().getNinth();
        Font font = EmojiNames.load(assets, graphics).getAnnouncementFont();

        // The label is at least 800 wide even when the stage is narrower.
        float width = Math.max(800, stage.getWidth());
        label = new OutlinedLabel(font, stage, width);
        TouchUtil.disableTouch(label);
        label.setName("announcementLabel");

        labelContainer = new Container<>();
        labelContainer.fill();

        label.getMainLabel().setTypingListener(new TypingAdapter() {
            @Override
            public void end() {
                labelContainer.setActor(buildLines());
            }
        });

        contrastTable = new Table(assets.getSkin());
        contrastTable.setName("contrastTable");
        // Starts fully transparent, and only updateFade raises its alpha.
        contrastTable.setColor(0, 0, 0, 0);
        contrastTable.setBackground("shape");
        contentTable = new Table(assets.getSkin());
        contentTable.setName("mainTable");
        contentTable.add(label).row();
        contentTable.add(labelContainer).padTop(4).minHeight(136).top();
        spacerCell = contentTable.add();
        // Stack order draws the contrast background beneath the text.
        return new Stack(contrastTable, contentTable);
    }

    public void updateAnnouncement() {
        Array<Announcement> backlog = session.getAnnouncements();
        Announcement newAnnouncement;
        if (backlog.isEmpty()) {
            newAnnouncement = EMPTY;
        } else {
            newAnnouncement = backlog.first();
        }
        // The fade runs on every call, even when the announcement is unchanged, so it keeps
        // animating frame by frame.
        updateFade();

        boolean isReport = config.isCentralizeAnnouncements();
        // When centring is enabled, the spacer cell takes spare vertical space and the table gets
        // 48 units of top padding. Otherwise both are reset to zero.
        spacerCell.expand(0, isReport ? 1 : 0);
        contentTable.padTop(isReport ? 48 : 0);

        // A reference comparison, so only a different object at the head of the queue restarts the
        // typing. Passing EMPTY again after it is already shown does nothing.
        if (announcement == newAnnouncement) return;
        announcement = newAnnouncement;
        refreshText();
    }

}
