/*
 * Defines protocol buffer message classes for bestiary entries: a top-level BestiaryEntry with
 * nested BestiaryFlags, NoShadowOption and CombatInfo, each paired with a mutable builder. Static
 * initialization builds the file descriptor from an embedded serialized descriptor plus the scene,
 * clip-info and light descriptors, then derives each message's descriptor and reflection accessor
 * table from it. Messages are immutable: parsing runs a tag-dispatch loop in a private
 * constructor, while builders collect values and presence bits and buildPartial copies them into a
 * fresh instance. Presence of optional fields is kept as bits in an int, and the shadow choice is
 * a oneof stored as a case number plus one shared Object slot.
 */
package app.messages;

import app.game2.ClipInfos;
import app.settings.LightProto;
import app.settings.SceneProto;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Holder of static protobuf metadata; every message class below reads its descriptor and accessor
 * table from these static fields.
 */
public final class BestiaryDb {
	/**
	 * Built from the embedded serialized descriptor and the three dependency file descriptors. It
	 * must be declared above the fields that follow: static initializers run in textual order, and
	 * entryDescriptor calls getDescriptor(), which would return null if this field were not yet
	 * assigned.
	 */
	private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
			new String[] {
      "\n\036app/messages/bestiary_db.proto\022\014app.me" +
      "ssages\032\036app/settings/scene_proto.proto\032\032" +
      "app/game2/clip_infos.proto\032\036app/settings" +
      "/light_proto.proto\"\263\006\n\rBestiaryEntry\022\n\n\002" +
      "id\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.ClipI" +
      "nfo\022\034\n\024walking_speed_factor\030\003 \001(\005\0227\n\004bos" +
      "s\030\005 \001(\0132).app.messages.BestiaryEntry.Bes" +
      "tiaryFlags\022\r\n\005flier\030\006 \001(\010\022\022\n\nmax_health\030" +
      "\010 \001(\005\022\"\n\005light\030\t \001(\0132\023.app.settings.Ligh" +
      "t\022\r\n\005music\030\n \001(\010\022(\n\006energy\030\013 \001(\0162\030.app.s" +
      "ettings.Scene.Mode\022!\n\031exclude_from_text_" +
      "feature\030\014 \001(\010\022?\n\tno_shadow\030\r \001(\0132*.app.m" +
      "essages.BestiaryEntry.NoShadowOptionH\000\022\031" +
      "\n\017shadow_y_offset\030\016 \001(\005H\000\022=\n\rbestiary_in" +
      "fo\030\017 \001(\0132&.app.messages.BestiaryEntry.Co" +
      "mbatInfo\022)\n\014feature_name\030\020 \001(\0132\023.app.gam" +
      "e2.ClipInfo\022\033\n\023appearance_variants\030\021 \001(\005" +
      "\032X\n\rBestiaryFlags\022\032\n\022ignore_screenshots\030" +
      "\001 \001(\010\022\014\n\004giga\030\002 \001(\010\022\035\n\025ignore_for_boss_m" +
      "usic\030\003 \001(\010\032\020\n\016NoShadowOption\032\237\001\n\nCombatI" +
      "nfo\022\r\n\005level\030\001 \001(\005\022\024\n\014loot_item_id\030\002 \003(\005" +
      "\022\022\n\nexperience\030\003 \001(\005\022\016\n\006ranged\030\004 \001(\010\022\026\n\016" +
      "fleeing_health\030\005 \001(\005\022\033\n\023invisibility_imm" +
      "une\030\006 \001(\010\022\023\n\013fire_immune\030\007 \001(\010B\010\n\006shadow" +
      "B\032\n\014app.messagesB\nBestiaryDb"
    },
			new Descriptors.FileDescriptor[]{
					SceneProto.getDescriptor(),
					ClipInfos.getDescriptor(),
					LightProto.getDescriptor(),
			});
	/**
	 * The first top-level message type of the file, used as the descriptor of BestiaryEntry; the
	 * nested message descriptors are read from it in the static block.
	 */
	private static final Descriptors.Descriptor entryDescriptor = getDescriptor().getMessageTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable entryFieldAccessors;
	private static final Descriptors.Descriptor bestiaryDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable bestiaryFieldAccessors;
	private static final Descriptors.Descriptor noShadowDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable noShadowFieldAccessors;
	private static final Descriptors.Descriptor combatInfoDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable combatInfoFieldAccessors;

	static {
		// Each name is the camel-case stem of one field, with the oneof name Shadow last. When
		// ensureFieldAccessorsInitialized first runs, the reflection layer looks up getX, setX,
		// hasX and similar methods by these stems, so renaming a public accessor breaks reflective
		// get and set even though direct calls still compile.
		entryFieldAccessors =
				new GeneratedMessageV3.FieldAccessorTable(
						entryDescriptor,
						new String[]{"Id", "Name", "WalkingSpeedFactor", "Boss", "Flier", "MaxHealth", "Light", "Music", "Energy", "ExcludeFromTextFeature", "NoShadow", "ShadowYOffset", "BestiaryInfo", "FeatureName", "AppearanceVariants", "Shadow"});
		// Nested types are taken by position: index 0 becomes BestiaryFlags, 1 NoShadowOption and
		// 2 CombatInfo, as their getDescriptor methods show. Reordering nested messages in the
		// schema without changing these indexes would bind classes to the wrong descriptors.
		bestiaryDescriptor =
				entryDescriptor
						.getNestedTypes()
						.get(0);
		bestiaryFieldAccessors =
				new GeneratedMessageV3.FieldAccessorTable(
						bestiaryDescriptor,
						new String[]{"IgnoreScreenshots", "Giga", "IgnoreForBossMusic"});
		noShadowDescriptor =
				entryDescriptor
						.getNestedTypes()
						.get(1);
		// NoShadowOption declares no fields, so its accessor table gets an empty name list and
		// reflection sees only its unknown fields.
		noShadowFieldAccessors =
				new GeneratedMessageV3.FieldAccessorTable(
						noShadowDescriptor,
						new String[]{});
		combatInfoDescriptor =
				entryDescriptor
						.getNestedTypes()
						.get(2);
		// Seven stems, one per CombatInfo field; LootItemId is the repeated field and maps to
		// list-style accessors such as getLootItemIdList and getLootItemIdCount.
		combatInfoFieldAccessors =
				new GeneratedMessageV3.FieldAccessorTable(
						combatInfoDescriptor,
						new String[]{"Level", "LootItemId", "Experience", "Ranged", "FleeingHealth", "InvisibilityImmune", "FireImmune"});
		// Touching each dependency's descriptor forces class initialization of those classes; the
		// same three descriptors were already passed when building the file descriptor above.
		SceneProto.getDescriptor();
		ClipInfos.getDescriptor();
		LightProto.getDescriptor();
	}

	/**
	 * Returns the file descriptor created during class initialization; every message descriptor in
	 * this file is derived from it.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Immutable entry message. Scalars and submessages sit in plain fields whose presence is
	 * recorded in bitField0, from 0x1 for id up to 0x4000 for appearance_variants, with 0x400 and
	 * 0x800 unused, while fields 13 and 14 form the Shadow oneof held in shadowCase_ and
	 * shadowValue. Getters for unset submessage fields fall back to the type's default instance,
	 * so hasX is the only way to tell unset from an empty value.
	 */
	public static final class BestiaryEntry extends GeneratedMessageV3
			implements
			MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Shared empty instance built with the no-argument constructor. Getters of other messages
		 * fall back to it, toBuilder returns a blank builder for it, and mergeFrom returns early
		 * when handed exactly this object.
		 */
		private static final BestiaryEntry DEFAULT_INSTANCE = new BestiaryEntry();
		@Deprecated
		public static final Parser<BestiaryEntry> PARSER = new AbstractParser<BestiaryEntry>() {
			@Override
			public BestiaryEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new BestiaryEntry(input, extensionRegistry);
			}
		};
		/**
		 * Oneof case number: 0 when neither shadow field is set, 13 for no_shadow and 14 for
		 * shadow_y_offset. It decides which type shadowValue holds and which member getters,
		 * equals, hashCode and writeTo look at.
		 */
		private int shadowCase_ = 0;
		/**
		 * -1 until isInitialized first runs, after which it holds 1; no code in this class stores
		 * 0.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Raw enum number of field 11. The parse loop stores only numbers that Scene.Mode
		 * recognises; any other number goes to unknown fields instead.
		 */
		private int energy_;
		/**
		 * Presence bits: id 0x1, name 0x2, walking_speed_factor 0x4, boss 0x8, flier 0x10,
		 * max_health 0x20, light 0x40, music 0x80, energy 0x100, exclude_from_text_feature 0x200,
		 * bestiary_info 0x1000, feature_name 0x2000, appearance_variants 0x4000. The builder uses
		 * the same layout, so buildPartial copies bits unchanged.
		 */
		private int bitField0;
		private int appearanceVariants_;
		private ClipInfos.ClipInfo featureName_;
		private CombatInfo bestiaryInfo_;
		// Value of the Shadow oneof: a NoShadowOption for case 13, an Integer for case 14.
		private Object shadowValue;
		private boolean excludeFromTextFeature_;
		private boolean music_;
		private LightProto.Light light_;
		private int maxHealth_;
		private boolean flier_;
		private BestiaryFlags boss_;
		private int walkingSpeedFactor_;
		private ClipInfos.ClipInfo name_;
		private int id_;

		public static final Descriptors.Descriptor getDescriptor() {
			return BestiaryDb.entryDescriptor;
		}

		/**
		 * Goes through toBuilder on the default instance, which takes the identity branch and
		 * returns a blank builder without merging anything.
		 */
		public static BestiaryEntry.BestiaryEntryBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Parses one complete serialized entry; malformed bytes raise
		 * InvalidProtocolBufferException carrying the part read so far.
		 */
		public static BestiaryEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		/**
		 * Reads a varint length prefix and then that many bytes as one entry, so several entries
		 * can be stored back to back in one stream; IOExceptions from the stream reach the caller
		 * as IOException rather than being wrapped.
		 */
		public static BestiaryEntry parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static BestiaryEntry getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public BestiaryEntry getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Maps the stored number back to a Scene.Mode constant through valueOf(int), the older
		 * alias of forNumber, and falls back to NONE when no constant has that number. With energy
		 * unset energy_ is 0, so the result is the constant numbered 0, or NONE if there is none.
		 */
		public SceneProto.Scene.Mode getEnergy() {
			SceneProto.Scene.Mode result = SceneProto.Scene.Mode.valueOf(energy_);
			return result == null ? SceneProto.Scene.Mode.NONE : result;
		}

		public boolean getExcludeFromTextFeature() {
			return excludeFromTextFeature_;
		}

		/**
		 * Falls back to the ClipInfo default instance when unset, so callers can chain getters
		 * without null checks; use hasFeatureName to tell unset from an empty value.
		 */
		public ClipInfos.ClipInfo getFeatureName() {
			return featureName_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : featureName_;
		}

		public boolean getFlier() {
			return flier_;
		}

		public int getId() {
			return id_;
		}

		/**
		 * Same default fallback as the other submessage getters; an unset light reads as an empty
		 * Light.
		 */
		public LightProto.Light getLight() {
			return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
		}

		public int getMaxHealth() {
			return maxHealth_;
		}

		public boolean getMusic() {
			return music_;
		}

		public ClipInfos.ClipInfo getName() {
			return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
		}

		/**
		 * Only case 13 stores a NoShadowOption in shadowValue. Any other case, including an active
		 * shadow_y_offset whose slot holds an Integer, returns the default instance instead of
		 * attempting the cast.
		 */
		public NoShadowOption getNoShadow() {
			if (shadowCase_ == 13) {
				return (NoShadowOption) shadowValue;
			}
			return NoShadowOption.getDefaultInstance();
		}

		/**
		 * shadowCase_ only ever holds 0, 13 or 14 in this class, so forNumber never yields null
		 * here.
		 */
		public ShadowCase getShadowCase() {
			return ShadowCase.forNumber(shadowCase_);
		}

		/**
		 * Unboxes the Integer stored for case 14. Any other case reads as 0, which cannot be told
		 * apart from an explicit offset of 0 without hasShadowYOffset.
		 */
		public int getShadowYOffset() {
			if (shadowCase_ == 14) {
				return (Integer) shadowValue;
			}
			return 0;
		}

		public int getWalkingSpeedFactor() {
			return walkingSpeedFactor_;
		}

		/**
		 * Each hasX tests its own bit of bitField0; appearance_variants, field 17, uses 0x4000,
		 * the fifteenth bit.
		 */
		public boolean hasAppearanceVariants() {
			return (bitField0 & 0x00004000) != 0;
		}

		public boolean hasBestiaryInfo() {
			return (bitField0 & 0x00001000) != 0;
		}

		public boolean hasBoss() {
			return (bitField0 & 0x00000008) != 0;
		}

		/**
		 * Binds the shared accessor table to this class and its builder on first use; later calls
		 * find it already initialized and return it as is.
		 */
		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return BestiaryDb.entryFieldAccessors
					.ensureFieldAccessorsInitialized(BestiaryEntry.class, BestiaryEntry.BestiaryEntryBuilder.class);
		}

		public boolean hasEnergy() {
			return (bitField0 & 0x00000100) != 0;
		}

		public boolean hasExcludeFromTextFeature() {
			return (bitField0 & 0x00000200) != 0;
		}

		public boolean hasFeatureName() {
			return (bitField0 & 0x00002000) != 0;
		}

		public boolean hasFlier() {
			return (bitField0 & 0x00000010) != 0;
		}

		public boolean hasId() {
			return (bitField0 & 0x00000001) != 0;
		}

		/**
		 * Used by the runtime to make a blank instance; it returns a new object rather than
		 * DEFAULT_INSTANCE.
		 */
		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new BestiaryEntry();
		}

		public boolean hasLight() {
			return (bitField0 & 0x00000040) != 0;
		}

		public boolean hasMaxHealth() {
			return (bitField0 & 0x00000020) != 0;
		}

		public boolean hasMusic() {
			return (bitField0 & 0x00000080) != 0;
		}

		/**
		 * Oneof presence is the case number itself, not a bitField0 bit.
		 */
		public boolean hasNoShadow() {
			return shadowCase_ == 13;
		}

		public boolean hasWalkingSpeedFactor() {
			return (bitField0 & 0x00000004) != 0;
		}

		@Override
		public BestiaryEntry.BestiaryEntryBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		protected BestiaryEntry.BestiaryEntryBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			// Builder attached to a parent builder, so edits in this nested builder are reported
			// upward through onChanged.
			return new BestiaryEntry.BestiaryEntryBuilder(parent);
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			// A non-BestiaryEntry argument goes to the superclass's descriptor-based comparison
			// instead of returning false directly.
			if (!(obj instanceof BestiaryEntry)) {
				return super.equals(obj);
			}
			BestiaryEntry other = (BestiaryEntry) obj;
			if (hasId() != other.hasId()) {
				return false;
			}
			if (hasId() && getId() != other.getId()) {
				return false;
			}
			if (hasName() != other.hasName()) {
				return false;
			}
			if (hasName() && !getName().equals(other.getName())) {
				return false;
			}
			if (hasWalkingSpeedFactor() != other.hasWalkingSpeedFactor()) {
				return false;
			}
			if (hasWalkingSpeedFactor() && getWalkingSpeedFactor() != other.getWalkingSpeedFactor()) {
				return false;
			}
			if (hasBoss() != other.hasBoss()) {
				return false;
			}
			if (hasBoss() && !getBoss().equals(other.getBoss())) {
				return false;
			}
			if (hasFlier() != other.hasFlier()) {
				return false;
			}
			if (hasFlier() && getFlier() != other.getFlier()) {
				return false;
			}
			if (hasMaxHealth() != other.hasMaxHealth()) {
				return false;
			}
			if (hasMaxHealth() && getMaxHealth() != other.getMaxHealth()) {
				return false;
			}
			if (hasLight() != other.hasLight()) {
				return false;
			}
			if (hasLight() && !getLight().equals(other.getLight())) {
				return false;
			}
			if (hasMusic() != other.hasMusic()) {
				return false;
			}
			if (hasMusic() && getMusic() != other.getMusic()) {
				return false;
			}
			if (hasEnergy() != other.hasEnergy()) {
				return false;
			}
			// Energy is compared by its stored number, not by the enum constant getEnergy maps it
			// to.
			if (hasEnergy() && energy_ != other.energy_) {
				return false;
			}
			if (hasExcludeFromTextFeature() != other.hasExcludeFromTextFeature()) {
				return false;
			}
			if (hasExcludeFromTextFeature() && getExcludeFromTextFeature() != other.getExcludeFromTextFeature()) {
				return false;
			}
			if (hasBestiaryInfo() != other.hasBestiaryInfo()) {
				return false;
			}
			if (hasBestiaryInfo() && !getBestiaryInfo().equals(other.getBestiaryInfo())) {
				return false;
			}
			if (hasFeatureName() != other.hasFeatureName()) {
				return false;
			}
			if (hasFeatureName() && !getFeatureName().equals(other.getFeatureName())) {
				return false;
			}
			if (hasAppearanceVariants() != other.hasAppearanceVariants()) {
				return false;
			}
			if (hasAppearanceVariants() && getAppearanceVariants() != other.getAppearanceVariants()) {
				return false;
			}
			// The case check comes before the value check, so an entry with shadow_y_offset set to
			// 0 is unequal to one with no shadow set, although getShadowYOffset returns 0 for
			// both.
			if (!getShadowCase().equals(other.getShadowCase())) {
				return false;
			}
			switch (shadowCase_) {
				case 13:
					if (!getNoShadow().equals(other.getNoShadow())) {
						return false;
					}
					break;
				case 14:
					if (getShadowYOffset() != other.getShadowYOffset()) {
						return false;
					}
					break;
				default:
					break;
			}
			// Unknown fields take part in equality, so entries that carried unrecognised tags or
			// unrecognised energy numbers differ from otherwise identical ones.
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		@Override
		public BestiaryEntry.BestiaryEntryBuilder toBuilder() {
			// For the shared default instance a blank builder is returned directly; any other
			// instance is copied in through mergeFrom, which transfers only present fields, the
			// oneof member and unknown fields.
			return this == DEFAULT_INSTANCE ? new BestiaryEntry.BestiaryEntryBuilder() : new BestiaryEntry.BestiaryEntryBuilder().mergeFrom(this);
		}

		@Override
		public Parser<BestiaryEntry> getParserForType() {
			return PARSER;
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 0x00000001) != 0) {
				size += CodedOutputStream.computeInt32Size(1, id_);
			}
			if ((bitField0 & 0x00000002) != 0) {
				size += CodedOutputStream.computeMessageSize(2, getName());
			}
			if ((bitField0 & 0x00000004) != 0) {
				size += CodedOutputStream.computeInt32Size(3, walkingSpeedFactor_);
			}
			if ((bitField0 & 0x00000008) != 0) {
				size += CodedOutputStream.computeMessageSize(5, getBoss());
			}
			if ((bitField0 & 0x00000010) != 0) {
				size += CodedOutputStream.computeBoolSize(6, flier_);
			}
			if ((bitField0 & 0x00000020) != 0) {
				size += CodedOutputStream.computeInt32Size(8, maxHealth_);
			}
			if ((bitField0 & 0x00000040) != 0) {
				size += CodedOutputStream.computeMessageSize(9, getLight());
			}
			if ((bitField0 & 0x00000080) != 0) {
				size += CodedOutputStream.computeBoolSize(10, music_);
			}
			if ((bitField0 & 0x00000100) != 0) {
				// An enum is sized as the varint of its raw number, exactly like an int32 with the
				// same value.
				size += CodedOutputStream.computeEnumSize(11, energy_);
			}
			if ((bitField0 & 0x00000200) != 0) {
				size += CodedOutputStream.computeBoolSize(12, excludeFromTextFeature_);
			}
			// Only the active oneof member contributes, and the cast matches the type stored for
			// that case; this block and the one in writeTo must stay in step.
			if (shadowCase_ == 13) {
				size += CodedOutputStream.computeMessageSize(13, (NoShadowOption) shadowValue);
			}
			if (shadowCase_ == 14) {
				size += CodedOutputStream.computeInt32Size(14, (Integer) shadowValue);
			}
			if ((bitField0 & 0x00001000) != 0) {
				size += CodedOutputStream.computeMessageSize(15, getBestiaryInfo());
			}
			if ((bitField0 & 0x00002000) != 0) {
				size += CodedOutputStream.computeMessageSize(16, getFeatureName());
			}
			if ((bitField0 & 0x00004000) != 0) {
				size += CodedOutputStream.computeInt32Size(17, appearanceVariants_);
			}
			// Unknown fields are counted so that data kept from unrecognised tags round-trips
			// through serialization.
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		public boolean hasName() {
			return (bitField0 & 0x00000002) != 0;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getId();
			}
			if (hasName()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getName().hashCode();
			}
			if (hasWalkingSpeedFactor()) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getWalkingSpeedFactor();
			}
			if (hasBoss()) {
				hash = (37 * hash) + 5;
				hash = (53 * hash) + getBoss().hashCode();
			}
			if (hasFlier()) {
				hash = (37 * hash) + 6;
				hash = (53 * hash) + Internal.hashBoolean(getFlier());
			}
			if (hasMaxHealth()) {
				hash = (37 * hash) + 8;
				hash = (53 * hash) + getMaxHealth();
			}
			if (hasLight()) {
				hash = (37 * hash) + 9;
				hash = (53 * hash) + getLight().hashCode();
			}
			if (hasMusic()) {
				hash = (37 * hash) + 10;
				hash = (53 * hash) + Internal.hashBoolean(getMusic());
			}
			if (hasEnergy()) {
				hash = (37 * hash) + 11;
				hash = (53 * hash) + energy_;
			}
			if (hasExcludeFromTextFeature()) {
				hash = (37 * hash) + 12;
				hash = (53 * hash) + Internal.hashBoolean(getExcludeFromTextFeature());
			}
			if (hasBestiaryInfo()) {
				hash = (37 * hash) + 15;
				hash = (53 * hash) + getBestiaryInfo().hashCode();
			}
			if (hasFeatureName()) {
				hash = (37 * hash) + 16;
				hash = (53 * hash) + getFeatureName().hashCode();
			}
			if (hasAppearanceVariants()) {
				hash = (37 * hash) + 17;
				hash = (53 * hash) + getAppearanceVariants();
			}
			// The oneof is mixed in after field 17 rather than in field-number order; the order is
			// fixed, so equal entries still hash equally.
			switch (shadowCase_) {
				case 13:
					hash = (37 * hash) + 13;
					hash = (53 * hash) + getNoShadow().hashCode();
					break;
				case 14:
					hash = (37 * hash) + 14;
					hash = (53 * hash) + getShadowYOffset();
					break;
				default:
					break;
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public int getAppearanceVariants() {
			return appearanceVariants_;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0 & 0x00000001) != 0) {
				output.writeInt32(1, id_);
			}
			if ((bitField0 & 0x00000002) != 0) {
				output.writeMessage(2, getName());
			}
			if ((bitField0 & 0x00000004) != 0) {
				output.writeInt32(3, walkingSpeedFactor_);
			}
			if ((bitField0 & 0x00000008) != 0) {
				output.writeMessage(5, getBoss());
			}
			if ((bitField0 & 0x00000010) != 0) {
				output.writeBool(6, flier_);
			}
			if ((bitField0 & 0x00000020) != 0) {
				output.writeInt32(8, maxHealth_);
			}
			if ((bitField0 & 0x00000040) != 0) {
				output.writeMessage(9, getLight());
			}
			if ((bitField0 & 0x00000080) != 0) {
				output.writeBool(10, music_);
			}
			if ((bitField0 & 0x00000100) != 0) {
				// Parsing stores only recognised numbers here; an unrecognised energy number read
				// earlier is not in energy_ but is written back by unknownFields.writeTo below.
				output.writeEnum(11, energy_);
			}
			if ((bitField0 & 0x00000200) != 0) {
				output.writeBool(12, excludeFromTextFeature_);
			}
			if (shadowCase_ == 13) {
				output.writeMessage(13, (NoShadowOption) shadowValue);
			}
			if (shadowCase_ == 14) {
				output.writeInt32(14, (Integer) shadowValue);
			}
			if ((bitField0 & 0x00001000) != 0) {
				output.writeMessage(15, getBestiaryInfo());
			}
			if ((bitField0 & 0x00002000) != 0) {
				output.writeMessage(16, getFeatureName());
			}
			if ((bitField0 & 0x00004000) != 0) {
				output.writeInt32(17, appearanceVariants_);
			}
			// Unknown fields are always appended after the known ones, so their original position
			// among the known fields in the input is not kept.
			unknownFields.writeTo(output);
		}

		public CombatInfo getBestiaryInfo() {
			return bestiaryInfo_ == null ? CombatInfo.getDefaultInstance() : bestiaryInfo_;
		}

		public BestiaryFlags getBoss() {
			return boss_ == null ? BestiaryFlags.getDefaultInstance() : boss_;
		}

		/**
		 * Used by buildPartial; the superclass constructor takes the builder's unknown fields, and
		 * buildPartial then assigns every other field directly.
		 */
		private BestiaryEntry(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Blank state for DEFAULT_INSTANCE, newInstance and the parsing constructor; all other
		 * fields keep their Java defaults of 0, false and null.
		 */
		private BestiaryEntry() {
			energy_ = 0;
		}

		/**
		 * Reads tags until end of input, where readTag returns 0, or until parseUnknownField
		 * reports a stop. Each case matches the full tag, which is field number times 8 plus wire
		 * type: 8 is field 1 as varint, and 130 is field 16 length-delimited, since 16*8+2 = 130.
		 */
		private BestiaryEntry(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			// A null registry is rejected before any reading, so nested readMessage calls always
			// get a registry.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			// Collects every unrecognised tag, and every unrecognised energy number, to become
			// this message's unknown fields.
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Scalar cases overwrite, so if the same field occurs twice on the wire
						// the last value wins and its presence bit stays set.
						case 8: {
							bitField0 |= 0x00000001;
							id_ = input.readInt32();
							break;
						}
						// Field 2, length-delimited. When name was already read, the new
						// occurrence is merged into the earlier one through a ClipInfo builder
						// instead of replacing it, the protobuf rule for repeated occurrences of a
						// singular message field; the other submessage cases below follow the same
						// pattern.
						case 18: {
							ClipInfos.ClipInfo.Builder subBuilder = null;
							if ((bitField0 & 0x00000002) != 0) {
								subBuilder = name_.toBuilder();
							}
							name_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeInfo(name_);
								name_ = subBuilder.buildPartial();
							}
							bitField0 |= 0x00000002;
							break;
						}
						case 24: {
							bitField0 |= 0x00000004;
							walkingSpeedFactor_ = input.readInt32();
							break;
						}
						case 42: {
							BestiaryFlags.BestiaryFlagsBuilder subBuilder = null;
							if ((bitField0 & 0x00000008) != 0) {
								subBuilder = boss_.toBuilder();
							}
							boss_ = input.readMessage(BestiaryFlags.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeBestiaryFlags(boss_);
								boss_ = subBuilder.buildPartial();
							}
							bitField0 |= 0x00000008;
							break;
						}
						case 48: {
							bitField0 |= 0x00000010;
							flier_ = input.readBool();
							break;
						}
						case 64: {
							bitField0 |= 0x00000020;
							maxHealth_ = input.readInt32();
							break;
						}
						case 74: {
							LightProto.Light.Builder subBuilder = null;
							if ((bitField0 & 0x00000040) != 0) {
								subBuilder = light_.toBuilder();
							}
							light_ = input.readMessage(LightProto.Light.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeLight(light_);
								light_ = subBuilder.buildPartial();
							}
							bitField0 |= 0x00000040;
							break;
						}
						case 80: {
							bitField0 |= 0x00000080;
							music_ = input.readBool();
							break;
						}
						case 88: {
							int rawValue = input.readEnum();
							// Unrecognised enum values are kept as unknown fields.
							if (SceneProto.Scene.Mode.valueOf(rawValue) == null) {
								// The presence bit stays clear, so hasEnergy reports false and
								// getEnergy falls back, yet the raw number is kept under field 11
								// in unknown fields and written back on serialization.
								unknownFields.mergeVarintField(11, rawValue);
							} else {
								bitField0 |= 0x00000100;
								energy_ = rawValue;
							}
							break;
						}
						case 96: {
							bitField0 |= 0x00000200;
							excludeFromTextFeature_ = input.readBool();
							break;
						}
						// A repeated no_shadow occurrence merges into the earlier one only while
						// case 13 is still active; if a shadow_y_offset arrived in between, the
						// new message simply replaces it.
						case 106: {
							NoShadowOption.NoShadowOptionBuilder subBuilder = null;
							if (shadowCase_ == 13) {
								subBuilder = ((NoShadowOption) shadowValue).toBuilder();
							}
							shadowValue = input.readMessage(NoShadowOption.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeNoShadowOption((NoShadowOption) shadowValue);
								shadowValue = subBuilder.buildPartial();
							}
							shadowCase_ = 13;
							break;
						}
						// Field 14 overwrites shadowValue and switches the case, so whichever
						// oneof member appears last on the wire wins: 13 followed by 14 leaves
						// case 14 with the offset.
						case 112: {
							shadowValue = input.readInt32();
							shadowCase_ = 14;
							break;
						}
						case 122: {
							CombatInfo.CombatInfoBuilder subBuilder = null;
							if ((bitField0 & 0x00001000) != 0) {
								subBuilder = bestiaryInfo_.toBuilder();
							}
							bestiaryInfo_ = input.readMessage(CombatInfo.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeCombatInfo(bestiaryInfo_);
								bestiaryInfo_ = subBuilder.buildPartial();
							}
							bitField0 |= 0x00001000;
							break;
						}
						case 130: {
							ClipInfos.ClipInfo.Builder subBuilder = null;
							if ((bitField0 & 0x00002000) != 0) {
								subBuilder = featureName_.toBuilder();
							}
							featureName_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeInfo(featureName_);
								featureName_ = subBuilder.buildPartial();
							}
							bitField0 |= 0x00002000;
							break;
						}
						case 136: {
							bitField0 |= 0x00004000;
							appearanceVariants_ = input.readInt32();
							break;
						}
						// Unlisted tags, including fields 4 and 7 and known field numbers arriving
						// with another wire type, go to parseUnknownField, which stores them; a
						// false return ends the loop.
						default: {
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so even the unfinished message attached to an
				// exception has its unknown fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Immutable nested message with six optional scalars and a repeated int32 loot list.
		 * Scalar presence uses bitField0 with level 0x1, experience 0x2, ranged 0x4,
		 * fleeing_health 0x8, invisibility_immune 0x10 and fire_immune 0x20; the list has no
		 * presence bit, and an empty list means no items.
		 */
		public static final class CombatInfo extends GeneratedMessageV3
				implements
				MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final CombatInfo DEFAULT_INSTANCE = new CombatInfo();
			@Deprecated
			public static final Parser<CombatInfo> PARSER = new AbstractParser<CombatInfo>() {
				@Override
				public CombatInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new CombatInfo(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			/**
			 * Once construction ends this list is immutable: the shared empty list, a list frozen
			 * in the parsing finally block, or a list handed over frozen by buildPartial.
			 */
			private Internal.IntList lootItemId_;
			private int bitField0;
			private boolean fireImmune_;
			private boolean invisibilityImmune_;
			private int fleeingHealth_;
			private boolean ranged_;
			private int experience_;
			private int level_;

			public static CombatInfo.CombatInfoBuilder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			/**
			 * Starts from a blank builder and merges the prototype, so only its present scalars,
			 * its loot items and its unknown fields are copied.
			 */
			public static CombatInfo.CombatInfoBuilder newBuilder(
					CombatInfo prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeCombatInfo(prototype);
			}

			public static CombatInfo getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return BestiaryDb.combatInfoDescriptor;
			}

			/**
			 * Returns the stored list without copying; it is immutable, so the message cannot be
			 * changed through it.
			 */
			public List<Integer> getLootItemIdList() {
				return lootItemId_;
			}

			public boolean getRanged() {
				return ranged_;
			}

			public boolean hasExperience() {
				return (bitField0 & 0x00000002) != 0;
			}

			public boolean hasFireImmune() {
				return (bitField0 & 0x00000020) != 0;
			}

			public boolean hasFleeingHealth() {
				return (bitField0 & 0x00000008) != 0;
			}

			public boolean hasInvisibilityImmune() {
				return (bitField0 & 0x00000010) != 0;
			}

			public boolean hasLevel() {
				return (bitField0 & 0x00000001) != 0;
			}

			public boolean hasRanged() {
				return (bitField0 & 0x00000004) != 0;
			}

			@Override
			public CombatInfo.CombatInfoBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected CombatInfo.CombatInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				CombatInfo.CombatInfoBuilder builder = new CombatInfo.CombatInfoBuilder(parent);
				return builder;
			}

			@Override
			public CombatInfo.CombatInfoBuilder toBuilder() {
				return this == DEFAULT_INSTANCE ? new CombatInfo.CombatInfoBuilder() : new CombatInfo.CombatInfoBuilder().mergeCombatInfo(this);
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return BestiaryDb.combatInfoFieldAccessors
						.ensureFieldAccessorsInitialized(CombatInfo.class,
								CombatInfo.CombatInfoBuilder.class);
			}

			@Override
			protected Object newInstance(
					GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new CombatInfo();
			}

			/**
			 * Same presence-then-value scheme as the entry. The loot list is compared by content
			 * and order, and an empty list equals an absent one because the list has no presence
			 * bit.
			 */
			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof CombatInfo)) {
					return super.equals(obj);
				}
				CombatInfo other =
						(CombatInfo) obj;

				if (hasLevel() != other.hasLevel()) {
					return false;
				}
				if ( hasLevel()) {
					if (getLevel() != other.getLevel()) {
						return false;
					}
				}
				if (!getLootItemIdList()
						.equals(other.getLootItemIdList())) {
					return false;
				}
				if (hasExperience() != other.hasExperience()) {
					return false;
				}
				if ( hasExperience()) {
					if (getExperience() != other.getExperience()) {
						return false;
					}
				}
				if (hasRanged() != other.hasRanged()) {
					return false;
				}
				if ( hasRanged()) {
					if (getRanged() != other.getRanged()) {
						return false;
					}
				}
				if (hasFleeingHealth() != other.hasFleeingHealth()) {
					return false;
				}
				if ( hasFleeingHealth()) {
					if (getFleeingHealth() != other.getFleeingHealth()) {
						return false;
					}
				}
				if (hasInvisibilityImmune() != other.hasInvisibilityImmune()) {
					return false;
				}
				if ( hasInvisibilityImmune()) {
					if (getInvisibilityImmune() != other.getInvisibilityImmune()) {
						return false;
					}
				}
				if (hasFireImmune() != other.hasFireImmune()) {
					return false;
				}
				if ( hasFireImmune()) {
					if (getFireImmune() != other.getFireImmune()) {
						return false;
					}
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<CombatInfo> getParserForType() {
				return PARSER;
			}

			@Override
			public int getSerializedSize() {
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}

				size = 0;
				if (((bitField0 & 0x00000001) != 0)) {
					size += CodedOutputStream
							.computeInt32Size(1, level_);
				}
				{
					int dataSize = 0;
					for (int i = 0; i < lootItemId_.size(); i++) {
						dataSize += CodedOutputStream
								.computeInt32SizeNoTag(lootItemId_.getInt(i));
					}
					size += dataSize;
					size += 1 * getLootItemIdList().size();
				}
				if (((bitField0 & 0x00000002) != 0)) {
					size += CodedOutputStream
							.computeInt32Size(3, experience_);
				}
				if (((bitField0 & 0x00000004) != 0)) {
					size += CodedOutputStream
							.computeBoolSize(4, ranged_);
				}
				if (((bitField0 & 0x00000008) != 0)) {
					size += CodedOutputStream
							.computeInt32Size(5, fleeingHealth_);
				}
				if (((bitField0 & 0x00000010) != 0)) {
					size += CodedOutputStream
							.computeBoolSize(6, invisibilityImmune_);
				}
				if (((bitField0 & 0x00000020) != 0)) {
					size += CodedOutputStream
							.computeBoolSize(7, fireImmune_);
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasLevel()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getLevel();
				}
				if (getLootItemIdCount() > 0) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getLootItemIdList().hashCode();
				}
				if (hasExperience()) {
					hash = (37 * hash) + 3;
					hash = (53 * hash) + getExperience();
				}
				if (hasRanged()) {
					hash = (37 * hash) + 4;
					hash = (53 * hash) + Internal.hashBoolean(
							getRanged());
				}
				if (hasFleeingHealth()) {
					hash = (37 * hash) + 5;
					hash = (53 * hash) + getFleeingHealth();
				}
				if (hasInvisibilityImmune()) {
					hash = (37 * hash) + 6;
					hash = (53 * hash) + Internal.hashBoolean(
							getInvisibilityImmune());
				}
				if (hasFireImmune()) {
					hash = (37 * hash) + 7;
					hash = (53 * hash) + Internal.hashBoolean(
							getFireImmune());
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) {
					return true;
				}
				if (isInitialized == 0) {
					return false;
				}

				memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public CombatInfo getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

			@Override
			public final UnknownFieldSet
			getUnknownFields() {
				return unknownFields;
			}

			public int getExperience() {
				return experience_;
			}

			public boolean getFireImmune() {
				return fireImmune_;
			}

			public int getFleeingHealth() {
				return fleeingHealth_;
			}

			/**
			 * Loot items go out as repeated tag-16 varints between level and experience, in field
			 * order. The parser accepts this and the packed form, so either encoding reads back to
			 * the same list.
			 */
			@Override
			public void writeTo(CodedOutputStream output)
					throws IOException {
				if (((bitField0 & 0x00000001) != 0)) {
					output.writeInt32(1, level_);
				}
				for (int i = 0; i < lootItemId_.size(); i++) {
					output.writeInt32(2, lootItemId_.getInt(i));
				}
				if (((bitField0 & 0x00000002) != 0)) {
					output.writeInt32(3, experience_);
				}
				if (((bitField0 & 0x00000004) != 0)) {
					output.writeBool(4, ranged_);
				}
				if (((bitField0 & 0x00000008) != 0)) {
					output.writeInt32(5, fleeingHealth_);
				}
				if (((bitField0 & 0x00000010) != 0)) {
					output.writeBool(6, invisibilityImmune_);
				}
				if (((bitField0 & 0x00000020) != 0)) {
					output.writeBool(7, fireImmune_);
				}
				unknownFields.writeTo(output);
			}

			public boolean getInvisibilityImmune() {
				return invisibilityImmune_;
			}

			public int getLevel() {
				return level_;
			}

			public int getLootItemIdCount() {
				return lootItemId_.size();
			}

			private CombatInfo(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			/**
			 * Starts with the shared immutable empty list, so a CombatInfo without loot items
			 * allocates no list of its own.
			 */
			private CombatInfo() {
				lootItemId_ = GeneratedMessageV3.emptyIntList();
			}

			/**
			 * Same loop, error handling and unknown-field collection as the entry's parsing
			 * constructor, with extra bookkeeping for the repeated loot field.
			 */
			private CombatInfo(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				// Bit 0x2 of this local records that lootItemId_ was replaced by a fresh mutable
				// list during this parse; the first element allocates it, and the finally block
				// uses the bit to know whether to freeze it.
				int mutable_bitField0_ = 0;
				UnknownFieldSet.Builder unknownFields =
						UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							case 8: {
								bitField0 |= 0x00000001;
								level_ = input.readInt32();
								break;
							}
							// Unpacked element: the list is allocated on first use and each value
							// appended, so repeated elements collect in wire order.
							case 16: {
								if (((mutable_bitField0_ & 0x00000002) == 0)) {
									lootItemId_ = GeneratedMessageV3.newIntList();
									mutable_bitField0_ |= 0x00000002;
								}
								lootItemId_.addInt(input.readInt32());
								break;
							}
							case 18: {
								// Packed encoding of LootItemId.
								int limit = input.pushLimit(input.readRawVarint32());
								if (((mutable_bitField0_ & 0x00000002) == 0) && input.getBytesUntilLimit() > 0) {
									lootItemId_ = GeneratedMessageV3.newIntList();
									mutable_bitField0_ |= 0x00000002;
								}
								while (input.getBytesUntilLimit() > 0) {
									lootItemId_.addInt(input.readInt32());
								}
								input.popLimit(limit);
								break;
							}
							case 24: {
								bitField0 |= 0x00000002;
								experience_ = input.readInt32();
								break;
							}
							case 32: {
								bitField0 |= 0x00000004;
								ranged_ = input.readBool();
								break;
							}
							case 40: {
								bitField0 |= 0x00000008;
								fleeingHealth_ = input.readInt32();
								break;
							}
							case 48: {
								bitField0 |= 0x00000010;
								invisibilityImmune_ = input.readBool();
								break;
							}
							case 56: {
								bitField0 |= 0x00000020;
								fireImmune_ = input.readBool();
								break;
							}
							default: {
								if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e)
							.setUnfinishedMessage(this);
				} finally {
					// Freezes the list only when this parse created it; the shared empty list is
					// already immutable and must not be touched.
					if (((mutable_bitField0_ & 0x00000002) != 0)) {
						lootItemId_.makeImmutable();
					}
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Builder whose presence bits differ from the message layout: level 0x1, loot-list
			 * ownership 0x2, experience 0x4, ranged 0x8, fleeing_health 0x10, invisibility_immune
			 * 0x20, fire_immune 0x40. buildPartial translates these into the message layout, so a
			 * new field needs matching bits in both places.
			 */
			public static final class CombatInfoBuilder
					extends
					GeneratedMessageV3.Builder<CombatInfo.CombatInfoBuilder>
					implements
					MessageOrBuilder {
				private int bitField0;
				private int level_;
				private int experience_;
				private boolean ranged_;
				private int fleeingHealth_;
				private boolean invisibilityImmune_;
				private boolean fireImmune_;
				/**
				 * Starts as the shared empty list; bit 0x2 of bitField0 marks when the builder
				 * holds a private mutable copy.
				 */
				private Internal.IntList lootItemId_ = GeneratedMessageV3.emptyIntList();

				/**
				 * Copy-on-write guard: before the first change it replaces a possibly shared or
				 * immutable list with a private mutable copy and marks it owned, so later changes
				 * reuse that copy.
				 */
				private void ensureLootItemIdIsMutable() {
					if ((bitField0 & 0x00000002) == 0) {
						lootItemId_ = GeneratedMessageV3.mutableCopy(lootItemId_);
						bitField0 |= 0x00000002;
					}
				}

				/**
				 * The branch is empty because CombatInfo has no submessage fields, so this has no
				 * effect even when the runtime flag is set.
				 */
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				/**
				 * Parses a whole CombatInfo and merges it into this builder. On a parse error the
				 * partially read message is still merged in the finally block before the unwrapped
				 * IOException is rethrown, so the builder keeps whatever was read before the
				 * failure.
				 */
				@Override
				public CombatInfo.CombatInfoBuilder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					CombatInfo parsedMessage = null;
					try {
						parsedMessage = CombatInfo.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (CombatInfo) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeCombatInfo(parsedMessage);
						}
					}
					return this;
				}

				/**
				 * A CombatInfo argument takes the typed merge; any other message is merged
				 * reflectively by the superclass.
				 */
				@Override
				public CombatInfo.CombatInfoBuilder mergeFrom(Message other) {
					if (other instanceof CombatInfo) {
						return mergeCombatInfo((CombatInfo) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Present scalars in other overwrite this builder's values, while other's loot
				 * items are appended to the existing list; merging the default instance returns at
				 * once without calling onChanged.
				 */
				public CombatInfo.CombatInfoBuilder mergeCombatInfo(CombatInfo other) {
					if (other == CombatInfo.getDefaultInstance()) {
						return this;
					}
					if (other.hasLevel()) {
						setLevel(other.getLevel());
					}
					if (!other.lootItemId_.isEmpty()) {
						// With no items yet, this builder shares other's immutable list and clears
						// the ownership bit, putting off any copy until ensureLootItemIdIsMutable
						// runs; otherwise it copies first and appends, so merging [7] into [1, 2]
						// gives [1, 2, 7].
						if (lootItemId_.isEmpty()) {
							lootItemId_ = other.lootItemId_;
							bitField0 = (bitField0 & ~0x00000002);
						} else {
							ensureLootItemIdIsMutable();
							lootItemId_.addAll(other.lootItemId_);
						}
						onChanged();
					}
					if (other.hasExperience()) {
						setExperience(other.getExperience());
					}
					if (other.hasRanged()) {
						setRanged(other.getRanged());
					}
					if (other.hasFleeingHealth()) {
						setFleeingHealth(other.getFleeingHealth());
					}
					if (other.hasInvisibilityImmune()) {
						setInvisibilityImmune(other.getInvisibilityImmune());
					}
					if (other.hasFireImmune()) {
						setFireImmune(other.getFireImmune());
					}
					this.mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final CombatInfo.CombatInfoBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				/**
				 * Sets builder bit 0x4, which buildPartial turns into message bit 0x2.
				 */
				public CombatInfo.CombatInfoBuilder setExperience(int value) {
					experience_ = value;
					bitField0 = (bitField0 | 0x00000004);
					onChanged();
					return this;
				}

				@Override
				public CombatInfo.CombatInfoBuilder addRepeatedField(
						Descriptors.FieldDescriptor field,
						Object value) {
					return super.addRepeatedField(field, value);
				}

				/**
				 * Builder bit 0x40 becomes message bit 0x20 in buildPartial.
				 */
				public CombatInfo.CombatInfoBuilder setFireImmune(boolean value) {
					fireImmune_ = value;
					bitField0 = (bitField0 | 0x00000040);
					onChanged();
					return this;
				}

				/**
				 * Builder bit 0x10 becomes message bit 0x8 in buildPartial.
				 */
				public CombatInfo.CombatInfoBuilder setFleeingHealth(int value) {
					fleeingHealth_ = value;
					bitField0 = (bitField0 | 0x00000010);
					onChanged();
					return this;
				}

				/**
				 * Builder bit 0x20 becomes message bit 0x10 in buildPartial.
				 */
				public CombatInfo.CombatInfoBuilder setInvisibilityImmune(boolean value) {
					invisibilityImmune_ = value;
					bitField0 = (bitField0 | 0x00000020);
					onChanged();
					return this;
				}

				/**
				 * Level is the one field whose bit, 0x1, is the same in builder and message.
				 */
				public CombatInfo.CombatInfoBuilder setLevel(int value) {
					level_ = value;
					bitField0 = (bitField0 | 0x00000001);
					onChanged();
					return this;
				}

				/**
				 * Builder bit 0x8 becomes message bit 0x4 in buildPartial.
				 */
				public CombatInfo.CombatInfoBuilder setRanged(boolean value) {
					ranged_ = value;
					bitField0 = (bitField0 | 0x00000008);
					onChanged();
					return this;
				}

				@Override
				public final CombatInfo.CombatInfoBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor
				getDescriptorForType() {
					return BestiaryDb.combatInfoDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return BestiaryDb.combatInfoFieldAccessors.ensureFieldAccessorsInitialized(CombatInfo.class, CombatInfo.CombatInfoBuilder.class);
				}

				@Override
				public CombatInfo.CombatInfoBuilder setField(
						Descriptors.FieldDescriptor field,
						Object value) {
					return super.setField(field, value);
				}

				/**
				 * Runs buildPartial and then the initialization check, which cannot fail here
				 * because isInitialized always returns true.
				 */
				@Override
				public CombatInfo build() {
					CombatInfo result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public CombatInfo buildPartial() {
					CombatInfo result =
							new CombatInfo(this);
					int from_bitField0_ = bitField0;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) != 0)) {
						result.level_ = level_;
						to_bitField0_ |= 0x00000001;
					}
					// An owned list is frozen and handed to the message without copying; clearing
					// ownership makes the builder copy it again before any later change, so the
					// built message cannot be altered through this builder.
					if (((bitField0 & 0x00000002) != 0)) {
						lootItemId_.makeImmutable();
						bitField0 = (bitField0 & ~0x00000002);
					}
					result.lootItemId_ = lootItemId_;
					if (((from_bitField0_ & 0x00000004) != 0)) {
						result.experience_ = experience_;
						to_bitField0_ |= 0x00000002;
					}
					if (((from_bitField0_ & 0x00000008) != 0)) {
						result.ranged_ = ranged_;
						to_bitField0_ |= 0x00000004;
					}
					if (((from_bitField0_ & 0x00000010) != 0)) {
						result.fleeingHealth_ =
								fleeingHealth_;
						to_bitField0_ |= 0x00000008;
					}
					if (((from_bitField0_ & 0x00000020) != 0)) {
						result.invisibilityImmune_ =
								invisibilityImmune_;
						to_bitField0_ |= 0x00000010;
					}
					if (((from_bitField0_ & 0x00000040) != 0)) {
						result.fireImmune_ = fireImmune_;
						to_bitField0_ |= 0x00000020;
					}
					result.bitField0 = to_bitField0_;
					onBuilt();
					return result;
				}

				@Override
				public CombatInfo.CombatInfoBuilder clone() {
					return super.clone();
				}

				@Override
				public CombatInfo getDefaultInstanceForType() {
					return CombatInfo.getDefaultInstance();
				}

				private CombatInfoBuilder() {
					maybeForceBuilderInitialization();
				}

				private CombatInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

    public boolean hasLevel() {
     return ((bitField0 & 0x1) != 0);
    }

    public int getLevel() {
     return level_;
    }

    /**
     * Clears the bit and resets the value, so a later buildPartial leaves level absent and at 0 in
     * the message.
     */
    public CombatInfoBuilder clearLevel() {
     bitField0 = (bitField0 & ~0x1);
     level_ = 0;
     onChanged();
     return this;
    }

    /**
     * While the builder owns a mutable list it hands out an unmodifiable view, so changes must go
     * through setLootItemId or addLootItemId; otherwise the stored list is already immutable and
     * returned as it is.
     */
    public java.util.List<java.lang.Integer>
      getLootItemIdList() {
     return ((bitField0 & 0x2) != 0) ?
         java.util.Collections.unmodifiableList(lootItemId_) : lootItemId_;
    }

    public int getLootItemId(int index) {
     return lootItemId_.getInt(index);
    }

    /**
     * Copies a shared list first, then replaces the element at index, which must already exist.
     */
    public CombatInfoBuilder setLootItemId(
      int index, int value) {
     ensureLootItemIdIsMutable();
     lootItemId_.setInt(index, value);
     onChanged();
     return this;
    }

    /**
     * Copies a shared list first, then appends, so a list shared with a built message is never
     * changed in place.
     */
    public CombatInfoBuilder addLootItemId(int value) {
     ensureLootItemIdIsMutable();
     lootItemId_.addInt(value);
     onChanged();
     return this;
    }

    public int getLootItemIdCount() {
     return lootItemId_.size();
    }

    /**
     * Swaps in the shared empty list rather than clearing in place, since the current list may
     * belong to a message already built.
     */
    public CombatInfoBuilder clearLootItemId() {
     lootItemId_ = emptyIntList();
     bitField0 = (bitField0 & ~0x2);
     onChanged();
     return this;
    }

    public boolean hasExperience() {
     return ((bitField0 & 0x4) != 0);
    }

    public int getExperience() {
     return experience_;
    }

    public CombatInfoBuilder clearExperience() {
     bitField0 = (bitField0 & ~0x4);
     experience_ = 0;
     onChanged();
     return this;
    }

    public boolean hasRanged() {
     return ((bitField0 & 0x8) != 0);
    }

    public boolean getRanged() {
     return ranged_;
    }

    public CombatInfoBuilder clearRanged() {
     bitField0 = (bitField0 & ~0x8);
     ranged_ = false;
     onChanged();
     return this;
    }

    public boolean hasFleeingHealth() {
     return ((bitField0 & 0x10) != 0);
    }

    public int getFleeingHealth() {
     return fleeingHealth_;
    }

    public CombatInfoBuilder clearFleeingHealth() {
     bitField0 = (bitField0 & ~0x10);
     fleeingHealth_ = 0;
     onChanged();
     return this;
    }

    public boolean hasInvisibilityImmune() {
     return ((bitField0 & 0x20) != 0);
    }

    public boolean getInvisibilityImmune() {
     return invisibilityImmune_;
    }

    public CombatInfoBuilder clearInvisibilityImmune() {
     bitField0 = (bitField0 & ~0x20);
     invisibilityImmune_ = false;
     onChanged();
     return this;
    }

    public boolean hasFireImmune() {
     return ((bitField0 & 0x40) != 0);
    }

    public boolean getFireImmune() {
     return fireImmune_;
    }

    public CombatInfoBuilder clearFireImmune() {
     bitField0 = (bitField0 & ~0x40);
     fireImmune_ = false;
     onChanged();
     return this;
    }
			}
   /**
    * Reads through the boxed List view; index must lie between 0 and getLootItemIdCount() - 1.
    */
   public int getLootItemId(int index) {
   return getLootItemIdList().get(index);
   }
		}

		/**
		 * Nested message of three optional booleans with presence bits 0x1, 0x2 and 0x4. Its
		 * builder uses the same bit positions, so buildPartial copies bits one to one.
		 */
		public static final class BestiaryFlags extends GeneratedMessageV3
				implements
				MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final BestiaryFlags DEFAULT_INSTANCE = new BestiaryFlags();
			@Deprecated
			public static final Parser<BestiaryFlags> PARSER = new AbstractParser<BestiaryFlags>() {
				@Override
				public BestiaryFlags parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new BestiaryFlags(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			private int bitField0;
			private boolean ignoreForBossMusic_;
			private boolean giga_;
			private boolean ignoreScreenshots_;

			public static BestiaryFlags getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return BestiaryDb.bestiaryDescriptor;
			}

			public static BestiaryFlags.BestiaryFlagsBuilder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			/**
			 * Starts from a blank builder and merges the prototype, so only its present flags and
			 * unknown fields are copied.
			 */
			public static BestiaryFlags.BestiaryFlagsBuilder newBuilder(
					BestiaryFlags prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeBestiaryFlags(prototype);
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return BestiaryDb.bestiaryFieldAccessors
						.ensureFieldAccessorsInitialized(BestiaryFlags.class,
								BestiaryFlags.BestiaryFlagsBuilder.class);
			}

			@Override
			protected Object newInstance(
					GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new BestiaryFlags();
			}

			/**
			 * A flag present with value false does not equal the same flag absent, because
			 * presence is compared before value.
			 */
			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof BestiaryFlags)) {
					return super.equals(obj);
				}
				BestiaryFlags other =
						(BestiaryFlags) obj;

				if (hasIgnoreScreenshots() != other.hasIgnoreScreenshots()) {
					return false;
				}
				if ( hasIgnoreScreenshots()) {
					if (getIgnoreScreenshots() != other.getIgnoreScreenshots()) {
						return false;
					}
				}
				if (hasGiga() != other.hasGiga()) {
					return false;
				}
				if ( hasGiga()) {
					if (getGiga() != other.getGiga()) {
						return false;
					}
				}
				if (hasIgnoreForBossMusic() != other.hasIgnoreForBossMusic()) {
					return false;
				}
				if (hasIgnoreForBossMusic()) {
					if (getIgnoreForBossMusic() != other.getIgnoreForBossMusic()) {
						return false;
					}
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<BestiaryFlags> getParserForType() {
				return PARSER;
			}

			@Override
			public int getSerializedSize() {
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if ((bitField0 & 0x00000001) != 0) {
					size +=
							CodedOutputStream
									.computeBoolSize(1, ignoreScreenshots_);
				}
				if ((bitField0 & 0x00000002) != 0) {
					size +=
							CodedOutputStream
									.computeBoolSize(2, giga_);
				}
				if ((bitField0 & 0x00000004) != 0) {
					size +=
							CodedOutputStream
									.computeBoolSize(3, ignoreForBossMusic_);
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasIgnoreScreenshots()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash)
							+ Internal.hashBoolean(
									getIgnoreScreenshots());
				}
				if (hasGiga()) {
					hash = (37 * hash) + 2;
					hash = (53 * hash)
							+ Internal.hashBoolean(
									getGiga());
				}
				if (hasIgnoreForBossMusic()) {
					hash =
							(37 * hash) + 3;
					hash =
							(53 * hash)
									+ Internal.hashBoolean(
											getIgnoreForBossMusic());
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode =
						hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) {
					return true;
				}
				if (isInitialized == 0) {
					return false;
				}
				memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public BestiaryFlags getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

			public boolean getGiga() {
				return giga_;
			}

			public boolean getIgnoreForBossMusic() {
				return ignoreForBossMusic_;
			}

			public boolean getIgnoreScreenshots() {
				return ignoreScreenshots_;
			}

			public boolean hasGiga() {
				return (bitField0 & 0x00000002) != 0;
			}

			public boolean hasIgnoreForBossMusic() {
				return (bitField0 & 0x00000004) != 0;
			}

			public boolean hasIgnoreScreenshots() {
				return (bitField0 & 0x00000001) != 0;
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			public BestiaryFlags.BestiaryFlagsBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected BestiaryFlags.BestiaryFlagsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				BestiaryFlags.BestiaryFlagsBuilder builder = new BestiaryFlags.BestiaryFlagsBuilder(parent);
				return builder;
			}

			@Override
			public void writeTo(CodedOutputStream output)
					throws IOException {
				if ((bitField0 & 0x00000001) != 0) {
					output.writeBool(1, ignoreScreenshots_);
				}
				if ((bitField0 & 0x00000002) != 0) {
					output.writeBool(2, giga_);
				}
				if ((bitField0 & 0x00000004) != 0) {
					output.writeBool(3, ignoreForBossMusic_);
				}
				unknownFields.writeTo(output);
			}

			@Override
			public BestiaryFlags.BestiaryFlagsBuilder toBuilder() {
				return this == DEFAULT_INSTANCE ? new BestiaryFlags.BestiaryFlagsBuilder() : new BestiaryFlags.BestiaryFlagsBuilder().mergeBestiaryFlags(this);
			}

			private BestiaryFlags(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			private BestiaryFlags() {
			}

			/**
			 * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated occurrence overwrites
			 * the earlier value and everything else goes to unknown fields.
			 */
			private BestiaryFlags(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields =
						UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							case 8: {
								bitField0 |= 0x00000001;
								ignoreScreenshots_ = input.readBool();
								break;
							}
							case 16: {
								bitField0 |= 0x00000002;
								giga_ = input.readBool();
								break;
							}
							case 24: {
								bitField0 |= 0x00000004;
								ignoreForBossMusic_ = input.readBool();
								break;
							}
							default: {
								if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e)
							.setUnfinishedMessage(this);
				} finally {
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Builder holding the three flags with the same bit layout as the message.
			 */
			public static final class BestiaryFlagsBuilder extends GeneratedMessageV3.Builder<BestiaryFlags.BestiaryFlagsBuilder> implements MessageOrBuilder {
				private int bitField0;
				private boolean ignoreScreenshots_;
				private boolean giga_;
				private boolean ignoreForBossMusic_;

				/**
				 * The branch is empty because the flags message has no submessage fields.
				 */
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public BestiaryFlags.BestiaryFlagsBuilder mergeFrom(Message other) {
					if (other instanceof BestiaryFlags) {
						return mergeBestiaryFlags((BestiaryFlags) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Only flags present in other overwrite; absent ones leave this builder's values
				 * and bits alone. Merging {giga=true} into {ignore_screenshots=false} yields both
				 * flags present.
				 */
				public BestiaryFlags.BestiaryFlagsBuilder mergeBestiaryFlags(BestiaryFlags other) {
					if (other == BestiaryFlags.getDefaultInstance()) {
						return this;
					}
					if (other.hasIgnoreScreenshots()) {
						setIgnoreScreenshots(other.getIgnoreScreenshots());
					}
					if (other.hasGiga()) {
						setGiga(other.getGiga());
					}
					if (other.hasIgnoreForBossMusic()) {
						setIgnoreForBossMusic(other.getIgnoreForBossMusic());
					}
					this.mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final BestiaryFlags.BestiaryFlagsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override
				public BestiaryFlags.BestiaryFlagsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				public BestiaryFlags.BestiaryFlagsBuilder setGiga(boolean value) {
					giga_ = value;
					bitField0 = (bitField0 | 0x00000002);
					onChanged();
					return this;
				}

				public BestiaryFlags.BestiaryFlagsBuilder setIgnoreForBossMusic(boolean value) {
					ignoreForBossMusic_ = value;
					bitField0 = (bitField0 | 0x00000004);
					onChanged();
					return this;
				}

				public BestiaryFlags.BestiaryFlagsBuilder setIgnoreScreenshots(boolean value) {
					ignoreScreenshots_ = value;
					bitField0 = (bitField0 | 0x00000001);
					onChanged();
					return this;
				}

				@Override
				public final BestiaryFlags.BestiaryFlagsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return BestiaryDb.bestiaryDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return BestiaryDb.bestiaryFieldAccessors.ensureFieldAccessorsInitialized(BestiaryFlags.class, BestiaryFlags.BestiaryFlagsBuilder.class);
				}

				@Override
				public BestiaryFlags.BestiaryFlagsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public BestiaryFlags build() {
					BestiaryFlags result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public BestiaryFlags buildPartial() {
					BestiaryFlags result =
							new BestiaryFlags(this);
					int from_bitField0_ = bitField0;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) != 0)) {
						result.ignoreScreenshots_ =
								ignoreScreenshots_;
						to_bitField0_ |= 0x00000001;
					}
					if (((from_bitField0_ & 0x00000002) != 0)) {
						result.giga_ = giga_;
						to_bitField0_ |= 0x00000002;
					}
					if (((from_bitField0_ & 0x00000004) != 0)) {
						result.ignoreForBossMusic_ =
								ignoreForBossMusic_;
						to_bitField0_ |= 0x00000004;
					}
					result.bitField0 = to_bitField0_;
					onBuilt();
					return result;
				}

				@Override
				public BestiaryFlags.BestiaryFlagsBuilder clone() {
					return super.clone();
				}

				@Override
				public BestiaryFlags getDefaultInstanceForType() {
					return BestiaryFlags.getDefaultInstance();
				}

				/**
				 * Parses a whole flags message and merges it; on failure the partial message is
				 * merged before the unwrapped IOException is rethrown.
				 */
				@Override
				public BestiaryFlags.BestiaryFlagsBuilder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					BestiaryFlags parsedMessage = null;
					try {
						parsedMessage = BestiaryFlags.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (BestiaryFlags) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeBestiaryFlags(parsedMessage);
						}
					}
					return this;
				}

				private BestiaryFlagsBuilder() {
					maybeForceBuilderInitialization();
				}

				private BestiaryFlagsBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

    public boolean hasIgnoreScreenshots() {
     return ((bitField0 & 0x1) != 0);
    }

    public boolean getIgnoreScreenshots() {
     return ignoreScreenshots_;
    }

    /**
     * Clears the bit and resets the value, so the built message reports the flag as absent.
     */
    public BestiaryFlagsBuilder clearIgnoreScreenshots() {
     bitField0 = (bitField0 & ~0x1);
     ignoreScreenshots_ = false;
     onChanged();
     return this;
    }

    public boolean hasGiga() {
     return ((bitField0 & 0x2) != 0);
    }

    public boolean getGiga() {
     return giga_;
    }

    public BestiaryFlagsBuilder clearGiga() {
     bitField0 = (bitField0 & ~0x2);
     giga_ = false;
     onChanged();
     return this;
    }

    public boolean hasIgnoreForBossMusic() {
     return ((bitField0 & 0x4) != 0);
    }

    public boolean getIgnoreForBossMusic() {
     return ignoreForBossMusic_;
    }

    public BestiaryFlagsBuilder clearIgnoreForBossMusic() {
     bitField0 = (bitField0 & ~0x4);
     ignoreForBossMusic_ = false;
     onChanged();
     return this;
    }
			}
		}

		/**
		 * Field-less message: choosing it as the entry's oneof member is the whole information.
		 * Its only content is unknown fields, which equality, hashing and serialization still
		 * honour.
		 */
		public static final class NoShadowOption extends GeneratedMessageV3
				implements
				MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final NoShadowOption DEFAULT_INSTANCE = new NoShadowOption();
			@Deprecated
			public static final Parser<NoShadowOption> PARSER = new AbstractParser<NoShadowOption>() {
				@Override
				public NoShadowOption parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new NoShadowOption(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;

			public static NoShadowOption getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return BestiaryDb.noShadowDescriptor;
			}

			public static NoShadowOption.NoShadowOptionBuilder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static NoShadowOption.NoShadowOptionBuilder newBuilder(
					NoShadowOption prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeNoShadowOption(prototype);
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return BestiaryDb.noShadowFieldAccessors
						.ensureFieldAccessorsInitialized(NoShadowOption.class,
								NoShadowOption.NoShadowOptionBuilder.class);
			}

			@Override
			protected Object newInstance(
					GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new NoShadowOption();
			}

			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof NoShadowOption)) {
					return super.equals(obj);
				}
				NoShadowOption other =
						(NoShadowOption) obj;

				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<NoShadowOption> getParserForType() {
				return PARSER;
			}

			@Override
			public int getSerializedSize() {
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				// With no fields, the size is that of unknown fields alone, 0 for a plain
				// instance; as the oneof member of an entry it still costs 2 bytes, the tag and a
				// zero length.
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public NoShadowOption getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

			@Override
			public int hashCode() {
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				// Only the descriptor and unknown fields feed the hash, so every plain instance
				// hashes the same.
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode =
						hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) {
					return true;
				}
				if (isInitialized == 0) {
					return false;
				}
				memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public NoShadowOption.NoShadowOptionBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected NoShadowOption.NoShadowOptionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				NoShadowOption.NoShadowOptionBuilder builder = new NoShadowOption.NoShadowOptionBuilder(parent);
				return builder;
			}

			@Override
			public NoShadowOption.NoShadowOptionBuilder toBuilder() {
				return this == DEFAULT_INSTANCE ? new NoShadowOption.NoShadowOptionBuilder() : new NoShadowOption.NoShadowOptionBuilder().mergeNoShadowOption(this);
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			public void writeTo(CodedOutputStream output)
					throws IOException {
				unknownFields.writeTo(output);
			}

			private NoShadowOption(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			private NoShadowOption() {
			}

			/**
			 * Every tag is unknown here, so all input is kept in unknown fields until the end of
			 * input or a stop from parseUnknownField.
			 */
			private NoShadowOption(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields =
						UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							default: {
								if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e)
							.setUnfinishedMessage(this);
				} finally {
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			public static final class NoShadowOptionBuilder extends GeneratedMessageV3.Builder<NoShadowOption.NoShadowOptionBuilder> implements MessageOrBuilder {
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public NoShadowOption.NoShadowOptionBuilder mergeFrom(Message other) {
					if (other instanceof NoShadowOption) {
						return mergeNoShadowOption((NoShadowOption) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Only unknown fields can be merged; merging the default instance returns without
				 * calling onChanged.
				 */
				public NoShadowOption.NoShadowOptionBuilder mergeNoShadowOption(NoShadowOption other) {
					if (other == NoShadowOption.getDefaultInstance()) {
						return this;
					}
					this.mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final NoShadowOption.NoShadowOptionBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override
				public NoShadowOption.NoShadowOptionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public final NoShadowOption.NoShadowOptionBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return BestiaryDb.noShadowDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return BestiaryDb.noShadowFieldAccessors.ensureFieldAccessorsInitialized(NoShadowOption.class, NoShadowOption.NoShadowOptionBuilder.class);
				}

				@Override
				public NoShadowOption.NoShadowOptionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public NoShadowOption build() {
					NoShadowOption result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				/**
				 * There is nothing to copy: the superclass constructor takes the builder's unknown
				 * fields.
				 */
				@Override
				public NoShadowOption buildPartial() {
					NoShadowOption result =
							new NoShadowOption(this);
					onBuilt();
					return result;
				}

				@Override
				public NoShadowOption.NoShadowOptionBuilder clone() {
					return super.clone();
				}

				@Override
				public NoShadowOption getDefaultInstanceForType() {
					return NoShadowOption.getDefaultInstance();
				}

				/**
				 * Parses a whole NoShadowOption and merges it; on failure the partial message is
				 * merged before the unwrapped IOException is rethrown.
				 */
				@Override
				public NoShadowOption.NoShadowOptionBuilder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					NoShadowOption parsedMessage = null;
					try {
						parsedMessage = NoShadowOption.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (NoShadowOption) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeNoShadowOption(parsedMessage);
						}
					}
					return this;
				}

				private NoShadowOptionBuilder() {
					maybeForceBuilderInitialization();
				}

				private NoShadowOptionBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
			}
		}

		/**
		 * Mutable counterpart of BestiaryEntry with the same bitField0 layout. Each submessage
		 * field has a plain slot and a lazily created SingleFieldBuilderV3: once the field builder
		 * exists it owns the value and the plain slot is nulled, so every getter, setter and
		 * buildPartial checks the field builder first. The Shadow oneof mirrors the message with
		 * shadowCase_ and shadowValue, plus noShadowBuilder_ for case 13.
		 */
		public static final class BestiaryEntryBuilder extends GeneratedMessageV3.Builder<BestiaryEntryBuilder> implements MessageOrBuilder {
			private SingleFieldBuilderV3<
					LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightBuilder_;
			private boolean music_;
			private boolean excludeFromTextFeature_;
			private SingleFieldBuilderV3<
					NoShadowOption, NoShadowOption.NoShadowOptionBuilder, MessageOrBuilder> noShadowBuilder_;
			private CombatInfo bestiaryInfo_;
			private SingleFieldBuilderV3<
					CombatInfo, CombatInfo.CombatInfoBuilder, MessageOrBuilder> bestiaryInfoBuilder_;
			private ClipInfos.ClipInfo featureName_;
			private SingleFieldBuilderV3<
					ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> featureNameBuilder_;
			private int appearanceVariants_;
			private Object shadowValue;
			private int bitField0;
			private int id_;
			private ClipInfos.ClipInfo name_;
			private SingleFieldBuilderV3<
					ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder_;
			private int walkingSpeedFactor_;
			private BestiaryFlags boss_;
			private SingleFieldBuilderV3<
					BestiaryFlags, BestiaryFlags.BestiaryFlagsBuilder, MessageOrBuilder> bossBuilder_;
			private boolean flier_;
			private int maxHealth_;
			private LightProto.Light light_;
			/**
			 * Same 0, 13 and 14 case numbers as the message; copied into the result by
			 * buildPartial.
			 */
			private int shadowCase_ = 0;
			/**
			 * Holds the enum's number; 0 when unset or cleared.
			 */
			private int energy_ = 0;

			/**
			 * Seeds a field builder with the current value, or the default instance, plus a parent
			 * link so nested edits mark this builder changed. boss_ is then nulled because the
			 * field builder holds the value from now on.
			 */
			private SingleFieldBuilderV3<
					BestiaryFlags, BestiaryFlags.BestiaryFlagsBuilder, MessageOrBuilder>
			getBossFieldBuilder() {
				if (bossBuilder_ == null) {
					bossBuilder_ = new SingleFieldBuilderV3<>(
							getBoss(), getParentForChildren(), isClean());
					boss_ = null;
				}
				return bossBuilder_;
			}

			/**
			 * Same lazy handover as getBossFieldBuilder, for feature_name.
			 */
			private SingleFieldBuilderV3<
					ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
			getFeatureNameFieldBuilder() {
				if (featureNameBuilder_ == null) {
					featureNameBuilder_ = new SingleFieldBuilderV3<>(
							getFeatureName(), getParentForChildren(), isClean());
					featureName_ = null;
				}
				return featureNameBuilder_;
			}

			/**
			 * Same lazy handover as getBossFieldBuilder, for light.
			 */
			private SingleFieldBuilderV3<
					LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>
			getLightFieldBuilder() {
				if (lightBuilder_ == null) {
					lightBuilder_ = new SingleFieldBuilderV3<>(
							getLight(), getParentForChildren(), isClean());
					light_ = null;
				}
				return lightBuilder_;
			}

			/**
			 * Same lazy handover as getBossFieldBuilder, for name.
			 */
			private SingleFieldBuilderV3<
					ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
			getNameFieldBuilder() {
				if (nameBuilder_ == null) {
					nameBuilder_ = new SingleFieldBuilderV3<>(
							getName(), getParentForChildren(), isClean());
					name_ = null;
				}
				return nameBuilder_;
			}

			/**
			 * When the runtime flag alwaysUseFieldBuilders is set, the five field builders for
			 * name, boss, light, bestiary_info and feature_name are created eagerly; the no_shadow
			 * builder is only made on demand.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getNameFieldBuilder();
					getBossFieldBuilder();
					getLightFieldBuilder();
					getBestiaryInfoFieldBuilder();
					getFeatureNameFieldBuilder();
				}
			}

			/**
			 * Same lazy handover as getBossFieldBuilder, for bestiary_info.
			 */
			private SingleFieldBuilderV3<
					CombatInfo, CombatInfo.CombatInfoBuilder, MessageOrBuilder>
			getBestiaryInfoFieldBuilder() {
				if (bestiaryInfoBuilder_ == null) {
					bestiaryInfoBuilder_ = new SingleFieldBuilderV3<>(
							getBestiaryInfo(), getParentForChildren(), isClean());
					bestiaryInfo_ = null;
				}
				return bestiaryInfoBuilder_;
			}

			@Override
			public BestiaryEntry getDefaultInstanceForType() {
				return BestiaryEntry.getDefaultInstance();
			}

			/**
			 * Reads from the field builder when one exists, because the plain slot is null after
			 * the handover.
			 */
			public ClipInfos.ClipInfo getFeatureName() {
				if (featureNameBuilder_ == null) {
					return featureName_ == null
							? ClipInfos.ClipInfo.getDefaultInstance() : featureName_;
				} else {
					return featureNameBuilder_.getMessage();
				}
			}

			public LightProto.Light getLight() {
				if (lightBuilder_ == null) {
					return light_ == null
							? LightProto.Light.getDefaultInstance() : light_;
				} else {
					return lightBuilder_.getMessage();
				}
			}

			public ClipInfos.ClipInfo getName() {
				if (nameBuilder_ == null) {
					return name_ == null
							? ClipInfos.ClipInfo.getDefaultInstance() : name_;
				} else {
					return nameBuilder_.getMessage();
				}
			}

			/**
			 * If a non-default value is already present, it is combined with value through a
			 * CombatInfo builder, so scalars from value overwrite and loot lists concatenate;
			 * otherwise value replaces the slot. The presence bit is set in every branch.
			 */
			public BestiaryEntry.BestiaryEntryBuilder mergeBestiaryInfo(CombatInfo value) {
				if (bestiaryInfoBuilder_ == null) {
					if (((bitField0) & 0x00001000) != 0
							&& bestiaryInfo_ != null
							&& bestiaryInfo_ != CombatInfo.getDefaultInstance()) {
						bestiaryInfo_ =
								CombatInfo.newBuilder(
										bestiaryInfo_)
										.mergeCombatInfo(value)
										.buildPartial();
					} else {
						bestiaryInfo_ = value;
					}
					onChanged();
				} else {
					bestiaryInfoBuilder_.mergeFrom(value);
				}
				bitField0 |= 0x00001000;
				return this;
			}

			/**
			 * Same merge-or-replace rule: merging {giga=true} over a present
			 * {ignore_screenshots=true} keeps both flags, while merging over an unset or default
			 * boss stores value itself.
			 */
			public BestiaryEntry.BestiaryEntryBuilder mergeBoss(BestiaryFlags value) {
				if (bossBuilder_ == null) {
					if (((bitField0) & 0x00000008) != 0
							&& boss_ != null
							&& boss_ != BestiaryFlags.getDefaultInstance()) {
						boss_ = BestiaryFlags.newBuilder(boss_).mergeBestiaryFlags(value).buildPartial();
					} else {
						boss_ = value;
					}
					onChanged();
				} else {
					bossBuilder_.mergeFrom(value);
				}
				bitField0 |= 0x00000008;
				return this;
			}

			/**
			 * Same merge-or-replace rule, combining through the ClipInfo builder's mergeInfo when
			 * a non-default feature_name is present.
			 */
			public BestiaryEntry.BestiaryEntryBuilder mergeFeatureName(ClipInfos.ClipInfo value) {
				if (featureNameBuilder_ == null) {
					if (((bitField0) & 0x00002000) != 0
							&& featureName_ != null
							&& featureName_ != ClipInfos.ClipInfo.getDefaultInstance()) {
						featureName_ = ClipInfos.ClipInfo.newBuilderFrom(featureName_).mergeInfo(value).buildPartial();
					} else {
						featureName_ = value;
					}
					onChanged();
				} else {
					featureNameBuilder_.mergeFrom(value);
				}
				bitField0 |= 0x00002000;
				return this;
			}

			/**
			 * Parses a whole entry and merges it; on failure the partially parsed entry is still
			 * merged in the finally block before the unwrapped IOException is rethrown, so earlier
			 * fields survive.
			 */
			@Override
			public BestiaryEntry.BestiaryEntryBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				BestiaryEntry parsedMessage = null;
				try {
					parsedMessage = BestiaryEntry.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (BestiaryEntry) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * A BestiaryEntry argument takes the typed merge; any other message is merged
			 * reflectively by the superclass.
			 */
			@Override
			public BestiaryEntry.BestiaryEntryBuilder mergeFrom(Message other) {
				if (other instanceof BestiaryEntry) {
					return mergeFrom((BestiaryEntry) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Overlays other onto this builder: present scalars and the enum overwrite, present
			 * submessages merge recursively, and fields absent in other are left alone. Merging an
			 * entry with only max_health = 10 set changes max_health and nothing else.
			 */
			public BestiaryEntry.BestiaryEntryBuilder mergeFrom(BestiaryEntry other) {
				if (other == BestiaryEntry.getDefaultInstance()) {
					return this;
				}
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasName()) {
					mergeName(other.getName());
				}
				if (other.hasWalkingSpeedFactor()) {
					setWalkingSpeedFactor(other.getWalkingSpeedFactor());
				}
				if (other.hasBoss()) {
					mergeBoss(other.getBoss());
				}
				if (other.hasFlier()) {
					setFlier(other.getFlier());
				}
				if (other.hasMaxHealth()) {
					setMaxHealth(other.getMaxHealth());
				}
				if (other.hasLight()) {
					mergeLight(other.getLight());
				}
				if (other.hasMusic()) {
					setMusic(other.getMusic());
				}
				if (other.hasEnergy()) {
					setEnergy(other.getEnergy());
				}
				if (other.hasExcludeFromTextFeature()) {
					setExcludeFromTextFeature(other.getExcludeFromTextFeature());
				}
				if (other.hasBestiaryInfo()) {
					mergeBestiaryInfo(other.getBestiaryInfo());
				}
				if (other.hasFeatureName()) {
					mergeFeatureName(other.getFeatureName());
				}
				if (other.hasAppearanceVariants()) {
					setAppearanceVariants(other.getAppearanceVariants());
				}
				// The oneof is handled after the regular fields: a shadow_y_offset set in other
				// switches this builder to case 14 even if no_shadow was chosen here, and a
				// no_shadow in other merges into or replaces the current member.
				switch (other.getShadowCase()) {
					case NO_SHADOW: {
						mergeNoShadow(other.getNoShadow());
						break;
					}
					case SHADOW_Y_OFFSET: {
						setShadowYOffset(other.getShadowYOffset());
						break;
					}
					default: {
						break;
					}
				}
				// Unknown fields from other are added to this builder's own rather than replacing
				// them.
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * Same merge-or-replace rule, combining through a Light builder when a non-default
			 * light is present.
			 */
			public BestiaryEntry.BestiaryEntryBuilder mergeLight(LightProto.Light value) {
				if (lightBuilder_ == null) {
					if (((bitField0) & 0x00000040) != 0
							&& light_ != null
							&& light_ != LightProto.Light.getDefaultInstance()) {
						light_ = LightProto.Light.newBuilder(light_).mergeLight(value).buildPartial();
					} else {
						light_ = value;
					}
					onChanged();
				} else {
					lightBuilder_.mergeFrom(value);
				}
				bitField0 |= 0x00000040;
				return this;
			}

			/**
			 * Same merge-or-replace rule, combining through the ClipInfo builder's mergeInfo when
			 * a non-default name is present.
			 */
			public BestiaryEntry.BestiaryEntryBuilder mergeName(ClipInfos.ClipInfo value) {
				if (nameBuilder_ == null) {
					if (((bitField0) & 0x00000002) != 0
							&& name_ != null
							&& name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
						name_ = ClipInfos.ClipInfo.newBuilderFrom(name_).mergeInfo(value).buildPartial();
					} else {
						name_ = value;
					}
					onChanged();
				} else {
					nameBuilder_.mergeFrom(value);
				}
				bitField0 |= 0x00000002;
				return this;
			}

			public BestiaryEntry.BestiaryEntryBuilder mergeNoShadow(NoShadowOption value) {
				if (noShadowBuilder_ == null) {
					if (shadowCase_ == 13 && shadowValue != NoShadowOption.getDefaultInstance()) {
						shadowValue = NoShadowOption.newBuilder((NoShadowOption) shadowValue)
								.mergeNoShadowOption(value)
								.buildPartial();
					} else {
						shadowValue = value;
					}
					onChanged();
				} else {
					if (shadowCase_ == 13) {
						noShadowBuilder_.mergeFrom(value);
					}
					noShadowBuilder_.setMessage(value);
				}
				shadowCase_ = 13;
				return this;
			}

			@Override
			public final BestiaryEntry.BestiaryEntryBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public BestiaryEntry.BestiaryEntryBuilder setAppearanceVariants(int value) {
				bitField0 |= 0x00004000;
				appearanceVariants_ = value;
				onChanged();
				return this;
			}

			/**
			 * Stores the enum's number rather than the constant; a null value is rejected before
			 * the presence bit is touched.
			 */
			public BestiaryEntry.BestiaryEntryBuilder setEnergy(
					SceneProto.Scene.Mode value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 0x00000100;
				energy_ = value.getNumber();
				onChanged();
				return this;
			}

			public BestiaryEntry.BestiaryEntryBuilder setExcludeFromTextFeature(boolean value) {
				bitField0 |= 0x00000200;
				excludeFromTextFeature_ = value;
				onChanged();
				return this;
			}

			@Override
			public BestiaryEntry.BestiaryEntryBuilder addRepeatedField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			public BestiaryEntry.BestiaryEntryBuilder setFlier(boolean value) {
				bitField0 |= 0x00000010;
				flier_ = value;
				onChanged();
				return this;
			}

			public BestiaryEntry.BestiaryEntryBuilder setId(int value) {
				bitField0 |= 0x00000001;
				id_ = value;
				onChanged();
				return this;
			}

			public BestiaryEntry.BestiaryEntryBuilder setMaxHealth(int value) {
				bitField0 |= 0x00000020;
				maxHealth_ = value;
				onChanged();
				return this;
			}

			public BestiaryEntry.BestiaryEntryBuilder setMusic(boolean value) {
				bitField0 |= 0x00000080;
				music_ = value;
				onChanged();
				return this;
			}

			/**
			 * Switches the oneof to case 14 and stores the boxed value, dropping any no_shadow
			 * value held in shadowValue. A no_shadow field builder, if one was created, stays but
			 * is ignored by buildPartial while the case is not 13.
			 */
			public BestiaryEntry.BestiaryEntryBuilder setShadowYOffset(int value) {
				shadowCase_ = 14;
				shadowValue = value;
				onChanged();
				return this;
			}

			@Override
			public final BestiaryEntry.BestiaryEntryBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public BestiaryEntry.BestiaryEntryBuilder setWalkingSpeedFactor(int value) {
				bitField0 |= 0x00000004;
				walkingSpeedFactor_ = value;
				onChanged();
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return BestiaryDb.entryDescriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return BestiaryDb.entryFieldAccessors.ensureFieldAccessorsInitialized(BestiaryEntry.class, BestiaryEntryBuilder.class);
			}

			@Override
			public BestiaryEntry.BestiaryEntryBuilder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			/**
			 * Runs buildPartial and then the initialization check, which cannot fail here because
			 * isInitialized always returns true.
			 */
			@Override
			public BestiaryEntry build() {
				BestiaryEntry result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public BestiaryEntry buildPartial() {
				BestiaryEntry result =
						new BestiaryEntry(this);
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.id_ = id_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					if (nameBuilder_ == null) {
						result.name_ = name_;
					} else {
						result.name_ = nameBuilder_.build();
					}
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) != 0)) {
					result.walkingSpeedFactor_ = walkingSpeedFactor_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) != 0)) {
					if (bossBuilder_ == null) {
						result.boss_ = boss_;
					} else {
						result.boss_ = bossBuilder_.build();
					}
					to_bitField0_ |= 0x00000008;
				}
				if (((from_bitField0_ & 0x00000010) != 0)) {
					result.flier_ = flier_;
					to_bitField0_ |= 0x00000010;
				}
				if (((from_bitField0_ & 0x00000020) != 0)) {
					result.maxHealth_ = maxHealth_;
					to_bitField0_ |= 0x00000020;
				}
				if (((from_bitField0_ & 0x00000040) != 0)) {
					if (lightBuilder_ == null) {
						result.light_ = light_;
					} else {
						result.light_ = lightBuilder_.build();
					}
					to_bitField0_ |= 0x00000040;
				}
				if (((from_bitField0_ & 0x00000080) != 0)) {
					result.music_ = music_;
					to_bitField0_ |= 0x00000080;
				}
				if (((from_bitField0_ & 0x00000100) != 0)) {
					to_bitField0_ |= 0x00000100;
				}
				// energy_ is copied whether or not its bit is set; only the presence bit decides
				// whether writeTo emits it.
				result.energy_ = energy_;
				if (((from_bitField0_ & 0x00000200) != 0)) {
					result.excludeFromTextFeature_ = excludeFromTextFeature_;
					to_bitField0_ |= 0x00000200;
				}
				// For case 13 the value comes from noShadowBuilder_ when one exists, because
				// getNoShadowFieldBuilder nulls shadowValue on handover.
				if (shadowCase_ == 13) {
					if (noShadowBuilder_ == null) {
						result.shadowValue = shadowValue;
					} else {
						result.shadowValue = noShadowBuilder_.build();
					}
				}
				if (shadowCase_ == 14) {
					result.shadowValue = shadowValue;
				}
				if (((from_bitField0_ & 0x00001000) != 0)) {
					if (bestiaryInfoBuilder_ == null) {
						result.bestiaryInfo_ = bestiaryInfo_;
					} else {
						result.bestiaryInfo_ = bestiaryInfoBuilder_.build();
					}
					to_bitField0_ |= 0x00001000;
				}
				if (((from_bitField0_ & 0x00002000) != 0)) {
					if (featureNameBuilder_ == null) {
						result.featureName_ = featureName_;
					} else {
						result.featureName_ = featureNameBuilder_.build();
					}
					to_bitField0_ |= 0x00002000;
				}
				if (((from_bitField0_ & 0x00004000) != 0)) {
					result.appearanceVariants_ = appearanceVariants_;
					to_bitField0_ |= 0x00004000;
				}
				result.bitField0 = to_bitField0_;
				result.shadowCase_ = shadowCase_;
				onBuilt();
				return result;
			}

			@Override
			public BestiaryEntry.BestiaryEntryBuilder clone() {
				return super.clone();
			}

			public CombatInfo getBestiaryInfo() {
				if (bestiaryInfoBuilder_ == null) {
					return bestiaryInfo_ == null
							? CombatInfo.getDefaultInstance() : bestiaryInfo_;
				} else {
					return bestiaryInfoBuilder_.getMessage();
				}
			}

			public BestiaryFlags getBoss() {
				if (bossBuilder_ == null) {
					return boss_ == null
							? BestiaryFlags.getDefaultInstance() : boss_;
				} else {
					return bossBuilder_.getMessage();
				}
			}

			private BestiaryEntryBuilder() {
				maybeForceBuilderInitialization();
			}

			private BestiaryEntryBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

   public boolean hasId() {
    return ((bitField0 & 0x1) != 0);
   }

   public int getId() {
    return id_;
   }

   public BestiaryEntryBuilder clearId() {
    bitField0 = (bitField0 & ~0x1);
    id_ = 0;
    onChanged();
    return this;
   }

   public boolean hasName() {
    return ((bitField0 & 0x2) != 0);
   }

   /**
    * Without a field builder a null value is rejected; with one, the value goes to the field
    * builder, which owns it from then on.
    */
   public BestiaryEntryBuilder setName(app.game2.ClipInfos.ClipInfo value) {
    if (nameBuilder_ == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     name_ = value;
    } else {
     nameBuilder_.setMessage(value);
    }
    bitField0 |= 0x2;
    onChanged();
    return this;
   }

   /**
    * Also disposes of and drops the field builder, so the next access starts again from the null
    * plain slot and reads the default instance.
    */
   public BestiaryEntryBuilder clearName() {
    bitField0 = (bitField0 & ~0x2);
    name_ = null;
    if (nameBuilder_ != null) {
     nameBuilder_.dispose();
     nameBuilder_ = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks name present before handing out the nested builder, since edits made through it are
    * only read at buildPartial; even an untouched nested builder leaves name present with default
    * contents.
    */
   public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
    bitField0 |= 0x2;
    onChanged();
    return getNameFieldBuilder().getBuilder();
   }

   public boolean hasWalkingSpeedFactor() {
    return ((bitField0 & 0x4) != 0);
   }

   public int getWalkingSpeedFactor() {
    return walkingSpeedFactor_;
   }

   public BestiaryEntryBuilder clearWalkingSpeedFactor() {
    bitField0 = (bitField0 & ~0x4);
    walkingSpeedFactor_ = 0;
    onChanged();
    return this;
   }

   public boolean hasBoss() {
    return ((bitField0 & 0x8) != 0);
   }

   public BestiaryEntryBuilder setBoss(app.messages.BestiaryDb.BestiaryEntry.BestiaryFlags value) {
    if (bossBuilder_ == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     boss_ = value;
    } else {
     bossBuilder_.setMessage(value);
    }
    bitField0 |= 0x8;
    onChanged();
    return this;
   }

   /**
    * Clears the bit, nulls the slot and drops the field builder, so later reads see the default
    * instance again.
    */
   public BestiaryEntryBuilder clearBoss() {
    bitField0 = (bitField0 & ~0x8);
    boss_ = null;
    if (bossBuilder_ != null) {
     bossBuilder_.dispose();
     bossBuilder_ = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks boss present and hands out the nested flags builder, which from now on holds the value.
    */
   public app.messages.BestiaryDb.BestiaryEntry.BestiaryFlags.BestiaryFlagsBuilder getBossBuilder() {
    bitField0 |= 0x8;
    onChanged();
    return getBossFieldBuilder().getBuilder();
   }

   public boolean hasFlier() {
    return ((bitField0 & 0x10) != 0);
   }

   public boolean getFlier() {
    return flier_;
   }

   public BestiaryEntryBuilder clearFlier() {
    bitField0 = (bitField0 & ~0x10);
    flier_ = false;
    onChanged();
    return this;
   }

   public boolean hasMaxHealth() {
    return ((bitField0 & 0x20) != 0);
   }

   public int getMaxHealth() {
    return maxHealth_;
   }

   public BestiaryEntryBuilder clearMaxHealth() {
    bitField0 = (bitField0 & ~0x20);
    maxHealth_ = 0;
    onChanged();
    return this;
   }

   public boolean hasLight() {
    return ((bitField0 & 0x40) != 0);
   }

   /**
    * Rejects null only in the plain-slot branch; with a field builder in place the value is handed
    * to it.
    */
   public BestiaryEntryBuilder setLight(app.settings.LightProto.Light value) {
    if (lightBuilder_ == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     light_ = value;
    } else {
     lightBuilder_.setMessage(value);
    }
    bitField0 |= 0x40;
    onChanged();
    return this;
   }

   public BestiaryEntryBuilder clearLight() {
    bitField0 = (bitField0 & ~0x40);
    light_ = null;
    if (lightBuilder_ != null) {
     lightBuilder_.dispose();
     lightBuilder_ = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks light present and hands out the nested builder, which from now on holds the value.
    */
   public app.settings.LightProto.Light.Builder getLightBuilder() {
    bitField0 |= 0x40;
    onChanged();
    return getLightFieldBuilder().getBuilder();
   }

   public boolean hasMusic() {
    return ((bitField0 & 0x80) != 0);
   }

   public boolean getMusic() {
    return music_;
   }

   public BestiaryEntryBuilder clearMusic() {
    bitField0 = (bitField0 & ~0x80);
    music_ = false;
    onChanged();
    return this;
   }

   public boolean hasEnergy() {
    return ((bitField0 & 0x100) != 0);
   }

   /**
    * Uses forNumber where the message uses valueOf; both fall back to NONE for a number with no
    * constant.
    */
   public app.settings.SceneProto.Scene.Mode getEnergy() {
    app.settings.SceneProto.Scene.Mode result = app.settings.SceneProto.Scene.Mode.forNumber(energy_);
    return result == null ? app.settings.SceneProto.Scene.Mode.NONE : result;
   }

   public BestiaryEntryBuilder clearEnergy() {
    bitField0 = (bitField0 & ~0x100);
    energy_ = 0;
    onChanged();
    return this;
   }

   public boolean hasExcludeFromTextFeature() {
    return ((bitField0 & 0x200) != 0);
   }

   public boolean getExcludeFromTextFeature() {
    return excludeFromTextFeature_;
   }

   public BestiaryEntryBuilder clearExcludeFromTextFeature() {
    bitField0 = (bitField0 & ~0x200);
    excludeFromTextFeature_ = false;
    onChanged();
    return this;
   }

   public boolean hasNoShadow() {
    return shadowCase_ == 13;
   }

   /**
    * With the field builder in place the value lives there, otherwise in the plain shadowValue;
    * any case other than 13 reads as the default instance either way.
    */
   public app.messages.BestiaryDb.BestiaryEntry.NoShadowOption getNoShadow() {
    if (noShadowBuilder_ == null) {
     if (shadowCase_ == 13) {
      return (app.messages.BestiaryDb.BestiaryEntry.NoShadowOption) shadowValue;
     }
     return app.messages.BestiaryDb.BestiaryEntry.NoShadowOption.getDefaultInstance();
    } else {
     if (shadowCase_ == 13) {
      return noShadowBuilder_.getMessage();
     }
     return app.messages.BestiaryDb.BestiaryEntry.NoShadowOption.getDefaultInstance();
    }
   }

   /**
    * Stores value in whichever holder is active and then selects case 13, displacing any
    * shadow_y_offset.
    */
   public BestiaryEntryBuilder setNoShadow(app.messages.BestiaryDb.BestiaryEntry.NoShadowOption value) {
    if (noShadowBuilder_ == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     shadowValue = value;
     onChanged();
    } else {
     noShadowBuilder_.setMessage(value);
    }
    shadowCase_ = 13;
    return this;
   }

   /**
    * Leaves the oneof alone unless case 13 is active, so it never clears a shadow_y_offset; an
    * existing field builder is emptied in every case.
    */
   public BestiaryEntryBuilder clearNoShadow() {
    if (noShadowBuilder_ == null) {
     if (shadowCase_ == 13) {
      shadowCase_ = 0;
      shadowValue = null;
      onChanged();
     }
    } else {
     if (shadowCase_ == 13) {
      shadowCase_ = 0;
      shadowValue = null;
     }
     noShadowBuilder_.clear();
    }
    return this;
   }

   /**
    * Seeds the field builder with the current no_shadow value, or the default instance when
    * another case was active, nulls shadowValue so the field builder alone holds it, and forces
    * case 13. Calling it therefore selects no_shadow as a side effect.
    */
   private com.google.protobuf.SingleFieldBuilderV3<app.messages.BestiaryDb.BestiaryEntry.NoShadowOption, app.messages.BestiaryDb.BestiaryEntry.NoShadowOption.NoShadowOptionBuilder, com.google.protobuf.MessageOrBuilder> getNoShadowFieldBuilder() {
    if (noShadowBuilder_ == null) {
     if (!(shadowCase_ == 13)) {
      shadowValue = app.messages.BestiaryDb.BestiaryEntry.NoShadowOption.getDefaultInstance();
     }
     noShadowBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
         (app.messages.BestiaryDb.BestiaryEntry.NoShadowOption) shadowValue,
         getParentForChildren(),
         isClean());
     shadowValue = null;
    }
    shadowCase_ = 13;
    onChanged();
    return noShadowBuilder_;
   }

   /**
    * Returns the nested builder and, through getNoShadowFieldBuilder, switches the oneof to case
    * 13 even when shadow_y_offset was set.
    */
   public app.messages.BestiaryDb.BestiaryEntry.NoShadowOption.NoShadowOptionBuilder getNoShadowBuilder() {
    return getNoShadowFieldBuilder().getBuilder();
   }

   public boolean hasShadowYOffset() {
    return shadowCase_ == 14;
   }

   public int getShadowYOffset() {
    if (shadowCase_ == 14) {
     return (java.lang.Integer) shadowValue;
    }
    return 0;
   }

   /**
    * Acts only while case 14 is active, leaving a chosen no_shadow untouched.
    */
   public BestiaryEntryBuilder clearShadowYOffset() {
    if (shadowCase_ == 14) {
     shadowCase_ = 0;
     shadowValue = null;
     onChanged();
    }
    return this;
   }

   public boolean hasBestiaryInfo() {
    return ((bitField0 & 0x1000) != 0);
   }

   /**
    * Rejects null only in the plain-slot branch; with a field builder in place the value is handed
    * to it.
    */
   public BestiaryEntryBuilder setBestiaryInfo(app.messages.BestiaryDb.BestiaryEntry.CombatInfo value) {
    if (bestiaryInfoBuilder_ == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     bestiaryInfo_ = value;
    } else {
     bestiaryInfoBuilder_.setMessage(value);
    }
    bitField0 |= 0x1000;
    onChanged();
    return this;
   }

   public BestiaryEntryBuilder clearBestiaryInfo() {
    bitField0 = (bitField0 & ~0x1000);
    bestiaryInfo_ = null;
    if (bestiaryInfoBuilder_ != null) {
     bestiaryInfoBuilder_.dispose();
     bestiaryInfoBuilder_ = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks bestiary_info present and hands out the nested CombatInfo builder, which from now on
    * holds the value.
    */
   public app.messages.BestiaryDb.BestiaryEntry.CombatInfo.CombatInfoBuilder getBestiaryInfoBuilder() {
    bitField0 |= 0x1000;
    onChanged();
    return getBestiaryInfoFieldBuilder().getBuilder();
   }

   public boolean hasFeatureName() {
    return ((bitField0 & 0x2000) != 0);
   }

   public BestiaryEntryBuilder setFeatureName(app.game2.ClipInfos.ClipInfo value) {
    if (featureNameBuilder_ == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     featureName_ = value;
    } else {
     featureNameBuilder_.setMessage(value);
    }
    bitField0 |= 0x2000;
    onChanged();
    return this;
   }

   public BestiaryEntryBuilder clearFeatureName() {
    bitField0 = (bitField0 & ~0x2000);
    featureName_ = null;
    if (featureNameBuilder_ != null) {
     featureNameBuilder_.dispose();
     featureNameBuilder_ = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks feature_name present and hands out the nested builder, which from now on holds the
    * value.
    */
   public app.game2.ClipInfos.ClipInfo.Builder getFeatureNameBuilder() {
    bitField0 |= 0x2000;
    onChanged();
    return getFeatureNameFieldBuilder().getBuilder();
   }

   public boolean hasAppearanceVariants() {
    return ((bitField0 & 0x4000) != 0);
   }

   public int getAppearanceVariants() {
    return appearanceVariants_;
   }

   public BestiaryEntryBuilder clearAppearanceVariants() {
    bitField0 = (bitField0 & ~0x4000);
    appearanceVariants_ = 0;
    onChanged();
    return this;
   }

   public app.messages.BestiaryDb.BestiaryEntry.ShadowCase
     getShadowCase() {
    return app.messages.BestiaryDb.BestiaryEntry.ShadowCase.forNumber(
      shadowCase_);
   }

   /**
    * Resets the oneof whatever its case; a no_shadow field builder stays in place but is ignored
    * by buildPartial while the case is 0.
    */
   public BestiaryEntryBuilder clearShadow() {
    shadowCase_ = 0;
    shadowValue = null;
    onChanged();
    return this;
   }
		}

		/**
		 * Case numbers equal the oneof members' field numbers, with 0 meaning neither member is
		 * set.
		 */
		public enum ShadowCase implements Internal.EnumLite {
			NO_SHADOW(13),
			SHADOW_Y_OFFSET(14),
			SHADOW_NOT_SET(0);

			private final int value;

			ShadowCase(int value) {
				this.value = value;
			}

			/**
			 * Returns null for any number other than 0, 13 or 14; within this file it is only
			 * called with shadowCase_, which holds those values.
			 */
			public static ShadowCase forNumber(int value) {
				switch (value) {
					case 0:
						return SHADOW_NOT_SET;
					case 13:
						return NO_SHADOW;
					case 14:
						return SHADOW_Y_OFFSET;
					default:
						return null;
				}
			}

			@Override
			public int getNumber() {
				return value;
			}
		}
  /**
   * Oneof presence for field 14: true only while case 14 is active, even when the stored offset is
   * 0.
   */
  public boolean hasShadowYOffset() {
  return shadowCase_ == 14;
  }
	}
}
