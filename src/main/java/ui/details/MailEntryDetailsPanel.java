/*
 * Fills the EntityDetails base panel from a TaskRecord when its populate hook runs. It shows the
 * sender, an optional yellow comment, the receiver, a translated status and the creation time.
 * Gold and coin rows appear only for positive amounts, and an item grid only when the record has
 * steps. The creation time is formatted in the time zone of the held Clock. The public constructor
 * creates a new Clock, while the package-private one accepts a given clock.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.RequestProto.TaskRecord;
import database2.UpgradeProto.Attributes;
import game.ActorColors;
import game.Clock;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.SpriteFactory;
import game.TimeFormat;
import game.UserSettings;
import app.assets.AssetRepository;

import java.util.concurrent.Callable;

public class MailEntryDetailsPanel extends EntityDetails<TaskRecord> {

  /**
   * Used only for its time zone when the creation timestamp is formatted.
   */
  private final Clock clock;

  public MailEntryDetailsPanel(GameSession session,
                               Assets context,
                               AppContext appContext,
                               UserSettings userSettings,
                               Callable<TaskRecord> taskCallable) {
    this(session, context, appContext, userSettings, taskCallable, new Clock());
  }

  /**
   * Builds one 34 by 34 cell per step. Each cell stacks the sprite looked up by the step's level
   * in the session's asset repository, with the step's type value drawn as a number in the corner.
   * The table is right-aligned.
   */
  private Table buildItemsTable(TaskRecord taskRecord) {
    Table table = new Table();
    table.setName("itemsTable");
    AssetRepository assets = session.getData().getThirteenth();
    Skin skin = uiContext.getSkin();
    for (Attributes reward : taskRecord.getStepsList()) {
      Stack stack = new Stack();
      stack.add(SpriteFactory.createSprite(assets, reward.getLevel()));
      // The number is wrapped so it sits in the bottom right corner above the sprite rather than
      // filling the stack.
      stack.add(wrapActor(new Label(Formatter.formatNumber(reward.getType()), skin, "small")));
      table.add(stack).size(34);
    }
    return table.right();
  }

  /** Wrap with alignment to right bottom corner. */
  private Table wrapActor(Actor actor) {
    // expand lets the label move to the corner. The padding of -8 lets it hang 8 px below the
    // cell's bottom edge.
    Table table = new Table();
    table.add(actor)
        .expand()
        .bottom()
        .right()
        .padBottom(-8);
    return table;
  }

  @Override
  void populate(TaskRecord taskRecord) {
    Skin skin = uiContext.getSkin();
    LocalizedText localizedText = new LocalizedText(uiContext, "MailEntryDetails");
    EnumTranslations enumTranslations = new EnumTranslations(uiContext, "MailEntry");

    Label nameLabel = new Label(taskRecord.getName8(), skin, "small");
    nameLabel.setName("senderLabel");
    addLabelRow(new Label(localizedText.get("sender"), skin, "small"), nameLabel);
    {
      String comment = taskRecord.getComment();
      // An empty comment adds no row, so records without a message show no blank yellow line.
      if (!comment.isEmpty()) {
        Label commentLabel = ActorColors.setYellow(new Label(comment, skin, "small"));
        commentLabel.setName("messageLabel");
        addWideLabel(commentLabel);
      }
    }
    Label receiver = new Label(taskRecord.getDescription(), skin, "small");
    receiver.setName("receiverLabel");
    addLabelRow(new Label(localizedText.get("receiver"), skin, "small"), receiver);

    // The status is resolved through the "MailEntry" enum translation group.
    String statusText = enumTranslations.resolveEnumKey(taskRecord.getStatus());
    Label statusLabel = new Label(statusText, skin, "small");
    statusLabel.setName("stateLabel");
    addLabelRow(new Label(localizedText.get("state"), skin, "small"), statusLabel);

    String timestamp = TimeFormat.formatEpochSeconds(
        taskRecord.getTimestamp(), clock.getTimeZone());
    Label createdLabel = new Label(timestamp, skin, "small");
    createdLabel.setName("createdLabel");
    addLabelRow(new Label(localizedText.get("created"), skin, "small"), createdLabel);
    // The record's duration value is shown as the gold amount, next to the gold icon instead of a
    // text caption. Zero or negative values leave out the row.
    if (taskRecord.getDuration() > 0L) {
      Label goldLabel = new Label(Formatter.formatNumber(taskRecord.getDuration()), skin,
          "small");
      goldLabel.setName("goldLabel");
      addLabelRow(new Image(skin.getRegion("icon_gold")), goldLabel);
    }
    // The retry count is shown the same way as the coin amount, and only when positive.
    if (taskRecord.getRetryCount() > 0L) {
      Label coinsLabel = new Label(Formatter.formatNumber(taskRecord.getRetryCount()), skin,
          "small");
      coinsLabel.setName("coinsLabel");
      addLabelRow(new Image(skin.getRegion("icon_kakele_coins")), coinsLabel);
    }
    // The items row is a label and table pair rather than a label row.
    if (taskRecord.getStepsCount() > 0) {
      addPair(new Label(localizedText.get("items"), skin, "small"),
          buildItemsTable(taskRecord));
    }
  }

  /**
   * Takes the clock explicitly so callers can control the time zone used for the timestamp.
   */
  MailEntryDetailsPanel(GameSession session,
                               Assets context,
                               AppContext appContext,
                               UserSettings userSettings,
                               Callable<TaskRecord> taskCallable,
                               Clock clock) {
    super(session, context, appContext, userSettings, taskCallable);
    this.clock = clock;
  }
}
