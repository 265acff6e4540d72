/*
 * Runs database setup when the process starts, then sets AppConfig.initialized to record that it
 * has run.
 */
package com.main;

import android.app.Application;

import app.config.AppConfig;
import app.gallery2.DatabaseInitializer;

public class MApplication extends Application {
	@Override
	public final void onCreate() {
		super.onCreate();
		DatabaseInitializer.init(getBaseContext());
		AppConfig.initialized = true;
	}

}
