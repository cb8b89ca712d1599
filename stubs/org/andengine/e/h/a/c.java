// Stand-in for the engine: quadratic in-out ease.
package org.andengine.e.h.a;

public class c implements g {
	private static final c INSTANCE = new c();

	public static g a() {
		return INSTANCE;
	}

	@Override
	public float a(float p) {
		return p < 0.5f ? 2 * p * p : 1 - 2 * (1 - p) * (1 - p);
	}
}
