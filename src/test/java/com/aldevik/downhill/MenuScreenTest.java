/*
 * Checks the menu that a new game opens on: stored defaults and sound files, which touches start a
 * run, the sound toggle and its hold on the sounds, and the bottom row of buttons that call the
 * resolver. Touch points are given from the bottom-left, and the button row sits at height 160.
 * The row check is static so that the game-over tests can run it on their own screen.
 */
package com.aldevik.downhill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class MenuScreenTest {

    @Test
    public void startLoadsAssetsAndShowsTheMenu() {
        MainClass main = HeadlessGame.start(mock(ActionResolver.class));
        assertTrue(main.getScreen() instanceof MenuScreen);
        // The -1 fallbacks show that create writes highScore 0 and soundValue 1 into the emptied
        // preferences.
        assertEquals(0, MainClass.prefs.getInteger("highScore", -1));
        assertEquals(1, MainClass.prefs.getInteger("soundValue", -1));
        for (String sound : new String[] {"background.wav", "button.mp3", "jump.mp3", "land.mp3", "gameover.mp3"})
            assertTrue(sound, Gdx.files.internal(sound).exists());
        HeadlessGame.frames(main, 1, 1 / 60f);
    }

    @Test
    public void playButtonStartsARunAndEmptySpaceDoesNothing() {
        MainClass main = HeadlessGame.start(mock(ActionResolver.class));
        // A touch near the bottom centre hits no button and leaves the menu shown.
        HeadlessGame.touch(main, 270, 60);
        assertTrue(main.getScreen() instanceof MenuScreen);
        HeadlessGame.touch(main, 270, 960 / 2.5f);
        assertTrue(main.getScreen() instanceof GameEngine);
    }

    @Test
    public void soundButtonFlipsTheStoredValueAndGatesEverySound() {
        MainClass main = HeadlessGame.start(mock(ActionResolver.class));
        // x 54 is the sound button; it flips soundValue from 1 to 0, and at 0 the sound-on sprite
        // is the visible one.
        HeadlessGame.touch(main, 54, 160);
        assertEquals(0, MainClass.getSoundValue());
        assertEquals(1, AssetLoader.soundOnSprite.getColor().a, 0);
        assertEquals(0, AssetLoader.soundOffSprite.getColor().a, 0);
        // A second game still reads 0, so the toggle is stored in preferences; HeadlessGame.start
        // clears them only for games it creates itself.
        main = new MainClass(mock(ActionResolver.class));
        main.create();
        assertEquals(0, MainClass.getSoundValue());
        // Mocks replace the static sounds so that each play call can be counted.
        Sound[] sounds = {mock(Sound.class), mock(Sound.class), mock(Sound.class), mock(Sound.class)};
        MainClass.clickSound = sounds[0];
        MainClass.jumpSound = sounds[1];
        MainClass.barrierHitSound = sounds[2];
        MainClass.gameOverSound = sounds[3];
        playEverySound();
        for (Sound sound : sounds)
            verify(sound).play();
        HeadlessGame.touch(main, 54, 160);
        assertEquals(1, MainClass.getSoundValue());
        assertEquals(0, AssetLoader.soundOnSprite.getColor().a, 0);
        assertEquals(1, AssetLoader.soundOffSprite.getColor().a, 0);
        playEverySound();
        // After the second toggle the click sound has played twice and the other three only once,
        // so at soundValue 1 those three stay silent.
        verify(sounds[0], times(2)).play();
        for (int i = 1; i < 4; i++)
            verify(sounds[i]).play();
    }

    private static void playEverySound() {
        MainClass.playClickSound();
        MainClass.playJumpSound();
        MainClass.playTrackChangeSound();
        MainClass.playGameOverSound();
    }

    @Test
    public void bridgeButtons() {
        ActionResolver resolver = mock(ActionResolver.class);
        bridgeButtonsReachTheResolver(HeadlessGame.start(resolver), resolver);
    }

    /** The bottom row: no-ads, leaderboard, achievements, share; a touch between two reaches none. */
    static void bridgeButtonsReachTheResolver(MainClass main, ActionResolver resolver) {
        // x 216 falls between the no-ads button at 162 and the leaderboard at 270; the buttons are
        // spaced 108 apart, from the sound button at 54 up to share at 486.
        HeadlessGame.touch(main, 216, 160);
        verifyNoInteractions(resolver);
        HeadlessGame.touch(main, 162, 160);
        verify(resolver).iapClick();
        HeadlessGame.touch(main, 270, 160);
        verify(resolver).getLeaderboardGPGS();
        HeadlessGame.touch(main, 378, 160);
        verify(resolver).getAchievementsGPGS();
        HeadlessGame.touch(main, 486, 160);
        verify(resolver).shareGame("Downhill Cycle Rider - Free");
    }
}
