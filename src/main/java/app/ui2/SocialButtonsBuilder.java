/*
 * Builds two groups of link buttons: buildSocialButtons stacks five icon buttons vertically, and
 * buildLivesButtons places two labelled buttons in a row. On click, every button opens its URL
 * through Clipboards.openUrl and then sends an analytics event whose name property is the button's
 * name. That one name ties together the image, the link and the report.
 */
package app.ui2;

import app.assets.Assets;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.ui.PressableButton;
import app.ui.SpacedVerticalGroup;
import analytics.AnalyticsSink;
import analytics.EventHelper;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import game.Clipboards;
import game.LocalizedText;

public class SocialButtonsBuilder {
    private final Assets context;
    private final AnalyticsSink analytics;

    public SocialButtonsBuilder(Assets context, AnalyticsSink analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    /**
     * Shows the skin region called name beside the localized "lives" text from the SocialButtons
     * bundle, so the skin must hold a region for every name passed.
     */
    private PressableButton createLivesButton(LocalizedText text, String name, String url) {
        Skin skin = context.getSkin();
        PressableButton button = new PressableButton(skin, "short_button_secondary");
        button.setContent(
                new Image(skin.getRegion(name)),
                new Label(text.get("lives"), skin, "small")
        );
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.openUrl(url);
                EventHelper.sendProperty(analytics, "lives_button_clicked", "name", name);
            }
        });
        return button;
    }

    private ImageButton createSocialButton(String name, String url) {
        Skin skin = context.getSkin();
        // The icon texture is looked up at image/social/<name>.png, so each name needs that
        // texture loaded into the assets before this runs.
        Texture image = context.get("image/social/" + name + ".png", Texture.class);
        IconButton button = IconFactory.createIconButton(new TextureRegion(image), skin);
        button.pad(8);
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.openUrl(url);
                EventHelper.sendProperty(analytics, "social_button_clicked", "name", name);
            }
        });
        return button;
    }

    /**
     * The order of the addItem calls is the top-to-bottom order on screen.
     */
    public SpacedVerticalGroup buildSocialButtons() {
        SpacedVerticalGroup formGroup = new SpacedVerticalGroup()
                .addItem(createSocialButton("website", "https://www.studio.example"))
                .addItem(createSocialButton("discord", "http://discord.studio.example"))
                .addItem(createSocialButton("facebook", "https://www.facebook.com/groups/examplegame"))
                .addItem(createSocialButton("instagram", "https://www.instagram.com/examplegame/"))
                .addItem(createSocialButton("mail", "mailto:contact@studio.example"));
        // Naming the groups lets them be found by name in the actor tree, for example through
        // Group.findActor.
        formGroup.setName("socialButtonsGroup");
        return formGroup;
    }

    public ActorRow buildLivesButtons() {
        LocalizedText text = new LocalizedText(this.context, "SocialButtons");
        ActorRow livesButtonsGroup = new ActorRow()
                .append(createLivesButton(text, "youtube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"))
                .append(createLivesButton(text, "twitch", "https://www.twitch.tv/directory/category/example-game"));
        livesButtonsGroup.setName("livesButtonsGroup");
        return livesButtonsGroup;
    }
}
