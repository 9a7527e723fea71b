/*
 * Fills a calculator button grid with one text cell per label and an optional second label, sizing
 * each cell from the grid's measured height. Text colors come from the mode and the stored dark
 * mode flag at construction and on refreshColors; cells are inflated via the activity's static
 * instance and reused through a tagged view holder.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.utils.SpUtils;
import com.lkd.calculator.R;

import java.util.List;

public class ButtonGridAdapter extends BaseAdapter {

	private Context context;
	private List<String> labels;
	private List<String> subLabels;
	private GridView gridView;
	private int layoutRes;
	private int columns;
	/**
	 * Mode 0 picks the dark mode or normal text color; any other mode picks white.
	 */
	private int mode;
	// 主文字与副文字的颜色
	private int primaryColor;
	private int secondaryColor;

	/**
	 * 缓存的网格高度
	 */
	private static int gridHeight;

	public ButtonGridAdapter(Context context, GridView gridView, List<String> labels, List<String> subLabels,
							 int layoutRes, int columns, int mode) {
		this.context = context;
		this.labels = labels;
		this.subLabels = subLabels;
		this.gridView = gridView;
		this.layoutRes = layoutRes;
		this.columns = columns;
		this.mode = mode;

		this.primaryColor = loadPrimaryColor();
		this.secondaryColor = loadSecondaryColor();
	}

	private int loadSecondaryColor() {
		return context.getResources().getColor(
				mode == 0 ? (SpUtils.getBoolean("dark_mode", false) ? R.color.primary_text_cal_dark : R.color.primary_text_cal) : R.color.colorWhite);
	}

	private int loadPrimaryColor() {
		return context.getResources().getColor(
				mode == 0 ? (SpUtils.getBoolean("dark_mode", false) ? R.color.primary_text_cal_dark : R.color.primary_text_cal) : R.color.colorWhite);
	}

	/**
	 * Call after the dark mode flag changes; cells already bound keep their old color until
	 * rebound.
	 */
	public void refreshColors() {
		this.primaryColor = loadPrimaryColor();
		this.secondaryColor = loadSecondaryColor();
	}

	@Override
	public int getCount() {
		return labels.size();
	}

	@Override
	public Object getItem(int position) {
		return labels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater
					.from(CalculatorActivity.activity)
					.inflate(layoutRes, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.textView = (TextView) convertView.findViewById(R.id.text_item);
			if (subLabels != null) {
				viewHolder.viceTextView = (TextView) convertView.findViewById(R.id.text_vice_item);
			}
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.textView.setText(labels.get(position));
		viewHolder.textView.setTextColor(mode == 0 ? primaryColor : secondaryColor);

		// 副标签
		if (subLabels != null && position < subLabels.size()) {
			// Reached only for positions inside the sub-label list; later positions keep whatever
			// a reused cell last showed.
			viewHolder.viceTextView.setText(subLabels.get(position));
			viewHolder.viceTextView.setTextColor(mode == 0 ? primaryColor : secondaryColor);
		}

		// Stays 0 while the grid has not been laid out, giving zero-height cells until a later
		// bind sees a real height.
		if (gridHeight == 0) {
			gridHeight = gridView.getHeight();
		}
		// 高度根据网格高度自适应
		convertView.setLayoutParams(
				new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight / columns));

		// For the operator layout the activity's keypad view is given the same height as a cell;
		// with a 1000-pixel grid and 4 columns that is 1000 / 4 = 250.
		if (layoutRes == R.layout.calculator_button_operator) {
			// 运算符按键
			if (operatorParams == null) {
				operatorParams = CalculatorActivity.activity.keypadView.getLayoutParams();
			}
			// Setting layout params only when the height differs avoids a relayout on every bind.
			if (operatorParams.height != gridHeight / columns) {
				operatorParams.height = gridHeight / columns;
				CalculatorActivity.activity.keypadView.setLayoutParams(operatorParams);
			}
		}

		return convertView;
	}

	/**
	 * Cached keypad layout params, fetched on the first operator-layout bind and reused
	 * afterwards.
	 */
	private ViewGroup.LayoutParams operatorParams;

	private class ViewHolder {

		TextView textView;
		TextView viceTextView;
	}
}
