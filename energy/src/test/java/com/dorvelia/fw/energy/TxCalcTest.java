/*
 * Unit tests for the static TxCalc helpers, each feeding in small hand-picked numbers and checking
 * the results. input() builds a fresh TxCi on every call, so edits made in one test never reach
 * another.
 */
package com.dorvelia.fw.energy;

import com.dorvelia.fw.energy.model.TxCi;
import com.dorvelia.fw.energy.model.TxCo;
import com.dorvelia.fw.energy.model.TxDy;
import com.dorvelia.fw.energy.model.TxMi;
import com.dorvelia.fw.energy.model.TxMo;
import com.dorvelia.fw.energy.model.TxNp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TxCalcTest {

    private static BigDecimal bd(String value) {
        return new BigDecimal(value);
    }

    /**
     * Compares by value, so 50 and 50.00 both pass; the plain assertEquals calls below also pin
     * the returned scale, because BigDecimal.equals checks scale.
     */
    private static void eq(String expected, BigDecimal actual) {
        assertEquals(0, bd(expected).compareTo(actual), "expected " + expected + " but was " + actual);
    }

    private static TxCi input() {
        TxCi in = new TxCi();
        in.b = bd("100");
        in.c = bd("20");
        in.h = bd("10");
        in.i = bd("20");
        return in;
    }

    @Test
    void remainderSubtractsDeductionsAndFloorsAtZero() {
        TxCi in = input();
        // 50 is 100 less the 20, 10 and 20 set in input(); after m = 60 is added, the result is
        // expected to be 0 rather than negative.
        eq("50", TxCalc.rn(in));
        in.m = bd("60");
        in.j = null;
        eq("0", TxCalc.rn(in));
    }

    @Test
    void baseLessDeductionsReadsNullsAsZeroAndFloorsAtZero() {
        // Nulls count as zero: 10−1−1−0.5−0.5 = 7, 10−3−9 floors to 0, 0−(−7) = 7, and 10−4−4−4
        // floors to 0.
        eq("7", TxCalc.po(bd("10"), bd("1"), null, bd("1"), bd("0.5"), bd("0.5")));
        eq("0", TxCalc.po(bd("10"), bd("3"), bd("9"), null, null, null));
        eq("7", TxCalc.pp(null, bd("-7"), null, null));
        eq("0", TxCalc.pp(bd("10"), bd("4"), bd("4"), bd("4")));
    }

    @Test
    void settlementSharesSumsAndPercentages() {
        // The expected n of 50 splits 3:1 into o = 37.5 and p = 12.5; u and v carry the scale 2
        // passed as the last argument.
        TxCo out = TxCalc.cs(input(), bd("3"), bd("1"), bd("4"), null, null, 2);
        eq("50", out.n);
        eq("37.5", out.o);
        eq("12.5", out.p);
        eq("80", out.s);
        eq("47.5", out.t);
        eq("100", out.denom);
        assertEquals(bd("80.00"), out.u);
        assertEquals(bd("47.50"), out.v);

        // With a negative k and a zero third ratio, the shares are expected to be 0 and denom to
        // fall back to 1.
        TxCi empty = new TxCi();
        empty.k = bd("-5");
        out = TxCalc.cs(empty, bd("3"), bd("1"), BigDecimal.ZERO, null, null, 2);
        eq("0", out.o);
        eq("0", out.p);
        eq("1", out.denom);
        eq("0", out.u);
    }

    @Test
    void percentIsZeroWithoutDenominatorAndClamped() {
        // 1/3 gives 33.33; a null or negative denominator gives 0; 5/3 = 166.7% is clamped to
        // 100.0 at scale 1.
        assertEquals(bd("33.33"), TxCalc.rp(bd("1"), bd("3"), 2));
        eq("0", TxCalc.rp(bd("1"), null, 2));
        eq("0", TxCalc.rp(bd("1"), bd("-3"), 2));
        assertEquals(bd("100.0"), TxCalc.rp(bd("5"), bd("3"), 1));
    }

    @Test
    void meterSplitPutsWaterShareIntoRemainderWater() {
        TxMi meter = new TxMi();
        meter.market = bd("100");
        meter.wind = bd("20");
        meter.pv = bd("20");
        meter.water = bd("20");
        // Cleared is 20+20+20 = 60 of the 100 usage, so under this rule all of the 40 left lands
        // in remainderWater.
        TxMo out = TxCalc.ms(meter, new TxNp(bd("10"), bd("10"), bd("0")));
        eq("100", out.usage);
        eq("60", out.cleared);
        eq("40", out.remainder);
        eq("40", out.remainderWater);
        eq("0", out.remainderWp);
        eq("40", out.nonWaterAbsorb);
        eq("100", out.inWaterAbsorb);
        assertEquals(bd("40.00"), out.nonWaterRatio);
        assertEquals(bd("100.00"), out.inWaterRatio);

        TxMo none = TxCalc.ms(null, new TxNp(bd("10"), bd("10"), bd("0")));
        eq("0", none.usage);
        eq("0", none.inWaterRatio);
    }

    @Test
    void splitByRuleAndWithoutRule() {
        // The expected parts are 100 in the ratio 1:2 at scale 4; an empty TxNp gives two zeros.
        BigDecimal[] parts = TxCalc.sr(bd("100"), new TxNp(bd("3"), bd("1"), bd("2")));
        assertEquals(bd("33.3333"), parts[0]);
        assertEquals(bd("66.6667"), parts[1]);
        BigDecimal[] none = TxCalc.sr(bd("100"), new TxNp());
        eq("0", none[0]);
        eq("0", none[1]);
    }

    @Test
    void totalsRecomputeRatiosAndCapAbsorption() {
        TxMo first = new TxMo();
        first.usage = bd("100");
        first.nonWaterAbsorb = bd("40");
        first.inWaterAbsorb = bd("150");
        TxMo second = new TxMo();
        second.usage = bd("300");
        second.nonWaterAbsorb = bd("300");
        second.inWaterAbsorb = bd("300");
        // The null entry is skipped; inWaterAbsorb sums to 450 but is capped at the usage of 400,
        // and the ratios are recomputed from the totals, 340/400 = 85.00.
        TxMo sum = TxCalc.isum(Arrays.asList(first, null, second));
        eq("400", sum.usage);
        eq("340", sum.nonWaterAbsorb);
        assertEquals(bd("85.00"), sum.nonWaterRatio);
        eq("400", sum.inWaterAbsorb);
        assertEquals(bd("100.00"), sum.inWaterRatio);
        eq("0", TxCalc.isum(null).usage);
    }

    @Test
    void dailySpreadCoversBothEnds() {
        // 2024 is a leap year, so Feb 28, Feb 29 and Mar 1 are all counted, each getting 10/3 =
        // 3.3333.
        List<TxDy> days = TxCalc.sd("2024-02-28", "2024-03-01", bd("10"));
        assertEquals(3, days.size());
        assertEquals(LocalDate.of(2024, 2, 29), days.get(1).date);
        assertEquals(bd("3.3333"), days.get(2).energy);
        assertEquals(1, TxCalc.sd("2024-03-01", "2024-03-01", bd("10")).size());
        assertThrows(IllegalArgumentException.class, () -> TxCalc.sd("2024-03-02", "2024-03-01", bd("10")));
    }

    @Test
    void periodSpreadFillsCoveredSlots() {
        // Slots are quarter hours: 08:00 is slot 32 and 09:00 ends before slot 36, so 8 spreads as
        // 2.0000 over four slots; 08:01–08:05 lies in slot 32 alone.
        BigDecimal[] slots = TxCalc.s96(bd("8"), "08:00", "09:00");
        assertNull(slots[31]);
        assertEquals(bd("2.0000"), slots[32]);
        assertEquals(bd("2.0000"), slots[35]);
        assertNull(slots[36]);
        BigDecimal[] evening = TxCalc.s96(bd("4"), "23:00", "24:00");
        assertEquals(bd("1.0000"), evening[92]);
        assertEquals(bd("1.0000"), evening[95]);
        BigDecimal[] oneSlot = TxCalc.s96(bd("4"), "08:01", "08:05");
        assertEquals(bd("4.0000"), oneSlot[32]);
        assertNull(oneSlot[33]);
        assertThrows(IllegalArgumentException.class, () -> TxCalc.s96(bd("4"), "09:00", "09:00"));
    }
}
