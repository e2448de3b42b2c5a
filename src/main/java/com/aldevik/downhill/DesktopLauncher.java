/*
 * Starts the game in a 540 by 960 desktop window, giving it a resolver whose bridge calls each
 * print one line.
 */
package com.aldevik.downhill;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(540, 960);
		new Lwjgl3Application(new MainClass(new DesktopActionResolver()), config);
	}
}
