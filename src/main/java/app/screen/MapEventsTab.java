/*
 * Shows the map events of the current world's catalog as a sorted list with translated titles and
 * icons, and lets the player subscribe to the selected one. `createContent` builds the widgets,
 * wires the listeners and fills the list. Every other method that reads `eventList` or
 * `subscribedBox` needs those widgets to exist first. Selecting a row updates the checkbox, and
 * ticking it writes the choice to the profile and pushes it through `SyncHelper`. On back, a
 * one-time game-event request is sent, and the list is rebuilt if the watcher reports a change.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.hud.EventHelper;
import app.hud.GestureHints;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import app.ui.StyledCheckBox;
import database2.CacheProto;
import database2.GameProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.Clock;
import game.LocalizedText;
import game.UserSettings;
import game.world.HouseIds;
import sync.ChangeSink;
import sync.SyncHelper;
import ui.details.DetailsListeners;
import ui.details.MapEventDetailsPanel;

public class MapEventsTab extends TemplateDialog {
    /**
     * Sorted copy of the catalog's events, rebuilt on each refresh; index i matches row i of
     * `eventList`, which is how a selected index is mapped back to an event.
     */
    private Array<HouseIds.MapEvent> events;
    private SelectList<String> eventList;
    private StyledCheckBox subscribedBox;
    private final ChangeSink featureFlags;
    /**
     * Passed to `EventHelper` for sorting and icon names; the public constructor supplies a new
     * Clock, the package-private one takes any.
     */
    private final Clock helper;
    private final WatcherList eventTracker;

    public MapEventsTab(GameSession game, DeadlineChannel deadlineChannel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, ChangeSink featureFlags) {
        this(game, deadlineChannel, assets, settings, context, manager, featureFlags, new Clock());
    }

    MapEventsTab(GameSession game, DeadlineChannel deadlineChannel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, ChangeSink featureFlags, Clock helper) {
        super(game, deadlineChannel, assets, settings, context, manager);
        this.featureFlags = featureFlags;
        this.helper = helper;
        // Watches the session's MAP_EVENTS property; `doHandleBack` asks it whether anything
        // changed since the last check.
        eventTracker = new WatcherList(game, WatcherList.WatchedProperty.MAP_EVENTS);
    }

    private HouseIds.MapEvent eventAt(int index) {
        // A list index of -1 means no row is selected. It maps to null, which callers read as "no
        // event": `isActive` gives false, `updateSubscription` does nothing, and the checkbox is
        // disabled.
        if (index == -1) {
            return null;
        }
        return events.get(index);
    }

    private boolean isActive(HouseIds.MapEvent event) {
        if (event == null) {
            return false;
        } else {
            return profile.isSubscribedToMapEvent(event);
        }
    }

    /**
     * Declared to throw so that it fits as the event source handed to the details panel via
     * `this::selectedEvent`.
     */
    private HouseIds.MapEvent selectedEvent() throws Exception {
        return eventAt(eventList.getSelectedIndex());
    }

    private int compareEvents(HouseIds.MapEvent e1, HouseIds.MapEvent e2) {
        return EventHelper.compareEvents(game, helper, e1, e2);
    }

    /**
     * Does nothing when game.isMapEventsSubscribed(). Otherwise it sends a GameEvent request
     * with an empty payload, then sets the screenshot flag.
     */
    private void requestSubscription() {
        if (game.isMapEventsSubscribed()) {
            return;
        }
        CacheProto.EmptyMessage message = CacheProto.EmptyMessage.getDefaultInstance();
        context.send(GameProto.Request.newBuilder().setGameEvent(CacheProto.GameEvent.newBuilder().setRequest(message)).build());
        game.setMapEventsSubscribed(true);
    }

    private void syncEvents() {
        HouseIds.ItemCatalog catalog = screen.getSettings().getWorlds().get(game.getIndex());
        // Pushes each catalog event's current profile state through `SyncHelper`; `createContent`
        // calls this only when the feature flag is on, and before the list is filled.
        for (HouseIds.MapEvent event : catalog.getMapEventList()) {
            SyncHelper.updateMapEvent(event, profile, featureFlags);
        }
    }

    /**
     * The catalog is picked by game.getIndex(). Events is replaced, not appended to, so it
     * always matches the list rows.
     */
    private void refreshEvents() {
        HouseIds.ItemCatalog catalog = screen.getSettings().getWorlds().get(game.getIndex());
        events = new Array<>();
        for (HouseIds.MapEvent event : catalog.getMapEventList()) {
            events.add(event);
        }

        MapEventsTab self = this;
        // Order comes from `EventHelper.compareEvents`, which is given the session and clock;
        // titles and icons below are built in this sorted order.
        events.sort((e1, e2) -> self.compareEvents(e1, e2));
        Array<String> items = new Array<>();
        Array<Image> icons = new Array<>();
        Skin skin = assets.getSkin();

        for (HouseIds.MapEvent mapEvent : events) {
            items.add(profile.getLanguage().translate(mapEvent.getTitle()));
            // The icon name depends on the event id and the clock, so the same event may get a
            // different icon between refreshes.
            String name = EventHelper.getIconName(game, mapEvent.getId(), helper);
            icons.add(new Image(skin.getRegion(name)));
        }
        eventList.setItems(items);
        eventList.setIcons(icons);
    }

    private void updateSubscription() {
        HouseIds.MapEvent event = eventAt(eventList.getSelectedIndex());
        if (event != null) {
            // Copies the checkbox state into the profile, then syncs only this one event rather
            // than the whole catalog.
            profile.setSubscribedToMapEvent(event, subscribedBox.isChecked());
            SyncHelper.updateMapEvent(event, profile, featureFlags);
        }
    }

    private void updateSubscribeState() {
        HouseIds.MapEvent event = eventAt(eventList.getSelectedIndex());
        // With no selection the box is greyed out and unchecked, so it cannot change a
        // subscription for a missing event.
        subscribedBox.setDisabled(event == null);
        subscribedBox.setChecked(isActive(event));
    }

    @Override
    protected void onOpened() {
        GestureHints.showHoldHint(eventList, assets, profile);
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "MapEvents");
        Skin skin = assets.getSkin();
        eventList = new SelectList<>(skin);
        eventList.setName("eventList");
        ListScrollPane eventPane = new ListScrollPane(eventList, skin, "semiTransparent");

        subscribedBox = new StyledCheckBox(text.get("subscribed"), skin);
        subscribedBox.setName("subscribedCheckBox");
        // Starts disabled because no row is selected yet; the list's change listener enables it
        // once a row is picked.
        subscribedBox.setDisabled(true);
        Actor shopButton = ButtonFactory.createBigSecondaryButton(text.get("shop"), skin);
        shopButton.setName("mapEventsShopButton");

        Table table = new Table();
        table.add(eventPane).prefWidth(604.0F).prefHeight(320.0F).row();
        // The checkbox is created and wired in every case but placed in the layout only when the
        // flag is on.
        if (featureFlags.isEnabled()) {
            table.add(subscribedBox).padTop(4).row();
        }
        table.add(shopButton).padTop(4);

        // The panel pulls the event lazily through `selectedEvent`, so it always shows whichever
        // row is selected at tap time.
        MapEventDetailsPanel details = new MapEventDetailsPanel(game, assets, screen, profile, this::selectedEvent);
        eventList.addListener(DetailsListeners.createTapListener(details));
        eventList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateSubscribeState();
            }
        });
        subscribedBox.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                updateSubscription();
            }
        });
        shopButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                manager.push(manager.getServices().getEventShopTab());
            }
        });

        if (featureFlags.isEnabled()) {
            syncEvents();
        }
        // Runs last, after `eventList` exists and after any sync, so the rows reflect the synced
        // state.
        refreshEvents();
        return table;
    }

    @Override
    protected String getMusicName() {
        return "map_event";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "MapEvents").get("title");
    }

    @Override
    protected boolean doHandleBack() {
        // Sent before the change check so that the request goes out even when this returns false;
        // `requestSubscription` skips it once the session is marked subscribed.
        requestSubscription();
        // No change reported gives false without touching the list; otherwise the list is rebuilt
        // and true is returned.
        if (!eventTracker.refreshAny()) {
            return false;
        }
        refreshEvents();
        return true;
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_map_event"));
    }
}
