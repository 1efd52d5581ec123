/*
 * Lists the parameter kinds, each holding the integer that getNumber returns;
 * PARAMETERVALUE_NOT_SET carries zero.
 */
package app.model;

import com.google.protobuf.Internal;

public enum ParameterCase implements Internal.EnumLite {
    VALUE(1),
    PLAYER_GUILD(2),
    PLAYER_NAME(3),
    PLAYER_WORLD(4),
    PARAMETERVALUE_NOT_SET(0);

    @Override
    public int getNumber() {
        return this.value;
    }


    private ParameterCase(int value) {
        this.value = value;
    }

    private final int value;

}
