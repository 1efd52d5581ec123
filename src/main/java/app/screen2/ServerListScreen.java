package app.screen2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import data.SettingChi;
import app.hud.CachedIconStack;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.context.ScreenContext;
import game.Clock;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.IconList;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;
import app.ui2.PendingActionQueue.PendingAction;
import app.ui2.PremiumChecks;
import app.ui2.ValueSortedLoader;
import game.world.HouseIds.ItemCatalog;

import database2.DatabaseProto.Chunk;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.PageListResponse;
import database2.DatabaseProto.PageListResponse.PageEntry;
import database2.DatabaseProto.PageListResponse.Status;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.PingServer;
import game.UserSettings;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base screen that lists game worlds grouped by region and lets the player join one.
 */
public abstract class ServerListScreen extends GameScreen2 {
   /**
    * Screen dialog used to host the server list views.
    */
   protected AnimatedDialog dialog;

   /**
    * Channel used to send requests to the server.
    */
   protected final BaseChannel connection;

   /**
    * State of the current session.
    */
   protected final SessionState session;

   /**
    * Settings passed to the background stack.
    */
   private final UserSettings backgroundTexture;

   /**
    * Clock passed to the background stack.
    */
   private final clock.Clock backgroundAssets;

   /**
    * Queue of actions waiting for server responses.
    */
   protected final PendingActionQueue requestQueue;

   /**
    * Sorts the regions before they are shown.
    */
   private final ValueSortedLoader worldLoader;

   /**
    * Used together with the session to check for premium access.
    */
   private final game.Clock worldInfo;

   /**
    * The queue is built from the channel assigned above, so the channel must be set first. The two
    * private fields stored here are only passed on to the background stack in buildUi.
    */
   ServerListScreen(Assets assets, ScreenContext dialogControl, ScreenDependencies dependencies,
         ValueSortedLoader worldLoader, game.Clock worldInfo) {
      super(assets, dialogControl);
      this.connection = dependencies.getSession().getValue();
      this.session = dependencies.getPlayerData().getValue();
      this.backgroundTexture = dependencies.getNetworkClient();
      this.backgroundAssets = dependencies.getNetwork();
      this.worldLoader = worldLoader;
      this.worldInfo = worldInfo;
      // Responses reach this queue only when update() polls it each frame.
      this.requestQueue = new PendingActionQueue(this.connection);
   }

   /**
    * Compares server entries by player count.
    *
    * @param first the first server
    * @param second the second server
    * @return the difference of the player counts
    */
   private int compareByPlayers(PageEntry first, PageEntry second) {
      // Sorts in ascending order, so the emptiest server comes first: counts of 40 and 120 give
      // -80, and the 40-player server is listed above the other.
      return first.getOffset() - second.getOffset();
   }

   /**
    * Displays the given servers and their join controls.
    */
   private void showServerList(Array<PageEntry> servers) {
      // The list keys are built in the same order as servers, so a list index is also an index
      // into servers. The join button and the details panel rely on this. The callers never pass
      // an empty array, because each region comes from at least one server and the PvP split is
      // offered only when both kinds exist.
      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      Skin skin = this.assets.getSkin();
      Array<String> keys = new Array();
      Iterator<PageEntry> iterator = servers.iterator();

      while(iterator.hasNext()) {
         PageEntry server = iterator.next();
         keys.add(server.getKey());
      }

      final IconList<String> serverList = new IconList(skin);
      serverList.setName("serverList");
      serverList.setItems(keys);
      serverList.setIcons(this.createServerWidgets(servers));
      Label serverNameLabel = new Label("", skin, "small");
      serverNameLabel.setName("serverNameLabel");
      final Label pvpLabel = new Label("", skin, "small");
      pvpLabel.setName("pvpLabel");
      final Label onlineLabel = new Label("", skin, "small");
      onlineLabel.setName("playersOnlineLabel");
      final Label peakLabel = new Label("", skin, "small");
      peakLabel.setName("playersPeak24HoursLabel");
      final SoundTextButton joinButton = ButtonFactory.createBigButton(this.getJoinLabel(), skin);
      joinButton.setName("joinButton");
      SoundTextButton backButton = ButtonFactory.createBigSecondaryButton(texts.get("back"), skin);
      backButton.setName("backButton");
      ListScrollPane scrollPane = new ListScrollPane(serverList, skin);
      final Table details = new Table();
      Table infoTable = new Table();
      infoTable.defaults().growX();
      infoTable.add(this.createLabelRow(new Label(texts.get("server"), skin, "small"), serverNameLabel)).row();
      infoTable.add(this.createLabelRow(new Label(texts.get("environment"), skin, "small"), pvpLabel)).row();
      infoTable.add(this.createLabelRow(new Label(texts.get("players"), skin, "small"), onlineLabel)).row();
      infoTable.add(
            this.createLabelRow(new Label(texts.get("players24HoursPeak"), skin, "small"), peakLabel))
            .row();
      infoTable.add(details).row();
      // The same dialog is reused for every step, so the previous view is cleared before the list
      // is added.
      Table contentTable = this.dialog.getContentTableAndRepack();
      contentTable.clearChildren();
      contentTable.add(new Label(texts.get("servers"), skin)).row();
      contentTable.add(scrollPane).prefWidth(302.0F).height(150.0F).row();
      contentTable.add(infoTable).expandX().fillX().padLeft(2.0F).padRight(2.0F).row();
      contentTable.add(joinButton).padTop(4.0F).row();
      contentTable.add(backButton).padTop(4.0F).row();
      joinButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            // The selected index is valid for servers because keys and servers share the same
            // order.
            ServerListScreen.this.confirmJoin(servers.get(serverList.getSelectedIndex()));
         }
      });
      backButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            ServerListScreen.this.setNextScreen(CharactersScreen.class);
         }
      });
      serverList.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent event, Actor actor) {
            ServerListScreen.this.updateServerDetails(servers, serverList, serverNameLabel, pvpLabel, onlineLabel,
                  peakLabel, details, joinButton);
         }
      });
      // The ChangeListener fires only on later changes, so this fills the panel for the initial
      // selection.
      this.updateServerDetails(servers, serverList, serverNameLabel, pvpLabel, onlineLabel, peakLabel, details,
            joinButton);
   }

   /**
    * Index 0 is optional PvP and any other index is open PvP, matching the order of the options in
    * showPvpChoice.
    */
   private String getPvpDescriptionKey(int index) {
      String key;
      if (index == 0) {
         key = "optionalPvpDescription";
      } else {
         key = "openPvpDescription";
      }

      return key;
   }

   /**
    * Creates a compact label row with the given title and value.
    */
   private Table createLabelRow(Label label, Label value) {
      Table table = new Table();
      table.add(label).left().expandX();
      table.add(value).right();
      return table;
   }

   /**
    * Returns the player limit for the current account, including the premium bonus when premium is active.
    *
    * @return the player limit
    */
   private int getPlayerCapacity() {
      ItemCatalog worlds = this.loadWorldData();
      boolean premium = PremiumChecks.isPremiumActive(this.session, this.worldInfo);
      // For example, a limit of 100 with a premium bonus of 20 gives 120 while premium is active
      // and 100 otherwise.
      return worlds.getMaximumPlayers() + (premium ? worlds.getAdditionalPremiumMaximumPlayers() : 0);
   }

   /**
    * Filters servers by PVP mode.
    *
    * @param isPvp whether open-PvP servers are wanted
    * @return the matching servers
    */
   private Array<PageEntry> filterByPvp(Array<PageEntry> servers, boolean isPvp) {
      Array<PageEntry> result = new Array();
      Iterator<PageEntry> iterator = servers.iterator();

      while(iterator.hasNext()) {
         PageEntry server = iterator.next();
         // isDirty() is the open-PvP flag here, as in updateServerDetails. Passing true keeps only
         // open-PvP servers.
         if (server.getDirty() == isPvp) {
            result.add(server);
         }
      }

      return result;
   }

   /**
    * Loads the world data entry from the assets.
    *
    * @return the world data entry
    */
   private ItemCatalog loadWorldData() {
      return this.assets.get("data/worlds.data", SettingChi.class).get(1);
   }

   /**
    * Handles a world listing response from the server.
    */
   private void handleWorldsResponse(PageListResponse list) {
      // Any status other than SUCCESSFUL shows the same generic error with a way back to the
      // character list.
      if (list.getStatus() == Status.SUCCESSFUL) {
         this.onServersLoaded(list.getItemsList());
      } else {
         LocalizedText texts = new LocalizedText(this.assets, "Servers");
         Skin skin = this.assets.getSkin();
         Label errorLabel = (Label) ActorColors.setRed(new Label(texts.get("unknownError"), skin, "small"));
         errorLabel.setName("listWorldsErrorLabel");
         SoundTextButton backButton = ButtonFactory.createBigButton(texts.get("back"), skin);
         backButton.setName("backButton");
         Table contentTable = this.dialog.getContentTableAndRepack();
         contentTable.clearChildren();
         contentTable.add(errorLabel).row();
         contentTable.add(backButton).padTop(4.0F).row();
         backButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
               ServerListScreen.this.setNextScreen(CharactersScreen.class);
            }
         });
      }

   }

   /**
    * Checks whether the servers contain both optional and open-PvP servers.
    *
    * @param servers the servers to check
    * @return whether both kinds are present
    */
   private boolean hasMixedPvp(Array<PageEntry> servers) {
      boolean hasPvp = false;
      boolean hasNonPvp = false;

      Iterator<PageEntry> iterator = servers.iterator();
      while(iterator.hasNext()) {
         PageEntry server = iterator.next();
         // Both flags are needed, because a list of one kind only must go straight to the server
         // list. An empty array returns false.
         hasPvp |= server.getDirty();
         hasNonPvp |= !server.getDirty();
      }

      return hasPvp && hasNonPvp;
   }

   /**
    * Runs after the join was confirmed.
    *
    * @param server the selected server
    */
   private void onJoinConfirmed(PageEntry server) {
      this.onServerSelected(server);
   }

   /**
    * Shows the available regions.
    *
    * @param servers the available servers
    * @param sorted the sorted regions
    */
   private void showRegionPicker(Array<PageEntry> servers, Array<PingServer> sorted) {
      this.showRegionSelection(servers, sorted);
   }

   /**
    * Requests the world list from the server.
    */
   private void requestWorldList() {
      Table contentTable;
      // On the first call the dialog may not be on a stage yet, so the table is taken without
      // repacking.
      if (this.dialog.getStage() == null) {
         contentTable = this.dialog.getContentTable();
      } else {
         contentTable = this.dialog.getContentTableAndRepack();
      }

      contentTable.clearChildren();
      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      contentTable.add(new Label(texts.get("pleaseWait"), this.assets.getSkin(), "small"));
      // The session token is encoded by the channel's protocol before it is sent. Only page 1 of
      // the world list is requested.
      byte[] id = this.connection.getConnection().getContext().encrypt(this.session.getHeader().toByteArray());
      Chunk request = Chunk.newBuilder().setToken(ByteString.copyFrom(id)).setPage(1).build();
      this.connection.send(Envelope.newBuilder().setListWorlds(request).build());
      // The action is matched to the LIST_WORLDS reply and runs when update() drains the queue.
      this.requestQueue.addAction(new PendingAction(CommandType.LIST_WORLDS) {
         @Override
         protected void process(Payload payload) {
            ServerListScreen.this.handleWorldsResponse(payload.getListWorlds());
         }
      });
   }

   /**
    * Displays the join confirmation dialog.
    *
    * @param server the selected server
    */
   private void confirmJoin(PageEntry server) {
      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      // Joining happens only after the player accepts the confirmation.
      ConfirmDialogs.showConfirmText(this.mainStage, this.assets, texts.get("joining"),
            () -> this.onJoinConfirmed(server));
   }

   /**
    * Displays an error when no server is available.
    */
   private void showNoServers() {
      Skin skin = this.assets.getSkin();
      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      Label errorLabel = (Label) ActorColors.setRed(new Label(texts.get("noServers"), skin, "small"));
      errorLabel.setName("noServersLabel");
      SoundTextButton backButton = ButtonFactory.createBigButton(texts.get("back"), skin);
      backButton.setName("backButton");
      Table contentTable = this.dialog.getContentTableAndRepack();
      contentTable.clearChildren();
      contentTable.add(errorLabel).row();
      contentTable.add(backButton).padTop(4.0F).row();
      backButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            ServerListScreen.this.setNextScreen(CharactersScreen.class);
         }
      });
   }

   /**
    * Lets the player choose a PVP mode before showing the server list.
    *
    * @param servers the servers of the selected region
    */
   private void showPvpChoice(Array<PageEntry> servers) {
      Skin skin = this.assets.getSkin();
      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      Array<String> options = new Array();
      options.add(texts.get("optionalPvp"));
      options.add(texts.get("openPvp"));
      Array<Image> icons = new Array();
      icons.add(new Image((Texture)this.assets.get("image/ui/optional_pvp.png", Texture.class)));
      icons.add(new Image((Texture)this.assets.get("image/ui/open_pvp.png", Texture.class)));
      final SelectList<String> pvpList = new SelectList(skin);
      pvpList.setName("pvpList");
      pvpList.setItems(options);
      pvpList.setIcons(icons);
      // The initial text matches the default selection at index 0.
      String description = texts.get(this.getPvpDescriptionKey(0));
      final Label descriptionLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(description, skin, "small")));
      Table infoGroup = new Table();
      infoGroup.add(descriptionLabel).top().expandY().prefWidth(278.0F);
      SoundTextButton continueButton = ButtonFactory.createBigButton(texts.get("continue"), skin);
      continueButton.setName("continueButton");
      Table contentTable = this.dialog.getContentTableAndRepack();
      contentTable.clearChildren();
      contentTable.add(new Label(texts.get("choosePvpType"), skin, "small")).row();
      contentTable.add(new ListScrollPane(pvpList, skin)).prefWidth(302.0F).row();
      contentTable.add(new ListScrollPane(infoGroup, skin)).prefWidth(302.0F).prefHeight(240.0F).padTop(4.0F).row();
      contentTable.add(continueButton).padTop(4.0F).row();
      pvpList.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent event, Actor actor) {
            descriptionLabel.setText(texts.get(
                  ServerListScreen.this.getPvpDescriptionKey(pvpList.getSelectedIndex())));
         }
      });
      continueButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            // Index 1 is the second option, open PvP, so any other selection keeps optional-PvP
            // servers.
            ServerListScreen.this.showServerList(
                  ServerListScreen.this.filterByPvp(servers, pvpList.getSelectedIndex() == 1));
         }
      });
   }

   /**
    * Shows the available regions.
    *
    * @param servers the available servers
    * @param sorted the sorted regions
    */
   private void showRegionSelection(Array<PageEntry> servers, Array<PingServer> sorted) {
      // The icons are added in the same order as sorted so that each flag lines up with its
      // region.
      Array<Image> icons = new Array();
      Iterator<PingServer> iterator = sorted.iterator();

      while(iterator.hasNext()) {
         PingServer region = iterator.next();
         icons.add(region.createFlagImage(this.assets));
      }

      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      Skin skin = this.assets.getSkin();
      SelectList<PingServer> regionList = new SelectList(skin);
      regionList.setItems(sorted);
      regionList.setIcons(icons);
      ListScrollPane regionScrollPane = new ListScrollPane(regionList, skin);
      SoundTextButton continueButton = ButtonFactory.createBigButton(texts.get("continue"), skin);
      continueButton.setName("continueButton");
      Table contentTable = this.dialog.getContentTableAndRepack();
      contentTable.clearChildren();
      contentTable.add(new Label(texts.get("regions"), skin)).row();
      contentTable.add(regionScrollPane).prefWidth(302.0F).height(200.0F).row();
      contentTable.add(continueButton).padTop(4.0F).row();
      continueButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            ServerListScreen.this.showServersInRegion(regionList.getSelected(), servers);
         }
      });
   }

   /**
    * Displays the servers of the selected region.
    *
    * @param region the selected region
    * @param servers the available servers
    */
   private void showServersInRegion(PingServer region, Array<PageEntry> servers) {
      Array<PageEntry> visible = new Array();
      Iterator<PageEntry> iterator = servers.iterator();

      while(iterator.hasNext()) {
         PageEntry server = iterator.next();
         // A server belongs to a region when the region derived from its key equals the one the
         // player chose.
         if (PingServer.fromName(server.getKey(), this.assets).equals(region)) {
            visible.add(server);
         }
      }

      // Servers are ordered by fewest players first before either view is built.
      visible.sort((first, second) -> {
         return this.compareByPlayers(first, second);
      });
      // The PvP step is skipped when every server in the region has the same mode.
      if (this.hasMixedPvp(visible)) {
         this.showPvpChoice(visible);
      } else {
         this.showServerList(visible);
      }

   }

   /**
    * Keeps the available servers and shows their regions, or an error when none is left.
    *
    * @param servers the servers from the response
    */
   private void onServersLoaded(List<PageEntry> servers) {
      // Only servers that the subclass accepts are kept. If none remain, the error view replaces
      // the region step.
      Array<PageEntry> filtered = new Array();
      Iterator<PageEntry> iterator = servers.iterator();

      while(iterator.hasNext()) {
         PageEntry server = iterator.next();
         if (this.isAvailable(server)) {
            filtered.add(server);
         }
      }

      if (filtered.isEmpty()) {
         this.showNoServers();
      } else {
         this.showRegions(filtered);
      }

   }

   /**
    * Collects the regions of the given servers and shows them once sorted.
    *
    * @param servers the available servers
    */
   private void showRegions(Array<PageEntry> servers) {
      // The TreeSet removes duplicate regions, because many servers share one region, and orders
      // them by their natural ordering.
      Set<PingServer> regions = new TreeSet();
      Iterator<PageEntry> serverIterator = servers.iterator();

      while(serverIterator.hasNext()) {
         PageEntry server = serverIterator.next();
         regions.add(PingServer.fromName(server.getKey(), this.assets));
      }

      Array<PingServer> sorted = new Array();
      Iterator<PingServer> regionIterator = regions.iterator();

      while(regionIterator.hasNext()) {
         PingServer region = regionIterator.next();
         sorted.add(region);
      }

      // The regions are shown only from the callback, in the order the loader produced.
      this.worldLoader.sort(sorted, (values) -> {
         this.showRegionPicker(servers, values);
      });
   }

   /**
    * Synchronizes the details panel with the selected server.
    */
   private void updateServerDetails(Array<PageEntry> servers,
         final com.badlogic.gdx.scenes.scene2d.ui.List<String> serverList, Label nameLabel,
         Label pvpLabel, Label onlineLabel, Label peakLabel, Table details, SoundTextButton joinButton) {
      // This uses the same index mapping between keys and servers that showServerList sets up.
      PageEntry server = servers.get(serverList.getSelectedIndex());
      nameLabel.setText(server.getKey());
      LocalizedText texts = new LocalizedText(this.assets, "Servers");
      pvpLabel.setText(texts.get(server.getDirty() ? "openPvp" : "optionalPvp"));
      if (server.getDirty()) {
         ActorColors.setRed(pvpLabel);
      } else {
         pvpLabel.setColor(Color.WHITE);
      }

      int playerLimit = this.getPlayerCapacity();
      int online = server.getOffset();
      // The button is disabled when the server is full or the subclass refuses it. With a limit of
      // 120 and 120 players online, it is disabled.
      joinButton.setDisabled(online >= playerLimit || !this.canJoin(server));
      onlineLabel.setText(
            Formatter.format(texts.get("online"), Formatter.formatNumber(online), Formatter.formatNumber(playerLimit)));
      // The 24-hour peak is taken from getLength().
      peakLabel.setText(Formatter.formatNumber(server.getLength()));
      this.populateDetails(server, details);
   }

   /**
    * Creates and shows the server dialog shared by world-list subclasses.
    */
   @Override
   void buildUi() {
      Stack stack = new Stack();
      stack.setFillParent(true);
      stack.add(new CachedIconStack(this.assets, this.backgroundTexture, this.backgroundAssets));
      this.mainStage.addActor(stack);
      this.dialog = new AnimatedDialog(this.getStyleName(), this.assets.getSkin(), "noStageBackground");
      // The world list is requested only once the subclass reports that the screen is ready.
      this.runWhenReady(() -> {
         this.requestWorldList();
      });
      this.dialog.show(this.mainStage);
   }

   /**
    * Processes queued server responses and shows an error if one failed.
    */
   @Override
   public void render() {
      super.render();
      // A failed response replaces this flow with an error dialog that leads to EntranceScreen.
      Exception queueFailure = this.requestQueue.update();
      if (queueFailure != null) {
         ConnectionStatusDialogs.showException(this, EntranceScreen.class, this.assets, queueFailure);
      }

   }

   /**
    * Checks whether the player may join the given server.
    *
    * @param server the selected server
    * @return whether joining is allowed
    */
   protected abstract boolean canJoin(PageEntry server);

   /**
    * Returns the join button label.
    *
    * @return the label text
    */
   protected abstract String getJoinLabel();

   /**
    * Returns the dialog title.
    *
    * @return the title text
    */
   protected abstract String getStyleName();

   /**
    * Creates server icons.
    *
    * @param servers the listed servers
    * @return the icon widgets
    */
   protected abstract Array<WidgetGroup> createServerWidgets(Array<PageEntry> servers);

   /**
    * Checks whether the server should be listed.
    *
    * @param server the server to check
    * @return whether the server is listed
    */
   protected abstract boolean isAvailable(PageEntry server);

   /**
    * Handles the server the player chose to join.
    *
    * @param server the selected server
    */
   protected abstract void onServerSelected(PageEntry server);

   /**
    * Runs the task once the screen is ready.
    *
    * @param task the task to run
    */
   protected abstract void runWhenReady(Runnable task);

   /**
    * Populates server-specific details.
    *
    * @param server the selected server
    * @param table the details table
    */
   protected abstract void populateDetails(PageEntry server, Table table);
}
