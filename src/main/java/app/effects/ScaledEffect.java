/*
 * A Progress subclass that adds nothing; its package-private constructor forwards the value
 * unchanged.
 */
package app.effects;

import progress.Progress;

public class ScaledEffect extends Progress {

  ScaledEffect(float speed) {
    super(speed);
  }
}
