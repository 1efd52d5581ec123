/*
 * Sets up the premium purchase screen for the default premium type. Its title and buy text come
 * from the BuyDefaultPremium texts, the animated header uses the skin's default_premium regions,
 * and at least one day must be bought.
 */
package app.screen2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.context.ScreenContext;
import app.ui.AnimatedImage;

import database2.PaymentProto.RetentionPolicy.RetentionDays;
import database2.ProfileProto;

import game.Durations;
import game.LocalizedText;

public class DefaultPremiumScreen extends BuyPremiumScreen {
  public DefaultPremiumScreen(
      Assets assets,
      ScreenContext screenContext,
      ScreenDependencies deps) {
    super(assets, screenContext, deps);
  }

  @Override
  String getTitle() {
    LocalizedText localizedText = new LocalizedText(assets, "BuyDefaultPremium");
    return localizedText.get("title");
  }

  @Override
  protected String getBuyButtonText(boolean recurring) {
    // The same label is used whether or not the purchase recurs.
    return new LocalizedText(assets, "BuyDefaultPremium").get("buyPremium");
  }

  @Override
  protected int getBasePrice(RetentionDays retentionDays) {
    // The base price equals the number of days in the retention period.
    return Durations.getDayCount(retentionDays);
  }

  @Override
  protected int getMinDays() {
    return 1;
  }

  @Override
  protected Image createHeaderImage() {
    Array<TextureRegion> regions = assets.getSkin().getRegions("default_premium");
    return new AnimatedImage(regions);
  }

  @Override
  protected ProfileProto.PremiumInfo.PremiumType getPaymentType() {
    return ProfileProto.PremiumInfo.PremiumType.DEFAULT;
  }
}
