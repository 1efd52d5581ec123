/*
 * Lets the player follow the game's social media accounts and records each follow on the server.
 * buildContent shows a waiting label, hides close and sends a request for the followed list; a
 * pending action keyed by GET_FOLLOWED_SOCIAL_MEDIAS fills the content with one button per
 * platform, disabled for those already followed. Pressing a button opens the platform page, shows
 * a waiting dialog and sends a follow request whose reply, matched by the FOLLOW_SOCIAL_MEDIA
 * action, is shown in that dialog. Both requests carry the session header encrypted with the
 * channel's connection context.
 */
package app.screen2;

import database2.DatabaseProto;
import app.ui2.PendingActionQueue.PendingAction;
import app.assets.Assets;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.progress.SessionStats;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.PressableButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.FollowedRequest;
import database2.DatabaseProto.Result;
import database2.DatabaseProto.SocialPlatforms;
import database2.DatabaseProto.SyncResponse;
import database2.ProfileProto.SocialMedia.Platform;
import game.ActorColors;
import game.Clock;
import game.Durations;
import game.LocalizedText;
import game.NameCaseUtils;
import game.Clipboards;
import java.util.Locale;
import app.context.ScreenContext;

public class FollowSocialScreen extends BaseAccountScreen {

    /**
     * Channel and session are captured once at construction, so the screen keeps using whatever
     * was current when it was built.
     */
    private final BaseChannel channel;
    private final SessionState sessionState;
    private final Clock clock;

    private AnimatedDialog socialDialog;

    public FollowSocialScreen(Assets assets, ScreenContext screenContext, ScreenDependencies gameContext) {
        super(assets, screenContext, gameContext);

        channel = gameContext.getSession().getValue();
        sessionState = gameContext.getPlayerData().getValue();
        clock = new Clock();
    }

    /**
     * present marks an already followed platform and disables its button. The skin region and the
     * button name both use the lower-case enum name, so each platform needs a skin region with
     * that name.
     */
    private PressableButton createMediaButton(final Platform platform, boolean present) {
        Skin skin = assets.getSkin();

        Label label = new Label(NameCaseUtils.enumToTitleCase(platform), skin);
        Image image = new Image(skin.getRegion(platform.name().toLowerCase(Locale.ROOT)));

        PressableButton button = new PressableButton(skin);
        button.setContent(label, image);
        button.setName(platform.name().toLowerCase(Locale.ROOT) + "MediaButton");
        button.setEnabled(!present);
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openSocialLink(platform);
            }
        });
        return button;
    }

    private void loadFollowedMedia() {
        ByteString authPayload = ByteString.copyFrom(
                channel.getConnection().getContext().encrypt(sessionState.getHeader().toByteArray())
        );

        Envelope request = Envelope.newBuilder()
                .setGetFollowed(FollowedRequest.newBuilder().setPayload(authPayload))
                .build();

        // The request goes out before the pending action is queued; the action is matched by
        // command type, and its handler shows close again before filling the list.
        channel.send(request);
        networkClient.addAction(new PendingAction(DatabaseProto.Payload.CommandType.GET_FOLLOWED_SOCIAL_MEDIAS) {
            @Override
            protected void process(DatabaseProto.Payload response) {
                setCloseVisible(true);
                onFollowedLoaded(response.getFollowedList());
            }
        });
    }

    private String getMediaUrl(Platform platform) {
        // Any platform without a case, UNKNOWN included, throws; onFollowedLoaded never offers
        // UNKNOWN, so only a new platform value would reach the throw.
        switch (platform) {
            case YOUTUBE:
                return "https://www.youtube.com/@examplegame";
            case INSTAGRAM:
                return "https://www.instagram.com/examplegame/";
            case TWITCH:
                return "https://www.twitch.tv/examplegame";
            case TIKTOK:
                return "https://www.tiktok.com/@examplegame";
            default:
                throw new IllegalStateException("Unknown social media: " + platform);
        }
    }

    private void openSocialLink(final Platform platform) {
        // The page opens first, then the waiting dialog is created here so onFollowResult has a
        // socialDialog to fill.
        Clipboards.openUrl(getMediaUrl(platform));
        showLoadingDialog();

        // Отправляем запрос
        ByteString authPayload = ByteString.copyFrom(
                channel.getConnection().getContext().encrypt(sessionState.getHeader().toByteArray())
        );

        Envelope request = Envelope.newBuilder()
                .setSocialMedia(SocialPlatforms.newBuilder()
                        .setPayload(authPayload)
                        .setPlatform(platform)
                ).build();

        channel.send(request);

        // Обрабатываем результат
        networkClient.addAction(new PendingAction(DatabaseProto.Payload.CommandType.FOLLOW_SOCIAL_MEDIA) {
            @Override
            protected void process(DatabaseProto.Payload response) {
                onFollowResult(response.getFollowResult());
            }
        });
    }

    private void onFollowResult(Result result) {
        // Out of sync skips the result dialog and hands over to the shared out-of-sync dialog.
        if (result.getResult() == Result.ResultCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        LocalizedText text = new LocalizedText(assets, "FollowSocialMediaDialog");
        Skin skin = assets.getSkin();

        // Only SUCCESSFUL counts as success; every other code gets the generic otherError text, as
        // the switch below shows.
        final boolean failed = result.getResult() != Result.ResultCode.SUCCESSFUL;
        String key;
        switch (result.getResult()) {
            case SUCCESSFUL:
                key = "successful";
                break;
            default:
                key = "otherError";
                break;
        }

        Label responseLabel = new Label(text.get(key), skin, "small");
        // The flag picks the label colour, with failure and success coloured differently.
        ActorColors.colorByFlag(failed, responseLabel);
        responseLabel.setName("responseLabel");

        Table table = socialDialog.getContentTableAndRepack();
        table.clearChildren();

        Actor closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeFollowSocialMediaDialogButton");

        table.add(LabelHelper.wrapLabel(responseLabel)).prefWidth(302f).row();
        table.add(closeButton).padTop(4f);

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // After a success, closing reloads this screen so the list is fetched again and
                // the newly followed platform's button comes back disabled.
                socialDialog.hide();
                if (!failed) {
                    setNextScreen(FollowSocialScreen.class);
                }
            }
        });

        if (!failed) {
            // The session duration is advanced as soon as success arrives, before the player
            // closes the dialog.
            requestRefresh();
        }
    }

    private void onFollowedLoaded(SyncResponse messages) {
        if (messages.getStatus() == SyncResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        LocalizedText text = new LocalizedText(assets, "FollowSocial");
        Skin skin = assets.getSkin();

        Label label = LabelHelper.wrapLabel(
                new Label(text.get("otherError"), skin, "small"));
        label.setName("otherErrorLabel");

        // Заполняем контент и пересоздаем кнопки
        Table table = dialog.getContentTableAndRepack();
        table.clearChildren();

        // Any status but SUCCESSFUL leaves only the red error label and no buttons; close was
        // already made visible by the pending action.
        if (messages.getStatus() != SyncResponse.Status.SUCCESSFUL) {
            table.add(ActorColors.setRed(label)).prefWidth(302f).row();
            return;
        }

        table.add(ActorColors.setGreen(LabelHelper.wrapLabel(
                new Label(text.get("followUs"), skin, "small"))))
                .prefWidth(302f).row();

        // One button per Platform value except UNKNOWN, in enum order; a platform counts as
        // followed when it appears in the response's followed list.
        for (Platform platform : Platform.values()) {
            if (platform != Platform.UNKNOWN) {
                boolean present = messages.getFollowedList().contains(platform);
                table.add(createMediaButton(platform, present)).padTop(4f).row();
            }
        }
    }

    private void showLoadingDialog() {
        LocalizedText text = new LocalizedText(assets, "FollowSocialMediaDialog");
        Skin skin = assets.getSkin();
        socialDialog = new AnimatedDialog(text.get("title"), skin);

        Table table = socialDialog.getContentTable();
        table.add(new Label(text.get("pleaseWait"), skin, "small")).row();

        socialDialog.show(mainStage);
    }

    /**
     * Adds 1 to the stored session duration through Durations.extend, measured with this screen's
     * own Clock.
     */
    private void requestRefresh() {
        SessionStats stats = sessionState.getStats();
        stats.setDuration(Durations.extend(clock, stats.getDuration(), 1L));
    }

    @Override
    String getTitle() {
        LocalizedText text = new LocalizedText(assets, "FollowSocial");
        return text.get("title");
    }

    @Override
    void buildContent(Table table) {
        LocalizedText text = new LocalizedText(assets, "FollowSocial");
        Skin skin = assets.getSkin();

        // Placeholder until the followed list arrives; close stays hidden so the player can't
        // leave before the reply is handled.
        table.add(new Label(text.get("pleaseWait"), skin, "small"));
        loadFollowedMedia();
        setCloseVisible(false);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return CharactersScreen.class;
    }

    @Override
    Image getTitleIcon() {
        return null;
    }

}
