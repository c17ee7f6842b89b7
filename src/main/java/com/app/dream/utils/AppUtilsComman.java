/*
 * Static helpers for an Android betting app: network and email checks, toasts, dp conversion, date
 * and time formatting, random keys, an HMAC-SHA256 hash, a logout dialog and a Glide target for
 * rounded images. Most of the code builds betting books, which turn lists of bet models (price,
 * win, loss and type held as strings) into a profit or loss for each possible outcome: a score
 * line, a digit from 0 to 9, or a yes/no side. Each MaxLoss variant first filters DataListItem
 * bets by market id, reruns the matching book calculation and reduces the result to its most
 * negative value as a string. Parse failures inside the book methods are caught, and the method
 * then returns an empty list, null or "0" instead of throwing. The only state the helpers share is
 * the static two-decimal formatter.
 */
package com.app.dream.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.utils.book_calk_model.ArrayResultModel;
import com.app.dream.utils.book_calk_model.BetArray1Model;
import com.app.dream.utils.book_calk_model.DataFancyResultModel;
import com.app.dream.utils.book_calk_model.DataNewResultModel;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;

public class AppUtilsComman {
    /**
     * Shared by formatDoubleString and formatDoubleNew. US symbols keep '.' as the decimal
     * separator whatever the device locale, so Double.parseDouble can read the formatted text
     * back.
     */
    static DecimalFormat dfForNew = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
    private static OkHttpClient httpClient;

    //check internet availability
    public static boolean isInternetAvailable(Context mcontext) {
        //declare the mobile data and internnet connection
        ConnectivityManager connec = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Queries two network types by index. CONNECTED or CONNECTING on either one counts as
        // available, and a missing NetworkInfo for a type counts as not connected.
        NetworkInfo mobileInfo = connec.getNetworkInfo(0);
        NetworkInfo wifiInfo = connec.getNetworkInfo(1);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTING) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTING) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        } else if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.DISCONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.DISCONNECTED)) {
            // Every state other than connected or connecting ends in false, so this branch and the
            // final return give the same result.
            return false;
        }
        return false;
    }

    //check valid email
    public static boolean isEmailValid(String email) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static void showToast(Context mContext, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * applyDimension multiplies by the display density and Math.round takes the nearest pixel. For
     * example, 10 dp at density 1.5 is 15 px, and 3 dp at 1.5 is 4.5, which rounds to 5.
     */
    public static int dpToPx(int dp, Context mContext) {
        Resources r = mContext.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    //function for get event time
    public static String getEventTime(long smsTimeInMilis) {
        // Uses the device's default time zone and locale. "hh:mm aa" is a 12-hour clock, so 13:05
        // prints as 01:05 followed by the PM marker.
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        String date = DateFormat.format("hh:mm aa", smsTime).toString();
        return date;
    }

    //function for get event date MMM dd, yyyy
    public static String getEventDate(long smsTimeInMilis) {
        // Takes milliseconds, like getEventTime, whereas getHRdateFull takes seconds.
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        String date = DateFormat.format("MMM dd,  yyyy", smsTime).toString();
        return date;
    }

    //function for get event date MMM, dd
    public static String getEventDateMonth(long smsTimeInMilis) {
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        String date = DateFormat.format("MMM, dd", smsTime).toString();
        return date;
    }

    //function for get full event date from seconds, 12 hour format
    public static String getHRdateFull(long smsTimeInMilis) {
        Calendar smsTime = Calendar.getInstance(Locale.US);
        // The input is in seconds and is multiplied by 1000L in long arithmetic, so 90 becomes
        // 90000 ms and large timestamps cannot overflow an int.
        smsTime.setTimeInMillis(smsTimeInMilis * 1000L);
        String date = DateFormat.format("EEE MMM dd yyyy, hh:mm a", smsTime).toString();
        return date;
    }

    //set sports logo for market
    public static void setSportsLogoMarket(Context mContext, ImageView mview, String slug) {
        // Only the three listed slugs set a background, and any other slug leaves the view's
        // current background as it is. A null slug throws, because a switch on a String calls
        // hashCode on it.
        switch (slug) {
            case "cricket":
                mview.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_cricket_white));

                break;
            case "tennis":
                mview.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_tennis_white));
                break;
            case "football":
                mview.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_football_white));

                break;
            default:
                break;
        }
    }

    /**
     * new DecimalFormat() takes the default locale's pattern. In a US locale that groups thousands
     * and keeps up to three fraction digits, so "1234.5678" becomes "1,234.568". Text that does
     * not parse comes back unchanged, because the catch leaves newValue holding the input.
     */
    public static String getRoundValue(String oldValue) {
        String newValue = oldValue;
        try {
            DecimalFormat format = new DecimalFormat();
            format.setDecimalSeparatorAlwaysShown(false);
            newValue = format.format(Double.parseDouble(oldValue));
        } catch (Exception e) {
        }
        return newValue;
    }

    public static String getRandomKey() {

        // Builds six random characters followed by the current Unix time in seconds. Two calls
        // within the same second share the timestamp suffix, so only the random prefix tells them
        // apart.
        String bUniqueKey = getAlphaNumericString(6) + getTimeStamp();
        return bUniqueKey;
    }

    public static String getAlphaNumericString(int n) {

        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789" + "abcdefghijklmnopqrstuvxyz";

        StringBuilder sb = new StringBuilder(n);

        for (int i = 0; i < n; i++) {
            // Math.random() lies in [0, 1), so the product truncated to int is always a valid
            // index from 0 to length - 1.
            int index = (int) (AlphaNumericString.length() * Math.random());
            sb.append(AlphaNumericString.charAt(index));
        }

        return sb.toString();
    }

    public static String getTimeStamp() {

        // Integer division by 1000 drops the milliseconds, so 1999 ms gives "1".
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        return ts;

    }

    /**
     * Computes an HMAC-SHA256 over the input's bytes in the platform default charset, keyed with
     * the bytes of Constant.HASH_SEC_KEY. The MAC is set up afresh on every call.
     */
    public static String getHashKey(String str) {
        Mac sha256_HMAC = null;
        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        SecretKeySpec secretKey = new SecretKeySpec(Constant.HASH_SEC_KEY.getBytes(), "HmacSHA256");
        try {
            sha256_HMAC.init(secretKey);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // The 32-byte MAC encodes to 44 Base64 characters. NO_WRAP keeps them on one line with no
        // trailing newline, so the hash can go straight into a header or parameter.
        String hash = Base64.encodeToString(sha256_HMAC.doFinal(str.getBytes()), Base64.NO_WRAP);
        return hash;
    }


    //function for get event date
    public static String getDateTime(long time) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTimeInMillis(time);
        // HH is a 24-hour hour, yet the pattern also appends the a marker, so 13:05:09 prints as
        // 13:05:09 PM.
        String date = DateFormat.format("MMM d, yyyy, HH:mm:ss a", cal).toString();
        return date;
    }

    //function for get event date
    public static String getDateTimeString(String strTm) {
        try {
            // Expects text in yyyy-MM-dd HH:mm:ss form, read with US symbols in the default time
            // zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date sourceDate = null;
            try {
                // A ParseException is only printed and leaves sourceDate null. Any exception
                // raised afterwards while formatting reaches the outer catch, which returns the
                // input text unchanged.
                sourceDate = dateFormat.parse(strTm);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date = DateFormat.format("MMM d, yyyy, HH:mm:ss a", sourceDate).toString();
            return date;
        } catch (Exception e) {
            return strTm;
        }

    }

    //function for get event date 24 hour format
    public static String getDateTimeString24Format(String strTm) {
        try {
            // Parses the same way as getDateTimeString, but the output drops the a marker and
            // gives a plain 24-hour time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date sourceDate = null;
            try {
                sourceDate = dateFormat.parse(strTm);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date = DateFormat.format("MMM d, yyyy, HH:mm:ss", sourceDate).toString();
            return date;
        } catch (Exception e) {
            return strTm;
        }

    }

    public static void fetchSvg(final Activity mActivity, String url, final ImageView target) {
    }

    /**
     * Builds a profit/loss row for every whole score from the lowest bet price minus 20 (floored
     * at 0) up to the highest diff plus 20. A bet is won at score s when price <= s < diff, which
     * adds its win, and at every other score its loss is subtracted. For one bet with price 10,
     * diff 15, win 50 and loss 40, the rows run from 0 to 35 and read 50 for scores 10 through 14
     * and -40 everywhere else. A null list gives an empty list.
     */
    public static List<ProfitLossModel> getKhadoBook(List<BookBetListModel> betList) {
        try {
            List<ProfitLossModel> dataReturn = new ArrayList<ProfitLossModel>();
            List<BookBetListModel> betresult = new ArrayList<>();
            if ((betList != null)) {
                long min = 0;
                long max = 0;
                int index = 0;
                for (int i = 0; i < betList.size(); i++) {
                    // Prices and diffs are parsed as whole numbers. Text such as "10.5" throws
                    // NumberFormatException, and the catch then returns an empty list.
                    long itemPrice = Long.parseLong(betList.get(i).getPrice());
                    long itemDiff = Long.parseLong(betList.get(i).getDiff());
                    betresult.add(betList.get(i));
                    // index is 0 only for the first bet, which seeds min from its price and max
                    // from its diff, so later bets can only widen the range.
                    if (index == 0) {
                        min = itemPrice;
                        max = itemDiff;
                    }
                    if ((min > itemPrice)) {
                        min = itemPrice;
                    }
                    if ((max < itemDiff)) {
                        max = itemDiff;
                    }
                    index++;
                }

                // The 20-point margin adds rows on both sides of the bets, showing scores where
                // every bet loses. The clamp keeps negative scores out of the book.
                min -= 20;
                if (min < 0) {
                    min = 0;
                }
                max += 20;

                for (long i = min; i <= max; i++) {
                    long winVal = 0;
                    long lossVal = 0;
                    long currentVal = i;
                    for (BookBetListModel itemB : betList) {
                        // The two tests are identical. The first adds the win when the score falls
                        // in [price, diff), and the empty branch of the second skips the loss in
                        // exactly that case, so each bet adds either its win or its loss to every
                        // row, never both.
                        if (Long.parseLong(itemB.getDiff()) > currentVal && Long.parseLong(itemB.getPrice()) <= currentVal) {
                            winVal += Long.parseLong(itemB.getWin());
                        }
                        if (Long.parseLong(itemB.getDiff()) > currentVal && Long.parseLong(itemB.getPrice()) <= currentVal) {

                        } else {
                            lossVal += Long.parseLong(itemB.getLoss());
                        }
                    }
                    long total = winVal - lossVal;
                    ProfitLossModel mbookOb = new ProfitLossModel();
                    mbookOb.setPrice(i + "");
                    mbookOb.setProfitLoss(Math.round(total) + "");
                    dataReturn.add(mbookOb);
                }


            }
            return dataReturn;
        } catch (Exception e) {
            Log.d("khadoBook: ", e.getMessage().toString());
            return new ArrayList<ProfitLossModel>();
        }

    }

    /**
     * Splits bets into back and everything else. The yes outcome is the back wins minus the other
     * bets' losses, and the no outcome is the other bets' wins minus the back losses. With one
     * back bet (win 80, loss 100) and one lay bet (win 100, loss 120), yes is 80 - 120 = -40 and
     * no is 100 - 100 = 0. An empty list gives 0 for both sides, and an amount that does not parse
     * returns null, so callers must check for null.
     */
    public static Fancy3ProfitModel getOtherMarketBook(List<BookBetListModel> betListData) {

        double yes_sum = 0;
        double yes_loss = 0;
        double no_win = 0;
        double no_loss = 0;
        long yes_profitloss;
        long no_profitloss;
        try {


            for (BookBetListModel bitem : betListData) {

                // Type matching ignores case, and any type other than "back" (lay, no or anything
                // unknown) goes to the no side.
                if (bitem.getbType().equalsIgnoreCase("back")) {
                    yes_sum += Double.parseDouble(bitem.getWin());
                    yes_loss += Double.parseDouble(bitem.getLoss());
                } else {
                    no_win += Double.parseDouble(bitem.getWin());
                    no_loss += Double.parseDouble(bitem.getLoss());
                }

            }

            // Math.round on a double returns a long with halves rounded up, so -40.5 gives -40 and
            // 40.5 gives 41.
            yes_profitloss = Math.round(yes_sum - no_loss);
            no_profitloss = Math.round(no_win - yes_loss);
            Fancy3ProfitModel mdd = new Fancy3ProfitModel();
            mdd.setYesProfitloss(yes_profitloss + "");
            mdd.setNoProfitloss(no_profitloss + "");
            return mdd;

        } catch (Exception ex) {
            Log.d("OtherMarketBook: ", ex.getMessage().toString());
            return null;
        }


    }

    /**
     * Lays each bet's outcome along the score line from the lowest price minus 1 to the highest
     * price plus 1, sums all bets at each score, then merges neighbouring scores with equal totals
     * into labelled ranges. A "no" or "lay" bet wins below its price and loses at or above it, and
     * any other type loses below and wins at or above. A null or empty list, or any field that
     * fails to parse, gives an empty list.
     */
    public static List<ProfitLossModel> getFancyCalBook(List<BookBetListModel> betList) {
        try {

            List<ProfitLossModel> dataReturn = new ArrayList<ProfitLossModel>();
            List<BookBetListModel> betresult = new ArrayList<>();
            List<DataFancyResultModel> result = new ArrayList<>();
            if (!betList.isEmpty()) {
                int min = 0;
                int max = 0;
                int index = 0;
                for (BookBetListModel item : betList) {
                    // Integer.parseInt needs whole-number prices, so "50.5" throws and the method
                    // returns an empty list.
                    int priceItem = Integer.parseInt(item.getPrice());
                    betresult.add(item);
                    if (index == 0) {
                        min = priceItem;
                        max = priceItem;
                    }
                    if ((min > priceItem)) {
                        min = priceItem;
                    }
                    if ((max < priceItem)) {
                        max = priceItem;
                    }
                    index++;
                }

                // Widening by one on each side guarantees at least one score below every bet and
                // one at or above it, so even a single bet yields two distinct rows.
                min -= 1;
                max += 1;
                // count starts at min and is never reset between bets, so it only labels the
                // per-bet entries. Bets are lined up later by position in their entry lists, not
                // by count.
                int count = min;
                int totalbetcount = betresult.size();
                for (BookBetListModel value : betresult) {
                    int mprice = Integer.parseInt(value.getPrice());
                    int i = mprice - count;
                    // minval counts the scores from min up to just below this price, and maxval
                    // those from the price to max. With the <= in the second loop, every bet gets
                    // max - min + 1 entries, so position i means score min + i for all bets alike.
                    int minval = mprice - min;
                    int maxval = max - mprice;
                    String bet_type = value.getbType();
                    int bet_loss = Integer.parseInt(value.getLoss());
                    List<DataNewResultModel> newresult = new ArrayList<>();

                    int top = 0;
                    int bottom = 0;
                    int profitcount = 0;
                    int losscount = 0;

                    for (int j = 0; j < minval; j++) {

                        // Scores below the bet's price: the no/lay side collects its win here, and
                        // any other type records its loss.
                        if (bet_type.equalsIgnoreCase("no") || bet_type.equalsIgnoreCase("lay")) {
                            top += Integer.parseInt(value.getWin());
                            profitcount += 1;
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose(value.getWin());
                            newresult.add(mNRD);
                        } else {
                            bottom += Integer.parseInt(value.getLoss());
                            losscount += 1;
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            // Losses are stored as text with a leading minus sign so that the
                            // later Integer.parseInt sums them as negative amounts.
                            mNRD.setExpose("-" + value.getLoss());
                            newresult.add(mNRD);
                        }
                        count++;
                    }

                    // Scores from the bet's price up to max, where the two sides swap: no/lay
                    // loses and any other type wins.
                    for (int k = 0; k <= maxval; k++) {
                        if (bet_type.equalsIgnoreCase("no") || bet_type.equalsIgnoreCase("lay")) {
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose("-" + value.getLoss());
                            newresult.add(mNRD);
                            bottom += Integer.parseInt(value.getLoss());
                            losscount += 1;
                        } else {
                            top += Integer.parseInt(value.getWin());
                            profitcount += 1;
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose(value.getWin());
                            newresult.add(mNRD);
                        }
                        count++;
                    }

                    DataFancyResultModel mDFRD = new DataFancyResultModel();
                    mDFRD.setCount(Integer.parseInt(value.getPrice()));
                    mDFRD.setbType(value.getbType());
                    mDFRD.setProfit(top);
                    mDFRD.setLoss(bottom);
                    mDFRD.setProfitcount(profitcount);
                    mDFRD.setLosscount(losscount);
                    mDFRD.setNewarray(newresult);

                    result.add(mDFRD);
                }

                List<ArrayResultModel> newbetarray = new ArrayList<>();
                // Builds max - min rows covering scores min to max - 1, so the last entry of each
                // bet (score max) is not read. For one yes bet at 50 with win 100 and loss 100,
                // min is 49 and max is 51, giving two rows: 49 → -100 and 50 → 100.
                int totalmaxcount = max - min;
                if (totalmaxcount > 0) {
                    int minstart = min;
                    for (int i = 0; i < totalmaxcount; i++) {
                        List<BetArray1Model> newbetarray1 = new ArrayList<BetArray1Model>();
                        int finalexpose = 0;
                        for (int x = 0; x < totalbetcount; x++) {
                            // Adds up the entry at position i of every bet, which is the combined
                            // book at score minstart.
                            String expose = result.get(x).getNewarray().get(i).getExpose();
                            finalexpose += Integer.parseInt(expose);
                            BetArray1Model mBA1 = new BetArray1Model();
                            mBA1.setBet_price(result.get(x).getCount());
                            mBA1.setbType(result.get(x).getbType());
                            mBA1.setExpose(expose);
                            newbetarray1.add(mBA1);
                        }
                        ProfitLossModel mplm = new ProfitLossModel();
                        mplm.setPrice("" + minstart);
                        mplm.setProfitLoss("" + finalexpose);
                        dataReturn.add(mplm);
                        minstart++;


                        ArrayResultModel mArm0 = new ArrayResultModel();
                        mArm0.setExposearray(newbetarray1);
                        mArm0.setFinalexpose(finalexpose);
                        newbetarray.add(mArm0);

                    }
                }

            }

            // Merges rows into labels. The first row becomes "P or less", runs of equal totals in
            // between become "a - b" (or a single price when a == b), and the last row becomes
            // "start or more", where start is the first price of the final run. In the example
            // above, rows 49:-100 and 50:100 become "49 or less" -100 and "50 or more" 100.
            if (!dataReturn.isEmpty()) {
                List<ProfitLossModel> dataReturnNew = new ArrayList<ProfitLossModel>();
                int i = 0;
                int start = 0;
                int startPl = 0;
                int index = 0;
                int end = 0;
                for (ProfitLossModel item : dataReturn) {
                    if (index == 0) {
                        ProfitLossModel mplm00 = new ProfitLossModel();
                        mplm00.setPrice(item.getPrice() + " or less");
                        mplm00.setProfitLoss(item.getProfitLoss());
                        dataReturnNew.add(mplm00);
                    } else {
                        // startPl holds the previous row's total. When the total changes, the run
                        // from start to end that just finished is emitted with that total, and a
                        // new run opens at this price.
                        if (startPl != Integer.parseInt(item.getProfitLoss())) {
                            // end is still 0 right after the first row, so the first change after
                            // the "or less" row only opens a run and emits nothing.
                            if (end != 0) {
                                String priceVal = start == end ? "" + start : start + " - " + end;
                                ProfitLossModel mplm001 = new ProfitLossModel();
                                mplm001.setPrice(priceVal);
                                mplm001.setProfitLoss(startPl + "");
                                dataReturnNew.add(mplm001);
                            }
                            start = Integer.parseInt(item.getPrice());
                            end = Integer.parseInt(item.getPrice());
                        } else {
                            end = Integer.parseInt(item.getPrice());
                        }
                        // The last row always produces the "or more" label, even when it continues
                        // a run, so the final run is not emitted a second time as a range.
                        if (index == dataReturn.size() - 1) {
                            ProfitLossModel mplm002 = new ProfitLossModel();
                            mplm002.setPrice(start + " or more");
                            mplm002.setProfitLoss(item.getProfitLoss());
                            dataReturnNew.add(mplm002);
                        }

                    }
                    // Updated after every row, including the first, so the next row compares
                    // against this row's total.
                    startPl = Integer.parseInt(item.getProfitLoss());
                    i++;
                    index++;
                }
                dataReturn = dataReturnNew;


            }


            return dataReturn;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<ProfitLossModel>();
        }

    }

    /**
     * For each digit from 0 to 9, bets whose secId equals the digit add their win, and every other
     * bet subtracts its loss. A bet on 3 with win 900 and loss 100 gives 900 for digit 3 and -100
     * for each of the other nine digits. A null list gives an empty list, an empty list gives ten
     * rows of 0, and a field that does not parse gives an empty list.
     */
    public static List<ProfitLossModel> getLotteryBookNew(List<BookBetListModel> betList) {
        try {
            List<ProfitLossModel> price = new ArrayList<>();
            if (betList != null) {

                for (int n = 0; n < 10; n++) {
                    long profitLoss = 0;
                    double totalWin = 0;
                    double totalLoss = 0;
                    for (BookBetListModel res : betList) {
                        if (Long.parseLong(res.getSecId()) == n) {
                            totalWin += Double.parseDouble(res.getWin());
                        }
                        if (Long.parseLong(res.getSecId()) != n) {
                            // Multiplying by -1 makes totalLoss negative, so adding it to totalWin
                            // subtracts the losses.
                            totalLoss += (-1) * Double.parseDouble(res.getLoss());
                        }
                        // Recomputed after each bet, so the value stored for the digit is the one
                        // left after the last bet. Math.round rounds a half up, so 12.5 gives 13.
                        profitLoss = Math.round(totalWin + totalLoss);
                    }
                    ProfitLossModel mPlm = new ProfitLossModel();
                    mPlm.setPrice("" + n);
                    mPlm.setProfitLoss("" + profitLoss);
                    price.add(mPlm);
                }


            }
            return price;
        } catch (Exception ex) {
            Log.d("BookCasino", ex.getMessage().toString());
            return new ArrayList<>();
        }
    }

    public static String numToStringF(String noV) {
        // Strips grouping commas, so "1,234.5" becomes "1234.5" and is ready for
        // Double.parseDouble. No other character is touched.
        return noV.replace(",", "");
    }

    //show logout alert for inactive user
    public static void inactiveUserAlert(Activity mActivity, BaseActivity baseActivity) {
        // setCancelable(false) on both the builder and the dialog, together with
        // setCanceledOnTouchOutside(false), blocks the back press and outside taps, so the user
        // must choose one of the two buttons.
        final AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        View mView = mActivity.getLayoutInflater().inflate(R.layout.dialog_logout, null);
        TextView txtDesc = (TextView) mView.findViewById(R.id.tv_alert_description);
        TextView btnYes = (TextView) mView.findViewById(R.id.tv_yes_button);
        TextView btnCancel = (TextView) mView.findViewById(R.id.tv_no_button);

        alert.setView(mView);
        alert.setCancelable(false);


        // This hard-coded text replaces whatever label the layout gives the confirm button. The
        // description comes from string resources.
        btnYes.setText("Ok, Logout!");
        txtDesc.setText(mActivity.getResources().getString(R.string.inactive_message));
        final AlertDialog alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming dismisses the dialog and hands over to the base activity's logout.
                alertDialog.dismiss();
                baseActivity.logoutUser();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Cancelling keeps the session. The flag is set before the disconnect timer
                // restarts and before refreshCurrentScreen runs, so anything that reads it during
                // the refresh sees true.
                Constant.CONTINUE_API = true;
                baseActivity.resetDisconnectTimer();
                baseActivity.refreshCurrentScreen();
            }
        });

        alertDialog.show();
    }

    //glide target for image with rounded corners
    public static BitmapImageViewTarget getRoundedImageTarget(final Context context, final ImageView imageView, final float radius) {
        //Wrap the component you want to round. In other words, the component on which you want to display the image (Button, ImageView, etc)
        return new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(final Bitmap resource) {
                // Glide calls setResource with the loaded bitmap. Wrapping it in a
                // RoundedBitmapDrawable with the given corner radius, in pixels, shows the image
                // with rounded corners instead of the raw bitmap.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(radius);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        };
    }

    /**
     * Rounds to at most two decimals with "#.##", which uses half-even rounding, for example
     * "2.345" gives 2.34. Text that does not parse gives 0.
     */
    public static double formatDoubleString(String dVal) {
        double ORate = 0;
        try {
            // A null or non-numeric dVal throws here inside the try, so the method returns the
            // initial 0.
            ORate = Double.parseDouble(dVal);
            ORate = Double.parseDouble(dfForNew.format(ORate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ORate;
    }
    /**
     * Same two-decimal rounding, formatted with US symbols so the text always parses back.
     */
    public static double formatDoubleNew(double dVal) {
        double ORate = 0;
        try {
            // "#.##" has no grouping, so large values such as 12345.678 format to "12345.68" and
            // parse back without trouble.
            ORate = Double.parseDouble(dfForNew.format(dVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ORate;
    }

    /**
     * Runs the same fancy-book calculation as getFancyCalBook, using only the bets whose market id
     * matches marketId (case-insensitive). It returns the most negative profit or loss as a
     * string, or "0" when no bets match, no value is negative, or anything fails to parse. As in
     * getFancyCalBook, both "no" and "lay" count as the losing-above side.
     */
    public static String getFancyCalBookMaxLoss(List<DataListItem> betListSession, String marketId) {

        try {
            List<DataListItem> betList = new ArrayList<DataListItem>();
            if (betListSession.size() > 0) {
                for (int i = 0; i < betListSession.size(); i++) {
                    // A bet whose mid is null throws here, and the catch below turns that into
                    // "0".
                    if (betListSession.get(i).getMid().equalsIgnoreCase(marketId)) {
                        betList.add(betListSession.get(i));
                    }
                }
            }
            if (betList.isEmpty()) {
                return "0";
            }
            List<ProfitLossModel> dataReturn = new ArrayList<ProfitLossModel>();
            List<DataListItem> betresult = new ArrayList<>();
            List<DataFancyResultModel> result = new ArrayList<>();
            // Always true after the early return. The body repeats getFancyCalBook's scoring line
            // for line, so any change to the win/lose rule or the row range in one method has to
            // be made in the other as well, or the two will disagree.
            if (!betList.isEmpty()) {
                int min = 0;
                int max = 0;
                int index = 0;
                for (DataListItem item : betList) {
                    int priceItem = Integer.parseInt(item.getPrice());
                    betresult.add(item);
                    if (index == 0) {
                        min = priceItem;
                        max = priceItem;
                    }
                    if ((min > priceItem)) {
                        min = priceItem;
                    }
                    if ((max < priceItem)) {
                        max = priceItem;
                    }
                    index++;
                }

                min -= 1;
                max += 1;
                int count = min;
                int totalbetcount = betresult.size();
                for (DataListItem value : betresult) {
                    int mprice = Integer.parseInt(value.getPrice());
                    int i = mprice - count;
                    int minval = mprice - min;
                    int maxval = max - mprice;
                    String bet_type = value.getbType();
                    int bet_loss = Integer.parseInt(value.getLoss());
                    List<DataNewResultModel> newresult = new ArrayList<>();

                    int top = 0;
                    int bottom = 0;
                    int profitcount = 0;
                    int losscount = 0;

                    // Same split as getFancyCalBook: below the price, no/lay wins and any other
                    // type loses.
                    for (int j = 0; j < minval; j++) {

                        if (bet_type.equalsIgnoreCase("no") || bet_type.equalsIgnoreCase("lay")) {
                            top += Integer.parseInt(value.getWin());
                            profitcount += 1;
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose(value.getWin());
                            newresult.add(mNRD);
                        } else {
                            bottom += Integer.parseInt(value.getLoss());
                            losscount += 1;
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose("-" + value.getLoss());
                            newresult.add(mNRD);
                        }
                        count++;
                    }

                    // At or above the price the sides swap, adding one entry more than the scores
                    // below, so every bet's list still has max - min + 1 entries.
                    for (int k = 0; k <= maxval; k++) {
                        if (bet_type.equalsIgnoreCase("no") || bet_type.equalsIgnoreCase("lay")) {

                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose("-" + value.getLoss());
                            newresult.add(mNRD);
                            bottom += Integer.parseInt(value.getLoss());
                            losscount += 1;
                        } else {
                            top += Integer.parseInt(value.getWin());
                            profitcount += 1;
                            DataNewResultModel mNRD = new DataNewResultModel();
                            mNRD.setCount(count);
                            mNRD.setPrice(value.getPrice());
                            mNRD.setbType(value.getbType());
                            mNRD.setTotalbetcount(totalbetcount);
                            mNRD.setExpose(value.getWin());
                            newresult.add(mNRD);
                        }
                        count++;
                    }

                    DataFancyResultModel mDFRD = new DataFancyResultModel();
                    mDFRD.setCount(Integer.parseInt(value.getPrice()));
                    mDFRD.setbType(value.getbType());
                    mDFRD.setProfit(top);
                    mDFRD.setLoss(bottom);
                    mDFRD.setProfitcount(profitcount);
                    mDFRD.setLosscount(losscount);
                    mDFRD.setNewarray(newresult);

                    result.add(mDFRD);
                }

                List<ArrayResultModel> newbetarray = new ArrayList<>();
                // Produces the same per-score totals as getFancyCalBook, covering scores min to
                // max - 1.
                int totalmaxcount = max - min;
                if (totalmaxcount > 0) {
                    int minstart = min;
                    for (int i = 0; i < totalmaxcount; i++) {
                        List<BetArray1Model> newbetarray1 = new ArrayList<BetArray1Model>();
                        int finalexpose = 0;
                        for (int x = 0; x < totalbetcount; x++) {
                            String expose = result.get(x).getNewarray().get(i).getExpose();
                            finalexpose += Integer.parseInt(expose);
                            BetArray1Model mBA1 = new BetArray1Model();
                            mBA1.setBet_price(result.get(x).getCount());
                            mBA1.setbType(result.get(x).getbType());
                            mBA1.setExpose(expose);
                            newbetarray1.add(mBA1);
                        }
                        ProfitLossModel mplm = new ProfitLossModel();
                        mplm.setPrice("" + minstart);
                        mplm.setProfitLoss("" + finalexpose);
                        dataReturn.add(mplm);
                        minstart++;


                        ArrayResultModel mArm0 = new ArrayResultModel();
                        mArm0.setExposearray(newbetarray1);
                        mArm0.setFinalexpose(finalexpose);
                        newbetarray.add(mArm0);

                    }
                }
            }

            // The same merge into "or less", ranges and "or more" labels. Every total in the raw
            // rows still appears in some merged row, so the minimum search below scans the merged
            // values.
            if (!dataReturn.isEmpty()) {
                List<ProfitLossModel> dataReturnNew = new ArrayList<ProfitLossModel>();
                int i = 0;
                int start = 0;
                int startPl = 0;
                int index = 0;
                int end = 0;
                for (ProfitLossModel item : dataReturn) {
                    if (index == 0) {
                        ProfitLossModel mplm00 = new ProfitLossModel();
                        mplm00.setPrice(item.getPrice() + " or less");
                        mplm00.setProfitLoss(item.getProfitLoss());
                        dataReturnNew.add(mplm00);
                    } else {
                        if (startPl != Integer.parseInt(item.getProfitLoss())) {
                            if (end != 0) {
                                String priceVal = start == end ? start + "" : start + " - " + end;
                                ProfitLossModel mplm001 = new ProfitLossModel();
                                mplm001.setPrice(priceVal);
                                mplm001.setProfitLoss(startPl + "");
                                dataReturnNew.add(mplm001);
                            }
                            start = Integer.parseInt(item.getPrice());
                            end = Integer.parseInt(item.getPrice());
                        } else {
                            end = Integer.parseInt(item.getPrice());
                        }
                        if (index == dataReturn.size() - 1) {
                            ProfitLossModel mplm002 = new ProfitLossModel();
                            mplm002.setPrice(start + " or more");
                            mplm002.setProfitLoss(item.getProfitLoss());
                            dataReturnNew.add(mplm002);
                        }

                    }
                    startPl = Integer.parseInt(item.getProfitLoss());
                    i++;
                    index++;
                }
                dataReturn = dataReturnNew;
            }

            //find the largest loss
            if (dataReturn.size() > 0) {
                // isMax starts at 0 and only moves for negative totals. With the earlier example's
                // rows -100 and 100 the result is "-100", and a book with no negative rows gives
                // "0".
                long isMax = 0;
                for (int i = 0; i < dataReturn.size(); i++) {
                    long pl = Long.parseLong(dataReturn.get(i).getProfitLoss());
                    if (pl < 0) {
                        if (pl < isMax) {
                            isMax = pl;
                        }
                    }
                }
                return isMax + "";
            } else {
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Filters by market id, then applies getOtherMarketBook's yes/no sums and keeps the more
     * negative of the two. With yes -40 and no 0 the result is "-40", and with yes -40 and no -60
     * it is "-60".
     */
    public static String getOtherMarketBookMaxLoss(List<DataListItem> betListOtherF3, String marketId) {
        List<DataListItem> betListData = new ArrayList<DataListItem>();
        // The filtering runs before the try, so only failures from the parsing below are turned
        // into "0".
        if (betListOtherF3.size() > 0) {
            for (int i = 0; i < betListOtherF3.size(); i++) {
                if (betListOtherF3.get(i).getMid().equalsIgnoreCase(marketId)) {
                    betListData.add(betListOtherF3.get(i));
                }
            }
        }
        if (betListData.isEmpty()) {
            return "0";
        }
        double yes_sum = 0;
        double yes_loss = 0;
        double no_win = 0;
        double no_loss = 0;
        long yes_profitloss;
        long no_profitloss;
        try {

            for (DataListItem bitem : betListData) {

                if (bitem.getbType().equalsIgnoreCase("back")) {
                    yes_sum += Double.parseDouble(bitem.getWin());
                    yes_loss += Double.parseDouble(bitem.getLoss());
                } else {
                    no_win += Double.parseDouble(bitem.getWin());
                    no_loss += Double.parseDouble(bitem.getLoss());
                }

            }

            yes_profitloss = Math.round(yes_sum - no_loss);
            no_profitloss = Math.round(no_win - yes_loss);
            long isMax = 0;
            // yes seeds isMax only when it is negative, and no replaces it only when lower still,
            // so a book with both sides at zero or above returns "0".
            if (yes_profitloss < 0) {
                isMax = yes_profitloss;
            }
            if (no_profitloss < 0) {
                if (no_profitloss < isMax) {
                    isMax = no_profitloss;
                }
            }
            return isMax + "";

        } catch (Exception ex) {
            return "0";
        }

    }

    /**
     * Filters by market id, then builds the same score rows as getKhadoBook, reading the upper
     * bound from getDifference where getKhadoBook uses getDiff. For the one-bet example (price 10,
     * difference 15, win 50, loss 40) the rows read 50 or -40, so the result is "-40".
     */
    public static String getKhadoBookMaxLoss(List<DataListItem> betListKhado, String marketId) {
        List<DataListItem> betList = new ArrayList<DataListItem>();
        if (betListKhado.size() > 0) {
            for (int i = 0; i < betListKhado.size(); i++) {
                if (betListKhado.get(i).getMid().equalsIgnoreCase(marketId)) {
                    betList.add(betListKhado.get(i));
                }
            }
        }
        if (betList.isEmpty()) {
            return "0";
        }
        try {
            List<ProfitLossModel> dataReturn = new ArrayList<ProfitLossModel>();
            List<DataListItem> betresult = new ArrayList<>();
            long min = 0;
            long max = 0;
            int index = 0;
            for (int i = 0; i < betList.size(); i++) {
                long itemPrice = Long.parseLong(betList.get(i).getPrice());
                long itemDiff = Long.parseLong(betList.get(i).getDifference());
                betresult.add(betList.get(i));
                if (index == 0) {
                    min = itemPrice;
                    max = itemDiff;
                }
                if ((min > itemPrice)) {
                    min = itemPrice;
                }
                if ((max < itemDiff)) {
                    max = itemDiff;
                }
                index++;
            }

            // Same 20-point margin below the lowest price (never below 0) and above the highest
            // difference as in getKhadoBook.
            min -= 20;
            if (min < 0) {
                min = 0;
            }
            max += 20;

            for (long i = min; i <= max; i++) {
                long winVal = 0;
                long lossVal = 0;
                long currentVal = i;
                for (DataListItem itemB : betList) {
                    // Same single-outcome rule: a bet adds its win when price <= score <
                    // difference and loses its loss everywhere else.
                    if (Long.parseLong(itemB.getDifference()) > currentVal && Long.parseLong(itemB.getPrice()) <= currentVal) {
                        winVal += Long.parseLong(itemB.getWin());
                    }
                    if (Long.parseLong(itemB.getDifference()) > currentVal && Long.parseLong(itemB.getPrice()) <= currentVal) {

                    } else {
                        lossVal += Long.parseLong(itemB.getLoss());
                    }
                }
                long total = winVal - lossVal;
                ProfitLossModel mbookOb = new ProfitLossModel();
                mbookOb.setPrice(i + "");
                mbookOb.setProfitLoss(Math.round(total) + "");
                dataReturn.add(mbookOb);
            }

            //find the largest loss
            if (dataReturn.size() > 0) {
                // Keeps the lowest negative total and stays 0 when none is negative.
                long isMax = 0;
                for (int i = 0; i < dataReturn.size(); i++) {
                    long pl = Long.parseLong(dataReturn.get(i).getProfitLoss());
                    if (pl < 0) {
                        if (pl < isMax) {
                            isMax = pl;
                        }
                    }
                }
                return isMax + "";
            } else {
                return "0";
            }
        } catch (Exception e) {
            Log.d("khadoBook: ", e.getMessage().toString());
            return "0";
        }
    }

    //return "0" for null, blank or "-" values
    public static String checkNullSafeString(String strData){
        // The trim is used only for the test: "  7 " is returned untouched, while "  - " and "   "
        // both become "0".
        if (strData == null || strData.trim().equals("") || strData.trim().equals("-")) {
            strData = "0";
        }
        return strData;
    }
}
