/*
 * Lists matka runners, each with a label and an editable number, and writes each edit back to the
 * runner object as its new digit. The constructor keeps the caller's list itself rather than a
 * copy, so the MatkaDetailActivity that owns it sees every stored digit directly. After each edit
 * the activity's count method for the current matkaType is called, which lets it recount the
 * entries. Only the types single, jodi, singlepatti, doublepatti and triplepatti, in any letter
 * case, store edits; for any other type, typing changes nothing.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelSubRunners;

import java.util.ArrayList;
import java.util.List;

public class MatkaAdapter extends RecyclerView.Adapter<MatkaAdapter.ViewHolder>
{
    List<MatkaModelSubRunners> mMatkaList = new ArrayList<>();
    String marketName="";
    String matkaType="";
    MatkaDetailActivity mMatkaDetailActivity;
    MatkaDetailMvp.Presenter presenter;
    private Context context;

    public MatkaAdapter(Context context, MatkaDetailActivity mMatkaDetailActivity,
                        List<MatkaModelSubRunners> mMatkaList, MatkaDetailMvp.Presenter presenter,
                        String marketName, String matkaType)
    {
        this.context = context;
        this.presenter = presenter;
        // Assigned, not copied, so the setNewDigit calls in the text watcher change objects in the
        // activity's own list.
        this.mMatkaList = mMatkaList;
        this.mMatkaDetailActivity = mMatkaDetailActivity;
        this.marketName = marketName;
        this.matkaType = matkaType;
    }

    @Override
    public MatkaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matka_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(_v);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder, with the watchers added to its field,
        // is only reused at the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(MatkaAdapter.ViewHolder holder, final int position)
    {
        // The watcher captures this runner object, so its writes go to the runner present at bind
        // time.
        final MatkaModelSubRunners mData = mMatkaList.get(position);
        if (mData != null)
        {
            // The try covers only the binding and the attaching of the watcher; an exception there
            // is printed and the row keeps whatever it showed.
            try
            {
                holder.tvMatkaRunnerT.setText(mData.getRunner());

                // The stored digit is set before this bind's watcher is attached, so restoring it
                // does not run that watcher.
                holder.etMNumber.setText(mData.getNewDigit());
                holder.etMNumber.clearFocus();

                holder.etMNumber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
                    {
                    }

                    @Override
                        public void afterTextChanged(Editable editable)
                        {
                            // Every branch follows the same rule. Text that is blank after
                            // trimming, or that equals "0", stores "", so the runner counts as
                            // empty. Anything else is stored untrimmed: " 5" stays " 5" and "00"
                            // is kept. The count method runs in both cases, so clearing a field
                            // also lowers the count.
                            if(matkaType.equalsIgnoreCase("single"))
                            {
                                if(!holder.etMNumber.getText().toString().trim().isEmpty()
                                        && !holder.etMNumber.getText().toString().trim().equalsIgnoreCase("0"))
                                {
                                    // The cast requires the adapter's context to be a
                                    // MatkaDetailActivity; it runs when the user types, outside
                                    // onBindViewHolder's try block, so any other context throws
                                    // there.
                                    mData.setNewDigit(holder.etMNumber.getText().toString());
                                    ((MatkaDetailActivity)context).setSingleDataCount();
                                }
                                else
                                {
                                    mData.setNewDigit("");
                                    ((MatkaDetailActivity)context).setSingleDataCount();
                                }
                            }
                            else if(matkaType.equalsIgnoreCase("jodi"))
                            {
                                if(!holder.etMNumber.getText().toString().trim().isEmpty()
                                        && !holder.etMNumber.getText().toString().trim().equalsIgnoreCase("0"))
                                {
                                    mData.setNewDigit(holder.etMNumber.getText().toString());
                                    ((MatkaDetailActivity)context).setJodiDataCount();
                                }
                                else
                                {
                                    mData.setNewDigit("");
                                    ((MatkaDetailActivity)context).setJodiDataCount();
                                }
                            }
                            else if(matkaType.equalsIgnoreCase("singlepatti"))
                            {
                                if(!holder.etMNumber.getText().toString().trim().isEmpty()
                                        && !holder.etMNumber.getText().toString().trim().equalsIgnoreCase("0"))
                                {
                                    mData.setNewDigit(holder.etMNumber.getText().toString());
                                    ((MatkaDetailActivity)context).setSinglePattiDataCount();
                                }
                                else
                                {
                                    mData.setNewDigit("");
                                    ((MatkaDetailActivity)context).setSinglePattiDataCount();
                                }

                            }
                            else if(matkaType.equalsIgnoreCase("doublepatti"))
                            {
                                if(!holder.etMNumber.getText().toString().trim().isEmpty()
                                        && !holder.etMNumber.getText().toString().trim().equalsIgnoreCase("0"))
                                {
                                    mData.setNewDigit(holder.etMNumber.getText().toString());
                                    ((MatkaDetailActivity)context).setDoublePattiDataCount();
                                }
                                else
                                {
                                    mData.setNewDigit("");
                                    ((MatkaDetailActivity)context).setDoublePattiDataCount();
                                }
                            }
                            else if(matkaType.equalsIgnoreCase("triplepatti"))
                            {
                                if(!holder.etMNumber.getText().toString().trim().isEmpty()
                                        && !holder.etMNumber.getText().toString().trim().equalsIgnoreCase("0"))
                                {
                                    mData.setNewDigit(holder.etMNumber.getText().toString());
                                    ((MatkaDetailActivity)context).setTriplePattiDataCount();
                                }
                                else
                                {
                                    mData.setNewDigit("");
                                    ((MatkaDetailActivity)context).setTriplePattiDataCount();
                                }
                            }
                        }
                    });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list, since the constructor kept that reference.
        return mMatkaList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvMatkaRunnerT;
        EditText etMNumber;
        public ViewHolder(View itemView)
        {
            super(itemView);
            tvMatkaRunnerT =(TextView)itemView.findViewById(R.id.tvMatkaRunnerT);
            etMNumber =(EditText)itemView.findViewById(R.id.etMNumber);
        }
    }

}
