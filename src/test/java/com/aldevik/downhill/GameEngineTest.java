/*
 * Plays runs through the headless harness and checks how they end: the screen shown afterwards,
 * the score sent to the resolver, the stored high score and the achievements unlocked, plus how
 * touches on each half of the screen move the hero. Each test gets a new game with emptied
 * preferences and a mocked resolver. It starts the run with the touch that the menu test shows
 * starts one, then renders frames with a fixed delta.
 */
package com.aldevik.downhill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

public class GameEngineTest {
    private final ActionResolver resolver = mock(ActionResolver.class);
    private final MainClass main = HeadlessGame.start(resolver);

    private void play() {
        // x 270 is the centre of the 540-wide screen, and 960 / 2.5f puts the touch 384 up from
        // the bottom.
        HeadlessGame.touch(main, 270, 960 / 2.5f);
    }

    @Test
    public void runLeftAloneEndsOnFirstObstacleWithScoreSubmittedAndAchievements() {
        play();
        // One 24-second frame comes first, then zero-delta frames until the run ends; with this
        // start the run is expected to score 60 in under 110 frames.
        HeadlessGame.frames(main, 1, 24f);
        int frames = HeadlessGame.runToGameOver(main, 0);
        assertTrue("ended after " + frames + " frames", frames < 110);
        assertTrue(main.getScreen() instanceof GameOverScreen);
        assertEquals(60, MainClass.score);
        verify(resolver).submitScoreGPGS(60);
        assertEquals(60, MainClass.getHighScore());
        verify(resolver, times(2)).unlockAchievementGPGS(anyString());
    }

    @Test
    public void highScoreKeptWhenNotBeatenAndNoAchievementUnderTen() {
        MainClass.setHighScore(1000);
        play();
        // A 1-second first frame gives a score of only 2, below the stored 1000, so the high score
        // stays and no achievement is unlocked.
        HeadlessGame.frames(main, 1, 1f);
        HeadlessGame.runToGameOver(main, 0);
        verify(resolver).submitScoreGPGS(2);
        assertEquals(1000, MainClass.getHighScore());
        verify(resolver, never()).unlockAchievementGPGS(anyString());
    }

    @Test
    public void leftHalfChangesLaneAndRightHalfJumps() {
        play();
        HeadlessGame.frames(main, 1, 0);
        float ground = AssetLoader.heroSprite.getY();
        HeadlessGame.touch(main, 100, 500);
        HeadlessGame.frames(main, 3, 0);
        // A left-half touch lifts the hero by a twelfth of the road sprite's height, and a second
        // left touch brings it back down.
        assertEquals(ground + AssetLoader.roadSprite[0].getHeight() / 12, AssetLoader.heroSprite.getY(), 1.5f);
        HeadlessGame.touch(main, 100, 500);
        HeadlessGame.frames(main, 3, 0);
        assertEquals(ground, AssetLoader.heroSprite.getY(), 1.5f);
        HeadlessGame.touch(main, 400, 500);
        HeadlessGame.frames(main, 3, 0);
        // A right-half touch sends the hero more than 40 up, and 30 more frames bring it back to
        // the ground.
        assertTrue(AssetLoader.heroSprite.getY() > ground + 40);
        HeadlessGame.frames(main, 30, 0);
        assertEquals(ground, AssetLoader.heroSprite.getY(), 1.5f);
    }
}
