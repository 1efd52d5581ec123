package app.map;

import app.game2.ClipInfos;
import app.model.ParameterProto;
import com.google.protobuf.d1_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;
import com.google.protobuf.z1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Spawns  {

  public static q_2.h_2 getDescriptor() {
    return descriptor;
  }
  private static q_2.h_2
  descriptor = q_2.h_2.u(new String[] {""},
      new q_2.h_2[] { ClipInfos.getDescriptor(), ParameterProto.getDescriptor() });
  private static final q_2.b_2
  hintDescriptor = (q_2.b_2) getDescriptor().p().get(0);
  private static final i0_2.f_2
  hintFieldAccessors = new i0_2.f_2(
      hintDescriptor, new String[] { "", "Description", "IconType", });
  private static final q_2.b_2
  hintedPositionDescriptor = (q_2.b_2) getDescriptor().p().get(1);
  private static final i0_2.f_2
  hintedPositionFieldAccessors = new i0_2.f_2(
      hintedPositionDescriptor, new String[] { "Position", "Hint", });
  private static final q_2.b_2
  mapChangeDescriptor = (q_2.b_2) getDescriptor().p().get(2);
  private static final i0_2.f_2
  mapChangeFieldAccessors = new i0_2.f_2(
      mapChangeDescriptor, new String[] { "MapChangeId", "Hint", });
  private static final q_2.b_2
  featureDescriptor = (q_2.b_2) getDescriptor().p().get(3);
  private static final i0_2.f_2
  featureFieldAccessors = new i0_2.f_2(
      featureDescriptor, new String[] { "Position", "Text", "FeatureText", });

    public static final class SpawnList extends
      i0_2 implements
      j1_2 {
    private static final long serialVersionUID = 0L;
    private static final SpawnList DEFAULT_INSTANCE = new SpawnList();

    private int bitField0_;
    private List<ParameterProto.Location> position_;
    private app.game2.ClipInfos.ClipInfo text_;
    private app.game2.ClipInfos.ClipInfo featureText_;

    public static q_2.b_2
    getDescriptor() {
      return Spawns.featureDescriptor;
    }

    public static SpawnList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private SpawnList() {
      this.position_ = Collections.emptyList();
    }

    @Override
    public final r2_2 u() {
      return this.b;
    }

    private SpawnList(k_2 input, w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      r2_2.b_2 unknownFields =r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.L();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 10:
                  {
                      if ((mutable_bitField0_ & 0x00000001) == 0) {
                          this.position_ = new ArrayList<ParameterProto.Location>();
                          mutable_bitField0_ |= 0x00000001;
                      }
                      this.position_.add(input.B(ParameterProto.Location.PARSER, extensionRegistry));
                      break;
                  }
              case 18:
                  {
                      app.game2.ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000001) != 0)) {
                          subBuilder = this.text_.toBuilder();
                      }
                      this.text_ = input.B(app.game2.ClipInfos.ClipInfo.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeInfo(this.text_);
                          this.text_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000001;
                      break;
                  }
              case 146:
                  {
                      app.game2.ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.featureText_.toBuilder();
                      }
                      this.featureText_ = input.B(app.game2.ClipInfos.ClipInfo.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeInfo(this.featureText_);
                          this.featureText_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              default:
                  if (!a0(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(
            e).l(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          this.position_ = Collections.unmodifiableList(this.position_);
        }
        this.b = unknownFields.build();
        U();
      }
    }
    @Override
    protected i0_2.f_2
        S() {
      return Spawns.featureFieldAccessors
          .d(SpawnList.class, FeatureBuilder.class);
    }

    public List<ParameterProto.Location> getPositionList() {
      return this.position_;
    }

    public int getPositionCount() {
      return this.position_.size();
    }

    public ParameterProto.Location getPosition(int index) {
      return this.position_.get(index);
    }

    public boolean hasText() {
      return ((this.bitField0_ & 0x00000001) != 0);
    }

    public app.game2.ClipInfos.ClipInfo getText() {
      return this.text_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.text_;
    }

    public boolean hasFeatureText() {
      return ((this.bitField0_ & 0x00000002) != 0);
    }

    public app.game2.ClipInfos.ClipInfo getFeatureText() {
      return this.featureText_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.featureText_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      for (int i = 0; i < this.position_.size(); i++) {
        output.K0(1, this.position_.get(i));
      }
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.K0(2, getText());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.K0(18, getFeatureText());
      }
      this.b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.a_5;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < this.position_.size(); i++) {
        size += m_2
          .G(1, this.position_.get(i));
      }
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .G(2, getText());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(18, getFeatureText());
      }
      size += this.b.getSerializedSize();
      this.a_5 = size;
      return size;
    }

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
      if (!this.b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getPositionCount() > 0) {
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
      hash = (29 * hash) + this.b.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static final class FeatureBuilder extends
        i0_2.b_2< FeatureBuilder
        > implements
        j1_2 {


      private int bitField0_;

      private List<ParameterProto.Location> position_ =
        Collections.emptyList();

      private d2_2<
          ParameterProto.Location, ParameterProto.Location.LocationBuilder, Object> positionBuilder_;

      private app.game2.ClipInfos.ClipInfo text_;

      private i2_2<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object> textBuilder_;

      private app.game2.ClipInfos.ClipInfo featureText_;

      private i2_2<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object> featureTextBuilder_;

      @Override
      protected i0_2.f_2
          j0() {
        return Spawns.featureFieldAccessors
            .d(SpawnList.class, FeatureBuilder.class);
      }

      private FeatureBuilder() {
        maybeForceBuilderInitialization();
      }

      private FeatureBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builders eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (i0_2.c) {
          getPositionFieldBuilder();
          getTextFieldBuilder();
          getFeatureTextFieldBuilder();
        }
      }

      @Override
      public q_2.b_2
          f() {
        return Spawns.featureDescriptor;
      }

      @Override
      public SpawnList getDefaultInstanceForType() {
        return SpawnList.getDefaultInstance();
      }

      @Override
      public SpawnList build() {
        SpawnList result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

      @Override
      public SpawnList buildPartial() {
        SpawnList result = new SpawnList(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (this.positionBuilder_ == null) {
          if (((this.bitField0_ & 0x00000001) != 0)) {
            this.position_ = Collections.unmodifiableList(this.position_);
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
          }
          result.position_ = this.position_;
        } else {
          result.position_ = this.positionBuilder_.e();
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (this.textBuilder_ == null) {
            result.text_ = this.text_;
          } else {
            result.text_ = this.textBuilder_.b();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (this.featureTextBuilder_ == null) {
            result.featureText_ = this.featureText_;
          } else {
            result.featureText_ = this.featureTextBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        o0();
        return result;
      }

      @Override
      public FeatureBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }

      @Override
      public FeatureBuilder h(q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public FeatureBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final FeatureBuilder W(r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public final FeatureBuilder Z(r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public FeatureBuilder K(d1_2 other) {
        if (other instanceof SpawnList) {
          return mergeFeature((SpawnList)other);
        } else {
          super.K(other);
          return this;
        }
      }

      @Override
      public FeatureBuilder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        SpawnList parsedMessage = null;
        try {
          parsedMessage = SpawnList.PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (SpawnList) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFeature(parsedMessage);
          }
        }
        return this;
      }

      public FeatureBuilder mergeFeature(SpawnList other) {
        if (other == SpawnList.getDefaultInstance()) return this;
        if (this.positionBuilder_ == null) {
          if (!other.position_.isEmpty()) {
            if (this.position_.isEmpty()) {
              this.position_ = other.position_;
              this.bitField0_ = (this.bitField0_ & ~0x00000001);
            } else {
              ensurePositionIsMutable();
              this.position_.addAll(other.position_);
            }
            p0();
          }
        } else {
          if (!other.position_.isEmpty()) {
            if (this.positionBuilder_.o()) {
              this.positionBuilder_.f();
              this.positionBuilder_ = null;
              this.position_ = other.position_;
              this.bitField0_ = (this.bitField0_ & ~0x00000001);
              this.positionBuilder_ =
                i0_2.c
                   ? getPositionFieldBuilder() : null;
            } else {
              this.positionBuilder_.b(other.position_);
            }
          }
        }
        if (other.hasText()) {
          mergeText(other.getText());
        }
        if (other.hasFeatureText()) {
          mergeFeatureText(other.getFeatureText());
        }
        Z(other.b);
        p0();
        return this;
      }

      private void ensurePositionIsMutable() {
        if (!((this.bitField0_ & 0x00000001) != 0)) {
          this.position_ = new ArrayList<ParameterProto.Location>(this.position_);
          this.bitField0_ |= 0x00000001;
         }
      }

      private d2_2<
          ParameterProto.Location, ParameterProto.Location.LocationBuilder, Object> getPositionFieldBuilder() {
        if (this.positionBuilder_ == null) {
          this.positionBuilder_ = new d2_2<
              ParameterProto.Location, ParameterProto.Location.LocationBuilder, Object>
             (this.position_, ((this.bitField0_ & 0x00000001) != 0)
             , h0(), m0());
          this.position_ = null;
        }
        return this.positionBuilder_;
      }

      public app.game2.ClipInfos.ClipInfo getText() {
        if (this.textBuilder_ == null) {
            return this.text_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.text_;
          } else {
            return this.textBuilder_.f();
          }
      }

      public FeatureBuilder mergeText(app.game2.ClipInfos.ClipInfo value) {
        if (this.textBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.text_ != null &&
                this.text_ != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
              this.text_ = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.text_).mergeInfo(value).buildPartial();
            } else {
              this.text_ = value;
            }
            p0();
          } else {
            this.textBuilder_.g(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      private i2_2<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object> getTextFieldBuilder() {
        if (this.textBuilder_ == null) {
          this.textBuilder_ = new i2_2<
              app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object>(
                  getText(),
                  h0(),
                  m0());
          this.text_ = null;
        }
        return this.textBuilder_;
      }

      public app.game2.ClipInfos.ClipInfo getFeatureText() {
        if (this.featureTextBuilder_ == null) {
            return this.featureText_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.featureText_;
          } else {
            return this.featureTextBuilder_.f();
          }
      }

      public FeatureBuilder mergeFeatureText(app.game2.ClipInfos.ClipInfo value) {
        if (this.featureTextBuilder_ == null) {
            if (((this.bitField0_ & 0x00000004) != 0) &&
                this.featureText_ != null &&
                this.featureText_ != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
              this.featureText_ = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.featureText_).mergeInfo(value).buildPartial();
            } else {
              this.featureText_ = value;
            }
            p0();
          } else {
            this.featureTextBuilder_.g(value);
          }
          this.bitField0_ |= 0x00000004;
          return this;
      }

      private i2_2<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object> getFeatureTextFieldBuilder() {
        if (this.featureTextBuilder_ == null) {
          this.featureTextBuilder_ = new i2_2<
              app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object>(
                  getFeatureText(),
                  h0(),
                  m0());
          this.featureText_ = null;
        }
        return this.featureTextBuilder_;
      }

    }

    private SpawnList(i0_2.b_2
        <?> builder) {
      super(builder);
    }
    public static FeatureBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public FeatureBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public FeatureBuilder
        toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new FeatureBuilder() : new FeatureBuilder().mergeFeature(this);
    }

    @Override
    protected FeatureBuilder
        V(i0_2.c_2 parent) {
      FeatureBuilder builder = new FeatureBuilder(parent);
      return builder;
    }

    @Override
    protected Object
        X(i0_2.g_2 unused) {
      return new SpawnList();
    }

    @Deprecated
    public static final u1_2<SpawnList> PARSER =
        new com.google.protobuf.c_2<SpawnList>() {

      @Override
      public SpawnList d(
          k_2 input,
          w_2 extensionRegistry)
          throws l0_2 {
        return new SpawnList(input, extensionRegistry);
      }
    };

    @Override
    public u1_2<SpawnList> getParserForType() {
      return PARSER;
    }

    @Override
    public SpawnList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

    public static final class MapChange extends
      i0_2 implements
      j1_2 {
    private static final MapChange DEFAULT_INSTANCE = new MapChange();

    private int bitField0_;
    private app.map.Spawns.SpawnDef hint_;

    public static q_2.b_2
    getDescriptor() {
      return Spawns.mapChangeDescriptor;
    }

    public static MapChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private MapChange() {
    }

    @Override
    public final r2_2 u() {
      return this.b;
    }

    private MapChange(k_2 input, w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      r2_2.b_2 unknownFields =r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.L();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 8:
                  {
                      this.bitField0_ |= 0x00000001;
                      this.mapChangeId_ = input.z();
                      break;
                  }
              case 18:
                  {
                      app.map.Spawns.SpawnDef.HintBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.hint_.toBuilder();
                      }
                      this.hint_ = input.B(app.map.Spawns.SpawnDef.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeHint(this.hint_);
                          this.hint_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              default:
                  if (!a0(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(
            e).l(this);
      } finally {
        this.b = unknownFields.build();
        U();
      }
    }
    @Override
    protected i0_2.f_2
        S() {
      return Spawns.mapChangeFieldAccessors
          .d(MapChange.class, MapChangeBuilder.class);
    }

    public static final class MapChangeBuilder extends
        i0_2.b_2< MapChangeBuilder
        > implements
        j1_2 {


      private int bitField0_;

      private int mapChangeId_ ;

      private app.map.Spawns.SpawnDef hint_;

      private i2_2<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, Object> hintBuilder_;

      @Override
      protected i0_2.f_2
          j0() {
        return Spawns.mapChangeFieldAccessors
            .d(MapChange.class, MapChangeBuilder.class);
      }

      private MapChangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private MapChangeBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builder eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (i0_2.c) {
          getHintFieldBuilder();
        }
      }

      @Override
      public q_2.b_2
          f() {
        return Spawns.mapChangeDescriptor;
      }

      @Override
      public MapChange getDefaultInstanceForType() {
        return MapChange.getDefaultInstance();
      }

      @Override
      public MapChange build() {
        MapChange result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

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
            result.hint_ = this.hintBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        o0();
        return result;
      }

      @Override
      public MapChangeBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }

      @Override
      public MapChangeBuilder h(q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public MapChangeBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final MapChangeBuilder W(r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public final MapChangeBuilder Z(r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public MapChangeBuilder K(d1_2 other) {
        if (other instanceof MapChange) {
          return mergeMapChange((MapChange)other);
        } else {
          super.K(other);
          return this;
        }
      }

      @Override
      public MapChangeBuilder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        MapChange parsedMessage = null;
        try {
          parsedMessage = MapChange.PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (MapChange) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeMapChange(parsedMessage);
          }
        }
        return this;
      }

      public MapChangeBuilder mergeMapChange(MapChange other) {
        if (other == MapChange.getDefaultInstance()) return this;
        if (other.hasMapChangeId()) {
          setMapChangeId(other.getMapChangeId());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        Z(other.b);
        p0();
        return this;
      }

      public MapChangeBuilder setMapChangeId(int value) {
        this.bitField0_ |= 0x00000001;
        this.mapChangeId_  = value;
        p0();
        return this;
      }

      public app.map.Spawns.SpawnDef getHint() {
        if (this.hintBuilder_ == null) {
            return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
          } else {
            return this.hintBuilder_.f();
          }
      }

      public MapChangeBuilder mergeHint(app.map.Spawns.SpawnDef value) {
        if (this.hintBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.hint_ != null &&
                this.hint_ != app.map.Spawns.SpawnDef.getDefaultInstance()) {
              this.hint_ = app.map.Spawns.SpawnDef.newBuilder(this.hint_).mergeHint(value).buildPartial();
            } else {
              this.hint_ = value;
            }
            p0();
          } else {
            this.hintBuilder_.g(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      private i2_2<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, Object> getHintFieldBuilder() {
        if (this.hintBuilder_ == null) {
          this.hintBuilder_ = new i2_2<
              app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, Object>(
                  getHint(),
                  h0(),
                  m0());
          this.hint_ = null;
        }
        return this.hintBuilder_;
      }

    }

    private MapChange(i0_2.b_2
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
      return this == DEFAULT_INSTANCE
          ? new MapChangeBuilder() : new MapChangeBuilder().mergeMapChange(this);
    }

    @Override
    protected MapChangeBuilder
        V(i0_2.c_2 parent) {
      MapChangeBuilder builder = new MapChangeBuilder(parent);
      return builder;
    }

    @Override
    protected Object
        X(i0_2.g_2 unused) {
      return new MapChange();
    }

    @Deprecated
    public static final u1_2<MapChange> PARSER =
        new com.google.protobuf.c_2<MapChange>() {

      @Override
      public MapChange d(
          k_2 input,
          w_2 extensionRegistry)
          throws l0_2 {
        return new MapChange(input, extensionRegistry);
      }
    };

    @Override
    public u1_2<MapChange> getParserForType() {
      return PARSER;
    }

    @Override
    public MapChange getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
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

    public app.map.Spawns.SpawnDef getHint() {
      return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.G0(1, this.mapChangeId_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getHint());
      }
      this.b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.a_5;
      if (size != -1) return size;

      size = 0;
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .x(1, this.mapChangeId_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getHint());
      }
      size += this.b.getSerializedSize();
      this.a_5 = size;
      return size;
    }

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
      if (!this.b.equals(other.b)) return false;
      return true;
    }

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
      hash = (29 * hash) + this.b.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

  }

    public static final class SpawnEntry extends
      i0_2 implements
      j1_2 {
    private static final SpawnEntry DEFAULT_INSTANCE = new SpawnEntry();

    private int bitField0_;
    private app.map.Spawns.SpawnDef hint_;

    public static q_2.b_2
    getDescriptor() {
      return Spawns.hintedPositionDescriptor;
    }

    public static SpawnEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private SpawnEntry() {
    }

    @Override
    public final r2_2 u() {
      return this.b;
    }

    private SpawnEntry(k_2 input, w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      r2_2.b_2 unknownFields =r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.L();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 10:
                  {
                      ParameterProto.Location.LocationBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000001) != 0)) {
                          subBuilder = this.position_.toBuilder();
                      }
                      this.position_ = input.B(ParameterProto.Location.PARSER, extensionRegistry);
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
                      this.hint_ = input.B(app.map.Spawns.SpawnDef.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeHint(this.hint_);
                          this.hint_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              default:
                  if (!a0(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(
            e).l(this);
      } finally {
        this.b = unknownFields.build();
        U();
      }
    }
    @Override
    protected i0_2.f_2
        S() {
      return Spawns.hintedPositionFieldAccessors
          .d(SpawnEntry.class, HintedPositionBuilder.class);
    }

    public static final class HintedPositionBuilder extends
        i0_2.b_2< HintedPositionBuilder
        > implements
        j1_2 {


      private int bitField0_;

      private ParameterProto.Location position_;

      private i2_2<
          ParameterProto.Location, ParameterProto.Location.LocationBuilder, Object> positionBuilder_;

      private app.map.Spawns.SpawnDef hint_;

      private i2_2<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, Object> hintBuilder_;

      @Override
      protected i0_2.f_2
          j0() {
        return Spawns.hintedPositionFieldAccessors
            .d(SpawnEntry.class, HintedPositionBuilder.class);
      }

      private HintedPositionBuilder() {
        maybeForceBuilderInitialization();
      }

      private HintedPositionBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builders eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (i0_2.c) {
          getPositionFieldBuilder();
          getHintFieldBuilder();
        }
      }

      @Override
      public q_2.b_2
          f() {
        return Spawns.hintedPositionDescriptor;
      }

      @Override
      public SpawnEntry getDefaultInstanceForType() {
        return SpawnEntry.getDefaultInstance();
      }

      @Override
      public SpawnEntry build() {
        SpawnEntry result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

      @Override
      public SpawnEntry buildPartial() {
        SpawnEntry result = new SpawnEntry(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (this.positionBuilder_ == null) {
            result.position_ = this.position_;
          } else {
            result.position_ = this.positionBuilder_.b();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (this.hintBuilder_ == null) {
            result.hint_ = this.hint_;
          } else {
            result.hint_ = this.hintBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        o0();
        return result;
      }

      @Override
      public HintedPositionBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }

      @Override
      public HintedPositionBuilder h(q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public HintedPositionBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final HintedPositionBuilder W(r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public final HintedPositionBuilder Z(r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public HintedPositionBuilder K(d1_2 other) {
        if (other instanceof SpawnEntry) {
          return mergeHintedPosition((SpawnEntry)other);
        } else {
          super.K(other);
          return this;
        }
      }

      @Override
      public HintedPositionBuilder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        SpawnEntry parsedMessage = null;
        try {
          parsedMessage = SpawnEntry.PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (SpawnEntry) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeHintedPosition(parsedMessage);
          }
        }
        return this;
      }

      public HintedPositionBuilder mergeHintedPosition(SpawnEntry other) {
        if (other == SpawnEntry.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        Z(other.b);
        p0();
        return this;
      }

      public ParameterProto.Location getPosition() {
        if (this.positionBuilder_ == null) {
            return this.position_ == null ? ParameterProto.Location.getDefaultInstance() : this.position_;
          } else {
            return this.positionBuilder_.f();
          }
      }

      public HintedPositionBuilder setPosition(ParameterProto.Location value) {
        if (this.positionBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            this.position_ = value;
            p0();
          } else {
            this.positionBuilder_.i(value);
          }
          this.bitField0_ |= 0x00000001;
          return this;
      }

      public HintedPositionBuilder mergePosition(ParameterProto.Location value) {
        if (this.positionBuilder_ == null) {
            if (((this.bitField0_ & 0x00000001) != 0) &&
                this.position_ != null &&
                this.position_ != ParameterProto.Location.getDefaultInstance()) {
              this.position_ = ParameterProto.Location.newBuilderFrom(this.position_).mergeLocation(value).buildPartial();
            } else {
              this.position_ = value;
            }
            p0();
          } else {
            this.positionBuilder_.g(value);
          }
          this.bitField0_ |= 0x00000001;
          return this;
      }

      private i2_2<
          ParameterProto.Location, ParameterProto.Location.LocationBuilder, Object> getPositionFieldBuilder() {
        if (this.positionBuilder_ == null) {
          this.positionBuilder_ = new i2_2<
              ParameterProto.Location, ParameterProto.Location.LocationBuilder, Object>(
                  getPosition(),
                  h0(),
                  m0());
          this.position_ = null;
        }
        return this.positionBuilder_;
      }

      public app.map.Spawns.SpawnDef getHint() {
        if (this.hintBuilder_ == null) {
            return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
          } else {
            return this.hintBuilder_.f();
          }
      }

      public HintedPositionBuilder setHint(app.map.Spawns.SpawnDef value) {
        if (this.hintBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            this.hint_ = value;
            p0();
          } else {
            this.hintBuilder_.i(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      public HintedPositionBuilder mergeHint(app.map.Spawns.SpawnDef value) {
        if (this.hintBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.hint_ != null &&
                this.hint_ != app.map.Spawns.SpawnDef.getDefaultInstance()) {
              this.hint_ = app.map.Spawns.SpawnDef.newBuilder(this.hint_).mergeHint(value).buildPartial();
            } else {
              this.hint_ = value;
            }
            p0();
          } else {
            this.hintBuilder_.g(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      private i2_2<
          app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, Object> getHintFieldBuilder() {
        if (this.hintBuilder_ == null) {
          this.hintBuilder_ = new i2_2<
              app.map.Spawns.SpawnDef, app.map.Spawns.SpawnDef.HintBuilder, Object>(
                  getHint(),
                  h0(),
                  m0());
          this.hint_ = null;
        }
        return this.hintBuilder_;
      }

    }

    private SpawnEntry(i0_2.b_2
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
      return this == DEFAULT_INSTANCE
          ? new HintedPositionBuilder() : new HintedPositionBuilder().mergeHintedPosition(this);
    }

    @Override
    protected HintedPositionBuilder
        V(i0_2.c_2 parent) {
      HintedPositionBuilder builder = new HintedPositionBuilder(parent);
      return builder;
    }

    @Override
    protected Object
        X(i0_2.g_2 unused) {
      return new SpawnEntry();
    }

    @Deprecated
    public static final u1_2<SpawnEntry> PARSER =
        new com.google.protobuf.c_2<SpawnEntry>() {

      @Override
      public SpawnEntry d(
          k_2 input,
          w_2 extensionRegistry)
          throws l0_2 {
        return new SpawnEntry(input, extensionRegistry);
      }
    };

    @Override
    public u1_2<SpawnEntry> getParserForType() {
      return PARSER;
    }

    @Override
    public SpawnEntry getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
    private ParameterProto.Location position_;

    public boolean hasPosition() {
      return ((this.bitField0_ & 0x00000001) != 0);
    }

    public ParameterProto.Location getPosition() {
      return this.position_ == null ? ParameterProto.Location.getDefaultInstance() : this.position_;
    }

    public boolean hasHint() {
      return ((this.bitField0_ & 0x00000002) != 0);
    }

    public app.map.Spawns.SpawnDef getHint() {
      return this.hint_ == null ? app.map.Spawns.SpawnDef.getDefaultInstance() : this.hint_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.K0(1, getPosition());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getHint());
      }
      this.b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.a_5;
      if (size != -1) return size;

      size = 0;
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .G(1, getPosition());
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getHint());
      }
      size += this.b.getSerializedSize();
      this.a_5 = size;
      return size;
    }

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
      if (!this.b.equals(other.b)) return false;
      return true;
    }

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
      hash = (29 * hash) + this.b.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

  }

    public static final class SpawnDef extends
      i0_2 implements
      j1_2 {
    private static final SpawnDef DEFAULT_INSTANCE = new SpawnDef();

    private int bitField0_;
    private app.game2.ClipInfos.ClipInfo description_;

    public static q_2.b_2
    getDescriptor() {
      return Spawns.hintDescriptor;
    }

    public static SpawnDef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private SpawnDef() {
      this.iconType_ = 1;
    }

    @Override
    public final r2_2 u() {
      return this.b;
    }

    private SpawnDef(k_2 input, w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      r2_2.b_2 unknownFields =r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.L();
          switch (tag) {
              case 0:
                  done = true;
                  break;
              case 8:
                  {
                      this.bitField0_ |= 0x00000001;
                      this.value_ = input.z();
                      break;
                  }
              case 18:
                  {
                      app.game2.ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
                      if (((this.bitField0_ & 0x00000002) != 0)) {
                          subBuilder = this.description_.toBuilder();
                      }
                      this.description_ = input.B(app.game2.ClipInfos.ClipInfo.PARSER, extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeInfo(this.description_);
                          this.description_ = subBuilder.buildPartial();
                      }
                      this.bitField0_ |= 0x00000002;
                      break;
                  }
              case 24:
                  {
                      int rawValue = input.u();
                      if (app.map.Spawns.SpawnDef.SpawnKind.valueOf(rawValue) == null) {
                          unknownFields.Z(3, rawValue);
                      } else {
                          this.bitField0_ |= 0x00000004;
                          this.iconType_ = rawValue;
                      }
                      break;
                  }
              default:
                  if (!a0(
                      input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                  }
                  break;
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(
            e).l(this);
      } finally {
        this.b = unknownFields.build();
        U();
      }
    }
    @Override
    protected i0_2.f_2
        S() {
      return Spawns.hintFieldAccessors
          .d(SpawnDef.class, HintBuilder.class);
    }

    public static final class HintBuilder extends
        i0_2.b_2< HintBuilder
        > implements
        j1_2 {


      private int bitField0_;

      private int value_;

      private app.game2.ClipInfos.ClipInfo description_;

      private i2_2<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object> descriptionBuilder_;

      private int iconType_ = 1;

      @Override
      protected i0_2.f_2
          j0() {
        return Spawns.hintFieldAccessors
            .d(SpawnDef.class, HintBuilder.class);
      }

      private HintBuilder() {
        maybeForceBuilderInitialization();
      }

      private HintBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      // Creates the nested field builder eagerly when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (i0_2.c) {
          getDescriptionFieldBuilder();
        }
      }

      @Override
      public q_2.b_2
          f() {
        return Spawns.hintDescriptor;
      }

      @Override
      public SpawnDef getDefaultInstanceForType() {
        return SpawnDef.getDefaultInstance();
      }

      @Override
      public SpawnDef build() {
        SpawnDef result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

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
            result.description_ = this.descriptionBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.iconType_ = this.iconType_;
        result.bitField0_ = to_bitField0_;
        o0();
        return result;
      }

      @Override
      public HintBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }

      @Override
      public HintBuilder h(q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public HintBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final HintBuilder W(r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public final HintBuilder Z(r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public HintBuilder K(d1_2 other) {
        if (other instanceof SpawnDef) {
          return mergeHint((SpawnDef)other);
        } else {
          super.K(other);
          return this;
        }
      }

      @Override
      public HintBuilder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        SpawnDef parsedMessage = null;
        try {
          parsedMessage = SpawnDef.PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (SpawnDef) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeHint(parsedMessage);
          }
        }
        return this;
      }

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
        Z(other.b);
        p0();
        return this;
      }

      public HintBuilder setValue(int value) {
        this.bitField0_ |= 0x00000001;
        this.value_ = value;
        p0();
        return this;
      }

      public app.game2.ClipInfos.ClipInfo getDescription() {
        if (this.descriptionBuilder_ == null) {
            return this.description_ == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.description_;
          } else {
            return this.descriptionBuilder_.f();
          }
      }

      public HintBuilder mergeDescription(app.game2.ClipInfos.ClipInfo value) {
        if (this.descriptionBuilder_ == null) {
            if (((this.bitField0_ & 0x00000002) != 0) &&
                this.description_ != null &&
                this.description_ != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
              this.description_ = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.description_).mergeInfo(value).buildPartial();
            } else {
              this.description_ = value;
            }
            p0();
          } else {
            this.descriptionBuilder_.g(value);
          }
          this.bitField0_ |= 0x00000002;
          return this;
      }

      private i2_2<
          app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object> getDescriptionFieldBuilder() {
        if (this.descriptionBuilder_ == null) {
          this.descriptionBuilder_ = new i2_2<
              app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.ClipInfoBuilder, Object>(
                  getDescription(),
                  h0(),
                  m0());
          this.description_ = null;
        }
        return this.descriptionBuilder_;
      }

      public HintBuilder setIconType(SpawnDef.SpawnKind value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x00000004;
        this.iconType_ = value.getNumber();
        p0();
        return this;
      }

    }

    private SpawnDef(i0_2.b_2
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

    public static HintBuilder newBuilder(SpawnDef prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeHint(prototype);
    }

    @Override
    public HintBuilder
        toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new HintBuilder() : new HintBuilder().mergeHint(this);
    }

    @Override
    protected HintBuilder
        V(i0_2.c_2 parent) {
      HintBuilder builder = new HintBuilder(parent);
      return builder;
    }

    @Override
    protected Object
        X(i0_2.g_2 unused) {
      return new SpawnDef();
    }

    @Deprecated
    public static final u1_2<SpawnDef> PARSER =
        new com.google.protobuf.c_2<SpawnDef>() {

      @Override
      public SpawnDef d(
          k_2 input,
          w_2 extensionRegistry)
          throws l0_2 {
        return new SpawnDef(input, extensionRegistry);
      }
    };

    @Override
    public u1_2<SpawnDef> getParserForType() {
      return PARSER;
    }

    @Override
    public SpawnDef getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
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

    public enum SpawnKind
        implements z1_2 {
      UNKNOWN_TYPE(0),
      HINT(1),
      MONSTER(2),
      ;

      @Override
      public final int getNumber() {
        return this.number;
      }

      @Deprecated
      public static SpawnKind valueOf(int value) {
        return forNumber(value);
      }

      public static SpawnKind forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_TYPE;
          case 1: return HINT;
          case 2: return MONSTER;
          default: return null;
        }
      }

      private static final k0_2.d_2<SpawnKind> internalValueMap =
          new k0_2.d_2<SpawnKind>() {
                @Override
                public SpawnKind findValueByNumber(int number) {
                  return SpawnKind.forNumber(number);
                }
              };

      @Override
      public final q_2.f_2
          c() {
        return (q_2.f_2) getDescriptor().p().get(ordinal());
      }

      public static final q_2.e_2
          getDescriptor() {
        return (q_2.e_2) SpawnDef.getDescriptor().p().get(0);
      }

      private static final SpawnKind[] ordinalValues = values();

      private final int number;

      private SpawnKind(int value) {
        this.number = value;
      }

    }

    private int iconType_;

    public boolean hasIconType() {
      return ((this.bitField0_ & 0x00000004) != 0);
    }

    public SpawnKind getIconType() {
      SpawnKind result = SpawnKind.valueOf(this.iconType_);
      return result == null ? SpawnKind.HINT : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) != 0)) {
        output.G0(1, this.value_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getDescription());
      }
      if (((this.bitField0_ & 0x00000004) != 0)) {
        output.u0(3, this.iconType_);
      }
      this.b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.a_5;
      if (size != -1) return size;

      size = 0;
      if (((this.bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .x(1, this.value_);
      }
      if (((this.bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getDescription());
      }
      if (((this.bitField0_ & 0x00000004) != 0)) {
        size += m_2
          .l(3, this.iconType_);
      }
      size += this.b.getSerializedSize();
      this.a_5 = size;
      return size;
    }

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
      if (!this.b.equals(other.b)) return false;
      return true;
    }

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
      hash = (29 * hash) + this.b.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

  }

  // Makes sure the dependency descriptors are initialized.
  static {
    ClipInfos.getDescriptor();
    ParameterProto.getDescriptor();
  }

}
