/*
 * Shows a dialog for assigning a keyboard key to one existing binding entry, with a key capture
 * field, a notice when the binding carries a payload, and a set button. Pressing set copies the
 * binding and overwrites the copy's keyboard key with the field's text. It then hands the new
 * builder to HouseItemAdder together with the session, the dialog manager and this dialog.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import game.KeyBindings;
import game.LocalizedText;
import game.UserSettings;
import app.game.ui.HouseItemAdder;
import app.game2.AttackSettings;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.KeyBindField;
import app.ui.LabelHelper;

import dialog.DialogManager;
import dialog.TemplateDialog;

public class HotkeyPanel extends TemplateDialog {
    /**
     * Created in createContent and read by sendHotkey, so content must be built before the set
     * button can fire. The field exists even when it is not added to the layout.
     */
    private KeyBindField keyField;
    private final AttackSettings.BindingEntry binding;

    HotkeyPanel(GameSession gameSession, DeadlineChannel deadlineChannel, Assets assets, UserSettings userSettings,
                AppContext appContext, DialogManager manager, AttackSettings.BindingEntry binding) {
        super(gameSession, deadlineChannel, assets, userSettings, appContext, manager);
        this.binding = binding;
    }

    private void sendHotkey() {
        // toBuilder works on a copy, so the stored binding keeps its old key and only the builder
        // handed on carries the field's text.
        HouseItemAdder.addItemFromBuilder(binding.toBuilder().setKeyboardKey(keyField.getKeyText()), game, manager, this);
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "Hotkey");
        Skin skin = assets.getSkin();

        keyField = new KeyBindField(assets, KeyBindings.collectKeys(game, profile));
        keyField.setName("keyField");
        Actor setButton = ButtonFactory.createBigButton(text.get("set"), skin);
        setButton.setName("setButton");
        Actor infoLabel = LabelHelper.wrapLabel(new Label(text.get("payloadHotkey"), skin, "small"));
        infoLabel.setName("payloadHotkeyLabel");

        // PAYLOAD_NOT_SET is the protobuf oneof case for a binding with no payload field set; any
        // other case adds the payload notice below the key field.
        boolean hasPayload = binding.getPayloadCase() != AttackSettings.BindingEntry.PayloadCase.PAYLOAD_NOT_SET;

        Table contentTable = new Table();
        // When the profile disables hotkey keys the field is left out of the table, yet sendHotkey
        // still reads its text on click.
        if (profile.isHotkeysKeysEnabled()) {
            contentTable.add(keyField).padBottom(4.0f).prefWidth(302.0f).row();
        }
        if (hasPayload) {
            contentTable.add(infoLabel).prefWidth(302.0f).padBottom(4.0f).row();
        }
        contentTable.add(setButton);

        setButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendHotkey();
            }
        });

        return contentTable;
    }

    @Override
    protected String getMusicName() {
        return "hotkey";
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Hotkey");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_hotkey"));
    }
}
