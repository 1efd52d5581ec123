/*
 * Edits a 16×16 guild badge and sends it to the server as a list of pixel colors. The image is
 * held in a Pixmap, and a Texture uploaded from it is shown at 400×400 and as a 32-pixel preview.
 * Tapping or panning on the large image, or importing through GuildBadgeImporter, writes into the
 * pixmap, updates the texture and enables Save. Save goes through confirmPurchase, which refuses
 * while a badge request is stored in the guild state, saves immediately without payment while on
 * cooldown, checks the timeline's end time against 1000, and otherwise asks for confirmation
 * first. onBackPressed recalculates the cooldown from the guild state's timeout and swaps the
 * shown price between 0 and 1000, and onClosed frees the pixmap and texture.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import app.assets.Assets;
import app.colorpicker.ColorGrid;
import app.effects.ChatMessage;
import app.hud.CoinsLabels;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.GameProto;
import database2.GuildProtos;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.BadgeColors;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

public class GuildBadgeTab extends TemplateDialog {

    /**
     * One hour, measured from the guild state's timeout to the clock's current time.
     */
    private static final long COOLDOWN_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * A single mutable colour shared by the paint handlers; the colour grid, the erase button and
     * setBrushColor overwrite it in place.
     */
    private final Color brushColor;
    private final Clock clock;
    private final Pixmap pixmap;
    private final Texture texture;
    /**
     * Null until the first import; each import replaces it with a new editor.
     */
    private GuildBadgeImporter pixelEditor;
    /**
     * Starts false and is changed only in onBackPressed; it selects the price shown and whether
     * confirmPurchase sends an immediate save without confirmation.
     */
    private boolean onCooldown;
    private SoundTextButton saveButton;
    private SoundTextButton eraseCheck;
    private Container<Actor> coinsContainer;
    /**
     * Reused through ConfirmDialogs.replaceConfirmText and hidden again in onHiding.
     */
    private AnimatedDialog confirmDialog;

    public GuildBadgeTab(GameSession game, DeadlineChannel channel,
                         Assets assets, UserSettings profile,
                         AppContext context, DialogManager dialogs) {
        super(game, channel, assets, profile, context, dialogs);
        this.clock = new Clock();
        // With blending off, drawPixel and drawPixmap replace the target pixel including its
        // alpha, so painting with the transparent brush clears a pixel instead of leaving it
        // unchanged.
        this.pixmap = new Pixmap(16, 16, Pixmap.Format.RGBA8888);
        this.pixmap.setBlending(Pixmap.Blending.None);
        // Runs before the texture is created, so the uploaded texture already shows the base icon.
        drawBaseIcon();
        this.texture = new Texture(pixmap);
        // Starts transparent to match the erase button, which createContent checks initially.
        this.brushColor = new Color(BadgeColors.TRANSPARENT);
    }

    /**
     * Checks run in a fixed order: a stored pending request blocks everything, a cooldown skips
     * the price check and confirmation, and only then is the 1000 threshold checked before the
     * paid confirmation is shown.
     */
    private void confirmPurchase() {
        if (game.getGuildState().getExtra() != null) {
            showError("notPossible");
        } else if (onCooldown) {
            saveBadge(true);
        } else if (game.getTimeline().getEndTime() < 1000L) {
            showError("notEnoughShopCoins");
        } else {
            LocalizedText localizedText = new LocalizedText(assets, "GuildBadge");
            String text = Formatter.format(localizedText.get("confirm"),
                    Formatter.formatNumber(1000L));
            this.confirmDialog = ConfirmDialogs.replaceConfirmText(
                    confirmDialog, stage, assets, text, this::saveBadgePaid
            );
        }
    }

    /**
     * The parameter shadows the field: this.pixmap receives a copy drawn at the origin, while the
     * texture is updated directly from the imported pixmap.
     */
    private void applyPixmap(Pixmap pixmap) {
        this.pixmap.drawPixmap(pixmap, 0, 0);
        texture.draw(pixmap, 0, 0);
        saveButton.setDisabled(false);
    }

    /**
     * A fully transparent colour is sent as the default proto with no channels set; any other
     * colour is sent as its RGB with alpha dropped and each channel scaled and truncated, so r =
     * 0.5 becomes 127.
     */
    private GuildProtos.ItemDetail.RgbColor toColorProto(Color color) {
        return color.a == 0.0f ? GuildProtos.ItemDetail.RgbColor.getDefaultInstance() :
                GuildProtos.ItemDetail.RgbColor.newBuilder()
                        .setRed((int) (color.r * 255.0f))
                        .setGreen((int) (color.g * 255.0f))
                        .setBlue((int) (color.b * 255.0f))
                        .build();
    }


    private void saveBadgePaid() {
        saveBadge(false);
    }

    private void openPixelEditor() {
        this.pixelEditor = new GuildBadgeImporter(game, context, assets, profile, screen, manager,
                this::applyPixmap);
        manager.push(pixelEditor);
    }

    /**
     * The parameter shadows the onCooldown field and becomes the request's immediate flag, true
     * from the cooldown path and false from the paid confirmation. Pixels are added row by row, so
     * pixel (column 3, row 2) is entry 2 × 16 + 3 = 35.
     */
    private void saveBadge(boolean onCooldown) {
        Color tmpColor = new Color();
        GuildProtos.ItemDetail.Builder detailBuilder = GuildProtos.ItemDetail.newBuilder();
        for (int row = 0; row < 16; row++) {
            for (int column = 0; column < 16; column++) {
                int colorValue = pixmap.getPixel(column, row);
                Color.rgba8888ToColor(tmpColor, colorValue);
                GuildProtos.ItemDetail.RgbColor rgbColorProto = toColorProto(tmpColor);
                detailBuilder.addPixel(rgbColorProto);
            }
        }
        GuildProtos.GuildRequests.BadgeRequest saveBadgeRequest =
                GuildProtos.GuildRequests.BadgeRequest.newBuilder()
                        .setBadge(detailBuilder)
                        .setImmediate(onCooldown)
                        .build();
        GameProto.Request request = GameProto.Request.newBuilder()
                .setGuild(GuildProtos.GuildRequests.newBuilder().setBadge(saveBadgeRequest))
                .build();
        context.send(request);
        // Storing the request makes confirmPurchase report notPossible on later saves while the
        // guild state still returns it.
        game.getGuildState().setExtra(saveBadgeRequest);
    }

    /**
     * The 400-pixel board shows 16 cells of 25 pixels each. Y is flipped because actor coordinates
     * start at the bottom while pixmap rows start at the top, so x = 60, y = 390 gives cell (2,
     * 0).
     */
    private void paintAt(float x, float y) {
        float rectSize = 25;
        int boardX = (int) (x / rectSize);
        int boardY = (int) ((400 - y) / rectSize);
        pixmap.drawPixel(boardX, boardY, Color.rgba8888(brushColor));
        texture.draw(pixmap, 0, 0);
        saveButton.setDisabled(false);
    }

    /**
     * Picking a colour from the grid takes the tool out of erase mode.
     */
    private void setBrushColor(Color color) {
        this.brushColor.set(color);
        this.eraseCheck.setChecked(false);
    }

    /**
     * Called from the constructor to seed the pixmap with the player's badge built from the
     * player's subtitle.
     */
    private void drawBaseIcon() {
        TextureRegion badgeRegion = BadgeColors.createBadgeRegion(
                game.getPlayer().getSubtitle(), screen, game
        );
        // Copies the character's badge region from the badge's pixmap into the top-left of the
        // 16×16 pixmap.
        Pixmap tilesetPixmap = badgeRegion.getTexture().getTextureData().consumePixmap();
        pixmap.drawPixmap(
                tilesetPixmap, 0, 0,
                badgeRegion.getRegionX(), badgeRegion.getRegionY(),
                badgeRegion.getRegionWidth(), badgeRegion.getRegionHeight()
        );
    }

    /**
     * Looks the key up in the "Status" texts and shows it to the player as an error chat message.
     */
    private void showError(String key) {
        LocalizedText status = new LocalizedText(assets, "Status");
        String message = status.get(key);
        ChatMessage chatMessage = new ChatMessage(message, ChatMessage.MessageLevel.ERROR);
        game.showMessage(chatMessage);
    }

    /**
     * Both objects hold native memory, so they are released here when the tab closes.
     */
    @Override
    protected void onClosed() {
        pixmap.dispose();
        texture.dispose();
    }

    /**
     * Prevents a pending confirmation from staying on screen after the tab is hidden.
     */
    @Override
    protected void onHiding() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected String getTitle() {
        LocalizedText localizedText = new LocalizedText(assets, "GuildBadge");
        return localizedText.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_guild"));
    }

    @Override
    protected Actor createContent() {
        LocalizedText localizedText = new LocalizedText(assets, "GuildBadge");
        Skin skin = assets.getSkin();

        // The frame lies above the badge in the stack, so turning off its touch input lets taps
        // and pans reach the image below.
        Actor frame = new Image(assets.getSkin().getPatch("minimap_frame"));
        frame.setTouchable(Touchable.disabled);

        Actor paintedBadge = new Image(texture);
        paintedBadge.setName("badgeImage");

        Actor badgePart = new Stack(paintedBadge, frame);

        ColorGrid colorGrid = new ColorGrid(
                assets, ActorColors.PALETTE, this::setBrushColor
        );
        colorGrid.setName("colorsPanel");

        Actor importButton = ButtonFactory.createBigButton(
                localizedText.get("import"), skin
        );
        importButton.setName("importButton");

        eraseCheck = new SoundTextButton(
                localizedText.get("erase"), skin, "bigCheckable"
        );
        eraseCheck.setName("eraseButton");
        eraseCheck.setChecked(true);

        saveButton = ButtonFactory.createShortSecondaryButton(
                localizedText.get("save"), skin
        );
        saveButton.setName("saveButton");
        // Stays disabled until the first paint or import changes the pixmap.
        saveButton.setDisabled(true);

        // Shows the price of 1000 until onBackPressed detects a cooldown and swaps in a label for
        // 0.
        this.coinsContainer = new Container<>(CoinsLabels.createCoinsLabelFromLong(1000L, assets,
                CoinsLabels.CoinType.SHOP_COINS));

        ListScrollPane colorsPane = new ListScrollPane(colorGrid, skin, "semiTransparent");

        Table bottomRow = new Table();
        bottomRow.add(new Image(texture)).size(32).left();
        bottomRow.add(this.coinsContainer).expandX().right().padRight(4);
        bottomRow.add(saveButton).row();

        Table parametersTable = new Table();
        parametersTable.add(importButton).row();
        parametersTable.add(bottomRow).padTop(4).growX().row();
        parametersTable.add(eraseCheck).padTop(4).row();

        Table rightTable = new Table();
        rightTable.add(parametersTable).row();
        rightTable.add(colorsPane).prefHeight(100).growY().padTop(4);

        Table fullTable = new Table();
        // The 400×400 size matches the constants in paintAt; changing it without changing them
        // maps touches to the wrong cells.
        fullTable.add(badgePart).width(400).height(400);
        fullTable.add(rightTable).padLeft(4).growY();

        ActorGestureListener badgeListener = new ActorGestureListener() {

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                paintAt(x, y);
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
                paintAt(x, y);
            }
        };
        // A small tap square turns even short finger movements into pans, so a drag paints every
        // cell it passes over.
        badgeListener.getGestureDetector().setTapSquareSize(4);
        paintedBadge.addListener(badgeListener);
        importButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                openPixelEditor();
            }
        });
        // Sets the brush to transparent and clears the grid selection; setting the check again
        // keeps erase mode shown as on even when the button was already checked.
        eraseCheck.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                brushColor.set(BadgeColors.TRANSPARENT);
                colorGrid.selectColor(null);
                eraseCheck.setChecked(true);
            }
        });
        saveButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                confirmPurchase();
            }
        });
        return fullTable;
    }

    /**
     * Forwards the call to the import editor if one exists, then updates the cooldown. For
     * example, a timeout 30 minutes ago gives 30 min < 1 h, so the cooldown applies and the label
     * shows 0. The label is rebuilt only when the state changes.
     */
    @Override
    protected void onBackPressed() {
        if (pixelEditor != null) {
            pixelEditor.handleBack();
        }
        boolean cooldownNow =
                clock.currentTimeMillis() - game.getGuildState().getTimeout() < COOLDOWN_MILLIS;
        if (cooldownNow != onCooldown) {
            onCooldown = cooldownNow;
            coinsContainer.setActor(CoinsLabels.createCoinsLabelFromLong(
                    onCooldown ? 0L : 1000L,
                    assets, CoinsLabels.CoinType.SHOP_COINS
            ));
        }
    }
}
