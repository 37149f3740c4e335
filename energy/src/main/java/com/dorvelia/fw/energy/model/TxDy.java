/*
 * One day's share from Spread.spreadDaily: the date and the energy allotted to it.
 */
package com.dorvelia.fw.energy.model;

import java.math.BigDecimal;
import java.time.LocalDate;

public class TxDy {
    public LocalDate date;
    public BigDecimal energy;

    public TxDy() {
    }

    public TxDy(LocalDate date, BigDecimal energy) {
        this.date = date;
        this.energy = energy;
    }
}
