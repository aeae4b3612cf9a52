/*
 * Checks that a colour chosen in the settings activity reaches the wallpaper. Both sides share the
 * preferences file allPreferences. A running instance picks up the choice on resume, and a freshly
 * started one picks it up in create.
 */
package de.priveza.clock180.android;

import static de.priveza.clock180.android.LivewallpaperServiceTest.startWallpaper;
import static de.priveza.clock180.android.LivewallpaperServiceTest.wallpaperInfo;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.priveza.clock180.clock180;

@RunWith(RobolectricTestRunner.class)
public class LivewallpaperSettingsTest {

	@Test
	public void colourPickedInTheSettingsIsDrawnByTheWallpaper () throws Exception {
		List<String> loaded = new ArrayList<>();
		clock180 clock = startWallpaper(loaded);
		clock.create();
		// Blue is what gets loaded before any colour has been chosen.
		assertTrue(loaded.containsAll(List.of("meter_blue.png", "std_blue.png")));

		Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), wallpaperInfo().getSettingsActivity());
		LivewallpaperSettings settings = Robolectric.buildActivity(LivewallpaperSettings.class, open).setup().get();
		// After setup the key color holds test; the chosen name is stored under the separate key
		// colorString.
		assertEquals("test", settings.getSharedPreferences("allPreferences", Context.MODE_PRIVATE).getString("color", null));
		ListPreference list = (ListPreference)settings.getPreferenceScreen().getPreference(0);
		assertEquals(settings.getString(R.string.Settings_Color), list.getTitle());
		assertArrayEquals(new String[] {"blue", "green", "red"}, list.getEntries());
		list.performClick(settings.getPreferenceScreen());
		// Index 2 is red in the entries checked above.
		shadowOf((AlertDialog)list.getDialog()).clickOnItem(2);
		// The list then posts the dialog's dismissal, which Robolectric does not carry out here.
		list.getDialog().dismiss();
		// Running the posted work stores the chosen value before it is read back.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("red", settings.getSharedPreferences("allPreferences", Context.MODE_PRIVATE).getString("colorString", null));

		loaded.clear();
		// The running wallpaper only takes the new colour on resume; the exact list shows that
		// render then reloads just the two coloured textures.
		clock.resume();
		clock.render();
		assertEquals(List.of("meter_red.png", "std_red.png"), loaded);

		loaded.clear();
		// A new instance reads the stored choice in create, with no resume needed.
		startWallpaper(loaded).create();
		assertTrue(loaded.containsAll(List.of("meter_red.png", "std_red.png")));
	}
}
