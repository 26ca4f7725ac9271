/*
 * Builds styled CharSequence values for display by copying input strings into a
 * SpannableStringBuilder or SpannableString and attaching color, bold, italic, underline and click
 * spans over computed ranges. The static methods share no state; those that color text look up the
 * color from the app's resources through CargoApplication.getContext() at call time. Ranges come
 * either from fixed offsets around appended separators or from searching the text for a fragment,
 * usually its first occurrence. Several methods return the input unchanged, or an empty string,
 * when arguments are null or empty instead of building spans.
 */
package lt.dormelix.ui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import lt.dormelix.CargoApplication;
import lt.dormelix.R;

public class SpanUtils {

    /**
     * Joins company name and city as "name, city". Quote and apostrophe entities in the name are
     * decoded first, so span offsets are measured on the text actually shown. When count is only
     * ASCII digits, the city part is colored and the name stays plain; otherwise the name is
     * colored and the city is plain. companyName must not be null, since contains is called on it
     * first.
     */
    public static CharSequence paintConnectedCompanyResult(String companyName, String companyCityName, String count) {
        if (companyName.contains("&quot;")) {
            companyName = StringsUtil.decodeQuote(companyName);
        }

        if (companyName.contains("&apos;")) {
            companyName = StringsUtil.decodeApostrophe(companyName);
        }

        if (StringsUtil.isOnlyNumbers(count)) {
            String all = companyName + ", " + companyCityName;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                    R.color.company_name_color));
            SpannableStringBuilder spannable = new SpannableStringBuilder(all);
            // Skips the name and the two-character ", " separator. Example: name "Acme" and city
            // "Vilnius" give "Acme, Vilnius" (13 chars); the span runs from 6 to 13 and covers
            // exactly "Vilnius".
            int endCompName = companyName.length() + 2;
            int lengthAll = spannable.length();
            spannable.setSpan(colorSpan, endCompName, lengthAll, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;

        } else {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                    R.color.company_name_color));
            SpannableStringBuilder spannable = new SpannableStringBuilder(companyName);
            int length = spannable.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the span's end out of it, so the
            // ", city" suffix added on the next line stays uncolored.
            spannable.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable.append(", ").append(companyCityName);
        }
    }


    /**
     * Produces "dislike / like", with dislike first. A positive value is printed with
     * String.valueOf(float), so 4 shows as "4.0", in red for dislike or green for like. Zero or a
     * negative value shows as a grey "0". Example: like 4 and dislike 0 give "0 / 4.0", with a
     * grey 0 and a green 4.0, and every part bold.
     */
    public static CharSequence getManagersRating(float like, float dislike) {
        SpannableStringBuilder spannedSeparator = new SpannableStringBuilder(" / ");
        SpannableStringBuilder spannedLike;
        SpannableStringBuilder spannedDislike;

        if (like > 0.0f) {
            spannedLike = new SpannableStringBuilder(String.valueOf(like));
            ForegroundColorSpan spanLike = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                    R.color.green));
            spannedLike.setSpan(spanLike, 0, spannedLike.length(), 0);

        } else {
            spannedLike = new SpannableStringBuilder(String.valueOf(0));
            ForegroundColorSpan spanLike = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                    R.color.grey));
            spannedLike.setSpan(spanLike, 0, spannedLike.length(), 0);
        }
        if (dislike > 0.0f) {
            spannedDislike = new SpannableStringBuilder(String.valueOf(dislike));
            ForegroundColorSpan spanDislike = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                    R.color.red));
            spannedDislike.setSpan(spanDislike, 0, spannedDislike.length(), 0);
        } else {
            spannedDislike = new SpannableStringBuilder(String.valueOf(0));
            ForegroundColorSpan spanDislike = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                    R.color.grey));
            spannedDislike.setSpan(spanDislike, 0, spannedDislike.length(), 0);
        }
        spannedDislike.setSpan(
                new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0,
                spannedDislike.length(), 0);
        spannedLike.setSpan(
                new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, spannedLike
                        .length(), 0);
        // The separator " / " is exactly three characters, which is where the fixed end offset 3
        // comes from.
        spannedSeparator.setSpan(
                new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, 3, 0);

        ForegroundColorSpan spanSeparator = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.grey));
        spannedSeparator.setSpan(spanSeparator, 0, 3, 0);

        // Appending a spanned builder copies its spans along, so each piece keeps its own color
        // and bold style in the combined result, which is held by spannedDislike.
        return spannedDislike.append(spannedSeparator).append(spannedLike);
    }

    /**
     * Highlights in orange the first case-insensitive match of the trimmed fragment. Null or empty
     * arguments, or a fragment that is not found, return the original String with no spans.
     * Example: fragment "  abc " finds "ABC" in "xABCx" and colors offsets 1 to 4.
     */
    public static CharSequence paintPartOfText(String originText, String partText) {
        if (partText == null || originText == null || partText.isEmpty() || originText.isEmpty()) {
            return originText;
        }
        String orText = originText.toLowerCase();
        String parText = partText.trim().toLowerCase();
        if (!orText.contains(parText)) {
            return originText;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.orange));
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);

        // The offset is taken from the lowercased copy and applied to the untouched
        // original text.
        int start = orText.indexOf(parText);
        spannable.setSpan(colorSpan, start, start + parText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Same search as the String overload, but the input may already carry spans.
     * SpannableStringBuilder copies them, so existing styling survives and the match gets orange
     * plus bold on top. When nothing matches, the original Spanned object is returned as is.
     */
    public static CharSequence paintPartOfText(Spanned originText, String partText) {
        if (partText == null || originText == null || partText.isEmpty() || originText.length() == 0) {
            return originText;
        }
        String orText = originText.toString().toLowerCase();
        String parText = partText.trim().toLowerCase();
        if (!orText.contains(parText)) {
            return originText;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.orange));
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);

        int start = orText.indexOf(parText);
        spannable.setSpan(colorSpan, start, start + parText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), start, start + parText.length(), 0);
        return spannable;
    }

    /**
     * Bolds the first exact, case-sensitive occurrence of partText. Unlike paintPartOfText, there
     * is no lowercasing or trimming. Null or empty arguments return originText unchanged.
     */
    public static CharSequence makeBoldPartOfText(String originText, String partText) {
        if (partText == null || originText == null || partText.isEmpty() || originText.isEmpty()) {
            return originText;
        }
        StyleSpan boldSpan = new android.text.style.StyleSpan(Typeface.BOLD);
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);
        int start = originText.indexOf(partText);
        spannable.setSpan(boldSpan, start, start + partText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Bolds the first occurrence of each of two fragments. Only partText and originText are
     * checked for null or empty before any span is set.
     */
    public static CharSequence makeBoldTwoPartOfText(String originText, String partText, String secondPartText) {
        if (partText == null || originText == null || partText.isEmpty() || originText.isEmpty()) {
            return originText;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);
        int start = originText.indexOf(partText);

        // A first fragment that is not in the text falls back to offset 0, so the bold covers the
        // first partText.length() characters instead. Example: "Total 12" with part "Sum" bolds
        // "Tot".
        if (start == -1) {
            start = 0;
        }
        int end = start + partText.length();

        spannable.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second part is bolded at its first occurrence. If both parts are equal, the same
        // range is styled twice. A null second part, or one not in the text, is left unbolded.
        int secondStart = secondPartText == null ? -1 : originText.indexOf(secondPartText);

        if (secondStart != -1) {
            int secondEnd = secondStart + secondPartText.length();

            spannable.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), secondStart, secondEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Works like makeBoldTwoPartOfText, but the second fragment is found from the end with
     * lastIndexOf, so two equal fragments bold two different occurrences. Example: "Page 5 of 5"
     * with both parts "5" bolds 5 to 6 through indexOf and 10 to 11 through lastIndexOf.
     */
    public static CharSequence makeBoldTwoPartOfTextNumber(String originText, String partText, String secondPartText) {
        if (partText == null || originText == null || partText.isEmpty() || originText.isEmpty()) {
            return originText;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);
        int start = originText.indexOf(partText);
        int end = start + partText.length();

        spannable.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int secondStart = originText.lastIndexOf(secondPartText);
        int secondEnd = secondStart + secondPartText.length();

        spannable.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), secondStart, secondEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Turns two fragments into links. At the first occurrence of each, an underline,
     * R.color.company_name_color and the caller's ClickableSpan are attached to the same range.
     * Taps reach the ClickableSpans only if the TextView showing the result uses a movement method
     * such as LinkMovementMethod. Only the first fragment and the text are checked for null or
     * empty.
     */
    public static CharSequence makeLincTwoPartOfTextClick(String originText, String aboutPartText, String conditionPartText, ClickableSpan about, ClickableSpan condition) {
        if (aboutPartText == null || originText == null || aboutPartText.isEmpty() || originText.isEmpty()) {
            return originText;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);
        int startAbout = originText.indexOf(aboutPartText);
        int endAbout = startAbout + aboutPartText.length();

        spannable.setSpan(new UnderlineSpan(), startAbout, endAbout, 0);
        spannable.setSpan(new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.company_name_color)), startAbout, endAbout, 0);
        spannable.setSpan(about, startAbout, endAbout, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second fragment is searched for on its own, independent of where the first was
        // found.
        int startTermOfService = originText.indexOf(conditionPartText);
        int endTermOfService = startTermOfService + conditionPartText.length();

        spannable.setSpan(new UnderlineSpan(), startTermOfService, endTermOfService, 0);
        spannable.setSpan(new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.company_name_color)), startTermOfService, endTermOfService, 0);
        spannable.setSpan(condition, startTermOfService, endTermOfService, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Bolds the whole string. Null or empty input is returned as is, so callers may get back a
     * plain String or null.
     */
    public static CharSequence makeBoldText(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StyleSpan boldSpan = new android.text.style.StyleSpan(Typeface.BOLD);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.setSpan(boldSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Only value is greyed. The space and size are appended after the exclusive span ends, so they
     * keep the default color. Example: value "20" and size "kg" give "20 kg" with only "20" grey.
     */
    public static CharSequence getGreySizeText(String value, String size) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.grey));
        SpannableStringBuilder spannable = new SpannableStringBuilder(value);
        int length = spannable.length();
        spannable.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable.append(" ").append(size);
    }

    /**
     * Renders "town, code" with the town in bold black and the ", code" suffix unstyled. Any null
     * or empty argument yields an empty string rather than a partial route.
     */
    public static CharSequence getPaintedRouteText(String town, String countryCode) {
        if (town == null || town.isEmpty() || countryCode == null || countryCode.isEmpty()) {
            return "";
        }

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.black));
        SpannableStringBuilder spannable = new SpannableStringBuilder(town);
        android.text.style.StyleSpan font = new android.text.style.StyleSpan(android.graphics.Typeface.BOLD);

        int length = spannable.length();
        spannable.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(font, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable.append(", ").append(countryCode);
    }

    /**
     * Greys the entire value with one span from offset 0 to its length.
     */
    public static CharSequence getGreyText(String value) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.grey));
        SpannableStringBuilder spannable = new SpannableStringBuilder(value);
        int length = spannable.length();
        spannable.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Puts an underline over the same full range as the grey span.
     */
    public static CharSequence getGreyUnderlinedText(String value) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.grey));
        SpannableStringBuilder spannable = new SpannableStringBuilder(value);
        int length = spannable.length();
        spannable.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new android.text.style.UnderlineSpan(), 0, value.length(), 0);
        return spannable;
    }

    /**
     * Formats R.string.bill_days_short with dd and billDaysText, then splits the result at its
     * first "(". Everything before it is bold, and everything from the parenthesis to the end is
     * italic. Example: a formatted "X (Y)" gets "X " bold and "(Y)" italic. The split point is
     * taken from the formatted text, so the resource must produce a "(" for the ranges to be
     * valid.
     */
    public static CharSequence getSpannedBillDateless(String dd, String billDaysText, Context context) {
        StyleSpan boldSpan = new android.text.style.StyleSpan(Typeface.BOLD);
        StyleSpan italicSpan = new android.text.style.StyleSpan(Typeface.ITALIC);

        String text = context.getString(R.string.bill_days_short, dd, billDaysText);
        SpannableStringBuilder mSpannableTextDateless = new SpannableStringBuilder(
                text);

        int indexOfSecond = text.indexOf("(");

        mSpannableTextDateless.setSpan(boldSpan, 0, indexOfSecond,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableTextDateless.setSpan(italicSpan, indexOfSecond, mSpannableTextDateless.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mSpannableTextDateless;
    }

    /**
     * SpannableString fits here because the text is not changed after styling; the underline
     * covers the whole value.
     */
    public static CharSequence getUnderlinedText(String value) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new UnderlineSpan(), 0, value.length(), 0);
        return spannableString;
    }

    /**
     * Underlines, bolds and colors the whole value with R.color.company_name_color, all over the
     * same full range.
     */
    public static CharSequence getUnderlinedBlueText(String value) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new UnderlineSpan(), 0, value.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.company_name_color)), 0, value.length(), 0);
        return spannableString;
    }

    /**
     * Builds "fileName date": the file name underlined, bold and in R.color.company_name_color,
     * then a plain space, then the date in bold grey. Each part is styled in its own builder
     * before joining, so every span simply runs from 0 to that part's length.
     */
    public static CharSequence paintFileAndDate(String fileName, String date) {
        SpannableStringBuilder fileNameSpanned = new SpannableStringBuilder(fileName);
        fileNameSpanned.setSpan(new UnderlineSpan(), 0, fileName.length(), 0);
        fileNameSpanned.setSpan(new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.company_name_color)), 0, fileName.length(), 0);
        fileNameSpanned.setSpan(new StyleSpan(Typeface.BOLD), 0, fileName.length(), 0);

        SpannableStringBuilder dateSpanned = new SpannableStringBuilder(date);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CargoApplication.getContext().getResources().getColor(
                R.color.grey));
        dateSpanned.setSpan(colorSpan, 0, date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dateSpanned.setSpan(new StyleSpan(Typeface.BOLD), 0, date.length(), 0);

        // append copies the spans of dateSpanned and shifts them past the file name and the space.
        return fileNameSpanned.append(" ").append(dateSpanned);
    }
}
