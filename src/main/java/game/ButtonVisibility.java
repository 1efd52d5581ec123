/*
 * Sets or clears one highlight mode across a whole button group from ButtonGroups, writing into a
 * map from button to mode. The session variants read the map, intro state and simplified-access
 * flag from a GameSession and delegate, so they change the session's own map in place.
 */
package game;

import app.settings.InterfaceProto;
import app.stage.GameSession;
import app.stage.IntroState;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class ButtonVisibility {
    public static void putButtonGroup(ObjectMap<InterfaceProto.ButtonList.ButtonId,
            InterfaceProto.Highlight.HighlightMode> map,
                                      IntroState introState,
                                      boolean highlightEnabled,
                                      InterfaceProto.ButtonList.ButtonId buttonId,
                                      InterfaceProto.Highlight.HighlightMode mode) {
        // Every id in the group gets the same mode and overwrites any mode already stored,
        // including shared parents such as CONTAINERS_BUTTON_ID.
        Array<InterfaceProto.ButtonList.ButtonId> group = ButtonGroups.buttonsFor(introState, highlightEnabled, buttonId);
        for (InterfaceProto.ButtonList.ButtonId id : group) {
            map.put(id, mode);
        }
    }

    public static void putButtonGroupFor(GameSession session,
                                         InterfaceProto.ButtonList.ButtonId id,
                                         InterfaceProto.Highlight.HighlightMode mode) {
        // The simplified access panel flag chooses the guest grouping rules in ButtonGroups.
        boolean highlight = session.getFlags().isSimplifiedAccessPanel();
        IntroState intro = session.getIntroState();
        ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Highlight.HighlightMode> map = session.getButtonHighlights();
        putButtonGroup(map, intro, highlight, id, mode);
    }

    public static void removeButtonGroup(ObjectMap<InterfaceProto.ButtonList.ButtonId,
            InterfaceProto.Highlight.HighlightMode> map,
                                         IntroState introState,
                                         boolean highlightEnabled,
                                         InterfaceProto.ButtonList.ButtonId buttonId) {
        // The whole group is removed, shared parents included, even if another child put them in
        // the map. The intro state and flag must match those used when the group was put, or the
        // group may differ and some entries may stay.
        Array<InterfaceProto.ButtonList.ButtonId> group = ButtonGroups.buttonsFor(introState, highlightEnabled, buttonId);
        for (InterfaceProto.ButtonList.ButtonId id : group) {
            map.remove(id);
        }
    }

    public static void removeButtonGroupFor(GameSession session, InterfaceProto.ButtonList.ButtonId id) {
        boolean highlight = session.getFlags().isSimplifiedAccessPanel();
        IntroState intro = session.getIntroState();
        ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Highlight.HighlightMode> map = session.getButtonHighlights();
        removeButtonGroup(map, intro, highlight, id);
    }
}
