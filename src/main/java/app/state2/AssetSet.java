/*
 * Holds the sound caches for one AppContext. Each slot is null until its setter runs, and every
 * setter returns this so calls can be chained.
 */
package app.state2;

import cache.NamedSoundCache;
import cache.SoundArrayCache;

public class AssetSet {

	/**
	 * Setters map to slots as follows: setCommonSounds fills slotOne, setExplosionSounds slotTwo,
	 * setItemSounds slotThree, setNpcSounds slotFour, setProjectileSounds slotFive, setTileSounds
	 * slotSix and setWeatherSounds slotSeven. Read each through the getter of the same slot name.
	 */
	private SoundArrayCache slotOne;
	private SoundArrayCache slotTwo;
	private SoundArrayCache slotThree;
	private SoundArrayCache slotFour;
	private SoundArrayCache slotFive;
	private SoundArrayCache slotSix;
	private SoundArrayCache slotSeven;
	/**
	 * This is the only slot of a different type; setNamedSounds fills it and getSlotEight reads
	 * it.
	 */
	private NamedSoundCache slotEight;

	public SoundArrayCache getSlotTwo() {
		return slotTwo;
	}

	public SoundArrayCache getSlotThree() {
		return slotThree;
	}

	public SoundArrayCache getSlotFive() {
		return slotFive;
	}

	public SoundArrayCache getSlotSeven() {
		return slotSeven;
	}

	public NamedSoundCache getSlotEight() {
		return slotEight;
	}

	public SoundArrayCache getSlotOne() {
		return slotOne;
	}

	public SoundArrayCache getSlotSix() {
		return slotSix;
	}

	public SoundArrayCache getSlotFour() {
		return slotFour;
	}

	/**
	 * Calling a setter again simply overwrites the stored reference.
	 */
	public AssetSet setExplosionSounds(SoundArrayCache slotTwo) {
		this.slotTwo = slotTwo;
		return this;
	}

	public AssetSet setItemSounds(SoundArrayCache slotThree) {
		this.slotThree = slotThree;
		return this;
	}

	public AssetSet setProjectileSounds(SoundArrayCache slotFive) {
		this.slotFive = slotFive;
		return this;
	}

	public AssetSet setWeatherSounds(SoundArrayCache slotSeven) {
		this.slotSeven = slotSeven;
		return this;
	}

	public AssetSet setNamedSounds(NamedSoundCache slotEight) {
		this.slotEight = slotEight;
		return this;
	}

	public AssetSet setCommonSounds(SoundArrayCache slotOne) {
		this.slotOne = slotOne;
		return this;
	}

	public AssetSet setTileSounds(SoundArrayCache slotSix) {
		this.slotSix = slotSix;
		return this;
	}

	public AssetSet setNpcSounds(SoundArrayCache slotFour) {
		this.slotFour = slotFour;
		return this;
	}
}
