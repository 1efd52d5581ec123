/*
 * Defines four protobuf message types for map spawn data (SpawnDef, SpawnEntry, MapChange and
 * SpawnList), all described by one file descriptor that is built once from an embedded serialized
 * schema plus the ClipInfos and ParameterProto descriptors. Each message is filled either by its
 * private stream-parsing constructor, reached through its PARSER, or by its nested builder's
 * buildPartial, which translates the builder's presence bits into the message's own bit layout.
 * SpawnDef is the shared leaf: SpawnEntry and MapChange each hold one as a hint and merge it
 * through SpawnDef.HintBuilder, while SpawnList holds Location and ClipInfo values. Parsing reads
 * tag by tag and keeps unrecognized fields in an UnknownFieldSet, which writeTo emits again after
 * the known fields, so a round trip keeps them. The static descriptor and accessor tables are set
 * up during class initialization, before any message method can use them.
 */
package app.map;

import app.game2.ClipInfos;
import app.model.ParameterProto;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder with no instance state; it carries the file descriptor, one descriptor and accessor table
 * per message type, and the four nested message classes.
 */
public final class Spawns  {

  /**
   * Returns the descriptor built by the static field below; the per-message descriptors are looked
   * up from it by position, so it must already exist when they are initialized.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Built from the embedded serialized schema together with the descriptors of its two
   * dependencies; if the dependency array does not supply the files the schema refers to, building
   * fails while this class is being initialized.
   */
  private static Descriptors.FileDescriptor
  descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\024app/map/spawns.proto\022\007app.map\032\032app/gam" +
      "e2/clip_infos.proto\032\037app/model/parameter" +
      "_proto.proto\"\257\001\n\010SpawnDef\022\r\n\005value\030\001 \001(\005" +
      "\022(\n\013description\030\002 \001(\0132\023.app.game2.ClipIn" +
      "fo\0224\n\ticon_type\030\003 \001(\0162\033.app.map.SpawnDef" +
      ".SpawnKind:\004HINT\"4\n\tSpawnKind\022\020\n\014UNKNOWN" +
      "_TYPE\020\000\022\010\n\004HINT\020\001\022\013\n\007MONSTER\020\002\"T\n\nSpawnE" +
      "ntry\022%\n\010position\030\001 \001(\0132\023.app.model.Locat" +
      "ion\022\037\n\004hint\030\002 \001(\0132\021.app.map.SpawnDef\"C\n\t" +
      "MapChange\022\025\n\rmap_change_id\030\001 \001(\005\022\037\n\004hint" +
      "\030\002 \001(\0132\021.app.map.SpawnDef\"\200\001\n\tSpawnList\022" +
      "%\n\010position\030\001 \003(\0132\023.app.model.Location\022!" +
      "\n\004text\030\002 \001(\0132\023.app.game2.ClipInfo\022)\n\014fea" +
      "ture_text\030\022 \001(\0132\023.app.game2.ClipInfoB\021\n\007" +
      "app.mapB\006Spawns"
    },
      new Descriptors.FileDescriptor[] { ClipInfos.getDescriptor(), ParameterProto.getDescriptor() });
  /**
   * Message type at index 0 of the file; SpawnDef and HintBuilder use it, so the index has to
   * follow the declaration order of messages in the embedded schema.
   */
  private static final Descriptors.Descriptor
  hintDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
  /**
   * The names Value, Description and IconType are matched by reflection to the hasX, getX and setX
   * methods when ensureFieldAccessorsInitialized first runs, so renaming those methods breaks
   * reflective field access.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
  hintFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(
      hintDescriptor, new String[]{"Value", "Description", "IconType"});
  /**
   * Message type at index 1, used by SpawnEntry and HintedPositionBuilder.
   */
  private static final Descriptors.Descriptor
  hintedPositionDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
  /**
   * Position and Hint must match the accessor method names on SpawnEntry and HintedPositionBuilder
   * for reflective access to work.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
  hintedPositionFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(
      hintedPositionDescriptor, new String[]{"Position", "Hint"});
  /**
   * Message type at index 2, used by MapChange and MapChangeBuilder.
   */
  private static final Descriptors.Descriptor
  mapChangeDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
  /**
   * MapChangeId and Hint must match the accessor method names on MapChange and MapChangeBuilder.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
  mapChangeFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(
      mapChangeDescriptor, new String[]{"MapChangeId", "Hint"});
  /**
   * Message type at index 3, used by SpawnList and FeatureBuilder despite the different name.
   */
  private static final Descriptors.Descriptor
  featureDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
  /**
   * Position, Text and FeatureText must match the getPositionList, getText and getFeatureText
   * style accessors on SpawnList and FeatureBuilder.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
  featureFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(
      featureDescriptor, new String[]{"Position", "Text", "FeatureText"});

    /**
     * Message with a repeated Location list (field 1) and two optional ClipInfo fields, text
     * (field 2, message bit 0x1) and feature text (field 18, message bit 0x2); the list has no
     * presence bit, since an empty list means no positions.
     */
    public static final class SpawnList extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; toBuilder and mergeFeature compare against it by identity to skip
     * work, so it must stay the single object returned by getDefaultInstance.
     */
    private static final SpawnList DEFAULT_INSTANCE = new SpawnList();

    private int bitField0_;
    /**
     * Holds the shared empty list, or an unmodifiable list once parsing or buildPartial has filled
     * it; the message does not change it after construction.
     */
    private List<ParameterProto.Location> position_;
    private app.game2.ClipInfos.ClipInfo text_;
    private app.game2.ClipInfos.ClipInfo featureText_;

    public static Descriptors.Descriptor
    getDescriptor() {
      return Spawns.featureDescriptor;
    }

    public static SpawnList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used for the default instance and as the starting point of parsing; the shared empty list
     * lets getPositionList and getPositionCount work without null checks.
     */
    private SpawnList() {
      this.position_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag. A
     * tag is the field number shifted left by three plus the wire type, so 10 is field 1, 18 is
     * field 2 and 146 is field 18 (18 * 8 + 2), all length-delimited.
     */
    private SpawnList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag recording whether position_ has been replaced by a fresh ArrayList; the finally
      // block freezes the list only when this flag is set.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 10:
                  {
                      // The first position seen replaces the shared empty list with a mutable one;
                      // later positions append, so the list keeps wire order and duplicates.
                      if ((mutable_bitField0_ & 0x00000001) == 0) {
                          this.position_ = new ArrayList<ParameterProto.Location>();
                          mutable_bitField0_ |= 0x00000001;
                      }
                      this.position_.add(input.readMessage(ParameterProto.Location.PARSER, extensionRegistry));
                      break;
                  }
              case 18:
                  {
                      app.game2.ClipInfos.ClipInfo.Builder subBuilder = null;
                      // A second occurrence of field 2 is merged into the text already read
                      // instead of replacing it, which is how protobuf treats a singular message
                      // field seen twice.
                      if (((this.bitField0_ & 0x00000001) != 0)) {
                          subBuilder = this.text_.toBuilder();
                      }
                      this.text_ = input.readMessage(app.game2.ClipInfos.ClipInfo.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeInfo(this.text_);
                          this.text_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000001;
                      break;
                  }
              case 146:
                  {
                      app.game2.ClipInfos.ClipInfo.Builder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.featureText_.toBuilder();
                      }
                      this.featureText_ = input.readMessage(app.game2.ClipInfos.ClipInfo.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeInfo(this.featureText_);
                          this.featureText_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              default:
                  // Unrecognized tags go into the local unknown-field builder; a false return
                  // signals an end-group tag, which ends this message.
                  if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a builder's mergeFrom can still merge what was
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped, so the constructor surfaces only
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs after errors too, so even a partial message ends up with an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          this.position_ = Collections.unmodifiableList(this.position_);
        }
        // Unknown fields are fixed here whether parsing finished or failed, which writeTo and
        // equals rely on.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors for SpawnList and FeatureBuilder on first call; later calls
      // return the same table.
      return Spawns.featureFieldAccessors.ensureFieldAccessorsInitialized(SpawnList.class, FeatureBuilder.class);
    }

    /**
     * Returns the stored list itself, with no copy.
     */
    public List<ParameterProto.Location> getPositionList() {
      return this.position_;
    }

    public int getPositionCount() {
      return this.position_.size();
    }

    /**
     * An index outside 0 to count minus one throws IndexOutOfBoundsException, as List.get does.
     */
    public ParameterProto.Location getPosition(int index) {
      return this.position_.get(index);
    }

    /**
     * Presence comes from message bit 0x1; getText alone cannot tell an absent text from one set
     * to the default instance.
     */
    public boolean hasText() {
      return ((this.bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns ClipInfo's default instance when text_ is null, so callers get a message rather than
     * null.
     */
    public app.game2.ClipInfos.ClipInfo getText() {
      return this.text_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.text_;
    }

    /**
     * Presence of field 18 is kept in message bit 0x2.
     */
    public boolean hasFeatureText() {
      return ((this.bitField0_ & 0x00000002) != 0);
    }

    /**
     * Same null fallback as getText, for the feature text.
     */
    public app.game2.ClipInfos.ClipInfo getFeatureText() {
      return this.featureText_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.featureText_;
    }

    /**
     * -1 means not yet computed; isInitialized stores 1 on first call because this message has no
     * required fields to check.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes positions first, then text (field 2) and feature text (field 18) only when their bits
     * are set, then re-emits unknown fields so data from other schema revisions survives a round
     * trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Each element becomes its own field-1 record; an empty list writes nothing.
      for (int i = 0; i < this.position_.size(); i++) {
        output.writeMessage(1, this.position_.get(i));
      }
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(2, getText());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(18, getFeatureText());
      }
      this.unknownFields.writeTo(output);
    }

    /**
     * Caches the result in memoizedSize, with -1 meaning not computed; this is safe because the
     * message's fields do not change after construction. The sum must match exactly what writeTo
     * produces.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < this.position_.size(); i++) {
        // An empty Location costs 2 bytes here: one tag byte for field 1 and one length byte
        // holding 0.
        size += CodedOutputStream
          .computeMessageSize(1, this.position_.get(i));
      }
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getText());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        // Field 18's tag 146 is a two-byte varint, one byte more than the tags of fields 1 and 2.
        size += CodedOutputStream
          .computeMessageSize(18, getFeatureText());
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Compares the position list, then each optional field by presence and then value, then
     * unknown fields; a non-SpawnList argument is handed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SpawnList)) {
        return super.equals(obj);
      }
      SpawnList other = (SpawnList) obj;

      if (!getPositionList()
          .equals(other.getPositionList())) return false;
      // Presence is compared before value, so an absent text and a text set to the default
      // instance count as different.
      if (hasText() != other.hasText()) return false;
      if (hasText()) {
        if (!getText()
            .equals(other.getText())) return false;
      }
      if (hasFeatureText() != other.hasFeatureText()) return false;
      if (hasFeatureText()) {
        if (!getFeatureText()
            .equals(other.getFeatureText())) return false;
      }
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes in the descriptor, then for each present field its number and value using fixed
     * multipliers, then unknown fields. The result is cached in memoizedHashCode, where 0 means
     * not computed, so a hash that happens to be 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getPositionCount() > 0) {
        // Adding the field number keeps equal values held in different fields from hashing alike.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPositionList().hashCode();
      }
      if (hasText()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getText().hashCode();
      }
      if (hasFeatureText()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getFeatureText().hashCode();
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Mutable builder for SpawnList. A field lives in a plain member until a nested field builder
     * is requested; from then on the field builder owns it, the plain member is null, and each
     * accessor checks which form is active. Builder bits are 0x1 for owning a private position
     * list, 0x2 for text and 0x4 for feature text, a different layout from the message's.
     */
    public static final class FeatureBuilder extends
        GeneratedMessageV3.Builder< FeatureBuilder
        > implements
        MessageOrBuilder {


      private int bitField0_;

      /**
       * Starts as the shared empty list; a list borrowed from a merged message is also kept here
       * until the first change copies it.
       */
      private List<ParameterProto.Location> position_ =
        Collections.emptyList();

      /**
       * Once created it owns the positions and position_ stays null while it is in use.
       */
      private RepeatedFieldBuilderV3<
          ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionBuilder_;

      private app.game2.ClipInfos.ClipInfo text_;

      /**
       * Created by getTextFieldBuilder; while it is non-null it holds the text and text_ stays
       * null.
       */
      private SingleFieldBuilderV3<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder> textBuilder_;

      private app.game2.ClipInfos.ClipInfo featureText_;

      /**
       * Same arrangement as textBuilder_, for the feature text and featureText_.
       */
      private SingleFieldBuilderV3<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder> featureTextBuilder_;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Spawns.featureFieldAccessors.ensureFieldAccessorsInitialized(SpawnList.class, FeatureBuilder.class);
      }

      private FeatureBuilder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Nested form: changes to this builder are reported to the given parent builder.
       */
      private FeatureBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builders eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getPositionFieldBuilder();
          getTextFieldBuilder();
          getFeatureTextFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Spawns.featureDescriptor;
      }

      @Override
      public SpawnList getDefaultInstanceForType() {
        return SpawnList.getDefaultInstance();
      }

      /**
       * buildPartial plus an initialization check; because SpawnList.isInitialized returns true,
       * this build does not throw for missing fields.
       */
      @Override
      public SpawnList build() {
        SpawnList result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies builder state into a new message without validation and translates presence bits:
       * builder 0x2 (text) becomes message 0x1 and builder 0x4 (feature text) becomes message 0x2.
       * For example, a builder with bitField0_ 0x5 (own list plus feature text) produces a message
       * with bitField0_ 0x2.
       */
      @Override
      public SpawnList buildPartial() {
        SpawnList result = new SpawnList(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (this.positionBuilder_ == null) {
          // Freezing the list and clearing bit 0x1 hands it to the message; a later add on this
          // builder then copies it first instead of changing the built message.
          if (((this.bitField0_ & 0x00000001) != 0)) {
            this.position_ = Collections.unmodifiableList(this.position_);
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
          }
          result.position_ = this.position_;
        } else {
          // When the field builder owns the positions, it produces the list handed to the message.
          result.position_ = this.positionBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (this.textBuilder_ == null) {
            result.text_ = this.text_;
          } else {
            result.text_ = this.textBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (this.featureTextBuilder_ == null) {
            result.featureText_ = this.featureText_;
          } else {
            result.featureText_ = this.featureTextBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        // Marks the builder as built so a later change reports to a parent builder again, if one
        // is attached.
        onBuilt();
        return result;
      }

      @Override
      public FeatureBuilder clone() {
        return super.clone();
      }

      /**
       * Resets all fields to unset and disposes single-field builders, detaching them from this
       * builder; afterwards getText and getFeatureText return the default instance.
       */
      @Override
      public FeatureBuilder clear() {
        super.clear();
        this.bitField0_ = 0;
        // A live position field builder is emptied and kept; position_ stays null while it owns
        // the list.
        if (this.positionBuilder_ == null) {
          this.position_ = Collections.emptyList();
        } else {
          this.position_ = null;
          this.positionBuilder_.clear();
        }
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        this.text_ = null;
        if (this.textBuilder_ != null) {
          this.textBuilder_.dispose();
          this.textBuilder_ = null;
        }
        this.featureText_ = null;
        if (this.featureTextBuilder_ != null) {
          this.featureTextBuilder_.dispose();
          this.featureTextBuilder_ = null;
        }
        return this;
      }

      

      /**
       * The overrides from here through mergeUnknownFields only narrow the return type to
       * FeatureBuilder so chained calls keep the concrete type.
       */
      @Override
      public FeatureBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public FeatureBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final FeatureBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final FeatureBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A SpawnList takes the typed merge; any other message goes through the superclass's
       * descriptor-based merge.
       */
      @Override
      public FeatureBuilder mergeFrom(Message other) {
        if (other instanceof SpawnList) {
          return mergeFeature((SpawnList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Parses a whole SpawnList and merges it. On a parse error the partial message from the
       * exception is still merged in the finally block before the error is rethrown, so fields
       * read before the fault stay in this builder.
       */
      @Override
      public FeatureBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SpawnList parsedMessage = null;
        try {
          parsedMessage = SpawnList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SpawnList) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the parse error wrapped one, otherwise the
          // parse exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFeature(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Appends other's positions, merges its text fields, and merges its unknown fields; merging
       * the default instance returns at once. A text field in this builder changes only when other
       * has that field set.
       */
      public FeatureBuilder mergeFeature(SpawnList other) {
        if (other == SpawnList.getDefaultInstance()) return this;
        if (this.positionBuilder_ == null) {
          if (!other.position_.isEmpty()) {
            // An empty builder list simply borrows other's list and clears bit 0x1, so nothing is
            // copied until this builder is next changed.
            if (this.position_.isEmpty()) {
              this.position_ = other.position_;
              this.bitField0_ = (this.bitField0_ & ~0x00000001);
            } else {
              // Otherwise the list is made private before appending: a builder with 2 positions
              // merged with a message holding 3 ends with 5, its own first.
              ensurePositionIsMutable();
              this.position_.addAll(other.position_);
            }
            onChanged();
          }
        } else {
          if (!other.position_.isEmpty()) {
            // An empty field builder is disposed and the list borrowed as above; a new field
            // builder is created only when the runtime flag requires eager field builders.
            if (this.positionBuilder_.isEmpty()) {
              this.positionBuilder_.dispose();
              this.positionBuilder_ = null;
              this.position_ = other.position_;
              this.bitField0_ = (this.bitField0_ & ~0x00000001);
              this.positionBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getPositionFieldBuilder() : null;
            } else {
              this.positionBuilder_.addAllMessages(other.position_);
            }
          }
        }
        if (other.hasText()) {
          mergeText(other.getText());
        }
        if (other.hasFeatureText()) {
          mergeFeatureText(other.getFeatureText());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Copies position_ into a new ArrayList the first time this builder writes to it, and
       * records ownership in bit 0x1; later calls do nothing until ownership is given up by
       * buildPartial, mergeFeature or clearPosition.
       */
      private void ensurePositionIsMutable() {
        if (!((this.bitField0_ & 0x00000001) != 0)) {
          this.position_ = new ArrayList<ParameterProto.Location>(this.position_);
          this.bitField0_ |= 0x00000001;
         }
      }

      /**
       * Moves the list into a RepeatedFieldBuilderV3, passing whether it is already owned, then
       * nulls position_ so the field builder is the only holder.
       */
      private RepeatedFieldBuilderV3<
          ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionFieldBuilder() {
        if (this.positionBuilder_ == null) {
          this.positionBuilder_ = new RepeatedFieldBuilderV3<
              ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder>
             (this.position_, ((this.bitField0_ & 0x00000001) != 0)
             , getParentForChildren(), isClean());
          this.position_ = null;
        }
        return this.positionBuilder_;
      }

      /**
       * Reads from the field builder when one exists, else from text_, substituting ClipInfo's
       * default instance for null.
       */
      public app.game2.ClipInfos.ClipInfo getText() {
        if (this.textBuilder_ == null) {
            return this.text_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.text_;
          } else {
            return this.textBuilder_.getMessage();
          }
      }

      /**
       * Merges value into an existing non-default text through a ClipInfo builder; when text is
       * unset, null or the default instance, value replaces it as the same object. Bit 0x2 is set
       * in both cases.
       */
      public FeatureBuilder mergeText(app.game2.ClipInfos.ClipInfo value) {
        if (this.textBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.text_ != null &&
                this.text_ != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
              this.text_ = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.text_).mergeInfo(value).buildPartial();
            } else {
              this.text_ = value;
            }
            onChanged();
          } else {
            // With a field builder active the merge is delegated to it.
            this.textBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      /**
       * Creates the field builder seeded with the current text, or the default instance when
       * unset, then clears text_ so the field builder is the only holder.
       */
      private SingleFieldBuilderV3<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder> getTextFieldBuilder() {
        if (this.textBuilder_ == null) {
          this.textBuilder_ = new SingleFieldBuilderV3<
              app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getText(),
                  getParentForChildren(),
                  isClean());
          this.text_ = null;
        }
        return this.textBuilder_;
      }

      /**
       * Reads from featureTextBuilder_ when present, else featureText_, with the default instance
       * standing in for null.
       */
      public app.game2.ClipInfos.ClipInfo getFeatureText() {
        if (this.featureTextBuilder_ == null) {
            return this.featureText_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.featureText_;
          } else {
            return this.featureTextBuilder_.getMessage();
          }
      }

      /**
       * Same merge rule as mergeText, with presence kept in builder bit 0x4.
       */
      public FeatureBuilder mergeFeatureText(app.game2.ClipInfos.ClipInfo value) {
        if (this.featureTextBuilder_ == null) {
            if (((this.bitField0_ & 0x00000004) != 0) &&
                this.featureText_ != null &&
                this.featureText_ != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
              this.featureText_ = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.featureText_).mergeInfo(value).buildPartial();
            } else {
              this.featureText_ = value;
            }
            onChanged();
          } else {
            this.featureTextBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 0x00000004;
          return this;
      }

      /**
       * Seeds the field builder with the current feature text and clears featureText_, as
       * getTextFieldBuilder does for text.
       */
      private SingleFieldBuilderV3<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder> getFeatureTextFieldBuilder() {
        if (this.featureTextBuilder_ == null) {
          this.featureTextBuilder_ = new SingleFieldBuilderV3<
              app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getFeatureText(),
                  getParentForChildren(),
                  isClean());
          this.featureText_ = null;
        }
        return this.featureTextBuilder_;
      }


        /**
         * Returns a read-only view; on the plain-list path the view follows later changes to this
         * builder's own list.
         */
        public java.util.List<app.model.ParameterProto.Location> getPositionList() {
            if (positionBuilder_ == null) {
                return java.util.Collections.unmodifiableList(position_);
            } else {
                return positionBuilder_.getMessageList();
            }
        }

        /**
         * Counts whichever storage is active, so the result stays right after switching to the
         * field builder.
         */
        public int getPositionCount() {
            if (positionBuilder_ == null) {
                return position_.size();
            } else {
                return positionBuilder_.getCount();
            }
        }

        public app.model.ParameterProto.Location getPosition(int index) {
            if (positionBuilder_ == null) {
                return position_.get(index);
            } else {
                return positionBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the element at an index from 0 to count minus one; null is rejected on the
         * plain path before the list is copied for writing.
         */
        public FeatureBuilder setPosition(
                int index, app.model.ParameterProto.Location value) {
            if (positionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePositionIsMutable();
                position_.set(index, value);
                onChanged();
            } else {
                positionBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends at the end; the first add on a shared or borrowed list copies it into a private
         * ArrayList.
         */
        public FeatureBuilder addPosition(app.model.ParameterProto.Location value) {
            if (positionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePositionIsMutable();
                position_.add(value);
                onChanged();
            } else {
                positionBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Returns to the shared empty list and drops ownership, so the next add copies again.
         */
        public FeatureBuilder clearPosition() {
            if (positionBuilder_ == null) {
                position_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x1);
                onChanged();
            } else {
                positionBuilder_.clear();
            }
            return this;
        }

        /**
         * Moves storage into the field builder if needed and returns a nested builder for one
         * element; edits made through it appear in the next build.
         */
        public app.model.ParameterProto.Location.Builder getPositionBuilder(
                int index) {
            return getPositionFieldBuilder().getBuilder(index);
        }

        /**
         * Builder bit 0x2, unlike the message's 0x1 for the same field.
         */
        public boolean hasText() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Replaces text outright, unlike mergeText; null throws on the plain path.
         */
        public FeatureBuilder setText(app.game2.ClipInfos.ClipInfo value) {
            if (textBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                text_ = value;
            } else {
                textBuilder_.setMessage(value);
            }
            bitField0_ |= 0x2;
            onChanged();
            return this;
        }

        /**
         * Clears the bit, drops the value and disposes any field builder, so getText reverts to
         * the default instance.
         */
        public FeatureBuilder clearText() {
            bitField0_ = (bitField0_ & ~0x2);
            text_ = null;
            if (textBuilder_ != null) {
                textBuilder_.dispose();
                textBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks text present even if the returned builder is never edited, so a build after this
         * call reports hasText true with an empty ClipInfo.
         */
        public app.game2.ClipInfos.ClipInfo.Builder getTextBuilder() {
            bitField0_ |= 0x2;
            onChanged();
            return getTextFieldBuilder().getBuilder();
        }

        public boolean hasFeatureText() {
            return ((bitField0_ & 0x4) != 0);
        }

        /**
         * Replaces the feature text and sets builder bit 0x4; null throws on the plain path.
         */
        public FeatureBuilder setFeatureText(app.game2.ClipInfos.ClipInfo value) {
            if (featureTextBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                featureText_ = value;
            } else {
                featureTextBuilder_.setMessage(value);
            }
            bitField0_ |= 0x4;
            onChanged();
            return this;
        }

        /**
         * Same reset as clearText, for the feature text and bit 0x4.
         */
        public FeatureBuilder clearFeatureText() {
            bitField0_ = (bitField0_ & ~0x4);
            featureText_ = null;
            if (featureTextBuilder_ != null) {
                featureTextBuilder_.dispose();
                featureTextBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks the feature text present before handing out its nested builder, as getTextBuilder
         * does for text.
         */
        public app.game2.ClipInfos.ClipInfo.Builder getFeatureTextBuilder() {
            bitField0_ |= 0x4;
            onChanged();
            return getFeatureTextFieldBuilder().getBuilder();
        }
    }

    /**
     * Called only from buildPartial, which fills the fields afterwards; the superclass constructor
     * takes over the builder's unknown fields.
     */
    private SpawnList(GeneratedMessageV3.Builder
        <?> builder) {
      super(builder);
    }
    /**
     * Goes through the default instance's toBuilder, which yields a fresh empty builder.
     */
    public static FeatureBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public FeatureBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The default instance gets an empty builder with no merge; any other message is merged in,
     * and the builder borrows its list and text objects without copying them.
     */
    @Override
    public FeatureBuilder
        toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new FeatureBuilder() : new FeatureBuilder().mergeFeature(this);
    }

    /**
     * Creates a builder that reports its changes to the given parent.
     */
    @Override
    protected FeatureBuilder
        newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      FeatureBuilder builder = new FeatureBuilder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new SpawnList();
    }

    /**
     * Each parse runs the stream constructor on a new SpawnList; failures arrive as
     * InvalidProtocolBufferException carrying the partial message.
     */
    @Deprecated
    public static final Parser<SpawnList> PARSER =
        new com.google.protobuf.AbstractParser<SpawnList>() {

      @Override
      public SpawnList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SpawnList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SpawnList> getParserForType() {
      return PARSER;
    }

    @Override
    public SpawnList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

    /**
     * Message pairing an optional int32 map change id (field 1, bit 0x1) with an optional SpawnDef
     * hint (field 2, bit 0x2); its builder uses the same bit layout, so buildPartial copies bits
     * one to one.
     */
    public static final class MapChange extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final MapChange DEFAULT_INSTANCE = new MapChange();

    private int bitField0_;
    private app.map.Spawns.SpawnDef hint_;

    public static Descriptors.Descriptor
    getDescriptor() {
      return Spawns.mapChangeDescriptor;
    }

    public static MapChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private MapChange() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; a repeated id keeps the
     * last value read, while a repeated hint is merged into the one read earlier.
     */
    private MapChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 8:
                  {
                      this.bitField0_ |= 0x00000001;
                      this.mapChangeId_ = input.readInt32();
                      break;
                  }
              case 18:
                  {
                      // An earlier hint is turned into a builder so the new one can be merged onto
                      // it instead of replacing it.
                      app.map.Spawns.SpawnDef.HintBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.hint_.toBuilder();
                      }
                      this.hint_ = input.readMessage(app.map.Spawns.SpawnDef.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeHint(this.hint_);
                          this.hint_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              default:
                  if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Spawns.mapChangeFieldAccessors.ensureFieldAccessorsInitialized(MapChange.class, MapChangeBuilder.class);
    }

    /**
     * Builder for MapChange; the id is a plain int with bit 0x1 for presence, and the hint moves
     * into a SingleFieldBuilderV3 once getHintBuilder or the runtime flag asks for one.
     */
    public static final class MapChangeBuilder extends
        GeneratedMessageV3.Builder< MapChangeBuilder
        > implements
        MessageOrBuilder {


      private int bitField0_;

      /**
       * Zero while unset; only bit 0x1 tells an unset id from an explicit 0.
       */
      private int mapChangeId_ ;

      private app.map.Spawns.SpawnDef hint_;

      private SingleFieldBuilderV3<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, MessageOrBuilder> hintBuilder_;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Spawns.mapChangeFieldAccessors.ensureFieldAccessorsInitialized(MapChange.class, MapChangeBuilder.class);
      }

      private MapChangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private MapChangeBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builder eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getHintFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Spawns.mapChangeDescriptor;
      }

      @Override
      public MapChange getDefaultInstanceForType() {
        return MapChange.getDefaultInstance();
      }

      /**
       * MapChange has no required fields, so this build does not throw on the initialization
       * check.
       */
      @Override
      public MapChange build() {
        MapChange result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the id and hint only when their bits are set, so an unset id leaves the message at
       * 0 with hasMapChangeId false.
       */
      @Override
      public MapChange buildPartial() {
        MapChange result = new MapChange(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.mapChangeId_  = this.mapChangeId_ ;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (this.hintBuilder_ == null) {
            result.hint_ = this.hint_;
          } else {
            result.hint_ = this.hintBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public MapChangeBuilder clone() {
        return super.clone();
      }

      /**
       * Resets the id to 0, drops the hint and disposes its field builder.
       */
      @Override
      public MapChangeBuilder clear() {
        super.clear();
        this.bitField0_ = 0;
        this.mapChangeId_ = 0;
        this.hint_ = null;
        if (this.hintBuilder_ != null) {
          this.hintBuilder_.dispose();
          this.hintBuilder_ = null;
        }
        return this;
      }

      

      @Override
      public MapChangeBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public MapChangeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final MapChangeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MapChangeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A MapChange takes the typed merge; other messages use the superclass's descriptor-based
       * merge.
       */
      @Override
      public MapChangeBuilder mergeFrom(Message other) {
        if (other instanceof MapChange) {
          return mergeMapChange((MapChange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges whatever was parsed, even when parsing fails partway, before rethrowing the error.
       */
      @Override
      public MapChangeBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        MapChange parsedMessage = null;
        try {
          parsedMessage = MapChange.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MapChange) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeMapChange(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A present id in other overwrites this one, while a present hint merges field by field;
       * merging id 7 into a builder holding id 3 leaves 7.
       */
      public MapChangeBuilder mergeMapChange(MapChange other) {
        if (other == MapChange.getDefaultInstance()) return this;
        if (other.hasMapChangeId()) {
          setMapChangeId(other.getMapChangeId());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Accepts any int, including 0 and negatives; setting 0 still marks the id present.
       */
      public MapChangeBuilder setMapChangeId(int value) {
        this.bitField0_ |= 0x00000001;
        this.mapChangeId_  = value;
        onChanged();
        return this;
      }

      /**
       * Reads from hintBuilder_ when present, else hint_, with SpawnDef's default instance
       * standing in for null.
       */
      public app.map.Spawns.SpawnDef getHint() {
        if (this.hintBuilder_ == null) {
            return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
          } else {
            return this.hintBuilder_.getMessage();
          }
      }

      /**
       * Merges value onto an existing non-default hint through SpawnDef.newBuilder(prototype);
       * otherwise value replaces it as the same object. Bit 0x2 is set either way.
       */
      public MapChangeBuilder mergeHint(app.map.Spawns.SpawnDef value) {
        if (this.hintBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.hint_ != null &&
                this.hint_ != app.map.Spawns.SpawnDef.getDefaultInstance()) {
              this.hint_ = app.map.Spawns.SpawnDef.newBuilder(this.hint_).mergeHint(value).buildPartial();
            } else {
              this.hint_ = value;
            }
            onChanged();
          } else {
            this.hintBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      /**
       * Seeds the field builder with the current hint and clears hint_, leaving the field builder
       * as the only holder.
       */
      private SingleFieldBuilderV3<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, MessageOrBuilder> getHintFieldBuilder() {
        if (this.hintBuilder_ == null) {
          this.hintBuilder_ = new SingleFieldBuilderV3<
              app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, MessageOrBuilder>(
                  getHint(),
                  getParentForChildren(),
                  isClean());
          this.hint_ = null;
        }
        return this.hintBuilder_;
      }


        public boolean hasMapChangeId() {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getMapChangeId() {
            return mapChangeId_;
        }

        /**
         * Resets to 0 and clears presence, so a built message neither writes the id nor compares
         * it in equals.
         */
        public MapChangeBuilder clearMapChangeId() {
            bitField0_ = (bitField0_ & ~0x1);
            mapChangeId_ = 0;
            onChanged();
            return this;
        }

        public boolean hasHint() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Replaces the hint outright; null throws on the plain path.
         */
        public MapChangeBuilder setHint(app.map.Spawns.SpawnDef value) {
            if (hintBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hint_ = value;
            } else {
                hintBuilder_.setMessage(value);
            }
            bitField0_ |= 0x2;
            onChanged();
            return this;
        }

        /**
         * Clears presence, drops the value and disposes any field builder.
         */
        public MapChangeBuilder clearHint() {
            bitField0_ = (bitField0_ & ~0x2);
            hint_ = null;
            if (hintBuilder_ != null) {
                hintBuilder_.dispose();
                hintBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks the hint present even if the returned builder is never edited.
         */
        public app.map.Spawns.SpawnDef.HintBuilder getHintBuilder() {
            bitField0_ |= 0x2;
            onChanged();
            return getHintFieldBuilder().getBuilder();
        }
    }

    private MapChange(GeneratedMessageV3.Builder
        <?> builder) {
      super(builder);
    }
    public static MapChangeBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public MapChangeBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public MapChangeBuilder
        toBuilder() {
      // The default instance gets an empty builder; any other message is merged into a new one.
      return this == DEFAULT_INSTANCE
          ? new MapChangeBuilder() : new MapChangeBuilder().mergeMapChange(this);
    }

    @Override
    protected MapChangeBuilder
        newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      MapChangeBuilder builder = new MapChangeBuilder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new MapChange();
    }

    /**
     * Each parse constructs a new MapChange from the stream.
     */
    @Deprecated
    public static final Parser<MapChange> PARSER =
        new com.google.protobuf.AbstractParser<MapChange>() {

      @Override
      public MapChange parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MapChange(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MapChange> getParserForType() {
      return PARSER;
    }

    @Override
    public MapChange getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Message copy of the id; 0 when unset.
     */
    private int mapChangeId_;

    public boolean hasMapChangeId() {
      return ((this.bitField0_ & 0x00000001) != 0);
    }

    public int getMapChangeId() {
      return this.mapChangeId_;
    }

    public boolean hasHint() {
      return ((this.bitField0_ & 0x00000002) != 0);
    }

    /**
     * Returns SpawnDef's default instance when no hint is held.
     */
    public app.map.Spawns.SpawnDef getHint() {
      return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
    }

    /**
     * -1 means not computed; the first call stores 1 since MapChange has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The id is written as an int32 varint only when present; a negative id takes ten bytes
     * because int32 values are sign-extended to 64 bits on the wire.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, this.mapChangeId_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getHint());
      }
      this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize. An id of 5 alone costs 2 bytes (tag 8 and the value, one byte each),
     * while an id of 300 costs 3 because its varint needs two bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, this.mapChangeId_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getHint());
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * The id is compared only when both sides have it; the hint is compared by presence and then
     * value, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MapChange)) {
        return super.equals(obj);
      }
      MapChange other = (MapChange) obj;

      if (hasMapChangeId() != other.hasMapChangeId()) return false;
      if (hasMapChangeId()) {
        if (getMapChangeId()
            != other.getMapChangeId()) return false;
      }
      if (hasHint() != other.hasHint()) return false;
      if (hasHint()) {
        if (!getHint()
            .equals(other.getHint())) return false;
      }
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * An int field mixes its value directly: for a present id the hash becomes 37 * h + 1, then 53
     * * that + id; cached in memoizedHashCode, with 0 meaning not computed.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMapChangeId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getMapChangeId();
      }
      if (hasHint()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHint().hashCode();
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

  }

    /**
     * Message with an optional Location position (field 1, bit 0x1) and an optional SpawnDef hint
     * (field 2, bit 0x2); its builder uses the same bit layout.
     */
    public static final class SpawnEntry extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final SpawnEntry DEFAULT_INSTANCE = new SpawnEntry();

    private int bitField0_;
    private app.map.Spawns.SpawnDef hint_;

    public static Descriptors.Descriptor
    getDescriptor() {
      return Spawns.hintedPositionDescriptor;
    }

    public static SpawnEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private SpawnEntry() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Both fields are length-delimited messages; a repeated occurrence is merged into the value
     * read earlier, through Location's mergeLocation or SpawnDef's mergeHint.
     */
    private SpawnEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 10:
                  {
                      // An earlier position is turned into a builder so the new one merges onto it
                      // instead of replacing it.
                      ParameterProto.Location.Builder subBuilder = null;
                      if (((this.bitField0_ & 0x00000001) != 0)) {
                          subBuilder = this.position_.toBuilder();
                      }
                      this.position_ = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeLocation(this.position_);
                          this.position_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000001;
                      break;
                  }
              case 18:
                  {
                      app.map.Spawns.SpawnDef.HintBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.hint_.toBuilder();
                      }
                      this.hint_ = input.readMessage(app.map.Spawns.SpawnDef.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeHint(this.hint_);
                          this.hint_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              default:
                  if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Spawns.hintedPositionFieldAccessors.ensureFieldAccessorsInitialized(SpawnEntry.class, HintedPositionBuilder.class);
    }

    /**
     * Builder for SpawnEntry using the plain-member-or-field-builder scheme for both fields; bits
     * 0x1 and 0x2 mean the same as in the message.
     */
    public static final class HintedPositionBuilder extends
        GeneratedMessageV3.Builder< HintedPositionBuilder
        > implements
        MessageOrBuilder {


      private int bitField0_;

      private ParameterProto.Location position_;

      private SingleFieldBuilderV3<
          ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionBuilder_;

      private app.map.Spawns.SpawnDef hint_;

      private SingleFieldBuilderV3<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, MessageOrBuilder> hintBuilder_;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Spawns.hintedPositionFieldAccessors.ensureFieldAccessorsInitialized(SpawnEntry.class, HintedPositionBuilder.class);
      }

      private HintedPositionBuilder() {
        maybeForceBuilderInitialization();
      }

      private HintedPositionBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builders eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getPositionFieldBuilder();
          getHintFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Spawns.hintedPositionDescriptor;
      }

      @Override
      public SpawnEntry getDefaultInstanceForType() {
        return SpawnEntry.getDefaultInstance();
      }

      /**
       * SpawnEntry has no required fields, so this build does not throw on the initialization
       * check.
       */
      @Override
      public SpawnEntry build() {
        SpawnEntry result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field only when its bit is set, taking it from the field builder when one is
       * active.
       */
      @Override
      public SpawnEntry buildPartial() {
        SpawnEntry result = new SpawnEntry(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (this.positionBuilder_ == null) {
            result.position_ = this.position_;
          } else {
            result.position_ = this.positionBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (this.hintBuilder_ == null) {
            result.hint_ = this.hint_;
          } else {
            result.hint_ = this.hintBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public HintedPositionBuilder clone() {
        return super.clone();
      }

      /**
       * Drops both values and disposes both field builders, returning the builder to an empty
       * state.
       */
      @Override
      public HintedPositionBuilder clear() {
        super.clear();
        this.bitField0_ = 0;
        this.position_ = null;
        if (this.positionBuilder_ != null) {
          this.positionBuilder_.dispose();
          this.positionBuilder_ = null;
        }
        this.hint_ = null;
        if (this.hintBuilder_ != null) {
          this.hintBuilder_.dispose();
          this.hintBuilder_ = null;
        }
        return this;
      }

      

      @Override
      public HintedPositionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public HintedPositionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final HintedPositionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final HintedPositionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A SpawnEntry takes the typed merge; other messages use the superclass's descriptor-based
       * merge.
       */
      @Override
      public HintedPositionBuilder mergeFrom(Message other) {
        if (other instanceof SpawnEntry) {
          return mergeHintedPosition((SpawnEntry)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges whatever was parsed, even when parsing fails partway, before rethrowing the error.
       */
      @Override
      public HintedPositionBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SpawnEntry parsedMessage = null;
        try {
          parsedMessage = SpawnEntry.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SpawnEntry) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeHintedPosition(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Both fields merge rather than replace: a present position in other merges into this
       * builder's position and likewise for the hint.
       */
      public HintedPositionBuilder mergeHintedPosition(SpawnEntry other) {
        if (other == SpawnEntry.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Reads from positionBuilder_ when present, else position_, with Location's default instance
       * standing in for null.
       */
      public ParameterProto.Location getPosition() {
        if (this.positionBuilder_ == null) {
            return this.position_ == null ? ParameterProto.Location.getDefaultInstance() : this.position_;
          } else {
            return this.positionBuilder_.getMessage();
          }
      }

      /**
       * Replaces the position and sets bit 0x1; null throws on the plain path, and on the
       * field-builder path the field builder takes the value.
       */
      public HintedPositionBuilder setPosition(ParameterProto.Location value) {
        if (this.positionBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            this.position_ = value;
            onChanged();
          } else {
            this.positionBuilder_.setMessage(value);
          }
          this.bitField0_ |= 0x00000001;
          return this;
      }

      /**
       * Merges value onto an existing non-default position through Location.newBuilderFrom; when
       * the position is unset or still the default instance, value replaces it as the same object.
       */
      public HintedPositionBuilder mergePosition(ParameterProto.Location value) {
        if (this.positionBuilder_ == null) {
            if (((this.bitField0_ & 0x00000001) != 0) &&
                this.position_ != null &&
                this.position_ != ParameterProto.Location.getDefaultInstance()) {
              this.position_ = ParameterProto.Location.newBuilderFrom(this.position_).mergeLocation(value).buildPartial();
            } else {
              this.position_ = value;
            }
            onChanged();
          } else {
            this.positionBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 0x00000001;
          return this;
      }

      /**
       * Seeds the field builder with the current position and clears position_, leaving the field
       * builder as the only holder.
       */
      private SingleFieldBuilderV3<
          ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionFieldBuilder() {
        if (this.positionBuilder_ == null) {
          this.positionBuilder_ = new SingleFieldBuilderV3<
              ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder>(
                  getPosition(),
                  getParentForChildren(),
                  isClean());
          this.position_ = null;
        }
        return this.positionBuilder_;
      }

      /**
       * Reads from hintBuilder_ when present, else hint_, with SpawnDef's default instance
       * standing in for null.
       */
      public app.map.Spawns.SpawnDef getHint() {
        if (this.hintBuilder_ == null) {
            return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
          } else {
            return this.hintBuilder_.getMessage();
          }
      }

      /**
       * Replaces the hint and sets bit 0x2; null throws on the plain path.
       */
      public HintedPositionBuilder setHint(app.map.Spawns.SpawnDef value) {
        if (this.hintBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            this.hint_ = value;
            onChanged();
          } else {
            this.hintBuilder_.setMessage(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      /**
       * Same merge rule as MapChangeBuilder.mergeHint, through SpawnDef.newBuilder(prototype).
       */
      public HintedPositionBuilder mergeHint(app.map.Spawns.SpawnDef value) {
        if (this.hintBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.hint_ != null &&
                this.hint_ != app.map.Spawns.SpawnDef.getDefaultInstance()) {
              this.hint_ = app.map.Spawns.SpawnDef.newBuilder(this.hint_).mergeHint(value).buildPartial();
            } else {
              this.hint_ = value;
            }
            onChanged();
          } else {
            this.hintBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      /**
       * Seeds the field builder with the current hint and clears hint_.
       */
      private SingleFieldBuilderV3<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, MessageOrBuilder> getHintFieldBuilder() {
        if (this.hintBuilder_ == null) {
          this.hintBuilder_ = new SingleFieldBuilderV3<
              app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, MessageOrBuilder>(
                  getHint(),
                  getParentForChildren(),
                  isClean());
          this.hint_ = null;
        }
        return this.hintBuilder_;
      }


        public boolean hasPosition() {
            return ((bitField0_ & 0x1) != 0);
        }

        /**
         * Clears presence, drops the value and disposes any field builder.
         */
        public HintedPositionBuilder clearPosition() {
            bitField0_ = (bitField0_ & ~0x1);
            position_ = null;
            if (positionBuilder_ != null) {
                positionBuilder_.dispose();
                positionBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks the position present even if the returned builder is never edited, so the next
         * build carries an empty Location.
         */
        public app.model.ParameterProto.Location.Builder getPositionBuilder() {
            bitField0_ |= 0x1;
            onChanged();
            return getPositionFieldBuilder().getBuilder();
        }

        public boolean hasHint() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Clears presence, drops the hint and disposes any field builder.
         */
        public HintedPositionBuilder clearHint() {
            bitField0_ = (bitField0_ & ~0x2);
            hint_ = null;
            if (hintBuilder_ != null) {
                hintBuilder_.dispose();
                hintBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks the hint present before handing out its nested builder.
         */
        public app.map.Spawns.SpawnDef.HintBuilder getHintBuilder() {
            bitField0_ |= 0x2;
            onChanged();
            return getHintFieldBuilder().getBuilder();
        }
    }

    private SpawnEntry(GeneratedMessageV3.Builder
        <?> builder) {
      super(builder);
    }
    public static HintedPositionBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public HintedPositionBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public HintedPositionBuilder
        toBuilder() {
      // The default instance gets an empty builder; any other message is merged into a new one,
      // which borrows its field objects.
      return this == DEFAULT_INSTANCE
          ? new HintedPositionBuilder() : new HintedPositionBuilder().mergeHintedPosition(this);
    }

    @Override
    protected HintedPositionBuilder
        newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      HintedPositionBuilder builder = new HintedPositionBuilder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new SpawnEntry();
    }

    /**
     * Each parse constructs a new SpawnEntry from the stream.
     */
    @Deprecated
    public static final Parser<SpawnEntry> PARSER =
        new com.google.protobuf.AbstractParser<SpawnEntry>() {

      @Override
      public SpawnEntry parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SpawnEntry(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SpawnEntry> getParserForType() {
      return PARSER;
    }

    @Override
    public SpawnEntry getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Message copy of the position; null when unset.
     */
    private ParameterProto.Location position_;

    public boolean hasPosition() {
      return ((this.bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns Location's default instance when no position is held.
     */
    public ParameterProto.Location getPosition() {
      return this.position_ == null ? ParameterProto.Location.getDefaultInstance() : this.position_;
    }

    public boolean hasHint() {
      return ((this.bitField0_ & 0x00000002) != 0);
    }

    public app.map.Spawns.SpawnDef getHint() {
      return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
    }

    /**
     * -1 means not computed; the first call stores 1 since SpawnEntry has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes position then hint, each only when its bit is set, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getPosition());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getHint());
      }
      this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize; an entry holding only an empty hint costs 2 bytes, tag 18 and a
     * length of 0.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(1, getPosition());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getHint());
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Compares each field by presence and then value, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SpawnEntry)) {
        return super.equals(obj);
      }
      SpawnEntry other = (SpawnEntry) obj;

      if (hasPosition() != other.hasPosition()) return false;
      if (hasPosition()) {
        if (!getPosition()
            .equals(other.getPosition())) return false;
      }
      if (hasHint() != other.hasHint()) return false;
      if (hasHint()) {
        if (!getHint()
            .equals(other.getHint())) return false;
      }
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes in field numbers 1 and 2 for present fields; cached in memoizedHashCode, with 0
     * meaning not computed.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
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
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

  }

    /**
     * Leaf message: an optional int32 value (field 1, bit 0x1), an optional ClipInfo description
     * (field 2, bit 0x2) and an optional SpawnKind icon type (field 3, bit 0x4) stored as its raw
     * number.
     */
    public static final class SpawnDef extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final SpawnDef DEFAULT_INSTANCE = new SpawnDef();

    private int bitField0_;
    private app.game2.ClipInfos.ClipInfo description_;

    public static Descriptors.Descriptor
    getDescriptor() {
      return Spawns.hintDescriptor;
    }

    public static SpawnDef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Seeds iconType_ with 1, HINT's number, so an unset field reads as HINT while hasIconType
     * stays false.
     */
    private SpawnDef() {
      this.iconType_ = 1;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited and 24 is field 3 as a varint;
     * a repeated value or icon type keeps the last one, while a repeated description merges.
     */
    private SpawnDef(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 8:
                  {
                      this.bitField0_ |= 0x00000001;
                      this.value_ = input.readInt32();
                      break;
                  }
              case 18:
                  {
                      app.game2.ClipInfos.ClipInfo.Builder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.description_.toBuilder();
                      }
                      this.description_ = input.readMessage(app.game2.ClipInfos.ClipInfo.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeInfo(this.description_);
                          this.description_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              case 24:
                  {
                      // Numbers outside 0 to 2 are not stored: they go to unknownFields under
                      // field 3 and leave presence unset, so writeTo later re-emits them among the
                      // unknown fields. A raw 7 leaves getIconType returning HINT and hasIconType
                      // false.
                      int rawValue = input.readEnum();
                      if (app.map.Spawns.SpawnDef.SpawnKind.valueOf(rawValue) == null) {
                          unknownFields.mergeVarintField(3, rawValue);
                      } else {
                          this.bitField0_ |= 0x00000004;
                          this.iconType_ = rawValue;
                      }
                      break;
                  }
              default:
                  if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Spawns.hintFieldAccessors.ensureFieldAccessorsInitialized(SpawnDef.class, HintBuilder.class);
    }

    /**
     * Builder for SpawnDef; value and icon type are plain ints with presence bits 0x1 and 0x4, and
     * only the description can move into a field builder.
     */
    public static final class HintBuilder extends
        GeneratedMessageV3.Builder< HintBuilder
        > implements
        MessageOrBuilder {


      private int bitField0_;

      private int value_;

      private app.game2.ClipInfos.ClipInfo description_;

      private SingleFieldBuilderV3<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder> descriptionBuilder_;

      /**
       * Starts at 1, HINT's number, matching the message's unset default.
       */
      private int iconType_ = 1;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Spawns.hintFieldAccessors.ensureFieldAccessorsInitialized(SpawnDef.class, HintBuilder.class);
      }

      private HintBuilder() {
        maybeForceBuilderInitialization();
      }

      private HintBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builder eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getDescriptionFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Spawns.hintDescriptor;
      }

      @Override
      public SpawnDef getDefaultInstanceForType() {
        return SpawnDef.getDefaultInstance();
      }

      /**
       * SpawnDef has no required fields, so this build does not throw on the initialization check.
       */
      @Override
      public SpawnDef build() {
        SpawnDef result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies value and description only when their bits are set.
       */
      @Override
      public SpawnDef buildPartial() {
        SpawnDef result = new SpawnDef(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.value_ = this.value_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (this.descriptionBuilder_ == null) {
            result.description_ = this.description_;
          } else {
            result.description_ = this.descriptionBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        // iconType_ is copied whether or not bit 0x4 is set, so an unset field still carries 1
        // into the message; only the bit decides whether it is written.
        result.iconType_ = this.iconType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public HintBuilder clone() {
        return super.clone();
      }

      /**
       * Restores iconType_ to 1 rather than 0, matching the message constructor.
       */
      @Override
      public HintBuilder clear() {
        super.clear();
        this.bitField0_ = 0;
        this.value_ = 0;
        this.description_ = null;
        if (this.descriptionBuilder_ != null) {
          this.descriptionBuilder_.dispose();
          this.descriptionBuilder_ = null;
        }
        this.iconType_ = 1;
        return this;
      }

      

      @Override
      public HintBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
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
      public final HintBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A SpawnDef takes the typed merge; other messages use the superclass's descriptor-based
       * merge.
       */
      @Override
      public HintBuilder mergeFrom(Message other) {
        if (other instanceof SpawnDef) {
          return mergeHint((SpawnDef)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges whatever was parsed, even when parsing fails partway, before rethrowing the error.
       */
      @Override
      public HintBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SpawnDef parsedMessage = null;
        try {
          parsedMessage = SpawnDef.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SpawnDef) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeHint(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A present value or icon type in other replaces this builder's, while a present description
       * merges; MapChange and SpawnEntry builders reach this through newBuilder(prototype).
       */
      public HintBuilder mergeHint(SpawnDef other) {
        if (other == SpawnDef.getDefaultInstance()) return this;
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasIconType()) {
          setIconType(other.getIconType());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Accepts any int; setting 0 still marks the value present.
       */
      public HintBuilder setValue(int value) {
        this.bitField0_ |= 0x00000001;
        this.value_ = value;
        onChanged();
        return this;
      }

      /**
       * Reads from descriptionBuilder_ when present, else description_, with ClipInfo's default
       * instance standing in for null.
       */
      public app.game2.ClipInfos.ClipInfo getDescription() {
        if (this.descriptionBuilder_ == null) {
            return this.description_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.description_;
          } else {
            return this.descriptionBuilder_.getMessage();
          }
      }

      /**
       * Merges value onto an existing non-default description through a ClipInfo builder;
       * otherwise value replaces it as the same object. Bit 0x2 is set either way.
       */
      public HintBuilder mergeDescription(app.game2.ClipInfos.ClipInfo value) {
        if (this.descriptionBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.description_ != null &&
                this.description_ != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
              this.description_ = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.description_).mergeInfo(value).buildPartial();
            } else {
              this.description_ = value;
            }
            onChanged();
          } else {
            this.descriptionBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      /**
       * Seeds the field builder with the current description and clears description_.
       */
      private SingleFieldBuilderV3<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
        if (this.descriptionBuilder_ == null) {
          this.descriptionBuilder_ = new SingleFieldBuilderV3<
              app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          this.description_ = null;
        }
        return this.descriptionBuilder_;
      }

      /**
       * Stores the constant's wire number and marks presence; null throws, so this method stores
       * only numbers that have a SpawnKind constant.
       */
      public HintBuilder setIconType(SpawnDef.SpawnKind value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x00000004;
        this.iconType_ = value.getNumber();
        onChanged();
        return this;
      }


        public boolean hasValue() {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getValue() {
            return value_;
        }

        /**
         * Resets to 0 and clears presence.
         */
        public HintBuilder clearValue() {
            bitField0_ = (bitField0_ & ~0x1);
            value_ = 0;
            onChanged();
            return this;
        }

        public boolean hasDescription() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Replaces the description outright; null throws on the plain path.
         */
        public HintBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
            if (descriptionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                description_ = value;
            } else {
                descriptionBuilder_.setMessage(value);
            }
            bitField0_ |= 0x2;
            onChanged();
            return this;
        }

        /**
         * Clears presence, drops the value and disposes any field builder.
         */
        public HintBuilder clearDescription() {
            bitField0_ = (bitField0_ & ~0x2);
            description_ = null;
            if (descriptionBuilder_ != null) {
                descriptionBuilder_.dispose();
                descriptionBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks the description present even if the returned builder is never edited.
         */
        public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
            bitField0_ |= 0x2;
            onChanged();
            return getDescriptionFieldBuilder().getBuilder();
        }

        public boolean hasIconType() {
            return ((bitField0_ & 0x4) != 0);
        }

        /**
         * Maps the stored number back to a constant and falls back to UNKNOWN_TYPE for a number
         * without one, whereas the message's getIconType falls back to HINT.
         */
        public app.map.Spawns.SpawnDef.SpawnKind getIconType() {
            app.map.Spawns.SpawnDef.SpawnKind result = app.map.Spawns.SpawnDef.SpawnKind.forNumber(iconType_);
            return result == null ? app.map.Spawns.SpawnDef.SpawnKind.UNKNOWN_TYPE : result;
        }

        /**
         * Resets the number to 1, HINT, and clears presence.
         */
        public HintBuilder clearIconType() {
            bitField0_ = (bitField0_ & ~0x4);
            iconType_ = 1;
            onChanged();
            return this;
        }
    }

    /**
     * Called only from buildPartial, which fills the fields afterwards.
     */
    private SpawnDef(GeneratedMessageV3.Builder
        <?> builder) {
      super(builder);
    }
    public static HintBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public HintBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Returns a new builder preloaded with prototype's fields; the hint merges in MapChangeBuilder
     * and HintedPositionBuilder use it.
     */
    public static HintBuilder newBuilder(SpawnDef prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeHint(prototype);
    }

    /**
     * The default instance gets an empty builder; any other message is merged into a new one.
     */
    @Override
    public HintBuilder
        toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new HintBuilder() : new HintBuilder().mergeHint(this);
    }

    @Override
    protected HintBuilder
        newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      HintBuilder builder = new HintBuilder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new SpawnDef();
    }

    /**
     * Each parse constructs a new SpawnDef from the stream.
     */
    @Deprecated
    public static final Parser<SpawnDef> PARSER =
        new com.google.protobuf.AbstractParser<SpawnDef>() {

      @Override
      public SpawnDef parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SpawnDef(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SpawnDef> getParserForType() {
      return PARSER;
    }

    @Override
    public SpawnDef getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Message copy of the value; 0 when unset.
     */
    private int value_;

    public boolean hasValue() {
      return ((this.bitField0_ & 0x00000001) != 0);
    }

    public int getValue() {
      return this.value_;
    }

    public boolean hasDescription() {
      return ((this.bitField0_ & 0x00000002) != 0);
    }

    public app.game2.ClipInfos.ClipInfo getDescription() {
      return this.description_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.description_;
    }

    /**
     * Kinds with wire numbers 0, 1 and 2; forNumber maps a number back and returns null for
     * anything else, which callers here turn into a fallback constant or an unknown field.
     */
    public enum SpawnKind
        implements ProtocolMessageEnum {
      UNKNOWN_TYPE(0),
      HINT(1),
      MONSTER(2),
      ;

      @Override
      public final int getNumber() {
        return this.number;
      }

      /**
       * Delegates to forNumber; the parsing constructor and the message's getIconType use this
       * form.
       */
      @Deprecated
      public static SpawnKind valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number other than 0, 1 or 2; callers must handle that null.
       */
      public static SpawnKind forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_TYPE;
          case 1: return HINT;
          case 2: return MONSTER;
          default: return null;
        }
      }

      /**
       * Number-to-constant lookup in the interface the protobuf runtime uses; it only wraps
       * forNumber.
       */
      private static final Internal.EnumLiteMap<SpawnKind> internalValueMap =
          new Internal.EnumLiteMap<SpawnKind>() {
                @Override
                public SpawnKind findValueByNumber(int number) {
                  return SpawnKind.forNumber(number);
                }
              };

      /**
       * Indexes the descriptor's values by ordinal(), so the constants' declaration order must
       * match the order of values in the enum descriptor.
       */
      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
      }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


      /**
       * The first enum type nested in SpawnDef's descriptor.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return (Descriptors.EnumDescriptor) SpawnDef.getDescriptor().getEnumTypes().get(0);
      }

      private static final SpawnKind[] ordinalValues = values();

      private final int number;

      private SpawnKind(int value) {
        this.number = value;
      }


        /**
         * Rejects a value descriptor from another enum type with IllegalArgumentException, then
         * maps by number; a number without a constant gives null.
         */
        public static SpawnKind valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
        }
    }

    /**
     * Raw enum number; 1 when unset because of the constructor.
     */
    private int iconType_;

    public boolean hasIconType() {
      return ((this.bitField0_ & 0x00000004) != 0);
    }

    /**
     * Falls back to HINT for a number without a constant.
     */
    public SpawnKind getIconType() {
      SpawnKind result = SpawnKind.valueOf(this.iconType_);
      return result == null ? SpawnKind.HINT : result;
    }

    /**
     * -1 means not computed; the first call stores 1 since SpawnDef has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes value, description and icon type in field order, each only when its bit is set, so an
     * unset icon type does not put its default 1 on the wire.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, this.value_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getDescription());
      }
      if (((this.bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(3, this.iconType_);
      }
      this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize; value 1 plus icon type MONSTER costs 4 bytes: tag 8 and 1, then tag
     * 24 and 2.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, this.value_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getDescription());
      }
      if (((this.bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(3, this.iconType_);
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Icon types compare by raw number when both sides have one; each field is compared by
     * presence first.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SpawnDef)) {
        return super.equals(obj);
      }
      SpawnDef other = (SpawnDef) obj;

      if (hasValue() != other.hasValue()) return false;
      if (hasValue()) {
        if (getValue()
            != other.getValue()) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (hasIconType() != other.hasIconType()) return false;
      if (hasIconType()) {
        if (this.iconType_ != other.iconType_) return false;
      }
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes field numbers 1 to 3 with present values, the icon type by its raw number; cached in
     * memoizedHashCode, with 0 meaning not computed.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasValue()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getValue();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasIconType()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + this.iconType_;
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

  }

  // Makes sure the dependency descriptors are initialized.
  static {
    // Calls each dependency's getDescriptor so its descriptor is loaded as part of this class's
    // static initialization.
    ClipInfos.getDescriptor();
    ParameterProto.getDescriptor();
  }

}
