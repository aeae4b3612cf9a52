/*
 * Checks the wallpaper from the picker's side and from the service's side. The manifest entry must
 * give the label, description, thumbnail, settings activity and bind permission. startWallpaper
 * then boots the service and engine the way Android does, swaps in a GL and a file loader that
 * records each asset path, and hands back the libGDX listener. The test drives that listener's
 * lifecycle itself.
 */
package de.priveza.clock180.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.files.FileHandle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import de.priveza.clock180.clock180;

@RunWith(RobolectricTestRunner.class)
public class LivewallpaperServiceTest {

	/** Finds the wallpaper as the picker does, from the manifest. */
	static WallpaperInfo wallpaperInfo () throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		List<ResolveInfo> found = app.getPackageManager()
			.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		// Exactly one service may answer the wallpaper intent; with more, taking the first would
		// be arbitrary.
		assertEquals(1, found.size());
		return new WallpaperInfo(app, found.get(0));
	}

	/** Starts the service and its engine as Android does; the GPU is the stand-in, the assets read are added to loaded. */
	static clock180 startWallpaper (List<String> loaded) throws Exception {
		// The class comes from the manifest entry rather than being named directly, so a wrong
		// service name in the manifest fails here.
		Class<? extends WallpaperService> type = Class.forName(wallpaperInfo().getServiceName()).asSubclass(WallpaperService.class);
		WallpaperService service = Robolectric.buildService(type).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		// Gdx.app, read at the end, is only set once the engine has gone through these startup
		// calls.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// These replacements come after the engine has started, so they override what the backend
		// set up, and before create(), which is what loads the assets.
		Gdx.gl = Gdx.gl20 = new AndroidGL20();
		Gdx.files = new DefaultAndroidFiles(service.getAssets(), service, false) {
			@Override
			public FileHandle internal (String path) {
				// Each path is recorded before the normal lookup, so the list keeps the order in
				// which the code asked for the assets.
				loaded.add(path);
				return super.internal(path);
			}
		};
		return (clock180)Gdx.app.getApplicationListener();
	}

	@Test
	public void pickerListsTheWallpaperAndItsServiceDrawsTheClock () throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager packageManager = app.getPackageManager();
		WallpaperInfo info = wallpaperInfo();
		assertEquals("clock180", info.loadLabel(packageManager));
		assertEquals(app.getString(R.string.description), info.loadDescription(packageManager));
		assertNotNull(info.loadThumbnail(packageManager));
		assertEquals(LivewallpaperSettings.class.getName(), info.getSettingsActivity());
		assertEquals(Manifest.permission.BIND_WALLPAPER, info.getServiceInfo().permission);

		List<String> loaded = new ArrayList<>();
		clock180 clock = startWallpaper(loaded);
		// The lifecycle calls must come in this order, since resize and render depend on what
		// create loaded.
		clock.create();
		clock.resize(480, 800);
		clock.render();
		// Without advancing the clock, the second render would see the same time as the first.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		clock.render();
		clock.dispose();
		// Comparing the whole list checks the load order, and also that neither render nor dispose
		// loads anything more.
		assertEquals(List.of("bg.png", "meter_blue.png", "std_blue.png", "sec.png", "min.png", "button.png"), loaded);
	}
}
