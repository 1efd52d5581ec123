/*
 * Defines three chat wire messages on top of the protocol buffers runtime: a chat message, the
 * server's response to it, and a channel description that either one can target. A muted-error
 * payload is nested inside the response. At class load a file descriptor is built from a
 * serialized schema and four dependency descriptors; each message descriptor is then looked up by
 * index and paired with a field accessor table for reflective access. Each message parses itself
 * tag by tag from a CodedInputStream, keeps string fields as raw bytes until first read, and
 * writes fields back in field-number order followed by any unknown fields. Instances come from the
 * parsing constructor or from Builder.buildPartial. Members of a oneof group share one Object slot
 * and an int case number, so setting one member displaces the others.
 */
package database2;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ChatProto {
  /**
   * Returns the file descriptor built once in the static initializer below; every message
   * descriptor in this class is taken from it by index.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * The serialized schema is resolved against the four dependency descriptors listed after it. An
   * exception while building it aborts initialization of this class, and with it every message
   * type declared here.
   */
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
          new String[] {
      "\n\032database2/chat_proto.proto\022\024database2." +
      "chat_proto\032-database2/file_descriptor_in" +
      "itializer_f.proto\032\027database2/records.pro" +
      "to\032\035database2/profile_proto.proto\032 datab" +
      "ase2/appearance_proto.proto\"\350\001\n\013ChannelI" +
      "nfo\022;\n\004type\030\001 \001(\0162-.database2.chat_proto" +
      ".ChannelInfo.ChannelType\022<\n\010language\030\002 \001" +
      "(\0162*.database2.profile_proto.Settings.La" +
      "nguage\"^\n\013ChannelType\022\013\n\007UNKNOWN\020\000\022\t\n\005LO" +
      "CAL\020\001\022\014\n\010LANGUAGE\020\002\022\010\n\004HELP\020\003\022\t\n\005TRADE\020\004" +
      "\022\t\n\005GUILD\020\005\022\t\n\005PARTY\020\006\"\277\001\n\013ChatMessage\022\017" +
      "\n\005value\030\001 \001(\tH\000\022\035\n\023ascii_devel_command\030\002" +
      " \001(\tH\000\022\034\n\022ascii_test_command\030\003 \001(\tH\000\0226\n\t" +
      "canonical\030\004 \001(\0132!.database2.chat_proto.C" +
      "hannelInfoH\001\022\020\n\006player\030\005 \001(\tH\001B\t\n\007conten" +
      "tB\r\n\013destination\"\232\006\n\014ChatResponse\022\017\n\005val" +
      "ue\030\001 \001(\tH\000\022=\n\005error\030\002 \001(\0162,.database2.ch" +
      "at_proto.ChatResponse.ErrorCodeH\000\022K\n\013mut" +
      "ed_error\030\007 \001(\01324.database2.chat_proto.Ch" +
      "atResponse.MutedErrorPayloadH\001\0226\n\tcanoni" +
      "cal\030\003 \001(\0132!.database2.chat_proto.Channel" +
      "InfoH\002\022\020\n\006player\030\004 \001(\tH\002\022\025\n\rplayer_sourc" +
      "e\030\005 \001(\t\022\r\n\005level\030\006 \001(\005\022F\n\nname_color\030\010 \001" +
      "(\01622.database2.appearance_proto.ColorMes" +
      "sage.ColorEnum\022;\n\021moderation_access\030\t \001(" +
      "\0162 .database2.records.UserRole.Role\022^\n\017f" +
      "idelity_status\030\013 \001(\0162E.database2.file_de" +
      "scriptor_initializer_f.PlayerProfile.Fid" +
      "elityStatus\022\020\n\010toxicity\030\n \001(\002\032=\n\021MutedEr" +
      "rorPayload\022\030\n\020duration_minutes\030\001 \001(\005\022\016\n\006" +
      "reason\030\002 \001(\t\"\233\001\n\tErrorCode\022\013\n\007UNKNOWN\020\000\022" +
      "\025\n\021TOO_MANY_MESSAGES\020\001\022\022\n\016INVALID_PLAYER" +
      "\020\002\022\017\n\013OTHER_ERROR\020\003\022\t\n\005MUTED\020\004\022\021\n\rLEVEL_" +
      "TOO_LOW\020\005\022\t\n\005TOXIC\020\006\022\034\n\030PLAYER_FROM_OTHE" +
      "R_SERVER\020\007B\t\n\007contentB\017\n\rerror_payloadB\r" +
      "\n\013destinationB\026\n\tdatabase2B\tChatProto"
    },
          new Descriptors.FileDescriptor[] {
            FileDescriptorInitializerF.getDescriptor(),
            Records.getDescriptor(),
            ProfileProto.getDescriptor(),
            AppearanceProto.getDescriptor(),
          });
  /**
   * Message type index 0 is ChannelInfo, even though its class is declared last here; the indexes
   * 0, 1 and 2 used in this class must follow the schema's message order.
   */
  private static final Descriptors.Descriptor
    internal_static_database2_ChannelInfo_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
  /**
   * An accessor table maps camel-case names to getters and setters, found by reflection on the
   * first ensureFieldAccessorsInitialized call. The name array lists the descriptor's fields in
   * order, followed by its oneofs.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_database2_ChannelInfo_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_database2_ChatMessage_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_database2_ChatMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_database2_ChatResponse_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_database2_ChatResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_database2_ChatResponse_MutedErrorPayload_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_database2_ChatResponse_MutedErrorPayload_fieldAccessorTable;

  static {
    // ChannelInfo has two fields and no oneofs, so its table carries just the two names Type and
    // Language.
    internal_static_database2_ChannelInfo_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
          internal_static_database2_ChannelInfo_descriptor,
          new String[]{"Type", "Language"});
    // ChatMessage is message type index 1 in the schema.
    internal_static_database2_ChatMessage_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    // Seven entries: five field names, then the oneof names Content and Destination. The
    // reflection layer calls the first oneof Content, while the case enum inside ChatMessage is
    // named ValueCase.
    internal_static_database2_ChatMessage_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
          internal_static_database2_ChatMessage_descriptor,
          new String[]{"Value", "AsciiDevelCommand", "AsciiTestCommand", "Canonical", "Player", "Content", "Destination"});
    // ChatResponse is message type index 2.
    internal_static_database2_ChatResponse_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    // Fourteen entries: the eleven fields from Value to Toxicity in declaration order, then the
    // three oneofs Result, ErrorPayload and Destination.
    internal_static_database2_ChatResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
          internal_static_database2_ChatResponse_descriptor,
          new String[]{"Value", "Error", "MutedError", "Canonical", "Player", "PlayerSource", "Level", "NameColor", "ModerationAccess", "FidelityStatus", "Toxicity", "Result", "ErrorPayload", "Destination"});
    // MutedErrorPayload is found as nested type 0 of ChatResponse, not among the file's top-level
    // messages.
    internal_static_database2_ChatResponse_MutedErrorPayload_descriptor =
      (Descriptors.Descriptor) internal_static_database2_ChatResponse_descriptor.getNestedTypes().get(0);
    internal_static_database2_ChatResponse_MutedErrorPayload_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
          internal_static_database2_ChatResponse_MutedErrorPayload_descriptor,
          new String[]{"DurationMinutes", "Reason"});
    // The returned descriptors are discarded; the calls force each dependency class to finish
    // initializing before this block ends.
    FileDescriptorInitializerF.getDescriptor();
    Records.getDescriptor();
    ProfileProto.getDescriptor();
    AppearanceProto.getDescriptor();
  }

  /**
   * Has no methods of its own. ChatMessage and its Builder both implement it, so callers can read
   * either one through the inherited MessageOrBuilder methods.
   */
  public interface ChatMessageOrBuilder extends MessageOrBuilder {
  }

  /**
   * Holds two independent oneofs. The content slot carries value, devel command or test command
   * (fields 1 to 3); the destination slot carries a canonical channel or a player name (fields 4
   * and 5). Each slot is an Object plus an int case, where 0 means unset.
   */
  public static final class ChatMessage extends
      GeneratedMessageV3 implements ChatMessageOrBuilder {

  /**
   * Called from Builder.buildPartial; the superclass constructor takes the builder's unknown
   * fields, and buildPartial then fills in the oneof slots.
   */
  private ChatMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves both case numbers at 0, so the default instance reports CONTENT_NOT_SET and
   * DESTINATION_NOT_SET.
   */
  private ChatMessage() {
  }

  /**
   * Lets the runtime create a blank instance without going through a builder.
   */
  @Override
  protected java.lang.Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ChatMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports an
   * end-group tag. A tag is the field number shifted left three bits, with the wire type in the
   * low three bits. When a oneof member appears more than once, the later occurrence wins, except
   * that repeated canonical channels are merged.
   */
  private ChatMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognized fields collect here and are attached in the finally block, so a message cut
    // short by an error still keeps what was read.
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
          // Tag 10 is (1 << 3) | 2, field 1 length-delimited. The raw bytes are stored and only
          // decoded when getValue runs.
          case 10: {
            ByteString bs = input.readBytes();
            valueCase_ = 1;
            value_ = bs;
            break;
          }
          // Tag 18 is field 2. It shares value_ with fields 1 and 3, so it replaces any earlier
          // value or test command and switches the case to 2.
          case 18: {
            ByteString bs = input.readBytes();
            valueCase_ = 2;
            value_ = bs;
            break;
          }
          // Tag 26 is field 3, handled the same way with case 3.
          case 26: {
            ByteString bs = input.readBytes();
            valueCase_ = 3;
            value_ = bs;
            break;
          }
          // Tag 34 is field 4. If the destination already holds a ChannelInfo from an earlier
          // field 4, the new one is merged into it field by field. If the destination held a
          // player name instead, that name is simply replaced.
          case 34: {
            ChannelInfo.ChannelInfoBuilder subBuilder = null;
            if (destinationCase_ == 4) {
              subBuilder = ((ChannelInfo) destination_).toBuilder();
            }
            destination_ =
                input.readMessage(ChannelInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ChannelInfo) destination_);
              destination_ = subBuilder.buildPartial();
            }
            destinationCase_ = 4;
            break;
          }
          // Tag 42 is field 5; it replaces any canonical channel in destination_ and switches the
          // case to 5.
          case 42: {
            ByteString bs = input.readBytes();
            destinationCase_ = 5;
            destination_ = bs;
            break;
          }
          // Any other tag goes into the unknown set, including a known field number sent with a
          // different wire type, such as tag 8 (field 1 as a varint). An end-group tag stops the
          // loop.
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
      // Attaches the partly filled instance, so a caller such as Builder.mergeFrom can keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so callers only ever catch
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so unknownFields is assigned even when parsing
      // throws.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ChatProto.internal_static_database2_ChatMessage_descriptor;
  }

  /**
   * The accessor table binds ChatMessage and its Builder the first time reflective access asks for
   * it.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ChatProto.internal_static_database2_ChatMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(ChatMessage.class, Builder.class);
  }

  /**
   * ChatMessage has no singular presence-tracked fields, so buildPartial always stores 0 here.
   */
  private int bitField0;
  /**
   * Case of the content oneof: 0 none, 1 value, 2 devel command, 3 test command. value_ holds a
   * ByteString straight from parsing, or a String once decoded or set through a builder.
   */
  private int valueCase_ = 0;
  private java.lang.Object value_;
  /**
   * Maps content case numbers to constants. forNumber returns null for any number outside 0 to 3.
   */
  public enum ValueCase
      implements Internal.EnumLite {
    VALUE(1),
    ASCII_DEVEL_COMMAND(2),
    ASCII_TEST_COMMAND(3),
    CONTENT_NOT_SET(0);
    private final int value;
    private ValueCase(int value) {
      this.value = value;
    }

    public static ValueCase forNumber(int value) {
      switch (value) {
        case 1: return VALUE;
        case 2: return ASCII_DEVEL_COMMAND;
        case 3: return ASCII_TEST_COMMAND;
        case 0: return CONTENT_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public ValueCase
  getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  /**
   * Case of the destination oneof: 0 none, 4 canonical ChannelInfo, 5 player name. The numbers are
   * the field numbers, not positions.
   */
  private int destinationCase_ = 0;
  private java.lang.Object destination_;
  public enum DestinationCase
      implements Internal.EnumLite {
    CANONICAL(4),
    PLAYER(5),
    DESTINATION_NOT_SET(0);
    private final int value;
    private DestinationCase(int value) {
      this.value = value;
    }

    public static DestinationCase forNumber(int value) {
      switch (value) {
        case 4: return CANONICAL;
        case 5: return PLAYER;
        case 0: return DESTINATION_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public DestinationCase
  getDestinationCase() {
    return DestinationCase.forNumber(
        destinationCase_);
  }

  /**
   * Returns "" when another content member, or none, is set. A ByteString is decoded as UTF-8, and
   * the String replaces the bytes only when they are valid UTF-8. Malformed bytes are therefore
   * decoded again on every call, and serialization keeps writing them unchanged.
   */
  public String getValue() {
    java.lang.Object ref = "";
    if (valueCase_ == 1) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        if (valueCase_ == 1) {
          value_ = s;
        }
      }
      return s;
    }
  }

  /**
   * The same lazy decoding as getValue, keyed to case 2; any other case yields "".
   */
  public String getAsciiDevelCommand() {
    java.lang.Object ref = "";
    if (valueCase_ == 2) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        if (valueCase_ == 2) {
          value_ = s;
        }
      }
      return s;
    }
  }

  /**
   * The same lazy decoding, keyed to case 3.
   */
  public String getAsciiTestCommand() {
    java.lang.Object ref = "";
    if (valueCase_ == 3) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        if (valueCase_ == 3) {
          value_ = s;
        }
      }
      return s;
    }
  }

  /**
   * Without a canonical destination, this returns the shared empty ChannelInfo. Use hasCanonical
   * to tell "unset" from "set to an empty channel".
   */
  public ChannelInfo getCanonical() {
    if (destinationCase_ == 4) {
       return (ChannelInfo) destination_;
    }
    return ChannelInfo.getDefaultInstance();
  }

  /**
   * Decodes the player name lazily when case 5 is active and caches it if the bytes are valid
   * UTF-8; otherwise returns "".
   */
  public String getPlayer() {
    java.lang.Object ref = "";
    if (destinationCase_ == 5) {
      ref = destination_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        if (destinationCase_ == 5) {
          destination_ = s;
        }
      }
      return s;
    }
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. No field here is required, so the
   * check settles on true.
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
   * Writes at most one content member and one destination member, then the preserved unknown
   * fields. writeString accepts either a decoded String or the still-raw ByteString.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (valueCase_ == 1) {
      GeneratedMessageV3.writeString(output, 1, value_);
    }
    if (valueCase_ == 2) {
      GeneratedMessageV3.writeString(output, 2, value_);
    }
    if (valueCase_ == 3) {
      GeneratedMessageV3.writeString(output, 3, value_);
    }
    if (destinationCase_ == 4) {
      output.writeMessage(4, (ChannelInfo) destination_);
    }
    if (destinationCase_ == 5) {
      GeneratedMessageV3.writeString(output, 5, destination_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * The result is cached in memoizedSize, where -1 means not yet computed. Each term counts tag,
   * length prefix and payload: a value of "hi" costs 1 tag byte + 1 length byte + 2 bytes = 4.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (valueCase_ == 1) {
      size += GeneratedMessageV3.computeStringSize(
          1, value_);
    }
    if (valueCase_ == 2) {
      size += GeneratedMessageV3.computeStringSize(
          2, value_);
    }
    if (valueCase_ == 3) {
      size += GeneratedMessageV3.computeStringSize(
          3, value_);
    }
    if (destinationCase_ == 4) {
      size += CodedOutputStream
          .computeMessageSize(4, (ChannelInfo) destination_);
    }
    if (destinationCase_ == 5) {
      size += GeneratedMessageV3.computeStringSize(
          5, destination_);
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * An object of another class falls back to the superclass comparison. Two ChatMessages are equal
   * when both oneof cases match, the active members are equal, and the unknown field sets match.
   * Strings are compared decoded, so a ByteString-backed copy and a String-backed copy of the same
   * text are equal.
   */
  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ChatMessage)) {
      return super.equals(obj);
    }
    ChatMessage other = (ChatMessage) obj;

    // Cases are compared before values, so a value of "" differs from having no content at all.
    if (!getValueCase().equals(other.getValueCase())) return false;
    switch (valueCase_) {
      case 1:
        if (!getValue()
            .equals(other.getValue())) return false;
        break;
      case 2:
        if (!getAsciiDevelCommand()
            .equals(other.getAsciiDevelCommand())) return false;
        break;
      case 3:
        if (!getAsciiTestCommand()
            .equals(other.getAsciiTestCommand())) return false;
        break;
      case 0:
      default:
    }
    if (!getDestinationCase().equals(other.getDestinationCase())) return false;
    switch (destinationCase_) {
      case 4:
        if (!getCanonical()
            .equals(other.getCanonical())) return false;
        break;
      case 5:
        if (!getPlayer()
            .equals(other.getPlayer())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * 0 marks memoizedHashCode as not computed, so a hash that comes out exactly 0 is recomputed on
   * every call. For a set member, the step is 53 * (37 * h + fieldNumber) + valueHash. For value
   * "hi" that is 53 * (37 * h + 1) + 3329, where h already holds 19 * 41 + the descriptor hash.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (valueCase_) {
      case 1:
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getValue().hashCode();
        break;
      case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAsciiDevelCommand().hashCode();
        break;
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAsciiTestCommand().hashCode();
        break;
      case 0:
      default:
    }
    switch (destinationCase_) {
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getCanonical().hashCode();
        break;
      case 5:
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getPlayer().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes its short path and returns an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges the prototype, so the builder begins with the prototype's set members.
   */
  public static Builder newBuilder(ChatMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so the merge is skipped for it.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a child of another builder; changes are reported to that
   * parent.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * A mutable mirror of ChatMessage with its own case and slot fields. canonicalBuilder_ is
   * created only on demand, and while it exists it, not destination_, holds the canonical channel.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      ChatMessageOrBuilder {

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ChatProto.internal_static_database2_ChatMessage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChatProto.internal_static_database2_ChatMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(ChatMessage.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ChatMessage.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public ChatMessage getDefaultInstanceForType() {
      return ChatMessage.getDefaultInstance();
    }

    /**
     * isInitialized always settles on true for this type, so build returns the same as
     * buildPartial.
     */
    @Override
    public ChatMessage build() {
      ChatMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder
            .newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies only the active members. A live canonicalBuilder_ is built into an immutable
     * ChannelInfo. Strings are handed over as they are, String or ByteString, so the message's
     * getters still do the lazy decoding.
     */
    @Override
    public ChatMessage buildPartial() {
      ChatMessage result = new ChatMessage(this);
      if (valueCase_ == 1) {
        result.value_ = value_;
      }
      if (valueCase_ == 2) {
        result.value_ = value_;
      }
      if (valueCase_ == 3) {
        result.value_ = value_;
      }
      if (destinationCase_ == 4) {
        if (canonicalBuilder_ == null) {
          result.destination_ = destination_;
        } else {
          result.destination_ = canonicalBuilder_.build();
        }
      }
      if (destinationCase_ == 5) {
        result.destination_ = destination_;
      }
      // There are no presence bits for this type, so the result's bitField0 stays 0.
      int to_bitField0_ = 0;
      result.bitField0 = to_bitField0_;
      result.valueCase_ = valueCase_;
      result.destinationCase_ = destinationCase_;
      // onBuilt lets the runtime know a message was produced from this builder's state, which
      // resets change tracking toward any parent builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }

    /**
     * A ChatMessage takes the typed merge below; any other Message goes through descriptor-driven
     * reflection in the superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ChatMessage) {
        return mergeFrom((ChatMessage) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * The default instance is skipped by identity. In each oneof, a member set in other replaces
     * whatever this builder holds, except a canonical channel, which merges via mergeCanonical. A
     * oneof left unset in other leaves this builder's member alone.
     */
    public Builder mergeFrom(ChatMessage other) {
      if (other == ChatMessage.getDefaultInstance()) return this;
      switch (other.getValueCase()) {
        case VALUE: {
          valueCase_ = 1;
          // The String or ByteString object is shared, not copied; both types are immutable.
          value_ = other.value_;
          onChanged();
          break;
        }
        case ASCII_DEVEL_COMMAND: {
          valueCase_ = 2;
          value_ = other.value_;
          onChanged();
          break;
        }
        case ASCII_TEST_COMMAND: {
          valueCase_ = 3;
          value_ = other.value_;
          onChanged();
          break;
        }
        case CONTENT_NOT_SET: {
          break;
        }
      }
      switch (other.getDestinationCase()) {
        case CANONICAL: {
          mergeCanonical(other.getCanonical());
          break;
        }
        case PLAYER: {
          destinationCase_ = 5;
          destination_ = other.destination_;
          onChanged();
          break;
        }
        case DESTINATION_NOT_SET: {
          break;
        }
      }
      // Unknown fields from both sides are combined rather than replaced.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Parses a complete ChatMessage first, then merges it in. On a parse error, the partial
     * message attached to the exception is merged in the finally block before the underlying
     * IOException is rethrown, so fields read before the failure still reach this builder.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ChatMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChatMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own oneof state, with the same case numbering as the message: content 0 to 3,
     * destination 0, 4 or 5.
     */
    private int valueCase_ = 0;
    private java.lang.Object value_;
    private int destinationCase_ = 0;
    private java.lang.Object destination_;

    /**
     * Rejects null. The String replaces any devel or test command, because all three share value_.
     */
    public Builder setValue(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      valueCase_ = 1;
      value_ = value;
      onChanged();
      return this;
    }

    public Builder setAsciiDevelCommand(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      valueCase_ = 2;
      value_ = value;
      onChanged();
      return this;
    }

    public Builder setAsciiTestCommand(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      valueCase_ = 3;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * Null until getCanonicalFieldBuilder runs; from then on, canonical reads and writes go
     * through it.
     */
    private SingleFieldBuilderV3<
        ChannelInfo, ChannelInfo.ChannelInfoBuilder,
        MessageOrBuilder> canonicalBuilder_;

    /**
     * Without a field builder, the value is stored in destination_ after a null check; with one,
     * the field builder takes it. Either way the destination switches to canonical and drops any
     * player name.
     */
    public Builder setCanonical(ChannelInfo value) {
      if (canonicalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        destination_ = value;
        onChanged();
      } else {
        canonicalBuilder_.setMessage(value);
      }
      destinationCase_ = 4;
      return this;
    }

    /**
     * If a non-default canonical channel is already held, the incoming channel's set fields are
     * layered onto it: an existing type TRADE plus an incoming language-only channel gives both
     * fields. Otherwise the incoming channel replaces whatever the destination held.
     */
    public Builder mergeCanonical(ChannelInfo value) {
      if (canonicalBuilder_ == null) {
        if (destinationCase_ == 4 &&
            destination_ != ChannelInfo.getDefaultInstance()) {
          destination_ = ChannelInfo.newBuilder((ChannelInfo) destination_)
              .mergeFrom(value).buildPartial();
        } else {
          destination_ = value;
        }
        onChanged();
      } else {
        if (destinationCase_ == 4) {
          canonicalBuilder_.mergeFrom(value);
        } else {
        canonicalBuilder_.setMessage(value);
        }
      }
      destinationCase_ = 4;
      return this;
    }

    /**
     * Rejects null and switches the destination to the player name, dropping any canonical
     * channel.
     */
    public Builder setPlayer(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      destinationCase_ = 5;
      destination_ = value;
      onChanged();
      return this;
    }

    public boolean hasValue() {
      return valueCase_ == 1;
    }

    /**
     * Unlike the message getter, decodes a ByteString on every call and never caches the result.
     */
    public java.lang.String getValue() {
      java.lang.Object ref = valueCase_ == 1 ? value_ : "";
      if (ref instanceof com.google.protobuf.ByteString) {
        return ((com.google.protobuf.ByteString) ref).toStringUtf8();
      }
      return (java.lang.String) ref;
    }

    /**
     * Stores the bytes as given; they are decoded only when a getter reads them.
     */
    public Builder setValueBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      valueCase_ = 1;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears only when the content oneof holds value; a devel or test command that is set is left
     * intact.
     */
    public Builder clearValue() {
      if (valueCase_ == 1) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    public boolean hasAsciiDevelCommand() {
      return valueCase_ == 2;
    }

    /**
     * Returns the devel command, decoding bytes on each call, or "" when another content member is
     * set.
     */
    public java.lang.String getAsciiDevelCommand() {
      java.lang.Object ref = valueCase_ == 2 ? value_ : "";
      if (ref instanceof com.google.protobuf.ByteString) {
        return ((com.google.protobuf.ByteString) ref).toStringUtf8();
      }
      return (java.lang.String) ref;
    }

    public Builder setAsciiDevelCommandBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      valueCase_ = 2;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears only when case 2 is active.
     */
    public Builder clearAsciiDevelCommand() {
      if (valueCase_ == 2) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    public boolean hasAsciiTestCommand() {
      return valueCase_ == 3;
    }

    /**
     * Returns the test command, decoding bytes on each call, or "" for any other case.
     */
    public java.lang.String getAsciiTestCommand() {
      java.lang.Object ref = valueCase_ == 3 ? value_ : "";
      if (ref instanceof com.google.protobuf.ByteString) {
        return ((com.google.protobuf.ByteString) ref).toStringUtf8();
      }
      return (java.lang.String) ref;
    }

    public Builder setAsciiTestCommandBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      valueCase_ = 3;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears only when case 3 is active.
     */
    public Builder clearAsciiTestCommand() {
      if (valueCase_ == 3) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    public boolean hasCanonical() {
      return destinationCase_ == 4;
    }

    /**
     * Reads from the field builder when one exists, otherwise from destination_. Returns the empty
     * ChannelInfo when the destination is a player name or unset.
     */
    public database2.ChatProto.ChannelInfo getCanonical() {
      if (canonicalBuilder_ == null) {
        if (destinationCase_ == 4) {
          return (database2.ChatProto.ChannelInfo) destination_;
        }
        return database2.ChatProto.ChannelInfo.getDefaultInstance();
      } else {
        if (destinationCase_ == 4) {
          return canonicalBuilder_.getMessage();
        }
        return database2.ChatProto.ChannelInfo.getDefaultInstance();
      }
    }

    /**
     * Resets the oneof only when canonical is active, but a live field builder is cleared either
     * way.
     */
    public Builder clearCanonical() {
      if (canonicalBuilder_ == null) {
        if (destinationCase_ == 4) {
          destinationCase_ = 0;
          destination_ = null;
          onChanged();
        }
      } else {
        if (destinationCase_ == 4) {
          destinationCase_ = 0;
          destination_ = null;
        }
        canonicalBuilder_.clear();
      }
      return this;
    }

    /**
     * On the first call, seeds the field builder with the current canonical channel, or with the
     * default instance when the destination held a player name or nothing, and then nulls
     * destination_. It also forces the case to canonical, so just asking for this builder discards
     * a player name.
     */
    private com.google.protobuf.SingleFieldBuilderV3<database2.ChatProto.ChannelInfo, database2.ChatProto.ChannelInfo.ChannelInfoBuilder, com.google.protobuf.MessageOrBuilder> getCanonicalFieldBuilder() {
      if (canonicalBuilder_ == null) {
        if (!(destinationCase_ == 4)) {
          destination_ = database2.ChatProto.ChannelInfo.getDefaultInstance();
        }
        canonicalBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                (database2.ChatProto.ChannelInfo) destination_,
                getParentForChildren(),
                isClean());
        destination_ = null;
      }
      destinationCase_ = 4;
      onChanged();
      return canonicalBuilder_;
    }

    /**
     * Returns a nested builder whose edits show up in the next buildPartial of this builder.
     */
    public database2.ChatProto.ChannelInfo.ChannelInfoBuilder getCanonicalBuilder() {
      return getCanonicalFieldBuilder().getBuilder();
    }

    public boolean hasPlayer() {
      return destinationCase_ == 5;
    }

    /**
     * Returns the player name, decoding bytes on each call, or "" when the destination is not a
     * player.
     */
    public java.lang.String getPlayer() {
      java.lang.Object ref = destinationCase_ == 5 ? destination_ : "";
      if (ref instanceof com.google.protobuf.ByteString) {
        return ((com.google.protobuf.ByteString) ref).toStringUtf8();
      }
      return (java.lang.String) ref;
    }

    public Builder setPlayerBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      destinationCase_ = 5;
      destination_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears only when case 5 is active; a canonical channel is left intact.
     */
    public Builder clearPlayer() {
      if (destinationCase_ == 5) {
        destinationCase_ = 0;
        destination_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Same mapping as the message's getValueCase, under the content name.
     */
    public database2.ChatProto.ChatMessage.ValueCase
        getContentCase() {
      return database2.ChatProto.ChatMessage.ValueCase.forNumber(
          valueCase_);
    }

    /**
     * Empties the content oneof, whichever member is set.
     */
    public Builder clearContent() {
      valueCase_ = 0;
      value_ = null;
      onChanged();
      return this;
    }

    public database2.ChatProto.ChatMessage.DestinationCase
        getDestinationCase() {
      return database2.ChatProto.ChatMessage.DestinationCase.forNumber(
          destinationCase_);
    }

    /**
     * Empties the destination oneof, whichever member is set.
     */
    public Builder clearDestination() {
      destinationCase_ = 0;
      destination_ = null;
      onChanged();
      return this;
    }
  }

  /**
   * The shared empty message. Getters of parent messages return it for an unset ChatMessage, and
   * mergeFrom compares against it by identity.
   */
  private static final ChatMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatMessage();
  }

  public static ChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse of this type goes through the private parsing constructor. The field is marked
   * deprecated, and parser() returns the same object.
   */
  @Deprecated public static final Parser<ChatMessage>
      PARSER = new AbstractParser<ChatMessage>() {
    @Override
    public ChatMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ChatMessage(input, extensionRegistry);
    }
  };

  public static Parser<ChatMessage> parser() {
      return PARSER;
  }

  @Override
  public Parser<ChatMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public ChatMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

    public boolean hasValue() {
    return valueCase_ == 1;
    }
    /**
     * Re-encodes the decoded string into a new ByteString on every call; empty bytes when content
     * holds another member or none.
     */
    public com.google.protobuf.ByteString getValueBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getValue());
    }
    public boolean hasAsciiDevelCommand() {
    return valueCase_ == 2;
    }
    /**
     * Re-encodes the devel command each call; empty bytes when case 2 is not active.
     */
    public com.google.protobuf.ByteString getAsciiDevelCommandBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getAsciiDevelCommand());
    }
    public boolean hasAsciiTestCommand() {
    return valueCase_ == 3;
    }
    /**
     * Re-encodes the test command each call; empty bytes when case 3 is not active.
     */
    public com.google.protobuf.ByteString getAsciiTestCommandBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getAsciiTestCommand());
    }
    public boolean hasCanonical() {
    return destinationCase_ == 4;
    }
    public boolean hasPlayer() {
    return destinationCase_ == 5;
    }
    /**
     * Re-encodes the player name each call; empty bytes when the destination is not a player.
     */
    public com.google.protobuf.ByteString getPlayerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getPlayer());
    }
    /**
     * Alias for getValueCase.
     */
    public database2.ChatProto.ChatMessage.ValueCase
        getContentCase() {
    return getValueCase();
    }
}

  public interface ChatResponseOrBuilder extends MessageOrBuilder {
  }

  /**
   * Has three oneofs: result (value text, field 1, or error code, field 2), errorPayload (muted
   * error, field 7) and destination (canonical channel, field 3, or player name, field 4). It also
   * has singular fields with presence bits: playerSource 5, level 6, nameColor 8, moderationAccess
   * 9, toxicity 10 and fidelityStatus 11.
   */
  public static final class ChatResponse extends
      GeneratedMessageV3 implements
      ChatResponseOrBuilder {
  private ChatResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Unset enum fields start at number 0 and playerSource at "", and getters return these while the
   * has-bit is clear.
   */
  private ChatResponse() {
    playerSource_ = "";
    nameColor_ = 0;
    moderationAccess_ = 0;
    fidelityStatus_ = 0;
  }

  @Override
  protected java.lang.Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ChatResponse();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Same loop structure as ChatMessage's parser, with one case per field of this message.
   */
  private ChatResponse(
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
          // Tag 10 is field 1, length-delimited; raw bytes go into the result slot with case 1.
          case 10: {
            ByteString bs = input.readBytes();
            resultCase_ = 1;
            result_ = bs;
            break;
          }
          // Tag 16 is (2 << 3) | 0, a varint. A known error code goes into the result slot as a
          // boxed Integer. An unrecognized number such as 42 is kept among unknown fields under
          // field 2 and leaves the result case untouched, so any value read earlier stays.
          case 16: {
            int rawValue = input.readEnum();

            ErrorCode value = ErrorCode.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(2, rawValue);
            } else {
              resultCase_ = 2;
              result_ = rawValue;
            }
            break;
          }
          // Tag 26 is field 3. A repeated canonical channel merges into one already held; a player
          // name is replaced.
          case 26: {
            ChannelInfo.ChannelInfoBuilder subBuilder = null;
            if (destinationCase_ == 3) {
              subBuilder = ((ChannelInfo) destination_).toBuilder();
            }
            destination_ =
                input.readMessage(ChannelInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ChannelInfo) destination_);
              destination_ = subBuilder.buildPartial();
            }
            destinationCase_ = 3;
            break;
          }
          // Tag 34 is field 4, the player name, stored as raw bytes with case 4.
          case 34: {
            ByteString bs = input.readBytes();
            destinationCase_ = 4;
            destination_ = bs;
            break;
          }
          // Tag 42 is field 5; bit 0x20 marks playerSource present.
          case 42: {
            ByteString bs = input.readBytes();
            bitField0 |= 0x00000020;
            playerSource_ = bs;
            break;
          }
          // Tag 48 is (6 << 3) | 0, read as int32; bit 0x40 marks level present even when the
          // value is 0.
          case 48: {
            bitField0 |= 0x00000040;
            level_ = input.readInt32();
            break;
          }
          // Tag 58 is (7 << 3) | 2. A repeated muted-error payload merges into the one already
          // held, like the canonical channel.
          case 58: {
            MutedErrorPayload.MutedErrorPayloadBuilder subBuilder = null;
            if (errorPayloadCase_ == 7) {
              subBuilder = ((MutedErrorPayload) errorPayload_).toBuilder();
            }
            errorPayload_ =
                input.readMessage(MutedErrorPayload.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((MutedErrorPayload) errorPayload_);
              errorPayload_ = subBuilder.buildPartial();
            }
            errorPayloadCase_ = 7;
            break;
          }
          // Tag 64 is field 8. An unknown color number goes to the unknown fields, and bit 0x80
          // stays clear.
          case 64: {
            int rawValue = input.readEnum();

            AppearanceProto.ColorMessage.ColorEnum value =
                AppearanceProto.ColorMessage.ColorEnum.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(8, rawValue);
            } else {
              bitField0 |= 0x00000080;
              nameColor_ = rawValue;
            }
            break;
          }
          // Tag 72 is field 9; only recognized role numbers set bit 0x100.
          case 72: {
            int rawValue = input.readEnum();

            Records.UserRole.Role value =
                Records.UserRole.Role.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(9, rawValue);
            } else {
              bitField0 |= 0x00000100;
              moderationAccess_ = rawValue;
            }
            break;
          }
          // Tag 85 is (10 << 3) | 5, a 32-bit fixed-width value read as a float; bit 0x400 marks
          // it present.
          case 85: {
            bitField0 |= 0x00000400;
            toxicity_ = input.readFloat();
            break;
          }
          // Tag 88 is (11 << 3) | 0; a recognized status sets bit 0x200. The bits do not follow
          // field numbers here: field 11 has 0x200 and field 10 has 0x400.
          case 88: {
            int rawValue = input.readEnum();

            FileDescriptorInitializerF.PlayerProfile.FidelityStatus value =
                FileDescriptorInitializerF.PlayerProfile.FidelityStatus.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(11, rawValue);
            } else {
              bitField0 |= 0x00000200;
              fidelityStatus_ = rawValue;
            }
            break;
          }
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
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ChatProto.internal_static_database2_ChatResponse_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ChatProto.internal_static_database2_ChatResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(ChatResponse.class, Builder.class);
  }

  /**
   * Error numbers run from 0 to 7. getValueDescriptor indexes the descriptor's value list by
   * ordinal, so the order of the constants must stay aligned with the schema's value order.
   */
  public enum ErrorCode
    implements ProtocolMessageEnum {

    UNKNOWN(0),
    TOO_MANY_MESSAGES(1),
    INVALID_PLAYER(2),
    OTHER_ERROR(3),
    MUTED(4),
    LEVEL_TOO_LOW(5),
    TOXIC(6),
    PLAYER_FROM_OTHER_SERVER(7),
    ;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Deprecated alias of forNumber. Both return null for any number outside 0 to 7.
     */
    @Deprecated
    public static ErrorCode valueOf(int value) {
      return forNumber(value);
    }

    public static ErrorCode forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return TOO_MANY_MESSAGES;
        case 2: return INVALID_PLAYER;
        case 3: return OTHER_ERROR;
        case 4: return MUTED;
        case 5: return LEVEL_TOO_LOW;
        case 6: return TOXIC;
        case 7: return PLAYER_FROM_OTHER_SERVER;
        default: return null;
      }
    }

    /**
     * Number-to-constant lookup handed to the runtime; it delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        ErrorCode> internalValueMap =
          new Internal.EnumLiteMap<ErrorCode>() {
            @Override
            public ErrorCode findValueByNumber(int number) {
              return ErrorCode.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // ErrorCode is enum type index 0 inside ChatResponse's descriptor.
      return (Descriptors.EnumDescriptor) ChatResponse.getDescriptor().getEnumTypes().get(0);
    }

    private static final ErrorCode[] VALUES = values();

    private final int value;

    private ErrorCode(int value) {
      this.value = value;
    }

    /**
     * Rejects a descriptor that belongs to another enum type; a matching one maps back through its
     * number.
     */
    public static ErrorCode valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return forNumber(desc.getNumber());
    }
  }

  /**
   * Two optional fields with presence bits: durationMinutes (field 1, bit 0x1) and reason (field
   * 2, bit 0x2).
   */
  public static final class MutedErrorPayload extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private MutedErrorPayload(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * reason_ starts as "", so getReason yields "" while bit 0x2 is clear.
   */
  private MutedErrorPayload() {
    reason_ = "";
  }

  @Override
  protected java.lang.Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new MutedErrorPayload();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private MutedErrorPayload(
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
          // Tag 8 is (1 << 3) | 0, read as int32. Bit 0x1 is set even when the value read is 0.
          case 8: {
            bitField0 |= 0x00000001;
            durationMinutes_ = input.readInt32();
            break;
          }
          // Tag 18 is (2 << 3) | 2. The bytes are kept raw until getReason decodes them.
          case 18: {
            ByteString bs = input.readBytes();
            bitField0 |= 0x00000002;
            reason_ = bs;
            break;
          }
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
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ChatProto.internal_static_database2_ChatResponse_MutedErrorPayload_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ChatProto.internal_static_database2_ChatResponse_MutedErrorPayload_fieldAccessorTable
        .ensureFieldAccessorsInitialized(MutedErrorPayload.class, MutedErrorPayloadBuilder.class);
  }

  private int bitField0;
  private int durationMinutes_;
  /**
   * An explicit 0 and an unset field both read as 0 from getDurationMinutes; only this bit tells
   * them apart.
   */
  public boolean hasDurationMinutes() {
    return ((bitField0 & 0x00000001) != 0);
  }
  public int getDurationMinutes() {
    return durationMinutes_;
  }

  /**
   * Holds a ByteString or a String. Being volatile, the decoded String cached by getReason becomes
   * visible to other threads.
   */
  private volatile java.lang.Object reason_;
  public boolean hasReason() {
    return ((bitField0 & 0x00000002) != 0);
  }
  /**
   * Decodes the bytes lazily and caches the String only when they are valid UTF-8.
   */
  public String getReason() {
    java.lang.Object ref = reason_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        reason_ = s;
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

  /**
   * Only fields whose bit is set are written, so an unset reason is left out even though reason_
   * holds "".
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0 & 0x00000001) != 0)) {
      output.writeInt32(1, durationMinutes_);
    }
    if (((bitField0 & 0x00000002) != 0)) {
      GeneratedMessageV3.writeString(output, 2, reason_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * durationMinutes = 30 costs 1 tag byte + 1 varint byte = 2. Adding reason "spam" costs 1 + 1 +
   * 4 = 6 more, for 8 bytes before unknown fields.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(1, durationMinutes_);
    }
    if (((bitField0 & 0x00000002) != 0)) {
      size += GeneratedMessageV3.computeStringSize(2, reason_);
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Presence must match before values are compared, so an explicit durationMinutes of 0 differs
   * from an unset one.
   */
  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MutedErrorPayload)) {
      return super.equals(obj);
    }
    MutedErrorPayload other = (MutedErrorPayload) obj;

    if (hasDurationMinutes() != other.hasDurationMinutes()) return false;
    if (hasDurationMinutes()) {
      if (getDurationMinutes()
          != other.getDurationMinutes()) return false;
    }
    if (hasReason() != other.hasReason()) return false;
    if (hasReason()) {
      if (!getReason()
          .equals(other.getReason())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Only fields whose bit is set feed the hash: field number 1 or 2 through the 37 multiplier,
   * then the value through 53.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasDurationMinutes()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getDurationMinutes();
    }
    if (hasReason()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getReason().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public MutedErrorPayloadBuilder newBuilderForType() { return newBuilder(); }
  public static MutedErrorPayloadBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static MutedErrorPayloadBuilder newBuilder(MutedErrorPayload prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public MutedErrorPayloadBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new MutedErrorPayloadBuilder() : new MutedErrorPayloadBuilder().mergeFrom(this);
  }

  @Override
  protected MutedErrorPayloadBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    MutedErrorPayloadBuilder builder = new MutedErrorPayloadBuilder(parent);
    return builder;
  }

  /**
   * A mutable mirror of MutedErrorPayload with its own presence bits; these use the same masks 0x1
   * and 0x2 as the message.
   */
  public static final class MutedErrorPayloadBuilder extends
      GeneratedMessageV3.Builder<
        MutedErrorPayloadBuilder> implements
      MessageOrBuilder {
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ChatProto.internal_static_database2_ChatResponse_MutedErrorPayload_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChatProto.internal_static_database2_ChatResponse_MutedErrorPayload_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MutedErrorPayload.class, MutedErrorPayloadBuilder.class);
    }

    private MutedErrorPayloadBuilder() {
      maybeForceBuilderInitialization();
    }

    private MutedErrorPayloadBuilder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (MutedErrorPayload.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public MutedErrorPayload getDefaultInstanceForType() {
      return MutedErrorPayload.getDefaultInstance();
    }

    @Override
    public MutedErrorPayload build() {
      MutedErrorPayload result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder
            .newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * durationMinutes is copied only when its bit is set, while reason_ is always copied. With bit
     * 0x2 clear, writeTo, equals and hashCode ignore the reason.
     */
    @Override
    public MutedErrorPayload buildPartial() {
      MutedErrorPayload result = new MutedErrorPayload(this);
      int from_bitField0_ = bitField0;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.durationMinutes_ = durationMinutes_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        to_bitField0_ |= 0x00000002;
      }
      result.reason_ = reason_;
      result.bitField0 = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public MutedErrorPayloadBuilder clone() {
      return super.clone();
    }

    @Override
    public MutedErrorPayloadBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public MutedErrorPayloadBuilder setField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }

    @Override
    public MutedErrorPayloadBuilder mergeFrom(Message other) {
      if (other instanceof MutedErrorPayload) {
        return mergeFrom((MutedErrorPayload) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Fields set in other override this builder's. The reason is shared as its raw object, so
     * undecoded bytes stay undecoded.
     */
    public MutedErrorPayloadBuilder mergeFrom(MutedErrorPayload other) {
      if (other == MutedErrorPayload.getDefaultInstance()) return this;
      if (other.hasDurationMinutes()) {
        setDurationMinutes(other.getDurationMinutes());
      }
      if (other.hasReason()) {
        bitField0 |= 0x00000002;
        reason_ = other.reason_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final MutedErrorPayloadBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final MutedErrorPayloadBuilder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Merges whatever partial payload was parsed before a failure, then rethrows the underlying
     * IOException.
     */
    @Override
    public MutedErrorPayloadBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MutedErrorPayload parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MutedErrorPayload) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0;

    private int durationMinutes_ ;
    /**
     * Sets bit 0x1 even for 0, so hasDurationMinutes becomes true.
     */
    public MutedErrorPayloadBuilder setDurationMinutes(int value) {
      bitField0 |= 0x00000001;
      durationMinutes_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object reason_ = "";

      public boolean hasDurationMinutes() {
          return ((bitField0 & 0x1) != 0);
      }

      public int getDurationMinutes() {
          return durationMinutes_;
      }

      /**
       * Clears bit 0x1 and resets the value to 0.
       */
      public MutedErrorPayloadBuilder clearDurationMinutes() {
          bitField0 = (bitField0 & ~0x1);
          durationMinutes_ = 0;
          onChanged();
          return this;
      }

      public boolean hasReason() {
          return ((bitField0 & 0x2) != 0);
      }

      /**
       * Unlike the string getters on ChatMessage's builder, this one caches the decoded String
       * when the bytes are valid UTF-8.
       */
      public java.lang.String getReason() {
          java.lang.Object ref = reason_;
          if (!(ref instanceof java.lang.String)) {
              com.google.protobuf.ByteString bs =
                      (com.google.protobuf.ByteString) ref;
              java.lang.String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                  reason_ = s;
              }
              return s;
          } else {
              return (java.lang.String) ref;
          }
      }

      /**
       * Rejects null, stores the String and sets bit 0x2.
       */
      public MutedErrorPayloadBuilder setReason(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          reason_ = value;
          bitField0 |= 0x2;
          onChanged();
          return this;
      }

      /**
       * Restores "" and clears bit 0x2, so the reason is left out on the next build.
       */
      public MutedErrorPayloadBuilder clearReason() {
          reason_ = "";
          bitField0 = (bitField0 & ~0x2);
          onChanged();
          return this;
      }

      /**
       * Stores the bytes as given and sets bit 0x2; decoding waits for getReason.
       */
      public MutedErrorPayloadBuilder setReasonBytes(
              com.google.protobuf.ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          reason_ = value;
          bitField0 |= 0x2;
          onChanged();
          return this;
      }
  }

  /**
   * The shared empty payload, returned by getMutedError when no error payload is set.
   */
  private static final MutedErrorPayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MutedErrorPayload();
  }

  public static MutedErrorPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Deprecated public static final Parser<MutedErrorPayload>
      PARSER = new AbstractParser<MutedErrorPayload>() {
    @Override
    public MutedErrorPayload parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MutedErrorPayload(input, extensionRegistry);
    }
  };

  @Override
  public Parser<MutedErrorPayload> getParserForType() {
    return PARSER;
  }

  @Override
  public MutedErrorPayload getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

    /**
     * Re-encodes the reason into new bytes on each call; empty bytes when unset, since reason_
     * defaults to "".
     */
    public com.google.protobuf.ByteString getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getReason());
    }
}
  /**
   * Presence bits: 0x20 playerSource, 0x40 level, 0x80 nameColor, 0x100 moderationAccess, 0x200
   * fidelityStatus and 0x400 toxicity. No field here uses the lower bits 0x1 to 0x10.
   */
  private int bitField0;
  /**
   * Result case: 0 none, 1 value text (ByteString or String), 2 error code (a boxed Integer
   * holding the error number).
   */
  private int resultCase_ = 0;
  private java.lang.Object result_;
  /**
   * The unset constant of this oneof is named CONTENT_NOT_SET.
   */
  public enum ResultCase
      implements Internal.EnumLite {
    VALUE(1),
    ERROR(2),
    CONTENT_NOT_SET(0);
    private final int value;
    private ResultCase(int value) {
      this.value = value;
    }

    public static ResultCase forNumber(int value) {
      switch (value) {
        case 1: return VALUE;
        case 2: return ERROR;
        case 0: return CONTENT_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public ResultCase
  getResultCase() {
    return ResultCase.forNumber(
        resultCase_);
  }

  /**
   * Error payload case: 0 none, 7 muted error.
   */
  private int errorPayloadCase_ = 0;
  private java.lang.Object errorPayload_;
  public enum ErrorPayloadCase
      implements Internal.EnumLite {
    MUTED_ERROR(7),
    ERRORPAYLOAD_NOT_SET(0);
    private final int value;
    private ErrorPayloadCase(int value) {
      this.value = value;
    }

    public static ErrorPayloadCase forNumber(int value) {
      switch (value) {
        case 7: return MUTED_ERROR;
        case 0: return ERRORPAYLOAD_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public ErrorPayloadCase
  getErrorPayloadCase() {
    return ErrorPayloadCase.forNumber(
        errorPayloadCase_);
  }

  /**
   * Destination case: 3 canonical, 4 player. These differ from ChatMessage's 4 and 5 because they
   * follow this message's field numbers.
   */
  private int destinationCase_ = 0;
  private java.lang.Object destination_;
  public enum DestinationCase
      implements Internal.EnumLite {
    CANONICAL(3),
    PLAYER(4),
    DESTINATION_NOT_SET(0);
    private final int value;
    private DestinationCase(int value) {
      this.value = value;
    }

    public static DestinationCase forNumber(int value) {
      switch (value) {
        case 3: return CANONICAL;
        case 4: return PLAYER;
        case 0: return DESTINATION_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public DestinationCase
  getDestinationCase() {
    return DestinationCase.forNumber(
        destinationCase_);
  }

  /**
   * Returns "" unless case 1 is active. Bytes are decoded lazily and cached only when they are
   * valid UTF-8.
   */
  public String getValue() {
    java.lang.Object ref = "";
    if (resultCase_ == 1) {
      ref = result_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        if (resultCase_ == 1) {
          result_ = s;
        }
      }
      return s;
    }
  }

  public boolean hasError() { return resultCase_ == 2; }

  /**
   * Unboxes the stored number and maps it to a constant, falling back to UNKNOWN. With no error
   * set it also returns UNKNOWN, so use hasError to tell the cases apart.
   */
  public ErrorCode getError() {
    if (resultCase_ == 2) {
      ErrorCode result = ErrorCode.valueOf((java.lang.Integer) result_);
      return result == null ? ErrorCode.UNKNOWN : result;
    }
    return ErrorCode.UNKNOWN;
  }

  public boolean hasCanonical() { return destinationCase_ == 3; }

  /**
   * Returns the shared empty ChannelInfo unless case 3 is active.
   */
  public ChannelInfo getCanonical() {
    if (destinationCase_ == 3) {
       return (ChannelInfo) destination_;
    }
    return ChannelInfo.getDefaultInstance();
  }

  /**
   * Decodes the player name lazily when case 4 is active; "" otherwise.
   */
  public String getPlayer() {
    java.lang.Object ref = "";
    if (destinationCase_ == 4) {
      ref = destination_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        if (destinationCase_ == 4) {
          destination_ = s;
        }
      }
      return s;
    }
  }

  /**
   * Holds a ByteString or a String. volatile makes the String cached by getPlayerSource visible to
   * other threads.
   */
  private volatile java.lang.Object playerSource_;
  public boolean hasPlayerSource() {
    return ((bitField0 & 0x00000020) != 0);
  }
  /**
   * Decodes lazily and caches only valid UTF-8; returns "" while unset.
   */
  public String getPlayerSource() {
    java.lang.Object ref = playerSource_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        playerSource_ = s;
      }
      return s;
    }
  }

  private int level_;
  public boolean hasLevel() {
    return ((bitField0 & 0x00000040) != 0);
  }
  public int getLevel() {
    return level_;
  }

  /**
   * Returns the shared empty payload unless case 7 is active.
   */
  public MutedErrorPayload getMutedError() {
    if (errorPayloadCase_ == 7) {
       return (MutedErrorPayload) errorPayload_;
    }
    return MutedErrorPayload.getDefaultInstance();
  }

  /**
   * Stored as the raw enum number; getNameColor maps it to a constant.
   */
  private int nameColor_;
  public boolean hasNameColor() {
    return ((bitField0 & 0x00000080) != 0);
  }
  /**
   * A number with no ColorEnum constant comes back as UNKNOWN.
   */
  public AppearanceProto.ColorMessage.ColorEnum getNameColor() {
    AppearanceProto.ColorMessage.ColorEnum result =
        AppearanceProto.ColorMessage.ColorEnum.valueOf(nameColor_);
    return result == null ? AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
  }

  private int moderationAccess_;
  public boolean hasModerationAccess() {
    return ((bitField0 & 0x00000100) != 0);
  }
  /**
   * A number with no Role constant comes back as UNKNOWN.
   */
  public Records.UserRole.Role getModerationAccess() {
    Records.UserRole.Role result =
        Records.UserRole.Role.valueOf(moderationAccess_);
    return result == null ? Records.UserRole.Role.UNKNOWN : result;
  }

  private int fidelityStatus_;
  public boolean hasFidelityStatus() {
    return ((bitField0 & 0x00000200) != 0);
  }
  /**
   * Falls back to ACTIVE_PLAYER, not to an UNKNOWN constant, when the stored number has no
   * constant.
   */
  public FileDescriptorInitializerF.PlayerProfile.FidelityStatus getFidelityStatus() {
    FileDescriptorInitializerF.PlayerProfile.FidelityStatus result =
        FileDescriptorInitializerF.PlayerProfile.FidelityStatus.valueOf(fidelityStatus_);
    return result == null ? FileDescriptorInitializerF.PlayerProfile.FidelityStatus.ACTIVE_PLAYER : result;
  }

  private float toxicity_;
  public boolean hasToxicity() {
    return ((bitField0 & 0x00000400) != 0);
  }
  public float getToxicity() {
    return toxicity_;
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

  /**
   * Fields are written in field-number order 1 to 11, each guarded by its case or bit. Toxicity
   * (field 10) therefore comes before fidelityStatus (field 11), although its presence bit is
   * higher.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (resultCase_ == 1) {
      GeneratedMessageV3.writeString(output, 1, result_);
    }
    if (resultCase_ == 2) {
      // The boxed error number is written as a varint enum under field 2.
      output.writeEnum(2, (java.lang.Integer) result_);
    }
    if (destinationCase_ == 3) {
      output.writeMessage(3, (ChannelInfo) destination_);
    }
    if (destinationCase_ == 4) {
      GeneratedMessageV3.writeString(output, 4, destination_);
    }
    if (((bitField0 & 0x00000020) != 0)) {
      GeneratedMessageV3.writeString(output, 5, playerSource_);
    }
    if (((bitField0 & 0x00000040) != 0)) {
      output.writeInt32(6, level_);
    }
    if (errorPayloadCase_ == 7) {
      output.writeMessage(7, (MutedErrorPayload) errorPayload_);
    }
    if (((bitField0 & 0x00000080) != 0)) {
      output.writeEnum(8, nameColor_);
    }
    if (((bitField0 & 0x00000100) != 0)) {
      output.writeEnum(9, moderationAccess_);
    }
    if (((bitField0 & 0x00000400) != 0)) {
      output.writeFloat(10, toxicity_);
    }
    if (((bitField0 & 0x00000200) != 0)) {
      output.writeEnum(11, fidelityStatus_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Cached like the other types. An error TOO_MANY_MESSAGES (1) adds 1 tag byte + 1 varint byte =
   * 2. Level 12 adds another 2. A set toxicity always adds 1 + 4 = 5 bytes, since floats are fixed
   * width.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (resultCase_ == 1) {
      size += GeneratedMessageV3.computeStringSize(
          1, result_);
    }
    if (resultCase_ == 2) {
      size += CodedOutputStream
        .computeEnumSize(2, (java.lang.Integer) result_);
    }
    if (destinationCase_ == 3) {
      size += CodedOutputStream
          .computeMessageSize(3, (ChannelInfo) destination_);
    }
    if (destinationCase_ == 4) {
      size += GeneratedMessageV3.computeStringSize(
          4, destination_);
    }
    if (((bitField0 & 0x00000020) != 0)) {
      size += GeneratedMessageV3.computeStringSize(5, playerSource_);
    }
    if (((bitField0 & 0x00000040) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(6, level_);
    }
    if (errorPayloadCase_ == 7) {
      size += CodedOutputStream
          .computeMessageSize(7, (MutedErrorPayload) errorPayload_);
    }
    if (((bitField0 & 0x00000080) != 0)) {
      size += CodedOutputStream
        .computeEnumSize(8, nameColor_);
    }
    if (((bitField0 & 0x00000100) != 0)) {
      size += CodedOutputStream
        .computeEnumSize(9, moderationAccess_);
    }
    if (((bitField0 & 0x00000400) != 0)) {
      size += CodedOutputStream
        .computeFloatSize(10, toxicity_);
    }
    if (((bitField0 & 0x00000200) != 0)) {
      size += CodedOutputStream
        .computeEnumSize(11, fidelityStatus_);
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Singular fields are compared on presence first, then on value. Enums are compared as raw
   * numbers. Toxicity is compared by bit pattern via floatToIntBits, so NaN equals NaN while 0.0f
   * and -0.0f differ.
   */
  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ChatResponse)) {
      return super.equals(obj);
    }
    ChatResponse other = (ChatResponse) obj;

    if (hasPlayerSource() != other.hasPlayerSource()) return false;
    if (hasPlayerSource()) {
      if (!getPlayerSource()
          .equals(other.getPlayerSource())) return false;
    }
    if (hasLevel() != other.hasLevel()) return false;
    if (hasLevel()) {
      if (getLevel()
          != other.getLevel()) return false;
    }
    if (hasNameColor() != other.hasNameColor()) return false;
    if (hasNameColor()) {
      if (nameColor_
          != other.nameColor_) return false;
    }
    if (hasModerationAccess() != other.hasModerationAccess()) return false;
    if (hasModerationAccess()) {
      if (moderationAccess_
          != other.moderationAccess_) return false;
    }
    if (hasFidelityStatus() != other.hasFidelityStatus()) return false;
    if (hasFidelityStatus()) {
      if (fidelityStatus_
          != other.fidelityStatus_) return false;
    }
    if (hasToxicity() != other.hasToxicity()) return false;
    if (hasToxicity()) {
      if (java.lang.Float.floatToIntBits(getToxicity())
          != java.lang.Float.floatToIntBits(
          other.getToxicity())) return false;
    }
    // Each oneof must have the same case before its active members are compared.
    if (!getResultCase().equals(other.getResultCase())) return false;
    switch (resultCase_) {
      case 1:
        if (!getValue()
            .equals(other.getValue())) return false;
        break;
      case 2:
        if (!getError()
            .equals(other.getError())) return false;
        break;
      case 0:
      default:
    }
    if (!getErrorPayloadCase().equals(other.getErrorPayloadCase())) return false;
    switch (errorPayloadCase_) {
      case 7:
        if (!getMutedError()
            .equals(other.getMutedError())) return false;
        break;
      case 0:
      default:
    }
    if (!getDestinationCase().equals(other.getDestinationCase())) return false;
    switch (destinationCase_) {
      case 3:
        if (!getCanonical()
            .equals(other.getCanonical())) return false;
        break;
      case 4:
        if (!getPlayer()
            .equals(other.getPlayer())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes fields in the order 5, 6, 8, 9, 11, 10, then the three oneofs. This differs from
   * writeTo's order; what matters is that equal messages feed the same values in the same order.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerSource()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getPlayerSource().hashCode();
    }
    if (hasLevel()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getLevel();
    }
    if (hasNameColor()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + nameColor_;
    }
    if (hasModerationAccess()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + moderationAccess_;
    }
    if (hasFidelityStatus()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + fidelityStatus_;
    }
    if (hasToxicity()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getToxicity());
    }
    switch (resultCase_) {
      case 1:
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getValue().hashCode();
        break;
      case 2:
        hash = (37 * hash) + 2;
        // The error contributes its number: TOXIC adds 6 after the multiply by 53.
        hash = (53 * hash) + getError().getNumber();
        break;
      case 0:
      default:
    }
    if (errorPayloadCase_ == 7) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getMutedError().hashCode();
    }
    switch (destinationCase_) {
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getCanonical().hashCode();
        break;
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getPlayer().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChatResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * A mutable mirror of ChatResponse. canonicalBuilder_ and mutedErrorBuilder_ are created only on
   * demand, and while each exists it holds its oneof member instead of the plain slot.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      ChatResponseOrBuilder {
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ChatProto.internal_static_database2_ChatResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChatProto.internal_static_database2_ChatResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(ChatResponse.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ChatResponse.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public ChatResponse getDefaultInstanceForType() {
      return ChatResponse.getDefaultInstance();
    }

    @Override
    public ChatResponse build() {
      ChatResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder
            .newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Level and toxicity values are copied only when their bits are set. playerSource and the
     * three enum numbers are always copied, and only the bits copied with them decide whether
     * those values count.
     */
    @Override
    public ChatResponse buildPartial() {
      ChatResponse result = new ChatResponse(this);
      int from_bitField0_ = bitField0;
      if (resultCase_ == 1) {
        result.result_ = result_;
      }
      if (resultCase_ == 2) {
        result.result_ = result_;
      }
      if (errorPayloadCase_ == 7) {
        if (mutedErrorBuilder_ == null) {
          result.errorPayload_ = errorPayload_;
        } else {
          result.errorPayload_ = mutedErrorBuilder_.build();
        }
      }
      if (destinationCase_ == 3) {
        if (canonicalBuilder_ == null) {
          result.destination_ = destination_;
        } else {
          result.destination_ = canonicalBuilder_.build();
        }
      }
      if (destinationCase_ == 4) {
        result.destination_ = destination_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000020) != 0)) {
        to_bitField0_ |= 0x00000020;
      }
      result.playerSource_ = playerSource_;
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.level_ = level_;
        to_bitField0_ |= 0x00000040;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        to_bitField0_ |= 0x00000080;
      }
      result.nameColor_ = nameColor_;
      if (((from_bitField0_ & 0x00000100) != 0)) {
        to_bitField0_ |= 0x00000100;
      }
      result.moderationAccess_ = moderationAccess_;
      if (((from_bitField0_ & 0x00000200) != 0)) {
        to_bitField0_ |= 0x00000200;
      }
      result.fidelityStatus_ = fidelityStatus_;
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.toxicity_ = toxicity_;
        to_bitField0_ |= 0x00000400;
      }
      result.bitField0 = to_bitField0_;
      result.resultCase_ = resultCase_;
      result.errorPayloadCase_ = errorPayloadCase_;
      result.destinationCase_ = destinationCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ChatResponse) {
        return mergeFrom((ChatResponse) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Singular fields set in other overwrite this builder's through the setters. The enum fields
     * pass through their typed getters and setters, so the stored number is rederived from the
     * constant.
     */
    public Builder mergeFrom(ChatResponse other) {
      if (other == ChatResponse.getDefaultInstance()) return this;
      if (other.hasPlayerSource()) {
        bitField0 |= 0x00000020;
        playerSource_ = other.playerSource_;
        onChanged();
      }
      if (other.hasLevel()) {
        setLevel(other.getLevel());
      }
      if (other.hasNameColor()) {
        setNameColor(other.getNameColor());
      }
      if (other.hasModerationAccess()) {
        setModerationAccess(other.getModerationAccess());
      }
      if (other.hasFidelityStatus()) {
        setFidelityStatus(other.getFidelityStatus());
      }
      if (other.hasToxicity()) {
        setToxicity(other.getToxicity());
      }
      // Value text is shared as its raw object; an error code is set again through setError.
      switch (other.getResultCase()) {
        case VALUE: {
          resultCase_ = 1;
          result_ = other.result_;
          onChanged();
          break;
        }
        case ERROR: {
          setError(other.getError());
          break;
        }
        case CONTENT_NOT_SET: {
          break;
        }
      }
      // A muted-error payload in other merges into one already held instead of replacing it.
      switch (other.getErrorPayloadCase()) {
        case MUTED_ERROR: {
          mergeMutedError(other.getMutedError());
          break;
        }
        case ERRORPAYLOAD_NOT_SET: {
          break;
        }
      }
      // A canonical channel merges via mergeCanonical; a player name replaces the destination
      // outright.
      switch (other.getDestinationCase()) {
        case CANONICAL: {
          mergeCanonical(other.getCanonical());
          break;
        }
        case PLAYER: {
          destinationCase_ = 4;
          destination_ = other.destination_;
          onChanged();
          break;
        }
        case DESTINATION_NOT_SET: {
          break;
        }
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Parses a complete response, merges any partial result left by a failure, then rethrows the
     * underlying IOException.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ChatResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChatResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the oneof and presence state, with the same numbering as the
     * message.
     */
    private int resultCase_ = 0;
    private java.lang.Object result_;

    private int bitField0;
    private int errorPayloadCase_ = 0;
    private java.lang.Object errorPayload_;
    private int destinationCase_ = 0;
    private java.lang.Object destination_;

    /**
     * Rejects null and replaces any error code, since value and error share result_.
     */
    public Builder setValue(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      resultCase_ = 1;
      result_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the constant's number, boxed, in result_, replacing any value text.
     */
    public Builder setError(ErrorCode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      resultCase_ = 2;
      result_ = value.getNumber();
      onChanged();
      return this;
    }

    private SingleFieldBuilderV3<
        ChannelInfo, ChannelInfo.ChannelInfoBuilder,
        MessageOrBuilder> canonicalBuilder_;

    /**
     * Builds the given builder right away, so later edits to that builder do not reach this one.
     */
    public Builder setCanonical(
        ChannelInfo.ChannelInfoBuilder builderForValue) {
      if (canonicalBuilder_ == null) {
        destination_ = builderForValue.build();
        onChanged();
      } else {
        canonicalBuilder_.setMessage(builderForValue.build());
      }
      destinationCase_ = 3;
      return this;
    }

    /**
     * Same layering as ChatMessage's mergeCanonical, using case 3: set fields of the incoming
     * channel overwrite those of a non-default channel already held.
     */
    public Builder mergeCanonical(ChannelInfo value) {
      if (canonicalBuilder_ == null) {
        if (destinationCase_ == 3 &&
            destination_ != ChannelInfo.getDefaultInstance()) {
          destination_ = ChannelInfo.newBuilder((ChannelInfo) destination_)
              .mergeFrom(value).buildPartial();
        } else {
          destination_ = value;
        }
        onChanged();
      } else {
        if (destinationCase_ == 3) {
          canonicalBuilder_.mergeFrom(value);
        } else {
        canonicalBuilder_.setMessage(value);
        }
      }
      destinationCase_ = 3;
      return this;
    }

    /**
     * Defaults to "", so getPlayerSource returns "" before any set.
     */
    private java.lang.Object playerSource_ = "";
    public Builder setPlayerSource(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000020;
      playerSource_ = value;
      onChanged();
      return this;
    }

    private int level_ ;
    /**
     * Sets bit 0x40 even for 0.
     */
    public Builder setLevel(int value) {
      bitField0 |= 0x00000040;
      level_ = value;
      onChanged();
      return this;
    }

    private SingleFieldBuilderV3<
        MutedErrorPayload, MutedErrorPayload.MutedErrorPayloadBuilder,
        MessageOrBuilder> mutedErrorBuilder_;

    /**
     * With a non-default payload already held, fields are layered: an existing durationMinutes of
     * 10 merged with a reason-only payload keeps both. Otherwise the incoming payload replaces the
     * slot.
     */
    public Builder mergeMutedError(MutedErrorPayload value) {
      if (mutedErrorBuilder_ == null) {
        if (errorPayloadCase_ == 7 &&
            errorPayload_ != MutedErrorPayload.getDefaultInstance()) {
          errorPayload_ = MutedErrorPayload.newBuilder((MutedErrorPayload) errorPayload_)
              .mergeFrom(value).buildPartial();
        } else {
          errorPayload_ = value;
        }
        onChanged();
      } else {
        if (errorPayloadCase_ == 7) {
          mutedErrorBuilder_.mergeFrom(value);
        } else {
        mutedErrorBuilder_.setMessage(value);
        }
      }
      errorPayloadCase_ = 7;
      return this;
    }

    private int nameColor_ = 0;
    /**
     * Rejects null and stores the constant's number with bit 0x80.
     */
    public Builder setNameColor(AppearanceProto.ColorMessage.ColorEnum value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000080;
      nameColor_ = value.getNumber();
      onChanged();
      return this;
    }

    private int moderationAccess_ = 0;
    /**
     * Rejects null and stores the role number with bit 0x100.
     */
    public Builder setModerationAccess(Records.UserRole.Role value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000100;
      moderationAccess_ = value.getNumber();
      onChanged();
      return this;
    }

    private int fidelityStatus_ = 0;
    /**
     * Rejects null and stores the status number with bit 0x200.
     */
    public Builder setFidelityStatus(FileDescriptorInitializerF.PlayerProfile.FidelityStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000200;
      fidelityStatus_ = value.getNumber();
      onChanged();
      return this;
    }

    private float toxicity_ ;
    /**
     * Stores any float, NaN included, and sets bit 0x400.
     */
    public Builder setToxicity(float value) {
      bitField0 |= 0x00000400;
      toxicity_ = value;
      onChanged();
      return this;
    }

    public boolean hasValue() {
      return resultCase_ == 1;
    }

    /**
     * Decodes bytes on each call without caching; "" unless case 1 is active.
     */
    public java.lang.String getValue() {
      java.lang.Object ref = resultCase_ == 1 ? result_ : "";
      if (ref instanceof com.google.protobuf.ByteString) {
        return ((com.google.protobuf.ByteString) ref).toStringUtf8();
      }
      return (java.lang.String) ref;
    }

    public Builder setValueBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      resultCase_ = 1;
      result_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears only when case 1 is active; an error code is left intact.
     */
    public Builder clearValue() {
      if (resultCase_ == 1) {
        resultCase_ = 0;
        result_ = null;
        onChanged();
      }
      return this;
    }

    public boolean hasError() {
      return resultCase_ == 2;
    }

    /**
     * Maps the stored number through forNumber, falling back to UNKNOWN; also returns UNKNOWN when
     * no error is set.
     */
    public database2.ChatProto.ChatResponse.ErrorCode getError() {
      if (resultCase_ == 2) {
        database2.ChatProto.ChatResponse.ErrorCode result = database2.ChatProto.ChatResponse.ErrorCode.forNumber((java.lang.Integer) result_);
        return result == null ? database2.ChatProto.ChatResponse.ErrorCode.UNKNOWN : result;
      }
      return database2.ChatProto.ChatResponse.ErrorCode.UNKNOWN;
    }

    /**
     * Clears only when case 2 is active; value text is left intact.
     */
    public Builder clearError() {
      if (resultCase_ == 2) {
        resultCase_ = 0;
        result_ = null;
        onChanged();
      }
      return this;
    }

    public boolean hasMutedError() {
      return errorPayloadCase_ == 7;
    }

    /**
     * Reads from the field builder when one exists, otherwise from errorPayload_. Returns the
     * empty payload when case 7 is not active.
     */
    public database2.ChatProto.ChatResponse.MutedErrorPayload getMutedError() {
      if (mutedErrorBuilder_ == null) {
        if (errorPayloadCase_ == 7) {
          return (database2.ChatProto.ChatResponse.MutedErrorPayload) errorPayload_;
        }
        return database2.ChatProto.ChatResponse.MutedErrorPayload.getDefaultInstance();
      } else {
        if (errorPayloadCase_ == 7) {
          return mutedErrorBuilder_.getMessage();
        }
        return database2.ChatProto.ChatResponse.MutedErrorPayload.getDefaultInstance();
      }
    }

    /**
     * Without a field builder, the value is stored after a null check; with one, the field builder
     * takes it. The case becomes 7 either way.
     */
    public Builder setMutedError(database2.ChatProto.ChatResponse.MutedErrorPayload value) {
      if (mutedErrorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        errorPayload_ = value;
        onChanged();
      } else {
        mutedErrorBuilder_.setMessage(value);
      }
      errorPayloadCase_ = 7;
      return this;
    }

    /**
     * Resets the oneof only when case 7 is active, but a live field builder is cleared either way.
     */
    public Builder clearMutedError() {
      if (mutedErrorBuilder_ == null) {
        if (errorPayloadCase_ == 7) {
          errorPayloadCase_ = 0;
          errorPayload_ = null;
          onChanged();
        }
      } else {
        if (errorPayloadCase_ == 7) {
          errorPayloadCase_ = 0;
          errorPayload_ = null;
        }
        mutedErrorBuilder_.clear();
      }
      return this;
    }

    /**
     * On the first call, seeds the field builder with the current payload, or the default one, and
     * nulls errorPayload_. It also forces case 7, so requesting the builder makes hasMutedError
     * true.
     */
    private com.google.protobuf.SingleFieldBuilderV3<database2.ChatProto.ChatResponse.MutedErrorPayload, database2.ChatProto.ChatResponse.MutedErrorPayload.MutedErrorPayloadBuilder, com.google.protobuf.MessageOrBuilder> getMutedErrorFieldBuilder() {
      if (mutedErrorBuilder_ == null) {
        if (!(errorPayloadCase_ == 7)) {
          errorPayload_ = database2.ChatProto.ChatResponse.MutedErrorPayload.getDefaultInstance();
        }
        mutedErrorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                (database2.ChatProto.ChatResponse.MutedErrorPayload) errorPayload_,
                getParentForChildren(),
                isClean());
        errorPayload_ = null;
      }
      errorPayloadCase_ = 7;
      onChanged();
      return mutedErrorBuilder_;
    }

    /**
     * Edits to the returned nested builder appear in the next buildPartial of this builder.
     */
    public database2.ChatProto.ChatResponse.MutedErrorPayload.MutedErrorPayloadBuilder getMutedErrorBuilder() {
      return getMutedErrorFieldBuilder().getBuilder();
    }

    public boolean hasCanonical() {
      return destinationCase_ == 3;
    }

    /**
     * Reads through canonicalBuilder_ when it exists; the empty ChannelInfo when case 3 is not
     * active.
     */
    public database2.ChatProto.ChannelInfo getCanonical() {
      if (canonicalBuilder_ == null) {
        if (destinationCase_ == 3) {
          return (database2.ChatProto.ChannelInfo) destination_;
        }
        return database2.ChatProto.ChannelInfo.getDefaultInstance();
      } else {
        if (destinationCase_ == 3) {
          return canonicalBuilder_.getMessage();
        }
        return database2.ChatProto.ChannelInfo.getDefaultInstance();
      }
    }

    /**
     * Without a field builder, the value is stored after a null check; with one, the field builder
     * takes it. Either way a player name is dropped.
     */
    public Builder setCanonical(database2.ChatProto.ChannelInfo value) {
      if (canonicalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        destination_ = value;
        onChanged();
      } else {
        canonicalBuilder_.setMessage(value);
      }
      destinationCase_ = 3;
      return this;
    }

    /**
     * Resets the oneof only when canonical is active; a live field builder is cleared regardless.
     */
    public Builder clearCanonical() {
      if (canonicalBuilder_ == null) {
        if (destinationCase_ == 3) {
          destinationCase_ = 0;
          destination_ = null;
          onChanged();
        }
      } else {
        if (destinationCase_ == 3) {
          destinationCase_ = 0;
          destination_ = null;
        }
        canonicalBuilder_.clear();
      }
      return this;
    }

    /**
     * Same as ChatMessage's version but with case 3. Seeding and forcing the case discards any
     * player name.
     */
    private com.google.protobuf.SingleFieldBuilderV3<database2.ChatProto.ChannelInfo, database2.ChatProto.ChannelInfo.ChannelInfoBuilder, com.google.protobuf.MessageOrBuilder> getCanonicalFieldBuilder() {
      if (canonicalBuilder_ == null) {
        if (!(destinationCase_ == 3)) {
          destination_ = database2.ChatProto.ChannelInfo.getDefaultInstance();
        }
        canonicalBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                (database2.ChatProto.ChannelInfo) destination_,
                getParentForChildren(),
                isClean());
        destination_ = null;
      }
      destinationCase_ = 3;
      onChanged();
      return canonicalBuilder_;
    }

    public database2.ChatProto.ChannelInfo.ChannelInfoBuilder getCanonicalBuilder() {
      return getCanonicalFieldBuilder().getBuilder();
    }

    public boolean hasPlayer() {
      return destinationCase_ == 4;
    }

    /**
     * Decodes bytes on each call; "" unless case 4 is active.
     */
    public java.lang.String getPlayer() {
      java.lang.Object ref = destinationCase_ == 4 ? destination_ : "";
      if (ref instanceof com.google.protobuf.ByteString) {
        return ((com.google.protobuf.ByteString) ref).toStringUtf8();
      }
      return (java.lang.String) ref;
    }

    /**
     * Rejects null and replaces any canonical channel in the destination.
     */
    public Builder setPlayer(java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      destinationCase_ = 4;
      destination_ = value;
      onChanged();
      return this;
    }

    public Builder setPlayerBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      destinationCase_ = 4;
      destination_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears only when case 4 is active; a canonical channel is left intact.
     */
    public Builder clearPlayer() {
      if (destinationCase_ == 4) {
        destinationCase_ = 0;
        destination_ = null;
        onChanged();
      }
      return this;
    }

    public boolean hasPlayerSource() {
      return ((bitField0 & 0x20) != 0);
    }

    /**
     * Caches the decoded String when the bytes are valid UTF-8.
     */
    public java.lang.String getPlayerSource() {
      java.lang.Object ref = playerSource_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          playerSource_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }

    /**
     * Restores "" and clears bit 0x20.
     */
    public Builder clearPlayerSource() {
      playerSource_ = "";
      bitField0 = (bitField0 & ~0x20);
      onChanged();
      return this;
    }

    /**
     * Stores the bytes as given and sets bit 0x20; decoding waits for the getter.
     */
    public Builder setPlayerSourceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      playerSource_ = value;
      bitField0 |= 0x20;
      onChanged();
      return this;
    }

    public boolean hasLevel() {
      return ((bitField0 & 0x40) != 0);
    }

    public int getLevel() {
      return level_;
    }

    /**
     * Clears bit 0x40 and resets level to 0.
     */
    public Builder clearLevel() {
      bitField0 = (bitField0 & ~0x40);
      level_ = 0;
      onChanged();
      return this;
    }

    public boolean hasNameColor() {
      return ((bitField0 & 0x80) != 0);
    }

    /**
     * A number with no ColorEnum constant reads as UNKNOWN.
     */
    public database2.AppearanceProto.ColorMessage.ColorEnum getNameColor() {
      database2.AppearanceProto.ColorMessage.ColorEnum result = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber(nameColor_);
      return result == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
    }

    /**
     * Clears bit 0x80 and resets the number to 0.
     */
    public Builder clearNameColor() {
      bitField0 = (bitField0 & ~0x80);
      nameColor_ = 0;
      onChanged();
      return this;
    }

    public boolean hasModerationAccess() {
      return ((bitField0 & 0x100) != 0);
    }

    /**
     * A number with no Role constant reads as UNKNOWN.
     */
    public database2.Records.UserRole.Role getModerationAccess() {
      database2.Records.UserRole.Role result = database2.Records.UserRole.Role.forNumber(moderationAccess_);
      return result == null ? database2.Records.UserRole.Role.UNKNOWN : result;
    }

    public Builder clearModerationAccess() {
      bitField0 = (bitField0 & ~0x100);
      moderationAccess_ = 0;
      onChanged();
      return this;
    }

    public boolean hasFidelityStatus() {
      return ((bitField0 & 0x200) != 0);
    }

    /**
     * A number with no FidelityStatus constant reads as ACTIVE_PLAYER.
     */
    public database2.FileDescriptorInitializerF.PlayerProfile.FidelityStatus getFidelityStatus() {
      database2.FileDescriptorInitializerF.PlayerProfile.FidelityStatus result = database2.FileDescriptorInitializerF.PlayerProfile.FidelityStatus.forNumber(fidelityStatus_);
      return result == null ? database2.FileDescriptorInitializerF.PlayerProfile.FidelityStatus.ACTIVE_PLAYER : result;
    }

    public Builder clearFidelityStatus() {
      bitField0 = (bitField0 & ~0x200);
      fidelityStatus_ = 0;
      onChanged();
      return this;
    }

    public boolean hasToxicity() {
      return ((bitField0 & 0x400) != 0);
    }

    public float getToxicity() {
      return toxicity_;
    }

    /**
     * Clears bit 0x400 and resets toxicity to 0.0F.
     */
    public Builder clearToxicity() {
      bitField0 = (bitField0 & ~0x400);
      toxicity_ = 0.0F;
      onChanged();
      return this;
    }

    public database2.ChatProto.ChatResponse.ResultCase
        getResultCase() {
      return database2.ChatProto.ChatResponse.ResultCase.forNumber(
          resultCase_);
    }

    /**
     * Drops value text or an error code alike.
     */
    public Builder clearResult() {
      resultCase_ = 0;
      result_ = null;
      onChanged();
      return this;
    }

    public database2.ChatProto.ChatResponse.ErrorPayloadCase
        getErrorPayloadCase() {
      return database2.ChatProto.ChatResponse.ErrorPayloadCase.forNumber(
          errorPayloadCase_);
    }

    /**
     * Drops any muted-error payload held in the slot.
     */
    public Builder clearErrorPayload() {
      errorPayloadCase_ = 0;
      errorPayload_ = null;
      onChanged();
      return this;
    }

    public database2.ChatProto.ChatResponse.DestinationCase
        getDestinationCase() {
      return database2.ChatProto.ChatResponse.DestinationCase.forNumber(
          destinationCase_);
    }

    /**
     * Drops a canonical channel or player name held in the slot.
     */
    public Builder clearDestination() {
      destinationCase_ = 0;
      destination_ = null;
      onChanged();
      return this;
    }
  }

  /**
   * The shared empty response, compared by identity in mergeFrom and used by toBuilder's short
   * path.
   */
  private static final ChatResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatResponse();
  }

  public static ChatResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Deprecated field; parser() returns the same object, and both lead to the parsing constructor.
   */
  @Deprecated public static final Parser<ChatResponse>
      PARSER = new AbstractParser<ChatResponse>() {
    @Override
    public ChatResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ChatResponse(input, extensionRegistry);
    }
  };

  public static Parser<ChatResponse> parser() {
      return PARSER;
  }

  @Override
  public Parser<ChatResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public ChatResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

    public boolean hasValue() {
    return resultCase_ == 1;
    }
    /**
     * Re-encodes the value text on each call; empty bytes unless case 1 is active.
     */
    public com.google.protobuf.ByteString getValueBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getValue());
    }
    public boolean hasMutedError() {
    return errorPayloadCase_ == 7;
    }
    public boolean hasPlayer() {
    return destinationCase_ == 4;
    }
    /**
     * Re-encodes the player name on each call; empty bytes unless case 4 is active.
     */
    public com.google.protobuf.ByteString getPlayerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getPlayer());
    }
    /**
     * Re-encodes playerSource on each call; empty bytes while unset, since the field defaults to
     * "".
     */
    public com.google.protobuf.ByteString getPlayerSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(getPlayerSource());
    }
}

  /**
   * Two optional enum fields with presence bits: type (field 1, bit 0x1) and language (field 2,
   * bit 0x2). ChatMessage and ChatResponse both hold it as their canonical destination.
   */
  public static final class ChannelInfo extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private ChannelInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Both numbers start at 0, so getters return the constant for 0 while the has-bits are clear.
   */
  private ChannelInfo() {
    type_ = 0;
    language_ = 0;
  }

  @Override
  protected java.lang.Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ChannelInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private ChannelInfo(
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
          // Tag 8 is (1 << 3) | 0. An unrecognized type number such as 9 goes to the unknown
          // fields and hasType stays false, but the number is written back out with the unknown
          // fields.
          case 8: {
            int rawValue = input.readEnum();

            ChannelType value = ChannelType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0 |= 0x00000001;
              type_ = rawValue;
            }
            break;
          }
          // Tag 16 is field 2. Only language numbers with a constant set bit 0x2.
          case 16: {
            int rawValue = input.readEnum();

            ProfileProto.Settings.Language value =
                ProfileProto.Settings.Language.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(2, rawValue);
            } else {
              bitField0 |= 0x00000002;
              language_ = rawValue;
            }
            break;
          }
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
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ChatProto.internal_static_database2_ChannelInfo_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ChatProto.internal_static_database2_ChannelInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(ChannelInfo.class, ChannelInfoBuilder.class);
  }

  /**
   * Channel numbers run from 0 to 6. The constant order must track the schema's value order,
   * because getValueDescriptor indexes by ordinal.
   */
  public enum ChannelType
    implements ProtocolMessageEnum {

    UNKNOWN(0),
    LOCAL(1),
    LANGUAGE(2),
    HELP(3),
    TRADE(4),
    GUILD(5),
    PARTY(6),
    ;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Deprecated alias of forNumber; null for numbers outside 0 to 6.
     */
    @Deprecated
    public static ChannelType valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return LOCAL;
        case 2: return LANGUAGE;
        case 3: return HELP;
        case 4: return TRADE;
        case 5: return GUILD;
        case 6: return PARTY;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        ChannelType> internalValueMap =
          new Internal.EnumLiteMap<ChannelType>() {
            @Override
            public ChannelType findValueByNumber(int number) {
              return ChannelType.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // ChannelType is enum type index 0 inside ChannelInfo's descriptor.
      return (Descriptors.EnumDescriptor) ChannelInfo.getDescriptor().getEnumTypes().get(0);
    }

    private static final ChannelType[] VALUES = values();

    private final int value;

    private ChannelType(int value) {
      this.value = value;
    }

    public static ChannelType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return forNumber(desc.getNumber());
    }
  }

  private int bitField0;
  private int type_;
  public boolean hasType() {
    return ((bitField0 & 0x00000001) != 0);
  }
  /**
   * Falls back to UNKNOWN when the stored number has no constant; use hasType to tell an unset
   * type from an explicit UNKNOWN.
   */
  public ChannelType getType() {
    ChannelType result = ChannelType.valueOf(type_);
    return result == null ? ChannelType.UNKNOWN : result;
  }

  private int language_;
  public boolean hasLanguage() {
    return ((bitField0 & 0x00000002) != 0);
  }
  /**
   * Falls back to Language.UNKNOWN when the stored number has no constant.
   */
  public ProfileProto.Settings.Language getLanguage() {
    ProfileProto.Settings.Language result = ProfileProto.Settings.Language.valueOf(language_);
    return result == null ? ProfileProto.Settings.Language.UNKNOWN : result;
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

  /**
   * Each enum is written only when its bit is set, followed by the unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0 & 0x00000001) != 0)) {
      output.writeEnum(1, type_);
    }
    if (((bitField0 & 0x00000002) != 0)) {
      output.writeEnum(2, language_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * A type of TRADE (4) alone costs 2 bytes: the one-byte tag 8 and a one-byte varint.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) != 0)) {
      size += CodedOutputStream
        .computeEnumSize(1, type_);
    }
    if (((bitField0 & 0x00000002) != 0)) {
      size += CodedOutputStream
        .computeEnumSize(2, language_);
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Presence must match first; the enums are then compared as raw numbers.
   */
  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ChannelInfo)) {
      return super.equals(obj);
    }
    ChannelInfo other = (ChannelInfo) obj;

    if (hasType() != other.hasType()) return false;
    if (hasType()) {
      if (type_ != other.type_) return false;
    }
    if (hasLanguage() != other.hasLanguage()) return false;
    if (hasLanguage()) {
      if (language_ != other.language_) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * A set type adds 53 * (37 * h + 1) + type, so TRADE contributes its number 4 in the last step.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasType()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + type_;
    }
    if (hasLanguage()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + language_;
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public ChannelInfoBuilder newBuilderForType() { return newBuilder(); }
  public static ChannelInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ChannelInfoBuilder newBuilder(ChannelInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public ChannelInfoBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new ChannelInfoBuilder() : new ChannelInfoBuilder().mergeFrom(this);
  }

  @Override
  protected ChannelInfoBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    ChannelInfoBuilder builder = new ChannelInfoBuilder(parent);
    return builder;
  }

  /**
   * A mutable mirror of ChannelInfo, with the same presence masks 0x1 and 0x2.
   */
  public static final class ChannelInfoBuilder extends
      GeneratedMessageV3.Builder<
        ChannelInfoBuilder> implements
      MessageOrBuilder {
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ChatProto.internal_static_database2_ChannelInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChatProto.internal_static_database2_ChannelInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(ChannelInfo.class, ChannelInfoBuilder.class);
    }

    private ChannelInfoBuilder() {
      maybeForceBuilderInitialization();
    }

    private ChannelInfoBuilder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ChannelInfo.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public ChannelInfo getDefaultInstanceForType() {
      return ChannelInfo.getDefaultInstance();
    }

    @Override
    public ChannelInfo build() {
      ChannelInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder
            .newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Both numbers are always copied; the copied bits decide whether each one counts.
     */
    @Override
    public ChannelInfo buildPartial() {
      ChannelInfo result = new ChannelInfo(this);
      int from_bitField0_ = bitField0;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        to_bitField0_ |= 0x00000001;
      }
      result.type_ = type_;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        to_bitField0_ |= 0x00000002;
      }
      result.language_ = language_;
      result.bitField0 = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public ChannelInfoBuilder clone() {
      return super.clone();
    }

    @Override
    public ChannelInfoBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public ChannelInfoBuilder setField(
        Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }

    @Override
    public ChannelInfoBuilder mergeFrom(Message other) {
      if (other instanceof ChannelInfo) {
        return mergeFrom((ChannelInfo) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Set fields in other overwrite this builder's. With LOCAL held and an incoming channel that
     * has only a language, both end up set; an incoming type GUILD would replace LOCAL.
     */
    public ChannelInfoBuilder mergeFrom(ChannelInfo other) {
      if (other == ChannelInfo.getDefaultInstance()) return this;
      if (other.hasType()) {
        setType(other.getType());
      }
      if (other.hasLanguage()) {
        setLanguage(other.getLanguage());
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final ChannelInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final ChannelInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Merges whatever partial channel was parsed before a failure, then rethrows the underlying
     * IOException.
     */
    @Override
    public ChannelInfoBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ChannelInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChannelInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0;

    private int type_ = 0;
    /**
     * Rejects null, stores the constant's number and sets bit 0x1.
     */
    public ChannelInfoBuilder setType(ChannelType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000001;
      type_ = value.getNumber();
      onChanged();
      return this;
    }

    private int language_ = 0;
    /**
     * Rejects null, stores the language number and sets bit 0x2.
     */
    public ChannelInfoBuilder setLanguage(ProfileProto.Settings.Language value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000002;
      language_ = value.getNumber();
      onChanged();
      return this;
    }

    public boolean hasType() {
      return ((bitField0 & 0x1) != 0);
    }

    /**
     * Maps through forNumber, falling back to UNKNOWN.
     */
    public database2.ChatProto.ChannelInfo.ChannelType getType() {
      database2.ChatProto.ChannelInfo.ChannelType result = database2.ChatProto.ChannelInfo.ChannelType.forNumber(type_);
      return result == null ? database2.ChatProto.ChannelInfo.ChannelType.UNKNOWN : result;
    }

    /**
     * Clears bit 0x1 and resets the number to 0.
     */
    public ChannelInfoBuilder clearType() {
      bitField0 = (bitField0 & ~0x1);
      type_ = 0;
      onChanged();
      return this;
    }

    public boolean hasLanguage() {
      return ((bitField0 & 0x2) != 0);
    }

    public database2.ProfileProto.Settings.Language getLanguage() {
      database2.ProfileProto.Settings.Language result = database2.ProfileProto.Settings.Language.forNumber(language_);
      return result == null ? database2.ProfileProto.Settings.Language.UNKNOWN : result;
    }

    /**
     * Clears bit 0x2 and resets the number to 0.
     */
    public ChannelInfoBuilder clearLanguage() {
      bitField0 = (bitField0 & ~0x2);
      language_ = 0;
      onChanged();
      return this;
    }
  }

  /**
   * The shared empty channel that the canonical getters return when no channel is set, and that
   * mergeCanonical checks against by identity.
   */
  private static final ChannelInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChannelInfo();
  }

  public static ChannelInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Deprecated field; every parse of ChannelInfo, including the nested field 3 and field 4 reads,
   * goes through it to the parsing constructor.
   */
  @Deprecated public static final Parser<ChannelInfo>
      PARSER = new AbstractParser<ChannelInfo>() {
    @Override
    public ChannelInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ChannelInfo(input, extensionRegistry);
    }
  };

  @Override
  public Parser<ChannelInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public ChannelInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
}
