/*
 * Declares, with no bodies here, the calls an implementing class must supply; two of them return a
 * boolean to the caller.
 */
package com.aldevik.downhill;

public interface ActionResolver {
    public boolean getSignedInGPGS();
    public void loginGPGS();
    public void submitScoreGPGS(int score);
    public void unlockAchievementGPGS(String achievementId);
    public void getLeaderboardGPGS();
    public void getAchievementsGPGS();
    public void showOrLoadInterstital();
    public void iapClick();
    public boolean shareGame(String text);
}
