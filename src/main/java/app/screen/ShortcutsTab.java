/*
 * Lists every `ClientAction` next to a key-binding field, split into two columns on either side of
 * a rule, below a keyboard-only hint. Each field starts at the profile's current key for its
 * action and writes the new key code back to the profile on every change. All fields are built
 * with one key set collected by `KeyBindings` for the session and profile.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.HintLabels;
import app.ui.KeyBindField;
import app.ui.RuleWidget;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ClientAction;
import game.KeyBindings;
import game.LocalizedText;
import game.UserSettings;

public class ShortcutsTab extends TemplateDialog
{

	public ShortcutsTab(GameSession game, DeadlineChannel context, Assets assets,
			UserSettings profile, AppContext controller, DialogManager manager)
	{
		super(game, context, assets, profile, controller, manager);
	}

	/**
	 * The field is named after the action plus "ShortcutKeyField". Each change stores the field's
	 * key code as that action's shortcut.
	 */
	private KeyBindField createShortcutField(ClientAction action, IntSet keys)
	{
		KeyBindField result = new KeyBindField(assets, keys, profile.getShortcutKey(action));
		result.setName(action.getActionName() + "ShortcutKeyField");
		result.addListener(new ChangeListener()
		{
			@Override public void changed(ChangeListener.ChangeEvent event, Actor actor)
			{
				profile.setShortcutKey(action, result.getKeyCode());
			}
		});
		return result;
	}

	@Override protected Actor createContent()
	{
		LocalizedText localized = new LocalizedText(assets, "Shortcuts");
		Skin skin = assets.getSkin();
		// The widths add up to 604, which is used as the width of the hint row above the columns.
		int tableWidth = 352 + 252;

		Table leftTable = new Table();
		Table rightTable = new Table();

		Label label = new Label(localized.get("keyboardOnly"), skin, "small");
		Actor keyboardOnly = HintLabels.buildHintRow(skin, label, tableWidth);
		IntSet keys = KeyBindings.collectKeys(game, profile);
		// Even ordinals (0, 2, 4) go to the left column and odd ones to the right, so an odd
		// number of actions leaves the left column one row longer.
		for (ClientAction action : ClientAction.values())
		{
			// actions alternate between the left and right column
			Table table = action.ordinal() % 2 == 0 ? leftTable : rightTable;
			table.add(new Label(localized.get(action.getActionName()), skin)).left()
				.padRight(4).padTop(4);
			table.add(createShortcutField(action, keys)).prefWidth(211.4f).padTop(4).row();
		}
		Table result = new Table();
		// A colspan of 3 lets the hint span the left column, the rule and the right column.
		result.add(keyboardOnly).growX().colspan(3).row();
		result.add(leftTable).top();
		result.add(new RuleWidget(skin)).pad(10).growY();
		result.add(rightTable).top();
		return result;
	}

	@Override protected String getTitle()
	{
		return new LocalizedText(assets, "Shortcuts").get("title");
	}

	@Override public Image createTitleImage()
	{
		return new Image(assets.getSkin().getRegion("icon_misc"));
	}


}
