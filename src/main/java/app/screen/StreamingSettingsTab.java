/*
 * Dialog with one checkbox for rewarded streams. The setting is stored inverted in the player
 * data's beta flag: checked means beta is false. Changing the checkbox writes a new copy of the
 * player data to the session and then sends the whole player data to the server as the options.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import database2.GameProto;
import database2.RequestProto;

import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.HintLabels;
import app.ui.StyledCheckBox;
import dialog.DialogManager;
import dialog.TemplateDialog;

public class StreamingSettingsTab extends TemplateDialog {

    public StreamingSettingsTab(GameSession game, DeadlineChannel context, Assets s, UserSettings profile,
                                AppContext h, DialogManager manager) {
        super(game, context, s, profile, h, manager);
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "StreamingSettings").get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_misc"));
    }

    @Override
    protected Actor createContent() {
        var text = new LocalizedText(assets, "StreamingSettings");
        var s = assets.getSkin();

        var rewardedStreamsCb = new StyledCheckBox(text.get("rewardedStreams"), s);
        rewardedStreamsCb.setName("rewardedStreamsCheckBox");
        // Beta false shows as checked, and beta true as unchecked.
        boolean confirmed = !game.getPlayerData().getBeta();
        rewardedStreamsCb.setChecked(confirmed);

        var infoLabel = new Label(text.get("rewardedStreamsInfo"), s, "small");

        var table = new Table();
        table.add(rewardedStreamsCb).row();
        table.add(HintLabels.buildHintRow(s, infoLabel, 604f)).row();

        // The listener is added after setChecked, so setting the initial state above does not send
        // an update.
        rewardedStreamsCb.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRewardedStreams(rewardedStreamsCb.isChecked());
            }
        });

        return table;
    }

    /**
     * Builds a changed copy of the player data with beta set to the opposite of the checkbox,
     * stores it, and only then sends, so sendSettingsUpdate reads the new value.
     */
    private void setRewardedStreams(boolean value) {
        var flags = game
                .getPlayerData()
                .toBuilder()
                .setBeta(!value)
                .build();

        game.setPlayerData(flags);
        sendSettingsUpdate();
    }

    private void sendSettingsUpdate() {
        // Every setting in the player data goes out as the options, not just the changed flag.
        var options = RequestProto.ClientRequest.newBuilder()
                .setEnvelope(
                        RequestProto.Envelope.newBuilder()
                        .setOptions(game.getPlayerData())
                )
                ;

        context.send(GameProto.Request.newBuilder().setClientRequest(options).build());
    }
}
