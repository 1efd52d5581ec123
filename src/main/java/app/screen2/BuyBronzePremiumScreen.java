/*
 * Bronze variant of the premium purchase screen: it supplies BuyPremiumScreen with its title, buy
 * caption, animated header, price lookup, a 30-day minimum and the BRONZE payment type.
 */
package app.screen2;

import app.assets.Assets;
import app.ui.AnimatedImage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import database2.PaymentProto.RetentionPolicy.RetentionDays;
import database2.ProfileProto.PremiumInfo.PremiumType;
import game.Durations;
import game.LocalizedText;
import app.context.ScreenContext;

public class BuyBronzePremiumScreen extends BuyPremiumScreen {

    public BuyBronzePremiumScreen(Assets assets, ScreenContext screenContext,
                                  ScreenDependencies gameContext) {
        super(assets, screenContext, gameContext);
    }

    @Override
    String getTitle() {
        LocalizedText text = new LocalizedText(assets, "BuyBronzePremium");
        return text.get("title");
    }

    @Override
    protected String getBuyButtonText(boolean newPremium) {
        LocalizedText text = new LocalizedText(assets, "BuyBronzePremium");
        return text.get(newPremium ? "upgradePremium" : "buyPremium");
    }

    @Override
    protected int getBasePrice(RetentionDays days) {
        // The price is looked up by retention period alone; the premium type plays no part here.
        return Durations.getPrice(days);
    }

    @Override
    protected int getMinDays() {
        // Shortest purchasable duration, in days.
        return 30;
    }

    @Override
    protected Image createHeaderImage() {
        return new AnimatedImage(assets.getSkin().getRegions("bronze_premium"));
    }

    @Override
    protected PremiumType getPaymentType() {
        return PremiumType.BRONZE;
    }

}
