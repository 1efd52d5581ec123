/*
 * Shows a scrollable credits list inside a content dialog. Each yellow heading is followed by
 * wrapped credit lines, then a looping "thank_you" animation from the skin ends the list. Back
 * navigation returns to MoreScreen.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;

import app.context.ScreenContext;

import app.ui.AnimatedImage;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;

import game.ActorColors;
import game.LocalizedText;

public class CreditsScreen extends ContentDialog {
    public CreditsScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        super(assets, context, services);
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "Credits").get("title");
    }

    @Override
    void buildContent(Table content) {
        LocalizedText credits = new LocalizedText(assets, "Credits");
        Skin skin = assets.getSkin();

        // Headings are tinted yellow to set them apart from the plain lines added by
        // addCreditLine.
        Label voices = new Label(credits.get("voicesPt"), skin);
        ActorColors.setYellow(voices);

        // This heading is a fixed string, while its body line below comes from the localized text.
        Label libgdx = new Label("libGDX:", skin);
        ActorColors.setYellow(libgdx);

        Label music = new Label(credits.get("music"), skin);
        ActorColors.setYellow(music);

        Table creditsTable = new Table();
        creditsTable.add(LabelHelper.wrapLabel(voices)).prefWidth(302).row();
        addCreditLine(creditsTable, "Tomas Ribeiro");
        creditsTable.add(LabelHelper.wrapLabel(music)).prefWidth(302).padTop(4).row();
        addCreditLine(creditsTable, "Wasteland Showdown - Jonah Castle");
        creditsTable.add(LabelHelper.wrapLabel(libgdx)).prefWidth(302).padTop(4).row();
        addCreditLine(creditsTable, credits.get("libgdx"));
        AnimatedImage animation = new AnimatedImage(skin.getRegions("thank_you"));
        creditsTable.add(animation).padTop(4).row();
        // An empty growing cell takes up leftover height, keeping the rows at the top when the
        // list is shorter than the 300-high scroll area.
        creditsTable.add().growY();

        ListScrollPane scroll = new ListScrollPane(creditsTable, skin);
        content.add(scroll).prefWidth(302).prefHeight(300);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return MoreScreen.class;
    }

    @Override
    Image getTitleIcon() {
        return null;
    }

    /**
     * Adds one plain-style line wrapped at the same 302 width as the headings, so long names wrap
     * instead of widening the list.
     */
    private void addCreditLine(Table parent, String text) {
        Label label = new Label(text, assets.getSkin());
        parent.add(LabelHelper.wrapLabel(label))
                .prefWidth(302)
                .row();
    }
}
