/*
 * Shows the start menu. show() places shared AssetLoader sprites and reads the stored sound
 * setting, and render() draws them over a yellow clear. touchDown() runs the first button whose
 * gameScale-sized box contains the tap. The play button starts background music and switches
 * MainClass to a new GameEngine, the sound button flips and saves the setting, and the other
 * bottom buttons forward to MainClass's platform calls.
 */
package com.aldevik.downhill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class MenuScreen implements Screen, InputProcessor {

	private float width;
	private float height;
	
	MainClass main;
	/**
	 * Set by show(); only sizes touch hit boxes.
	 */
	private float gameScale;

	public MenuScreen(MainClass main) {
		this.main = main;

	}

	@Override
	public void show() {

		Gdx.input.setInputProcessor(this);
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		
		// Derive the UI scale from the screen size against a 1536x2048 reference layout
		Boolean searching = true;
		// Keeps the largest i from 100 down where either side fits. Example: a 1080x1920 screen
		// matches on height at 93 (20.48*93 = 1904.64) before width would at 70, so gameScale =
		// 0.96.
		for (int i = 100; i > 0 && searching; --i) {
			if (15.36 * i <= width || 20.48 * i <= height) {
				searching = false;
				gameScale = (float) i / 100 + 0.03f;
			}

		}

		// The bottom row centres sit at width/2 plus -2..2 fifths of the width, all at height/6.
		// For width 720 that gives x = 72, 216, 360, 504, 648. touchDown must use the same
		// centres.
		AssetLoader.menuBackgroundSprite.setPosition(getExatPos(width / 2, AssetLoader.menuBackgroundSprite, 0), getExatPos(height / 2, AssetLoader.menuBackgroundSprite, 1));
		AssetLoader.highscoreSprite.setPosition(getExatPos(width / 2 , AssetLoader.highscoreSprite, 0), getExatPos(height / 6, AssetLoader.highscoreSprite, 1));
		AssetLoader.achievementsSprite.setPosition(getExatPos(width / 2 + (width / 5), AssetLoader.achievementsSprite, 0), getExatPos(height / 6, AssetLoader.achievementsSprite, 1));
		AssetLoader.shareSprite.setPosition(getExatPos(width / 2 + ((width / 5)*2), AssetLoader.shareSprite, 0), getExatPos(height / 6, AssetLoader.shareSprite, 1));
		AssetLoader.noadsSprite.setPosition(getExatPos(width / 2 - (width / 5), AssetLoader.noadsSprite, 0), getExatPos(height / 6, AssetLoader.noadsSprite, 1));
		AssetLoader.soundBackSprite.setPosition(getExatPos(width / 2 - ((width / 5)*2), AssetLoader.soundBackSprite, 0), getExatPos(height / 6, AssetLoader.soundBackSprite, 1));
		// The on and off icons share the leftmost slot with the sound button's backing sprite;
		// only their alpha decides which one shows.
		AssetLoader.soundOnSprite.setPosition(getExatPos(width / 2 - ((width / 5)*2), AssetLoader.soundOnSprite, 0), getExatPos(height / 6, AssetLoader.soundOnSprite, 1));
		AssetLoader.soundOffSprite.setPosition(getExatPos(width / 2 - ((width / 5)*2), AssetLoader.soundOffSprite, 0), getExatPos(height / 6, AssetLoader.soundOffSprite, 1));
		AssetLoader.playSprite.setPosition(getExatPos(width / 2, AssetLoader.playSprite, 0), getExatPos(height / 2.5f, AssetLoader.playSprite, 1));
		AssetLoader.riderSprite.setPosition(getExatPos(width / 2, AssetLoader.riderSprite, 0), getExatPos(height / 1.5f, AssetLoader.riderSprite, 1));
		
		// 0 means sound on, 1 means off.
		if(MainClass.getSoundValue() == 0){
			AssetLoader.soundOnSprite.setAlpha(1);
			AssetLoader.soundOffSprite.setAlpha(0);
		}else  if(MainClass.getSoundValue() == 1){
			AssetLoader.soundOnSprite.setAlpha(0);
			AssetLoader.soundOffSprite.setAlpha(1);
		}
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(1f, 1f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		AssetLoader.batch.begin();

		// Draws back to front, so the background comes first and the on/off icons come after their
		// backing sprite.
		AssetLoader.menuBackgroundSprite.draw(AssetLoader.batch);
		AssetLoader.highscoreSprite.draw(AssetLoader.batch);
		AssetLoader.achievementsSprite.draw(AssetLoader.batch);
		AssetLoader.shareSprite.draw(AssetLoader.batch);
		AssetLoader.noadsSprite.draw(AssetLoader.batch);
		AssetLoader.soundBackSprite.draw(AssetLoader.batch);
		AssetLoader.soundOnSprite.draw(AssetLoader.batch);
		AssetLoader.soundOffSprite.draw(AssetLoader.batch);
		AssetLoader.playSprite.draw(AssetLoader.batch);
		AssetLoader.riderSprite.draw(AssetLoader.batch);
		
		AssetLoader.batch.end();

	}

	@Override
	public void dispose() {

	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void resize(int x, int y) {
	}
	public float getBoundingValue(float bValue) {

		return ((bValue / 100) * (gameScale * 100));

	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Flips y, because input counts from the top and layout from the bottom.
		int touchY = Gdx.graphics.getHeight() - screenY;

		// The play box is tested first; later buttons are reached only if it misses.
		if (touchCollision(screenX, touchY, width / 2, height / 2.5f, AssetLoader.playSprite)) {
			main.playClickSound();
			main.playBackgroundSound();
			main.setScreen(new GameEngine(main));
		}
		
		else if (touchCollision(screenX, touchY, (width / 2) - ((width / 5)*2), height / 6, AssetLoader.soundBackSprite)) {
			// The click plays under the old setting, so turning sound off still clicks and turning
			// it on stays silent.
			main.playClickSound();
			if(main.getSoundValue() == 0){
				// setSoundValue flushes at once, so the choice survives restarts. Values other
				// than 0 or 1 are left unchanged.
				main.setSoundValue(1);
				AssetLoader.soundOnSprite.setAlpha(0);
				AssetLoader.soundOffSprite.setAlpha(1);
			}else if(main.getSoundValue() == 1){
				main.setSoundValue(0);
				AssetLoader.soundOnSprite.setAlpha(1);
				AssetLoader.soundOffSprite.setAlpha(0);
			}
			
		}
		
		else if (touchCollision(screenX, touchY, (width / 2) - (width / 5), height / 6, AssetLoader.noadsSprite)) {
			main.playClickSound();
			main.clickIAP();
		}
		
		else if (touchCollision(screenX, touchY, width / 2, height / 6, AssetLoader.highscoreSprite)) {
			main.playClickSound();
			main.CallShowLeaderBoard();
		}
		
		else if (touchCollision(screenX, touchY, (width / 2) + (width / 5), height / 6, AssetLoader.achievementsSprite)) {
			main.playClickSound();
			main.callShowAchievements();
		}
		
		else if (touchCollision(screenX, touchY, (width / 2) + ((width / 5)*2), height / 6, AssetLoader.shareSprite)) {
			main.playClickSound();
			main.shareGame();
		}
		

		// Touches are always reported as handled.
		return true;
	}


	
	private Boolean touchCollision(int screenX, int screenY, float findX, float findY, Sprite findSprite) {
		Boolean inside = false;

		// Half-extents are the sprite's size times gameScale, and the comparisons are strict, so a
		// tap on an edge counts as outside.
		if (screenX > findX - getBoundingValue((findSprite.getWidth()) / 2) && screenX < getBoundingValue((findSprite.getWidth()) / 2) + findX && screenY > findY - getBoundingValue((findSprite.getHeight()) / 2) && screenY < getBoundingValue((findSprite.getHeight()) / 2) + findY) {
			inside = true;

		}
		return inside;
	}

	@Override
	public boolean keyDown(int keycode) {

		return true;
	}

	@Override
	public boolean keyUp(int keycode) {

		return true;
	}

	@Override
	public boolean keyTyped(char character) {

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {

		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {

		return false;
	}
	/**
	 * Turns a centre into the corner Sprite.setPosition takes, using half the width when xy is 0
	 * and half the height otherwise.
	 */
	private float getExatPos(float value, Sprite tSprite, int xy) {
		if (xy == 0) {

			return value - (tSprite.getWidth() / 2);
		} else {
			return value - (tSprite.getHeight() / 2);
		}

	}
}
