/*
 * Builds the scene2d widgets that show a player's account details: the email (shown or masked),
 * the premium expiry, the premium tier icon and a coin count. Two entry points put the same
 * helper-made labels into different layouts, one horizontal strip and one three-row panel. In the
 * panel, the email toggle button and the email value share one Label, so a click rewrites that
 * label's text and style in place and stores the choice in the user settings. Every other value is
 * read once, at build time, from the session state and clock.
 */
package app.ui2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import game.Clock;
import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import app.assets.Assets;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedImage;
import app.ui.CyclingImage;

import java.util.concurrent.TimeUnit;

public class AccountInfoPanel {
    private static String getEmailText(SessionState stateHolder) {
        // A title that the numeric-account check accepts is shown as "?"; any other title is shown
        // unchanged.
        return NumericAccountValidator.isNumericEmail(stateHolder.getTitle()) ?
                "?" : stateHolder.getTitle();
    }

    private static Label createEmailLabel(SessionState stateHolder, Assets assets,
                                          UserSettings settings) {
        Skin skin = assets.getSkin();
        // With the email hidden, the label shows six dots. The click handler repeats this rule, so
        // both paths produce the same text.
        final String text = settings.isShowEmail() ? getEmailText(stateHolder) : "......";
        Label label = new Label(text, skin);
        label.setStyle(getEmailLabelStyle(assets, text));
        label.setName("emailLabel");
        return label;
    }

    private static Label.LabelStyle getEmailLabelStyle(Assets assets, String text) {
        // Longer texts get the smaller style: a 23-character address uses "tiny", while the
        // six-dot placeholder (6 characters) uses "small".
        return assets.getSkin().get(text.length() > 22 ? "tiny" : "small", Label.LabelStyle.class);
    }

    public static Actor createAccountInfo(SessionState stateHolder, Assets assets, Clock clock) {
        final LocalizedText locale = new LocalizedText(assets, "AccountInfo");
        final Skin skin = assets.getSkin();

        final Label premiumLabel = new Label(locale.get("premium"), skin, "small");
        final Label timerLabel = createPremiumLabel(stateHolder, clock, assets, locale);
        final Actor premiumIcon = createPremiumIcon(stateHolder, clock, assets);
        Image coinIcon = new Image(skin.getRegion("icon_kakele_coins"));
        final Label coinsLabel = createCoinsLabel(stateHolder, assets, locale);

        Table timerRow = new Table();
        timerRow.add(coinIcon).left();
        timerRow.add(coinsLabel).padLeft(4).left();
        // The premium caption expands and aligns right. This keeps the coin icon and count at the
        // left edge and pushes the timer and tier icon to the right.
        timerRow.add(premiumLabel).expandX().right().padRight(4);
        timerRow.add(timerLabel);
        timerRow.add(premiumIcon).row();
        return timerRow;
    }

    private static Actor createPremiumIcon(SessionState stateHolder, Clock clock,
                                           Assets assets) {
        // Expired or absent premium still returns an empty Actor, so callers can always add a
        // non-null cell to a table or row.
        if (!PremiumChecks.isPremiumActive(stateHolder, clock)) {
            return new Actor();
        }

        // Each known tier maps to its own animated region set from the skin. Any other phase also
        // falls back to an empty Actor.
        switch (stateHolder.getStats().getPhase()) {
            case DEFAULT: {
                Array<TextureRegion> regions = assets.getSkin().getRegions("default_premium");
                return new AnimatedImage(regions);
            }
            case BRONZE: {
                Array<TextureRegion> regions = assets.getSkin().getRegions("bronze_premium");
                return new AnimatedImage(regions);
            }
            case GOLD: {
                Array<TextureRegion> regions = assets.getSkin().getRegions("gold_premium");
                return new AnimatedImage(regions);
            }
            default: {
                return new Actor();
            }
        }
    }

    private static Label createPremiumLabel(SessionState stateHolder, Clock clock,
                                            Assets assets, LocalizedText text) {
        final Skin skin = assets.getSkin();
        // The stats duration holds the expiry in seconds. It is converted to milliseconds for the
        // formatter, so 90 becomes 90000.
        long expDate = TimeUnit.SECONDS.toMillis(stateHolder.getStats().getDuration());
        final boolean isPremium = PremiumChecks.isPremiumActive(stateHolder, clock);
        // Active premium shows the expiry date in the clock's time zone and in cyan. Otherwise the
        // label shows the localized expired text in red.
        final String dateText = isPremium ? TimeFormat
                .formatDateMinutes(expDate, clock.getTimeZone())
                : text.get("premiumExpired");
        final Label label = new Label(dateText, skin, "small");
        label.setName("premiumLabel");
        if (isPremium) {
            ActorColors.setCyan(label);
        } else {
            ActorColors.setRed(label);
        }
        return label;
    }

    private static Label createCoinsLabel(SessionState stateHolder, Assets assets,
                                          LocalizedText text) {
        final Skin skin = assets.getSkin();
        // The localized "coins" template receives the formatted total time from the stats as its
        // argument.
        final String coins = Formatter.format(text.get("coins"),
                Formatter.formatNumber(stateHolder.getStats().getTotalTime()));
        Label coinsLabel = new Label(coins, skin, "small");

        coinsLabel.setName("shopCoinsLabel");
        return coinsLabel;
    }

    private static Actor createEmailButton(SessionState stateHolder, Assets assets,
                                           UserSettings settings, Label emailLabel) {
        Skin skin = assets.getSkin();
        CyclingImage button = new CyclingImage(skin, "state_invisible", "state_visible");
        button.setName("showEmailIconButton");
        // Index 1 of the cycling image is the visible state, so the button starts in line with the
        // saved setting.
        int index = settings.isShowEmail() ? 1 : 0;
        button.setIndex(index);
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The handler reads the image's index at click time and treats 1 as shown. It then
                // saves the choice and rebuilds the text and style the same way createEmailLabel
                // does.
                boolean showEmail = button.getIndex() == 1;
                settings.setShowEmail(showEmail);
                final String text = showEmail ? getEmailText(stateHolder) : "......";
                emailLabel.setText(text);
                emailLabel.setStyle(getEmailLabelStyle(assets, text));
            }
        });
        return button;
    }

    public static Actor createAccountPanel(SessionState stateHolder, Assets assets,
                                           UserSettings settings, Clock clock) {
        final LocalizedText locale = new LocalizedText(assets, "AccountInfo");
        final Skin skin = assets.getSkin();

        final Label emailLabel = new Label(locale.get("email"), skin, "small");
        final Label emailText = createEmailLabel(stateHolder, assets, settings);
        // The button gets the value label, not the caption, because only the value text changes
        // when visibility toggles.
        final Actor emailButton = createEmailButton(stateHolder, assets, settings, emailText);
        final Actor emailRow = createRow(emailText, emailButton);

        final Label premiumLabel = new Label(locale.get("premium"), skin, "small");
        final Label timerLabel = createPremiumLabel(stateHolder, clock, assets, locale);
        final Actor premiumIcon = createPremiumIcon(stateHolder, clock, assets);
        // Unlike the strip layout, the timer and tier icon sit together in one ActorRow to the
        // right of the premium caption.
        final Actor premiumRow = new ActorRow().appendAll(Array.with(new Actor[]{timerLabel, premiumIcon}));

        final Image coinIcon = new Image(skin.getRegion("icon_kakele_coins"));
        final Label coinsLabel = createCoinsLabel(stateHolder, assets, locale);
        final Actor coinsRow = createRow(coinIcon, coinsLabel);

        Table panel = new Table();
        // Every row defaults to a preferred width of 302, so the captions line up in one column.
        panel.defaults().prefWidth(302.0F);
        panel.add(createRow(emailLabel, emailRow)).row();
        panel.add(createRow(premiumLabel, premiumRow)).row();
        panel.add(coinsRow).row();
        return panel;
    }

    /**
     * Puts the first actor on the left and lets its cell expand, which pushes the second actor to
     * the right edge of the row.
     */
    private static Table createRow(Actor label, Actor row) {
        Table container = new Table();
        container.add(label).left().expandX();
        container.add(row);
        return container;
    }
}
