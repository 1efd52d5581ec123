/*
 * Renders a map event as a column of rows: translated title, active or inactive status with a
 * time, ready time, yellow translated description, and minimum level. The active and ready rows
 * both read the game's map-event cache entry for the event id. When no entry exists they fall back
 * to an empty Item, whose zero timestamps count as never active and never ready. Both compare the
 * cached epoch seconds with the held clock's current time in seconds. The public constructor
 * creates a new Clock, and the package-private one accepts any clock.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.CacheProto.Item;
import game.world.HouseIds.MapEvent;
import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class MapEventDetailsPanel extends EntityDetails<MapEvent> {

  private final Clock clock;

  public MapEventDetailsPanel(GameSession session,
                              Assets context,
                              AppContext appContext,
                              UserSettings userSettings,
                              Callable<MapEvent> mapEventCallable) {
    this(session, context, appContext, userSettings, mapEventCallable, new Clock());
  }

  private void addReadyRow(MapEvent mapEvent, LocalizedText text) {
    Skin skin = uiContext.getSkin();
    // The clock gives milliseconds, while the cached times are in seconds.
    long currentTime = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    Item cacheItem = game.getMapEvents().get(mapEvent.getId(), Item.getDefaultInstance());
    long readyTimestamp = cacheItem.getEndTime();
    long createdTime = cacheItem.getTimestamp();
    // Skip when no ready time is set or the event is still active.
    if (readyTimestamp == 0L || createdTime > currentTime) {
      return;
    }
    // Past the early return, the absolute difference is the distance to the ready time. It is used
    // only in the branch where the ready time is still ahead.
    long remainingSeconds = Math.abs(readyTimestamp - currentTime);
    Label timeLabel;
    // A dirty cache entry shows "ready now" even if its end time is in the future. For example,
    // with the current time at 1000 and end 1300, a clean entry gets a duration of 300 seconds.
    if (readyTimestamp <= currentTime || cacheItem.getDirty()) {
      timeLabel = ActorColors.setYellow(new Label(text.get("readyNow"), skin, "small"));
    } else {
      String remainingStr = TimeFormat.formatDuration(remainingSeconds, uiContext);
      timeLabel = new Label(remainingStr, skin, "small");
    }
    timeLabel.setName("readyLabel");
    // Manually triggered events get a different caption for the same time value.
    String key = mapEvent.getManuallyTriggered() ? "readyForManualTrigger" : "ready";
    String rowLabel = text.get(key);
    addLabelRow(new Label(rowLabel, skin, "small"), timeLabel);
  }

  /**
   * The event is active while its cached timestamp is ahead of now. For example, at 1000 a
   * timestamp of 1060 gives "active" with 60 seconds remaining. A timestamp of 900 gives
   * "inactive" and "was active" with 100 seconds since then.
   */
  private void addActiveRow(MapEvent mapEvent, LocalizedText text) {
    Skin skin = uiContext.getSkin();
    long currentTime = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    long activeTimestamp = game.getMapEvents()
        .get(mapEvent.getId(), Item.getDefaultInstance())
        .getTimestamp();
    long remainingSeconds = Math.abs(activeTimestamp - currentTime);
    boolean isActive = activeTimestamp > currentTime;
    if (isActive) {
      addWideLabel(ActorColors.setYellow(new Label(text.get("active"), skin, "small")));
    } else {
      addWideLabel(ActorColors.setRed(new Label(text.get("inactive"), skin, "small")));
    }
    // A zero timestamp, which a missing cache entry also yields, shows "never" instead of a
    // duration.
    String remainingStr = (activeTimestamp == 0L)
        ? text.get("never")
        : TimeFormat.formatDuration(remainingSeconds, uiContext);
    Label timeLabel = new Label(remainingStr, skin, "small");
    timeLabel.setName("timeLabel");
    String rowLabel = isActive ? text.get("remainingTime") : text.get("wasActive");
    addLabelRow(new Label(rowLabel, skin, "small"), timeLabel);
  }

  @Override
  void populate(MapEvent mapEvent) {
    Skin skin = uiContext.getSkin();
    LocalizedText text = new LocalizedText(uiContext, "MapEventDetails");
    {
      String title = localizer.getLanguage().translate(mapEvent.getTitle());
      Label titleLabel = new Label(title, skin, "small");
      titleLabel.setName("titleLabel");
      addWideLabel(titleLabel);
    }

    // The active row is added before the ready row, so it appears above it.
    addActiveRow(mapEvent, text);
    addReadyRow(mapEvent, text);

    {
      String description = localizer.getLanguage().translate(mapEvent.getDescription());
      Label descriptionLabel = ActorColors.setYellow(new Label(description, skin, "small"));
      descriptionLabel.setName("descriptionLabel");
      addWideLabel(descriptionLabel);
    }
    {
      String template = text.get("minLevelTemplate");
      String levelReq = Formatter.format(template, mapEvent.getAnnouncementMinLevel());
      Label levelLabel = new Label(levelReq, skin, "small");
      levelLabel.setName("minLevelLabel");
      addWideLabel(levelLabel);
    }
  }

  MapEventDetailsPanel(GameSession session,
                              Assets context,
                              AppContext appContext,
                              UserSettings userSettings,
                              Callable<MapEvent> mapEventCallable,
                              Clock clock) {
    super(session, context, appContext, userSettings, mapEventCallable);
    this.clock = clock;
  }
}
