// Stand-in for the engine: quadratic in ease.
package org.andengine.e.h.a;

public class a implements g {
	private static final a INSTANCE = new a();

	public static g a() {
		return INSTANCE;
	}

	@Override
	public float a(float p) {
		return p * p;
	}
}
