/*
 * Builds one shared RenderContext from the session, app context, batch, language, tile cache,
 * screen buffer, shader and server timer, and constructs every drawing layer from it. Each frame,
 * render draws the layers in one fixed order inside a single batch pass, then the optional overlay
 * and the cursor layer outside any batch, then a final batch pass for the letterbox, vignette and
 * fade layers. The overlay may be absent: rebuildOverlay releases the old one and creates a new
 * one only when a buffer can be made. Every use of the overlay checks it for null first.
 */
package app.stage;

import app.overlay2.ActionIconRenderer;
import app.overlay2.BarLabelRenderer;
import app.overlay2.ChatBubbleRenderer;
import app.overlay2.CooldownRenderer;
import app.overlay2.CreatureLayer;
import app.overlay2.DropIconRenderer;
import app.overlay2.EffectIconRenderer;
import app.overlay2.EffectLayer;
import app.overlay2.EntityLayer;
import app.overlay2.FloorItemLayer;
import app.overlay2.GoldenGlowRenderer;
import app.overlay2.GuideArrowRenderer;
import app.overlay2.HealthBarLayer;
import app.overlay2.HighlightRenderer;
import app.overlay2.IconLayer;
import app.overlay2.ItemLabelLayer;
import app.overlay2.ItemSpriteLayer;
import app.overlay2.LabelLayer;
import app.overlay2.LetterboxRenderer;
import app.overlay2.ManaShieldRenderer;
import app.overlay2.MarkerLabelRenderer;
import app.overlay2.NameLabelRenderer;
import app.overlay2.NameLabelRenderer2;
import app.overlay2.NameTagRenderer;
import app.overlay2.NameTagRenderer2;
import app.overlay2.NpcSpriteRenderer;
import app.overlay2.ParticleRenderer;
import app.overlay2.PieceRenderer;
import app.overlay2.PlayerSpriteRenderer;
import app.overlay2.ProgressBarLayer;
import app.overlay2.ShadowRenderer;
import app.overlay2.ShipEffectRenderer;
import app.overlay2.ShipMarkerRenderer;
import app.overlay2.SpellAnimationRenderer;
import app.overlay2.SpriteRenderer;
import app.overlay2.StackCountLayer;
import app.overlay2.StatusIconRenderer;
import app.overlay2.StatusIconRenderer2;
import app.overlay2.TargetHighlightRenderer;
import app.overlay2.UnderwaterRenderer;
import app.overlay2.UnitBarRenderer;
import app.overlay2.UnitSpriteLayer;
import app.overlay2.VariantSpriteLayer;
import app.overlay2.VignetteLayer;
import app.overlay2.WorldRenderer;
import app.render.CameraView;
import app.render.RenderContext;
import app.state2.AppContext;

import app.overlay.OverlayBuffers;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;

import game.Language;
import game.MessageTypes;
import game.TileCache;

import render.ScreenBuffer;

import app.display.ScreenCamera;

import render.OverlayBatch;

import app.server.ServerTimer;

public class StageRenderer {
	private final RenderContext renderContext;
	private final ShipEffectRenderer background;
	private final EffectIconRenderer hud;
	private final UnderwaterRenderer gauges;
	private final WorldRenderer cursor;
	private final ParticleRenderer labels;
	private final ManaShieldRenderer manaShield;
	private final CooldownRenderer hitBoxes;
	private final PieceRenderer enemies;
	private final ShipMarkerRenderer fog;
	private final BarLabelRenderer sky;
	private final ProgressBarLayer clouds;
	private final HighlightRenderer texts;
	private final NameTagRenderer2 signs;
	private final DropIconRenderer sparks;
	private final NameLabelRenderer cannon;
	private final UnitBarRenderer terrain;
	private final StatusIconRenderer bullets;
	private final PlayerSpriteRenderer bars;
	private final NpcSpriteRenderer coins;
	private final SpriteRenderer leftPanel;
	private final SpriteRenderer rightPanel;
	private final GoldenGlowRenderer bosses;
	private final VignetteLayer foreground;
	private final MarkerLabelRenderer lights;
	private final UnitSpriteLayer tiles;
	private final ItemSpriteLayer ground;
	private final ChatBubbleRenderer debris;
	private final EntityLayer dust;
	private final HealthBarLayer weather;
	private final NameTagRenderer walls;
	private final EffectLayer fade;
	private final CreatureLayer vignette;
	private final FloorItemLayer dialogs;
	private final ItemLabelLayer effects;
	private final ShadowRenderer markers;
	private final StatusIconRenderer2 menu;
	private final GuideArrowRenderer smoke;
	private final LabelLayer pickups;
	private final StackCountLayer backPanel;
	private final StackCountLayer frontPanel;
	private final TargetHighlightRenderer ammoHud;
	private final IconLayer overlays;
	private final LetterboxRenderer tutorialLayer;
	private final VariantSpriteLayer decals;
	private final NameLabelRenderer2 props;
	private final SpellAnimationRenderer timer;
	private final ActionIconRenderer arrows;

	private OverlayRenderer overlay;
	private boolean overlayHidden;

	public StageRenderer (
			CameraView cameraView, GameSession gameSession, AppContext appContext, Batch batch,
			Language language, TileCache tileCache, ScreenBuffer screenBuffer, ShaderProgram program, ServerTimer serverTimer) {
		// All layers below receive this same context, so it is built first. Changes made later
		// through setFont reach every layer.
		renderContext = new RenderContext().setState(gameSession).setPalette(appContext).setBatch(batch)
			.setTextOptions(language).setWorld(cameraView).setViewport(tileCache).setEffects(screenBuffer).setShader(program).setCamera(serverTimer);
		background = new ShipEffectRenderer(renderContext);
		hud = new EffectIconRenderer(renderContext);
		terrain = new UnitBarRenderer(renderContext);
		props = new NameLabelRenderer2(renderContext);
		weather = new HealthBarLayer(renderContext);
		sky = new BarLabelRenderer(renderContext);
		clouds = new ProgressBarLayer(renderContext);
		ground = new ItemSpriteLayer(renderContext);
		decals = new VariantSpriteLayer(renderContext);
		// The two SpriteRenderer instances differ only in the message types they get: movement
		// types here and default types for rightPanel. They are drawn at different depths in
		// render.
		leftPanel = new SpriteRenderer(renderContext, MessageTypes.movementTypes());
		rightPanel = new SpriteRenderer(renderContext, MessageTypes.defaultTypes());
		lights = new MarkerLabelRenderer(renderContext);
		menu = new StatusIconRenderer2(renderContext);
		tutorialLayer = new LetterboxRenderer(renderContext);
		bullets = new StatusIconRenderer(renderContext);
		ammoHud = new TargetHighlightRenderer(renderContext);
		enemies = new PieceRenderer(renderContext);
		pickups = new LabelLayer(renderContext);
		debris = new ChatBubbleRenderer(renderContext);
		sparks = new DropIconRenderer(renderContext);
		fade = new EffectLayer(renderContext);
		walls = new NameTagRenderer(renderContext);
		cannon = new NameLabelRenderer(renderContext);
		bosses = new GoldenGlowRenderer(renderContext);
		texts = new HighlightRenderer(renderContext);
		effects = new ItemLabelLayer(renderContext);
		coins = new NpcSpriteRenderer(renderContext);
		dialogs = new FloorItemLayer(renderContext);
		arrows = new ActionIconRenderer(renderContext);
		tiles = new UnitSpriteLayer(renderContext);
		bars = new PlayerSpriteRenderer(renderContext);
		fog = new ShipMarkerRenderer(renderContext);
		vignette = new CreatureLayer(renderContext);
		foreground = new VignetteLayer(renderContext);
		timer = new SpellAnimationRenderer(renderContext);
		markers = new ShadowRenderer(renderContext);
		signs = new NameTagRenderer2(renderContext);
		labels = new ParticleRenderer(renderContext);
		overlays = new IconLayer(renderContext);
		gauges = new UnderwaterRenderer(renderContext);
		hitBoxes = new CooldownRenderer(renderContext);
		cursor = new WorldRenderer(renderContext);
		manaShield = new ManaShieldRenderer(renderContext);
		// One StackCountLayer for each side, drawn at separate depths in render: BACK before the
		// boss glow layer, FRONT after the player sprites.
		backPanel = new StackCountLayer(renderContext, StackCountLayer.Side.BACK);
		frontPanel = new StackCountLayer(renderContext, StackCountLayer.Side.FRONT);
		dust = new EntityLayer(renderContext);
		smoke = new GuideArrowRenderer(renderContext);
		// Sets the overlay up at construction. overlay is still null here, so nothing is released.
		rebuildOverlay();
	}

	public void updateFontScale () {
		float SCALE = renderContext.getWorld().getScale();
		Font font = renderContext.getFont();
		// Scales from the original cell size, not the current one, so repeated calls don't
		// compound: cells of 10 × 20 at scale 1.5 become 15 × 30.
		font.scaleTo(font.originalCellWidth * SCALE, font.originalCellHeight * SCALE);
	}

	public void rebuildOverlay () {
		ScreenCamera camera = renderContext.getWorld().getViewport();
		OverlayBatch buffer = OverlayBuffers.createBuffer(camera);
		GameSession session = renderContext.getState();
		// The previous overlay is released before its reference is replaced.
		if (overlay != null) overlay.release();
		// A null buffer leaves no overlay. render, resize and onHide then skip it, and
		// hasNoOverlay returns true.
		this.overlay = buffer == null ? null : new OverlayRenderer(session, camera, buffer);
	}

	public void dispose2 () {
		// Disposes the batch and screen buffer held by the context, and releases the overlay when
		// one exists.
		renderContext.getBatch().dispose();
		renderContext.getEffects().dispose();
		if (overlay != null) overlay.release();
	}

	public void render () {
		Viewport projection = renderContext.getWorld().getViewport();
		Batch batch = renderContext.getBatch();
		projection.apply();
		// The viewport is applied and the batch gets its combined matrix before begin, so this
		// pass draws in world camera space.
		batch.setProjectionMatrix(projection.getCamera().combined);

		// The overlay is prepared before the batch opens.
		if (overlay != null) overlay.prepare();

		// Draw order is paint order: each later layer covers the ones before it.
		batch.begin();
			background.drawAll();
			walls.render();
			enemies.render();
			ammoHud.render();
			leftPanel.render();
			markers.drawAll();
			backPanel.draw();
			bosses.render();
			texts.draw();
			tiles.draw();
			coins.draw();
			arrows.render();
			dialogs.draw();
			effects.draw();
			dust.draw();
			fog.draw();
			bars.draw();
			frontPanel.draw();
			vignette.draw();
			decals.draw();
			labels.drawAll();
			ground.draw();
			manaShield.render();
			hud.drawAll();
			sparks.render();
			props.drawAll();
			hitBoxes.drawCooldowns();
			cannon.render();
			menu.drawAll();
			bullets.drawStatusIcons();
			weather.render();
			sky.render();
			clouds.render();
			signs.drawNameTags();
			lights.render();
			rightPanel.render();
			overlays.draw();
			terrain.drawAll();
			debris.render();
			pickups.draw();
			timer.render();
			gauges.render();
			smoke.render();
		batch.end();

		// The overlay and the cursor layer run after the batch has ended, outside any batch.
		if (null != overlay) overlay.render();
		cursor.render();

		// The viewport is applied again before the second pass, so that pass uses the world
		// viewport whatever ran in between.
		projection.apply();
		batch.begin();
		// Only the letterbox layer depends on overlayHidden. The vignette and fade layers are
		// always drawn, last, on top of everything.
		if (!overlayHidden) tutorialLayer.render();
		foreground.draw();
		fade.draw();
		batch.end();
	}

	public RenderContext getRenderContext () {
		return renderContext;
	}

	public boolean hasNoOverlay () {
		return overlay == null;
	}

	/**
	 * Rescales at once so the new font matches the current world scale.
	 */
	public void setFont (Font font) {
		renderContext.setFont(font);
		updateFontScale();
	}

	public void setOverlayHidden (boolean hidden) {
		this.overlayHidden = hidden;
	}

	public void resize (int width, int height) {
		// The screen buffer follows the new size, while the overlay decides for itself whether it
		// needs to resize.
		renderContext.getEffects().resize(width, height);
		if (overlay != null) overlay.resizeIfNeeded();
	}

	public void onHide () {
		// Updates the overlay's layers only when an overlay exists.
		if (overlay != null) overlay.updateLayers();
	}
}
