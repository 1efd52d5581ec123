/*
 * Opens a dialog that lists the prizes a rank qualifies for. show builds a fresh PrizeListBuilder,
 * fills an IconList with its names and matching widgets, and stacks a count label, a scrolling
 * list, a yellow info text and a close button in the content table. Each call to show rebuilds the
 * list and makes a new dialog.
 */
package app.ui2;

import app.assets.Assets;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.IconList;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import database2.ProfileProto;
import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

public class PrizesDialogBuilder {

    private final Assets assets;
    private final AppContext context;
    private final UserSettings settings;
    private final ProfileProto.PremiumInfo.PremiumType rank;

    public PrizesDialogBuilder(Assets assets, AppContext ctx, UserSettings settings, ProfileProto.PremiumInfo.PremiumType rank) {
        this.assets = assets;
        this.context = ctx;
        this.settings = settings;
        this.rank = rank;
    }

    public void show(Stage stage) {

        LocalizedText localization = new LocalizedText(assets, "PremiumPrizesDialog");
        Skin skin = assets.getSkin();

        PrizeListBuilder builder = new PrizeListBuilder(context, settings, rank);
        builder.populate();
        IconList<String> prizesList = new IconList<>(skin);
        prizesList.setName("prizesList");
        // Names and icons come from parallel arrays filled in the same order, so each icon stays
        // next to its name.
        prizesList.setItems(builder.getPrizeNames());
        prizesList.setIcons(builder.getPrizeWidgets());
        prizesList.setIconWidth(34);
        prizesList.addListener(new ListTapListener<>(prizesList));

        AnimatedDialog dialog = new AnimatedDialog(localization.get("title"), skin);
        dialog.setName("premiumPrizesDialog");

        // The count comes from the list's items, so three eligible prizes fill the template with
        // 3, and none fills it with 0.
        String prizesText = Formatter.format(localization.get("prizesTemplate"), prizesList.getItems().size);
        Label prizesLabel = new Label(prizesText, skin, "small");
        prizesLabel.setName("prizesLabel");

        ListScrollPane scrollPane = new ListScrollPane(prizesList, skin);
        Label info = ActorColors.setYellow(new Label(localization.get("info"), skin, "small"));
        Actor closeButton = ButtonFactory.createBigButton(localization.get("close"), skin);
        closeButton.setName("closeButton");

        Table contentTable = dialog.getContentTable();
        contentTable.add(prizesLabel).row();
        // Fixed preferred size. Lists longer than the 260-pixel height scroll inside the pane.
        contentTable.add(scrollPane).prefWidth(453.0F).prefHeight(260.0F).row();
        contentTable.add(LabelHelper.wrapLabel(info)).prefWidth(453.0F).row();
        contentTable.add(closeButton).row();

        // Closing only hides the dialog. Nothing is saved or sent.
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });
        dialog.show(stage);
    }
}
