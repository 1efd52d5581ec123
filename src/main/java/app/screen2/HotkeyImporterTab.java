/*
 * Moves a single hotkey binding between the clipboard and the settings held in hotkeyManager. The
 * user picks a page name from the account's pages and one of five numbered slots. Export
 * serializes the binding at that page and slot to protobuf bytes and puts them on the clipboard as
 * Base64. Import asks for confirmation first, then reverses those steps and stores the parsed
 * binding at the chosen page and slot. Both paths end with a small result dialog.
 */
package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.AbstractMessageLite;

import database2.EntryProto;

import app.assets.Assets;
import app.context.ScreenContext;
import app.game2.AttackSettings;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.SoundTextButton;
import game.LocalizedText;
import game.UserSettings;

public class HotkeyImporterTab extends BaseAccountScreen {
    /**
     * Items are the account's page names; the selected string itself is passed as the page key to
     * getHotkey and setHotkey.
     */
    private SelectBox<String> characterSelect;
    /**
     * Shows "1" to "5", but the zero-based selected index (0 to 4) is what goes to the hotkey
     * calls.
     */
    SelectBox<String> hotkeysIndexSelect;
    private final SessionState account;
    private final UserSettings hotkeyManager;

    public HotkeyImporterTab(
            Assets assets,
            ScreenContext screenContext,
            ScreenDependencies dependencies) {
        super(assets, screenContext, dependencies);
        this.account = dependencies.getPlayerData().getValue();
        this.hotkeyManager = dependencies.getNetworkClient();
    }

    /**
     * Import runs only from the confirm callback, because it overwrites the binding stored at the
     * chosen page and slot.
     */
    private void confirmImport() {
        LocalizedText text = new LocalizedText(assets, "HotkeyImporter");
        ConfirmDialogs.showConfirmText(
                mainStage,
                assets,
                text.get("confirmImport"),
                this::importHotkeys
        );
    }

    private void importHotkeys() {
        LocalizedText text = new LocalizedText(assets, "HotkeyImporter");
        String selectedPage = characterSelect.getSelected();
        int hotkeyIndex = hotkeysIndexSelect.getSelectedIndex();
        try {
            // Expects the exact format exportHotkeys writes: Base64 text of a serialized
            // HotkeyBinding.
            byte[] raw = Base64Coder.decode(Gdx.app.getClipboard().getContents());
            AttackSettings.HotkeyBinding hotkey =
                    AttackSettings.HotkeyBinding.parseFrom(raw);
            hotkeyManager.setHotkey(hotkey, selectedPage, hotkeyIndex);
            showResultDialog(text.get("imported"));
        } catch (Exception e) {
            showResultDialog(text.get("importFailed"));
        }
    }

    private void exportHotkeys() {
        String selectedPage = characterSelect.getSelected();
        int hotkeyIndex = hotkeysIndexSelect.getSelectedIndex();
        AbstractMessageLite hotkey = hotkeyManager.getHotkey(selectedPage, hotkeyIndex);
        // Serialized then Base64-encoded so the binary message survives as clipboard text;
        // importHotkeys undoes both steps in reverse order.
        byte[] serialized = hotkey.toByteArray();
        String encoded = new String(Base64Coder.encode(serialized));
        Gdx.app.getClipboard().setContents(encoded);
        showResultDialog(new LocalizedText(assets, "HotkeyImporter").get("exported"));
    }


    /**
     * Builds a new dialog on each call, so repeated exports or imports each open their own dialog.
     */
    private void showResultDialog(String message) {
        LocalizedText text = new LocalizedText(assets, "HotkeyImporter");
        Skin skin = assets.getSkin();
        Label messageLabel = new Label(message, skin, "small");
        SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("hotkeyImporterDialog");
        dialog.text(messageLabel);
        dialog.button(closeButton);
        dialog.show(mainStage);
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "HotkeyImporter").get("title");
    }

    @Override
    void buildContent(Table panel) {
        LocalizedText text = new LocalizedText(assets, "HotkeyImporter");
        Skin skin = assets.getSkin();
        Array<String> pageNames = new Array<>();
        for (EntryProto.PageEntry page : account.getPages()) {
            pageNames.add(page.getName());
        }
        characterSelect = new SelectBox<>(skin);
        characterSelect.setName("characterSelectBox");
        characterSelect.setItems(pageNames);
        Array<String> hotkeyIndexes = new Array<>();
        // Five slots: i = 0 gives label "1", up to i = 4 giving "5".
        for (int i = 0; i < 5; i++) {
            hotkeyIndexes.add(Integer.toString(i + 1));
        }
        hotkeysIndexSelect = new SelectBox<>(skin);
        hotkeysIndexSelect.setName("hotkeysIndexSelectBox");
        hotkeysIndexSelect.setItems(hotkeyIndexes);
        // Preselects the slot hotkeyManager reports; the value is treated as a zero-based index
        // into the five entries, so it is expected to be 0 to 4.
        hotkeysIndexSelect.setSelectedIndex(hotkeyManager.getHotkeysIndex());
        Actor exportButton = ButtonFactory.createBigButton(text.get("export"), skin);
        exportButton.setName("exportTextButton");
        Actor importButton = ButtonFactory.createBigDestructiveButton(text.get("import"), skin);
        importButton.setName("importTextButton");
        panel.add(new Label(text.get("character"), skin)).row();
        panel.add(characterSelect).width(302).row();
        panel.add(new Label(text.get("hotkeysIndex"), skin)).padTop(4).row();
        panel.add(hotkeysIndexSelect).prefWidth(302).row();
        panel.add(exportButton).padTop(4).row();
        panel.add(importButton).padTop(4).row();
        exportButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                exportHotkeys();
            }
        });
        importButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmImport();
            }
        });
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/import_hotkeys.png", Texture.class);
        return new Image(texture);
    }
}
