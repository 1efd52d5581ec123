/*
 * Offers a community invite. The main content shows a label with an icon, a join button and a skip
 * button. Join copies a fixed URL to the clipboard and opens a dialog that can copy it again.
 * Skip, and close in that dialog, both go to EntranceScreen.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.context.ScreenContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import game.Clipboards;
import game.LocalizedText;

public class JoinCommunityTab extends ContentDialog {

    public JoinCommunityTab(final Assets assets, final ScreenContext screenStack, final ScreenDependencies screens) {
        super(assets, screenStack, screens);
    }

    /**
     * The join button in this dialog copies the given URL again, so the player can copy it a
     * second time. Close leaves for EntranceScreen instead of only hiding the dialog.
     */
    private void showJoinDialog(final String url) {
        final Skin skin = this.assets.getSkin();
        final LocalizedText localizedText = new LocalizedText(this.assets, "JoinCommunityDialog");
        final AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin);
        dialog.setName("joinCommunityDialog");
        final Table table = dialog.getContentTable();
        final Label label = LabelHelper.wrapLabel(new Label(localizedText.get("joined"), skin, "small"));
        final Actor join = ButtonFactory.createBigButton(localizedText.get("join"), skin);
        join.setName("joinButton");
        final Actor close = ButtonFactory.createBigSecondaryButton(localizedText.get("close"), skin);
        close.setName("closeButton");
        table.add(label).prefWidth(302f).row();
        table.add(join).padTop(4f).row();
        table.add(close).padTop(4f);

        join.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.copy(url);
            }
        });

        close.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(EntranceScreen.class);
            }
        });

        dialog.show(this.mainStage);
    }

    @Override
    String getTitle() {
        final LocalizedText text = new LocalizedText(this.assets, "JoinCommunity");
        return text.get("title");
    }

    @Override
    protected void buildContent(final Table container) {
        final LocalizedText localizedText = new LocalizedText(this.assets, "JoinCommunity");
        final Skin skin = this.assets.getSkin();
        final Label discord = LabelHelper.wrapLabel(new Label(localizedText.get("discord"), skin, "small"));
        final Actor join = ButtonFactory.createBigSensitiveButton(localizedText.get("join"), skin);
        join.setName("joinDiscordButton");
        final Actor skip = ButtonFactory.createBigSecondaryButton(localizedText.get("skip"), skin);
        skip.setName("skipButton");
        // The label expands and fills its cell, which pushes the icon to the right edge of the
        // row.
        final Table discordLabel = new Table();
        discordLabel.add(discord).expandX().fillX();
        discordLabel.add(new Image(this.assets.get("image/social/discord.png", Texture.class)));
        container.add(discordLabel).prefWidth(302f).row();
        container.add(join).padTop(4f).row();
        container.add(skip).padTop(4f).row();

        join.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The URL is copied before the dialog opens, so it is already on the clipboard
                // when the dialog text appears.
                Clipboards.copy("http://discord.community.example");
                showJoinDialog("http://discord.community.example");
            }
        });

        skip.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(EntranceScreen.class);
            }
        });
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return EntranceScreen.class;
    }

    /**
     * Returns null, so no icon image is supplied for the title.
     */
    @Override
    Image getTitleIcon() {
        return null;
    }

}
