package app.effects;

import com.badlogic.gdx.utils.Array;

import app.game2.ClipInfos.ClipInfo;
import game.Language;
import progress.Progress;

public class Announcement extends Progress {
  public enum AnnouncementType {
    OTHER, MAP_EVENT, LEVEL_UP, QUEST_COMPLETED, REPORT, CAMERA, SERVER_BOOST, STORYLINE_STAGE, BESTIARY_TIER, REPUTATION_UP, GLOBAL_WAR
  }

  /**
   * The icon whose translation is shown when no text is set
   */
  private final ClipInfo icon;

  /**
   * The text of this announcement
   */
  private final String text;

  /**
   * Whether this announcement has appeared yet
   */
  private boolean shown;

  /**
   * The category of this announcement
   */
  private final AnnouncementType category;

  /**
   * Any messages you wish to attach to this announcement
   */
  private final Array<IconLabel> entries;

  /**
   * Constructor function
   * 
   * @param icon     The icon whose translation is displayed
   * @param category The category of this announcement
   */
  public Announcement(ClipInfo icon, AnnouncementType category) {
    // The icon constructor leaves the text empty, so the label is always the icon's translation.
    super(7);
    this.icon = icon;
    this.text = "";
    this.category = category;
    this.entries = new Array<>();
  }

  /**
   * Enters this announcement into the animation cycle
   */
  public void show() {
    // Only the first call advances the progress, so repeated calls cannot skip the animation
    // ahead.
    if (shown) {
      return;
    }

    shown = true;
    advance(2);
  }

  /**
   * @return The entries attached to this announcement
   */
  public Array<IconLabel> getEntries() {
    return entries;
  }

  /**
   * @return The text to display
   */
  public String getLabel(Language language) {
    // Text constructors set a default icon. An empty text passed to them therefore translates that
    // default icon.
    return text.isEmpty() ? language.translate(icon) : text;
  }

  /**
   * @return The category of this announcement
   */
  public AnnouncementType getCategory() {
    return category;
  }

  /**
   * Constructor function
   * 
   * @param text The text to display
   */
  public Announcement(String text) {
    this(text, AnnouncementType.OTHER);
  }

  /**
   * Constructor function
   * 
   * @param text The text to display
   */
  public Announcement(String text, AnnouncementType category) {
    this(text, category, new Array<>());
  }

  /**
   * Constructor function
   * 
   * @param text The text to display
   */
  public Announcement(String text, AnnouncementType category, Array<IconLabel> entries) {
    super(7);
    this.icon = ClipInfo.getDefaultInstance();
    this.text = text;
    this.category = category;
    // The caller's array is kept, not copied, so later changes to it show up in the entries.
    this.entries = entries;
  }
}
