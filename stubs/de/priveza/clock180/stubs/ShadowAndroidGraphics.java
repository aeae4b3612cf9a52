// Stand-in for the device's GPU under Robolectric: there is no EGL here, so libGDX's check for
// OpenGL ES 2.0 answers as a device that has it would.
package de.priveza.clock180.stubs;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20 () {
		// Always true here, whereas libGDX asks EGL whether ES 2.0 exists.
		return true;
	}
}
