/*
 * Result filled by TxCalc.cs: n the remainder, o and p its two shares, s and t two sums, denom the
 * percentage base and u and v the percentages; cs sets q to zero.
 */
package com.dorvelia.fw.energy.model;

import java.math.BigDecimal;

public class TxCo {
    public BigDecimal n = BigDecimal.ZERO;
    public BigDecimal o = BigDecimal.ZERO;
    public BigDecimal p = BigDecimal.ZERO;
    public BigDecimal q = BigDecimal.ZERO;
    public BigDecimal s = BigDecimal.ZERO;
    public BigDecimal t = BigDecimal.ZERO;
    public BigDecimal denom = BigDecimal.ZERO;
    public BigDecimal u = BigDecimal.ZERO;
    public BigDecimal v = BigDecimal.ZERO;
}
