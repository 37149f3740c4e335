/*
 * Null-tolerant BigDecimal helpers shared by the calculators. orZero turns null into zero, and the
 * other methods build on it, so each accepts null input. percentOf divides and passes the result
 * to clampPercent, which bounds it to [0, 100] and fixes its scale.
 */
package com.dorvelia.fw.energy.calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值净化：null→零、负数归零、百分比截断、标度量化。
 */
public final class Decimals {

    public static final BigDecimal HUNDRED = new BigDecimal("100");

    public static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    public static BigDecimal nonNegative(BigDecimal value) {
        return orZero(value).max(BigDecimal.ZERO);
    }

    /** 分母为零安全的百分比（中间精度6位，终值按 scale 量化并夹紧到[0,100]） */
    public static BigDecimal percentOf(BigDecimal numerator, BigDecimal denominator, int scale) {
        // A null, zero or negative denominator returns zero instead of dividing; 1 over 3 at scale
        // 2 gives 0.333333, then 33.333300, then 33.33.
        if (orZero(denominator).compareTo(BigDecimal.ZERO) <= 0) return BigDecimal.ZERO;
        return clampPercent(orZero(numerator).divide(denominator, 6, RoundingMode.HALF_UP)
                .multiply(HUNDRED), scale);
    }

    public static BigDecimal clampPercent(BigDecimal value, int scale) {
        BigDecimal result = orZero(value);
        if (result.compareTo(BigDecimal.ZERO) < 0) result = BigDecimal.ZERO;
        else if (result.compareTo(HUNDRED) > 0) result = HUNDRED;
        // Rounding follows clamping, so -5 becomes 0.00 and 100.004 becomes 100.00 at scale 2.
        return result.setScale(scale, RoundingMode.HALF_UP);
    }
}
