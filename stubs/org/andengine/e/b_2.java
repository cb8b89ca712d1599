// Stand-in for the engine: a text's horizontal alignment.
package org.andengine.e;

public enum b_2 {
	LEFT, CENTER
}
