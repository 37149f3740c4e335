/*
 * Split rule read by Proration: shares are amount*o/n and amount*p/n, and a non-positive n turns
 * the split off. The three-argument constructor replaces null arguments with zero.
 */
package com.dorvelia.fw.energy.model;

import java.math.BigDecimal;

public class TxNp {
    public BigDecimal n = BigDecimal.ZERO;
    public BigDecimal o = BigDecimal.ZERO;
    public BigDecimal p = BigDecimal.ZERO;

    public TxNp() {
    }

    public TxNp(BigDecimal total, BigDecimal waterPart, BigDecimal otherPart) {
        this.n = total != null ? total : BigDecimal.ZERO;
        this.o = waterPart != null ? waterPart : BigDecimal.ZERO;
        this.p = otherPart != null ? otherPart : BigDecimal.ZERO;
    }
}
