package app.vfx;

import com.crashinvaders.vfx.VfxRenderContext;
import com.crashinvaders.vfx.effects.ChainVfxEffect;
import com.crashinvaders.vfx.effects.ShaderVfxEffect;
import com.crashinvaders.vfx.framebuffer.VfxFrameBuffer;
import com.crashinvaders.vfx.framebuffer.VfxPingPongWrapper;
import com.crashinvaders.vfx.gl.VfxGLUtils;

public class CopyEffect extends ShaderVfxEffect implements ChainVfxEffect {
	public CopyEffect () {
		super(VfxGLUtils.compileShader(ShaderFiles.resolveShaderFile("screenspace.vert"),
				ShaderFiles.resolveShaderFile("copy.frag")));
		rebind();
	}

	@Override public void rebind () {
		super.rebind();
		// Unit 0 matches the bind(0) in copyTexture.
		setUniform("u_texture0", 0);
	}

	@Override public void render (VfxRenderContext batch, VfxPingPongWrapper buffers) {
		copyTexture(batch, buffers.getSrcBuffer(), buffers.getDstBuffer());
	}

	public void copyTexture (VfxRenderContext batch, VfxFrameBuffer src, VfxFrameBuffer dest) {
		// The source must be bound to unit 0 before rendering, since u_texture0 samples that unit.
		src.getTexture().bind(0);
		renderShader(batch, dest);
	}
}
