/*
 * Draws two screen overlays, a progress layer and a flash layer, through an OverlayBatch over the
 * screen camera's area. updateLayers attaches a layer's drawable to the batch when the layer
 * becomes visible and detaches it when it stops, with activeLayers recording which are attached.
 * prepare and render do nothing while no layer is attached. render scales the camera's screen
 * rectangle by the back-buffer scale before drawing.
 */
package app.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectSet;

import app.overlay.FlashOverlay;
import app.overlay.OverlayLayer;
import app.overlay.ProgressOverlay;
import render.OverlayBatch;
import app.display.ScreenCamera;

public class OverlayRenderer {

	private final ScreenCamera stage;
	private final OverlayBatch batch;

	private final ProgressOverlay backgroundLayer;
	private final FlashOverlay foregroundLayer;

	private final ObjectSet<OverlayLayer> activeLayers;

	public OverlayRenderer(GameSession session, ScreenCamera stage, OverlayBatch batch) {

		this.stage = stage;
		this.batch = batch;

		this.backgroundLayer = new ProgressOverlay(session);
		this.foregroundLayer = new FlashOverlay(session);

		this.activeLayers = new ObjectSet<>();

	}

	/**
	 * Acts only on a change of visibility, so a drawable is never added to the batch twice or
	 * removed when it was not added.
	 */
	private void updateLayer(OverlayLayer layer) {

		boolean visible = layer.shouldDisplay();

		boolean absent = !activeLayers.contains(layer);
		boolean rendered = absent && visible;

		if (rendered) {

			activeLayers.add(layer);
			batch.addDrawable(layer.getDrawable());

			return;

		}

		boolean present = activeLayers.contains(layer);
		boolean removed = present && !visible;

		if (removed) {

			activeLayers.remove(layer);
			batch.removeDrawable(layer.getDrawable());

		}

	}

	public void prepare() {

		if (activeLayers.isEmpty()) return;

		batch.update();
		batch.captureFrame();

	}

	/**
	 * Disposes the batch and both layers; the renderer must not be used after this.
	 */
	public void release() {

		batch.dispose();

		backgroundLayer.dispose();
		foregroundLayer.dispose();

	}

	public void render() {

		if (activeLayers.isEmpty()) return;

		batch.beginRender();
		batch.render();

		float scale = Gdx.graphics.getBackBufferScale();

		// x is fixed at 0; e.g. scale 2 with a camera area 800x600 at y 40 gives a 1600x1200
		// viewport at y 80.
		int x = 0, y = (int) (stage.getScreenY() * scale);
		int width = (int) (stage.getScreenWidth() * scale);
		int height = (int) (stage.getScreenHeight() * scale);

		batch.drawViewport(x, y, width, height);

	}

	public void updateLayers() {

		updateLayer(backgroundLayer);
		updateLayer(foregroundLayer);

	}

	/**
	 * Compares the unscaled camera size with the batch size and resizes only when they differ.
	 */
	public void resizeIfNeeded() {

		if (stage.getScreenWidth() != batch.getWidth()
			|| stage.getScreenHeight() != batch.getHeight()) {

			batch.resize(stage.getScreenWidth(), stage.getScreenHeight());

		}

	}

}
