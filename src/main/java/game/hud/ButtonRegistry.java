/*
 * Holds the menu buttons by ButtonId and lays them out in tables. arrangeDefault gives the fixed
 * starting layout. layoutSorted later re-adds the buttons of one table, plus a new one, in
 * buttonOrder order.
 */
package game.hud;

import app.settings.InterfaceProto.ButtonList.ButtonId;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class ButtonRegistry {
  /**
   * Sort order for the scroll list. Ids missing here, such as inventory and shop, get index -1 and
   * sort before all listed ones.
   */
  private static final Array<ButtonId> buttonOrder = Array.with(
      ButtonId.MISC_BUTTON_ID,
      ButtonId.STATUS_BUTTON_ID,
      ButtonId.SPELL_BUTTON_ID,
      ButtonId.QUEST_BUTTON_ID,
      ButtonId.STORYLINE_BUTTON_ID,
      ButtonId.CONTAINERS_BUTTON_ID
  );
  private final ObjectMap<ButtonId, Actor> buttons = new ObjectMap<>();

  /**
   * Difference of list positions: MISC (0) against QUEST (3) gives -3, so MISC comes first.
   */
  private static int compareButtons(ButtonId a, ButtonId b) {
    return buttonOrder.indexOf(a, true) - buttonOrder.indexOf(b, true);
  }

  public void layoutSorted(
      Table panel,
      ButtonId newId
  ) {
    // Only buttons whose parent is this panel are collected, so buttons sitting in other tables
    // are not moved here.
    Array<ButtonId> ids = new Array<>();
    for (ObjectMap.Entry<ButtonId, Actor> entry : buttons.entries()) {
      if (entry.value.getParent() != panel) continue;
      ids.add(entry.key);
    }
    ids.add(newId);
    ids.sort((a, b) -> compareButtons(a, b));

    panel.clearChildren();
    for (ButtonId id : ids) {
      Actor button = buttons.get(id);
      panel.add(button).row();
    }
  }

  public ObjectMap<ButtonId, Actor> getButtons() {
    return buttons;
  }

  /**
   * scrollTable is appended to without being cleared, so it should be empty beforehand.
   */
  public void arrangeDefault(Table scrollTable, Table alwaysVisibleTable) {
    alwaysVisibleTable.clearChildren();
    alwaysVisibleTable.add(buttons.get(ButtonId.INVENTORY_BUTTON_ID));
    scrollTable.add(buttons.get(ButtonId.MISC_BUTTON_ID)).row();
    scrollTable.add(buttons.get(ButtonId.STATUS_BUTTON_ID)).row();
    scrollTable.add(buttons.get(ButtonId.QUEST_BUTTON_ID)).row();
    scrollTable.add(buttons.get(ButtonId.SPELL_BUTTON_ID)).row();
    scrollTable.add(buttons.get(ButtonId.STORYLINE_BUTTON_ID)).row();
    scrollTable.add(buttons.get(ButtonId.CONTAINERS_BUTTON_ID)).row();
  }
}
