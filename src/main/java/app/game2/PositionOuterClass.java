/*
 * Defines an immutable Position message and its nested Entry message, plus mutable Builders and
 * parsers for both. A Position holds an optional int priority and an ordered list of Entry
 * messages, and each Entry holds an optional int key and value. Bytes come in through PARSER,
 * which calls the private stream constructors; these read tags until the input ends. Bytes go out
 * through writeTo, which emits present fields in field-number order and then any unknown fields
 * kept from parsing. Each message keeps presence bits for its scalar fields, so has-methods,
 * equals, hashCode and serialization skip unset fields instead of treating them as zero. All
 * descriptors and accessor tables are looked up from one static file descriptor, which must be
 * built before them.
 */
package app.game2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PositionOuterClass {
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  
  /**
   * Built once at class load from the serialized descriptor text, with no dependency files. Every
   * descriptor and accessor table below is looked up from it, so it has to stay the first static
   * initializer.
   */
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\030app/game2/position.proto\022\tapp.game2\"n\n" +
      "\010Position\022\020\n\010priority\030\001 \001(\005\022+\n\010position\030" +
      "\002 \003(\0132\031.app.game2.Position.Entry\032#\n\005Entr" +
      "y\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005B\037\n\tapp.gam" +
      "e2B\022PositionOuterClass"
    }, new Descriptors.FileDescriptor[0]);
  /**
   * Index 0 is the first top-level message type in the file descriptor; the lookup depends on that
   * position, not on a name.
   */
  private static final Descriptors.Descriptor positionDescriptor = getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable positionFieldAccessorTable;
  private static final Descriptors.Descriptor entryDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable entryFieldAccessorTable;
  
  static {
    // The names are camel-case field names that the table uses to find accessor methods by
    // reflection, such as getPriority and getEntriesList, when ensureFieldAccessorsInitialized
    // first runs.
    positionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(positionDescriptor, new String[]{"Priority", "Entries"});
    // Entry is the first nested type inside Position, so it is reached through positionDescriptor
    // rather than through the file's top-level types.
    entryDescriptor = positionDescriptor.getNestedTypes().get(0);
    entryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(entryDescriptor, new String[]{"Key", "Value"});
  }
  
  /**
   * Fields are only assigned by the parsing constructor and by Builder.buildPartial, so a finished
   * message does not change afterwards and its cached size and hash stay valid.
   */
  public static final class Position extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits for scalar fields. Only 0x1 (priority) is used, because the repeated entries
     * field needs no presence bit.
     */
    private int bitField;
    private int priority;
    private List<Position.Entry> entries;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized stores 1 here on its first
     * call.
     */
    private byte memoizedIsInitialized = -1;
    
    private Position(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared empty list, so getters never see null on a message that has no
     * entries.
     */
    private Position() { this.entries = Collections.emptyList(); }
    /**
     * Returned for an absent Position; toBuilder and Builder.mergeFrom compare against it by
     * identity to skip copying.
     */
    private static final Position DEFAULT_INSTANCE = new Position();
    
    public static Position getDefaultInstance() { return DEFAULT_INSTANCE; }
    
    @Override
    public Position getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Position();
    }
    
    /**
     * Reads tag after tag until readTag returns 0 at the end of input, or until parseUnknownField
     * returns false. A repeated field 1 keeps its last value, while each field 2 record appends
     * one Entry.
     */
    private Position(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // The registry is required even though this message declares no extensions; null is rejected
      // before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // Local bit 0x2 records whether this parse has replaced the shared empty list with its own
      // ArrayList. This way the list is allocated at most once and made read-only only if it was
      // allocated.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0: 
            done = true;
            break;
          // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
          case 8: 
            this.bitField |= 0x1;
            this.priority = input.readInt32();
            break;
          // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2. Each such record is
          // one nested Entry, read with Entry.PARSER.
          case 18: 
            if ((mutable_bitField0_ & 0x2) == 0) {
              this.entries = new ArrayList();
              mutable_bitField0_ |= 0x2;
            }
            this.entries.add(input.readMessage(Entry.PARSER, extensionRegistry));
            break;
          // Unrecognised tags are kept in unknownFields so writeTo emits them again; a false
          // return ends the loop.
          default: 
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Attaches the half-built message so that callers such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so stream failures and malformed data are reported the
        // same way.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and failure alike, so even an unfinished message
        // carries a read-only entry list and the unknown fields collected so far.
        if ((mutable_bitField0_ & 0x2) != 0) {
          this.entries = Collections.unmodifiableList(this.entries);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
      return positionDescriptor;
    }
    
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the accessor names to this class and its Builder the first time reflection-based
      // field access is needed.
      return positionFieldAccessorTable.ensureFieldAccessorsInitialized(Position.class, Builder.class);
    }
    
    /**
     * A key/value pair of optional ints stored as the repeated elements of Position. It is parsed,
     * compared and serialized the same way as the outer message, but with two presence bits.
     */
    public static final class Entry extends GeneratedMessageV3 implements MessageOrBuilder
    {
      private static final long serialVersionUID = 0L;
      /**
       * Bit 0x1 marks key as set and bit 0x2 marks value as set.
       */
      private int bitField;
      private int key;
      private int value;
      private byte memoizedIsInitialized = -1;
      
      private Entry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private Entry() {}
      private static final Entry DEFAULT_INSTANCE = new Entry();
      
      public static Entry getDefaultInstance() { return DEFAULT_INSTANCE; }
      
      @Override
      public Entry getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
      
      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Entry();
      }
      
      /**
       * Uses the same loop as the Position constructor. Tag 8 is field 1 (key) and tag 16 is field
       * 2 (value), both varints encoded as (n << 3) | 0, and a later occurrence of either one
       * overwrites the earlier value.
       */
      private Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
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
            case 8: 
              this.bitField |= 0x1;
              this.key = input.readInt32();
              break;
            case 16: 
              this.bitField |= 0x2;
              this.value = input.readInt32();
              break;
            default: 
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
        catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs whether or not parsing failed, so a partial result from setUnfinishedMessage
          // still carries the unknown fields read so far.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      
      public static final Descriptors.Descriptor getDescriptor() {
        return entryDescriptor;
      }
      
      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return entryFieldAccessorTable.ensureFieldAccessorsInitialized(Entry.class, Builder.class);
      }
      
      /**
       * True only when key was parsed or set, even to 0. getKey returns 0 in both the set-to-0
       * case and the unset case, so use this to tell them apart.
       */
      public boolean hasKey() {
        return (this.bitField & 0x1) != 0;
      }
      
      public int getKey() { return this.key; }
      
      public boolean hasValue() {
        return (this.bitField & 0x2) != 0;
      }
      
      public int getValue() { return this.value; }
      
      /**
       * memoizedIsInitialized is only ever assigned -1 or 1, so this returns true for every Entry.
       */
      @Override
      public final boolean isInitialized() { byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        this.memoizedIsInitialized = 1;
        return true;
      }
      
      @Override
      public void writeTo(CodedOutputStream output) throws IOException
      {
        // Only present fields are written. An Entry with key set explicitly to 0 writes two bytes,
        // while an unset key writes none.
        if ((this.bitField & 0x1) != 0) {
          output.writeInt32(1, this.key);
        }
        if ((this.bitField & 0x2) != 0) {
          output.writeInt32(2, this.value);
        }
        // Unknown fields kept from parsing are written last, after the known fields in number
        // order.
        this.unknownFields.writeTo(output);
      }
      
      @Override
      public int getSerializedSize() {
        // -1 means not computed yet. The cached value stays correct because a built Entry never
        // changes.
        int size = this.memoizedSize;
        if (size != -1) { return size;
        }
        size = 0;
        if ((this.bitField & 0x1) != 0) {
          // For example, key = 5 costs one tag byte plus one varint byte, 2 in total. A negative
          // int32 costs 1 + 10 bytes because it is sign-extended to 64 bits.
          size += CodedOutputStream.computeInt32Size(1, this.key);
        }
        if ((this.bitField & 0x2) != 0) {
          size += CodedOutputStream.computeInt32Size(2, this.value);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
      
      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // An object that is not an Entry goes to the base class comparison instead of returning
        // false directly.
        if (!(obj instanceof Entry)) {
          return super.equals(obj);
        }
        Entry other = (Entry) obj;
        // Presence is compared before values, so an unset key and a key set explicitly to 0 are
        // not equal.
        if (hasKey() != other.hasKey()) {
          return false;
        }
        if (hasKey() && getKey() != other.getKey()) {
          return false;
        }
        if (hasValue() != other.hasValue()) {
          return false;
        }
        if (hasValue() && getValue() != other.getValue()) {
          return false;
        }
        return this.unknownFields.equals(other.unknownFields);
      }
      
      @Override
      public Parser<Entry> getParserForType() { return PARSER; }
      
      @Override
      public int hashCode() { if (this.memoizedHashCode != 0) return this.memoizedHashCode;
        // Mixes in the descriptor, then the number and value of each present field, then the
        // unknown fields. It skips unset fields just as equals does, so equal entries hash alike.
        int hash = 779 + getDescriptor().hashCode();
        if (hasKey()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + getKey();
        }
        if (hasValue()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + getValue();
        }
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
      
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      
      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }
      
      @Override
      public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
      
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      
      /**
       * Mutable counterpart of Entry with its own presence bits; buildPartial carries over only
       * the fields whose bits are set.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder
      {
        private int bitField;
        
        private int key;
        private int value;
        
        @Override
        public Builder mergeFrom(Message other) {
          // An Entry gets the typed field-by-field merge; any other Message falls back to the
          // descriptor-driven merge in the base class.
          if (other instanceof Entry) {
            return mergeFrom((Entry) other);
          }
          super.mergeFrom(other);
          return this;
        }
        
        /**
         * Only fields present in other overwrite this builder. For example, a builder with key 1
         * and value 2 that merges an Entry holding only value 9 ends with key 1 and value 9.
         */
        public Builder mergeFrom(Entry other)
        {
          // The identity check against the default instance skips the work, because it has no
          // fields set.
          if (other == Entry.getDefaultInstance()) { return this;
          }
          if (other.hasKey()) {
            setKey(other.getKey());
          }
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          // Unknown fields from other are added to this builder's set rather than replacing it.
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }
        
        /**
         * Parses a complete Entry from the stream and merges it. If parsing fails, whatever was
         * read before the error is still merged before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
        {
          Entry parsedMessage = null;
          try {
            parsedMessage = Entry.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Entry)e.getUnfinishedMessage();
            // unwrapIOException returns the wrapped IOException if there is one, so callers see
            // the original I/O failure.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        
        public Builder setKey(int value)
        {
          this.bitField |= 1;
          this.key = value;
          onChanged();
          return this;
        }
        
        /**
         * Sets the presence bit along with the value, so hasValue becomes true even for 0.
         */
        public Builder setValue(int value)
        {
          this.bitField |= 2;
          this.value = value;
          onChanged();
          return this;
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return PositionOuterClass.entryFieldAccessorTable.ensureFieldAccessorsInitialized(Entry.class, Builder.class);
        }
        
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        private Builder(GeneratedMessageV3.BuilderParent parent) { super(parent);
          maybeForceBuilderInitialization();
        }
        
        // Entry has no nested message fields, so there is nothing to set up here.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }
        
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return PositionOuterClass.entryDescriptor;
        }
        
        @Override
        public Entry getDefaultInstanceForType() {
          return Entry.getDefaultInstance();
        }
        
        @Override
        public Entry build() { Entry result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
        
        @Override
        public Entry buildPartial() { Entry result = new Entry(this);
          int from_bitField0_ = this.bitField;
          int to_bitField0_ = 0;
          if ((from_bitField0_ & 0x1) != 0) {
            result.key = this.key;
            to_bitField0_ |= 0x1;
          }
          if ((from_bitField0_ & 0x2) != 0) {
            result.value = this.value;
            to_bitField0_ |= 0x2;
          }
          result.bitField = to_bitField0_;
          onBuilt();
          return result;
        }
        
        @Override
        public Builder clone() {
          return super.clone();
        }
        
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
        {
          return super.addRepeatedField(field, value);
        }
        
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }
        
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
        {
          return super.mergeUnknownFields(unknownFields);
        }
        
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields)
        {
          return super.setUnknownFields(unknownFields);
        }

        public boolean hasKey() {
          return ((bitField & 0x1) != 0);
        }

        public int getKey() {
          return key;
        }

        /**
         * Clears the presence bit and resets the stored value, so the next build leaves key out of
         * writeTo, equals and hashCode.
         */
        public Builder clearKey() {
          bitField = (bitField & ~0x1);
          key = 0;
          onChanged();
          return this;
        }

        public boolean hasValue() {
          return ((bitField & 0x2) != 0);
        }

        public int getValue() {
          return value;
        }

        public Builder clearValue() {
          bitField = (bitField & ~0x2);
          value = 0;
          onChanged();
          return this;
        }
      }
      
      @Deprecated
      public static final Parser<Entry> PARSER = new AbstractParser<Entry>() {
        @Override
        public PositionOuterClass.Position.Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new PositionOuterClass.Position.Entry(input, extensionRegistry); }
      };
    }
    
    public boolean hasPriority() {
      return (this.bitField & 0x1) != 0;
    }
    
    public int getPriority() { return this.priority; }
    
    /**
     * Returns the held list directly: the shared empty list, a list made read-only at the end of
     * parsing, or the list set by Builder.buildPartial.
     */
    public List<Entry> getEntriesList()
    {
      return this.entries;
    }
    
    public int getEntriesCount() { return this.entries.size(); }
    
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
      // Priority is written only when present. The entries follow in list order, each as a
      // length-delimited field 2 record.
      if ((this.bitField & 0x1) != 0) {
        output.writeInt32(1, this.priority);
      }
      for (int i = 0; i < this.entries.size(); i++) {
        output.writeMessage(2, this.entries.get(i));
      }
      this.unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) { return size;
      }
      size = 0;
      if ((this.bitField & 0x1) != 0) {
        size += CodedOutputStream.computeInt32Size(1, this.priority);
      }
      for (int i = 0; i < this.entries.size(); i++) {
        // computeMessageSize adds the tag and the length prefix to the entry's own size. For
        // example, an Entry with key 5 and value 7 is 4 bytes, so it adds 1 + 1 + 4 = 6.
        size += CodedOutputStream.computeMessageSize(2, this.entries.get(i));
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Position)) {
        return super.equals(obj);
      }
      Position other = (Position) obj;
      if (hasPriority() != other.hasPriority()) {
        return false;
      }
      if (hasPriority() && getPriority() != other.getPriority()) {
        return false;
      }
      // Entry lists are compared with List.equals, so the same entries in a different order make
      // the messages unequal.
      if (!getEntriesList().equals(other.getEntriesList())) {
        return false;
      }
      return this.unknownFields.equals(other.unknownFields);
    }
    
    @Override
    public Parser<Position> getParserForType() { return PARSER; }
    
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) return this.memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      if (hasPriority()) {
        hash = 37 * hash + 1;
        hash = 53 * hash + getPriority();
      }
      // An empty list adds nothing to the hash. The list hash depends on element order, in line
      // with equals.
      if (getEntriesCount() > 0) {
        hash = 37 * hash + 2;
        hash = 53 * hash + getEntriesList().hashCode();
      }
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
    
    public static Position parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      // Delegates to PARSER, which runs the stream constructor over the whole array.
      return PARSER.parseFrom(data);
    }
    
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }
    
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    
    /**
     * Holds entries in one of two forms. While entriesBuilder is null they sit in a plain list in
     * entries. After getEntriesFieldBuilder has run, entries is null and every list operation goes
     * through entriesBuilder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder
    {
      /**
       * Bit 0x1 marks priority as set. Bit 0x2 does not mark presence: it records that entries is
       * this builder's own mutable ArrayList, not a list shared with a message or the empty list.
       */
      private int bitField;
      
      private int priority;
      private RepeatedFieldBuilderV3<Entry, Entry.Builder, MessageOrBuilder> entriesBuilder;
      /**
       * Starts as the shared empty list with bit 0x2 clear, so it is not owned.
       */
      private List<Entry> entries = Collections.emptyList();
      
      /**
       * When the base class flag alwaysUseFieldBuilders is set, the entries switch to
       * field-builder form as soon as the builder is created.
       */
      private void maybeForceBuilderInitialization() { if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getEntriesFieldBuilder();
        }
      }
      
      /**
       * Copy-on-write. While bit 0x2 is clear, the first mutation copies the current list into a
       * new ArrayList; later mutations reuse that copy until merge adoption, buildPartial or
       * clearEntries clears the bit again.
       */
      private void ensureEntriesIsMutable() { if ((this.bitField & 0x2) == 0) {
          this.entries = new ArrayList(this.entries);
          this.bitField |= 2;
        }
      }
      
      private RepeatedFieldBuilderV3<Entry, Entry.Builder, MessageOrBuilder> getEntriesFieldBuilder()
      {
        if (this.entriesBuilder == null) {
          // Hands the current list to the field builder, together with whether this builder owns
          // it (bit 0x2). The list field is then set to null because from now on only
          // entriesBuilder holds the entries.
          this.entriesBuilder = new RepeatedFieldBuilderV3<>(this.entries, (this.bitField & 0x2) != 0, getParentForChildren(), isClean());
          this.entries = null;
        }
        return this.entriesBuilder;
      }
      
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        Position parsedMessage = null;
        try {
          // Same recovery as in Entry.Builder: a partially read Position is merged before the I/O
          // error is rethrown.
          parsedMessage = Position.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Position)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Position) {
          return mergeFrom((Position) other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(Position other)
      {
        if (other == Position.getDefaultInstance()) { return this;
        }
        // Priority is overwritten only when other has it; entries are always appended, never
        // replaced.
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        if (this.entriesBuilder == null) {
          if (!other.entries.isEmpty()) {
            // An empty builder takes over other's read-only list without copying and clears bit
            // 0x2. The next add or set then copies the list first instead of writing into other's
            // list.
            if (this.entries.isEmpty()) {
              this.entries = other.entries;
              this.bitField &= 0xFFFFFFFD;
            } else {
              // Otherwise the list is made private if needed and other's entries are appended. For
              // example, 2 existing entries plus 3 merged ones give 5, in that order.
              ensureEntriesIsMutable();
              this.entries.addAll(other.entries);
            }
            onChanged();
          }
        } else if (!other.entries.isEmpty()) {
          // In field-builder form, an empty field builder is discarded and other's list is taken
          // over in the same way, and the field builder is recreated only if
          // alwaysUseFieldBuilders is set. A non-empty field builder appends other's entries
          // instead.
          if (this.entriesBuilder.isEmpty()) {
            this.entriesBuilder.dispose();
            this.entriesBuilder = null;
            this.entries = other.entries;
            this.bitField &= 0xFFFFFFFD;
            this.entriesBuilder = (GeneratedMessageV3.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null);
          } else {
            this.entriesBuilder.addAllMessages(other.entries);
          }
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
      {
        return super.mergeUnknownFields(unknownFields);
      }
      
      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
      {
        return super.addRepeatedField(field, value);
      }
      
      /**
       * Also sets presence bit 0x1, so a priority of 0 is still written, compared and hashed.
       */
      public Builder setPriority(int value)
      {
        this.bitField |= 1;
        this.priority = value;
        onChanged();
        return this;
      }
      
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return super.setUnknownFields(unknownFields);
      }
      
      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return PositionOuterClass.positionDescriptor;
      }
      
      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PositionOuterClass.positionFieldAccessorTable.ensureFieldAccessorsInitialized(Position.class, Builder.class);
      }
      
      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }
      
      @Override
      public Position build() { Position result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public Position buildPartial() { Position result = new Position(this);
        int from_bitField0_ = this.bitField;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) != 0) {
          result.priority = this.priority;
          to_bitField0_ |= 0x1;
        }
        if (this.entriesBuilder == null) {
          // The owned list is wrapped read-only and the ownership bit cleared. The built message
          // and this builder then share one list, and the builder's next mutation copies it
          // through ensureEntriesIsMutable instead of changing the message.
          if ((this.bitField & 0x2) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= 0xFFFFFFFD;
          }
          result.entries = this.entries;
        } else {
          // In field-builder form, the field builder produces the message's list from its stored
          // elements and nested builders.
          result.entries = this.entriesBuilder.build();
        }
        result.bitField = to_bitField0_;
        onBuilt();
        return result;
      }
      
      @Override
      public Builder clone() {
        return super.clone();
      }
      
      @Override
      public Position getDefaultInstanceForType() {
        return Position.getDefaultInstance();
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent) { super(parent);
        maybeForceBuilderInitialization();
      }

      public boolean hasPriority() {
        return ((bitField & 0x1) != 0);
      }

      public int getPriority() {
        return priority;
      }

      /**
       * Clears bit 0x1 and zeroes the stored value, so the next build has no priority.
       */
      public Builder clearPriority() {
        bitField = (bitField & ~0x1);
        priority = 0;
        onChanged();
        return this;
      }

      public java.util.List<app.game2.PositionOuterClass.Position.Entry> getEntriesList() {
        // In list form a read-only view is returned even when the builder owns the list, so
        // changes must go through setEntries, addEntries or clearEntries.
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

      public app.game2.PositionOuterClass.Position.Entry getEntries(int index) {
        if (entriesBuilder == null) {
          // An index outside the current count throws from the underlying list.
          return entries.get(index);
        } else {
          return entriesBuilder.getMessage(index);
        }
      }

      public Builder setEntries(
          int index, app.game2.PositionOuterClass.Position.Entry value) {
        if (entriesBuilder == null) {
          // Null is rejected before the list is made private, so a failed call leaves the list and
          // the ownership bit unchanged.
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

      public Builder addEntries(app.game2.PositionOuterClass.Position.Entry value) {
        // Appends at the end. In list form, the first add after construction, adoption or
        // buildPartial copies the list before changing it.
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

      public Builder clearEntries() {
        if (entriesBuilder == null) {
          // Goes back to the shared empty list with ownership cleared, so the next add allocates a
          // fresh ArrayList rather than writing into the empty list.
          entries = java.util.Collections.emptyList();
          bitField = (bitField & ~0x2);
          onChanged();
        } else {
          entriesBuilder.clear();
        }
        return this;
      }

      public app.game2.PositionOuterClass.Position.Entry.Builder getEntriesBuilder(
          int index) {
        // Switches the entries to field-builder form if they are not already in it; index must
        // refer to an existing entry.
        return getEntriesFieldBuilder().getBuilder(index);
      }
    }
    
    @Deprecated
    public static final Parser<Position> PARSER = new AbstractParser<Position>() {
      @Override
      public PositionOuterClass.Position parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new PositionOuterClass.Position(input, extensionRegistry); }
    };
    public app.game2.PositionOuterClass.Position.Entry getEntries(int index) {
    // Reads through getEntriesList, so an index outside 0 to getEntriesCount() - 1 throws
    // IndexOutOfBoundsException.
    return getEntriesList().get(index);
    }
  }
}
