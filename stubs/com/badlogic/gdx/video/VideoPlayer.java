// Stand-in for gdx-video's VideoPlayer (com.badlogicgames.gdx-video:gdx-video), which no public registry serves
// in a form with the Android player and the scene2d actor. Only the members the project calls.
package com.badlogic.gdx.video;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import java.io.FileNotFoundException;

public interface VideoPlayer extends Disposable {
    boolean load(FileHandle file) throws FileNotFoundException;

    void play();

    boolean update();

    Texture getTexture();

    void pause();

    void resume();

    void setLooping(boolean looping);
}
