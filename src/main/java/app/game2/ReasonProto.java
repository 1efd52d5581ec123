/*
 * Defines the protobuf schema and message classes for a Reason value, a oneof of seven message
 * kinds, of which only AdminEntry carries a declared field: an optional string name. The class's
 * static setup first builds the file descriptor from an embedded serialized schema. It then takes
 * nested descriptors by index and pairs each with an accessor table whose property names drive
 * reflective field access. Each message is immutable: a private constructor, reached through
 * PARSER, parses it from a CodedInputStream, or a builder produces it, with buildPartial copying
 * the builder's state into a new instance. Reason keeps the active case number in reasonCase_ and
 * the payload in a single Object field, so setting one case replaces whatever case was held
 * before.
 */
package app.game2;

import com.google.protobuf.Message;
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

import java.io.IOException;

/**
 * Static holder for the schema objects. Its static fields are initialised in textual order, and
 * messageDescriptor reads fileDescriptor through getDescriptor(), so fileDescriptor must stay
 * declared above it. If the two were swapped, getDescriptor() would return null during class
 * initialisation and the class would fail to load.
 */
public final class ReasonProto {
  /**
   * Built once from the escaped serialized schema. The empty dependency array means the schema is
   * resolved without linking any other descriptor files. Every descriptor and accessor table below
   * is derived from this one object.
   */
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] {
      "\n\034app/game2/reason_proto.proto\022\tapp.game" +
      "2\"\360\003\n\006Reason\0229\n\016default_reason\030\001 \001(\0132\037.a" +
      "pp.game2.Reason.DefaultReasonH\000\022&\n\004died\030" +
      "\002 \001(\0132\026.app.game2.Reason.DiedH\000\022/\n\tbuy_c" +
      "oins\030\003 \001(\0132\032.app.game2.Reason.BuyCoinsH\000" +
      "\0223\n\013buy_premium\030\004 \001(\0132\034.app.game2.Reason" +
      ".BuyPremiumH\000\022:\n\022list_admin_entries\030\005 \001(" +
      "\0132\034.app.game2.Reason.AdminEntryH\000\0224\n\014sle" +
      "ep_in_bed\030\006 \001(\0132\034.app.game2.Reason.Sleep" +
      "InBedH\000\0225\n\014forced_close\030\007 \001(\0132\035.app.game" +
      "2.Reason.ForcedCloseH\000\032\017\n\rDefaultReason\032" +
      "\006\n\004Died\032\n\n\010BuyCoins\032\014\n\nBuyPremium\032\032\n\nAdm" +
      "inEntry\022\014\n\004name\030\001 \001(\t\032\014\n\nSleepInBed\032\r\n\013F" +
      "orcedCloseB\010\n\006reasonB\030\n\tapp.game2B\013Reaso" +
      "nProto"
    }, new Descriptors.FileDescriptor[0]);
  /**
   * Index 0 of the file's top-level message types is taken as the Reason message. The index
   * depends only on declaration order in the embedded schema, so a type declared ahead of it would
   * silently shift every lookup that starts from here.
   */
  private static final Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);

  /**
   * Assigned in the static block below rather than inline. It has to be built from
   * messageDescriptor, which must already be set, and the static block runs after the field
   * initialisers above it.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    reasonAccessorTable;

  /**
   * Descriptor of the first nested type. It is shared by DefaultReason.getDescriptor(), by its
   * builder's getDescriptorForType(), and by the hash seed in DefaultReason.hashCode().
   */
  private static final Descriptors.Descriptor
    defaultReasonDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    defaultReasonAccessorTable;

  private static final Descriptors.Descriptor
    diedDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    diedAccessorTable;

  private static final Descriptors.Descriptor
    buyCoinsDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    buyCoinsAccessorTable;

  private static final Descriptors.Descriptor
    buyPremiumDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    buyPremiumAccessorTable;

  /**
   * Descriptor of the fifth nested type. It backs the AdminEntry message, which the
   * ListAdminEntries case of Reason carries as its payload.
   */
  private static final Descriptors.Descriptor
    adminEntryDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    adminEntryAccessorTable;

  private static final Descriptors.Descriptor
    sleepInBedDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    sleepInBedAccessorTable;

  private static final Descriptors.Descriptor
    forcedCloseDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
    forcedCloseAccessorTable;

  static {
    // The names are camel-case property names that ensureFieldAccessorsInitialized later resolves
    // by reflection. For example, "Died" looks for getDied and hasDied on Reason and on its
    // Builder. The first seven names follow the field order 1 to 7, and the last one, "Reason",
    // names the oneof, whose case accessor is getReasonCase. Renaming any matching method breaks
    // reflective access at first use.
    reasonAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        messageDescriptor,
        new String[]{"DefaultReason", "Died", "BuyCoins", "BuyPremium", "ListAdminEntries", "SleepInBed", "ForcedClose", "Reason"});
    // Nested types are taken by position, 0 to 6, and the seven assignments in this block must
    // follow the nested declaration order of the schema. Swapping two indices would bind a class
    // to the wrong descriptor without any error at load time.
    defaultReasonDescriptor =
      messageDescriptor.getNestedTypes().get(0);
    // An empty name array gives a table with no field accessors. DefaultReason declares no fields,
    // so reflection over it sees only unknown fields.
    defaultReasonAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        defaultReasonDescriptor,
        new String[]{});
    diedDescriptor =
      messageDescriptor.getNestedTypes().get(1);
    diedAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        diedDescriptor,
        new String[]{});
    buyCoinsDescriptor =
      messageDescriptor.getNestedTypes().get(2);
    buyCoinsAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        buyCoinsDescriptor,
        new String[]{});
    buyPremiumDescriptor =
      messageDescriptor.getNestedTypes().get(3);
    buyPremiumAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        buyPremiumDescriptor,
        new String[]{});
    adminEntryDescriptor =
      messageDescriptor.getNestedTypes().get(4);
    // The single name "Name" makes reflection look for getName and hasName on AdminEntry and for
    // the matching builder methods. That is why both AdminEntry and AdminEntryBuilder expose
    // hasName and getName.
    adminEntryAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        adminEntryDescriptor,
        new String[]{"Name"});
    sleepInBedDescriptor =
      messageDescriptor.getNestedTypes().get(5);
    sleepInBedAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        sleepInBedDescriptor,
        new String[]{});
    forcedCloseDescriptor =
      messageDescriptor.getNestedTypes().get(6);
    forcedCloseAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        forcedCloseDescriptor,
        new String[]{});
  }

  /**
   * Returns the shared file descriptor. The messageDescriptor initialiser above calls it during
   * class initialisation, which is why it reads the field directly and performs no lazy
   * construction.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Declares no accessors of its own. It only lets Reason and Reason.Builder be handled through
   * one common type on top of MessageOrBuilder.
   */
  public interface ReasonOrBuilder extends MessageOrBuilder {
  }

  /**
   * Immutable oneof message. At most one of the seven payloads is present, selected by
   * reasonCase_, and that payload is stored in the untyped reason field and cast back by the
   * getter for its case.
   */
  public static final class Reason extends
      GeneratedMessageV3
      implements ReasonOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial. The superclass constructor takes the builder's unknown fields,
     * and buildPartial then fills in reason and reasonCase_ on the new instance itself.
     */
    private Reason(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with no case selected (0, which forNumber maps to REASON_NOT_SET). This constructor
     * creates the shared default instance and is also the first step of the parsing constructor,
     * so parsed messages begin empty.
     */
    private Reason() {
      reasonCase_ = 0;
    }

    /**
     * Hook the runtime uses to create a blank instance reflectively. It returns a fresh empty
     * Reason, not the shared default instance.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Reason();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ReasonProto.messageDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors on first use only. After
      // that it returns the same table, so later calls cost nothing beyond the check.
      return ReasonProto.reasonAccessorTable.ensureFieldAccessorsInitialized(Reason.class, Builder.class);
    }

    /**
     * Message with no declared fields. Its whole content is whatever unknown fields it was parsed
     * with, so two instances differ only if those bytes differ.
     */
    public static final class DefaultReason extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private DefaultReason(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private DefaultReason() {
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DefaultReason();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.defaultReasonDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.defaultReasonAccessorTable.ensureFieldAccessorsInitialized(DefaultReason.class, DefaultReasonBuilder.class);
      }

      /**
       * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
       * false, which happens on an end-group tag. Every tag goes to the default branch, so each
       * field on the wire is kept as an unknown field and written back out unchanged by writeTo.
       */
      private DefaultReason(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is consumed, so the stream position is left
        // unchanged in that case.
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaching this partly built object lets builder mergeFrom recover whatever was read
          // before the error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike. The unfinished message attached to a thrown
          // exception therefore still has the unknown fields read so far, instead of a null set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public DefaultReasonBuilder newBuilderForType() {
        return newBuilder();
      }

      public static DefaultReasonBuilder newBuilder() {
        // Goes through the default instance, whose toBuilder returns a bare builder, so a new
        // builder always starts empty.
        return defaultInstance.toBuilder();
      }
      public static DefaultReasonBuilder newBuilder(DefaultReason prototype) {
        // Copies the prototype into a fresh builder. When the prototype is the default instance,
        // mergeFromOther returns at once and the builder stays empty.
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public DefaultReasonBuilder toBuilder() {
        // The identity test skips the merge for the shared default instance, which has nothing to
        // copy. Any other instance has its unknown fields copied into the new builder.
        return this
            == defaultInstance
            ? new DefaultReasonBuilder() : new DefaultReasonBuilder().mergeFromOther(this);
      }

      /**
       * Creates a builder tied to a parent, so edits made through a nested builder call back to
       * the parent builder's change tracking.
       */
      @Override
      protected DefaultReasonBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        DefaultReasonBuilder builder =
            new DefaultReasonBuilder(parent);
        return builder;
      }

      /**
       * Builder for DefaultReason. Since the message declares no fields, the only state it can
       * accumulate is unknown fields, set directly or merged in from other messages and streams.
       */
      public static final class DefaultReasonBuilder extends
          GeneratedMessageV3.Builder<
            DefaultReasonBuilder>
          implements MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.defaultReasonAccessorTable.ensureFieldAccessorsInitialized(DefaultReason.class, DefaultReasonBuilder.class);
        }

        private DefaultReasonBuilder() {
          maybeForceBuilderInitialization();
        }

        private DefaultReasonBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.defaultReasonDescriptor;
        }

        @Override
        public DefaultReason getDefaultInstanceForType() {
          return DefaultReason.getDefaultInstance();
        }

        @Override
        public DefaultReason build() {
          // isInitialized always returns true for this message: its memo only ever takes the
          // values -1 and 1. In practice the check never throws, and build gives the same result
          // as buildPartial.
          DefaultReason result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public DefaultReason buildPartial() {
          // The message constructor takes the builder's unknown field set. onBuilt then marks the
          // builder clean, so later edits notify a parent builder again.
          DefaultReason result = new DefaultReason(this);
          onBuilt();
          return result;
        }

        @Override
        public DefaultReasonBuilder mergeFrom(
            Message other) {
          // A DefaultReason is merged through the typed path. Any other Message goes to the
          // reflective merge in the superclass, which rejects a message whose descriptor differs.
          if (other instanceof DefaultReason) {
            return mergeFromOther((DefaultReason)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public DefaultReasonBuilder mergeFromOther(DefaultReason other) {
          // Merging the default instance is a no-op, detected by identity. Otherwise only unknown
          // fields can be merged, and merging combines the two sets rather than replacing one with
          // the other.
          if (other == DefaultReason.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public DefaultReasonBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // parsedMessage stays null only when nothing could be built. On an
          // InvalidProtocolBufferException, the unfinished message is merged in the finally block
          // before the underlying IOException is rethrown, so the builder keeps whatever was read
          // before the failure.
          DefaultReason parsedMessage = null;
          try {
            parsedMessage = DefaultReason.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DefaultReason) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final DefaultReasonBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final DefaultReasonBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public DefaultReasonBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public DefaultReasonBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public DefaultReasonBuilder clone() {
          return super.clone();
        }

        
      }

      /**
       * Memo with three states: -1 means not yet checked, 0 means false, 1 means true. With no
       * required fields, the first check always stores 1.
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

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        // Only unknown fields exist to write. A message parsed from some bytes therefore writes
        // back the same fields it read.
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message is immutable, so the cached size
        // stays valid for the life of the instance. For a message parsed from empty input, the
        // result is 0.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        // Objects that are not DefaultReason fall through to the superclass comparison, which
        // compares descriptors and field contents. Identical references were already accepted
        // above without any further work.
        if (!(obj instanceof DefaultReason)) {
          return super.equals(obj);
        }
        DefaultReason other = (DefaultReason) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // A stored 0 means "not computed". A hash that happens to come out as 0 is therefore
        // recomputed on every call, though the result stays the same.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // The hash is seeded with the descriptor so that empty messages of different types hash
        // apart. Trace: 19 * 41 = 779 plus the descriptor hash d, then 29 * (779 + d) plus the
        // unknown-field hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * The parser simply runs the stream constructor. parsePartialFrom performs no initialization
       * check, although for this message the check could never fail anyway.
       */
      @Deprecated
      public static final Parser<DefaultReason>
          PARSER = new com.google.protobuf.AbstractParser<DefaultReason>() {
        @Override
        public DefaultReason parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new DefaultReason(input, extensionRegistry);
        }
      };

      public static DefaultReason getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public DefaultReason getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * One shared empty instance. toBuilder and mergeFromOther compare against it by identity, so
       * it must never be replaced or copied.
       */
      private static final DefaultReason defaultInstance;
      static {
        defaultInstance = new DefaultReason();
      }

      @Override
      public Parser<DefaultReason> getParserForType() {
        return PARSER;
      }

    }

    /**
     * Marker message with no declared fields. Like every field-less type here, it carries only
     * unknown fields, and it appears in Reason as field 2 (the Died case).
     */
    public static final class Died extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private Died(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private Died() {
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Died();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.diedDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.diedAccessorTable.ensureFieldAccessorsInitialized(Died.class, DiedBuilder.class);
      }

      /**
       * Example: input holding a varint field 1 with value 5 starts with tag 8. The default branch
       * hands it to parseUnknownField, which stores it in unknownFields, and writeTo re-emits
       * those same bytes later.
       */
      private Died(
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Partial data travels with the exception, so DiedBuilder.mergeFrom can still merge what
          // was read before the error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public DiedBuilder newBuilderForType() {
        return newBuilder();
      }

      public static DiedBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static DiedBuilder newBuilder(Died prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public DiedBuilder toBuilder() {
        // The default instance yields a bare builder. Any other Died is copied in, which here
        // means copying only its unknown fields.
        return this
            == defaultInstance
            ? new DiedBuilder() : new DiedBuilder().mergeFromOther(this);
      }

      @Override
      protected DiedBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        DiedBuilder builder =
            new DiedBuilder(parent);
        return builder;
      }

      /**
       * Builder for Died. It holds only unknown fields, so build and buildPartial both just wrap
       * those fields in a new message.
       */
      public static final class DiedBuilder extends
          GeneratedMessageV3.Builder<
            DiedBuilder>
          implements MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.diedAccessorTable.ensureFieldAccessorsInitialized(Died.class, DiedBuilder.class);
        }

        private DiedBuilder() {
          maybeForceBuilderInitialization();
        }

        private DiedBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.diedDescriptor;
        }

        @Override
        public Died getDefaultInstanceForType() {
          return Died.getDefaultInstance();
        }

        @Override
        public Died build() {
          Died result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Died buildPartial() {
          Died result = new Died(this);
          onBuilt();
          return result;
        }

        @Override
        public DiedBuilder mergeFrom(
            Message other) {
          if (other instanceof Died) {
            return mergeFromOther((Died)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging the identical default instance returns early. Other instances contribute their
         * unknown fields, added to any the builder already holds.
         */
        public DiedBuilder mergeFromOther(Died other) {
          if (other == Died.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public DiedBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // If parsing fails, the unfinished message is merged before the IOException leaves this
          // method. Callers therefore see a builder that reflects a prefix of the input.
          Died parsedMessage = null;
          try {
            parsedMessage = Died.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Died) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final DiedBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final DiedBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public DiedBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public DiedBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public DiedBuilder clone() {
          return super.clone();
        }

        
      }

      /**
       * -1 means not yet evaluated. Since the class has no required fields, the evaluation always
       * ends by storing 1.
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

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // Cached after the first computation. A Died parsed with no unknown fields reports 0
        // bytes, and inside Reason it still costs 2 bytes: tag 18 and length 0.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        // Only another Died is compared by unknown fields. Any other type goes to the superclass
        // comparison.
        if (!(obj instanceof Died)) {
          return super.equals(obj);
        }
        Died other = (Died) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // Memoised on first use, with 0 meaning "not computed". The value depends only on the
        // descriptor and the unknown fields.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * The parser runs the private stream constructor directly. It is also what Reason's parsing
       * constructor passes to readMessage for field 2.
       */
      @Deprecated
      public static final Parser<Died>
          PARSER = new com.google.protobuf.AbstractParser<Died>() {
        @Override
        public Died parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Died(input, extensionRegistry);
        }
      };

      public static Died getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public Died getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Shared empty instance, returned by Reason.getDied() whenever a different case is active.
       */
      private static final Died defaultInstance;
      static {
        defaultInstance = new Died();
      }

      @Override
      public Parser<Died> getParserForType() {
        return PARSER;
      }

    }

    /**
     * Field-less marker message, carried as field 3 of Reason. Its equality, size and hash depend
     * only on unknown fields.
     */
    public static final class BuyCoins extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private BuyCoins(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private BuyCoins() {
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BuyCoins();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.buyCoinsDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.buyCoinsAccessorTable.ensureFieldAccessorsInitialized(BuyCoins.class, BuyCoinsBuilder.class);
      }

      /**
       * Only the end-of-input tag 0 and the end-group signal from parseUnknownField stop the loop.
       * Every other tag is stored as an unknown field.
       */
      private BuyCoins(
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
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
          // Freezes the unknown fields gathered so far, even on failure, so the message attached
          // to an exception is complete up to the point of error.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public BuyCoinsBuilder newBuilderForType() {
        return newBuilder();
      }

      public static BuyCoinsBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static BuyCoinsBuilder newBuilder(BuyCoins prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public BuyCoinsBuilder toBuilder() {
        // Returns a bare builder for the default instance. Otherwise it copies this message's
        // unknown fields into a new builder.
        return this
            == defaultInstance
            ? new BuyCoinsBuilder() : new BuyCoinsBuilder().mergeFromOther(this);
      }

      @Override
      protected BuyCoinsBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        BuyCoinsBuilder builder =
            new BuyCoinsBuilder(parent);
        return builder;
      }

      /**
       * Builder for BuyCoins. Its state is limited to unknown fields, merged from messages or
       * parsed from streams.
       */
      public static final class BuyCoinsBuilder extends
          GeneratedMessageV3.Builder<
            BuyCoinsBuilder>
          implements MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.buyCoinsAccessorTable.ensureFieldAccessorsInitialized(BuyCoins.class, BuyCoinsBuilder.class);
        }

        private BuyCoinsBuilder() {
          maybeForceBuilderInitialization();
        }

        private BuyCoinsBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.buyCoinsDescriptor;
        }

        @Override
        public BuyCoins getDefaultInstanceForType() {
          return BuyCoins.getDefaultInstance();
        }

        @Override
        public BuyCoins build() {
          // Builds without copying twice: buildPartial produces the message and isInitialized is
          // then consulted, which for this field-less type never fails.
          BuyCoins result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public BuyCoins buildPartial() {
          BuyCoins result = new BuyCoins(this);
          onBuilt();
          return result;
        }

        @Override
        public BuyCoinsBuilder mergeFrom(
            Message other) {
          if (other instanceof BuyCoins) {
            return mergeFromOther((BuyCoins)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Identity comparison with the default instance avoids needless merging. Unknown fields
         * from other instances are appended to the builder's set.
         */
        public BuyCoinsBuilder mergeFromOther(BuyCoins other) {
          if (other == BuyCoins.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public BuyCoinsBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // The same recovery pattern as the other builders: a partial parse result is merged in
          // the finally block, then the original IOException is thrown.
          BuyCoins parsedMessage = null;
          try {
            parsedMessage = BuyCoins.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BuyCoins) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final BuyCoinsBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final BuyCoinsBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public BuyCoinsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public BuyCoinsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public BuyCoinsBuilder clone() {
          return super.clone();
        }

        
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // Cached in memoizedSize, where -1 means not yet computed. The size is just the encoded
        // length of the unknown fields.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof BuyCoins)) {
          return super.equals(obj);
        }
        BuyCoins other = (BuyCoins) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Worked seed: 19 * 41 = 779, plus the descriptor hash, then times 29 plus the
        // unknown-field hash. Two empty BuyCoins therefore share a hash, while an empty BuyPremium
        // differs through its descriptor.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Used by BuyCoinsBuilder.mergeFrom and by Reason's parsing constructor for field 3 (tag
       * 26).
       */
      @Deprecated
      public static final Parser<BuyCoins>
          PARSER = new com.google.protobuf.AbstractParser<BuyCoins>() {
        @Override
        public BuyCoins parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new BuyCoins(input, extensionRegistry);
        }
      };

      public static BuyCoins getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public BuyCoins getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Empty shared instance. Reason.getBuyCoins() returns it when the BuyCoins case is not
       * active.
       */
      private static final BuyCoins defaultInstance;
      static {
        defaultInstance = new BuyCoins();
      }

      @Override
      public Parser<BuyCoins> getParserForType() {
        return PARSER;
      }

    }

    /**
     * Field-less marker message, carried as field 4 of Reason (tag 34 on the wire).
     */
    public static final class BuyPremium extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private BuyPremium(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private BuyPremium() {
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BuyPremium();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.buyPremiumDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.buyPremiumAccessorTable.ensureFieldAccessorsInitialized(BuyPremium.class, BuyPremiumBuilder.class);
      }

      /**
       * Every tag except 0 is kept as unknown data. An empty length-delimited payload in Reason
       * therefore produces an instance equal to the default one, though not the same object.
       */
      private BuyPremium(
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public BuyPremiumBuilder newBuilderForType() {
        return newBuilder();
      }

      public static BuyPremiumBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static BuyPremiumBuilder newBuilder(BuyPremium prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public BuyPremiumBuilder toBuilder() {
        // Identity with defaultInstance decides whether a copy is needed. The copy brings over
        // only unknown fields.
        return this
            == defaultInstance
            ? new BuyPremiumBuilder() : new BuyPremiumBuilder().mergeFromOther(this);
      }

      @Override
      protected BuyPremiumBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        BuyPremiumBuilder builder =
            new BuyPremiumBuilder(parent);
        return builder;
      }

      /**
       * Builder for BuyPremium. It exposes the usual reflective setters, but with no declared
       * fields only unknown-field operations have an effect.
       */
      public static final class BuyPremiumBuilder extends
          GeneratedMessageV3.Builder<
            BuyPremiumBuilder>
          implements MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.buyPremiumAccessorTable.ensureFieldAccessorsInitialized(BuyPremium.class, BuyPremiumBuilder.class);
        }

        private BuyPremiumBuilder() {
          maybeForceBuilderInitialization();
        }

        private BuyPremiumBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.buyPremiumDescriptor;
        }

        @Override
        public BuyPremium getDefaultInstanceForType() {
          return BuyPremium.getDefaultInstance();
        }

        @Override
        public BuyPremium build() {
          BuyPremium result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public BuyPremium buildPartial() {
          BuyPremium result = new BuyPremium(this);
          onBuilt();
          return result;
        }

        @Override
        public BuyPremiumBuilder mergeFrom(
            Message other) {
          if (other instanceof BuyPremium) {
            return mergeFromOther((BuyPremium)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging the default instance is skipped by identity. Other instances merge their unknown
         * fields into the builder's set.
         */
        public BuyPremiumBuilder mergeFromOther(BuyPremium other) {
          if (other == BuyPremium.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public BuyPremiumBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // On failure, the unfinished message is merged into the builder before the IOException
          // leaves this method.
          BuyPremium parsedMessage = null;
          try {
            parsedMessage = BuyPremium.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BuyPremium) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final BuyPremiumBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final BuyPremiumBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public BuyPremiumBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public BuyPremiumBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public BuyPremiumBuilder clone() {
          return super.clone();
        }

        
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // Computed once and stored. A BuyPremium with no unknown fields has size 0.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        // Non-BuyPremium objects use the superclass comparison. BuyPremium instances are equal
        // exactly when their unknown fields are equal.
        if (!(obj instanceof BuyPremium)) {
          return super.equals(obj);
        }
        BuyPremium other = (BuyPremium) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Parses through the private stream constructor. Reason's constructor uses it when it meets
       * tag 34.
       */
      @Deprecated
      public static final Parser<BuyPremium>
          PARSER = new com.google.protobuf.AbstractParser<BuyPremium>() {
        @Override
        public BuyPremium parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new BuyPremium(input, extensionRegistry);
        }
      };

      public static BuyPremium getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public BuyPremium getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final BuyPremium defaultInstance;
      static {
        defaultInstance = new BuyPremium();
      }

      @Override
      public Parser<BuyPremium> getParserForType() {
        return PARSER;
      }

    }

    /**
     * Only message here with a declared field: an optional string name at field 1. Presence is
     * tracked by a bit rather than by emptiness, so an empty name can still count as set.
     */
    public static final class AdminEntry extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private AdminEntry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private AdminEntry() {
        // Starts unset with an empty string. hasName() stays false until the parser or a builder
        // sets bit 0x1.
        name_ = "";
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AdminEntry();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.adminEntryDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.adminEntryAccessorTable.ensureFieldAccessorsInitialized(AdminEntry.class, AdminEntryBuilder.class);
      }

      /**
       * Bit 0x1 records whether name was set. A name explicitly set to "" is present, is
       * serialized, and makes the instance differ from one without a name.
       */
      private int bitField0;
      /**
       * Holds either a String or a ByteString. Parsing stores raw bytes, and getName may later
       * swap in the decoded String, which is why the field is volatile.
       */
      private volatile Object name_;
      public boolean hasName() {
        return ((bitField0 & 0x00000001) != 0);
      }
      /**
       * Lazy UTF-8 decode. The first call on a ByteString decodes it and caches the String only if
       * the bytes are valid UTF-8. Invalid bytes are decoded again, with replacement characters,
       * on every call, while the stored bytes stay as received.
       */
      public String getName() {
        final Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          final String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        // Field 1 is written only when the presence bit is set. writeString emits a String or a
        // ByteString as held, so undecoded bytes go back out exactly as they were parsed.
        if (((bitField0 & 0x00000001) != 0)) {
          GeneratedMessageV3.writeString(output, 1, name_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          // Example: name "abc" costs 1 tag byte (10) plus 1 length byte plus 3 data bytes, 5
          // bytes in all. The unknown fields are added on top of that.
          size += GeneratedMessageV3.computeStringSize(1, name_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof AdminEntry)) {
          return super.equals(obj);
        }
        AdminEntry other = (AdminEntry) obj;

        // Presence is compared before content, so an unset name and a name set to "" are not
        // equal, even though getName returns "" in both cases.
        if (hasName() != other.hasName()) return false;
        if (hasName()) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Mixes in the field number 1 before the name's hash, so a present name changes the hash
        // even when it is empty.
        if (hasName()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Parses through the private stream constructor. Reason uses it for the ListAdminEntries
       * case, field 5.
       */
      @Deprecated
      public static final Parser<AdminEntry>
          PARSER = new com.google.protobuf.AbstractParser<AdminEntry>() {
        @Override
        public AdminEntry parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new AdminEntry(input, extensionRegistry);
        }
      };

      public static AdminEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public AdminEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final AdminEntry defaultInstance;
      static {
        defaultInstance = new AdminEntry();
      }

      @Override
      public Parser<AdminEntry> getParserForType() {
        return PARSER;
      }

      /**
       * Parses field 1 into name_ and keeps every other field as unknown data. The order of the
       * switch labels does not affect dispatch: tag 10 always reaches its own case.
       */
      private AdminEntry(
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }

              // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. readBytes keeps the raw bytes
              // without UTF-8 validation. If field 1 appears more than once, the last value wins.
              case 10: {
                com.google.protobuf.ByteString bs = input.readBytes();
                bitField0 |= 0x00000001;
                name_ = bs;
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public AdminEntryBuilder newBuilderForType() {
        return newBuilder();
      }

      public static AdminEntryBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static AdminEntryBuilder newBuilder(AdminEntry prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public AdminEntryBuilder toBuilder() {
        return this
            == defaultInstance
            ? new AdminEntryBuilder() : new AdminEntryBuilder().mergeFromOther(this);
      }

      @Override
      protected AdminEntryBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        AdminEntryBuilder builder =
            new AdminEntryBuilder(parent);
        return builder;
      }

      /**
       * Builder for AdminEntry. It keeps its own presence bit and name value, which buildPartial
       * copies into a new message.
       */
      public static final class AdminEntryBuilder extends
          GeneratedMessageV3.Builder<
            AdminEntryBuilder>
          implements MessageOrBuilder {
        private int bitField0;
        /**
         * Starts as an empty, unset name. clearName returns the builder to this state.
         */
        private Object name_ = "";

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.adminEntryAccessorTable.ensureFieldAccessorsInitialized(AdminEntry.class, AdminEntryBuilder.class);
        }

        private AdminEntryBuilder() {
          maybeForceBuilderInitialization();
        }

        private AdminEntryBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.adminEntryDescriptor;
        }

        @Override
        public AdminEntry getDefaultInstanceForType() {
          return AdminEntry.getDefaultInstance();
        }

        @Override
        public AdminEntry build() {
          AdminEntry result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public AdminEntry buildPartial() {
          // Copies bit 0x1 and the name reference into the result. Sharing is sound because both
          // String and ByteString are immutable. name_ is copied even when unset, but then
          // hasName() is false and writeTo skips it.
          AdminEntry result = new AdminEntry(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public AdminEntryBuilder mergeFrom(
            Message other) {
          if (other instanceof AdminEntry) {
            return mergeFromOther((AdminEntry)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A present name in other overwrites the builder's name, following last-wins merging for a
         * single scalar. The raw name_ is copied, so an undecoded ByteString stays undecoded.
         */
        public AdminEntryBuilder mergeFromOther(AdminEntry other) {
          if (other == AdminEntry.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0 |= 0x00000001;
            name_ = other.name_;
            onChanged();
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public AdminEntryBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // A parse failure still merges the partly read entry, including a name read before the
          // error, before the IOException is thrown.
          AdminEntry parsedMessage = null;
          try {
            parsedMessage = AdminEntry.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AdminEntry) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Rejects null. An empty string is accepted and marks the name present, so it will be
         * serialized as a zero-length field 1.
         */
        public AdminEntryBuilder setName(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0 |= 0x00000001;
          name_ = value;
          onChanged();
          return this;
        }

        @Override
        public final AdminEntryBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final AdminEntryBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public AdminEntryBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public AdminEntryBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public AdminEntryBuilder clone() {
          return super.clone();
        }

        

          /**
           * Reports presence from the builder's own bit, which setName, setNameBytes and
           * mergeFromOther set and clearName removes.
           */
          public boolean hasName() {
              return ((bitField0 & 0x1) != 0);
          }

          /**
           * Same lazy decode as the message getter: a valid UTF-8 ByteString is replaced by its
           * String, and invalid bytes are decoded on each call.
           */
          public java.lang.String getName() {
              java.lang.Object ref = name_;
              if (!(ref instanceof java.lang.String)) {
                  com.google.protobuf.ByteString bs =
                          (com.google.protobuf.ByteString) ref;
                  java.lang.String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                      name_ = s;
                  }
                  return s;
              } else {
                  return (java.lang.String) ref;
              }
          }

          /**
           * Resets the value to "" and drops the presence bit, so a message built afterwards omits
           * field 1.
           */
          public AdminEntryBuilder clearName() {
              name_ = "";
              bitField0 = (bitField0 & ~0x1);
              onChanged();
              return this;
          }

          /**
           * Stores the bytes without checking UTF-8. Their decoding happens only later, when
           * getName is called.
           */
          public AdminEntryBuilder setNameBytes(
                  com.google.protobuf.ByteString value) {
              if (value == null) { throw new NullPointerException(); }
              name_ = value;
              bitField0 |= 0x1;
              onChanged();
              return this;
          }
      }

        /**
         * Encodes getName() to UTF-8 on every call and returns a new ByteString, not the object
         * held in name_.
         */
        public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getName());
        }
    }

    /**
     * Field-less marker message, carried as field 7 of Reason (tag 58). Its only state is unknown
     * fields.
     */
    public static final class ForcedClose extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private ForcedClose(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private ForcedClose() {
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ForcedClose();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.forcedCloseDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.forcedCloseAccessorTable.ensureFieldAccessorsInitialized(ForcedClose.class, ForcedCloseBuilder.class);
      }

      /**
       * Loops over tags until end of input or an end-group signal, storing every field as unknown
       * data.
       */
      private ForcedClose(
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public ForcedCloseBuilder newBuilderForType() {
        return newBuilder();
      }

      public static ForcedCloseBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static ForcedCloseBuilder newBuilder(ForcedClose prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public ForcedCloseBuilder toBuilder() {
        // Copies this message's unknown fields into a new builder, unless this is the shared
        // default instance.
        return this
            == defaultInstance
            ? new ForcedCloseBuilder() : new ForcedCloseBuilder().mergeFromOther(this);
      }

      @Override
      protected ForcedCloseBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        ForcedCloseBuilder builder =
            new ForcedCloseBuilder(parent);
        return builder;
      }

      /**
       * Builder for ForcedClose. It can only gather unknown fields, and build wraps them in a new
       * immutable message.
       */
      public static final class ForcedCloseBuilder extends
          GeneratedMessageV3.Builder<
            ForcedCloseBuilder>
          implements MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.forcedCloseAccessorTable.ensureFieldAccessorsInitialized(ForcedClose.class, ForcedCloseBuilder.class);
        }

        private ForcedCloseBuilder() {
          maybeForceBuilderInitialization();
        }

        private ForcedCloseBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.forcedCloseDescriptor;
        }

        @Override
        public ForcedClose getDefaultInstanceForType() {
          return ForcedClose.getDefaultInstance();
        }

        @Override
        public ForcedClose build() {
          ForcedClose result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public ForcedClose buildPartial() {
          ForcedClose result = new ForcedClose(this);
          onBuilt();
          return result;
        }

        @Override
        public ForcedCloseBuilder mergeFrom(
            Message other) {
          if (other instanceof ForcedClose) {
            return mergeFromOther((ForcedClose)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Returns unchanged for the default instance. Otherwise it merges the other message's
         * unknown fields into this builder.
         */
        public ForcedCloseBuilder mergeFromOther(ForcedClose other) {
          if (other == ForcedClose.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public ForcedCloseBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Partial parse results reach the builder through the finally block before the original
          // IOException propagates.
          ForcedClose parsedMessage = null;
          try {
            parsedMessage = ForcedClose.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ForcedClose) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final ForcedCloseBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final ForcedCloseBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public ForcedCloseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public ForcedCloseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public ForcedCloseBuilder clone() {
          return super.clone();
        }

        
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // -1 marks "not computed". The cached value is valid because the message cannot change
        // after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof ForcedClose)) {
          return super.equals(obj);
        }
        ForcedClose other = (ForcedClose) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Seeded with 41 and the descriptor hash, then mixed with the unknown-field hash, and
        // stored for later calls.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Reason's constructor hands this parser to readMessage when it meets tag 58.
       */
      @Deprecated
      public static final Parser<ForcedClose>
          PARSER = new com.google.protobuf.AbstractParser<ForcedClose>() {
        @Override
        public ForcedClose parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ForcedClose(input, extensionRegistry);
        }
      };

      public static ForcedClose getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public ForcedClose getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final ForcedClose defaultInstance;
      static {
        defaultInstance = new ForcedClose();
      }

      @Override
      public Parser<ForcedClose> getParserForType() {
        return PARSER;
      }

    }

    /**
     * Field-less marker message, carried as field 6 of Reason (tag 50). Equality and hashing use
     * only its descriptor and unknown fields.
     */
    public static final class SleepInBed extends
        GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private SleepInBed(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private SleepInBed() {
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SleepInBed();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ReasonProto.sleepInBedDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.sleepInBedAccessorTable.ensureFieldAccessorsInitialized(SleepInBed.class, SleepInBedBuilder.class);
      }

      /**
       * Every tag other than 0 is handed to parseUnknownField, so SleepInBed keeps all the bytes
       * it receives as unknown fields.
       */
      private SleepInBed(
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
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public SleepInBedBuilder newBuilderForType() {
        return newBuilder();
      }

      public static SleepInBedBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static SleepInBedBuilder newBuilder(SleepInBed prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public SleepInBedBuilder toBuilder() {
        // Bare builder for the default instance. Otherwise it copies this message's unknown
        // fields.
        return this
            == defaultInstance
            ? new SleepInBedBuilder() : new SleepInBedBuilder().mergeFromOther(this);
      }

      @Override
      protected SleepInBedBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        SleepInBedBuilder builder =
            new SleepInBedBuilder(parent);
        return builder;
      }

      /**
       * Builder for SleepInBed, limited to unknown-field state like the other marker builders.
       */
      public static final class SleepInBedBuilder extends
          GeneratedMessageV3.Builder<
            SleepInBedBuilder>
          implements MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ReasonProto.sleepInBedAccessorTable.ensureFieldAccessorsInitialized(SleepInBed.class, SleepInBedBuilder.class);
        }

        private SleepInBedBuilder() {
          maybeForceBuilderInitialization();
        }

        private SleepInBedBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ReasonProto.sleepInBedDescriptor;
        }

        @Override
        public SleepInBed getDefaultInstanceForType() {
          return SleepInBed.getDefaultInstance();
        }

        @Override
        public SleepInBed build() {
          SleepInBed result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public SleepInBed buildPartial() {
          SleepInBed result = new SleepInBed(this);
          onBuilt();
          return result;
        }

        @Override
        public SleepInBedBuilder mergeFrom(
            Message other) {
          if (other instanceof SleepInBed) {
            return mergeFromOther((SleepInBed)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * The identity test skips the default instance. Otherwise the other message's unknown
         * fields are added to the builder's set.
         */
        public SleepInBedBuilder mergeFromOther(SleepInBed other) {
          if (other == SleepInBed.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public SleepInBedBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Recovers a partial message from the exception and merges it before rethrowing the
          // underlying IOException.
          SleepInBed parsedMessage = null;
          try {
            parsedMessage = SleepInBed.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SleepInBed) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final SleepInBedBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final SleepInBedBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public SleepInBedBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public SleepInBedBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public SleepInBedBuilder clone() {
          return super.clone();
        }

        
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // Cached after the first call. Inside Reason, an empty SleepInBed still costs 2 bytes: tag
        // 50 and length 0.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        // Other types go to the superclass comparison. SleepInBed instances are compared only by
        // unknown fields.
        if (!(obj instanceof SleepInBed)) {
          return super.equals(obj);
        }
        SleepInBed other = (SleepInBed) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Deprecated
      public static final Parser<SleepInBed>
          PARSER = new com.google.protobuf.AbstractParser<SleepInBed>() {
        @Override
        public SleepInBed parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new SleepInBed(input, extensionRegistry);
        }
      };

      public static SleepInBed getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public SleepInBed getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final SleepInBed defaultInstance;
      static {
        defaultInstance = new SleepInBed();
      }

      @Override
      public Parser<SleepInBed> getParserForType() {
        return PARSER;
      }

    }

    /**
     * Case numbers equal the oneof field numbers 1 to 7, with 0 meaning no case is set. Reason
     * stores only the int and converts it through forNumber when asked.
     */
    public enum ReasonCase
        implements Internal.EnumLite {
      DEFAULT_REASON(1),
      DIED(2),
      BUY_COINS(3),
      BUY_PREMIUM(4),
      LIST_ADMIN_ENTRIES(5),
      SLEEP_IN_BED(6),
      FORCED_CLOSE(7),
      REASON_NOT_SET(0);
      private final int value;
      private ReasonCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for numbers outside 0 to 7. The reasonCase_ fields in this class are only
       * ever assigned 0 to 7, so getReasonCase never yields null.
       */
      public static ReasonCase forNumber(int value) {
        switch (value) {
          case 1: return DEFAULT_REASON;
          case 2: return DIED;
          case 3: return BUY_COINS;
          case 4: return BUY_PREMIUM;
          case 5: return LIST_ADMIN_ENTRIES;
          case 6: return SLEEP_IN_BED;
          case 7: return FORCED_CLOSE;
          case 0: return REASON_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    }

    private int bitField0;
    /**
     * Discriminator for the oneof. It decides which cast every getter, writeTo, getSerializedSize,
     * equals and hashCode applies to reason.
     */
    private int reasonCase_ = 0;
    /**
     * Payload of the active case, or null when no case is set. Its runtime type must match the
     * class paired with reasonCase_, or the casts below fail.
     */
    private Object reason;
    public ReasonCase
        getReasonCase() {
      return ReasonCase.forNumber(
          reasonCase_);
    }

    /**
     * Never returns null: when a different case is active, it returns the shared empty
     * DefaultReason instead. Only the case check tells the two situations apart.
     */
    public Reason.DefaultReason getDefaultReason() {
      if (reasonCase_ == 1) {
        return (Reason.DefaultReason) reason;
      }
      return Reason.DefaultReason.getDefaultInstance();
    }

    public Reason.Died getDied() {
      if (reasonCase_ == 2) {
        return (Reason.Died) reason;
      }
      return Reason.Died.getDefaultInstance();
    }

    public Reason.BuyCoins getBuyCoins() {
      if (reasonCase_ == 3) {
        return (Reason.BuyCoins) reason;
      }
      return Reason.BuyCoins.getDefaultInstance();
    }

    public Reason.BuyPremium getBuyPremium() {
      if (reasonCase_ == 4) {
        return (Reason.BuyPremium) reason;
      }
      return Reason.BuyPremium.getDefaultInstance();
    }

    /**
     * True only while case 5 is active. The reflective accessor for "ListAdminEntries" reads it,
     * as do the other has methods below.
     */
    public boolean hasListAdminEntries() {
      return reasonCase_ == 5;
    }
    /**
     * Returns the stored AdminEntry for case 5, or else the default entry, whose hasName() is
     * false.
     */
    public Reason.AdminEntry getListAdminEntries() {
      if (reasonCase_ == 5) {
        return (Reason.AdminEntry) reason;
      }
      return Reason.AdminEntry.getDefaultInstance();
    }

    public Reason.SleepInBed getSleepInBed() {
      if (reasonCase_ == 6) {
        return (Reason.SleepInBed) reason;
      }
      return Reason.SleepInBed.getDefaultInstance();
    }

    public Reason.ForcedClose getForcedClose() {
      if (reasonCase_ == 7) {
        return (Reason.ForcedClose) reason;
      }
      return Reason.ForcedClose.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // At most one of these branches runs, because reasonCase_ holds a single value. Example:
      // case 5 with name "ab" writes tag 42 ((5 << 3) | 2), length 4, then 10, 2, 'a', 'b', 6
      // bytes in all.
      if (reasonCase_ == 1) {
        output.writeMessage(1, (Reason.DefaultReason) reason);
      }
      if (reasonCase_ == 2) {
        output.writeMessage(2, (Reason.Died) reason);
      }
      if (reasonCase_ == 3) {
        output.writeMessage(3, (Reason.BuyCoins) reason);
      }
      if (reasonCase_ == 4) {
        output.writeMessage(4, (Reason.BuyPremium) reason);
      }
      if (reasonCase_ == 5) {
        output.writeMessage(5, (Reason.AdminEntry) reason);
      }
      if (reasonCase_ == 6) {
        output.writeMessage(6, (Reason.SleepInBed) reason);
      }
      if (reasonCase_ == 7) {
        output.writeMessage(7, (Reason.ForcedClose) reason);
      }
      // Unknown fields are written after the oneof payload, so a message parsed with extra fields
      // puts them back on the wire after the known field.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // computeMessageSize adds the tag, the varint length and the nested size. For an empty Died
      // in case 2, that gives 1 + 1 + 0 = 2 bytes, plus the unknown fields.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (reasonCase_ == 1) {
        size += CodedOutputStream
          .computeMessageSize(1, (Reason.DefaultReason) reason);
      }
      if (reasonCase_ == 2) {
        size += CodedOutputStream
          .computeMessageSize(2, (Reason.Died) reason);
      }
      if (reasonCase_ == 3) {
        size += CodedOutputStream
          .computeMessageSize(3, (Reason.BuyCoins) reason);
      }
      if (reasonCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (Reason.BuyPremium) reason);
      }
      if (reasonCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (Reason.AdminEntry) reason);
      }
      if (reasonCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (Reason.SleepInBed) reason);
      }
      if (reasonCase_ == 7) {
        size += CodedOutputStream
          .computeMessageSize(7, (Reason.ForcedClose) reason);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Reason)) {
        return super.equals(obj);
      }
      Reason other = (Reason) obj;

      // The cases must match before the payloads are compared. A Died and a BuyCoins payload, both
      // empty, therefore make unequal messages.
      if (!getReasonCase().equals(other.getReasonCase())) return false;
      switch (reasonCase_) {
        case 1:
          if (!getDefaultReason()
              .equals(other.getDefaultReason())) return false;
          break;
        case 2:
          if (!getDied()
              .equals(other.getDied())) return false;
          break;
        case 3:
          if (!getBuyCoins()
              .equals(other.getBuyCoins())) return false;
          break;
        case 4:
          if (!getBuyPremium()
              .equals(other.getBuyPremium())) return false;
          break;
        case 5:
          if (!getListAdminEntries()
              .equals(other.getListAdminEntries())) return false;
          break;
        case 6:
          if (!getSleepInBed()
              .equals(other.getSleepInBed())) return false;
          break;
        case 7:
          if (!getForcedClose()
              .equals(other.getForcedClose())) return false;
          break;
        // With no case set, only the unknown fields decide equality.
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each active case mixes in its field number and then the payload hash, so empty payloads of
      // different cases still hash differently.
      switch (reasonCase_) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getDefaultReason().hashCode();
          break;
        case 2:
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDied().hashCode();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getBuyCoins().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getBuyPremium().hashCode();
          break;
        case 5:
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getListAdminEntries().hashCode();
          break;
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getSleepInBed().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getForcedClose().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Deprecated
    public static final Parser<Reason>
        PARSER = new com.google.protobuf.AbstractParser<Reason>() {
      @Override
      public Reason parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Reason(input, extensionRegistry);
      }
    };

    /**
     * Shared empty Reason with reasonCase_ 0. Builders compare against it by identity to skip
     * merging.
     */
    public static Reason getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Reason getDefaultInstanceForType() {
      return defaultInstance;
    }

    private static final Reason defaultInstance;
    static {
      defaultInstance = new Reason();
    }

    /**
     * Public access to the same parser instance that getParserForType returns.
     */
    public static Parser<Reason> parser() {
      return PARSER;
    }

    @Override
    public Parser<Reason> getParserForType() {
      return PARSER;
    }

    /**
     * Reads the oneof from the stream. If the same case appears again, the earlier payload is
     * merged with the new one. A different case arriving later replaces the earlier one, so the
     * last case on the wire wins.
     */
    private Reason(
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
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2. A previous DefaultReason payload is turned into a
            // builder before the new one is read, so the two can be merged.
            case 10: {
              Reason.DefaultReason.DefaultReasonBuilder subBuilder = null;
              if (reasonCase_ == 1) {
                subBuilder = ((Reason.DefaultReason) reason)
                    .toBuilder();
              }
              // readMessage consumes a length prefix and parses exactly that many bytes with the
              // nested parser, using the same extension registry.
              reason =
                  input.readMessage(Reason.DefaultReason.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.DefaultReason) reason);
                // buildPartial is used instead of build, so the merged payload is accepted without
                // an initialization check.
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 1;
              break;
            }
            case 18: {
              Reason.Died.DiedBuilder subBuilder = null;
              if (reasonCase_ == 2) {
                subBuilder = ((Reason.Died) reason).toBuilder();
              }
              reason =
                  input.readMessage(Reason.Died.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.Died) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 2;
              break;
            }
            case 26: {
              Reason.BuyCoins.BuyCoinsBuilder subBuilder = null;
              if (reasonCase_ == 3) {
                subBuilder = ((Reason.BuyCoins) reason)
                    .toBuilder();
              }
              reason =
                  input.readMessage(Reason.BuyCoins.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.BuyCoins) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 3;
              break;
            }
            case 34: {
              Reason.BuyPremium.BuyPremiumBuilder subBuilder = null;
              if (reasonCase_ == 4) {
                subBuilder = ((Reason.BuyPremium) reason)
                    .toBuilder();
              }
              reason =
                  input.readMessage(Reason.BuyPremium.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.BuyPremium) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 4;
              break;
            }
            // Tag 42 is field 5. Example: a first entry with name "a" followed by a second entry
            // without a name leaves "a", while a second entry named "b" leaves "b".
            case 42: {
              Reason.AdminEntry.AdminEntryBuilder subBuilder = null;
              if (reasonCase_ == 5) {
                subBuilder = ((Reason.AdminEntry) reason)
                    .toBuilder();
              }
              reason =
                  input.readMessage(Reason.AdminEntry.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.AdminEntry) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 5;
              break;
            }
            case 50: {
              Reason.SleepInBed.SleepInBedBuilder subBuilder = null;
              if (reasonCase_ == 6) {
                subBuilder = ((Reason.SleepInBed) reason)
                    .toBuilder();
              }
              reason =
                  input.readMessage(Reason.SleepInBed.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.SleepInBed) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 6;
              break;
            }
            // Tag 58 is field 7, the last case. An earlier payload of another case is discarded,
            // because subBuilder stays null when reasonCase_ differs.
            case 58: {
              Reason.ForcedClose.ForcedCloseBuilder subBuilder = null;
              if (reasonCase_ == 7) {
                subBuilder = ((Reason.ForcedClose) reason)
                    .toBuilder();
              }
              reason =
                  input.readMessage(Reason.ForcedClose.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.ForcedClose) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 7;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The unfinished Reason, with whatever case was set so far, travels with the exception to
        // Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from the default instance, so the new builder has no case set.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
    public Builder toBuilder() {
      // A copy of a non-default Reason goes through mergeFromReason, which copies the active
      // payload and the unknown fields.
      return this
          == defaultInstance
          ? new Builder() : new Builder().mergeFromReason(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder =
          new Builder(parent);
      return builder;
    }

    /**
     * Builder for Reason. A case's value lives either in the plain reason field or, once its
     * nested builder has been requested, in that case's SingleFieldBuilderV3, with reason set to
     * null.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder>
        implements ReasonOrBuilder {
      /**
       * Plain payload of the active case, used while that case has no field builder. It is null
       * when no case is set or when a field builder holds the value.
       */
      private Object reason;
      /**
       * Created only on first request through getDefaultReasonBuilder. After that it holds the
       * case-1 value and forwards changes to this builder's parent.
       */
      private SingleFieldBuilderV3<
          Reason.DefaultReason, Reason.DefaultReason.DefaultReasonBuilder, MessageOrBuilder> defaultReasonBuilder;
      private SingleFieldBuilderV3<
          Reason.Died, Reason.Died.DiedBuilder, MessageOrBuilder> diedBuilder;
      private SingleFieldBuilderV3<
          Reason.BuyCoins, Reason.BuyCoins.BuyCoinsBuilder, MessageOrBuilder> buyCoinsBuilder;
      private SingleFieldBuilderV3<
          Reason.BuyPremium, Reason.BuyPremium.BuyPremiumBuilder, MessageOrBuilder> buyPremiumBuilder;
      /**
       * Field builder for the AdminEntry payload. It lets callers edit the entry's name in place
       * through getListAdminEntriesBuilder.
       */
      private SingleFieldBuilderV3<
          Reason.AdminEntry, Reason.AdminEntry.AdminEntryBuilder, MessageOrBuilder> listAdminEntriesBuilder;
      private SingleFieldBuilderV3<
          Reason.SleepInBed, Reason.SleepInBed.SleepInBedBuilder, MessageOrBuilder> sleepInBedBuilder;
      private SingleFieldBuilderV3<
          Reason.ForcedClose, Reason.ForcedClose.ForcedCloseBuilder, MessageOrBuilder> forcedCloseBuilder;
      /**
       * Active case of the builder, with the same 0 to 7 numbering as the message. buildPartial
       * copies it into the result.
       */
      private int reasonCase_ = 0;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ReasonProto.reasonAccessorTable.ensureFieldAccessorsInitialized(Reason.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Only reads the shared field-builder flag; no nested field builders are created eagerly.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ReasonProto.messageDescriptor;
      }

      @Override
      public Reason getDefaultInstanceForType() {
        return Reason.getDefaultInstance();
      }

      @Override
      public Reason build() {
        Reason result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Reason buildPartial() {
        // For the active case, the payload comes from the field builder when one exists, otherwise
        // from reason. Field builders of inactive cases are ignored, so stale nested state never
        // reaches the result.
        Reason result = new Reason(this);
        if (reasonCase_ == 1) {
          if (defaultReasonBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = defaultReasonBuilder.build();
          }
        }
        if (reasonCase_ == 2) {
          if (diedBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = diedBuilder.build();
          }
        }
        if (reasonCase_ == 3) {
          if (buyCoinsBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = buyCoinsBuilder.build();
          }
        }
        if (reasonCase_ == 4) {
          if (buyPremiumBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = buyPremiumBuilder.build();
          }
        }
        if (reasonCase_ == 5) {
          if (listAdminEntriesBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = listAdminEntriesBuilder.build();
          }
        }
        if (reasonCase_ == 6) {
          if (sleepInBedBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = sleepInBedBuilder.build();
          }
        }
        if (reasonCase_ == 7) {
          if (forcedCloseBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = forcedCloseBuilder.build();
          }
        }
        result.bitField0 = 0;
        // The case number is copied after the payload, so the result always pairs reason with the
        // matching case.
        result.reasonCase_ = reasonCase_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof Reason) {
          // A Reason is merged case by case. Other Message types go through the superclass's
          // reflective merge.
          return mergeFromReason((Reason)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Dispatches on the other message's case. An unset case leaves this builder's current case
       * and value unchanged, while any set case becomes this builder's case after the merge.
       */
      public Builder mergeFromReason(Reason other) {
        if (other == Reason.getDefaultInstance()) return this;
        switch (other.getReasonCase()) {
          case DEFAULT_REASON: {
            mergeDefaultReason(other.getDefaultReason());
            break;
          }
          case DIED: {
            mergeDied(other.getDied());
            break;
          }
          case BUY_COINS: {
            mergeBuyCoins(other.getBuyCoins());
            break;
          }
          case BUY_PREMIUM: {
            mergeBuyPremium(other.getBuyPremium());
            break;
          }
          case LIST_ADMIN_ENTRIES: {
            mergeListAdminEntries(other.getListAdminEntries());
            break;
          }
          case SLEEP_IN_BED: {
            mergeSleepInBed(other.getSleepInBed());
            break;
          }
          case FORCED_CLOSE: {
            mergeForcedClose(other.getForcedClose());
            break;
          }
          case REASON_NOT_SET: {
            break;
          }
        }
        // Unknown fields are merged on every path, including when the other message has no case
        // set.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A partially parsed Reason is merged before the IOException propagates, so the builder
        // reflects the prefix that could be read.
        Reason parsedMessage = null;
        try {
          parsedMessage = Reason.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Reason) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromReason(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null is rejected on the plain path. The case becomes 1 after the value is stored, which
       * replaces whatever another case held.
       */
      public Builder setDefaultReason(Reason.DefaultReason value) {
        if (defaultReasonBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          onChanged();
        } else {
          defaultReasonBuilder.setMessage(value);
        }
        reasonCase_ = 1;
        return this;
      }
      /**
       * Without a field builder: if case 1 already holds a non-default value, the two are merged,
       * and otherwise value is stored as is. Example: a builder holding Died that receives
       * mergeDefaultReason(x) ends with reason = x and case 1.
       */
      public Builder mergeDefaultReason(Reason.DefaultReason value) {
        if (defaultReasonBuilder == null) {
          if (reasonCase_ == 1 &&
              reason != Reason.DefaultReason.getDefaultInstance()) {
            reason = Reason.DefaultReason.newBuilder((Reason.DefaultReason) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 1) {
            defaultReasonBuilder.mergeFrom(value);
          }
          defaultReasonBuilder.setMessage(value);
        }
        reasonCase_ = 1;
        return this;
      }

      /**
       * Stores the Died payload and switches to case 2, dropping the plain value of any other
       * case.
       */
      public Builder setDied(Reason.Died value) {
        if (diedBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          onChanged();
        } else {
          diedBuilder.setMessage(value);
        }
        reasonCase_ = 2;
        return this;
      }
      /**
       * The plain path merges with an existing non-default Died. Otherwise it replaces the current
       * payload, even one of another case.
       */
      public Builder mergeDied(Reason.Died value) {
        if (diedBuilder == null) {
          if (reasonCase_ == 2 &&
              reason != Reason.Died.getDefaultInstance()) {
            reason = Reason.Died.newBuilder((Reason.Died) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 2) {
            diedBuilder.mergeFrom(value);
          }
          diedBuilder.setMessage(value);
        }
        reasonCase_ = 2;
        return this;
      }

      /**
       * Stores a BuyCoins payload and sets case 3. With a field builder present, the value goes
       * into that builder instead.
       */
      public Builder setBuyCoins(Reason.BuyCoins value) {
        if (buyCoinsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          onChanged();
        } else {
          buyCoinsBuilder.setMessage(value);
        }
        reasonCase_ = 3;
        return this;
      }
      /**
       * Merges into an existing BuyCoins when case 3 is active and non-default. Otherwise the
       * given value becomes the payload.
       */
      public Builder mergeBuyCoins(Reason.BuyCoins value) {
        if (buyCoinsBuilder == null) {
          if (reasonCase_ == 3 &&
              reason != Reason.BuyCoins.getDefaultInstance()) {
            reason = Reason.BuyCoins.newBuilder((Reason.BuyCoins) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 3) {
            buyCoinsBuilder.mergeFrom(value);
          }
          buyCoinsBuilder.setMessage(value);
        }
        reasonCase_ = 3;
        return this;
      }

      /**
       * Sets case 4 with the given BuyPremium, rejecting null on the plain path.
       */
      public Builder setBuyPremium(Reason.BuyPremium value) {
        if (buyPremiumBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          onChanged();
        } else {
          buyPremiumBuilder.setMessage(value);
        }
        reasonCase_ = 4;
        return this;
      }
      /**
       * When case 4 holds a non-default BuyPremium, the unknown fields of both are combined.
       * Otherwise value replaces the payload.
       */
      public Builder mergeBuyPremium(Reason.BuyPremium value) {
        if (buyPremiumBuilder == null) {
          if (reasonCase_ == 4 &&
              reason != Reason.BuyPremium.getDefaultInstance()) {
            reason = Reason.BuyPremium.newBuilder((Reason.BuyPremium) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 4) {
            buyPremiumBuilder.mergeFrom(value);
          }
          buyPremiumBuilder.setMessage(value);
        }
        reasonCase_ = 4;
        return this;
      }

      /**
       * Builds the given builder at call time, so later edits to that builder are not seen.
       * Because build() is used, the initialization check applies, which for AdminEntry always
       * passes.
       */
      public Builder setListAdminEntries(
          Reason.AdminEntry.AdminEntryBuilder builderForValue) {
        if (listAdminEntriesBuilder == null) {
          reason = builderForValue.build();
          onChanged();
        } else {
          listAdminEntriesBuilder.setMessage(builderForValue.build());
        }
        reasonCase_ = 5;
        return this;
      }
      /**
       * Plain path example: case 5 holding name "a" merged with an entry named "b" yields "b",
       * while merging an entry without a name keeps "a". If another case was active, value simply
       * replaces it.
       */
      public Builder mergeListAdminEntries(Reason.AdminEntry value) {
        if (listAdminEntriesBuilder == null) {
          if (reasonCase_ == 5 &&
              reason != Reason.AdminEntry.getDefaultInstance()) {
            reason = Reason.AdminEntry.newBuilder((Reason.AdminEntry) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 5) {
            listAdminEntriesBuilder.mergeFrom(value);
          }
          listAdminEntriesBuilder.setMessage(value);
        }
        reasonCase_ = 5;
        return this;
      }

      /**
       * Sets case 6, storing the SleepInBed directly or through its field builder when one exists.
       */
      public Builder setSleepInBed(Reason.SleepInBed value) {
        if (sleepInBedBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          onChanged();
        } else {
          sleepInBedBuilder.setMessage(value);
        }
        reasonCase_ = 6;
        return this;
      }
      /**
       * Merges with a non-default SleepInBed already in case 6. Otherwise it makes value the
       * payload.
       */
      public Builder mergeSleepInBed(Reason.SleepInBed value) {
        if (sleepInBedBuilder == null) {
          if (reasonCase_ == 6 &&
              reason != Reason.SleepInBed.getDefaultInstance()) {
            reason = Reason.SleepInBed.newBuilder((Reason.SleepInBed) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 6) {
            sleepInBedBuilder.mergeFrom(value);
          }
          sleepInBedBuilder.setMessage(value);
        }
        reasonCase_ = 6;
        return this;
      }

      /**
       * Same merge rule for case 7: an existing non-default ForcedClose is combined with value,
       * and otherwise value replaces the payload.
       */
      public Builder mergeForcedClose(Reason.ForcedClose value) {
        if (forcedCloseBuilder == null) {
          if (reasonCase_ == 7 &&
              reason != Reason.ForcedClose.getDefaultInstance()) {
            reason = Reason.ForcedClose.newBuilder((Reason.ForcedClose) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          onChanged();
        } else {
          if (reasonCase_ == 7) {
            forcedCloseBuilder.mergeFrom(value);
          }
          forcedCloseBuilder.setMessage(value);
        }
        reasonCase_ = 7;
        return this;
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

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      


        public boolean hasDefaultReason() {
            return reasonCase_ == 1;
        }

        /**
         * Reads through the field builder when one exists, so edits made via
         * getDefaultReasonBuilder are visible here. Returns the default instance when case 1 is
         * not active.
         */
        public app.game2.ReasonProto.Reason.DefaultReason getDefaultReason() {
            if (defaultReasonBuilder == null) {
                if (reasonCase_ == 1) {
                    return (app.game2.ReasonProto.Reason.DefaultReason) reason;
                }
                return app.game2.ReasonProto.Reason.DefaultReason.getDefaultInstance();
            } else {
                if (reasonCase_ == 1) {
                    return defaultReasonBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.DefaultReason.getDefaultInstance();
            }
        }

        /**
         * Clears only when case 1 is active. An existing field builder is reset in every case, so
         * a later getDefaultReasonBuilder starts from empty.
         */
        public Builder clearDefaultReason() {
            if (defaultReasonBuilder == null) {
                if (reasonCase_ == 1) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 1) {
                    reasonCase_ = 0;
                    reason = null;
                }
                defaultReasonBuilder.clear();
            }
            return this;
        }

        /**
         * On first use, seeds the field builder with the current case-1 value, or with the default
         * instance if another case was active, and then clears reason. The case becomes 1 in every
         * case, which discards the plain payload of any other case.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.DefaultReason, app.game2.ReasonProto.Reason.DefaultReason.DefaultReasonBuilder, com.google.protobuf.MessageOrBuilder> getDefaultReasonFieldBuilder() {
            if (defaultReasonBuilder == null) {
                if (!(reasonCase_ == 1)) {
                    reason = app.game2.ReasonProto.Reason.DefaultReason.getDefaultInstance();
                }
                defaultReasonBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.DefaultReason) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 1;
            onChanged();
            return defaultReasonBuilder;
        }

        /**
         * Returns a nested builder. Edits to it reach this builder through the parent link that
         * the field builder was created with.
         */
        public app.game2.ReasonProto.Reason.DefaultReason.DefaultReasonBuilder getDefaultReasonBuilder() {
            return getDefaultReasonFieldBuilder().getBuilder();
        }

        public boolean hasDied() {
            return reasonCase_ == 2;
        }

        /**
         * Returns the case-2 value from whichever store holds it, or the shared empty Died when
         * case 2 is not active.
         */
        public app.game2.ReasonProto.Reason.Died getDied() {
            if (diedBuilder == null) {
                if (reasonCase_ == 2) {
                    return (app.game2.ReasonProto.Reason.Died) reason;
                }
                return app.game2.ReasonProto.Reason.Died.getDefaultInstance();
            } else {
                if (reasonCase_ == 2) {
                    return diedBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.Died.getDefaultInstance();
            }
        }

        /**
         * Leaves the builder unchanged when another case is active, except that an existing Died
         * field builder is always reset.
         */
        public Builder clearDied() {
            if (diedBuilder == null) {
                if (reasonCase_ == 2) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 2) {
                    reasonCase_ = 0;
                    reason = null;
                }
                diedBuilder.clear();
            }
            return this;
        }

        /**
         * Creating this field builder switches the builder to case 2, replacing any other case's
         * plain value with an empty Died.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.Died, app.game2.ReasonProto.Reason.Died.DiedBuilder, com.google.protobuf.MessageOrBuilder> getDiedFieldBuilder() {
            if (diedBuilder == null) {
                if (!(reasonCase_ == 2)) {
                    reason = app.game2.ReasonProto.Reason.Died.getDefaultInstance();
                }
                diedBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.Died) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 2;
            onChanged();
            return diedBuilder;
        }

        public app.game2.ReasonProto.Reason.Died.DiedBuilder getDiedBuilder() {
            return getDiedFieldBuilder().getBuilder();
        }

        public boolean hasBuyCoins() {
            return reasonCase_ == 3;
        }

        public app.game2.ReasonProto.Reason.BuyCoins getBuyCoins() {
            if (buyCoinsBuilder == null) {
                if (reasonCase_ == 3) {
                    return (app.game2.ReasonProto.Reason.BuyCoins) reason;
                }
                return app.game2.ReasonProto.Reason.BuyCoins.getDefaultInstance();
            } else {
                if (reasonCase_ == 3) {
                    return buyCoinsBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.BuyCoins.getDefaultInstance();
            }
        }

        /**
         * Clears case 3 only when it is active. A BuyCoins field builder, if present, is reset
         * regardless.
         */
        public Builder clearBuyCoins() {
            if (buyCoinsBuilder == null) {
                if (reasonCase_ == 3) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 3) {
                    reasonCase_ = 0;
                    reason = null;
                }
                buyCoinsBuilder.clear();
            }
            return this;
        }

        /**
         * Moves the case-3 value into a new field builder, or seeds it with an empty BuyCoins, and
         * selects case 3.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.BuyCoins, app.game2.ReasonProto.Reason.BuyCoins.BuyCoinsBuilder, com.google.protobuf.MessageOrBuilder> getBuyCoinsFieldBuilder() {
            if (buyCoinsBuilder == null) {
                if (!(reasonCase_ == 3)) {
                    reason = app.game2.ReasonProto.Reason.BuyCoins.getDefaultInstance();
                }
                buyCoinsBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.BuyCoins) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 3;
            onChanged();
            return buyCoinsBuilder;
        }

        public app.game2.ReasonProto.Reason.BuyCoins.BuyCoinsBuilder getBuyCoinsBuilder() {
            return getBuyCoinsFieldBuilder().getBuilder();
        }

        public boolean hasBuyPremium() {
            return reasonCase_ == 4;
        }

        public app.game2.ReasonProto.Reason.BuyPremium getBuyPremium() {
            if (buyPremiumBuilder == null) {
                if (reasonCase_ == 4) {
                    return (app.game2.ReasonProto.Reason.BuyPremium) reason;
                }
                return app.game2.ReasonProto.Reason.BuyPremium.getDefaultInstance();
            } else {
                if (reasonCase_ == 4) {
                    return buyPremiumBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.BuyPremium.getDefaultInstance();
            }
        }

        /**
         * Resets case 4 when active and clears any BuyPremium field builder.
         */
        public Builder clearBuyPremium() {
            if (buyPremiumBuilder == null) {
                if (reasonCase_ == 4) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 4) {
                    reasonCase_ = 0;
                    reason = null;
                }
                buyPremiumBuilder.clear();
            }
            return this;
        }

        /**
         * Selects case 4, moving the plain BuyPremium payload, or an empty one, into a field
         * builder on first use.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.BuyPremium, app.game2.ReasonProto.Reason.BuyPremium.BuyPremiumBuilder, com.google.protobuf.MessageOrBuilder> getBuyPremiumFieldBuilder() {
            if (buyPremiumBuilder == null) {
                if (!(reasonCase_ == 4)) {
                    reason = app.game2.ReasonProto.Reason.BuyPremium.getDefaultInstance();
                }
                buyPremiumBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.BuyPremium) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 4;
            onChanged();
            return buyPremiumBuilder;
        }

        public app.game2.ReasonProto.Reason.BuyPremium.BuyPremiumBuilder getBuyPremiumBuilder() {
            return getBuyPremiumFieldBuilder().getBuilder();
        }

        public boolean hasListAdminEntries() {
            return reasonCase_ == 5;
        }

        /**
         * Returns the AdminEntry of case 5, read through the field builder when present, otherwise
         * the default entry without a name.
         */
        public app.game2.ReasonProto.Reason.AdminEntry getListAdminEntries() {
            if (listAdminEntriesBuilder == null) {
                if (reasonCase_ == 5) {
                    return (app.game2.ReasonProto.Reason.AdminEntry) reason;
                }
                return app.game2.ReasonProto.Reason.AdminEntry.getDefaultInstance();
            } else {
                if (reasonCase_ == 5) {
                    return listAdminEntriesBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.AdminEntry.getDefaultInstance();
            }
        }

        /**
         * Null is rejected only on the plain path. With a field builder present, the value becomes
         * that builder's message and case 5 is selected.
         */
        public Builder setListAdminEntries(app.game2.ReasonProto.Reason.AdminEntry value) {
            if (listAdminEntriesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reason = value;
                onChanged();
            } else {
                listAdminEntriesBuilder.setMessage(value);
            }
            reasonCase_ = 5;
            return this;
        }

        /**
         * Drops case 5 when it is active and resets any AdminEntry field builder, so a later
         * getListAdminEntriesBuilder starts with no name.
         */
        public Builder clearListAdminEntries() {
            if (listAdminEntriesBuilder == null) {
                if (reasonCase_ == 5) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 5) {
                    reasonCase_ = 0;
                    reason = null;
                }
                listAdminEntriesBuilder.clear();
            }
            return this;
        }

        /**
         * Seeds a field builder with the case-5 entry, or with an empty one, and selects case 5.
         * From then on, getListAdminEntries reads through the field builder.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.AdminEntry, app.game2.ReasonProto.Reason.AdminEntry.AdminEntryBuilder, com.google.protobuf.MessageOrBuilder> getListAdminEntriesFieldBuilder() {
            if (listAdminEntriesBuilder == null) {
                if (!(reasonCase_ == 5)) {
                    reason = app.game2.ReasonProto.Reason.AdminEntry.getDefaultInstance();
                }
                listAdminEntriesBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.AdminEntry) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 5;
            onChanged();
            return listAdminEntriesBuilder;
        }

        /**
         * Lets callers set the entry's name in place, for example
         * getListAdminEntriesBuilder().setName("x"), which then appears in the next build.
         */
        public app.game2.ReasonProto.Reason.AdminEntry.AdminEntryBuilder getListAdminEntriesBuilder() {
            return getListAdminEntriesFieldBuilder().getBuilder();
        }

        public boolean hasSleepInBed() {
            return reasonCase_ == 6;
        }

        public app.game2.ReasonProto.Reason.SleepInBed getSleepInBed() {
            if (sleepInBedBuilder == null) {
                if (reasonCase_ == 6) {
                    return (app.game2.ReasonProto.Reason.SleepInBed) reason;
                }
                return app.game2.ReasonProto.Reason.SleepInBed.getDefaultInstance();
            } else {
                if (reasonCase_ == 6) {
                    return sleepInBedBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.SleepInBed.getDefaultInstance();
            }
        }

        /**
         * Resets case 6 if active. An existing SleepInBed field builder is cleared either way.
         */
        public Builder clearSleepInBed() {
            if (sleepInBedBuilder == null) {
                if (reasonCase_ == 6) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 6) {
                    reasonCase_ = 0;
                    reason = null;
                }
                sleepInBedBuilder.clear();
            }
            return this;
        }

        /**
         * Switches the builder to case 6 and hands the current or an empty SleepInBed to a new
         * field builder.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.SleepInBed, app.game2.ReasonProto.Reason.SleepInBed.SleepInBedBuilder, com.google.protobuf.MessageOrBuilder> getSleepInBedFieldBuilder() {
            if (sleepInBedBuilder == null) {
                if (!(reasonCase_ == 6)) {
                    reason = app.game2.ReasonProto.Reason.SleepInBed.getDefaultInstance();
                }
                sleepInBedBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.SleepInBed) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 6;
            onChanged();
            return sleepInBedBuilder;
        }

        public app.game2.ReasonProto.Reason.SleepInBed.SleepInBedBuilder getSleepInBedBuilder() {
            return getSleepInBedFieldBuilder().getBuilder();
        }

        public boolean hasForcedClose() {
            return reasonCase_ == 7;
        }

        public app.game2.ReasonProto.Reason.ForcedClose getForcedClose() {
            if (forcedCloseBuilder == null) {
                if (reasonCase_ == 7) {
                    return (app.game2.ReasonProto.Reason.ForcedClose) reason;
                }
                return app.game2.ReasonProto.Reason.ForcedClose.getDefaultInstance();
            } else {
                if (reasonCase_ == 7) {
                    return forcedCloseBuilder.getMessage();
                }
                return app.game2.ReasonProto.Reason.ForcedClose.getDefaultInstance();
            }
        }

        /**
         * Sets case 7, storing value in reason or in the ForcedClose field builder when one
         * exists.
         */
        public Builder setForcedClose(app.game2.ReasonProto.Reason.ForcedClose value) {
            if (forcedCloseBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reason = value;
                onChanged();
            } else {
                forcedCloseBuilder.setMessage(value);
            }
            reasonCase_ = 7;
            return this;
        }

        /**
         * Clears case 7 if active and resets any ForcedClose field builder.
         */
        public Builder clearForcedClose() {
            if (forcedCloseBuilder == null) {
                if (reasonCase_ == 7) {
                    reasonCase_ = 0;
                    reason = null;
                    onChanged();
                }
            } else {
                if (reasonCase_ == 7) {
                    reasonCase_ = 0;
                    reason = null;
                }
                forcedCloseBuilder.clear();
            }
            return this;
        }

        /**
         * On first use, moves the case-7 value, or an empty one, into a field builder, then
         * selects case 7.
         */
        private com.google.protobuf.SingleFieldBuilderV3<app.game2.ReasonProto.Reason.ForcedClose, app.game2.ReasonProto.Reason.ForcedClose.ForcedCloseBuilder, com.google.protobuf.MessageOrBuilder> getForcedCloseFieldBuilder() {
            if (forcedCloseBuilder == null) {
                if (!(reasonCase_ == 7)) {
                    reason = app.game2.ReasonProto.Reason.ForcedClose.getDefaultInstance();
                }
                forcedCloseBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (app.game2.ReasonProto.Reason.ForcedClose) reason,
                                getParentForChildren(),
                                isClean());
                reason = null;
            }
            reasonCase_ = 7;
            onChanged();
            return forcedCloseBuilder;
        }

        public app.game2.ReasonProto.Reason.ForcedClose.ForcedCloseBuilder getForcedCloseBuilder() {
            return getForcedCloseFieldBuilder().getBuilder();
        }

        /**
         * Uses the same forNumber mapping as the message, so an empty builder reports
         * REASON_NOT_SET.
         */
        public app.game2.ReasonProto.Reason.ReasonCase
                getReasonCase() {
            return app.game2.ReasonProto.Reason.ReasonCase.forNumber(
                    reasonCase_);
        }

        /**
         * Drops the case and the plain payload. Field builders are kept, but buildPartial ignores
         * them unless their case is selected again.
         */
        public Builder clearReason() {
            reasonCase_ = 0;
            reason = null;
            onChanged();
            return this;
        }
    }

      /**
       * Presence check for case 1 on the built message. Together with the other has methods here,
       * it serves the reflective accessors named in reasonAccessorTable.
       */
      public boolean hasDefaultReason() {
      return reasonCase_ == 1;
      }
      public boolean hasDied() {
      return reasonCase_ == 2;
      }
      public boolean hasBuyCoins() {
      return reasonCase_ == 3;
      }
      public boolean hasBuyPremium() {
      return reasonCase_ == 4;
      }
      public boolean hasSleepInBed() {
      return reasonCase_ == 6;
      }
      public boolean hasForcedClose() {
      return reasonCase_ == 7;
      }
  }
}
