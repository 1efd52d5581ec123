/*
 * Draws the travel NPC's map as a fixed-size square image, with a clickable marker for each stop
 * whose requirements pass. Clicking a marker sends a migration request with that stop's index.
 * createTravelActors filters the stops, and createDestinationRow places each marker by scaling the
 * stop position plus its offset. A shown stop whose soft requirements fail loses only its press
 * effect. The index sent is the stop's position in the NPC's full stop list, not its position
 * among the visible markers.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.PressableTable;
import app.ui.ShadowLabel;

import database2.DatabaseProto2;
import database2.GameProto;

import dialog.DialogManager;

import game.Clock;
import game.ConditionChecker;
import game.Language;
import game.LocalizedText;
import game.UserSettings;

import java.util.Random;

import app.messages.CatalogProto;

import app.assets.AssetRepository;

/**
 * Dialogo para las ubicaciones de un NPC viajero.
 *
 */
public class TravelNpcWindow extends NpcTab {

    /** Ancho y alto de la imagen del mundo (px). */
    private final float size2;

    public TravelNpcWindow(
            GameSession screen,
            DeadlineChannel deadline,
            Assets assets,
            UserSettings profile,
            AppContext app,
            DialogManager dialogs) {
        super(screen, deadline, assets, profile, app, dialogs);
        // Side length in pixels of the map stack built in buildContent.
        this.size2 = 400;
    }

    private Actor createDestinationRow(
            CatalogProto.Group2.Item item,
            int index,
            Clock clock,
            Random random) {
        Language language = profile.getLanguage();
        Skin skin = assets.getSkin();
        Image travel = new Image(skin.getRegion("travel"));
        Label title = new ShadowLabel(language.translate(item.getName()), skin);
        travel.addAction(createBobAction());
        // Soft requirements only decide the press effect. The click listener is added either way,
        // so such a stop still sends its index when clicked.
        boolean available = ConditionChecker.evaluateAll(
                item.getSoftRequirementsList(), game, clock, random);
        // The offset decides whether the name is placed before or after the travel icon; both
        // cells get the icon's width as their minimum.
        boolean labelBeforeIcon = item.getPositionOffset().isLabelFirst();
        PressableTable table = new PressableTable(skin);
        table.setName("travelButton");
        table.add(labelBeforeIcon ? title : travel).minWidth(travel.getPrefWidth());
        table.add(labelBeforeIcon ? travel : title).minWidth(travel.getPrefWidth());
        table.setPressEffect(available);
        float scaleFactor = 0.32f;
        int x = item.getPosition().getX() + item.getPositionOffset().getX();
        int y = item.getPosition().getY() + item.getPositionOffset().getY();
        float extraLeft = 30;
        // Scales the map x by 0.32 and shifts left so the icon's centre lands on the point. For
        // example, x 500 with a 40-wide icon placed first gives 30 + max(0, 160 - 20) = 170. When
        // the label comes first, its whole width is subtracted as well.
        float padLeft = extraLeft + Math.max(0, x * scaleFactor
                - (labelBeforeIcon ? title.getPrefWidth() + travel.getPrefWidth() / 2
                : travel.getPrefWidth() / 2));
        // Centres the marker vertically on the scaled y and clamps negative results to 0. For
        // example, y 20 scales to 6.4, and half of a 30-high table makes it negative, so padTop is
        // 0.
        float padTop = Math.max(0, y * scaleFactor -
                table.getPrefHeight() / 2);
        Table root = new Table();
        // Each marker sits in its own table with a growing empty cell, so when stacked the pads
        // measure from the top-left corner of the map.
        root.add(table).padLeft(padLeft).padTop(padTop).top().left();
        root.add().grow();
        table.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                travelTo(index);
            }
        });
        return root;
    }

    private Actor createTravelActors() {
        Stack stack = new Stack();
        stack.setName("travelActorsStack");
        // One clock and one random source are shared by every requirement check while the markers
        // are built.
        Clock clock = new Clock();
        Random random = new Random();
        CatalogProto.Group2 list = game.getPreviewItem().getDefinition().getTraveler();
        for (int index = 0; index < list.getStopsCount(); index++) {
            CatalogProto.Group2.Item item = list.getStops(index);
            // Hard requirements decide whether the stop appears on the map at all.
            boolean visible = ConditionChecker.evaluateAll(
                    item.getRequirementsList(), game, clock, random);
            if (visible) {
                // Passes the index in the full stop list, so hidden stops do not shift the indices
                // of the visible ones.
                stack.add(createDestinationRow(item, index, clock, random));
            }
        }
        return stack;
    }

    private Action createBobAction() {
        // Loops up 1, down 1, down 1, up 1 with a 0.2 second pause after each move. The net
        // movement per cycle is zero, so the icon never drifts.
        float time = 0.2f;
        return Actions.forever(Actions.sequence(
                Actions.moveBy(0, 1), Actions.delay(time),
                Actions.moveBy(0, -1), Actions.delay(time),
                Actions.moveBy(0, -1), Actions.delay(time),
                Actions.moveBy(0, 1), Actions.delay(time)));
    }

    private void travelTo(int index) {
        // The NPC id comes from the preview item's getCreatedAt value, and the stop index selects
        // the destination.
        context.send(GameProto.Request.newBuilder()
                .setShop(DatabaseProto2.ShopRequest.newBuilder()
                        .setMigration(DatabaseProto2.Migration.newBuilder()
                                .setNpcId(game.getPreviewItem().getCreatedAt())
                                .setStopIndex(index)))
                .build());
    }

    @Override
    Actor buildContent() {
        AssetRepository repository = screen.getData().getTwentyFirst();
        // The background region is named after the map index, for example map 0 gives
        // "0_travel".
        String travelName = game.getIndex() + "_travel";
        Table root = new Table(assets.getSkin());
        root.setBackground("panel");
        Image background = new Image(repository.findRegion(travelName));
        Stack stack = new Stack(background, createTravelActors());
        // The map image and the markers share one stack of fixed size, so the marker pads computed
        // from scaled coordinates line up with the image.
        root.add(stack).size(size2);
        return root;
    }

    @Override
    void refresh() {
        // No-op.
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "TravelerNpc");
        return text.get("title");
    }
}
