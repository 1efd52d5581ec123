package app.vfx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;

import effects.ChainEffect;
import effects.CompositeEffect;

import framebuffer.EffectFrameBuffer;
import framebuffer.FrameBufferQueue;
import framebuffer.PingPongBuffers;

import render.RenderContext;

public class BufferedEffect extends CompositeEffect implements ChainEffect {
	private final CopyEffect copy;
	private final BlurEffect blur;
	private final FrameBufferQueue buffer;
	private boolean primed = false;

	public BufferedEffect (Pixmap.Format bufferFormat, BlurEffect.Config config, float alpha) {
		blur = register(new BlurEffect(config));
		blur.setRadius(alpha);
		copy = register(new CopyEffect());
		// The history queue holds two buffers on WebGL and one elsewhere.
		buffer = new FrameBufferQueue(bufferFormat, Gdx.app.getType() == Application.ApplicationType.WebGL ? 2 : 1);
	}

	@Override public void render (RenderContext batch, PingPongBuffers buffers) {
		EffectFrameBuffer buff = buffer.next();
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
		blur.apply(batch, buffers.getSrcBuffer(), buff, buffers.getDstBuffer());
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
