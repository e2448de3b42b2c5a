package com.aldevik.downhill;

/**
 * Configuration for the game.
 */
public class Configuration {

    /**
     * Not final, so it can be changed at runtime. 0.9 means an ad on about 90% of game overs.
     */
    public static float AD_FREQUENCY = .9f;          //Set the frequency of Ads from 0 to 1 (1 = 100% of the game over)

    public static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String AD_UNIT_ID_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String LEADERBOARD_HIGHSCORE = "";
    public static final String ACHIEVEMENT_10 = "";
    public static final String ACHIEVEMENT_50 = "";
    public static final String ACHIEVEMENT_100 = "";
    public static final String GAME_NAME = "";
    public static final String PRODUCT_ID = "removeads";

    /**
     * While false, the purchase path stays inactive, and the empty key below is not relied on.
     */
    public static final boolean IAP_ON = false; //Change to true to activate the IAP
    public static final String ENCODED_PUBLIC_KEY = "";

}
