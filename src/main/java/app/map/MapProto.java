/*
 * Defines protobuf message classes for map areas and what they contain. An Area carries an
 * optional int32 position, repeated Hint, PositionDescription and TileIds entries, and at most one
 * of two square-data layouts: CompressedQuadrants, holding Quadrant byte strings with SqmsBlob
 * entries, or PlainSqms, holding Location-to-tileStackId entries. When the outer class loads, it
 * builds a file descriptor from an embedded string plus four dependency descriptors, then takes
 * per-message descriptors and reflection accessor tables from it by index. Each message is filled
 * by a private stream constructor that its static parser calls, or by its builder's buildPartial,
 * and is written by writeTo using a size cached in getSerializedSize. Builders gather fields in
 * copy-on-write lists or in field builders created on demand; unrecognized tags are kept in
 * unknownFields and written back out.
 */
package app.map;

import app.game2.ClipInfos;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapProto {
	/**
	 * Built once when the class loads: internalBuildGeneratedFileFrom receives the embedded
	 * descriptor text and the four dependency file descriptors. Every per-message descriptor below
	 * is read from this object, and Java runs static initializers in textual order, so this field
	 * must stay declared before positionCustomDescriptionDescriptor. Otherwise that initializer
	 * would call getDescriptor while this is still null.
	 */
	private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
			.internalBuildGeneratedFileFrom(
					new String[] {
      "\n\027app/map/map_proto.proto\022\007app.map\032\024app/" +
      "map/spawns.proto\032\032app/game2/clip_infos.p" +
      "roto\032\037app/model/parameter_proto.proto\032\036a" +
      "pp/model/tile_ids_proto.proto\"s\n\031Positio" +
      "nCustomDescription\022%\n\010position\030\001 \001(\0132\023.a" +
      "pp.model.Location\022/\n\022custom_description\030" +
      "\002 \001(\0132\023.app.game2.ClipInfo\"\222\002\n\023PositionD" +
      "escription\022%\n\010position\030\001 \001(\0132\023.app.model" +
      ".Location\022(\n\013description\030\002 \001(\0132\023.app.gam" +
      "e2.ClipInfo\022Q\n\026map_change_description\030\003 " +
      "\003(\01321.app.map.PositionDescription.MapCha" +
      "ngeDescription\032W\n\024MapChangeDescription\022\025" +
      "\n\rmap_change_id\030\001 \001(\005\022(\n\013description\030\002 \001" +
      "(\0132\023.app.game2.ClipInfo\"{\n\004Hint\022%\n\010posit" +
      "ion\030\001 \001(\0132\023.app.model.Location\022\037\n\004hint\030\002" +
      " \001(\0132\021.app.map.SpawnDef\022+\n\017map_change_hi" +
      "nt\030\003 \003(\0132\022.app.map.MapChange\"\213\005\n\004Area\022\020\n" +
      "\010position\030\001 \001(\005\022\033\n\004hint\030\002 \003(\0132\r.app.map." +
      "Hint\0221\n\013description\030\003 \003(\0132\034.app.map.Posi" +
      "tionDescription\022Q\n$compressed_serialized" +
      "_sqms_quadrants\030\006 \001(\0132!.app.map.Area.Com" +
      "pressedQuadrantsH\000\022-\n\nplain_sqms\030\007 \001(\0132\027" +
      ".app.map.Area.PlainSqmsH\000\022&\n\ntile_stack\030" +
      "\010 \003(\0132\022.app.model.TileIds\032\222\001\n\tPlainSqms\022" +
      "6\n\007entries\030\001 \003(\0132%.app.map.Area.PlainSqm" +
      "s.PlainSqmEntry\032M\n\rPlainSqmEntry\022%\n\010posi" +
      "tion\030\001 \001(\0132\023.app.model.Location\022\025\n\rtile_" +
      "stack_id\030\002 \001(\005\032=\n\010SqmsBlob\022\r\n\005index\030\001 \001(" +
      "\005\022\"\n\032compressed_serialized_sqms\030\002 \001(\014\032Z\n" +
      "\010Quadrant\022\"\n\032compressed_serialized_sqms\030" +
      "\001 \001(\014\022*\n\nmap_change\030\002 \003(\0132\026.app.map.Area" +
      ".SqmsBlob\032?\n\023CompressedQuadrants\022(\n\010quad" +
      "rant\030\001 \003(\0132\026.app.map.Area.QuadrantB\006\n\004sq" +
      "msB\023\n\007app.mapB\010MapProto"
    },
					new Descriptors.FileDescriptor[] { Spawns.getDescriptor(), ClipInfos.getDescriptor(),
							ParameterProto.getDescriptor(), TileIdsProto.getDescriptor() });

	/**
	 * Message type 0 of the file. Each get(n) here and in the static block selects by declaration
	 * order inside the descriptor, so reordering message types there without updating these
	 * indexes would pair classes with the wrong descriptor.
	 */
	private static final Descriptors.Descriptor positionCustomDescriptionDescriptor = getDescriptor()
			.getMessageTypes().get(0);

	/**
	 * Created in the static block and only bound to concrete classes later, when a message or
	 * builder first calls ensureFieldAccessorsInitialized on it.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable positionCustomDescriptionAccessorTable;

	private static final Descriptors.Descriptor positionDescriptionDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable positionDescriptionAccessorTable;

	/**
	 * Backs MapChangeDescription, whose getDescriptor and builder getDescriptorForType both return
	 * it. The static block reads it as nested type 0 of the PositionDescription descriptor.
	 */
	private static final Descriptors.Descriptor mapChangeIdDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable mapChangeIdAccessorTable;

	/**
	 * Message type 2 of the file, returned by Hint.getDescriptor and
	 * HintBuilder.getDescriptorForType.
	 */
	private static final Descriptors.Descriptor hintDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable hintAccessorTable;

	/**
	 * Message type 3 of the file. Its four nested types are read by index 0 to 3 in the static
	 * block, giving PlainSqms, SqmsBlob, Quadrant and CompressedQuadrants in that order.
	 */
	private static final Descriptors.Descriptor areaDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable areaAccessorTable;

	private static final Descriptors.Descriptor plainSqmsDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable plainSqmsAccessorTable;

	/**
	 * Nested type 0 of PlainSqms rather than of Area, so it is read from plainSqmsDescriptor after
	 * that one has been assigned.
	 */
	private static final Descriptors.Descriptor plainSqmEntryDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable plainSqmEntryAccessorTable;

	private static final Descriptors.Descriptor sqmsBlobDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable sqmsBlobAccessorTable;

	private static final Descriptors.Descriptor quadrantDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable quadrantAccessorTable;

	private static final Descriptors.Descriptor compressedQuadrantsDescriptor;

	private static final GeneratedMessageV3.FieldAccessorTable compressedQuadrantsAccessorTable;

	static {
		// Each table lists camel-case field names in field order. For Area, the oneof members
		// appear as ordinary names and the oneof itself is appended last as Sqms. Reflective get
		// and set calls through a table look up accessors by these names, so renaming a message or
		// builder accessor needs a matching change here.
		positionCustomDescriptionAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				positionCustomDescriptionDescriptor, new String[]{"Position", "CustomDescription"});
		// Assigned inside the block rather than at declaration, because the table on the next line
		// needs it and the nested-type lookups further down depend on it.
		positionDescriptionDescriptor = getDescriptor().getMessageTypes().get(1);
		positionDescriptionAccessorTable = new GeneratedMessageV3.FieldAccessorTable(positionDescriptionDescriptor,
				new String[]{"Position", "Description", "MapChangeDescription"});
		// Read from the parent message's nested types, so positionDescriptionDescriptor must
		// already be set when this runs.
		mapChangeIdDescriptor = positionDescriptionDescriptor.getNestedTypes().get(0);
		mapChangeIdAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mapChangeIdDescriptor,
				new String[]{"MapChangeId", "Description"});
		hintDescriptor = getDescriptor().getMessageTypes().get(2);
		hintAccessorTable = new GeneratedMessageV3.FieldAccessorTable(hintDescriptor,
				new String[]{"Position", "Hint", "MapChangeHint"});
		// Area's table has seven names for six fields: the trailing Sqms is the oneof name that
		// groups CompressedSerializedSqmsQuadrants and PlainSqms.
		areaDescriptor = getDescriptor().getMessageTypes().get(3);
		areaAccessorTable = new GeneratedMessageV3.FieldAccessorTable(areaDescriptor,
				new String[]{"Position", "Hint", "Description", "CompressedSerializedSqmsQuadrants", "PlainSqms", "TileStack", "Sqms"});
		// The nested lookups from here on run in dependency order: a parent descriptor is assigned
		// before any child is read from it.
		plainSqmsDescriptor = areaDescriptor.getNestedTypes().get(0);
		plainSqmsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(plainSqmsDescriptor,
				new String[]{"Entries"});
		plainSqmEntryDescriptor = plainSqmsDescriptor.getNestedTypes().get(0);
		plainSqmEntryAccessorTable = new GeneratedMessageV3.FieldAccessorTable(plainSqmEntryDescriptor,
				new String[]{"Position", "TileStackId"});
		sqmsBlobDescriptor = areaDescriptor.getNestedTypes().get(1);
		sqmsBlobAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sqmsBlobDescriptor,
				new String[]{"Index", "Data"});
		quadrantDescriptor = areaDescriptor.getNestedTypes().get(2);
		quadrantAccessorTable = new GeneratedMessageV3.FieldAccessorTable(quadrantDescriptor,
				new String[]{"CompressedSqms", "Entries"});
		compressedQuadrantsDescriptor = areaDescriptor.getNestedTypes().get(3);
		compressedQuadrantsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(compressedQuadrantsDescriptor,
				new String[]{"Quadrant"});
		// The four values returned here are discarded. The same descriptors were already passed as
		// dependencies when descriptor was built above.
		Spawns.getDescriptor();
		ClipInfos.getDescriptor();
		ParameterProto.getDescriptor();
		TileIdsProto.getDescriptor();
	}

	/**
	 * Returns the shared file descriptor. Nested classes reach their own message descriptors
	 * through the static fields above rather than searching this by name.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Immutable area message: scalar position (field 1), hints (field 2), position descriptions
	 * (field 3), tile stacks (field 8) and the sqms oneof. That oneof stores either
	 * CompressedQuadrants (field 6) or PlainSqms (field 7) in the single sqms slot. Instances come
	 * from the parser or from AreaBuilder.buildPartial, which writes the private fields directly
	 * before returning the instance.
	 */
	public static final class Area extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Shared empty instance made by the no-argument constructor, so its lists are empty and
		 * sqmsCase is 0. toBuilder and the merge methods compare against it by identity to skip
		 * work.
		 */
		private static final Area defaultInstance = new Area();
		/**
		 * Static parser used by parseFrom, by enclosing parsers through readMessage and by
		 * AreaBuilder's stream merge. parsePartialFrom simply runs the stream constructor below.
		 */
		@Deprecated
		public static final Parser<Area> parser = new AbstractParser<Area>() {
			@Override
			public Area parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Area(input, extensionRegistry);
			}
		};
		// 6 = compressed quadrants, 7 = plain sqms, 0 = none set
		private int sqmsCase = 0;
		private byte memoizedIsInitialized = -1;
		private List<Hint> hint;
		private List<PositionDescription> description;
		private List<TileIdsProto.TileIds> tileStack;
		/**
		 * Holds the active oneof value: a CompressedQuadrants when sqmsCase is 6, a PlainSqms when
		 * it is 7. Every read casts according to sqmsCase, so the two must always be assigned
		 * together.
		 */
		private Object sqms;
		/**
		 * Bit 1 records that position was present in the input or set on the builder. A position
		 * of 0 is therefore still written, hashed and compared when the bit is set.
		 */
		private int bitField0;
		private int position;

		/**
		 * Yields a fresh empty AreaBuilder, because toBuilder on the default instance skips the
		 * merge step.
		 */
		public static AreaBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}

		/**
		 * Decodes a complete byte array through the parser. Malformed data surfaces as
		 * InvalidProtocolBufferException rather than as a partially filled Area.
		 */
		public static Area parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return parser.parseFrom(data);
		}

		public static Area getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return MapProto.areaDescriptor;
		}

		/**
		 * Returns the stored list itself, not a copy. It is the shared empty list, a list frozen
		 * by the parser, or one handed over by the builder, so callers should treat it as
		 * read-only.
		 */
		public List<Hint> getHintList() {
			return hint;
		}

		/**
		 * Returns 0 when position was never present. Use hasPosition to tell that case apart from
		 * a stored 0.
		 */
		public int getPosition() {
			return position;
		}

		/**
		 * Never returns null. When the oneof holds the compressed layout or nothing at all, the
		 * empty PlainSqms default is returned, so hasPlainSqms or getSqmsCase is needed to tell an
		 * empty value from an absent one.
		 */
		public PlainSqms getPlainSqms() {
			if (sqmsCase == 7) {
				return (PlainSqms) sqms;
			}
			return PlainSqms.getDefaultInstance();
		}

		/**
		 * Maps the stored number to the enum. sqmsCase only ever takes 0, 6 or 7 in this class, so
		 * forNumber never yields null for an Area.
		 */
		public SqmsCase getSqmsCase() {
			return SqmsCase.forNumber(sqmsCase);
		}

		/**
		 * List.get semantics apply: an index outside 0 to getTileStackCount() minus 1 throws
		 * IndexOutOfBoundsException.
		 */
		public TileIdsProto.TileIds getTileStack(int index) {
			return tileStack.get(index);
		}

		public int getTileStackCount() {
			return tileStack.size();
		}

		public List<TileIdsProto.TileIds> getTileStackList() {
			return tileStack;
		}

		public boolean hasPosition() {
			// Tests bit 1 of bitField0, which only the parser's field-1 case and
			// AreaBuilder.buildPartial set.
			return (bitField0 & 1) != 0;
		}

		public boolean hasPlainSqms() {
			// Only checks the oneof case. A PlainSqms set explicitly to its empty default still
			// counts as present here.
			return sqmsCase == 7;
		}

		@Override
		public AreaBuilder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Used when this Area is edited as a child field of another builder. The parent passed in
		 * receives change notifications from the new builder.
		 */
		@Override
		protected AreaBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new AreaBuilder(parent);
		}

		@Override
		public AreaBuilder toBuilder() {
			// The default instance gets a bare builder. Any other Area is copied in through
			// mergeFrom, which shares its immutable lists rather than copying them.
			return this == defaultInstance ? new AreaBuilder() : new AreaBuilder().mergeFrom(this);
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the shared Area table to the message and builder classes on first use. Later
			// calls return the same initialized table.
			return MapProto.areaAccessorTable.ensureFieldAccessorsInitialized(Area.class, AreaBuilder.class);
		}

		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			// Lets the runtime create a blank Area reflectively without going through a builder.
			return new Area();
		}

		@Override
		public boolean equals(Object obj) {
			// Checks fields one by one. Presence must match before values are compared, so an Area
			// whose position is explicitly 0 differs from one with no position. Lists are compared
			// element-wise in order, then the oneof case and only its active member, then the
			// unknown fields. Objects of other types fall back to the superclass comparison.
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Area)) {
				return super.equals(obj);
			}
			Area other = (Area) obj;
			if (hasPosition() != other.hasPosition()) {
				return false;
			}
			// Compares values only after presence matched, because an absent position reads as 0
			// and would otherwise equal a stored 0.
			if (hasPosition() && getPosition() != other.getPosition()) {
				return false;
			}
			if (!getHintList().equals(other.getHintList())) {
				return false;
			}
			if (!getDescriptionList().equals(other.getDescriptionList())) {
				return false;
			}
			if (!getTileStackList().equals(other.getTileStackList())) {
				return false;
			}
			// Compared before the switch, so two Areas holding different oneof members are unequal
			// without either member being compared.
			if (!getSqmsCase().equals(other.getSqmsCase())) {
				return false;
			}
			switch (sqmsCase) {
			case 6:
				if (!getCompressedSerializedSqmsQuadrants().equals(other.getCompressedSerializedSqmsQuadrants())) {
					return false;
				}
				break;
			case 7:
				if (!getPlainSqms().equals(other.getPlainSqms())) {
					return false;
				}
				break;
			default:
				break;
			}
			// Unknown fields take part too: two Areas that differ only in unrecognized tags kept
			// from their input are not equal.
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		@Override
		public Parser<Area> getParserForType() {
			return parser;
		}

		@Override
		public int getSerializedSize() {
			// Adds up the encoded length of every present field and caches the total in
			// memoizedSize, where -1 means not yet computed. The cache is sound only because
			// fields are not changed after the instance is handed out. Example: position 300 alone
			// costs a 1-byte tag plus a 2-byte varint, so the result is 3 when nothing else is
			// present.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 1) != 0) {
				size += CodedOutputStream.computeInt32Size(1, position);
			}
			// Each repeated element is counted separately, with its own tag, length prefix and
			// body, matching the loop in writeTo.
			for (int i = 0; i < hint.size(); i++) {
				size += CodedOutputStream.computeMessageSize(2, hint.get(i));
			}
			for (int i = 0; i < description.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3, description.get(i));
			}
			// Only the active oneof member contributes, and the cast matches its case number, just
			// as in writeTo.
			if (sqmsCase == 6) {
				size += CodedOutputStream.computeMessageSize(6, (CompressedQuadrants) sqms);
			}
			if (sqmsCase == 7) {
				size += CodedOutputStream.computeMessageSize(7, (PlainSqms) sqms);
			}
			for (int i = 0; i < tileStack.size(); i++) {
				size += CodedOutputStream.computeMessageSize(8, tileStack.get(i));
			}
			// Unknown fields are included because writeTo emits them too; leaving them out would
			// make the reported size smaller than the bytes written.
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public int hashCode() {
			// Mixes in the descriptor hash, then each present field: 37 times hash plus its field
			// number, then 53 times hash plus its value hash, and finally the unknown fields. The
			// result is cached in memoizedHashCode with 0 meaning unset, so a hash that happens to
			// be exactly 0 is recomputed on every call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			// Presence gates each field here just as in equals, so two equal Areas always produce
			// the same hash.
			if (hasPosition()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getPosition();
			}
			if (getHintCount() > 0) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getHintList().hashCode();
			}
			if (getDescriptionCount() > 0) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getDescriptionList().hashCode();
			}
			// Tile stacks (field 8) are mixed in before the oneof (field 6 or 7). The order only
			// has to stay fixed between calls, not match the write order.
			if (getTileStackCount() > 0) {
				hash = (37 * hash) + 8;
				hash = (53 * hash) + getTileStackList().hashCode();
			}
			// Only the active member is hashed, keyed by its field number 6 or 7, matching the
			// case check in equals.
			switch (sqmsCase) {
			case 6:
				hash = (37 * hash) + 6;
				hash = (53 * hash) + getCompressedSerializedSqmsQuadrants().hashCode();
				break;
			case 7:
				hash = (37 * hash) + 7;
				hash = (53 * hash) + getPlainSqms().hashCode();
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
			// This message has no required fields, so the first call stores 1 and every call
			// returns true. Nothing in this class ever stores 0, so the branch returning false is
			// not reached.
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

		/**
		 * Counterpart of getPlainSqms: yields the empty CompressedQuadrants default unless case 6
		 * is active, so pair it with getSqmsCase.
		 */
		public CompressedQuadrants getCompressedSerializedSqmsQuadrants() {
			if (sqmsCase == 6) {
				return (CompressedQuadrants) sqms;
			}
			return CompressedQuadrants.getDefaultInstance();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@Override
		public Area getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Size of the stored list; 0 for the default instance and for any Area built without
		 * descriptions.
		 */
		public int getDescriptionCount() {
			return description.size();
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Writes present fields in ascending field number, 1, 2, 3, then 6 or 7, then 8, and
			// finally the preserved unknown fields. It must stay in step with getSerializedSize,
			// because toByteArray sizes its buffer from that value before writing.
			if ((bitField0 & 1) != 0) {
				output.writeInt32(1, position);
			}
			for (int i = 0; i < hint.size(); i++) {
				output.writeMessage(2, hint.get(i));
			}
			for (int i = 0; i < description.size(); i++) {
				output.writeMessage(3, description.get(i));
			}
			// The two checks are exclusive because sqmsCase holds a single value, so at most one
			// oneof member is ever written.
			if (sqmsCase == 6) {
				output.writeMessage(6, (CompressedQuadrants) sqms);
			}
			if (sqmsCase == 7) {
				output.writeMessage(7, (PlainSqms) sqms);
			}
			for (int i = 0; i < tileStack.size(); i++) {
				output.writeMessage(8, tileStack.get(i));
			}
			unknownFields.writeTo(output);
		}

		public List<PositionDescription> getDescriptionList() {
			return description;
		}

		public int getHintCount() {
			return hint.size();
		}

		/**
		 * Used only by AreaBuilder.buildPartial, which fills the private fields after
		 * construction. The super call takes the builder's unknown fields.
		 */
		private Area(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Starts every list at the shared immutable empty list so getters never return null. sqms
		 * stays null with case 0 until a member is parsed or built in.
		 */
		private Area() {
			hint = Collections.emptyList();
			description = Collections.emptyList();
			tileStack = Collections.emptyList();
		}

		private Area(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Reads tags until end of input. Each tag is the field number shifted left by 3, plus
			// the wire type: for example 50 is field 6 with wire type 2, 6*8+2. A repeated field
			// gets a fresh ArrayList on its first element, recorded in mutableBitField0, and is
			// frozen in the finally block.
			this();
			// The registry is required even though this message declares no extensions; a null
			// registry fails immediately with NullPointerException.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			// Tracks which list fields were replaced by private ArrayLists during this parse,
			// using bit 2 for hint, 4 for description and 0x20 for tileStack. It is separate from
			// bitField0, which only records position presence.
			int mutableBitField0 = 0;
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at end of input, which ends the loop normally.
					case 0:
						done = true;
						break;
					// Field 1 as a varint (1*8+0 = 8). A later occurrence overwrites the earlier
					// value, so the last position in the stream wins.
					case 8: {
						bitField0 |= 1;
						position = input.readInt32();
						break;
					}
					case 18: {
						// Without this ownership check, each hint would either go into the
						// immutable shared empty list or start a new list that drops the earlier
						// hints.
						if ((mutableBitField0 & 2) == 0) {
							hint = new ArrayList<>();
							mutableBitField0 |= 2;
						}
						hint.add(input.readMessage(Hint.parser, extensionRegistry));
						break;
					}
					// Field 3 (3*8+2 = 26). Each occurrence appends one PositionDescription, kept
					// in stream order.
					case 26: {
						if ((mutableBitField0 & 4) == 0) {
							description = new ArrayList<>();
							mutableBitField0 |= 4;
						}
						description.add(input.readMessage(PositionDescription.parser, extensionRegistry));
						break;
					}
					// Field 6. If field 6 was already read, the new CompressedQuadrants is merged
					// onto the earlier one, whose quadrants come first, so repeated occurrences
					// add up rather than replace. If the oneof currently holds PlainSqms, no
					// sub-builder is made and that value is simply replaced, with the case
					// switching to 6.
					case 50: {
						CompressedQuadrants.CompressedQuadrantsBuilder subBuilder = null;
						if (sqmsCase == 6) {
							subBuilder = ((CompressedQuadrants) sqms).toBuilder();
						}
						sqms = input.readMessage(CompressedQuadrants.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom((CompressedQuadrants) sqms);
							sqms = subBuilder.buildPartial();
						}
						sqmsCase = 6;
						break;
					}
					// Field 7, handled like field 6. Repeated PlainSqms occurrences merge with
					// earlier entries first, while a PlainSqms after a CompressedQuadrants
					// replaces it outright and switches the case to 7.
					case 58: {
						PlainSqms.PlainSqmsBuilder subBuilder = null;
						if (sqmsCase == 7) {
							subBuilder = ((PlainSqms) sqms).toBuilder();
						}
						sqms = input.readMessage(PlainSqms.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom((PlainSqms) sqms);
							sqms = subBuilder.buildPartial();
						}
						sqmsCase = 7;
						break;
					}
					// Field 8 (8*8+2 = 66). It uses ownership bit 0x20, the same bit AreaBuilder
					// uses for this list.
					case 66: {
						if ((mutableBitField0 & 0x20) == 0) {
							tileStack = new ArrayList<>();
							mutableBitField0 |= 0x20;
						}
						tileStack.add(input.readMessage(TileIdsProto.TileIds.PARSER, extensionRegistry));
						break;
					}
					// Unrecognized tags are kept in unknownFields so writeTo can emit them again.
					// When parseUnknownField reports false, the loop stops at this tag.
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partially built Area to the exception, so a builder's stream merge
				// can still keep what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is wrapped, so callers deal with a single exception type
				// that also carries the partial Area.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so even a partial Area exposes unmodifiable
				// lists and a built unknown-field set.
				if ((mutableBitField0 & 2) != 0) {
					hint = Collections.unmodifiableList(hint);
				}
				if ((mutableBitField0 & 4) != 0) {
					description = Collections.unmodifiableList(description);
				}
				if ((mutableBitField0 & 0x20) != 0) {
					tileStack = Collections.unmodifiableList(tileStack);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Message with a repeated Quadrant (field 1). It is the value held in Area's sqms slot
		 * while sqmsCase is 6.
		 */
		public static final class CompressedQuadrants extends GeneratedMessageV3 implements MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			/**
			 * Empty shared instance. AreaBuilder and this class's own builder compare against it
			 * by identity to skip merges and to tell a real value from the placeholder.
			 */
			private static final CompressedQuadrants defaultInstance = new CompressedQuadrants();
			@Deprecated
			public static final Parser<CompressedQuadrants> parser = new AbstractParser<CompressedQuadrants>() {
				@Override
				public CompressedQuadrants parsePartialFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new CompressedQuadrants(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			/**
			 * The shared empty list until parsing or a builder replaces it; the parser and
			 * buildPartial both hand over frozen lists.
			 */
			private List<Quadrant> quadrant;

			public static CompressedQuadrants getDefaultInstance() {
				return defaultInstance;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return MapProto.compressedQuadrantsDescriptor;
			}

			public static CompressedQuadrantsBuilder newBuilder() {
				return defaultInstance.toBuilder();
			}

			/**
			 * Starts from an empty builder and merges prototype into it. Passing the default
			 * instance returns an empty builder, because mergeFrom returns early for it.
			 */
			public static CompressedQuadrantsBuilder newBuilder(CompressedQuadrants prototype) {
				return defaultInstance.toBuilder().mergeFrom(prototype);
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.compressedQuadrantsAccessorTable.ensureFieldAccessorsInitialized(
						CompressedQuadrants.class, CompressedQuadrantsBuilder.class);
			}

			@Override
			protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new CompressedQuadrants();
			}

			@Override
			public boolean equals(Object obj) {
				// Equal when the quadrant lists match element by element in order and the unknown
				// fields match. Other types defer to the superclass.
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof CompressedQuadrants)) {
					return super.equals(obj);
				}
				CompressedQuadrants other = (CompressedQuadrants) obj;
				if (!getQuadrantList().equals(other.getQuadrantList())) {
					return false;
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<CompressedQuadrants> getParserForType() {
				return parser;
			}

			@Override
			public int getSerializedSize() {
				// Each quadrant costs a 1-byte tag, a varint length and the quadrant's own size.
				// Example: two quadrants of 10 bytes each come to (1+1+10)*2 = 24 bytes before
				// unknown fields.
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				for (int i = 0; i < quadrant.size(); i++) {
					size += CodedOutputStream.computeMessageSize(1, quadrant.get(i));
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				// Same scheme as Area: a field number and list hash are mixed in only when at
				// least one quadrant exists, and the result is cached with 0 meaning unset.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (getQuadrantCount() > 0) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getQuadrantList().hashCode();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				// There are no required fields, so this settles at true on the first call and
				// stays there.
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
			public CompressedQuadrants getDefaultInstanceForType() {
				return defaultInstance;
			}

			/**
			 * List.get semantics: an index outside 0 to getQuadrantCount() minus 1 throws
			 * IndexOutOfBoundsException.
			 */
			public Quadrant getQuadrant(int index) {
				return quadrant.get(index);
			}

			public int getQuadrantCount() {
				return quadrant.size();
			}

			public List<Quadrant> getQuadrantList() {
				return quadrant;
			}

			@Override
			public CompressedQuadrantsBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected CompressedQuadrantsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				// Builder used when this message is edited inside a parent builder such as
				// AreaBuilder. Changes are reported to parent.
				return new CompressedQuadrantsBuilder(parent);
			}

			@Override
			public CompressedQuadrantsBuilder toBuilder() {
				// A non-default message is copied in through mergeFrom, which adopts its frozen
				// quadrant list by reference instead of copying it.
				return this == defaultInstance ? new CompressedQuadrantsBuilder()
						: new CompressedQuadrantsBuilder().mergeFrom(this);
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// Repeated field 1 is written one element at a time, each with its own tag and
				// length, in list order.
				for (int i = 0; i < quadrant.size(); i++) {
					output.writeMessage(1, quadrant.get(i));
				}
				unknownFields.writeTo(output);
			}

			/**
			 * Used by the builder's buildPartial, which then assigns quadrant directly.
			 */
			private CompressedQuadrants(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			/**
			 * Starts with the shared empty list so getters and the size loop never see null.
			 */
			private CompressedQuadrants() {
				quadrant = Collections.emptyList();
			}

			private CompressedQuadrants(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Same decoding pattern as Area: tag 10 is field 1 with wire type 2 (1*8+2), and
				// each occurrence appends one Quadrant parsed with Quadrant.parser.
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				int mutableBitField0 = 0;
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							if ((mutableBitField0 & 1) == 0) {
								quadrant = new ArrayList<>();
								mutableBitField0 |= 1;
							}
							quadrant.add(input.readMessage(Quadrant.parser, extensionRegistry));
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
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					// Freezes the list only if this parse created it. Otherwise it is still the
					// shared empty list, which needs no wrapping.
					if ((mutableBitField0 & 1) != 0) {
						quadrant = Collections.unmodifiableList(quadrant);
					}
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Holds the quadrants in one of two places: the plain quadrant list, or
			 * quadrantBuilder once a nested builder is requested. Creating the field builder nulls
			 * the list, so only one of them is live at a time. Bit 1 of bitField0 means the plain
			 * list is a private ArrayList this builder may change in place.
			 */
			public static final class CompressedQuadrantsBuilder
					extends GeneratedMessageV3.Builder<CompressedQuadrantsBuilder> implements MessageOrBuilder {
				private int bitField0;
				private RepeatedFieldBuilderV3<Quadrant, Quadrant.QuadrantBuilder, MessageOrBuilder> quadrantBuilder;
				private List<Quadrant> quadrant = Collections.emptyList();

				/**
				 * When the runtime flag alwaysUseFieldBuilders is on, switches to the field
				 * builder right away, so every later access takes the field-builder path.
				 */
				private void maybeForceBuilders() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
						getQuadrantFieldBuilder();
					}
				}

				/**
				 * Copy-on-write: the list may be shared with a built message or adopted from
				 * another message during a merge, so it is copied into a new ArrayList before the
				 * first change. For example, after buildPartial clears bit 1, the next addQuadrant
				 * copies the frozen list and then appends to the copy.
				 */
				private void ensureQuadrantIsMutable() {
					if ((bitField0 & 1) == 0) {
						quadrant = new ArrayList<>(quadrant);
						bitField0 |= 1;
					}
				}

				/**
				 * Turns the plain list into a RepeatedFieldBuilderV3 on the first call. It tells
				 * that builder whether the list is already privately owned (bit 1), so it knows
				 * whether to copy before changing it. The plain field is then nulled, and all
				 * later access must go through the field builder.
				 */
				private RepeatedFieldBuilderV3<Quadrant, Quadrant.QuadrantBuilder, MessageOrBuilder> getQuadrantFieldBuilder() {
					if (quadrantBuilder == null) {
						quadrantBuilder = new RepeatedFieldBuilderV3<>(quadrant, (bitField0 & 1) != 0,
								getParentForChildren(), isClean());
						quadrant = null;
					}
					return quadrantBuilder;
				}

				@Override
				public CompressedQuadrantsBuilder mergeFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry) throws IOException {
					CompressedQuadrants parsedMessage = null;
					try {
						parsedMessage = CompressedQuadrants.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (CompressedQuadrants) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				@Override
				public CompressedQuadrantsBuilder mergeFrom(Message other) {
					if (other instanceof CompressedQuadrants) {
						return mergeFrom((CompressedQuadrants) other);
					}
					super.mergeFrom(other);
					return this;
				}

				/**
				 * Appends the other quadrants after the existing ones and then merges unknown
				 * fields. If this builder holds none yet, it adopts the other list by reference
				 * and clears bit 1, so merging into an empty builder copies nothing until a later
				 * edit.
				 */
				public CompressedQuadrantsBuilder mergeFrom(CompressedQuadrants other) {
					if (other == CompressedQuadrants.getDefaultInstance()) {
						return this;
					}
					if (quadrantBuilder == null) {
						if (!other.quadrant.isEmpty()) {
							if (quadrant.isEmpty()) {
								quadrant = other.quadrant;
								bitField0 &= ~1;
							} else {
								ensureQuadrantIsMutable();
								quadrant.addAll(other.quadrant);
							}
							onChanged();
						}
					} else if (!other.quadrant.isEmpty()) {
						// With a field builder live but empty, the builder is disposed and the
						// other list is adopted as in the plain case. The field builder is
						// recreated at once only when alwaysUseFieldBuilders is set; otherwise it
						// stays null and plain-list mode resumes.
						if (quadrantBuilder.isEmpty()) {
							quadrantBuilder.dispose();
							quadrantBuilder = null;
							quadrant = other.quadrant;
							bitField0 &= ~1;
							quadrantBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getQuadrantFieldBuilder() : null;
						} else {
							quadrantBuilder.addAllMessages(other.quadrant);
						}
					}
					// Unknown fields from other are merged even when it had no quadrants, so
					// unrecognized data carries through merges.
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final CompressedQuadrantsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override
				public CompressedQuadrantsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public final CompressedQuadrantsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return MapProto.compressedQuadrantsDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return MapProto.compressedQuadrantsAccessorTable.ensureFieldAccessorsInitialized(
							CompressedQuadrants.class, CompressedQuadrantsBuilder.class);
				}

				@Override
				public CompressedQuadrantsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public CompressedQuadrants build() {
					// isInitialized always returns true for this message, so build never throws
					// here and gives the same result as buildPartial.
					CompressedQuadrants result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public CompressedQuadrants buildPartial() {
					// Hands the list to the result without copying. A privately owned list is
					// wrapped unmodifiable and bit 1 is cleared, so the builder's next change
					// copies the list instead of altering the built message.
					CompressedQuadrants result = new CompressedQuadrants(this);
					if (quadrantBuilder == null) {
						if ((bitField0 & 1) != 0) {
							quadrant = Collections.unmodifiableList(quadrant);
							bitField0 &= ~1;
						}
						result.quadrant = quadrant;
					} else {
						// With a field builder live, the list comes from building each element, so
						// pending nested edits are included.
						result.quadrant = quadrantBuilder.build();
					}
					onBuilt();
					return result;
				}

				@Override
				public CompressedQuadrantsBuilder clone() {
					return super.clone();
				}

				@Override
				public CompressedQuadrants getDefaultInstanceForType() {
					return CompressedQuadrants.getDefaultInstance();
				}

				private CompressedQuadrantsBuilder() {
					// Builders start with the shared empty list and, under alwaysUseFieldBuilders,
					// convert to field-builder mode immediately.
					maybeForceBuilders();
				}

				private CompressedQuadrantsBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilders();
				}

    /**
     * A read-only view of the current quadrants, taken from whichever store is live: the plain
     * list or the field builder.
     */
    public java.util.List<app.map.MapProto.Area.Quadrant> getQuadrantList() {
     if (quadrantBuilder == null) {
      return java.util.Collections.unmodifiableList(quadrant);
     } else {
      return quadrantBuilder.getMessageList();
     }
    }

    /**
     * Reads the count from whichever store is live; it does not force creation of the field
     * builder.
     */
    public int getQuadrantCount() {
     if (quadrantBuilder == null) {
      return quadrant.size();
     } else {
      return quadrantBuilder.getCount();
     }
    }

    public app.map.MapProto.Area.Quadrant getQuadrant(int index) {
     if (quadrantBuilder == null) {
      return quadrant.get(index);
     } else {
      return quadrantBuilder.getMessage(index);
     }
    }

    /**
     * Replaces the element at index. A null value throws NullPointerException in the plain path,
     * and an index outside the current size throws from List.set after the list has been made
     * private.
     */
    public CompressedQuadrantsBuilder setQuadrant(
      int index, app.map.MapProto.Area.Quadrant value) {
     if (quadrantBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      ensureQuadrantIsMutable();
      quadrant.set(index, value);
      onChanged();
     } else {
      quadrantBuilder.setMessage(index, value);
     }
     return this;
    }

    /**
     * Appends in plain-list mode after making the list private; null is rejected before anything
     * changes.
     */
    public CompressedQuadrantsBuilder addQuadrant(app.map.MapProto.Area.Quadrant value) {
     if (quadrantBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      ensureQuadrantIsMutable();
      quadrant.add(value);
      onChanged();
     } else {
      quadrantBuilder.addMessage(value);
     }
     return this;
    }

    /**
     * Returns to the shared empty list and drops ownership, or empties the field builder when that
     * is live. Either way getQuadrantCount becomes 0.
     */
    public CompressedQuadrantsBuilder clearQuadrant() {
     if (quadrantBuilder == null) {
      quadrant = java.util.Collections.emptyList();
      bitField0 = (bitField0 & ~0x1);
      onChanged();
     } else {
      quadrantBuilder.clear();
     }
     return this;
    }

    /**
     * Forces field-builder mode for good and returns an editable builder for one element; edits
     * made through it appear the next time this builder is built.
     */
    public app.map.MapProto.Area.Quadrant.QuadrantBuilder getQuadrantBuilder(
      int index) {
     return getQuadrantFieldBuilder().getBuilder(index);
    }
			}
		}

		/**
		 * Message with a repeated PlainSqmEntry (field 1), held in Area's sqms slot while sqmsCase
		 * is 7. Each entry pairs an optional Location with an optional tileStackId.
		 */
		public static final class PlainSqms extends GeneratedMessageV3 implements MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final PlainSqms defaultInstance = new PlainSqms();
			@Deprecated
			public static final Parser<PlainSqms> parser = new AbstractParser<PlainSqms>() {
				@Override
				public PlainSqms parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new PlainSqms(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			/**
			 * The shared empty list until the parser or buildPartial replaces it with a frozen
			 * list.
			 */
			private List<PlainSqmEntry> entries;

			public static PlainSqms getDefaultInstance() {
				return defaultInstance;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return MapProto.plainSqmsDescriptor;
			}

			public static PlainSqmsBuilder newBuilder() {
				return defaultInstance.toBuilder();
			}

			/**
			 * Returns an empty builder when prototype is the default instance; otherwise it starts
			 * with prototype's entry list adopted by reference.
			 */
			public static PlainSqmsBuilder newBuilder(PlainSqms prototype) {
				return defaultInstance.toBuilder().mergeFrom(prototype);
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.plainSqmsAccessorTable.ensureFieldAccessorsInitialized(PlainSqms.class,
						PlainSqmsBuilder.class);
			}

			@Override
			protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new PlainSqms();
			}

			@Override
			public boolean equals(Object obj) {
				// Compares the entry lists in order and then the unknown fields. Identical entries
				// in a different order make the messages unequal.
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof PlainSqms)) {
					return super.equals(obj);
				}
				PlainSqms other = (PlainSqms) obj;
				if (!getEntriesList().equals(other.getEntriesList())) {
					return false;
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<PlainSqms> getParserForType() {
				return parser;
			}

			@Override
			public int getSerializedSize() {
				// Each entry costs a 1-byte tag (10), a varint length and the entry's own size,
				// and the total is cached in memoizedSize. Example: one entry whose body is 2
				// bytes adds 1+1+2 = 4.
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				for (int i = 0; i < entries.size(); i++) {
					size += CodedOutputStream.computeMessageSize(1, entries.get(i));
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				// Mixes in field number 1 and the list hash only when entries exist, then unknown
				// fields; cached with 0 meaning unset.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (getEntriesCount() > 0) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getEntriesList().hashCode();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				// No required fields, so this returns true after caching 1 on the first call.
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
			public PlainSqms getDefaultInstanceForType() {
				return defaultInstance;
			}

			public int getEntriesCount() {
				return entries.size();
			}

			public List<PlainSqmEntry> getEntriesList() {
				return entries;
			}

			@Override
			public PlainSqmsBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected PlainSqmsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				return new PlainSqmsBuilder(parent);
			}

			/**
			 * Non-default instances are copied through mergeFrom, which shares this message's
			 * frozen list with the new builder.
			 */
			@Override
			public PlainSqmsBuilder toBuilder() {
				return this == defaultInstance ? new PlainSqmsBuilder() : new PlainSqmsBuilder().mergeFrom(this);
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// Entries are written in list order, so a round trip through the parser keeps
				// their order.
				for (int i = 0; i < entries.size(); i++) {
					output.writeMessage(1, entries.get(i));
				}
				unknownFields.writeTo(output);
			}

			private PlainSqms(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			/**
			 * Starts with the shared empty list so callers and the size loop never see null.
			 */
			private PlainSqms() {
				entries = Collections.emptyList();
			}

			private PlainSqms(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Tag 10 is field 1 with wire type 2; each occurrence appends one PlainSqmEntry,
				// and other tags go to unknownFields.
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				int mutableBitField0 = 0;
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							if ((mutableBitField0 & 1) == 0) {
								entries = new ArrayList<>();
								mutableBitField0 |= 1;
							}
							entries.add(input.readMessage(PlainSqmEntry.parser, extensionRegistry));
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
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					// Only a list created during this parse is wrapped; the shared empty list is
					// left as is.
					if ((mutableBitField0 & 1) != 0) {
						entries = Collections.unmodifiableList(entries);
					}
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Message with an optional Location position (field 1) and an optional int32
			 * tileStackId (field 2), each tracked by its own presence bit, 1 and 2.
			 */
			public static final class PlainSqmEntry extends GeneratedMessageV3 implements MessageOrBuilder {
				private static final long serialVersionUID = 0L;
				private static final PlainSqmEntry defaultInstance = new PlainSqmEntry();
				@Deprecated
				public static final Parser<PlainSqmEntry> parser = new AbstractParser<PlainSqmEntry>() {
					@Override
					public PlainSqmEntry parsePartialFrom(CodedInputStream input,
							ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
						return new PlainSqmEntry(input, extensionRegistry);
					}
				};
				private byte memoizedIsInitialized = -1;
				/**
				 * Bit 1 marks position present and bit 2 marks tileStackId present. Only those
				 * bits decide what is written, hashed and compared.
				 */
				private int bitField0;
				private int tileStackId;
				/**
				 * Null until a position is parsed or built in; getPosition substitutes the
				 * Location default so callers never see null.
				 */
				private ParameterProto.Location position;

				public static PlainSqmEntry getDefaultInstance() {
					return defaultInstance;
				}

				public static final Descriptors.Descriptor getDescriptor() {
					return MapProto.plainSqmEntryDescriptor;
				}

				public static PlainSqmEntryBuilder newBuilder() {
					return defaultInstance.toBuilder();
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return MapProto.plainSqmEntryAccessorTable.ensureFieldAccessorsInitialized(PlainSqmEntry.class,
							PlainSqmEntryBuilder.class);
				}

				@Override
				protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
					return new PlainSqmEntry();
				}

				@Override
				public boolean equals(Object obj) {
					// Presence is compared before values for both fields, so an entry with
					// tileStackId explicitly 0 is not equal to one without it.
					if (obj == this) {
						return true;
					}
					if (!(obj instanceof PlainSqmEntry)) {
						return super.equals(obj);
					}
					PlainSqmEntry other = (PlainSqmEntry) obj;
					if (hasPosition() != other.hasPosition()) {
						return false;
					}
					if (hasPosition() && !getPosition().equals(other.getPosition())) {
						return false;
					}
					if (hasTileStackId() != other.hasTileStackId()) {
						return false;
					}
					if (hasTileStackId() && getTileStackId() != other.getTileStackId()) {
						return false;
					}
					if (!unknownFields.equals(other.unknownFields)) {
						return false;
					}
					return true;
				}

				@Override
				public Parser<PlainSqmEntry> getParserForType() {
					return parser;
				}

				@Override
				public int getSerializedSize() {
					// Example: tileStackId 5 with no position costs a 1-byte tag (16) and a 1-byte
					// varint, so 2 bytes. A Location of n bytes adds 1 tag byte, a length varint
					// and n.
					int size = memoizedSize;
					if (size != -1) {
						return size;
					}
					size = 0;
					if ((bitField0 & 1) != 0) {
						size += CodedOutputStream.computeMessageSize(1, getPosition());
					}
					if ((bitField0 & 2) != 0) {
						size += CodedOutputStream.computeInt32Size(2, tileStackId);
					}
					size += unknownFields.getSerializedSize();
					memoizedSize = size;
					return size;
				}

				@Override
				public int hashCode() {
					// Hashes each present field under its field number, 1 for position and 2 for
					// tileStackId, so swapped values hash differently.
					if (memoizedHashCode != 0) {
						return memoizedHashCode;
					}
					int hash = 41;
					hash = (19 * hash) + getDescriptor().hashCode();
					if (hasPosition()) {
						hash = (37 * hash) + 1;
						hash = (53 * hash) + getPosition().hashCode();
					}
					if (hasTileStackId()) {
						hash = (37 * hash) + 2;
						hash = (53 * hash) + getTileStackId();
					}
					hash = (29 * hash) + unknownFields.hashCode();
					memoizedHashCode = hash;
					return hash;
				}

				@Override
				public final boolean isInitialized() {
					// No required fields; always true once cached.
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
				public PlainSqmEntry getDefaultInstanceForType() {
					return defaultInstance;
				}

				/**
				 * Reads the field into a local once, then returns either it or the Location
				 * default.
				 */
				public ParameterProto.Location getPosition() {
					ParameterProto.Location position = this.position;
					return position == null ? ParameterProto.Location.getDefaultInstance() : position;
				}

				/**
				 * Returns 0 when absent; hasTileStackId distinguishes that from a stored 0.
				 */
				public int getTileStackId() {
					return tileStackId;
				}

				public boolean hasPosition() {
					return (bitField0 & 1) != 0;
				}

				public boolean hasTileStackId() {
					return (bitField0 & 2) != 0;
				}

				@Override
				public PlainSqmEntryBuilder newBuilderForType() {
					return newBuilder();
				}

				@Override
				protected PlainSqmEntryBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
					return new PlainSqmEntryBuilder(parent);
				}

				@Override
				public PlainSqmEntryBuilder toBuilder() {
					// Non-default entries are copied through mergeFrom, which merges position and
					// copies tileStackId only where present.
					return this == defaultInstance ? new PlainSqmEntryBuilder()
							: new PlainSqmEntryBuilder().mergeFrom(this);
				}

				@Override
				public final UnknownFieldSet getUnknownFields() {
					return unknownFields;
				}

				@Override
				public void writeTo(CodedOutputStream output) throws IOException {
					// Position is written first and tileStackId second, both only when their
					// presence bit is set, followed by unknown fields.
					if ((bitField0 & 1) != 0) {
						output.writeMessage(1, getPosition());
					}
					if ((bitField0 & 2) != 0) {
						output.writeInt32(2, tileStackId);
					}
					unknownFields.writeTo(output);
				}

				private PlainSqmEntry(GeneratedMessageV3.Builder<?> builder) {
					super(builder);
				}

				/**
				 * Leaves position null and tileStackId 0 with no presence bits, which is exactly
				 * the default instance's state.
				 */
				private PlainSqmEntry() {
				}

				private PlainSqmEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					// Decodes tag 10 (field 1, length-delimited) and tag 16 (field 2, varint); any
					// other tag goes to unknownFields.
					this();
					if (extensionRegistry == null) {
						throw new NullPointerException();
					}
					UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
							case 0:
								done = true;
								break;
							// If a position was already read, the new Location is merged onto it
							// through the earlier one's builder, so several occurrences of field 1
							// combine rather than the last one winning.
							case 10: {
								ParameterProto.Location.Builder subBuilder = null;
								if ((bitField0 & 1) != 0) {
									subBuilder = position.toBuilder();
								}
								position = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(position);
									position = subBuilder.buildPartial();
								}
								bitField0 |= 1;
								break;
							}
							// Field 2 with wire type 0, 2*8+0 = 16. A later occurrence overwrites
							// the earlier value.
							case 16: {
								bitField0 |= 2;
								tileStackId = input.readInt32();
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
						throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
					} finally {
						// Runs on success or failure, so the partial entry attached to an
						// exception still has a built unknown-field set.
						this.unknownFields = unknownFields.build();
						makeExtensionsImmutable();
					}
				}

				/**
				 * Keeps position either as a plain Location or inside positionBuilder once a
				 * nested builder is requested. Bit 1 records position presence and bit 2
				 * tileStackId presence, and only fields whose bit is set are copied by
				 * buildPartial.
				 */
				public static final class PlainSqmEntryBuilder extends GeneratedMessageV3.Builder<PlainSqmEntryBuilder>
						implements MessageOrBuilder {
					private int bitField0;
					private ParameterProto.Location position;
					private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionBuilder;
					private int tileStackId;

					/**
					 * Under alwaysUseFieldBuilders, position goes through positionBuilder from the
					 * start.
					 */
					private void maybeForceBuilders() {
						if (GeneratedMessageV3.alwaysUseFieldBuilders) {
							getPositionFieldBuilder();
						}
					}

					/**
					 * Seeds the single-field builder with the current position, or the Location
					 * default when none is set, and nulls the plain field. From then on position
					 * is read and written only through positionBuilder.
					 */
					private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionFieldBuilder() {
						if (positionBuilder == null) {
							positionBuilder = new SingleFieldBuilderV3<>(getPosition(), getParentForChildren(),
									isClean());
							position = null;
						}
						return positionBuilder;
					}

					@Override
					public PlainSqmEntryBuilder mergeFrom(CodedInputStream input,
							ExtensionRegistryLite extensionRegistry) throws IOException {
						PlainSqmEntry parsedMessage = null;
						try {
							parsedMessage = PlainSqmEntry.parser.parsePartialFrom(input, extensionRegistry);
						} catch (InvalidProtocolBufferException e) {
							parsedMessage = (PlainSqmEntry) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						} finally {
							if (parsedMessage != null) {
								mergeFrom(parsedMessage);
							}
						}
						return this;
					}

					/**
					 * Typed fast path for PlainSqmEntry; any other message type goes through the
					 * superclass's reflective merge.
					 */
					@Override
					public PlainSqmEntryBuilder mergeFrom(Message other) {
						if (other instanceof PlainSqmEntry) {
							return mergeFrom((PlainSqmEntry) other);
						}
						super.mergeFrom(other);
						return this;
					}

					/**
					 * Position is merged field-wise onto any existing position, while tileStackId
					 * is overwritten when present in other. Unknown fields are merged last.
					 */
					public PlainSqmEntryBuilder mergeFrom(PlainSqmEntry other) {
						if (other == PlainSqmEntry.getDefaultInstance()) {
							return this;
						}
						if (other.hasPosition()) {
							mergePosition(other.getPosition());
						}
						if (other.hasTileStackId()) {
							setTileStackId(other.getTileStackId());
						}
						mergeUnknownFields(other.unknownFields);
						onChanged();
						return this;
					}

					/**
					 * When a non-default position is already present, builds a combined Location
					 * from the existing one with value merged in through mergeFrom; otherwise
					 * value replaces it. The presence bit is set in both cases, so merging even a
					 * default Location marks position present.
					 */
					public PlainSqmEntryBuilder mergePosition(ParameterProto.Location value) {
						if (positionBuilder == null) {
							if ((bitField0 & 1) != 0 && position != null
									&& position != ParameterProto.Location.getDefaultInstance()) {
								position = ParameterProto.Location.newBuilderFrom(position).mergeFrom(value)
										.buildPartial();
							} else {
								position = value;
							}
							onChanged();
						} else {
							positionBuilder.mergeFrom(value);
						}
						bitField0 |= 1;
						return this;
					}

					@Override
					public final PlainSqmEntryBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
						return super.mergeUnknownFields(unknownFields);
					}

					@Override
					public PlainSqmEntryBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
						return super.addRepeatedField(field, value);
					}

					/**
					 * Sets presence together with the value, so 0 set here is still written.
					 */
					public PlainSqmEntryBuilder setTileStackId(int value) {
						bitField0 |= 2;
						tileStackId = value;
						onChanged();
						return this;
					}

					@Override
					public final PlainSqmEntryBuilder setUnknownFields(UnknownFieldSet unknownFields) {
						return super.setUnknownFields(unknownFields);
					}

					@Override
					public Descriptors.Descriptor getDescriptorForType() {
						return MapProto.plainSqmEntryDescriptor;
					}

					@Override
					protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
						return MapProto.plainSqmEntryAccessorTable.ensureFieldAccessorsInitialized(
								PlainSqmEntry.class, PlainSqmEntryBuilder.class);
					}

					@Override
					public PlainSqmEntryBuilder setField(Descriptors.FieldDescriptor field, Object value) {
						return super.setField(field, value);
					}

					@Override
					public PlainSqmEntry build() {
						PlainSqmEntry result = buildPartial();
						if (!result.isInitialized()) {
							throw AbstractMessage.Builder.newUninitializedMessageException(result);
						}
						return result;
					}

					@Override
					public PlainSqmEntry buildPartial() {
						// Copies only fields whose presence bit is set and rebuilds the result's
						// bits from them. Position comes from positionBuilder when that is live,
						// so nested edits are included.
						PlainSqmEntry result = new PlainSqmEntry(this);
						int fromBitField0 = bitField0;
						int toBitField0 = 0;
						if ((fromBitField0 & 1) != 0) {
							if (positionBuilder == null) {
								result.position = position;
							} else {
								result.position = positionBuilder.build();
							}
							toBitField0 |= 1;
						}
						if ((fromBitField0 & 2) != 0) {
							result.tileStackId = tileStackId;
							toBitField0 |= 2;
						}
						result.bitField0 = toBitField0;
						onBuilt();
						return result;
					}

					@Override
					public PlainSqmEntryBuilder clone() {
						return super.clone();
					}

					@Override
					public PlainSqmEntry getDefaultInstanceForType() {
						return PlainSqmEntry.getDefaultInstance();
					}

					/**
					 * Reads from whichever store is live; without either a builder or a value it
					 * yields the Location default, not null.
					 */
					public ParameterProto.Location getPosition() {
						if (positionBuilder == null) {
							return position == null ? ParameterProto.Location.getDefaultInstance() : position;
						}
						return positionBuilder.getMessage();
					}

					private PlainSqmEntryBuilder() {
						// Fresh builders start with no fields present.
						maybeForceBuilders();
					}

					private PlainSqmEntryBuilder(GeneratedMessageV3.BuilderParent parent) {
						super(parent);
						maybeForceBuilders();
					}

     public boolean hasPosition() {
      return ((bitField0 & 0x1) != 0);
     }

     /**
      * Replaces position outright, unlike mergePosition. Null is rejected in the plain path before
      * the presence bit is set.
      */
     public PlainSqmEntryBuilder setPosition(app.model.ParameterProto.Location value) {
      if (positionBuilder == null) {
       if (value == null) {
        throw new NullPointerException();
       }
       position = value;
      } else {
       positionBuilder.setMessage(value);
      }
      bitField0 |= 0x1;
      onChanged();
      return this;
     }

     /**
      * Drops both the plain value and any nested builder, so a builder previously returned by
      * getPositionBuilder no longer affects this entry.
      */
     public PlainSqmEntryBuilder clearPosition() {
      bitField0 = (bitField0 & ~0x1);
      position = null;
      if (positionBuilder != null) {
       positionBuilder.dispose();
       positionBuilder = null;
      }
      onChanged();
      return this;
     }

     /**
      * Marks position present before returning the nested builder, so even an untouched builder
      * produces an entry whose hasPosition is true.
      */
     public app.model.ParameterProto.Location.Builder getPositionBuilder() {
      bitField0 |= 0x1;
      onChanged();
      return getPositionFieldBuilder().getBuilder();
     }

     public boolean hasTileStackId() {
      return ((bitField0 & 0x2) != 0);
     }

     public int getTileStackId() {
      return tileStackId;
     }

     /**
      * Clears presence and zeroes the value, so the built entry neither writes nor compares
      * tileStackId.
      */
     public PlainSqmEntryBuilder clearTileStackId() {
      bitField0 = (bitField0 & ~0x2);
      tileStackId = 0;
      onChanged();
      return this;
     }
				}
			}

			/**
			 * Same two-store scheme as CompressedQuadrantsBuilder, applied to entries: a
			 * copy-on-write list owned when bit 1 is set, or a RepeatedFieldBuilderV3 once a
			 * nested entry builder is requested.
			 */
			public static final class PlainSqmsBuilder extends GeneratedMessageV3.Builder<PlainSqmsBuilder>
					implements MessageOrBuilder {
				private int bitField0;
				private RepeatedFieldBuilderV3<PlainSqmEntry, PlainSqmEntry.PlainSqmEntryBuilder, MessageOrBuilder> entriesBuilder;
				private List<PlainSqmEntry> entries = Collections.emptyList();

				/**
				 * Under alwaysUseFieldBuilders, entries move into the field builder immediately.
				 */
				private void maybeForceBuilders() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
						getEntriesFieldBuilder();
					}
				}

				/**
				 * Copies a shared or frozen list into a new ArrayList before the first change and
				 * marks it owned; later changes reuse the copy until buildPartial freezes it
				 * again.
				 */
				private void ensureEntriesIsMutable() {
					if ((bitField0 & 1) == 0) {
						entries = new ArrayList<>(entries);
						bitField0 |= 1;
					}
				}

				/**
				 * Moves the list into a RepeatedFieldBuilderV3, passing whether it is already
				 * owned, and nulls the plain field so it is never read again.
				 */
				private RepeatedFieldBuilderV3<PlainSqmEntry, PlainSqmEntry.PlainSqmEntryBuilder, MessageOrBuilder> getEntriesFieldBuilder() {
					if (entriesBuilder == null) {
						entriesBuilder = new RepeatedFieldBuilderV3<>(entries, (bitField0 & 1) != 0,
								getParentForChildren(), isClean());
						entries = null;
					}
					return entriesBuilder;
				}

				@Override
				public PlainSqmsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
					PlainSqms parsedMessage = null;
					try {
						parsedMessage = PlainSqms.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (PlainSqms) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				@Override
				public PlainSqmsBuilder mergeFrom(Message other) {
					if (other instanceof PlainSqms) {
						return mergeFrom((PlainSqms) other);
					}
					super.mergeFrom(other);
					return this;
				}

				/**
				 * Appends other's entries after this builder's. An empty builder adopts other's
				 * frozen list by reference and drops ownership, so the first later edit copies it.
				 */
				public PlainSqmsBuilder mergeFrom(PlainSqms other) {
					if (other == PlainSqms.getDefaultInstance()) {
						return this;
					}
					if (entriesBuilder == null) {
						if (!other.entries.isEmpty()) {
							if (entries.isEmpty()) {
								entries = other.entries;
								bitField0 &= ~1;
							} else {
								ensureEntriesIsMutable();
								entries.addAll(other.entries);
							}
							onChanged();
						}
					} else if (!other.entries.isEmpty()) {
						// An empty field builder is disposed in favour of adopting the list
						// directly; it comes back only under alwaysUseFieldBuilders.
						if (entriesBuilder.isEmpty()) {
							entriesBuilder.dispose();
							entriesBuilder = null;
							entries = other.entries;
							bitField0 &= ~1;
							entriesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null;
						} else {
							entriesBuilder.addAllMessages(other.entries);
						}
					}
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final PlainSqmsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override
				public PlainSqmsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public final PlainSqmsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return MapProto.plainSqmsDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return MapProto.plainSqmsAccessorTable.ensureFieldAccessorsInitialized(PlainSqms.class,
							PlainSqmsBuilder.class);
				}

				@Override
				public PlainSqmsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public PlainSqms build() {
					// Never throws for this message, since isInitialized always holds.
					PlainSqms result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public PlainSqms buildPartial() {
					// Freezes an owned list and clears bit 1 before sharing it with the result, so
					// later builder edits copy instead of changing the built PlainSqms.
					PlainSqms result = new PlainSqms(this);
					if (entriesBuilder == null) {
						if ((bitField0 & 1) != 0) {
							entries = Collections.unmodifiableList(entries);
							bitField0 &= ~1;
						}
						result.entries = entries;
					} else {
						result.entries = entriesBuilder.build();
					}
					onBuilt();
					return result;
				}

				@Override
				public PlainSqmsBuilder clone() {
					return super.clone();
				}

				@Override
				public PlainSqms getDefaultInstanceForType() {
					return PlainSqms.getDefaultInstance();
				}

				private PlainSqmsBuilder() {
					maybeForceBuilders();
				}

				private PlainSqmsBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilders();
				}

    /**
     * A read-only view of whichever store is live.
     */
    public java.util.List<app.map.MapProto.Area.PlainSqms.PlainSqmEntry> getEntriesList() {
     if (entriesBuilder == null) {
      return java.util.Collections.unmodifiableList(entries);
     } else {
      return entriesBuilder.getMessageList();
     }
    }

    public int getEntriesCount() {
     if (entriesBuilder == null) {
      return entries.size();
     } else {
      return entriesBuilder.getCount();
     }
    }

    public app.map.MapProto.Area.PlainSqms.PlainSqmEntry getEntries(int index) {
     if (entriesBuilder == null) {
      return entries.get(index);
     } else {
      return entriesBuilder.getMessage(index);
     }
    }

    /**
     * Replaces one entry; null is rejected, and an out-of-range index throws from List.set.
     */
    public PlainSqmsBuilder setEntries(
      int index, app.map.MapProto.Area.PlainSqms.PlainSqmEntry value) {
     if (entriesBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries.set(index, value);
      onChanged();
     } else {
      entriesBuilder.setMessage(index, value);
     }
     return this;
    }

    /**
     * Appends after making the list private; with a field builder live, the message is added there
     * instead.
     */
    public PlainSqmsBuilder addEntries(app.map.MapProto.Area.PlainSqms.PlainSqmEntry value) {
     if (entriesBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries.add(value);
      onChanged();
     } else {
      entriesBuilder.addMessage(value);
     }
     return this;
    }

    /**
     * Returns to the shared empty list without ownership, or empties the field builder.
     */
    public PlainSqmsBuilder clearEntries() {
     if (entriesBuilder == null) {
      entries = java.util.Collections.emptyList();
      bitField0 = (bitField0 & ~0x1);
      onChanged();
     } else {
      entriesBuilder.clear();
     }
     return this;
    }

    /**
     * Forces field-builder mode and returns an editable builder for the entry at index.
     */
    public app.map.MapProto.Area.PlainSqms.PlainSqmEntry.PlainSqmEntryBuilder getEntriesBuilder(
      int index) {
     return getEntriesFieldBuilder().getBuilder(index);
    }
			}
   /**
    * Indexes into the stored list; an index out of range throws IndexOutOfBoundsException.
    */
   public app.map.MapProto.Area.PlainSqms.PlainSqmEntry getEntries(int index) {
   return getEntriesList().get(index);
   }
		}

		/**
		 * Mutable counterpart of Area. Position sits in a field guarded by bit 1. Each of the
		 * three lists uses either a copy-on-write list or a RepeatedFieldBuilderV3, with ownership
		 * bits 2, 4 and 0x20. The oneof keeps a raw value in sqms or a SingleFieldBuilderV3 per
		 * member, and sqmsCase says which member is active.
		 */
		public static final class AreaBuilder extends GeneratedMessageV3.Builder<AreaBuilder>
				implements MessageOrBuilder {
			/**
			 * Raw oneof value used while the matching member's field builder is null. The
			 * field-builder accessors null it when they take over.
			 */
			private Object sqms;
			private int bitField0;
			private int position;
			private RepeatedFieldBuilderV3<Hint, Hint.HintBuilder, MessageOrBuilder> hintBuilder;
			private RepeatedFieldBuilderV3<PositionDescription, PositionDescription.PositionDescriptionBuilder, MessageOrBuilder> descriptionBuilder;
			private SingleFieldBuilderV3<CompressedQuadrants, CompressedQuadrants.CompressedQuadrantsBuilder, MessageOrBuilder> compressedSerializedSqmsQuadrantsBuilder;
			private SingleFieldBuilderV3<PlainSqms, PlainSqms.PlainSqmsBuilder, MessageOrBuilder> plainSqmsBuilder;
			private RepeatedFieldBuilderV3<TileIdsProto.TileIds, TileIdsProto.TileIds.Builder, MessageOrBuilder> tileStackBuilder;
			/**
			 * 0 means no member, 6 compressed quadrants, 7 plain sqms; buildPartial copies it
			 * unchanged to the result.
			 */
			private int sqmsCase = 0;
			private List<Hint> hint = Collections.emptyList();
			private List<PositionDescription> description = Collections.emptyList();
			private List<TileIdsProto.TileIds> tileStack = Collections.emptyList();

			/**
			 * Moves description into a RepeatedFieldBuilderV3, passing ownership bit 4, then nulls
			 * the plain list so all later access uses the builder.
			 */
			private RepeatedFieldBuilderV3<PositionDescription, PositionDescription.PositionDescriptionBuilder, MessageOrBuilder> getDescriptionFieldBuilder() {
				if (descriptionBuilder == null) {
					descriptionBuilder = new RepeatedFieldBuilderV3<>(description, (bitField0 & 4) != 0,
							getParentForChildren(), isClean());
					description = null;
				}
				return descriptionBuilder;
			}

			/**
			 * Same conversion for hint with ownership bit 2.
			 */
			private RepeatedFieldBuilderV3<Hint, Hint.HintBuilder, MessageOrBuilder> getHintFieldBuilder() {
				if (hintBuilder == null) {
					hintBuilder = new RepeatedFieldBuilderV3<>(hint, (bitField0 & 2) != 0, getParentForChildren(),
							isClean());
					hint = null;
				}
				return hintBuilder;
			}

			/**
			 * Same conversion for tileStack with ownership bit 0x20.
			 */
			private RepeatedFieldBuilderV3<TileIdsProto.TileIds, TileIdsProto.TileIds.Builder, MessageOrBuilder> getTileStackFieldBuilder() {
				if (tileStackBuilder == null) {
					tileStackBuilder = new RepeatedFieldBuilderV3<>(tileStack, (bitField0 & 0x20) != 0,
							getParentForChildren(), isClean());
					tileStack = null;
				}
				return tileStackBuilder;
			}

			/**
			 * Only the three list fields are forced here. The oneof member builders are created on
			 * demand by getCompressedSerializedSqmsQuadrantsBuilder and getPlainSqmsBuilder.
			 */
			private void maybeForceBuilders() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getHintFieldBuilder();
					getDescriptionFieldBuilder();
					getTileStackFieldBuilder();
				}
			}

			/**
			 * Copy-on-write for description: the list is copied before the first change whenever
			 * bit 4 is clear, which is the case after buildPartial or after adopting another
			 * message's list.
			 */
			private void ensureDescriptionIsMutable() {
				if ((bitField0 & 4) == 0) {
					description = new ArrayList<>(description);
					bitField0 |= 4;
				}
			}

			/**
			 * Copy-on-write for hint with bit 2, for the same reason as the description list.
			 */
			private void ensureHintIsMutable() {
				if ((bitField0 & 2) == 0) {
					hint = new ArrayList<>(hint);
					bitField0 |= 2;
				}
			}

			/**
			 * Copy-on-write for tileStack with bit 0x20.
			 */
			private void ensureTileStackIsMutable() {
				if ((bitField0 & 0x20) == 0) {
					tileStack = new ArrayList<>(tileStack);
					bitField0 |= 0x20;
				}
			}

			@Override
			public Area getDefaultInstanceForType() {
				return Area.getDefaultInstance();
			}

			/**
			 * When no field builder exists and case 6 already holds a non-default
			 * CompressedQuadrants, the two are combined through CompressedQuadrants.newBuilder,
			 * which places value's quadrants after the existing ones. Otherwise value replaces
			 * whatever the oneof held, including a PlainSqms. The case becomes 6 either way.
			 */
			public AreaBuilder mergeCompressedSerializedSqmsQuadrants(CompressedQuadrants value) {
				if (compressedSerializedSqmsQuadrantsBuilder == null) {
					if (sqmsCase == 6 && sqms != CompressedQuadrants.getDefaultInstance()) {
						sqms = CompressedQuadrants.newBuilder((CompressedQuadrants) sqms).mergeFrom(value)
								.buildPartial();
					} else {
						sqms = value;
					}
					onChanged();
				} else {
					if (sqmsCase == 6) {
						compressedSerializedSqmsQuadrantsBuilder.mergeFrom(value);
					}
					compressedSerializedSqmsQuadrantsBuilder.setMessage(value);
				}
				sqmsCase = 6;
				return this;
			}

			@Override
			public AreaBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Area parsedMessage = null;
				try {
					parsedMessage = Area.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Area) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public AreaBuilder mergeFrom(Message other) {
				// Typed fast path for Area; other messages go through the superclass's reflective
				// merge.
				if (other instanceof Area) {
					return mergeFrom((Area) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Merges field by field. A present position overwrites, each list is appended after
			 * this builder's entries, and the oneof is merged through the matching member merge.
			 * Merging an Area holding PLAIN_SQMS into a builder holding compressed quadrants
			 * therefore leaves the plain value active. Unknown fields are merged last.
			 */
			public AreaBuilder mergeFrom(Area other) {
				if (other == Area.getDefaultInstance()) {
					return this;
				}
				// Presence in other, not value, decides: an Area with position explicitly 0
				// overwrites this builder's position, while one without position leaves it alone.
				if (other.hasPosition()) {
					setPosition(other.getPosition());
				}
				// Plain-list path: an empty local list adopts other's frozen list without copying
				// and drops ownership; a non-empty one is made private and extended.
				if (hintBuilder == null) {
					if (!other.hint.isEmpty()) {
						if (hint.isEmpty()) {
							hint = other.hint;
							bitField0 &= ~2;
						} else {
							ensureHintIsMutable();
							hint.addAll(other.hint);
						}
						onChanged();
					}
				} else if (!other.hint.isEmpty()) {
					// Field-builder path: an empty field builder is discarded and the list
					// adopted, and the builder is recreated only under alwaysUseFieldBuilders. A
					// non-empty one gets the messages appended.
					if (hintBuilder.isEmpty()) {
						hintBuilder.dispose();
						hintBuilder = null;
						hint = other.hint;
						bitField0 &= ~2;
						hintBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getHintFieldBuilder() : null;
					} else {
						hintBuilder.addAllMessages(other.hint);
					}
				}
				// Same append-or-adopt logic for descriptions, using ownership bit 4.
				if (descriptionBuilder == null) {
					if (!other.description.isEmpty()) {
						if (description.isEmpty()) {
							description = other.description;
							bitField0 &= ~4;
						} else {
							ensureDescriptionIsMutable();
							description.addAll(other.description);
						}
						onChanged();
					}
				} else if (!other.description.isEmpty()) {
					if (descriptionBuilder.isEmpty()) {
						descriptionBuilder.dispose();
						descriptionBuilder = null;
						description = other.description;
						bitField0 &= ~4;
						descriptionBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getDescriptionFieldBuilder()
								: null;
					} else {
						descriptionBuilder.addAllMessages(other.description);
					}
				}
				// Same append-or-adopt logic for tile stacks, using ownership bit 0x20.
				if (tileStackBuilder == null) {
					if (!other.tileStack.isEmpty()) {
						if (tileStack.isEmpty()) {
							tileStack = other.tileStack;
							bitField0 &= ~0x20;
						} else {
							ensureTileStackIsMutable();
							tileStack.addAll(other.tileStack);
						}
						onChanged();
					}
				} else if (!other.tileStack.isEmpty()) {
					if (tileStackBuilder.isEmpty()) {
						tileStackBuilder.dispose();
						tileStackBuilder = null;
						tileStack = other.tileStack;
						bitField0 &= ~0x20;
						tileStackBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getTileStackFieldBuilder() : null;
					} else {
						tileStackBuilder.addAllMessages(other.tileStack);
					}
				}
				// Dispatches on other's active member. SQMS_NOT_SET leaves this builder's oneof
				// untouched.
				switch (other.getSqmsCase()) {
				case COMPRESSED_SERIALIZED_SQMS_QUADRANTS: {
					mergeCompressedSerializedSqmsQuadrants(other.getCompressedSerializedSqmsQuadrants());
					break;
				}
				case PLAIN_SQMS: {
					mergePlainSqms(other.getPlainSqms());
					break;
				}
				default:
					break;
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * When no field builder exists and case 7 already holds a non-default PlainSqms, the
			 * result is a PlainSqms with this builder's entries followed by value's. Otherwise
			 * value replaces the oneof content, even a CompressedQuadrants, and the case becomes
			 * 7.
			 */
			public AreaBuilder mergePlainSqms(PlainSqms value) {
				if (plainSqmsBuilder == null) {
					if (sqmsCase == 7 && sqms != PlainSqms.getDefaultInstance()) {
						sqms = PlainSqms.newBuilder((PlainSqms) sqms).mergeFrom(value).buildPartial();
					} else {
						sqms = value;
					}
					onChanged();
				} else {
					if (sqmsCase == 7) {
						plainSqmsBuilder.mergeFrom(value);
					}
					plainSqmsBuilder.setMessage(value);
				}
				sqmsCase = 7;
				return this;
			}

			@Override
			public final AreaBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public AreaBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			/**
			 * Sets presence along with the value, so a position of 0 set here is still written by
			 * the built Area.
			 */
			public AreaBuilder setPosition(int value) {
				bitField0 |= 1;
				position = value;
				onChanged();
				return this;
			}

			@Override
			public final AreaBuilder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return MapProto.areaDescriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.areaAccessorTable.ensureFieldAccessorsInitialized(Area.class, AreaBuilder.class);
			}

			@Override
			public AreaBuilder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public Area build() {
				// Cannot throw for Area, because isInitialized always returns true.
				Area result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Area buildPartial() {
				// Fills the Area's private fields directly. Lists are handed over without copying
				// after being frozen, and their ownership bits are cleared so the builder copies
				// before any further edit. Only the active oneof member is taken, from its field
				// builder when one exists. The result's bit field carries only the position bit,
				// since list ownership has no meaning in a message.
				Area result = new Area(this);
				int fromBitField0 = bitField0;
				int toBitField0 = 0;
				// Position is copied only when present, so the result's hasPosition mirrors this
				// builder's bit 1.
				if ((fromBitField0 & 1) != 0) {
					result.position = position;
					toBitField0 |= 1;
				}
				// Without the unmodifiable wrap and the cleared bit, a later addHint on this
				// builder would also change the hint list of the Area already returned.
				if (hintBuilder == null) {
					if ((bitField0 & 2) != 0) {
						hint = Collections.unmodifiableList(hint);
						bitField0 &= ~2;
					}
					result.hint = hint;
				} else {
					result.hint = hintBuilder.build();
				}
				if (descriptionBuilder == null) {
					if ((bitField0 & 4) != 0) {
						description = Collections.unmodifiableList(description);
						bitField0 &= ~4;
					}
					result.description = description;
				} else {
					result.description = descriptionBuilder.build();
				}
				// Takes the raw value or builds the field builder's message, depending on which
				// store is live for the active member.
				if (sqmsCase == 6) {
					if (compressedSerializedSqmsQuadrantsBuilder == null) {
						result.sqms = sqms;
					} else {
						result.sqms = compressedSerializedSqmsQuadrantsBuilder.build();
					}
				}
				if (sqmsCase == 7) {
					if (plainSqmsBuilder == null) {
						result.sqms = sqms;
					} else {
						result.sqms = plainSqmsBuilder.build();
					}
				}
				if (tileStackBuilder == null) {
					if ((bitField0 & 0x20) != 0) {
						tileStack = Collections.unmodifiableList(tileStack);
						bitField0 &= ~0x20;
					}
					result.tileStack = tileStack;
				} else {
					result.tileStack = tileStackBuilder.build();
				}
				// Holds only bit 1 at most, because toBitField0 is set solely from the position
				// check.
				result.bitField0 = toBitField0;
				result.sqmsCase = sqmsCase;
				onBuilt();
				return result;
			}

			@Override
			public AreaBuilder clone() {
				return super.clone();
			}

			private AreaBuilder() {
				// New builders begin with empty lists, no position and case 0.
				maybeForceBuilders();
			}

			private AreaBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilders();
			}

   /**
    * Reports presence as tracked by bit 1, independent of the stored value.
    */
   public boolean hasPosition() {
    return ((bitField0 & 0x1) != 0);
   }

   public int getPosition() {
    return position;
   }

   /**
    * Clears presence and zeroes the value, so the built Area neither writes nor hashes position.
    */
   public AreaBuilder clearPosition() {
    bitField0 = (bitField0 & ~0x1);
    position = 0;
    onChanged();
    return this;
   }

   /**
    * A read-only view of the hints from whichever store is live.
    */
   public java.util.List<app.map.MapProto.Hint> getHintList() {
    if (hintBuilder == null) {
     return java.util.Collections.unmodifiableList(hint);
    } else {
     return hintBuilder.getMessageList();
    }
   }

   /**
    * Counts through whichever store is live without forcing a field builder.
    */
   public int getHintCount() {
    if (hintBuilder == null) {
     return hint.size();
    } else {
     return hintBuilder.getCount();
    }
   }

   /**
    * List.get semantics: an index out of range throws IndexOutOfBoundsException.
    */
   public app.map.MapProto.Hint getHint(int index) {
    if (hintBuilder == null) {
     return hint.get(index);
    } else {
     return hintBuilder.getMessage(index);
    }
   }

   /**
    * Replaces one hint after making the list private; null is rejected before anything changes.
    */
   public AreaBuilder setHint(
     int index, app.map.MapProto.Hint value) {
    if (hintBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureHintIsMutable();
     hint.set(index, value);
     onChanged();
    } else {
     hintBuilder.setMessage(index, value);
    }
    return this;
   }

   /**
    * Appends one hint. In plain mode the list is copied first if it is shared.
    */
   public AreaBuilder addHint(app.map.MapProto.Hint value) {
    if (hintBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureHintIsMutable();
     hint.add(value);
     onChanged();
    } else {
     hintBuilder.addMessage(value);
    }
    return this;
   }

   /**
    * Returns to the shared empty list without ownership, or empties the field builder.
    */
   public AreaBuilder clearHint() {
    if (hintBuilder == null) {
     hint = java.util.Collections.emptyList();
     bitField0 = (bitField0 & ~0x2);
     onChanged();
    } else {
     hintBuilder.clear();
    }
    return this;
   }

   /**
    * Forces field-builder mode for hints and returns an editable builder for one element.
    */
   public app.map.MapProto.Hint.HintBuilder getHintBuilder(
     int index) {
    return getHintFieldBuilder().getBuilder(index);
   }

   /**
    * A read-only view of the descriptions from whichever store is live.
    */
   public java.util.List<app.map.MapProto.PositionDescription> getDescriptionList() {
    if (descriptionBuilder == null) {
     return java.util.Collections.unmodifiableList(description);
    } else {
     return descriptionBuilder.getMessageList();
    }
   }

   public int getDescriptionCount() {
    if (descriptionBuilder == null) {
     return description.size();
    } else {
     return descriptionBuilder.getCount();
    }
   }

   /**
    * List.get semantics apply: an out-of-range index throws.
    */
   public app.map.MapProto.PositionDescription getDescription(int index) {
    if (descriptionBuilder == null) {
     return description.get(index);
    } else {
     return descriptionBuilder.getMessage(index);
    }
   }

   /**
    * Replaces one description; null is rejected, and the list is made private before the set.
    */
   public AreaBuilder setDescription(
     int index, app.map.MapProto.PositionDescription value) {
    if (descriptionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureDescriptionIsMutable();
     description.set(index, value);
     onChanged();
    } else {
     descriptionBuilder.setMessage(index, value);
    }
    return this;
   }

   /**
    * Appends one description after ensuring the plain list is private, or adds it to the field
    * builder.
    */
   public AreaBuilder addDescription(app.map.MapProto.PositionDescription value) {
    if (descriptionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureDescriptionIsMutable();
     description.add(value);
     onChanged();
    } else {
     descriptionBuilder.addMessage(value);
    }
    return this;
   }

   /**
    * Clears descriptions; with a field builder live, that builder is emptied rather than
    * discarded.
    */
   public AreaBuilder clearDescription() {
    if (descriptionBuilder == null) {
     description = java.util.Collections.emptyList();
     bitField0 = (bitField0 & ~0x4);
     onChanged();
    } else {
     descriptionBuilder.clear();
    }
    return this;
   }

   /**
    * Forces field-builder mode for descriptions and returns the element builder at index.
    */
   public app.map.MapProto.PositionDescription.PositionDescriptionBuilder getDescriptionBuilder(
     int index) {
    return getDescriptionFieldBuilder().getBuilder(index);
   }

   /**
    * True only while case 6 is active, including when the held value is the empty default.
    */
   public boolean hasCompressedSerializedSqmsQuadrants() {
    return sqmsCase == 6;
   }

   /**
    * Never returns null: the empty default is returned unless case 6 is active, whether the value
    * sits in sqms or in the field builder.
    */
   public app.map.MapProto.Area.CompressedQuadrants getCompressedSerializedSqmsQuadrants() {
    if (compressedSerializedSqmsQuadrantsBuilder == null) {
     if (sqmsCase == 6) {
      return (app.map.MapProto.Area.CompressedQuadrants) sqms;
     }
     return app.map.MapProto.Area.CompressedQuadrants.getDefaultInstance();
    } else {
     if (sqmsCase == 6) {
      return compressedSerializedSqmsQuadrantsBuilder.getMessage();
     }
     return app.map.MapProto.Area.CompressedQuadrants.getDefaultInstance();
    }
   }

   /**
    * Replaces the oneof content with value and makes case 6 active, discarding any PlainSqms held
    * in sqms. Null is rejected in the plain path.
    */
   public AreaBuilder setCompressedSerializedSqmsQuadrants(app.map.MapProto.Area.CompressedQuadrants value) {
    if (compressedSerializedSqmsQuadrantsBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     sqms = value;
     onChanged();
    } else {
     compressedSerializedSqmsQuadrantsBuilder.setMessage(value);
    }
    sqmsCase = 6;
    return this;
   }

   /**
    * Only acts while case 6 is active. If PlainSqms is active, sqmsCase and sqms are left as they
    * are.
    */
   public AreaBuilder clearCompressedSerializedSqmsQuadrants() {
    if (compressedSerializedSqmsQuadrantsBuilder == null) {
     if (sqmsCase == 6) {
      sqmsCase = 0;
      sqms = null;
      onChanged();
     }
    } else {
     if (sqmsCase == 6) {
      sqmsCase = 0;
      sqms = null;
     }
     compressedSerializedSqmsQuadrantsBuilder.clear();
    }
    return this;
   }

   /**
    * Creates the field builder on first call. It is seeded with the current member, or with the
    * empty default when the oneof holds something else or nothing, and case 6 is then forced.
    * Calling it while PlainSqms is active therefore switches the oneof to an empty compressed
    * value.
    */
   private com.google.protobuf.SingleFieldBuilderV3<app.map.MapProto.Area.CompressedQuadrants, app.map.MapProto.Area.CompressedQuadrants.CompressedQuadrantsBuilder, com.google.protobuf.MessageOrBuilder> getCompressedSerializedSqmsQuadrantsFieldBuilder() {
    if (compressedSerializedSqmsQuadrantsBuilder == null) {
     if (!(sqmsCase == 6)) {
      sqms = app.map.MapProto.Area.CompressedQuadrants.getDefaultInstance();
     }
     compressedSerializedSqmsQuadrantsBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
         (app.map.MapProto.Area.CompressedQuadrants) sqms,
         getParentForChildren(),
         isClean());
     sqms = null;
    }
    sqmsCase = 6;
    onChanged();
    return compressedSerializedSqmsQuadrantsBuilder;
   }

   /**
    * Returns the nested builder and, through the field-builder accessor, makes case 6 active even
    * if the caller never edits it.
    */
   public app.map.MapProto.Area.CompressedQuadrants.CompressedQuadrantsBuilder getCompressedSerializedSqmsQuadrantsBuilder() {
    return getCompressedSerializedSqmsQuadrantsFieldBuilder().getBuilder();
   }

   /**
    * True only while case 7 is active.
    */
   public boolean hasPlainSqms() {
    return sqmsCase == 7;
   }

   /**
    * Never returns null; outside case 7 the empty PlainSqms default is returned.
    */
   public app.map.MapProto.Area.PlainSqms getPlainSqms() {
    if (plainSqmsBuilder == null) {
     if (sqmsCase == 7) {
      return (app.map.MapProto.Area.PlainSqms) sqms;
     }
     return app.map.MapProto.Area.PlainSqms.getDefaultInstance();
    } else {
     if (sqmsCase == 7) {
      return plainSqmsBuilder.getMessage();
     }
     return app.map.MapProto.Area.PlainSqms.getDefaultInstance();
    }
   }

   /**
    * Replaces the oneof content with value and makes case 7 active, discarding any
    * CompressedQuadrants held in sqms. Null is rejected in the plain path.
    */
   public AreaBuilder setPlainSqms(app.map.MapProto.Area.PlainSqms value) {
    if (plainSqmsBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     sqms = value;
     onChanged();
    } else {
     plainSqmsBuilder.setMessage(value);
    }
    sqmsCase = 7;
    return this;
   }

   /**
    * Only acts while case 7 is active; a compressed value stays in place.
    */
   public AreaBuilder clearPlainSqms() {
    if (plainSqmsBuilder == null) {
     if (sqmsCase == 7) {
      sqmsCase = 0;
      sqms = null;
      onChanged();
     }
    } else {
     if (sqmsCase == 7) {
      sqmsCase = 0;
      sqms = null;
     }
     plainSqmsBuilder.clear();
    }
    return this;
   }

   /**
    * Mirrors the compressed accessor: seeds a new field builder with the current PlainSqms or the
    * empty default, nulls sqms and forces case 7.
    */
   private com.google.protobuf.SingleFieldBuilderV3<app.map.MapProto.Area.PlainSqms, app.map.MapProto.Area.PlainSqms.PlainSqmsBuilder, com.google.protobuf.MessageOrBuilder> getPlainSqmsFieldBuilder() {
    if (plainSqmsBuilder == null) {
     if (!(sqmsCase == 7)) {
      sqms = app.map.MapProto.Area.PlainSqms.getDefaultInstance();
     }
     plainSqmsBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
         (app.map.MapProto.Area.PlainSqms) sqms,
         getParentForChildren(),
         isClean());
     sqms = null;
    }
    sqmsCase = 7;
    onChanged();
    return plainSqmsBuilder;
   }

   /**
    * Returns the nested PlainSqms builder and switches the oneof to case 7 as a side effect.
    */
   public app.map.MapProto.Area.PlainSqms.PlainSqmsBuilder getPlainSqmsBuilder() {
    return getPlainSqmsFieldBuilder().getBuilder();
   }

   /**
    * A read-only view of the tile stacks from whichever store is live.
    */
   public java.util.List<app.model.TileIdsProto.TileIds> getTileStackList() {
    if (tileStackBuilder == null) {
     return java.util.Collections.unmodifiableList(tileStack);
    } else {
     return tileStackBuilder.getMessageList();
    }
   }

   public int getTileStackCount() {
    if (tileStackBuilder == null) {
     return tileStack.size();
    } else {
     return tileStackBuilder.getCount();
    }
   }

   /**
    * List.get semantics: an index outside the current count throws IndexOutOfBoundsException.
    */
   public app.model.TileIdsProto.TileIds getTileStack(int index) {
    if (tileStackBuilder == null) {
     return tileStack.get(index);
    } else {
     return tileStackBuilder.getMessage(index);
    }
   }

   /**
    * Replaces one tile stack after making the list private; null is rejected first.
    */
   public AreaBuilder setTileStack(
     int index, app.model.TileIdsProto.TileIds value) {
    if (tileStackBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureTileStackIsMutable();
     tileStack.set(index, value);
     onChanged();
    } else {
     tileStackBuilder.setMessage(index, value);
    }
    return this;
   }

   /**
    * Appends one tile stack, copying a shared list first in plain mode.
    */
   public AreaBuilder addTileStack(app.model.TileIdsProto.TileIds value) {
    if (tileStackBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureTileStackIsMutable();
     tileStack.add(value);
     onChanged();
    } else {
     tileStackBuilder.addMessage(value);
    }
    return this;
   }

   /**
    * Resets tile stacks to the shared empty list, or empties the field builder.
    */
   public AreaBuilder clearTileStack() {
    if (tileStackBuilder == null) {
     tileStack = java.util.Collections.emptyList();
     bitField0 = (bitField0 & ~0x20);
     onChanged();
    } else {
     tileStackBuilder.clear();
    }
    return this;
   }

   /**
    * Forces field-builder mode for tile stacks and returns an editable element builder.
    */
   public app.model.TileIdsProto.TileIds.Builder getTileStackBuilder(
     int index) {
    return getTileStackFieldBuilder().getBuilder(index);
   }

   /**
    * Yields the enum for the builder's current case; as in Area, only 0, 6 or 7 are ever stored.
    */
   public app.map.MapProto.Area.SqmsCase
     getSqmsCase() {
    return app.map.MapProto.Area.SqmsCase.forNumber(
      sqmsCase);
   }

   /**
    * Resets the oneof to case 0 whatever member was set. Afterwards the getters for both members
    * return their empty defaults.
    */
   public AreaBuilder clearSqms() {
    sqmsCase = 0;
    sqms = null;
    onChanged();
    return this;
   }
		}

		/**
		 * Names the active member of Area's sqms oneof. Each constant carries the member's field
		 * number, with 0 meaning no member.
		 */
		public enum SqmsCase implements Internal.EnumLite {
			COMPRESSED_SERIALIZED_SQMS_QUADRANTS(6),
			PLAIN_SQMS(7),
			SQMS_NOT_SET(0);

			private final int value;

			SqmsCase(int value) {
				this.value = value;
			}

			/**
			 * Returns null for any number other than 0, 6 or 7; for example, forNumber(8) is null.
			 */
			public static SqmsCase forNumber(int value) {
				switch (value) {
				case 0:
					return SQMS_NOT_SET;
				case 6:
					return COMPRESSED_SERIALIZED_SQMS_QUADRANTS;
				case 7:
					return PLAIN_SQMS;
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
		 * Message with an optional byte string compressedSqms (field 1) and repeated SqmsBlob
		 * entries (field 2). Bit 1 records that the bytes were present, so an explicitly empty
		 * byte string is still written.
		 */
		public static final class Quadrant extends GeneratedMessageV3 implements MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final Quadrant defaultInstance = new Quadrant();
			@Deprecated
			public static final Parser<Quadrant> parser = new AbstractParser<Quadrant>() {
				@Override
				public Quadrant parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new Quadrant(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			/**
			 * Starts as ByteString.EMPTY rather than null, so getCompressedSqms never returns
			 * null.
			 */
			private ByteString compressedSqms;
			private List<SqmsBlob> entries;
			private int bitField0;

			public static Quadrant getDefaultInstance() {
				return defaultInstance;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return MapProto.quadrantDescriptor;
			}

			public static QuadrantBuilder newBuilder() {
				return defaultInstance.toBuilder();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.quadrantAccessorTable.ensureFieldAccessorsInitialized(Quadrant.class,
						QuadrantBuilder.class);
			}

			@Override
			protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new Quadrant();
			}

			@Override
			public boolean equals(Object obj) {
				// Presence of compressedSqms is compared before its content, then entries in
				// order, then unknown fields.
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof Quadrant)) {
					return super.equals(obj);
				}
				Quadrant other = (Quadrant) obj;
				if (hasCompressedSqms() != other.hasCompressedSqms()) {
					return false;
				}
				if (hasCompressedSqms() && !getCompressedSqms().equals(other.getCompressedSqms())) {
					return false;
				}
				if (!getEntriesList().equals(other.getEntriesList())) {
					return false;
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<Quadrant> getParserForType() {
				return parser;
			}

			@Override
			public int getSerializedSize() {
				// Example: 100 bytes of compressedSqms cost 1 tag byte, 1 length byte and 100 data
				// bytes, 102 in all; a length of 128 or more needs a 2-byte length prefix. Each
				// entry then adds its own tag, length and body.
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if ((bitField0 & 1) != 0) {
					size += CodedOutputStream.computeBytesSize(1, compressedSqms);
				}
				for (int i = 0; i < entries.size(); i++) {
					size += CodedOutputStream.computeMessageSize(2, entries.get(i));
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				// Mixes the bytes under field number 1 only when present and the entries under 2
				// only when non-empty; cached with 0 meaning unset.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasCompressedSqms()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getCompressedSqms().hashCode();
				}
				if (getEntriesCount() > 0) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getEntriesList().hashCode();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				// No required fields, so always true after the first call.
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

			/**
			 * Returns EMPTY when the bytes were never present; hasCompressedSqms tells that apart
			 * from an explicitly empty value.
			 */
			public ByteString getCompressedSqms() {
				return compressedSqms;
			}

			@Override
			public Quadrant getDefaultInstanceForType() {
				return defaultInstance;
			}

			public int getEntriesCount() {
				return entries.size();
			}

			/**
			 * The stored list itself, either the shared empty list or a frozen one.
			 */
			public List<SqmsBlob> getEntriesList() {
				return entries;
			}

			public boolean hasCompressedSqms() {
				return (bitField0 & 1) != 0;
			}

			@Override
			public QuadrantBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			protected QuadrantBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				return new QuadrantBuilder(parent);
			}

			@Override
			public QuadrantBuilder toBuilder() {
				// Non-default quadrants are copied through mergeFrom, which shares their frozen
				// entry list.
				return this == defaultInstance ? new QuadrantBuilder() : new QuadrantBuilder().mergeFrom(this);
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// The bytes go first under field 1, then each entry under field 2, then unknown
				// fields.
				if ((bitField0 & 1) != 0) {
					output.writeBytes(1, compressedSqms);
				}
				for (int i = 0; i < entries.size(); i++) {
					output.writeMessage(2, entries.get(i));
				}
				unknownFields.writeTo(output);
			}

			private Quadrant(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			/**
			 * Starts with EMPTY bytes and the shared empty list, matching the default instance.
			 */
			private Quadrant() {
				compressedSqms = ByteString.EMPTY;
				entries = Collections.emptyList();
			}

			private Quadrant(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Decodes tag 10 (field 1 bytes) and tag 18 (field 2 entries); other tags go to
				// unknownFields.
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				int mutableBitField0 = 0;
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						// readBytes returns the length-delimited value. A later occurrence
						// replaces the earlier bytes rather than concatenating them.
						case 10: {
							bitField0 |= 1;
							compressedSqms = input.readBytes();
							break;
						}
						// Ownership bit 2 here matches the builder's bit for entries; bit 1 stays
						// reserved for presence of the bytes.
						case 18: {
							if ((mutableBitField0 & 2) == 0) {
								entries = new ArrayList<>();
								mutableBitField0 |= 2;
							}
							entries.add(input.readMessage(SqmsBlob.parser, extensionRegistry));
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
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					// Freezes entries only when this parse created the list.
					if ((mutableBitField0 & 2) != 0) {
						entries = Collections.unmodifiableList(entries);
					}
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Bit 1 marks compressedSqms present and bit 2 marks entries as a privately owned
			 * list; the two meanings share one int.
			 */
			public static final class QuadrantBuilder extends GeneratedMessageV3.Builder<QuadrantBuilder>
					implements MessageOrBuilder {
				private int bitField0;
				private RepeatedFieldBuilderV3<SqmsBlob, SqmsBlob.SqmsBlobBuilder, MessageOrBuilder> entriesBuilder;
				private ByteString compressedSqms = ByteString.EMPTY;
				private List<SqmsBlob> entries = Collections.emptyList();

				/**
				 * Under alwaysUseFieldBuilders, entries move into the field builder at
				 * construction.
				 */
				private void maybeForceBuilders() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
						getEntriesFieldBuilder();
					}
				}

				/**
				 * Copy-on-write for entries, keyed on bit 2 so it does not disturb the presence
				 * bit for the bytes.
				 */
				private void ensureEntriesIsMutable() {
					if ((bitField0 & 2) == 0) {
						entries = new ArrayList<>(entries);
						bitField0 |= 2;
					}
				}

				/**
				 * Moves entries into a RepeatedFieldBuilderV3 with its ownership flag and nulls
				 * the plain list.
				 */
				private RepeatedFieldBuilderV3<SqmsBlob, SqmsBlob.SqmsBlobBuilder, MessageOrBuilder> getEntriesFieldBuilder() {
					if (entriesBuilder == null) {
						entriesBuilder = new RepeatedFieldBuilderV3<>(entries, (bitField0 & 2) != 0,
								getParentForChildren(), isClean());
						entries = null;
					}
					return entriesBuilder;
				}

				@Override
				public QuadrantBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
					Quadrant parsedMessage = null;
					try {
						parsedMessage = Quadrant.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (Quadrant) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				@Override
				public QuadrantBuilder mergeFrom(Message other) {
					if (other instanceof Quadrant) {
						return mergeFrom((Quadrant) other);
					}
					super.mergeFrom(other);
					return this;
				}

				/**
				 * Present bytes in other overwrite this builder's bytes; entries are appended
				 * using the same adopt-or-extend logic as the other builders.
				 */
				public QuadrantBuilder mergeFrom(Quadrant other) {
					if (other == Quadrant.getDefaultInstance()) {
						return this;
					}
					if (other.hasCompressedSqms()) {
						setCompressedSqms(other.getCompressedSqms());
					}
					if (entriesBuilder == null) {
						if (!other.entries.isEmpty()) {
							if (entries.isEmpty()) {
								entries = other.entries;
								bitField0 &= ~2;
							} else {
								ensureEntriesIsMutable();
								entries.addAll(other.entries);
							}
							onChanged();
						}
					} else if (!other.entries.isEmpty()) {
						if (entriesBuilder.isEmpty()) {
							entriesBuilder.dispose();
							entriesBuilder = null;
							entries = other.entries;
							bitField0 &= ~2;
							entriesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null;
						} else {
							entriesBuilder.addAllMessages(other.entries);
						}
					}
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final QuadrantBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				/**
				 * Null is rejected before presence is set; an EMPTY value is accepted and still
				 * counts as present.
				 */
				public QuadrantBuilder setCompressedSqms(ByteString value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0 |= 1;
					compressedSqms = value;
					onChanged();
					return this;
				}

				@Override
				public QuadrantBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public final QuadrantBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return MapProto.quadrantDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return MapProto.quadrantAccessorTable.ensureFieldAccessorsInitialized(Quadrant.class,
							QuadrantBuilder.class);
				}

				@Override
				public QuadrantBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public Quadrant build() {
					Quadrant result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public Quadrant buildPartial() {
					// Copies compressedSqms even when bit 1 is clear. In that case it is always
					// ByteString.EMPTY, since only clearCompressedSqms unsets the bit and it also
					// resets the value.
					Quadrant result = new Quadrant(this);
					int fromBitField0 = bitField0;
					int toBitField0 = 0;
					if ((fromBitField0 & 1) != 0) {
						toBitField0 |= 1;
					}
					result.compressedSqms = compressedSqms;
					// Freezes and hands over an owned entries list, clearing bit 2 so later edits
					// copy it.
					if (entriesBuilder == null) {
						if ((bitField0 & 2) != 0) {
							entries = Collections.unmodifiableList(entries);
							bitField0 &= ~2;
						}
						result.entries = entries;
					} else {
						result.entries = entriesBuilder.build();
					}
					result.bitField0 = toBitField0;
					onBuilt();
					return result;
				}

				@Override
				public QuadrantBuilder clone() {
					return super.clone();
				}

				@Override
				public Quadrant getDefaultInstanceForType() {
					return Quadrant.getDefaultInstance();
				}

				private QuadrantBuilder() {
					maybeForceBuilders();
				}

				private QuadrantBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilders();
				}

    public boolean hasCompressedSqms() {
     return ((bitField0 & 0x1) != 0);
    }

    public com.google.protobuf.ByteString getCompressedSqms() {
     return compressedSqms;
    }

    /**
     * Resets both presence and content, so the built Quadrant neither writes nor compares the
     * bytes.
     */
    public QuadrantBuilder clearCompressedSqms() {
     bitField0 = (bitField0 & ~0x1);
     compressedSqms = com.google.protobuf.ByteString.EMPTY;
     onChanged();
     return this;
    }

    /**
     * A read-only view from whichever store is live.
     */
    public java.util.List<app.map.MapProto.Area.SqmsBlob> getEntriesList() {
     if (entriesBuilder == null) {
      return java.util.Collections.unmodifiableList(entries);
     } else {
      return entriesBuilder.getMessageList();
     }
    }

    public int getEntriesCount() {
     if (entriesBuilder == null) {
      return entries.size();
     } else {
      return entriesBuilder.getCount();
     }
    }

    public app.map.MapProto.Area.SqmsBlob getEntries(int index) {
     if (entriesBuilder == null) {
      return entries.get(index);
     } else {
      return entriesBuilder.getMessage(index);
     }
    }

    /**
     * Replaces one entry; null is rejected and the list is made private first.
     */
    public QuadrantBuilder setEntries(
      int index, app.map.MapProto.Area.SqmsBlob value) {
     if (entriesBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries.set(index, value);
      onChanged();
     } else {
      entriesBuilder.setMessage(index, value);
     }
     return this;
    }

    /**
     * Appends one entry, copying a shared list first in plain mode.
     */
    public QuadrantBuilder addEntries(app.map.MapProto.Area.SqmsBlob value) {
     if (entriesBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries.add(value);
      onChanged();
     } else {
      entriesBuilder.addMessage(value);
     }
     return this;
    }

    /**
     * Clears entries and ownership bit 2 only, leaving the compressedSqms presence bit untouched.
     */
    public QuadrantBuilder clearEntries() {
     if (entriesBuilder == null) {
      entries = java.util.Collections.emptyList();
      bitField0 = (bitField0 & ~0x2);
      onChanged();
     } else {
      entriesBuilder.clear();
     }
     return this;
    }

    /**
     * Forces field-builder mode for entries and returns the element builder at index.
     */
    public app.map.MapProto.Area.SqmsBlob.SqmsBlobBuilder getEntriesBuilder(
      int index) {
     return getEntriesFieldBuilder().getBuilder(index);
    }
			}
   /**
    * Indexes into the stored entries; an index out of range throws IndexOutOfBoundsException.
    */
   public app.map.MapProto.Area.SqmsBlob getEntries(int index) {
   return getEntriesList().get(index);
   }
		}

		/**
		 * Message with an optional int32 index (field 1) and optional bytes data (field 2), with
		 * presence bits 1 and 2.
		 */
		public static final class SqmsBlob extends GeneratedMessageV3 implements MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final SqmsBlob defaultInstance = new SqmsBlob();
			@Deprecated
			public static final Parser<SqmsBlob> parser = new AbstractParser<SqmsBlob>() {
				@Override
				public SqmsBlob parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new SqmsBlob(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			/**
			 * Starts as ByteString.EMPTY, so getData never returns null even when data is absent.
			 */
			private ByteString data;
			private int bitField0;
			private int index;

			public static SqmsBlob getDefaultInstance() {
				return defaultInstance;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return MapProto.sqmsBlobDescriptor;
			}

			public static SqmsBlobBuilder newBuilder() {
				return defaultInstance.toBuilder();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.sqmsBlobAccessorTable.ensureFieldAccessorsInitialized(SqmsBlob.class,
						SqmsBlobBuilder.class);
			}

			@Override
			protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new SqmsBlob();
			}

			@Override
			public boolean equals(Object obj) {
				// Presence is compared before value for both fields, so index explicitly 0 differs
				// from no index.
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof SqmsBlob)) {
					return super.equals(obj);
				}
				SqmsBlob other = (SqmsBlob) obj;
				if (hasIndex() != other.hasIndex()) {
					return false;
				}
				if (hasIndex() && getIndex() != other.getIndex()) {
					return false;
				}
				if (hasData() != other.hasData()) {
					return false;
				}
				if (hasData() && !getData().equals(other.getData())) {
					return false;
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<SqmsBlob> getParserForType() {
				return parser;
			}

			@Override
			public int getSerializedSize() {
				// Example: index 3 with 4 data bytes gives (1 tag + 1 varint) + (1 tag + 1 length
				// + 4 bytes) = 8 bytes before unknown fields.
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if ((bitField0 & 1) != 0) {
					size += CodedOutputStream.computeInt32Size(1, index);
				}
				if ((bitField0 & 2) != 0) {
					size += CodedOutputStream.computeBytesSize(2, data);
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				// Mixes each present field under its field number, then unknown fields; cached
				// with 0 meaning unset.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasIndex()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getIndex();
				}
				if (hasData()) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getData().hashCode();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				// No required fields, so always true once cached.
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

			public ByteString getData() {
				return data;
			}

			@Override
			public SqmsBlob getDefaultInstanceForType() {
				return defaultInstance;
			}

			/**
			 * Returns 0 when absent; use hasIndex to distinguish.
			 */
			public int getIndex() {
				return index;
			}

			public boolean hasData() {
				return (bitField0 & 2) != 0;
			}

			public boolean hasIndex() {
				return (bitField0 & 1) != 0;
			}

			@Override
			public SqmsBlobBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected SqmsBlobBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				return new SqmsBlobBuilder(parent);
			}

			@Override
			public SqmsBlobBuilder toBuilder() {
				// Non-default blobs are copied through mergeFrom, which overwrites only the fields
				// present in this message.
				return this == defaultInstance ? new SqmsBlobBuilder() : new SqmsBlobBuilder().mergeFrom(this);
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// The varint index is written before the bytes, each only when its presence bit is
				// set.
				if ((bitField0 & 1) != 0) {
					output.writeInt32(1, index);
				}
				if ((bitField0 & 2) != 0) {
					output.writeBytes(2, data);
				}
				unknownFields.writeTo(output);
			}

			private SqmsBlob(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			/**
			 * Starts with EMPTY data and no presence bits, the default instance's state.
			 */
			private SqmsBlob() {
				data = ByteString.EMPTY;
			}

			private SqmsBlob(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Decodes tag 8 (field 1 varint) and tag 18 (field 2 bytes); anything else is kept
				// in unknownFields.
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						// A later index overwrites the earlier one.
						case 8: {
							bitField0 |= 1;
							index = input.readInt32();
							break;
						}
						// A later data field replaces the earlier bytes rather than appending to
						// them.
						case 18: {
							bitField0 |= 2;
							data = input.readBytes();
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
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					// Runs whether or not parsing succeeded, so the partial blob carried by an
					// exception is complete enough to merge.
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Holds only scalars and bytes, so there are no nested field builders. Bits 1 and 2
			 * track index and data presence exactly as in the message.
			 */
			public static final class SqmsBlobBuilder extends GeneratedMessageV3.Builder<SqmsBlobBuilder>
					implements MessageOrBuilder {
				private int bitField0;
				private int index;
				private ByteString data = ByteString.EMPTY;

				private void maybeForceBuilders() {
					// no message fields to force builders for
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				/**
				 * Typed path for SqmsBlob; other messages use the superclass's reflective merge.
				 */
				@Override
				public SqmsBlobBuilder mergeFrom(Message other) {
					if (other instanceof SqmsBlob) {
						return mergeFrom((SqmsBlob) other);
					}
					super.mergeFrom(other);
					return this;
				}

				/**
				 * Each field present in other overwrites; an index explicitly 0 still overwrites,
				 * because presence rather than value is tested.
				 */
				public SqmsBlobBuilder mergeFrom(SqmsBlob other) {
					if (other == SqmsBlob.getDefaultInstance()) {
						return this;
					}
					if (other.hasIndex()) {
						setIndex(other.getIndex());
					}
					if (other.hasData()) {
						setData(other.getData());
					}
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final SqmsBlobBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				/**
				 * Null is rejected before presence is set; EMPTY is accepted and still counts as
				 * present.
				 */
				public SqmsBlobBuilder setData(ByteString value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0 |= 2;
					data = value;
					onChanged();
					return this;
				}

				@Override
				public SqmsBlobBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				/**
				 * Marks index present even for 0, so the built blob writes it.
				 */
				public SqmsBlobBuilder setIndex(int value) {
					bitField0 |= 1;
					index = value;
					onChanged();
					return this;
				}

				@Override
				public final SqmsBlobBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return MapProto.sqmsBlobDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return MapProto.sqmsBlobAccessorTable.ensureFieldAccessorsInitialized(SqmsBlob.class,
							SqmsBlobBuilder.class);
				}

				@Override
				public SqmsBlobBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public SqmsBlob build() {
					// Never throws for this message, because isInitialized always holds.
					SqmsBlob result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public SqmsBlob buildPartial() {
					// Copies data unconditionally. When bit 2 is clear it is ByteString.EMPTY,
					// because clearData resets it and only setData sets the bit.
					SqmsBlob result = new SqmsBlob(this);
					int fromBitField0 = bitField0;
					int toBitField0 = 0;
					if ((fromBitField0 & 1) != 0) {
						result.index = index;
						toBitField0 |= 1;
					}
					if ((fromBitField0 & 2) != 0) {
						toBitField0 |= 2;
					}
					result.data = data;
					result.bitField0 = toBitField0;
					onBuilt();
					return result;
				}

				@Override
				public SqmsBlobBuilder clone() {
					return super.clone();
				}

				@Override
				public SqmsBlob getDefaultInstanceForType() {
					return SqmsBlob.getDefaultInstance();
				}

				@Override
				public SqmsBlobBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
					SqmsBlob parsedMessage = null;
					try {
						parsedMessage = SqmsBlob.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (SqmsBlob) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				private SqmsBlobBuilder() {
					maybeForceBuilders();
				}

				private SqmsBlobBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilders();
				}

    public boolean hasIndex() {
     return ((bitField0 & 0x1) != 0);
    }

    public int getIndex() {
     return index;
    }

    /**
     * Clears presence and zeroes index, so the built blob omits field 1.
     */
    public SqmsBlobBuilder clearIndex() {
     bitField0 = (bitField0 & ~0x1);
     index = 0;
     onChanged();
     return this;
    }

    public boolean hasData() {
     return ((bitField0 & 0x2) != 0);
    }

    public com.google.protobuf.ByteString getData() {
     return data;
    }

    /**
     * Clears presence and resets data to EMPTY, keeping the invariant buildPartial depends on.
     */
    public SqmsBlobBuilder clearData() {
     bitField0 = (bitField0 & ~0x2);
     data = com.google.protobuf.ByteString.EMPTY;
     onChanged();
     return this;
    }
			}
		}
  /**
   * Area accessor for one hint; List.get throws for an out-of-range index.
   */
  public app.map.MapProto.Hint getHint(int index) {
  return getHintList().get(index);
  }
  /**
   * Area accessor for one position description; List.get throws for an out-of-range index.
   */
  public app.map.MapProto.PositionDescription getDescription(int index) {
  return getDescriptionList().get(index);
  }
  /**
   * True only while case 6 is active, matching the check used by
   * getCompressedSerializedSqmsQuadrants.
   */
  public boolean hasCompressedSerializedSqmsQuadrants() {
  return sqmsCase == 6;
  }
	}

	/**
	 * Message with an optional Location position (field 1), an optional SpawnDef hint (field 2)
	 * and repeated MapChange entries mapChangeHint (field 3). Presence bits 1 and 2 cover the two
	 * single messages.
	 */
	public static final class Hint extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		private static final Hint defaultInstance = new Hint();
		@Deprecated
		public static final Parser<Hint> parser = new AbstractParser<Hint>() {
			@Override
			public Hint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Hint(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;
		/**
		 * The shared empty list until parsing or the builder replaces it with a frozen list.
		 */
		private List<Spawns.MapChange> mapChangeHint;
		/**
		 * Null until set; getHint substitutes the SpawnDef default so callers never see null.
		 */
		private Spawns.SpawnDef hint;
		private int bitField0;
		private ParameterProto.Location position;

		public static Hint getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return MapProto.hintDescriptor;
		}

		public static HintBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return MapProto.hintAccessorTable.ensureFieldAccessorsInitialized(Hint.class, HintBuilder.class);
		}

		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new Hint();
		}

		@Override
		public boolean equals(Object obj) {
			// Checks presence and value for position and hint in turn, then mapChangeHint in
			// order, then unknown fields.
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Hint)) {
				return super.equals(obj);
			}
			Hint other = (Hint) obj;
			if (hasPosition() != other.hasPosition()) {
				return false;
			}
			if (hasPosition() && !getPosition().equals(other.getPosition())) {
				return false;
			}
			if (hasHint() != other.hasHint()) {
				return false;
			}
			if (hasHint() && !getHint().equals(other.getHint())) {
				return false;
			}
			if (!getMapChangeHintList().equals(other.getMapChangeHintList())) {
				return false;
			}
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		@Override
		public Parser<Hint> getParserForType() {
			return parser;
		}

		@Override
		public int getSerializedSize() {
			// Each present sub-message costs a tag, a length varint and its own size; each
			// MapChange is counted separately under field 3.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 1) != 0) {
				size += CodedOutputStream.computeMessageSize(1, getPosition());
			}
			if ((bitField0 & 2) != 0) {
				size += CodedOutputStream.computeMessageSize(2, getHint());
			}
			for (int i = 0; i < mapChangeHint.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3, mapChangeHint.get(i));
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public int hashCode() {
			// Mixes position and hint only when present and the list only when non-empty; cached
			// with 0 meaning unset.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasPosition()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getPosition().hashCode();
			}
			if (hasHint()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getHint().hashCode();
			}
			if (getMapChangeHintCount() > 0) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getMapChangeHintList().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		@Override
		public final boolean isInitialized() {
			// No required fields, so always true after the first call.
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
		public Hint getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Reads the field once and falls back to the SpawnDef default when it is null.
		 */
		public Spawns.SpawnDef getHint() {
			Spawns.SpawnDef hint = this.hint;
			return hint == null ? Spawns.SpawnDef.getDefaultInstance() : hint;
		}

		public Spawns.MapChange getMapChangeHint(int index) {
			return mapChangeHint.get(index);
		}

		public int getMapChangeHintCount() {
			return mapChangeHint.size();
		}

		public List<Spawns.MapChange> getMapChangeHintList() {
			return mapChangeHint;
		}

		/**
		 * Reads the field once and falls back to the Location default when it is null.
		 */
		public ParameterProto.Location getPosition() {
			ParameterProto.Location position = this.position;
			return position == null ? ParameterProto.Location.getDefaultInstance() : position;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public boolean hasHint() {
			return (bitField0 & 2) != 0;
		}

		public boolean hasPosition() {
			return (bitField0 & 1) != 0;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Fields go out in order 1, 2, 3, then unknown fields, each single message only when
			// its presence bit is set.
			if ((bitField0 & 1) != 0) {
				output.writeMessage(1, getPosition());
			}
			if ((bitField0 & 2) != 0) {
				output.writeMessage(2, getHint());
			}
			for (int i = 0; i < mapChangeHint.size(); i++) {
				output.writeMessage(3, mapChangeHint.get(i));
			}
			unknownFields.writeTo(output);
		}

		@Override
		public HintBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		protected HintBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new HintBuilder(parent);
		}

		@Override
		public HintBuilder toBuilder() {
			// Non-default hints are copied through mergeFrom, which merges the single messages and
			// adopts the list.
			return this == defaultInstance ? new HintBuilder() : new HintBuilder().mergeFrom(this);
		}

		private Hint(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Starts with the shared empty list; position and hint stay null with no presence bits.
		 */
		private Hint() {
			mapChangeHint = Collections.emptyList();
		}

		private Hint(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Decodes tags 10, 18 and 26 for fields 1, 2 and 3; other tags go to unknownFields.
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			int mutableBitField0 = 0;
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// A repeated position is merged onto the earlier one through its builder
					// instead of replacing it.
					case 10: {
						ParameterProto.Location.Builder subBuilder = null;
						if ((bitField0 & 1) != 0) {
							subBuilder = position.toBuilder();
						}
						position = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(position);
							position = subBuilder.buildPartial();
						}
						bitField0 |= 1;
						break;
					}
					// A repeated hint is merged onto the earlier one through its HintBuilder, then
					// rebuilt.
					case 18: {
						Spawns.SpawnDef.HintBuilder subBuilder = null;
						if ((bitField0 & 2) != 0) {
							subBuilder = hint.toBuilder();
						}
						hint = input.readMessage(Spawns.SpawnDef.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(hint);
							hint = subBuilder.buildPartial();
						}
						bitField0 |= 2;
						break;
					}
					// Each occurrence appends one MapChange; ownership bit 4 matches the builder's
					// bit for this list.
					case 26: {
						if ((mutableBitField0 & 4) == 0) {
							mapChangeHint = new ArrayList<>();
							mutableBitField0 |= 4;
						}
						mapChangeHint.add(input.readMessage(Spawns.MapChange.PARSER, extensionRegistry));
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
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Freezes mapChangeHint only if this parse created the list.
				if ((mutableBitField0 & 4) != 0) {
					mapChangeHint = Collections.unmodifiableList(mapChangeHint);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Mutable counterpart of Hint. position and hint each sit either in a plain field or in a
		 * SingleFieldBuilderV3, and mapChangeHint in a copy-on-write list or a
		 * RepeatedFieldBuilderV3. Bits 1 and 2 mark presence; bit 4 marks list ownership.
		 */
		public static final class HintBuilder extends GeneratedMessageV3.Builder<HintBuilder>
				implements MessageOrBuilder {
			private int bitField0;
			private ParameterProto.Location position;
			private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionBuilder;
			private Spawns.SpawnDef hint;
			private SingleFieldBuilderV3<Spawns.SpawnDef, Spawns.SpawnDef.HintBuilder, MessageOrBuilder> hintBuilder;
			private RepeatedFieldBuilderV3<Spawns.MapChange, Spawns.MapChange.MapChangeBuilder, MessageOrBuilder> mapChangeHintBuilder;
			private List<Spawns.MapChange> mapChangeHint = Collections.emptyList();

			/**
			 * Seeds the hint field builder with the current value or the SpawnDef default, then
			 * nulls the plain field so later access goes through the builder.
			 */
			private SingleFieldBuilderV3<Spawns.SpawnDef, Spawns.SpawnDef.HintBuilder, MessageOrBuilder> getHintFieldBuilder() {
				if (hintBuilder == null) {
					hintBuilder = new SingleFieldBuilderV3<>(getHint(), getParentForChildren(), isClean());
					hint = null;
				}
				return hintBuilder;
			}

			/**
			 * Moves mapChangeHint into a RepeatedFieldBuilderV3 with ownership bit 4 and nulls the
			 * plain list.
			 */
			private RepeatedFieldBuilderV3<Spawns.MapChange, Spawns.MapChange.MapChangeBuilder, MessageOrBuilder> getMapChangeHintFieldBuilder() {
				if (mapChangeHintBuilder == null) {
					mapChangeHintBuilder = new RepeatedFieldBuilderV3<>(mapChangeHint, (bitField0 & 4) != 0,
							getParentForChildren(), isClean());
					mapChangeHint = null;
				}
				return mapChangeHintBuilder;
			}

			/**
			 * Seeds the position field builder with the current value or the Location default and
			 * nulls the plain field.
			 */
			private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionFieldBuilder() {
				if (positionBuilder == null) {
					positionBuilder = new SingleFieldBuilderV3<>(getPosition(), getParentForChildren(), isClean());
					position = null;
				}
				return positionBuilder;
			}

			/**
			 * Under alwaysUseFieldBuilders, all three fields switch to field builders at
			 * construction.
			 */
			private void maybeForceBuilders() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getPositionFieldBuilder();
					getHintFieldBuilder();
					getMapChangeHintFieldBuilder();
				}
			}

			/**
			 * Copy-on-write for mapChangeHint, keyed on bit 4 so it leaves the presence bits
			 * alone.
			 */
			private void ensureMapChangeHintIsMutable() {
				if ((bitField0 & 4) == 0) {
					mapChangeHint = new ArrayList<>(mapChangeHint);
					bitField0 |= 4;
				}
			}

			/**
			 * Reads from whichever store is live; yields the Location default rather than null.
			 */
			public ParameterProto.Location getPosition() {
				if (positionBuilder == null) {
					return position == null ? ParameterProto.Location.getDefaultInstance() : position;
				}
				return positionBuilder.getMessage();
			}

			@Override
			public HintBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Hint parsedMessage = null;
				try {
					parsedMessage = Hint.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Hint) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public HintBuilder mergeFrom(Message other) {
				if (other instanceof Hint) {
					return mergeFrom((Hint) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * position and hint are merged field-wise when present in other; mapChangeHint entries
			 * are appended after this builder's. Unknown fields are merged last.
			 */
			public HintBuilder mergeFrom(Hint other) {
				if (other == Hint.getDefaultInstance()) {
					return this;
				}
				if (other.hasPosition()) {
					mergePosition(other.getPosition());
				}
				if (other.hasHint()) {
					mergeHint(other.getHint());
				}
				if (mapChangeHintBuilder == null) {
					if (!other.mapChangeHint.isEmpty()) {
						if (mapChangeHint.isEmpty()) {
							mapChangeHint = other.mapChangeHint;
							bitField0 &= ~4;
						} else {
							ensureMapChangeHintIsMutable();
							mapChangeHint.addAll(other.mapChangeHint);
						}
						onChanged();
					}
				} else if (!other.mapChangeHint.isEmpty()) {
					if (mapChangeHintBuilder.isEmpty()) {
						mapChangeHintBuilder.dispose();
						mapChangeHintBuilder = null;
						mapChangeHint = other.mapChangeHint;
						bitField0 &= ~4;
						mapChangeHintBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getMapChangeHintFieldBuilder()
								: null;
					} else {
						mapChangeHintBuilder.addAllMessages(other.mapChangeHint);
					}
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * When a non-default hint is already present, the two are combined through
			 * SpawnDef.newBuilder with value merged in; otherwise value replaces it. Presence bit
			 * 2 is set in both cases.
			 */
			public HintBuilder mergeHint(Spawns.SpawnDef value) {
				if (hintBuilder == null) {
					if ((bitField0 & 2) != 0 && hint != null && hint != Spawns.SpawnDef.getDefaultInstance()) {
						hint = Spawns.SpawnDef.newBuilder(hint).mergeFrom(value).buildPartial();
					} else {
						hint = value;
					}
					onChanged();
				} else {
					hintBuilder.mergeFrom(value);
				}
				bitField0 |= 2;
				return this;
			}

			/**
			 * When a non-default position is already present, the two are combined through a
			 * Location builder seeded from it; otherwise value replaces it. Presence is then
			 * marked.
			 */
			public HintBuilder mergePosition(ParameterProto.Location value) {
				if (positionBuilder == null) {
					if ((bitField0 & 1) != 0 && position != null
							&& position != ParameterProto.Location.getDefaultInstance()) {
						position = ParameterProto.Location.newBuilderFrom(position).mergeFrom(value).buildPartial();
					} else {
						position = value;
					}
					onChanged();
				} else {
					positionBuilder.mergeFrom(value);
				}
				bitField0 |= 1;
				return this;
			}

			@Override
			public final HintBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public HintBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final HintBuilder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return MapProto.hintDescriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.hintAccessorTable.ensureFieldAccessorsInitialized(Hint.class, HintBuilder.class);
			}

			@Override
			public HintBuilder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public Hint build() {
				Hint result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Hint buildPartial() {
				// Copies position and hint only when present, from their field builders if live.
				// It freezes an owned mapChangeHint list and clears bit 4 before handing it over.
				Hint result = new Hint(this);
				int fromBitField0 = bitField0;
				int toBitField0 = 0;
				if ((fromBitField0 & 1) != 0) {
					if (positionBuilder == null) {
						result.position = position;
					} else {
						result.position = positionBuilder.build();
					}
					toBitField0 |= 1;
				}
				if ((fromBitField0 & 2) != 0) {
					if (hintBuilder == null) {
						result.hint = hint;
					} else {
						result.hint = hintBuilder.build();
					}
					toBitField0 |= 2;
				}
				if (mapChangeHintBuilder == null) {
					if ((bitField0 & 4) != 0) {
						mapChangeHint = Collections.unmodifiableList(mapChangeHint);
						bitField0 &= ~4;
					}
					result.mapChangeHint = mapChangeHint;
				} else {
					result.mapChangeHint = mapChangeHintBuilder.build();
				}
				// The result only ever receives bits 1 and 2; bit 4 is builder-side ownership and
				// is never copied.
				result.bitField0 = toBitField0;
				onBuilt();
				return result;
			}

			@Override
			public HintBuilder clone() {
				return super.clone();
			}

			@Override
			public Hint getDefaultInstanceForType() {
				return Hint.getDefaultInstance();
			}

			/**
			 * Reads from whichever store is live; yields the SpawnDef default rather than null.
			 */
			public Spawns.SpawnDef getHint() {
				if (hintBuilder == null) {
					return hint == null ? Spawns.SpawnDef.getDefaultInstance() : hint;
				}
				return hintBuilder.getMessage();
			}

			private HintBuilder() {
				maybeForceBuilders();
			}

			private HintBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilders();
			}

   public boolean hasPosition() {
    return ((bitField0 & 0x1) != 0);
   }

   /**
    * Replaces position outright; null is rejected in the plain path.
    */
   public HintBuilder setPosition(app.model.ParameterProto.Location value) {
    if (positionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     position = value;
    } else {
     positionBuilder.setMessage(value);
    }
    bitField0 |= 0x1;
    onChanged();
    return this;
   }

   /**
    * Drops the value and disposes any nested builder, so a builder earlier obtained from
    * getPositionBuilder no longer affects this Hint.
    */
   public HintBuilder clearPosition() {
    bitField0 = (bitField0 & ~0x1);
    position = null;
    if (positionBuilder != null) {
     positionBuilder.dispose();
     positionBuilder = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks position present before returning the nested builder, so the built Hint reports a
    * position even if nothing is edited.
    */
   public app.model.ParameterProto.Location.Builder getPositionBuilder() {
    bitField0 |= 0x1;
    onChanged();
    return getPositionFieldBuilder().getBuilder();
   }

   public boolean hasHint() {
    return ((bitField0 & 0x2) != 0);
   }

   /**
    * Replaces hint outright, unlike mergeHint; null is rejected in the plain path.
    */
   public HintBuilder setHint(app.map.Spawns.SpawnDef value) {
    if (hintBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     hint = value;
    } else {
     hintBuilder.setMessage(value);
    }
    bitField0 |= 0x2;
    onChanged();
    return this;
   }

   /**
    * Clears presence, the plain value and any nested builder.
    */
   public HintBuilder clearHint() {
    bitField0 = (bitField0 & ~0x2);
    hint = null;
    if (hintBuilder != null) {
     hintBuilder.dispose();
     hintBuilder = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks hint present and returns the nested SpawnDef builder, creating it on first use.
    */
   public app.map.Spawns.SpawnDef.HintBuilder getHintBuilder() {
    bitField0 |= 0x2;
    onChanged();
    return getHintFieldBuilder().getBuilder();
   }

   /**
    * A read-only view of the map change hints from whichever store is live.
    */
   public java.util.List<app.map.Spawns.MapChange> getMapChangeHintList() {
    if (mapChangeHintBuilder == null) {
     return java.util.Collections.unmodifiableList(mapChangeHint);
    } else {
     return mapChangeHintBuilder.getMessageList();
    }
   }

   public int getMapChangeHintCount() {
    if (mapChangeHintBuilder == null) {
     return mapChangeHint.size();
    } else {
     return mapChangeHintBuilder.getCount();
    }
   }

   public app.map.Spawns.MapChange getMapChangeHint(int index) {
    if (mapChangeHintBuilder == null) {
     return mapChangeHint.get(index);
    } else {
     return mapChangeHintBuilder.getMessage(index);
    }
   }

   /**
    * Replaces one MapChange; null is rejected and a shared list is copied first.
    */
   public HintBuilder setMapChangeHint(
     int index, app.map.Spawns.MapChange value) {
    if (mapChangeHintBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureMapChangeHintIsMutable();
     mapChangeHint.set(index, value);
     onChanged();
    } else {
     mapChangeHintBuilder.setMessage(index, value);
    }
    return this;
   }

   /**
    * Appends one MapChange, copying a shared list before the first change.
    */
   public HintBuilder addMapChangeHint(app.map.Spawns.MapChange value) {
    if (mapChangeHintBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureMapChangeHintIsMutable();
     mapChangeHint.add(value);
     onChanged();
    } else {
     mapChangeHintBuilder.addMessage(value);
    }
    return this;
   }

   /**
    * Clears the list and ownership bit 4, leaving the presence bits for position and hint
    * untouched.
    */
   public HintBuilder clearMapChangeHint() {
    if (mapChangeHintBuilder == null) {
     mapChangeHint = java.util.Collections.emptyList();
     bitField0 = (bitField0 & ~0x4);
     onChanged();
    } else {
     mapChangeHintBuilder.clear();
    }
    return this;
   }

   /**
    * Forces field-builder mode for mapChangeHint and returns the element builder at index.
    */
   public app.map.Spawns.MapChange.MapChangeBuilder getMapChangeHintBuilder(
     int index) {
    return getMapChangeHintFieldBuilder().getBuilder(index);
   }
		}
	}

	/**
	 * Message with an optional Location position (field 1), an optional ClipInfo description
	 * (field 2) and repeated MapChangeDescription entries (field 3). Presence bits 1 and 2 cover
	 * the two single messages.
	 */
	public static final class PositionDescription extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		private static final PositionDescription defaultInstance = new PositionDescription();
		@Deprecated
		public static final Parser<PositionDescription> parser = new AbstractParser<PositionDescription>() {
			@Override
			public PositionDescription parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new PositionDescription(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;
		/**
		 * The shared empty list until parsing or the builder supplies a frozen one.
		 */
		private List<MapChangeDescription> mapChangeDescription;
		private ClipInfos.ClipInfo description;
		private int bitField0;
		private ParameterProto.Location position;

		public static PositionDescription getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return MapProto.positionDescriptionDescriptor;
		}

		public static PositionDescriptionBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return MapProto.positionDescriptionAccessorTable.ensureFieldAccessorsInitialized(PositionDescription.class,
					PositionDescriptionBuilder.class);
		}

		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new PositionDescription();
		}

		@Override
		public boolean equals(Object obj) {
			// Presence and value of position, then of description, then the map change
			// descriptions in order, then unknown fields.
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof PositionDescription)) {
				return super.equals(obj);
			}
			PositionDescription other = (PositionDescription) obj;
			if (hasPosition() != other.hasPosition()) {
				return false;
			}
			if (hasPosition() && !getPosition().equals(other.getPosition())) {
				return false;
			}
			if (hasDescription() != other.hasDescription()) {
				return false;
			}
			if (hasDescription() && !getDescription().equals(other.getDescription())) {
				return false;
			}
			if (!getMapChangeDescriptionList().equals(other.getMapChangeDescriptionList())) {
				return false;
			}
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		@Override
		public Parser<PositionDescription> getParserForType() {
			return parser;
		}

		@Override
		public int getSerializedSize() {
			// Sums the tag, length and body of each present sub-message and each list element,
			// then unknown fields; cached in memoizedSize.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 1) != 0) {
				size += CodedOutputStream.computeMessageSize(1, getPosition());
			}
			if ((bitField0 & 2) != 0) {
				size += CodedOutputStream.computeMessageSize(2, getDescription());
			}
			for (int i = 0; i < mapChangeDescription.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3, mapChangeDescription.get(i));
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public int hashCode() {
			// Mixes each present single field under its number, and the list under 3 only when
			// non-empty.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasPosition()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getPosition().hashCode();
			}
			if (hasDescription()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getDescription().hashCode();
			}
			if (getMapChangeDescriptionCount() > 0) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getMapChangeDescriptionList().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		@Override
		public final boolean isInitialized() {
			// No required fields, so always true after the first call.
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
		public PositionDescription getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Falls back to the ClipInfo default when description is null.
		 */
		public ClipInfos.ClipInfo getDescription() {
			ClipInfos.ClipInfo description = this.description;
			return description == null ? ClipInfos.ClipInfo.getDefaultInstance() : description;
		}

		public MapChangeDescription getMapChangeDescription(int index) {
			return mapChangeDescription.get(index);
		}

		public int getMapChangeDescriptionCount() {
			return mapChangeDescription.size();
		}

		public List<MapChangeDescription> getMapChangeDescriptionList() {
			return mapChangeDescription;
		}

		public ParameterProto.Location getPosition() {
			ParameterProto.Location position = this.position;
			return position == null ? ParameterProto.Location.getDefaultInstance() : position;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public boolean hasDescription() {
			return (bitField0 & 2) != 0;
		}

		public boolean hasPosition() {
			return (bitField0 & 1) != 0;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Writes fields 1, 2 and 3 in that order, followed by unknown fields.
			if ((bitField0 & 1) != 0) {
				output.writeMessage(1, getPosition());
			}
			if ((bitField0 & 2) != 0) {
				output.writeMessage(2, getDescription());
			}
			for (int i = 0; i < mapChangeDescription.size(); i++) {
				output.writeMessage(3, mapChangeDescription.get(i));
			}
			unknownFields.writeTo(output);
		}

		@Override
		public PositionDescriptionBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		protected PositionDescriptionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new PositionDescriptionBuilder(parent);
		}

		@Override
		public PositionDescriptionBuilder toBuilder() {
			// Non-default instances are copied through mergeFrom, which shares the frozen list.
			return this == defaultInstance ? new PositionDescriptionBuilder()
					: new PositionDescriptionBuilder().mergeFrom(this);
		}

		private PositionDescription(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Starts with the shared empty list and no presence bits.
		 */
		private PositionDescription() {
			mapChangeDescription = Collections.emptyList();
		}

		private PositionDescription(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Decodes tags 10, 18 and 26; other tags are kept in unknownFields.
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			int mutableBitField0 = 0;
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// A repeated position merges onto the earlier one through its builder.
					case 10: {
						ParameterProto.Location.Builder subBuilder = null;
						if ((bitField0 & 1) != 0) {
							subBuilder = position.toBuilder();
						}
						position = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(position);
							position = subBuilder.buildPartial();
						}
						bitField0 |= 1;
						break;
					}
					// For a repeated description, the earlier value's builder is given the new one
					// through mergeInfo, and its buildPartial result is kept.
					case 18: {
						ClipInfos.ClipInfo.Builder subBuilder = null;
						if ((bitField0 & 2) != 0) {
							subBuilder = description.toBuilder();
						}
						description = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeInfo(description);
							description = subBuilder.buildPartial();
						}
						bitField0 |= 2;
						break;
					}
					// Each occurrence appends one MapChangeDescription; ownership bit 4 matches
					// the builder's.
					case 26: {
						if ((mutableBitField0 & 4) == 0) {
							mapChangeDescription = new ArrayList<>();
							mutableBitField0 |= 4;
						}
						mapChangeDescription.add(input.readMessage(MapChangeDescription.parser, extensionRegistry));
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
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Freezes the list only if this parse created it.
				if ((mutableBitField0 & 4) != 0) {
					mapChangeDescription = Collections.unmodifiableList(mapChangeDescription);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Nested message with an optional int32 mapChangeId (field 1) and an optional ClipInfo
		 * description (field 2). Its descriptor and accessor table are the ones stored under the
		 * mapChangeId names in MapProto.
		 */
		public static final class MapChangeDescription extends GeneratedMessageV3 implements MessageOrBuilder {
			private static final long serialVersionUID = 0L;
			private static final MapChangeDescription defaultInstance = new MapChangeDescription();
			@Deprecated
			public static final Parser<MapChangeDescription> parser = new AbstractParser<MapChangeDescription>() {
				@Override
				public MapChangeDescription parsePartialFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new MapChangeDescription(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			/**
			 * Null until set; getDescription substitutes the ClipInfo default.
			 */
			private ClipInfos.ClipInfo description;
			private int bitField0;
			private int mapChangeId;

			public static MapChangeDescription getDefaultInstance() {
				return defaultInstance;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return MapProto.mapChangeIdDescriptor;
			}

			public static MapChangeDescriptionBuilder newBuilder() {
				return defaultInstance.toBuilder();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.mapChangeIdAccessorTable.ensureFieldAccessorsInitialized(MapChangeDescription.class,
						MapChangeDescriptionBuilder.class);
			}

			@Override
			protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new MapChangeDescription();
			}

			@Override
			public boolean equals(Object obj) {
				// Presence before value for both fields, then unknown fields.
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof MapChangeDescription)) {
					return super.equals(obj);
				}
				MapChangeDescription other = (MapChangeDescription) obj;
				if (hasMapChangeId() != other.hasMapChangeId()) {
					return false;
				}
				if (hasMapChangeId() && getMapChangeId() != other.getMapChangeId()) {
					return false;
				}
				if (hasDescription() != other.hasDescription()) {
					return false;
				}
				if (hasDescription() && !getDescription().equals(other.getDescription())) {
					return false;
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true;
			}

			@Override
			public Parser<MapChangeDescription> getParserForType() {
				return parser;
			}

			@Override
			public int getSerializedSize() {
				// Example: mapChangeId 2 with no description costs a 1-byte tag and a 1-byte
				// varint, 2 bytes in all; a negative id takes a 10-byte varint.
				int size = memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if ((bitField0 & 1) != 0) {
					size += CodedOutputStream.computeInt32Size(1, mapChangeId);
				}
				if ((bitField0 & 2) != 0) {
					size += CodedOutputStream.computeMessageSize(2, getDescription());
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public int hashCode() {
				// Mixes each present field under its number, then unknown fields; cached with 0
				// meaning unset.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasMapChangeId()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getMapChangeId();
				}
				if (hasDescription()) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getDescription().hashCode();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public final boolean isInitialized() {
				// No required fields, so always true once cached.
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
			public MapChangeDescription getDefaultInstanceForType() {
				return defaultInstance;
			}

			public ClipInfos.ClipInfo getDescription() {
				ClipInfos.ClipInfo description = this.description;
				return description == null ? ClipInfos.ClipInfo.getDefaultInstance() : description;
			}

			public int getMapChangeId() {
				return mapChangeId;
			}

			public boolean hasDescription() {
				return (bitField0 & 2) != 0;
			}

			public boolean hasMapChangeId() {
				return (bitField0 & 1) != 0;
			}

			@Override
			public MapChangeDescriptionBuilder newBuilderForType() {
				return newBuilder();
			}

			@Override
			protected MapChangeDescriptionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				return new MapChangeDescriptionBuilder(parent);
			}

			@Override
			public MapChangeDescriptionBuilder toBuilder() {
				// Non-default instances are copied through mergeFrom, which sets the id and merges
				// the description where present.
				return this == defaultInstance ? new MapChangeDescriptionBuilder()
						: new MapChangeDescriptionBuilder().mergeFrom(this);
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// The id is written before the description, each only when its presence bit is
				// set.
				if ((bitField0 & 1) != 0) {
					output.writeInt32(1, mapChangeId);
				}
				if ((bitField0 & 2) != 0) {
					output.writeMessage(2, getDescription());
				}
				unknownFields.writeTo(output);
			}

			private MapChangeDescription(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			/**
			 * Leaves the id at 0 and description null with no presence bits.
			 */
			private MapChangeDescription() {
			}

			private MapChangeDescription(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Decodes tag 8 (field 1 varint) and tag 18 (field 2 message); other tags go to
				// unknownFields.
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						// A later id overwrites the earlier one.
						case 8: {
							bitField0 |= 1;
							mapChangeId = input.readInt32();
							break;
						}
						// A repeated description is passed to the earlier one's builder via
						// mergeInfo and the rebuilt result kept.
						case 18: {
							ClipInfos.ClipInfo.Builder subBuilder = null;
							if ((bitField0 & 2) != 0) {
								subBuilder = description.toBuilder();
							}
							description = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeInfo(description);
								description = subBuilder.buildPartial();
							}
							bitField0 |= 2;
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
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Mutable counterpart of MapChangeDescription. Bit 1 marks the id present and bit 2
			 * the description, which sits either in a plain field or in descriptionBuilder.
			 */
			public static final class MapChangeDescriptionBuilder
					extends GeneratedMessageV3.Builder<MapChangeDescriptionBuilder> implements MessageOrBuilder {
				private int bitField0;
				private int mapChangeId;
				private ClipInfos.ClipInfo description;
				private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> descriptionBuilder;

				private void maybeForceBuilders() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
						getDescriptionFieldBuilder();
					}
				}

				/**
				 * Seeds the description field builder with the current value or the ClipInfo
				 * default and nulls the plain field.
				 */
				private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
					if (descriptionBuilder == null) {
						descriptionBuilder = new SingleFieldBuilderV3<>(getDescription(), getParentForChildren(),
								isClean());
						description = null;
					}
					return descriptionBuilder;
				}

				/**
				 * When a non-default description is already present, combines it with value
				 * through a ClipInfo builder and mergeInfo; otherwise value replaces it. Presence
				 * bit 2 is set either way.
				 */
				public MapChangeDescriptionBuilder mergeDescription(ClipInfos.ClipInfo value) {
					if (descriptionBuilder == null) {
						if ((bitField0 & 2) != 0 && description != null
								&& description != ClipInfos.ClipInfo.getDefaultInstance()) {
							description = ClipInfos.ClipInfo.newBuilderFrom(description).mergeInfo(value)
									.buildPartial();
						} else {
							description = value;
						}
						onChanged();
					} else {
						descriptionBuilder.mergeFrom(value);
					}
					bitField0 |= 2;
					return this;
				}

				@Override
				public MapChangeDescriptionBuilder mergeFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry) throws IOException {
					MapChangeDescription parsedMessage = null;
					try {
						parsedMessage = MapChangeDescription.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (MapChangeDescription) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				@Override
				public MapChangeDescriptionBuilder mergeFrom(Message other) {
					if (other instanceof MapChangeDescription) {
						return mergeFrom((MapChangeDescription) other);
					}
					super.mergeFrom(other);
					return this;
				}

				/**
				 * Overwrites the id when present in other and merges the description when present;
				 * unknown fields follow.
				 */
				public MapChangeDescriptionBuilder mergeFrom(MapChangeDescription other) {
					if (other == MapChangeDescription.getDefaultInstance()) {
						return this;
					}
					if (other.hasMapChangeId()) {
						setMapChangeId(other.getMapChangeId());
					}
					if (other.hasDescription()) {
						mergeDescription(other.getDescription());
					}
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final MapChangeDescriptionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override
				public MapChangeDescriptionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				/**
				 * Marks the id present even for 0, so it is written.
				 */
				public MapChangeDescriptionBuilder setMapChangeId(int value) {
					bitField0 |= 1;
					mapChangeId = value;
					onChanged();
					return this;
				}

				@Override
				public final MapChangeDescriptionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return MapProto.mapChangeIdDescriptor;
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return MapProto.mapChangeIdAccessorTable.ensureFieldAccessorsInitialized(
							MapChangeDescription.class, MapChangeDescriptionBuilder.class);
				}

				@Override
				public MapChangeDescriptionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public MapChangeDescription build() {
					MapChangeDescription result = buildPartial();
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public MapChangeDescription buildPartial() {
					// Copies only fields whose presence bit is set, taking the description from
					// its field builder when live, and rebuilds the result's bits.
					MapChangeDescription result = new MapChangeDescription(this);
					int fromBitField0 = bitField0;
					int toBitField0 = 0;
					if ((fromBitField0 & 1) != 0) {
						result.mapChangeId = mapChangeId;
						toBitField0 |= 1;
					}
					if ((fromBitField0 & 2) != 0) {
						if (descriptionBuilder == null) {
							result.description = description;
						} else {
							result.description = descriptionBuilder.build();
						}
						toBitField0 |= 2;
					}
					result.bitField0 = toBitField0;
					onBuilt();
					return result;
				}

				@Override
				public MapChangeDescriptionBuilder clone() {
					return super.clone();
				}

				@Override
				public MapChangeDescription getDefaultInstanceForType() {
					return MapChangeDescription.getDefaultInstance();
				}

				/**
				 * Reads whichever store is live; yields the ClipInfo default rather than null.
				 */
				public ClipInfos.ClipInfo getDescription() {
					if (descriptionBuilder == null) {
						return description == null ? ClipInfos.ClipInfo.getDefaultInstance() : description;
					}
					return descriptionBuilder.getMessage();
				}

				private MapChangeDescriptionBuilder() {
					maybeForceBuilders();
				}

				private MapChangeDescriptionBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilders();
				}

    public boolean hasMapChangeId() {
     return ((bitField0 & 0x1) != 0);
    }

    public int getMapChangeId() {
     return mapChangeId;
    }

    /**
     * Clears presence and zeroes the id.
     */
    public MapChangeDescriptionBuilder clearMapChangeId() {
     bitField0 = (bitField0 & ~0x1);
     mapChangeId = 0;
     onChanged();
     return this;
    }

    public boolean hasDescription() {
     return ((bitField0 & 0x2) != 0);
    }

    /**
     * Replaces description outright; null is rejected in the plain path.
     */
    public MapChangeDescriptionBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
     if (descriptionBuilder == null) {
      if (value == null) {
       throw new NullPointerException();
      }
      description = value;
     } else {
      descriptionBuilder.setMessage(value);
     }
     bitField0 |= 0x2;
     onChanged();
     return this;
    }

    /**
     * Clears presence, the plain value and any nested builder, detaching builders handed out
     * earlier.
     */
    public MapChangeDescriptionBuilder clearDescription() {
     bitField0 = (bitField0 & ~0x2);
     description = null;
     if (descriptionBuilder != null) {
      descriptionBuilder.dispose();
      descriptionBuilder = null;
     }
     onChanged();
     return this;
    }

    /**
     * Marks description present before returning the nested builder, so the built message reports
     * it even if unedited.
     */
    public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
     bitField0 |= 0x2;
     onChanged();
     return getDescriptionFieldBuilder().getBuilder();
    }
			}
		}

		/**
		 * Mutable counterpart of PositionDescription. position and description each use a plain
		 * field or a SingleFieldBuilderV3, and the map change descriptions use a copy-on-write
		 * list or a RepeatedFieldBuilderV3. Bits 1 and 2 mark presence; bit 4 marks list
		 * ownership.
		 */
		public static final class PositionDescriptionBuilder
				extends GeneratedMessageV3.Builder<PositionDescriptionBuilder> implements MessageOrBuilder {
			private int bitField0;
			private ParameterProto.Location position;
			private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionBuilder;
			private ClipInfos.ClipInfo description;
			private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> descriptionBuilder;
			private RepeatedFieldBuilderV3<MapChangeDescription, MapChangeDescription.MapChangeDescriptionBuilder, MessageOrBuilder> mapChangeDescriptionBuilder;
			private List<MapChangeDescription> mapChangeDescription = Collections.emptyList();

			/**
			 * Seeds the description field builder with the current value or the ClipInfo default,
			 * then nulls the plain field.
			 */
			private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
				if (descriptionBuilder == null) {
					descriptionBuilder = new SingleFieldBuilderV3<>(getDescription(), getParentForChildren(),
							isClean());
					description = null;
				}
				return descriptionBuilder;
			}

			/**
			 * Moves the list into a RepeatedFieldBuilderV3 with ownership bit 4 and nulls the
			 * plain list.
			 */
			private RepeatedFieldBuilderV3<MapChangeDescription, MapChangeDescription.MapChangeDescriptionBuilder, MessageOrBuilder> getMapChangeDescriptionFieldBuilder() {
				if (mapChangeDescriptionBuilder == null) {
					mapChangeDescriptionBuilder = new RepeatedFieldBuilderV3<>(mapChangeDescription,
							(bitField0 & 4) != 0, getParentForChildren(), isClean());
					mapChangeDescription = null;
				}
				return mapChangeDescriptionBuilder;
			}

			/**
			 * Seeds the position field builder with the current value or the Location default and
			 * nulls the plain field.
			 */
			private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionFieldBuilder() {
				if (positionBuilder == null) {
					positionBuilder = new SingleFieldBuilderV3<>(getPosition(), getParentForChildren(), isClean());
					position = null;
				}
				return positionBuilder;
			}

			/**
			 * Under alwaysUseFieldBuilders, all three fields switch to field builders at
			 * construction.
			 */
			private void maybeForceBuilders() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getPositionFieldBuilder();
					getDescriptionFieldBuilder();
					getMapChangeDescriptionFieldBuilder();
				}
			}

			/**
			 * Copy-on-write keyed on bit 4, so a list shared with a built message is copied before
			 * the first change.
			 */
			private void ensureMapChangeDescriptionIsMutable() {
				if ((bitField0 & 4) == 0) {
					mapChangeDescription = new ArrayList<>(mapChangeDescription);
					bitField0 |= 4;
				}
			}

			/**
			 * Reads whichever store is live; yields the Location default rather than null.
			 */
			public ParameterProto.Location getPosition() {
				if (positionBuilder == null) {
					return position == null ? ParameterProto.Location.getDefaultInstance() : position;
				}
				return positionBuilder.getMessage();
			}

			/**
			 * Combines an existing non-default description with value through a ClipInfo builder
			 * and mergeInfo, or else replaces it; presence bit 2 is then set.
			 */
			public PositionDescriptionBuilder mergeDescription(ClipInfos.ClipInfo value) {
				if (descriptionBuilder == null) {
					if ((bitField0 & 2) != 0 && description != null
							&& description != ClipInfos.ClipInfo.getDefaultInstance()) {
						description = ClipInfos.ClipInfo.newBuilderFrom(description).mergeInfo(value).buildPartial();
					} else {
						description = value;
					}
					onChanged();
				} else {
					descriptionBuilder.mergeFrom(value);
				}
				bitField0 |= 2;
				return this;
			}

			@Override
			public PositionDescriptionBuilder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				PositionDescription parsedMessage = null;
				try {
					parsedMessage = PositionDescription.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PositionDescription) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public PositionDescriptionBuilder mergeFrom(Message other) {
				if (other instanceof PositionDescription) {
					return mergeFrom((PositionDescription) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Single messages are merged field-wise when present in other, and list entries are
			 * appended after this builder's own. An empty local list adopts other's frozen list
			 * without copying.
			 */
			public PositionDescriptionBuilder mergeFrom(PositionDescription other) {
				if (other == PositionDescription.getDefaultInstance()) {
					return this;
				}
				if (other.hasPosition()) {
					mergePosition(other.getPosition());
				}
				if (other.hasDescription()) {
					mergeDescription(other.getDescription());
				}
				if (mapChangeDescriptionBuilder == null) {
					if (!other.mapChangeDescription.isEmpty()) {
						if (mapChangeDescription.isEmpty()) {
							mapChangeDescription = other.mapChangeDescription;
							bitField0 &= ~4;
						} else {
							ensureMapChangeDescriptionIsMutable();
							mapChangeDescription.addAll(other.mapChangeDescription);
						}
						onChanged();
					}
				} else if (!other.mapChangeDescription.isEmpty()) {
					// An empty field builder is disposed and the list adopted directly; it is
					// recreated only under alwaysUseFieldBuilders.
					if (mapChangeDescriptionBuilder.isEmpty()) {
						mapChangeDescriptionBuilder.dispose();
						mapChangeDescriptionBuilder = null;
						mapChangeDescription = other.mapChangeDescription;
						bitField0 &= ~4;
						mapChangeDescriptionBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
								? getMapChangeDescriptionFieldBuilder()
								: null;
					} else {
						mapChangeDescriptionBuilder.addAllMessages(other.mapChangeDescription);
					}
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * Combines an existing non-default position with value through a Location builder, or
			 * else replaces it; presence bit 1 is then set.
			 */
			public PositionDescriptionBuilder mergePosition(ParameterProto.Location value) {
				if (positionBuilder == null) {
					if ((bitField0 & 1) != 0 && position != null
							&& position != ParameterProto.Location.getDefaultInstance()) {
						position = ParameterProto.Location.newBuilderFrom(position).mergeFrom(value).buildPartial();
					} else {
						position = value;
					}
					onChanged();
				} else {
					positionBuilder.mergeFrom(value);
				}
				bitField0 |= 1;
				return this;
			}

			@Override
			public final PositionDescriptionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public PositionDescriptionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final PositionDescriptionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return MapProto.positionDescriptionDescriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return MapProto.positionDescriptionAccessorTable.ensureFieldAccessorsInitialized(
						PositionDescription.class, PositionDescriptionBuilder.class);
			}

			@Override
			public PositionDescriptionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@Override
			public PositionDescription build() {
				PositionDescription result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PositionDescription buildPartial() {
				// Copies only present single fields, taking them from field builders when those
				// are live. It freezes an owned list and clears bit 4 before handing it to the
				// result.
				PositionDescription result = new PositionDescription(this);
				int fromBitField0 = bitField0;
				int toBitField0 = 0;
				if ((fromBitField0 & 1) != 0) {
					if (positionBuilder == null) {
						result.position = position;
					} else {
						result.position = positionBuilder.build();
					}
					toBitField0 |= 1;
				}
				if ((fromBitField0 & 2) != 0) {
					if (descriptionBuilder == null) {
						result.description = description;
					} else {
						result.description = descriptionBuilder.build();
					}
					toBitField0 |= 2;
				}
				if (mapChangeDescriptionBuilder == null) {
					if ((bitField0 & 4) != 0) {
						mapChangeDescription = Collections.unmodifiableList(mapChangeDescription);
						bitField0 &= ~4;
					}
					result.mapChangeDescription = mapChangeDescription;
				} else {
					result.mapChangeDescription = mapChangeDescriptionBuilder.build();
				}
				result.bitField0 = toBitField0;
				onBuilt();
				return result;
			}

			@Override
			public PositionDescriptionBuilder clone() {
				return super.clone();
			}

			@Override
			public PositionDescription getDefaultInstanceForType() {
				return PositionDescription.getDefaultInstance();
			}

			/**
			 * Reads whichever store is live; yields the ClipInfo default rather than null.
			 */
			public ClipInfos.ClipInfo getDescription() {
				if (descriptionBuilder == null) {
					return description == null ? ClipInfos.ClipInfo.getDefaultInstance() : description;
				}
				return descriptionBuilder.getMessage();
			}

			private PositionDescriptionBuilder() {
				maybeForceBuilders();
			}

			private PositionDescriptionBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilders();
			}

   public boolean hasPosition() {
    return ((bitField0 & 0x1) != 0);
   }

   /**
    * Replaces position outright; null is rejected in the plain path.
    */
   public PositionDescriptionBuilder setPosition(app.model.ParameterProto.Location value) {
    if (positionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     position = value;
    } else {
     positionBuilder.setMessage(value);
    }
    bitField0 |= 0x1;
    onChanged();
    return this;
   }

   /**
    * Drops the value and disposes any nested builder, so earlier position builders no longer
    * affect this message.
    */
   public PositionDescriptionBuilder clearPosition() {
    bitField0 = (bitField0 & ~0x1);
    position = null;
    if (positionBuilder != null) {
     positionBuilder.dispose();
     positionBuilder = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks position present before returning the nested builder.
    */
   public app.model.ParameterProto.Location.Builder getPositionBuilder() {
    bitField0 |= 0x1;
    onChanged();
    return getPositionFieldBuilder().getBuilder();
   }

   public boolean hasDescription() {
    return ((bitField0 & 0x2) != 0);
   }

   /**
    * Replaces description outright, unlike mergeDescription; null is rejected in the plain path.
    */
   public PositionDescriptionBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
    if (descriptionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     description = value;
    } else {
     descriptionBuilder.setMessage(value);
    }
    bitField0 |= 0x2;
    onChanged();
    return this;
   }

   /**
    * Clears presence, the plain value and any nested builder.
    */
   public PositionDescriptionBuilder clearDescription() {
    bitField0 = (bitField0 & ~0x2);
    description = null;
    if (descriptionBuilder != null) {
     descriptionBuilder.dispose();
     descriptionBuilder = null;
    }
    onChanged();
    return this;
   }

   /**
    * Marks description present and returns the nested ClipInfo builder, creating it on first use.
    */
   public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
    bitField0 |= 0x2;
    onChanged();
    return getDescriptionFieldBuilder().getBuilder();
   }

   /**
    * A read-only view from whichever store is live.
    */
   public java.util.List<app.map.MapProto.PositionDescription.MapChangeDescription> getMapChangeDescriptionList() {
    if (mapChangeDescriptionBuilder == null) {
     return java.util.Collections.unmodifiableList(mapChangeDescription);
    } else {
     return mapChangeDescriptionBuilder.getMessageList();
    }
   }

   public int getMapChangeDescriptionCount() {
    if (mapChangeDescriptionBuilder == null) {
     return mapChangeDescription.size();
    } else {
     return mapChangeDescriptionBuilder.getCount();
    }
   }

   /**
    * List.get semantics: an index out of range throws IndexOutOfBoundsException.
    */
   public app.map.MapProto.PositionDescription.MapChangeDescription getMapChangeDescription(int index) {
    if (mapChangeDescriptionBuilder == null) {
     return mapChangeDescription.get(index);
    } else {
     return mapChangeDescriptionBuilder.getMessage(index);
    }
   }

   /**
    * Replaces one element; null is rejected and a shared list is copied first.
    */
   public PositionDescriptionBuilder setMapChangeDescription(
     int index, app.map.MapProto.PositionDescription.MapChangeDescription value) {
    if (mapChangeDescriptionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureMapChangeDescriptionIsMutable();
     mapChangeDescription.set(index, value);
     onChanged();
    } else {
     mapChangeDescriptionBuilder.setMessage(index, value);
    }
    return this;
   }

   /**
    * Appends one element, copying a shared list before the first change.
    */
   public PositionDescriptionBuilder addMapChangeDescription(app.map.MapProto.PositionDescription.MapChangeDescription value) {
    if (mapChangeDescriptionBuilder == null) {
     if (value == null) {
      throw new NullPointerException();
     }
     ensureMapChangeDescriptionIsMutable();
     mapChangeDescription.add(value);
     onChanged();
    } else {
     mapChangeDescriptionBuilder.addMessage(value);
    }
    return this;
   }

   /**
    * Clears the list and ownership bit 4 only; presence of position and description is unaffected.
    */
   public PositionDescriptionBuilder clearMapChangeDescription() {
    if (mapChangeDescriptionBuilder == null) {
     mapChangeDescription = java.util.Collections.emptyList();
     bitField0 = (bitField0 & ~0x4);
     onChanged();
    } else {
     mapChangeDescriptionBuilder.clear();
    }
    return this;
   }

   /**
    * Forces field-builder mode for the list and returns the element builder at index.
    */
   public app.map.MapProto.PositionDescription.MapChangeDescription.MapChangeDescriptionBuilder getMapChangeDescriptionBuilder(
     int index) {
    return getMapChangeDescriptionFieldBuilder().getBuilder(index);
   }
		}
	}
}
