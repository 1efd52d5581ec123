/*
 * Plain enum with two constants, DEAD and EXPERIENCE, and no fields or methods.
 */
package game;

public enum DeathExperienceType {
    DEAD, EXPERIENCE
}
