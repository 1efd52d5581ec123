/*
 * Shows one item exchange as a panel: a badge icon for the exchange type sits under the source
 * item's image, which shakes, turns into the target item, shakes again and then confirms the
 * gather with the server. createContent picks the exchange option from the current feature set
 * using the cursor's index. The last action of the image's sequence calls claimExchange, which
 * marks the panel loaded and sends a ConfirmGather event. The animation length comes from the
 * feature set's confirm-gather seconds.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import database2.CacheProto;
import database2.GameProto;

import app.model.FeatureFlags.FeatureSet;

import game.IndicatorType;
import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.state.Cursor;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionUtils;
import app.ui.AnimatedImage;
import dialog.DialogManager;

import app.assets.AssetRepository;

public class ExchangeScreen extends LazyLoadPanel {

    public ExchangeScreen(GameSession game,
                          DeadlineChannel deadline,
                          Assets assets,
                          UserSettings profile,
                          AppContext screen,
                          DialogManager manager) {
        super(game, deadline, assets, profile, screen, manager);
    }

    private void claimExchange() {
        Cursor info = game.getCursor();
        FeatureSet feature = info.getFeatures();
        game.getCursor().setFeatures(feature);

        markLoaded(true);
        context.send(GameProto.Request.newBuilder()
                .setGameEvent(CacheProto.GameEvent.newBuilder()
                        .setConfirmGather(CacheProto.ConfirmGatherResource.getDefaultInstance()))
                .build());
    }

    /**
     * Maps the exchange rule's type to the indicator whose lower-case name selects the icon.
     * CAMP_FIRE is the only mapped type, so any other value throws and content creation fails.
     */
    private IndicatorType toExchangeType(FeatureSet.ExchangeRule.ExchangeType type) {
        return switch (type) {
            case CAMP_FIRE -> IndicatorType.EXCHANGE_CAMP_FIRE;
            default -> throw new IllegalArgumentException("Unknown exchange type: " + type);
        };
    }

    /**
     * Replaces the container's single child, so the back image takes the front image's place in
     * the middle of the animation.
     */
    private static void swapImage(Container<AnimatedImage> box, AnimatedImage image) {
        box.setActor(image);
    }

    /**
     * Left empty because all content is built in createContent.
     */
    @Override
    protected void loadContent() {
    }

    @Override
    protected Actor createContent() {
        AssetRepository itemAssets = screen.getData().getThirteenth();
        AssetRepository iconAssets = screen.getData().getEleventh();
        FeatureSet info = game.getCursor().getFeatures();
        FeatureSet.ExchangeRule exchange = info.getExchange();
        FeatureSet.ExchangeRule.ItemExchange option = exchange.getExchange(game.getCursor().getIndex());

        int tier = info.getConfirmGatherTimeSeconds();
        AnimatedImage front = new AnimatedImage(itemAssets.getRegions(option.getFromBackpackItemId()));
        AnimatedImage back = new AnimatedImage(itemAssets.getRegions(option.getToLootItemId()));

        Container<AnimatedImage> imageContainer = new Container<>(front);
        imageContainer.setName("imageContainer");
        // Each shake lasts tier * 0.15 seconds. For a 10-second gather time that is 1.5 s per
        // shake, or 3 s before the confirmation is sent.
        float sec = tier * 0.15f;
        // The swap runs between the two shakes, and claimExchange runs only after the second shake
        // ends, so the request goes out only if the whole sequence runs to its end.
        imageContainer.addAction(Actions.sequence(
                ActionUtils.shake(sec, 10, 2),
                Actions.run(() -> swapImage(imageContainer, back)),
                ActionUtils.shake(sec, 10, 2),
                Actions.run(this::claimExchange)
        ));

        AnimatedImage icon = new AnimatedImage(iconAssets.getIcon(toExchangeType(exchange.getType()).getLowerName()));

        Table content = new Table(assets.getSkin());
        content.setBackground("panel");
        // The icon and the item image share one 448x256 cell, with the image drawn over the icon
        // because it is added later to the Stack.
        content.add(new Stack(icon, imageContainer)).size(448f, 256f);
        return content;
    }

    @Override
    protected String getTitle() {
        LocalizedText loc = new LocalizedText(assets, "Exchange");
        return loc.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_exchange"));
    }
}
