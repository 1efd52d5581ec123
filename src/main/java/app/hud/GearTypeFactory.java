/*
 * Maps a screen class to a new instance of that screen, built from shared assets, a screen context
 * and a dependency bundle. The class object is compared by identity against a fixed list and the
 * first match is built. A class that is not listed ends in an IllegalStateException naming it.
 * Nothing is cached, so two calls for the same class give two separate screens.
 */
package app.hud;

import app.assets.Assets;
import app.context.ScreenContext;
import app.screen2.AccountActionsScreen;
import app.screen2.AccountRecoveryDialog;
import app.screen2.AdminEntriesScreen;
import app.screen2.AdminMenuScreen;
import app.screen2.AdminWatchScreen;
import app.screen2.AddAdminEntryPanel;
import app.screen2.AfterGameScreen;
import app.screen2.AutoLoginScreen;
import app.screen2.BuyBronzePremiumScreen;
import app.screen2.BuyCoinsTab;
import app.screen2.BuyGoldPremiumScreen;
import app.screen2.ChangeEmailScreen;
import app.screen2.ChangeNameScreen;
import app.screen2.ChangePasswordScreen;
import app.screen2.ChangeServerScreen;
import app.screen2.CharacterBidsScreen;
import app.screen2.CharacterMarketDetailsScreen;
import app.screen2.CharacterMarketPage;
import app.screen2.CharactersScreen;
import app.screen2.ClaimCouponPage;
import app.screen2.ClaimPremiumPrizeScreen;
import app.screen2.CoinsHistoryPage;
import app.screen2.CompleteRegistrationScreen;
import app.screen2.ConvertCoinsScreen;
import app.screen2.CreateAnnouncementScreen;
import app.screen2.CreateCharacterScreen;
import app.screen2.CreateCharacterScreen2;
import app.screen2.CreateCouponsTab;
import app.screen2.CreditPublisherTab;
import app.screen2.CreditsScreen;
import app.screen2.DefaultPremiumScreen;
import app.screen2.DeathScreen;
import app.screen2.DeleteAccountScreen;
import app.screen2.DeleteCharacterScreen;
import app.screen2.DiscordLinkScreen;
import app.screen2.EntranceScreen;
import app.screen2.FollowSocialScreen;
import app.screen2.GameScreen;
import app.screen2.GlobalWarScreen;
import app.screen2.HotkeyImporterTab;
import app.screen2.JoinCommunityTab;
import app.screen2.JoinServersScreen;
import app.screen2.LanguageScreen;
import app.screen2.LoadingScreen;
import app.screen2.LoginScreen;
import app.screen2.MarketSellScreen;
import app.screen2.MoreScreen;
import app.screen2.MultiClientScreen;
import app.screen2.NewAccountPage;
import app.screen2.NewPaymentScreen;
import app.screen2.OneTimePasswordScreen;
import app.screen2.OptionsScreen;
import app.screen2.GameScreen2;
import app.screen2.PaymentDetailScreen;
import app.screen2.PlayerAdminTab;
import app.screen2.PremiumPromotionScreen;
import app.screen2.RecoveryCodeScreen;
import app.screen2.ReconnectScreen;
import app.screen2.ReferralsScreen;
import app.screen2.ReviewDialog;
import app.screen2.ScreenDependencies;
import app.screen2.SessionStatusScreen;
import app.screen2.StatusTab;
import app.screen2.SubscriptionPage;
import app.screen2.TermsScreen;
import app.screen2.TwitchScreen;
import app.screen2.UndeleteCharacterScreen;
import app.screen2.WebShopPaymentDialog;

public class GearTypeFactory {
    /**
     * The comparison uses ==, so only the exact listed classes match. A subclass of a listed
     * screen falls through to the exception. A null class matches nothing and then fails when
     * toString is called for the message.
     */
    public static GameScreen2 createGear(Class<? extends GameScreen2> gear, Assets assets, ScreenContext manager, ScreenDependencies services) {
        // Each class appears in exactly one branch and identity checks on distinct classes never
        // overlap, so reordering the branches never changes which screen is built.
        if (gear == LoadingScreen.class) {
            // Every branch passes the three parameters unchanged and in the same order; the
            // factory adds no per-screen setup.
            return new LoadingScreen(assets, manager, services);
        }

        if (gear == EntranceScreen.class) {
            return new EntranceScreen(assets, manager, services);
        }

        if (gear == TermsScreen.class) {
            return new TermsScreen(assets, manager, services);
        }

        if (gear == MoreScreen.class) {
            return new MoreScreen(assets, manager, services);
        }

        if (gear == OptionsScreen.class) {
            return new OptionsScreen(assets, manager, services);
        }

        if (gear == NewAccountPage.class) {
            return new NewAccountPage(assets, manager, services);
        }

        if (gear == LoginScreen.class) {
            return new LoginScreen(assets, manager, services);
        }

        if (gear == LanguageScreen.class) {
            return new LanguageScreen(assets, manager, services);
        }

        // CreateCharacterScreen and CreateCharacterScreen2 are distinct classes with their own
        // branches, so asking for one never yields the other.
        if (gear == CreateCharacterScreen.class) {
            return new CreateCharacterScreen(assets, manager, services);
        }

        if (gear == CharactersScreen.class) {
            return new CharactersScreen(assets, manager, services);
        }

        if (gear == ChangePasswordScreen.class) {
            return new ChangePasswordScreen(assets, manager, services);
        }

        if (gear == ChangeEmailScreen.class) {
            return new ChangeEmailScreen(assets, manager, services);
        }

        if (gear == AccountRecoveryDialog.class) {
            return new AccountRecoveryDialog(assets, manager, services);
        }

        if (gear == RecoveryCodeScreen.class) {
            return new RecoveryCodeScreen(assets, manager, services);
        }

        if (gear == ReconnectScreen.class) {
            return new ReconnectScreen(assets, manager, services);
        }

        if (gear == AutoLoginScreen.class) {
            return new AutoLoginScreen(assets, manager, services);
        }

        // This is the concrete GameScreen class, not the GameScreen2 type the method returns.
        // Passing GameScreen2.class itself matches no branch and throws.
        if (gear == GameScreen.class) {
            return new GameScreen(assets, manager, services);
        }

        if (gear == AfterGameScreen.class) {
            return new AfterGameScreen(assets, manager, services);
        }

        if (gear == JoinServersScreen.class) {
            return new JoinServersScreen(assets, manager, services);
        }

        if (gear == ChangeServerScreen.class) {
            return new ChangeServerScreen(assets, manager, services);
        }

        if (gear == DeathScreen.class) {
            return new DeathScreen(assets, manager, services);
        }

        // Classes named Tab, Page, Panel or Dialog are built exactly like the Screen classes; the
        // factory draws no line between them.
        if (gear == BuyCoinsTab.class) {
            return new BuyCoinsTab(assets, manager, services);
        }

        if (gear == PaymentDetailScreen.class) {
            return new PaymentDetailScreen(assets, manager, services);
        }

        if (gear == NewPaymentScreen.class) {
            return new NewPaymentScreen(assets, manager, services);
        }

        if (gear == ChangeNameScreen.class) {
            return new ChangeNameScreen(assets, manager, services);
        }

        if (gear == ReviewDialog.class) {
            return new ReviewDialog(assets, manager, services);
        }

        if (gear == ReferralsScreen.class) {
            return new ReferralsScreen(assets, manager, services);
        }

        if (gear == AdminMenuScreen.class) {
            return new AdminMenuScreen(assets, manager, services);
        }

        if (gear == AdminEntriesScreen.class) {
            return new AdminEntriesScreen(assets, manager, services);
        }

        if (gear == AddAdminEntryPanel.class) {
            return new AddAdminEntryPanel(assets, manager, services);
        }

        if (gear == DeleteCharacterScreen.class) {
            return new DeleteCharacterScreen(assets, manager, services);
        }

        if (gear == UndeleteCharacterScreen.class) {
            return new UndeleteCharacterScreen(assets, manager, services);
        }

        if (gear == JoinCommunityTab.class) {
            return new JoinCommunityTab(assets, manager, services);
        }

        if (gear == MultiClientScreen.class) {
            return new MultiClientScreen(assets, manager, services);
        }

        if (gear == AccountActionsScreen.class) {
            return new AccountActionsScreen(assets, manager, services);
        }

        if (gear == MarketSellScreen.class) {
            return new MarketSellScreen(assets, manager, services);
        }

        if (gear == CharacterMarketPage.class) {
            return new CharacterMarketPage(assets, manager, services);
        }

        if (gear == CharacterMarketDetailsScreen.class) {
            return new CharacterMarketDetailsScreen(assets, manager, services);
        }

        if (gear == CharacterBidsScreen.class) {
            return new CharacterBidsScreen(assets, manager, services);
        }

        if (gear == CreateAnnouncementScreen.class) {
            return new CreateAnnouncementScreen(assets, manager, services);
        }

        if (gear == OneTimePasswordScreen.class) {
            return new OneTimePasswordScreen(assets, manager, services);
        }

        if (gear == AdminWatchScreen.class) {
            return new AdminWatchScreen(assets, manager, services);
        }

        if (gear == StatusTab.class) {
            return new StatusTab(assets, manager, services);
        }

        if (gear == SessionStatusScreen.class) {
            return new SessionStatusScreen(assets, manager, services);
        }

        if (gear == CreateCouponsTab.class) {
            return new CreateCouponsTab(assets, manager, services);
        }

        if (gear == ClaimCouponPage.class) {
            return new ClaimCouponPage(assets, manager, services);
        }

        if (gear == CreateCharacterScreen2.class) {
            return new CreateCharacterScreen2(assets, manager, services);
        }

        if (gear == CompleteRegistrationScreen.class) {
            return new CompleteRegistrationScreen(assets, manager, services);
        }

        if (gear == DeleteAccountScreen.class) {
            return new DeleteAccountScreen(assets, manager, services);
        }

        if (gear == HotkeyImporterTab.class) {
            return new HotkeyImporterTab(assets, manager, services);
        }

        if (gear == PlayerAdminTab.class) {
            return new PlayerAdminTab(assets, manager, services);
        }

        if (gear == TwitchScreen.class) {
            return new TwitchScreen(assets, manager, services);
        }

        if (gear == DiscordLinkScreen.class) {
            return new DiscordLinkScreen(assets, manager, services);
        }

        if (gear == ConvertCoinsScreen.class) {
            return new ConvertCoinsScreen(assets, manager, services);
        }

        if (gear == WebShopPaymentDialog.class) {
            return new WebShopPaymentDialog(assets, manager, services);
        }

        if (gear == CreditPublisherTab.class) {
            return new CreditPublisherTab(assets, manager, services);
        }

        if (gear == GlobalWarScreen.class) {
            return new GlobalWarScreen(assets, manager, services);
        }

        if (gear == CoinsHistoryPage.class) {
            return new CoinsHistoryPage(assets, manager, services);
        }

        if (gear == SubscriptionPage.class) {
            return new SubscriptionPage(assets, manager, services);
        }

        if (gear == DefaultPremiumScreen.class) {
            return new DefaultPremiumScreen(assets, manager, services);
        }

        if (gear == BuyBronzePremiumScreen.class) {
            return new BuyBronzePremiumScreen(assets, manager, services);
        }

        if (gear == BuyGoldPremiumScreen.class) {
            return new BuyGoldPremiumScreen(assets, manager, services);
        }

        if (gear == ClaimPremiumPrizeScreen.class) {
            return new ClaimPremiumPrizeScreen(assets, manager, services);
        }

        if (gear == CreditsScreen.class) {
            return new CreditsScreen(assets, manager, services);
        }

        if (gear == FollowSocialScreen.class) {
            return new FollowSocialScreen(assets, manager, services);
        }

        if (gear == PremiumPromotionScreen.class) {
            return new PremiumPromotionScreen(assets, manager, services);
        }

        // The parameter type accepts any GameScreen2 subclass. A new screen class therefore needs
        // its own branch here, or asking for it reaches this throw at runtime instead of failing
        // at compile time.
        throw new IllegalStateException("Unknown gear: " + gear.toString());
    }
}
