/*
 * Runs a house-building dialog with three modes picked from a select box: construct shows a layer
 * list beside a grid of tiles enabled for housing, demolish shows a description and the layer
 * list, and organize shows a description and a vault button. Each choice of mode, layer or tile is
 * written straight into the game's Job, and closing the dialog resets the Job to layer 0,
 * CONSTRUCT and tile 1. Switching modes swaps the panel inside one container; the construct
 * layout's window size is kept in previousSize so it can be restored after the other modes repack
 * the window. onBackPressed keeps the vault button's state current, forwards to an open vault
 * screen, and closes the editor once the player has moved away from every structure. onDrag
 * rebuilds the tile grid when its column count no longer fits the window width.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;

import app.assets.Assets;
import app.hud.GestureHints;
import app.map.TileProto.ItemDef;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.assets.AssetRepository;
import app.state.Job;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.SoundTextButton;
import app.ui.ListScrollPane;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.LabelHelper;
import app.model.ParameterProto.Location;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.LocalizedText;
import game.TileLayer;
import game.UserSettings;
import game.ActorColors;

import java.util.Locale;

public class HouseEditorScreen extends TemplateDialog {
    private SelectBox<String> modeSelectBox;
    private Container<Table> contentContainer;
    private Table tilesTable;
    private Image selectedImage;
    private ListScrollPane tileScrollPane;
    private SelectList<String> layerList;
    private SoundTextButton vaultButton;
    /**
     * Set only when the vault button is clicked, so onBackPressed forwards to it only after a
     * vault screen has been opened.
     */
    private HouseVaultScreen organizeScreen;
    /**
     * Window width and height of the construct layout. It is captured when the dialog opens or is
     * dragged in construct mode, and restored when the user switches back to construct.
     */
    private final Vector2 previousSize = new Vector2();
    /**
     * Watches the player's position. onBackPressed polls it to decide whether the editor should
     * close.
     */
    private final WatcherList positionSetting;

    public HouseEditorScreen(GameSession screen, DeadlineChannel context, Assets assets,
                             UserSettings profile, AppContext stage, DialogManager manager) {
        super(screen, context, assets, profile, stage, manager, true);
        positionSetting = new WatcherList(screen, WatcherList.WatchedProperty.POSITION);
    }

    /**
     * Orders tiles by category name first and then by numeric id. For example, two tiles in the
     * same category with ids 7 and 3 come out as 3 then 7, whatever order getAll returned.
     */
    private int compareTiles(ItemDef a, ItemDef b) {
        int layerComparison = a.getCategory().getName().compareTo(b.getCategory().getName());

        if (layerComparison != 0) {
            return layerComparison;
        }

        return Integer.compare(a.getId(), b.getId());
    }

    /**
     * Builds the construct panel: the shared layer list on the left, the scrollable tile grid in
     * the middle, and a drag-hint actor at the bottom right. It replaces tilesTable and the actor
     * of the reused tileScrollPane.
     */
    private Table buildTilesPanel() {
        Skin skin = assets.getSkin();
        // This runs before tilesTable is replaced, so the count comes from the width of the
        // previous grid, or from the default width on the first build.
        int tileColumnCount = tileColumnCount();

        LocalizedText text = new LocalizedText(assets, "HouseEditor");

        tilesTable = new Table();
        tilesTable.setName("tilesTable");

        Array<ItemDef> items = new Array<>(screen.getSettings().getTiles().getAll());
        items.sort(this::compareTiles);

        Array<TextureRegion> animation = assets.getSkin().getRegions("selection");

        for (ItemDef item: items) {
            if (!item.getEnabledForHousing()) {
                continue;
            }

            tilesTable.add(buildTileButton(item.getId(), animation));

            // Starts a new row each time the cell count reaches a multiple of the column count.
            // With 4 columns, rows break after the 4th, 8th and so on of the added tiles; disabled
            // tiles add no cell and so do not count.
            if (tilesTable.getCells().size % tileColumnCount == 0) {
                tilesTable.row();
            }
        }

        // When no row has been started, for example because no tile is enabled for housing, one
        // row is added so the table does not stay at zero rows.
        if (tilesTable.getRows() == 0) {
            tilesTable.row();
        }

        // The scroll pane is created once and then only given the new table, so rebuilding the
        // grid does not create another pane.
        if (tileScrollPane == null) {
            tileScrollPane = new ListScrollPane(tilesTable, skin, "semiTransparent");
        } else {
            tileScrollPane.setActor(tilesTable);
        }

        Table layerGroup = new Table();
        layerGroup.add(new Label(text.get("layer"), skin, "small")).row();
        layerGroup.add(buildLayerPanel()).growY().width(149).row();

        Table tileGroup = new Table();
        tileGroup.add(new Label(text.get("tiles"), skin, "small")).row();
        tileGroup.add(tileScrollPane).prefHeight(100).minHeight(100).minWidth(250).grow().row();

        Actor hintActor = new Actor();
        GestureHints.showDragHint(hintActor, assets, profile);

        Table table = new Table();
        table.add(layerGroup).padRight(4).growY();
        table.add(tileGroup).grow();
        table.add(hintActor).bottom();

        return table;
    }

    private Table buildDemolishPanel() {
        Skin skin = assets.getSkin();

        LocalizedText text = new LocalizedText(assets, "HouseEditor");
        String message = text.get("demolishDescription");

        Label messageLabel = LabelHelper.wrapLabel(new Label(message, skin, "small"));
        ActorColors.setYellow(messageLabel);

        Table table = new Table();
        table.add(messageLabel).growX().row();
        table.add(new Label(text.get("layer"), skin, "small")).row();
        table.add(buildLayerPanel()).growX().row();
        table.add().grow();

        return table;
    }

    private Table buildOrganizePanel() {
        Skin skin = assets.getSkin();

        LocalizedText text = new LocalizedText(assets, "HouseEditor");
        String message = text.get("organizeDescription");

        Label messageLabel = LabelHelper.wrapLabel(new Label(message, skin, "small"));
        ActorColors.setYellow(messageLabel);

        // The field is reassigned every time the organize panel is built, so updateVaultButton
        // always acts on the button currently shown.
        vaultButton = ButtonFactory.createBigButton(text.get("vault"), skin);
        vaultButton.setName("houseVaultButton");

        Table table = new Table();
        table.add(messageLabel).growX().row();
        table.add(vaultButton).padTop(4).row();
        table.add().grow();

        vaultButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openOrganizeScreen();
            }
        });

        return table;
    }

    /**
     * Builds one 64-pixel tile cell: the tile's image with a hidden selection animation stacked on
     * top of it. A click makes that overlay the single visible selection.
     */
    private Actor buildTileButton(int tile, Array<TextureRegion> animation) {
        AssetRepository assets = screen.getData().getTwentyNinth();

        Image tileImage = new AnimatedImage(animation);
        tileImage.setName("selectionImage" + tile);
        tileImage.setVisible(false);

        Actor image = new AnimatedImage(assets.getTileRegion(tile));
        image.setName("tileImage" + tile);

        Table button = new Table();
        button.setTouchable(Touchable.enabled);
        button.add(new Stack(image, tileImage)).size(64).pad(3);

        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                selectTile(tile, tileImage);
            }
        });

        // Reselects the tile the Job already holds, so the highlight survives a rebuild of the
        // grid after a resize or a mode switch.
        if (tile == game.getJob().getTileIndex()) {
            selectTile(tile, tileImage);
        }

        return button;
    }

    private AnimatedImage createLayerImage(TileLayer layer) {
        Skin skin = assets.getSkin();

        // Skin regions are looked up by the layer's ordinal; the layer with ordinal 2, for
        // example, uses the name "layer2".
        String name = "layer" + layer.ordinal();

        Array<TextureRegion> animation = skin.getRegions(name);

        // Layers without an animation fall back to their single region
        if (animation == null) {
            animation = Array.with(skin.getRegion(name));
        }

        return new AnimatedImage(animation);
    }

    /**
     * Wraps the one layerList instance in a new scroll pane each time. The construct and demolish
     * panels therefore show the same list, and its selection carries over between modes.
     */
    private Actor buildLayerPanel() {
        return new ListScrollPane(layerList, assets.getSkin(), "semiTransparent");
    }

    /**
     * Fits 70-pixel columns into the grid width, with at least 3. The default width of 429 gives
     * floor(429 / 70) = 6 columns; a width of 200 gives 2, which is raised to 3.
     */
    private int tileColumnCount() {
        float width = tilesTable == null? 429: tilesTable.getWidth();
        int tileColumnCount = (int)Math.floor(width / 70);

        return Math.max(3, tileColumnCount);
    }

    // Looks for an occupied location in the 3x3 area around the player
    private boolean hasAdjacentStructure() {
        ObjectIntMap<Location> items = screen.getSettings().getWorlds().getLocations(game.getIndex());
        Location cursorLocation = game.getPlayerLocation();

        // Offsets -1 to 1 on x and y give nine cells, the player's own cell included, all on the
        // player's Z level. A player at (5, 5, 0) checks x and y from 4 to 6 at z 0.
        for (int i = -1; i <= 1; i ++) {
            for (int j = -1; j <= 1; j++) {
                Location location = Location.newBuilder()
                        .setX(cursorLocation.getX() + i)
                        .setY(cursorLocation.getY() + j)
                        .setZ(cursorLocation.getZ())
                        .build();

                if (items.containsKey(location)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates a new vault screen on each click and pushes it onto the dialog manager above this
     * editor.
     */
    private void openOrganizeScreen() {
        organizeScreen = new HouseVaultScreen(game, context, assets, profile, screen, manager);
        manager.push(organizeScreen);
    }

    // Resizes the window while keeping its top edge in place
    private void resizeSideActor(float width, float height) {
        Actor actor = getWindow();
        float oldHeight = actor.getHeight();

        actor.setSize(width, height);
        // Stage y grows upward, so shifting y by the height difference keeps the top edge fixed.
        // Going from a height of 300 to 200 raises y by 100.
        actor.setY(actor.getY() + (oldHeight - height));
    }

    /**
     * Records the tile in the Job and moves the visible selection overlay from the previously
     * selected cell to this one, so at most one overlay is shown.
     */
    private void selectTile(int tile, Image tileImage) {
        game.getJob().setTileIndex(tile);

        if (selectedImage != null) {
            selectedImage.setVisible(false);
        }

        this.selectedImage = tileImage;
        tileImage.setVisible(true);
    }

    /**
     * The vault button is enabled only when the cursor's location, not the player's, is an
     * occupied location in the current world. Before the organize panel has been built there is no
     * button, and nothing happens.
     */
    private void updateVaultButton() {
        if (vaultButton == null) {
            return;
        }

        ObjectIntMap<Location> items = screen.getSettings().getWorlds().getLocations(game.getIndex());
        Location cursorLocation = game.getCursorLocation();

        vaultButton.setDisabled(!items.containsKey(cursorLocation));
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "HouseEditor");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_house"));
    }

    /**
     * Called only in construct mode, so previousSize always holds the construct layout's size.
     */
    private void captureSize() {
        Actor actor = getWindow();
        previousSize.set(actor.getWidth(), actor.getHeight());
    }

    /**
     * The list's index is stored as the layer, which works because the list items are built in
     * TileLayer declaration order.
     */
    private void selectLayer() {
        game.getJob().setLayer(layerList.getSelectedIndex());
    }

    /**
     * Construct restores the saved size before the grid is rebuilt, so tileColumnCount reads a
     * width that matches it; the other modes shrink or grow the window to their content while
     * keeping its top edge in place.
     */
    private void onModeChanged() {
        if (modeSelectBox.getSelectedIndex() == Job.Phase.CONSTRUCT.ordinal()) {
            resizeSideActor(previousSize.x, previousSize.y);
            contentContainer.setActor(buildTilesPanel());
        } else if (modeSelectBox.getSelectedIndex() == Job.Phase.DEMOLISH.ordinal()) {
            contentContainer.setActor(buildDemolishPanel());
            getWindow().repackKeepingTop();
        } else {
            contentContainer.setActor(buildOrganizePanel());
            getWindow().repackKeepingTop();
        }

        // The selected index is mapped directly to Job.Phase, so the three mode labels must stay
        // in the same order as the Phase constants.
        game.getJob().setPhase(Job.Phase.values()[modeSelectBox.getSelectedIndex()]);
    }

    /**
     * Puts the shared Job back to its defaults, so the next opening starts at layer 0, in
     * CONSTRUCT mode, with tile 1 selected.
     */
    @Override
    protected void onClosed() {
        Job job = game.getJob();

        job.setLayer(0);
        job.setPhase(Job.Phase.CONSTRUCT);
        job.setTileIndex(1);
    }

    /**
     * Only the construct layout's size is worth restoring later, so no size is saved when the
     * dialog opens in another mode.
     */
    @Override
    protected void onOpened() {
        if (modeSelectBox.getSelectedIndex() == Job.Phase.CONSTRUCT.ordinal()) {
            captureSize();
        }
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();

        LocalizedText text = new LocalizedText(assets, "HouseEditor");

        Array<String> modes = Array.with(
                text.get("construct"),
                text.get("demolish"),
                text.get("organize")
        );

        modeSelectBox = new SelectBox<>(skin);
        modeSelectBox.setName("modeSelectBox");
        modeSelectBox.setItems(modes);

        Array<String> layerNames = new Array<>();

        // Each layer's localization key is its constant name in lower case. Locale.ROOT keeps that
        // key the same whatever the device locale is.
        for (TileLayer layer: TileLayer.values()) {
            layerNames.add(text.get(layer.name().toLowerCase(Locale.ROOT)));
        }

        Array<Image> layerImages = new Array<>();

        // Icons are built in the same enum order as the names, so index i of the list matches
        // layer ordinal i.
        for (TileLayer layer: TileLayer.values()) {
            layerImages.add(createLayerImage(layer));
        }

        layerList = new SelectList<>(skin);
        layerList.setName("layerList");
        layerList.setItems(layerNames);
        layerList.setIcons(layerImages);

        // The dialog always opens on the construct panel, which matches the select box's first
        // entry.
        contentContainer = new Container<>(buildTilesPanel());
        contentContainer.fill();

        Table table = new Table();
        table.add(modeSelectBox).growX().row();
        table.add(new RuleWidget(skin)).growX().pad(10).colspan(3).row();
        table.add(contentContainer).grow().colspan(3);

        modeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onModeChanged();
            }
        });

        layerList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                selectLayer();
            }
        });

        return table;
    }

    /**
     * Refreshes the vault button and forwards to the vault screen on every call. The adjacency
     * scan runs only when the position watcher reports a change.
     */
    @Override
    protected void onBackPressed() {
        updateVaultButton();

        if (organizeScreen != null) {
            organizeScreen.handleBack();
        }

        // Close the editor once the player has moved away from every structure
        if (positionSetting.refreshAny()) {
            if (!hasAdjacentStructure()) {
                manager.close(this);
            }
        }
    }

    @Override
    protected String getMusicName() {
        return "house_editor";
    }

    /**
     * Outside construct mode the window is simply repacked. In construct mode the layout runs
     * first, so the grid's width is current before the column count is compared and the new size
     * is captured.
     */
    @Override
    protected void onDrag() {
        if (modeSelectBox.getSelectedIndex() != Job.Phase.CONSTRUCT.ordinal()) {
            getWindow().repackKeepingTop();
        } else{
            getWindow().layout();

            // Rebuild the tile grid when the number of columns that fit has changed
            if (tileColumnCount() != tilesTable.getColumns()) {
                contentContainer.setActor(buildTilesPanel());
            }

            captureSize();
        }
    }
}
