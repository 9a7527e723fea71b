/*
 * Pager adapter over prebuilt page views: instantiating a position adds that view to the container
 * and uses the view itself as the page key.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 计算器滑动页面的适配器
 * 每个子页面就是一个 View
 * Adapter 的任务就是去管理这些 View
 */
public class ViewPagerAdapter extends PagerAdapter {
	// 每个滑动页面都是一个View
	private List<View> pages;

	public ViewPagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	/**
	 * 删除一个位置的页面
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// 从父 View 中删除这个位置的页面
		container.removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		// A view can have only one parent, so the pager must destroy a page before instantiating
		// it again.
		container.addView(page);
		return page;
	}

	/**
	 * 判断视图是否就是该页面对象
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
