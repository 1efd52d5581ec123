/*
 * Stores sprite repositories under ordinal field names and the renderer under extra. Each setter
 * writes one ordinal field, and the matching getter is found by that ordinal rather than by the
 * set's name. AppContext.dispose reads getExtra and disposes that renderer, but none of the
 * repositories is disposed there. No setter checks its argument, so passing null clears a slot.
 */
package app.state2;

import app.assets.AssetRepository;
import render.Renderer;

/**
 * Mutable holder of the asset repositories and the renderer; AppContext creates one per instance.
 * Every slot is null until its setter runs, and each setter returns this so calls can be chained.
 * The slots are numbered in the alphabetical order of their sprite sets (first = addon, fourth =
 * aura, thirteenth = item, twenty-eighth = dialogue (story), thirty-first = weather), except that
 * the premium monsters (bosses) come before the plain ones, as pick shows; each setter is named
 * after the set it fills.
 */
public class SessionData {

	/**
	 * Field order here is not slot order; only the ordinal name shows which setter fills a field.
	 * For example, seventh comes from setBodyMountedSprites.
	 */
	private AssetRepository seventh;
	private AssetRepository first;
	private AssetRepository second;
	private AssetRepository third;
	private AssetRepository thirtieth;
	
	/**
	 * This is not a repository and is not counted in the ordinal sequence; setRenderer writes it.
	 */
	private Renderer extra;

	private AssetRepository fourth;
	private AssetRepository tenth;
	private AssetRepository twelfth;
	private AssetRepository thirteenth;
	private AssetRepository fourteenth;
	private AssetRepository fifteenth;
	private AssetRepository seventeenth;
	private AssetRepository eighteenth;
	/**
	 * sixteenth and seventeenth have no plain getters; pick is their only reader.
	 */
	private AssetRepository sixteenth;
	private AssetRepository twentieth;
	private AssetRepository nineteenth;
	private AssetRepository twentySecond;
	private AssetRepository twentyThird;
	private AssetRepository twentyFourth;
	private AssetRepository twentyFifth;
	private AssetRepository twentySixth;
	private AssetRepository twentySeventh;
	private AssetRepository twentyNinth;
	private AssetRepository eleventh;
	private AssetRepository twentyFirst;
	private AssetRepository eighth;
	private AssetRepository twentyEighth;
	private AssetRepository thirtyFirst;
	private AssetRepository ninth;
	private AssetRepository fifth;
	private AssetRepository sixth;

	/**
	 * The five getters from here to getThirtyFirst return, in turn, what setSpellSprites,
	 * setDialogueSprites, setTileSprites, setVehicleSprites and setWeatherSprites stored.
	 */
	public AssetRepository getTwentySeventh() {
		return twentySeventh;
	}

	public AssetRepository getTwentyEighth() {
		return twentyEighth;
	}

	public AssetRepository getTwentyNinth() {
		return twentyNinth;
	}

	public AssetRepository getThirtieth() {
		return thirtieth;
	}

	public AssetRepository getThirtyFirst() {
		return thirtyFirst;
	}

	/**
	 * No setter depends on another, so a chain may set slots in any order or skip some; skipped
	 * slots leave their getters returning null.
	 */
	public SessionData setAddonSprites(AssetRepository first) {
		this.first = first;
		return this;
	}

	public SessionData setAddonAttackingSprites(AssetRepository second) {
		this.second = second;
		return this;
	}

	public SessionData setAddonMountedSprites(AssetRepository third) {
		this.third = third;
		return this;
	}

	public SessionData setAuraSprites(AssetRepository fourth) {
		this.fourth = fourth;
		return this;
	}

	/**
	 * Body sprites fill fifth to seventh as plain, attacking and mounted. The addon sets (first to
	 * third) and outfit sets (twenty-second to twenty-fourth) use the same three-way split.
	 */
	public SessionData setBodySprites(AssetRepository fifth) {
		this.fifth = fifth;
		return this;
	}

	public SessionData setBodyAttackingSprites(AssetRepository sixth) {
		this.sixth = sixth;
		return this;
	}

	public SessionData setBodyMountedSprites(AssetRepository seventh) {
		this.seventh = seventh;
		return this;
	}

	public SessionData setMonsterBossSprites(AssetRepository sixteenth) {
		this.sixteenth = sixteenth;
		return this;
	}

	public SessionData setEffectSprites(AssetRepository eighth) {
		this.eighth = eighth;
		return this;
	}

	public SessionData setEmojiSprites(AssetRepository ninth) {
		this.ninth = ninth;
		return this;
	}

	public SessionData setExplosionSprites(AssetRepository tenth) {
		this.tenth = tenth;
		return this;
	}

	/**
	 * This fills eleventh, not the extra field; the renderer goes through setRenderer instead.
	 */
	public SessionData setExtraSprites(AssetRepository eleventh) {
		this.eleventh = eleventh;
		return this;
	}

	public SessionData setFlagSprites(AssetRepository twelfth) {
		this.twelfth = twelfth;
		return this;
	}

	public SessionData setRenderer(Renderer extra) {
		this.extra = extra;
		return this;
	}

	public SessionData setItemSprites(AssetRepository thirteenth) {
		this.thirteenth = thirteenth;
		return this;
	}

	public SessionData setMapSprites(AssetRepository fourteenth) {
		this.fourteenth = fourteenth;
		return this;
	}

	public SessionData setMinimapHintSprites(AssetRepository fifteenth) {
		this.fifteenth = fifteenth;
		return this;
	}

	public SessionData setMonsterSprites(AssetRepository seventeenth) {
		this.seventeenth = seventeenth;
		return this;
	}

	public SessionData setMountSprites(AssetRepository eighteenth) {
		this.eighteenth = eighteenth;
		return this;
	}

	public SessionData setNpcSprites(AssetRepository nineteenth) {
		this.nineteenth = nineteenth;
		return this;
	}

	/**
	 * This fills twentieth, just after the nineteenth slot that setNpcSprites fills; the two
	 * fields are declared in the opposite order.
	 */
	public SessionData setNpcActionSprites(AssetRepository twentieth) {
		this.twentieth = twentieth;
		return this;
	}

	/**
	 * getFirst through getTwelfth follow the slot numbers. For example, getEighth returns what
	 * setEffectSprites stored and getEleventh what setExtraSprites stored.
	 */
	public AssetRepository getFirst() {
		return first;
	}

	public SessionData setOtherSprites(AssetRepository twentyFirst) {
		this.twentyFirst = twentyFirst;
		return this;
	}

	public AssetRepository getSecond() {
		return second;
	}

	public SessionData setOutfitSprites(AssetRepository twentySecond) {
		this.twentySecond = twentySecond;
		return this;
	}

	public AssetRepository getThird() {
		return third;
	}

	public SessionData setOutfitAttackingSprites(AssetRepository twentyThird) {
		this.twentyThird = twentyThird;
		return this;
	}

	public AssetRepository getFourth() {
		return fourth;
	}

	public SessionData setOutfitMountedSprites(AssetRepository twentyFourth) {
		this.twentyFourth = twentyFourth;
		return this;
	}

	public AssetRepository getFifth() {
		return fifth;
	}

	public SessionData setPetSprites(AssetRepository twentyFifth) {
		this.twentyFifth = twentyFifth;
		return this;
	}

	public AssetRepository getSixth() {
		return sixth;
	}

	public SessionData setProjectileSprites(AssetRepository twentySixth) {
		this.twentySixth = twentySixth;
		return this;
	}

	public AssetRepository getSeventh() {
		return seventh;
	}

	public SessionData setSpellSprites(AssetRepository twentySeventh) {
		this.twentySeventh = twentySeventh;
		return this;
	}

	public AssetRepository getEighth() {
		return eighth;
	}

	public SessionData setDialogueSprites(AssetRepository twentyEighth) {
		this.twentyEighth = twentyEighth;
		return this;
	}

	public AssetRepository getNinth() {
		return ninth;
	}

	public SessionData setTileSprites(AssetRepository twentyNinth) {
		this.twentyNinth = twentyNinth;
		return this;
	}

	public AssetRepository getTenth() {
		return tenth;
	}

	public SessionData setVehicleSprites(AssetRepository thirtieth) {
		this.thirtieth = thirtieth;
		return this;
	}

	public AssetRepository getEleventh() {
		return eleventh;
	}

	public SessionData setWeatherSprites(AssetRepository thirtyFirst) {
		this.thirtyFirst = thirtyFirst;
		return this;
	}

	public AssetRepository getTwelfth() {
		return twelfth;
	}

	public Renderer getExtra() {
		return extra;
	}

	/**
	 * getThirteenth to getFifteenth return the item, map and minimap hint sets.
	 */
	public AssetRepository getThirteenth() {
		return thirteenth;
	}

	public AssetRepository getFourteenth() {
		return fourteenth;
	}

	public AssetRepository getFifteenth() {
		return fifteenth;
	}

	/**
	 * pick(true) returns what setMonsterBossSprites stored and pick(false) what setMonsterSprites
	 * stored. Either result may be null if its setter has not run.
	 */
	public AssetRepository pick(boolean sixteenth) {
		return sixteenth ? this.sixteenth : seventeenth;
	}

	/**
	 * getEighteenth to getTwentieth return the mount, npc and npc action sets.
	 */
	public AssetRepository getEighteenth() {
		return eighteenth;
	}

	public AssetRepository getNineteenth() {
		return nineteenth;
	}

	public AssetRepository getTwentieth() {
		return twentieth;
	}

	/**
	 * getTwentyFirst through getTwentySixth return, in turn, the other, outfit, outfit attacking,
	 * outfit mounted, pet and projectile sets.
	 */
	public AssetRepository getTwentyFirst() {
		return twentyFirst;
	}

	public AssetRepository getTwentySecond() {
		return twentySecond;
	}

	public AssetRepository getTwentyThird() {
		return twentyThird;
	}

	public AssetRepository getTwentyFourth() {
		return twentyFourth;
	}

	public AssetRepository getTwentyFifth() {
		return twentyFifth;
	}

	public AssetRepository getTwentySixth() {
		return twentySixth;
	}
}
