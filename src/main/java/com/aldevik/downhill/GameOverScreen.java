/*
 * Shows the end-of-run screen. show() places shared AssetLoader sprites around screen-relative
 * centres. render() draws them with the current and best score. touchDown() maps a tap to the
 * button whose scaled hit box contains it. On every third showing, an overlay pair of sprites
 * becomes visible, and zigzagChe limits touch handling to that overlay until it is closed.
 */
package com.aldevik.downhill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class GameOverScreen implements Screen, InputProcessor {

	private float width;
	private float height;
	/**
	 * True while the overlay is up; touchDown then ignores the regular buttons.
	 */
	public boolean zigzagChe;

	private int score = 0;

	MainClass main;
	/**
	 * Counts frames rendered by this instance and drives the single interstitial request in
	 * render().
	 */
	private int callInterstial = 0;
	/**
	 * Only sizes touch hit boxes; stays 0 until show() finds a scale.
	 */
	private float gameScale;

	public GameOverScreen(MainClass main) {
		this.zigzagChe = false;
		this.main = main;

	}

	@Override
	public void show() {

		Gdx.input.setInputProcessor(this);
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();

		// Derive the UI scale from the screen size against a 1536x2048 reference layout
		Boolean searching = true;
		// Walks i from 100 down and keeps the first, and so largest, value where either side fits.
		// Example: on a 720x1280 screen the width fails until 46, but the height matches at 62
		// (20.48*62 = 1269.76), so gameScale = 0.62 + 0.03 = 0.65. If neither side fits, gameScale
		// keeps its old value.
		for (int i = 100; i > 0 && searching; --i) {
			if (15.36 * i <= width || 20.48 * i <= height) {
				searching = false;
				gameScale = (float) i / 100 + 0.03f;
			}

		}

		// Centres are converted to bottom-left corners by getExatPos. The bottom row uses five
		// slots at width/2 plus -2..2 fifths of the width, all at height/6. touchDown repeats
		// these centres, so both must change together.
		AssetLoader.menuBackgroundSprite.setPosition(
				getExatPos(width / 2, AssetLoader.menuBackgroundSprite, 0),
				getExatPos(height / 2, AssetLoader.menuBackgroundSprite, 1));
		AssetLoader.highscoreSprite.setPosition(
				getExatPos(width / 2, AssetLoader.highscoreSprite, 0),
				getExatPos(height / 6, AssetLoader.highscoreSprite, 1));
		AssetLoader.achievementsSprite.setPosition(
				getExatPos(width / 2 + width / 5, AssetLoader.achievementsSprite, 0),
				getExatPos(height / 6, AssetLoader.achievementsSprite, 1));
		AssetLoader.shareSprite.setPosition(getExatPos(width / 2 + (width / 5 * 2),
				AssetLoader.shareSprite, 0), getExatPos(height / 6, AssetLoader.shareSprite, 1));
		AssetLoader.noadsSprite.setPosition(
				getExatPos(width / 2 - width / 5, AssetLoader.noadsSprite, 0),
				getExatPos(height / 6, AssetLoader.noadsSprite, 1));
		AssetLoader.homeSprite.setPosition(getExatPos(width / 2 - (width / 5 * 2),
				AssetLoader.homeSprite, 0), getExatPos(height / 6, AssetLoader.homeSprite, 1));
		AssetLoader.restartSprite.setPosition(
				getExatPos(width / 2, AssetLoader.restartSprite, 0),
				getExatPos(height / 2.5f, AssetLoader.restartSprite, 1));
		AssetLoader.scoreboardSprite.setPosition(
				getExatPos(width / 2, AssetLoader.scoreboardSprite, 0),
				getExatPos(height - (AssetLoader.scoreboardSprite.getHeight() / 6),
						AssetLoader.scoreboardSprite, 1));

		AssetLoader.zigzagSprite.setPosition(
				getExatPos(width / 2, AssetLoader.zigzagSprite, 0),
				getExatPos(height / 2, AssetLoader.zigzagSprite, 1));
		// Centres the second overlay sprite near the first one's upper-right corner: right by half
		// the first's scaled width, left by half its own scaled width, and up by half the first's
		// scaled height. touchDown reuses this expression.
		AssetLoader.zigzagSprite2.setPosition(
				getExatPos(
						width / 2 + getBoundingValue(AssetLoader.zigzagSprite.getWidth() / 2)
								- getBoundingValue(AssetLoader.zigzagSprite2.getWidth()) / 2,
						AssetLoader.zigzagSprite2, 0),
				getExatPos(height / 2
						+ getBoundingValue(AssetLoader.zigzagSprite.getHeight() / 2),
						AssetLoader.zigzagSprite2, 1));

		// 0 means sound on and 1 means off; any other value leaves the alphas as they were.
		if (MainClass.getSoundValue() == 0) {
			AssetLoader.soundOnSprite.setAlpha(1);
			AssetLoader.soundOffSprite.setAlpha(0);

		} else if (MainClass.getSoundValue() == 1) {
			AssetLoader.soundOnSprite.setAlpha(0);
			AssetLoader.soundOffSprite.setAlpha(1);
		}
		// zigzagCount lives on MainClass, so it survives new GameOverScreen instances. Counts 1,
		// 2, 3 make the third showing reset it to 0 and raise the overlay.
		main.zigzagCount++;
		if (main.zigzagCount > 2) {
			main.zigzagCount = 0;
			zigzagChe = true;
			AssetLoader.zigzagSprite.setAlpha(1);
			AssetLoader.zigzagSprite2.setAlpha(1);
		}

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(1f, 1f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		AssetLoader.batch.begin();

		AssetLoader.menuBackgroundSprite.draw(AssetLoader.batch);
		AssetLoader.highscoreSprite.draw(AssetLoader.batch);
		AssetLoader.achievementsSprite.draw(AssetLoader.batch);
		AssetLoader.shareSprite.draw(AssetLoader.batch);
		AssetLoader.noadsSprite.draw(AssetLoader.batch);
		AssetLoader.homeSprite.draw(AssetLoader.batch);
		AssetLoader.restartSprite.draw(AssetLoader.batch);
		AssetLoader.homeSprite.draw(AssetLoader.batch);
		AssetLoader.scoreboardSprite.draw(AssetLoader.batch);

		// Each number is measured before drawing so it can be centred at (width - text width) / 2.
		GlyphLayout glyphLayout = new GlyphLayout();
		String scoreStr = Integer.toString(main.score);
		glyphLayout.setText(AssetLoader.scoreFont, scoreStr);
		float w = glyphLayout.width;
		AssetLoader.scoreFont.draw(AssetLoader.batch, glyphLayout, (width - w) / 2,
				height - 15);

		GlyphLayout bestLayout = new GlyphLayout();
		String bestStr = Integer.toString(main.getHighScore());
		bestLayout.setText(AssetLoader.bestFont, bestStr);
		float bestWidth = bestLayout.width;
		AssetLoader.bestFont.draw(AssetLoader.batch, bestLayout, (width - bestWidth) / 2,
				height - (height / 9));

		// Drawn last so the overlay covers the buttons; its visibility comes only from the alpha
		// set in show() and touchDown().
		AssetLoader.zigzagSprite.draw(AssetLoader.batch);
		AssetLoader.zigzagSprite2.draw(AssetLoader.batch);

		AssetLoader.batch.end();

		// At 25 the ad call runs and the counter jumps to 100, past the 25..50 window, so this
		// instance asks only once. show() does not reset it.
		callInterstial++;
		if (callInterstial >= 25 && callInterstial <= 50) {

			main.showInterstital();

			callInterstial = 100;
		}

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

		// Equals bValue * gameScale; for example, a half-width of 100 at scale 0.65 gives 65.
		return ((bValue / 100) * (gameScale * 100));

	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Input y grows down from the top while layout y grows up from the bottom, so y is flipped
		// before comparing with centres.
		int touchY = Gdx.graphics.getHeight() - screenY;
		if (!zigzagChe) {
			if (touchCollision(screenX, touchY, width / 2, height / 2.5f,
					AssetLoader.restartSprite)) {
				main.playClickSound();
				main.playBackgroundSound();
				main.setScreen(new GameEngine(main));
			}

			else if (touchCollision(screenX, touchY, (width / 2) - ((width / 5) * 2),
					height / 6, AssetLoader.homeSprite)) {
				main.playClickSound();
				main.setScreen(new MenuScreen(main));
			}

			else if (touchCollision(screenX, touchY, (width / 2) - (width / 5), height / 6,
					AssetLoader.noadsSprite)) {
				main.playClickSound();
				main.clickIAP();
			}

			else if (touchCollision(screenX, touchY, width / 2, height / 6,
					AssetLoader.highscoreSprite)) {
				main.playClickSound();
				main.CallShowLeaderBoard();
			}

			else if (touchCollision(screenX, touchY, (width / 2) + (width / 5), height / 6,
					AssetLoader.achievementsSprite)) {
				main.playClickSound();
				main.callShowAchievements();
			}

			else if (touchCollision(screenX, touchY, (width / 2) + ((width / 5) * 2),
					height / 6, AssetLoader.shareSprite)) {
				main.playClickSound();
				main.shareGame();
			}
		} else {
			// This small sprite is tested before the large one because its box overlaps that
			// sprite's corner; a hit here hides both sprites and ends overlay mode.
			if (touchCollision(screenX, touchY,
					width / 2 + getBoundingValue(AssetLoader.zigzagSprite.getWidth() / 2)
							- getBoundingValue(AssetLoader.zigzagSprite2.getWidth()) / 2,
					height / 2 + getBoundingValue(AssetLoader.zigzagSprite.getHeight() / 2),
					AssetLoader.zigzagSprite2)) {
				main.playClickSound();
				zigzagChe = false;
				AssetLoader.zigzagSprite.setAlpha(0);
				AssetLoader.zigzagSprite2.setAlpha(0);

			} else if (touchCollision(screenX, touchY, width / 2, height / 2,
					AssetLoader.zigzagSprite)) {
				main.playClickSound();
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.znop.zigzagnoodles");

			}
		}

		// Every touch is reported as handled, hit or miss.
		return true;
	}

	private Boolean touchCollision(int screenX, int screenY, float findX, float findY,
			Sprite findSprite) {
		Boolean inside = false;

		// Comparisons are strict, so a tap exactly on an edge counts as outside.
		if (screenX > findX - getBoundingValue((findSprite.getWidth()) / 2)
				&& screenX < getBoundingValue((findSprite.getWidth()) / 2) + findX
				&& screenY > findY - getBoundingValue((findSprite.getHeight()) / 2)
				&& screenY < getBoundingValue((findSprite.getHeight()) / 2) + findY) {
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
	 * Subtracts half the unscaled width when xy is 0 and half the height otherwise; for example,
	 * centre 360 with width 200 gives corner 260.
	 */
	private float getExatPos(float value, Sprite tSprite, int xy) {
		if (xy == 0) {

			return value - (tSprite.getWidth() / 2);
		} else {
			return value - (tSprite.getHeight() / 2);
		}

	}
}
