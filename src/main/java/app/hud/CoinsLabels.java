/*
 * Builds small HUD labels that show a coin amount next to the icon for its currency. The three
 * public factories differ only in how the text arrives: as a long formatted by Formatter, as an
 * existing builder, or as a string. All of them end in createCoinsLabelFromBuilder, which names
 * the label "coinsLabel" and passes it to addCoinIcon, where the icon is placed 4 units to its
 * left in an ActorRow.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.Assets;
import app.ui.ActorRow;
import game.Formatter;

public class CoinsLabels {
  /**
   * Every createCoinsLabelFromString call reuses this builder and clears it first, so text from an
   * earlier call never carries into the next label.
   */
  private static final StringBuilder sharedBuilder = new StringBuilder();

  public enum CoinType {
    GOLD, SHOP_COINS, REPUTATION_COINS;
  }

  public static Actor createCoinsLabelFromLong(long coins, Assets assets, CoinType coinType) {
    StringBuilder text = Formatter.formatNumber(coins);
    return createCoinsLabelFromBuilder(text, assets, coinType);
  }

  public static Actor addCoinIcon(Actor actor, Assets assets, CoinType coinType) {
    Skin skin = assets.getSkin();
    Image coinIcon = new Image(skin.getRegion(iconRegionName(coinType)));
    return new ActorRow().setSpacing(4.0f).append(coinIcon).append(actor);
  }

  public static Actor createCoinsLabelFromBuilder(
      StringBuilder text, Assets assets, CoinType coinType) {
    Skin skin = assets.getSkin();
    Actor label = new Label(text, skin, "small");
    label.setName("coinsLabel");

    return addCoinIcon(label, assets, coinType);
  }

  public static Actor createCoinsLabelFromString(
      String text, Assets assets, CoinType coinType) {
    StringBuilder gold = sharedBuilder;
    gold.clear();
    gold.append(text);
    return createCoinsLabelFromBuilder(gold, assets, coinType);
  }

  private static String iconRegionName(CoinType coinType) {
    switch (coinType) {
      case SHOP_COINS:
        return "icon_kakele_coins";
      case REPUTATION_COINS:
        return "icon_reputation_coins";
    }
    // GOLD has no case in the switch and falls through to this default.
    return "icon_gold";
  }
}
