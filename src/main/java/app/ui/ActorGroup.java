/*
 * A plain scene2d Group subclass that adds no behaviour of its own.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

public class ActorGroup extends Group {}
