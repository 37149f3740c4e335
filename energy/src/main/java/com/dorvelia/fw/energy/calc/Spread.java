/*
 * Spreads a total evenly over calendar days or over the 96 fifteen-minute slots of one day. Both
 * methods parse text in the yyyy-MM-dd and HH:mm patterns, so malformed strings throw from the
 * parser, and an inverted range throws IllegalArgumentException. Each share is rounded HALF_UP to
 * 4 decimals, so the shares may not add up exactly to the total.
 */
package com.dorvelia.fw.energy.calc;

import com.dorvelia.fw.energy.model.TxDy;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * 电量打散：
 * - 按天打散：起止日期（含首尾）+ 总电量，按区间天数均分。
 * - 按 15 分钟时间段打散：起止时刻 + 电量，均分到覆盖的时段（1..96）；
 *   截止须晚于起始，或为 "24:00"。
 */
public final class Spread {

    private static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm");

    public static List<TxDy> spreadDaily(String startDate, String endDate, BigDecimal totalEnergy) {
        LocalDate start = LocalDate.parse(startDate, dateFormat);
        LocalDate end = LocalDate.parse(endDate, dateFormat);
        // Inclusive count: the same start and end give one day, and an end before the start gives
        // zero or fewer and is rejected.
        long days = ChronoUnit.DAYS.between(start, end) + 1L;
        if (days <= 0L) throw new IllegalArgumentException("invalid date range");
        // 100 over 3 days gives 33.3333 per day, 99.9999 in all.
        BigDecimal average = Decimals.orZero(totalEnergy).divide(new BigDecimal(days), 4, RoundingMode.HALF_UP);
        List<TxDy> result = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            result.add(new TxDy(start.plusDays(i), average));
        }
        return result;
    }

    public static BigDecimal[] spreadPeriod(BigDecimal totalEnergy, String startTime, String endTime) {
        LocalTime start = LocalTime.parse(startTime, timeFormat);
        // Only the exact string "24:00" means end of day and is never parsed; any other end must
        // parse and be strictly after start, so an end equal to start is rejected.
        boolean endsMidnight = "24:00".equals(endTime);
        if (!endsMidnight && !LocalTime.parse(endTime, timeFormat).isAfter(start)) {
            throw new IllegalArgumentException("invalid period");
        }
        // 覆盖的时间段下标（1..96）
        List<Integer> periodIds = new ArrayList<>();
        int startId = slotOf(start);
        // The loop below excludes endId, so 97 makes slot 96 the last one covered; 08:00 to 09:00
        // gives startId 33 and endId 37, covering slots 33 to 36.
        int endId = endsMidnight ? 97 : slotOf(LocalTime.parse(endTime, timeFormat));
        // 08:05 to 08:10 both fall in slot 33, so endId becomes 34 and only slot 33 is covered.
        if (endId <= startId) endId = startId + 1; // 起止在同一时段内时只覆盖该时段
        for (int k = startId; k < endId; k++) {
            periodIds.add(((k - 1) % 96) + 1);
        }
        if (periodIds.isEmpty()) throw new IllegalArgumentException("empty period");
        // Slots outside the period stay null rather than zero.
        BigDecimal[] result = new BigDecimal[96];
        // 10 over the four slots of 08:00 to 09:00 gives 2.5000 each.
        BigDecimal average = Decimals.orZero(totalEnergy).divide(new BigDecimal(periodIds.size()), 4, RoundingMode.HALF_UP);
        for (int id : periodIds) {
            result[id - 1] = average;
        }
        return result;
    }

    /** 时刻 → 15 分钟时段下标(1..96) */
    private static int slotOf(LocalTime t) {
        // Minutes since midnight divided by 15, plus one: 08:05 is 485 minutes, 485/15 = 32, so
        // slot 33; 23:45 gives slot 96.
        return ((t.getHour() * 60 + t.getMinute()) / 15) % 96 + 1;
    }
}
