package audio;

/**
 * One volume setting (0 to 1) for a group of sounds. Each sound asks for a level, which scales
 * the setting: HIGHEST plays at the full setting, DEFAULT at half of it.
 */
public class VolumeChannel {

	public enum VolumeLevel {
		DEFAULT(0.5f),
		HIGH(0.7f),
		VERY_HIGH(0.85f),
		HIGHEST(1f);

		private final float factor;

		VolumeLevel(float factor) {
			this.factor = factor;
		}
	}

	private float volume;

	public VolumeChannel(float volume) {
		this.volume = volume;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public float getVolume(VolumeLevel level) {
		return volume * level.factor;
	}
}
