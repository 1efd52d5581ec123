package app.messages;

import app.game2.ClipInfos;
import app.labels.LabelProto;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CatalogProto {
   /**
    * This descriptor is the first message type in this file's descriptor.
    */
   private static final Descriptors.Descriptor rootDescriptor = getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable cacheFieldAccessorTable;
   private static final Descriptors.Descriptor itemDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;
   private static final Descriptors.Descriptor itemDescriptor2;
   private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable2;
   private static final Descriptors.Descriptor detailsDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable detailsFieldAccessorTable;
   private static final GeneratedMessageV3.FieldAccessorTable extraFieldAccessorTable;
   private static final Descriptors.Descriptor linksDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable linksFieldAccessorTable;

   public static final class Builder extends GeneratedMessageV3 implements MessageOrBuilder {
      private int typeCase = 0;
      private byte memoizedIsInitialized = -1;
      private List<Pages> items;
      private int bitField0;
      private Object extra;
      private boolean flagV;
      private int bits;
      private boolean flag;
      private ClipInfos.ClipInfo details;
      private int value;

      public static final class Pages extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final Pages DEFAULT_INSTANCE = new Pages();
         /**
          * parsePartialFrom performs no initialization check. Use build on a builder to get one.
          */
         @Deprecated
         public static final Parser<Pages> PARSER = new AbstractParser<Pages>() {
            @Override
            public Pages parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new Pages(input, extensionRegistry);
            }
         };
         private byte memoizedIsInitialized = -1;
         private List<Page> pages;
         private List<Item> items;
         private ClipInfos.ClipInfo info;
         private int bitField0;
         private int number;

         public static final class Page extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Page DEFAULT_INSTANCE = new Page();
            @Deprecated
            public static final Parser<Page> PARSER = new AbstractParser<Page>() {
               // parsePartialFrom performs no initialization check. Use build on a builder to get
               // one.
               @Override
               public Page parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return new Page(input, extensionRegistry);
               }
            };
            private byte memoizedIsInitialized = -1;
            private List<LabelProto.Label2> labels;
            private ClipInfos.ClipInfo info;
            private int bitField0;

            public static Page getDefaultInstance() {
               return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
               return itemDescriptor2;
            }

            public static PageBuilder newBuilder() {
               return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return itemFieldAccessorTable2.ensureFieldAccessorsInitialized(Page.class, PageBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
               return new Page();
            }

            @Override
            public boolean equals(Object obj) {
               if (obj == this) {
                  return true;
               }
               if (!(obj instanceof Page)) {
                  return super.equals(obj);
               }
               Page other = (Page)obj;
               // Presence is compared before the value because getInfo returns the default
               // instance when info is absent. Without this, an unset info and one set to the
               // default would look equal.
               if (this.hasInfo() != other.hasInfo()) {
                  return false;
               }
               if (this.hasInfo() && !this.getInfo().equals(other.getInfo())) {
                  return false;
               }
               if (!this.getLabelsList().equals(other.getLabelsList())) {
                  return false;
               }
               if (!this.unknownFields.equals(other.unknownFields)) {
                  return false;
               }
               return true;
            }

            @Override
            public Parser<Page> getParserForType() {
               return PARSER;
            }

            @Override
            public int getSerializedSize() {
               // -1 means the size has not been computed yet. Caching works because a built Page
               // is not changed afterwards. The fields and conditions here must match writeTo, or
               // the length written for an enclosing message would be wrong.
               int size = this.memoizedSize;
               if (size != -1) {
                  return size;
               }
               size = 0;
               if ((this.bitField0 & 1) != 0) {
                  size += CodedOutputStream.computeMessageSize(1, this.getInfo());
               }
               for (int i = 0; i < this.labels.size(); ++i) {
                  size += CodedOutputStream.computeMessageSize(2, this.labels.get(i));
               }
               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }

            @Override
            public int hashCode() {
               int hash = this.memoizedHashCode;
               // 0 means not yet computed. A hash that really works out to 0 is recomputed on
               // every call but stays correct. Each present field mixes its field number in, so
               // equal values in different fields hash differently.
               if (hash != 0) {
                  return hash;
               }
               hash = 779 + getDescriptor().hashCode();
               if (this.hasInfo()) {
                  hash = (hash * 37 + 1) * 53 + this.getInfo().hashCode();
               }
               if (this.getLabelsCount() > 0) {
                  hash = (hash * 37 + 2) * 53 + this.getLabelsList().hashCode();
               }
               hash = hash * 29 + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }

            @Override
            public final boolean isInitialized() {
               // Page has no required fields, so this always ends up true. The cached 0 state is
               // never set here.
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
            public Page getDefaultInstanceForType() {
               return DEFAULT_INSTANCE;
            }

            /**
             * Never returns null. An absent info reads as the default instance, and hasInfo tells
             * the two apart.
             */
            public ClipInfos.ClipInfo getInfo() {
               ClipInfos.ClipInfo info = this.info;
               return info == null ? ClipInfos.ClipInfo.getDefaultInstance() : info;
            }

            public int getLabelsCount() {
               return this.labels.size();
            }

            /**
             * Returns the message's own list, which may be shared with builders, so callers must
             * not change it.
             */
            public List<LabelProto.Label2> getLabelsList() {
               return this.labels;
            }

            public boolean hasInfo() {
               return (this.bitField0 & 1) != 0;
            }

            @Override
            public PageBuilder newBuilderForType() {
               return newBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
               return this.unknownFields;
            }

            @Override
            protected PageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
               return new PageBuilder(parent);
            }

            @Override
            public PageBuilder toBuilder() {
               // The shared default instance needs no merge, so a blank builder is returned.
               return this == DEFAULT_INSTANCE ? new PageBuilder() : new PageBuilder().mergeFrom(this);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
               // Fields are written in field-number order. Info is written only when its presence
               // bit is set, and unknown fields come last.
               if ((this.bitField0 & 1) != 0) {
                  output.writeMessage(1, this.getInfo());
               }
               for (int i = 0; i < this.labels.size(); ++i) {
                  output.writeMessage(2, this.labels.get(i));
               }
               this.unknownFields.writeTo(output);
            }

            private Page(GeneratedMessageV3.Builder<?> builder) {
               super(builder);
            }

            private Page() {
               // Starting from an empty immutable list keeps getLabelsList and getLabelsCount from
               // ever seeing null.
               this.labels = Collections.emptyList();
            }

            /**
             * Parses a Page straight from the wire. Every exit, normal or thrown, passes through
             * the finally block, so even a partly read message has an unmodifiable labels list and
             * built unknown fields before it is attached to an exception.
             */
            private Page(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               this();
               // A null registry is rejected before any byte is read.
               if (extensionRegistry == null) {
                  throw new NullPointerException();
               }
               UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
               boolean done = false;
               int mutableBitField0 = 0;
               try {
                  while (!done) {
                     int tag = input.readTag();
                     // A tag is (field number << 3) | wire type: 10 is (1 << 3) | 2, the
                     // length-delimited info field, and 18 is (2 << 3) | 2, one labels entry. A
                     // tag of 0 means the input has ended.
                     switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10: {
                        ClipInfos.ClipInfo.ClipInfoBuilder infoBuilder = null;
                        // If info appears more than once on the wire, the later copy is merged
                        // into the earlier one instead of replacing it, as protobuf requires for
                        // singular message fields.
                        if ((this.bitField0 & 1) != 0) {
                           infoBuilder = this.info.toBuilder();
                        }
                        this.info = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (infoBuilder != null) {
                           infoBuilder.mergeInfo(this.info);
                           this.info = infoBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                        break;
                     }
                     case 18:
                        // Bit 2 of the local mask records that labels now holds a fresh ArrayList
                        // instead of the shared empty list from the no-arg constructor. Only then
                        // does the finally block wrap it.
                        if ((mutableBitField0 & 2) == 0) {
                           this.labels = new ArrayList<>();
                           mutableBitField0 |= 2;
                        }
                        this.labels.add(input.readMessage(LabelProto.Label2.PARSER, extensionRegistry));
                        break;
                     default:
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly filled message travels with the exception, so builder mergeFrom can
                  // still merge what was read.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  // Plain I/O failures are wrapped, so callers only see
                  // InvalidProtocolBufferException, carrying the same partial message.
                  throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
               } finally {
                  if ((mutableBitField0 & 2) != 0) {
                     this.labels = Collections.unmodifiableList(this.labels);
                  }
                  this.unknownFields = unknownFields.build();
                  this.makeExtensionsImmutable();
               }
            }

            public static final class PageBuilder extends GeneratedMessageV3.Builder<PageBuilder> implements MessageOrBuilder {
               private int bitField0;
               private ClipInfos.ClipInfo info;
               private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> infoBuilder;
               private RepeatedFieldBuilderV3<LabelProto.Label2, LabelProto.Label2.Label2Builder, Object> labelsBuilder;
               private List<LabelProto.Label2> labels = Collections.emptyList();

               /**
                * Once created, the field builder owns the info value and the plain field is
                * cleared. From then on getInfo and mergeInfo go through the field builder.
                */
               private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> getInfoFieldBuilder() {
                  if (this.infoBuilder == null) {
                     this.infoBuilder = new SingleFieldBuilderV3<>(this.getInfo(), this.getParentForChildren(), this.isClean());
                     this.info = null;
                  }
                  return this.infoBuilder;
               }

               private RepeatedFieldBuilderV3<LabelProto.Label2, LabelProto.Label2.Label2Builder, Object> getLabelsFieldBuilder() {
                  if (this.labelsBuilder == null) {
                     // The second argument tells the field builder whether labels is already a
                     // private copy that it may change in place.
                     this.labelsBuilder = new RepeatedFieldBuilderV3<>(this.labels, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
                     this.labels = null;
                  }
                  return this.labelsBuilder;
               }

               private void maybeForceBuilderInitialization() {
                  // With alwaysUseFieldBuilders set, field builders are created up front, so every
                  // later access takes the field-builder path.
                  if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                     this.getInfoFieldBuilder();
                     this.getLabelsFieldBuilder();
                  }
               }

               // Bit 2 marks the labels list as a private, mutable copy.
               private void ensureLabelsIsMutable() {
                  if ((this.bitField0 & 2) == 0) {
                     this.labels = new ArrayList<>(this.labels);
                     this.bitField0 |= 2;
                  }
               }

               /**
                * Whatever was parsed before a failure is still merged in the finally block, and
                * then the original IOException is rethrown through unwrapIOException. A failed
                * call can therefore leave this builder partly updated.
                */
               @Override
               public PageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                  Page parsedMessage = null;
                  try {
                     parsedMessage = Page.PARSER.parsePartialFrom(input, extensionRegistry);
                  } catch (InvalidProtocolBufferException e) {
                     parsedMessage = (Page)e.getUnfinishedMessage();
                     throw e.unwrapIOException();
                  } finally {
                     if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                     }
                  }
                  return this;
               }

               @Override
               public PageBuilder mergeFrom(Message other) {
                  // Other message types fall back to the generic descriptor-based merge.
                  if (other instanceof Page) {
                     return this.mergeFrom((Page)other);
                  }
                  super.mergeFrom(other);
                  return this;
               }

               public PageBuilder mergeFrom(Page other) {
                  // Merging the shared default instance changes nothing, so the method returns
                  // early without calling onChanged.
                  if (other == Page.getDefaultInstance()) {
                     return this;
                  }
                  if (other.hasInfo()) {
                     this.mergeInfo(other.getInfo());
                  }
                  // While no labels field builder exists, labels is a plain list. When ours is
                  // empty, the other message's list is shared without copying and bit 2 is
                  // cleared, so the next edit copies it first through ensureLabelsIsMutable.
                  if (this.labelsBuilder == null) {
                     if (!other.labels.isEmpty()) {
                        if (this.labels.isEmpty()) {
                           this.labels = other.labels;
                           this.bitField0 &= ~2;
                        } else {
                           this.ensureLabelsIsMutable();
                           this.labels.addAll(other.labels);
                        }
                        this.onChanged();
                     }
                  } else if (!other.labels.isEmpty()) {
                     // An empty field builder is dropped and replaced by the other message's list,
                     // so no element has to be wrapped. It is recreated at once only when
                     // alwaysUseFieldBuilders is set.
                     if (this.labelsBuilder.isEmpty()) {
                        this.labelsBuilder.dispose();
                        this.labelsBuilder = null;
                        this.labels = other.labels;
                        this.bitField0 &= ~2;
                        this.labelsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getLabelsFieldBuilder() : null;
                     } else {
                        this.labelsBuilder.addAllMessages(other.labels);
                     }
                  }
                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }

               public PageBuilder mergeInfo(ClipInfos.ClipInfo value) {
                  if (this.infoBuilder == null) {
                     // A present, non-default info is merged field by field with value. Otherwise
                     // value simply replaces it. Either way bit 1 then marks info as present, even
                     // when value is the default instance.
                     if ((this.bitField0 & 1) != 0 && this.info != null && this.info != ClipInfos.ClipInfo.getDefaultInstance()) {
                        this.info = ClipInfos.ClipInfo.newBuilder(this.info).mergeInfo(value).buildPartial();
                     } else {
                        this.info = value;
                     }
                     this.onChanged();
                  } else {
                     this.infoBuilder.mergeFrom(value);
                  }
                  this.bitField0 |= 1;
                  return this;
               }

               @Override
               public final PageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                  return super.mergeUnknownFields(unknownFields);
               }

               @Override
               public PageBuilder a(Descriptors.FieldDescriptor field, Object value) {
                  return super.a(field, value);
               }

               @Override
               public final PageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                  return super.setUnknownFields(unknownFields);
               }

               @Override
               public Descriptors.Descriptor getDescriptorForType() {
                  return itemDescriptor2;
               }

               @Override
               protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                  return itemFieldAccessorTable2.ensureFieldAccessorsInitialized(Page.class, PageBuilder.class);
               }

               @Override
               public PageBuilder h(Descriptors.FieldDescriptor field, Object value) {
                  return super.h(field, value);
               }

               @Override
               public Page build() {
                  Page result = this.buildPartial();
                  // This check is the only difference from buildPartial, and for Page it never
                  // fails.
                  if (!result.isInitialized()) {
                     throw newUninitializedMessageException(result);
                  }
                  return result;
               }

               /**
                * The message and this builder end up holding the same labels list. It is made
                * unmodifiable and bit 2 is cleared first, so later builder edits copy it instead
                * of changing the built message. Only presence bit 1 is carried into the message.
                */
               @Override
               public Page buildPartial() {
                  Page result = new Page(this);
                  int fromBitField0 = this.bitField0;
                  int toBitField0 = 0;
                  if ((fromBitField0 & 1) != 0) {
                     if (this.infoBuilder == null) {
                        result.info = this.info;
                     } else {
                        result.info = this.infoBuilder.build();
                     }
                     toBitField0 = 1;
                  }
                  if (this.labelsBuilder == null) {
                     if ((this.bitField0 & 2) != 0) {
                        this.labels = Collections.unmodifiableList(this.labels);
                        this.bitField0 &= ~2;
                     }
                     result.labels = this.labels;
                  } else {
                     result.labels = this.labelsBuilder.build();
                  }
                  result.bitField0 = toBitField0;
                  this.onBuilt();
                  return result;
               }

               @Override
               public PageBuilder clone() {
                  return super.clone();
               }

               @Override
               public Page getDefaultInstanceForType() {
                  return Page.getDefaultInstance();
               }

               public ClipInfos.ClipInfo getInfo() {
                  if (this.infoBuilder == null) {
                     return this.info == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.info;
                  }
                  return this.infoBuilder.getMessage();
               }

               private PageBuilder() {
                  this.maybeForceBuilderInitialization();
               }

               private PageBuilder(GeneratedMessageV3.BuilderParent parent) {
                  super(parent);
                  this.maybeForceBuilderInitialization();
               }
            }
         }

         public static final class PagesBuilder extends GeneratedMessageV3.Builder<PagesBuilder> implements MessageOrBuilder {
            /**
             * Bits in bitField0 are 1 for number set, 2 for info set, 4 when pages is a private
             * mutable copy and 8 when items is one. Only bits 1 and 2 are copied into a built
             * Pages.
             */
            private int bitField0;
            private int number;
            private ClipInfos.ClipInfo info;
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> infoBuilder;
            private RepeatedFieldBuilderV3<Page, Page.PageBuilder, Object> pagesBuilder;
            private RepeatedFieldBuilderV3<Item, Item.ItemBuilder, Object> itemsBuilder;
            private List<Page> pages = Collections.emptyList();
            private List<Item> items = Collections.emptyList();

            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> getInfoFieldBuilder() {
               if (this.infoBuilder == null) {
                  this.infoBuilder = new SingleFieldBuilderV3<>(this.getInfo(), this.getParentForChildren(), this.isClean());
                  this.info = null;
               }
               return this.infoBuilder;
            }

            private RepeatedFieldBuilderV3<Item, Item.ItemBuilder, Object> getItemsFieldBuilder() {
               if (this.itemsBuilder == null) {
                  this.itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 8) != 0, this.getParentForChildren(), this.isClean());
                  this.items = null;
               }
               return this.itemsBuilder;
            }

            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                  this.getInfoFieldBuilder();
                  this.getPagesFieldBuilder();
                  this.getItemsFieldBuilder();
               }
            }

            private void ensurePagesIsMutable() {
               if ((this.bitField0 & 4) == 0) {
                  this.pages = new ArrayList<>(this.pages);
                  this.bitField0 |= 4;
               }
            }

            private void ensureItemsIsMutable() {
               if ((this.bitField0 & 8) == 0) {
                  this.items = new ArrayList<>(this.items);
                  this.bitField0 |= 8;
               }
            }

            private RepeatedFieldBuilderV3<Page, Page.PageBuilder, Object> getPagesFieldBuilder() {
               if (this.pagesBuilder == null) {
                  this.pagesBuilder = new RepeatedFieldBuilderV3<>(this.pages, (this.bitField0 & 4) != 0, this.getParentForChildren(), this.isClean());
                  this.pages = null;
               }
               return this.pagesBuilder;
            }

            @Override
            public Pages getDefaultInstanceForType() {
               return Pages.getDefaultInstance();
            }

            public ClipInfos.ClipInfo getInfo() {
               if (this.infoBuilder == null) {
                  return this.info == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.info;
               }
               return this.infoBuilder.getMessage();
            }

            /**
             * As in PageBuilder, a partial parse is merged before the IOException is rethrown.
             */
            @Override
            public PagesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               Pages parsedMessage = null;
               try {
                  parsedMessage = Pages.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (Pages)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }
               }
               return this;
            }

            @Override
            public PagesBuilder mergeFrom(Message other) {
               if (other instanceof Pages) {
                  return this.mergeFrom((Pages)other);
               }
               super.mergeFrom(other);
               return this;
            }

            public PagesBuilder mergeFrom(Pages other) {
               if (other == Pages.getDefaultInstance()) {
                  return this;
               }
               // A set number in other overwrites ours. Info is merged, and pages and items are
               // appended after the existing entries.
               if (other.hasNumber()) {
                  this.setNumber(other.getNumber());
               }
               if (other.hasInfo()) {
                  this.mergeInfo(other.getInfo());
               }
               // Pages and items follow the same sharing rules as labels in PageBuilder. An empty
               // local list takes the other message's list as is and clears its mutable bit (4 or
               // 8). A non-empty one is copied, then extended.
               if (this.pagesBuilder == null) {
                  if (!other.pages.isEmpty()) {
                     if (this.pages.isEmpty()) {
                        this.pages = other.pages;
                        this.bitField0 &= ~4;
                     } else {
                        this.ensurePagesIsMutable();
                        this.pages.addAll(other.pages);
                     }
                     this.onChanged();
                  }
               } else if (!other.pages.isEmpty()) {
                  if (this.pagesBuilder.isEmpty()) {
                     this.pagesBuilder.dispose();
                     this.pagesBuilder = null;
                     this.pages = other.pages;
                     this.bitField0 &= ~4;
                     this.pagesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getPagesFieldBuilder() : null;
                  } else {
                     this.pagesBuilder.addAllMessages(other.pages);
                  }
               }
               if (this.itemsBuilder == null) {
                  if (!other.items.isEmpty()) {
                     if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField0 &= ~8;
                     } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(other.items);
                     }
                     this.onChanged();
                  }
               } else if (!other.items.isEmpty()) {
                  if (this.itemsBuilder.isEmpty()) {
                     this.itemsBuilder.dispose();
                     this.itemsBuilder = null;
                     this.items = other.items;
                     this.bitField0 &= ~8;
                     this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null;
                  } else {
                     this.itemsBuilder.addAllMessages(other.items);
                  }
               }
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }

            public PagesBuilder mergeInfo(ClipInfos.ClipInfo value) {
               if (this.infoBuilder == null) {
                  // Info presence is bit 2 here, not bit 1 as in PageBuilder, because bit 1
                  // belongs to number.
                  if ((this.bitField0 & 2) != 0 && this.info != null && this.info != ClipInfos.ClipInfo.getDefaultInstance()) {
                     this.info = ClipInfos.ClipInfo.newBuilder(this.info).mergeInfo(value).buildPartial();
                  } else {
                     this.info = value;
                  }
                  this.onChanged();
               } else {
                  this.infoBuilder.mergeFrom(value);
               }
               this.bitField0 |= 2;
               return this;
            }

            @Override
            public final PagesBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public PagesBuilder a(Descriptors.FieldDescriptor field, Object value) {
               return super.a(field, value);
            }

            /**
             * Bit 1 is set even when value is 0, so buildPartial still carries number's presence
             * into the built Pages.
             */
            public PagesBuilder setNumber(int value) {
               this.bitField0 |= 1;
               this.number = value;
               this.onChanged();
               return this;
            }

            @Override
            public final PagesBuilder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return itemDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return itemFieldAccessorTable.ensureFieldAccessorsInitialized(Pages.class, PagesBuilder.class);
            }

            @Override
            public PagesBuilder h(Descriptors.FieldDescriptor field, Object value) {
               return super.h(field, value);
            }

            @Override
            public Pages build() {
               Pages result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Both lists are frozen and their mutable bits cleared before being handed to the
             * result. Later builder edits then copy them instead of altering the built message.
             */
            @Override
            public Pages buildPartial() {
               Pages result = new Pages(this);
               int fromBitField0 = this.bitField0;
               int toBitField0 = 0;
               if ((fromBitField0 & 1) != 0) {
                  result.number = this.number;
                  toBitField0 = 1;
               }
               if ((fromBitField0 & 2) != 0) {
                  if (this.infoBuilder == null) {
                     result.info = this.info;
                  } else {
                     result.info = this.infoBuilder.build();
                  }
                  toBitField0 |= 2;
               }
               if (this.pagesBuilder == null) {
                  if ((this.bitField0 & 4) != 0) {
                     this.pages = Collections.unmodifiableList(this.pages);
                     this.bitField0 &= ~4;
                  }
                  result.pages = this.pages;
               } else {
                  result.pages = this.pagesBuilder.build();
               }
               if (this.itemsBuilder == null) {
                  if ((this.bitField0 & 8) != 0) {
                     this.items = Collections.unmodifiableList(this.items);
                     this.bitField0 &= ~8;
                  }
                  result.items = this.items;
               } else {
                  result.items = this.itemsBuilder.build();
               }
               result.bitField0 = toBitField0;
               this.onBuilt();
               return result;
            }

            @Override
            public PagesBuilder clone() {
               return super.clone();
            }

            private PagesBuilder() {
               this.maybeForceBuilderInitialization();
            }

            private PagesBuilder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }
         }
      }
   }
}
