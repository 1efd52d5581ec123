package app.state;

/**
 * Twenty-three independent flags, flagA to flagW, all starting false. Each method reads or writes
 * exactly one flag, so setting one never changes another. The fields are not volatile, so a write
 * on one thread carries no visibility guarantee for readers on another.
 */
public class Flags {
    private boolean flagA;

    /**
     * Placed above flagW's declaration. Java resolves fields across the whole class body, so this
     * order is legal and changes nothing.
     */
    public boolean isFlagW() {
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

    private boolean flagW;

    public void setFlagH(boolean flagH) {
        this.flagH = flagH;
    }

    public void setFlagJ(boolean flagJ) {
        this.flagJ = flagJ;
    }

    public void setFlagP(boolean flagP) {
        this.flagP = flagP;
    }

    public void setFlagN(boolean flagN) {
        this.flagN = flagN;
    }

    public void setFlagE(boolean flagE) {
        this.flagE = flagE;
    }

    public void setFlagT(boolean flagT) {
        this.flagT = flagT;
    }

    public void setFlagI(boolean flagI) {
        this.flagI = flagI;
    }

    public void setFlagV(boolean flagV) {
        this.flagV = flagV;
    }

    public void setFlagK(boolean flagK) {
        this.flagK = flagK;
    }

    public void setFlagQ(boolean flagQ) {
        this.flagQ = flagQ;
    }

    public void setFlagU(boolean flagU) {
        this.flagU = flagU;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public void setFlagS(boolean flagS) {
        this.flagS = flagS;
    }

    public void setFlagL(boolean flagL) {
        this.flagL = flagL;
    }

    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
    }

    public void setFlagO(boolean flagO) {
        this.flagO = flagO;
    }

    public void setFlagF(boolean flagF) {
        this.flagF = flagF;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public void setFlagR(boolean flagR) {
        this.flagR = flagR;
    }

    public boolean isFlagM() {
        return flagM;
    }

    public boolean isFlagP() {
        return flagP;
    }

    public boolean isFlagV() {
        return flagV;
    }

    public boolean isFlagQ() {
        return flagQ;
    }

    public boolean isFlagU() {
        return flagU;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagS() {
        return flagS;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public boolean isFlagO() {
        return flagO;
    }

    public boolean isFlagD() {
        return flagD;
    }

    public boolean isFlagG() {
        return flagG;
    }

    public boolean isFlagH() {
        return flagH;
    }

    public boolean isFlagJ() {
        return flagJ;
    }

    public boolean isFlagN() {
        return flagN;
    }

    public boolean isFlagE() {
        return flagE;
    }

    public boolean isFlagT() {
        return flagT;
    }

    public boolean isFlagI() {
        return flagI;
    }

    public boolean isFlagK() {
        return flagK;
    }

    public boolean isFlagL() {
        return flagL;
    }

    public boolean isFlagF() {
        return flagF;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public void setFlagW(boolean flagW) {
        this.flagW = flagW;
    }

    public void setFlagD(boolean flagD) {
        this.flagD = flagD;
    }

    public void setFlagM(boolean flagM) {
        this.flagM = flagM;
    }

    public void setFlagG(boolean flagG) {
        this.flagG = flagG;
    }
}
