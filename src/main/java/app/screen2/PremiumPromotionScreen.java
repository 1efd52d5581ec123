/*
 * Claims a premium promotion from the server and celebrates the result. Building the content shows
 * a wait label, hides the close control and sends the request. The reply handler shows the close
 * control again, then either adds an error line or the congratulations content. On success it
 * updates the session stats, resets the elapsed counter and plays an applause sound. Out-of-sync
 * replies go to the shared out-of-sync dialog, and back leads to the characters screen.
 */
package app.screen2;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.progress.SessionStats;
import app.state2.AppContext;
import app.ui.AnimatedImage;
import app.ui.LabelHelper;
import app.ui.TextraLabels;
import app.ui2.PendingActionQueue;
import database2.DatabaseProto;
import game.ActorColors;
import game.Clock;
import game.Durations;
import game.LocalizedText;
import app.context.ScreenContext;
import app.assets.AssetRepository;

public class PremiumPromotionScreen extends BaseAccountScreen {
	private final BaseChannel client;
	private final SessionState profile;
	private final AppContext appContext;
	/**
	 * Clock handed to Durations.extend when the stored duration is extended after a successful
	 * claim.
	 */
	private final Clock rewardTimer;

	public PremiumPromotionScreen(final Assets assets,
								  final ScreenContext screenContext,
								  final ScreenDependencies dependencies) {
		super(assets, screenContext, dependencies);
		this.client = dependencies.getSession().getValue();
		this.profile = dependencies.getPlayerData().getValue();
		this.appContext = dependencies.getPreferences().getValue();
		this.rewardTimer = new Clock();
	}

	/**
	 * Sends the encrypted session header as the only payload and queues a handler for
	 * ADD_PREMIUM_WITH_PROMOTION.
	 */
	private void sendAddPremiumRequest() {
		byte[] encryptedLogin = client.getConnection().getContext().encrypt(profile.getHeader().toByteArray());
		client.send(DatabaseProto.Envelope.newBuilder()
				.setAddPremiumRequest(DatabaseProto.Payload2.newBuilder()
						.setLogin(com.google.protobuf.ByteString.copyFrom(encryptedLogin)))
				.build());
		networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.ADD_PREMIUM_WITH_PROMOTION) {
			@Override
			protected void process(final DatabaseProto.Payload response) {
				setCloseVisible(true);
				showPromotionResult(response.getAddPremiumResponse());
			}
		});
	}

	private Sound getApplauseSound() {
		return appContext.getAssets().getSlotEight().getSound("applause");
	}

	/**
	 * Out-of-sync returns early and leaves the wait label in place; any other non-success code
	 * replaces it with a red error.
	 */
	private void showPromotionResult(final DatabaseProto.SyncResponse3 response) {
		if (response.getCode() == DatabaseProto.SyncResponse3.Code.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}

		LocalizedText lt = new LocalizedText(assets, "AddPremiumPromotion");
		Skin skin = assets.getSkin();
		Label otherErrorLabel = LabelHelper.wrapLabel(new Label(lt.get("otherError"), skin, "small"));
		otherErrorLabel.setName("otherErrorLabel");

		Table table = dialog.getContentTableAndRepack();
		table.clearChildren();
		if (response.getCode() != DatabaseProto.SyncResponse3.Code.SUCCESSFUL) {
			table.add(ActorColors.setRed(otherErrorLabel)).prefWidth(302f).row();
		} else {
			showPremiumContent(table, lt);
		}
	}

	private void showPremiumContent(final Table table, final LocalizedText lt) {
		Skin skin = assets.getSkin();
		AssetRepository rs = appContext.getData().getNinth();
		// Emoji font, loaded with the ninth data repository, used by the typing label.
		Font emojis = EmojiNames.load(assets, rs).getNormal();
		TypingLabel congratulations =
				TextraLabels.createTyping("{RAINBOW}" + lt.get("congratulations"), emojis);
		// skipToTheEnd shows the full rainbow text at once instead of typing it out.
		congratulations.skipToTheEnd();
		Label successLabel = ActorColors.setYellow(new Label(lt.get("success"), skin, "small"));
		successLabel = LabelHelper.wrapLabel(successLabel);
		AnimatedImage premiumImage = new AnimatedImage(skin.getRegions("default_premium"));
		AnimatedImage thankYouImage = new AnimatedImage(skin.getRegions("thank_you"));

		table.add(congratulations).row();
		table.add(premiumImage).padTop(8f).row();
		table.add(successLabel).prefWidth(302f).padTop(4f).row();
		table.add(thankYouImage).size(68f).row();

		SessionStats stats = profile.getStats();
		// Durations.extend computes the new duration from the reward clock, the current duration
		// and 60.
		stats.setDuration(Durations.extend(rewardTimer, stats.getDuration(), 60L));
		// Records a consumption of 500 under the first_premium_promotion tag.
		stats.consumeTime(500L, "first_premium_promotion");
		profile.setElapsed(0L);
		// The applause sound is fetched from the app context's assets each time it plays.
		getApplauseSound().play();
	}

	@Override
	String getTitle() {
		return new LocalizedText(assets, "AddPremiumPromotion").get("title");
	}

	@Override
	Image getTitleIcon() {
		return null;
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return CharactersScreen.class;
	}

	@Override
	void buildContent(final Table table) {
		LocalizedText lt = new LocalizedText(assets, "AddPremiumPromotion");
		Skin skin = assets.getSkin();
		Label pleaseWaitLabel = new Label(lt.get("pleaseWait"), skin, "small");
		pleaseWaitLabel.setName("pleaseWaitLabel");
		table.add(pleaseWaitLabel);

		sendAddPremiumRequest();
		setCloseVisible(false);
	}
}
