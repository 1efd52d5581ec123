/*
 * Adds guild and private-message badge icons to the bottom-left corner of a given actor. After
 * createContent has run, refresh reads the primary and secondary timers from the session's event
 * registry and adds an icon for each one that is newer than the last seen. All badges are cleared
 * while the current dialog is the chat tab. refresh does nothing until createContent has set
 * active.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.effects.ProductInfo;
import app.stage.GameSession;
import app.ui.SpacedVerticalGroup;
import dialog.DialogManager;
import game.logic.SlotHolder;

public class NotificationBadges {
    private final DialogManager state;
    private final GameSession session;
    private boolean active;
    private Image privateIcon;
    private SpacedVerticalGroup badgeGroup;
    private Image guildIcon;
    private final Assets assets;
    private ProductInfo guildStatus;
    private ProductInfo privateStatus;

    public NotificationBadges(Assets assets, GameSession session, DialogManager state) {
        this.assets = assets;
        this.session = session;
        this.state = state;
    }

    /**
     * A null incoming value is never newer. A null stored value makes any incoming value newer.
     * Otherwise the incoming timestamp must be strictly greater: stored 100 against incoming 100
     * gives false.
     */
    private boolean isNewer(ProductInfo a, ProductInfo b) {
        if (b == null) {
            return false;
        }

        if (a == null) {
            return true;
        }

        return a.getTimestamp() < b.getTimestamp();
    }

    private void clearIfMatched() {
        if (state.getCurrent() == state.getServices().getChatTab()) {
            // Only the icons are removed; the stored statuses remain, so a badge comes back only
            // for a later timestamp.
            badgeGroup.clearChildren();
        }
    }

    private void updateGuild(ProductInfo guildInfo) {
        if (isNewer(guildStatus, guildInfo)) {
            guildStatus = guildInfo;
            badgeGroup.addItem(guildIcon);
        }
    }

    private void updatePrivate(ProductInfo privateInfo) {
        if (isNewer(privateStatus, privateInfo)) {
            privateStatus = privateInfo;
            badgeGroup.addItem(privateIcon);
        }
    }

    private Table wrapBottomLeft(Actor actor) {
        Table w = new Table();
        w.add(actor).expand().bottom().left();
        return w;
    }

    public Actor createContent(Actor theme) {
        active = true;
        Skin n = assets.getSkin();
        guildIcon = new Image(n.getRegion("icon_guild_notification"));
        guildIcon.setName("guildImage");
        guildIcon.setTouchable(Touchable.disabled);
        privateIcon = new Image(n.getRegion("icon_player_notification"));
        privateIcon.setName("privateImage");
        privateIcon.setTouchable(Touchable.disabled);
        badgeGroup = new SpacedVerticalGroup();
        return new Stack(theme, wrapBottomLeft(badgeGroup));
    }

    public void refresh() {
        if (!active) {
            return;
        }

        SlotHolder holder = session.getEventRegistry().getTimers();
        // The private timer is checked before the guild timer, which fixes the order in which the
        // icons are added.
        updatePrivate(holder.getSecondary());
        updateGuild(holder.getPrimary());
        clearIfMatched();
    }
}
