package com.talmeria.helpers;

import android.content.res.Resources;

import com.talmeria.Errors.CustomNullPointerException;
import com.talmeria.R;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Joda LocalDate nesneleriyle işlem yapmak için yardımcı sınıf. LocalDate nesnelerini
 * 1 Ocak 1970'ten itibaren sayılan integer gün değerlerine dönüştürür ve tersini yapar.
 */
public class LocalDateHelper {

    /**
     * The shared instance from getInstance keeps its stored date and resources for every caller.
     * Calling setLocalDate on it changes the results that other users of the shared instance see.
     */
    private static LocalDateHelper localDateHelper;
    private Resources resources;
    //Yerleştirilmemişse bugünün tarihi kullanılır.
    private LocalDate localDate;

    private LocalDateHelper() {

    }

    /**
     * Creates the shared instance on the first call. It starts with no stored date, so today is
     * used, and with no resources.
     */
    public static LocalDateHelper getInstance() {
        if (localDateHelper == null) {
            localDateHelper = new LocalDateHelper();
        }
        return localDateHelper;
    }

    public LocalDateHelper(LocalDate localDate) {
        this.localDate = localDate;
    }

    /**
     * Yerleştirilmiş (yoksa bugünkü) tarihin integer gün değerini almak için kullanılabilir
     *
     * @return Tarihin günsel karşılığı
     */
    public int getToday() {
        // When no date is stored, today is worked out again on each call, so the value moves
        // forward after midnight.
        return this.getDayOfTotaly(getLocalDate());
    }

    /**
     * LocalDate'in okunabilir kısmını String olarak almak için kullanılabilir
     *
     * @return LocalDate'in okunabilir kısmı
     */
    public String convertToString() throws CustomNullPointerException {
        try {
            // toDateTimeAtCurrentTime joins the date with the current time of day in the default
            // zone. This only serves to produce millis for the day, month and year format.
            return DateHelper.dateFormatter("f_day_month_year_full",
                    getLocalDate().toDateTimeAtCurrentTime().getMillis());
        } catch (NullPointerException n) {
            n.printStackTrace();
            throw new CustomNullPointerException("LocalDate nesnesi yerleştirilmemiş");
        }
    }

    /**
     * Localdate nesnesini String'e çevirmek için kullanılabilir
     *
     * @param localDate Yerleştirilmesi istenen localDate nesnesi
     * @return Localdate nesnesinin String karşılığı
     */
    public String convertToString(LocalDate localDate) {
        return DateHelper.dateFormatter("f_day_month_year_full", localDate.toDateTimeAtCurrentTime().getMillis());
    }

    public String convertToFormattedString(LocalDate localDate) {
        return DateHelper.dateFormatter("f_day_month_year_full", localDate.toDateTimeAtCurrentTime().getMillis());
    }

    /**
     * Yerleştirilmiş LocalDate nesnesinin, cihazın haftanın ilk günü ayarına göre hesaplanan
     * haftanın gününü temsil eden integer değeridir.
     *
     * @return Haftanın bir gününün integer değeri
     */
    public int findDayOfWeek() throws CustomNullPointerException {
        try {
            // Joda numbers Monday 1 to Sunday 7. With a Sunday-first device week this is shifted
            // so Sunday is 1: Sunday 7 % 7 + 1 = 1, Monday 1 gives 2, Saturday 6 gives 7. For any
            // other first day the Joda number is kept. The result is always in 1..7.
            return Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY ?
                    getLocalDate().getDayOfWeek() % 7 + 1 : getLocalDate().getDayOfWeek();
        } catch (NullPointerException n) {
            n.printStackTrace();
            throw new CustomNullPointerException("LocalDate nesnesi yerleştirilmemiş");
        }
    }

    public int findDayOfWeek(LocalDate localDate) {
        // Same mapping as findDayOfWeek() but for the given date. A null date throws
        // NullPointerException.
        return Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY ?
                localDate.getDayOfWeek() % 7 + 1 : localDate.getDayOfWeek();
    }

    /**
     * Verilen günün bulunduğu haftanın ilk gününün integer değerini döndürür.
     *
     * @param date Günsel toplam değer
     * @return Haftanın ilk günü
     */
    public int getFirstDayOfWeek(int date) {
        // Steps back to position 1 of the device week. Example: a Wednesday in a Sunday-first week
        // has position 4, so 3 is subtracted.
        return date - (findDayOfWeek(getLocalDateOfDay(date)) - 1);
    }

    /**
     * Başlangıcı 1 Ocak 1970 olan (o gün 1 olmak üzere) günsel toplam fonksiyonu
     *
     * @param localDate Yerleştirilmek istenen localDate nesnesi
     * @return Verilen localDate nesnesinin günsel karşılığı
     */
    public int getDayOfTotaly(LocalDate localDate) {
        // Day 1 is 1 Jan 1970, so 2 Jan 1970 gives 2 and 31 Dec 1969 gives 0. Earlier dates give
        // zero or negative values.
        LocalDate start_of_date = new LocalDate(1970, 1, 1);
        return Days.daysBetween(start_of_date, localDate).getDays() + 1;
    }

    /**
     * getDayOfTotaly fonksiyonunun tersi; 1 Ocak 1970'i 1 kabul eden günsel toplamdan
     * LocalDate elde eder
     *
     * @param day Günsel toplam karşılığı
     * @return Günsel toplamın tersini uygulayarak getirilen LocalDate karşılığı
     */
    public LocalDate getLocalDateOfDay(int day) {
        // Inverse of getDayOfTotaly: day 1 returns 1 Jan 1970 and day 32 returns 1 Feb 1970.
        return new LocalDate(1970, 1, 1).plusDays(day - 1);
    }

    public String jodaDateFormatter(String index, int year, int month, int day) {
        LocalDate localDate = new LocalDate(year, month, day);
        return DateHelper.dateFormatDeploy(index).format(localDate.toDate());
    }

    public String jodaDateFormatter(String index, LocalDate localDate) {
        return DateHelper.dateFormatDeploy(index).format(localDate.toDate());
    }

    public String jodaDateFormatter(String index, int day) {
        // A fresh instance is used, so no stored date affects the result. Only day matters.
        LocalDateHelper localDateHelper = new LocalDateHelper();
        LocalDate localDate = localDateHelper.getLocalDateOfDay(day);
        return DateHelper.dateFormatDeploy(index).format(localDate.toDate());
    }

    /**
     * Günsel toplamı "f_day_monthname_year" biçiminde okunabilir tarihe çevirir.
     *
     * @param day Günsel toplam
     * @return Okunabilir string olarak metin şeklinde tarih değeri
     */
    public String jodaStandartDateFormatter(int day) {
        return jodaDateFormatter("f_day_monthname_year", day);
    }

    public String jodaStandartDateFormatter(long miliseconds) {
        DateTime dateTime = new DateTime(miliseconds);
        return DateHelper.dateFormatDeploy("f_full_date").format(dateTime.toDate());
    }

    /**
     * "gün/ay/yıl" biçimindeki metni günsel toplama çevirir; ay 0 tabanlı kabul edilir.
     * Eksik parça varsa -1 döner.
     */
    public int convertJodaLocalDateType(String date) {
        // Parts must be in day/month/year order with a 0-based month, as java.util.Calendar uses.
        // For example "5/0/1970" is 5 Jan 1970, which gives 5.
        String[] parts = date.split("/");
        int dayOfTotaly = -1;
        try {
            // Fewer than three parts leaves -1. Non-numeric parts throw NumberFormatException and
            // out-of-range values throw from the LocalDate constructor; neither is caught here.
            LocalDate localDate = new LocalDate(Integer.parseInt(parts[2]),
                    Integer.parseInt(parts[1]) + 1, Integer.parseInt(parts[0]));
            LocalDateHelper localDateHelper = new LocalDateHelper();
            dayOfTotaly = localDateHelper.getDayOfTotaly(localDate);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        return dayOfTotaly;
    }

    /**
     * Verilen günün uzun hafta günü ismini resources üzerinden döndürür.
     *
     * @param date Günsel toplam değeri
     * @return Localdate'in günsel karşılığının uzun hafta isimlerindeki değeri
     */
    public String getDayNameOfWeek(int date) {
        // setResources must be called first. The array is indexed by week position minus 1 (0..6),
        // so its order has to follow the device's first day of week.
        return getResources().getStringArray(R.array.long_days_names)[findDayOfWeek(getLocalDateOfDay(date)) - 1];
    }

    /**
     * LocalDate nesnesini bu fonksiyonla elde edebiliriz.
     *
     * @return Yerleştirilmiş LocalDate nesnesi, yoksa bugünün tarihi
     */
    public LocalDate getLocalDate() {
        return localDate == null ? new LocalDate() : localDate;
    }

    /**
     * LocalDate nesnesini bu fonksiyonu kullanarak yerleştiriyoruz. Diğer fonksiyonlar bu obje
     * üzerinde işlem yapar.
     *
     * @param localDate Yerleştirilecek LocalDate nesnesi
     */
    public LocalDateHelper setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
        return this;
    }

    public Resources getResources() {
        return resources;
    }

    public LocalDateHelper setResources(Resources resources) {
        this.resources = resources;
        return this;
    }
}
