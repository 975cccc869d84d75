// Stand-in for the app's REST backend: the cycle worked out from one user's logged periods.
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Logged periods give "period" days; the cycle after each start ends at the next logged start or,
 * after the last one, at a start predicted from the average cycle length. Ovulation falls the
 * luteal length (the user's ovulation_day, 14 by default) before the next start, the fertile
 * window runs from five days before it to one day after, and PMS covers the pms_length days
 * before the next start. Days of predicted cycles carry the "guess." prefix.
 */
final class Cycle {
    final Account account;
    final int cycleLength;
    final int periodLength;
    final int luteal;
    final int pms;

    Cycle(Account account) {
        this.account = account;
        List<LocalDate> starts = new ArrayList<>(account.periods.keySet());
        boolean auto = account.flag("auto_period_calculation");
        int cycle = account.integer("cycle_length", 28);
        if (auto && starts.size() >= 2) {
            cycle = Math.round((float) ChronoUnit.DAYS.between(starts.get(0), starts.get(starts.size() - 1)) / (starts.size() - 1));
        }
        int period = account.integer("period_length", 5);
        if (auto && !starts.isEmpty()) {
            long days = 0;
            for (Map.Entry<LocalDate, LocalDate> p : account.periods.entrySet()) days += length(p.getKey(), p.getValue());
            period = Math.round((float) days / starts.size());
        }
        cycleLength = cycle;
        periodLength = period;
        luteal = account.integer("ovulation_day", 14);
        pms = account.integer("pms_length", 5);
    }

    static int length(LocalDate from, LocalDate to) {
        return (int) ChronoUnit.DAYS.between(from, to) + 1;
    }

    /** The start of the cycle that holds the day (logged or predicted), or null before the first period. */
    LocalDate cycleStart(LocalDate day) {
        LocalDate start = account.periods.floorKey(day);
        if (start == null || account.periods.higherKey(start) != null) return start;
        while (!day.isBefore(start.plusDays(cycleLength))) start = start.plusDays(cycleLength);
        return start;
    }

    /** The start that ends the cycle beginning on the given start. */
    LocalDate nextStart(LocalDate start) {
        LocalDate next = account.periods.higherKey(start);
        return next != null ? next : start.plusDays(cycleLength);
    }

    LocalDate ovulation(LocalDate start) {
        return nextStart(start).minusDays(luteal);
    }

    String type(LocalDate day) {
        Map.Entry<LocalDate, LocalDate> logged = account.periods.floorEntry(day);
        if (logged == null) return "free";
        if (!day.isAfter(logged.getValue())) return "period";
        LocalDate start = cycleStart(day);
        boolean guess = !account.periods.containsKey(start);
        if (guess && day.isBefore(start.plusDays(periodLength))) return "guess.period";
        String prefix = guess ? "guess." : "";
        LocalDate next = nextStart(start);
        LocalDate ovulation = next.minusDays(luteal);
        if (day.equals(ovulation)) return prefix + "ovulation";
        if (!day.isBefore(ovulation.minusDays(5)) && !day.isAfter(ovulation.plusDays(1))) return prefix + "fertility";
        if (!day.isBefore(next.minusDays(pms))) return prefix + "pms";
        return "free";
    }

    /** Which day of its run of the same type the day is, counting from 1. */
    int dayOfRun(LocalDate day) {
        String type = type(day);
        int n = 1;
        while (n < 60 && type.equals(type(day.minusDays(n)))) n++;
        return n;
    }
}
