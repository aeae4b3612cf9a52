/*
 * Runs the clock180 libGDX application as an Android live wallpaper when the service creates it.
 */
package de.priveza.clock180.android;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import de.priveza.clock180.clock180;

public class LivewallpaperService extends AndroidLiveWallpaperService {

	@Override
	public void onCreateApplication () {
		initialize(new clock180());
	}
}
