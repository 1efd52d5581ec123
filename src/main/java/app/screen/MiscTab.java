/*
 * Shows a misc dialog with a local-chat checkbox and a logout button. The checkbox mirrors the
 * session's muted flag inverted, so checked means local chat is heard, and each click writes the
 * inverse back. Logout stores a default disconnect reason on the session and then sends an empty
 * disconnect request.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.game2.ReasonProto;
import app.network.ClientChannel;
import app.proto.MetricsProto;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;

import dialog.ContextDialog;
import dialog.DialogManager;

import game.LocalizedText;
import game.UserSettings;

public class MiscTab extends ContextDialog
{

	public MiscTab(GameSession game, ClientChannel context, Assets assets, UserSettings profile,
			AppContext controller, DialogManager manager)
	{
		super(game, context, assets, profile, controller, manager);
	}

	/**
	 * The reason is set on the session before the disconnect request is sent.
	 */
	private void logout()
	{
		ReasonProto.Reason reason = ReasonProto.Reason.newBuilder().setDefaultReason(
			ReasonProto.Reason.DefaultReason.getDefaultInstance()).build();
		game.setDisconnectReason(reason);
		MetricsProto.ClientRequest request = MetricsProto.ClientRequest.newBuilder()
			.setDisconnect(MetricsProto.EmptyMessage.getDefaultInstance()).build();
		context.send(request);
	}

	@Override protected Actor createContent()
	{
		LocalizedText localized = new LocalizedText(assets, "CameraMisc");
		Skin skin = assets.getSkin();

		StyledCheckBox localChatCheckBox = new StyledCheckBox(localized.get("localChat"), skin);
		localChatCheckBox.setName("localChatCheckBox");
		// Muted false shows as checked, so the box reads as "local chat on".
		localChatCheckBox.setChecked(!game.isLocalChatMuted());

		Actor logoutButton = ButtonFactory.createBigButton(localized.get("logout"), skin);
		logoutButton.setName("logoutButton");
		logoutButton.addListener(new ActionClickListener()
		{
			@Override public void onClick()
			{
				logout();
			}
		});

		Table table = new Table();
		table.add(localChatCheckBox).row();
		table.add(new RuleWidget(skin)).pad(10).growX().row();
		table.add(logoutButton).row();

		// Each click reads the current checked state and stores its inverse as the muted flag,
		// keeping the two values opposite.
		localChatCheckBox.addListener(new ActionClickListener()
		{
			@Override public void onClick()
			{
				game.setLocalChatMuted(!localChatCheckBox.isChecked());
			}
		});
		return table;
	}

	@Override protected String getMusicName()
	{
		return "misc";
	}

	@Override protected String getTitle()
	{
		return new LocalizedText(assets, "CameraMisc").get("title");
	}

	@Override public Image createTitleImage()
	{
		return new Image(assets.getSkin().getRegion("icon_misc"));
	}


}
