/*
 * Computes the remainder of a TxCi from b, c, h, i, j, k, l and m, each null read as zero, floored
 * at zero; d, e, f and r play no part.
 */
package com.dorvelia.fw.energy.calc;

import com.dorvelia.fw.energy.model.TxCi;

import java.math.BigDecimal;

/** 余量 */
public final class Remainder {

    /** b - c - (h + i) - j - k - l - m，下限为零 */
    public static BigDecimal remainder(TxCi in) {
        // b 500, c 100, h 40, i 10, j 50, k 0, l 20, m 30 gives 250; deductions larger than b give
        // 0.
        BigDecimal hPlusI = Decimals.orZero(in.h).add(Decimals.orZero(in.i));
        return Decimals.nonNegative(Decimals.orZero(in.b)
                .subtract(Decimals.orZero(in.c))
                .subtract(hPlusI)
                .subtract(Decimals.orZero(in.j))
                .subtract(Decimals.orZero(in.k))
                .subtract(Decimals.orZero(in.l))
                .subtract(Decimals.orZero(in.m)));
    }
}
