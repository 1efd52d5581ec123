/*
 * Extends the minimap with scene2d children and extra overlay drawing. rebuildActors clears the
 * children and re-adds translated feature labels, the spawn images that are on the current floor
 * and fully inside the view (sorted by texture), and at most one guide arrow for the next
 * storyline objective. refresh, panBy and every setter override call it, since positions depend on
 * centre, base location, scale and view size. Spawn images and arrows are cached per spawn entry
 * and objective, so their tap listeners are made once, while labels are recreated on each rebuild.
 * The overlay adds the primary target icon and a fading red pulse.
 */
package hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.state2.AppContext;
import app.state2.SessionData;
import app.stage.GameSession;
import app.map.Spawns.SpawnDef;
import app.map.Spawns.SpawnDef.SpawnKind;
import app.map.Spawns.SpawnEntry;
import app.map.Spawns.SpawnList;
import app.model.ParameterProto.Location;
import app.game2.QuestProto.Quest.Objective;
import app.game2.QuestProto.Quest.Stage2;
import app.game2.ClipInfos.ClipInfo;
import app.hud.ListSizes;
import app.ui.AnimatedImage;
import app.effects.ListItem;
import app.ui.ShadowLabel;
import game.world.HouseIds.ItemCatalog;

import game.UserSettings;
import game.Clock;
import game.ConditionChecks;
import game.ItemViews;

import ui.details.DescriptionDetails;
import ui.details.StorylineStageDetailsPanel;
import ui.details.DetailsListeners;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Random;

public class MinimapPanel extends MinimapBase {
   /**
    * Seconds left in the pulse: set to 0.5 by pulse, decreased in act, never below zero.
    */
   private float pulseTimer;
   private final Assets assets;
   private final GameSession player;
   private final AppContext gameContext;
   private final UserSettings session;
   /**
    * Passed with random to firstPassingChoice when picking the guided objective.
    */
   private final Clock pathState;
   private final Random random;
   private final TextureRegion shapeRegion;
   private final Array<TextureRegion> targetRegions;
   private final Rectangle viewBounds;
   /**
    * Scratch rectangle shared by isNearPlayer and isInsideView.
    */
   private final Rectangle tmpBounds;
   /**
    * Filled by MinimapController and read on each rebuild.
    */
   private final Array<SpawnEntry> spawns;
   private final ObjectMap<SpawnEntry, Image> spawnImages;
   private final Array<Image> sortedImages;
   private final ObjectMap<Objective, AnimatedImage> guideArrows;
   private final Comparator<Image> imageComparator;

   public MinimapPanel(Assets assets, GameSession player, AppContext gameContext, UserSettings session, int viewSize) {
      super(assets.getSkin(), viewSize);
      this.assets = assets;
      this.player = player;
      this.gameContext = gameContext;
      this.session = session;
      this.pathState = new Clock();
      this.random = new Random();
      this.shapeRegion = assets.getSkin().getRegion("shape");
      this.targetRegions = assets.getSkin().getRegions("icon_minimap_target");
      this.viewBounds = new Rectangle(0.0F, 0.0F, (float)viewSize, (float)viewSize);
      this.tmpBounds = new Rectangle();
      this.spawns = new Array();
      this.spawnImages = new ObjectMap();
      this.sortedImages = new Array();
      this.guideArrows = new ObjectMap();
      MinimapPanel panel = this;
      this.imageComparator = (image, image1) -> {
         return panel.compareTextures(image, image1);
      };
   }

   /**
    * Runs the floor and range test first, then places the image, and keeps only images lying
    * wholly inside the view.
    */
   private void collectSpawnImage(SpawnEntry spawn, Array<Image> images) {
      Location location = spawn.getPosition();
      if (this.isVisibleOnFloor(location)) {
         Image image = this.placeSpawnImage(spawn);
         if (this.isInsideView(image)) {
            images.add(image);
         }
      }

   }

   private void addLabels(SpawnList list) {
      for (int i = 0; i < list.getPositionCount(); ++i) {
         Location location = list.getPosition(i);
         if (this.isVisibleOnFloor(location)) {
            Label label = this.createLabel(location, list.getText());
            if (this.isInsideView(label)) {
               this.addActor(label);
            }
         }
      }

   }

   private void positionActor(Actor actor, Location location) {
      Location mapSize = this.getMapSize();
      Location center = this.getCenter();
      int cellCount = (int)((float)this.getViewSize() / 2.0F / (float)this.scale);
      // Counts cells from the view's left edge: viewSize 100 and scale 4 give cellCount 12, so a
      // location equal to mapSize + center sits 12 cells (48 px) in, less half the actor width.
      int x = (location.getX() - center.getX() - mapSize.getX() + cellCount) * this.scale - (int)actor.getWidth() / 2;
      int y = (location.getY() - center.getY() - mapSize.getY() + cellCount) * this.scale + (int)actor.getHeight() / 2;
      actor.setX((float)x);
      // Map y runs the opposite way to screen y, so it is flipped against the panel height.
      actor.setY(this.getHeight() - (float)y);
      // Actors covering the player's point fade to a quarter alpha, except while hidden.
      actor.getColor().a = this.isHidden() ? 1.0F : (this.isNearPlayer(actor) ? 0.25F : 1.0F);
   }

   private boolean isNearPlayer(Actor actor) {
      Location center = this.getCenter();
      this.tmpBounds.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
      int half = this.getViewSize() / 2;
      // The same point drawOverlay uses for the marker.
      int playerX = half - center.getX() * this.scale;
      int playerY = half + center.getY() * this.scale;
      return this.tmpBounds.contains((float)playerX, (float)playerY);
   }

   private int compareTextures(Image image, Image image1) {
      TextureRegion region1 = ((TextureRegionDrawable)image.getDrawable()).getRegion();
      TextureRegion region2 = ((TextureRegionDrawable)image1.getDrawable()).getRegion();
      // Images sharing a texture compare equal, so sorting places them side by side.
      int texture1 = region1.getTexture().hashCode();
      int texture2 = region2.getTexture().hashCode();
      return texture1 - texture2;
   }

   private AnimatedImage getGuideArrow(Objective objective, Stage2 stage) {
      AnimatedImage arrow = (AnimatedImage)this.guideArrows.get(objective);
      if (arrow != null) {
         return arrow;
      } else {
         // The setting is read only when an arrow is first made; cached arrows keep their regions.
         String regionName = this.session.isShowPlayerGuidingArrow() ? "icon_player_guiding_arrows" : "icon_guiding_arrows";
         Array<TextureRegion> regions = this.assets.getSkin().getRegions(regionName);
         AnimatedImage created = new AnimatedImage(regions);
         // Tapping opens the storyline stage details for the stage this arrow was created with.
         created.addListener(DetailsListeners.createTapListener(new StorylineStageDetailsPanel(player, assets, gameContext, session, () -> identityStep(stage))));
         this.guideArrows.put(objective, created);
         return created;
      }
   }

   private Image getSpawnImage(SpawnEntry spawn) {
      Image image = (Image)this.spawnImages.get(spawn);
      if (image != null) {
         return image;
      } else {
         SpawnDef def = spawn.getHint();
         Image created = this.createSpawnImage(def.getValue(), def.getIconType());
         // Tapping opens the description for this spawn's definition.
         created.addListener(DetailsListeners.createTapListener(new DescriptionDetails(player, assets, gameContext, session, () -> identityTarget(def))));
         this.spawnImages.put(spawn, created);
         return created;
      }
   }

   private void drawShape(Batch batch, float parentAlpha, float x, float y) {
      // Drawn only during a pulse.
      if ((double)this.pulseTimer != 0.0D) {
         Location center = this.getCenter();
         float shapeX = x + (float)this.getViewSize() / 2.0F - (float)(center.getX() * this.scale);
         float shapeY = y + (float)this.getViewSize() / 2.0F + (float)(center.getY() * this.scale);
         // The square is twice size on each side, centred on the player's point.
         int size = ListSizes.getListHeight() * this.scale;
         // Alpha is parentAlpha times pulseTimer, capped by applyTint, so it starts at half of
         // parentAlpha and fades to zero over 0.5 s.
         this.applyTint(Color.RED, parentAlpha * this.pulseTimer, batch);
         batch.draw(this.shapeRegion, shapeX - (float)size, shapeY - (float)size, (float)(size * 2), (float)(size * 2));
      }
   }

   private void drawTargetIcon(Batch batch, float parentAlpha, float x, float y) {
      ListItem target = this.player.getUnits().get(this.player.getTargets().getPrimaryId());
      if (target != null) {
         Location worldLocation = target.getPosition();
         Location center = this.getCenter();
         int viewSize = this.getViewSize();
         int cellCount = viewSize / 2 / this.scale;
         // Cell offset of the target from the shown point; it is drawn only when both axes stay
         // strictly under cellCount.
         int targetX = center.getX() + this.getMapSize().getX() - worldLocation.getX();
         int targetY = center.getY() + this.getMapSize().getY() - worldLocation.getY();
         if (!(Math.abs(targetX) >= cellCount) && !(Math.abs(targetY) >= cellCount)) {
            float half = (float)viewSize / 2.0F;
            int scale = this.scale;
            // Advances one frame every 0.25 s of session time, e.g. time 1.3 gives frame 5, which
            // with 4 regions shows region 1.
            int animFrame = (int)(this.player.getTime() / 0.25F);
            Array<TextureRegion> regions = this.targetRegions;
            TextureRegion region = (TextureRegion)regions.get(animFrame % regions.size);
            this.applyTint(Color.WHITE, parentAlpha, batch);
            batch.draw(region, x + half - (float)(targetX * scale) - (float)region.getRegionWidth() / 2.0F, y + half + (float)(targetY * scale) - (float)region.getRegionHeight() / 2.0F);
         }
      }
   }

   private Image createSpawnImage(int type, SpawnKind kind) {
      SessionData data = this.gameContext.getData();
      Image image;
      switch (kind) {
         // Monsters get an animation chosen through the boss flag; every other kind gets a static
         // icon for the value.
         case MONSTER:
            image = ItemViews.createImage(data.pick(this.gameContext.getSettings().getMonsters().getMonster(type).hasBoss()).getAnimation(type));
            break;
         default:
            image = new Image(data.getFifteenth().getIcon(type));
      }

      return image;
   }

   private Image placeSpawnImage(SpawnEntry spawn) {
      Image image = this.getSpawnImage(spawn);
      this.positionActor(image, spawn.getPosition());
      return image;
   }

   private Label createLabel(Location location, ClipInfo clipInfo) {
      String text = this.session.getLanguage().translate(clipInfo);
      ShadowLabel label = new ShadowLabel(text, this.assets.getSkin(), "small");
      this.positionActor(label, location);
      return label;
   }

   private boolean isInsideView(Actor actor) {
      this.tmpBounds.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
      return this.viewBounds.contains(this.tmpBounds);
   }

   private boolean isWithinRange(int value, int center) {
      // Inclusive window of viewSize/2/scale cells on each side, e.g. ±12 for viewSize 100 and
      // scale 4.
      return value >= center - this.getViewSize() / 2 / this.getScale() && value <= center + this.getViewSize() / 2 / this.getScale();
   }

   private boolean isVisibleOnFloor(Location location) {
      Location mapSize = this.getMapSize();
      Location center = this.getCenter();
      int deltaX = location.getX() - center.getX();
      int deltaY = location.getY() - center.getY();
      // The location's z must equal the floor index, and its offset from center must lie within
      // the window around mapSize.
      return location.getZ() == this.getFloorIndex() && this.isWithinRange(deltaX, mapSize.getX()) && this.isWithinRange(deltaY, mapSize.getY());
   }

   /**
    * Return their argument unchanged; the details panels' lambdas call them to hand over the
    * captured stage or definition.
    */
   private static Stage2 identityStep(Stage2 stage) throws Exception {
      return stage;
   }

   private static SpawnDef identityTarget(SpawnDef spawnDef) throws Exception {
      return spawnDef;
   }

   private void refreshGuidance() {
      // Uses storyline 1; if every stage is met or no objective passes, no arrow is added.
      Stage2 stage = ConditionChecks.findFirstUnmet(this.gameContext.getSettings().getStorylines().get(1), this.player);
      if (stage != null) {
         Objective objective = ConditionChecks.firstPassingChoice(stage, this.player, this.pathState, this.random);
         if (objective != null) {
            Location position = objective.getPosition();
            if (this.isVisibleOnFloor(position)) {
               AnimatedImage arrow = this.getGuideArrow(objective, stage);
               this.positionActor(arrow, position);
               if (this.isInsideView(arrow)) {
                  this.addActor(arrow);
               }
            }
         }
      }
   }

   private void rebuildActors() {
      // Removes labels, images and arrow before re-adding them from scratch.
      this.clearChildren();
      ItemCatalog items = this.gameContext.getSettings().getWorlds().get(this.player.getIndex());

      for (int listIndex = 0; listIndex < items.getFeatureCount(); ++listIndex) {
         this.addLabels(items.getFeature(listIndex));
      }

      // Later children draw on top, so labels go first, then images, then the arrow.
      this.sortedImages.clear();
      Iterator iterator = this.spawns.iterator();

      while (iterator.hasNext()) {
         SpawnEntry spawn = (SpawnEntry)iterator.next();
         this.collectSpawnImage(spawn, this.sortedImages);
      }

      // Grouping by texture keeps batch switches low while drawing
      this.sortedImages.sort(this.imageComparator);
      iterator = this.sortedImages.iterator();

      while (iterator.hasNext()) {
         Image image = (Image)iterator.next();
         this.addActor(image);
      }

      this.refreshGuidance();
   }

   public void refresh() {
      this.rebuildActors();
   }

   public Array<SpawnEntry> getSpawns() {
      return this.spawns;
   }

   public void pulse() {
      this.pulseTimer = 0.5F;
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      // Counts the pulse down by the elapsed time, stopping at zero.
      this.pulseTimer = Math.max(0.0F, this.pulseTimer - delta);
   }

   @Override
   protected void drawOverlay(Batch batch, float parentAlpha, float x, float y) {
      // Layers the base marker first, then the target icon, with the pulse shape on top.
      super.drawOverlay(batch, parentAlpha, x, y);
      this.drawTargetIcon(batch, parentAlpha, x, y);
      this.drawShape(batch, parentAlpha, x, y);
   }

   @Override
   protected TextureRegion getMarker() {
      // Direction numbers start at 1 here, so number 1 picks the first spot region.
      return (TextureRegion)this.getSpotRegions().get(this.player.getPlayer().getDirection().getNumber() - 1);
   }

   @Override
   public void panBy(int dx, int dy) {
      super.panBy(dx, dy);
      // Each change is followed by a rebuild because every actor position depends on it.
      this.rebuildActors();
   }

   @Override
   public void setMapSize(Location mapSize) {
      super.setMapSize(mapSize);
      this.rebuildActors();
   }

   @Override
   public void setCenter(Location center) {
      super.setCenter(center);
      this.rebuildActors();
   }

   @Override
   public void setFloor(int floor) {
      super.setFloor(floor);
      this.rebuildActors();
   }

   @Override
   public void setScale(int scale) {
      super.setScale(scale);
      this.rebuildActors();
   }

   @Override
   public void setViewSize(int size) {
      super.setViewSize(size);
      // viewBounds is updated before the rebuild because isInsideView filters against it.
      this.viewBounds.set(0.0F, 0.0F, (float)size, (float)size);
      this.rebuildActors();
   }
}
