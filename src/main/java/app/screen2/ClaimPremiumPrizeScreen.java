/*
 * Lets the user pick one of their pages from a select box and claim a premium prize for it.
 * Clicking claim sends an encrypted request over the channel, registers a pending action keyed on
 * CLAIM_PREMIUM_PRIZE, and starts a spin that swaps a random prize widget into rewardContainer
 * every 0.05 seconds while a sound plays. When the reply arrives, a success shows the won prize
 * once at least 4.7 seconds of spin have passed. Any other status except out-of-sync replaces the
 * reward with an error. Both outcomes end by swapping the claim button for an OK button that leads
 * back to CharactersScreen. The elapsed field, advanced in render and reset by startSpin, is the
 * shared clock for the delay.
 */
package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ActionUtils;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.TextraLabels;
import app.ui2.BenefitActorFactory;
import app.ui2.PendingActionQueue;
import app.ui2.PrizeListBuilder;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.PaymentProto;
import database2.ProfileProto;

import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;

import app.assets.AssetRepository;

import java.util.Random;

import app.context.ScreenContext;

public class ClaimPremiumPrizeScreen extends BaseAccountScreen {
    private final SessionState player;
    private final AppContext resources;
    private final UserSettings services;
    private final BaseChannel connection;
    /**
     * Holds the bobbing reward icon first, then the cycling prize widgets, then either the won
     * prize or the error text.
     */
    private Container<WidgetGroup> rewardContainer;
    /**
     * Holds the claim button until a reply arrives, when showOkButton swaps in the OK button.
     */
    private Container<SoundTextButton> buttonContainer;
    /**
     * Seconds since the spin started; render adds each frame's delta time and startSpin sets it
     * back to zero.
     */
    private float elapsed;

    public ClaimPremiumPrizeScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
        super(assets, screenContext, dependencies);
        this.player = dependencies.getPlayerData().getValue();
        this.resources = dependencies.getPreferences().getValue();
        this.services = dependencies.getNetworkClient();
        this.connection = dependencies.getSession().getValue();
    }

    @Override
    String getTitle() {
        LocalizedText localizedText = new LocalizedText(this.assets, "ClaimPremiumPrize");
        return localizedText.get("title");
    }

    @Override
    public void render() {
        super.render();
        // Counting after super.render keeps elapsed advancing every frame, including the frames
        // when showPrize is waiting.
        this.elapsed += Gdx.graphics.getDeltaTime();
    }

    @Override
    void buildContent(Table table) {
        LocalizedText localizedText = new LocalizedText(this.assets, "ClaimPremiumPrize");
        Skin defaultSkin = this.assets.getSkin();
        Label thankYouLabel = new Label(localizedText.get("thankYou"), defaultSkin, "small");
        ActorColors.setYellow(thankYouLabel);
        this.rewardContainer = new Container<>(new Stack(new Image(defaultSkin.getRegion("icon_reward"))));
        this.rewardContainer.fill();
        // The icon moves up 2 over 0.25 s, then forever down 4 and up 4 at 0.5 s each, so it bobs
        // between 2 above and 2 below its start.
        rewardContainer.addAction(Actions.sequence(Actions.moveBy(0.0f, 2.0f, 0.25f), Actions.forever(Actions.sequence(Actions.moveBy(0.0f, -4.0f, 0.5f), Actions.moveBy(0.0f, 4.0f, 0.5f)))));
        Label characterLabel = new Label(localizedText.get("character"), defaultSkin, "small");
        Array<String> pageNames = new Array<>();
        // There is one select entry per page in the player state, by name; the selected name is
        // what the claim sends.
        for (EntryProto.PageEntry page : this.player.getPages()) {
            pageNames.add(page.getName());
        }
        final SelectBox<String> characterSelectBox = new SelectBox<>(defaultSkin);
        characterSelectBox.setName("characterSelectBox");
        characterSelectBox.setItems(pageNames);
        final SoundTextButton claimButton = ButtonFactory.createBigSensitiveButton(localizedText.get("claim"), defaultSkin);
        claimButton.setName("claimButton");
        AnimatedImage thankYouAnimation = new AnimatedImage(defaultSkin.getRegions("thank_you"));
        this.buttonContainer = new Container<>(claimButton);
        table.add(LabelHelper.wrapLabel(thankYouLabel)).prefWidth(302.0f).row();
        table.add(thankYouAnimation).row();
        table.add(new RuleWidget(defaultSkin)).growX().pad(10.0f).row();
        table.add(LabelHelper.wrapLabel(characterLabel)).prefWidth(302.0f).row();
        table.add(characterSelectBox).width(302.0f).row();
        table.add(this.rewardContainer).size(64.0f).pad(16.0f).row();
        table.add(this.buttonContainer).row();
        claimButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Both controls are disabled before the request goes out, so the choice cannot
                // change while the claim is pending.
                characterSelectBox.setDisabled(true);
                claimButton.setDisabled(true);
                ClaimPremiumPrizeScreen.this.claimPrize((String) characterSelectBox.getSelected());
            }
        });
    }

    private void claimPrize(String characterId) {
        // The close control is hidden for the rest of the claim, and no code on this screen shows
        // it again.
        setCloseVisible(false);
        // The player header is serialized and encrypted with the connection's context; the
        // resulting bytes travel as the token next to the chosen name.
        byte[] vault = this.connection.getConnection().getContext().encrypt(this.player.getHeader().toByteArray());
        this.connection.send(DatabaseProto.Envelope.newBuilder()
                .setClaimPremiumPrize(PaymentProto.Record3.newBuilder()
                        .setToken(com.google.protobuf.ByteString.copyFrom(vault))
                        .setCharacterName(characterId)
                ).build());
        // The reply is matched by command type, and process hands the payload's response to
        // handleClaimResponse.
        this.networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CLAIM_PREMIUM_PRIZE) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                ClaimPremiumPrizeScreen.this.handleClaimResponse(payload.getTValue());
            }
        });
        // startSpin also resets elapsed, which showPrize uses to hold back the reveal.
        this.startSpin();
    }

    private void handleClaimResponse(PaymentProto.Response rsp) {
        // Out of sync only shows the connection dialog and returns, leaving the spin and the sound
        // as they are.
        if (rsp.getStatus() == PaymentProto.Response.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
            return;
        }
        if (rsp.getStatus() == PaymentProto.Response.Status.SUCCESSFUL) {
            this.onSuccess(rsp.getRewardType(), rsp.getEvent());
        } else {
            // Other failures stop the prize sound, clear the spin actions and put a red wrapped
            // error label where the prize would go.
            this.premiumPrizeSound().stop();
            LocalizedText localizedText = new LocalizedText(this.assets, "ClaimPremiumPrize");
            Label unknownErrorLabel = new Label(localizedText.get("unknownError"), this.assets.getSkin(), "small");
            unknownErrorLabel.setName("errorLabel");
            Table errorTable = new Table();
            errorTable.add(ActorColors.setRed(LabelHelper.wrapLabel(unknownErrorLabel))).prefWidth(302.0f);
            this.rewardContainer.clearActions();
            this.rewardContainer.setActor(errorTable);
            this.showOkButton(localizedText);
        }
    }

    private void onSuccess(PaymentProto.Reward.RewardType prizeType, PaymentProto.Event2 event) {
        // On success the stored level is lowered by one locally, with no further request.
        this.player.getStats().setLevel(this.player.getStats().getLevel() - 1);
        // The prize text and actor come from one factory, set to scale 2 and small scale 1, so
        // both describe the same reward type and event.
        BenefitActorFactory benefitActorFactory = new BenefitActorFactory(this.assets, this.services, this.resources).setSmallScale(1.0f).setScale(2.0f);
        String prizeText = benefitActorFactory.benefitText(prizeType, event);
        this.showPrize(prizeText, new Stack(benefitActorFactory.createBenefitActor(prizeType, event)));
    }

    private void showPrize(String prizeText, final WidgetGroup prizeActor) {
        // Let the spin animation run for a while before the prize is revealed.
        if (this.elapsed < 4.7f) {
            Gdx.app.postRunnable(() -> {
                ClaimPremiumPrizeScreen.this.showPrizeDelayed(prizeText, prizeActor);
            });
            return;
        }
        // The extra-small font comes from the emoji font set loaded through the repository in the
        // app context; the {JUMP} tag makes the TypingLabel text bounce.
        AssetRepository assetRepository = resources.getData().getNinth();
        Font extraSmallFont = EmojiNames.load(this.assets, assetRepository).getExtraSmallFont();
        TypingLabel prizeLabel = TextraLabels.createTyping("{JUMP}" + prizeText + "!!", extraSmallFont);
        Table prizeTable = new Table();
        prizeTable.setName("prizeTable");
        prizeTable.add(prizeActor).size(64.0f).row();
        prizeTable.add(ActorColors.setYellow(prizeLabel)).row();
        // Clearing actions stops the endless cycle from startSpin; otherwise the next 0.05 s tick
        // would replace the prize table with a random widget.
        this.rewardContainer.clearActions();
        this.rewardContainer.setActor(prizeTable);
        // Invalidating makes the table and its parents lay out again around the new actor.
        this.rewardContainer.invalidateHierarchy();
        // The revealed prize gets a short shake after it is placed.
        prizeActor.addAction(ActionUtils.shake(0.8f, 10, 4.0f));
        LocalizedText localizedText = new LocalizedText(this.assets, "ClaimPremiumPrize");
        this.showOkButton(localizedText);
    }

    /**
     * This is the target of the posted runnable; it calls showPrize again, which checks elapsed
     * anew.
     */
    private void showPrizeDelayed(String prizeText, WidgetGroup prizeActor) {
        this.showPrize(prizeText, prizeActor);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return CharactersScreen.class;
    }

    private void cycleReward(Random random, Array<WidgetGroup> prizes) {
        // Any index from 0 to size-1 can be picked, so the same widget may appear twice in a row;
        // an empty array makes nextInt throw.
        int index = random.nextInt(prizes.size);
        WidgetGroup prize = prizes.get(index);
        rewardContainer.setActor(prize);
    }

    private Sound premiumPrizeSound() {
        // The sound is looked up by name from the asset slot on every call; startSpin plays it and
        // the failure path stops it.
        return this.resources.getAssets().getSlotEight().getSound("premium_prize");
    }

    private void showOkButton(LocalizedText t) {
        // The OK button replaces the claim button in buttonContainer and navigates to
        // getBackScreen, which is CharactersScreen.
        Actor claimButton = ButtonFactory.createBigButton(t.get("ok"), this.assets.getSkin());
        claimButton.setName("okButton");
        ((Container) buttonContainer).setActor(claimButton);
        claimButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                ClaimPremiumPrizeScreen.this.setNextScreen(getBackScreen());
            }
        });
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/buy_premium.png", Texture.class);
        return new Image(texture);
    }

    private void startSpin() {
        // The spin shows GOLD premium prizes at icon scale 1 and text scale 2, built from the app
        // context and settings.
        PrizeListBuilder prizeListBuilder = new PrizeListBuilder(this.resources, this.services, ProfileProto.PremiumInfo.PremiumType.GOLD).setIconScale(1.0f).setTextScale(2.0f);
        prizeListBuilder.populate();
        premiumPrizeSound().play(1.0f);
        Array<WidgetGroup> prizes = prizeListBuilder.getPrizeWidgets();
        Random random = new Random();
        this.elapsed = 0.0f;
        // The container shakes for 0.6 s first, then forever waits 0.05 s and shows a random
        // prize. That gives about 20 swaps a second until showPrize or the error path clears the
        // actions.
        rewardContainer.addAction(Actions.sequence(ActionUtils.shake(0.6f, 10, 4.0f), Actions.forever(Actions.sequence(Actions.delay(0.05f), Actions.run(() -> {
            cycleReward(random, prizes);
        })))));
    }
}
