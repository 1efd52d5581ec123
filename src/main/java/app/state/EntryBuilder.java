package app.state;

import app.settings.LightProto;
import database2.AppearanceProto;

/**
 * Each setter returns this, so calls chain. Nothing is built or checked, unset references stay
 * null, and count stays 0.
 */
public class EntryBuilder {
    /**
     * first and third share one enum type, so swapping them in a call still compiles.
     */
    private AppearanceProto.ColorMessage.ColorEnum first;
    private LightProto.Light.Type second;
    private int count;
    private AppearanceProto.ColorMessage.ColorEnum third;
    private String name;

    public int getCount() {
        return count;
    }

    public LightProto.Light.Type getSecond() {
        return second;
    }

    public AppearanceProto.ColorMessage.ColorEnum getFirst() {
        return first;
    }

    public String getName() {
        return name;
    }

    public AppearanceProto.ColorMessage.ColorEnum getThird() {
        return third;
    }

    public EntryBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public EntryBuilder setSecond(LightProto.Light.Type second) {
        this.second = second;
        return this;
    }

    public EntryBuilder setFirst(AppearanceProto.ColorMessage.ColorEnum first) {
        this.first = first;
        return this;
    }

    public EntryBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public EntryBuilder setThird(AppearanceProto.ColorMessage.ColorEnum third) {
        this.third = third;
        return this;
    }
}
