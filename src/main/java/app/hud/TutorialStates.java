/*
 * True only for the clothing, first-story-dialogue and movement-learning intro states.
 */
package app.hud;

import app.stage.IntroState;

public class TutorialStates {
  public static boolean isTutorialState(IntroState state) {
    return state == IntroState.SELECTING_CLOTHING
        || state == IntroState.READING_FIRST_STORY_DIALOGUE
        || state == IntroState.LEARNING_MOVEMENTS;
  }
}
