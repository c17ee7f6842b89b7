package com.app.dream.ui.inplay_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.AnnounceModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.detail_data_model.Data;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the detail screen's view side. It fills profit/loss lists, per-runner totals, book
 * dialogs and balance headers from presenter responses.
 */
public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {

    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();
    List<EventPL> mBookmaker2PL = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    List<EventPL> mWinnerPL = new ArrayList<>();
    List<EventPL> mCompletedPL = new ArrayList<>();
    List<EventPL> mVirtualCricketPL = new ArrayList<>();
    List<EventPL> mTiedPL = new ArrayList<>();
    List<EventPL> mGoalMarketPL = new ArrayList<>();
    List<EventPL> mSetMarketPL = new ArrayList<>();

    TextView tvExpose,
            tvHeaderAmounts,
            tvRN1TotalPL,
            tvRN2TotalPL,
            tvRN3TotalPL;

    List<AnnounceModel> mAnnList = new ArrayList<>();
    LinearLayout
            llTotalPL;

    @Override
    public void responsePLMo(PLData data) {

        mBookmakerPL.clear();
        // A null market list from the response becomes an empty list, so later loops and size
        // checks need no null test.
        mBookmakerPL.addAll(data.getBookmaker() == null ? new ArrayList<>() : data.getBookmaker());

        mBookmaker2PL.clear();
        mBookmaker2PL.addAll(data.getBookmaker2() == null ? new ArrayList<>() : data.getBookmaker2());

        mGoalMarketPL.clear();
        mGoalMarketPL.addAll(data.getGoals() == null ? new ArrayList<>() : data.getGoals());

        mSetMarketPL.clear();
        mSetMarketPL.addAll(data.getSet_market() == null ? new ArrayList<>() : data.getSet_market());

        mMatchOddsPL.clear();
        mMatchOddsPL.addAll(data.getMatch_odd() == null ? new ArrayList<>() : data.getMatch_odd());

        mSuperOverPL.clear();
        mSuperOverPL.addAll(data.getSuper_over() == null ? new ArrayList<>() : data.getSuper_over());

        mWinnerPL.clear();
        mWinnerPL.addAll(data.getWinner() == null ? new ArrayList<>() : data.getWinner());
        mCompletedPL.clear();
        mCompletedPL.addAll(data.getCompleted_match() == null ? new ArrayList<>() : data.getCompleted_match());
        mTiedPL.clear();
        mTiedPL.addAll(data.getTied_match() == null ? new ArrayList<>() : data.getTied_match());

        mVirtualCricketPL.clear();
        mVirtualCricketPL.addAll(data.getVirtual_cricket() == null ? new ArrayList<>() : data.getVirtual_cricket());


        // These must be reset before summing because calculateTotalPL accumulates into them.
        // Without the reset, totals from the previous response would carry over.
        totalPL1 = 0;
        totalPL2 = 0;
        totalPL3 = 0;
        rnrPL1 = "";
        rnrPL2 = "";
        rnrPL3 = "";


        // The call order matters: the first runners seen, normally from match odds, claim the name
        // slots that later markets' entries are matched against.
        calculateTotalPL(mMatchOddsPL);
        calculateTotalPL(mBookmakerPL);
        calculateTotalPL(mBookmaker2PL);
        calculateTotalPL(mSuperOverPL);

        // If no runner name was claimed, the totals row and the third total are hidden.
        if (rnrPL1.isEmpty() && rnrPL2.isEmpty()) {
            llTotalPL.setVisibility(View.GONE);
            tvRN3TotalPL.setVisibility(View.GONE);
        } else {
            llTotalPL.setVisibility(View.VISIBLE);
            // The third total is shown only when some summed market has exactly three runners,
            // such as a market that includes a draw.
            if (mMatchOddsPL.size() == 3 || mBookmakerPL.size() == 3 || mBookmaker2PL.size() == 3 || mSuperOverPL.size() == 3) {
                tvRN3TotalPL.setVisibility(View.VISIBLE);
            }
            AppUtils.totalPLForDetailS(tvRN1TotalPL, totalPL1, rnrPL1);
            AppUtils.totalPLForDetailS(tvRN2TotalPL, totalPL2, rnrPL2);
            AppUtils.totalPLForDetailS(tvRN3TotalPL, totalPL3, rnrPL3);
        }
    }

    /**
     * These are working state for calculateTotalPL: the three runner names and their summed
     * profit/loss.
     */
    double totalPL1 = 0, totalPL2 = 0, totalPL3 = 0;
    String rnrPL1 = "", rnrPL2 = "", rnrPL3 = "";

    // Sums profit/loss per runner across markets, matching runners by name containment.
    void calculateTotalPL(List<EventPL> mTotalPLCountList) {
        if (mTotalPLCountList.isEmpty())
            return;
        for (int i = 0; i < mTotalPLCountList.size(); i++) {
            if (rnrPL1.isEmpty()) {
                rnrPL1 = mTotalPLCountList.get(i).getRunner();
                totalPL1 = (mTotalPLCountList.get(i).getProfit_loss() == null)
                        ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss());
            } else if (rnrPL2.isEmpty()) {
                rnrPL2 = mTotalPLCountList.get(i).getRunner();
                totalPL2 = (mTotalPLCountList.get(i).getProfit_loss() == null)
                        ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss());
            } else if (rnrPL3.isEmpty() && mTotalPLCountList.size() == 3) {
                rnrPL3 = mTotalPLCountList.get(i).getRunner();
                totalPL3 = (mTotalPLCountList.get(i).getProfit_loss() == null)
                        ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss());
            } else {
                if (rnrPL1.contains(mTotalPLCountList.get(i).getRunner()) || mTotalPLCountList.get(i).getRunner().contains(rnrPL1)) {
                    totalPL1 = totalPL1 + ((mTotalPLCountList.get(i).getProfit_loss() == null)
                            ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss()));
                } else if (rnrPL2.contains(mTotalPLCountList.get(i).getRunner()) || mTotalPLCountList.get(i).getRunner().contains(rnrPL2)) {
                    totalPL2 = totalPL2 + ((mTotalPLCountList.get(i).getProfit_loss() == null)
                            ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss()));
                } else if (rnrPL3.contains(mTotalPLCountList.get(i).getRunner()) || mTotalPLCountList.get(i).getRunner().contains(rnrPL3)) {
                    totalPL3 = totalPL3 + ((mTotalPLCountList.get(i).getProfit_loss() == null)
                            ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss()));
                }
            }
        }
    }


    @Override
    public void responseNewBook(List<BookBetListModel> betList, String mType) {
        try {
            // A null or empty bet list shows a "no data" toast instead of a book dialog.
            if (betList != null && !betList.isEmpty()) {
                List<BookBetListModel> bookBetListNew = new ArrayList<>();
                bookBetListNew.clear();
                bookBetListNew.addAll(betList);
                mBookFancyTwoModelData = new ArrayList<>();
                // Book types are compared ignoring case. A type not listed here shows no dialog,
                // and a null mType throws inside the try and is only logged.
                if (mType.equalsIgnoreCase("khado")) {
                    mBookFancyTwoModelData = AppUtilsComman.getKhadoBook(bookBetListNew);
                    AppUtils.showBookDialog(this, mBookFancyTwoModelData, bookBetListNew);
                } else if (mType.equalsIgnoreCase("fancy3") || mType.equalsIgnoreCase("oddeven")) {
                    Fancy3ProfitModel mplD = AppUtilsComman.getOtherMarketBook(bookBetListNew);
                    AppUtils.showNewFancy3BookDialog(this, mplD, bookBetListNew);
                } else if (mType.equalsIgnoreCase("session") || mType.equalsIgnoreCase("linemarket") || mType.equalsIgnoreCase("fancyLive") || mType.equalsIgnoreCase("byb")) {
                    mBookFancyTwoModelData = AppUtilsComman.getFancyCalBook(bookBetListNew);
                    AppUtils.showBookDialog(this, mBookFancyTwoModelData, bookBetListNew);
                }
            } else {
                ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {
        // The balance and exposure texts are left unchanged when the response has no balance
        // object.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
        // The shared refresh intervals are overwritten only when the response carries the matching
        // timing object. Otherwise the previous values are kept.
        if (data.getBalanceRefreshTiming() != null) Constant.INTERVAL_TEN_SEC = data.getBalanceRefreshTiming().getApp();
        if (data.getEventDetailTiming() != null) Constant.DETAIL_DATA_INTERVAL = data.getEventDetailTiming().getApp();
        if (data.getOddsTiming() != null) Constant.ODD_INTERVAL = data.getOddsTiming().getApp();

        mAnnList.clear();
        mAnnList.addAll(data.getGlobalCommentaryList() == null ? new ArrayList<>() : data.getGlobalCommentaryList());
        // Unlike the intervals above, the inactivity timeout is always overwritten, even when the
        // response lacks it.
        Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
    }

    List<EventPL> mSuperOverPL = new ArrayList<>();


    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string, so readers of the shared value never see
        // null.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }

    @Override
    public void responseIp(String ip) {
        // A null address is stored as an empty string, the same as for the token above.
        Constant.DETAIL_TV_IP = ip == null ? "" : ip;
    }
}
