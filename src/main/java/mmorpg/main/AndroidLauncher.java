/*
 * Android entry activity that assembles the launch dependencies and hands them to AndroidSetup.
 * Payment products and in-app billing go into an AppBuilder, together with the ad host built from
 * banner and interstitial ad unit identifiers; AndroidSetup then adds more services and starts the
 * game.
 */
package mmorpg.main;

import android.os.Bundle;

import app.game.BaseLauncher;
import app.prompt.Host;
import app.purchase2.PurchaseController;
import app.purchase2.PurchaseSet;
import app.purchase2.PurchaseSetBuilder;

import ads.AdsFactory;

import bootstrap.AppBuilder;

import database2.PaymentProto;

import game.AccountBillingManager;
import game.BillingPurchaseHandler;

public class AndroidLauncher extends BaseLauncher {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run first, as Android requires before other activity setup.
    super.onCreate(savedInstanceState);

    PurchaseSet purchaseSet =
        PurchaseSetBuilder.create()
            .addProduct(PaymentProto.PaymentAccount.PaymentType.PICPAY)
            .addProductWithController(
                PaymentProto.PaymentAccount.PaymentType.GOOGLE_PLAY,
                new PurchaseController(new AccountBillingManager(this)))
            .setDebug(true)
            .build();

    String ANDROID_BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
    String ANDROID_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/1111111111";
    Host host = AdsFactory.createAds(this, ANDROID_BANNER_ID, ANDROID_INTERSTITIAL_ID);

    AppBuilder appBuilder = new AppBuilder();
    appBuilder.purchases(purchaseSet);
    appBuilder.billing(new BillingPurchaseHandler(this));
    appBuilder.host(host);
    // Builder must already hold purchases, billing and host; start adds the rest and initializes
    // the game.
    AndroidSetup.start(this, appBuilder);
  }
}
