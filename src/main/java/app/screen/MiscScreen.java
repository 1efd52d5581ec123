/*
 * Shows a miscellaneous-options dialog with a logout button, an "advanced" button, a moderations
 * button shown only to volunteers or staff, and a ping quality label. onBackPressed forwards to
 * the advanced tab once it exists and reads the connection's minimum timestamp as the ping,
 * redrawing the label only when that value changes. The advanced tab is created once and reused; a
 * moderation tab is created fresh each time.
 */
package app.screen;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.audio.MusicPlayer;
import app.network.DeadlineChannel;
import app.assets.SizeRect;
import app.state2.AppContext;
import app.stage.GameSession;
import app.stage.StageRenderer;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.SpacedVerticalGroup;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.LocalizedText;
import game.RoleUtils;
import game.UserSettings;
import app.hud.LogoutGuard;
import app.game2.ReasonProto.Reason;
import app.game2.ReasonProto.Reason.DefaultReason;

import java.util.List;

public class MiscScreen extends TemplateDialog {
    private Label pingLabel;
    private AdvancedMiscTab advancedScreen;
    private final List<SizeRect> serverList;
    private final List<Graphics.DisplayMode> displayModes;
    private final MusicPlayer graphicsSettings;
    private final StageRenderer networkClient;
    /**
     * Last ping shown. It starts at Integer.MAX_VALUE, so the first differing reading redraws the
     * label.
     */
    private long lastPing;

    public MiscScreen(GameSession screen, DeadlineChannel context, Assets assets,
                      UserSettings profile, AppContext stage, DialogManager manager, List<SizeRect> serverList,
                      List<Graphics.DisplayMode> displayModes, MusicPlayer graphicsSettings, StageRenderer networkClient) {
        super(screen, context, assets, profile, stage, manager);

        this.serverList = serverList;
        this.displayModes = displayModes;
        this.graphicsSettings = graphicsSettings;
        this.networkClient = networkClient;

        lastPing = Integer.MAX_VALUE;
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Misc");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_misc"));
    }

    /**
     * Builds a Reason holding a default reason and passes it to LogoutGuard.tryLogout.
     */
    private void sendReport() {
        Reason reason = Reason.newBuilder().setDefaultReason(DefaultReason.getDefaultInstance()).build();

        LogoutGuard.tryLogout(reason, game, assets);
    }

    private void setPingText(String description, Color color) {
        pingLabel.setText(description);
        pingLabel.setColor(color);
    }

    /**
     * A new moderation tab is pushed on each click and is not kept, so onBackPressed forwards
     * nothing to it.
     */
    private void openModerations() {
        ModerationTab advancedScreen = new ModerationTab(game, context, assets, profile, screen, manager);
        manager.push(advancedScreen);
    }

    /**
     * Maps the ping to a rating and colour: at most 75 is excellent, at most 150 good, at most 300
     * medium, and anything above is bad. A ping of 120 is shown as "good" in light green.
     */
    private void updatePingColor() {
        LocalizedText text = new LocalizedText(assets, "Misc");
        long ping = lastPing;

        if (ping <= 75) {
            setPingText(text.get("excellent"), ActorColors.GREEN);
        } else if (ping <= 150) {
            setPingText(text.get("good"), ActorColors.LIGHT_GREEN);
        } else if (ping <= 300) {
            setPingText(text.get("medium"), ActorColors.YELLOW);
        } else {
            setPingText(text.get("bad"), ActorColors.RED);
        }
    }

    /**
     * Builds the advanced tab on first use and reuses it afterwards. When this dialog is not the
     * manager's current one, manager.replace(this) is called before the tab is pushed.
     */
    public void openAdvanced() {
        if (advancedScreen == null) {
            advancedScreen = new AdvancedMiscTab(game, context, assets, profile, screen, manager, serverList,
                    displayModes, graphicsSettings, networkClient);
        }

        if (manager.getCurrent() != this) {
            manager.replace(this);
        }

        manager.push(advancedScreen);
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "Misc");
        Skin skin = assets.getSkin();

        Actor logoutButton = ButtonFactory.createBigButton(text.get("logout"), skin);
        logoutButton.setName("logoutButton");

        pingLabel = new Label("", skin, "small");
        pingLabel.setName("pingLabel");

        Actor advancedButton = ButtonFactory.createBigSecondaryButton(text.get("advanced"), skin);
        advancedButton.setName("advancedButton");

        Actor moderationsButton = ButtonFactory.createBigSecondaryButton(text.get("moderations"), skin);
        moderationsButton.setName("moderationsButton");

        Table pingGroup = new Table();
        pingGroup.add(new Label(text.get("ping"), skin, "small")).left();
        pingGroup.add(pingLabel).expandX().right().row();

        Table pingTable = new Table();
        pingTable.add(pingGroup).prefWidth(302);

        Group buttonGroup = new SpacedVerticalGroup()
                .setSpacing(4)
                .addItem(logoutButton)
                .addItem(advancedButton);

        // The moderations button is added only for volunteer or staff roles; its listener is
        // attached either way.
        if (RoleUtils.isVolunteerOrStaff(game.getRole())) {
            buttonGroup.addActor(moderationsButton);
        }

        buttonGroup.addActor(pingTable);

        logoutButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendReport();
            }
        });

        advancedButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openAdvanced();
            }
        });

        moderationsButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openModerations();
            }
        });

        return buttonGroup;
    }

    /**
     * Forwards to the advanced tab once it exists, then samples the ping.
     */
    @Override
    protected void onBackPressed() {
        if (advancedScreen != null) {
            advancedScreen.handleBack();
        }

        // The label is left empty until the first sample that differs from lastPing.
        long ping = context.getConnection().getMinTimestamp();

        // Only refresh the label when the measured ping has changed
        if (ping != lastPing) {
            lastPing = ping;
            updatePingColor();
        }
    }

    @Override
    protected String getMusicName() {
        return "misc";
    }
}
