/*
 * Shows a two-column grid of built-in unlock wallpapers, read by reflection from the fields of
 * WallpaperRes whose names start with "wallpaper_". The menu offers three more choices: follow the
 * default colour, pick a custom colour, or open a local album for a picture. The grid, default and
 * colour choices are saved in VaultPrefs under wallpaper_type (0 default, 1 built-in, 3 colour)
 * plus wallpaper_name or wallpaper_color, and each then posts a FlagHolder on EventBus. This
 * activity subscribes too and repaints its background from that event. It finishes itself when
 * stopped unless the album is being opened, and on any FinishEvent.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.WallpaperRes;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.Theme;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.ThemeAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.FinishEvent;
import unnamed.FlagHolder;
import unnamed.Logger2;

/**
 * @描述 : 主题页面
 */
public class UnlockThemeActivity extends BaseActivity implements ColorChooserDialog.ColorCallback {

    private List<Theme> themes;
    private ThemeAdapter themeAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.background)
    LinearLayout mBackground;
    /**
     * Built-in wallpaper saved when the screen loaded, or "" when the saved type is not 1; the
     * adapter starts with it highlighted.
     */
    private String savedWallpaper;
    /**
     * Built-in wallpaper now in effect; set to "" after a colour or default choice so a later tap
     * on any tile is not ignored as a repeat.
     */
    private String pickingWallpaper;

    /**
     * True while LocalAlbumActivity is being opened, so onStop leaves this screen alive underneath
     * it.
     */
    private boolean launchingAlbum;

    private void showColorChooser() {
        // Preselects the last saved wallpaper_color, or colorPrimary if none; the chosen colour
        // arrives in onColorSelection.
        new ColorChooserDialog.Builder(this, R.string.primary_color)
                .accentMode(false)
                .allowUserColorInput(true)
                .allowUserColorInputAlpha(true)
                .dynamicButtonColor(true)
                .titleSub(R.string.colors)
                .doneButton(R.string.sure)
                .cancelButton(R.string.cancel)
                .backButton(R.string.back)
                .customButton(R.string.custom_define)
                .presetsButton(R.string.back)
                .preselect(VaultPrefs.getInt2("wallpaper_color", getResources().getColor(R.color.colorPrimary)))
                .customColors(R.array.primary_colors, null)
                .show();
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 2));
        mRecyclerView.setAdapter(themeAdapter);
        setItemClickListener();
    }

    private void setItemClickListener() {
        themeAdapter.setOnItemClickListener(new UnlockThemeItemClickListener(this));
    }

    private void initAdapter2() {
        // Example: type 1 with no stored name highlights "wallpaper_1"; any other type highlights
        // nothing.
        int wallpaperType = VaultPrefs.getInt2("wallpaper_type", 0);
        if (wallpaperType == 1) {
            savedWallpaper = VaultPrefs.getString2("wallpaper_name", "wallpaper_1");
        } else {
            savedWallpaper = "";
        }
        themes = new ArrayList<>();
        // Every field named "wallpaper_*" holds a wallpaper resource id
        Field[] fields = WallpaperRes.class.getDeclaredFields();
        // Grid order follows getDeclaredFields, which Java does not promise to be declaration
        // order.
        for (Field field : fields) {
            String resName = field.getName();
            if (!resName.startsWith("wallpaper_")) {
                continue;
            }
            try {
                Theme theme = new Theme();
                theme.setResName(resName);
                // Only static int fields read cleanly; an instance field or a non-int field throws
                // IllegalArgumentException, which is logged and that field skipped.
                theme.setResId(field.getInt(WallpaperRes.class));
                themes.add(theme);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Logger2.error("initAdapter(): " + e.toString());
            }
        }
        themeAdapter = new ThemeAdapter(themes, savedWallpaper);
    }

    private void useDefaultTheme() {
        // change some colors
        pickingWallpaper = "";
        VaultPrefs.saveInt("wallpaper_type", 0);
        mBackground.setBackgroundColor(VaultPrefs.getInt2("primary_color", getResources().getColor(R.color.colorPrimary)));
        EventBus.getDefault().post(new FlagHolder());
    }

    private void chooseLocalWallpaper() {
        launchingAlbum = true;
        Intent intent = new Intent(this, LocalAlbumActivity.class);
        intent.putExtra("extra_choose_wallpaper", true);
        startActivity(intent);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_theme;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.unlock_wallpaper);
        // Must precede initRecyclerView, which hands themeAdapter to the RecyclerView and attaches
        // the click listener to it.
        initAdapter2();
        // Starting from the saved name makes a tap on the already highlighted tile a no-op in
        // onItemClick.
        pickingWallpaper = savedWallpaper;
        AppUtils3.applyWallpaper(mBackground);
        initRecyclerView();
    }

    @Override
    public void onColorChooserDismissed(ColorChooserDialog dialog) {
        Logger2.trace();
    }

    @Override
    public void onColorSelection(ColorChooserDialog dialog, int selectedColor) {
        Logger2.debug("onColorSelection: " + selectedColor);
        VaultPrefs.saveInt("wallpaper_color", selectedColor);

        // change some colors
        pickingWallpaper = "";
        VaultPrefs.saveInt("wallpaper_type", 3);
        mBackground.setBackgroundColor(selectedColor);

        EventBus.getDefault().post(new FlagHolder());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the two @Subscribe handlers get events only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unlock_theme, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FlagHolder g) {

        AppUtils3.applyWallpaper(mBackground);
        // The highlight is cleared only for events whose flag is false, so a tile tap, which posts
        // FlagHolder(true), keeps its new highlight; the null check covers events arriving before
        // onCreateLayout builds the adapter.
        if (themeAdapter != null && !g.getFlag()) {
            themeAdapter.setSelectedResName("");
            themeAdapter.notifyDataSetChanged();
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Theme contact;
        try {
            // A failed lookup or cast is logged and the tap ignored.
            contact = (Theme) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.error(e.toString());
            return;
        }
        if (contact == null) {
            return;
        }
        Logger2.debug("position: " + position + "  ,item：" + contact.toString());
        String resName = contact.getResName();
        // Example: with "wallpaper_2" in effect, tapping it again returns here without writing
        // prefs or posting an event.
        if (pickingWallpaper.equals(resName)) {
            return;
        }
        pickingWallpaper = resName;
        themeAdapter.setSelectedResName(resName);
        themeAdapter.notifyDataSetChanged();
        VaultPrefs.saveString("wallpaper_name", resName);
        // Type 1 makes the next load read wallpaper_name back as the highlighted tile in
        // initAdapter2.
        VaultPrefs.saveInt("wallpaper_type", 1);
        EventBus.getDefault().post(new FlagHolder(true));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base result is discarded; true is returned for every item.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.follow_theme:
                useDefaultTheme();
                break;
            case R.id.custom_color:
                showColorChooser();
                break;
            case R.id.custom_picture:
                if (!shouldShowAd()) {
                    chooseLocalWallpaper();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        launchingAlbum = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Example: pressing Home stops the screen with the flag false, so it finishes; opening the
        // album sets the flag, and onResume clears it on return.
        if (!launchingAlbum) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(FinishEvent i) {
        finish();
    }
}
