/*
 * Drives the horse-racing detail screen: it sends authenticated Retrofit requests for bets,
 * balance, market detail, live odds, profit/loss, TV links and the device IP, and hands each
 * parsed result back to the attached view. Most requests are signed with a fresh random key and
 * its hash, the key travelling in the body or query and the hash beside the bearer token. Market
 * detail and odds are polled by two self-rescheduling chains on separate Handlers, each round
 * queuing the next while the view reports the screen on and Constant.CONTINUE_API is set.
 * attachView must be called first, because request methods and callbacks call view directly; only
 * the two scheduling steps test it for null.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import android.os.Handler;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;
import com.app.dream.ui.home.dashboard_model.balance_comm.BalanceCommModel;
import com.app.dream.ui.home.dashboard_model.bet.PlacebetModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLMOModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DetailOtherAllModel;
import com.app.dream.ui.inplay_details.detail_data_model.DetailListModel;
import com.app.dream.ui.inplay_details.detail_odds_model.DetailOddsModel;
import com.app.dream.ui.inplay_details.tv_model.IpModel;
import com.app.dream.ui.inplay_details.tv_model.TVListModel;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HorseRacingDetailPresenter implements HorseRacingDetailMvp.Presenter{


    private ApiService apiService;
    private ApiServiceTwo apiServiceTwo;
    private ApiServiceOdds apiServiceOdds;
    /**
     * A second ApiService instance, used only for the polled market-detail request, so that call
     * can target a different client from apiService.
     */
    private ApiService apiServiceDetail;
    ApiServiceTV apiServiceTV;
    ApiServiceIP apiServiceIP;
    public HorseRacingDetailMvp.View view;
    /**
     * Replaced on every odds tick by the view's current market list; it is only read inside that
     * tick.
     */
    List<String> mListMarketIdsArrItem =new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so both
     * polling runnables run on that thread and the presenter must be created on a thread that has
     * one.
     */
    Handler getDetailListHandler =new Handler();
    Handler getOddsHandler =new Handler();

    public HorseRacingDetailPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo, ApiServiceOdds apiServiceOdds, ApiService apiServiceDetail,ApiServiceTV apiServiceTV,ApiServiceIP apiServiceIP) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
        this.apiServiceOdds = apiServiceOdds;
        this.apiServiceDetail=apiServiceDetail;
        this.apiServiceTV=apiServiceTV;
        this.apiServiceIP=apiServiceIP;
    }

    @Override
    public void attachView(HorseRacingDetailMvp.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void betCancelMessage(String message) {
        view.betCancelMessage(message);
    }

    @Override
    public void clearHandlerCalls() {
        if(getDetailListHandler!=null){
            getDetailListHandler.removeCallbacksAndMessages(null);
        }
        if(getOddsHandler!=null){
            getOddsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void placeBet(String token, String event_slug, JsonObject obb) {
        view.showProgressBets();
        // Every authenticated call sends the raw session token with this Bearer prefix.
        String authToken = "Bearer "+token;

        // A new random key per request; its hash goes in the hash header and the key itself is
        // added to the body as tnp, so both must come from the same getRandomKey call.
        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);

        obb.addProperty("tnp", tnp);
        apiServiceTwo.placeBet( authToken,hash_key, obb).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {

                view.hideProgressBets();
                PlacebetModel result = response.body();
                if(result!=null) {
                    // Success needs status 1 and a success block, since the new balance is read
                    // from it. A reply with status 1 but no success block falls through to the
                    // later branches and, unless its code is the auth error, is reported as a
                    // cancellation without balance.
                    if (result.getStatus() == 1 && result.getSuccess()!=null ) {
                        view.betSuccessMessage(result.getMessage(),result.getSuccess().getBalance());
                        view.playSoundVibrate();

                    } else if(result.getCode()== Constant.AUTH_ERROR_CODE){
                        view.invalidToken();
                    }else {
                        // The balance overload is used only when the server still returned a
                        // success block, so the view can refresh the balance even on a rejected
                        // bet.
                        if(result.getSuccess()!=null){
                            view.betCancelMessage(result.getMessage(),result.getSuccess().getBalance());
                        }else {
                            view.betCancelMessage(result.getMessage());
                        }
                    }

                }

            }



            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                // A transport failure always ends the progress indicator and shows a fixed
                // cancellation text, so the bet slip never stays busy.
                view.betCancelMessage("An error occured when communicating with the server.");

                // The exception is thrown and caught on the spot, so the failure path ends in a
                // logged stack trace and nothing leaves the callback.
                try {

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }


            }
        });


    }


    @Override
    public void placeBetMatchOdd(String token, String event_slug, JsonObject obb) {
        view.showProgressBets();
        String authToken = "Bearer "+token;

        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);

        obb.addProperty("tnp", tnp);
        apiServiceTwo.placeBet( authToken,hash_key, obb).enqueue(new Callback<PlacebetModel>() {
            @Override
            public void onResponse(Call<PlacebetModel> call, Response<PlacebetModel> response) {

                view.hideProgressBets();
                PlacebetModel result = response.body();
                if(result!=null) {
                    if (result.getStatus() == 1 && result.getSuccess()!=null ) {
                        view.betSuccessMessage(result.getMessage(),result.getSuccess().getBalance());
                        view.playSoundVibrate();

                        // call PL mob mo book
                        try {
                            JsonObject mmoobb = new JsonObject();
                            mmoobb.addProperty("event_id", view.getEventID());
                            mmoobb.addProperty("marketId",view.getMarketIDHr());
                            profitLossMatchOddBookmaker(token,mmoobb);
                        }catch (Exception e){e.printStackTrace();}


                    } else if(result.getCode()== Constant.AUTH_ERROR_CODE){
                        view.invalidToken();
                    }else {
                        if(result.getSuccess()!=null){
                            view.betCancelMessage(result.getMessage(),result.getSuccess().getBalance());
                        }else {
                            view.betCancelMessage(result.getMessage());
                        }
                    }

                }

            }



            @Override
            public void onFailure(Call<PlacebetModel> call, Throwable t) {
                view.hideProgressBets();
                view.betCancelMessage("An error occured when communicating with the server.");

                try {

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }


            }
        });


    }

    //getMatchedUnmathedBetList
    @Override
    public void getMatchedUnmathedBetList(String token, String strId, String strMarketIdHR) {

        view.showProgress();
        String authToken = "Bearer "+token;

        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);

        // Here the random key goes as a request parameter rather than in a JSON body, alongside
        // the event id and market id.
        apiService.balanceAndBetListHR(authToken,hash_key,strId,strMarketIdHR,tnp).enqueue(new Callback<DetailOtherAllModel>() {

            @Override
            public void onResponse(Call<DetailOtherAllModel> call, Response<DetailOtherAllModel> response) {


                view.hideProgress();
                DetailOtherAllModel result = response.body();
                if(result!=null) {
                    // Any status other than 1 is dropped silently; only the progress indicator is
                    // cleared.
                    if (result.getStatus() == 1) {
                        view.responseDetailOtherList(result.getData());
                    }
                }
            }



            @Override
            public void onFailure(Call<DetailOtherAllModel> call, Throwable t) {
                view.hideProgress();

                try {

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }


            }
        });


    }

   //getBalanceComm
    @Override
    public void getBalanceCommData(String token) {


        String authToken = "Bearer "+token;

        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);

        // The balance request has no other body fields, so the JSON object carries only the random
        // key.
        JsonObject tnpJ=new JsonObject();
        tnpJ.addProperty("tnp",tnp);

        apiService.getBalanceComm(authToken,hash_key,tnpJ).enqueue(new Callback<BalanceCommModel>() {
            @Override
            public void onResponse(Call<BalanceCommModel> call, Response<BalanceCommModel> response) {

                BalanceCommModel result = response.body();
                if(result!=null){
                    if(result.getStatus() == 1 ) {
                        if(result.getData()!=null){
                            view.responseBalanceComm(result.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceCommModel> call, Throwable t) {

                try {

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }


            }
        });


    }

    @Override
    public void getDetailListDataHorseR(final String token, final String strId, final String marketID) {
        try {
            // SHOW_PROGRESS is a static one-shot flag: the first detail fetch after it is set
            // shows the spinner and clears it, so later polling rounds refresh without a spinner.
            if(Constant.SHOW_PROGRESS){
                Constant.SHOW_PROGRESS=false;
                view.showProgress();
            }
        }catch (Exception e){e.printStackTrace();}

        String authToken = "Bearer "+token;

        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);


        apiServiceDetail.getDetailListDataHorseR(authToken,hash_key,strId,marketID,tnp).enqueue(new Callback<DetailListModel>() {
            @Override
            public void onResponse(Call<DetailListModel> call, Response<DetailListModel> response) {
                view.hideProgress();
                DetailListModel result = response.body();
                if(result!=null) {
                    if (result.getStatus() == 1 ) {
                        // The update time is passed on for every status-1 reply, before the data
                        // itself, even when the data is missing.
                        view.responseUpdatedTime(result.getUpdatedOn());
                        if (result.getData()!=null){
                            view.responseDetailListData(result.getData(),"");
                        }else {
                            // With no data the server's message is passed so the view can show why
                            // the market is empty.
                            view.responseDetailListData(null,result.getMsg());
                        }

                    }else if(result.getCode()==Constant.AUTH_ERROR_CODE){
                        view.invalidToken();
                    }

                }

                // The next round is queued after every reply, including a null body, a non-1
                // status or an auth error, so polling continues until the scheduling conditions
                // stop it.
                getDetailListDataNextHorse(token,strId,marketID);
            }

            @Override
            public void onFailure(Call<DetailListModel> call, Throwable t) {
                view.hideProgress();
                // A network failure clears the list with null data and a null message, unlike the
                // empty-data case above.
                view.responseDetailListData(null,null);
                try {

                   // A failure caused by cancelling the call does not schedule another round, so
                   // cancelling ends this chain.
                   if(call != null && !call.isCanceled()) {
                       getDetailListDataNextHorse(token, strId, marketID);
                   }


                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }
            }
        });


    }
    private void getDetailListDataNextHorse(final String token, final String strId, final String marketID) {

        // Scheduling needs all three conditions: an attached view, the screen-on flag and the
        // global CONTINUE_API switch; if any is false the chain ends and must be restarted by
        // calling getDetailListDataHorseR again.
        if(view!=null){
            if(view.isScreenOnFlag()) {
                if (Constant.CONTINUE_API) {
                    view.clearGC();
                    // The runnable calls the public fetch method, so each round repeats the
                    // spinner check and the key signing with a fresh key.
                    getDetailListHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDetailListDataHorseR(token, strId, marketID);
                        }
                    }, Constant.DETAIL_DATA_INTERVAL);
                }
            }

        }
    }



    @Override
    public void getDetailsOddsData(final String token, final List<String> jsonArray) {
        String authToken = "Bearer "+token;

        // The odds request is not signed; it sends only the bearer token and the list of market
        // ids.
        apiServiceOdds.getDetailsOdds(authToken, jsonArray).enqueue(new Callback<DetailOddsModel>() {
            @Override
            public void onResponse(Call<DetailOddsModel> call, Response<DetailOddsModel> response) {
                // The next round is queued before the body is read, so it is scheduled whatever
                // the reply holds.
                getDetailsOddsDataNext(token);
                DetailOddsModel result = response.body();
                if(result!=null) {
                    if (result.getStatus() == 1) {
                        if (result.getData()!=null){
                            view.responseDetailsOddsData(result.getData().getItems());
                        }else {
                            // A status-1 reply without data is still forwarded as null so the view
                            // can clear its odds.
                            view.responseDetailsOddsData(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailOddsModel> call, Throwable t) {

                try {

                    // As with the detail chain, a cancelled call ends the odds chain instead of
                    // rescheduling.
                    if(call != null && !call.isCanceled()) {
                        getDetailsOddsDataNext(token);
                    }

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }
            }
        });


    }

    @Override
    public void getDetailsOddsDataNext(final String strToken) {
        if(view!=null){
            if(view.isScreenOnFlag()) {
                if (Constant.CONTINUE_API) {
                    // Each tick waits ODD_INTERVAL and then reads the market ids the view
                    // currently holds, so markets added later are picked up without restarting the
                    // chain.
                    getOddsHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // collect list, check if list empty, call
                            mListMarketIdsArrItem = view.getMarketList();
                            // An empty list skips the request and just waits another interval; for
                            // example, if the view has no markets for three ticks, three intervals
                            // pass with no call, and the fourth tick, seeing one id, sends a
                            // request for that id.
                            if (!mListMarketIdsArrItem.isEmpty()) {
                                getDetailsOddsData(strToken, mListMarketIdsArrItem);

                            } else {
                                getDetailsOddsDataNext(strToken);
                            }
                        }
                    }, Constant.ODD_INTERVAL);
                }
            }
        }

    }

    @Override
    public void profitLossMatchOddBookmaker(String token, JsonObject mdataObb) {


        String authToken = "Bearer "+token;

        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);

        // The caller's JSON object gets the random key added in place, so the same object should
        // not be reused for a second request.
        mdataObb.addProperty("tnp", tnp);
        apiServiceTwo.profitLossMobm(authToken,hash_key, mdataObb).enqueue(new Callback<PLMOModel>() {
            @Override
            public void onResponse(Call<PLMOModel> call, Response<PLMOModel> response) {

                PLMOModel result = response.body();
                if(result!=null) {
                    // Profit/loss data is forwarded only when status is 1 and data is present; an
                    // auth error code triggers invalid-token handling, and other replies are
                    // ignored.
                    if (result.getStatus() == 1 ) {
                        if(result.getData()!=null){
                            view.responsePLMo(result.getData());
                        }
                    }else if(result.getCode()== Constant.AUTH_ERROR_CODE){
                        view.invalidToken();
                    }
                }


            }

            @Override
            public void onFailure(Call<PLMOModel> call, Throwable t) {

                try {

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }
            }
        });



    }


    @Override
    public void getTVList(String tvtoken,String strIP,String strChannel) {
        String authToken = "Bearer "+tvtoken;
        String tnp= AppUtilsComman.getRandomKey();
        String hash_key= AppUtilsComman.getHashKey(tnp);

        // The TV request body carries the channel, the client IPv4 address, normally the value
        // obtained through getIp, and the random key.
        JsonObject tvOBJ =new JsonObject();
        tvOBJ.addProperty("channel",strChannel);
        tvOBJ.addProperty("ipv4",strIP);
        tvOBJ.addProperty("tnp",tnp);

        // The same origin constant is passed for both header arguments of the TV link call.
        apiServiceTV.getTVLink(authToken,hash_key, Constant.ORIGIN_ALL_COM,Constant.ORIGIN_ALL_COM,tvOBJ).enqueue(new Callback<TVListModel>() {
            @Override
            public void onResponse(Call<TVListModel> call, Response<TVListModel> response) {

                TVListModel result = response.body();
                // A null body and a non-1 status are treated alike and sent to the view as a null
                // list, while a network failure sends nothing to the view.
                if(result!=null && result.getStatus() == 1 ){
                    view.responseTVList(result.getData());
                }else {
                    view.responseTVList(null);
                }

            }

            @Override
            public void onFailure(Call<TVListModel> call, Throwable t) {

                try {

                    throw new InterruptedException("An error occured when communicating with the server.");


                } catch (InterruptedException e) {


                    e.printStackTrace();

                }


            }
        });
    }



    @Override
    public void getIp() {
        // The IP lookup takes no auth token and asks for a JSON reply, sending the origin constant
        // in both header arguments.
        apiServiceIP.getIp("json",Constant.ORIGIN_ALL_COM,Constant.ORIGIN_ALL_COM).enqueue(new Callback<IpModel>() {
            @Override
            public void onResponse(Call<IpModel> call, Response<IpModel> response) {

                IpModel result = response.body();
                // Only a parsed body reaches the view; a failed or empty lookup leaves the view
                // without an IP.
                if (result != null) {
                    view.responseIp(result.getIp());
                }

            }

            @Override
            public void onFailure(Call<IpModel> call, Throwable t) {
                try {
                    throw new InterruptedException("An error occured when communicating with the server.");
                } catch (InterruptedException exception) {
                    exception.printStackTrace(); }
            }
        });
    }


}
