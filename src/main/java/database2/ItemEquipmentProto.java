/*
 * Defines two protocol buffer message types on GeneratedMessageV3. ItemSlot holds an optional int
 * item id, an optional EquipSlot enum from ItemProto and an optional Upgrade message named
 * attributes. Equipment holds a repeated list of ItemSlot. The outer class's static initializer
 * builds one FileDescriptor, and each message's descriptor and reflective accessor table are taken
 * from it by index. Each message is parsed from a CodedInputStream by a private constructor,
 * written by writeTo, and assembled by its nested Builder, whose buildPartial hands its state to a
 * new immutable instance.
 */
package database2;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.item.ItemProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared file descriptor, the per-message descriptors and accessor tables, and the two
 * nested message classes that read them.
 */
public final class ItemEquipmentProto {
  private static com.google.protobuf.Descriptors.FileDescriptor
  descriptor;
  static {
    // The serialized descriptor is split across string literals that
    // internalBuildGeneratedFileFrom joins and parses. The message order inside it must match the
    // indexes 0 and 1 used below, and its field order must match the accessor table names.
    String[] descriptorData = {
      "\n$database2/item_equipment_proto.proto\022\036" +
      "database2.item_equipment_proto\032\031app/item" +
      "/item_proto.proto\032\035database2/upgrade_pro" +
      "to.proto\"\202\001\n\010ItemSlot\022\017\n\007item_id\030\001 \001(\005\022/" +
      "\n\004slot\030\002 \001(\0162!.app.item.EquipSlotInfo.Eq" +
      "uipSlot\0224\n\nattributes\030\003 \001(\0132 .database2." +
      "upgrade_proto.Upgrade\"H\n\tEquipment\022;\n\teq" +
      "uipment\030\001 \003(\0132(.database2.item_equipment" +
      "_proto.ItemSlotB\037\n\tdatabase2B\022ItemEquipm" +
      "entProto"
    };
    // These are the descriptors of the imported files, so the slot enum and Upgrade field types
    // can be resolved. Calling their getDescriptor also runs those classes' static initializers
    // before this file is built.
    com.google.protobuf.Descriptors.FileDescriptor[] dependencies = new com.google.protobuf.Descriptors.FileDescriptor[] {
        ItemProto.getDescriptor(), 
        UpgradeProto.getDescriptor(), 
    };
    // This static block runs before the static final fields below, because Java initializes
    // statics in textual order. That is why getDescriptor() is already non-null when those fields
    // call it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        dependencies);
  }
  /**
   * Index 0 of the file's message types is used as ItemSlot's descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_database2_ItemSlot_descriptor =
    getDescriptor().getMessageTypes().get(0);
  /**
   * The camel-case names ItemId, Slot and Attributes are resolved by reflection to methods such as
   * getItemId and hasSlot when the table is first used. Renaming those methods would break
   * reflective access such as setField and getField.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_database2_ItemSlot_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_database2_ItemSlot_descriptor,
        new String[]{"ItemId", "Slot", "Attributes"});
  /**
   * Index 1 of the file's message types is used as Equipment's descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_database2_Equipment_descriptor =
    getDescriptor().getMessageTypes().get(1);
  /**
   * The single name Equipment resolves reflectively to the repeated-field methods such as
   * getEquipmentList and getEquipmentCount.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_database2_Equipment_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_database2_Equipment_descriptor,
        new String[]{"Equipment"});

  /**
   * Returns the descriptor built in the static block above. Both nested classes go through it to
   * find their own descriptors.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Declares no accessors of its own, so code typed only to this interface can use just the
   * reflective MessageOrBuilder API.
   */
  public interface EquipmentOrBuilder extends MessageOrBuilder {
  }

  /**
   * Immutable message wrapping a list of ItemSlot. After construction, equipment_ is either the
   * shared empty list or a list that this instance does not modify.
   */
  public  static final class Equipment extends
      GeneratedMessageV3 implements
      EquipmentOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Equipment.newBuilder() to construct.
    private Equipment(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Equipment() {
      // Starting with an empty list means getEquipmentList and getEquipmentCount never meet null
      // on the default instance or on a freshly parsed one.
      equipment_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // The runtime calls this when it needs a blank instance of this type. It gets the same empty
      // list as the default instance.
      return new Equipment();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // The returned set is built once during parsing or construction and is not changed later.
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input), or until parseUnknownField returns false for a tag
     * that ends a group. Bit 0 of mutable_bitField0_ records whether a private ArrayList has
     * replaced the shared empty list, so that shared list is never modified.
     */
    private Equipment(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Every tag other than 10 is kept in unknownFields, so fields this type does not
              // know survive a parse and a later writeTo.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each occurrence appends
            // one ItemSlot, so elements spread across the input are joined in the order they were
            // read.
            case 10: {
              // A new ArrayList is created only on the first element. With no elements, equipment_
              // stays the shared empty list.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                equipment_ = new ArrayList<ItemSlot>();
                mutable_bitField0_ |= 0x00000001;
              }
              equipment_.add(
                  input.readMessage(ItemSlot.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other IOException is wrapped in the same exception type, so callers only have to
        // handle one kind.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This finally block runs on failure too, so even a partial message attached to an
        // exception has a read-only list and built unknown fields. The list is wrapped only if
        // this constructor created it.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          equipment_ = java.util.Collections.unmodifiableList(equipment_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor taken from index 1 of the file descriptor.
      return internal_static_database2_Equipment_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized resolves the reflective accessors on first use and then
      // reuses them.
      return internal_static_database2_Equipment_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Equipment.class, Builder.class);
    }

    /**
     * The cache uses -1 for not yet computed, 1 for true and 0 for false. The first call stores 1
     * and returns true, because the check looks at no field and no list element.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getEquipmentList returns this field itself, not a copy. The list may be shared with the
     * builder that produced it or with another message it was merged from.
     */
    private List<ItemSlot> equipment_;
    public List<ItemSlot> getEquipmentList() {
      return equipment_;
    }
    public int getEquipmentCount() {
      return equipment_.size();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Each element is written as field 1, length-delimited, in list order. Unknown fields are
      // written last, so after a parse and rewrite they follow all known fields.
      for (int i = 0; i < equipment_.size(); i++) {
        output.writeMessage(1, equipment_.get(i));
      }
      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until computed, and the cached value stays valid because the instance
      // is immutable. For example, one element whose own size is 5 adds 1 tag byte, 1 length byte
      // and 5 bytes, giving 7.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < equipment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, equipment_.get(i));
      }
      size += this.unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Another type goes to the base equals, which compares descriptors and field values
      // reflectively. Two Equipment instances are equal when their lists are equal element by
      // element through ItemSlot.equals and their unknown fields match.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Equipment)) {
        return super.equals(obj);
      }
      Equipment other = (Equipment) obj;

      if (!getEquipmentList()
          .equals(other.getEquipmentList())) return false;
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A cached 0 means not computed, so a hash that really is 0 is recomputed on every call.
      // Field number 1 and the list hash are mixed in only when the list is non-empty.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getEquipmentCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getEquipmentList().hashCode();
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance gives a fresh empty Builder, with no merge step.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilderFrom(Equipment prototype) {
      // The prototype's list is adopted as-is by the merge rather than copied, until this builder
      // needs to modify it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Any other instance is copied into a new builder through mergeFrom(Equipment).
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent is notified through onChanged when this nested builder is edited, so an
      // enclosing builder knows to rebuild.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Keeps the list in one of two modes: as the plain field equipment_, or, once
     * getEquipmentFieldBuilder has run, inside equipmentBuilder with equipment_ set to null. Every
     * accessor below checks equipmentBuilder to decide which mode is active. Bit 0 of bitField0_
     * marks equipment_ as this builder's own mutable ArrayList.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        EquipmentOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same shared table as the message, so reflective calls on the builder resolve its own
        // getters and setters.
        return internal_static_database2_Equipment_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Equipment.class, Builder.class);
      }

      // Construct using Equipment.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // alwaysUseFieldBuilders is a runtime-wide switch. When it is set, the builder enters
        // field-builder mode from the start.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getEquipmentFieldBuilder();
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_database2_Equipment_descriptor;
      }

      @Override
      public Equipment getDefaultInstanceForType() {
        // Returns the shared empty instance that newBuilder starts from.
        return Equipment.getDefaultInstance();
      }

      @Override
      public Equipment build() {
        Equipment result = buildPartial();
        // Because Equipment.isInitialized returns true, this exception is not reached for this
        // type.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Equipment buildPartial() {
        // The new message takes this builder's unknown fields in its constructor. The list is
        // attached after that.
        Equipment result = new Equipment(this);
        int from_bitField0_ = bitField0_;
        if (equipmentBuilder == null) {
          // An owned mutable list is frozen and its bit cleared before it is handed to the result.
          // The next addEquipment then copies it through ensureEquipmentIsMutable instead of
          // changing the list the built message now shares.
          if (((from_bitField0_ & 0x00000001) != 0)) {
            equipment_ = java.util.Collections.unmodifiableList(equipment_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.equipment_ = equipment_;
        } else {
          // In field-builder mode, the RepeatedFieldBuilderV3 produces the list, building any
          // nested ItemSlot builders.
          result.equipment_ = equipmentBuilder.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides only narrow the return type to this Builder, so chained calls keep the
        // concrete type.
        return super.clone();
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A message of the same class takes the typed merge below. Other messages use the base
        // class's reflective field-by-field merge.
        if (other instanceof Equipment) {
          return mergeFrom((Equipment)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Equipment other) {
        // Merging the default instance changes nothing and skips even onChanged.
        if (other == Equipment.getDefaultInstance()) return this;
        if (equipmentBuilder == null) {
          if (!other.equipment_.isEmpty()) {
            // An empty builder adopts the other message's read-only list without copying, and
            // clears bit 0 to mark it as not owned. A non-empty builder copies and appends: for
            // example, [a] merged with [b, c] gives [a, b, c].
            if (equipment_.isEmpty()) {
              equipment_ = other.equipment_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureEquipmentIsMutable();
              equipment_.addAll(other.equipment_);
            }
            onChanged();
          }
        } else {
          if (!other.equipment_.isEmpty()) {
            // An empty field builder is thrown away and replaced by the other list in plain mode.
            // It is recreated at once only when alwaysUseFieldBuilders is set.
            if (equipmentBuilder.isEmpty()) {
              equipmentBuilder.dispose();
              equipmentBuilder = null;
              equipment_ = other.equipment_;
              bitField0_ = (bitField0_ & ~0x00000001);
              equipmentBuilder =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getEquipmentFieldBuilder() : null;
            } else {
              equipmentBuilder.addAllMessages(other.equipment_);
            }
          }
        }
        // Unknown fields from both messages are combined here, and onChanged notifies any parent
        // builder.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // The input is parsed into a separate message first and then merged, so this builder is
        // not updated halfway through a read.
        Equipment parsedMessage = null;
        try {
          parsedMessage = Equipment.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message is recovered and merged in the finally block
          // before the original IOException is rethrown. The builder therefore keeps every element
          // read before the failure.
          parsedMessage = (Equipment) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0 is used: set when equipment_ is a private ArrayList that this builder may
       * change in place.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, which must never be added to directly.
       * ensureEquipmentIsMutable replaces it first.
       */
      private List<ItemSlot> equipment_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after the list was adopted, frozen or reset copies it into
       * a new ArrayList and sets bit 0. Later changes reuse that copy.
       */
      private void ensureEquipmentIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          equipment_ = new ArrayList<ItemSlot>(equipment_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null while the builder is in plain-list mode. It is created by getEquipmentFieldBuilder
       * and dropped by the empty-builder branch of mergeFrom.
       */
      private RepeatedFieldBuilderV3<
          ItemSlot, ItemSlot.Builder, MessageOrBuilder> equipmentBuilder;

      private RepeatedFieldBuilderV3<
          ItemSlot, ItemSlot.Builder, MessageOrBuilder>
          getEquipmentFieldBuilder() {
        // Hands the current list and its ownership bit to the field builder, so it knows whether
        // it may change that list. equipment_ is then nulled so only one holder of the data
        // remains. isClean reports whether the parent has already been told about changes.
        if (equipmentBuilder == null) {
          equipmentBuilder = new RepeatedFieldBuilderV3<
              ItemSlot, ItemSlot.Builder, MessageOrBuilder>(
                  equipment_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          equipment_ = null;
        }
        return equipmentBuilder;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }


        /**
         * In plain mode, this returns a read-only wrapper, so callers cannot change the builder's
         * state through it.
         */
        public java.util.List<database2.ItemEquipmentProto.ItemSlot> getEquipmentList() {
            if (equipmentBuilder == null) {
                return java.util.Collections.unmodifiableList(equipment_);
            } else {
                return equipmentBuilder.getMessageList();
            }
        }

        public int getEquipmentCount() {
            if (equipmentBuilder == null) {
                return equipment_.size();
            } else {
                return equipmentBuilder.getCount();
            }
        }

        /**
         * An index outside 0 to count minus 1 fails with the list's own IndexOutOfBoundsException
         * in plain mode.
         */
        public database2.ItemEquipmentProto.ItemSlot getEquipment(int index) {
            if (equipmentBuilder == null) {
                return equipment_.get(index);
            } else {
                return equipmentBuilder.getMessage(index);
            }
        }

        /**
         * Replaces an existing element. In plain mode a null value is rejected, and the list is
         * made private before being written.
         */
        public Builder setEquipment(
                int index, database2.ItemEquipmentProto.ItemSlot value) {
            if (equipmentBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEquipmentIsMutable();
                equipment_.set(index, value);
                onChanged();
            } else {
                equipmentBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends in order. In plain mode a null value is rejected before the list is copied, so a
         * failed call leaves the list untouched.
         */
        public Builder addEquipment(database2.ItemEquipmentProto.ItemSlot value) {
            if (equipmentBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEquipmentIsMutable();
                equipment_.add(value);
                onChanged();
            } else {
                equipmentBuilder.addMessage(value);
            }
            return this;
        }

        public Builder clearEquipment() {
            if (equipmentBuilder == null) {
                // Goes back to the shared empty list and clears the ownership bit, so the next add
                // makes a fresh copy.
                equipment_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x1);
                onChanged();
            } else {
                equipmentBuilder.clear();
            }
            return this;
        }

        public database2.ItemEquipmentProto.ItemSlot.Builder getEquipmentBuilder(
                int index) {
            // Forces field-builder mode. The returned ItemSlot.Builder stays linked to this
            // builder, and edits made through it show up in the next build.
            return getEquipmentFieldBuilder().getBuilder(index);
        }
    }

    /**
     * Built once in the static block, with an empty list. newBuilder, and mergeFrom's early
     * return, compare against this exact instance.
     */
    private static final Equipment DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Equipment();
    }

    public static Equipment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each call runs the parsing constructor. AbstractParser's parseFrom methods wrap
     * parsePartialFrom and additionally check isInitialized.
     */
    @Deprecated public static final Parser<Equipment>
        PARSER = new com.google.protobuf.AbstractParser<Equipment>() {
      @Override
      public Equipment parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Equipment(input, extensionRegistry);
      }
    };

    public static Parser<Equipment> parser() {
        return PARSER;
    }

    @Override
    public Parser<Equipment> getParserForType() {
      return PARSER;
    }

    @Override
    public Equipment getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

      /**
       * Indexes directly into the immutable list, so an out-of-range index throws
       * IndexOutOfBoundsException.
       */
      public database2.ItemEquipmentProto.ItemSlot getEquipment(int index) {
      return getEquipmentList().get(index);
      }
  }

  /**
   * Like EquipmentOrBuilder, it adds nothing beyond MessageOrBuilder.
   */
  public interface ItemSlotOrBuilder extends MessageOrBuilder {
  }

  /**
   * Immutable message with three optional fields. Presence is tracked by bits in bitField0_: 0x1
   * for itemId_, 0x2 for slot_ and 0x4 for attributes_. A has-method is true only when its bit is
   * set, even if the value equals the default.
   */
  public  static final class ItemSlot
      extends GeneratedMessageV3 implements
      ItemSlotOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ItemSlot.newBuilder() to construct.
    private ItemSlot(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ItemSlot() {
      // The raw slot number starts at 0. getSlot maps it through fromNumber and falls back to
      // UNKNOWN_SLOT.
      slot_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ItemSlot();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. Tag 26 is field 3,
     * length-delimited, since (3 << 3) | 2 = 26. A scalar field that appears twice keeps its last
     * value.
     */
    private ItemSlot(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // readInt32 takes the varint as a signed 32-bit value. A later occurrence overwrites
            // an earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              itemId_ = input.readInt32();
              break;
            }
            case 16: {
              // The number is checked before it is stored. For example, a raw value that
              // fromNumber does not recognise goes into unknown field 2, while hasSlot stays false
              // and slot_ stays 0.
              int rawValue = input.readEnum();

              // Unrecognized slot numbers are kept as unknown fields.
              ItemProto.EquipSlotInfo.EquipSlot value = ItemProto.EquipSlotInfo.EquipSlot.fromNumber(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                slot_ = rawValue;
              }
              break;
            }
            // A repeated attributes field is merged into the value already read rather than
            // replacing it, by going through a builder of the first value.
            case 26: {
              UpgradeProto.Upgrade.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = attributes_.toBuilder();
              }
              attributes_ = input.readMessage(UpgradeProto.Upgrade.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(attributes_);
                attributes_ = subBuilder.buildPartial();
              }
              // The bit is set after the read. If the nested read fails, the exception leaves
              // before hasAttributes is marked.
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so a partial message attached to the exception still has its
        // unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_database2_ItemSlot_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_database2_ItemSlot_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemSlot.class, Builder.class);
    }

    private int bitField0_;
    /**
     * Meaningful only when bit 0x1 is set. Otherwise it keeps the default 0.
     */
    private int itemId_;
    public boolean hasItemId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getItemId() {
      return itemId_;
    }

    /**
     * Holds the raw enum number. Only recognised numbers are stored here by parsing or by the
     * builder.
     */
    private int slot_;
    public boolean hasSlot() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public ItemProto.EquipSlotInfo.EquipSlot getSlot() {
      ItemProto.EquipSlotInfo.EquipSlot result = ItemProto.EquipSlotInfo.EquipSlot.fromNumber(slot_);
      // Never returns null: a number with no mapping comes back as UNKNOWN_SLOT.
      return result == null ? ItemProto.EquipSlotInfo.EquipSlot.UNKNOWN_SLOT : result;
    }

    private UpgradeProto.Upgrade attributes_;
    public boolean hasAttributes() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public UpgradeProto.Upgrade getAttributes() {
      // Returns the Upgrade default instance instead of null when the field was never set. Use
      // hasAttributes to tell the two cases apart.
      return attributes_ == null ? UpgradeProto.Upgrade.getDefaultInstance() : attributes_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Nothing here ever stores 0, so after the first call the cached 1 is returned directly.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Only fields whose bit is set are written, in field-number order 1, 2, 3. An unrecognised
      // slot number parsed earlier sits in unknownFields, so it is written after field 3.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, itemId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeEnum(2, slot_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getAttributes());
      }
      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // For example, with only itemId 5 set, the size is 1 tag byte plus 1 varint byte, giving 2.
      // A negative id is sign-extended to a 10-byte varint, giving 11.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, itemId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, slot_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAttributes());
      }
      size += this.unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemSlot)) {
        return super.equals(obj);
      }
      ItemSlot other = (ItemSlot) obj;

      // Presence is compared before value, so an ItemSlot with itemId explicitly set to 0 differs
      // from one where itemId was never set.
      if (hasItemId() != other.hasItemId()) return false;
      if (hasItemId()) {
        if (getItemId()
            != other.getItemId()) return false;
      }
      if (hasSlot() != other.hasSlot()) return false;
      if (hasSlot()) {
        // The raw numbers are compared, not the enum objects returned by getSlot.
        if (slot_ != other.slot_) return false;
      }
      if (hasAttributes() != other.hasAttributes()) return false;
      if (hasAttributes()) {
        if (!getAttributes()
            .equals(other.getAttributes())) return false;
      }
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same cache rule as Equipment: a real hash of 0 is recomputed each time. Each present field
      // adds its number and then its value.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasItemId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getItemId();
      }
      if (hasSlot()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + slot_;
      }
      if (hasAttributes()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAttributes().hashCode();
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Fresh builders come from the default instance without a merge step.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilderFrom(ItemSlot prototype) {
      // Copies the prototype's present fields into a fresh builder through mergeFrom(ItemSlot).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge, because it has no fields to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent is notified when this nested builder changes, which is how Equipment's field
      // builder learns about edits.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mirrors the message's presence bits in its own bitField0_. Attributes are held either in
     * attributes_ or, after getAttributesFieldBuilder, in attributesBuilder with attributes_ set
     * to null.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ItemSlotOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_database2_ItemSlot_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemSlot.class, Builder.class);
      }

      // Construct using ItemSlot.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime switch is on, attributes move into a SingleFieldBuilderV3 straight
        // away.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getAttributesFieldBuilder();
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_database2_ItemSlot_descriptor;
      }

      @Override
      public ItemSlot getDefaultInstanceForType() {
        // Returns the shared empty ItemSlot used for identity checks in mergeFrom.
        return ItemSlot.getDefaultInstance();
      }

      @Override
      public ItemSlot build() {
        ItemSlot result = buildPartial();
        // ItemSlot.isInitialized returns true, so build behaves like buildPartial for this type.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ItemSlot buildPartial() {
        // Only the bits set here are copied into the result, so the built message reports presence
        // exactly as this builder does.
        ItemSlot result = new ItemSlot(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.itemId_ = itemId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        // slot_ is copied even when its bit is clear. It is then the default 0 or a value left by
        // clearSlot, and the result ignores it through hasSlot.
        result.slot_ = slot_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (attributesBuilder == null) {
            result.attributes_ = attributes_;
          } else {
            // When a nested builder exists, its current state is built into the message here.
            result.attributes_ = attributesBuilder.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Narrows the return type only. The base clone copies the builder state.
        return super.clone();
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Same-type messages take the typed merge. Others use the base class's reflective merge.
        if (other instanceof ItemSlot) {
          return mergeFrom((ItemSlot)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ItemSlot other) {
        // The typed merge. Present scalar fields of the other message overwrite this builder's
        // values, while attributes are merged field by field through mergeAttributes.
        if (other == ItemSlot.getDefaultInstance()) return this;
        if (other.hasItemId()) {
          setItemId(other.getItemId());
        }
        if (other.hasSlot()) {
          // other.getSlot returns a known enum value here, because the other message's slot bit is
          // set only for recognised numbers.
          setSlot(other.getSlot());
        }
        if (other.hasAttributes()) {
          mergeAttributes(other.getAttributes());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ItemSlot parsedMessage = null;
        try {
          // Parses into a separate message first. A partial result recovered from an error is
          // still merged in the finally block before the IOException is rethrown.
          parsedMessage = ItemSlot.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemSlot) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1, 0x2 and 0x4 mark itemId, slot and attributes as set, as in the message.
       */
      private int bitField0_;

      private int itemId_ ;
      /**
       * Sets presence even when the value is 0, so 0 is then written to the output.
       */
      public Builder setItemId(int value) {
        bitField0_ |= 0x00000001;
        itemId_ = value;
        onChanged();
        return this;
      }

      private int slot_ = 0;
      /**
       * Stores the enum's number, not the enum object. A null value is rejected before any state
       * changes.
       */
      public Builder setSlot(ItemProto.EquipSlotInfo.EquipSlot value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        slot_ = value.getNumber();
        onChanged();
        return this;
      }

      private UpgradeProto.Upgrade attributes_;
      /**
       * Null until getAttributesFieldBuilder runs. clearAttributes disposes of it and nulls it
       * again.
       */
      private SingleFieldBuilderV3<
          UpgradeProto.Upgrade, UpgradeProto.Upgrade.Builder, UpgradeProto.UpgradeOrBuilder> attributesBuilder;
      public UpgradeProto.Upgrade getAttributes() {
        if (attributesBuilder == null) {
          // Falls back to the Upgrade default instance, so callers never receive null.
          return attributes_ == null ? UpgradeProto.Upgrade.getDefaultInstance() : attributes_;
        } else {
          return attributesBuilder.getMessage();
        }
      }
      /**
       * Replaces rather than merges. In plain mode a null value throws before the presence bit is
       * touched.
       */
      public Builder setAttributes(UpgradeProto.Upgrade value) {
        if (attributesBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attributes_ = value;
          onChanged();
        } else {
          attributesBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeAttributes(UpgradeProto.Upgrade value) {
        if (attributesBuilder == null) {
          // Merges only into an existing non-default value, through a new Upgrade builder.
          // Otherwise the incoming value is adopted as-is. The bit is set in both cases.
          if (((bitField0_ & 0x00000004) != 0) &&
            attributes_ != null &&
            attributes_ != UpgradeProto.Upgrade.getDefaultInstance()) {
            attributes_ =
              UpgradeProto.Upgrade.newBuilder(attributes_).mergeFrom(value).buildPartial();
          } else {
            attributes_ = value;
          }
          onChanged();
        } else {
          attributesBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public UpgradeProto.Upgrade.Builder getAttributesBuilder() {
        // The bit is set before the nested builder is returned. Merely asking for it therefore
        // makes hasAttributes true, and field 3 is written even if nothing is edited.
        bitField0_ |= 0x00000004;
        onChanged();
        return getAttributesFieldBuilder().getBuilder();
      }
      private SingleFieldBuilderV3<
          UpgradeProto.Upgrade, UpgradeProto.Upgrade.Builder, UpgradeProto.UpgradeOrBuilder>
          getAttributesFieldBuilder() {
        // Moves the current value, or the default, into the field builder and nulls attributes_.
        // From then on the getters and setters read attributesBuilder.
        if (attributesBuilder == null) {
          attributesBuilder = new SingleFieldBuilderV3<
              UpgradeProto.Upgrade, UpgradeProto.Upgrade.Builder, UpgradeProto.UpgradeOrBuilder>(
                  getAttributes(),
                  getParentForChildren(),
                  isClean());
          attributes_ = null;
        }
        return attributesBuilder;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Narrows the return type. Unknown fields are combined, not replaced.
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the unknown fields entirely, unlike mergeUnknownFields.
        return super.setUnknownFields(unknownFields);
      }


        public boolean hasItemId() {
            // Reads the builder's own bit 0x1, which setItemId sets and clearItemId clears.
            return ((bitField0_ & 0x1) != 0);
        }

        public int getItemId() {
            // Returns 0 when the field was never set or was cleared, so pair it with hasItemId
            // when 0 is a valid id.
            return itemId_;
        }

        /**
         * Clears presence and resets the value to 0, so buildPartial no longer copies it and
         * writeTo skips it.
         */
        public Builder clearItemId() {
            bitField0_ = (bitField0_ & ~0x1);
            itemId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasSlot() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Maps the stored number the same way as the message's getSlot, falling back to
         * UNKNOWN_SLOT.
         */
        public app.item.ItemProto.EquipSlotInfo.EquipSlot getSlot() {
            app.item.ItemProto.EquipSlotInfo.EquipSlot result = app.item.ItemProto.EquipSlotInfo.EquipSlot.forNumber(slot_);
            return result == null ? app.item.ItemProto.EquipSlotInfo.EquipSlot.UNKNOWN_SLOT : result;
        }

        /**
         * Clears the bit so the slot is left out of the next build, even though slot_ itself is
         * still copied.
         */
        public Builder clearSlot() {
            bitField0_ = (bitField0_ & ~0x2);
            slot_ = 0;
            onChanged();
            return this;
        }

        public boolean hasAttributes() {
            // Also true after getAttributesBuilder has been called, even with no edits made.
            return ((bitField0_ & 0x4) != 0);
        }

        /**
         * Drops both holders of the value. Disposing the field builder detaches it, so a nested
         * builder handed out earlier no longer feeds this one.
         */
        public Builder clearAttributes() {
            bitField0_ = (bitField0_ & ~0x4);
            attributes_ = null;
            if (attributesBuilder != null) {
                attributesBuilder.dispose();
                attributesBuilder = null;
            }
            onChanged();
            return this;
        }
    }

    /**
     * Created with no presence bits set, so every has-method on it returns false.
     */
    private static final ItemSlot DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ItemSlot();
    }

    public static ItemSlot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each call runs ItemSlot's parsing constructor. Equipment's parser uses this one for every
     * list element.
     */
    @Deprecated public static final Parser<ItemSlot>
        PARSER = new com.google.protobuf.AbstractParser<ItemSlot>() {
      @Override
      public ItemSlot parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ItemSlot(input, extensionRegistry);
      }
    };

    /**
     * Returns the same shared parser object as PARSER.
     */
    public static Parser<ItemSlot> parser() {
        return PARSER;
    }

    @Override
    public Parser<ItemSlot> getParserForType() {
      return PARSER;
    }

    @Override
    public ItemSlot getDefaultInstanceForType() {
      // The same instance getDefaultInstance returns, so callers can compare it by identity.
      return DEFAULT_INSTANCE;
    }

  }


  static {
    // Touches each dependency's descriptor, so those classes are initialized whenever this outer
    // class is.
    ItemProto.getDescriptor();
    UpgradeProto.getDescriptor();
  }

}
