/*
 * Shows a clock as a Table holding a Stack with a face image under a pointer image. On each act it
 * asks ClockZones for the current zone of the shared Clock. It swaps the pointer drawable only
 * when that index changes, and picks the face drawable from the first zone test that holds.
 */
package hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;

import game.Clock;
import game.ClockZones;

public class ClockWidget extends Table {
   private final Assets assets;
   private final Clock timeState;
   private final Image clockFace;
   private final Image pointer;
   private int lastPointer;

   public ClockWidget(Assets assets, Clock clock) {
      this.assets = assets;
      this.timeState = clock;
      this.clockFace = new Image();
      pointer = new Image();
      pointer.setName("pointerImage");
      // -1 makes the first act assign a pointer drawable, as long as zoneIndex never returns -1.
      lastPointer = -1;
      this.add(new Stack(this.clockFace, pointer));
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      int pointerIndex = ClockZones.zoneIndex(this.timeState);
      if (pointerIndex != lastPointer) {
         lastPointer = pointerIndex;
         // The skin key carries the index, so zone 2 looks up "icon_clock_pointer_2".
         pointer.setDrawable(assets.getSkin(), "icon_clock_pointer_" + pointerIndex);
      }

      // The tests run first, fourth, second, third, and the first true one wins; if none holds,
      // the face keeps its previous drawable.
      if (ClockZones.inFirstZone(this.timeState)) {
         this.clockFace.setDrawable(this.assets.getSkin(), "icon_clock_day");
      } else if (ClockZones.inFourthZone(this.timeState)) {
         this.clockFace.setDrawable(this.assets.getSkin(), "icon_clock_afternoon");
      } else if (ClockZones.inSecondZone(this.timeState)) {
         this.clockFace.setDrawable(this.assets.getSkin(), "icon_clock_night");
      } else if (ClockZones.inThirdZone(this.timeState)) {
         this.clockFace.setDrawable(this.assets.getSkin(), "icon_clock_morning");
      }

   }
}
