/*
 * Defines a protobuf message type, PageEntry, with thirteen optional fields: a name, experience,
 * vocation and clan enums, gold, a world id, replica name, address and port, an open-PvP flag, a
 * global-war replica string and two lock flags. A static initializer builds the file descriptor
 * from embedded serialized data and the two imported descriptors, then derives the message
 * descriptor and reflection accessor table from it. PageEntry instances do not change once built;
 * they come from PARSER (wire bytes), from Builder.buildPartial, or from the shared default
 * instance. Builder holds a mutable copy of every field plus a presence bit mask. mergeCharacter
 * copies only fields marked present, and buildPartial moves the values into a new PageEntry. Those
 * presence bits, not the stored values, decide what writeTo, getSerializedSize, equals and
 * hashCode take into account.
 */
package database2;

import app.settings.CharacterClasses;
import app.settings.ClanProto;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class EntryProto {
    /**
     * Built once during class initialization from the embedded serialized descriptor. The
     * dependency array supplies the clan and character-class file descriptors, so the enum types
     * that the vocation and clan fields refer to can be resolved. This initializer sits above the
     * static block, so it runs first, and the block can rely on getDescriptor returning a non-null
     * value.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\033database2/entry_proto.proto\022\025database2" +
      ".entry_proto\032\035app/settings/clan_proto.pr" +
      "oto\032$app/settings/character_classes.prot" +
      "o\"\217\003\n\tPageEntry\022\014\n\004name\030\001 \001(\t\022\022\n\nexperie" +
      "nce\030\002 \001(\003\022C\n\010vocation\030\003 \001(\01621.app.settin" +
      "gs.character_classes.ClassDef.Category\022)" +
      "\n\004clan\030\004 \001(\0162\033.app.settings.ClanInfo.Cla" +
      "n\022\014\n\004gold\030\005 \001(\003\022\020\n\010world_id\030\006 \001(\005\022\025\n\rwor" +
      "ld_replica\030\007 \001(\t\022\030\n\020world_replica_ip\030\010 \001" +
      "(\t\022\032\n\022world_replica_port\030\t \001(\005\022\031\n\021world_" +
      "is_open_pvp\030\n \001(\010\022/\n\'original_world_repl" +
      "ica_if_in_global_war\030\r \001(\t\022\023\n\013name_locke" +
      "d\030\013 \001(\010\022\"\n\032locked_in_character_market\030\014 " +
      "\001(\010B\027\n\tdatabase2B\nEntryProto"
    }, new Descriptors.FileDescriptor[]{ClanProto.getDescriptor(), CharacterClasses.getDescriptor()});
    /**
     * Descriptor of PageEntry, taken as the first message type of the file descriptor. Both the
     * message and the Builder return it from their descriptor methods.
     */
    private static final Descriptors.Descriptor characterDescriptor;
    /**
     * Reflection table that maps descriptor fields to the accessor methods named in the static
     * block. Both the message and the Builder share it; its accessors are bound lazily on first
     * use through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Runs after the fileDescriptor initializer above, because Java initializes statics in
        // source order. Moving this block above that field would make getDescriptor return null
        // here.
        characterDescriptor = getDescriptor().getMessageTypes().get(0);
        // Accessor names in declaration order: field 13 is declared before fields 11 and 12.
        String[] names = new String[]{"Name", "Experience", "Vocation", "Clan", "Gold", "WorldId", "WorldReplica", "WorldReplicaIp", "WorldReplicaPort", "WorldIsOpenPvp", "OriginalWorldReplicaIfInGlobalWar", "NameLocked", "LockedInCharacterMarket"};
        // Position i of the names array is matched to field i of the descriptor. Each name is
        // combined with get, set, has and clear prefixes to find methods by reflection, so
        // renaming an accessor without updating this array breaks reflective access.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(characterDescriptor, names);
        // These calls force the two dependency classes to finish their own static initialization;
        // their return values are discarded.
        ClanProto.getDescriptor();
        CharacterClasses.getDescriptor();
    }

    /**
     * Shared supertype of PageEntry and its Builder. It adds no accessors of its own, so code
     * typed against it can only use the reflective MessageOrBuilder methods.
     */
    public interface PageEntryOrBuilder extends MessageOrBuilder {
    }

    /**
     * Immutable message value. Field storage mirrors the Builder's, and a presence bit in bitField
     * accompanies each field.
     */
    public static final class PageEntry extends GeneratedMessageV3 implements PageEntryOrBuilder {
        /**
         * Presence mask. Bits follow declaration order, not field numbers: name 1, experience 2,
         * vocation 4, clan 8, gold 16, worldId 32, worldReplica 64, worldReplicaIp 128, port 256,
         * open PvP 512, the global-war replica 1024, nameLocked 2048, and lockedInCharacterMarket
         * 4096.
         */
        private int bitField;
        /**
         * Holds either a String or the raw ByteString read off the wire. The getter swaps in the
         * decoded String once the bytes prove to be valid UTF-8. It is volatile so that this
         * one-time replacement is published to other threads.
         */
        private volatile Object name;
        private long experience;
        /**
         * Raw enum number rather than the enum constant. The getter maps it back, and equals and
         * hashCode use the int directly.
         */
        private int vocation;
        private int clan;
        private long gold;
        private int worldId;
        private volatile Object worldReplica;
        private volatile Object worldReplicaIp;
        private int worldReplicaPort;
        private boolean worldIsOpenPvp;
        private volatile  Object originalWorldReplicaIfInGlobalWar;
        private boolean nameLocked;
        private boolean lockedInCharacterMarket;
        /**
         * Cached answer for isInitialized: -1 means not yet computed, 1 means true and 0 means
         * false. Both constructors start it at -1.
         */
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return EntryProto.characterDescriptor;
        }

        public static PageEntry.Builder newBuilder() {
            // Goes through toBuilder on the default instance, which takes the branch that returns
            // a fresh, empty Builder rather than merging.
            return PageEntry.DEFAULT_INSTANCE.toBuilder();
        }

        public static PageEntry.Builder newBuilderFrom(PageEntry prototype) {
            // Starts from an empty Builder and copies in every field that the prototype marks
            // present, plus its unknown fields.
            return PageEntry.DEFAULT_INSTANCE.toBuilder().mergeCharacter(prototype);
        }

        public static PageEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public PageEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used only by buildPartial. The superclass constructor takes over the builder's unknown
         * fields, and buildPartial then copies the field values and the presence mask in directly.
         */
        private PageEntry(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Produces the all-default state: string fields are empty Strings, enums are 0, and the
         * other primitives keep their Java zero values. bitField stays 0, so no field reports
         * presence.
         */
        private PageEntry() {
            this.memoizedIsInitialized = (byte) -1;
            this.name = "";
            this.vocation = 0;
            this.clan = 0;
            this.worldReplica = "";
            this.worldReplicaIp = "";
            this.originalWorldReplicaIfInGlobalWar = "";
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Makes sure the shared table has bound its reflective accessors to this class and
            // Builder before handing it out; the binding happens only on the first call.
            return EntryProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PageEntry.class, PageEntry.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Hook the protobuf runtime uses to create a blank instance. It returns a new
            // default-state object rather than the shared DEFAULT_INSTANCE.
            return new PageEntry();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor that PARSER calls. It reads tags until the end of input (tag 0), or
         * until parseUnknownField signals a stop, filling fields and setting their presence bits
         * as it goes. When a field repeats on the wire, the last value read wins, because each
         * case simply overwrites the field.
         */
        private PageEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Calling getClass on a null registry throws NullPointerException, so a null extension
            // registry fails here before anything is read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    ByteString bs;
                    // A tag is (field number << 3) | wire type. For example, 16 = 2 << 3 | 0 is
                    // field 2 as a varint, and 58 = 7 << 3 | 2 is field 7 as a length-delimited
                    // value. A field sent with an unexpected wire type produces a different tag
                    // and falls through to the default branch.
                    int tag = input.readTag();
                    int rawValue;
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Keeps the raw bytes without decoding them. UTF-8 conversion is
                            // deferred to getName, so invalid bytes do not fail the parse.
                            bs = input.readBytes();
                            this.bitField |= 1;
                            this.name = bs;
                            break;
                        case 16:
                            this.bitField |= 2;
                            this.experience = input.readInt64();
                            break;
                        case 24:
                            // If forNumber has no constant for the number, the value is kept as a
                            // varint unknown field under number 3 and hasVocation stays false.
                            // writeTo still re-emits it through unknownFields, so the number
                            // survives a round trip.
                            rawValue = input.readEnum();
                            CharacterClasses.ClassDef.Category value = CharacterClasses.ClassDef.Category.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                this.bitField |= 4;
                                this.vocation = rawValue;
                            }
                            break;
                        case 32:
                            rawValue = input.readEnum();
                            // Same handling as vocation: a null result counts as an unmapped
                            // number, which goes to unknown field 4 without setting presence bit
                            // 8.
                            ClanProto.ClanInfo.Clan value2 = ClanProto.ClanInfo.Clan.valueOf(rawValue);
                            if (value2 == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                this.bitField |= 8;
                                this.clan = rawValue;
                            }
                            break;
                        case 40:
                            this.bitField |= 16;
                            this.gold = input.readInt64();
                            break;
                        case 48:
                            this.bitField |= 32;
                            this.worldId = input.readInt32();
                            break;
                        case 58:
                            bs = input.readBytes();
                            this.bitField |= 64;
                            this.worldReplica = bs;
                            break;
                        case 66:
                            bs = input.readBytes();
                            this.bitField |= 128;
                            this.worldReplicaIp = bs;
                            break;
                        case 72:
                            this.bitField |= 256;
                            this.worldReplicaPort = input.readInt32();
                            break;
                        case 80:
                            this.bitField |= 512;
                            this.worldIsOpenPvp = input.readBool();
                            break;
                        case 88:
                            // Field 11 uses presence bit 2048, not 1024. Bit 1024 belongs to field
                            // 13, which precedes fields 11 and 12 in declaration order.
                            this.bitField |= 2048;
                            this.nameLocked = input.readBool();
                            break;
                        case 96:
                            this.bitField |= 4096;
                            this.lockedInCharacterMarket = input.readBool();
                            break;
                        case 106:
                            bs = input.readBytes();
                            // Tag 106 is 13 << 3 | 2, the length-delimited field 13. It sets bit
                            // 1024, the bit that follows open PvP's 512 in declaration order.
                            this.bitField |= 1024;
                            this.originalWorldReplicaIfInGlobalWar = bs;
                            break;
                        default:
                            // Any unrecognised tag is preserved in unknownFields. A false return,
                            // such as for an end-group tag, ends the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception, so that callers such as
                // Builder.mergeFrom can still recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so the method throws only
                // InvalidProtocolBufferException, and they carry the partial message as well.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partial message handed out through an
                // exception still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder. Setters and clears keep bitField in step with the values, buildPartial
         * creates a PageEntry, and mergeCharacter or mergeFrom overlays other messages.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<PageEntry.Builder> implements PageEntryOrBuilder {
            /**
             * Uses the same bit layout as PageEntry.bitField, which lets buildPartial test the
             * same masks.
             */
            private int bitField;
            /**
             * String fields start as empty Strings, so buildPartial can copy them unconditionally
             * and never hands a null to the message.
             */
            private Object name = "";
            private long experience;
            private int vocation = 0;
            private int clan = 0;
            private long gold;
            private int worldId;
            private Object worldReplica = "";
            private Object worldReplicaIp = "";
            private int worldReplicaPort;
            private boolean worldIsOpenPvp;
            private Object originalWorldReplicaIfInGlobalWar = "";
            private boolean nameLocked;
            private boolean lockedInCharacterMarket;

            // This message has no nested message fields, so there is nothing to force.
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            @Override
            public final PageEntry.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final PageEntry.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EntryProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PageEntry.class, PageEntry.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return EntryProto.characterDescriptor;
            }

            public PageEntry getDefaultInstanceForType() {
                return PageEntry.getDefaultInstance();
            }

            public PageEntry build() {
                // isInitialized never fails in the shown code, because PageEntry has no required
                // fields; the check keeps the usual build contract.
                PageEntry result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Creates the message and copies the values across. Each presence bit is recomputed
             * one by one, so only the thirteen known bits can reach the result.
             */
            public PageEntry buildPartial() {
                PageEntry result = new PageEntry(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 1) != 0) {
                    to_bitField |= 1;
                }

                // String and enum fields are copied whether or not they are present. Their builder
                // values are always either set or the defaults, so an unset field arrives as "" or
                // 0.
                result.name = this.name;
                if ((from_bitField & 2) != 0) {
                    // Numeric and boolean fields are copied only when present. Otherwise the new
                    // object keeps its Java zero, which equals the field default.
                    result.experience = this.experience;
                    to_bitField |= 2;
                }

                if ((from_bitField & 4) != 0) {
                    to_bitField |= 4;
                }

                result.vocation = this.vocation;
                if ((from_bitField & 8) != 0) {
                    to_bitField |= 8;
                }

                result.clan = this.clan;
                if ((from_bitField & 16) != 0) {
                    result.gold = this.gold;
                    to_bitField |= 16;
                }

                if ((from_bitField & 32) != 0) {
                    result.worldId = this.worldId;
                    to_bitField |= 32;
                }

                if ((from_bitField & 64) != 0) {
                    to_bitField |= 64;
                }

                result.worldReplica = this.worldReplica;
                if ((from_bitField & 128) != 0) {
                    to_bitField |= 128;
                }

                result.worldReplicaIp = this.worldReplicaIp;
                if ((from_bitField & 256) != 0) {
                    result.worldReplicaPort = this.worldReplicaPort;
                    to_bitField |= 256;
                }

                if ((from_bitField & 512) != 0) {
                    result.worldIsOpenPvp = this.worldIsOpenPvp;
                    to_bitField |= 512;
                }

                if ((from_bitField & 1024) != 0) {
                    to_bitField |= 1024;
                }

                result.originalWorldReplicaIfInGlobalWar = this.originalWorldReplicaIfInGlobalWar;
                if ((from_bitField & 2048) != 0) {
                    result.nameLocked = this.nameLocked;
                    to_bitField |= 2048;
                }

                if ((from_bitField & 4096) != 0) {
                    result.lockedInCharacterMarket = this.lockedInCharacterMarket;
                    to_bitField |= 4096;
                }

                // The result's mask is the rebuilt one. Any other bits that may be set in the
                // builder do not carry over.
                result.bitField = to_bitField;
                // Notifies the superclass that a build has happened, so that a later change can
                // alert a parent builder again.
                this.onBuilt();
                return result;
            }

            @Override
            public PageEntry.Builder clone() {
                return super.clone();
            }

            @Override
            public PageEntry.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public PageEntry.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public PageEntry.Builder mergeFrom(Message other) {
                // A PageEntry argument takes the typed, field-by-field merge. Any other message
                // type goes through the reflective merge in the superclass.
                if (other instanceof PageEntry) {
                    return this.mergeCharacter((PageEntry)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PageEntry.Builder mergeCharacter(PageEntry other) {
                // The default instance has no presence bits and no unknown fields, so merging it
                // would change nothing; returning early skips the work.
                if (other == PageEntry.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasName()) {
                        this.bitField |= 1;
                        // Copies the stored object as it is, whether String or ByteString, so
                        // merging never forces a UTF-8 decode.
                        this.name = other.name;
                        this.onChanged();
                    }

                    if (other.hasExperience()) {
                        // Present values overwrite what the builder holds through the setters,
                        // which also set the presence bits. For example, other having gold set to
                        // 0 makes hasGold true here, while fields absent in other leave the
                        // builder's values untouched.
                        this.setExperience(other.getExperience());
                    }

                    if (other.hasVocation()) {
                        this.setVocation(other.getVocation());
                    }

                    if (other.hasClan()) {
                        this.setClan(other.getClan());
                    }

                    if (other.hasGold()) {
                        this.setGold(other.getGold());
                    }

                    if (other.hasWorldId()) {
                        this.setWorldId(other.getWorldId());
                    }

                    if (other.hasWorldReplica()) {
                        this.bitField |= 64;
                        this.worldReplica = other.worldReplica;
                        this.onChanged();
                    }

                    if (other.hasWorldReplicaIp()) {
                        this.bitField |= 128;
                        this.worldReplicaIp = other.worldReplicaIp;
                        this.onChanged();
                    }

                    if (other.hasWorldReplicaPort()) {
                        this.setWorldReplicaPort(other.getWorldReplicaPort());
                    }

                    if (other.hasWorldIsOpenPvp()) {
                        this.setWorldIsOpenPvp(other.isWorldIsOpenPvp());
                    }

                    if (other.hasOriginalWorldReplicaIfInGlobalWar()) {
                        this.bitField |= 1024;
                        this.originalWorldReplicaIfInGlobalWar = other.originalWorldReplicaIfInGlobalWar;
                        this.onChanged();
                    }

                    if (other.hasNameLocked()) {
                        this.setNameLocked(other.isNameLocked());
                    }

                    if (other.hasLockedInCharacterMarket()) {
                        this.setLockedInCharacterMarket(other.isLockedInCharacterMarket());
                    }

                    // Unknown fields are combined with this builder's existing ones rather than
                    // replacing them.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Parses a whole PageEntry from the stream and then merges it into this builder. On a
             * parse error, the finally block still merges whatever was read before the exception
             * is rethrown.
             */
            public PageEntry.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PageEntry parsedMessage = null;

                try {
                    parsedMessage = PageEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial object that the parsing constructor attached through
                    // setUnfinishedMessage.
                    parsedMessage = (PageEntry)e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the protobuf
                    // exception wraps one, and otherwise the protobuf exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeCharacter(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Decodes a ByteString value on demand. It caches the String only when the bytes are
             * valid UTF-8, so invalid input is decoded again on each call.
             */
            public String getName() {
                Object ref = this.name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public PageEntry.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 1;
                    this.name = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getExperience() {
                return this.experience;
            }

            public CharacterClasses.ClassDef.Category getVocation() {
                CharacterClasses.ClassDef.Category result = CharacterClasses.ClassDef.Category.forNumber(this.vocation);
                // A number with no matching constant reads back as UNKNOWN rather than null.
                // hasVocation still reflects only the presence bit.
                return result == null? CharacterClasses.ClassDef.Category.UNKNOWN: result;
            }

            public PageEntry.Builder setExperience(long value) {
                this.bitField |= 2;
                this.experience = value;
                this.onChanged();
                return this;
            }

            public PageEntry.Builder setVocation(CharacterClasses.ClassDef.Category value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 4;
                    // Stores the constant's number, which is the form used for wire output and for
                    // comparisons.
                    this.vocation = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public PageEntry.Builder setClan(ClanProto.ClanInfo.Clan value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 8;
                    this.clan = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public PageEntry.Builder setGold(long value) {
                this.bitField |= 16;
                this.gold = value;
                this.onChanged();
                return this;
            }

            public PageEntry.Builder setWorldId(int value) {
                this.bitField |= 32;
                this.worldId = value;
                this.onChanged();
                return this;
            }

            public PageEntry.Builder setWorldReplica(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 64;
                    this.worldReplica = value;
                    this.onChanged();
                    return this;
                }
            }

            public PageEntry.Builder setWorldReplicaIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 128;
                    this.worldReplicaIp = value;
                    this.onChanged();
                    return this;
                }
            }

            public PageEntry.Builder setWorldReplicaPort(int value) {
                this.bitField |= 256;
                this.worldReplicaPort = value;
                this.onChanged();
                return this;
            }

            public PageEntry.Builder setWorldIsOpenPvp(boolean value) {
                this.bitField |= 512;
                this.worldIsOpenPvp = value;
                this.onChanged();
                return this;
            }

            public PageEntry.Builder setNameLocked(boolean value) {
                this.bitField |= 2048;
                this.nameLocked = value;
                this.onChanged();
                return this;
            }

            public PageEntry.Builder setLockedInCharacterMarket(boolean value) {
                this.bitField |= 4096;
                this.lockedInCharacterMarket = value;
                this.onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField & 0x1) != 0);
            }

            /**
             * Resets the value to "" and clears bit 1. buildPartial still copies "", and writeTo
             * then omits field 1.
             */
            public Builder clearName() {
                name = "";
                bitField = (bitField & ~0x1);
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without decoding or checking them. A later getName decodes them and
             * caches the String only if they are valid UTF-8.
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                name = value;
                bitField |= 0x1;
                onChanged();
                return this;
            }

            public boolean hasExperience() {
                return ((bitField & 0x2) != 0);
            }

            public Builder clearExperience() {
                bitField = (bitField & ~0x2);
                experience = 0L;
                onChanged();
                return this;
            }

            public boolean hasVocation() {
                return ((bitField & 0x4) != 0);
            }

            public Builder clearVocation() {
                bitField = (bitField & ~0x4);
                vocation = 0;
                onChanged();
                return this;
            }

            public boolean hasClan() {
                return ((bitField & 0x8) != 0);
            }

            /**
             * Builder side of the clan lookup. It uses forNumber and falls back to UNKNOWN_CLAN
             * for numbers without a constant.
             */
            public app.settings.ClanProto.ClanInfo.Clan getClan() {
                app.settings.ClanProto.ClanInfo.Clan result = app.settings.ClanProto.ClanInfo.Clan.forNumber(clan);
                return result == null ? app.settings.ClanProto.ClanInfo.Clan.UNKNOWN_CLAN : result;
            }

            public Builder clearClan() {
                bitField = (bitField & ~0x8);
                clan = 0;
                onChanged();
                return this;
            }

            public boolean hasGold() {
                return ((bitField & 0x10) != 0);
            }

            public long getGold() {
                return gold;
            }

            public Builder clearGold() {
                bitField = (bitField & ~0x10);
                gold = 0L;
                onChanged();
                return this;
            }

            public boolean hasWorldId() {
                return ((bitField & 0x20) != 0);
            }

            public int getWorldId() {
                return worldId;
            }

            public Builder clearWorldId() {
                bitField = (bitField & ~0x20);
                worldId = 0;
                onChanged();
                return this;
            }

            public boolean hasWorldReplica() {
                return ((bitField & 0x40) != 0);
            }

            public java.lang.String getWorldReplica() {
                java.lang.Object ref = worldReplica;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        worldReplica = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public Builder clearWorldReplica() {
                worldReplica = "";
                bitField = (bitField & ~0x40);
                onChanged();
                return this;
            }

            public Builder setWorldReplicaBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                worldReplica = value;
                bitField |= 0x40;
                onChanged();
                return this;
            }

            public boolean hasWorldReplicaIp() {
                return ((bitField & 0x80) != 0);
            }

            public java.lang.String getWorldReplicaIp() {
                java.lang.Object ref = worldReplicaIp;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        worldReplicaIp = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public Builder clearWorldReplicaIp() {
                worldReplicaIp = "";
                bitField = (bitField & ~0x80);
                onChanged();
                return this;
            }

            public Builder setWorldReplicaIpBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                worldReplicaIp = value;
                bitField |= 0x80;
                onChanged();
                return this;
            }

            public boolean hasWorldReplicaPort() {
                return ((bitField & 0x100) != 0);
            }

            public int getWorldReplicaPort() {
                return worldReplicaPort;
            }

            public Builder clearWorldReplicaPort() {
                bitField = (bitField & ~0x100);
                worldReplicaPort = 0;
                onChanged();
                return this;
            }

            public boolean hasWorldIsOpenPvp() {
                return ((bitField & 0x200) != 0);
            }

            public boolean getWorldIsOpenPvp() {
                return worldIsOpenPvp;
            }

            public Builder clearWorldIsOpenPvp() {
                bitField = (bitField & ~0x200);
                worldIsOpenPvp = false;
                onChanged();
                return this;
            }

            public boolean hasOriginalWorldReplicaIfInGlobalWar() {
                return ((bitField & 0x400) != 0);
            }

            /**
             * Same lazy decode-and-cache scheme as getName, applied to field 13's storage.
             */
            public java.lang.String getOriginalWorldReplicaIfInGlobalWar() {
                java.lang.Object ref = originalWorldReplicaIfInGlobalWar;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        originalWorldReplicaIfInGlobalWar = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Rejects null so that the field always holds a String or ByteString, which the
             * getters and writeString depend on.
             */
            public Builder setOriginalWorldReplicaIfInGlobalWar(java.lang.String value) {
                if (value == null) { throw new NullPointerException(); }
                originalWorldReplicaIfInGlobalWar = value;
                bitField |= 0x400;
                onChanged();
                return this;
            }

            public Builder clearOriginalWorldReplicaIfInGlobalWar() {
                originalWorldReplicaIfInGlobalWar = "";
                bitField = (bitField & ~0x400);
                onChanged();
                return this;
            }

            public Builder setOriginalWorldReplicaIfInGlobalWarBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                originalWorldReplicaIfInGlobalWar = value;
                bitField |= 0x400;
                onChanged();
                return this;
            }

            public boolean hasNameLocked() {
                return ((bitField & 0x800) != 0);
            }

            public boolean getNameLocked() {
                return nameLocked;
            }

            public Builder clearNameLocked() {
                bitField = (bitField & ~0x800);
                nameLocked = false;
                onChanged();
                return this;
            }

            public boolean hasLockedInCharacterMarket() {
                return ((bitField & 0x1000) != 0);
            }

            public boolean getLockedInCharacterMarket() {
                return lockedInCharacterMarket;
            }

            public Builder clearLockedInCharacterMarket() {
                bitField = (bitField & ~0x1000);
                lockedInCharacterMarket = false;
                onChanged();
                return this;
            }
        }

        /**
         * Presence comes only from the mask. A name explicitly set to "" still reports true and is
         * still written.
         */
        public boolean hasName() {
            return (this.bitField & 1) != 0;
        }

        /**
         * Reads the stored object. A ByteString from parsing is decoded here and replaced with the
         * String once it is known to be valid UTF-8.
         */
        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name = s;
                }

                return s;
            }
        }

        public boolean hasExperience() {
            return (this.bitField & 2) != 0;
        }

        public long getExperience() {
            return this.experience;
        }

        public boolean hasVocation() {
            return (this.bitField & 4) != 0;
        }

        /**
         * Maps the raw number back through forNumber. Unmapped numbers, which can only come from a
         * Builder value or reflection, read as UNKNOWN.
         */
        public CharacterClasses.ClassDef.Category getVocation() {
            CharacterClasses.ClassDef.Category result = CharacterClasses.ClassDef.Category.forNumber(this.vocation);
            return result == null? CharacterClasses.ClassDef.Category.UNKNOWN: result;
        }

        public boolean hasClan() {
            return (this.bitField & 8) != 0;
        }

        /**
         * Message-side clan lookup through valueOf. A null result maps to UNKNOWN_CLAN.
         */
        public ClanProto.ClanInfo.Clan getClan() {
            ClanProto.ClanInfo.Clan result = ClanProto.ClanInfo.Clan.valueOf(this.clan);
            return result == null? ClanProto.ClanInfo.Clan.UNKNOWN_CLAN: result;
        }

        public boolean hasGold() {
            return (this.bitField & 16) != 0;
        }

        public long getGold() {
            return this.gold;
        }

        public boolean hasWorldId() {
            return (this.bitField & 32) != 0;
        }

        public int getWorldId() {
            return this.worldId;
        }

        public boolean hasWorldReplica() {
            return (this.bitField & 64) != 0;
        }

        public String getWorldReplica() {
            Object ref = this.worldReplica;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.worldReplica = s;
                }

                return s;
            }
        }

        public boolean hasWorldReplicaIp() {
            return (this.bitField & 128) != 0;
        }

        public String getWorldReplicaIp() {
            Object ref = this.worldReplicaIp;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.worldReplicaIp = s;
                }

                return s;
            }
        }

        public boolean hasWorldReplicaPort() {
            return (this.bitField & 256) != 0;
        }

        public int getWorldReplicaPort() {
            return this.worldReplicaPort;
        }

        public boolean hasWorldIsOpenPvp() {
            return (this.bitField & 512) != 0;
        }

        /**
         * Boolean accessor under an is-prefix. getWorldIsOpenPvp near the end of the class returns
         * the same value.
         */
        public boolean isWorldIsOpenPvp() {
            return this.worldIsOpenPvp;
        }

        public boolean hasOriginalWorldReplicaIfInGlobalWar() {
            return (this.bitField & 1024) != 0;
        }

        /**
         * Uses an early return for the String case; otherwise it follows the same decode-and-cache
         * path as the other string getters.
         */
        public String getOriginalWorldReplicaIfInGlobalWar() {
            Object ref = this.originalWorldReplicaIfInGlobalWar;
            if(ref instanceof String) {
                return (String)ref;
            }

            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.originalWorldReplicaIfInGlobalWar = s;
            }

            return s;
        }

        public boolean hasNameLocked() {
            return (this.bitField & 2048) != 0;
        }

        public boolean isNameLocked() {
            return this.nameLocked;
        }

        public boolean hasLockedInCharacterMarket() {
            return (this.bitField & 4096) != 0;
        }

        public boolean isLockedInCharacterMarket() {
            return this.lockedInCharacterMarket;
        }

        /**
         * No branch in the shown code stores 0, so the first call sets the cache to 1 and every
         * call returns true.
         */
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
         * Writes only present fields, in field-number order: 1 to 10, then 11, 12 and 13. Unknown
         * fields come last. The order differs from bit order, since field 13 owns bit 1024.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) != 0) {
                // writeString accepts either a String or a ByteString, so a value still held as
                // raw parsed bytes is written back without being decoded.
                writeString(output, 1, this.name);
            }

            if ((this.bitField & 2) != 0) {
                output.writeInt64(2, this.experience);
            }

            if ((this.bitField & 4) != 0) {
                output.writeEnum(3, this.vocation);
            }

            if ((this.bitField & 8) != 0) {
                output.writeEnum(4, this.clan);
            }

            if ((this.bitField & 16) != 0) {
                output.writeInt64(5, this.gold);
            }

            if ((this.bitField & 32) != 0) {
                output.writeInt32(6, this.worldId);
            }

            if ((this.bitField & 64) != 0) {
                writeString(output, 7, this.worldReplica);
            }

            if ((this.bitField & 128) != 0) {
                writeString(output, 8, this.worldReplicaIp);
            }

            if ((this.bitField & 256) != 0) {
                output.writeInt32(9, this.worldReplicaPort);
            }

            if ((this.bitField & 512) != 0) {
                output.writeBool(10, this.worldIsOpenPvp);
            }

            if ((this.bitField & 2048) != 0) {
                output.writeBool(11, this.nameLocked);
            }

            if ((this.bitField & 4096) != 0) {
                output.writeBool(12, this.lockedInCharacterMarket);
            }

            if ((this.bitField & 1024) != 0) {
                writeString(output, 13, this.originalWorldReplicaIfInGlobalWar);
            }

            // Re-emits every field the parser kept aside, including unmapped vocation or clan
            // numbers, so a parse followed by a write keeps them.
            this.unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1. The first call adds up the same present fields that writeTo
         * emits and caches the total; this is valid because the message never changes afterwards.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) != 0) {
                    size += GeneratedMessageV3.computeStringSize(1, this.name);
                }

                if ((this.bitField & 2) != 0) {
                    size += CodedOutputStream.computeInt64Size(2, this.experience);
                }

                if ((this.bitField & 4) != 0) {
                    size += CodedOutputStream.computeEnumSize(3, this.vocation);
                }

                if ((this.bitField & 8) != 0) {
                    size += CodedOutputStream.computeEnumSize(4, this.clan);
                }

                if ((this.bitField & 16) != 0) {
                    size += CodedOutputStream.computeInt64Size(5, this.gold);
                }

                if ((this.bitField & 32) != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.worldId);
                }

                if ((this.bitField & 64) != 0) {
                    size += GeneratedMessageV3.computeStringSize(7, this.worldReplica);
                }

                if ((this.bitField & 128) != 0) {
                    size += GeneratedMessageV3.computeStringSize(8, this.worldReplicaIp);
                }

                if ((this.bitField & 256) != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.worldReplicaPort);
                }

                if ((this.bitField & 512) != 0) {
                    size += CodedOutputStream.computeBoolSize(10, this.worldIsOpenPvp);
                }

                if ((this.bitField & 2048) != 0) {
                    size += CodedOutputStream.computeBoolSize(11, this.nameLocked);
                }

                if ((this.bitField & 4096) != 0) {
                    size += CodedOutputStream.computeBoolSize(12, this.lockedInCharacterMarket);
                }

                if ((this.bitField & 1024) != 0) {
                    size += GeneratedMessageV3.computeStringSize(13, this.originalWorldReplicaIfInGlobalWar);
                }

                // Unknown fields count toward the size, matching their output at the end of
                // writeTo.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Two messages are equal when each field has the same presence and, where present, the
         * same value, and their unknown fields are equal. Values of absent fields are ignored, so
         * an unset gold equals another unset gold whatever the stored numbers.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PageEntry)) {
                // A non-PageEntry argument is left to the superclass's reflective comparison.
                return super.equals(obj);
            } else {
                PageEntry other = (PageEntry)obj;
                if (this.hasName() != other.hasName()) {
                    return false;
                } else if (this.hasName() && !this.getName().equals(other.getName())) {
                    return false;
                } else if (this.hasExperience() != other.hasExperience()) {
                    return false;
                } else if (this.hasExperience() && this.getExperience() != other.getExperience()) {
                    return false;
                } else if (this.hasVocation() != other.hasVocation()) {
                    return false;
                } else if (this.hasVocation() && this.vocation != other.vocation) {
                    return false;
                } else if (this.hasClan() != other.hasClan()) {
                    return false;
                } else if (this.hasClan() && this.clan != other.clan) {
                    return false;
                } else if (this.hasGold() != other.hasGold()) {
                    return false;
                } else if (this.hasGold() && this.getGold() != other.getGold()) {
                    return false;
                } else if (this.hasWorldId() != other.hasWorldId()) {
                    return false;
                } else if (this.hasWorldId() && this.getWorldId() != other.getWorldId()) {
                    return false;
                } else if (this.hasWorldReplica() != other.hasWorldReplica()) {
                    return false;
                } else if (this.hasWorldReplica() && !this.getWorldReplica().equals(other.getWorldReplica())) {
                    return false;
                } else if (this.hasWorldReplicaIp() != other.hasWorldReplicaIp()) {
                    return false;
                } else if (this.hasWorldReplicaIp() && !this.getWorldReplicaIp().equals(other.getWorldReplicaIp())) {
                    return false;
                } else if (this.hasWorldReplicaPort() != other.hasWorldReplicaPort()) {
                    return false;
                } else if (this.hasWorldReplicaPort() && this.getWorldReplicaPort() != other.getWorldReplicaPort()) {
                    return false;
                } else if (this.hasWorldIsOpenPvp() != other.hasWorldIsOpenPvp()) {
                    return false;
                } else if (this.hasWorldIsOpenPvp() && this.isWorldIsOpenPvp() != other.isWorldIsOpenPvp()) {
                    return false;
                } else if(this.hasOriginalWorldReplicaIfInGlobalWar() != other.hasOriginalWorldReplicaIfInGlobalWar()) {
                    return false;
                } else if(this.hasOriginalWorldReplicaIfInGlobalWar() && !this.getOriginalWorldReplicaIfInGlobalWar().equals(other.getOriginalWorldReplicaIfInGlobalWar())) {
                    return false;
                } else if(this.hasNameLocked() != other.hasNameLocked()) {
                    return false;
                } else if(this.hasNameLocked() && this.isNameLocked() != other.isNameLocked()) {
                    return false;
                } else if(this.hasLockedInCharacterMarket() != other.hasLockedInCharacterMarket()) {
                    return false;
                } else if(this.hasLockedInCharacterMarket() && this.isLockedInCharacterMarket() != other.isLockedInCharacterMarket()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed. A hash that happens to come out
         * as 0 is therefore recomputed on every call.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Starts from the descriptor's hash. Each present field then mixes in its field
                // number times 37 and its value times 53. For example, a present experience adds
                // 37 * hash + 2 followed by 53 * hash + hashLong(experience).
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasName()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getName().hashCode();
                }

                if (this.hasExperience()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashLong(this.getExperience());
                }

                if (this.hasVocation()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.vocation;
                }

                if (this.hasClan()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.clan;
                }

                if (this.hasGold()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashLong(this.getGold());
                }

                if (this.hasWorldId()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getWorldId();
                }

                if (this.hasWorldReplica()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + this.getWorldReplica().hashCode();
                }

                if (this.hasWorldReplicaIp()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + this.getWorldReplicaIp().hashCode();
                }

                if (this.hasWorldReplicaPort()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.getWorldReplicaPort();
                }

                if (this.hasWorldIsOpenPvp()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + Internal.hashBoolean(this.isWorldIsOpenPvp());
                }

                // Field 13 is mixed in before 11 and 12 here, following declaration order. Because
                // equal messages share the same order, equal messages still produce equal hashes.
                if(this.hasOriginalWorldReplicaIfInGlobalWar()) {
                    hash = 37 * hash + 13;
                    hash = 53 * hash + this.getOriginalWorldReplicaIfInGlobalWar().hashCode();
                }

                if(this.hasNameLocked()) {
                    hash = 37 * hash + 11;
                    hash = 53 * hash + Internal.hashBoolean(this.isNameLocked());
                }

                if(this.hasLockedInCharacterMarket()) {
                    hash = 37 * hash + 12;
                    hash = 53 * hash + Internal.hashBoolean(this.isLockedInCharacterMarket());
                }

                // Unknown fields go in last, matching equals, which also compares them.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public PageEntry.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PageEntry.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Creates a builder tied to a parent, so that its changes are reported through the
            // parent's onChanged.
            return new PageEntry.Builder(parent);
        }

        public PageEntry.Builder toBuilder() {
            // Copying the default instance would add nothing, so it gets a plain new Builder. Any
            // other instance has its present fields and unknown fields merged in.
            return this == DEFAULT_INSTANCE ? new PageEntry.Builder() : (new PageEntry.Builder()).mergeCharacter(this);
        }

        public static Parser<PageEntry> parser() {
            return PARSER;
        }

        @Override
        public Parser<PageEntry> getParserForType() {
            return PARSER;
        }

        /**
         * Parser shared by parser() and getParserForType. parsePartialFrom delegates to the
         * streaming constructor, which puts the partial object on any exception it throws.
         */
        @Deprecated
        public static final Parser<PageEntry> PARSER = new AbstractParser<PageEntry>() {
            @Override
            public PageEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PageEntry(input, extensionRegistry);
            }
        };
        /**
         * Declared after PARSER, so it is initialized after it. Nothing in this class's static
         * initialization calls newBuilder, so the null window is never observed.
         */
        private static final PageEntry DEFAULT_INSTANCE = new PageEntry();

        /**
         * Re-encodes the decoded name with copyFromUtf8 on every call. Bytes that were not valid
         * UTF-8 therefore come back in their decoded form, not as originally read.
         */
        public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getName());
        }
        public com.google.protobuf.ByteString getWorldReplicaBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getWorldReplica());
        }
        public com.google.protobuf.ByteString getWorldReplicaIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getWorldReplicaIp());
        }
        /**
         * get-prefixed alias for isWorldIsOpenPvp, matching the Builder's getter name.
         */
        public boolean getWorldIsOpenPvp() {
        return isWorldIsOpenPvp();
        }
        public com.google.protobuf.ByteString getOriginalWorldReplicaIfInGlobalWarBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getOriginalWorldReplicaIfInGlobalWar());
        }
        public boolean getNameLocked() {
        return isNameLocked();
        }
        public boolean getLockedInCharacterMarket() {
        return isLockedInCharacterMarket();
        }
    }
}
