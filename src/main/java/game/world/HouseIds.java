/*
 * Defines four protocol-buffer message types, each with a builder, and the file descriptor they
 * share, so these records can be parsed from and written to the protobuf wire format. ItemCatalog
 * is the top-level type: its repeated fields 5, 7 and 8 hold MapEvent, HouseRef and MapEnvironment
 * messages, and field 6 holds SpawnList messages from an imported file. Each message is parsed in
 * a private constructor that loops over wire tags, records which singular fields are present in a
 * bitField0 int, and freezes its lists at the end. Builders keep their own presence bits and share
 * lists copy-on-write, and buildPartial copies their values into a new immutable message. The
 * static descriptor field must be built before the four per-type descriptor and accessor-table
 * fields, because they read it.
 */
package game.world;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import app.game2.ClipInfos;
import app.map.Spawns;
import app.model.ParameterProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HouseIds {
   /**
    * Serialized file descriptor for the four message types, linked to the descriptors of the three
    * imported files it depends on. It is built once, during class initialization, and every
    * per-type descriptor below is taken from it by index.
    */
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\032game/world/house_ids.proto\022\ngame.world" +
      "\032\024app/map/spawns.proto\032\032app/game2/clip_i" +
      "nfos.proto\032\037app/model/parameter_proto.pr" +
      "oto\"\240\002\n\013ItemCatalog\022\n\n\002id\030\001 \001(\005\022!\n\004name\030" +
      "\002 \001(\0132\023.app.game2.ClipInfo\022\027\n\017maximum_pl" +
      "ayers\030\003 \001(\005\022*\n\"additional_premium_maximu" +
      "m_players\030\004 \001(\005\022\'\n\tmap_event\030\005 \003(\0132\024.gam" +
      "e.world.MapEvent\022#\n\007feature\030\006 \003(\0132\022.app." +
      "map.SpawnList\022#\n\005house\030\007 \003(\0132\024.game.worl" +
      "d.HouseRef\022*\n\006region\030\010 \003(\0132\032.game.world." +
      "MapEnvironment\"\264\001\n\016MapEnvironment\022\n\n\002id\030" +
      "\001 \001(\005\022\027\n\017packed_position\030\002 \003(\005\022\r\n\005music\030" +
      "\003 \001(\010\022\024\n\014battle_music\030\004 \001(\010\022\022\n\nunderwate" +
      "r\030\005 \001(\010\022 \n\030ambient_light_multiplier\030\006 \001(" +
      "\002\022\"\n\032always_draw_active_weather\030\007 \001(\010\"\253\002" +
      "\n\010MapEvent\022\n\n\002id\030\001 \001(\005\022\"\n\005title\030\002 \001(\0132\023." +
      "app.game2.ClipInfo\022(\n\013description\030\003 \001(\0132" +
      "\023.app.game2.ClipInfo\022$\n\007summary\030\004 \001(\0132\023." +
      "app.game2.ClipInfo\022\034\n\024opt_out_notificati" +
      "on\030\005 \001(\010\022\031\n\021event_price_coins\030\006 \003(\005\022\032\n\022m" +
      "anually_triggered\030\007 \001(\010\022\036\n\026announcement_" +
      "min_level\030\010 \001(\005\022*\n\rfeature_title\030\022 \001(\0132\023" +
      ".app.game2.ClipInfo\"\242\001\n\010HouseRef\022\n\n\002id\030\001" +
      " \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.ClipInfo\022" +
      "\021\n\tsize_tier\030\003 \001(\005\022%\n\010position\030\004 \003(\0132\023.a" +
      "pp.model.Location\022-\n\020mailbox_position\030\005 " +
      "\001(\0132\023.app.model.LocationB\026\n\ngame.worldB\010" +
      "HouseIds"
    }, new Descriptors.FileDescriptor[]{Spawns.getDescriptor(), ClipInfos.getDescriptor(), ParameterProto.getDescriptor()});
   /**
    * Index 0 of the file's message types is the descriptor ItemCatalog reports from getDescriptor.
    * Static fields initialize in text order, so these lookups work only because descriptor is
    * declared above them; placed earlier, getDescriptor() would still return null here.
    */
   private static final Descriptors.Descriptor regionInfoDescriptor = getDescriptor().getMessageTypes().get(0);
   /**
    * Accessor names for ItemCatalog, one per field in descriptor order. The library pairs the
    * names with the descriptor's fields by position and adds get/has/set prefixes to find the
    * accessor methods reflectively, so the order and spelling must match the methods that exist on
    * ItemCatalog and its Builder.
    */
   private static final GeneratedMessageV3.FieldAccessorTable regionInfoFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(regionInfoDescriptor, new String[]{"Id", "Name", "MaximumPlayers", "AdditionalPremiumMaximumPlayers", "MapEvent", "Feature", "House", "Region"});
   /**
    * Index 1 is the descriptor that MapEnvironment returns from getDescriptor and that its
    * accessor table is built on.
    */
   private static final Descriptors.Descriptor eventAnnouncementDescriptor = getDescriptor().getMessageTypes().get(1);
   /**
    * Seven names for MapEnvironment's fields in field-number order; "PackedPosition" resolves to
    * the list accessors getPackedPositionList and getPackedPositionCount, the rest to has/get
    * pairs.
    */
   private static final GeneratedMessageV3.FieldAccessorTable eventAnnouncementFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(eventAnnouncementDescriptor, new String[]{"Id", "PackedPosition", "Music", "BattleMusic", "Underwater", "AmbientLightMultiplier", "AlwaysDrawActiveWeather"});
   /**
    * Index 2 is the descriptor that MapEvent returns from getDescriptor and that its accessor
    * table is built on.
    */
   private static final Descriptors.Descriptor mapEnvironmentDescriptor = getDescriptor().getMessageTypes().get(2);
   /**
    * Nine names for MapEvent's fields in descriptor order, ending with "FeatureTitle" for wire
    * field 18; "EventPriceCoins" resolves to the repeated-int accessors.
    */
   private static final GeneratedMessageV3.FieldAccessorTable mapEnvironmentFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(mapEnvironmentDescriptor, new String[]{"Id", "Title", "Description", "Summary", "OptOutNotification", "EventPriceCoins", "ManuallyTriggered", "AnnouncementMinLevel", "FeatureTitle"});
   /**
    * Index 3 is the descriptor that HouseRef returns from getDescriptor and that its accessor
    * table is built on.
    */
   private static final Descriptors.Descriptor mapSettingsDescriptor = getDescriptor().getMessageTypes().get(3);
   /**
    * Five names for HouseRef; "Positions" resolves to getPositionsList and getPositionsCount for
    * the repeated Location field.
    */
   private static final GeneratedMessageV3.FieldAccessorTable mapSettingsFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(mapSettingsDescriptor, new String[]{"Id", "Name", "SizeTier", "Positions", "MailboxPosition"});

   /**
    * Returns the shared file descriptor. The per-type descriptor fields call this during static
    * initialization, so it returns only the already-assigned field and touches nothing that is
    * initialized later.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Calls each dependency's getDescriptor and discards the result. This runs after all static
      // fields above are assigned and only makes sure those classes are loaded and initialized.
      Spawns.getDescriptor();
      ClipInfos.getDescriptor();
      ParameterProto.getDescriptor();
   }

   /**
    * Message with wire fields 1 (int32), 2 (ClipInfo), 3 (int32), repeated 4 (Location) and 5
    * (Location). Field 1 is stored in sizeTier and read by getId; field 3 is stored in position
    * and read by getSizeTier. Instances do not change after construction: the parsing constructor
    * freezes positions, and buildPartial hands over a frozen list. bitField0 bits 1, 2, 4 and 8
    * mark fields 1, 2, 3 and 5 as present; the repeated field has no bit, and an empty list means
    * it is absent.
    */
   public static final class HouseRef extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Presence bits for the singular fields: 1 for field 1, 2 for field 2, 4 for field 3 and 8
       * for field 5. Every has-method, writeTo, getSerializedSize, equals and hashCode consult it.
       */
      private int bitField0;
      /**
       * Value of wire field 1, returned by getId and written with field number 1.
       */
      private int sizeTier;
      private ClipInfos.ClipInfo name;
      /**
       * Value of wire field 3, returned by getSizeTier and written with field number 3.
       */
      private int position;
      /**
       * Repeated wire field 4. Every constructor that runs the no-argument constructor starts it
       * as the shared empty list, so readers never see null.
       */
      private List<ParameterProto.Location> positions;
      private ParameterProto.Location mailboxPosition;
      /**
       * Cache for isInitialized: -1 means not yet checked and 1 means checked and valid.
       */
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance. toBuilder, newBuilder and mergeRegionInfo compare against it by
       * identity to skip merging.
       */
      private static final HouseRef DEFAULT_INSTANCE = new HouseRef();
      @Deprecated
      public static final Parser<HouseRef> PARSER = new AbstractParser<HouseRef>() {
         @Override
         public HouseRef parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new HouseRef(input, extensionRegistry);
         }
      };

      /**
       * Used by Builder.buildPartial, which assigns every field afterwards, including positions.
       * The cache starts at -1 like the other constructors.
       */
      private HouseRef(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
      }

      /**
       * Creates an instance with no presence bits and an empty list. It backs DEFAULT_INSTANCE and
       * newInstance, and it is the first step of the parsing constructor.
       */
      private HouseRef() {
         this.memoizedIsInitialized = (byte)-1;
         this.positions = Collections.emptyList();
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new HouseRef();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField reports
       * an end-group tag. A tag is the field number times 8 plus the wire type: 8 is field 1 as a
       * varint, 18 is field 2 length-delimited, 24 is field 3, and 34 and 42 are fields 4 and 5. A
       * null registry throws before any byte is read.
       */
      private HouseRef(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            // Local flag, separate from bitField0: bit 8 records that positions was replaced by a
            // fresh ArrayList during this parse. The first tag 34 then allocates the list, and the
            // finally block knows it must freeze it.
            int mutable_bitField0_ = 0;
            // Collects tags that this type does not define, so they survive a parse-and-write
            // round trip and take part in equals and hashCode.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  ClipInfos.ClipInfo.Builder subBuilder;
                  ParameterProto.Location.Builder locationBuilder;
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0 |= 1;
                        this.sizeTier = input.readInt32();
                        break;
                     // If field 2 appears again after it is already set, the earlier value is not
                     // simply replaced. It is turned into a builder, the newly read ClipInfo is
                     // passed to that builder's mergeInfo, and the partial build becomes the
                     // field. Bit 2 is set only after the read succeeds.
                     case 18:
                        subBuilder = null;
                        if ((this.bitField0 & 2) != 0) {
                           subBuilder = this.name.toBuilder();
                        }

                        this.name = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeInfo(this.name);
                           this.name = subBuilder.buildPartial();
                        }

                        this.bitField0 |= 2;
                        break;
                     // Field 3 is decoded as an int32 varint into position; if the field repeats,
                     // the last value read wins.
                     case 24:
                        this.bitField0 |= 4;
                        this.position = input.readInt32();
                        break;
                     // Each occurrence appends one Location. The list is allocated only on first
                     // use, so a message without field 4 keeps the shared empty list.
                     case 34:
                        if ((mutable_bitField0_ & 8) == 0) {
                           this.positions = new ArrayList<>();
                           mutable_bitField0_ |= 8;
                        }

                        this.positions.add(input.readMessage(ParameterProto.Location.PARSER, extensionRegistry));
                        break;
                     // Same combine-on-repeat handling as field 2, using bit 8 and Location's
                     // mergeLocation.
                     case 42:
                        locationBuilder = null;
                        if ((this.bitField0 & 8) != 0) {
                           locationBuilder = this.mailboxPosition.toBuilder();
                        }

                        this.mailboxPosition = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
                        if (locationBuilder != null) {
                           locationBuilder.mergeLocation(this.mailboxPosition);
                           this.mailboxPosition = locationBuilder.buildPartial();
                        }

                        this.bitField0 |= 8;
                        break;
                     // Tags that no case matches go into unknownFields. A false return from
                     // parseUnknownField means an end-group tag was read, which ends this message.
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaching this partly filled message lets Builder.mergeFrom recover the fields
               // that were read before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Other I/O errors are wrapped, so this constructor only throws
               // InvalidProtocolBufferException, still carrying the partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure. Even a partial message handed out through an
               // exception therefore has a frozen list and built unknown fields.
               if ((mutable_bitField0_ & 8) != 0) {
                  this.positions = Collections.unmodifiableList(this.positions);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      /**
       * Returns the descriptor at index 3 of the file's message types.
       */
      public static final Descriptors.Descriptor getDescriptor() {
         return HouseIds.mapSettingsDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         // The accessor table binds its reflective accessors lazily on first use, against HouseRef
         // and HouseRef.Builder.
         return HouseIds.mapSettingsFieldAccessor.ensureFieldAccessorsInitialized(HouseRef.class, HouseRef.Builder.class);
      }

      public boolean hasId() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns the field-1 value held in sizeTier, or 0 when the field is absent. Use hasId to
       * tell an explicit 0 from a missing field.
       */
      public int getId() {
         return this.sizeTier;
      }

      public boolean hasName() {
         return (this.bitField0 & 2) != 0;
      }

      /**
       * Never returns null: when name is unset, ClipInfo's default instance comes back, so only
       * hasName detects absence.
       */
      public ClipInfos.ClipInfo getName() {
         return this.name == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.name;
      }

      public boolean hasSizeTier() {
         return (this.bitField0 & 4) != 0;
      }

      /**
       * Returns the field-3 value held in position, or 0 when it is absent.
       */
      public int getSizeTier() {
         return this.position;
      }

      /**
       * Returns the list itself, without copying. For parsed and built messages it is immutable,
       * so callers cannot change the message through it.
       */
      public List<ParameterProto.Location> getPositionsList() {
         return this.positions;
      }

      public int getPositionsCount() {
         return this.positions.size();
      }

      public boolean hasMailboxPosition() {
         return (this.bitField0 & 8) != 0;
      }

      /**
       * Never returns null: an unset mailbox position yields Location's default instance, so check
       * hasMailboxPosition first when absence matters.
       */
      public ParameterProto.Location getMailboxPosition() {
         return this.mailboxPosition == null ? ParameterProto.Location.getDefaultInstance() : this.mailboxPosition;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.writeInt32(1, this.sizeTier);
         }

         if ((this.bitField0 & 2) != 0) {
            output.writeMessage(2, this.getName());
         }

         if ((this.bitField0 & 4) != 0) {
            output.writeInt32(3, this.position);
         }

         for(int i = 0; i < this.positions.size(); ++i) {
            output.writeMessage(4, this.positions.get(i));
         }

         if ((this.bitField0 & 8) != 0) {
            output.writeMessage(5, this.getMailboxPosition());
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.sizeTier);
            }

            if ((this.bitField0 & 2) != 0) {
               // computeMessageSize covers the tag, the length prefix and the nested message's own
               // size, so the nested size is computed (and cached) inside the ClipInfo.
               size += CodedOutputStream.computeMessageSize(2, this.getName());
            }

            if ((this.bitField0 & 4) != 0) {
               size += CodedOutputStream.computeInt32Size(3, this.position);
            }

            int i;
            for(i = 0; i < this.positions.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(4, this.positions.get(i));
            }

            if ((this.bitField0 & 8) != 0) {
               size += CodedOutputStream.computeMessageSize(5, this.getMailboxPosition());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof HouseRef)) {
            return super.equals(obj);
         } else {
            HouseRef other = (HouseRef)obj;
            if (this.hasId() != other.hasId()) {
               return false;
            } else if (this.hasId() && this.getId() != other.getId()) {
               return false;
            } else if (this.hasName() != other.hasName()) {
               return false;
            } else if (this.hasName() && !this.getName().equals(other.getName())) {
               return false;
            } else if (this.hasSizeTier() != other.hasSizeTier()) {
               return false;
            } else if (this.hasSizeTier() && this.getSizeTier() != other.getSizeTier()) {
               return false;
            } else if (!this.getPositionsList().equals(other.getPositionsList())) {
               return false;
            } else if (this.hasMailboxPosition() != other.hasMailboxPosition()) {
               return false;
            } else if (this.hasMailboxPosition() && !this.getMailboxPosition().equals(other.getMailboxPosition())) {
               return false;
            } else {
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            // Starts from 779 plus the descriptor's hash. Each present field then applies hash*37
            // plus the field number, followed by hash*53 plus the value. With only field 1 set to
            // 5: h = 779 + d, then h*37 + 1, then that times 53 plus 5, and finally h*29 plus the
            // unknown-field hash.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getId();
            }

            if (this.hasName()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.getName().hashCode();
            }

            if (this.hasSizeTier()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + this.getSizeTier();
            }

            // The list is mixed in only when it is non-empty. This matches equals, where any two
            // empty lists compare equal.
            if (this.getPositionsCount() > 0) {
               hash = hash * 37 + 4;
               hash = hash * 53 + this.getPositionsList().hashCode();
            }

            if (this.hasMailboxPosition()) {
               hash = hash * 37 + 5;
               hash = hash * 53 + this.getMailboxPosition().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public Parser<HouseRef> getParserForType() {
         return PARSER;
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         // Goes through DEFAULT_INSTANCE.toBuilder, which returns a fresh empty Builder without a
         // merge.
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Builder toBuilder() {
         // For any other instance, the new builder is filled by mergeRegionInfo. The builder then
         // shares this message's immutable list and sub-messages until it is edited.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeRegionInfo(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         // Used when this message is edited as a child of another builder. The parent is then told
         // of changes through onChanged.
         Builder builder = new Builder(parent);
         return builder;
      }

      public static HouseRef getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public HouseRef getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Mutable counterpart of HouseRef. Its bits differ from the message's: 1, 2 and 4 mark
       * fields 1 to 3, 8 means positions is this builder's private ArrayList, and 16 marks field
       * 5. Each sub-message field is held either as a plain value or, once a field builder has
       * been requested, inside a SingleFieldBuilderV3 or RepeatedFieldBuilderV3; creating the
       * field builder nulls the plain value.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         private int bitField0;
         private int sizeTier;
         private ClipInfos.ClipInfo name;
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder_;
         private int position;
         private List<ParameterProto.Location> positions;
         private RepeatedFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionsBuilder_;
         private ParameterProto.Location mailboxPosition;
         private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> mailboxPositionBuilder_;

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HouseIds.mapSettingsFieldAccessor.ensureFieldAccessorsInitialized(HouseRef.class, HouseRef.Builder.class);
         }

         /**
          * Starts with the shared empty list and bit 8 clear, so the first add copies into a new
          * ArrayList.
          */
         private Builder() {
            this.positions = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Same start state as the no-argument constructor; the parent receives change
          * notifications from this nested builder.
          */
         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.positions = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * When the library's alwaysUseFieldBuilders flag is on, all three sub-message fields
          * switch to field builders at construction; otherwise they are created lazily on first
          * nested-builder request.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getNameFieldBuilder();
               this.getPositionsFieldBuilder();
               this.getMailboxPositionFieldBuilder();
            }

         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return HouseIds.mapSettingsDescriptor;
         }

         @Override
         public HouseRef getDefaultInstanceForType() {
            return HouseRef.getDefaultInstance();
         }

         @Override
         public HouseRef build() {
            HouseRef result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public HouseRef buildPartial() {
            HouseRef result = new HouseRef(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.sizeTier = this.sizeTier;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               if (this.nameBuilder_ == null) {
                  result.name = this.name;
               } else {
                  result.name = this.nameBuilder_.build();
               }

               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               result.position = this.position;
               to_bitField0_ |= 4;
            }

            // Without a field builder, the list is frozen and bit 8 is cleared before it is shared
            // with the result. A later addPositions then copies it rather than changing the built
            // message.
            if (this.positionsBuilder_ == null) {
               if ((this.bitField0 & 8) != 0) {
                  this.positions = Collections.unmodifiableList(this.positions);
                  this.bitField0 &= -9;
               }

               result.positions = this.positions;
            } else {
               // With a field builder, build() assembles the list from its elements and nested
               // builders.
               result.positions = this.positionsBuilder_.build();
            }

            // Builder bit 16 marks field 5; the plain value or the field builder's build is
            // copied, and the result gets message bit 8.
            if ((from_bitField0_ & 16) != 0) {
               if (this.mailboxPositionBuilder_ == null) {
                  result.mailboxPosition = this.mailboxPosition;
               } else {
                  result.mailboxPosition = this.mailboxPositionBuilder_.build();
               }

               to_bitField0_ |= 8;
            }

            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof HouseRef) {
               return this.mergeRegionInfo((HouseRef)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Merges another HouseRef into this builder: scalar fields present in other overwrite,
          * sub-messages are combined through mergeName and mergeMailboxPosition, and Locations are
          * appended. Passing the default instance returns at once.
          */
         public Builder mergeRegionInfo(HouseRef other) {
            if (other == HouseRef.getDefaultInstance()) {
               return this;
            }

            if (other.hasId()) {
               this.setId(other.getId());
            }

            if (other.hasName()) {
               this.mergeName(other.getName());
            }

            if (other.hasSizeTier()) {
               this.setSizeTier(other.getSizeTier());
            }

            // When this builder holds no Locations, it adopts other's immutable list and clears
            // bit 8, so nothing is copied until a later edit. Otherwise the lists are
            // concatenated: 2 existing plus 3 merged gives 5, in that order.
            if (this.positionsBuilder_ == null) {
               if (!other.positions.isEmpty()) {
                  if (this.positions.isEmpty()) {
                     this.positions = other.positions;
                     this.bitField0 &= -9;
                  } else {
                     this.ensurePositionsIsMutable();
                     this.positions.addAll(other.positions);
                  }

                  this.onChanged();
               }
            } else if (!other.positions.isEmpty()) {
               if (this.positionsBuilder_.isEmpty()) {
                  this.positionsBuilder_.dispose();
                  this.positionsBuilder_ = null;
                  this.positions = other.positions;
                  this.bitField0 &= -9;
                  this.positionsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getPositionsFieldBuilder() : null;
               } else {
                  this.positionsBuilder_.addAllMessages(other.positions);
               }
            }

            if (other.hasMailboxPosition()) {
               this.mergeMailboxPosition(other.getMailboxPosition());
            }

            // Unknown fields from other are merged too, so they are not lost when messages are
            // combined.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            HouseRef parsedMessage = null;

            try {
               parsedMessage = HouseRef.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (HouseRef)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeRegionInfo(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Sets field 1, stored in sizeTier, and builder bit 1.
          */
         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.sizeTier = value;
            this.onChanged();
            return this;
         }

         public ClipInfos.ClipInfo getName() {
            if (this.nameBuilder_ == null) {
               return this.name == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.name;
            } else {
               return this.nameBuilder_.getMessage();
            }
         }

         /**
          * Combines value with the current name only when one is set and is not ClipInfo's default
          * instance; otherwise value replaces it. Bit 2 is set on both paths, so hasName becomes
          * true even when value is the default instance.
          */
         public Builder mergeName(ClipInfos.ClipInfo value) {
            if (this.nameBuilder_ == null) {
               if ((this.bitField0 & 2) != 0 && this.name != null && this.name != ClipInfos.ClipInfo.getDefaultInstance()) {
                  this.name = ClipInfos.ClipInfo.newBuilderFrom(this.name).mergeInfo(value).buildPartial();
               } else {
                  this.name = value;
               }

               this.onChanged();
            } else {
               this.nameBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 2;
            return this;
         }

         /**
          * Moves the current name, or the default instance, into a SingleFieldBuilderV3 and nulls
          * the plain field. From then on, reads and writes of field 2 go through nameBuilder_.
          */
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
            if (this.nameBuilder_ == null) {
               this.nameBuilder_ = new SingleFieldBuilderV3<>(this.getName(), this.getParentForChildren(), this.isClean());
               this.name = null;
            }

            return this.nameBuilder_;
         }

         /**
          * Sets field 3, stored in position, and builder bit 4.
          */
         public Builder setSizeTier(int value) {
            this.bitField0 |= 4;
            this.position = value;
            this.onChanged();
            return this;
         }

         /**
          * Copy-on-write. While bit 8 is clear the list may be shared with a message or the shared
          * empty list, so it is copied into a new ArrayList before the first edit; later edits
          * reuse that copy.
          */
         private void ensurePositionsIsMutable() {
            if ((this.bitField0 & 8) == 0) {
               this.positions = new ArrayList<>(this.positions);
               this.bitField0 |= 8;
            }

         }

         /**
          * Hands the current list to a RepeatedFieldBuilderV3 together with bit 8, which tells it
          * whether the list is already private, and then nulls positions. After this, field 4
          * lives only in positionsBuilder_.
          */
         private RepeatedFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionsFieldBuilder() {
            if (this.positionsBuilder_ == null) {
               this.positionsBuilder_ = new RepeatedFieldBuilderV3<>(this.positions, (this.bitField0 & 8) != 0, this.getParentForChildren(), this.isClean());
               this.positions = null;
            }

            return this.positionsBuilder_;
         }

         public ParameterProto.Location getMailboxPosition() {
            if (this.mailboxPositionBuilder_ == null) {
               return this.mailboxPosition == null ? ParameterProto.Location.getDefaultInstance() : this.mailboxPosition;
            } else {
               return this.mailboxPositionBuilder_.getMessage();
            }
         }

         /**
          * Same combine-or-replace rule as mergeName, for field 5 under builder bit 16.
          */
         public Builder mergeMailboxPosition(ParameterProto.Location value) {
            if (this.mailboxPositionBuilder_ == null) {
               if ((this.bitField0 & 16) != 0 && this.mailboxPosition != null && this.mailboxPosition != ParameterProto.Location.getDefaultInstance()) {
                  this.mailboxPosition = ParameterProto.Location.newBuilderFrom(this.mailboxPosition).mergeLocation(value).buildPartial();
               } else {
                  this.mailboxPosition = value;
               }

               this.onChanged();
            } else {
               this.mailboxPositionBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 16;
            return this;
         }

         /**
          * Moves field 5 into a SingleFieldBuilderV3 and nulls the plain value, as
          * getNameFieldBuilder does for field 2.
          */
         private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getMailboxPositionFieldBuilder() {
            if (this.mailboxPositionBuilder_ == null) {
               this.mailboxPositionBuilder_ = new SingleFieldBuilderV3<>(this.getMailboxPosition(), this.getParentForChildren(), this.isClean());
               this.mailboxPosition = null;
            }

            return this.mailboxPositionBuilder_;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public boolean hasId() {
            return ((bitField0 & 0x1) != 0);
         }

         public int getId() {
            return sizeTier;
         }

         /**
          * Clears both the bit and the stored value, so buildPartial omits field 1 and getId reads
          * 0.
          */
         public Builder clearId() {
            bitField0 = (bitField0 & ~0x1);
            sizeTier = 0;
            onChanged();
            return this;
         }

         public boolean hasName() {
            return ((bitField0 & 0x2) != 0);
         }

         /**
          * Null is rejected directly only on the plain path; with a field builder present, the
          * argument is passed to setMessage.
          */
         public Builder setName(app.game2.ClipInfos.ClipInfo value) {
            if (nameBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               name = value;
            } else {
               nameBuilder_.setMessage(value);
            }
            bitField0 |= 0x2;
            onChanged();
            return this;
         }

         /**
          * Disposes any field builder as well, so a later getNameBuilder starts again from the
          * default instance.
          */
         public Builder clearName() {
            bitField0 = (bitField0 & ~0x2);
            name = null;
            if (nameBuilder_ != null) {
               nameBuilder_.dispose();
               nameBuilder_ = null;
            }
            onChanged();
            return this;
         }

         /**
          * Marks field 2 present before returning the nested builder, so the field is written even
          * if the caller never changes it.
          */
         public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
            bitField0 |= 0x2;
            onChanged();
            return getNameFieldBuilder().getBuilder();
         }

         public boolean hasSizeTier() {
            return ((bitField0 & 0x4) != 0);
         }

         public int getSizeTier() {
            return position;
         }

         /**
          * Clears builder bit 4 and the stored field-3 value in position.
          */
         public Builder clearSizeTier() {
            bitField0 = (bitField0 & ~0x4);
            position = 0;
            onChanged();
            return this;
         }

         /**
          * Returns a read-only view, or the field builder's message list once field 4 has moved
          * there.
          */
         public java.util.List<app.model.ParameterProto.Location> getPositionsList() {
            if (positionsBuilder_ == null) {
               return java.util.Collections.unmodifiableList(positions);
            } else {
               return positionsBuilder_.getMessageList();
            }
         }

         public int getPositionsCount() {
            if (positionsBuilder_ == null) {
               return positions.size();
            } else {
               return positionsBuilder_.getCount();
            }
         }

         /**
          * The index must be in range; otherwise the list or field builder throws
          * IndexOutOfBoundsException.
          */
         public app.model.ParameterProto.Location getPositions(int index) {
            if (positionsBuilder_ == null) {
               return positions.get(index);
            } else {
               return positionsBuilder_.getMessage(index);
            }
         }

         /**
          * Replaces an existing element, so the index must be below getPositionsCount. The list is
          * made private first, so a shared list is never written.
          */
         public Builder setPositions(
               int index, app.model.ParameterProto.Location value) {
            if (positionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensurePositionsIsMutable();
               positions.set(index, value);
               onChanged();
            } else {
               positionsBuilder_.setMessage(index, value);
            }
            return this;
         }

         /**
          * Appends one Location; a null argument throws on the plain path before the list is
          * copied.
          */
         public Builder addPositions(app.model.ParameterProto.Location value) {
            if (positionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensurePositionsIsMutable();
               positions.add(value);
               onChanged();
            } else {
               positionsBuilder_.addMessage(value);
            }
            return this;
         }

         /**
          * Goes back to the shared empty list and clears bit 8, instead of emptying the current
          * list, which may be shared with a built message.
          */
         public Builder clearPositions() {
            if (positionsBuilder_ == null) {
               positions = java.util.Collections.emptyList();
               bitField0 = (bitField0 & ~0x8);
               onChanged();
            } else {
               positionsBuilder_.clear();
            }
            return this;
         }

         /**
          * Switches field 4 to its field builder if it is not there yet and returns the nested
          * builder for the element at index; edits through it show up in the next build.
          */
         public app.model.ParameterProto.Location.Builder getPositionsBuilder(
               int index) {
            return getPositionsFieldBuilder().getBuilder(index);
         }

         public boolean hasMailboxPosition() {
            return ((bitField0 & 0x10) != 0);
         }

         /**
          * Replaces field 5 outright, unlike mergeMailboxPosition, and sets builder bit 16.
          */
         public Builder setMailboxPosition(app.model.ParameterProto.Location value) {
            if (mailboxPositionBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               mailboxPosition = value;
            } else {
               mailboxPositionBuilder_.setMessage(value);
            }
            bitField0 |= 0x10;
            onChanged();
            return this;
         }

         /**
          * Clears bit 16, the stored value and any field builder, so hasMailboxPosition is false
          * and the getter returns the default instance.
          */
         public Builder clearMailboxPosition() {
            bitField0 = (bitField0 & ~0x10);
            mailboxPosition = null;
            if (mailboxPositionBuilder_ != null) {
               mailboxPositionBuilder_.dispose();
               mailboxPositionBuilder_ = null;
            }
            onChanged();
            return this;
         }

         /**
          * Marks field 5 present and returns the nested builder, creating the field builder from
          * the current value if needed.
          */
         public app.model.ParameterProto.Location.Builder getMailboxPositionBuilder() {
            bitField0 |= 0x10;
            onChanged();
            return getMailboxPositionFieldBuilder().getBuilder();
         }
      }
      /**
       * Reads from the immutable list; an out-of-range index throws IndexOutOfBoundsException.
       */
      public app.model.ParameterProto.Location getPositions(int index) {
      return getPositionsList().get(index);
      }
   }

   /**
    * Message with wire fields 1 (int32), repeated 2 (int32), 3 to 5 (bool), 6 (float) and 7
    * (bool). As writeTo shows, field 1 is stored in packedPosition, field 2 in music, 3 in
    * battleMusic, 4 in underwater, 5 in ambientLightFlag, 6 in ambientLightMultiplier and 7 in
    * alwaysDrawActiveWeather. The accessors are named after the wire fields: getMusic returns
    * field 3 and getUnderwater returns field 5. bitField0 bits 1, 2, 4, 8, 16 and 32 mark fields
    * 1, 3, 4, 5, 6 and 7.
    */
   public static final class MapEnvironment extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0;
      private int packedPosition;
      /**
       * Repeated field 2 as a primitive IntList, so values are not boxed while stored. It is
       * frozen before any instance is handed out.
       */
      private Internal.IntList music;
      private boolean battleMusic;
      private boolean underwater;
      private float ambientLightMultiplier;
      private boolean alwaysDrawActiveWeather;
      /**
       * Holds wire field 5, written with field number 5 and read by getUnderwater.
       */
      private boolean ambientLightFlag;
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance, compared by identity in toBuilder and mergeMapEnvironment.
       */
      private static final MapEnvironment DEFAULT_INSTANCE = new MapEnvironment();
      @Deprecated
      public static final Parser<MapEnvironment> PARSER = new AbstractParser<MapEnvironment>() {
         @Override
         public MapEnvironment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MapEnvironment(input, extensionRegistry);
         }
      };

      private MapEnvironment(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
      }

      private MapEnvironment() {
         this.memoizedIsInitialized = (byte)-1;
         this.music = GeneratedMessageV3.emptyIntList();
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new MapEnvironment();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Field 2 is accepted in both encodings: tag 16 carries one unpacked varint, and tag 18
       * carries a length-prefixed packed run. Tag 53 is field 6 with wire type 5, a fixed
       * four-byte float. The other boolean tags 24 to 56 are fields 3, 4, 5 and 7 as varints.
       */
      private MapEnvironment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0 |= 1;
                        this.packedPosition = input.readInt32();
                        break;
                     case 16:
                        // Each unpacked value allocates the list on first use and appends to it.
                        if ((mutable_bitField0_ & 2) == 0) {
                           this.music = GeneratedMessageV3.newIntList();
                           mutable_bitField0_ |= 2;
                        }

                        this.music.addInt(input.readInt32());
                        break;
                     case 18:
                        // pushLimit confines reading to the packed run's declared length, so the
                        // loop below stops at its end: a length of 3 holding varints 1, 2 and 3
                        // gives three appends. popLimit then restores the outer limit that
                        // pushLimit returned.
                        int length = input.pushLimit(input.readRawVarint32());
                        // An empty packed run of length 0 does not allocate, so the shared empty
                        // list is kept.
                        if ((mutable_bitField0_ & 2) == 0 && input.getBytesUntilLimit() > 0) {
                           this.music = GeneratedMessageV3.newIntList();
                           mutable_bitField0_ |= 2;
                        }

                        while(input.getBytesUntilLimit() > 0) {
                           this.music.addInt(input.readInt32());
                        }

                        input.popLimit(length);
                        break;
                     case 24:
                        this.bitField0 |= 2;
                        this.battleMusic = input.readBool();
                        break;
                     case 32:
                        this.bitField0 |= 4;
                        this.underwater = input.readBool();
                        break;
                     case 40:
                        this.bitField0 |= 8;
                        this.ambientLightFlag = input.readBool();
                        break;
                     case 53:
                        this.bitField0 |= 16;
                        this.ambientLightMultiplier = input.readFloat();
                        break;
                     case 56:
                        this.bitField0 |= 32;
                        this.alwaysDrawActiveWeather = input.readBool();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // makeImmutable freezes the IntList in place, so getPackedPositionList can return
               // it directly without a copy.
               if ((mutable_bitField0_ & 2) != 0) {
                  this.music.makeImmutable();
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      /**
       * Returns the descriptor at index 1 of the file's message types.
       */
      public static final Descriptors.Descriptor getDescriptor() {
         return HouseIds.eventAnnouncementDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return HouseIds.eventAnnouncementFieldAccessor.ensureFieldAccessorsInitialized(MapEnvironment.class, MapEnvironment.Builder.class);
      }

      public boolean hasId() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns field 1, stored in packedPosition, or 0 when it is absent.
       */
      public int getId() {
         return this.packedPosition;
      }

      /**
       * Returns the frozen field-2 list; it boxes each value on access through the List interface.
       */
      public List<Integer> getPackedPositionList() {
         return this.music;
      }

      public int getPackedPositionCount() {
         return this.music.size();
      }

      public boolean hasMusic() {
         return (this.bitField0 & 2) != 0;
      }

      /**
       * Returns field 3, stored in battleMusic; hasMusic checks bit 2.
       */
      public boolean getMusic() {
         return this.battleMusic;
      }

      public boolean hasBattleMusic() {
         return (this.bitField0 & 4) != 0;
      }

      /**
       * Returns field 4, stored in underwater; hasBattleMusic checks bit 4.
       */
      public boolean getBattleMusic() {
         return this.underwater;
      }

      public boolean hasUnderwater() {
         return (this.bitField0 & 8) != 0;
      }

      /**
       * Returns field 5, stored in ambientLightFlag; hasUnderwater checks bit 8.
       */
      public boolean getUnderwater() {
         return this.ambientLightFlag;
      }

      public boolean hasAmbientLightMultiplier() {
         return (this.bitField0 & 16) != 0;
      }

      /**
       * Returns field 6, or 0.0 when it is absent.
       */
      public float getAmbientLightMultiplier() {
         return this.ambientLightMultiplier;
      }

      public boolean hasAlwaysDrawActiveWeather() {
         return (this.bitField0 & 32) != 0;
      }

      public boolean getAlwaysDrawActiveWeather() {
         return this.alwaysDrawActiveWeather;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.writeInt32(1, this.packedPosition);
         }

         for(int i = 0; i < this.music.size(); ++i) {
            output.writeInt32(2, this.music.getInt(i));
         }

         if ((this.bitField0 & 2) != 0) {
            output.writeBool(3, this.battleMusic);
         }

         if ((this.bitField0 & 4) != 0) {
            output.writeBool(4, this.underwater);
         }

         if ((this.bitField0 & 8) != 0) {
            output.writeBool(5, this.ambientLightFlag);
         }

         if ((this.bitField0 & 16) != 0) {
            output.writeFloat(6, this.ambientLightMultiplier);
         }

         if ((this.bitField0 & 32) != 0) {
            output.writeBool(7, this.alwaysDrawActiveWeather);
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.packedPosition);
            }

            int dataSize = 0;

            int i;
            for(i = 0; i < this.music.size(); ++i) {
               dataSize += CodedOutputStream.computeInt32SizeNoTag(this.music.getInt(i));
            }

            size += dataSize;
            // The 1 is the tag size of field 2, which fits in a single byte.
            size += 1 * this.getPackedPositionList().size();
            if ((this.bitField0 & 2) != 0) {
               size += CodedOutputStream.computeBoolSize(3, this.battleMusic);
            }

            if ((this.bitField0 & 4) != 0) {
               size += CodedOutputStream.computeBoolSize(4, this.underwater);
            }

            if ((this.bitField0 & 8) != 0) {
               size += CodedOutputStream.computeBoolSize(5, this.ambientLightFlag);
            }

            if ((this.bitField0 & 16) != 0) {
               // A float is always four bytes plus a one-byte tag, so field 6 adds 5 when present.
               size += CodedOutputStream.computeFloatSize(6, this.ambientLightMultiplier);
            }

            if ((this.bitField0 & 32) != 0) {
               size += CodedOutputStream.computeBoolSize(7, this.alwaysDrawActiveWeather);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MapEnvironment)) {
            return super.equals(obj);
         } else {
            MapEnvironment other = (MapEnvironment)obj;
            if (this.hasId() != other.hasId()) {
               return false;
            } else if (this.hasId() && this.getId() != other.getId()) {
               return false;
            } else if (!this.getPackedPositionList().equals(other.getPackedPositionList())) {
               return false;
            } else if (this.hasMusic() != other.hasMusic()) {
               return false;
            } else if (this.hasMusic() && this.getMusic() != other.getMusic()) {
               return false;
            } else if (this.hasBattleMusic() != other.hasBattleMusic()) {
               return false;
            } else if (this.hasBattleMusic() && this.getBattleMusic() != other.getBattleMusic()) {
               return false;
            } else if (this.hasUnderwater() != other.hasUnderwater()) {
               return false;
            } else if (this.hasUnderwater() && this.getUnderwater() != other.getUnderwater()) {
               return false;
            } else if (this.hasAmbientLightMultiplier() != other.hasAmbientLightMultiplier()) {
               return false;
            } else if (this.hasAmbientLightMultiplier() && Float.floatToIntBits(this.getAmbientLightMultiplier()) != Float.floatToIntBits(other.getAmbientLightMultiplier())) {
               return false;
            } else if (this.hasAlwaysDrawActiveWeather() != other.hasAlwaysDrawActiveWeather()) {
               return false;
            } else if (this.hasAlwaysDrawActiveWeather() && this.getAlwaysDrawActiveWeather() != other.getAlwaysDrawActiveWeather()) {
               return false;
            } else {
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getId();
            }

            if (this.getPackedPositionCount() > 0) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.getPackedPositionList().hashCode();
            }

            if (this.hasMusic()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + Internal.hashBoolean(this.getMusic());
            }

            if (this.hasBattleMusic()) {
               hash = hash * 37 + 4;
               hash = hash * 53 + Internal.hashBoolean(this.getBattleMusic());
            }

            if (this.hasUnderwater()) {
               hash = hash * 37 + 5;
               hash = hash * 53 + Internal.hashBoolean(this.getUnderwater());
            }

            if (this.hasAmbientLightMultiplier()) {
               hash = hash * 37 + 6;
               hash = hash * 53 + Float.floatToIntBits(this.getAmbientLightMultiplier());
            }

            if (this.hasAlwaysDrawActiveWeather()) {
               hash = hash * 37 + 7;
               hash = hash * 53 + Internal.hashBoolean(this.getAlwaysDrawActiveWeather());
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public Parser<MapEnvironment> getParserForType() {
         return PARSER;
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Builder toBuilder() {
         // An empty builder for the default instance; any other instance is merged in, and its
         // frozen list is shared until the builder is edited.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeMapEnvironment(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static MapEnvironment getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public MapEnvironment getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Builder bits: 1 marks field 1, 2 means music is this builder's private mutable copy, and
       * 4, 8, 16, 32 and 64 mark fields 3 to 7. buildPartial shifts those last five down one place
       * to the message's 2 through 32.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         private int bitField0;
         private int packedPosition;
         private Internal.IntList music;
         private boolean battleMusic;
         private boolean underwater;
         private boolean ambientLightFlag;
         private float ambientLightMultiplier;
         private boolean alwaysDrawActiveWeather;

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HouseIds.eventAnnouncementFieldAccessor.ensureFieldAccessorsInitialized(MapEnvironment.class, MapEnvironment.Builder.class);
         }

         private Builder() {
            this.music = GeneratedMessageV3.emptyIntList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.music = GeneratedMessageV3.emptyIntList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            // this message has no sub-message fields that need field builders
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return HouseIds.eventAnnouncementDescriptor;
         }

         @Override
         public MapEnvironment getDefaultInstanceForType() {
            return MapEnvironment.getDefaultInstance();
         }

         @Override
         public MapEnvironment build() {
            MapEnvironment result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public MapEnvironment buildPartial() {
            MapEnvironment result = new MapEnvironment(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.packedPosition = this.packedPosition;
               to_bitField0_ |= 1;
            }

            // Freezes the builder's private list and clears bit 2 before sharing it, so a later
            // add copies it instead of changing the built message.
            if ((this.bitField0 & 2) != 0) {
               this.music.makeImmutable();
               this.bitField0 &= -3;
            }

            result.music = this.music;
            if ((from_bitField0_ & 4) != 0) {
               result.battleMusic = this.battleMusic;
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 8) != 0) {
               result.underwater = this.underwater;
               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 16) != 0) {
               result.ambientLightFlag = this.ambientLightFlag;
               to_bitField0_ |= 8;
            }

            if ((from_bitField0_ & 32) != 0) {
               result.ambientLightMultiplier = this.ambientLightMultiplier;
               to_bitField0_ |= 16;
            }

            if ((from_bitField0_ & 64) != 0) {
               result.alwaysDrawActiveWeather = this.alwaysDrawActiveWeather;
               to_bitField0_ |= 32;
            }

            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder mergeFrom(Message other) {
            // A MapEnvironment argument takes the typed merge path; any other Message is merged by
            // descriptor.
            if (other instanceof MapEnvironment) {
               return this.mergeMapEnvironment((MapEnvironment)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Scalar fields present in other overwrite this builder's values through the setters,
          * which also set the builder bits. The int list adopts other's frozen list when this one
          * is empty and is appended to otherwise; 2 values plus 3 merged gives 5.
          */
         public Builder mergeMapEnvironment(MapEnvironment other) {
            if (other == MapEnvironment.getDefaultInstance()) {
               return this;
            }

            if (other.hasId()) {
               this.setId(other.getId());
            }

            if (!other.music.isEmpty()) {
               if (this.music.isEmpty()) {
                  this.music = other.music;
                  this.bitField0 &= -3;
               } else {
                  this.ensureMusicIsMutable();
                  this.music.addAll(other.music);
               }

               this.onChanged();
            }

            if (other.hasMusic()) {
               // other.hasMusic reads the message's bit 2, and setMusic sets the builder's bit 4;
               // both stand for field 3.
               this.setMusic(other.getMusic());
            }

            if (other.hasBattleMusic()) {
               this.setBattleMusic(other.getBattleMusic());
            }

            if (other.hasUnderwater()) {
               this.setUnderwater(other.getUnderwater());
            }

            if (other.hasAmbientLightMultiplier()) {
               this.setAmbientLightMultiplier(other.getAmbientLightMultiplier());
            }

            if (other.hasAlwaysDrawActiveWeather()) {
               this.setAlwaysDrawActiveWeather(other.getAlwaysDrawActiveWeather());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MapEnvironment parsedMessage = null;

            try {
               parsedMessage = MapEnvironment.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MapEnvironment)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeMapEnvironment(parsedMessage);
               }

            }

            return this;
         }

         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.packedPosition = value;
            this.onChanged();
            return this;
         }

         /**
          * mutableCopy yields a new modifiable IntList with the same values, so a list shared with
          * a built message or merged from another is never changed in place.
          */
         private void ensureMusicIsMutable() {
            if ((this.bitField0 & 2) == 0) {
               this.music = GeneratedMessageV3.mutableCopy(this.music);
               this.bitField0 |= 2;
            }

         }

         /**
          * Sets field 3, stored in battleMusic, and builder bit 4.
          */
         public Builder setMusic(boolean value) {
            this.bitField0 |= 4;
            this.battleMusic = value;
            this.onChanged();
            return this;
         }

         /**
          * Sets field 4, stored in underwater, and builder bit 8.
          */
         public Builder setBattleMusic(boolean value) {
            this.bitField0 |= 8;
            this.underwater = value;
            this.onChanged();
            return this;
         }

         /**
          * Sets field 5, stored in ambientLightFlag, and builder bit 16.
          */
         public Builder setUnderwater(boolean value) {
            this.bitField0 |= 16;
            this.ambientLightFlag = value;
            this.onChanged();
            return this;
         }

         /**
          * Sets field 6 and builder bit 32; any float, NaN included, is stored as given.
          */
         public Builder setAmbientLightMultiplier(float value) {
            this.bitField0 |= 32;
            this.ambientLightMultiplier = value;
            this.onChanged();
            return this;
         }

         /**
          * Sets field 7 and builder bit 64.
          */
         public Builder setAlwaysDrawActiveWeather(boolean value) {
            this.bitField0 |= 64;
            this.alwaysDrawActiveWeather = value;
            this.onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public boolean hasId() {
            return ((bitField0 & 0x1) != 0);
         }

         public int getId() {
            return packedPosition;
         }

         /**
          * Clears bit 1 and resets the stored value, so buildPartial leaves field 1 absent.
          */
         public Builder clearId() {
            bitField0 = (bitField0 & ~0x1);
            packedPosition = 0;
            onChanged();
            return this;
         }

         /**
          * Same copy-on-write step as ensureMusicIsMutable, used by the index-based setter and by
          * add.
          */
         private void ensurePackedPositionIsMutable() {
            if (!((bitField0 & 0x2) != 0)) {
               music = mutableCopy(music);
               bitField0 |= 0x2;
            }
         }

         /**
          * Wraps the list only while bit 2 marks it as this builder's private copy; otherwise the
          * list is already frozen and is returned as it is.
          */
         public java.util.List<java.lang.Integer>
               getPackedPositionList() {
            return ((bitField0 & 0x2) != 0) ?
                         java.util.Collections.unmodifiableList(music) : music;
         }

         public int getPackedPosition(int index) {
            return music.getInt(index);
         }

         /**
          * The index must already exist. A shared list is copied first, so only this builder's
          * copy changes.
          */
         public Builder setPackedPosition(
               int index, int value) {
            ensurePackedPositionIsMutable();
            music.setInt(index, value);
            onChanged();
            return this;
         }

         public Builder addPackedPosition(int value) {
            ensurePackedPositionIsMutable();
            music.addInt(value);
            onChanged();
            return this;
         }

         public int getPackedPositionCount() {
            return music.size();
         }

         /**
          * Replaces the list with the shared empty one and clears bit 2, leaving any list already
          * shared with a built message untouched.
          */
         public Builder clearPackedPosition() {
            music = emptyIntList();
            bitField0 = (bitField0 & ~0x2);
            onChanged();
            return this;
         }

         public boolean hasMusic() {
            return ((bitField0 & 0x4) != 0);
         }

         public boolean getMusic() {
            return battleMusic;
         }

         /**
          * Clears field 3 (builder bit 4) and resets battleMusic to false.
          */
         public Builder clearMusic() {
            bitField0 = (bitField0 & ~0x4);
            battleMusic = false;
            onChanged();
            return this;
         }

         public boolean hasBattleMusic() {
            return ((bitField0 & 0x8) != 0);
         }

         public boolean getBattleMusic() {
            return underwater;
         }

         /**
          * Clears field 4 (builder bit 8) and resets underwater to false.
          */
         public Builder clearBattleMusic() {
            bitField0 = (bitField0 & ~0x8);
            underwater = false;
            onChanged();
            return this;
         }

         public boolean hasUnderwater() {
            return ((bitField0 & 0x10) != 0);
         }

         public boolean getUnderwater() {
            return ambientLightFlag;
         }

         /**
          * Clears field 5 (builder bit 16) and resets ambientLightFlag to false.
          */
         public Builder clearUnderwater() {
            bitField0 = (bitField0 & ~0x10);
            ambientLightFlag = false;
            onChanged();
            return this;
         }

         public boolean hasAmbientLightMultiplier() {
            return ((bitField0 & 0x20) != 0);
         }

         public float getAmbientLightMultiplier() {
            return ambientLightMultiplier;
         }

         public Builder clearAmbientLightMultiplier() {
            bitField0 = (bitField0 & ~0x20);
            ambientLightMultiplier = 0.0F;
            onChanged();
            return this;
         }

         public boolean hasAlwaysDrawActiveWeather() {
            return ((bitField0 & 0x40) != 0);
         }

         public boolean getAlwaysDrawActiveWeather() {
            return alwaysDrawActiveWeather;
         }

         public Builder clearAlwaysDrawActiveWeather() {
            bitField0 = (bitField0 & ~0x40);
            alwaysDrawActiveWeather = false;
            onChanged();
            return this;
         }
      }
      /**
       * Unboxes the element at index from the frozen list; an out-of-range index throws
       * IndexOutOfBoundsException.
       */
      public int getPackedPosition(int index) {
      return getPackedPositionList().get(index);
      }
   }

   /**
    * Message with wire fields 1 (int32), 2 to 4 (ClipInfo), 5 (bool), repeated 6 (int32), 7
    * (bool), 8 (int32) and 18 (ClipInfo). Field 1 is stored in eventPriceCoins and read by getId;
    * field 6 is stored in packedIds and read by the getEventPriceCoins accessors. bitField0 bits
    * 1, 2, 4, 8, 16, 32, 64 and 128 mark fields 1, 2, 3, 4, 5, 7, 8 and 18; the repeated field has
    * no bit.
    */
   public static final class MapEvent extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0;
      /**
       * Holds wire field 1, returned by getId.
       */
      private int eventPriceCoins;
      private ClipInfos.ClipInfo title;
      private ClipInfos.ClipInfo description;
      private ClipInfos.ClipInfo summary;
      private ClipInfos.ClipInfo featureTitle;
      private boolean optOutNotification;
      /**
       * Repeated field 6 as a primitive IntList; it is frozen before any instance is handed out.
       */
      private Internal.IntList packedIds;
      private boolean manuallyTriggered;
      private int announcementMinLevel;
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance, compared by identity in toBuilder and mergeMapEvent.
       */
      private static final MapEvent DEFAULT_INSTANCE = new MapEvent();
      @Deprecated
      public static final Parser<MapEvent> PARSER = new AbstractParser<MapEvent>() {
         @Override
         public MapEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MapEvent(input, extensionRegistry);
         }
      };

      private MapEvent(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
      }

      private MapEvent() {
         this.memoizedIsInitialized = (byte)-1;
         this.packedIds = GeneratedMessageV3.emptyIntList();
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new MapEvent();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Tags 8, 40, 56 and 64 are varint fields 1, 5, 7 and 8; tags 18, 26 and 34 are the ClipInfo
       * fields 2 to 4; field 6 arrives unpacked as tag 48 or packed as tag 50; tag 146 is field
       * 18. A null registry throws before any read.
       */
      private MapEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  ClipInfos.ClipInfo.Builder subBuilder;
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0 |= 1;
                        this.eventPriceCoins = input.readInt32();
                        break;
                     // A repeated field-2 message is combined with the earlier one through
                     // mergeInfo, as the other ClipInfo fields below are, rather than replacing
                     // it.
                     case 18:
                        subBuilder = null;
                        if ((this.bitField0 & 2) != 0) {
                           subBuilder = this.title.toBuilder();
                        }

                        this.title = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeInfo(this.title);
                           this.title = subBuilder.buildPartial();
                        }

                        this.bitField0 |= 2;
                        break;
                     case 26:
                        subBuilder = null;
                        if ((this.bitField0 & 4) != 0) {
                           subBuilder = this.description.toBuilder();
                        }

                        this.description = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeInfo(this.description);
                           this.description = subBuilder.buildPartial();
                        }

                        this.bitField0 |= 4;
                        break;
                     case 34:
                        subBuilder = null;
                        if ((this.bitField0 & 8) != 0) {
                           subBuilder = this.summary.toBuilder();
                        }

                        this.summary = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeInfo(this.summary);
                           this.summary = subBuilder.buildPartial();
                        }

                        this.bitField0 |= 8;
                        break;
                     case 40:
                        this.bitField0 |= 16;
                        this.optOutNotification = input.readBool();
                        break;
                     case 48:
                        if ((mutable_bitField0_ & 32) == 0) {
                           this.packedIds = GeneratedMessageV3.newIntList();
                           mutable_bitField0_ |= 32;
                        }

                        this.packedIds.addInt(input.readInt32());
                        break;
                     case 50:
                        // Reads one packed run of field-6 varints within the pushed limit; an
                        // empty run leaves the shared empty list in place.
                        int length = input.pushLimit(input.readRawVarint32());
                        if ((mutable_bitField0_ & 32) == 0 && input.getBytesUntilLimit() > 0) {
                           this.packedIds = GeneratedMessageV3.newIntList();
                           mutable_bitField0_ |= 32;
                        }

                        while(input.getBytesUntilLimit() > 0) {
                           this.packedIds.addInt(input.readInt32());
                        }

                        input.popLimit(length);
                        break;
                     case 56:
                        this.bitField0 |= 32;
                        this.manuallyTriggered = input.readBool();
                        break;
                     case 64:
                        this.bitField0 |= 64;
                        this.announcementMinLevel = input.readInt32();
                        break;
                     // 146 is field 18 with wire type 2: 18 × 8 + 2. Being above 127, this tag
                     // takes two bytes on the wire, unlike the one-byte tags of fields 1 to 8.
                     case 146:
                        subBuilder = null;
                        if ((this.bitField0 & 128) != 0) {
                           subBuilder = this.featureTitle.toBuilder();
                        }

                        this.featureTitle = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeInfo(this.featureTitle);
                           this.featureTitle = subBuilder.buildPartial();
                        }

                        this.bitField0 |= 128;
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Freezes packedIds only if this parse allocated it; otherwise it is still the
               // shared empty list.
               if ((mutable_bitField0_ & 32) != 0) {
                  this.packedIds.makeImmutable();
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      /**
       * Returns the descriptor at index 2 of the file's message types.
       */
      public static final Descriptors.Descriptor getDescriptor() {
         return HouseIds.mapEnvironmentDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return HouseIds.mapEnvironmentFieldAccessor.ensureFieldAccessorsInitialized(MapEvent.class, MapEvent.Builder.class);
      }

      public boolean hasId() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns field 1, stored in eventPriceCoins, or 0 when it is absent.
       */
      public int getId() {
         return this.eventPriceCoins;
      }

      public boolean hasTitle() {
         return (this.bitField0 & 2) != 0;
      }

      /**
       * Never returns null; an unset title yields ClipInfo's default instance, as the other
       * ClipInfo getters here do.
       */
      public ClipInfos.ClipInfo getTitle() {
         return this.title == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.title;
      }

      public boolean hasDescription() {
         return (this.bitField0 & 4) != 0;
      }

      public ClipInfos.ClipInfo getDescription() {
         return this.description == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.description;
      }

      public boolean hasSummary() {
         return (this.bitField0 & 8) != 0;
      }

      public ClipInfos.ClipInfo getSummary() {
         return this.summary == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.summary;
      }

      public boolean hasFeatureTitle() {
         return (this.bitField0 & 128) != 0;
      }

      public ClipInfos.ClipInfo getFeatureTitle() {
         return this.featureTitle == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.featureTitle;
      }

      public boolean hasOptOutNotification() {
         return (this.bitField0 & 16) != 0;
      }

      public boolean getOptOutNotification() {
         return this.optOutNotification;
      }

      /**
       * Returns the frozen field-6 list held in packedIds.
       */
      public List<Integer> getEventPriceCoinsList() {
         return this.packedIds;
      }

      public int getEventPriceCoinsCount() {
         return this.packedIds.size();
      }

      /**
       * Reads the primitive value without boxing; an out-of-range index throws.
       */
      public int getEventPriceCoins(int index) {
         return this.packedIds.getInt(index);
      }

      public boolean hasManuallyTriggered() {
         return (this.bitField0 & 32) != 0;
      }

      public boolean getManuallyTriggered() {
         return this.manuallyTriggered;
      }

      public boolean hasAnnouncementMinLevel() {
         return (this.bitField0 & 64) != 0;
      }

      public int getAnnouncementMinLevel() {
         return this.announcementMinLevel;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.writeInt32(1, this.eventPriceCoins);
         }

         if ((this.bitField0 & 2) != 0) {
            output.writeMessage(2, this.getTitle());
         }

         if ((this.bitField0 & 4) != 0) {
            output.writeMessage(3, this.getDescription());
         }

         if ((this.bitField0 & 8) != 0) {
            output.writeMessage(4, this.getSummary());
         }

         if ((this.bitField0 & 16) != 0) {
            output.writeBool(5, this.optOutNotification);
         }

         for(int i = 0; i < this.packedIds.size(); ++i) {
            output.writeInt32(6, this.packedIds.getInt(i));
         }

         if ((this.bitField0 & 32) != 0) {
            output.writeBool(7, this.manuallyTriggered);
         }

         if ((this.bitField0 & 64) != 0) {
            output.writeInt32(8, this.announcementMinLevel);
         }

         if ((this.bitField0 & 128) != 0) {
            output.writeMessage(18, this.getFeatureTitle());
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.eventPriceCoins);
            }

            if ((this.bitField0 & 2) != 0) {
               size += CodedOutputStream.computeMessageSize(2, this.getTitle());
            }

            if ((this.bitField0 & 4) != 0) {
               size += CodedOutputStream.computeMessageSize(3, this.getDescription());
            }

            if ((this.bitField0 & 8) != 0) {
               size += CodedOutputStream.computeMessageSize(4, this.getSummary());
            }

            if ((this.bitField0 & 16) != 0) {
               size += CodedOutputStream.computeBoolSize(5, this.optOutNotification);
            }

            int dataSize = 0;

            int i;
            for(i = 0; i < this.packedIds.size(); ++i) {
               dataSize += CodedOutputStream.computeInt32SizeNoTag(this.packedIds.getInt(i));
            }

            size += dataSize;
            // One tag byte per field-6 value, matching the unpacked writeTo.
            size += 1 * this.getEventPriceCoinsList().size();
            if ((this.bitField0 & 32) != 0) {
               size += CodedOutputStream.computeBoolSize(7, this.manuallyTriggered);
            }

            if ((this.bitField0 & 64) != 0) {
               size += CodedOutputStream.computeInt32Size(8, this.announcementMinLevel);
            }

            if ((this.bitField0 & 128) != 0) {
               size += CodedOutputStream.computeMessageSize(18, this.getFeatureTitle());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MapEvent)) {
            return super.equals(obj);
         } else {
            MapEvent other = (MapEvent)obj;
            if (this.hasId() != other.hasId()) {
               return false;
            } else if (this.hasId() && this.getId() != other.getId()) {
               return false;
            } else if (this.hasTitle() != other.hasTitle()) {
               return false;
            } else if (this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
               return false;
            } else if (this.hasDescription() != other.hasDescription()) {
               return false;
            } else if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
               return false;
            } else if (this.hasSummary() != other.hasSummary()) {
               return false;
            } else if (this.hasSummary() && !this.getSummary().equals(other.getSummary())) {
               return false;
            } else if (this.hasOptOutNotification() != other.hasOptOutNotification()) {
               return false;
            } else if (this.hasOptOutNotification() && this.getOptOutNotification() != other.getOptOutNotification()) {
               return false;
            } else if (!this.getEventPriceCoinsList().equals(other.getEventPriceCoinsList())) {
               return false;
            } else if (this.hasManuallyTriggered() != other.hasManuallyTriggered()) {
               return false;
            } else if (this.hasManuallyTriggered() && this.getManuallyTriggered() != other.getManuallyTriggered()) {
               return false;
            } else if (this.hasAnnouncementMinLevel() != other.hasAnnouncementMinLevel()) {
               return false;
            } else if (this.hasAnnouncementMinLevel() && this.getAnnouncementMinLevel() != other.getAnnouncementMinLevel()) {
               return false;
            } else if (this.hasFeatureTitle() != other.hasFeatureTitle()) {
               return false;
            } else if (this.hasFeatureTitle() && !this.getFeatureTitle().equals(other.getFeatureTitle())) {
               return false;
            } else {
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getId();
            }

            if (this.hasTitle()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.getTitle().hashCode();
            }

            if (this.hasDescription()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + this.getDescription().hashCode();
            }

            if (this.hasSummary()) {
               hash = hash * 37 + 4;
               hash = hash * 53 + this.getSummary().hashCode();
            }

            if (this.hasOptOutNotification()) {
               hash = hash * 37 + 5;
               hash = hash * 53 + Internal.hashBoolean(this.getOptOutNotification());
            }

            if (this.getEventPriceCoinsCount() > 0) {
               hash = hash * 37 + 6;
               hash = hash * 53 + this.getEventPriceCoinsList().hashCode();
            }

            if (this.hasManuallyTriggered()) {
               hash = hash * 37 + 7;
               hash = hash * 53 + Internal.hashBoolean(this.getManuallyTriggered());
            }

            if (this.hasAnnouncementMinLevel()) {
               hash = hash * 37 + 8;
               hash = hash * 53 + this.getAnnouncementMinLevel();
            }

            if (this.hasFeatureTitle()) {
               hash = hash * 37 + 18;
               hash = hash * 53 + this.getFeatureTitle().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public Parser<MapEvent> getParserForType() {
         return PARSER;
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Builder toBuilder() {
         // An empty builder for the default instance; otherwise mergeMapEvent fills a new builder.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeMapEvent(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static MapEvent getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public MapEvent getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Builder bits: 1 to 16 mark fields 1 to 5 as in the message, 32 means packedIds is this
       * builder's private copy, and 64, 128 and 256 mark fields 7, 8 and 18. buildPartial shifts
       * those last three down to 32, 64 and 128.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         private int bitField0;
         private int eventPriceCoins;
         private ClipInfos.ClipInfo title;
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> titleBuilder_;
         private ClipInfos.ClipInfo description;
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> descriptionBuilder_;
         private ClipInfos.ClipInfo summary;
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> summaryBuilder_;
         private ClipInfos.ClipInfo featureTitle;
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> featureTitleBuilder_;
         private boolean optOutNotification;
         private Internal.IntList packedIds;
         private boolean manuallyTriggered;
         private int announcementMinLevel;

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HouseIds.mapEnvironmentFieldAccessor.ensureFieldAccessorsInitialized(MapEvent.class, MapEvent.Builder.class);
         }

         private Builder() {
            this.packedIds = GeneratedMessageV3.emptyIntList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.packedIds = GeneratedMessageV3.emptyIntList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            // With the library flag on, all four ClipInfo fields move into field builders at
            // construction.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getTitleFieldBuilder();
               this.getFeatureTitleFieldBuilder();
               this.getSummaryFieldBuilder();
               this.getDescriptionFieldBuilder();
            }

         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return HouseIds.mapEnvironmentDescriptor;
         }

         @Override
         public MapEvent getDefaultInstanceForType() {
            return MapEvent.getDefaultInstance();
         }

         @Override
         public MapEvent build() {
            MapEvent result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public MapEvent buildPartial() {
            MapEvent result = new MapEvent(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.eventPriceCoins = this.eventPriceCoins;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               if (this.titleBuilder_ == null) {
                  result.title = this.title;
               } else {
                  result.title = this.titleBuilder_.build();
               }

               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               if (this.descriptionBuilder_ == null) {
                  result.description = this.description;
               } else {
                  result.description = this.descriptionBuilder_.build();
               }

               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) != 0) {
               if (this.summaryBuilder_ == null) {
                  result.summary = this.summary;
               } else {
                  result.summary = this.summaryBuilder_.build();
               }

               to_bitField0_ |= 8;
            }

            if ((from_bitField0_ & 16) != 0) {
               result.optOutNotification = this.optOutNotification;
               to_bitField0_ |= 16;
            }

            // Freezes the private list and clears bit 32 before sharing it, so a later add copies
            // it instead of changing the built message.
            if ((this.bitField0 & 32) != 0) {
               this.packedIds.makeImmutable();
               this.bitField0 &= -33;
            }

            result.packedIds = this.packedIds;
            if ((from_bitField0_ & 64) != 0) {
               result.manuallyTriggered = this.manuallyTriggered;
               to_bitField0_ |= 32;
            }

            if ((from_bitField0_ & 128) != 0) {
               result.announcementMinLevel = this.announcementMinLevel;
               to_bitField0_ |= 64;
            }

            if ((from_bitField0_ & 256) != 0) {
               if (this.featureTitleBuilder_ == null) {
                  result.featureTitle = this.featureTitle;
               } else {
                  result.featureTitle = this.featureTitleBuilder_.build();
               }

               to_bitField0_ |= 128;
            }

            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof MapEvent) {
               return this.mergeMapEvent((MapEvent)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Scalar fields present in other overwrite this builder's values, the four ClipInfo
          * fields are combined through their merge methods, and the int list is adopted when empty
          * or appended to otherwise.
          */
         public Builder mergeMapEvent(MapEvent other) {
            if (other == MapEvent.getDefaultInstance()) {
               return this;
            }

            if (other.hasId()) {
               this.setId(other.getId());
            }

            if (other.hasTitle()) {
               this.mergeTitle(other.getTitle());
            }

            if (other.hasDescription()) {
               this.mergeDescription(other.getDescription());
            }

            if (other.hasSummary()) {
               this.mergeSummary(other.getSummary());
            }

            if (other.hasOptOutNotification()) {
               this.setOptOutNotification(other.getOptOutNotification());
            }

            if (!other.packedIds.isEmpty()) {
               if (this.packedIds.isEmpty()) {
                  this.packedIds = other.packedIds;
                  this.bitField0 &= -33;
               } else {
                  this.ensurePackedIdsIsMutable();
                  this.packedIds.addAll(other.packedIds);
               }

               this.onChanged();
            }

            if (other.hasManuallyTriggered()) {
               this.setManuallyTriggered(other.getManuallyTriggered());
            }

            if (other.hasAnnouncementMinLevel()) {
               this.setAnnouncementMinLevel(other.getAnnouncementMinLevel());
            }

            if (other.hasFeatureTitle()) {
               this.mergeFeatureTitle(other.getFeatureTitle());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MapEvent parsedMessage = null;

            try {
               parsedMessage = MapEvent.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MapEvent)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeMapEvent(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Sets field 1, stored in eventPriceCoins, and builder bit 1.
          */
         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.eventPriceCoins = value;
            this.onChanged();
            return this;
         }

         public ClipInfos.ClipInfo getTitle() {
            if (this.titleBuilder_ == null) {
               return this.title == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.title;
            } else {
               return this.titleBuilder_.getMessage();
            }
         }

         /**
          * Combines value with an existing non-default title; otherwise value replaces it. Bit 2
          * is set either way.
          */
         public Builder mergeTitle(ClipInfos.ClipInfo value) {
            if (this.titleBuilder_ == null) {
               if ((this.bitField0 & 2) != 0 && this.title != null && this.title != ClipInfos.ClipInfo.getDefaultInstance()) {
                  this.title = ClipInfos.ClipInfo.newBuilderFrom(this.title).mergeInfo(value).buildPartial();
               } else {
                  this.title = value;
               }

               this.onChanged();
            } else {
               this.titleBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 2;
            return this;
         }

         /**
          * Moves the title into a SingleFieldBuilderV3 and nulls the plain field; the description,
          * summary and featureTitle helpers below follow the same pattern.
          */
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getTitleFieldBuilder() {
            if (this.titleBuilder_ == null) {
               this.titleBuilder_ = new SingleFieldBuilderV3<>(this.getTitle(), this.getParentForChildren(), this.isClean());
               this.title = null;
            }

            return this.titleBuilder_;
         }

         public ClipInfos.ClipInfo getDescription() {
            if (this.descriptionBuilder_ == null) {
               return this.description == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.description;
            } else {
               return this.descriptionBuilder_.getMessage();
            }
         }

         /**
          * Same combine-or-replace rule as mergeTitle, for field 3 under bit 4.
          */
         public Builder mergeDescription(ClipInfos.ClipInfo value) {
            if (this.descriptionBuilder_ == null) {
               if ((this.bitField0 & 4) != 0 && this.description != null && this.description != ClipInfos.ClipInfo.getDefaultInstance()) {
                  this.description = ClipInfos.ClipInfo.newBuilderFrom(this.description).mergeInfo(value).buildPartial();
               } else {
                  this.description = value;
               }

               this.onChanged();
            } else {
               this.descriptionBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 4;
            return this;
         }

         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
            if (this.descriptionBuilder_ == null) {
               this.descriptionBuilder_ = new SingleFieldBuilderV3<>(this.getDescription(), this.getParentForChildren(), this.isClean());
               this.description = null;
            }

            return this.descriptionBuilder_;
         }

         public ClipInfos.ClipInfo getSummary() {
            if (this.summaryBuilder_ == null) {
               return this.summary == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.summary;
            } else {
               return this.summaryBuilder_.getMessage();
            }
         }

         /**
          * Same combine-or-replace rule, for field 4 under bit 8.
          */
         public Builder mergeSummary(ClipInfos.ClipInfo value) {
            if (this.summaryBuilder_ == null) {
               if ((this.bitField0 & 8) != 0 && this.summary != null && this.summary != ClipInfos.ClipInfo.getDefaultInstance()) {
                  this.summary = ClipInfos.ClipInfo.newBuilderFrom(this.summary).mergeInfo(value).buildPartial();
               } else {
                  this.summary = value;
               }

               this.onChanged();
            } else {
               this.summaryBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 8;
            return this;
         }

         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getSummaryFieldBuilder() {
            if (this.summaryBuilder_ == null) {
               this.summaryBuilder_ = new SingleFieldBuilderV3<>(this.getSummary(), this.getParentForChildren(), this.isClean());
               this.summary = null;
            }

            return this.summaryBuilder_;
         }

         public ClipInfos.ClipInfo getFeatureTitle() {
            if (this.featureTitleBuilder_ == null) {
               return this.featureTitle == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.featureTitle;
            } else {
               return this.featureTitleBuilder_.getMessage();
            }
         }

         /**
          * Same combine-or-replace rule, for field 18 under builder bit 256, which buildPartial
          * turns into message bit 128.
          */
         public Builder mergeFeatureTitle(ClipInfos.ClipInfo value) {
            if (this.featureTitleBuilder_ == null) {
               if ((this.bitField0 & 256) != 0 && this.featureTitle != null && this.featureTitle != ClipInfos.ClipInfo.getDefaultInstance()) {
                  this.featureTitle = ClipInfos.ClipInfo.newBuilderFrom(this.featureTitle).mergeInfo(value).buildPartial();
               } else {
                  this.featureTitle = value;
               }

               this.onChanged();
            } else {
               this.featureTitleBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 256;
            return this;
         }

         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getFeatureTitleFieldBuilder() {
            if (this.featureTitleBuilder_ == null) {
               this.featureTitleBuilder_ = new SingleFieldBuilderV3<>(this.getFeatureTitle(), this.getParentForChildren(), this.isClean());
               this.featureTitle = null;
            }

            return this.featureTitleBuilder_;
         }

         /**
          * Sets field 5 and bit 16.
          */
         public Builder setOptOutNotification(boolean value) {
            this.bitField0 |= 16;
            this.optOutNotification = value;
            this.onChanged();
            return this;
         }

         /**
          * Copies a possibly shared list into a new mutable IntList the first time this builder
          * edits it, and marks that copy private with bit 32.
          */
         private void ensurePackedIdsIsMutable() {
            if ((this.bitField0 & 32) == 0) {
               this.packedIds = GeneratedMessageV3.mutableCopy(this.packedIds);
               this.bitField0 |= 32;
            }

         }

         /**
          * Sets field 7 and builder bit 64.
          */
         public Builder setManuallyTriggered(boolean value) {
            this.bitField0 |= 64;
            this.manuallyTriggered = value;
            this.onChanged();
            return this;
         }

         /**
          * Sets field 8 and builder bit 128.
          */
         public Builder setAnnouncementMinLevel(int value) {
            this.bitField0 |= 128;
            this.announcementMinLevel = value;
            this.onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public boolean hasId() {
            return ((bitField0 & 0x1) != 0);
         }

         public int getId() {
            return eventPriceCoins;
         }

         public Builder clearId() {
            bitField0 = (bitField0 & ~0x1);
            eventPriceCoins = 0;
            onChanged();
            return this;
         }

         public boolean hasTitle() {
            return ((bitField0 & 0x2) != 0);
         }

         /**
          * Replaces field 2 outright; null is rejected directly only on the plain path.
          */
         public Builder setTitle(app.game2.ClipInfos.ClipInfo value) {
            if (titleBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               title = value;
            } else {
               titleBuilder_.setMessage(value);
            }
            bitField0 |= 0x2;
            onChanged();
            return this;
         }

         /**
          * Clears bit 2, the stored title and any field builder.
          */
         public Builder clearTitle() {
            bitField0 = (bitField0 & ~0x2);
            title = null;
            if (titleBuilder_ != null) {
               titleBuilder_.dispose();
               titleBuilder_ = null;
            }
            onChanged();
            return this;
         }

         /**
          * Marks field 2 present and returns a nested builder for the title.
          */
         public app.game2.ClipInfos.ClipInfo.Builder getTitleBuilder() {
            bitField0 |= 0x2;
            onChanged();
            return getTitleFieldBuilder().getBuilder();
         }

         public boolean hasDescription() {
            return ((bitField0 & 0x4) != 0);
         }

         public Builder setDescription(app.game2.ClipInfos.ClipInfo value) {
            if (descriptionBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               description = value;
            } else {
               descriptionBuilder_.setMessage(value);
            }
            bitField0 |= 0x4;
            onChanged();
            return this;
         }

         public Builder clearDescription() {
            bitField0 = (bitField0 & ~0x4);
            description = null;
            if (descriptionBuilder_ != null) {
               descriptionBuilder_.dispose();
               descriptionBuilder_ = null;
            }
            onChanged();
            return this;
         }

         public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
            bitField0 |= 0x4;
            onChanged();
            return getDescriptionFieldBuilder().getBuilder();
         }

         public boolean hasSummary() {
            return ((bitField0 & 0x8) != 0);
         }

         public Builder setSummary(app.game2.ClipInfos.ClipInfo value) {
            if (summaryBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               summary = value;
            } else {
               summaryBuilder_.setMessage(value);
            }
            bitField0 |= 0x8;
            onChanged();
            return this;
         }

         public Builder clearSummary() {
            bitField0 = (bitField0 & ~0x8);
            summary = null;
            if (summaryBuilder_ != null) {
               summaryBuilder_.dispose();
               summaryBuilder_ = null;
            }
            onChanged();
            return this;
         }

         public app.game2.ClipInfos.ClipInfo.Builder getSummaryBuilder() {
            bitField0 |= 0x8;
            onChanged();
            return getSummaryFieldBuilder().getBuilder();
         }

         public boolean hasOptOutNotification() {
            return ((bitField0 & 0x10) != 0);
         }

         public boolean getOptOutNotification() {
            return optOutNotification;
         }

         public Builder clearOptOutNotification() {
            bitField0 = (bitField0 & ~0x10);
            optOutNotification = false;
            onChanged();
            return this;
         }

         /**
          * Same copy-on-write step as ensurePackedIdsIsMutable, used by the index-based field-6
          * setter and by add.
          */
         private void ensureEventPriceCoinsIsMutable() {
            if (!((bitField0 & 0x20) != 0)) {
               packedIds = mutableCopy(packedIds);
               bitField0 |= 0x20;
            }
         }

         /**
          * Returns an unmodifiable view of the private copy, or the already frozen list when bit
          * 32 is clear.
          */
         public java.util.List<java.lang.Integer>
               getEventPriceCoinsList() {
            return ((bitField0 & 0x20) != 0) ?
                         java.util.Collections.unmodifiableList(packedIds) : packedIds;
         }

         public int getEventPriceCoins(int index) {
            return packedIds.getInt(index);
         }

         /**
          * The index must already exist; a shared list is copied before it is written.
          */
         public Builder setEventPriceCoins(
               int index, int value) {
            ensureEventPriceCoinsIsMutable();
            packedIds.setInt(index, value);
            onChanged();
            return this;
         }

         public Builder addEventPriceCoins(int value) {
            ensureEventPriceCoinsIsMutable();
            packedIds.addInt(value);
            onChanged();
            return this;
         }

         public int getEventPriceCoinsCount() {
            return packedIds.size();
         }

         /**
          * Goes back to the shared empty list and clears bit 32, leaving any list shared with a
          * built message intact.
          */
         public Builder clearEventPriceCoins() {
            packedIds = emptyIntList();
            bitField0 = (bitField0 & ~0x20);
            onChanged();
            return this;
         }

         public boolean hasManuallyTriggered() {
            return ((bitField0 & 0x40) != 0);
         }

         public boolean getManuallyTriggered() {
            return manuallyTriggered;
         }

         public Builder clearManuallyTriggered() {
            bitField0 = (bitField0 & ~0x40);
            manuallyTriggered = false;
            onChanged();
            return this;
         }

         public boolean hasAnnouncementMinLevel() {
            return ((bitField0 & 0x80) != 0);
         }

         public int getAnnouncementMinLevel() {
            return announcementMinLevel;
         }

         public Builder clearAnnouncementMinLevel() {
            bitField0 = (bitField0 & ~0x80);
            announcementMinLevel = 0;
            onChanged();
            return this;
         }

         public boolean hasFeatureTitle() {
            return ((bitField0 & 0x100) != 0);
         }

         /**
          * Replaces field 18 outright and sets builder bit 256.
          */
         public Builder setFeatureTitle(app.game2.ClipInfos.ClipInfo value) {
            if (featureTitleBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               featureTitle = value;
            } else {
               featureTitleBuilder_.setMessage(value);
            }
            bitField0 |= 0x100;
            onChanged();
            return this;
         }

         /**
          * Clears field 18, its stored value and any field builder.
          */
         public Builder clearFeatureTitle() {
            bitField0 = (bitField0 & ~0x100);
            featureTitle = null;
            if (featureTitleBuilder_ != null) {
               featureTitleBuilder_.dispose();
               featureTitleBuilder_ = null;
            }
            onChanged();
            return this;
         }

         public app.game2.ClipInfos.ClipInfo.Builder getFeatureTitleBuilder() {
            bitField0 |= 0x100;
            onChanged();
            return getFeatureTitleFieldBuilder().getBuilder();
         }
      }
   }

   /**
    * Top-level message with wire fields 1, 3 and 4 (int32), 2 (ClipInfo) and repeated 5 to 8.
    * Field 1 is stored in additionalPremiumMaximumPlayers and read by getId; field 4 is stored in
    * region and read by getAdditionalPremiumMaximumPlayers. Field 5 (characters) holds MapEvent, 6
    * (events) holds SpawnList, 7 (regionInfos) holds HouseRef and 8 (houses) holds MapEnvironment,
    * read through getMapEventList, getFeatureList, getHouseList and getRegionList. bitField0 bits
    * 1, 2, 4 and 8 mark fields 1 to 4.
    */
   public static final class ItemCatalog extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0;
      private ClipInfos.ClipInfo name;
      private int maximumPlayers;
      private int additionalPremiumMaximumPlayers;
      private List<MapEvent> characters;
      private int region;
      private List<Spawns.SpawnList> events;
      private List<HouseRef> regionInfos;
      private List<MapEnvironment> houses;
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance, compared by identity in toBuilder and mergeMapSettings.
       */
      private static final ItemCatalog DEFAULT_INSTANCE = new ItemCatalog();
      @Deprecated
      public static final Parser<ItemCatalog> PARSER = new AbstractParser<ItemCatalog>() {
         @Override
         public ItemCatalog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemCatalog(input, extensionRegistry);
         }
      };

      private ItemCatalog(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
      }

      /**
       * All four lists start as the shared empty list, so a message read from empty input has no
       * null lists.
       */
      private ItemCatalog() {
         this.memoizedIsInitialized = (byte)-1;
         this.characters = Collections.emptyList();
         this.events = Collections.emptyList();
         this.regionInfos = Collections.emptyList();
         this.houses = Collections.emptyList();
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ItemCatalog();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Nested messages are parsed by each type's PARSER with the same registry. An error inside
       * any nested message is caught here and rethrown with this partial ItemCatalog attached in
       * its place.
       */
      private ItemCatalog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  ClipInfos.ClipInfo.Builder subBuilder;
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     // Field 1 is decoded into additionalPremiumMaximumPlayers, the field getId
                     // reads.
                     case 8:
                        this.bitField0 |= 1;
                        this.additionalPremiumMaximumPlayers = input.readInt32();
                        break;
                     case 18:
                        subBuilder = null;
                        if ((this.bitField0 & 2) != 0) {
                           subBuilder = this.name.toBuilder();
                        }

                        this.name = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeInfo(this.name);
                           this.name = subBuilder.buildPartial();
                        }

                        this.bitField0 |= 2;
                        break;
                     case 24:
                        this.bitField0 |= 4;
                        this.maximumPlayers = input.readInt32();
                        break;
                     // Field 4 is decoded into region, the field
                     // getAdditionalPremiumMaximumPlayers reads.
                     case 32:
                        this.bitField0 |= 8;
                        this.region = input.readInt32();
                        break;
                     // Each of the four repeated fields has its own local bit (16, 32, 64, 128)
                     // and gets an ArrayList on its first occurrence. Entries may arrive in any
                     // order, even interleaved, and are kept in arrival order within each field.
                     case 42:
                        if ((mutable_bitField0_ & 16) == 0) {
                           this.characters = new ArrayList<>();
                           mutable_bitField0_ |= 16;
                        }

                        this.characters.add(input.readMessage(MapEvent.PARSER, extensionRegistry));
                        break;
                     case 50:
                        if ((mutable_bitField0_ & 32) == 0) {
                           this.events = new ArrayList<>();
                           mutable_bitField0_ |= 32;
                        }

                        this.events.add(input.readMessage(Spawns.SpawnList.PARSER, extensionRegistry));
                        break;
                     case 58:
                        if ((mutable_bitField0_ & 64) == 0) {
                           this.regionInfos = new ArrayList<>();
                           mutable_bitField0_ |= 64;
                        }

                        this.regionInfos.add(input.readMessage(HouseRef.PARSER, extensionRegistry));
                        break;
                     case 66:
                        if ((mutable_bitField0_ & 128) == 0) {
                           this.houses = new ArrayList<>();
                           mutable_bitField0_ |= 128;
                        }

                        this.houses.add(input.readMessage(MapEnvironment.PARSER, extensionRegistry));
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Freezes only the lists this parse allocated; the others are still the shared
               // empty list.
               if ((mutable_bitField0_ & 16) != 0) {
                  this.characters = Collections.unmodifiableList(this.characters);
               }

               if ((mutable_bitField0_ & 32) != 0) {
                  this.events = Collections.unmodifiableList(this.events);
               }

               if ((mutable_bitField0_ & 64) != 0) {
                  this.regionInfos = Collections.unmodifiableList(this.regionInfos);
               }

               if ((mutable_bitField0_ & 128) != 0) {
                  this.houses = Collections.unmodifiableList(this.houses);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      /**
       * Returns the descriptor at index 0 of the file's message types.
       */
      public static final Descriptors.Descriptor getDescriptor() {
         return HouseIds.regionInfoDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return HouseIds.regionInfoFieldAccessor.ensureFieldAccessorsInitialized(ItemCatalog.class, ItemCatalog.Builder.class);
      }

      public boolean hasId() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns field 1, stored in additionalPremiumMaximumPlayers, or 0 when it is absent.
       */
      public int getId() {
         return this.additionalPremiumMaximumPlayers;
      }

      public boolean hasName() {
         return (this.bitField0 & 2) != 0;
      }

      public ClipInfos.ClipInfo getName() {
         return this.name == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.name;
      }

      public boolean hasMaximumPlayers() {
         return (this.bitField0 & 4) != 0;
      }

      public int getMaximumPlayers() {
         return this.maximumPlayers;
      }

      public boolean hasAdditionalPremiumMaximumPlayers() {
         return (this.bitField0 & 8) != 0;
      }

      /**
       * Returns field 4, stored in region, or 0 when it is absent.
       */
      public int getAdditionalPremiumMaximumPlayers() {
         return this.region;
      }

      public List<MapEvent> getMapEventList() {
         return this.characters;
      }

      public int getMapEventCount() {
         return this.characters.size();
      }

      public List<Spawns.SpawnList> getFeatureList() {
         return this.events;
      }

      public int getFeatureCount() {
         return this.events.size();
      }

      /**
       * Reads an element of the frozen field-6 list; an out-of-range index throws.
       */
      public Spawns.SpawnList getFeature(int index) {
         return this.events.get(index);
      }

      public List<HouseRef> getHouseList() {
         return this.regionInfos;
      }

      public int getHouseCount() {
         return this.regionInfos.size();
      }

      public List<MapEnvironment> getRegionList() {
         return this.houses;
      }

      public int getRegionCount() {
         return this.houses.size();
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes the singular fields, then all of field 5, 6, 7 and 8 in turn. A parsed message
       * whose list entries were interleaved is therefore written back grouped by field.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.writeInt32(1, this.additionalPremiumMaximumPlayers);
         }

         if ((this.bitField0 & 2) != 0) {
            output.writeMessage(2, this.getName());
         }

         if ((this.bitField0 & 4) != 0) {
            output.writeInt32(3, this.maximumPlayers);
         }

         if ((this.bitField0 & 8) != 0) {
            output.writeInt32(4, this.region);
         }

         int i;
         for(i = 0; i < this.characters.size(); ++i) {
            output.writeMessage(5, this.characters.get(i));
         }

         for(i = 0; i < this.events.size(); ++i) {
            output.writeMessage(6, this.events.get(i));
         }

         for(i = 0; i < this.regionInfos.size(); ++i) {
            output.writeMessage(7, this.regionInfos.get(i));
         }

         for(i = 0; i < this.houses.size(); ++i) {
            output.writeMessage(8, this.houses.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.additionalPremiumMaximumPlayers);
            }

            if ((this.bitField0 & 2) != 0) {
               size += CodedOutputStream.computeMessageSize(2, this.getName());
            }

            if ((this.bitField0 & 4) != 0) {
               size += CodedOutputStream.computeInt32Size(3, this.maximumPlayers);
            }

            if ((this.bitField0 & 8) != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.region);
            }

            int i;
            for(i = 0; i < this.characters.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(5, this.characters.get(i));
            }

            for(i = 0; i < this.events.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(6, this.events.get(i));
            }

            for(i = 0; i < this.regionInfos.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(7, this.regionInfos.get(i));
            }

            for(i = 0; i < this.houses.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(8, this.houses.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ItemCatalog)) {
            return super.equals(obj);
         } else {
            ItemCatalog other = (ItemCatalog)obj;
            if (this.hasId() != other.hasId()) {
               return false;
            } else if (this.hasId() && this.getId() != other.getId()) {
               return false;
            } else if (this.hasName() != other.hasName()) {
               return false;
            } else if (this.hasName() && !this.getName().equals(other.getName())) {
               return false;
            } else if (this.hasMaximumPlayers() != other.hasMaximumPlayers()) {
               return false;
            } else if (this.hasMaximumPlayers() && this.getMaximumPlayers() != other.getMaximumPlayers()) {
               return false;
            } else if (this.hasAdditionalPremiumMaximumPlayers() != other.hasAdditionalPremiumMaximumPlayers()) {
               return false;
            } else if (this.hasAdditionalPremiumMaximumPlayers() && this.getAdditionalPremiumMaximumPlayers() != other.getAdditionalPremiumMaximumPlayers()) {
               return false;
            } else if (!this.getMapEventList().equals(other.getMapEventList())) {
               return false;
            } else if (!this.getFeatureList().equals(other.getFeatureList())) {
               return false;
            } else if (!this.getHouseList().equals(other.getHouseList())) {
               return false;
            } else if (!this.getRegionList().equals(other.getRegionList())) {
               return false;
            } else {
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getId();
            }

            if (this.hasName()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.getName().hashCode();
            }

            if (this.hasMaximumPlayers()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + this.getMaximumPlayers();
            }

            if (this.hasAdditionalPremiumMaximumPlayers()) {
               hash = hash * 37 + 4;
               hash = hash * 53 + this.getAdditionalPremiumMaximumPlayers();
            }

            if (this.getMapEventCount() > 0) {
               hash = hash * 37 + 5;
               hash = hash * 53 + this.getMapEventList().hashCode();
            }

            if (this.getFeatureCount() > 0) {
               hash = hash * 37 + 6;
               hash = hash * 53 + this.getFeatureList().hashCode();
            }

            if (this.getHouseCount() > 0) {
               hash = hash * 37 + 7;
               hash = hash * 53 + this.getHouseList().hashCode();
            }

            if (this.getRegionCount() > 0) {
               hash = hash * 37 + 8;
               hash = hash * 53 + this.getRegionList().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Parses a complete ItemCatalog from a byte array through PARSER; malformed input throws
       * InvalidProtocolBufferException. An empty array gives a message with no fields set, equal
       * to the default instance but not the same object.
       */
      public static ItemCatalog parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      @Override
      public Parser<ItemCatalog> getParserForType() {
         return PARSER;
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Builder toBuilder() {
         // An empty builder for the default instance; any other instance is merged into a new
         // builder, which shares its four frozen lists.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeMapSettings(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static ItemCatalog getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public ItemCatalog getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Builder bits: 1 to 8 mark fields 1 to 4 as in the message, and 16, 32, 64 and 128 mean the
       * lists for fields 5 to 8 are this builder's private ArrayLists. Each list is held either as
       * a plain list or inside its RepeatedFieldBuilderV3; creating the field builder nulls the
       * plain list.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         private int bitField0;
         private int additionalPremiumMaximumPlayers;
         private ClipInfos.ClipInfo name;
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder_;
         private int maximumPlayers;
         private int region;
         private List<MapEvent> characters;
         private RepeatedFieldBuilderV3<MapEvent, MapEvent.Builder, MessageOrBuilder> charactersBuilder_;
         private List<Spawns.SpawnList> events;
         private RepeatedFieldBuilderV3<Spawns.SpawnList, Spawns.SpawnList.FeatureBuilder, MessageOrBuilder> eventsBuilder_;
         private List<HouseRef> regionInfos;
         private RepeatedFieldBuilderV3<HouseRef, HouseRef.Builder, MessageOrBuilder> regionInfosBuilder_;
         private List<MapEnvironment> houses;
         private RepeatedFieldBuilderV3<MapEnvironment, MapEnvironment.Builder, MessageOrBuilder> housesBuilder_;

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HouseIds.regionInfoFieldAccessor.ensureFieldAccessorsInitialized(ItemCatalog.class, ItemCatalog.Builder.class);
         }

         private Builder() {
            this.characters = Collections.emptyList();
            this.events = Collections.emptyList();
            this.regionInfos = Collections.emptyList();
            this.houses = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.characters = Collections.emptyList();
            this.events = Collections.emptyList();
            this.regionInfos = Collections.emptyList();
            this.houses = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * With the library flag on, the name field and all four list fields move into field
          * builders at construction.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getHouseFieldBuilder();
               this.getFeatureFieldBuilder();
               this.getNameFieldBuilder();
               this.getMapEventFieldBuilder();
               this.getRegionFieldBuilder();
            }

         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return HouseIds.regionInfoDescriptor;
         }

         @Override
         public ItemCatalog getDefaultInstanceForType() {
            return ItemCatalog.getDefaultInstance();
         }

         @Override
         public ItemCatalog build() {
            ItemCatalog result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public ItemCatalog buildPartial() {
            ItemCatalog result = new ItemCatalog(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.additionalPremiumMaximumPlayers = this.additionalPremiumMaximumPlayers;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               if (this.nameBuilder_ == null) {
                  result.name = this.name;
               } else {
                  result.name = this.nameBuilder_.build();
               }

               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               result.maximumPlayers = this.maximumPlayers;
               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) != 0) {
               result.region = this.region;
               to_bitField0_ |= 8;
            }

            if (this.charactersBuilder_ == null) {
               if ((this.bitField0 & 16) != 0) {
                  this.characters = Collections.unmodifiableList(this.characters);
                  this.bitField0 &= -17;
               }

               result.characters = this.characters;
            } else {
               result.characters = this.charactersBuilder_.build();
            }

            if (this.eventsBuilder_ == null) {
               if ((this.bitField0 & 32) != 0) {
                  this.events = Collections.unmodifiableList(this.events);
                  this.bitField0 &= -33;
               }

               result.events = this.events;
            } else {
               result.events = this.eventsBuilder_.build();
            }

            if (this.regionInfosBuilder_ == null) {
               if ((this.bitField0 & 64) != 0) {
                  this.regionInfos = Collections.unmodifiableList(this.regionInfos);
                  this.bitField0 &= -65;
               }

               result.regionInfos = this.regionInfos;
            } else {
               result.regionInfos = this.regionInfosBuilder_.build();
            }

            if (this.housesBuilder_ == null) {
               if ((this.bitField0 & 128) != 0) {
                  this.houses = Collections.unmodifiableList(this.houses);
                  this.bitField0 &= -129;
               }

               result.houses = this.houses;
            } else {
               result.houses = this.housesBuilder_.build();
            }

            result.bitField0 = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder mergeFrom(Message other) {
            // An ItemCatalog argument takes the typed merge path; any other Message is merged by
            // descriptor.
            if (other instanceof ItemCatalog) {
               return this.mergeMapSettings((ItemCatalog)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Scalar fields present in other overwrite this builder's values, name is combined
          * through mergeName, and each list is adopted when this builder's is empty or appended to
          * otherwise.
          */
         public Builder mergeMapSettings(ItemCatalog other) {
            if (other == ItemCatalog.getDefaultInstance()) {
               return this;
            }

            if (other.hasId()) {
               this.setId(other.getId());
            }

            if (other.hasName()) {
               this.mergeName(other.getName());
            }

            if (other.hasMaximumPlayers()) {
               this.setMaximumPlayers(other.getMaximumPlayers());
            }

            if (other.hasAdditionalPremiumMaximumPlayers()) {
               this.setAdditionalPremiumMaximumPlayers(other.getAdditionalPremiumMaximumPlayers());
            }

            // For each of the four lists: adopt other's frozen list when this one is empty,
            // clearing the private bit so the next edit copies it; otherwise copy-on-write and
            // append. Three existing MapEvents plus two merged give five, the existing ones first.
            if (this.charactersBuilder_ == null) {
               if (!other.characters.isEmpty()) {
                  if (this.characters.isEmpty()) {
                     this.characters = other.characters;
                     this.bitField0 &= -17;
                  } else {
                     this.ensureCharactersIsMutable();
                     this.characters.addAll(other.characters);
                  }

                  this.onChanged();
               }
            } else if (!other.characters.isEmpty()) {
               // An empty field builder is disposed so other's list can be adopted without
               // copying; it is recreated only if the library flag forces field builders.
               if (this.charactersBuilder_.isEmpty()) {
                  this.charactersBuilder_.dispose();
                  this.charactersBuilder_ = null;
                  this.characters = other.characters;
                  this.bitField0 &= -17;
                  this.charactersBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getMapEventFieldBuilder() : null;
               } else {
                  this.charactersBuilder_.addAllMessages(other.characters);
               }
            }

            if (this.eventsBuilder_ == null) {
               if (!other.events.isEmpty()) {
                  if (this.events.isEmpty()) {
                     this.events = other.events;
                     this.bitField0 &= -33;
                  } else {
                     this.ensureEventsIsMutable();
                     this.events.addAll(other.events);
                  }

                  this.onChanged();
               }
            } else if (!other.events.isEmpty()) {
               if (this.eventsBuilder_.isEmpty()) {
                  this.eventsBuilder_.dispose();
                  this.eventsBuilder_ = null;
                  this.events = other.events;
                  this.bitField0 &= -33;
                  this.eventsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getFeatureFieldBuilder() : null;
               } else {
                  this.eventsBuilder_.addAllMessages(other.events);
               }
            }

            if (this.regionInfosBuilder_ == null) {
               if (!other.regionInfos.isEmpty()) {
                  if (this.regionInfos.isEmpty()) {
                     this.regionInfos = other.regionInfos;
                     this.bitField0 &= -65;
                  } else {
                     this.ensureRegionInfosIsMutable();
                     this.regionInfos.addAll(other.regionInfos);
                  }

                  this.onChanged();
               }
            } else if (!other.regionInfos.isEmpty()) {
               if (this.regionInfosBuilder_.isEmpty()) {
                  this.regionInfosBuilder_.dispose();
                  this.regionInfosBuilder_ = null;
                  this.regionInfos = other.regionInfos;
                  this.bitField0 &= -65;
                  this.regionInfosBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getHouseFieldBuilder() : null;
               } else {
                  this.regionInfosBuilder_.addAllMessages(other.regionInfos);
               }
            }

            if (this.housesBuilder_ == null) {
               if (!other.houses.isEmpty()) {
                  if (this.houses.isEmpty()) {
                     this.houses = other.houses;
                     this.bitField0 &= -129;
                  } else {
                     this.ensureHousesIsMutable();
                     this.houses.addAll(other.houses);
                  }

                  this.onChanged();
               }
            } else if (!other.houses.isEmpty()) {
               if (this.housesBuilder_.isEmpty()) {
                  this.housesBuilder_.dispose();
                  this.housesBuilder_ = null;
                  this.houses = other.houses;
                  this.bitField0 &= -129;
                  this.housesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRegionFieldBuilder() : null;
               } else {
                  this.housesBuilder_.addAllMessages(other.houses);
               }
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ItemCatalog parsedMessage = null;

            try {
               parsedMessage = ItemCatalog.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ItemCatalog)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeMapSettings(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Sets field 1, stored in additionalPremiumMaximumPlayers, and bit 1.
          */
         public Builder setId(int value) {
            this.bitField0 |= 1;
            this.additionalPremiumMaximumPlayers = value;
            this.onChanged();
            return this;
         }

         public ClipInfos.ClipInfo getName() {
            if (this.nameBuilder_ == null) {
               return this.name == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.name;
            } else {
               return this.nameBuilder_.getMessage();
            }
         }

         /**
          * Combines value with an existing non-default name; otherwise value replaces it. Bit 2 is
          * set either way.
          */
         public Builder mergeName(ClipInfos.ClipInfo value) {
            if (this.nameBuilder_ == null) {
               if ((this.bitField0 & 2) != 0 && this.name != null && this.name != ClipInfos.ClipInfo.getDefaultInstance()) {
                  this.name = ClipInfos.ClipInfo.newBuilderFrom(this.name).mergeInfo(value).buildPartial();
               } else {
                  this.name = value;
               }

               this.onChanged();
            } else {
               this.nameBuilder_.mergeFrom(value);
            }

            this.bitField0 |= 2;
            return this;
         }

         /**
          * Moves field 2 into a SingleFieldBuilderV3 and nulls the plain value.
          */
         private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
            if (this.nameBuilder_ == null) {
               this.nameBuilder_ = new SingleFieldBuilderV3<>(this.getName(), this.getParentForChildren(), this.isClean());
               this.name = null;
            }

            return this.nameBuilder_;
         }

         /**
          * Sets field 3 and bit 4.
          */
         public Builder setMaximumPlayers(int value) {
            this.bitField0 |= 4;
            this.maximumPlayers = value;
            this.onChanged();
            return this;
         }

         /**
          * Sets field 4, stored in region, and bit 8.
          */
         public Builder setAdditionalPremiumMaximumPlayers(int value) {
            this.bitField0 |= 8;
            this.region = value;
            this.onChanged();
            return this;
         }

         /**
          * Copy-on-write for field 5: a list that may be shared is copied into a new ArrayList
          * before the first edit and marked private with bit 16.
          */
         private void ensureCharactersIsMutable() {
            if ((this.bitField0 & 16) == 0) {
               this.characters = new ArrayList<>(this.characters);
               this.bitField0 |= 16;
            }

         }

         /**
          * Moves the field-5 list into a RepeatedFieldBuilderV3, telling it through bit 16 whether
          * the list is already private, and nulls the plain list.
          */
         private RepeatedFieldBuilderV3<MapEvent, MapEvent.Builder, MessageOrBuilder> getMapEventFieldBuilder() {
            if (this.charactersBuilder_ == null) {
               this.charactersBuilder_ = new RepeatedFieldBuilderV3<>(this.characters, (this.bitField0 & 16) != 0, this.getParentForChildren(), this.isClean());
               this.characters = null;
            }

            return this.charactersBuilder_;
         }

         /**
          * Copy-on-write for field 6 under bit 32.
          */
         private void ensureEventsIsMutable() {
            if ((this.bitField0 & 32) == 0) {
               this.events = new ArrayList<>(this.events);
               this.bitField0 |= 32;
            }

         }

         /**
          * Moves the field-6 SpawnList list into a field builder whose nested builders are
          * SpawnList.FeatureBuilder, and nulls the plain list.
          */
         private RepeatedFieldBuilderV3<Spawns.SpawnList, Spawns.SpawnList.FeatureBuilder, MessageOrBuilder> getFeatureFieldBuilder() {
            if (this.eventsBuilder_ == null) {
               this.eventsBuilder_ = new RepeatedFieldBuilderV3<>(this.events, (this.bitField0 & 32) != 0, this.getParentForChildren(), this.isClean());
               this.events = null;
            }

            return this.eventsBuilder_;
         }

         /**
          * Copy-on-write for field 7 under bit 64.
          */
         private void ensureRegionInfosIsMutable() {
            if ((this.bitField0 & 64) == 0) {
               this.regionInfos = new ArrayList<>(this.regionInfos);
               this.bitField0 |= 64;
            }

         }

         /**
          * Moves the field-7 HouseRef list, held in regionInfos, into its field builder.
          */
         private RepeatedFieldBuilderV3<HouseRef, HouseRef.Builder, MessageOrBuilder> getHouseFieldBuilder() {
            if (this.regionInfosBuilder_ == null) {
               this.regionInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.regionInfos, (this.bitField0 & 64) != 0, this.getParentForChildren(), this.isClean());
               this.regionInfos = null;
            }

            return this.regionInfosBuilder_;
         }

         /**
          * Copy-on-write for field 8 under bit 128.
          */
         private void ensureHousesIsMutable() {
            if ((this.bitField0 & 128) == 0) {
               this.houses = new ArrayList<>(this.houses);
               this.bitField0 |= 128;
            }

         }

         /**
          * Moves the field-8 MapEnvironment list, held in houses, into its field builder.
          */
         private RepeatedFieldBuilderV3<MapEnvironment, MapEnvironment.Builder, MessageOrBuilder> getRegionFieldBuilder() {
            if (this.housesBuilder_ == null) {
               this.housesBuilder_ = new RepeatedFieldBuilderV3<>(this.houses, (this.bitField0 & 128) != 0, this.getParentForChildren(), this.isClean());
               this.houses = null;
            }

            return this.housesBuilder_;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public boolean hasId() {
            return ((bitField0 & 0x1) != 0);
         }

         public int getId() {
            return additionalPremiumMaximumPlayers;
         }

         /**
          * Clears bit 1 and resets the stored field-1 value.
          */
         public Builder clearId() {
            bitField0 = (bitField0 & ~0x1);
            additionalPremiumMaximumPlayers = 0;
            onChanged();
            return this;
         }

         public boolean hasName() {
            return ((bitField0 & 0x2) != 0);
         }

         public Builder setName(app.game2.ClipInfos.ClipInfo value) {
            if (nameBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               name = value;
            } else {
               nameBuilder_.setMessage(value);
            }
            bitField0 |= 0x2;
            onChanged();
            return this;
         }

         public Builder clearName() {
            bitField0 = (bitField0 & ~0x2);
            name = null;
            if (nameBuilder_ != null) {
               nameBuilder_.dispose();
               nameBuilder_ = null;
            }
            onChanged();
            return this;
         }

         public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
            bitField0 |= 0x2;
            onChanged();
            return getNameFieldBuilder().getBuilder();
         }

         public boolean hasMaximumPlayers() {
            return ((bitField0 & 0x4) != 0);
         }

         public int getMaximumPlayers() {
            return maximumPlayers;
         }

         public Builder clearMaximumPlayers() {
            bitField0 = (bitField0 & ~0x4);
            maximumPlayers = 0;
            onChanged();
            return this;
         }

         public boolean hasAdditionalPremiumMaximumPlayers() {
            return ((bitField0 & 0x8) != 0);
         }

         public int getAdditionalPremiumMaximumPlayers() {
            return region;
         }

         /**
          * Clears bit 8 and resets the field-4 value stored in region.
          */
         public Builder clearAdditionalPremiumMaximumPlayers() {
            bitField0 = (bitField0 & ~0x8);
            region = 0;
            onChanged();
            return this;
         }

         /**
          * Same copy-on-write step as ensureCharactersIsMutable, used by the field-5 setters.
          */
         private void ensureMapEventIsMutable() {
            if (!((bitField0 & 0x10) != 0)) {
               characters = new java.util.ArrayList<game.world.HouseIds.MapEvent>(characters);
               bitField0 |= 0x10;
             }
         }

         /**
          * Returns a read-only view of the plain list, or the field builder's message list.
          */
         public java.util.List<game.world.HouseIds.MapEvent> getMapEventList() {
            if (charactersBuilder_ == null) {
               return java.util.Collections.unmodifiableList(characters);
            } else {
               return charactersBuilder_.getMessageList();
            }
         }

         public int getMapEventCount() {
            if (charactersBuilder_ == null) {
               return characters.size();
            } else {
               return charactersBuilder_.getCount();
            }
         }

         public game.world.HouseIds.MapEvent getMapEvent(int index) {
            if (charactersBuilder_ == null) {
               return characters.get(index);
            } else {
               return charactersBuilder_.getMessage(index);
            }
         }

         /**
          * Replaces an existing field-5 element; the index must be below getMapEventCount.
          */
         public Builder setMapEvent(
               int index, game.world.HouseIds.MapEvent value) {
            if (charactersBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureMapEventIsMutable();
               characters.set(index, value);
               onChanged();
            } else {
               charactersBuilder_.setMessage(index, value);
            }
            return this;
         }

         /**
          * Appends a MapEvent; on the plain path a null argument throws before the list is copied.
          */
         public Builder addMapEvent(game.world.HouseIds.MapEvent value) {
            if (charactersBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureMapEventIsMutable();
               characters.add(value);
               onChanged();
            } else {
               charactersBuilder_.addMessage(value);
            }
            return this;
         }

         /**
          * Goes back to the shared empty list and clears bit 16 rather than emptying a list that
          * may be shared; with a field builder present, it clears that builder instead.
          */
         public Builder clearMapEvent() {
            if (charactersBuilder_ == null) {
               characters = java.util.Collections.emptyList();
               bitField0 = (bitField0 & ~0x10);
               onChanged();
            } else {
               charactersBuilder_.clear();
            }
            return this;
         }

         /**
          * Moves field 5 into its field builder if needed and returns the nested builder for the
          * element at index.
          */
         public game.world.HouseIds.MapEvent.Builder getMapEventBuilder(
               int index) {
            return getMapEventFieldBuilder().getBuilder(index);
         }

         /**
          * Same copy-on-write step as ensureEventsIsMutable, for field 6.
          */
         private void ensureFeatureIsMutable() {
            if (!((bitField0 & 0x20) != 0)) {
               events = new java.util.ArrayList<app.map.Spawns.SpawnList>(events);
               bitField0 |= 0x20;
             }
         }

         public java.util.List<app.map.Spawns.SpawnList> getFeatureList() {
            if (eventsBuilder_ == null) {
               return java.util.Collections.unmodifiableList(events);
            } else {
               return eventsBuilder_.getMessageList();
            }
         }

         public int getFeatureCount() {
            if (eventsBuilder_ == null) {
               return events.size();
            } else {
               return eventsBuilder_.getCount();
            }
         }

         public app.map.Spawns.SpawnList getFeature(int index) {
            if (eventsBuilder_ == null) {
               return events.get(index);
            } else {
               return eventsBuilder_.getMessage(index);
            }
         }

         /**
          * Replaces an existing field-6 element; the index must be below getFeatureCount.
          */
         public Builder setFeature(
               int index, app.map.Spawns.SpawnList value) {
            if (eventsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureFeatureIsMutable();
               events.set(index, value);
               onChanged();
            } else {
               eventsBuilder_.setMessage(index, value);
            }
            return this;
         }

         public Builder addFeature(app.map.Spawns.SpawnList value) {
            if (eventsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureFeatureIsMutable();
               events.add(value);
               onChanged();
            } else {
               eventsBuilder_.addMessage(value);
            }
            return this;
         }

         /**
          * Resets field 6 to the shared empty list, or clears its field builder.
          */
         public Builder clearFeature() {
            if (eventsBuilder_ == null) {
               events = java.util.Collections.emptyList();
               bitField0 = (bitField0 & ~0x20);
               onChanged();
            } else {
               eventsBuilder_.clear();
            }
            return this;
         }

         /**
          * Returns the nested builder for the field-6 element at index, moving the list into its
          * field builder first.
          */
         public app.map.Spawns.SpawnList.FeatureBuilder getFeatureBuilder(
               int index) {
            return getFeatureFieldBuilder().getBuilder(index);
         }

         /**
          * Copy-on-write for field 7, held in regionInfos, under bit 64.
          */
         private void ensureHouseIsMutable() {
            if (!((bitField0 & 0x40) != 0)) {
               regionInfos = new java.util.ArrayList<game.world.HouseIds.HouseRef>(regionInfos);
               bitField0 |= 0x40;
             }
         }

         public java.util.List<game.world.HouseIds.HouseRef> getHouseList() {
            if (regionInfosBuilder_ == null) {
               return java.util.Collections.unmodifiableList(regionInfos);
            } else {
               return regionInfosBuilder_.getMessageList();
            }
         }

         public int getHouseCount() {
            if (regionInfosBuilder_ == null) {
               return regionInfos.size();
            } else {
               return regionInfosBuilder_.getCount();
            }
         }

         public game.world.HouseIds.HouseRef getHouse(int index) {
            if (regionInfosBuilder_ == null) {
               return regionInfos.get(index);
            } else {
               return regionInfosBuilder_.getMessage(index);
            }
         }

         /**
          * Replaces an existing field-7 HouseRef; the index must be below getHouseCount.
          */
         public Builder setHouse(
               int index, game.world.HouseIds.HouseRef value) {
            if (regionInfosBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureHouseIsMutable();
               regionInfos.set(index, value);
               onChanged();
            } else {
               regionInfosBuilder_.setMessage(index, value);
            }
            return this;
         }

         public Builder addHouse(game.world.HouseIds.HouseRef value) {
            if (regionInfosBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureHouseIsMutable();
               regionInfos.add(value);
               onChanged();
            } else {
               regionInfosBuilder_.addMessage(value);
            }
            return this;
         }

         /**
          * Resets field 7 to the shared empty list, or clears its field builder.
          */
         public Builder clearHouse() {
            if (regionInfosBuilder_ == null) {
               regionInfos = java.util.Collections.emptyList();
               bitField0 = (bitField0 & ~0x40);
               onChanged();
            } else {
               regionInfosBuilder_.clear();
            }
            return this;
         }

         public game.world.HouseIds.HouseRef.Builder getHouseBuilder(
               int index) {
            return getHouseFieldBuilder().getBuilder(index);
         }

         /**
          * Copy-on-write for field 8, held in houses, under bit 128.
          */
         private void ensureRegionIsMutable() {
            if (!((bitField0 & 0x80) != 0)) {
               houses = new java.util.ArrayList<game.world.HouseIds.MapEnvironment>(houses);
               bitField0 |= 0x80;
             }
         }

         public java.util.List<game.world.HouseIds.MapEnvironment> getRegionList() {
            if (housesBuilder_ == null) {
               return java.util.Collections.unmodifiableList(houses);
            } else {
               return housesBuilder_.getMessageList();
            }
         }

         public int getRegionCount() {
            if (housesBuilder_ == null) {
               return houses.size();
            } else {
               return housesBuilder_.getCount();
            }
         }

         public game.world.HouseIds.MapEnvironment getRegion(int index) {
            if (housesBuilder_ == null) {
               return houses.get(index);
            } else {
               return housesBuilder_.getMessage(index);
            }
         }

         /**
          * Replaces an existing field-8 MapEnvironment; the index must be below getRegionCount.
          */
         public Builder setRegion(
               int index, game.world.HouseIds.MapEnvironment value) {
            if (housesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureRegionIsMutable();
               houses.set(index, value);
               onChanged();
            } else {
               housesBuilder_.setMessage(index, value);
            }
            return this;
         }

         public Builder addRegion(game.world.HouseIds.MapEnvironment value) {
            if (housesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureRegionIsMutable();
               houses.add(value);
               onChanged();
            } else {
               housesBuilder_.addMessage(value);
            }
            return this;
         }

         /**
          * Resets field 8 to the shared empty list, or clears its field builder.
          */
         public Builder clearRegion() {
            if (housesBuilder_ == null) {
               houses = java.util.Collections.emptyList();
               bitField0 = (bitField0 & ~0x80);
               onChanged();
            } else {
               housesBuilder_.clear();
            }
            return this;
         }

         public game.world.HouseIds.MapEnvironment.Builder getRegionBuilder(
               int index) {
            return getRegionFieldBuilder().getBuilder(index);
         }
      }
      /**
       * Reads from the frozen field-5 list; an out-of-range index throws
       * IndexOutOfBoundsException.
       */
      public game.world.HouseIds.MapEvent getMapEvent(int index) {
      return getMapEventList().get(index);
      }
      /**
       * Reads from the frozen field-7 list, held in regionInfos.
       */
      public game.world.HouseIds.HouseRef getHouse(int index) {
      return getHouseList().get(index);
      }
      /**
       * Reads from the frozen field-8 list, held in houses.
       */
      public game.world.HouseIds.MapEnvironment getRegion(int index) {
      return getRegionList().get(index);
      }
   }
}
