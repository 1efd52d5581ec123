/*
 * Shows one slot near the top of the screen. The slot holds a training rewarded-ad button, an
 * opportunistic rewarded-ad button, or a fallback actor from a GuidingArrowWidget. createContent
 * builds the buttons and the empty container, and refresh then fills the slot based on two state
 * checks, with training taking priority. Clicking a button launches a rewarded ad through the ad
 * provider's view. The ad's watched task sends the matching reward request on the deadline channel
 * only from onWatched.
 */
package game.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.RewardedAdLauncher;
import app.hud.TrainingHintTrigger;
import app.hud.TrainingTimer;
import app.network.DeadlineChannel;
import app.prompt.Host;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.PressableButton;

import database2.GameProto;
import database2.RequestProto;

import dialog.DialogManager;

import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import app.stage.GameSession;

public class RewardedAdPanel extends OverlayPanel {
  /**
   * This and the next three fields are set in createContent and stay null until it runs.
   */
  private PressableButton trainingButton;
  private PressableButton opportunisticButton;
  private Actor defaultActor;
  private Container<Actor> adContainer;

  private final DeadlineChannel connection;
  /**
   * Its content becomes the fallback actor, and it is refreshed each time this panel is.
   */
  private final GuidingArrowWidget adLoader;
  private final Host adProvider;
  private final TrainingTimer trainingAdState;
  private final TrainingHintTrigger opportunisticAdState;

  public RewardedAdPanel(GameSession session, DeadlineChannel connection, Stage stage, Stage overlayStage, Assets assets, AppContext appContext, UserSettings userSettings, DialogManager dialogs, Host adProvider) {
    super(session, stage, overlayStage, assets, appContext, userSettings, dialogs);
    this.connection = connection;
    adLoader = new GuidingArrowWidget(session, assets, appContext, userSettings, dialogs);
    this.adProvider = adProvider;
    trainingAdState = new TrainingTimer(session, adProvider);
    opportunisticAdState = new TrainingHintTrigger(session, adProvider);
  }

  private void sendOpportunisticReward() {
    // Sends a client request whose captcha field holds the default Group2 instance, so only the
    // choice of field carries meaning.
    connection.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder().setCaptcha(RequestProto.Group2.getDefaultInstance())).build());
  }

  private void sendTrainingReward() {
    // Works the same way as sendOpportunisticReward, but sets the getSales field to an empty
    // message.
    connection.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder().setGetSales(RequestProto.Empty.getDefaultInstance())).build());
  }

  private void showOpportunisticAd() {
    // The tracker and the "opportunistic" label tag this ad; no request is sent unless onWatched
    // is called.
    RewardedAdLauncher.RewardedAdWatchedTask opportunisticTask = new RewardedAdLauncher.RewardedAdWatchedTask(state.getTracker(), "opportunistic") {
      @Override
      protected void onWatched() {
        sendOpportunisticReward();
      }
    };
    RewardedAdLauncher.launchRewardedAd(adProvider.getView(), session, assets, connection, opportunisticTask);
  }

  private void showTrainingAd() {
    RewardedAdLauncher.RewardedAdWatchedTask trainingTask = new RewardedAdLauncher.RewardedAdWatchedTask(state.getTracker(), "training") {
      @Override
      protected void onWatched() {
        sendTrainingReward();
      }
    };
    RewardedAdLauncher.launchRewardedAd(adProvider.getView(), session, assets, connection, trainingTask);
  }

  @Override
  protected Actor createContent() {
    LocalizedText texts = new LocalizedText(assets, "UpperPanel");
    Skin skin = assets.getSkin();
    
    defaultActor = adLoader.createContent();
    // The template is filled with the fixed value 30 rather than a value read from state.
    String trainingText = Formatter.format(texts.get("trainingRewardedAdTemplate"), 30);
    
    trainingButton = new PressableButton(skin);
    trainingButton.setContent(
        new Image(skin.getRegion("icon_rewarded_ad")),
        new Label(trainingText, skin, "small")
    );
    
    trainingButton.setName("trainingRewardedAdButton");
    Label label = new Label(texts.get("opportunisticRewardedAd"), skin, "small");

    opportunisticButton = new PressableButton(skin);
    opportunisticButton.setContent(new Image(skin.getRegion("icon_rewarded_ad")), label);
    opportunisticButton.setName("opportunisticRewardedAdButton");
    // The container starts empty, and refresh chooses its actor.
    adContainer = new Container<>();
    
    // Push the container down from the top edge of the screen.
    Vector2 vector = new Vector2(0f, Gdx.graphics.getHeight() - 32);
    // Converts the screen point 32 pixels above the bottom edge to stage y, multiplies it by the
    // density and divides it by the back-buffer scale. Example: if the point maps to stage y 32, a
    // density of 2 and a back-buffer scale of 1 give a padTop of 64.
    float padTop = (stage.screenToStageCoordinates(vector).y * Gdx.graphics.getDensity())
        / Gdx.graphics.getBackBufferScale();

    Table table = new Table();
    // Only the container goes into the table; the buttons enter it through refresh.
    table.add(adContainer).padTop(padTop);

    trainingButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        showTrainingAd();
      }
    });

    opportunisticButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        showOpportunisticAd();
      }
    });

    return table;
  }

  public void refresh() {
    // The fallback widget is refreshed on every call, even while one of the buttons is showing.
    adLoader.refresh();
    boolean trainingReady = trainingAdState.isTrainingNearlyDone();
    boolean opportunisticReady = opportunisticAdState.shouldShow();

    // Training wins when both ads are ready, and the fallback appears only when neither is.
    if (trainingReady) {
      adContainer.setActor(trainingButton);
    } else if (opportunisticReady) {
      adContainer.setActor(opportunisticButton);
    } else {
      adContainer.setActor(defaultActor);
    }
  }
}
