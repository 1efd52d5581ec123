/*
 * Builds the admin menu as a two-column grid of big buttons separated by a vertical rule. Each
 * button sends the screen to another admin screen through setNextScreen. The signed-in account's
 * role is read once in the constructor and decides which secondary buttons are placed in the
 * layout. All eight buttons are created and given listeners, but only the placed ones can be
 * clicked. Back navigation returns to AccountActionsScreen.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;

import database2.Records;

import game.LocalizedText;
import game.RoleUtils;

import app.context.ScreenContext;

public class AdminMenuScreen extends BaseAccountScreen {
    /**
     * Session state of the signed-in user, taken from the dependencies when the screen is built;
     * buildContent compares its getConfig value against roles.
     */
    private final SessionState account;

    public AdminMenuScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
        super(assets, screenContext, dependencies);
        this.account = dependencies.getPlayerData().getValue();
    }

    @Override
    String getTitle() {
        // The title and every button label come from the "Admin" text bundle, looked up by key.
        LocalizedText localizedText = new LocalizedText(this.assets, "Admin");
        return localizedText.get("title");
    }

    @Override
    void buildContent(Table table) {
        Skin defaultSkin = this.assets.getSkin();
        LocalizedText localizedText = new LocalizedText(this.assets, "Admin");
        // Each button gets a name so it can be found later with findActor; the list and add
        // buttons use the primary big style, and the rest use the secondary style.
        Actor listEntriesButton = ButtonFactory.createBigButton(localizedText.get("list"), defaultSkin);
        listEntriesButton.setName("listEntriesButton");
        Actor addEntryButton = ButtonFactory.createBigButton(localizedText.get("add"), defaultSkin);
        addEntryButton.setName("addEntryButton");
        Actor watchButton = ButtonFactory.createBigSecondaryButton(localizedText.get("watch"), defaultSkin);
        watchButton.setName("watchButton");
        Actor createAnnouncementButton = ButtonFactory.createBigSecondaryButton(localizedText.get("createAnnouncement"), defaultSkin);
        createAnnouncementButton.setName("createAnnouncementButton");
        Actor createCouponsButton = ButtonFactory.createBigSecondaryButton(localizedText.get("createCoupons"), defaultSkin);
        createCouponsButton.setName("createCouponsButton");
        Actor convertButton = ButtonFactory.createBigSecondaryButton(localizedText.get("convertShopCoins"), defaultSkin);
        convertButton.setName("convertShopCoinsButton");
        Actor diagnoseWebShopPaymentButton = ButtonFactory.createBigSecondaryButton(localizedText.get("diagnoseWebShopPayment"), defaultSkin);
        diagnoseWebShopPaymentButton.setName("diagnoseWebShopPaymentButton");
        Actor creditPublisherButton = ButtonFactory.createBigSecondaryButton(localizedText.get("creditPublisher"), defaultSkin);
        creditPublisherButton.setName("creditPublisherButton");
        // The left column always holds list and watch; the 4-pixel top padding spaces every later
        // row from the one above it.
        Table leftColumn = new Table();
        leftColumn.add(listEntriesButton).row();
        leftColumn.add(watchButton).padTop(4.0f).row();
        // Staff and admins both see the payment diagnosis button.
        if (RoleUtils.isStaffOrAdmin(this.account.getConfig())) {
            leftColumn.add(diagnoseWebShopPaymentButton).padTop(4.0f).row();
        }
        // Only an exact ADMIN role sees coupon creation, so a staff role passes the check above
        // but not this one.
        if (this.account.getConfig() == Records.UserRole.Role.ADMIN) {
            leftColumn.add(createCouponsButton).padTop(4.0f).row();
        }
        Table rightColumn = new Table();
        rightColumn.add(addEntryButton).row();
        rightColumn.add(createAnnouncementButton).padTop(4.0f).row();
        // Coin conversion and publisher crediting are also ADMIN only, so a staff user gets a
        // right column of just add and announcement.
        if (this.account.getConfig() == Records.UserRole.Role.ADMIN) {
            rightColumn.add(convertButton).padTop(4.0f).row();
            rightColumn.add(creditPublisherButton).padTop(4.0f).row();
        }
        // Three cells share one row: the left column, a rule that grows to the row's height with
        // 10 pixels of padding, and the right column. Top alignment keeps the shorter column from
        // being centred vertically.
        table.add(leftColumn).top();
        table.add(new RuleWidget(defaultSkin)).growY().pad(10.0F);
        table.add(rightColumn).top();
        // Listeners are attached even to buttons left out of the layout above; those buttons never
        // reach the stage, so they receive no input.
        listEntriesButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(AdminEntriesScreen.class);
            }
        });
        addEntryButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(AddAdminEntryPanel.class);
            }
        });
        watchButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(AdminWatchScreen.class);
            }
        });
        createAnnouncementButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(CreateAnnouncementScreen.class);
            }
        });
        createCouponsButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(CreateCouponsTab.class);
            }
        });
        convertButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(ConvertCoinsScreen.class);
            }
        });
        diagnoseWebShopPaymentButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(WebShopPaymentDialog.class);
            }
        });
        creditPublisherButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                AdminMenuScreen.this.setNextScreen(CreditPublisherTab.class);
            }
        });
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        // The back action leads to the account actions screen.
        return AccountActionsScreen.class;
    }

    @Override
    Image getTitleIcon() {
        // The icon texture is fetched from the loaded assets under this path and wrapped in a new
        // Image on each call.
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }
}
