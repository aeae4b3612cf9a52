/*
 * Settings screen that builds its list from the settings XML and, when the colour entry changes,
 * copies the chosen value into "colorString" in the "allPreferences" store, which the wallpaper
 * reads as its colour.
 */
package de.priveza.clock180.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class LivewallpaperSettings extends PreferenceActivity {
	private SharedPreferences settings;
	private String color;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.settings = getSharedPreferences("allPreferences", MODE_PRIVATE);
        this.settings.edit().putString("color", "test").apply();
        
        addPreferencesFromResource(R.xml.settings);
        // The colour picked in the list reaches the wallpaper through setColor.
        findPreference("color").setOnPreferenceChangeListener((preference, value) -> {
            this.color = (String) value;
            setColor();
            return true;
        });

	}
    public void setColor(){
    	// apply writes in the background, and the wallpaper only loads the value on create or
    	// resume.
    	this.settings.edit().putString("colorString", color).apply();
    }

	@Override
    protected void onStop() {
        super.onStop();

    }

}
