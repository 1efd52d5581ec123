/*
 * Shows compact health bars, one per party member whose unit is known to the session, in party
 * order. createContent builds ten TargetPanels once and keeps their actors. refresh reuses those
 * actors in slot order and rebuilds the table's rows only when the set on screen changes. The
 * panel is given no DialogManager.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

import app.assets.Assets;
import app.effects.ListItem;
import app.hud.PanelOptions;
import app.hud.TargetPanel;
import app.hud.TouchUtil;
import app.stage.GameSession;
import app.state2.AppContext;
import app.assets.AssetRepository;
import game.UserSettings;

public class ItemListPanel extends OverlayPanel {

  private final Array<TargetPanel> items = new Array<>();
  private final Array<Actor> itemActors = new Array<>();
  private Table itemTable;

  public ItemListPanel(
      GameSession gameSession,
      Stage mainStage,
      Stage overlaysStage,
      Assets assets,
      AppContext settings,
      UserSettings config) {
    super(gameSession, mainStage, overlaysStage, assets, settings, config, null);
  }

  @Override
  protected Actor createContent() {
    itemTable = new Table();
    itemTable.setName("mainTable");
    PanelOptions opts = new PanelOptions().setBarStyle("smallHorizontalYellow").setLabelStyle("tiny")
        .setCompact(true).setHighlighted(true);
    AssetRepository repository = settings.getData().getTwelfth();
    for (int i = 0; i < 10; i++) {
      TargetPanel panel = new TargetPanel(opts, assets, repository, config);
      items.add(panel);
      Actor actor = panel.buildActor();
      itemActors.add(actor);
    }
    // The table is made untouchable.
    TouchUtil.disableTouch(itemTable);
    return itemTable;
  }

  public void refresh() {
    itemTable.setVisible(config.isShowPartyHealthBars());
    LongArray ids = session.getParty().getMemberIds();
    int count = 0;
    boolean changed = false;
    for (int i = 0; i < ids.size; i++) {
      long id = ids.get(i);
      ListItem itemInfo = (ListItem) session.getUnits().get(id);
      // Unknown ids are skipped and the slots stay packed: for ids A, B, C with B missing, A fills
      // slot 0 and C fills slot 1.
      if (itemInfo == null) {
        continue;
      }
      TargetPanel panel = items.get(count);
      panel.updateTarget(itemInfo);
      Actor actor = itemActors.get(count);
      // A used actor with no stage is not yet in the table, so the rows must be rebuilt.
      changed = changed || actor.getStage() == null;
      count++;
    }

    // The first unused actor still being shown also requires a rebuild.
    if (count < itemActors.size) {
      changed = changed || itemActors.get(count).getStage() != null;
    }
    if (changed) {
      itemTable.clearChildren();
      for (int i = 0; i < count; i++) {
        itemTable.add(itemActors.get(i)).row();
      }
    }
  }
}
