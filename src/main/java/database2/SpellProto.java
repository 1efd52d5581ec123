/*
 * Defines a protobuf message type, Spell, whose only field is a repeated int32 list of spell ids
 * at field number 1, along with a mutable Builder that produces it. The outer class's static block
 * builds the file descriptor and field accessor table, which both Spell and Builder read for
 * reflection. Instances come from three places: the parsing constructor reached through PARSER,
 * Builder.build or buildPartial, and the shared default instance. Messages and builders pass the
 * same IntList between them, and bit 0x1 of bitField0_ marks when the builder owns a mutable list,
 * so a list is copied only when a builder must write to one it shares.
 */
package database2;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class SpellProto {
  /**
   * Message holding a repeated list of spell ids (field 1).
   */
  public static final class Spell extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Spell.newBuilder() to construct.
    private Spell(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Spell() {
      spellId = emptyIntList();
    }

    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and mergeFrom compare against
     * it by identity to skip work.
     */
    private static final Spell defaultInstance;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return SpellProto.spellDescriptor;
    }

    public static Spell getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Spell getDefaultInstanceForType() {
      return defaultInstance;
    }

    static {
      defaultInstance = new Spell();
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Spell();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each id with its own tag (field 1, varint wire type, tag byte 8) rather than as one
      // packed run; for ids [5, 7] the output is 08 05 08 07. Unknown fields are appended so data
      // this type does not recognise survives a round trip.
      for (int i = 0; i < spellId.size(); i++) {
        output.writeInt32(1, spellId.getInt(i));
      }
      unknownFields.writeTo(output);
}

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed; the message is not changed after
      // construction, so the cached value stays valid.
      int memoizedSize = this.memoizedSize;
      if (memoizedSize != -1) {
          return memoizedSize;
      }
      int size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < spellId.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(spellId.getInt(i));
        }
        size += dataSize;
        // Adds one tag byte per element, matching the unpacked encoding in writeTo; for [1, 300]
        // the data is 1 + 2 varint bytes plus 2 tag bytes, giving 5. A negative id costs 10 data
        // bytes because int32 is sign-extended to 64 bits.
        size += 1 * getSpellIdList().size();
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
}

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SpellProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
              Spell.class, SpellProto.Spell.Builder.class);
    }

    @Override
    public Parser<Spell> getParserForType() {
        return PARSER;
    }
    /**
     * Parses by delegating to the private stream constructor, which raises
     * InvalidProtocolBufferException carrying the partly read message on bad input.
     */
    @Deprecated public static final Parser<Spell> PARSER =
            new com.google.protobuf.AbstractParser<Spell>() {
      @Override
      public Spell parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Spell(input, extensionRegistry);
      }
    };

    @Override

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of any other type are left to the base class comparison.
      if (!(obj instanceof SpellProto.Spell)) {
        return super.equals(obj);
      }
      SpellProto.Spell other = (SpellProto.Spell) obj;

      if (!getSpellIdList()
          .equals(other.getSpellIdList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored hash of 0 counts as not computed, so a message whose hash really is 0 recomputes
      // it on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      // An empty list contributes nothing, so an empty message hashes only its descriptor and
      // unknown fields.
      if (getSpellIdCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSpellIdList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    private Internal.IntList spellId;
    /**
     * @return A list containing the spell ids.
     */
    public List<Integer> getSpellIdList() {
      return spellId;
    }
    /**
     * @return The count of spell ids.
     */
    public int getSpellIdCount() {
      return spellId.size();
    }
    /**
     * Cache of the initialization check: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no fields to check, so the result is always true and is cached as 1.
      memoizedIsInitialized = 1;
      return true;
    }
    private Spell(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is refused before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that this constructor has allocated its own growable list, so it creates
      // one only once and freezes it at the end.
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
            // Tag 8 is field 1 with varint wire type, carrying one id per tag.
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                spellId = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000001;
              }
              spellId.addInt(input.readInt32());
              break;
            }
            // Tag 10 is field 1 as a length-delimited packed run. pushLimit stops reads at the
            // run's length so the inner loop consumes exactly those bytes, and popLimit restores
            // the outer limit; an empty run allocates no list. Both encodings append to the same
            // list, so they may be mixed in one input.
            case 10: {
              // packed encoding
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                spellId = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                spellId.addInt(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            default: {
              // Unrecognised fields are kept in unknownFields; a false result, such as for an
              // end-group tag, ends parsing.
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly parsed message so callers such as Builder.mergeFrom can still use
        // what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so even an unfinished message holds a frozen list and built unknown
        // fields.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          spellId.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder(SpellProto.Spell prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it yields an empty builder directly.
      return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for {@link Spell}.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return SpellProto.spellDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SpellProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                SpellProto.Spell.class, SpellProto.Spell.Builder.class);
      }

      @Override
      public Spell getDefaultInstanceForType() {
        return SpellProto.Spell.getDefaultInstance();
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      @Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      // Construct using SpellProto.Spell.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // no nested field builders to create for this message
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      
      @Override
      public Spell build() {
        Spell result = buildPartial();
        // isInitialized always returns true for this type, so build returns the same result as
        // buildPartial.
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      @Override
      public Spell buildPartial() {
        Spell result = new Spell(this);
        // When the builder owns a mutable list, the list is frozen and the ownership bit cleared
        // before the list is handed to the message. The message and builder then share one list,
        // and the builder's next write copies it first instead of changing the built message.
        if (((bitField0_ & 0x00000001) != 0)) {
          spellId.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.spellId = spellId;
        onBuilt();
        return result;
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Messages of the same type take the direct field merge below; other Message types go
        // through the descriptor-based merge in the base class.
        if (other instanceof SpellProto.Spell) {
          return mergeFrom((SpellProto.Spell)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SpellProto.Spell other) {
        // Identity check against the default instance skips merging an empty message.
        if (other == SpellProto.Spell.getDefaultInstance()) return this;
        if (!other.spellId.isEmpty()) {
          // An empty builder list adopts the other message's frozen list without copying and
          // clears the ownership bit, so a later write copies it. Otherwise the list is made
          // mutable and the other ids are appended after the existing ones; for example, [1]
          // merged with [2, 3] gives [1, 2, 3].
          if (spellId.isEmpty()) {
            spellId = other.spellId;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSpellIdIsMutable();
            spellId.addAll(other.spellId);
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
        SpellProto.Spell parsedMessage = null;
        try {
          // Parses a whole message first and merges it afterwards. The finally block merges
          // whatever was read even when parsing fails, and unwrapIOException rethrows an
          // underlying IOException as itself.
          parsedMessage = SpellProto.Spell.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SpellProto.Spell) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 is set only while spellId is a list this builder allocated and may write to.
       */
      private int bitField0_;

      private Internal.IntList spellId = GeneratedMessageV3.emptyIntList();
      private void ensureSpellIdIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          // Copy-on-write: a shared or empty list is replaced by a mutable copy before the first
          // change.
          spellId = GeneratedMessageV3.mutableCopy(spellId);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<java.lang.Integer>
          getSpellIdList() {
        // An owned mutable list is returned as a read-only view, so callers cannot change it
        // except through the setters; otherwise the list is returned as is.
        return ((bitField0_ & 0x1) != 0) ?
                 java.util.Collections.unmodifiableList(spellId) : spellId;
      }

      public int getSpellId(int index) {
        return spellId.getInt(index);
      }

      public Builder setSpellId(
          int index, int value) {
        ensureSpellIdIsMutable();
        // index must already exist, from 0 to count - 1, because setSpellId does not grow the
        // list.
        spellId.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder addSpellId(int value) {
        ensureSpellIdIsMutable();
        spellId.addInt(value);
        onChanged();
        return this;
      }

      public int getSpellIdCount() {
        return spellId.size();
      }

      public Builder clearSpellId() {
        // Points back to the shared empty list and clears the ownership bit, so the next add makes
        // a fresh copy.
        spellId = emptyIntList();
        bitField0_ = (bitField0_ & ~0x1);
        onChanged();
        return this;
      }
    }
    public int getSpellId(int index) {
    // Reads through the boxed List view, so each call fetches an Integer and unboxes it to int.
    return getSpellIdList().get(index);
    }
  }
  private static final com.google.protobuf.Descriptors.Descriptor
    spellDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the proto file, parsed below into a FileDescriptor with no
    // dependencies.
    String[] descriptorData = {
      "\n\033database2/spell_proto.proto\022\025database2" +
      ".spell_proto\"\031\n\005Spell\022\020\n\010spell_id\030\001 \003(\005B" +
      "\027\n\tdatabase2B\nSpellProto"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[0]);
    // The Spell descriptor is the file's first message type; Spell.getDescriptor and the Builder
    // both read it.
    spellDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Maps the single field to its accessors by the name stem SpellId;
    // ensureFieldAccessorsInitialized resolves them against the Spell and Builder classes on first
    // reflective use.
    fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
                    spellDescriptor,
            new String[]{"SpellId"});
  }
}
