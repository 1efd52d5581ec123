/*
 * Appends a quest's details to a table owned by the caller. In order it adds a full-width name, an
 * optional description, an optional target image, an optional progress row, gold and experience
 * rows when they are positive, a rule, and a closing note. populate() sets that order, and the
 * private helpers append cells to the shared table, each one ending its row. Rows with no data are
 * skipped, not left blank. Nothing is cleared, so calling populate twice on the same table adds a
 * second set of rows.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import data.ItemCatalog;
import database2.CharacterDb;
import game.ActorColors;
import game.Formatter;
import game.ItemViews;
import game.LocalizedText;
import game.QuestUtils;
import game.SpriteFactory;
import game.UserSettings;
import app.quest.QuestDb;

public class QuestDetailsBuilder {
    /**
     * Supplied by the caller, and populate appends below any rows it already holds.
     */
    private final Table table;
    private final Assets assets;
    private final GameSession player;
    private final AppContext dataSource;
    private final UserSettings settings;

    public QuestDetailsBuilder(Table table, Assets assets, GameSession player, AppContext dataSource,
                               UserSettings settings) {
        this.table = table;
        this.assets = assets;
        this.player = player;
        this.dataSource = dataSource;
        this.settings = settings;
    }

    /**
     * A null progress record adds nothing, and otherwise a row appears only when the progress text
     * is not empty.
     */
    private void addProgressRow(QuestDb.CardRecord card, CharacterDb.ProgressLevel.Quest pro) {
        if (pro == null) return;

        Skin d = assets.getSkin();
        LocalizedText bundle = new LocalizedText(assets, "QuestDetails");
        String labelText = QuestUtils.getProgressLabel(card, player.getPlayer().hasWeapon(), pro,
                dataSource.getSettings().getMonsters());
        if (!labelText.isEmpty()) {
            Label progressLabel = new Label(labelText, d, "small");
            progressLabel.setName("progressLabel");
            addRow(new Label(bundle.get("progress"), d, "small"), progressLabel);
        }
    }

    /**
     * Unlike addProgressRow, a null progress record is passed on here, and only an empty
     * translated description from the matched step skips the yellow full-width row.
     */
    private void addDescriptionRow(QuestDb.CardRecord card, CharacterDb.ProgressLevel.Quest pro) {
        QuestDb.CardRecord.QuestDefinition def = QuestUtils.findMatchingStep(card, pro);
        String descriptionText = settings.getLanguage().translate(def.getDescription());
        if (descriptionText.isEmpty()) {
            return;
        }
        Label descriptionLabel = ActorColors.setYellow(new Label(descriptionText, assets.getSkin(), "small"));
        descriptionLabel.setName("descriptionLabel");
        addFullRow(descriptionLabel);
    }

    /**
     * The key cell is left-aligned and expands, which pushes the value cell to the right edge, and
     * row() closes the two-column row.
     */
    private void addRow(Actor keyLabel, Actor valueLabel) {
        table.add(keyLabel).left().expandX();
        table.add(valueLabel).right().row();
    }

    /**
     * Spans both columns, grows with the table's width and prefers a width of 302, so a wrapped
     * label has a width to lay its lines out against.
     */
    private void addFullRow(Label keyLabel) {
        table.add(LabelHelper.wrapLabel(keyLabel)).growX().colspan(2).prefWidth(302f).row();
    }

    private Image monsterImage(int mi) {
        // The sheet is chosen by whether the monster is a boss, and the frame by the monster id
        // itself.
        return SpriteFactory.createSprite(dataSource.getData()
                .pick(dataSource.getSettings().getMonsters().getEntry(mi).hasBoss()), mi);
    }

    /**
     * Only item and monster quests have a target image, and any other type returns null, so
     * populate leaves out the target row.
     */
    private Image questImage(QuestDb.CardRecord card) {
        switch (card.getQuestTypeCase()) {
            case ITEM_QUEST:
                // Item quests take their frame from the item id on the sheet from getThirteenth().
                return SpriteFactory.createSprite(dataSource.getData().getThirteenth(), card.getItemQuest().getItemId());
            case MONSTER_QUEST:
                return monsterImage(card.getMonsterQuest().getMonsterId());
            default:
                return null;
        }
    }

    public void populate(QuestDb.CardRecord card, CharacterDb.ProgressLevel.Quest pro) {
        Skin d = assets.getSkin();
        LocalizedText bundle = new LocalizedText(assets, "QuestMainDetails");
        String questName = settings.getLanguage().translate(card.getName());
        Label nameLabel = new Label(questName, d);
        nameLabel.setName("nameLabel");
        addFullRow(nameLabel);
        addDescriptionRow(card, pro);

        // 预察目标
        Actor i = questImage(card);
        // The image is wrapped in its own right-expanding table so it sits at the right of the
        // value column, like the text values.
        if (i != null) {
            i.setName("targetImage");
            Table right = new Table();
            right.add(i).right().expandX();
            addRow(new Label(bundle.get("target"), d, "small"), right);
        }

        // 显示任务进度
        addProgressRow(card, pro);

        // 预估奖励
        ItemCatalog storage = dataSource.getSettings().getMonsters();
        // Experience depends on the player's level, weapon and whether global war has started,
        // while gold ignores level and war; both read the same catalog from getMonsters().
        long experience = QuestUtils.computeReward(card, player.getPlayer().getLevel(), player.getPlayer().hasWeapon(),
                player.isGlobalWarStarted(), pro, storage);
        long gold = QuestUtils.computeTotalReward(card, player.getPlayer().hasWeapon(), pro, storage);
        // Gold is added before experience, and a value of zero or less adds no row, so a quest
        // with neither reward goes straight to the rule.
        if (gold > 0) {
            Label goldLabel = new Label(Formatter.formatNumber(gold), d, "small");
            goldLabel.setName("goldLabel");
            addRow(new Image(d.getRegion("icon_gold")), goldLabel);
        }
        if (experience > 0) {
            Label experienceLabel = new Label(Formatter.formatNumber(experience), d, "small");
            experienceLabel.setName("experienceLabel");
            addRow(new Image(d.getRegion("icon_experience")), experienceLabel);
        }

        // The rule spans both columns with padding of 10 to set the closing note apart from the
        // details above it.
        table.add(new RuleWidget(d)).growX().pad(10).colspan(2).row();

        addFullRow(ActorColors.setYellow(new Label(bundle.get("fullDetails"), d, "small")));
    }
}
