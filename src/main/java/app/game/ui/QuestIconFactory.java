/*
 * Turns a TargetRef into a tappable icon. A quest index gives a quest icon whose tap shows that
 * quest with the player's progress. A map location gives a map icon whose tap shows that location,
 * and with neither the result is a blank actor. The index is checked first, so a ref that carries
 * both gets the quest icon.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.assets.Assets;
import app.model.ParameterProto;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.CharacterDb;
import game.UserSettings;
import app.quest.QuestDb;
import ui.details.CardItemPair;
import ui.details.DetailsListeners;
import ui.details.MapImageDetails;
import ui.details.QuestDetails;
import ui.details.SessionWarState;

public class QuestIconFactory {
    private final GameSession player;
    private final UserSettings settings;
    private final Assets assets;
    private final AppContext dataSource;

    public QuestIconFactory(GameSession player, UserSettings settings, Assets assets, AppContext dataSource) {
        this.player = player;
        this.settings = settings;
        this.assets = assets;
        this.dataSource = dataSource;
    }

    private Actor createMapIcon(ParameterProto.Location target) {
        Actor actor = new Image(assets.getSkin().getRegion("icon_map"));
        actor.addListener(DetailsListeners.createTapListener(
                new MapImageDetails(player, assets, dataSource, settings, () -> target)
        ));
        return actor;
    }

    private Actor createQuestIcon(int questIndex) {
        Actor actor = new Image(assets.getSkin().getRegion("icon_quest"));

        // The quest record and the player's progress are paired once, here, and the supplier
        // returns that same pair on every tap, so it reflects the state when the icon was made.
        QuestDb.CardRecord c = dataSource.getSettings().getQuests().getQuest(questIndex);
        CardItemPair p = wrapQuest(c);

        // A new war-state view of the session is made for each quest icon and passed with the
        // details.
        SessionWarState warState = new SessionWarState(player);

        actor.addListener(DetailsListeners.createTapListener(
                new QuestDetails(assets, dataSource, settings, () -> p, warState)
        ));
        return actor;
    }

    private CardItemPair wrapQuest(QuestDb.CardRecord c) {
        CharacterDb.ProgressLevel.Quest q = player.getQuests().get(c.getId());
        return new CardItemPair(c, q);
    }

    public Actor createIcon(TargetRef target) {
        // -1 means the ref carries no quest index.
        if (target.getIndex() != -1) {
            return createQuestIcon(target.getIndex());
        }
        if (target.getTarget() != null) {
            return createMapIcon(target.getTarget());
        }
        // Returns a blank actor with zero size rather than null when the ref has neither target.
        return new Actor();
    }

}
