// Stand-in for LWJGL's org.lwjgl.opengl.GL11, written for this project from the mod's calls.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/** No real GL: keeps only the matrix stack depth and the set of enabled capabilities. */
public final class GL11 {
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_ENABLE_BIT = 8192;

	private static int matrixDepth;
	private static final Set<Integer> enabled = new HashSet<>();
	private static final Deque<Set<Integer>> attribStack = new ArrayDeque<>();

	private GL11() {
	}

	public static void glPushMatrix() {
		matrixDepth++;
	}

	public static void glPopMatrix() {
		// Real OpenGL throws nothing on underflow; it sets GL_STACK_UNDERFLOW and ignores the
		// call, unlike this stub.
		if (matrixDepth == 0) {
			throw new IllegalStateException("glPopMatrix with an empty matrix stack");
		}
		matrixDepth--;
	}

	/** Saves the enabled capabilities, whatever the mask. */
	public static void glPushAttrib(int mask) {
		attribStack.push(new HashSet<>(enabled));
	}

	/** Restores the enabled capabilities saved by the matching glPushAttrib. */
	public static void glPopAttrib() {
		if (attribStack.isEmpty()) {
			throw new IllegalStateException("glPopAttrib with an empty attribute stack");
		}
		enabled.clear();
		enabled.addAll(attribStack.pop());
	}

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static boolean glIsEnabled(int cap) {
		return enabled.contains(cap);
	}

	public static void glTranslated(double x, double y, double z) {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	/** Pushed matrices not yet popped. */
	public static int getMatrixDepth() {
		return matrixDepth;
	}

	/** Pushed attribute sets not yet popped. */
	public static int getAttribDepth() {
		return attribStack.size();
	}

	/** Clean state for tests: empty stacks, nothing enabled. */
	public static void reset() {
		matrixDepth = 0;
		attribStack.clear();
		enabled.clear();
	}
}
