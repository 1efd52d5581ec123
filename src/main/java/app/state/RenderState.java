/*
 * Gathers rendering-related state in one mutable object. The Batch, the VolumeChannel, three
 * IntSets, three BinaryToggles, the slot-keyed TimedItem map, the location weights and keys, and
 * the list of times are created once. Getters return them live and none has a setter, so they are
 * only changed in place. The scalar and reference fields (stage, camera, layer, mode, dirty,
 * paused, count, startTime, endTime) are replaced through setters. Nothing here synchronizes
 * access or checks how the values relate to each other.
 */
package app.state;

import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.effects.Announcement;
import app.effects.ChatMessage;
import app.effects.TimedItem;
import app.item.ItemProto;
import app.model.ParameterProto;
import app.model.WeatherProto;
import database2.CacheProto;
import game.BinaryToggle;
import render.Batch;
import audio.VolumeChannel;

public class RenderState {

    /**
     * Starts null until setStage runs. The same holds for camera and layer.
     */
    private CacheProto.Record5 stage;
    private final Batch batch = new Batch();
    /**
     * Built with 1f as its only constructor argument.
     */
    private final VolumeChannel channel = new VolumeChannel(1f);
    private final IntSet idsA = new IntSet();
    private final IntSet idsB = new IntSet();
    private final IntSet idsC = new IntSet();
    /**
     * dirty and paused start false and count starts at 0. Each changes only through its own
     * setter.
     */
    private boolean dirty;
    private Announcement camera;
    /**
     * Starts at NONE rather than null, so getMode never returns null unless setMode(null) is
     * called.
     */
    private WeatherProto.Weather.WeatherType mode = WeatherProto.Weather.WeatherType.NONE;
    private final BinaryToggle bufferA = new BinaryToggle();
    private final BinaryToggle bufferB = new BinaryToggle();
    private final BinaryToggle bufferC = new BinaryToggle();
    private int count;
    private ChatMessage layer;
    /**
     * Initial capacity is one less than the number of EquipSlot values. ObjectMap grows past that
     * when needed, so the figure only sets the starting allocation.
     */
    private final ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> sprites = new ObjectMap<>(ItemProto.EquipSlotInfo.EquipSlot.values().length - 1);
    private final ObjectFloatMap<ParameterProto.Location> weights = new ObjectFloatMap<>();
    /**
     * startTime and endTime start at 0 and change only through their setters. Nothing here checks
     * that endTime comes after startTime.
     */
    private long startTime;
    private long endTime;

    private final ObjectSet<ParameterProto.Location> keys = new ObjectSet<>();

    private boolean paused;

    /**
     * Holds primitive longs, so adding times does not box them.
     */
    private final LongArray times = new LongArray();

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLayer(ChatMessage layer) {
        this.layer = layer;
    }

    public void setMode(WeatherProto.Weather.WeatherType mode) {
        this.mode = mode;
    }

    public LongArray getTimes() {
        return times;
    }

    public Announcement getCamera() {
        return camera;
    }

    public BinaryToggle getBufferA() {
        return bufferA;
    }

    public BinaryToggle getBufferC() {
        return bufferC;
    }

    public ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> getSprites() {
        return sprites;
    }

    public int getCount() {
        return count;
    }

    public IntSet getIdsB() {
        return idsB;
    }

    public IntSet getIdsC() {
        return idsC;
    }

    public ObjectSet<ParameterProto.Location> getKeys() {
        return keys;
    }

    public long getStartTime() {
        return startTime;
    }

    public BinaryToggle getBufferB() {
        return bufferB;
    }

    public Batch getBatch() {
        return batch;
    }

    public VolumeChannel getChannel() {
        return channel;
    }

    public CacheProto.Record5 getStage() {
        return stage;
    }

    public IntSet getIdsA() {
        return idsA;
    }

    public long getEndTime() {
        return endTime;
    }

    public ChatMessage getLayer() {
        return layer;
    }

    public ObjectFloatMap<ParameterProto.Location> getWeights() {
        return weights;
    }

    public WeatherProto.Weather.WeatherType getMode() {
        return mode;
    }


    public boolean getDirty() {
        return dirty;
    }

    public boolean getPaused() {
        return paused;
    }

    public void setCamera(Announcement camera) {
        this.camera = camera;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStage(CacheProto.Record5 stage) {
        this.stage = stage;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
