/*
 * Mutable input for TxCalc.cs and Remainder: twelve public BigDecimal fields starting at zero.
 * Remainder reads b, c, h, i, j, k, l and m; cs also sums d, e and f and uses b + k as its
 * percentage base.
 */
package com.dorvelia.fw.energy.model;

import java.math.BigDecimal;

public class TxCi {
    public BigDecimal b = BigDecimal.ZERO;
    public BigDecimal c = BigDecimal.ZERO;
    public BigDecimal d = BigDecimal.ZERO;
    public BigDecimal e = BigDecimal.ZERO;
    public BigDecimal f = BigDecimal.ZERO;
    public BigDecimal h = BigDecimal.ZERO;
    public BigDecimal i = BigDecimal.ZERO;
    public BigDecimal j = BigDecimal.ZERO;
    public BigDecimal k = BigDecimal.ZERO;
    public BigDecimal l = BigDecimal.ZERO;
    public BigDecimal m = BigDecimal.ZERO;
    public BigDecimal r = BigDecimal.ZERO;
}
