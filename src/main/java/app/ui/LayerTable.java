package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.settings.AnimationProto;

/**
 * One layer of a character preview: the image in a size × size cell, both times the scale, moved
 * right and down by the first offset of its placement, as the world renderer places the layer.
 * Layers of one character are stacked.
 */
public class LayerTable extends Table {
    private final Image image;
    private final AnimationProto.FrameSequence placement;
    private final int size;
    private final float scale;

    public LayerTable(Image image, AnimationProto.FrameSequence placement, int size, float scale) {
        this(image, placement, size, scale, 0);
    }

    private LayerTable(Image image, AnimationProto.FrameSequence placement, int size, float scale, float grow) {
        this.image = image;
        this.placement = placement;
        this.size = size;
        this.scale = scale;
        AnimationProto.FrameOffset offset = placement.getFramesCount() > 0
            ? placement.getFrames(0) : AnimationProto.FrameOffset.getDefaultInstance();
        // A grown copy keeps its centre where the layer's is.
        add(image)
            .size(image.getPrefWidth() * scale + grow, image.getPrefHeight() * scale + grow)
            .expand().top().left()
            .padLeft(offset.getX() * scale - grow / 2)
            .padTop(offset.getY() * scale - grow / 2);
    }

    /**
     * A copy of this layer drawn from the same drawable and tint, grown by the given pixels (shrunk
     * when negative). Added before the layer, it draws beneath it.
     */
    public Table shadow(float grow) {
        Image copy = new Image(image.getDrawable());
        copy.setColor(image.getColor());
        return new LayerTable(copy, placement, size, scale, grow);
    }

    @Override
    public float getPrefWidth() {
        return size * scale;
    }

    @Override
    public float getPrefHeight() {
        return size * scale;
    }
}
