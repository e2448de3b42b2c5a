/*
 * Loads the game's textures and fonts and exposes them as static sprites and fonts that other code
 * reads directly. load() first derives one scale factor from the screen size. It then builds each
 * sprite from a PNG file, applies that factor (some with a fixed offset) and centres its origin.
 * Arrays hold several independent sprites of the same image. Every field stays null until load()
 * runs, and it must run where libGDX has a graphics context, because creating a Texture needs one.
 */
package com.aldevik.downhill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Load the assets
 */
public class AssetLoader {
    /**
     * Screen size captured at the start of load(), and the scale factor derived from it that every
     * scaled sprite below shares.
     */
    private static float gameScale, width, height;
    /**
     * One shared SpriteBatch; it exists only after load() has run.
     */
    public static SpriteBatch batch;

    public static Sprite backgroundSprite, backgroundSprite2;
    public static Sprite dotSprite;
    /**
     * Fixed array sizes: 16 each for road, tile, building and light, 20 for blocks and 10 for
     * cars.
     */
    public static Sprite[] roadSprite, tileSprite, buildingSprite, lightSprite;
    public static Sprite[] blockSprite;
    public static Sprite[] carSprite;
    public static Sprite heroSprite, riderSprite;
    public static Sprite menuBackgroundSprite;
    public static Sprite highscoreSprite, achievementsSprite, shareSprite, noadsSprite, soundBackSprite,
            soundOnSprite, soundOffSprite;
    public static Sprite playSprite, restartSprite, homeSprite;
    public static Sprite scoreboardSprite, scoreboardSprite2, hintSprite, zigzagSprite, zigzagSprite2;
    public static BitmapFont scoreFont, bestFont;

    public static void load(){
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();

        // Pick the largest scale (in percent) whose base size fits the screen width or height
        Boolean searching = true;
        // Worked example for a 1080x1920 screen: i=94 fails (1443.84 > 1080 and 1925.12 > 1920),
        // while i=93 passes because 20.48*93 = 1904.64 <= 1920. Either dimension is enough to stop
        // the search. If no i from 100 down to 1 passes, gameScale keeps its previous value, which
        // is 0.0 on the first call.
        for (int i = 100; i > 0 && searching; i--) {
            if(width>=15.36*i || height>=20.48*i) {
                searching = false;
                // A fixed 0.03 is added to the percentage, so i=93 gives 0.93 + 0.03 = 0.96.
                gameScale = (float)i/100+0.03f;
            }
        }

        batch = new SpriteBatch();

        //Background instantiation
        Texture backgroundTexture = new Texture("background.png");
        backgroundSprite = new Sprite(backgroundTexture);
        backgroundSprite.setScale(gameScale);
        // Centring the origin makes setScale shrink or grow the sprite around its middle rather
        // than its lower-left corner. Every sprite below repeats this step for the same reason.
        backgroundSprite.setOrigin(backgroundSprite.getWidth()/2, backgroundSprite.getHeight()/2);

        Texture backgroundTexture2 = new Texture("background.png");
        backgroundSprite2 = new Sprite(backgroundTexture2);
        backgroundSprite2.setScale(gameScale);
        // Second copy of the same background, drawn at 30% opacity, so it can be layered
        // separately from the opaque one.
        backgroundSprite2.setAlpha(0.3f);
        backgroundSprite2.setOrigin(backgroundSprite2.getWidth()/2, backgroundSprite2.getHeight()/2);

        //Dot instantiation
        Texture dotTexture = new Texture("dot.png");
        // Not scaled, so the dot keeps its texture's pixel size on every screen.
        dotSprite = new Sprite(dotTexture);
        dotSprite.setOrigin(dotSprite.getWidth()/2, dotSprite.getHeight()/2);

        //Road instantiation
        roadSprite = new Sprite[16];
        for (int i = 0; i< 16; i++){
            // A new Texture is created on each pass, so the 16 road sprites are independent
            // objects that can be placed separately.
            Texture roadTexture = new Texture("road1.png");
            roadSprite[i] = new Sprite(roadTexture);
            roadSprite[i].setScale(gameScale);
            roadSprite[i].setOrigin(roadSprite[i].getWidth()/2, roadSprite[i].getHeight()/2);
        }

        //Tiles instantiation
        tileSprite = new Sprite[16];
        for (int i = 0; i< 16; i++){
            Texture tileTexture = new Texture("tile.png");
            tileSprite[i] = new Sprite(tileTexture);
            // Tiles are drawn 0.1 larger than the shared factor, e.g. 0.96 becomes 1.06.
            tileSprite[i].setScale(gameScale+0.1f);
            tileSprite[i].setOrigin(tileSprite[i].getWidth()/2, tileSprite[i].getHeight()/2);
        }

        //Building instantiation
        buildingSprite = new Sprite[16];
        // temp alternates 0,1,0,1, so even indices get build1.png and odd indices get build2.png
        // (i=0 build1, i=1 build2, i=2 build1). Because temp starts at 0, the empty initial name
        // is never used.
        int temp = 0;
        String texturname="";
        for (int i = 0; i< 16; i++){
            if (temp == 0){
                texturname = "build1.png";
            }
            else if (temp == 1){
                texturname = "build2.png";
            }
            temp++;
            if (temp>=2){
                temp=0;
            }

            Texture buildingTexture = new Texture(texturname);
            buildingSprite[i] = new Sprite(buildingTexture);
            buildingSprite[i].setScale(gameScale);
            buildingSprite[i].setOrigin(buildingSprite[i].getWidth()/2, buildingSprite[i].getHeight()/2);
        }

        //Tree and light instantiation
        lightSprite = new Sprite[16];
        // temp is reset so the light array also starts on its first image: tree.png at even
        // indices, light.png at odd ones.
        temp = 0;
        for (int i = 0; i< 16; i++){
            if (temp == 0){
                texturname = "tree.png";
            }
            else if (temp == 1){
                texturname = "light.png";
            }
            temp++;
            if (temp>=2){
                temp=0;
            }

            Texture lightTexture = new Texture(texturname);
            lightSprite[i] = new Sprite(lightTexture);
            lightSprite[i].setScale(gameScale);
            lightSprite[i].setOrigin(lightSprite[i].getWidth()/2, lightSprite[i].getHeight()/2);
        }

        //Block instantiation
        blockSprite = new Sprite[20];
        for (int i = 0; i< 20; i++){
            Texture blockTexture = new Texture("block1.png");
            blockSprite[i] = new Sprite(blockTexture);
            // Blocks use 0.05 less than the shared factor, e.g. 0.96 becomes 0.91. Cars below use
            // the same offset.
            blockSprite[i].setScale(gameScale-0.05f);
            blockSprite[i].setOrigin(blockSprite[i].getWidth()/2, blockSprite[i].getHeight()/2);
        }

        //Car instantiation
        carSprite = new Sprite[10];
        for (int i = 0; i< 10; i++){
            Texture carTexture = new Texture("car.png");
            carSprite[i] = new Sprite(carTexture);
            carSprite[i].setScale(gameScale-0.05f);
            carSprite[i].setOrigin(carSprite[i].getWidth()/2, carSprite[i].getHeight()/2);
        }

        //Hero instantiation
        Texture heroTexture = new Texture("hero.png");
        heroSprite = new Sprite(heroTexture);
        // The hero is scaled 0.1 below the shared factor, e.g. 0.96 becomes 0.86, so it draws
        // smaller than the surrounding objects.
        heroSprite.setScale(gameScale-0.1f);
        heroSprite.setOrigin(heroSprite.getWidth()/2, heroSprite.getHeight()/2);

        Texture menuBackgroundTexture = new Texture("background.png");
        menuBackgroundSprite = new Sprite(menuBackgroundTexture);
        menuBackgroundSprite.setScale(gameScale);
        menuBackgroundSprite.setOrigin(menuBackgroundSprite.getWidth()/2, menuBackgroundSprite.getHeight()/2);

        Texture highscoreTexture = new Texture("highscore.png");
        highscoreSprite = new Sprite(highscoreTexture);
        highscoreSprite.setScale(gameScale);
        highscoreSprite.setOrigin(highscoreSprite.getWidth()/2, highscoreSprite.getHeight()/2);

        Texture achievementsTexture = new Texture("achievements.png");
        achievementsSprite = new Sprite(achievementsTexture);
        achievementsSprite.setScale(gameScale);
        achievementsSprite.setOrigin(achievementsSprite.getWidth()/2, achievementsSprite.getHeight()/2);

        Texture shareTexture = new Texture("share.png");
        shareSprite = new Sprite(shareTexture);
        shareSprite.setScale(gameScale);
        shareSprite.setOrigin(shareSprite.getWidth()/2, shareSprite.getHeight()/2);

        Texture noadsTexture = new Texture("noads.png");
        noadsSprite = new Sprite(noadsTexture);
        noadsSprite.setScale(gameScale);
        noadsSprite.setOrigin(noadsSprite.getWidth()/2, noadsSprite.getHeight()/2);

        Texture soundBackTexture = new Texture("sound_on.png");
        soundBackSprite = new Sprite(soundBackTexture);
        soundBackSprite.setScale(gameScale);
        soundBackSprite.setOrigin(soundBackSprite.getWidth()/2, soundBackSprite.getHeight()/2);
        // This sprite starts fully transparent, as do the sound on/off and both zigzag sprites.
        // Drawing code must raise their alpha before they show.
        soundBackSprite.setAlpha(0f);

        Texture soundOnTexture = new Texture("sound_on.png");
        soundOnSprite = new Sprite(soundOnTexture);
        soundOnSprite.setScale(gameScale);
        soundOnSprite.setAlpha(0f);
        soundOnSprite.setOrigin(soundOnSprite.getWidth()/2, soundOnSprite.getHeight()/2);

        Texture soundOffTexture = new Texture("sound_off.png");
        soundOffSprite = new Sprite(soundOffTexture);
        soundOffSprite.setScale(gameScale);
        soundOffSprite.setAlpha(0f);
        soundOffSprite.setOrigin(soundOffSprite.getWidth()/2, soundOffSprite.getHeight()/2);

        Texture playTexture = new Texture("play.png");
        playSprite = new Sprite(playTexture);
        playSprite.setScale(gameScale);
        playSprite.setOrigin(playSprite.getWidth()/2, playSprite.getHeight()/2);

        Texture restartTexture = new Texture("restart.png");
        restartSprite = new Sprite(restartTexture);
        restartSprite.setScale(gameScale);
        restartSprite.setOrigin(restartSprite.getWidth()/2, restartSprite.getHeight()/2);

        Texture riderTexture = new Texture("rider.png");
        riderSprite = new Sprite(riderTexture);
        riderSprite.setScale(gameScale);
        riderSprite.setOrigin(riderSprite.getWidth()/2, riderSprite.getHeight()/2);

        Texture homeTexture = new Texture("home.png");
        homeSprite = new Sprite(homeTexture);
        homeSprite.setScale(gameScale);
        homeSprite.setOrigin(homeSprite.getWidth()/2, homeSprite.getHeight()/2);

        Texture scoreboardTexture = new Texture("scoreboard.png");
        scoreboardSprite = new Sprite(scoreboardTexture);
        scoreboardSprite.setScale(gameScale);
        scoreboardSprite.setOrigin(scoreboardSprite.getWidth()/2, scoreboardSprite.getHeight()/2);

        Texture hintTexture = new Texture("hint.png");
        hintSprite = new Sprite(hintTexture);
        hintSprite.setScale(gameScale);
        hintSprite.setOrigin(hintSprite.getWidth()/2, hintSprite.getHeight()/2);

        Texture zigzagTexture = new Texture("zigzag.png");
        zigzagSprite = new Sprite(zigzagTexture);
        // The first zigzag sprite uses the 0.05 reduction, while its companion below uses the
        // plain factor.
        zigzagSprite.setScale(gameScale-0.05f);
        zigzagSprite.setAlpha(0f);
        zigzagSprite.setOrigin(zigzagSprite.getWidth()/2, zigzagSprite.getHeight()/2);

        Texture zigzagCancelTexture = new Texture("zigzag_cancel.png");
        zigzagSprite2 = new Sprite(zigzagCancelTexture);
        zigzagSprite2.setScale(gameScale);
        zigzagSprite2.setAlpha(0f);
        zigzagSprite2.setOrigin(zigzagSprite2.getWidth()/2, zigzagSprite2.getHeight()/2);

        Texture scoreboard2Texture = new Texture("scoreboard2.png");
        scoreboardSprite2 = new Sprite(scoreboard2Texture);
        scoreboardSprite2.setScale(gameScale);
        scoreboardSprite2.setOrigin(scoreboardSprite2.getWidth()/2, scoreboardSprite2.getHeight()/2);

        // Both fonts read the same .fnt/.png pair but are separate BitmapFont instances, so the
        // scales set on their data stay independent: 1.5 for the score font and 1 for the best
        // font. Unlike the sprites, the fonts do not depend on gameScale.
        scoreFont = new BitmapFont(Gdx.files.internal("flama.fnt"), Gdx.files.internal("flama.png"), false);
        scoreFont.getData().setScale(1.5f);
        bestFont = new BitmapFont(Gdx.files.internal("flama.fnt"), Gdx.files.internal("flama.png"), false);
        bestFont.getData().setScale(1f);
    }
}
