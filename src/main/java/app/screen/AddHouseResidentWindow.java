/*
 * Builds a dialog in which the house owner types a player name and ticks permission check boxes,
 * then sends a house order carrying those permissions to the server. createContent lays out the
 * name field, the five check boxes and the button, and wires the button to submitResident.
 * submitResident refuses to act while the job already holds a pending order; otherwise it stores
 * the built order as pending on the job, sends it wrapped in a request and closes the dialog.
 * doHandleBack keeps the button disabled while the typed name fails the letter-name check.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.Job;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.GameProto;
import database2.HouseProtos;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

/**
 * The widgets are created in createContent and read later by submitResident and doHandleBack, so
 * those two rely on createContent having run first.
 */
public class AddHouseResidentWindow extends TemplateDialog {
    private BaseTextField residentNameField;
    private StyledCheckBox dropItemsCheckBox;
    private StyledCheckBox pickItemsCheckBox;
    private StyledCheckBox useTilesCheckBox;
    private StyledCheckBox constructCheckBox;
    private StyledCheckBox useVaultCheckBox;
    private SoundTextButton addResidentButton;

    public AddHouseResidentWindow(GameSession game, DeadlineChannel profile,
                                    Assets assets,
                                    UserSettings userSettings,
                                    AppContext appContext,
                                    DialogManager dialogManager) {
        super(game, profile, assets, userSettings, appContext, dialogManager);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText localizedText = new LocalizedText(assets, "AddHouseResident");
        // Each widget gets a fixed actor name, which scene2d's findActor can use to look it up
        // inside the dialog's actor tree.
        addResidentButton = ButtonFactory.createBigButton(localizedText.get("addResident"), skin);
        addResidentButton.setName("addResidentTextButton");
        residentNameField = TextFields.createNameField(assets);
        residentNameField.setName("addResidentTextField");
        dropItemsCheckBox = new StyledCheckBox(localizedText.get("dropItems"), skin);
        dropItemsCheckBox.setName("dropItemsPermissionCheckBox");
        pickItemsCheckBox = new StyledCheckBox(localizedText.get("pickItems"), skin);
        pickItemsCheckBox.setName("pickItemsPermissionCheckBox");
        useTilesCheckBox = new StyledCheckBox(localizedText.get("useTiles"), skin);
        useTilesCheckBox.setName("useTilesPermissionCheckBox");
        constructCheckBox = new StyledCheckBox(localizedText.get("construct"), skin);
        constructCheckBox.setName("constructPermissionCheckBox");
        useVaultCheckBox = new StyledCheckBox(localizedText.get("useVault"), skin);
        useVaultCheckBox.setName("useVaultPermissionCheckBox");

        // The table has a single column, and every add ends with row(), so the captions, field,
        // check boxes and button stack top to bottom in the order they are added.
        Table right = new Table();
        right.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("name"), skin, "small")).row();
        right.add(residentNameField).prefWidth(302).row();
        right.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("permissions"), skin, "small")).row();
        right.add(dropItemsCheckBox).padTop(4).row();
        right.add(pickItemsCheckBox).padTop(4).row();
        right.add(useTilesCheckBox).padTop(4).row();
        right.add(constructCheckBox).padTop(4).row();
        right.add(useVaultCheckBox).padTop(4).row();
        right.add(addResidentButton).padTop(4).row();

        // The button only triggers submitResident; whether it can be clicked is decided separately
        // in doHandleBack.
        addResidentButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                submitResident();
            }
        });
        return right;
    }

    /**
     * Collects the name and the checked permissions into one order and hands it to both the job
     * and the network, so the two stay in step.
     */
    private void submitResident() {
        Job job = game.getJob();
        // Only one order may be pending at a time. While the job still holds the previous one, an
        // error chat message is shown and the dialog stays open, with the inputs untouched.
        if (job.getPendingRemoveResident() != null) {
            LocalizedText localizedText = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(localizedText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        // Entering the house is always granted; the other permissions follow the check boxes
        HouseProtos.RemoveResidentOrder.Builder builder = HouseProtos.RemoveResidentOrder.newBuilder().setPlayerName(findResidentName(residentNameField.getText())).addPermission(HouseProtos.InvitedPlayer.InvitedPlayerPerk.ENTER_HOUSE);
        if (dropItemsCheckBox.isChecked())
            builder.addPermission(HouseProtos.InvitedPlayer.InvitedPlayerPerk.DROP_ITEMS);
        if (pickItemsCheckBox.isChecked())
            builder.addPermission(HouseProtos.InvitedPlayer.InvitedPlayerPerk.PICK_ITEMS);
        if (useTilesCheckBox.isChecked())
            builder.addPermission(HouseProtos.InvitedPlayer.InvitedPlayerPerk.USE_TILES);
        if (constructCheckBox.isChecked())
            builder.addPermission(HouseProtos.InvitedPlayer.InvitedPlayerPerk.SET_TILES);
        if (useVaultCheckBox.isChecked())
            builder.addPermission(HouseProtos.InvitedPlayer.InvitedPlayerPerk.VAULT);

        // The order is stored as pending before it is sent, so any further submit hits the guard
        // above for as long as the job keeps it set.
        job.setPendingRemoveResident(builder.build());
        // The same builder is passed again and wrapped in an OrderEnvelope inside a Request, so
        // the sent order matches the one stored on the job.
        context.send(GameProto.Request.newBuilder().setHouse(HouseProtos.OrderEnvelope.newBuilder().setRemoveResident(builder)).build());
        manager.close(this);
    }

    // Uses the existing resident's spelling when the entered name differs only in case
    private String findResidentName(String text) {
        // Finds the owner's house in the job's house map by getOwnerHouseId and scans its resident
        // names. Example: with a resident 'Alice', typing 'alice' returns 'Alice'; typing 'Bob'
        // with no match returns 'Bob' as typed.
        Job job = game.getJob();
        for (String resident : job.getHouses().get(job.getOwnerHouseId()).getOccupancy().getResidentMap().keySet()) {
            if (resident.equalsIgnoreCase(text))
                return resident;
        }
        return text;
    }

    @Override
    protected boolean doHandleBack() {
        // Re-evaluated on each call, so the button is enabled only while InputValidator accepts
        // the current text; an empty or rejected name disables it again.
        addResidentButton.setDisabled(!InputValidator.isValidLetterName(residentNameField.getText()));
        return false;
    }

    @Override
    protected String getTitle() {
        // Reads the title from the same "AddHouseResident" text group that the content uses.
        return new LocalizedText(assets, "AddHouseResident").get("title");
    }

    @Override
    public Image createTitleImage() {
        // The house icon comes from the skin's "icon_house" region.
        return new Image(assets.getSkin().getRegion("icon_house"));
    }
}
