/*
 * Mutable public state holder: a mode number, padding flag, and zero-filled 32-int array.
 */
package com.dorvelia.fw.common.utils.sm4;

public class SM4_Context {
    public int mode = 1;

    public int[] sk;
    public boolean isPadding;

    public SM4_Context() {
        this.isPadding = true;
        this.sk = new int[32];
    }
}
