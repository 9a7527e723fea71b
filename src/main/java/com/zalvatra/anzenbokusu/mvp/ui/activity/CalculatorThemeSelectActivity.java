/*
 * Shows six calculator theme previews in a snapping list and saves the colors of the chosen one.
 * onCreate binds the views, fills the adapter with drawable ids and scrolls back to the index last
 * saved under calculator_theme_number. onItemClick writes that index and eleven theme values to
 * VaultPrefs, posts a CloseEvent carrying the index, then closes the screen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.CalculatorThemeSelectAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CloseEvent;
import unnamed.Logger2;

public class CalculatorThemeSelectActivity extends AppCompatActivity {

    /**
     * These fields are package-private so the generated binding class can assign them; they are
     * null until ButterKnife.bind runs.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Assigned in onCreate and used by initListener, so initListener must run only after it is
     * set.
     */
    CalculatorThemeSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calculator_theme_select);
        // Must come after setContentView, since binding looks the views up in the inflated layout,
        // and both bound views are used right below.
        ButterKnife.bind(this);

        AppUtils3.setStatusBarColor(CalculatorThemeSelectActivity.this, getResources().getColor(R.color.primary));

        mToolbar.setTitle(R.string.select_theme);
        mToolbar.setNavigationIcon(R.mipmap.ic_action_back);
        // With the toolbar as the action bar, a tap on its navigation icon reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolbar);

        // Each entry is one preview's drawable id, and its list index is its adapter position;
        // onItemClick's cases 0 to 5 match these six entries in order, so cal_theme_1 is 0 and
        // cal_theme_6 is 5.
        List<Integer> mTitleList = new ArrayList<>();
        mTitleList.add(R.drawable.cal_theme_1);
        mTitleList.add(R.drawable.cal_theme_2);
        mTitleList.add(R.drawable.cal_theme_3);
        mTitleList.add(R.drawable.cal_theme_4);
        mTitleList.add(R.drawable.cal_theme_5);
        mTitleList.add(R.drawable.cal_theme_6);

        adapter = new CalculatorThemeSelectAdapter(CalculatorThemeSelectActivity.this, mTitleList);


        // Zero dp converts to 0 pixels at any screen density.
        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(this, DimenUtils.dpToPx(0.0F));

        mRecyclerView.setLayoutManager(scaleLayoutManager);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww mSnapHelper = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        mSnapHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mRecyclerView);

        mRecyclerView.setAdapter(adapter);

        // Defaults to 0 when nothing is stored; index 0 needs no scroll because the list already
        // starts at the first item.
        int position = VaultPrefs.getInt2("calculator_theme_number", 0);
        if (position != 0) {
            // An exception from scrolling is only logged, so a bad stored index does not stop
            // onCreate and initListener still runs.
            try {
                mRecyclerView.scrollToPosition(position);
            } catch (Exception e) {
                Logger2.error(e.toString());
            }

        }
        initListener();
    }

    /**
     * Relies on adapter being set, which is why onCreate calls it last.
     */
    private void initListener() {

        adapter.setOnItemClickListener(new CalculatorThemeItemClickListener(this));
    }

    /**
     * Returns true for every item, so all of them count as handled; only the home item closes the
     * activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return true;
    }

    // 保存所选主题的各项颜色
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        int position2 = position1;
        Logger2.info("position: " + position2);
        // Saved before the switch, so an index outside 0 to 5 is still stored while every color
        // key keeps its earlier value.
        VaultPrefs.saveLong("calculator_theme_number", position2);
        // Every case writes the same ten color keys plus one boolean, so picking a new theme
        // overwrites all values of the previous one.
        switch (position2) {
            case 0:
                // These hex literals are int values, so the ones with an FF alpha byte are
                // negative and stay negative when widened to long; 0xFF000000 is stored as
                // -16777216.
                VaultPrefs.saveLong("calculator_status_bar_color", 0xFF000000);//状态栏颜色
                VaultPrefs.saveLong("calculator_result_color", 0xFF000000);//结果栏颜色
                VaultPrefs.saveLong("calculator_numeric_color", 0xFFFFFFFF);//数字键颜色
                VaultPrefs.saveLong("calculator_operator_color", 0xFFF0F8FF);//操作符键颜色
                VaultPrefs.saveLong("calculator_function_color", 0xFF16EAB7);//功能键颜色
                // This flag is true in cases 0, 1 and 5 and false in cases 2, 3 and 4.
                VaultPrefs.saveBoolean("calculator_dark_tool_bar_color", true);//黑色主题
                VaultPrefs.saveLong("calculator_result_text_color", 0xFFFFFFFF);//结果面板结果文字颜色
                VaultPrefs.saveLong("calculator_result_second_text_color", 0xFFFFFFFF);//结果面板输入文字颜色
                VaultPrefs.saveLong("calculator_numeric_text_color", 0xFF000000);//数字文字颜色
                VaultPrefs.saveLong("calculator_operator_text_color", 0xFF222222);//操作符文字颜色
                VaultPrefs.saveLong("calculator_function_text_color", 0xFFFFFFFF);//功能文字颜色
                break;
            case 1:
                VaultPrefs.saveLong("calculator_status_bar_color", 0xFF000000);//状态栏颜色
                VaultPrefs.saveLong("calculator_result_color", 0xFF000000);//结果栏颜色
                VaultPrefs.saveLong("calculator_numeric_color", 0xFF222222);//数字键颜色
                VaultPrefs.saveLong("calculator_operator_color", 0xFF222222);//操作符键颜色
                VaultPrefs.saveLong("calculator_function_color", 0xFF222222);//功能键颜色
                VaultPrefs.saveBoolean("calculator_dark_tool_bar_color", true);//黑色主题
                VaultPrefs.saveLong("calculator_result_text_color", 0xFF868687);//结果面板结果文字颜色
                VaultPrefs.saveLong("calculator_result_second_text_color", 0xFFFFFFFF);//结果面板输入文字颜色
                VaultPrefs.saveLong("calculator_numeric_text_color", 0xFFFFFFFF);//数字文字颜色
                VaultPrefs.saveLong("calculator_operator_text_color", 0xFFFF9600);//操作符文字颜色
                VaultPrefs.saveLong("calculator_function_text_color", 0xFFFFFFFF);//功能文字颜色
                break;
            case 2:
                // From this case through case 5, the status bar, result panel and all three key
                // backgrounds share one color; case 3, for example, sets all five to 0xFFF67474.
                VaultPrefs.saveLong("calculator_status_bar_color", 0xFFFFFFFF);//状态栏颜色
                VaultPrefs.saveLong("calculator_result_color", 0xFFFFFFFF);//结果栏颜色
                VaultPrefs.saveLong("calculator_numeric_color", 0xFFFFFFFF);//数字键颜色
                VaultPrefs.saveLong("calculator_operator_color", 0xFFFFFFFF);//操作符键颜色
                VaultPrefs.saveLong("calculator_function_color", 0xFFFFFFFF);//功能键颜色
                VaultPrefs.saveBoolean("calculator_dark_tool_bar_color", false);//黑色主题
                VaultPrefs.saveLong("calculator_result_text_color", 0xFF868687);//结果面板结果文字颜色
                VaultPrefs.saveLong("calculator_result_second_text_color", 0xFF222222);//结果面板输入文字颜色
                VaultPrefs.saveLong("calculator_numeric_text_color", 0xFF222222);//数字文字颜色
                VaultPrefs.saveLong("calculator_operator_text_color", 0xFFF17E3F);//操作符文字颜色
                VaultPrefs.saveLong("calculator_function_text_color", 0xFF222222);//功能文字颜色
                break;
            case 3:
                VaultPrefs.saveLong("calculator_status_bar_color", 0xFFF67474);//状态栏颜色
                VaultPrefs.saveLong("calculator_result_color", 0xFFF67474);//结果栏颜色
                VaultPrefs.saveLong("calculator_numeric_color", 0xFFF67474);//数字键颜色
                VaultPrefs.saveLong("calculator_operator_color", 0xFFF67474);//操作符键颜色
                VaultPrefs.saveLong("calculator_function_color", 0xFFF67474);//功能键颜色
                VaultPrefs.saveBoolean("calculator_dark_tool_bar_color", false);//黑色主题
                VaultPrefs.saveLong("calculator_result_text_color", 0xFFFFFFFF);//结果面板结果文字颜色
                VaultPrefs.saveLong("calculator_result_second_text_color", 0xFFE8E8E8);//结果面板输入文字颜色
                VaultPrefs.saveLong("calculator_numeric_text_color", 0xFFFFFFFF);//数字文字颜色
                VaultPrefs.saveLong("calculator_operator_text_color", 0xFF000000);//操作符文字颜色
                VaultPrefs.saveLong("calculator_function_text_color", 0xFFFFFFFF);//功能文字颜色
                break;
            case 4:
                VaultPrefs.saveLong("calculator_status_bar_color", 0xFFC4E986);//状态栏颜色
                VaultPrefs.saveLong("calculator_result_color", 0xFFC4E986);//结果栏颜色
                VaultPrefs.saveLong("calculator_numeric_color", 0xFFC4E986);//数字键颜色
                VaultPrefs.saveLong("calculator_operator_color", 0xFFC4E986);//操作符键颜色
                VaultPrefs.saveLong("calculator_function_color", 0xFFC4E986);//功能键颜色
                VaultPrefs.saveBoolean("calculator_dark_tool_bar_color", false);//黑色主题
                VaultPrefs.saveLong("calculator_result_text_color", 0xFF868687);//结果面板结果文字颜色
                VaultPrefs.saveLong("calculator_result_second_text_color", 0xFF222222);//结果面板输入文字颜色
                VaultPrefs.saveLong("calculator_numeric_text_color", 0xFF222222);//数字文字颜色
                VaultPrefs.saveLong("calculator_operator_text_color", 0xFFFFFFFF);//操作符文字颜色
                VaultPrefs.saveLong("calculator_function_text_color", 0xFFFFFFFF);//功能文字颜色
                break;
            case 5:
                VaultPrefs.saveLong("calculator_status_bar_color", 0xFF373737);//状态栏颜色
                VaultPrefs.saveLong("calculator_result_color", 0xFF373737);//结果栏颜色
                VaultPrefs.saveLong("calculator_numeric_color", 0xFF373737);//数字键颜色
                VaultPrefs.saveLong("calculator_operator_color", 0xFF373737);//操作符键颜色
                VaultPrefs.saveLong("calculator_function_color", 0xFF373737);//功能键颜色
                VaultPrefs.saveBoolean("calculator_dark_tool_bar_color", true);//黑色主题
                VaultPrefs.saveLong("calculator_result_text_color", 0xFF9F9FA1);//结果面板结果文字颜色
                VaultPrefs.saveLong("calculator_result_second_text_color", 0xFFFFFFFF);//结果面板输入文字颜色
                VaultPrefs.saveLong("calculator_numeric_text_color", 0xFF9F9FA1);//数字文字颜色
                VaultPrefs.saveLong("calculator_operator_text_color", 0xFFFF6F6F);//操作符文字颜色
                VaultPrefs.saveLong("calculator_function_text_color", 0xFFFFFFFF);//功能文字颜色
                break;
        }
        // Posted only after every save call of the chosen case has run, and it carries the chosen
        // index.
        EventBus.getDefault().post(new CloseEvent(position2));
        // Closes the picker right after the event, so the user goes back to the previous screen.
        finish();
    }
}
