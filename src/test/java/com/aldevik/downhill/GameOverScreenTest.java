/*
 * Checks the screen shown after a run: when it asks the resolver for an interstitial, that its
 * buttons lead home or reach the resolver, and a popup that opens on every third game over and
 * closes on its own button. Each test plays whole runs by touching start and rendering zero-delta
 * frames until the game engine screen is gone.
 */
package com.aldevik.downhill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public class GameOverScreenTest {
    private final ActionResolver resolver = mock(ActionResolver.class);
    private final MainClass main = HeadlessGame.start(resolver);

    /** From the menu or the game over screen, plays a run to its end with the start button. */
    private GameOverScreen playAgain() {
        HeadlessGame.touch(main, 270, 960 / 2.5f);
        assertTrue(main.getScreen() instanceof GameEngine);
        HeadlessGame.runToGameOver(main, 0);
        return (GameOverScreen) main.getScreen();
    }

    @Test
    public void interstitialOnceAfterSomeFramesThenRestartAndHome() {
        playAgain();
        // After 24 frames no interstitial has been asked for; within the next 100 it has, and only
        // once.
        HeadlessGame.frames(main, 24, 0);
        verify(resolver, never()).showOrLoadInterstital();
        HeadlessGame.frames(main, 100, 0);
        verify(resolver, times(1)).showOrLoadInterstital();
        playAgain();
        // x 54 on the bottom row, the menu's sound button spot, leads back to the menu from this
        // screen.
        HeadlessGame.touch(main, 54, 160);
        assertTrue(main.getScreen() instanceof MenuScreen);
    }

    @Test
    public void bridgeButtons() {
        playAgain();
        // Clears the calls the run itself made, such as the score submission, so the shared check
        // can expect none from its first touch.
        clearInvocations(resolver);
        MenuScreenTest.bridgeButtonsReachTheResolver(main, resolver);
    }

    @Test
    public void popupOnEveryThirdGameOverClosesOnItsButton() {
        // Gdx.net is mocked so the test can show that closing the popup opens no URI.
        Gdx.net = mock(Net.class);
        assertFalse(playAgain().zigzagChe);
        assertFalse(playAgain().zigzagChe);
        GameOverScreen third = playAgain();
        assertTrue(third.zigzagChe);
        assertEquals(1, AssetLoader.zigzagSprite.getColor().a, 0);
        HeadlessGame.touch(main, AssetLoader.zigzagSprite2.getX() + AssetLoader.zigzagSprite2.getWidth() / 2,
                AssetLoader.zigzagSprite2.getY() + AssetLoader.zigzagSprite2.getHeight() / 2);
        assertFalse(third.zigzagChe);
        assertEquals(0, AssetLoader.zigzagSprite2.getColor().a, 0);
        verify(Gdx.net, never()).openURI(anyString());
    }
}
