/*
 * Gold tier of the premium purchase screen. It fills BuyPremiumScreen's hooks with gold texts from
 * the BuyGoldPremium bundle, prices from Durations.getGoldPrice, a 30-day minimum, an animated
 * header from the skin's gold_premium regions, and the GOLD premium type.
 */
package app.screen2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.context.ScreenContext;
import app.ui.AnimatedImage;

import database2.PaymentProto;
import database2.ProfileProto;

import game.Durations;
import game.LocalizedText;

public class BuyGoldPremiumScreen extends BuyPremiumScreen {

    public BuyGoldPremiumScreen(Assets assets, ScreenContext context, ScreenDependencies deps) {
        super(assets, context, deps);
    }

    @Override
    String getTitle() {
        final LocalizedText localizedText = new LocalizedText(assets, "BuyGoldPremium");
        return localizedText.get("title");
    }

    @Override
    protected String getBuyButtonText(boolean renew) {
        final LocalizedText localizedText = new LocalizedText(assets, "BuyGoldPremium");
        // When renew is true the button offers an upgrade; otherwise the plain buy text is used.
        String key = renew ? "upgradePremium" : "buyPremium";
        return localizedText.get(key);
    }

    @Override
    protected int getBasePrice(PaymentProto.RetentionPolicy.RetentionDays retentionDays) {
        return Durations.getGoldPrice(retentionDays);
    }

    @Override
    protected int getMinDays() {
        return 30;
    }

    @Override
    protected Image createHeaderImage() {
        Skin skin = assets.getSkin();
        // Every region named gold_premium becomes a frame of the animated header.
        Array<TextureRegion> textures = skin.getRegions("gold_premium");
        return new AnimatedImage(textures);
    }

    @Override
    protected ProfileProto.PremiumInfo.PremiumType getPaymentType() {
        return ProfileProto.PremiumInfo.PremiumType.GOLD;
    }

}
