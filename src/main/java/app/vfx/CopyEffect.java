package app.vfx;

import effects.ChainEffect;
import effects.ShaderEffect;

import framebuffer.EffectFrameBuffer;
import framebuffer.PingPongBuffers;

import render.RenderContext;

import shader.ShaderUtils;

public class CopyEffect extends ShaderEffect implements ChainEffect {
	public CopyEffect () {
		super(ShaderUtils.compileShader(ShaderFiles.resolveShaderFile("screenspace.vert"),
				ShaderFiles.resolveShaderFile("copy.frag")));
		initUniforms();
	}

	@Override public void initUniforms () {
		super.initUniforms();
		// Unit 0 matches the bind(0) in copyTexture.
		setUniform("u_texture0", 0);
	}

	@Override public void render (RenderContext batch, PingPongBuffers buffers) {
		copyTexture(batch, buffers.getSrcBuffer(), buffers.getDstBuffer());
	}

	public void copyTexture (RenderContext batch, EffectFrameBuffer src, EffectFrameBuffer dest) {
		// The source must be bound to unit 0 before rendering, since u_texture0 samples that unit.
		src.getTexture().bind(0);
		renderShader(batch, dest);
	}
}
