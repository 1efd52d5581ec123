/*
 * Shows one select box of touchpad types and writes each change to the profile. The list holds the
 * translated name of every FadeType in declaration order. The selected index is turned back into a
 * type with forNumber, so the list index and the enum number are treated as the same value.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import dialog.DialogManager;
import dialog.TemplateDialog;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.game2.FadeProtos;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

public class TouchpadSettingsScreen extends TemplateDialog {
  
  public TouchpadSettingsScreen(GameSession game, DeadlineChannel channelMask, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
    super(game, channelMask, assets, settings, context, manager);
  }

  private void setTouchpadType(int type) {
    // forNumber maps the list index back to the enum, which matches the list only while the enum
    // numbers run 0, 1, 2 in declaration order.
    FadeProtos.FadeType fadeType = FadeProtos.FadeType.forNumber(type);
    profile.setTouchpadType(fadeType);
  }

  @Override
  protected Actor createContent() {
    LocalizedText texts = new LocalizedText(assets, "Touchpad");
    EnumTranslations translations = new EnumTranslations(assets);
    Skin skin = assets.getSkin();
    String typeLabel = texts.get("touchpadType");
    SelectBox<String> touchpadTypeSelectBox = new SelectBox<>(skin);
    touchpadTypeSelectBox.setName("touchpadTypeSelectBox");
    Array<String> items = new Array<>();
    for (FadeProtos.FadeType type : FadeProtos.FadeType.values()) {
      String name = translations.resolveEnumKey(type);
      items.add(name);
    }
    touchpadTypeSelectBox.setItems(items);
    int currentTouchpadType = profile.getTouchpadType().getNumber();
    // The stored type's number is used as the index, so the current value is preselected. This
    // happens before the listener is added, so the preselection writes nothing back to the
    // profile.
    touchpadTypeSelectBox.setSelectedIndex(currentTouchpadType);
    Table account = new Table();
    account.add(new Label(typeLabel, skin, "small")).row();
    float width = 302;
    account.add(touchpadTypeSelectBox).width(width).row();
    touchpadTypeSelectBox.addListener(new ChangeListener() {

      @Override
      public void changed(ChangeEvent event, Actor actor) {
        setTouchpadType(touchpadTypeSelectBox.getSelectedIndex());
      }
    });
    return account;
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "Touchpad").get("title");
  }

  @Override
  public Image createTitleImage() {
    Skin skin = assets.getSkin();
    return new Image(skin.getRegion("icon_misc"));
  }
}
