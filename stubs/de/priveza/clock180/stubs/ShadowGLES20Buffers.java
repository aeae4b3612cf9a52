// Stand-in for the device's GPU under Robolectric: Robolectric's GLES20 shadow answers the int[]
// forms of the shader and program queries; libGDX asks through IntBuffers and for the extensions.
package de.priveza.clock180.stubs;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGLES20Buffers extends ShadowGLES20 {

	@Implementation
	protected static void glGetShaderiv (int shader, int pname, IntBuffer params) {
		int[] value = new int[1];
		glGetShaderiv(shader, pname, value, 0);
		params.put(params.position(), value[0]);
	}

	@Implementation
	protected static void glGetProgramiv (int program, int pname, IntBuffer params) {
		int[] value = new int[1];
		glGetProgramiv(program, pname, value, 0);
		params.put(params.position(), value[0]);
	}

	/** A GPU without extensions. */
	@Implementation
	protected static String glGetString (int name) {
		// Empty for every name, including the version, where a real driver returns its own text.
		return "";
	}
}
