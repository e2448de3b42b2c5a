/*
 * Runs the game screen of a downhill runner. Road segments, obstacles and cars slide along a fixed
 * 135-degree diagonal from the bottom-right corner toward the top-left, while the hero stays near
 * one point and can switch between two lanes or jump. render draws every layer through the shared
 * AssetLoader batch. It then advances the road with roadMovementFunc, spawns and moves obstacles
 * with blockMovementFunc, and moves the hero and checks collisions in heroMovement. A hit pushes
 * the hero off to the right and slows the scroll to zero, then hands the score to MainClass and
 * switches to GameOverScreen. show must run before render, because it creates the camera and every
 * slot array.
 */
package com.aldevik.downhill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Random;

/**
 * The screen is also its own input processor, and all game state lives in fields shared by the
 * per-frame methods. The pool sizes 16, 20 and 10 are repeated as literal loop bounds, so changing
 * a pool size means changing those loops too.
 */
public class GameEngine implements Screen, InputProcessor {
    private int vehicleRowValueCount;
    private int vehicleSigleValueCount;
    /**
     * Active flags for the road, block and car slots; index i of each array also selects the
     * matching sprite in AssetLoader.
     */
    private boolean[] blockChe, roadChe,carChe;
    private int blockCount;
    private float width, height, gameScale;
    /**
     * Centre x and y of each active slot, recomputed every frame from its radius.
     */
    private float[][] roadMovement, blockMovement, carMovement;
    private OrthographicCamera camera;
    private float widthCount;
    /**
     * Starts high so the first roadMovementFunc call spawns a segment at once: sin(135°) * 1012 is
     * about 716, which beats any road width up to about 1790 divided by 2.5.
     */
    private float widthCountRadius = 1000f;
    /**
     * True only during the first-frame warm-up; cleared the first time a road segment leaves the
     * left edge.
     */
    private boolean loopChe = true;
    /**
     * Signed distance of each slot along the 135-degree diagonal; it starts at 0 and only
     * decreases.
     */
    private float[] radious, blockRadious,carRadious;
    /**
     * sideValue 0 spawns blocks and 1 spawns cars; the other two are the group size and the number
     * of groups before the type switches.
     */
    private int sideValue = 0, vehicleRowValue = 3, vehicleSigleValue = 2;
    private int totalCount = 20;
    private int bSideValue = 1;
    /**
     * Distance moved per frame (not per second); it is also subtracted from every radius.
     */
    private int speed = 12;
    private boolean findHeroXChe = true;
    private int [] blockSideValue,carSideValue;
    /**
     * heroSideChe true means the hero is in lane 1 (drawn after cars), false means lane 2.
     */
    private boolean heroSideChe = true, heroMoveChe = false;
    private float heroMoveCount, hitMoveCount;
    private int heroSideValue = 1;
    /**
     * At 135 degrees sin is +0.707 and cos is -0.707, so a decreasing radius moves things left and
     * up.
     */
    private float angle = 135;
    private float jumpCount = 0;
    private boolean jumpTopChe;
    private boolean jumpChe;
    private float heroShake;
    private float heroRadious;
    private boolean hitChe = false;
    private float score = 0;
    MainClass main;


    public GameEngine(MainClass main) {
        this.main = main;
    }

    @Override
    public void show() {
        // Registering here is what routes touches to touchDown while this screen is shown.
        Gdx.input.setInputProcessor(this);
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();
        System.out.println("kka " + width + " " + height);
        Boolean searching = true;
        // Counts down to the largest i at which either 15.36*i fits the width or 20.48*i fits the
        // height. For example, 720x1280 stops at i=62 on the height test, giving gameScale 0.65.
        // If neither test ever passes, gameScale stays 0.
        for (int i = 100; i > 0 && searching; i--)
            if (15.36 * i <= width || 20.48 * i <= height) {
                searching = false;
                gameScale = i / 100f + 0.03f;
            }

        camera = new OrthographicCamera();
        camera.setToOrtho(false, width, height);

        AssetLoader.backgroundSprite.setPosition(getExatPos(width / 2, AssetLoader.backgroundSprite, 0),
                getExatPos(height / 2, AssetLoader.backgroundSprite, 1));
        AssetLoader.backgroundSprite2.setPosition(getExatPos(width / 2, AssetLoader.backgroundSprite, 0),
                getExatPos(height / 2, AssetLoader.backgroundSprite, 1));


        // Slightly smaller than gameScale, and centred on the top edge so that half of it sits
        // above the screen.
        AssetLoader.scoreboardSprite2.setScale(gameScale - 0.1f);
        AssetLoader.scoreboardSprite2.setPosition(getExatPos(width / 2, AssetLoader.scoreboardSprite2, 0),
                getExatPos(height, AssetLoader.scoreboardSprite2, 1));


        AssetLoader.hintSprite.setPosition(getExatPos(width / 2, AssetLoader.hintSprite, 0),
                getExatPos(height / 6, AssetLoader.hintSprite, 1));


        // Fixed pools: at most 16 road segments, 20 blocks and 10 cars can be on screen at once.
        roadChe = new boolean[16];
        roadMovement = new float[16][2];
        radious = new float[16];

        blockChe = new boolean[20];
        blockMovement = new float[20][2];
        blockRadious = new float[20];
        blockSideValue = new int[20];

        carChe = new boolean[10];
        carMovement = new float[10][2];
        carRadious = new float[10];
        carSideValue = new int[10];
    }

    @Override
    public void dispose() {


    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(1, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        camera.update();


        AssetLoader.batch.setProjectionMatrix(camera.combined);
        AssetLoader.batch.begin();
        AssetLoader.backgroundSprite.draw(AssetLoader.batch);

        // Draw order is the layering: buildings sit behind backgroundSprite2, and tiles, lights
        // and roads sit in front of it.
        for (int i = 0; i < 16; i++)
            if (roadChe[i])
                AssetLoader.buildingSprite[i].draw(AssetLoader.batch);

        AssetLoader.backgroundSprite2.draw(AssetLoader.batch);

        for (int i = 0; i < 16; i++)
            if (roadChe[i])
                AssetLoader.tileSprite[i].draw(AssetLoader.batch);

        for (int i = 0; i < 16; i++)
            if (roadChe[i])
                AssetLoader.lightSprite[i].draw(AssetLoader.batch);

        for (int i = 0; i < 16; i++)
            if (roadChe[i])
                AssetLoader.roadSprite[i].draw(AssetLoader.batch);

        for (int i = 0; i < 20; i++)
            if (blockChe[i])
                AssetLoader.blockSprite[i].draw(AssetLoader.batch);

        

        // The hero is drawn before the cars while in lane 2 and after them in lane 1 (below),
        // so the nearer lane overlaps the farther one.
        if (!heroSideChe)
            AssetLoader.heroSprite.draw(AssetLoader.batch);

        for (int i = 0; i < 10; i++)
            if (carChe[i])
                AssetLoader.carSprite[i].draw(AssetLoader.batch);

        AssetLoader.dotSprite.draw(AssetLoader.batch);


        if (heroSideChe)
            AssetLoader.heroSprite.draw(AssetLoader.batch);


        AssetLoader.scoreboardSprite2.draw(AssetLoader.batch);
        // The score is truncated to an int and centred horizontally, 12 pixels below the top edge.
        GlyphLayout glyphLayout = new GlyphLayout();
        String scoreStr = Integer.toString((int) score);
        glyphLayout.setText(AssetLoader.scoreFont, scoreStr);
        float textWidth = glyphLayout.width;

        AssetLoader.scoreFont.draw(AssetLoader.batch,glyphLayout,(width-textWidth)/2, height-12);
        AssetLoader.hintSprite.draw(AssetLoader.batch);

        AssetLoader.batch.end();
        // Positions are updated after drawing, so each frame shows the state from the previous
        // update. roadMovementFunc ignores its argument, so scrolling runs per frame and depends
        // on frame rate.
        roadMovementFunc(delta);
        blockMovementFunc();
        // Fast-forwards the road on the first frame until a segment exits on the left, so the
        // screen starts full and heroRadious gets set.
        while (loopChe)
            roadMovementFunc(1);
        heroMovement();
        if (!hitChe) {
            // The score grows 2.5 points per second and freezes once a hit occurs.
            score = score + (delta * 50) / 20;
        }
    }

    //--------------------------------------------------- heroMovement--------------------------------------
    public void heroMovement() {
        // Stays 0 when not jumping, so the hero position only includes the jump while a jump is
        // active.
        float localJumpCount = 0;
        if (jumpChe) {
            if (jumpTopChe) {
                // Eases up toward peak = hero width * gameScale. With a peak of 60 the values are
                // 0, 21, 35, 44.3 and so on; the +1 guarantees the peak is reached and clamped.
                jumpCount = jumpCount + (getBoundingValue(AssetLoader.heroSprite.getWidth()) - jumpCount) / 3 + 1;
                if (jumpCount >= getBoundingValue(AssetLoader.heroSprite.getWidth())) {
                    jumpCount = getBoundingValue(AssetLoader.heroSprite.getWidth());
                    jumpTopChe = false;
                }
            } else {
                // The fall uses the same step formula, so it starts slow near the peak (60, 59,
                // 57.7...) and speeds up until it clamps at 0 and ends the jump.
                jumpCount = jumpCount - ((getBoundingValue(AssetLoader.heroSprite.getWidth()) - jumpCount) / 3 + 1);
                if (jumpCount <= 0) {
                    jumpCount = 0;
                    jumpTopChe = true;
                    jumpChe = false;
                }
            }
            localJumpCount = jumpCount;
        }
        float localShake;

        // Cycles 6, 12, 18, 0, which gives localShake 6, 8, 2, 0; divided by 10, this bobs the
        // hero by at most 0.8.
        heroShake = heroShake + 6;
        if (heroShake > 20)
            heroShake = 0;
        if (heroShake <= 10)
            localShake = heroShake;
        else
            localShake = 10 - (heroShake - 10);

        // Places the hero on the same diagonal as the road, at the fixed heroRadious. A lane
        // change shifts the hero up by heroMoveCount and right by half of that, a jump does the
        // same with jumpCount, and a hit slides the hero right.
        float heroX = width + AssetLoader.roadSprite[0].getWidth() / 2 + heroMoveCount / 2 + localJumpCount / 2 + hitMoveCount +
                (float) Math.sin(angle * Math.PI / 180) * heroRadious;
        float heroY = heroMoveCount + localJumpCount + localShake / 10 + (float) Math.cos(angle * Math.PI / 180) * heroRadious;
        AssetLoader.heroSprite.setPosition(heroX - AssetLoader.heroSprite.getWidth() / 2,
                heroY - AssetLoader.heroSprite.getHeight() / 2);
        // Tilts the nose up to a quarter of the jump height in degrees, back to 0 on landing.
        AssetLoader.heroSprite.setRotation(jumpCount / 4);

        /************************************************** collision  ***************************/
        float hx = heroX - AssetLoader.heroSprite.getWidth() / 2;
        // Only x overlap is tested: lane equality stands in for the y test. hx and the obstacle's
        // bx are both left edges, padded by a twelfth and a tenth of their widths.
        float hy = heroY - AssetLoader.heroSprite.getHeight() / 2;
        float hWidth = AssetLoader.heroSprite.getWidth() / 12;
        float hHeight = AssetLoader.heroSprite.getHeight() / 12;

        /*********************************** blockSprite hero collision*******************************/
        for (int i = 0; i < 20; i++) {
            // A hero in the air (jumpCount above 0) passes over anything. The !hitChe guard makes
            // sure the game-over sound plays once per run.
            if (blockChe[i] && !hitChe && heroSideValue == blockSideValue[i] && jumpCount == 0)
            {
                float bx = blockMovement[i][0] - AssetLoader.blockSprite[i].getWidth() / 2;

                float bWidth = AssetLoader.blockSprite[i].getWidth() / 10;
                if (hx + hWidth >= bx - bWidth && hx - hWidth <= bx + bWidth) {
                    hitChe = true;
                    main.backgroundSound.stop();
                    main.playGameOverSound();
                }
            }
        }


        /*********************************** carSprite hero collision*******************************/
        for (int i = 0; i < 10; i++) {
            if (carChe[i] && !hitChe && heroSideValue == carSideValue[i] && jumpCount == 0)
            {
                float cx = carMovement[i][0] - AssetLoader.carSprite[i].getWidth() / 2;

                float cWidth = AssetLoader.carSprite[i].getWidth() / 10;
                if (hx + hWidth >= cx - cWidth && hx - hWidth <= cx + cWidth) {
                    hitChe = true;
                    main.backgroundSound.stop();
                    main.playGameOverSound();
                }
            }
        }
        /******************************* heroMoveChe ( hero moving concept)******************************/
        if (heroMoveChe) {
            // Each frame moves the hero 20 units toward lane 2 (up to roadHeight/12) or back to 0.
            // heroSideValue changes only when the move finishes, so collisions use the old lane
            // during the move.
            if (heroSideChe) {
                heroMoveCount = heroMoveCount + 20;
                if (heroMoveCount >= AssetLoader.roadSprite[0].getHeight() / 12) {
                    heroMoveCount = AssetLoader.roadSprite[0].getHeight() / 12;
                    heroSideChe = false;
                    heroMoveChe = false;
                    heroSideValue = 2;
                }
            } else {
                heroMoveCount = heroMoveCount - 20;
                if (heroMoveCount <= 0) {
                    heroMoveCount = 0;
                    heroSideChe = true;
                    heroMoveChe = false;
                    heroSideValue = 1;
                }
            }
        }

        if (hitChe) {
            hitMoveCount = hitMoveCount+25;
            // The int cast truncates, so speed drops by a whole unit per frame: 12 becomes 11.9,
            // which becomes 11. It reaches 0 after 12 frames, which freezes the scroll.
            speed =(int) (speed-0.1f);
            if (speed<=0)
                speed = 0;
            // The end of the run is handed off once the hero has slid past 1.5 screen widths,
            // pushed by 25 units per frame.
            if(heroX>width+width/2)
            {
                main.setSubmitScore((int) score);
                main.unlockAchievements((int) score);
                MainClass.score = (int) score;
                if (score>MainClass.getHighScore())
                    MainClass.setHighScore((int) score);
                main.setScreen(new GameOverScreen(main));
            }

        }

    }


    //------------------------------------------------------ roadMovementFunc-----------------------------
    public void roadMovementFunc(float delta) {
        // widthCount is the horizontal distance scrolled since the last spawn. A new segment
        // appears once that distance reaches 40% of a road width, so neighbouring segments
        // overlap.
        widthCountRadius = widthCountRadius + speed;
        widthCount = (float) Math.sin(angle * Math.PI / 180) * widthCountRadius;

        for (int i = 0; i < 16; i++) {
            if (!roadChe[i])
                if (widthCount >= AssetLoader.roadSprite[i].getWidth() / 2.5f) {
                    // Resetting widthCount to 0 stops the rest of the loop from spawning, so each
                    // call adds at most one segment. The new segment starts with radius 0, at the
                    // bottom-right corner.
                    roadChe[i] = true;
                    widthCount = 0;
                    widthCountRadius = 0;
                }
        }


        for (int i = 0; i < 16; i++) {
            if (roadChe[i]) {

                radious[i] = radious[i] - speed;
                // Anchor at (width + roadWidth/2, 0) moved along the diagonal. For example, radius
                // -100 gives x = width + roadWidth/2 - 70.7 and y = 70.7.
                roadMovement[i][0] = width + AssetLoader.roadSprite[i].getWidth() / 2 +
                        (float) Math.sin(angle * Math.PI / 180) * radious[i];
                roadMovement[i][1] = (float) Math.cos(angle * Math.PI / 180) * radious[i];

                AssetLoader.roadSprite[i].setPosition(roadMovement[i][0] - AssetLoader.roadSprite[i].getWidth() / 2,
                        roadMovement[i][1] - AssetLoader.roadSprite[i].getHeight() / 2);

                // Building, light and tile sprites share the road's centre point but use different
                // offset fractions of their own sizes.
                AssetLoader.buildingSprite[i].setPosition(roadMovement[i][0] - AssetLoader.buildingSprite[i].getWidth() / 2,
                        roadMovement[i][1] - AssetLoader.buildingSprite[i].getHeight() / 3);

                AssetLoader.lightSprite[i].setPosition(roadMovement[i][0] - AssetLoader.lightSprite[i].getWidth() / 4.8f,
                        roadMovement[i][1] - AssetLoader.lightSprite[i].getHeight() / 4.8f);

                AssetLoader.tileSprite[i].setPosition(roadMovement[i][0] - AssetLoader.tileSprite[i].getWidth() / 1.3f,
                        roadMovement[i][1] - AssetLoader.tileSprite[i].getHeight() / 1.3f);

                AssetLoader.tileSprite[i].setRotation(-45);
                // Despawns once the right edge passes x = 0. Resetting the radius lets the slot
                // start again at the corner when it is reused.
                if (roadMovement[i][0] + AssetLoader.roadSprite[i].getWidth() / 2 < 0) {
                    roadChe[i] = false;
                    radious[i] = 0;
                    if (loopChe)
                        loopChe = false;
                }



                if (loopChe && findHeroXChe) {
                    // The first segment whose centre reaches a quarter of the screen width during
                    // warm-up fixes the radius at which the hero rides for the whole run.
                    if (roadMovement[i][0] <= width / 4) {
                        findHeroXChe = false;
                        heroRadious = radious[i];
                    }
                }
            }
        }
    }

//-----------------------------------------------------Block Movement---------------------------

    public void blockMovementFunc() {
        // Frame counter since the last spawn; it is compared with totalCount, which is 20 at the
        // start, 17 between items of a group and 50 between groups.
        blockCount++;
        if (blockCount >= totalCount) {
            if (sideValue == 0) {
                boolean vehicleChe = true;
                // Takes the first free slot. If all slots are busy, blockCount is not reset, so
                // another attempt is made on the next frame.
                for (int i = 0; i < 20; i++)
                    if (vehicleChe)
                        if (!blockChe[i]) {
                            Random rand = new Random();
                            blockSideValue[i] = bSideValue;
                            blockCount = 0;
                            blockChe[i] = true;
                            vehicleChe = false;

                            // Once the group is complete: a new group size of 1 to 4 blocks, a
                            // count toward switching to cars after vehicleRowValue groups, and a
                            // random lane for the next group. Items within a group share one lane.
                            vehicleSigleValueCount++;
                            if (vehicleSigleValueCount >= vehicleSigleValue) {
                                vehicleSigleValueCount = 0;
                                totalCount = 50;
                                vehicleSigleValue = rand.nextInt(4) + 1;

                                vehicleRowValueCount++;
                                if (vehicleRowValueCount >= vehicleRowValue) {
                                    vehicleRowValueCount = 0;
                                    sideValue = 1;
                                    vehicleRowValue = rand.nextInt(2) + 1;
                                }

                                bSideValue = rand.nextInt(2) + 1;

                            } else
                                totalCount = 17;


                        }

            } else {
                boolean vehicleChe = true;
                // Same grouping rules for cars, except that the group size is 1 to 3 and
                // completing the rows switches back to blocks.
                for (int i = 0; i < 10; i++)
                    if (vehicleChe)
                        if (!carChe[i]) {
                            Random rand = new Random();
                            carSideValue[i] = bSideValue;
                            blockCount = 0;
                            carChe[i] = true;
                            vehicleChe = false;

                            vehicleSigleValueCount++;
                            if (vehicleSigleValueCount >= vehicleSigleValue) {
                                vehicleSigleValueCount = 0;
                                totalCount = 50;
                                vehicleSigleValue = rand.nextInt(3) + 1;

                                vehicleRowValueCount++;
                                if (vehicleRowValueCount >= vehicleRowValue) {
                                    vehicleRowValueCount = 0;
                                    sideValue = 0;
                                    vehicleRowValue = rand.nextInt(2) + 1;
                                }

                                bSideValue = rand.nextInt(2) + 1;

                            } else
                                totalCount = 17;


                        }

            }
        }

        for (int i = 0; i < 20; i++)
            if (blockChe[i]) {
                // Same diagonal as the road. The lane raises a block by half its height per lane
                // number: lane 1 is h/2 and lane 2 is h.
                blockRadious[i] = blockRadious[i] - speed;
                blockMovement[i][0] = width + AssetLoader.blockSprite[i].getWidth() / 2 +
                        (float) Math.sin(angle * Math.PI / 180) * blockRadious[i];

                blockMovement[i][1] = AssetLoader.blockSprite[i].getHeight()/2*blockSideValue[i] +
                    (float) Math.cos(angle * Math.PI / 180) * blockRadious[i];

                AssetLoader.blockSprite[i].setPosition(blockMovement[i][0] - AssetLoader.blockSprite[i].getWidth() / 2,
                        blockMovement[i][1] - AssetLoader.blockSprite[i].getHeight() / 2);

                // Off-screen blocks free their slot and reset their radius for reuse.
                if (blockMovement[i][0] + AssetLoader.blockSprite[i].getWidth() / 2 < 0) {
                    blockChe[i] = false;
                    blockRadious[i] = 0;
                }

            }
        for (int i = 0; i < 10; i++)
            if (carChe[i]) {
                carRadious[i] = carRadious[i] - speed;
                carMovement[i][0] = width + AssetLoader.carSprite[i].getWidth() / 2 +
                        (float) Math.sin(angle * Math.PI / 180) * carRadious[i];

                // Cars use a smaller lane offset than blocks: 0 for lane 1 and a quarter of their
                // height for lane 2.
                carMovement[i][1] = AssetLoader.carSprite[i].getHeight()/4*(carSideValue[i]-1) +
                        (float) Math.cos(angle * Math.PI / 180) * carRadious[i];

                AssetLoader.carSprite[i].setPosition(carMovement[i][0] - AssetLoader.carSprite[i].getWidth() / 2,
                        carMovement[i][1] - AssetLoader.carSprite[i].getHeight() / 2);

                if (carMovement[i][0] + AssetLoader.carSprite[i].getWidth() / 2 < 0) {
                    carChe[i] = false;
                    carRadious[i] = 0;
                }

            }
    }


    @Override
    public void hide() {
        // Delegates to dispose, which releases nothing.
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

    //---------------------- InputEvent---------------------------
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Screen x is compared with half the width: a tap on the left starts a lane change and a
        // tap on the right starts a jump. Both are ignored while a lane change is in progress.
        if(x<=width/2 )
        {

            if(!heroMoveChe)
            {
                main.playTrackChangeSound();
                heroMoveChe = true;
            }
        }
        else if(!heroMoveChe) {
            // A tap during a jump restarts the rise from the current height instead of from 0.
            jumpChe = true;
            jumpTopChe = true;
            main.playJumpSound();
        }

        // Returning false reports the touch as not consumed.
        return false;
    }

    private Boolean touchCollision(int touchX, int touchY, float findX, float findY, Sprite findSprite)
        {
        Boolean collided = false;
        // The point must fall strictly inside a box centred on (findX, findY) whose half extents
        // are the sprite's half size scaled by gameScale.
        if (touchX > findX - getBoundingValue(findSprite.getWidth() / 2) && touchX < getBoundingValue(findSprite.getWidth() / 2) + findX
                && touchY > findY - getBoundingValue(findSprite.getHeight() / 2) && touchY < getBoundingValue(findSprite.getHeight() / 2) + findY)
                    collided = true;
        return collided;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Key presses and releases are reported as handled, though nothing is done with them.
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
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }


    public float getBoundingValue(float bValue) {
        // Simplifies to bValue * gameScale; for example, a width of 120 at scale 0.65 gives 78.
        return ((bValue / 100) * (gameScale * 100));
    }

    //------------------------getExatPos----------------
    private float getExatPos(float value, Sprite tSprite, int axis) {
        // Returns the x (axis 0) or the y (any other axis) that centres the sprite on the given
        // value, using its unscaled size.
        if (axis == 0)
            return value - tSprite.getWidth() / 2;
        else
            return value - tSprite.getHeight() / 2;
    }
}
