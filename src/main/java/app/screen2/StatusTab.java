/*
 * Runs the in-game HUD screen. Each frame it updates volumes, sends name lookups, drains decoded
 * server messages through a PacketDispatcher, refreshes the panels and renders the game graphics.
 * Shared session state in the DispatchContext decides when to leave for the death or session
 * status screens. buildUi must run before render, because render uses the three panels it creates.
 * On dispose the session is reset unless it ended by death or logout.
 */
package app.screen2;

import game.hud.PlayerFlagsPanel;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.ClientChannel;
import app.overlay.Overlay;
import app.proto.MetricsProto;
import app.stage.DispatchContext;
import app.stage.GameSession;
import app.stage.PacketDispatcher;
import app.state2.AppContext;
import app.ui2.SessionResetter;
import app.ui2.VolumeSettings;
import dialog.DialogManager;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;
import game.hud.MainMenuPanel;
import game.hud.MapStagePanel;

public class StatusTab extends GameScreen2 {

    private final DispatchContext game;
    private final UserSettings playerState;
    private final ClientChannel syncQueue;
    private final DialogManager tickerView;

    /**
     * Records whether the previous poll saw a channel error, so a single error is tolerated.
     */
    private boolean hadError;
    private PlayerFlagsPanel balancePanel;
    private MainMenuPanel actionPanel;
    private MapStagePanel actionList;
    private final PacketDispatcher statusHandler;

    public StatusTab(final Assets assets, final ScreenContext screenContext, final ScreenDependencies screens) {
        super(assets, screenContext);
        this.game = screens.getScheduler().getValue();
        this.playerState = screens.getNetworkClient();
        this.syncQueue = screens.getAssets().getValue();
        this.tickerView = new DialogManager(this.mainStage, this.hudStage, screens.getGameState().getAnalytics());

        final LocalizedText localizedText = new LocalizedText(assets, "Status");
        final EnumTranslations translations = new EnumTranslations(assets);
        this.statusHandler = new PacketDispatcher(this.game.getSession(), localizedText, translations, this.game.getSettings());
    }

    /**
     * Pulls decoded messages and dispatches each one until dispatch returns false. After that, a
     * death takes priority over a meter status, and the channel error is checked only when neither
     * is set.
     */
    private void pollSync() {
        this.syncQueue.update();

        MetricsProto.ValueMessage sync;

        do {
            sync = this.syncQueue.pollDecoded();

        } while (this.statusHandler.dispatch(sync));

        if (this.game.getSession().getDeath() != null) {
            this.setNextScreen(DeathScreen.class);

        } else if (this.game.getSession().getMeterStatus() != null) {
            this.setNextScreen(SessionStatusScreen.class);

        } else {
            final Exception error = this.syncQueue.getError();

            // An error on two consecutive polls leaves the session.
            if (error != null && this.hadError) {
                this.setNextScreen(SessionStatusScreen.class);
            }

            // Example: error, then none, then error never leaves the screen, while errors on two
            // polls in a row do.
            this.hadError = error != null;
        }
    }

    /**
     * Called from render with the raw delta, and on platforms other than desktop also from
     * onUpdate.
     */
    private void tick(final float delta) {
        VolumeSettings.setMasterVolume(this.game, delta);
        VolumeSettings.setAmbientVolume(this.game, delta);
        pushState();
    }

    private void pushState() {
        final String chatMessage = this.game.getWorld().findUnlistedName();

        // The unknown guild name is requested from the server and kept as the pending lookup.
        if (chatMessage != null) {
            final MetricsProto.ClientRequest sync = MetricsProto.ClientRequest.newBuilder()
                    .setMessage(MetricsProto.TextMessage.newBuilder().setText(chatMessage))
                    .build();

            this.syncQueue.send(sync);
            this.game.getSession().getGuildState().setLabel(chatMessage);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        final GameSession s = this.game.getSession();

        // A session that ended by death or with a logout reason is left as it is; any other
        // session is reset when the screen goes away.
        if (s.getDeath() == null && s.getLogoutReason() == null) {
            SessionResetter.resetSession(this.game);
        }
    }

    @Override
    public Overlay createMainMenuState() {
        return null;
    }

    @Override
    void buildUi() {
        final GameSession session = this.game.getSession();
        final AppContext settings = this.game.getSettings();
        this.balancePanel = new PlayerFlagsPanel(
                session, this.hudStage, this.mainStage, this.assets, settings, this.playerState
        );

        this.actionPanel = new MainMenuPanel(
                session, this.syncQueue, this.hudStage, this.mainStage,
                this.assets, settings, this.playerState, this.tickerView
        );

        this.actionList = new MapStagePanel(this.game, this.hudStage, this.mainStage, this.assets, this.playerState, this.tickerView);
        final Table statusWrapper = new Table();
        statusWrapper.add(this.actionPanel.obtainActor()).expandY().top();
        statusWrapper.add(this.balancePanel.obtainActor()).expandY().top();
        final Table statusPanels = new Table();
        statusPanels.add(statusWrapper).growY().expandX().left();

        final Stack mapStack = new Stack();
        mapStack.setFillParent(true);
        mapStack.add(this.actionList.obtainActor());
        mapStack.add(statusPanels);
        this.hudStage.addActor(mapStack);
    }

    @Override
    public void render() {
        // Volumes and lookups are handled first, then incoming messages update the session, and
        // only then do the panels and graphics read it.
        tick(Gdx.graphics.getRawDeltaTime());
        pollSync();
        this.balancePanel.update();
        this.actionPanel.refresh();
        this.actionList.dispose();
        this.game.getGraphics().render();
        this.game.getGraphics().onHide();
        super.render();
    }

    @Override
    void onUpdate(final float delta) {
        super.onUpdate(delta);

        // On desktop, onUpdate returns early, so tick runs only from render. On other platforms
        // tick runs from both render and onUpdate.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            return;
        }

        tick(delta);
    }
}
