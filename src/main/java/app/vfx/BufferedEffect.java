package app.vfx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;

import com.crashinvaders.vfx.VfxRenderContext;
import com.crashinvaders.vfx.effects.ChainVfxEffect;
import com.crashinvaders.vfx.effects.CompositeVfxEffect;
import com.crashinvaders.vfx.effects.util.MixEffect;
import com.crashinvaders.vfx.framebuffer.VfxFrameBuffer;
import com.crashinvaders.vfx.framebuffer.VfxFrameBufferQueue;
import com.crashinvaders.vfx.framebuffer.VfxPingPongWrapper;

public class BufferedEffect extends CompositeVfxEffect implements ChainVfxEffect {
	private final CopyEffect copy;
	private final MixEffect blur;
	private final VfxFrameBufferQueue buffer;
	private boolean primed = false;

	public BufferedEffect (Pixmap.Format bufferFormat, MixEffect.Method config, float alpha) {
		blur = register(new MixEffect(config));
		blur.setMixFactor(alpha);
		copy = register(new CopyEffect());
		// The history queue holds two buffers on WebGL and one elsewhere.
		buffer = new VfxFrameBufferQueue(bufferFormat, Gdx.app.getType() == Application.ApplicationType.WebGL ? 2 : 1);
	}

	@Override public void render (VfxRenderContext batch, VfxPingPongWrapper buffers) {
		VfxFrameBuffer buff = buffer.changeToNext();
		// The first frame after creation or resize has no history yet. It seeds the buffer from
		// the source and skips the blur.
		if (!primed) {
			copy.copyTexture(batch, buffers.getSrcBuffer(), buff);
			buffers.swap();
			primed = true;
			return;
		}

		// Later frames blur the source with the stored frame into dst, then copy dst back so it
		// becomes the history for the next frame.
		blur.render(batch, buffers.getSrcBuffer(), buff, buffers.getDstBuffer());
		copy.copyTexture(batch, buffers.getDstBuffer(), buff);
	}

	@Override public void dispose () {
		super.dispose();
		buffer.dispose();
	}

	@Override public void resize (int width, int height) {
		super.resize(width, height);
		buffer.resize(width, height);
		// Forces a re-seed at the new size on the next render.
		primed = false;
	}
}
