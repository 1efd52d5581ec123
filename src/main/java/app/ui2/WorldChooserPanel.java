/*
 * Fills a dialog in two steps. First, show displays a waiting label and asks NearestWorldSelector
 * for a preferred world. Then the callback replaces the dialog content with that world's details,
 * a continue button and a change-world button. Continue reports the choice to WorldPickListener,
 * and change world swaps the details for a scrollable list of all worlds. worldList stays null
 * until that swap, and whether it is null decides what continue reports.
 */
package app.ui2;

import app.assets.Assets;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.IconList;
import app.ui.AnimatedDialog;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import database2.DatabaseProto.PageListResponse.PageEntry;
import game.CollectionUtils;
import game.LocalizedText;
import game.PingServer;

import java.util.List;

public class WorldChooserPanel {
    private final AnimatedDialog screen;
    private final Assets context;
    private final List<PageEntry> worlds;
    private final NearestWorldSelector worldSource;
    private final WorldPickListener listener;
    private IconList<PageEntry> worldList;

    public WorldChooserPanel(AnimatedDialog screen, Assets context, List<PageEntry> worlds, NearestWorldSelector worldSource, WorldPickListener listener) {
        this.screen = screen;
        this.context = context;
        this.worlds = worlds;
        this.worldSource = worldSource;
        this.listener = listener;
    }

    /**
     * Rebuilds the whole content table, so the waiting label is cleared. The details table shows
     * the flag and name on one row and the PvP icon with its label on the next; a dirty entry maps
     * to the open text and image, and any other entry to optional.
     */
    private void buildWorldDetails(PageEntry world) {
        LocalizedText localizedText = new LocalizedText(this.context, "SimplifiedWorldChooser");
        Skin skin = this.context.getSkin();

        Image icon = PingServer.fromName(world.getKey(), this.context).createFlagImage(this.context);
        Image worldIcon = buildWorldIcon(world);
        String pvpTextKey = world.getDirty() ? "openPvp" : "optionalPvp";
        Label pvpLabel = new Label(localizedText.get(pvpTextKey), skin, "small");

        Label serverName = new Label(world.getKey(), skin);
        serverName.setName("worldNameLabel");

        Actor continueButton = ButtonFactory.createBigSensitiveButton(localizedText.get("continue"), skin);
        continueButton.setName("continueButton");
        SoundTextButton changeServerButton = ButtonFactory.createBigSecondaryButton(localizedText.get("changeWorld"), skin);
        changeServerButton.setName("changeWorldButton");

        Table table = new Table();
        table.add(new ActorRow().appendAll(Array.with(new Widget[]{icon, serverName}))).row();
        table.add(new ActorRow().appendAll(Array.with(new Widget[]{worldIcon, pvpLabel})));

        Table contentTable = this.screen.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(new Label(localizedText.get("world"), skin, "small")).row();
        contentTable.add(table).row();
        contentTable.add(new RuleWidget(skin)).pad(10).growX().row();
        contentTable.add(continueButton).row();
        contentTable.add(changeServerButton).padTop(4).row();

        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Reports the suggested world until the list exists, and after that whatever the
                // list has selected, which starts as the suggested world.
                WorldChooserPanel.this.listener.onPick(worldList == null ? world : worldList.getSelected());
            }
        });
        changeServerButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The list replaces only the inner details table, so the heading, rule and
                // continue button stay. Removing the change button keeps the list from being built
                // twice, and scheduleRelayout resizes the dialog for the larger content.
                fillWorldList(table, worlds, world);
                changeServerButton.remove();
                WorldChooserPanel.this.screen.scheduleRelayout();
            }
        });
    }

    private Image buildWorldIcon(PageEntry world) {
        // Uses image/ui/open_pvp.png for dirty entries and image/ui/optional_pvp.png otherwise,
        // matching the label chosen in buildWorldDetails.
        return new Image(this.context.get("image/ui/" + (world.getDirty() ? "open" : "optional") + "_pvp.png", Texture.class));
    }

    private void fillWorldList(final Table table, final List<PageEntry> worlds, final PageEntry defaultSelection) {
        this.worldList = new IconList<PageEntry>(this.context.getSkin()) {
            @Override
            public String toString(PageEntry server) {
                return server.getKey();
            }
        };
        this.worldList.setName("worldList");

        // Rows are built in the same order as the worlds passed to setItems, so each icon row
        // lines up with the world at the same index.
        Array<WidgetGroup> icons = new Array<>();
        for (PageEntry s : worlds) {
            Image icon = PingServer.fromName(s.getKey(), this.context).createFlagImage(this.context);
            Image worldIcon = buildWorldIcon(s);

            Table worldListRow = new Table();
            worldListRow.defaults().padRight(2);
            worldListRow.add(icon, worldIcon);
            icons.add(worldListRow);
        }
        this.worldList.setIcons(icons);
        this.worldList.setItems(CollectionUtils.toArray(worlds));
        this.worldList.setSelected(defaultSelection);

        ListScrollPane scroll = new ListScrollPane(this.worldList, this.context.getSkin());

        table.clearChildren();
        table.add(scroll).prefWidth(451).height(350);
    }

    public void show() {
        LocalizedText localizedText = new LocalizedText(this.context, "SimplifiedWorldChooser");
        Table contentTable = this.screen.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(new Label(localizedText.get("selectingWorld"), this.context.getSkin(), "small"));
        // The details appear only when the selector calls back; until then the dialog shows just
        // the waiting label.
        this.worldSource.select(CollectionUtils.toArray(this.worlds), new NearestWorldSelector.WorldSelectionCallback() {
            public void onSelected(PageEntry closestWorld) {
                buildWorldDetails(closestWorld);
            }
        });
    }

    public interface WorldPickListener {
        void onPick(PageEntry chosen);
    }
}
