/*
 * Lets the player pick one item from a quest's reward box and sends a claim action for it.
 * createContent builds the list and calls setupLists, which fills rewards with a filtered subset
 * in box order, in parallel with the list's labels and icons, so list indexes index into rewards.
 * On confirm, the chosen reward is mapped back to its position in the full box list, that index is
 * sent, the request is recorded on the session as the pending claim, and the dialog closes. Below
 * level 20 the close button is hidden.
 */
package app.screen;

import app.assets.Assets;
import app.effects.PlayerStats;
import app.hud.GestureHints;
import app.items.ItemRules;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import database2.GameProto;
import database2.StorageProto;
import database2.UpgradeProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.LocalizedText;
import game.SpriteFactory;
import game.UserSettings;
import database2.ItemData;
import data.DataTable;
import quest.MetadataProto;
import app.quest.QuestDb;
import app.assets.AssetRepository;
import ui.details.ActorListeners;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class ClaimRewardScreen extends TemplateDialog {
  /**
   * Quest whose reward box is offered; the order of its reward list defines the index sent on
   * claim.
   */
  private final QuestDb.CardRecord quest;
  /**
   * Rewards actually shown, parallel to the list entries and built by fillRewards.
   */
  private Array<MetadataProto.Rewards.RewardItem> rewards;
  private SelectList<String> rewardList;

  public ClaimRewardScreen(GameSession game, DeadlineChannel channel, Assets assets,
                           UserSettings settings, AppContext context, DialogManager manager,
                           QuestDb.CardRecord quest) {
    super(game, channel, assets, settings, context, manager);
    this.quest = quest;
  }

  private interface RewardFilter {
    boolean test(ItemData.Item item);
  }

  /**
   * Needs rewardList and rewards created first, which createContent does before calling it.
   */
  private void setupLists() {
    PlayerStats stats = game.getPlayer();
    // Below level 20 only usable rewards are listed, unless there are none.
    boolean picky = stats.getLevel() < 20;
    fillRewards((RewardFilter) item -> matches(picky, item));
    // The unfiltered refill runs only when the level filter left nothing, so a box with items
    // still lists them all in that case.
    if (rewards.isEmpty()) {
      fillRewards((RewardFilter) item -> true);
    }
    // The supplier reads the current selection each time it is called.
    ActorListeners.addListenersWithSource(rewardList, game, assets, screen, profile,
            () -> buildRequest());
  }

  /**
   * Appends to rewards without resetting it; the second pass runs only when rewards is empty, so
   * entries are not duplicated.
   */
  private void fillRewards(RewardFilter filter) {
    Array<String> items = new Array<>();
    Array<Image> icons = new Array<>();
    DataTable registry = screen.getSettings().getItems();
    AssetRepository loader = screen.getData().getThirteenth();
    // Ends at the last usable reward's position, or -1 when none is usable, which leaves nothing
    // selected.
    int selected = -1;

    for (MetadataProto.Rewards.RewardItem reward : quest.getRewardBox().getItemRewardsList()) {
      ItemData.Item item = (ItemData.Item) registry.get(reward.getItemId());
      if (!filter.test(item)) {
        continue;
      }
      boolean use = isAvailable(item);
      String label = describe(item, reward.getCount());
      items.add(label);
      // Unusable rewards get their icon recoloured by passing a true flag.
      Image image = ActorColors.colorByFlag(!use, SpriteFactory.createSprite(loader, item.getIconId()));
      icons.add(image);
      if (use) {
        // rewards.size before the add is exactly the index this reward is about to take.
        selected = rewards.size;
      }
      rewards.add(reward);
    }

    rewardList.setItems(items);
    rewardList.setIcons(icons);
    rewardList.setSelectedIndex(selected);
  }

  private boolean isAvailable(ItemData.Item item) {
    PlayerStats stats = game.getPlayer();
    return ItemRules.canUse(item, stats.getLevel(), stats.getKind());
  }

  private boolean matches(boolean picky, ItemData.Item item) {
    // When not picky every item matches; when picky, only items the player can use.
    return !picky || isAvailable(item);
  }

  @Override
  protected void onOpened() {
    PlayerStats stats = game.getPlayer();
    // The close button appears only from level 20, the same threshold setupLists uses.
    getCloseButton().setVisible(stats.getLevel() >= 20);

    GestureHints.showHoldHint(rewardList, assets, profile);
  }

  @Override
  protected Actor createContent() {
    LocalizedText localizer = new LocalizedText(assets, "ClaimReward");
    Skin skin = assets.getSkin();
    Label chooseHint = new Label(localizer.get("choose"), skin, "small");
    rewardList = new SelectList<>(skin);
    rewardList.setName("rewardList");
    rewards = new Array<>();
    setupLists();
    SoundTextButton confirm = ButtonFactory.createBigButton(localizer.get("confirm"), skin);
    confirm.setName("confirmButton");
    // Starts disabled when nothing was preselected, and any list change enables it, so claim reads
    // a real index.
    confirm.setDisabled(rewardList.getSelectedIndex() == -1);
    int listWidth = 453;
    ListScrollPane scrollPane = new ListScrollPane(rewardList, skin, "semiTransparent");
    Table table = new Table();
    table.add(HintLabels.buildHintRow(skin, chooseHint, listWidth)).row();
    table.add(scrollPane).prefWidth(listWidth).height(250).row();
    table.add(confirm).padTop(4);

    rewardList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent changeEvent, Actor actor) {
        confirm.setDisabled(false);
      }
    });

    final ClaimRewardScreen self = this;
    confirm.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        self.claim();
      }
    });

    return table;
  }

  private void claim() {
    MetadataProto.Rewards.RewardItem reward = rewards.get(rewardList.getSelectedIndex());
    // indexOf on the full box list recovers the original position. For example, the second shown
    // reward of a filtered list may be box index 3. If two equal rewards exist, List.indexOf gives
    // the first one.
    int index = quest.getRewardBox().getItemRewardsList().indexOf(reward);
    StorageProto.ClaimRewardBoxRequest request = StorageProto.ClaimRewardBoxRequest.newBuilder()
            .setBoxId(quest.getId())
            .setFirstValue(index)
            .build();
    StorageProto.ActionRequest.Builder action = StorageProto.ActionRequest.newBuilder()
            .setClaimRewardBox(request);
    GameProto.Request envelope = GameProto.Request.newBuilder()
            .setAction(action)
            .build();
    context.send(envelope);

    // The sent request is recorded on the session as the pending claim before the dialog closes.
    game.setPendingClaim(request);

    manager.close(this);
  }

  private String describe(ItemData.Item meta, int count) {
    String name = profile.getLanguage().translate(meta.getName());
    // The count prefix appears only above one: 3 and Potion give "3 Potion", while a count of 1
    // gives the bare name.
    return (count > 1 ? count + " " : "") + name;
  }

  /**
   * Packs the selected reward's item id and count into the level and type fields for the details
   * listeners; it needs a valid selection.
   */
  private UpgradeProto.Attributes buildRequest() {
    MetadataProto.Rewards.RewardItem reward = rewards.get(rewardList.getSelectedIndex());
    return UpgradeProto.Attributes.newBuilder()
            .setLevel(reward.getItemId())
            .setType(reward.getCount())
            .build();
  }

  @Override
  protected String getMusicName() {
    return "claim_reward";
  }

  @Override
  protected String getTitle() {
    LocalizedText localizer = new LocalizedText(assets, "ClaimReward");
    return localizer.get("title");
  }

  @Override
  public Image createTitleImage() {
    TextureRegion region = assets.getSkin().getRegion("icon_reward");
    return new Image(region);
  }
}
