/*
 * Splits an amount into two shares by the ratios o/n and p/n of a TxNp rule, each rounded HALF_UP
 * to 4 decimals. Negative or null amounts are floored to zero first. The shares are computed
 * independently, so they add up to the amount only when o + p equals n.
 */
package com.dorvelia.fw.energy.calc;

import com.dorvelia.fw.energy.model.TxNp;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** 按系数拆分电量 */
public final class Proration {

    /** @return [0]=amount*o/n, [1]=amount*p/n；无有效系数或电量时均为零 */
    public static BigDecimal[] split(BigDecimal amount, TxNp rule) {
        BigDecimal value = Decimals.nonNegative(amount);
        // Requiring a positive n also keeps zero out of the divisor.
        if (rule == null || Decimals.orZero(rule.n).compareTo(BigDecimal.ZERO) <= 0 || value.compareTo(BigDecimal.ZERO) <= 0) {
            return new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO};
        }
        // Amount 100 with n 3, o 1, p 2 gives 33.3333 and 66.6667, together 100.0000.
        BigDecimal water = value.multiply(Decimals.orZero(rule.o)).divide(rule.n, 4, RoundingMode.HALF_UP);
        BigDecimal other = value.multiply(Decimals.orZero(rule.p)).divide(rule.n, 4, RoundingMode.HALF_UP);
        return new BigDecimal[]{water, other};
    }
}
