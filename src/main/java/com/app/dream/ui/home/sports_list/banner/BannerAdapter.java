package com.app.dream.ui.home.sports_list.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.dream.databinding.SlidingLayoutBinding;

import java.util.List;

/**
 * Pages of the dashboard banner slider, one sliding_layout page per banner. The list is kept by
 * reference, so the screen refills it in place and notifies.
 */
public class BannerAdapter extends PagerAdapter {

    private final List<BannerModel> mBannerList;
    private final Context context;

    public BannerAdapter(Context context, List<BannerModel> bannerList) {
        this.context = context;
        this.mBannerList = bannerList;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages; a null list would throw here.
        return mBannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // BannerModel holds no image field yet, so the page shows the layout's own image.
        SlidingLayoutBinding binding = SlidingLayoutBinding.inflate(LayoutInflater.from(context), container, false);
        // The pager expects this method to add the page itself; the same view is returned as the
        // key that isViewFromObject compares.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the root view added in instantiateItem, so removing it drops exactly that
        // page.
        container.removeView((View) object);
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a new banner list replaces the old pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
