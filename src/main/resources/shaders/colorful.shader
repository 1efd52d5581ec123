#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
#ifdef VERTEX
attribute vec4 a_position;
attribute vec4 a_color;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;
void main() {
    v_color = a_color;
    v_texCoords = a_texCoord0;
    gl_Position = u_projTrans * a_position;
}
#else
uniform sampler2D u_texture;
void main() {
    vec4 texel = texture2D(u_texture, v_texCoords);
    gl_FragColor = vec4(min(texel.rgb + v_color.rgb * texel.a, 1.0), texel.a * v_color.a);
}
#endif
