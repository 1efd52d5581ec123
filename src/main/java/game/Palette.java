package game;

import com.badlogic.gdx.graphics.Color;

import app.proto4.CosmeticLoader;

/**
 * Shared tints and thresholds of the widgets and the world overlay.
 */
public class Palette {
    /** Tint of a button or slot while it is held down. */
    public static final Color PRESSED = new Color(0.7f, 0.7f, 0.7f, 1f);
    /** Tint of a widget that cannot be used. */
    public static final Color DISABLED = new Color(0.45f, 0.45f, 0.45f, 1f);
    /** Tint of an icon that is locked or already spent. */
    public static final Color DIMMED = new Color(0.3f, 0.3f, 0.3f, 1f);

    /** Health bar fill and outline of the player's party members. */
    public static final Color accent = new Color(0.3f, 0.75f, 1f, 1f);
    /** Background of a health bar, and of one under a mana shield. */
    public static final Color scoreBar = new Color(0.35f, 0f, 0f, 1f);
    public static final Color shieldedScoreBar = new Color(0.1f, 0.1f, 0.5f, 1f);
    /** Name colours of the current target and of the friend target. */
    public static final Color primaryTarget = new Color(1f, 0.25f, 0.25f, 1f);
    public static final Color secondaryTarget = new Color(1f, 0.75f, 0.2f, 1f);

    /** Chat messages whose toxicity score (0 to 1) reaches this are hidden. */
    public static final float TOXICITY_THRESHOLD = 0.8f;

    /** The "none" entry of the addon pickers: no addon on that layer (id 0). */
    public static final CosmeticLoader.CosmeticRegistry NONE = CosmeticLoader.CosmeticRegistry.getDefaultInstance();
}
