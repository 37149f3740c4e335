/*
 * Meter readings read by TxCalc.ms, each starting at zero: market and the two self fields form
 * usage, and wind, pv, water and fire form the cleared amount.
 */
package com.dorvelia.fw.energy.model;

import java.math.BigDecimal;

public class TxMi {
    public BigDecimal market = BigDecimal.ZERO;
    public BigDecimal wind = BigDecimal.ZERO;
    public BigDecimal pv = BigDecimal.ZERO;
    public BigDecimal water = BigDecimal.ZERO;
    public BigDecimal fire = BigDecimal.ZERO;
    public BigDecimal selfFire = BigDecimal.ZERO;
    public BigDecimal selfNe = BigDecimal.ZERO;
}
