/*
 * Loads a CardArt from a composite file in two passes. getDependencies reads the file and queues
 * both named images as Textures. load, which runs once those images are loaded, reads the file
 * again and takes them from the manager. Both passes parse through images(), so they resolve the
 * same paths.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

/**
 * Reads a card composite, "remote/composite/<card key>.data": two lines naming the card's image
 * and its drawing, image files beside it.
 */
public class CardArtLoader extends SynchronousAssetLoader<CardArt, AssetLoaderParameters<CardArt>> {
    public CardArtLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<CardArt> parameter) {
        Array<AssetDescriptor> images = new Array<>();
        for (String image : images(file)) {
            images.add(new AssetDescriptor<>(image, Texture.class));
        }
        return images;
    }

    @Override
    public CardArt load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<CardArt> parameter) {
        String[] images = images(file);
        // images[0] becomes the CardArt's texture and images[1] its frame.
        return new CardArt(manager.get(images[0], Texture.class), manager.get(images[1], Texture.class));
    }

    private String[] images(FileHandle file) {
        // Names may be separated by any whitespace, not only by line breaks. A file with fewer
        // than two names throws ArrayIndexOutOfBoundsException below.
        String[] names = file.readString("UTF-8").trim().split("\\s+");
        // Names are relative to the composite's folder: for remote/composite/x.data, "a.png"
        // becomes remote/composite/a.png.
        String folder = file.parent().path() + "/";
        return new String[] {folder + names[0], folder + names[1]};
    }
}
