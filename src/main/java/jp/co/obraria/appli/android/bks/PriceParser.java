/*
 * Turns the price text into a double. The last mark is taken as the decimal point unless the
 * currency rule says it groups thousands; all the other marks are removed, and the number is
 * parsed with '.' as the point.
 */
package jp.co.obraria.appli.android.bks;

import java.util.Currency;

/**
 * Reads the price that a purchase message carries, once the handler has kept only its digits, '.'
 * and ',': the store writes it in the user's locale, as "¥1,200", "$4.99", "1.234,56 €" or
 * "KWD 1.250".
 */
final class PriceParser {

    /**
     * The last '.' or ',' is the decimal mark, unless three digits follow it in a currency without
     * three fraction digits; every other mark groups thousands. A price without digits is 0.
     */
    static double parse(String number, String currencyCode) {
        int mark = Math.max(number.lastIndexOf('.'), number.lastIndexOf(','));
        // "1,200" in JPY has 3 digits after ',' and JPY has 0 fraction digits, so it reads 1200.
        // "1.250" in KWD has 3 fraction digits, so it reads 1.25. "1.234,56" keeps ',' as the
        // point and reads 1234.56.
        if (mark >= 0 && number.length() - mark - 1 == 3 && fractionDigits(currencyCode) != 3) {
            mark = -1;
        }
        String whole = (mark < 0 ? number : number.substring(0, mark)).replaceAll("[.,]", "");
        String fraction = mark < 0 ? "" : number.substring(mark + 1);
        // With no digits, as in "" or ",", whole and fraction are both empty and the result is 0.
        return (whole + fraction).isEmpty() ? 0 : Double.parseDouble(whole + "." + fraction);
    }

    private static int fractionDigits(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getDefaultFractionDigits();
        } catch (IllegalArgumentException e) {
            // A code that Currency does not know counts as 2 fraction digits, so "1.234" then
            // reads 1234.
            return 2;
        }
    }
}
