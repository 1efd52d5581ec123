/*
 * Plain value holder for display toggles: each field is a private boolean reached through setters
 * and getters keyed by letter. There is no derived state, validation or listener, so a setter
 * changes its one field and nothing else happens.
 */
package app.state;

/**
 * Twenty-three independent flags, flagA to flagW, all starting false: the display settings copied
 * from UserSettings when the game is entered, in ConnectingScreen's order (flagA weather effects ...
 * flagW abbreviated number effects). Each method reads or writes
 * exactly one flag, so setting one never changes another. The fields are not volatile, so a write
 * on one thread carries no visibility guarantee for readers on another.
 */
public class Flags {
    private boolean flagA;

    /**
     * Reads flagW, which is declared further down; Java lets a method use a field declared later
     * in the class.
     */
    public boolean isAbbreviateNumberEffects() {
        return flagW;
    }

    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;
    private boolean flagK;
    private boolean flagL;
    private boolean flagM;
    private boolean flagN;
    private boolean flagO;
    private boolean flagP;
    private boolean flagQ;
    private boolean flagR;
    private boolean flagS;
    private boolean flagT;
    private boolean flagU;
    private boolean flagV;

    /**
     * Written by setAbbreviateNumberEffects near the end of the class, while its getter sits at
     * the top.
     */
    private boolean flagW;

    /**
     * flagH (damage vignette) and flagJ (damaged effect) have near-identical accessor names; check
     * the letter before wiring a setting to one of them.
     */
    public void setDamageVignetteEnabled(boolean flagH) {
        this.flagH = flagH;
    }

    public void setDamagedEffectEnabled(boolean flagJ) {
        this.flagJ = flagJ;
    }

    /**
     * flagP is read back by isDrawPetsHealthBars further down.
     */
    public void setDrawPetsHealthBars(boolean flagP) {
        this.flagP = flagP;
    }

    public void setLightEffectsEnabled(boolean flagN) {
        this.flagN = flagN;
    }

    public void setMovementBlurEnabled(boolean flagE) {
        this.flagE = flagE;
    }

    /**
     * flagT is the movement indicator, kept apart from flagE (movement blur) and flagI (movement
     * smoke); each of the three movement toggles is set on its own.
     */
    public void setMovementIndicatorEnabled(boolean flagT) {
        this.flagT = flagT;
    }

    public void setMovementSmokeEnabled(boolean flagI) {
        this.flagI = flagI;
    }

    public void setNotifyIgnoredPlayersMessages(boolean flagV) {
        this.flagV = flagV;
    }

    public void setReceivingExperienceEffectEnabled(boolean flagK) {
        this.flagK = flagK;
    }

    public void setShowCooldowns(boolean flagQ) {
        this.flagQ = flagQ;
    }

    public void setShowPlayerGuidingArrow(boolean flagU) {
        this.flagU = flagU;
    }

    /**
     * flagB is read back by isShowRoofs further down.
     */
    public void setShowRoofs(boolean flagB) {
        this.flagB = flagB;
    }

    public void setSimplifiedAccessPanel(boolean flagS) {
        this.flagS = flagS;
    }

    /**
     * flagL, the simplified-game toggle, is independent of flagS, the simplified access panel set
     * above; setting one leaves the other as it was.
     */
    public void setSimplifiedGame(boolean flagL) {
        this.flagL = flagL;
    }

    public void setStaticCameraEnabled(boolean flagC) {
        this.flagC = flagC;
    }

    public void setTargetPlayerBlocks(boolean flagO) {
        this.flagO = flagO;
    }

    public void setTeleportEffectEnabled(boolean flagF) {
        this.flagF = flagF;
    }

    public void setWeatherEffectsEnabled(boolean flagA) {
        this.flagA = flagA;
    }

    public void setZoomEnabled(boolean flagR) {
        this.flagR = flagR;
    }

    /**
     * flagM is written only by setCorrectMissingPixels, near the end of the class.
     */
    public boolean isCorrectMissingPixels() {
        return flagM;
    }

    public boolean isDrawPetsHealthBars() {
        return flagP;
    }

    public boolean isNotifyIgnoredPlayersMessages() {
        return flagV;
    }

    public boolean isShowCooldowns() {
        return flagQ;
    }

    public boolean isShowPlayerGuidingArrow() {
        return flagU;
    }

    public boolean isShowRoofs() {
        return flagB;
    }

    public boolean isSimplifiedAccessPanel() {
        return flagS;
    }

    public boolean isStaticCameraEnabled() {
        return flagC;
    }

    public boolean isTargetPlayerBlocks() {
        return flagO;
    }

    /**
     * flagD is written by setAttackAnimationsEnabled, near the end of the class.
     */
    public boolean isAttackAnimationsEnabled() {
        return flagD;
    }

    /**
     * flagG is written by setCreatureShadowsEnabled, the last method of the class.
     */
    public boolean isCreatureShadowsEnabled() {
        return flagG;
    }

    public boolean isDamageVignetteEnabled() {
        return flagH;
    }

    public boolean isDamagedEffectEnabled() {
        return flagJ;
    }

    public boolean isLightEffectsEnabled() {
        return flagN;
    }

    public boolean isMovementBlurEnabled() {
        return flagE;
    }

    public boolean isMovementIndicatorEnabled() {
        return flagT;
    }

    public boolean isMovementSmokeEnabled() {
        return flagI;
    }

    public boolean isReceivingExperienceEffectEnabled() {
        return flagK;
    }

    public boolean isSimplifiedGame() {
        return flagL;
    }

    public boolean isTeleportEffectEnabled() {
        return flagF;
    }

    public boolean isWeatherEffectsEnabled() {
        return flagA;
    }

    /**
     * Pairs with isAbbreviateNumberEffects at the top of the class; both use flagW.
     */
    public void setAbbreviateNumberEffects(boolean flagW) {
        this.flagW = flagW;
    }

    public void setAttackAnimationsEnabled(boolean flagD) {
        this.flagD = flagD;
    }

    public void setCorrectMissingPixels(boolean flagM) {
        this.flagM = flagM;
    }

    public void setCreatureShadowsEnabled(boolean flagG) {
        this.flagG = flagG;
    }
}
