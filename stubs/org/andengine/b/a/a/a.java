// Stand-in for the engine: the HUD, a scene on the camera above the game scene.
package org.andengine.b.a.a;

public class a extends org.andengine.c.b.e {
}
