/*
 * Lets the user write a new note or edit one passed in the launching intent, and saves it through
 * VaultRepository. onCreateLayout reads the intent extras and attaches text watchers, and every
 * edit runs refreshSaveButton, which enables the save menu item only when the text differs from
 * the stored note. The menu, the back key and the unsaved-changes dialog all lead to either an
 * insert or an update and then finishWithAd. The flags alterMode, inserted and updated choose
 * between insert and update and decide which event onDestroy posts. Banner and interstitial ads
 * load alongside, and closing the interstitial finishes the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.utils.AdClickTracker;
import com.zalvatra.anzenbokusu.utils.AdVisibilityChecker;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.PayTimeFormatter;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.NoteCreatedEvent;
import unnamed.NoteUpdatedEvent;
import unnamed.VaultRepository;

public class AddNoteActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.label_et)
    EditText mLabelEt;
    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.word_count_tv)
    TextView mWordCountTv;
    @BindView(R.id.time_text)
    TextView mTimeText;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    /**
     * True when editing an existing note. It is read once from the "extra_alter_note" intent extra
     * and decides between update and insert for the rest of the activity's life.
     */
    private boolean alterMode;
    private Note note;
    private boolean alterPending;
    /**
     * Becomes true after the first insert of a new note. After that, saves update the same object
     * instead of inserting another copy, and onDestroy posts a creation event.
     */
    private boolean inserted;
    /**
     * Set by every update. onDestroy only posts an update event in alter mode, so in new-note mode
     * the creation event carries the latest fields instead.
     */
    private boolean updated;
    /**
     * undoMenuItem is only used as a marker that onPrepareOptionsMenu has captured the menu items.
     * refreshSaveButton does nothing while it is null.
     */
    private MenuItem undoMenuItem, saveMenuItem;
    MaxAdView bannerAdView;

    /**
     * These cache the font size and line spacing last read from VaultPrefs by applyTextSize. The
     * defaults are 14 and 4.
     */
    private int wordSize, lineSpace;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Reached only when onKeyDown passes the back key on, which happens when no
        // unsaved-changes dialog was shown.
        finishWithAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_note, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In new-note mode a note saved once, even if updated later, produces only a
        // NoteCreatedEvent. In alter mode an update produces a NoteUpdatedEvent. If nothing was
        // saved, no event is posted.
        if (!alterMode && inserted) {
            EventBus.getDefault().post(new NoteCreatedEvent(note));
        } else if (alterMode && updated) {
            EventBus.getDefault().post(new NoteUpdatedEvent(note));
        }
        // bannerAdView is only assigned in loadBannerAd, so it stays null when ads were never
        // shown.
        if (bannerAdView != null) {
            // Destroy banner mpv to free memory.
            bannerAdView.destroy();
        }
        AppUtils3.isProxyEnabled(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleKeyCode returns true only when it has shown the unsaved-changes dialog. That
        // consumes the key; otherwise normal back handling goes on to onBackPressed.
        return handleKeyCode(keyCode)
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including unknown ones, is reported as handled because the method always
        // returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                // An enabled save item means there are unsaved edits, so the user is asked before
                // leaving.
                if (saveMenuItem != null && saveMenuItem.isEnabled()) {
                    confirmExitIfChanged();
                } else {
                    finishWithAd();
                }
                break;
            case R.id.word_size:
                showWordSizeDialog();
                break;
            case R.id.done:
                if (saveMenuItem != null && saveMenuItem.isEnabled()) {
                    // Inserts only for a brand-new note not yet saved. A new note already saved
                    // with the save item, or any note in alter mode, is updated instead.
                    if (!alterMode && !inserted) {
                        insertNoteAndExit();
                    } else {
                        updateNoteAndExit();
                    }
                } else {
                    finishWithAd();
                }
                break;
            case R.id.save:
                // Saves without leaving the screen. In new-note mode, insertNote switches to
                // updating after its first call.
                if (alterMode) {
                    updateNote();
                } else {
                    insertNote();
                }
                break;
            default:
                break;

        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The null check makes this run once, so later menu invalidations don't reset the save
        // item to disabled. It relies on menu_add_note putting save at index 0 and undo at index
        // 1.
        if (menu != null && undoMenuItem == null) {
            saveMenuItem = menu.getItem(0);
            saveMenuItem.setEnabled(false);
            saveMenuItem.setIcon(R.mipmap.ic_action_save_disable);
            undoMenuItem = menu.getItem(1);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void showWordSizeDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_note_word_size, null);
        final TextView sizeTv = view.findViewById(R.id.size_tv);
        SeekBar sizeSb = view.findViewById(R.id.size_sb);
        final TextView lineSpaceTv = view.findViewById(R.id.line_space_tv);
        SeekBar lineSpaceSb = view.findViewById(R.id.line_space_sb);

        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.font);
        builder.setCustomView(view);
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();

        // Font size is stored as progress plus 8, so a stored size of 14 shows progress 6. Moving
        // the bar writes the preference at once and reapplies it, so a change stays even if the
        // dialog is cancelled.
        sizeSb.setProgress(wordSize - 8);
        sizeTv.setText(String.valueOf(wordSize));
        sizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                sizeTv.setText(String.valueOf(progress + 8));
                VaultPrefs.saveInt("note_word_size", progress + 8);
                applyTextSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Line spacing maps straight to the seek bar progress, with no offset.
        lineSpaceSb.setProgress(lineSpace);
        lineSpaceTv.setText(String.valueOf(lineSpace));
        lineSpaceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                lineSpaceTv.setText(String.valueOf(progress));
                VaultPrefs.saveInt("note_line_space", progress);
                applyTextSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onCreateLayout() {
        Intent intent = getIntent();
        // In alter mode "extra_note" must hold a note, because its fields are read without a null
        // check below.
        alterMode = intent.getBooleanExtra("extra_alter_note", false);
        mToolbar.setTitle("");
        note = intent.getParcelableExtra("extra_note");
        applyTextSize();

        mLabelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshSaveButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshSaveButton();
                // The count is the number of characters in the content, whitespace included.
                mWordCountTv.setText(getString(R.string.word_count,mContentEt.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if (alterMode) {
            // Filling the fields triggers the watchers. The text matches the note, so the save
            // item stays disabled, or refreshSaveButton returns early if the menu isn't prepared
            // yet.
            mLabelEt.setText(note.getLabel());
            mContentEt.setText(note.getContent());
            mTimeText.setText(buildTimeText());

        } else {
            mLabelEt.requestFocus();
            KeyboardUtils.showKeyboard(mLabelEt);
        }
        if (AdVisibilityChecker.shouldShowAds()) {
            initAdSdk();
        }
        // Closing the interstitial finishes the activity, so when the ad is shown, finishWithAd
        // leaves the finishing to this callback.
        loadInterstitialAd(new InterstitialAdCallback() {

            @Override
            public void onInterstitialDismiss() {
                finish();
            }
        });
        // Sets the first count. For a new note this shows 0, because no watcher has fired yet.
        mWordCountTv.setText(getString(R.string.word_count,mContentEt.getText().length()));

    }

    private void applyTextSize() {
        // The label is drawn 2 larger and the time 2 smaller than the content size, so the default
        // 14 gives 16, 14 and 12. The spacing is added on top of normal line height with a
        // multiplier of 1.
        wordSize = VaultPrefs.getInt2("note_word_size", 14);
        mLabelEt.setTextSize(wordSize + 2);
        mContentEt.setTextSize(wordSize);

        lineSpace = VaultPrefs.getInt2("note_line_space", 4);
        mLabelEt.setLineSpacing(lineSpace, 1.0F);
        mContentEt.setLineSpacing(lineSpace, 1.0F);
        mTimeText.setTextSize(wordSize - 2);
    }

    private void updateNote() {
        // Changes the note object in place. After this it matches the fields, so refreshSaveButton
        // keeps save disabled until the next real edit.
        note.setLabel(mLabelEt.getText().toString());
        note.setContent(mContentEt.getText().toString());
        note.setUpdateTime(System.currentTimeMillis());
        VaultRepository.getInstance().updateNote(note);
        updated = true;
        saveMenuItem.setEnabled(false);
        saveMenuItem.setIcon(R.mipmap.ic_action_save_disable);
    }

    private void updateNoteAndExit() {
        // Same steps as updateNote, but skips resetting the save item because the screen is
        // closing.
        note.setLabel(mLabelEt.getText().toString());
        note.setContent(mContentEt.getText().toString());
        note.setUpdateTime(System.currentTimeMillis());
        VaultRepository.getInstance().updateNote(note);
        updated = true;
        finishWithAd();
    }

    private void insertNote() {
        // Once the note has been inserted, later saves update it instead.
        if (inserted) {
            updateNote();
            return;
        }

        long now = System.currentTimeMillis();
        // The new object replaces note, so later comparisons in refreshSaveButton and later
        // updates use the saved version.
        note = new Note(null, AppUtils3.getDefaultKey(), "", 0, 0,
                mLabelEt.getText().toString(), mContentEt.getText().toString(), now, now);
        VaultRepository.getInstance().saveNote(note);
        inserted = true;
        saveMenuItem.setEnabled(false);
        saveMenuItem.setIcon(R.mipmap.ic_action_save_disable);
    }

    private void insertNoteAndExit() {
        // Doesn't check inserted; both callers reach it only while inserted is false.
        long now = System.currentTimeMillis();
        note = new Note(null, AppUtils3.getDefaultKey(), "", 0, 0,
                mLabelEt.getText().toString(), mContentEt.getText().toString(), now, now);
        VaultRepository.getInstance().saveNote(note);
        inserted = true;
        finishWithAd();
    }

    public void onExitConfirmed(BasePopupView popupView, int index) {
        // Leaves without saving the pending edits.
        finishWithAd();
    }

    private void initAdSdk() {
        // An SDK that is already initialized can load the banner at once. Otherwise it is
        // configured and initialized first, and the banner loads from onInitializationFinished.
        if (AppLovinSdk.getInstance(this).isInitialized()) {
            loadBannerAd();
        } else {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.getInstance(this).getSettings().setMuted(true);
            AppLovinSdk.getInstance(this).getSettings().setVerboseLogging(false);
            // AppLovin SDK is initialized, start loading ads (onInitializationFinished)
            AppLovinSdk.getInstance(this).initializeSdk(new AddNoteSdkInitListener(this));
        }
    }

    public void onInitializationFinished(AppLovinSdkConfiguration configuration) {
        Logger2.info("onInitializationFinished");
        loadBannerAd();
    }


    protected void loadBannerAd() {
        // The banner view is looked up here, not when the layout is created, so it stays
        // unassigned when ads are never loaded.
        bannerAdView = findViewById(R.id.banner_mpv);

        bannerAdView.loadAd();
        bannerAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Logger2.info("onBannerExpanded");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger2.debug("onBannerLoaded");
                // Load callbacks can arrive after the activity has started finishing, so
                // visibility is only changed while it is still active.
                if (!isFinishing() && bannerAdView != null) {
                    bannerAdView.setVisibility(View.VISIBLE);
                    bannerAdView.startAutoRefresh();
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Logger2.info("onBannerCollapsed");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                Logger2.warn("onBannerFailed:" + error.toString());
                if (!isFinishing() && bannerAdView != null) {
                    bannerAdView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger2.debug("onBannerAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger2.debug("onBannerAdHidden");
            }


            @Override
            public void onAdClicked(MaxAd maxAd) {
                Logger2.info("onBannerClicked");
                // Each banner click is recorded with AdClickTracker as well as being logged.
                AdClickTracker.recordAdClick();


            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger2.info("onBannerAdDisplayFailed");
            }
        });
    }

    public boolean handleKeyCode(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key is handled here. It is consumed only when unsaved edits cause the
            // dialog to appear.
            return confirmExitIfChanged();
        }
        return false;
    }

    void refreshSaveButton() {
        if (undoMenuItem == null) {
            return;
        }
        if (alterMode && !alterPending) {
            alterPending = true;
        }
        String label = mLabelEt.getText().toString();
        String content = mContentEt.getText().toString();
        // The pattern strips every whitespace character, so content of only spaces or newlines
        // counts as blank. With non-blank content, save is enabled unless label and content both
        // equal the stored note; with no note yet, it is always enabled.
        if (!TextUtils.isEmpty(content.replaceAll("\\s*|\t|\r|\n", ""))) {
            if (note != null && TextUtils.equals(label, note.getLabel()) && TextUtils.equals(content, note.getContent())) {
                saveMenuItem.setEnabled(false);
                saveMenuItem.setIcon(R.mipmap.ic_action_save_disable);
            } else {
                saveMenuItem.setEnabled(true);
                saveMenuItem.setIcon(R.mipmap.ic_action_save);
            }
        } else {
            // With blank content, save stays enabled unless both fields are completely empty. For
            // example, label "" with content " " still enables it. The stored note is not compared
            // in this branch.
            if (label.isEmpty() && content.isEmpty()) {
                saveMenuItem.setEnabled(false);
                saveMenuItem.setIcon(R.mipmap.ic_action_save_disable);
            } else {
                saveMenuItem.setEnabled(true);
                saveMenuItem.setIcon(R.mipmap.ic_action_save);
            }
        }
    }

    private boolean confirmExitIfChanged() {
        // The keyboard is hidden whether or not the dialog follows.
        KeyboardUtils.hideKeyboard(this);
        if (saveMenuItem != null && saveMenuItem.isEnabled()) {
            showUnsavedDialog();
            return true;
        }
        return false;
    }

    private void showUnsavedDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.note_changed_msg);
        builder.setPositiveButton(R.string.sure, new AddNoteSelectListener(AddNoteActivity.this));
        builder.setNegativeButton(R.string.cancel, new AddNotePopupListener(AddNoteActivity.this));
        // A non-cancelable dialog makes the user press one of the two buttons instead of
        // dismissing it.
        builder.setCancelable(false);
        builder.show();
    }

    public void onSaveConfirmed(BasePopupView popupView, int index) {
        // A note that already exists, either passed in or inserted earlier here, is updated rather
        // than inserted a second time.
        if (alterMode || inserted) {
            updateNoteAndExit();
        } else {
            insertNoteAndExit();
        }
    }

    private String buildTimeText() {
        String timeText;
        // Equal timestamps mean the note hasn't been edited since it was created, so only the
        // creation time is shown. Otherwise both the update and creation times appear.
        if (note.getUpdateTime() == note.getCreateTime()) {
            timeText = getString(R.string.create_time2, PayTimeFormatter.formatTime(note.getCreateTime()));
        } else {
            timeText = getString(R.string.create_update_time, PayTimeFormatter.formatTime(note.getUpdateTime()), PayTimeFormatter.formatTime(note.getCreateTime()));
        }
        return timeText;
    }

    private void finishWithAd() {
        // If the interstitial can't be shown, or showing it throws, the activity finishes directly
        // so leaving never depends on the ad.
        if (canShowInterstitial()) {
            try {
                interstitialAd.showAd();
            } catch (Exception ex) {
                Logger2.error(ex.toString());
                finish();
            }
        } else {
            finish();
        }
    }
}
