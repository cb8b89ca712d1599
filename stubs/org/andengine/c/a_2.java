// Stand-in for the engine: an entity, the scene graph's node (position, size, scale, rotation,
// alpha, colour, visibility, z-index, children, update handlers and modifiers). Draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;

public class a_2 implements c_2 {
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<>();
	private final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
	private final ArrayList<org.andengine.e.h.e> modifiers = new ArrayList<>();
	protected float x, y, width, height;
	private float scaleX = 1, scaleY = 1, rotation, rotationCentreX, rotationCentreY, alpha = 1;
	/** The scale centre; NaN for the centre of the entity's size. */
	private float scaleCentreX = Float.NaN, scaleCentreY = Float.NaN;
	private boolean visible = true, ignoreUpdate, disposed;
	private int zIndex;
	private org.andengine.e.d.a colour = org.andengine.e.d.a.a;

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float p() { return x; }
	public float q() { return y; }
	public void b(float x) { this.x = x; }
	public void c(float y) { this.y = y; }
	public void c(float x, float y) { this.x = x; this.y = y; }

	public float c() { return width; }
	public float d() { return height; }
	public float e() { return width * scaleX; }
	public float f() { return height * scaleY; }

	public float s() { return scaleX; }
	public float t() { return scaleY; }
	public void e(float scale) { e(scale, scale); }
	public void e(float sx, float sy) { scaleX = sx; scaleY = sy; }
	public void f(float cx, float cy) { scaleCentreX = cx; scaleCentreY = cy; }
	public void f(float cx) { scaleCentreX = cx; }

	public float r() { return rotation; }
	public void d(float degrees) { rotation = degrees; }
	public void d(float cx, float cy) { rotationCentreX = cx; rotationCentreY = cy; }

	public float u() { return alpha; }
	public void g(float alpha) { this.alpha = alpha; }
	public void b(org.andengine.e.d.a colour) { this.colour = colour; }

	public boolean l() { return visible; }
	public void c(boolean visible) { this.visible = visible; }
	public void d(boolean ignore) { ignoreUpdate = ignore; }

	public int y() { return zIndex; }
	public void c(int z) { zIndex = z; }
	public void x() { children.sort(Comparator.comparingInt(a_2::y)); }

	public void b(c_2 child) {
		a_2 entity = (a_2) child;
		// A child that already has a parent is detached from it first here, while AndEngine's
		// attachChild throws IllegalStateException for such a child.
		if (entity.parent != null) {
			entity.parent.c(entity);
		}
		entity.parent = this;
		children.add(entity);
	}

	public boolean c(c_2 child) {
		boolean removed = children.remove(child);
		if (removed) {
			((a_2) child).parent = null;
		}
		return removed;
	}

	public boolean w() { return parent != null && parent.c(this); }
	public void J() { disposed = true; }
	public boolean k() { return disposed; }

	public int getChildCount() { return children.size(); }
	public a_2 getChild(int index) { return children.get(index); }

	public void a(org.andengine.e.h.e modifier) { modifiers.add(modifier); }
	public int A() { return modifiers.size(); }
	public void B() { modifiers.clear(); }

	public void a(org.andengine.b.b.c handler) { handlers.add(handler); }
	public boolean b(org.andengine.b.b.c handler) { return handlers.remove(handler); }
	public void z() { handlers.clear(); }

	/** Local to scene coordinates: this entity's scale (about its centre) and position, then each parent's. */
	public float[] g(float lx, float ly) {
		// Only scale and position are applied here; AndEngine's conversion also rotates about the
		// rotation centre, so a rotated entity maps here as if it were not rotated.
		float cx = Float.isNaN(scaleCentreX) ? width / 2 : scaleCentreX;
		float cy = Float.isNaN(scaleCentreY) ? height / 2 : scaleCentreY;
		float[] p = { x + cx + (lx - cx) * scaleX, y + cy + (ly - cy) * scaleY };
		return parent == null ? p : parent.g(p[0], p[1]);
	}

	/** Scene to local coordinates, the inverse of g. */
	public float[] b(float sx, float sy) {
		float[] p = parent == null ? new float[] { sx, sy } : parent.b(sx, sy);
		float cx = Float.isNaN(scaleCentreX) ? width / 2 : scaleCentreX;
		float cy = Float.isNaN(scaleCentreY) ? height / 2 : scaleCentreY;
		return new float[] { cx + (p[0] - x - cx) / scaleX, cy + (p[1] - y - cy) / scaleY };
	}

	/** One engine tick: update handlers, modifiers, then children, unless updates are ignored. */
	public void update(float seconds) {
		if (ignoreUpdate) {
			return;
		}
		for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) {
			if (handlers.contains(handler)) {
				handler.a(seconds);
			}
		}
		for (org.andengine.e.h.e modifier : new ArrayList<>(modifiers)) {
			if (modifiers.contains(modifier)) {
				modifier.update(seconds, this);
				if (modifier.isFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		for (a_2 child : new ArrayList<>(children)) {
			if (child.parent == this) {
				child.update(seconds);
			}
		}
	}
}
