/*
 * Result of TxCalc.ms for one meter or of TxCalc.isum for several. Every field starts at zero, so
 * a null meter or an empty list reads as zeros. The absorb fields are capped at usage, and the
 * ratio fields are percentages with 2 decimals in [0, 100].
 */
package com.dorvelia.fw.energy.model;

import java.math.BigDecimal;

public class TxMo {
    public BigDecimal usage = BigDecimal.ZERO;
    public BigDecimal cleared = BigDecimal.ZERO;
    public BigDecimal wind = BigDecimal.ZERO;
    public BigDecimal pv = BigDecimal.ZERO;
    public BigDecimal water = BigDecimal.ZERO;
    public BigDecimal fire = BigDecimal.ZERO;
    public BigDecimal selfFire = BigDecimal.ZERO;
    public BigDecimal selfNe = BigDecimal.ZERO;
    public BigDecimal remainder = BigDecimal.ZERO;
    /**
     * remainderWp holds the p share and remainderWater the o share of remainder, each at 4
     * decimals.
     */
    public BigDecimal remainderWp = BigDecimal.ZERO;
    public BigDecimal remainderWater = BigDecimal.ZERO;
    public BigDecimal inWaterAbsorb = BigDecimal.ZERO;
    public BigDecimal nonWaterAbsorb = BigDecimal.ZERO;
    public BigDecimal inWaterRatio = BigDecimal.ZERO;
    public BigDecimal nonWaterRatio = BigDecimal.ZERO;
}
