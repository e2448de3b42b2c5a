/*
 * Stand-in for what the phone side hands in: Play Games sign-in, leaderboard and achievements,
 * interstitial ads, in-app billing and the share sheet. None of those services runs on the
 * desktop; each call prints one line naming the call and its value, so a person sees that a job
 * reached the bridge. The billing stand-in always answers unpaid.
 */
package com.aldevik.downhill;

import java.util.Random;

public class DesktopActionResolver implements ActionResolver {
    private final Random random = new Random();

    @Override
    public boolean getSignedInGPGS() {
        System.out.println("getSignedInGPGS: false");
        return false;
    }

    @Override
    public void loginGPGS() {
        System.out.println("loginGPGS");
    }

    @Override
    public void submitScoreGPGS(int score) {
        System.out.println("submitScoreGPGS: " + score);
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
        System.out.println("unlockAchievementGPGS: " + achievementId);
    }

    @Override
    public void getLeaderboardGPGS() {
        System.out.println("getLeaderboardGPGS");
    }

    @Override
    public void getAchievementsGPGS() {
        System.out.println("getAchievementsGPGS");
    }

    @Override
    public void showOrLoadInterstital() {
        if (!MainClass.getAds() && random.nextFloat() < Configuration.AD_FREQUENCY)
            System.out.println("showOrLoadInterstital: ad shown");
        else
            System.out.println("showOrLoadInterstital: no ad");
    }

    @Override
    public void iapClick() {
        if (!Configuration.IAP_ON)
            System.out.println("iapClick: purchases are off");
        else
            System.out.println("iapClick: " + Configuration.PRODUCT_ID + " not paid");
    }

    @Override
    public boolean shareGame(String text) {
        System.out.println("shareGame: " + text);
        return true;
    }
}
