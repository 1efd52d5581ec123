/*
 * Bundles a chat channel model with its images and a label.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import database2.ChatProto.ChannelInfo;

public class IconGroup {
	private final ChannelInfo model;
	private final Array<Image> images;
	private final String label;

	public IconGroup(ChannelInfo model, Array<Image> images, String label) {
		this.model = model;
		this.images = images;
		this.label = label;
	}


	public ChannelInfo getModel() {
		return model;
	}

	public Array<Image> getImages() {
		return images;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Replaces the contents of the existing Array in place, so any reference earlier obtained from
	 * getImages sees the new images.
	 */
	public void setImages(Array<Image> newImages) {
		images.clear();
		images.addAll(newImages);
	}
}
