package com.aldevik.downhill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

public class MenuScreenTest {

    @Test
    public void startLoadsAssetsAndShowsTheMenu() {
        MainClass main = HeadlessGame.start(mock(ActionResolver.class));
        assertTrue(main.getScreen() instanceof MenuScreen);
        assertEquals(0, MainClass.prefs.getInteger("highScore", -1));
        assertEquals(1, MainClass.prefs.getInteger("soundValue", -1));
        for (String sound : new String[] {"background.wav", "button.mp3", "jump.mp3", "land.mp3", "gameover.mp3"})
            assertTrue(sound, Gdx.files.internal(sound).exists());
        HeadlessGame.frames(main, 1, 1 / 60f);
    }

    @Test
    public void playButtonStartsARunAndEmptySpaceDoesNothing() {
        MainClass main = HeadlessGame.start(mock(ActionResolver.class));
        HeadlessGame.touch(main, 270, 600);
        assertTrue(main.getScreen() instanceof MenuScreen);
        HeadlessGame.touch(main, 270, 960 / 2.5f);
        assertTrue(main.getScreen() instanceof GameEngine);
    }
}
