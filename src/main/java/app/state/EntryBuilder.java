/*
 * Fluent holder for the display options of an entry: five setters each store one value and return
 * this for chaining, and the getters hand back what was stored, null or 0 until set.
 */
package app.state;

import app.settings.LightProto;
import database2.AppearanceProto;

public class EntryBuilder {
    /**
     * first and third share the ColorEnum type but are separate slots: first backs getNameColor
     * and setNameColor, third backs getPetNameColor and setPetNameColor.
     */
    private AppearanceProto.ColorMessage.ColorEnum first;
    private LightProto.Light.Type second;
    /**
     * count is what getAuraId returns; it stays 0 until setAuraId is called.
     */
    private int count;
    private AppearanceProto.ColorMessage.ColorEnum third;
    private String name;

    public int getAuraId() {
        return count;
    }

    public LightProto.Light.Type getLightColor() {
        return second;
    }

    public AppearanceProto.ColorMessage.ColorEnum getNameColor() {
        return first;
    }

    public String getPetName() {
        return name;
    }

    public AppearanceProto.ColorMessage.ColorEnum getPetNameColor() {
        return third;
    }

    public EntryBuilder setAuraId(int count) {
        this.count = count;
        return this;
    }

    public EntryBuilder setLightColor(LightProto.Light.Type second) {
        this.second = second;
        return this;
    }

    public EntryBuilder setNameColor(AppearanceProto.ColorMessage.ColorEnum first) {
        this.first = first;
        return this;
    }

    public EntryBuilder setPetName(String name) {
        this.name = name;
        return this;
    }

    public EntryBuilder setPetNameColor(AppearanceProto.ColorMessage.ColorEnum third) {
        this.third = third;
        return this;
    }
}
