package app.vfx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class ShaderFiles {
	/**
	 * Both branches look under the same gdxvfx/shaders/ prefix.
	 */
	public static FileHandle resolveShaderFile (String filename) {
		// iOS reads shaders as internal files, other platforms from the classpath
		if (Gdx.app.getType() == Application.ApplicationType.iOS) {
			return Gdx.files.internal("gdxvfx/shaders/" + filename);
		}
		return Gdx.files.classpath("gdxvfx/shaders/" + filename);
	}
}
