/*
 * Entry point of the game. create() loads assets and audio, seeds stored preferences and opens the
 * menu. The static members hold the score, preferences and sounds that the screens read. Sound
 * value 0 means on and 1 means off. Leaderboards, sharing, ads and purchases go through the
 * ActionResolver passed to the constructor.
 */
package com.aldevik.downhill;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class MainClass extends Game {
	public int zigzagCount;
	private ActionResolver actionresolver;
	public static int score;
	/**
	 * Starts at -1 so the first getColorValue() call returns 0.
	 */
	public static int backgroundColorValue = -1;
	public static Preferences prefs;
	public static Sound clickSound, jumpSound, barrierHitSound, gameOverSound;
	public static Music backgroundSound;

	public MainClass(ActionResolver actionresolver) {
		this.actionresolver = actionresolver;
	}

	@Override
	public void create() {

		AssetLoader.load();

		backgroundSound = Gdx.audio.newMusic(Gdx.files.internal("background.wav"));
		backgroundSound.setLooping(true);

		clickSound = Gdx.audio.newSound(Gdx.files.internal("button.mp3"));
		jumpSound = Gdx.audio.newSound(Gdx.files.internal("jump.mp3"));
		barrierHitSound = Gdx.audio.newSound(Gdx.files.internal("land.mp3"));
		gameOverSound = Gdx.audio.newSound(Gdx.files.internal("gameover.mp3"));

		// On first run the defaults are high score 0 and sound value 1 (off). These puts are not
		// flushed here, so they are written only by a later flush.
		prefs = Gdx.app.getPreferences("DownHill");
		if (!prefs.contains("highScore")) {
			prefs.putInteger("highScore", 0);

		}

		if (!prefs.contains("soundValue")) {
			prefs.putInteger("soundValue", 1);

		}

		setScreen(new MenuScreen(this));
	}

	public static void setHighScore(int val) {
		prefs.putInteger("highScore", val);
		prefs.flush();
	}

	public static int getHighScore() {
		return prefs.getInteger("highScore");
	}

	public static void setSoundValue(int val) {
		prefs.putInteger("soundValue", val);
		prefs.flush();
	}

	public static int getSoundValue() {
		return prefs.getInteger("soundValue");
	}

	public void CallGameEngine() {
		setScreen(new GameEngine(this));
	}

	public static int getColorValue() {
		backgroundColorValue++;
		// Cycles 0..7; the call after 7 wraps back to 0.
		if (backgroundColorValue >= 8) {
			backgroundColorValue = 0;
		}
		return backgroundColorValue;
	}

	public static void playClickSound() {
		// getSoundValue() re-reads the preferences on every call, so a toggle takes effect at
		// once.
		if (getSoundValue() == 0) {
			clickSound.play();
		}

	}

	public static void playJumpSound() {
		if (getSoundValue() == 0) {
			jumpSound.play();
		}

	}

	public static void playBackgroundSound() {
		if (getSoundValue() == 0) {
			backgroundSound.play();
		}

	}

	public static void playTrackChangeSound() {
		if (getSoundValue() == 0) {
			barrierHitSound.play();
		}

	}

	public static void playGameOverSound() {
		if (getSoundValue() == 0) {
			gameOverSound.play();
		}

	}

	public void CallShowLeaderBoard() {
		actionresolver.getLeaderboardGPGS();
	}

	public void callShowAchievements() {
		actionresolver.getAchievementsGPGS();
	}

	public void shareGame() {
		actionresolver.shareGame("Downhill Cycle Rider - Free");
	}

	public void setSubmitScore(int score) {

		actionresolver.submitScoreGPGS(score);
	}

	public void unlockAchievements(int score) {
		// The checks are independent, so a score of 60 unlocks both the 10 and the 50 achievement.
		if (score >= 10) {
			actionresolver.unlockAchievementGPGS(Configuration.ACHIEVEMENT_10);
		}
		if (score >= 50) {
			actionresolver.unlockAchievementGPGS(Configuration.ACHIEVEMENT_50);
		}
		if (score >= 100) {
			actionresolver.unlockAchievementGPGS(Configuration.ACHIEVEMENT_100);
		}
	}

	public void showInterstital() {
		actionresolver.showOrLoadInterstital();
	}

	public void clickIAP() {
		actionresolver.iapClick();
	}

	public static void setAds(boolean removeAdsVersion) {
		// Fetches the preferences itself, so it does not depend on create() having set prefs.
		prefs = Gdx.app.getPreferences("DownHill");
		prefs.putBoolean("ads", removeAdsVersion);
		prefs.flush();
	}

	public static boolean getAds() {
		// Returns false when the key was never stored.
		return prefs.getBoolean("ads", false);
	}

	@Override
	public void dispose() {
		backgroundSound.dispose();
		clickSound.dispose();
		jumpSound.dispose();
		barrierHitSound.dispose();
		gameOverSound.dispose();

	}

}
