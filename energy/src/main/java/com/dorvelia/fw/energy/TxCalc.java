/*
 * Static entry point for the energy calculations, with no state of its own and no required call
 * order. Its methods either hand straight off to Remainder, Proration, Decimals and Spread, or
 * combine them over the model objects. The pairs are TxCi→TxCo, TxMi with TxNp→TxMo, and a list of
 * TxMo→one summed TxMo. Null amounts are read as zero throughout via Decimals.orZero. ms derives
 * one meter's usage, remainder, absorbs and ratios; isum adds several such results and recomputes
 * the ratios from the totals.
 */
package com.dorvelia.fw.energy;

import com.dorvelia.fw.energy.calc.Decimals;
import com.dorvelia.fw.energy.calc.Proration;
import com.dorvelia.fw.energy.calc.Remainder;
import com.dorvelia.fw.energy.calc.Spread;
import com.dorvelia.fw.energy.model.TxCi;
import com.dorvelia.fw.energy.model.TxCo;
import com.dorvelia.fw.energy.model.TxDy;
import com.dorvelia.fw.energy.model.TxMi;
import com.dorvelia.fw.energy.model.TxMo;
import com.dorvelia.fw.energy.model.TxNp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 能源核算算法入口（纯计算，无 IO）。
 */
public final class TxCalc {

    /**
     * No instances; every member is static.
     */
    private TxCalc() {
    }

    /** 余量，见 {@link Remainder#remainder} */
    public static BigDecimal rn(TxCi in) {
        return Remainder.remainder(in);
    }

    /**
     * Subtracts all five deductions from base, null counting as zero, and floors the result at
     * zero: base 100 with deductions 30, 50, 40 and two nulls gives -20, returned as 0.
     */
    public static BigDecimal po(BigDecimal base, BigDecimal d1, BigDecimal d2, BigDecimal d3, BigDecimal d4, BigDecimal d5) {
        return Decimals.nonNegative(Decimals.orZero(base)
                .subtract(Decimals.orZero(d1))
                .subtract(Decimals.orZero(d2))
                .subtract(Decimals.orZero(d3))
                .subtract(Decimals.orZero(d4))
                .subtract(Decimals.orZero(d5)));
    }

    /**
     * Same rule as po with three deductions: 100 minus 20, 30 and null gives 50.
     */
    public static BigDecimal pp(BigDecimal base, BigDecimal d1, BigDecimal d2, BigDecimal d3) {
        return Decimals.nonNegative(Decimals.orZero(base)
                .subtract(Decimals.orZero(d1))
                .subtract(Decimals.orZero(d2))
                .subtract(Decimals.orZero(d3)));
    }

    /**
     * Fills a TxCo from in: n is the floored remainder, o and p scale n by waterBase/rewardBase
     * and nonWaterBase/rewardBase, s and t are two sums of TxCi fields plus those shares, and u
     * and v are s and t as percentages of b + k.
     */
    public static TxCo cs(TxCi in, BigDecimal waterBase, BigDecimal nonWaterBase, BigDecimal rewardBase, BigDecimal extraSupply, BigDecimal marketOut, int scale) {
        TxCo out = new TxCo();
        out.n = Remainder.remainder(in);
        // When rewardBase is null, zero or negative, o and p keep their default zero and the
        // divisions are skipped; n 50, waterBase 30, rewardBase 120 gives o = 12.50000000.
        if (Decimals.orZero(rewardBase).compareTo(BigDecimal.ZERO) > 0) {
            out.o = out.n.multiply(Decimals.orZero(waterBase)).divide(rewardBase, 8, RoundingMode.HALF_UP);
            out.p = out.n.multiply(Decimals.orZero(nonWaterBase)).divide(rewardBase, 8, RoundingMode.HALF_UP);
        }
        // q is always zero in this method.
        out.q = BigDecimal.ZERO;
        // s adds d, e, f, h, i, j, l, m and both shares; t below takes only d, e, h, j, l and the
        // o share, so f, i, m and p are counted in s alone.
        out.s = Decimals.orZero(in.d)
                .add(Decimals.orZero(in.e))
                .add(Decimals.orZero(in.f))
                .add(Decimals.orZero(in.h))
                .add(Decimals.orZero(in.i))
                .add(Decimals.orZero(in.j))
                .add(Decimals.orZero(in.l))
                .add(Decimals.orZero(in.m))
                .add(out.o)
                .add(out.p);
        out.t = Decimals.orZero(in.d)
                .add(Decimals.orZero(in.e))
                .add(Decimals.orZero(in.h))
                .add(Decimals.orZero(in.j))
                .add(Decimals.orZero(in.l))
                .add(out.o);
        out.denom = Decimals.orZero(in.b).add(Decimals.orZero(in.k));
        // When b + k is not positive both percentages are zero and the method returns early; denom
        // is then b if b is positive and one otherwise, so the stored denom is always positive.
        if (out.denom.compareTo(BigDecimal.ZERO) <= 0) {
            out.denom = Decimals.orZero(in.b).compareTo(BigDecimal.ZERO) > 0 ? Decimals.orZero(in.b) : BigDecimal.ONE;
            out.u = BigDecimal.ZERO;
            out.v = BigDecimal.ZERO;
            return out;
        }
        // Quotient at 6 decimals times 100, clamped to [0, 100] and set to the caller's scale: s
        // 75 over denom 200 gives 0.375000, then 37.500000, then 37.50 at scale 2; s 250 over 200
        // is clamped to 100.00.
        out.u = Decimals.clampPercent(out.s.divide(out.denom, 6, RoundingMode.HALF_UP).multiply(Decimals.HUNDRED), scale);
        out.v = Decimals.clampPercent(out.t.divide(out.denom, 6, RoundingMode.HALF_UP).multiply(Decimals.HUNDRED), scale);
        return out;
    }

    /**
     * Zero for a null or non-positive denominator, otherwise the clamped percentage from
     * Decimals.percentOf.
     */
    public static BigDecimal rp(BigDecimal numerator, BigDecimal denominator, int scale) {
        return Decimals.percentOf(numerator, denominator, scale);
    }

    /**
     * 根据电表输入计算用量、出清量、余量及其按系数拆分的部分，以及消纳量和占比。
     */
    public static TxMo ms(TxMi meter, TxNp rule) {
        TxMo out = new TxMo();
        // A null meter yields an all-zero TxMo instead of an exception.
        if (meter == null) return out;
        out.wind = Decimals.orZero(meter.wind);
        out.pv = Decimals.orZero(meter.pv);
        out.water = Decimals.orZero(meter.water);
        out.fire = Decimals.orZero(meter.fire);
        out.selfFire = Decimals.orZero(meter.selfFire);
        out.selfNe = Decimals.orZero(meter.selfNe);
        out.usage = Decimals.orZero(meter.market).add(out.selfFire).add(out.selfNe);
        // Usage already includes selfFire and selfNe, so the remainder below takes them back out:
        // market 900, selfFire 60, selfNe 40 and cleared 700 give usage 1000 and remainder 1000 -
        // 700 - 60 - 40 = 200.
        out.cleared = out.wind.add(out.pv).add(out.water).add(out.fire);
        // 余量 = 用量 - 出清量 - selfFire - selfNe，下限为零
        out.remainder = out.usage.subtract(out.cleared)
                .subtract(out.selfFire).subtract(out.selfNe).max(BigDecimal.ZERO);
        // 按系数把余量拆分为 remainderWp / remainderWater
        BigDecimal[] parts = Proration.split(out.remainder, rule);
        // parts[0] is remainder*o/n (the water share) and parts[1] is remainder*p/n (the other
        // share), each at 4 decimals. Both are zero when rule is null or its n is not positive.
        out.remainderWp = parts[1];
        out.remainderWater = parts[0];
        // 不含水电的消纳量，不超过用量
        out.nonWaterAbsorb = out.wind.add(out.pv).add(out.selfNe).add(out.remainderWp).min(out.usage);
        // 含水电的消纳量，不超过用量
        out.inWaterAbsorb = out.wind.add(out.pv).add(out.water).add(out.selfNe).add(out.remainderWp).add(out.remainderWater).min(out.usage);
        // Both ratios use 2 decimals and are zero when usage is zero.
        out.inWaterRatio = Decimals.percentOf(out.inWaterAbsorb, out.usage, 2);
        out.nonWaterRatio = Decimals.percentOf(out.nonWaterAbsorb, out.usage, 2);
        return out;
    }

    /**
     * Index 0 holds amount*o/n and index 1 amount*p/n, both zero without a positive n and amount.
     */
    public static BigDecimal[] sr(BigDecimal energy, TxNp rule) {
        return Proration.split(energy, rule);
    }

    /**
     * Adds each non-null TxMo field by field into a fresh TxMo, null fields counting as zero; a
     * null or empty list gives all zeros.
     */
    public static TxMo isum(List<TxMo> items) {
        TxMo sum = new TxMo();
        if (items == null || items.isEmpty()) return sum;
        for (TxMo m : items) {
            if (m == null) continue;
            sum.usage = sum.usage.add(Decimals.orZero(m.usage));
            sum.cleared = sum.cleared.add(Decimals.orZero(m.cleared));
            sum.wind = sum.wind.add(Decimals.orZero(m.wind));
            sum.pv = sum.pv.add(Decimals.orZero(m.pv));
            sum.water = sum.water.add(Decimals.orZero(m.water));
            sum.fire = sum.fire.add(Decimals.orZero(m.fire));
            sum.selfFire = sum.selfFire.add(Decimals.orZero(m.selfFire));
            sum.selfNe = sum.selfNe.add(Decimals.orZero(m.selfNe));
            sum.remainder = sum.remainder.add(Decimals.orZero(m.remainder));
            sum.remainderWp = sum.remainderWp.add(Decimals.orZero(m.remainderWp));
            sum.remainderWater = sum.remainderWater.add(Decimals.orZero(m.remainderWater));
            sum.inWaterAbsorb = sum.inWaterAbsorb.add(Decimals.orZero(m.inWaterAbsorb));
            sum.nonWaterAbsorb = sum.nonWaterAbsorb.add(Decimals.orZero(m.nonWaterAbsorb));
        }
        // Ratios come from the summed absorbs and usage, not from adding item ratios, and each
        // absorb is capped at total usage first; with zero total usage both ratios stay zero.
        if (sum.usage.compareTo(BigDecimal.ZERO) > 0) {
            // 消纳量不超过用量
            if (sum.inWaterAbsorb.compareTo(sum.usage) > 0) sum.inWaterAbsorb = sum.usage;
            if (sum.nonWaterAbsorb.compareTo(sum.usage) > 0) sum.nonWaterAbsorb = sum.usage;
            sum.inWaterRatio = Decimals.percentOf(sum.inWaterAbsorb, sum.usage, 2);
            sum.nonWaterRatio = Decimals.percentOf(sum.nonWaterAbsorb, sum.usage, 2);
        }
        return sum;
    }

    /**
     * One TxDy per calendar day from start to end inclusive, each with an equal share.
     */
    public static List<TxDy> sd(String startDate, String endDate, BigDecimal totalEnergy) {
        return Spread.spreadDaily(startDate, endDate, totalEnergy);
    }

    /**
     * Returns 96 slots with equal shares in the covered 15-minute slots and null in the rest.
     */
    public static BigDecimal[] s96(BigDecimal totalEnergy, String startTime, String endTime) {
        return Spread.spreadPeriod(totalEnergy, startTime, endTime);
    }
}
