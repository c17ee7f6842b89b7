/*
 * Tells RecyclerView's DiffUtil how two Jackpot lists differ, so only changed rows are rebound.
 * Rows match by market_id, and a matched row counts as unchanged when rate, suspended and
 * profitloss are all equal.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.Jackpot;

import java.util.List;

public class JackpotListDiffCallback extends DiffUtil.Callback {

   private final List<Jackpot> mOldEmployeeList;

   private final List<Jackpot> mNewEmployeeList;

   public JackpotListDiffCallback(List<Jackpot> oldEmployeeList, List<Jackpot> newEmployeeList) {
       this.mOldEmployeeList = oldEmployeeList;
       this.mNewEmployeeList = newEmployeeList;
   }


   @Override
   public int getOldListSize() {
       return mOldEmployeeList.size();
   }

   @Override
   public int getNewListSize() {
       return mNewEmployeeList.size();
   }

   /**
    * Rows are the same item when their market_id strings are equal, so a reordered list moves rows
    * instead of replacing them.
    */
   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
       return mOldEmployeeList.get(oldItemPosition).getMarket_id().equals(mNewEmployeeList.get(newItemPosition).getMarket_id());
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

       final Jackpot oldEmployee = mOldEmployeeList.get(oldItemPosition);
       final Jackpot newEmployee = mNewEmployeeList.get(newItemPosition);

       // A change to any other Jackpot field on its own, such as team names or slug, does not
       // trigger a rebind.
       return ((oldEmployee.getRate().equals(newEmployee.getRate())) && (oldEmployee.getSuspended() == newEmployee.getSuspended())
               && (oldEmployee.getProfitloss().equals(newEmployee.getProfitloss())));
   }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition){
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
