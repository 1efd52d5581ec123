/*
 * Works out which buttons share one button's highlight state: the button itself, plus parent
 * buttons (shop, containers, inventory) picked by which fixed sets it belongs to. Guest rules
 * apply when highlighting is enabled and player rules otherwise; only the player rules depend on
 * the intro state. All sets are built once when the class loads. The private copies and the union
 * are taken from the package-visible sets at that moment, so changes made to those sets later
 * never reach buttonsFor.
 */
package game;

import app.settings.InterfaceProto;
import app.stage.IntroState;

import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ButtonGroups {
    /**
     * Read here only through the union used for the inventory rule. None of these six ids appears
     * in secondaryButtons.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> primaryButtons = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.MISC_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID
    ));

    /**
     * Under player rules, each of these 17 ids also pulls in CONTAINERS_BUTTON_ID.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> secondaryButtons = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.REWARD_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID
    ));

    /**
     * Holds all 17 secondary ids plus STATUS, QUEST, SPELL and STORYLINE, which is every primary
     * id except MISC and CONTAINERS. Under guest rules, membership here adds CONTAINERS_BUTTON_ID.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> menuButtons = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.REWARD_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID
    ));

    /**
     * Under both rule sets, membership here adds SHOP_BUTTON_ID.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> shopButtons = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.COSMETICS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MOUNT_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.OUTFIT_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.ITEM_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SERVER_BOOSTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CLOTHING_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.HOUSES_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MAP_EVENTS_SHOP_BUTTON_ID
    ));

    /**
     * Must stay below the group declarations, because static fields are initialized in textual
     * order. Moved above them, unionOfGroups would pass null to addAll and throw
     * NullPointerException while the class loads.
     */
    private static final Set<InterfaceProto.ButtonList.ButtonId> hiddenWhenBusyButtons = unionOfGroups();
    private static final Set<InterfaceProto.ButtonList.ButtonId> hiddenWhenCrowdedButtons = unionOfGroupsCopy();
    /**
     * Snapshot copies taken when the class loads. Lookups read these copies and not the
     * package-visible sets.
     */
    private static final Set<InterfaceProto.ButtonList.ButtonId> secondaryButtonSet = new HashSet<>(secondaryButtons);
    private static final Set<InterfaceProto.ButtonList.ButtonId> menuButtonSet = new HashSet<>(menuButtons);
    private static final Set<InterfaceProto.ButtonList.ButtonId> shopButtonSet = new HashSet<>(shopButtons);

    /**
     * When highlighting is enabled, the guest rules apply and the intro state is ignored.
     */
    static Array<InterfaceProto.ButtonList.ButtonId> buttonsFor(IntroState intro, boolean highlightEnabled, InterfaceProto.ButtonList.ButtonId buttonId) {
        return highlightEnabled ? buttonsForGuest(buttonId) : buttonsForPlayer(intro, buttonId);
    }

    /**
     * Result order is the id, then SHOP, then CONTAINERS, then INVENTORY. For example,
     * CLOTHING_BUTTON_ID with intro NONE gives [CLOTHING, CONTAINERS, INVENTORY], and any other
     * intro state gives [CLOTHING, CONTAINERS]. CONTAINERS_BUTTON_ID with intro NONE gives
     * [CONTAINERS, INVENTORY]. An id that is in no set gives just itself.
     */
    private static Array<InterfaceProto.ButtonList.ButtonId> buttonsForPlayer(IntroState intro, InterfaceProto.ButtonList.ButtonId buttonId) {
        Array<InterfaceProto.ButtonList.ButtonId> result = new Array<>();
        result.add(buttonId);
        if (shopButtonSet.contains(buttonId)) {
            result.add(InterfaceProto.ButtonList.ButtonId.SHOP_BUTTON_ID);
        }
        if (secondaryButtonSet.contains(buttonId)) {
            result.add(InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID);
        }
        if (intro == IntroState.NONE && hiddenWhenBusyButtons.contains(buttonId)) {
            result.add(InterfaceProto.ButtonList.ButtonId.INVENTORY_BUTTON_ID);
        }
        return result;
    }

    /**
     * Never adds INVENTORY. For example, STATUS_BUTTON_ID gives [STATUS, CONTAINERS], while
     * MISC_BUTTON_ID and CONTAINERS_BUTTON_ID each give only themselves.
     */
    private static Array<InterfaceProto.ButtonList.ButtonId> buttonsForGuest(InterfaceProto.ButtonList.ButtonId buttonId) {
        Array<InterfaceProto.ButtonList.ButtonId> result = new Array<>();
        result.add(buttonId);
        if (shopButtonSet.contains(buttonId)) {
            result.add(InterfaceProto.ButtonList.ButtonId.SHOP_BUTTON_ID);
        }
        if (menuButtonSet.contains(buttonId)) {
            result.add(InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID);
        }
        return result;
    }

    /**
     * The two groups do not overlap, so the union holds 23 distinct ids.
     */
    private static Set<InterfaceProto.ButtonList.ButtonId> unionOfGroups() {
        HashSet<InterfaceProto.ButtonList.ButtonId> union = new HashSet<>();
        union.addAll(primaryButtons);
        union.addAll(secondaryButtons);
        return union;
    }

    private static Set<InterfaceProto.ButtonList.ButtonId> unionOfGroupsCopy() {
        HashSet<InterfaceProto.ButtonList.ButtonId> union = new HashSet<>();
        union.addAll(primaryButtons);
        union.addAll(secondaryButtons);
        return union;
    }
}
