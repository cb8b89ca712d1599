// Stand-in for the engine: linear ease.
package org.andengine.e.h.a;

public class d implements g {
	private static final d INSTANCE = new d();

	public static g a() {
		return INSTANCE;
	}

	@Override
	public float a(float p) {
		return p;
	}
}
