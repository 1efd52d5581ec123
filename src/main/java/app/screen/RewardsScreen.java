/*
 * Lists completed, unclaimed quests whose reward box holds items, sorted by translated name, and
 * opens ClaimRewardScreen for a tapped quest. The list is rebuilt from the session's quest
 * progress map when doHandleBack sees a watched quest change. quests holds the sorted records in
 * the same order as the list labels, so tap indexes map into it. Opening is refused with an error
 * message while the session's trade index has a first entry.
 */
package app.screen;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.CharacterDb;
import game.LocalizedText;
import game.UserSettings;
import app.quest.QuestDb;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class RewardsScreen extends TemplateDialog {
  /**
   * Plain label list, populated only by buildQuestList after a watched change.
   */
  private List<String> questList;
  private ClaimRewardScreen claimScreen;
  private final WatcherList watchers;
  /**
   * Sorted records parallel to the questList labels; null until the first rebuild.
   */
  private Array<QuestDb.CardRecord> quests;

  public RewardsScreen(GameSession game, DeadlineChannel channel, Assets assets,
                       UserSettings settings, AppContext context, DialogManager manager) {
    super(game, channel, assets, settings, context, manager);
    watchers = new WatcherList(game, WatcherList.WatchedProperty.QUESTS);
  }

  /**
   * Skips quests that are not completed, already claimed, or have an empty reward box.
   */
  private void collectQuest(Array<QuestDb.CardRecord> pending, int key,
                            CharacterDb.ProgressLevel.Quest state) {
    if (!state.getProgress().hasCompleted()) {
      return;
    }
    boolean open = !state.getClaimed();
    if (!open) {
      return;
    }
    QuestDb.CardRecord quest = screen.getSettings().getQuests().find(key);
    if (quest.getRewardBox().getItemRewardsCount() > 0) {
      pending.add(quest);
    }
  }

  private void buildQuestList() {
    // Rebuilt from scratch on each call, then the selection is reset to -1 so no row stays
    // highlighted.
    quests = new Array<>();
    for (IntMap.Entry<CharacterDb.ProgressLevel.Quest> quest : game.getQuests().entries()) {
      collectQuest(quests, quest.key, quest.value);
    }
    quests.sort((left, right) -> compareQuests(left, right));
    Array<String> items = new Array<>();
    for (QuestDb.CardRecord quest : quests) {
      items.add(questName(quest));
    }
    questList.setItems(items);
    questList.setSelectedIndex(-1);
  }

  private String questName(QuestDb.CardRecord quest) {
    return profile.getLanguage().translate(quest.getName());
  }

  private int compareQuests(QuestDb.CardRecord left, QuestDb.CardRecord right) {
    String stringLeft = questName(left);
    String stringRight = questName(right);
    return stringLeft.compareTo(stringRight);
  }

  /**
   * Indexes into quests from the last rebuild, which any tappable row implies has run.
   */
  private void openQuest(int selected) {
    LocalizedText localizer = new LocalizedText(assets, "Status");
    // A non-null first trade entry blocks claiming, and an error chat message is shown instead.
    if (game.getTradeIndex().getFirst() != null) {
      ChatMessage.MessageLevel level = ChatMessage.MessageLevel.ERROR;
      game.showMessage(new ChatMessage(localizer.get("notPossible"), level));
      return;
    }
    QuestDb.CardRecord record = quests.get(selected);
    claimScreen = new ClaimRewardScreen(game, context, assets, profile, screen, manager, record);
    manager.push(claimScreen);
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    questList = new List<>(skin);
    questList.setName("questList");
    ListScrollPane scrollPane = new ListScrollPane(questList, skin, "semiTransparent");
    Table table = new Table();
    int width = 604;
    table.add(scrollPane).prefWidth(width).height(300).row();
    questList.addListener(new ListTapListener<String>(questList) {
      @Override
      public void onItemTapped(String label, int index) {
        openQuest(index);
      }
    });
    return table;
  }

  @Override
  protected String getMusicName() {
    return "rewards";
  }

  @Override
  protected String getTitle() {
    LocalizedText localizer = new LocalizedText(assets, "Reward");
    return localizer.get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // Back is forwarded to the claim dialog first, if one was ever opened.
    if (claimScreen != null) {
      claimScreen.handleBack();
    }

    boolean continual = watchers.refreshAny();
    if (!continual) {
      return false;
    }
    // Reports true only when the rebuilt list grew. For example, 2 quests then 3 gives true, while
    // an equal or smaller count gives false even though the list was rebuilt.
    int count = questList.getItems().size;

    buildQuestList();
    return questList.getItems().size > count;
  }

  @Override
  public Image createTitleImage() {
    TextureRegion region = assets.getSkin().getRegion("icon_reward");
    return new Image(region);
  }
}
