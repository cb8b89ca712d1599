// Stand-in for the engine (AndEngine build the game calls): the entity type; every entity is a c.a_2.
package org.andengine.c;

public interface c_2 {
}
