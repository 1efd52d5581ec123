/*
 * Asks the player to leave a review and schedules when to ask again. buildContent shows yes, no
 * and skip buttons. When reviewService reports it is waiting, it shows a please-wait message and
 * requests the review at once instead. No postpones by LONG_DELAY_MILLIS, skip by
 * SHORT_DELAY_MILLIS, and the review service's callback picks one of the two. Each postponement
 * stores the next prompt time in settings and moves to EntranceScreen.
 */
package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import game.Clock;
import game.LocalizedText;
import game.UserSettings;
import review.ReviewService;
import review.ReviewService.Callback;
import app.context.ScreenContext;

import java.util.concurrent.TimeUnit;

public class ReviewDialog extends ContentDialog {
    /**
     * 7 days is 604,800,000 ms. 90 days is 7,776,000,000 ms, which is beyond int range, so both
     * stay long.
     */
    static final long SHORT_DELAY_MILLIS = TimeUnit.DAYS.toMillis(7);
    static final long LONG_DELAY_MILLIS = TimeUnit.DAYS.toMillis(90);
    private final UserSettings settings;
    private final ReviewService reviewService;
    /**
     * Source of the current time for both postponement timestamps. The public constructor supplies
     * a new Clock, and the package-private one accepts any Clock.
     */
    private final Clock clock;

    public ReviewDialog(Assets assets, ScreenContext context, ScreenDependencies dependencies) {
        this(assets, context, dependencies, new Clock());
    }

    private void addPromptRows(Table table) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "Review");
        Label prompt = new Label(text.get("clickToReview"), skin, "small");
        prompt = LabelHelper.wrapLabel(prompt);
        Actor yesButton = ButtonFactory.createBigButton(text.get("yes"), skin);
        yesButton.setName("yesButton");
        Actor noButton = ButtonFactory.createBigSecondaryButton(text.get("no"), skin);
        noButton.setName("noButton");
        Actor skipButton = ButtonFactory.createBigSecondaryButton(text.get("skip"), skin);
        skipButton.setName("skipButton");
        table.add(prompt).prefWidth(302).row();
        table.add(yesButton).padTop(4).row();
        table.add(noButton).padTop(4).row();
        table.add(skipButton).padTop(4).row();
        yesButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openReview();
            }
        });
        noButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                postponeReviewLong();
            }
        });
        skipButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                postponeReviewShort();
            }
        });
    }

    private void addWaitRows(Table table) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "Review");
        Label waitMessage = new Label(text.get("pleaseWait"), skin, "small");
        waitMessage = LabelHelper.wrapLabel(waitMessage);
        table.add(waitMessage).prefWidth(302).row();
    }

    /**
     * Example: at now = 1,000,000 ms, the stored next prompt time is 1,000,000 + 7,776,000,000 =
     * 7,777,000,000 ms.
     */
    private void postponeReviewLong() {
        long now = clock.currentTimeMillis();
        settings.setNextRateUsTimestampMillis(now + LONG_DELAY_MILLIS);
        setNextScreen(EntranceScreen.class);
    }

    /**
     * Both callbacks are posted through Gdx.app.postRunnable. This makes the settings write and
     * the screen change run on the libGDX application thread, whichever thread the service calls
     * back on.
     */
    private void openReview() {
        reviewService.requestReview(new Callback() {
            @Override
            public void onShortDelay() {
                Gdx.app.postRunnable(() -> postponeReviewShort());
            }

            @Override
            public void onLongDelay() {
                Gdx.app.postRunnable(() -> postponeReviewLong());
            }
        });
    }

    /**
     * Example: at now = 1,000,000 ms, the stored next prompt time is 1,000,000 + 604,800,000 =
     * 605,800,000 ms.
     */
    private void postponeReviewShort() {
        long now = clock.currentTimeMillis();
        settings.setNextRateUsTimestampMillis(now + SHORT_DELAY_MILLIS);
        setNextScreen(EntranceScreen.class);
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "Review").get("title");
    }

    @Override
    protected void buildContent(Table table) {
        // While reviewService reports it is waiting, the prompt is skipped and the request is
        // issued right away, so its callback can still postpone and leave this screen.
        if(reviewService.isWaiting()) {
            addWaitRows(table);
            openReview();
        }
        else {
            addPromptRows(table);
        }
        // The close button is hidden in both branches. Within this class, the only other route to
        // setNextScreen is through postponeReviewShort or postponeReviewLong, and both record a
        // next prompt time.
        setCloseVisible(false);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return EntranceScreen.class;
    }

    @Override
    Image getTitleIcon() {
        return null;
    }

    /**
     * Package-private so that a specific Clock can be supplied; the public constructor delegates
     * here with a new Clock.
     */
    ReviewDialog(Assets assets, ScreenContext context, ScreenDependencies dependencies, Clock clock) {
        super(assets, context, dependencies);
        settings = dependencies.getNetworkClient();
        reviewService = dependencies.getGameState().getReviewService();
        this.clock = clock;
    }
}
