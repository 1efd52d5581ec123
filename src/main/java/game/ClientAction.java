/*
 * Enumerates client actions, each pairing a name with a numeric key id and an action name. In
 * every constant the two strings are equal, and no two constants share a key id.
 */
package game;

public enum ClientAction {
    CHAT("chat", 31, "chat"),
    INVENTORY("inventory", 37, "inventory"),
    MINIMAP("minimap", 41, "minimap"),
    CONTAINERS("containers", 43, "containers"),
    FOLLOW("follow", 142, "follow"),
    CLOSE_WINDOW("closeWindow", 45, "closeWindow"),
    ATTACK_CREATURE("attackCreature", 62, "attackCreature"),
    START_MESSAGE("startMessage", 66, "startMessage"),
    NEXT_CHAT("nextChat", 61, "nextChat"),
    OPTIONS("options", 111, "options"),
    SCREENSHOT("screenshot", 120, "screenshot"),
    TARGET_FRIEND("targetFriend", 55, "targetFriend"),
    CANCEL_ATTACK("cancelAttack", 74, "cancelAttack");
    
    private final int keyId;
    private final String actionName;
    private final String name;

    /**
     * Arguments come in the order name, keyId, actionName, which differs from the order the fields
     * are declared.
     */
    ClientAction(String name, int keyId, String actionName) {
        this.name = name;
        this.keyId = keyId;
        this.actionName = actionName;
    }

    public String getActionName() {
        return this.actionName;
    }

    public int getKeyId() {
        return this.keyId;
    }

    public String getName() {
        return this.name;
    }
}
