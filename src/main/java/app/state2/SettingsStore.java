/*
 * Keeps one reference per kind of game data, from addons to worlds, for the AppContext that owns
 * it; that context hands the same instance to its ChunkCacheRegistry when both are created. Each
 * of the 22 fields has exactly one getter and one setter. Every setter returns this for chaining,
 * and each field stays null until its setter runs.
 */
package app.state2;

import data.AddonData;
import data.AreaData;
import data.AuraData;
import data.BodyData;
import data.CardData;
import data.ChunkContext;
import data.CutsceneData;
import data.DialogueData;
import data.ExplosionData;
import data.ItemCatalog;
import data.ItemData;
import data.ItemRegistry;
import data.MapData;
import data.MountData;
import data.NpcData;
import data.OutfitData;
import data.PetData;
import data.ProjectileData;
import data.SettingChi;
import data.SettingPhi;
import data.SettingRho;
import data.SettingTau;

public class SettingsStore {

	/**
	 * Fields follow the alphabetical order of their data kinds, except that dialogues sits between
	 * spells and storylines.
	 */
	private AddonData addons;
	private AreaData areas;
	private AuraData auras;
	private BodyData bodies;
	private CardData cards;
	private CutsceneData cutscenes;
	private ExplosionData explosions;
	private ItemData items;
	private MapData maps;
	/**
	 * monsters is typed as ItemCatalog, so setMonsters and getMonsters take and return that type.
	 */
	private ItemCatalog monsters;
	private MountData mounts;
	private NpcData npcs;
	private OutfitData outfits;
	private PetData pets;
	private ProjectileData projectiles;
	/**
	 * quests, spells, storylines, tiles, vehicles and worlds are typed in turn as ItemRegistry,
	 * SettingRho, SettingTau, ChunkContext, SettingPhi and SettingChi, and each field's setter and
	 * getter share its type.
	 */
	private ItemRegistry quests;
	private SettingRho spells;
	private DialogueData dialogues;
	private SettingTau storylines;
	private ChunkContext tiles;
	private SettingPhi vehicles;
	private SettingChi worlds;

	/**
	 * Setters do no checks, so null is stored as given and a later call overwrites the earlier
	 * value. Getters return the stored reference itself.
	 */
	public SettingsStore setCards(CardData cards) {
		this.cards = cards;
		return this;
	}

	public SettingsStore setCutscenes(CutsceneData cutscenes) {
		this.cutscenes = cutscenes;
		return this;
	}

	public SettingsStore setExplosions(ExplosionData explosions) {
		this.explosions = explosions;
		return this;
	}

	/**
	 * items holds ItemData, which is separate from the ItemCatalog in monsters and the
	 * ItemRegistry in quests, so each of these setters needs its own object type.
	 */
	public SettingsStore setItems(ItemData items) {
		this.items = items;
		return this;
	}

	public SettingsStore setMaps(MapData maps) {
		this.maps = maps;
		return this;
	}

	public SettingsStore setMonsters(ItemCatalog monsters) {
		this.monsters = monsters;
		return this;
	}

	public SettingsStore setMounts(MountData mounts) {
		this.mounts = mounts;
		return this;
	}

	public SettingsStore setNpcs(NpcData npcs) {
		this.npcs = npcs;
		return this;
	}

	public SettingsStore setOutfits(OutfitData outfits) {
		this.outfits = outfits;
		return this;
	}

	public SettingsStore setPets(PetData pets) {
		this.pets = pets;
		return this;
	}

	public SettingsStore setProjectiles(ProjectileData projectiles) {
		this.projectiles = projectiles;
		return this;
	}

	public SettingsStore setQuests(ItemRegistry quests) {
		this.quests = quests;
		return this;
	}

	public SettingsStore setSpells(SettingRho spells) {
		this.spells = spells;
		return this;
	}

	public SettingsStore setDialogues(DialogueData dialogues) {
		this.dialogues = dialogues;
		return this;
	}

	public SettingsStore setStorylines(SettingTau storylines) {
		this.storylines = storylines;
		return this;
	}

	public SettingsStore setTiles(ChunkContext tiles) {
		this.tiles = tiles;
		return this;
	}

	public SettingsStore setVehicles(SettingPhi vehicles) {
		this.vehicles = vehicles;
		return this;
	}

	public SettingsStore setWorlds(SettingChi worlds) {
		this.worlds = worlds;
		return this;
	}

	/**
	 * Each getter returns null until the matching setter has run, so setting order matters only
	 * relative to the first read.
	 */
	public AddonData getAddons() {
		return addons;
	}

	public AreaData getAreas() {
		return areas;
	}

	public AuraData getAuras() {
		return auras;
	}

	public BodyData getBodies() {
		return bodies;
	}

	public CardData getCards() {
		return cards;
	}

	public CutsceneData getCutscenes() {
		return cutscenes;
	}

	public ExplosionData getExplosions() {
		return explosions;
	}

	public ItemData getItems() {
		return items;
	}

	public MapData getMaps() {
		return maps;
	}

	public ItemCatalog getMonsters() {
		return monsters;
	}

	public MountData getMounts() {
		return mounts;
	}

	public NpcData getNpcs() {
		return npcs;
	}

	public OutfitData getOutfits() {
		return outfits;
	}

	public PetData getPets() {
		return pets;
	}

	public ProjectileData getProjectiles() {
		return projectiles;
	}

	public ItemRegistry getQuests() {
		return quests;
	}

	public SettingRho getSpells() {
		return spells;
	}

	public DialogueData getDialogues() {
		return dialogues;
	}

	public SettingTau getStorylines() {
		return storylines;
	}

	public ChunkContext getTiles() {
		return tiles;
	}

	public SettingPhi getVehicles() {
		return vehicles;
	}

	public SettingChi getWorlds() {
		return worlds;
	}

	/**
	 * The setters for addons, areas, auras and bodies sit here, after the getters, but behave
	 * exactly like the others.
	 */
	public SettingsStore setAddons(AddonData addons) {
		this.addons = addons;
		return this;
	}

	public SettingsStore setAreas(AreaData areas) {
		this.areas = areas;
		return this;
	}

	public SettingsStore setAuras(AuraData auras) {
		this.auras = auras;
		return this;
	}

	public SettingsStore setBodies(BodyData bodies) {
		this.bodies = bodies;
		return this;
	}
}
