package com.aldevik.downhill;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

/**
 * Test setup: the game's classes under a HeadlessApplication with a mocked GL20 that lets shaders
 * compile and link, a 540x960 mocked Graphics, and preferences in target/test-home, emptied for
 * each new game.
 */
public class HeadlessGame {
    /**
     * Static, so the application and mocks are built once per JVM; later games only reset
     * preferences.
     */
    private static HeadlessApplication application;

    public static MainClass start(ActionResolver resolver) {
        if (application == null) {
            // Set before the application exists, so its preference files land under
            // target/test-home.
            System.setProperty("user.home", new File("target/test-home").getAbsolutePath());
            application = new HeadlessApplication(new ApplicationAdapter() {});
            GL20 gl = mock(GL20.class);
            // A non-zero handle plus a status of 1 lets shaders compile.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                    .when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
            // Every program query gives 0 except GL_LINK_STATUS, which gives 1. The general stub
            // must come first, because Mockito lets the later, narrower one win.
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 0))
                    .when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                    .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
            Gdx.gl = Gdx.gl20 = gl;
            Graphics graphics = mock(Graphics.class);
            when(graphics.getWidth()).thenReturn(540);
            when(graphics.getHeight()).thenReturn(960);
            Gdx.graphics = graphics;
        }
        // Emptied before each game so the high score and sound value start at their defaults.
        Preferences prefs = Gdx.app.getPreferences("DownHill");
        prefs.clear();
        prefs.flush();
        MainClass main = new MainClass(resolver);
        main.create();
        return main;
    }

    /** A touch at a point given from the bottom-left, as the screens draw. */
    public static void touch(MainClass main, float x, float y) {
        ((InputProcessor) main.getScreen()).touchDown((int) x, 960 - (int) y, 0, 0);
    }

    /**
     * The screen is fetched again each frame, so a switch mid-loop renders the new screen.
     */
    public static void frames(MainClass main, int count, float delta) {
        for (int i = 0; i < count; i++)
            main.getScreen().render(delta);
    }

    /** Renders frames with the given delta until the run ends; returns how many it took. */
    public static int runToGameOver(MainClass main, float delta) {
        int count = 0;
        // The cap turns a run that never ends into a return of 1000 instead of a hung test.
        while (main.getScreen() instanceof GameEngine && count < 1000) {
            main.getScreen().render(delta);
            count++;
        }
        return count;
    }
}
