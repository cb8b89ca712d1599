// Stand-in for the engine: quadratic out ease.
package org.andengine.e.h.a;

public class b implements g {
	private static final b INSTANCE = new b();

	public static g a() {
		return INSTANCE;
	}

	@Override
	public float a(float p) {
		return p * (2 - p);
	}
}
