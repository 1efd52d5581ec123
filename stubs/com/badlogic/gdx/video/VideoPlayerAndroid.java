// Stand-in for gdx-video's Android player (gdx-video-android); see VideoPlayer. It has no decoder: no file loads,
// so no frame is ever shown.
package com.badlogic.gdx.video;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.FileNotFoundException;

public class VideoPlayerAndroid implements VideoPlayer {
    @Override
    public boolean load(FileHandle file) throws FileNotFoundException {
        if (!file.exists()) throw new FileNotFoundException(file.path());
        return false;
    }

    @Override
    public void play() {
    }

    @Override
    public boolean update() {
        return false;
    }

    @Override
    public Texture getTexture() {
        return null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public void dispose() {
    }
}
