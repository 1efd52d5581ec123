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

/**
 * Holds one data definition per slot. Every slot starts null. AppContext passes this store to
 * ChunkCacheRegistry at construction, before any setter can run, so all getters return null at
 * that point.
 */
public class SettingsStore {

	private AddonData primary;
	private AreaData secondary;
	private AuraData tertiary;
	private BodyData quaternary;
	private CardData quinary;
	private CutsceneData senary;
	private ExplosionData septenary;
	private ItemData octonary;
	private MapData nonary;
	private ItemCatalog denary;
	private MountData undenary;
	private NpcData duodenary;
	private OutfitData tredenary;
	private PetData quattuordenary;
	private ProjectileData quindenary;
	private ItemRegistry sexdenary;
	private SettingRho septendenary;
	private DialogueData octodenary;
	private SettingTau novemdenary;
	private ChunkContext vigenary;
	private SettingPhi unvigenary;
	private SettingChi duovigenary;

	/**
	 * Setters only assign and return this for chaining; null clears a slot, and a later call
	 * replaces the earlier value without any notification.
	 */
	public SettingsStore setQuinary(CardData quinary) {
		this.quinary = quinary;
		return this;
	}

	public SettingsStore setSenary(CutsceneData senary) {
		this.senary = senary;
		return this;
	}

	public SettingsStore setSeptenary(ExplosionData septenary) {
		this.septenary = septenary;
		return this;
	}

	public SettingsStore setOctonary(ItemData octonary) {
		this.octonary = octonary;
		return this;
	}

	public SettingsStore setNonary(MapData nonary) {
		this.nonary = nonary;
		return this;
	}

	public SettingsStore setDenary(ItemCatalog denary) {
		this.denary = denary;
		return this;
	}

	public SettingsStore setUndenary(MountData undenary) {
		this.undenary = undenary;
		return this;
	}

	public SettingsStore setDuodenary(NpcData duodenary) {
		this.duodenary = duodenary;
		return this;
	}

	public SettingsStore setTredenary(OutfitData tredenary) {
		this.tredenary = tredenary;
		return this;
	}

	public SettingsStore setQuattuordenary(PetData quattuordenary) {
		this.quattuordenary = quattuordenary;
		return this;
	}

	public SettingsStore setQuindenary(ProjectileData quindenary) {
		this.quindenary = quindenary;
		return this;
	}

	public SettingsStore setSexdenary(ItemRegistry sexdenary) {
		this.sexdenary = sexdenary;
		return this;
	}

	public SettingsStore setSeptendenary(SettingRho septendenary) {
		this.septendenary = septendenary;
		return this;
	}

	public SettingsStore setOctodenary(DialogueData octodenary) {
		this.octodenary = octodenary;
		return this;
	}

	public SettingsStore setNovemdenary(SettingTau novemdenary) {
		this.novemdenary = novemdenary;
		return this;
	}

	public SettingsStore setVigenary(ChunkContext vigenary) {
		this.vigenary = vigenary;
		return this;
	}

	public SettingsStore setUnvigenary(SettingPhi unvigenary) {
		this.unvigenary = unvigenary;
		return this;
	}

	public SettingsStore setDuovigenary(SettingChi duovigenary) {
		this.duovigenary = duovigenary;
		return this;
	}

	/**
	 * Getters hand out the stored reference, or null if the matching setter was never called.
	 */
	public AddonData getPrimary() {
		return primary;
	}

	public AreaData getSecondary() {
		return secondary;
	}

	public AuraData getTertiary() {
		return tertiary;
	}

	public BodyData getQuaternary() {
		return quaternary;
	}

	public CardData getQuinary() {
		return quinary;
	}

	public CutsceneData getSenary() {
		return senary;
	}

	public ExplosionData getSeptenary() {
		return septenary;
	}

	public ItemData getOctonary() {
		return octonary;
	}

	public MapData getNonary() {
		return nonary;
	}

	public ItemCatalog getDenary() {
		return denary;
	}

	public MountData getUndenary() {
		return undenary;
	}

	public NpcData getDuodenary() {
		return duodenary;
	}

	public OutfitData getTredenary() {
		return tredenary;
	}

	public PetData getQuattuordenary() {
		return quattuordenary;
	}

	public ProjectileData getQuindenary() {
		return quindenary;
	}

	public ItemRegistry getSexdenary() {
		return sexdenary;
	}

	public SettingRho getSeptendenary() {
		return septendenary;
	}

	public DialogueData getOctodenary() {
		return octodenary;
	}

	public SettingTau getNovemdenary() {
		return novemdenary;
	}

	public ChunkContext getVigenary() {
		return vigenary;
	}

	public SettingPhi getUnvigenary() {
		return unvigenary;
	}

	public SettingChi getDuovigenary() {
		return duovigenary;
	}

	/**
	 * The setters for the first four slots sit here, after the getters, and follow the same rules.
	 */
	public SettingsStore setPrimary(AddonData primary) {
		this.primary = primary;
		return this;
	}

	public SettingsStore setSecondary(AreaData secondary) {
		this.secondary = secondary;
		return this;
	}

	public SettingsStore setTertiary(AuraData tertiary) {
		this.tertiary = tertiary;
		return this;
	}

	public SettingsStore setQuaternary(BodyData quaternary) {
		this.quaternary = quaternary;
		return this;
	}
}
