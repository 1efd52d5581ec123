package app.screen2;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.assets.Assets;
import app.assets.UiAssets;
import app.context.ScreenContext;

import game.Formatter;

/**
 * Screen shows loading progress without depending on loaded UI assets.
 */
abstract class LoadingScreen2 extends GameScreen2 {
   /**
    * Font used for the progress text.
    */
   private final BitmapFont font;

   /**
    * Layout used to measure the progress text.
    */
   private final GlyphLayout layout;

   /**
    * Batch used to draw the progress text.
    */
   private final SpriteBatch batch;

   /**
    * Draws the loading percentage in the center of the stage.
    */
   private void drawProgress() {
      // The stage camera is used so that the text is placed in stage units and centered for any
      // viewport size.
      this.batch.setProjectionMatrix(this.mainStage.getViewport().getCamera().combined);
      this.batch.begin();
      // The progress value runs from 0 to 1 and is truncated after scaling. For example, 0.457
      // shows "Loading assets (45%)". The doubled percent sign prints a literal one.
      String loadingText = Formatter.format("Loading assets (%s%%)", (int)(this.assets.getProgress() * 100.0F));
      this.layout.setText(this.font, loadingText);
      float textWidth = this.layout.width;
      float textHeight = this.layout.height;
      // For example, a stage 800 wide and text 200 wide puts x at 300.
      this.font.draw(this.batch, loadingText, (this.mainStage.getWidth() - textWidth) / 2.0F,
            (this.mainStage.getHeight() - textHeight) / 2.0F);
      this.batch.end();
   }

   /**
    * Creates the screen with a default font.
    *
    * @param assets the asset source
    * @param dialogControl the screen context
    */
   protected LoadingScreen2(Assets assets, ScreenContext dialogControl) {
      // The default BitmapFont comes with libGDX itself, so progress can be drawn before any skin
      // is loaded.
      this(assets, dialogControl, new BitmapFont());
   }

   /**
    * Returns whether the UI assets have finished loading.
    *
    * @return whether the assets are loaded
    */
   @Override
   public boolean isLoaded() {
      // The screen counts as ready once the UI assets are loaded, even though other assets may
      // still be loading.
      return UiAssets.isLoaded(this.assets);
   }

   /**
    * Draws the loading progress each frame.
    */
   @Override
   public void drawFrame() {
      this.drawProgress();
   }

   /**
    * Stores the font and creates the layout and batch for progress rendering.
    *
    * @param assets the asset source
    * @param dialogControl the screen context
    * @param font the font used for the progress text
    */
   LoadingScreen2(Assets assets, ScreenContext dialogControl, BitmapFont font) {
      // The layout is reused every frame to measure the text, instead of allocating a new one.
      super(assets, dialogControl);
      this.font = font;
      this.layout = new GlyphLayout();
      this.batch = new SpriteBatch();
   }
}
