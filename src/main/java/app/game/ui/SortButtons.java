/*
 * Creates a sort icon with a drop-down listing the translated sort criteria, leaving out UNKNOWN.
 * Choosing an entry writes the matching criterion into a container sort request builder and sends
 * the request. The send is refused with a "notPossible" message while another action is pending.
 * Every selection reuses the one builder captured when the button was made.
 */
package app.game.ui;

import static app.effects.ChatMessage.MessageLevel.ERROR;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import game.EnumTranslations;
import game.LocalizedText;

import app.ui.IconFactory;

import app.stage.GameSession;
import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import database2.GameProto;
import database2.StorageProto.ActionRequest;
import database2.StorageProto.SortContainerRequest;
import database2.StorageProto.SortContainerRequest.ContainerType;
import database2.UpgradeProto;
import database2.UpgradeProto.Criterion.Type;
import app.ui.DropDownHelper;
import app.ui.DropDownHelper.SelectionListener;

public class SortButtons {

	public static Actor createSortButton(SortContainerRequest.Builder vault, Assets assets, GameSession player, DeadlineChannel sender) {
		EnumTranslations translations = new EnumTranslations(assets);
		Array<String> values = new Array<>();
		// The list follows Type.values() order without UNKNOWN; onSortSelected turns drop-down
		// index i into criterion number i + 1.
		for (Type value : Type.values()) {
			if (value != Type.UNKNOWN) {
				values.add(translations.resolveEnumKey(value));
			}
		}
		Actor icon = IconFactory.createIconButton(assets, "icon_sort");
		icon.setName("sortButton");
		// The listener captures this builder, so each selection overwrites the previous criterion
		// on the same builder before building a new request.
		SelectionListener listener = (text, index) ->
				onSortSelected(vault, player, assets, sender, text, index);
		return DropDownHelper.addDropDown(icon, values, assets.getSkin(), listener);
	}

	public static Actor createDefaultSortButton(ContainerType vault, Assets assets, GameSession player, DeadlineChannel sender) {
		// Creates a fresh builder with only the container type set, so the first selection
		// supplies the criterion.
		return createSortButton(SortContainerRequest.newBuilder().setType(vault), assets, player, sender);
	}

	private static void applySort(SortContainerRequest request, GameSession player, Assets assets, DeadlineChannel sender) {
		// The check reads the pending action, while a successful send records the request as the
		// pending sort before it goes out.
		if (player.getPendingAction() != null) {
			LocalizedText messages = new LocalizedText(assets, "Status");
			player.showMessage(new ChatMessage(messages.get("notPossible"), ERROR));
			return;
		}
		player.setPendingSort(request);
		sender.send(GameProto.Request.newBuilder().setAction(ActionRequest.newBuilder().setSortContainer(request)).build());
	}

	private static void onSortSelected(SortContainerRequest.Builder builder, GameSession player, Assets assets, DeadlineChannel sender, String value, int index) {
		builder.setCriterion(UpgradeProto.Criterion.Type.forNumber(index + 1));
		SortContainerRequest request = builder.build();
		applySort(request, player, assets, sender);
	}
}
