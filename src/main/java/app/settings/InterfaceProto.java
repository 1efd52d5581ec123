/*
 * Holds a protocol buffer file descriptor and two message types, Highlight and ButtonList, that
 * declare no fields of their own. Each message carries a nested enum, HighlightMode or ButtonId,
 * plus whatever unknown fields arrive on the wire. At class load the outer class builds the
 * descriptor from a serialized string, and a static block then picks out each message descriptor
 * by index and wraps it in a reflection accessor table. Each message parses by storing every tag
 * in an unknown-field set and writes those fields back out. Its builder merges those sets, and its
 * enum maps wire numbers to constants and constants to descriptor values.
 */
package app.settings;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Both message classes and both enums read their descriptors and accessor tables from the static
 * fields here. Initializing this outer class on first access sets those fields before any message
 * or enum method can use them.
 */
public final class InterfaceProto {
   /**
    * Descriptor and accessor table for Highlight, filled once by the static block and read by
    * Highlight, HighlightMode and HighlightBuilder.
    */
   private static final Descriptor internal_static_interfaceApi_Highlight_descriptor;
   private static final FieldAccessorTable internal_static_interfaceApi_Highlight_fieldAccessorTable;
   /**
    * Descriptor and accessor table for ButtonList, filled once by the static block and read by
    * ButtonList, ButtonId and Builder.
    */
   private static final Descriptor internal_static_interfaceApi_ButtonList_descriptor;
   private static final FieldAccessorTable internal_static_interfaceApi_ButtonList_fieldAccessorTable;
   /**
    * Static initializers run in source order, so this descriptor is built before the static block
    * below reads it. The empty dependency array means the file links to no other descriptor.
    */
   private static FileDescriptor descriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\"app/settings/interface_proto.proto\022\014in" +
      "terfaceApi\">\n\tHighlight\"1\n\rHighlightMode" +
      "\022\013\n\007UNKNOWN\020\000\022\010\n\004GLOW\020\001\022\t\n\005BLINK\020\002\"\365\007\n\nB" +
      "uttonList\"\346\007\n\010ButtonId\022\030\n\024UNKNOWN_INTERF" +
      "ACE_ID\020\000\022\027\n\023INVENTORY_BUTTON_ID\020\001\022\021\n\rMAP" +
      "_BUTTON_ID\020\002\022\022\n\016MISC_BUTTON_ID\020\003\022\023\n\017QUES" +
      "T_BUTTON_ID\020\004\022\023\n\017SPELL_BUTTON_ID\020\005\022\024\n\020ST" +
      "ATUS_BUTTON_ID\020\006\022\022\n\016CHAT_BUTTON_ID\020\007\022\024\n\020" +
      "OUTFIT_BUTTON_ID\020\010\022\024\n\020REWARD_BUTTON_ID\020\t" +
      "\022\021\n\rPET_BUTTON_ID\020\n\022\025\n\021FRIENDS_BUTTON_ID" +
      "\020\013\022\024\n\020EVENTS_BUTTON_ID\020\014\022\027\n\023STORYLINE_BU" +
      "TTON_ID\020\r\022\032\n\026DAILY_REWARD_BUTTON_ID\020\016\022\024\n" +
      "\020GUILDS_BUTTON_ID\020\017\022\034\n\030PLAYERS_ONLINE_BU" +
      "TTON_ID\020\020\022\033\n\027SERVER_BOOSTS_BUTTON_ID\020\021\022\027" +
      "\n\023COSMETICS_BUTTON_ID\020\022\022\032\n\026IGNORED_CHAT_" +
      "BUTTON_ID\020\023\022\030\n\024CONTAINERS_BUTTON_ID\020\024\022\033\n" +
      "\027EDIT_CONTROLS_BUTTON_ID\020\025\022\025\n\021REPORTS_BU" +
      "TTON_ID\020\026\022\031\n\025SCREENSHOTS_BUTTON_ID\020\027\022\023\n\017" +
      "PLAYER_FLAGS_ID\020\031\022\024\n\020GUIDING_ARROW_ID\020\032\022" +
      "\022\n\016SHOP_BUTTON_ID\020\033\022\031\n\025OUTFIT_SHOP_BUTTO" +
      "N_ID\020\034\022\026\n\022PET_SHOP_BUTTON_ID\020\035\022\027\n\023ITEM_S" +
      "HOP_BUTTON_ID\020\036\022\033\n\027PLAYER_BOOSTS_BUTTON_" +
      "ID\020\037\022\023\n\017MOUNT_BUTTON_ID\020 \022\030\n\024MOUNT_SHOP_" +
      "BUTTON_ID\020!\022\023\n\017CARDS_BUTTON_ID\020\"\022\032\n\026ACHI" +
      "EVEMENTS_BUTTON_ID\020#\022\026\n\022BESTIARY_BUTTON_" +
      "ID\020$\022\026\n\022CLOTHING_BUTTON_ID\020%\022\033\n\027CLOTHING" +
      "_SHOP_BUTTON_ID\020&\022\024\n\020HOUSES_BUTTON_ID\020\'\022" +
      "\035\n\031MAP_EVENTS_SHOP_BUTTON_ID\020(\022\022\n\016TASK_B" +
      "UTTON_ID\020)B\036\n\014app.settingsB\016InterfacePro" +
      "to"
    }, new FileDescriptor[0]);

   static {
      // Index 0 is taken as Highlight's descriptor and index 1 as ButtonList's. These indices must
      // match the order of message types inside the serialized descriptor, or each class would be
      // handed the other's descriptor. The empty name arrays match messages that have no declared
      // fields.
      internal_static_interfaceApi_Highlight_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_interfaceApi_Highlight_fieldAccessorTable = new FieldAccessorTable(internal_static_interfaceApi_Highlight_descriptor, new String[]{});
      internal_static_interfaceApi_ButtonList_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_interfaceApi_ButtonList_fieldAccessorTable = new FieldAccessorTable(internal_static_interfaceApi_ButtonList_descriptor, new String[]{});
   }

   /**
    * Returns the same instance on every call; every message and enum descriptor lookup in this
    * file starts from it.
    */
   public static FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * A message with no declared fields, so its whole state is the unknown-field set kept by the
    * base class; instances are not changed after construction.
    */
   public static final class ButtonList extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Cache for isInitialized: -1 means not yet checked and 1 means initialized. Every
       * constructor starts it at -1.
       */
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity to
       * skip copying.
       */
      private static final ButtonList defaultInstance = new ButtonList();
      @Deprecated
      public static final Parser<ButtonList> PARSER = new AbstractParser<ButtonList>() {
         @Override
         public ButtonList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ButtonList(input, extensionRegistry);
         }
      };

      /**
       * Used by buildPartial; the superclass constructor takes the builder's unknown fields.
       */
      private ButtonList(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ButtonList() {
         this.memoizedIsInitialized = -1;
      }

      /**
       * Reads the whole stream into a new instance; since no field numbers are known, every field
       * read is kept as unknown.
       */
      private ButtonList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry is rejected before any bytes are read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               // readTag returns 0 at end of input, and parseUnknownField returns false on an
               // end-group tag; either one ends the loop, and every other tag with its value goes
               // into the unknown-field builder.
               while(!done) {
                  int tag = input.readTag();
                  if (tag == 0 || !this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaching this partly filled instance lets callers recover what was read before
               // the failure.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Plain I/O failures are wrapped so callers see a single exception type that still
               // carries the partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // This runs on failure too, so the unfinished message attached to the exception
               // holds every unknown field read before the error.
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return InterfaceProto.internal_static_interfaceApi_ButtonList_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         // The shared table binds its accessors to the message and builder classes on first use
         // and returns the same table afterwards.
         return InterfaceProto.internal_static_interfaceApi_ButtonList_fieldAccessorTable.ensureFieldAccessorsInitialized(ButtonList.class, Builder.class);
      }

      @Override
      protected Object newInstance(UnusedPrivateParameter unused) {
         return new ButtonList();
      }

      @Override
      public Parser<ButtonList> getParserForType() {
         return PARSER;
      }

      @Override
      public ButtonList getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static ButtonList getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static Builder newBuilder() {
         // Goes through the default instance, whose toBuilder returns a fresh empty Builder
         // without merging anything.
         return defaultInstance.toBuilder();
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      @Override
      public Builder toBuilder() {
         // The identity check skips a pointless merge for the empty default; any other instance
         // has its unknown fields copied into the new builder.
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(BuilderParent parent) {
         // A builder with a parent reports its changes to that parent, which nested builders in
         // the protobuf runtime rely on.
         Builder builder = new Builder(parent);
         return builder;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // Only the retained unknown fields are written, so the output carries exactly what was
         // parsed or merged into this message.
         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // memoizedSize holds -1 until first computed. The first call sums the unknown fields'
         // size and stores it, and later calls return the cache, which stays valid because the
         // message does not change.
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(final Object obj) {
         // Another ButtonList is compared by its unknown fields alone, so two empty instances are
         // equal; any other kind of object goes to the superclass comparison.
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ButtonList)) {
            return super.equals(obj);
         } else {
            ButtonList other = (ButtonList)obj;
            return this.unknownFields.equals(other.unknownFields);
         }
      }

      @Override
      public int hashCode() {
         // 0 marks "not computed", so a hash that happens to come out as 0 is recomputed on each
         // call.
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            byte seed = 41;
            // Starts from 19 * 41 = 779 plus the descriptor's hash, then multiplies by 29 and adds
            // the unknown fields' hash, so equal unknown-field sets give equal hashes, matching
            // equals.
            int hash = 19 * seed + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public final boolean isInitialized() {
         // Only -1 and 1 are ever stored in this class, so the first call records 1 and every call
         // returns true; a message with no declared fields has no required fields to check.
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
       * Wire numbers run from 0 to 41, with 24 skipped, so from PLAYER_FLAGS_ID onward a
       * constant's number is one more than its ordinal.
       */
      public static enum ButtonId implements ProtocolMessageEnum {
         UNKNOWN_INTERFACE_ID(0),
         INVENTORY_BUTTON_ID(1),
         MAP_BUTTON_ID(2),
         MISC_BUTTON_ID(3),
         QUEST_BUTTON_ID(4),
         SPELL_BUTTON_ID(5),
         STATUS_BUTTON_ID(6),
         CHAT_BUTTON_ID(7),
         OUTFIT_BUTTON_ID(8),
         REWARD_BUTTON_ID(9),
         PET_BUTTON_ID(10),
         FRIENDS_BUTTON_ID(11),
         EVENTS_BUTTON_ID(12),
         STORYLINE_BUTTON_ID(13),
         DAILY_REWARD_BUTTON_ID(14),
         GUILDS_BUTTON_ID(15),
         PLAYERS_ONLINE_BUTTON_ID(16),
         SERVER_BOOSTS_BUTTON_ID(17),
         COSMETICS_BUTTON_ID(18),
         IGNORED_CHAT_BUTTON_ID(19),
         CONTAINERS_BUTTON_ID(20),
         EDIT_CONTROLS_BUTTON_ID(21),
         REPORTS_BUTTON_ID(22),
         SCREENSHOTS_BUTTON_ID(23),
         PLAYER_FLAGS_ID(25),
         GUIDING_ARROW_ID(26),
         SHOP_BUTTON_ID(27),
         OUTFIT_SHOP_BUTTON_ID(28),
         PET_SHOP_BUTTON_ID(29),
         ITEM_SHOP_BUTTON_ID(30),
         PLAYER_BOOSTS_BUTTON_ID(31),
         MOUNT_BUTTON_ID(32),
         MOUNT_SHOP_BUTTON_ID(33),
         CARDS_BUTTON_ID(34),
         ACHIEVEMENTS_BUTTON_ID(35),
         BESTIARY_BUTTON_ID(36),
         CLOTHING_BUTTON_ID(37),
         CLOTHING_SHOP_BUTTON_ID(38),
         HOUSES_BUTTON_ID(39),
         MAP_EVENTS_SHOP_BUTTON_ID(40),
         TASK_BUTTON_ID(41);

         /**
          * Routes lookups by number through forNumber, so an unmatched number yields null here as
          * well.
          */
         private static final Internal.EnumLiteMap<ButtonId> internalValueMap = new Internal.EnumLiteMap<ButtonId>() {
            @Override
            public ButtonId findValueByNumber(int number) {
               return ButtonId.forNumber(number);
            }
         };
         private static final ButtonId[] VALUES = values();
         private final int value;

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static ButtonId valueOf(int value) {
            return forNumber(value);
         }

         /**
          * Maps a wire number to its constant. Numbers not listed, such as 24, 42 or any negative
          * value, return null rather than throwing, so callers must check for null.
          */
         public static ButtonId forNumber(int value) {
            switch(value) {
            case 0:
               return UNKNOWN_INTERFACE_ID;
            case 1:
               return INVENTORY_BUTTON_ID;
            case 2:
               return MAP_BUTTON_ID;
            case 3:
               return MISC_BUTTON_ID;
            case 4:
               return QUEST_BUTTON_ID;
            case 5:
               return SPELL_BUTTON_ID;
            case 6:
               return STATUS_BUTTON_ID;
            case 7:
               return CHAT_BUTTON_ID;
            case 8:
               return OUTFIT_BUTTON_ID;
            case 9:
               return REWARD_BUTTON_ID;
            case 10:
               return PET_BUTTON_ID;
            case 11:
               return FRIENDS_BUTTON_ID;
            case 12:
               return EVENTS_BUTTON_ID;
            case 13:
               return STORYLINE_BUTTON_ID;
            case 14:
               return DAILY_REWARD_BUTTON_ID;
            case 15:
               return GUILDS_BUTTON_ID;
            case 16:
               return PLAYERS_ONLINE_BUTTON_ID;
            case 17:
               return SERVER_BOOSTS_BUTTON_ID;
            case 18:
               return COSMETICS_BUTTON_ID;
            case 19:
               return IGNORED_CHAT_BUTTON_ID;
            case 20:
               return CONTAINERS_BUTTON_ID;
            case 21:
               return EDIT_CONTROLS_BUTTON_ID;
            case 22:
               return REPORTS_BUTTON_ID;
            case 23:
               return SCREENSHOTS_BUTTON_ID;
            case 25:
               return PLAYER_FLAGS_ID;
            case 26:
               return GUIDING_ARROW_ID;
            case 27:
               return SHOP_BUTTON_ID;
            case 28:
               return OUTFIT_SHOP_BUTTON_ID;
            case 29:
               return PET_SHOP_BUTTON_ID;
            case 30:
               return ITEM_SHOP_BUTTON_ID;
            case 31:
               return PLAYER_BOOSTS_BUTTON_ID;
            case 32:
               return MOUNT_BUTTON_ID;
            case 33:
               return MOUNT_SHOP_BUTTON_ID;
            case 34:
               return CARDS_BUTTON_ID;
            case 35:
               return ACHIEVEMENTS_BUTTON_ID;
            case 36:
               return BESTIARY_BUTTON_ID;
            case 37:
               return CLOTHING_BUTTON_ID;
            case 38:
               return CLOTHING_SHOP_BUTTON_ID;
            case 39:
               return HOUSES_BUTTON_ID;
            case 40:
               return MAP_EVENTS_SHOP_BUTTON_ID;
            case 41:
               return TASK_BUTTON_ID;
            default:
               return null;
            }
         }

         @Override
         public final EnumValueDescriptor getValueDescriptor() {
            // Looks up by ordinal, not by number: TASK_BUTTON_ID has ordinal 40 but number 41. The
            // result is right only while the descriptor lists its values in the same order as the
            // constants are declared here.
            return getDescriptor().getValues().get(this.ordinal());
         }

         public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final EnumDescriptor getDescriptor() {
            // The enum descriptor is taken as the first enum type nested in ButtonList's message
            // descriptor.
            return ButtonList.getDescriptor().getEnumTypes().get(0);
         }

         /**
          * Stores the wire number returned by getNumber.
          */
         private ButtonId(int value) {
            this.value = value;
         }

         public static ButtonId valueOf(
               com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // A value descriptor from any other enum type is rejected by identity check; a
            // matching one is converted through its number, so the forNumber rules apply.
            if (desc.getType() != getDescriptor()) {
               throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
         }
      }

      /**
       * Holds only an unknown-field set; build, buildPartial and the merge methods all move that
       * set between builders and messages.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InterfaceProto.internal_static_interfaceApi_ButtonList_fieldAccessorTable.ensureFieldAccessorsInitialized(ButtonList.class, Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            // The message has no fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               ;
            }

         }

         @Override
         public Descriptor getDescriptorForType() {
            // Same descriptor that ButtonList.getDescriptor returns, so reflection on the builder
            // and on the message agree.
            return InterfaceProto.internal_static_interfaceApi_ButtonList_descriptor;
         }

         @Override
         public ButtonList getDefaultInstanceForType() {
            return ButtonList.getDefaultInstance();
         }

         @Override
         public ButtonList build() {
            // Differs from buildPartial only by the isInitialized check, which returns true for
            // this message.
            ButtonList result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public ButtonList buildPartial() {
            // The new message takes this builder's unknown fields; onBuilt then lets the runtime
            // and any parent know a message was built.
            ButtonList result = new ButtonList(this);
            this.onBuilt();
            return result;
         }

         /**
          * This and the following overrides only narrow the return type to Builder so calls can be
          * chained; the work is done by the superclass.
          */
         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         @Override
         public Builder mergeFrom(Message other) {
            // A ButtonList goes to the typed overload below; any other message goes through the
            // superclass's reflective merge.
            if (other instanceof ButtonList) {
               return this.mergeFrom((ButtonList)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(ButtonList other) {
            // Merging the shared empty default is a no-op. Otherwise its unknown fields are merged
            // in, and onChanged marks the builder as changed and notifies any parent.
            if (other == ButtonList.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts as null so the finally block can tell whether any message, complete or
            // partial, was produced.
            ButtonList parsedMessage = null;

            try {
               parsedMessage = ButtonList.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // On a parse failure the partial message is kept, and the finally block merges it
               // before the unwrapped IOException propagates. The builder therefore holds every
               // field read before the error.
               parsedMessage = (ButtonList)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }
      }
   }

   /**
    * Same structure and parsing rules as ButtonList, except that its builder type is
    * HighlightBuilder and its typed merge method is named mergeOther rather than mergeFrom.
    */
   public static final class Highlight extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance used by toBuilder and mergeOther for identity checks.
       */
      private static final Highlight defaultInstance = new Highlight();
      @Deprecated
      public static final Parser<Highlight> PARSER = new AbstractParser<Highlight>() {
         @Override
         public Highlight parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Highlight(input, extensionRegistry);
         }
      };

      private Highlight(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Highlight() {
         this.memoizedIsInitialized = -1;
      }

      /**
       * Like ButtonList's stream constructor: a null registry throws, every tag until end of input
       * or an end-group tag is kept as unknown, and the finally block keeps what was read even on
       * failure.
       */
      private Highlight(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  if (tag == 0 || !this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return InterfaceProto.internal_static_interfaceApi_Highlight_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         // Binds the Highlight table to Highlight and HighlightBuilder on first use.
         return InterfaceProto.internal_static_interfaceApi_Highlight_fieldAccessorTable.ensureFieldAccessorsInitialized(Highlight.class, HighlightBuilder.class);
      }

      @Override
      protected Object newInstance(UnusedPrivateParameter unused) {
         return new Highlight();
      }

      @Override
      public Parser<Highlight> getParserForType() {
         return PARSER;
      }

      @Override
      public Highlight getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static Highlight getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static HighlightBuilder newBuilder() {
         return defaultInstance.toBuilder();
      }

      @Override
      public HighlightBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      public HighlightBuilder toBuilder() {
         // The empty default gets a fresh builder; any other instance is copied in through
         // mergeOther.
         return this == defaultInstance ? new HighlightBuilder() : (new HighlightBuilder()).mergeOther(this);
      }

      @Override
      protected HighlightBuilder newBuilderForType(BuilderParent parent) {
         HighlightBuilder builder = new HighlightBuilder(parent);
         return builder;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // Writes only the unknown fields, as with ButtonList.
         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // Uses the same -1 "not computed" cache rule as ButtonList's size method.
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Highlight)) {
            return super.equals(obj);
         } else {
            Highlight other = (Highlight)obj;
            // Two Highlight instances are equal exactly when their unknown-field sets are equal.
            return this.unknownFields.equals(other.unknownFields);
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            byte seed = 41;
            // Same formula as ButtonList, but with Highlight's descriptor hash, so empty instances
            // of the two types usually hash differently.
            int hash = 19 * seed + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public final boolean isInitialized() {
         // As in ButtonList, only -1 and 1 are ever stored, so this returns true.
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
       * Numbers 0, 1 and 2 match the ordinals, so looking up by ordinal and looking up by number
       * land on the same value.
       */
      public static enum HighlightMode implements ProtocolMessageEnum {
         UNKNOWN(0),
         GLOW(1),
         BLINK(2);

         private static final Internal.EnumLiteMap<HighlightMode> internalValueMap = new Internal.EnumLiteMap<HighlightMode>() {
            @Override
            public HighlightMode findValueByNumber(int number) {
               return HighlightMode.forNumber(number);
            }
         };
         private static final HighlightMode[] VALUES = values();
         private final int value;

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static HighlightMode valueOf(int value) {
            return forNumber(value);
         }

         /**
          * Any number other than 0, 1 or 2 returns null, for example 3 or -1.
          */
         public static HighlightMode forNumber(int value) {
            switch(value) {
            case 0:
               return UNKNOWN;
            case 1:
               return GLOW;
            case 2:
               return BLINK;
            default:
               return null;
            }
         }

         @Override
         public final EnumValueDescriptor getValueDescriptor() {
            // Indexes the descriptor values by ordinal; this depends on the descriptor listing
            // them in declaration order.
            return getDescriptor().getValues().get(this.ordinal());
         }

         public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final EnumDescriptor getDescriptor() {
            // Taken as the first enum type nested in Highlight's message descriptor.
            return Highlight.getDescriptor().getEnumTypes().get(0);
         }

         private HighlightMode(int value) {
            this.value = value;
         }

         public static HighlightMode valueOf(
               com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors of other enums by identity, then converts through
            // forNumber.
            if (desc.getType() != getDescriptor()) {
               throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
         }
      }

      /**
       * Behaves like ButtonList's Builder; its constructors come after the merge methods, and its
       * typed merge is mergeOther.
       */
      public static final class HighlightBuilder extends GeneratedMessageV3.Builder<HighlightBuilder> implements MessageOrBuilder {
         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InterfaceProto.internal_static_interfaceApi_Highlight_fieldAccessorTable.ensureFieldAccessorsInitialized(Highlight.class, HighlightBuilder.class);
         }

         @Override
         public Descriptor getDescriptorForType() {
            return InterfaceProto.internal_static_interfaceApi_Highlight_descriptor;
         }

         @Override
         public Highlight getDefaultInstanceForType() {
            return Highlight.getDefaultInstance();
         }

         @Override
         public Highlight build() {
            // Checks isInitialized, which returns true for Highlight, then returns the built
            // message.
            Highlight result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Highlight buildPartial() {
            // The new Highlight takes this builder's unknown fields before onBuilt runs.
            Highlight result = new Highlight(this);
            this.onBuilt();
            return result;
         }

         /**
          * This and the following overrides only narrow the return type to HighlightBuilder for
          * chaining.
          */
         @Override
         public HighlightBuilder clone() {
            return super.clone();
         }

         @Override
         public HighlightBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public HighlightBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public final HighlightBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final HighlightBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         @Override
         public HighlightBuilder mergeFrom(Message other) {
            // A Highlight goes to mergeOther; any other message goes through the superclass's
            // reflective merge.
            if (other instanceof Highlight) {
               return this.mergeOther((Highlight)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public HighlightBuilder mergeOther(Highlight other) {
            // Merging the empty default changes nothing; otherwise unknown fields are merged and
            // onChanged marks the builder as changed.
            if (other == Highlight.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public HighlightBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Highlight parsedMessage = null;

            try {
               parsedMessage = Highlight.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The partial message from a failed parse is merged in the finally block before the
               // unwrapped IOException is thrown, so earlier fields are kept.
               parsedMessage = (Highlight)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeOther(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Both constructors are private, so instances come only from newBuilder, toBuilder or
          * newBuilderForType.
          */
         private HighlightBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private HighlightBuilder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            // The message has no fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               ;
            }

         }
      }
   }
}
