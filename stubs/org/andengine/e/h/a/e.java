// Stand-in for the engine: cubic out ease.
package org.andengine.e.h.a;

public class e implements g {
	private static final e INSTANCE = new e();

	public static g a() {
		return INSTANCE;
	}

	@Override
	public float a(float p) {
		return 1 - (1 - p) * (1 - p) * (1 - p);
	}
}
