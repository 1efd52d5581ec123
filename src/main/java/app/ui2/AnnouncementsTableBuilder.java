/*
 * Builds a scene2d table with one block per announcement: a label with the creation date in a
 * highlight color followed by the translated content, an optional button that opens a survey form
 * linked in that text, and a horizontal rule. buildTable runs the loop through addAnnouncementRow,
 * which gets the label from createLabel and the button from createSurveyButton. The button exists
 * only when extractUrl finds a link that isSurveyUrl accepts. A trailing growY cell takes the
 * leftover height so the rows stay packed at the top.
 */
package app.ui2;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.assets.AssetRepository;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.TextraLabels;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;
import database2.ProfileProto.CreatorProfile;
import game.Clipboards;
import game.Clock;
import game.Formatter;
import game.Language;
import game.LocalizedText;
import game.TimeFormat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creates a table listing announcements with a separator between entries.
 */
public class AnnouncementsTableBuilder {
    private static void addAnnouncementRow(CreatorProfile announcement, Language language, Clock clock, Assets context, AssetRepository assets, Table table) {
        Skin skin = context.getSkin();
        TextraLabel announcementLabel = createLabel(announcement, language, clock, context, assets);

        // The link search runs on the text the label stores, so it sees what createLabel built
        // rather than the raw announcement content.
        SoundTextButton fillForm = createSurveyButton(announcementLabel.storedText, context);

        table.add(announcementLabel).growX().row();
        // A null button means no survey link was found, so the block is just the label and the
        // rule.
        if (fillForm != null) {
            table.add(fillForm).left().padTop(4).row();
        }
        table.add(new RuleWidget(skin)).pad(10).growX().row();
    }

    /**
     * Returns the first http or https link-like substring, matched case-insensitively; when
     * nothing matches it returns an empty string, which isSurveyUrl rejects.
     */
    private static String extractUrl(String finalMessageText) {
        String regex = "((https?):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher urlMatcher = pattern.matcher(finalMessageText);

        String url = "";
        if (urlMatcher.find()) {
            int matchStart = urlMatcher.start(0);
            int matchEnd = urlMatcher.end(0);
            url = finalMessageText.substring(matchStart, matchEnd);
        }
        return url;
    }

    private static TypingLabel createLabel(CreatorProfile announcement, Language language, Clock clock, Assets context, AssetRepository assets) {
        String finalMessageText = language.translate(announcement.getContent());
        // Formatter fills %s with the formatted date; the color markup wraps only the date, and
        // the translated content follows the " - " separator.
        String message = "[#fff000]%s[] - ";
        String date = TimeFormat.formatEpochSeconds(announcement.getCreatedUnixSeconds(), clock.getTimeZone());
        String content = Formatter.format(message, date) + finalMessageText;

        Font font = EmojiNames.load(context, assets).getNormal();
        TypingLabel announcementLabel = TextraLabels.createTyping(content, font);
        announcementLabel.setName("announcementLabel");
        // Skipping to the end shows the whole text at once instead of playing the typing
        // animation.
        announcementLabel.skipToTheEnd();
        return LabelHelper.wrapTypingLabelAligned(announcementLabel, Align.left);
    }

    /**
     * @return a table listing the provided announcements in linear order
     */
    public static Table buildTable(Iterable<CreatorProfile> announcements, Language language, Clock clock, Assets context, AssetRepository assets) {
        Table table = new Table();
        for (CreatorProfile a : announcements) {
            addAnnouncementRow(a, language, clock, context, assets, table);
        }
        table.add().growY();
        return table;
    }

    /**
     * The URL is held in a final local so the click listener opens the exact link that passed the
     * check.
     */
    private static SoundTextButton createSurveyButton(String finalMessageText, Assets context) {
        final String url = extractUrl(finalMessageText);
        if (!isSurveyUrl(url)) {
            return null;
        }

        LocalizedText text = new LocalizedText(context, "AnnouncementsTable");
        Skin skin = context.getSkin();
        SoundTextButton button = ButtonFactory.createBigSensitiveButton(text.get("answerSurvey"), skin);
        button.setName("formButton");
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.openUrl(url);
            }
        });
        return button;
    }

    /**
     * Accepts a link only if it starts with one of two form-site prefixes, or if it contains the
     * short form host anywhere in it.
     */
    private static boolean isSurveyUrl(String url) {
        return url.startsWith("https://docs.google.com/forms/")
                || url.startsWith("https://forms.google.com/")
                || url.contains("forms.gle");
    }
}
