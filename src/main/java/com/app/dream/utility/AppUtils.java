/*
 * Collects the shared helpers for the betting screens: network and device-setting checks, number
 * and text formatting, numeric bet keypads, book and matched/unmatched bet dialogs, odds and
 * profit-loss lookups, spreadsheet export and session alerts. The keypad helpers and the
 * notifyData and Clear methods read and write global fields on Constant, so the selected input
 * field, the running profit-loss and the bet amount persist across calls and screens until a Clear
 * method resets them. getOddsArray and getOddsLineMarket record the last market status in the
 * static isClose and isCloseLM fields and also stamp it on the odds item they return. Instance
 * methods need the context given to the constructor, and every dialog and view helper builds or
 * changes views, so it has to run on the main thread.
 */
package com.app.dream.utility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.account_statement.response.AccountData;
import com.app.dream.ui.bet_history.data_response.BetHistoryList;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelItem;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.DetailActivityPresenter;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model.KhadoItem;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models.Fancy3Item;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models.FancyItem;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3BetListBookAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BetListBookAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookFancyTwoAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.ui.inplay_details.detail_bets_model.Unmatched;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.ui.inplay_details.election.election_model.Fancy;
import com.app.dream.ui.inplay_details.election.election_model.Fancy3;
import com.app.dream.ui.inplay_details.matched_list.MainMatchedInPlayAdapter;
import com.app.dream.ui.inplay_details.unmatched_list.MainUnMatchedInPlayAdapter;
import com.app.dream.ui.login.LoginActivity;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Instance methods work through the context passed to the constructor; the static methods take
 * everything they need as parameters and keep no per-call state apart from the two status flags
 * below.
 */
public class AppUtils {

    /**
     * Reached by every instance method for system services, string resources and startActivity, so
     * its type decides which of those calls can succeed.
     */
    private Context mContext;
    /**
     * Market status from the most recent getOddsArray match: 1 when that market is SUSPENDED or
     * CLOSED, 0 otherwise. It is static and shared by all callers, so each lookup overwrites the
     * value left by the previous one.
     */
    static int isClose = 1;
    /**
     * Same kind of status flag, kept apart for getOddsLineMarket so a line-market lookup and an
     * odds lookup do not overwrite each other's result.
     */
    static int isCloseLM = 1;

    /**
     * Keeps the context for the instance helpers; nothing else is set up here, so an object is
     * ready as soon as it is built.
     */
    public AppUtils( Context context) {
        this.mContext = context;
    }

    /**
     * Returns true only when there is an active network and its type is Wi-Fi or mobile; no active
     * network, or any other type such as Ethernet or VPN, gives false. Reading the active network
     * needs the network-state permission in the manifest.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means no default network is active, which leads straight to the false
        // return at the end.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; the view has to be
     * attached, because its window token tells the input method which window to act on.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method service is raised as AssertionError, which is an Error rather
        // than an Exception, so a caller's catch (Exception) block will not stop it.
        if (inputMethodManager == null) {
            throw new AssertionError();
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the stored context, so the toast can be shown from any screen that created this helper.
     */
    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Open a link in user's default web browser.
     *
     * @param authority Link to open; "http://" is prepended when no scheme is given
     */
    public void openBrowser(String authority) {
        // Any failure while building or launching the intent, such as a null link or no installed
        // app that can open the URI, ends in the invalid-link toast instead of a crash.
        try {
            if (!authority.startsWith("http://") && !authority.startsWith("https://")) {
                authority = "http://" + authority;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(authority));
            mContext.startActivity(browserIntent);
        } catch (Exception e) {
            showToast(mContext.getResources().getString(R.string.warning_invalid_link));
        }
    }

    /**
     * Opens the system app-details screen for this package, where permissions and other per-app
     * settings can be changed; it does not report back what was changed.
     */
    public void redirectToAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI has the form package:<this app's package name>, which the details-settings
        // action needs in order to pick the right app.
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        mContext.startActivity(intent);
    }

    /**
     * @return true if user enabled Gps
     * else return false
     */
    public boolean isGpsEnabled() {
        // Looks only at the GPS provider, so network-based location being switched on does not
        // make this return true.
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Sends the user to the system location settings and returns at once; the caller has to call
     * isGpsEnabled again afterwards to learn the new state.
     */
    public void goToGpsSettings() {
        Intent callGPSSettingIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(callGPSSettingIntent);
    }

    /**
     * @param text Text to show
     * @param textPaint Paint for measuring result
     * @param availableWidth Width available for padding
     * @return Padded text if possible, else original text
     */
    public static CharSequence padText(CharSequence text, TextPaint textPaint, int availableWidth) {
        // Measures the ink box of the whole text with this paint; getTextBounds covers drawn
        // glyphs only, so trailing spaces add nothing to the measured width.
        final Rect textbounds = new Rect();
        textPaint.getTextBounds(text.toString(), 0, text.length(), textbounds);
        // Text that already overflows is returned untouched rather than trimmed, so the caller
        // still gets the full string.
        if (textbounds.width() > availableWidth) {

            /*
            Text is already wider than the available width.
            Return original text back
             */
            return text;
        }

        // A lone space has no ink and measures as zero, so its width is found indirectly: measure
        // "a a", then take away two single 'a' widths, leaving the gap one space adds.
        final String workaroundString = "a a";
        final Rect spacebounds = new Rect();
        textPaint.getTextBounds(workaroundString, 0, workaroundString.length(), spacebounds);
        final Rect abounds = new Rect();
        textPaint.getTextBounds(new char[]{'a'}, 0, 1, abounds);
        // Example: if "a a" measures 20 px and a single 'a' measures 7 px, one space counts as 20
        // - 14 = 6 px.
        final float spaceWidth = spacebounds.width() - abounds.width()*2f;
        // The spare width is divided by one space width and rounded up, so the padded text can
        // overshoot by less than one space. Example: text 80 px, 100 px available, space 6 px
        // gives (100 - 80) / 6 = 3.33, so 4 spaces. The int numerator is divided by a float, so
        // this is floating-point division.
        final int amountOfSpacesNeeded = (int) Math.ceil((availableWidth - textbounds.width()) / spaceWidth);

        // Zero means the text already fills the width exactly, and then the original text comes
        // back unchanged.
        if (amountOfSpacesNeeded > 0) {
            // The target length is the current character count plus the needed spaces, and
            // padRight fills the gap with trailing spaces. The result is a plain String, so spans
            // on the original CharSequence are not carried over.
            return padRight(text.toString(), text.toString().length() + amountOfSpacesNeeded);
        }

        return text;
    }

    /**
     * Left-justifies s in a field of n characters through the %-ns format, so trailing spaces fill
     * the rest; padRight("ab", 5) gives "ab   ". A string of n or more characters comes back as it
     * is, and n has to be positive for the format to be valid.
     */
    public static String padRight(String s, int n) {
        return String.format("%1$-" + n + "s", s);
    }

    /**
     * Accepts 6 to 20 characters inclusive that contain at least one digit and at least one
     * letter; other characters are allowed and count toward neither. Examples: "abc123" passes,
     * "abcdef" and "123456" fail for lacking one class, and "a1b2" fails on length.
     */
    public static boolean checkStrongPassword(String input) {
        if (input.length() >= 6 && input.length() <= 20) {
            boolean numberPresent = false;
            boolean alfabetPresent = false;

            // Character.isDigit and isAlphabetic follow Unicode categories, so non-Latin letters
            // and digits satisfy the checks as well.
            for (int i = 0; i < input.length(); i++) {
                char currentCharacter = input.charAt(i);
                if (Character.isDigit(currentCharacter)) {
                    numberPresent = true;
                } else if (Character.isAlphabetic(currentCharacter)) {
                    alfabetPresent = true;
                }
            }

            return numberPresent && alfabetPresent;
        } else {
            return false;
        }
    }

    /**
     * Zeroes only the two shared MSMO figures and leaves the back-selection flag, position and
     * match type as they are; ClearNotifyDataMSMO resets those too.
     */
    public static void POPClearNotifyDataMSMO() {
        Constant.PL_SIZE_MSMO = "0";
        Constant.AMOUNT_SIZE_MSMO ="0";
    }

    /**
     * Linear search for the first election Fancy3 row whose market id equals oldMarketId exactly,
     * returning its index or -1 when none does or the list is empty. Every row scanned must have a
     * non-null market id, since equals is called on it.
     */
    public static int checkMarketIdElectionFancy3(List<Fancy3> mFancyListNew, String oldMarketId) {
        int isNewPos = -1;
        for (int i = 0; i < mFancyListNew.size(); i++) {
            if (mFancyListNew.get(i).getMarketId().equals(oldMarketId)) {
                isNewPos = i;
                break;
            }
        }
        return isNewPos;
    }

    /**
     * Parses the text as a double and formats it with a default DecimalFormat, hiding the
     * separator for whole values, so "25.0" becomes "25". Any failure, including non-numeric or
     * null input, returns the original string, so callers always get text back and never an
     * exception.
     */
    public static String getRoundValue(String oldValue){
        try {

            // The default pattern follows the device locale; in an English locale it groups
            // thousands and keeps up to three fraction digits, so "1234.5678" reads "1,234.568"
            // there.
            DecimalFormat df = new DecimalFormat();
            df.setDecimalSeparatorAlwaysShown(false);
            String strRoundValue = df.format(Double.parseDouble(oldValue));
          return strRoundValue;
        } catch (Exception e) {
            return  oldValue;
        }
    }

    /**
     * Same formatting as getRoundValue but through Long.parseLong, so only whole-number text is
     * reformatted: "1500" becomes "1,500" in an English locale, while "15.5" fails to parse and is
     * returned as given.
     */
    public static String getRoundValueLong(String oldValue){
        try {

            DecimalFormat df = new DecimalFormat();
            df.setDecimalSeparatorAlwaysShown(false);
            String strRoundValue = df.format(Long.parseLong(oldValue));
            return strRoundValue;
        } catch (Exception e) {
            return  oldValue;
        }
    }

    /**
     * Shows the fancy-three book dialog with the yes and no profit-loss figures on a Book tab and
     * the bet list on a Bets tab; a null activity shows nothing. When the bet list is not empty,
     * the first bet's runner name becomes the title.
     */
    public static void showNewFancy3BookDialog(final Activity activity, Fancy3ProfitModel mFancy3ProfitModel, List<BookBetListModel> mbets){
        if(activity==null){
            return;
        }
        // The dialog uses the D1NoTitleDim theme and is cancelable, so back as well as the close
        // icon dismisses it.
        final Dialog dialog = new Dialog(activity,R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.book_fancy_three_dialog);

        ImageView ivCloseView = dialog.findViewById(R.id.ivCloseView);
        TextView tvBookTitle = dialog.findViewById(R.id.tvBookTitle);
        TextView tvBetsTitle = dialog.findViewById(R.id.tvBetsTitle);
        View lineBook = dialog.findViewById(R.id.lineBook);
        View lineBet = dialog.findViewById(R.id.lineBet);
        ConstraintLayout clMyBook = dialog.findViewById(R.id.clMyBook);
        ConstraintLayout clMyBets = dialog.findViewById(R.id.clMyBets);
        TextView tvBookTitleMain = dialog.findViewById(R.id.tvBookTitleMain);
        // With an empty bet list the title keeps whatever text the layout defines.
        if(mbets.size()>0){
            tvBookTitleMain.setText(mbets.get(0).getRunner());
        }
        TextView tvBackPL = dialog.findViewById(R.id.tvBackPL);
        TextView tvLayPL = dialog.findViewById(R.id.tvLayPL);
        // A null or empty yes figure is shown as "00" instead of a number.
        if(mFancy3ProfitModel.getYesProfitloss()!=null && !mFancy3ProfitModel.getYesProfitloss().equals("")){
            tvBackPL.setText(mFancy3ProfitModel.getYesProfitloss());
        }else {
            tvBackPL.setText("00");
        }
        // The yes figure goes through Integer.parseInt, so it must be whole-number text; "12.5"
        // would throw NumberFormatException here. Zero and positive values take the profit colour,
        // negatives the loss colour, and a missing figure the profit colour. Example: "-150" shows
        // in the loss colour.
        if(mFancy3ProfitModel.getYesProfitloss() != null && !mFancy3ProfitModel.getYesProfitloss().equals("")){
            int myP = Integer.parseInt(mFancy3ProfitModel.getYesProfitloss());
            if(myP >= 0){
                tvBackPL.setTextColor(activity.getResources().getColor(R.color.profit_colorPL));
            }else{
                tvBackPL.setTextColor(activity.getResources().getColor(R.color.loss_color));
            }
        }else {
            tvBackPL.setTextColor(activity.getResources().getColor(R.color.profit_colorPL));
        }

        // The no figure gets the same "00" fallback as the yes figure.
        if(mFancy3ProfitModel.getNoProfitloss()!=null && !mFancy3ProfitModel.getNoProfitloss().equals("")){
            tvLayPL.setText(mFancy3ProfitModel.getNoProfitloss());
        }else {
            tvLayPL.setText("00");
        }

        // The no figure is coloured by the same sign rule and the same integer-only parse as the
        // yes figure.
        if(mFancy3ProfitModel.getNoProfitloss() != null && !mFancy3ProfitModel.getNoProfitloss().equals("")){
            int myP = Integer.parseInt(mFancy3ProfitModel.getNoProfitloss());
            if(myP >= 0){
                tvLayPL.setTextColor(activity.getResources().getColor(R.color.profit_colorPL));
            }else{
                tvLayPL.setTextColor(activity.getResources().getColor(R.color.loss_color));
            }
        }else {
            tvLayPL.setTextColor(activity.getResources().getColor(R.color.profit_colorPL));
        }
        // The bets list in this layout is found under the rvMatchedInPlayList id.
        RecyclerView rvMyBetsList = dialog.findViewById(R.id.rvMatchedInPlayList);
        LinearLayoutManager layoutManagerBet = new LinearLayoutManager(activity);
        layoutManagerBet.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyBetsList.setLayoutManager(layoutManagerBet);
        // Nested scrolling is switched off for this list, and fixed size tells the RecyclerView
        // that adapter content changes do not alter its own size.
        rvMyBetsList.setNestedScrollingEnabled(false);
        rvMyBetsList.setHasFixedSize(true);
        Fancy3BetListBookAdapter mFancy3BetListBookAdapter = new Fancy3BetListBookAdapter(activity,mbets);
        rvMyBetsList.setAdapter(mFancy3BetListBookAdapter);
        // Closing only dismisses; no shared state is changed by this dialog.
        ivCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Tapping Book turns its title and underline white, dims the Bets title to white_80 with a
        // clear underline, and shows the book panel while hiding the bets panel. The Bets handler
        // below mirrors it, so after any tap exactly one panel is visible.
        tvBookTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBookTitle.setTextColor(activity.getResources().getColor(R.color.white));
                lineBook.setBackgroundColor(activity.getResources().getColor(R.color.white));
                tvBetsTitle.setTextColor(activity.getResources().getColor(R.color.white_80));
                lineBet.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                if(clMyBook.getVisibility()==View.GONE){
                    clMyBook.setVisibility(View.VISIBLE);
                }
                clMyBets.setVisibility(View.GONE);
            }
        });

        tvBetsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBetsTitle.setTextColor(activity.getResources().getColor(R.color.white));
                lineBet.setBackgroundColor(activity.getResources().getColor(R.color.white));
                tvBookTitle.setTextColor(activity.getResources().getColor(R.color.white_80));
                lineBook.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                if(clMyBets.getVisibility()==View.GONE){
                    clMyBets.setVisibility(View.VISIBLE);
                }
                clMyBook.setVisibility(View.GONE);
            }
        });
        // show() comes last so the dialog appears only after every adapter and listener is in
        // place.
        dialog.show();
    }

    /**
     * Shows a tabbed dialog of matched and unmatched bets for one event. The unmatched tab appears
     * only when the presenter is a DetailActivityPresenter; otherwise only matched bets can be
     * browsed. The activity must be non-null because it is used straight away.
     */
    public static void showMatchedUnMatchedDialog(final Activity activity, List<Matched> mMatchedList, List<Unmatched> mUnMatchedList, DetailActivityMvp.Presenter presenter, String strEventID){
        final Dialog dialog = new Dialog(activity, R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.matched_unm_bets);

        ImageView ivCloseView = dialog.findViewById(R.id.ivCloseView);
        TextView tvMatched = dialog.findViewById(R.id.tvMatched);
        TextView tvUnMatched = dialog.findViewById(R.id.tvUnMatched);
        View lineMatched = dialog.findViewById(R.id.lineMatched);
        View lineUnMatched = dialog.findViewById(R.id.lineUnMatched);
        View viewRecords = dialog.findViewById(R.id.viewRecords);
        LinearLayout clMatchedInplayList = dialog.findViewById(R.id.clMatchedInplayList);
        LinearLayout clUnMatchedInplayList = dialog.findViewById(R.id.clUnMatchedInplayList);
        TextView tvBookTitleMain = dialog.findViewById(R.id.tvBookTitleMain);

        // The title is fixed text for this dialog, not taken from the bet lists.
        tvBookTitleMain.setText("Matched & Unmatched");
        // The starting panel is whichever one the layout marks visible; the no-records view is
        // shown when that panel's list is empty and hidden when it has rows. If neither panel
        // starts visible, the no-records view keeps its layout state.
        if(clMatchedInplayList.getVisibility()==View.VISIBLE){
               if(mMatchedList.isEmpty()){
                   if(viewRecords.getVisibility()==View.GONE){
                       viewRecords.setVisibility(View.VISIBLE);
                   }
               }else {
                   if(viewRecords.getVisibility()==View.VISIBLE){
                   viewRecords.setVisibility(View.GONE);
                  }
               }
        }else if(clUnMatchedInplayList.getVisibility()==View.VISIBLE){
            if(mUnMatchedList.isEmpty()){
                if(viewRecords.getVisibility()==View.GONE){
                    viewRecords.setVisibility(View.VISIBLE);
                }
            }else {
                if(viewRecords.getVisibility()==View.VISIBLE){
                    viewRecords.setVisibility(View.GONE);
                }
            }
        }
        // The matched list is always set up, whatever the presenter, so the matched tab has
        // content in every case.
        RecyclerView rvMatchedInPlayList = dialog.findViewById(R.id.rvMatchedInPlayList);
        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(activity);
        layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
        rvMatchedInPlayList.setLayoutManager(layoutManagerCU);
        rvMatchedInPlayList.setHasFixedSize(true);
        MainMatchedInPlayAdapter mMatchedInPlayAdapter = new MainMatchedInPlayAdapter(activity,mMatchedList);
        // Stable ids let the RecyclerView keep item identity across updates, which relies on the
        // adapter giving each row its own id.
        mMatchedInPlayAdapter.setHasStableIds(true);
        rvMatchedInPlayList.setAdapter(mMatchedInPlayAdapter);

        // instanceof is false for null, so a null presenter also takes the else branch and hides
        // the unmatched tab.
        if(presenter!=null && presenter instanceof DetailActivityPresenter){
            tvUnMatched.setVisibility(View.VISIBLE);
            RecyclerView rvUnMatchedInPlayList = dialog.findViewById(R.id.rvUnMatchedInPlayList);
            LinearLayoutManager layoutManagerUM = new LinearLayoutManager(activity);
            layoutManagerUM.setOrientation(LinearLayoutManager.VERTICAL);
            rvUnMatchedInPlayList.setLayoutManager(layoutManagerUM);
            rvUnMatchedInPlayList.setHasFixedSize(true);
            // The unmatched adapter receives the presenter, the event id and this dialog itself,
            // so its rows can reach both the presenter and the open dialog.
            MainUnMatchedInPlayAdapter mMainUnMatchedInPlayAdapter = new MainUnMatchedInPlayAdapter(activity,presenter,mUnMatchedList,strEventID,dialog);
            mMainUnMatchedInPlayAdapter.setHasStableIds(true);
            rvUnMatchedInPlayList.setAdapter(mMainUnMatchedInPlayAdapter);
        }else {
            tvUnMatched.setVisibility(View.GONE);
        }

        ivCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The matched handler switches tabs and reruns the empty check on the matched list, so the
        // no-records view always reflects the list on screen.
        tvMatched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMatched.setTextColor(activity.getResources().getColor(R.color.white));
                lineMatched.setBackgroundColor(activity.getResources().getColor(R.color.white));
                tvUnMatched.setTextColor(activity.getResources().getColor(R.color.white_80));
                lineUnMatched.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                if(clMatchedInplayList.getVisibility()==View.GONE){
                    clMatchedInplayList.setVisibility(View.VISIBLE);
                }
                clUnMatchedInplayList.setVisibility(View.GONE);
                if(mMatchedList.isEmpty()){
                    if(viewRecords.getVisibility()==View.GONE){
                        viewRecords.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(viewRecords.getVisibility()==View.VISIBLE){
                        viewRecords.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Mirror of the matched handler for the unmatched list. A tab set to GONE receives no
        // taps, so this panel is reached only when a qualifying presenter made the tab visible.
        tvUnMatched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvUnMatched.setTextColor(activity.getResources().getColor(R.color.white));
                lineUnMatched.setBackgroundColor(activity.getResources().getColor(R.color.white));
                tvMatched.setTextColor(activity.getResources().getColor(R.color.white_80));
                lineMatched.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                if(clUnMatchedInplayList.getVisibility()==View.GONE){
                    clUnMatchedInplayList.setVisibility(View.VISIBLE);
                }
                clMatchedInplayList.setVisibility(View.GONE);
                if(mUnMatchedList.isEmpty()){
                    if(viewRecords.getVisibility()==View.GONE){
                        viewRecords.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(viewRecords.getVisibility()==View.VISIBLE){
                        viewRecords.setVisibility(View.GONE);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the fancy-two book dialog: profit-loss rows on a Book tab and the bets behind them on
     * a Bets tab. The activity has to be non-null, since it is used at once to build the dialog.
     */
    public static void showBookDialog(final Activity activity, List<ProfitLossModel> mBookFancyTwoModelDataT, List<BookBetListModel> bookBetListNew){
        final Dialog dialog = new Dialog(activity,R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.book_fancy_two_dialog);

        ImageView ivCloseView = dialog.findViewById(R.id.ivCloseView);
        TextView tvBookTitle = dialog.findViewById(R.id.tvBookTitle);
        TextView tvBetsTitle = dialog.findViewById(R.id.tvBetsTitle);
        View lineBook = dialog.findViewById(R.id.lineBook);
        View lineBet = dialog.findViewById(R.id.lineBet);
        ConstraintLayout clMyBook = dialog.findViewById(R.id.clMyBook);
        ConstraintLayout clMyBets = dialog.findViewById(R.id.clMyBets);
        TextView tvBookTitleMain = dialog.findViewById(R.id.tvBookTitleMain);
        // The title comes from the first bet's runner; with no bets it keeps the layout text.
        if(bookBetListNew.size()>0){
            tvBookTitleMain.setText(bookBetListNew.get(0).getRunner());
        }
        RecyclerView rvBookList = dialog.findViewById(R.id.rvBookList);
        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(activity);
        layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
        rvBookList.setLayoutManager(layoutManagerCU);
        // Both lists here turn nested scrolling off and declare fixed size, the same as in the
        // fancy-three dialog.
        rvBookList.setNestedScrollingEnabled(false);
        rvBookList.setHasFixedSize(true);
        // Book rows come straight from the profit-loss list handed in by the caller.
        BookFancyTwoAdapter mBookFancyTwoAdapter = new BookFancyTwoAdapter(activity,mBookFancyTwoModelDataT);
        rvBookList.setAdapter(mBookFancyTwoAdapter);

        RecyclerView rvMyBetsList = dialog.findViewById(R.id.rvMatchedInPlayList);
        LinearLayoutManager layoutManagerBet = new LinearLayoutManager(activity);
        layoutManagerBet.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyBetsList.setLayoutManager(layoutManagerBet);
        rvMyBetsList.setNestedScrollingEnabled(false);
        rvMyBetsList.setHasFixedSize(true);
        // Bet rows go into the second list, found under the same rvMatchedInPlayList id the
        // fancy-three dialog uses.
        BetListBookAdapter mBetListBookAdapter = new BetListBookAdapter(activity,bookBetListNew);
        rvMyBetsList.setAdapter(mBetListBookAdapter);

        ivCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Same tab switch as in showNewFancy3BookDialog: the tapped title and its underline turn
        // white, the other title takes white_80 with a clear underline, and only the matching
        // panel stays visible.
        tvBookTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBookTitle.setTextColor(activity.getResources().getColor(R.color.white));
                lineBook.setBackgroundColor(activity.getResources().getColor(R.color.white));
                tvBetsTitle.setTextColor(activity.getResources().getColor(R.color.white_80));
                lineBet.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                if(clMyBook.getVisibility()==View.GONE){
                    clMyBook.setVisibility(View.VISIBLE);
                }
                clMyBets.setVisibility(View.GONE);
            }
        });

        tvBetsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBetsTitle.setTextColor(activity.getResources().getColor(R.color.white));
                lineBet.setBackgroundColor(activity.getResources().getColor(R.color.white));
                tvBookTitle.setTextColor(activity.getResources().getColor(R.color.white_80));
                lineBook.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                if(clMyBets.getVisibility()==View.GONE){
                    clMyBets.setVisibility(View.VISIBLE);
                }
                clMyBook.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    /**
     * Shows the rules dialog; only the title and the close action are set here, and the body keeps
     * the text the layout gives it.
     */
    public static void prRulesDialog(final Activity activity, String titleRules) {
        final Dialog dialog = new Dialog(activity, R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.pr_rules_dialog);

        ImageView ivCloseView = dialog.findViewById(R.id.ivCloseView);
        TextView tvTitleRules = dialog.findViewById(R.id.tvTitleRules);
        TextView tvPRRules = dialog.findViewById(R.id.tvPRRules);

        tvTitleRules.setText(titleRules);

        // Lambda form of the same close handler the other dialogs write as an anonymous class.
        ivCloseView.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    /**
     * Wires a numeric keypad inside view to two fields: tvBackCount holds the rate, tvLayCount the
     * amount. Which field a key writes to is read from Constant.IS_RATE_SELECTED and
     * IS_AMOUNT_SELECTED at tap time, so one of them must be set, by tapping a field or elsewhere,
     * before keys have any effect. Every key and field tap here flashes through blinkKeyBoard.
     */
    public static void keyBoardCustomWithCommonData(View view,
                                                    ImageView ivLayMinus, ImageView ivLayPlus, EditText tvBackCount, EditText tvLayCount,
                                                    Context mContext, String mo, String bType) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv5 = view.findViewById(R.id.tv5);
        TextView tv6 = view.findViewById(R.id.tv6);
        TextView tv7 = view.findViewById(R.id.tv7);
        TextView tv8 = view.findViewById(R.id.tv8);
        TextView tv9 = view.findViewById(R.id.tv9);
        TextView tv0 = view.findViewById(R.id.tv0);
        TextView tv00 = view.findViewById(R.id.tv00);
        TextView tvDot = view.findViewById(R.id.tvDot);
        ConstraintLayout clClearNum = view.findViewById(R.id.clClearNum);
        // bType chooses the key backgrounds: back or yes, in any case, uses one drawable and lay
        // or no the other; any other value leaves the layout's own backgrounds in place.
        if (bType.equalsIgnoreCase("back") || bType.equalsIgnoreCase("yes")) {
            tv1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv7.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv8.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv9.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv00.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            clClearNum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
        } else if (bType.equalsIgnoreCase("lay") || bType.equalsIgnoreCase("no")) {
            tv1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv7.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv8.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv9.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv00.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            clClearNum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
        }

        // Minus lowers the amount by 5000 only when it is at least 5000, so it never goes below
        // zero: 7000 becomes 2000, while 3000 stays 3000. Empty text and a lone "-" are skipped;
        // any other text must parse as a long or parseLong throws.
        ivLayMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvLayCount.getText().toString().isEmpty() && !tvLayCount.getText().toString().equals("-")) {
                    long layCount = Long.parseLong(tvLayCount.getText().toString());
                    if (layCount >= 5000) {
                        layCount -= 5000;
                        tvLayCount.setText("" + layCount);
                    }
                }
            }
        });

        // Plus adds 5000 with no upper bound, so 2000 becomes 7000; it uses the same empty and "-"
        // guard as minus.
        ivLayPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvLayCount.getText().toString().isEmpty() && !tvLayCount.getText().toString().equals("-")) {
                    long layCount = Long.parseLong(tvLayCount.getText().toString()) + 5000;
                    tvLayCount.setText("" + layCount);
                }
            }
        });
        // The rate field becomes selectable only when mo equals "mo"; otherwise tapping it leaves
        // the flags untouched and the keypad keeps writing to whichever field was chosen last.
        if(mo.equals("mo")){
            tvBackCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blinkKeyBoard(mContext,tvBackCount);
                    tvBackCount.setCursorVisible(true);
                    tvLayCount.setCursorVisible(false);
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                    // Setting the flags as opposites means exactly one field is the target after
                    // any field tap.
                    Constant.IS_RATE_SELECTED =true;
                    Constant.IS_AMOUNT_SELECTED =false;
                }
            });
        }
        // The amount field is always selectable; its tap shows only its own cursor and puts the
        // caret at the end of the text.
        tvLayCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tvLayCount);
                tvBackCount.setCursorVisible(false);
                tvLayCount.setCursorVisible(true);
                tvLayCount.setPressed(true);
                tvLayCount.setSelection(tvLayCount.getText().length());
                Constant.IS_RATE_SELECTED =false;
                Constant.IS_AMOUNT_SELECTED =true;
            }
        });

        // Digit keys 1 to 9 share one rule: a field that holds only "-" or "0" after trimming is
        // replaced by the digit, and any other text gets the digit appended. Example: "0" then 1
        // gives "1", while "25" then 1 gives "251".
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv1);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        // setText rebuilds the content and resets the caret, which is why
                        // setSelection afterwards puts it back at the end.
                        tvBackCount.setText(tvBackCount.getText() + "1");
                    } else {
                        tvBackCount.setText("1");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "1");
                    } else {
                        tvLayCount.setText("1");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 2: an empty field is neither "-" nor "0", so the digit is appended to nothing and
        // the field becomes "2".
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv2);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "2");
                    } else {
                        tvBackCount.setText("2");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "2");
                    } else {
                        tvLayCount.setText("2");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 3 on the amount field: "-" becomes "3" and "10" becomes "103".
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv3);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "3");
                    } else {
                        tvBackCount.setText("3");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "3");
                    } else {
                        tvLayCount.setText("3");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 4 follows the same replace-or-append rule; no length cap exists, so digits keep
        // accumulating for as long as keys are tapped.
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv4);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "4");
                    } else {
                        tvBackCount.setText("4");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "4");
                    } else {
                        tvLayCount.setText("4");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 5: "0.5" is not exactly "0", so it becomes "0.55" rather than being replaced.
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv5);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "5");
                    } else {
                        tvBackCount.setText("5");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "5");
                    } else {
                        tvLayCount.setText("5");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 6: with both flags false neither branch runs, and the tap only flashes the key.
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv6);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "6");
                    } else {
                        tvBackCount.setText("6");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "6");
                    } else {
                        tvLayCount.setText("6");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 7: trimming makes " 0" count as zero, so it is replaced by "7" rather than extended.
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv7);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "7");
                    } else {
                        tvBackCount.setText("7");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "7");
                    } else {
                        tvLayCount.setText("7");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 8 on the rate field leaves the amount field untouched, since only one branch runs
        // per tap.
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv8);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "8");
                    } else {
                        tvBackCount.setText("8");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "8");
                    } else {
                        tvLayCount.setText("8");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 9 completes the digit keys; all nine differ only in the character they add.
        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv9);
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "9");
                    } else {
                        tvBackCount.setText("9");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "9");
                    } else {
                        tvLayCount.setText("9");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Zero is stricter than the other digits: it does nothing on an empty field, on "-" or on
        // "0", which keeps leading zeros out. Example: empty stays empty, "0" stays "0", and "5"
        // becomes "50".
        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv0);
                if (Constant.IS_RATE_SELECTED) {
                    // The empty check comes first, so on an empty field the tap is ignored
                    // completely, caret included.
                    if (tvBackCount.getText().toString().length() > 0) {
                        if (!tvBackCount.getText().toString().trim().equals("-") &&
                                !tvBackCount.getText().toString().trim().equals("0")) {
                            tvBackCount.setText(tvBackCount.getText() + "0");
                        }
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (tvLayCount.getText().toString().length() > 0) {
                        if (!tvLayCount.getText().toString().trim().equals("-") &&
                                !tvLayCount.getText().toString().trim().equals("0")) {
                            tvLayCount.setText(tvLayCount.getText() + "0");
                        }
                        tvLayCount.setPressed(true);
                        tvLayCount.setSelection(tvLayCount.getText().length());
                    }
                }
            }
        });

        // Double zero follows the zero rule but adds two characters at once: "5" becomes "500",
        // while empty and "0" fields stay as they are.
        tv00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tv00);
                if (Constant.IS_RATE_SELECTED) {
                    if (tvBackCount.getText().toString().length() > 0) {
                        if (!tvBackCount.getText().toString().trim().equals("-") &&
                                !tvBackCount.getText().toString().trim().equals("0")) {
                            tvBackCount.setText(tvBackCount.getText() + "00");
                        }
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (tvLayCount.getText().toString().length() > 0) {
                        if (!tvLayCount.getText().toString().trim().equals("-") &&
                                !tvLayCount.getText().toString().trim().equals("0")) {
                            tvLayCount.setText(tvLayCount.getText() + "00");
                        }
                        tvLayCount.setPressed(true);
                        tvLayCount.setSelection(tvLayCount.getText().length());
                    }
                }
            }
        });

        // The point key acts only on the rate field and only once: it is refused on an empty
        // field, on "-" or "0", and when a point is already there. Example: "1" becomes "1.",
        // while a tap on "1.5" changes nothing. This keypad never puts a point into the amount
        // field.
        tvDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,tvDot);
                if (Constant.IS_RATE_SELECTED) {
                    if (tvBackCount.getText().toString().length() > 0) {
                        if (!tvBackCount.getText().toString().trim().equals("-") &&
                                !tvBackCount.getText().toString().trim().equals("0") && !tvBackCount.getText().toString().contains(".")) {
                            tvBackCount.setText(tvBackCount.getText() + ".");
                        }
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                }
            }
        });

        // Backspace removes the last character of the selected field; "125" becomes "12" and an
        // empty field is left alone.
        clClearNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blinkKeyBoard(mContext,clClearNum);
                if (Constant.IS_RATE_SELECTED) {
                    int length = tvBackCount.getText().length();
                    if (length > 0) {
                        // Deleting through the Editable changes the text in place rather than
                        // replacing it with setText.
                        tvBackCount.getText().delete(length - 1, length);
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    int length = tvLayCount.getText().length();
                    if (length > 0) {
                        tvLayCount.getText().delete(length - 1, length);
                        tvLayCount.setPressed(true);
                        tvLayCount.setSelection(tvLayCount.getText().length());
                    }
                }
            }
        });

    }

    /**
     * Keypad wiring with the same digit, zero, point and backspace rules as
     * keyBoardCustomWithCommonData, but with no key flash, amount arithmetic done through double,
     * and the place-bet label reset once at the start. Field selection still goes through the
     * global Constant flags.
     */
    public static void keyBoardCustomWithCommonDataNew(View view,TextView tvCancelBet, TextView tvPlaceBet,
                                                        ImageView ivLayMinus, ImageView ivLayPlus, EditText tvBackCount, EditText tvLayCount,
                                                        Context mContext, String mo, String bType, String allForMeter) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv5 = view.findViewById(R.id.tv5);
        TextView tv6 = view.findViewById(R.id.tv6);
        TextView tv7 = view.findViewById(R.id.tv7);
        TextView tv8 = view.findViewById(R.id.tv8);
        TextView tv9 = view.findViewById(R.id.tv9);
        TextView tv0 = view.findViewById(R.id.tv0);
        TextView tv00 = view.findViewById(R.id.tv00);
        TextView tvDot = view.findViewById(R.id.tvDot);
        ConstraintLayout clClearNum = view.findViewById(R.id.clClearNum);
        if (bType.equalsIgnoreCase("back") || bType.equalsIgnoreCase("yes")) {
            tv1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv7.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv8.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv9.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tv00.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
            clClearNum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_back));
        } else if (bType.equalsIgnoreCase("lay") || bType.equalsIgnoreCase("no")) {
            tv1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv7.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv8.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv9.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tv00.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
            clClearNum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.keyboard_lay));
        }

        // allForMeter equal to meter, in any case, sets the plain place-bet label; any other value
        // shows the label with an amount of 0.
        if(allForMeter.equalsIgnoreCase("meter")){
            AppUtils.placeAmountMeter(tvPlaceBet,"0");
        }else {
            AppUtils.placeAmount(tvPlaceBet,"0");
        }

        // The amount is parsed as a double, so decimal text is accepted, and the result is cast to
        // long, dropping any fraction: "7500.75" minus gives 2500. Values under 5000 are left
        // unchanged.
        ivLayMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvLayCount.getText().toString().isEmpty() && !tvLayCount.getText().toString().equals("-")) {
                    double layCount = Double.parseDouble(tvLayCount.getText().toString());
                    if (layCount >= 5000) {
                        // The cast truncates toward zero rather than rounding, so a fraction is
                        // always dropped, never carried up.
                        long fT = (long) (layCount - 5000);
                        tvLayCount.setText("" + fT);
                    }
                }
            }
        });

        // Plus also truncates through the long cast: "2000.9" becomes 7000.
        ivLayPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvLayCount.getText().toString().isEmpty() && !tvLayCount.getText().toString().equals("-")) {
                    long fT = (long) (Double.parseDouble(tvLayCount.getText().toString()) + 5000);
                    tvLayCount.setText("" + fT);
                }
            }
        });
        // Selecting a field works as in the older keypad, only without the flash.
        if(mo.equals("mo")){
            tvBackCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvBackCount.setCursorVisible(true);
                    tvLayCount.setCursorVisible(false);
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                    Constant.IS_RATE_SELECTED =true;
                    Constant.IS_AMOUNT_SELECTED =false;
                }
            });
        }
        // The amount field stays selectable whatever mo holds, so the amount can always be typed.
        tvLayCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBackCount.setCursorVisible(false);
                tvLayCount.setCursorVisible(true);
                tvLayCount.setPressed(true);
                tvLayCount.setSelection(tvLayCount.getText().length());
                Constant.IS_RATE_SELECTED =false;
                Constant.IS_AMOUNT_SELECTED =true;
            }
        });

        // Digits use the same replace-or-append rule as the older keypad: "0" then 1 gives "1",
        // and "12" then 1 gives "121".
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "1");
                    } else {
                        tvBackCount.setText("1");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "1");
                    } else {
                        tvLayCount.setText("1");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 2 on an empty amount field yields "2".
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "2");
                    } else {
                        tvBackCount.setText("2");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "2");
                    } else {
                        tvLayCount.setText("2");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 3 on a rate of "1." gives "1.3", since appending ignores whether a point is present.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "3");
                    } else {
                        tvBackCount.setText("3");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "3");
                    } else {
                        tvLayCount.setText("3");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 4 replaces a lone "-" with "4".
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "4");
                    } else {
                        tvBackCount.setText("4");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "4");
                    } else {
                        tvLayCount.setText("4");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 5 appends to a value such as "100", giving "1005".
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "5");
                    } else {
                        tvBackCount.setText("5");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "5");
                    } else {
                        tvLayCount.setText("5");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 6 writes to the rate field only while IS_RATE_SELECTED is true; the amount branch is
        // checked only after that.
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "6");
                    } else {
                        tvBackCount.setText("6");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "6");
                    } else {
                        tvLayCount.setText("6");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 7 replaces a rate of "0" with "7".
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "7");
                    } else {
                        tvBackCount.setText("7");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "7");
                    } else {
                        tvLayCount.setText("7");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 8 on "99" gives "998".
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "8");
                    } else {
                        tvBackCount.setText("8");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "8");
                    } else {
                        tvLayCount.setText("8");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Key 9 on an empty field gives "9", the same as every other digit key.
        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (!tvBackCount.getText().toString().trim().equals("-") &&
                            !tvBackCount.getText().toString().trim().equals("0")) {
                        tvBackCount.setText(tvBackCount.getText() + "9");
                    } else {
                        tvBackCount.setText("9");
                    }
                    tvBackCount.setPressed(true);
                    tvBackCount.setSelection(tvBackCount.getText().length());
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (!tvLayCount.getText().toString().trim().equals("-") &&
                            !tvLayCount.getText().toString().trim().equals("0")) {
                        tvLayCount.setText(tvLayCount.getText() + "9");
                    } else {
                        tvLayCount.setText("9");
                    }
                    tvLayCount.setPressed(true);
                    tvLayCount.setSelection(tvLayCount.getText().length());
                }
            }
        });

        // Zero refuses empty, "-" and "0" fields, blocking leading zeros: "3" becomes "30" and "0"
        // stays "0".
        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (tvBackCount.getText().toString().length() > 0) {
                        if (!tvBackCount.getText().toString().trim().equals("-") &&
                                !tvBackCount.getText().toString().trim().equals("0")) {
                            tvBackCount.setText(tvBackCount.getText() + "0");
                        }
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (tvLayCount.getText().toString().length() > 0) {
                        if (!tvLayCount.getText().toString().trim().equals("-") &&
                                !tvLayCount.getText().toString().trim().equals("0")) {
                            tvLayCount.setText(tvLayCount.getText() + "0");
                        }
                        tvLayCount.setPressed(true);
                        tvLayCount.setSelection(tvLayCount.getText().length());
                    }
                }
            }
        });

        // Double zero turns "2" into "200" and leaves empty or "0" fields alone.
        tv00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (tvBackCount.getText().toString().length() > 0) {
                        if (!tvBackCount.getText().toString().trim().equals("-") &&
                                !tvBackCount.getText().toString().trim().equals("0")) {
                            tvBackCount.setText(tvBackCount.getText() + "00");
                        }
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    if (tvLayCount.getText().toString().length() > 0) {
                        if (!tvLayCount.getText().toString().trim().equals("-") &&
                                !tvLayCount.getText().toString().trim().equals("0")) {
                            tvLayCount.setText(tvLayCount.getText() + "00");
                        }
                        tvLayCount.setPressed(true);
                        tvLayCount.setSelection(tvLayCount.getText().length());
                    }
                }
            }
        });

        // The point is allowed once, on the rate field only, and not on empty, "-" or "0": "4"
        // becomes "4.".
        tvDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    if (tvBackCount.getText().toString().length() > 0) {
                        if (!tvBackCount.getText().toString().trim().equals("-") &&
                                !tvBackCount.getText().toString().trim().equals("0") && !tvBackCount.getText().toString().contains(".")) {
                            tvBackCount.setText(tvBackCount.getText() + ".");
                        }
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                }
            }
        });

        // Backspace trims the last character: "2.5" becomes "2.", and removing the point as well
        // lets the point key work again.
        clClearNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.IS_RATE_SELECTED) {
                    int length = tvBackCount.getText().length();
                    if (length > 0) {
                        tvBackCount.getText().delete(length - 1, length);
                        tvBackCount.setPressed(true);
                        tvBackCount.setSelection(tvBackCount.getText().length());
                    }
                } else if (Constant.IS_AMOUNT_SELECTED) {
                    int length = tvLayCount.getText().length();
                    if (length > 0) {
                        tvLayCount.getText().delete(length - 1, length);
                        tvLayCount.setPressed(true);
                        tvLayCount.setSelection(tvLayCount.getText().length());
                    }
                }
            }
        });

    }

    /**
     * Resets all twelve key labels to black, then turns tvSleected white when one is given,
     * marking it as the current key; passing null clears every highlight.
     */
    public static void keyboardTextSelection(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
                                              TextView tv7, TextView tv8, TextView tv9, TextView tv0, TextView tv00,
                                              TextView tvDot, Context mContext, TextView tvSleected) {
        tv1.setTextColor(mContext.getResources().getColor(R.color.black));
        tv2.setTextColor(mContext.getResources().getColor(R.color.black));
        tv3.setTextColor(mContext.getResources().getColor(R.color.black));
        tv4.setTextColor(mContext.getResources().getColor(R.color.black));
        tv5.setTextColor(mContext.getResources().getColor(R.color.black));
        tv6.setTextColor(mContext.getResources().getColor(R.color.black));
        tv7.setTextColor(mContext.getResources().getColor(R.color.black));
        tv8.setTextColor(mContext.getResources().getColor(R.color.black));
        tv9.setTextColor(mContext.getResources().getColor(R.color.black));
        tv0.setTextColor(mContext.getResources().getColor(R.color.black));
        tv00.setTextColor(mContext.getResources().getColor(R.color.black));
        tvDot.setTextColor(mContext.getResources().getColor(R.color.black));
        // The null check lets callers clear the highlight without picking a key.
        if (tvSleected != null) {
            tvSleected.setTextColor(mContext.getResources().getColor(R.color.white));
        }

    }

    /**
     * Sets the place-bet button to the label plus the amount in a coloured span.
     */
    public static void placeAmount(TextView mTextView, String strAmount) {

        // Android N and later take the flag-based fromHtml overload; older versions fall back to
        // the single-argument form, and both render the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTextView.setText(Html.fromHtml("Place bet" + " <font color='#0000'> (\u20B9 "
                    +strAmount+")</font> ", Html.FROM_HTML_MODE_COMPACT));
        } else {
            mTextView.setText(Html.fromHtml("Place bet" +" <font color='#0000'> (\u20B9 "
                    +strAmount+")</font> "));
        }
    }

    /**
     * Shows the place-bet label alone, with no amount.
     */
    public static void placeAmountMeter(TextView mTextView, String strAmount) {
        mTextView.setText("Place bet");
    }


    /**
     * Stores back-side figures in the shared MO fields: profit-loss as given, bet amount negated
     * by a text "-" prefix unless it is exactly "0". Example: ("250", "100") stores PL "250" and
     * amount "-100"; ("250", "0") stores amount "0".
     */
    public static void notifyDataBackMO(String profLoss, String betAmount) {
        Constant.PL_SIZE_MO = profLoss;
        // Only the exact text "0" escapes the prefix, so "0.00" would be stored as "-0.00".
        if (betAmount.equals("0")) {
            Constant.AMOUNT_SIZE_MO = betAmount;
        } else {
            Constant.AMOUNT_SIZE_MO = "-" + betAmount;
        }
    }

    /**
     * Lay-side mirror: the amount is kept as given and the profit-loss is negated instead.
     * Example: ("300", "100") stores amount "100" and PL "-300".
     */
    public static void notifyDataLayMO(String profLoss, String betAmount) {
        Constant.AMOUNT_SIZE_MO = betAmount;
        if (profLoss.equals("0")) {
            Constant.PL_SIZE_MO = profLoss;
        } else {
            Constant.PL_SIZE_MO = "-" + profLoss;
        }
    }

    /**
     * Full reset of the MO selection: back side cleared, both figures back to "0", position set to
     * -1 and match type emptied.
     */
    public static void ClearNotifyDataMO() {
        Constant.ISBACKSELECT_MO = false;
        Constant.PL_SIZE_MO = "0";
        // The MO position resets to -1, while the MSMO reset below uses 0.
        Constant.CURRENT_POSITION_MO = -1;
        Constant.AMOUNT_SIZE_MO = "0";
        Constant.MATCH_TYPE_SELECTED = "";
    }

    /**
     * Back-side rule applied to the MSMO fields: PL as given, amount with a "-" prefix unless it
     * is "0".
     */
    public static void notifyDataBackMSMO(String profLoss, String betAmount) {
        Constant.PL_SIZE_MSMO = profLoss;
        if (betAmount.equals("0")) {
            Constant.AMOUNT_SIZE_MSMO = betAmount;
        } else {
            Constant.AMOUNT_SIZE_MSMO = "-" + betAmount;
        }
    }

    /**
     * Lay-side rule for the MSMO fields: amount as given, PL with a "-" prefix unless it is "0".
     */
    public static void notifyDataLayMSMO(String profLoss, String betAmount) {
        Constant.AMOUNT_SIZE_MSMO = betAmount;
        if (profLoss.equals("0")) {
            Constant.PL_SIZE_MSMO = profLoss;
        } else {
            Constant.PL_SIZE_MSMO = "-" + profLoss;
        }
    }

    /**
     * Full MSMO reset. MATCH_TYPE_SELECTED is shared with the MO reset, so clearing either one
     * empties the match type for both.
     */
    public static void ClearNotifyDataMSMO() {
        Constant.ISBACKSELECT_MSMO = false;
        Constant.PL_SIZE_MSMO = "0";
        // Position resets to 0 here rather than the -1 used by the MO reset.
        Constant.CURRENT_POSITION_MSMO = 0;
        Constant.AMOUNT_SIZE_MSMO = "0";
        Constant.MATCH_TYPE_SELECTED = "";
    }

    /**
     * Finds the index of the first fancy row whose market id equals oldMarketId exactly, or -1
     * when none matches or the list is empty; every scanned row needs a non-null market id.
     */
    public static int checkMarketIdFancy(List<FancyList> mFancyListNew, String oldMarketId) {
        int isNewPos = -1;
        for (int i = 0; i < mFancyListNew.size(); i++) {
            if (mFancyListNew.get(i).getMarketId().equals(oldMarketId)) {
                isNewPos = i;
                break;
            }
        }
        return isNewPos;
    }

    /**
     * Flashes a key: sets a highlight colour now and white 150 ms later. new Handler() binds to
     * the calling thread's Looper, so this must run on a thread with one, such as the main thread.
     * After the flash the background is a plain white colour, whatever drawable it had before.
     */
    public static void blinkKeyBoard(Context context, View mView) {
        mView.setBackgroundColor(context.getResources().getColor(R.color.success_login_color));
        // Each call posts its own delayed reset, so quick repeated taps each end with their own
        // switch back to white.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }, 150);
    }

    /**
     * Drawable flash: cCode is shown at once and drCode 100 ms later; both are drawable resource
     * ids resolved with ContextCompat.
     */
    public static void blinkItem(Context context, View mView,int cCode,int drCode) {
        mView.setBackground(ContextCompat.getDrawable(context, cCode));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.setBackground(ContextCompat.getDrawable(context, drCode));
            }
        }, 100);
    }

    /**
     * Back-cell flash: the dark back drawable for 250 ms, then the ripple drawable, posted on the
     * calling thread's Looper.
     */
    public static void backBlink(Context mContent, LinearLayout llBack) {
        llBack.setBackground(ContextCompat.getDrawable(mContent, R.drawable.back_dark_blink));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llBack.setBackground(ContextCompat.getDrawable(mContent, R.drawable.back_riffle));
            }
        }, 250);
    }

    /**
     * Lay-cell flash with the same 250 ms timing and a lay drawable pair.
     */
    public static void layBlink(Context mContent, LinearLayout llLay) {
        llLay.setBackground(ContextCompat.getDrawable(mContent, R.drawable.lay_dark_blink));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llLay.setBackground(ContextCompat.getDrawable(mContent, R.drawable.lay_riffle));
            }
        }, 250);
    }

    /**
     * Zeroes only the two MO figures, leaving selection, position and match type for
     * ClearNotifyDataMO.
     */
    public static void POPClearNotifyDataMO() {
        Constant.PL_SIZE_MO = "0";
        Constant.AMOUNT_SIZE_MO ="0";
    }

    /**
     * First index of an election Fancy row with an exactly equal market id, or -1.
     */
    public static int checkMarketIdElectionFancy(List<Fancy> mFancyListNew, String oldMarketId) {
        int isNewPos = -1;
        for (int i = 0; i < mFancyListNew.size(); i++) {
            if (mFancyListNew.get(i).getMarketId().equals(oldMarketId)) {
                isNewPos = i;
                break;
            }
        }
        return isNewPos;
    }

    /**
     * Same search over khado jackpot rows, returning -1 when no market id matches.
     */
    public static int checkMarketIdJackpotKhado(List<KhadoItem> mFancyListNew, String oldMarketId) {
        int isNewPos = -1;
        for (int i = 0; i < mFancyListNew.size(); i++) {
            if (mFancyListNew.get(i).getMarketId().equals(oldMarketId)) {
                isNewPos = i;
                break;
            }
        }
        return isNewPos;
    }

    /**
     * Same search over jackpot Fancy3 rows, returning the first match only even if later rows
     * share the id.
     */
    public static int checkMarketIdJackpotFancy3(List<Fancy3Item> mFancyListNew, String oldMarketId) {
        int isNewPos = -1;
        for (int i = 0; i < mFancyListNew.size(); i++) {
            if (mFancyListNew.get(i).getMarketId().equals(oldMarketId)) {
                isNewPos = i;
                break;
            }
        }
        return isNewPos;
    }

    /**
     * Same search over jackpot fancy rows; an empty list returns -1 at once.
     */
    public static int checkMarketIdJackpotFancy(List<FancyItem> mFancyListNew, String oldMarketId) {
        int isNewPos = -1;
        for (int i = 0; i < mFancyListNew.size(); i++) {
            if (mFancyListNew.get(i).getMarketId().equals(oldMarketId)) {
                isNewPos = i;
                break;
            }
        }
        return isNewPos;
    }

    /**
     * Gives an item 1sdp side margins and 2sdp top and bottom margins, except that the first item
     * loses its left margin and the item at position last loses its right one. Views whose layout
     * params carry no margins are left as they are.
     */
    public static void setMargins(Context mContext, View view, int position, int last) {

        // getDimensionPixelSize rounds each dimension to whole pixels and keeps any non-zero size
        // at one pixel or more.
        int px = mContext.getResources().getDimensionPixelSize(R.dimen._1sdp);
        int pxTB = mContext.getResources().getDimensionPixelSize(R.dimen._2sdp);
        int left = px;
        int top = pxTB;
        int right = px;
        int bottom = pxTB;
        // Because of else-if, a single-item row (position 0, last 0) loses only its left margin
        // and keeps its right one.
        if (position == 0) {
            left = 0;
        } else if (position == last) {
            right = 0;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // The params object is changed in place, so requestLayout is what makes the new
            // margins take effect.
            view.requestLayout();
        }
    }

    /**
     * Finds the odds entry for selectionId inside market marketId. Markets at indexes 0, 1 and 2
     * are tried first by exact id; only when none of those three has the id does a full scan run.
     * A found entry is stamped with the market status and returned, otherwise the result is null.
     */
    public static OddsItem getOddsArray(List<MatchOddItem> matchOddODDS, String marketId, String selectionId) {

        // If market 0 matches but has no such selection, control reaches the final return null
        // without looking at any later market.
        if (matchOddODDS.size() > 0 && matchOddODDS.get(0).getMarketId().equals(marketId)) {
            // isClose starts at 1 and turns 0 only when the status is neither SUSPENDED nor
            // CLOSED, in any case. Example: "OPEN" gives 0 and "suspended" gives 1.
            isClose=1;
            if(matchOddODDS.get(0).getStatus().equalsIgnoreCase("SUSPENDED") ||
                    matchOddODDS.get(0).getStatus().equalsIgnoreCase("CLOSED")){
                isClose=1;
            }else {
                isClose=0;
            }
            // A null odds list means nothing in this market can match, so the call ends with null.
            if (matchOddODDS.get(0) != null && matchOddODDS.get(0).getOdds() != null) {
                for (int i = 0; i < matchOddODDS.get(0).getOdds().size(); i++) {
                    OddsItem mOddsItem = matchOddODDS.get(0).getOdds().get(i);
                    if (mOddsItem.getSelectionId().equalsIgnoreCase(selectionId)) {
                        // setIsStatus changes the item inside the caller's list, so the status
                        // stays on that object after the call.
                        mOddsItem.setIsStatus(isClose);
                        return mOddsItem;
                    }
                }
            }
        } else if (matchOddODDS.size() > 1 && matchOddODDS.get(1).getMarketId().equals(marketId)) {
            isClose=1;
            if(matchOddODDS.get(1).getStatus().equalsIgnoreCase("SUSPENDED") ||
                    matchOddODDS.get(1).getStatus().equalsIgnoreCase("CLOSED")){
                isClose=1;
            }else {
                isClose=0;
            }
            if (matchOddODDS.get(1) != null && matchOddODDS.get(1).getOdds() != null) {
                for (int i = 0; i < matchOddODDS.get(1).getOdds().size(); i++) {
                    OddsItem mOddsItem = matchOddODDS.get(1).getOdds().get(i);
                    if (mOddsItem.getSelectionId().equalsIgnoreCase(selectionId)) {
                        mOddsItem.setIsStatus(isClose);
                        return mOddsItem;
                    }
                }
            }
        } else if (matchOddODDS.size() > 2 && matchOddODDS.get(2).getMarketId().equals(marketId)) {
            // Index 2 gets the same treatment when neither earlier index held the market.
            isClose=1;
            if(matchOddODDS.get(2).getStatus().equalsIgnoreCase("SUSPENDED") ||
                    matchOddODDS.get(2).getStatus().equalsIgnoreCase("CLOSED")){
                isClose=1;
            }else {
                isClose=0;
            }
            if (matchOddODDS.get(2) != null && matchOddODDS.get(2).getOdds() != null) {
                for (int i = 0; i < matchOddODDS.get(2).getOdds().size(); i++) {
                    OddsItem mOddsItem = matchOddODDS.get(2).getOdds().get(i);
                    if (mOddsItem.getSelectionId().equalsIgnoreCase(selectionId)) {
                        mOddsItem.setIsStatus(isClose);
                        return mOddsItem;
                    }
                }
            }
        }else {
            // An empty or null list has no market to search, so the result is null straight away.
            if(matchOddODDS==null || matchOddODDS.size()<=0){
                return null;
            }
            // The full scan compares ids ignoring case, unlike the exact equals used for indexes 0
            // to 2, so a market id that differs only in case is found here.
            for (int marketIndex = 0; marketIndex < matchOddODDS.size(); marketIndex++) {
                if(marketId.equalsIgnoreCase(matchOddODDS.get(marketIndex).getMarketId())){
                    isClose=1;
                    if(matchOddODDS.get(marketIndex).getStatus().equalsIgnoreCase("SUSPENDED") ||
                            matchOddODDS.get(marketIndex).getStatus().equalsIgnoreCase("CLOSED")){
                        isClose=1;
                    }else {
                        isClose=0;
                    }
                    // Unlike the first three branches, a matching market without the selection
                    // does not end the search; the scan moves on to any later market with the same
                    // id.
                    for (int i = 0; i < matchOddODDS.get(marketIndex).getOdds().size() ; i++) {
                        OddsItem mDataItem = matchOddODDS.get(marketIndex).getOdds().get(i);
                        if(mDataItem.getSelectionId().equalsIgnoreCase(selectionId)){
                            mDataItem.setIsStatus(isClose);
                            return  mDataItem;
                        }
                    }
                }
            }
        }
        // Reached when no market and selection pair matched; isClose still holds the status of the
        // last matching market seen, if any.
        return null;

    }

    /**
     * Returns the profit-loss text of the first entry whose section id equals selectionId ignoring
     * case; when none matches, including an empty list, the result is null rather than "0".
     */
    public static String matchoddPL(List<EventPL> mMatchOddsPL, String selectionId) {
        String profitLoss ="0";
        if (mMatchOddsPL.size() > 0) {
            for (int i = 0; i < mMatchOddsPL.size(); i++) {
                if (mMatchOddsPL.get(i).getSecId().equalsIgnoreCase(selectionId)) {
                    profitLoss = mMatchOddsPL.get(i).getProfit_loss();
                    return  profitLoss;
                }
            }
        }

        return null;

    }

    /**
     * Same lookup, but both the market id and the selection id must match, ignoring case; the
     * first entry matching both wins, and null comes back when none does.
     */
    public static String plMarketBmAndMo(List<EventPL> mMatchOddsPL, String marketid, String selectionId) {
        String profitLoss ="0";
        if (mMatchOddsPL.size() > 0) {
            for (int i = 0; i < mMatchOddsPL.size(); i++) {
                if (mMatchOddsPL.get(i).getSecId().equalsIgnoreCase(selectionId) &&
                        mMatchOddsPL.get(i).getMarketId().equalsIgnoreCase(marketid)) {
                    profitLoss = mMatchOddsPL.get(i).getProfit_loss();
                    return  profitLoss;
                }
            }
        }

        return null;
    }
    /**
     * Writes an account statement as .xlsx into the public Downloads folder. The header is on row
     * 0 in bold red 14 pt, and one data row follows per entry. The method returns false when
     * writing the file fails.
     */
    public static boolean saveDataXL(String sheetName, String strFileName, List<AccountData> mData) {

        // Create a Workbook
        // Create a Sheet

        final String[] columns = {"Voucer_ID","Settled_Date","Narration","Debit","Credit","Running_Balance"};
        // The whole workbook is built in memory and only reaches storage in the single write
        // below.
        Workbook workbook = new XSSFWorkbook(); // new HSSFWorkbook() for generating `.xls` file
        Sheet sheet = workbook.createSheet(sheetName);
        // Create a Font for styling header cells
        Font headerFont = workbook.createFont();
        headerFont.setBold(true);
        headerFont.setFontHeightInPoints((short) 14);
        headerFont.setColor(IndexedColors.RED.getIndex());
        // Create a CellStyle with the font
        XSSFCellStyle headerCellStyle = (XSSFCellStyle) workbook.createCellStyle();
        headerCellStyle.setFont(headerFont);
        // Create a Row
        Row headerRow = sheet.createRow(0);
        // Creating cells
        for (int i = 0; i < columns.length; i++) {
            Cell cell = headerRow.createCell(i);
            cell.setCellValue(columns[i]);
            cell.setCellStyle(headerCellStyle);
        }

        // Create the data rows
        int rowNum = 1;
        // Data rows start at 1 under the header, one per entry in list order; an empty list gives
        // a header-only sheet that is still written out.
        for (AccountData accData : mData) {
            Row row = sheet.createRow(rowNum++);
            row.createCell(0).setCellValue(accData.getId());
            // The settled date is the created time run through
            // AppUtilsComman.getDateTimeString24Format.
            row.createCell(1).setCellValue(AppUtilsComman.getDateTimeString24Format(accData.getCreated_on()));
            row.createCell(2).setCellValue(accData.getDescription());
            // Type DEBIT, in any case, puts the amount under Debit and the text "0.00" under
            // Credit; every other type does the reverse. Example: a DEBIT of 500 gives Debit 500
            // and Credit "0.00".
            if (accData.getType().equalsIgnoreCase("DEBIT")) {
                row.createCell(3).setCellValue(accData.getAmount());
                row.createCell(4).setCellValue("0.00");
            } else {
                row.createCell(3).setCellValue("0.00");
                row.createCell(4).setCellValue(accData.getAmount());
            }
            row.createCell(5).setCellValue(accData.getBalance());

        }
        // The file name is strFileName, a hyphen, the current time in the
        // month-day-year_hour-minute-second pattern with 24-hour hours, English month names and an
        // AM/PM marker, then .xlsx; exports made in different seconds get distinct names.
        SimpleDateFormat stf = new SimpleDateFormat("MMM-d-yyyy_HH-mm-ss_a", Locale.US);
        String strTileDateName = stf.format(new Date());
        // The file goes straight into the shared public Downloads folder; if it cannot be opened
        // for writing, the FileOutputStream constructor throws an IOException and the method
        // returns false.
        File fileDown = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dataFile = new File(fileDown, strFileName + "-" + strTileDateName + ".xlsx");
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(dataFile);
            workbook.write(fileOut);
        } catch (IOException e) {
            e.printStackTrace();
            // The finally block still runs after this return, so the stream and the workbook are
            // closed on both the success and failure paths.
            return false;
        } finally {
            //close the stream
            if (fileOut != null) {
                try {
                    // Close failures are only logged and do not change the result.
                    fileOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // True means the write finished; a failure while closing after a full write still reports
        // true.
        return true;
    }

    /**
     * Exports bet history with one row per bet: id, description, side, price, stake, update time,
     * profit-loss and result. strType "bh" enables the fancy price format below; any other value
     * writes the rounded price alone.
     */
    public static boolean saveDataXLBH(String sheetName, String strFileName, List<BetHistoryList> mData, String strType) {

        // Create a Workbook
        // Create a Sheet

        final String[] columns = {"Id","Description","Side","Price","Stake","Date","PL","Status"};
        Workbook workbook = new XSSFWorkbook(); // new HSSFWorkbook() for generating `.xls` file
        Sheet sheet = workbook.createSheet(sheetName);
        // Create a Font for styling header cells
        Font headerFont = workbook.createFont();
        headerFont.setBold(true);
        headerFont.setFontHeightInPoints((short) 14);
        headerFont.setColor(IndexedColors.RED.getIndex());
        // Create a CellStyle with the font
        XSSFCellStyle headerCellStyle = (XSSFCellStyle) workbook.createCellStyle();
        headerCellStyle.setFont(headerFont);
        // Create a Row
        Row headerRow = sheet.createRow(0);
        // Creating cells
        for (int i = 0; i < columns.length; i++) {
            Cell cell = headerRow.createCell(i);
            cell.setCellValue(columns[i]);
            cell.setCellStyle(headerCellStyle);
        }

        // Create the data rows
        int rowNum = 1;
        for (BetHistoryList accData : mData) {
            Row row = sheet.createRow(rowNum++);
            // getIdMU_Id() must be non-null for every bet, since its id is read directly.
            row.createCell(0).setCellValue(accData.getIdMU_Id().getId());
            row.createCell(1).setCellValue(accData.getDescription());
            row.createCell(2).setCellValue(accData.getbType());
            // In the bh export, for fancy, fancy2, khado and ballbyball markets, a rate other than
            // "100.00" or "100" is added after a slash: price "50" with rate "110" gives "50/110".
            // A rate of exactly that text shows the price alone.
            if(strType.equals("bh")){
                if (accData.getmType().equals("fancy") || accData.getmType().equals("fancy2") || accData.getmType().equals("khado") || accData.getmType().equals("ballbyball")) {
                    if (accData.getRate().equals("100.00") || accData.getRate().equals("100")) {
                        row.createCell(3).setCellValue(AppUtilsComman.getRoundValue(accData.getPrice()));
                    } else {
                        row.createCell(3).setCellValue(AppUtilsComman.getRoundValue(accData.getPrice()) + "/" + AppUtilsComman.getRoundValue(accData.getRate()));
                    }
                } else {
                    row.createCell(3).setCellValue(AppUtilsComman.getRoundValue(accData.getPrice()));
                }
            }else {
                row.createCell(3).setCellValue(AppUtilsComman.getRoundValue(accData.getPrice()));
            }
            // The stake is rounded through AppUtilsComman.getRoundValue the same way as the price.
            row.createCell(4).setCellValue(AppUtilsComman.getRoundValue(accData.getSize()));
            row.createCell(5).setCellValue(AppUtilsComman.getDateTimeString24Format(accData.getUpdated_on()));
            // The PL cell shows the win figure when the result is WIN, in any case, and the loss
            // figure for every other result.
            if(accData.getResult().equalsIgnoreCase("WIN")){
                row.createCell(6).setCellValue(accData.getWin());
            }else {
                row.createCell(6).setCellValue(accData.getLoss());
            }
            row.createCell(7).setCellValue(accData.getResult());

        }
        // The file is named from strFileName and the current time, the same as the statement
        // export.
        SimpleDateFormat stf = new SimpleDateFormat("MMM-d-yyyy_HH-mm-ss_a", Locale.US);
        String strTileDateName = stf.format(new Date());
        File fileDown = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dataFile = new File(fileDown, strFileName + "-" + strTileDateName + ".xlsx");
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(dataFile);
            workbook.write(fileOut);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            //close the stream
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Exports casino history in five columns; the amount is rounded through
     * AppUtilsComman.getRoundValue, the date is reformatted, and the other fields are written as
     * stored.
     */
    public static boolean saveDataXLCasinoBH(String sheetName, String strFileName, List<CasinoBetHisModelItem> mData, String strType) {

        // Create a Workbook
        // Create a Sheet

        final String[] columns = {"Id","Description","Amount","Type","Date"};
        Workbook workbook = new XSSFWorkbook(); // new HSSFWorkbook() for generating `.xls` file
        Sheet sheet = workbook.createSheet(sheetName);
        // Create a Font for styling header cells
        Font headerFont = workbook.createFont();
        headerFont.setBold(true);
        headerFont.setFontHeightInPoints((short) 14);
        headerFont.setColor(IndexedColors.RED.getIndex());
        // Create a CellStyle with the font
        XSSFCellStyle headerCellStyle = (XSSFCellStyle) workbook.createCellStyle();
        headerCellStyle.setFont(headerFont);
        // Create a Row
        Row headerRow = sheet.createRow(0);
        // Creating cells
        for (int i = 0; i < columns.length; i++) {
            Cell cell = headerRow.createCell(i);
            cell.setCellValue(columns[i]);
            cell.setCellStyle(headerCellStyle);
        }

        // Create the data rows
        int rowNum = 1;
        // Each item yields one row under the header, in list order.
        for (CasinoBetHisModelItem accData : mData) {
            Row row = sheet.createRow(rowNum++);
            row.createCell(0).setCellValue(accData.getIdMU_Id().getId());
            row.createCell(1).setCellValue(accData.getDescription());
            // Rounding here goes through AppUtilsComman.getRoundValue, not the getRoundValue in
            // this class.
            row.createCell(2).setCellValue(AppUtilsComman.getRoundValue(accData.getAmount()));
            row.createCell(3).setCellValue(accData.getType());
            row.createCell(4).setCellValue(AppUtilsComman.getDateTimeString24Format(accData.getDate()));

        }
        SimpleDateFormat stf = new SimpleDateFormat("MMM-d-yyyy_HH-mm-ss_a", Locale.US);
        String strTileDateName = stf.format(new Date());
        File fileDown = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dataFile = new File(fileDown, strFileName + "-" + strTileDateName + ".xlsx");
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(dataFile);
            workbook.write(fileOut);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            //close the stream
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Exports live-game bets in the same eight-column layout as the bet history, but with fixed
     * filler for the last two columns.
     */
    public static boolean saveDataXLLiveGame3BH(String sheetName, String strFileName, List<CasinoBetHisModelItem> mData, String strType) {

        // Create a Workbook
        // Create a Sheet

        final String[] columns = {"Id","Description","Side","Price","Stake","Date","P/L","Status"};
        Workbook workbook = new XSSFWorkbook(); // new HSSFWorkbook() for generating `.xls` file
        Sheet sheet = workbook.createSheet(sheetName);
        // Create a Font for styling header cells
        Font headerFont = workbook.createFont();
        headerFont.setBold(true);
        headerFont.setFontHeightInPoints((short) 14);
        headerFont.setColor(IndexedColors.RED.getIndex());
        // Create a CellStyle with the font
        XSSFCellStyle headerCellStyle = (XSSFCellStyle) workbook.createCellStyle();
        headerCellStyle.setFont(headerFont);
        // Create a Row
        Row headerRow = sheet.createRow(0);
        // Creating cells
        for (int i = 0; i < columns.length; i++) {
            Cell cell = headerRow.createCell(i);
            cell.setCellValue(columns[i]);
            cell.setCellStyle(headerCellStyle);
        }

        // Create the data rows
        int rowNum = 1;
        for (CasinoBetHisModelItem accData : mData) {
            Row row = sheet.createRow(rowNum++);
            row.createCell(0).setCellValue(accData.getIdMU_Id().getId());
            row.createCell(1).setCellValue(accData.getDescription());
            row.createCell(2).setCellValue(accData.getbType());
            // The Price column takes the rounded rate and the Stake column below takes the raw
            // price value.
            row.createCell(3).setCellValue(AppUtilsComman.getRoundValue(accData.getRate()));
            row.createCell(4).setCellValue(accData.getPrice());
            row.createCell(5).setCellValue(AppUtilsComman.getDateTimeString24Format(accData.getDate()));
            // P/L and Status are filled with "-" on every row.
            row.createCell(6).setCellValue("-");
            row.createCell(7).setCellValue("-");

        }
        SimpleDateFormat stf = new SimpleDateFormat("MMM-d-yyyy_HH-mm-ss_a", Locale.US);
        String strTileDateName = stf.format(new Date());
        File fileDown = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dataFile = new File(fileDown, strFileName + "-" + strTileDateName + ".xlsx");
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(dataFile);
            workbook.write(fileOut);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            //close the stream
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Creates a fixed statement folder at the root of external storage if missing, then an empty
     * file named with the current milliseconds and _Statement.pdf, and returns its absolute path.
     */
    public static String createFileToStore(Context mContext) {
        File f = new File(Environment.getExternalStorageDirectory().toString() + "/"+"Ekhata_Statement");
        if (!f.exists()) {
            // If mkdirs cannot make the folder, createNewFile below throws an IOException, which
            // is only logged.
            f.mkdirs();
        }
        // The millisecond stamp keeps names distinct for calls made in different milliseconds.
        String file = Environment.getExternalStorageDirectory().toString() + "/" + "Ekhata_Statement" + "/" + System.currentTimeMillis() + "_Statement.pdf";
        File inerDire = new File(file);
        if (!inerDire.exists()) {
            try {
                inerDire.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path comes back whether or not the file now exists, so a caller writing to it meets
        // any failure only at that point.
        return inerDire.getAbsolutePath();
    }

    /**
     * Returns true when read and write external storage are both already granted. Otherwise it
     * asks only for the missing ones and returns false at once; the user's answer arrives later in
     * the activity's onRequestPermissionsResult under request code 321.
     */
    public static boolean checkAndRequestPermissionsUtils(Activity mActivity) {
        int mWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(mActivity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int mREAD_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (mREAD_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (mWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The permission array is sized from the list, so only the permissions found missing
            // are requested.
            ActivityCompat.requestPermissions(mActivity, listPermissionsNeeded
                    .toArray(new String[listPermissionsNeeded.size()]), 321);
            return false;
        }
        return true;
    }

    /**
     * Shows a yes/no dialog with alertMessage. alertType "logout", in any case, marks the user
     * logged out and opens the login screen in a fresh task; "exit" relabels the yes button and
     * sends the user to the home screen; any other type just closes the dialog on either button.
     */
    public static void allAlertDialog(final Activity mActivity, String alertMessage
            , final String alertType) {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(mActivity);
        View mView = mActivity.getLayoutInflater().inflate(R.layout.dialog_logout, null);
        TextView txtDesc = mView.findViewById(R.id.tv_alert_description);
        TextView btnYes = mView.findViewById(R.id.tv_yes_button);
        TextView btnCancel = mView.findViewById(R.id.tv_no_button);

        mbuilder.setView(mView);
        mbuilder.setCancelable(true);
        if (alertType.equalsIgnoreCase("exit")) {
            btnYes.setText("Yes, Exit!");
        }
        txtDesc.setText(alertMessage);
        final AlertDialog mDialog = mbuilder.create();
        // Touching outside closes the dialog without running either action.
        mDialog.setCanceledOnTouchOutside(true);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (alertType.equalsIgnoreCase("logout")) {
                    // The IsLogedIn preference is set to "0" before the login screen is started.
                    new SharedPreferenceManager(mActivity).setValue("IsLogedIn", "0");
                    Intent itn = new Intent(mActivity, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every existing activity of the
                    // task, so back from the login screen cannot return to the signed-in screens.
                    itn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mActivity.startActivity(itn);
                    mActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    mActivity.finish();
                } else if (alertType.equalsIgnoreCase("exit")) {
                    // The home intent brings the launcher forward; finish closes only this
                    // activity, and other activities of the app are not finished here.
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mActivity.startActivity(homeIntent);
                    mActivity.finish();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Shows the session-expired dialog only while Constant.SHOW_SESSION_ALERT is true. The flag is
     * cleared before the dialog is built and this method never sets it back, so repeated token
     * errors open a single dialog.
     */
    public static void inValidToken(final Activity mActivity) {
        if (Constant.SHOW_SESSION_ALERT) {
            Constant.SHOW_SESSION_ALERT = false;
            try {
                AlertDialog.Builder mbuilder = new AlertDialog.Builder(mActivity);
                View mView = mActivity.getLayoutInflater().inflate(R.layout.dialog_logout, null);
                TextView txtDesc = mView.findViewById(R.id.tv_alert_description);
                TextView btnYes = mView.findViewById(R.id.tv_yes_button);
                TextView btnCancel = mView.findViewById(R.id.tv_no_button);

                mbuilder.setView(mView);
                // The dialog cannot be cancelled by back or an outside touch, so the logout button
                // is the only way out.
                mbuilder.setCancelable(false);
                // The yes button is hidden and the cancel button carries the logout action, so the
                // cancel listener, not the yes listener, does the logout.
                btnYes.setVisibility(View.GONE);
                btnCancel.setText("Ok, Logout!");

                txtDesc.setText(mActivity.getResources().getString(R.string.session_expires_message));
                final AlertDialog mDialog = mbuilder.create();
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setCancelable(false);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        // The stored IsLogedIn value is set to "0" before the login screen opens;
                        // CLEAR_TASK then removes the current activity along with the rest of the
                        // task.
                        new SharedPreferenceManager(mActivity).setValue("IsLogedIn", "0");
                        Intent itn = new Intent(mActivity, LoginActivity.class);
                        itn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(itn);
                    }
                });
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } catch (Exception e) {
                // Any failure while building or showing the dialog is logged; the flag stays
                // false, so later calls do not try the dialog again.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "runnerName : amount" with the amount in one colour when
     * AppUtilsComman.formatDoubleNew(strAmount) is zero or more and in another when it is
     * negative. The text shows strAmount itself, so the formatter only decides the colour.
     */
    public static void totalPLForDetailS(TextView mTextView, double strAmount, String runnerName) {
        if (AppUtilsComman.formatDoubleNew(strAmount) >= 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTextView.setText(Html.fromHtml( runnerName+" : <font color='#008000'>  " + strAmount+ "</font> ", Html.FROM_HTML_MODE_COMPACT));
            } else {
                mTextView.setText(Html.fromHtml( runnerName+" : <font color='#008000'>   " + strAmount + "</font> "));
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTextView.setText(Html.fromHtml( runnerName+" : <font color='#ed2c00'>   " + strAmount + "</font> ", Html.FROM_HTML_MODE_COMPACT));
            } else {
                mTextView.setText(Html.fromHtml( runnerName+" : <font color='#ed2c00'>   " + strAmount + "</font> "));
            }
        }
    }

    /**
     * Hides the keyboard: if an EditText has focus and a window token, the input method manager
     * hides it directly; otherwise the window's soft-input mode is set to always hidden, which
     * also holds for later focus changes in that window. Any error is only logged.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focused = activity.getCurrentFocus();
            // isAssignableFrom also accepts subclasses, so any EditText subtype counts as a text
            // field here.
            if (focused != null && focused.getWindowToken() != null && EditText.class.isAssignableFrom(focused.getClass())) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            } else {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first odds entry of the first market whose id matches marketId ignoring case,
     * stamped with the market status kept in isCloseLM; null for a null or empty list, for no
     * matching market, or for a match that has no odds.
     */
    public static OddsItem getOddsLineMarket(List<MatchOddItem> matchOddODDS, String marketId) {
        if(matchOddODDS==null || matchOddODDS.size()<=0){
            return null;
        }
        for (int marketIndex = 0; marketIndex < matchOddODDS.size(); marketIndex++) {
            // Only the first matching market is used; later markets with the same id are never
            // reached.
            if(marketId.equalsIgnoreCase(matchOddODDS.get(marketIndex).getMarketId())){
                isCloseLM=1;
                // isCloseLM becomes 1 for SUSPENDED or CLOSED, in any case, and 0 for every other
                // status, just as isClose does in getOddsArray.
                if(matchOddODDS.get(marketIndex).getStatus().equalsIgnoreCase("SUSPENDED") ||
                        matchOddODDS.get(marketIndex).getStatus().equalsIgnoreCase("CLOSED")){
                    isCloseLM=1;
                }else {
                    isCloseLM=0;
                }
                if(matchOddODDS.get(marketIndex).getOdds()==null ||
                        matchOddODDS.get(marketIndex).getOdds().size()<=0){
                    return null;
                }
                // Line markets carry a single odds entry; return the first one
                for (int i = 0; i < matchOddODDS.get(marketIndex).getOdds().size() ;i++) {
                    OddsItem mDataItem = matchOddODDS.get(marketIndex).getOdds().get(i);
                    // The status is written into the item inside the caller's list, so it stays on
                    // that object after the call.
                    mDataItem.setIsStatus(isCloseLM);
                    return mDataItem;
                }
                break;
            }
        }
        return null;
    }

}
