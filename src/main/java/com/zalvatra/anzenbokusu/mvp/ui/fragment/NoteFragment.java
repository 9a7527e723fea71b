/*
 * Shows the stored notes in a staggered list or grid and lets the user search them, select several
 * for deletion, change the sort order and switch between one and two columns. The presenter's
 * loadNotes feeds showNotes, which stores the full list in notesOriginal, hands it to the adapter
 * and rebuilds checkedList with one false flag per note. Select mode keeps three structures in
 * step by position: the adapter data, checkedList and selectedNotes. Menu state lives in fields
 * and is redrawn through invalidateOptionsMenu. Note changes from other screens arrive as EventBus
 * events, registered in onCreate and unregistered in onDestroy.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.mvp.ui.activity.AddNoteActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.NoteAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.MessageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.WrapContentStaggeredGridLayoutManager;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AccountChangedEvent;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.NoteCreatedEvent;
import unnamed.NoteSortDialog;
import unnamed.NoteUpdatedEvent;
import unnamed.NotePresenter;
import unnamed.NoteView;
import unnamed.PopupAnimation;
import unnamed.PopupConfig;
import unnamed.ThemeColorEvent;

/**
 * Notes page of the host activity; as the NoteView it receives the presenter's callbacks
 * (showNotes, showMessage, progress).
 */
public class NoteFragment extends BaseFragment implements NoteView {

    /**
     * Only attached in initPresenter; onCreateView loads notes only when it is non-null.
     */
    NotePresenter presenter;

    NoteAdapter noteAdapter;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;

    /**
     * Host activity, cast from getActivity; it supplies the toolbar, the search view and the
     * current page number.
     */
    private SafeBoxActivity safeBoxActivity;

    /**
     * A span count of 1 gives a single-column list and 2 gives a grid; the choice is saved under
     * "view_mode_note".
     */
    private WrapContentStaggeredGridLayoutManager layoutManager;

    private Toolbar mToolbar;

    /**
     * Flag whether it's select mode
     */
    public boolean selectMode;

    /**
     * Sort order 0, 1 or 2, saved under "note_sort"; 0 changes how an edited note is put back in
     * onEvent(NoteUpdatedEvent) and which sort title the menu shows.
     */
    private int sortMode;

    /**
     * True when selectedNotes holds as many notes as the adapter shows; it picks the select-all
     * icon and is flipped by the select-all menu item.
     */
    private boolean allSelect;

    /**
     * Set by a long press so the first select-mode title reads "1/n": animateCheck only checks the
     * pressed note and does not add it to selectedNotes.
     */
    private boolean showFistTitle;

    private MaterialSearchView searchView;

    /**
     * search results of notes
     */
    private List<Note> searchResults = new ArrayList<>();

    /**
     * original data for search
     */
    private List<Note> notesOriginal = new ArrayList<>();

    private MaterialSearchView.OnQueryTextListener onQueryTextListener;
    private MaterialSearchView.SearchViewListener searchViewListener;

    /**
     * The position of the Note who got clicked last time
     */
    private int lastClickedPosition;

    /**
     * Mark whether the toolbar animation should be executed when entering select mode
     */
    private boolean doAnimateExpand = true;

    /**
     * Selected notes
     */
    protected List<Note> selectedNotes = new ArrayList<>();

    /**
     * One flag per adapter position; deleteSelected reads it to find the rows to drop, so it must
     * stay as long as the adapter data (showNotes rebuilds it, onNoteCreated appends to it).
     */
    protected List<Boolean> checkedList = new ArrayList<>();

    /**
     * Set when the stored notes changed behind the list; the activity's drawer reloads the list
     * through refresh when it opens.
     */
    public boolean needRefresh;

    /**
     * Animate the toolbar children when entering select mode
     */
    private void animateFirstTitle(){
        // Runs once per entry into select mode, because enterSelectMode sets the flag back to true
        // and every menu refresh calls this.
        if (doAnimateExpand){
            doAnimateExpand = false;
            for (int i = 0; i < mToolbar.getChildCount(); i++) {
                // The toolbar child at index 1 slides in over 300 ms; every other child fades in
                // over 500 ms.
                if (i == 1){
                    YoYo.with(Techniques.SlideInLeft).duration(300).playOn(mToolbar.getChildAt(i));
                } else {
                    YoYo.with(Techniques.FadeIn).duration(500).playOn(mToolbar.getChildAt(i));
                }
            }

        }
    }

    /**
     * Mark the note as checked and update its check icon
     */
    private void animateCheck(BaseQuickAdapter adapter, int position, Note note){
        note.setChecked(true);
        // The view lookup returns null when the row is not currently bound, so the icon is only
        // set on a visible row.
        ImageView check = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.selected_iv);
        if (null != check){
            noteAdapter.setCheckIcon(check, note);
        }
    }

    /**
     * Updates a single row's check icon in place when its view exists; otherwise it notifies the
     * adapter so the row is rebound when it next appears. Outside select mode the icon is hidden.
     */
    private void refreshItemSelection(int position, Note note){
        if (null == note){
            return;
        }
        ImageView check = (ImageView) noteAdapter.getViewByPosition(mRecyclerView, position, R.id.selected_iv);
        if (check != null){
            if (selectMode){
                noteAdapter.setCheckIcon(check, note);
            } else {
                check.setVisibility(View.GONE);
            }
        } else {
            noteAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Called from onResume, so the listeners are attached again each time the fragment resumes;
     * the search view is created first if it is still missing.
     */
    private void bindSearchListeners(){
        if (searchView == null){
            initSearchView();
        }
        searchView.setOnQueryTextListener(onQueryTextListener);
        searchView.setOnSearchViewListener(searchViewListener);
    }

    private void clearCheckedList(){
        for (int i = 0; i < checkedList.size(); i ++){
            checkedList.set(i, false);
        }
    }

    /**
     * Expects the note's checked flag to be set already; it mirrors that flag into selectedNotes
     * and checkedList at the given position, then redraws the menu so the count and select-all
     * icon follow.
     */
    private void updateSelection(Note note, int position){
        boolean selected = note.isChecked();
        if (selected){
            selectedNotes.add(note);
            checkedList.set(position, true);
        } else {
            selectedNotes.remove(note);
            checkedList.set(position, false);
        }
        // Determine whether all have been selected
        if (selectedNotes.size() == getNoteCount()){
            allSelect = true;
        } else if (selectedNotes.size() != getNoteCount()){
            allSelect = false;
        }
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Redrawing the menu makes onCreateOptionsMenu inflate the operation menu instead of the
     * normal one.
     */
    private void enterSelectMode(){
        selectMode = true;
        doAnimateExpand = true;
        noteAdapter.setSelectMode(true);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Returns true after showing a toast when nothing is selected, so callers return early on
     * true.
     */
    private boolean checkSelectionNotEmpty(){
        if (selectedNotes.size() == 0) {
            ToastUtils.showShort(getString(R.string.least_select_one_file));
            return true;
        }
        return false;
    }

    /**
     * Menus are only built and updated while the activity shows its page 3, the notes.
     */
    private boolean isVerified(){
        return 3 == safeBoxActivity.getCurrentPage();
    }

    /**
     * Fetches the shared search view from the activity and builds the filtering and open/close
     * listeners. They are attached later by bindSearchListeners.
     */
    private void initSearchView(){
        safeBoxActivity = (SafeBoxActivity) getActivity();
        searchView = safeBoxActivity.findViewById(R.id.search_view);
        onQueryTextListener = new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Logger2.log("query: " + query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Logger2.log("newText: " + newText);
                // An empty query puts the full list back.
                if (TextUtils.isEmpty(newText)){
                    noteAdapter.setNewData(notesOriginal);
                } else {
                    searchResults.clear();
                    Note note;
                    for (Iterator<Note> iterator = notesOriginal.iterator(); iterator.hasNext(); ){
                        note = iterator.next();
                        // Matches a case-sensitive substring of the content or the label; for
                        // example, the query "ab" keeps a note whose content is "tab list".
                        if (note != null && (note.getContent().contains(newText) || note.getLabel().contains(newText))) {
                            searchResults.add(note);
                        }
                    }
                    // While a filter is shown, long presses are ignored (see onItemLongClick), so
                    // select mode cannot start over the filtered rows.
                    noteAdapter.setNewData(searchResults);
                }
                return false;
            }
        };

        searchViewListener = new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewClosed() {
                Logger2.trace();
                mFabBtn.show();
                // Equal sizes are taken to mean the list is not filtered, which saves resetting
                // the adapter.
                if (noteAdapter.getData().size() == notesOriginal.size()){
                    return;
                }
                noteAdapter.setNewData(notesOriginal);
            }

            @Override
            public void onSearchViewShown() {
                Logger2.trace();
                mFabBtn.hide();
            }
        };
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // In select mode the button stays hidden, whichever way the list scrolls.
                if (selectMode){
                    return;
                }
                // Scrolling down hides the button and scrolling up shows it again, unless the
                // search view is open.
                if (dy > 0 && mFabBtn.getVisibility() == View.VISIBLE) {
                    mFabBtn.hide();
                } else if (dy < 0 && mFabBtn.getVisibility() != View.VISIBLE) {
                    if (searchView.isSearchOpen()){
                        return;
                    }
                    mFabBtn.show();
                }
            }
        });
    }

    /**
     * The column count comes from preferences and defaults to 2, a grid.
     */
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // User can set this mode
        layoutManager = new WrapContentStaggeredGridLayoutManager(VaultPrefs.getInt("view_mode_note", 2), StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(noteAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        initItemListeners();
        initScrollListener();
    }

    private void initItemListeners() {
        noteAdapter.setOnItemClickListener(new NoteItemClickListener(this));

        noteAdapter.setOnItemLongClickListener(new NoteItemLongClickListener(this));
    }

    /**
     * Rebinds the check icon of every row, for example to hide the icons after leaving select
     * mode.
     */
    private void refreshAllItems() {
        for (int i = 0; i < noteAdapter.getData().size(); i++) {
            refreshItemSelection(i, (Note) noteAdapter.getData().get(i));
        }
    }

    /**
     * Removes any header views first, then flips between 2 and 1 columns and saves the choice.
     * Notifying the whole range rebinds every row for the new width, and the menu redraw swaps the
     * view-mode icon.
     */
    private void toggleViewMode(){
        if (noteAdapter.getHeaderLayoutCount() > 0){
            noteAdapter.removeAllHeaderView();
        }
        if (layoutManager.getSpanCount() == 2){
            layoutManager.setSpanCount(1);
            VaultPrefs.saveInt("view_mode_note", 1);
        } else {
            layoutManager.setSpanCount(2);
            VaultPrefs.saveInt("view_mode_note", 2);
        }
        noteAdapter.notifyItemRangeChanged(0, noteAdapter.getItemCount());
        getActivity().invalidateOptionsMenu();
    }

    /**
     * The icon is tinted white in night mode and black otherwise. The title shows selected over
     * shown, for example "3/10" when 3 of 10 notes are selected.
     */
    private void updateSelectAllIcon(Menu menu){
        MenuItem selectAll = menu.findItem(R.id.select_all_note);
        if (allSelect){
            Drawable selectedAll = getResources().getDrawable(R.mipmap.ic_action_all_selected);
            selectedAll.setColorFilter(AppUtils.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            selectAll.setIcon(selectedAll);
            mToolbar.setTitle(selectedNotes.size() + "/" + noteAdapter.getData().size());
        } else {
            Drawable selectNone = getResources().getDrawable(R.mipmap.ic_action_none_selected);
            selectNone.setColorFilter(AppUtils.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            selectAll.setIcon(selectNone);
            if (showFistTitle){
                mToolbar.setTitle("1/" + noteAdapter.getData().size());
                showFistTitle = false;
            } else {
                mToolbar.setTitle(selectedNotes.size() + "/" + noteAdapter.getData().size());
            }
        }
    }

    /**
     * Flips allSelect before redrawing the menu so the icon matches, then checks or unchecks every
     * shown note.
     */
    private void toggleSelectAll(){
        allSelect = !allSelect;
        getActivity().invalidateOptionsMenu();
        selectAll2(allSelect);
    }

    /**
     * Asks for confirmation before deleting; the positive button goes to NoteMenuListener, and
     * nothing happens at all when the selection is empty.
     */
    private void showDeleteDialog() {
        if (checkSelectionNotEmpty()){
            return;
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.delete_note);
        builder.setMessage(R.string.delete_note_msg);
        builder.setPositiveButton(R.string.sure, new NoteMenuListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Rebuilds selectedNotes from scratch and writes checkedList by index, so checkedList must be
     * at least as long as the adapter data or set throws.
     */
    private void selectAll2(boolean select) {
        selectedNotes.clear();
        Note note;
        List<Note> _data = noteAdapter.getData();
        for (int i = 0; i < _data.size(); i++) {
            note = _data.get(i);
            note.setChecked(select);
            if (select){
                selectedNotes.add(note);
            }
            checkedList.set(i, select);
            refreshItemSelection(i, note);
        }
    }

    /**
     * Sets up the list before the toolbar and search view are looked up; the sort order is read
     * from preferences and defaults to 0.
     */
    @Override
    public void initView(View view) {
        initRecyclerView();
        safeBoxActivity = (SafeBoxActivity) getActivity();
        mToolbar = safeBoxActivity.findViewById(R.id.toolbar);
        initSearchView();

        sortMode = VaultPrefs.getInt("note_sort", 0);
    }

    /**
     * selectMode is cleared before refreshAllItems, so refreshItemSelection hides the icons
     * instead of redrawing them. Afterwards every selection structure is emptied.
     */
    public void exitSelectMode(){
        selectMode = false;
        noteAdapter.setSelectMode(false);
        refreshAllItems();
        noteAdapter.unselectAll();
        allSelect = false;
        selectedNotes.clear();
        clearCheckedList();
        mFabBtn.show();
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Walks from the end so removing an index does not shift positions not yet checked: with
     * positions 1 and 3 of 5 checked, removing 3 first leaves 1 still valid. checkedList shrinks
     * together with the adapter data.
     */
    public void deleteSelected() {
        selectMode = false;
        int size = checkedList.size();
        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                if (checkedList.get(i)) {
                    noteAdapter.getData().remove(i);
                    checkedList.remove(i);
                    noteAdapter.notifyItemRemoved(i);
                }
            }
            // After the removal animations start, a NoteRefreshRunnable is posted with a 100 ms
            // delay.
            new Handler().postDelayed(new NoteRefreshRunnable(this), 100);
        }
        if (noteAdapter.getData().size() == 0) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Reads the notes from the store again; showNotes then rebuilds the list and checkedList.
     */
    public void refresh() {
        // Clears the flag before reloading, so the drawer does not ask again until something sets
        // it.
        needRefresh = false;
        presenter.loadNotes();
    }

    @Override
    public void initPresenter() {
        // Hands the presenter to the base class and attaches this view, so the presenter can call
        // back into showNotes and showMessage.
        mPresenter = presenter;
        presenter.attachView(this);
    }

    /**
     * Values 1 and 2 are stored as given, and any other value falls back to 0. Notes are then
     * reloaded so the new order takes effect.
     */
    public void setSortMode(int sort){
        switch (sort){
            case 1:
                VaultPrefs.saveInt("note_sort", 1);
                sortMode = 1;
                break;
            case 2:
                VaultPrefs.saveInt("note_sort", 2);
                sortMode = 2;
                break;
            default:
                VaultPrefs.saveInt("note_sort", 0);
                sortMode = 0;
                break;
        }
        presenter.loadNotes();
    }

    /**
     * Puts the note at the top of the list and scrolls there.
     */
    public void onNoteInserted(NoteUpdatedEvent event) {
        noteAdapter.addData(0, event.getNote());
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Appends a false flag so checkedList stays as long as the data; every flag is false outside
     * select mode, so the position of the new flag does not matter.
     */
    public void onNoteCreated(NoteCreatedEvent event){
        noteAdapter.addData(0, event.getNote());
        checkedList.add(false);
        mRecyclerView.smoothScrollToPosition(0);
    }

    public void onItemChecked(Note note, int position){
        updateSelection(note, position);
    }

    @Override
    public void initParams() {
        permissionHelper.inject(this);
    }

    /**
     * Returns true only when it starts select mode. A failing or null item lookup returns false. A
     * long press in select mode or with the search open does nothing.
     */
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        boolean consumeEvent = false;
        Note note;
        try {
            note = (Note) adapter.getItem(position);
        } catch (Exception e){
            Logger2.logError(e.toString());
            return false;
        }
        if (null == note){
            return false;
        }
        Logger2.log("position: " + position + " ,item：" + note.toString());

        if (!selectMode && !searchView.isSearchOpen()){
            // A NoteRemoveRunnable for this note and position is posted with a 200 ms delay.
            new Handler().postDelayed(new NoteRemoveRunnable(this, note, position), 200);
            consumeEvent = true;
            showFistTitle = true;
            mFabBtn.hide();
            enterSelectMode();
            // Rebinds every row now that select mode is on, then marks the pressed note as
            // checked.
            adapter.notifyDataSetChanged();
            animateCheck(adapter, position, note);
        }
        return consumeEvent;
    }

    /**
     * Outside select mode it opens the editor with the note and "extra_alter_note" set, and
     * remembers the position for onEvent(NoteUpdatedEvent). In select mode it toggles the note's
     * checked state and syncs the selection and the row.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Note note;
        try {
            note = (Note) adapter.getItem(position);
        } catch (Exception e){
            Logger2.logError(e.toString());
            return;
        }

        if (null == note){
            return;
        }

        Logger2.log("position: " + position + " ,item：" + note.toString());
        if (!selectMode) {
            lastClickedPosition = position;
            Intent intent = new Intent(getActivity(), AddNoteActivity.class);
            intent.putExtra("extra_alter_note", true);
            intent.putExtra("extra_note", note);
            startActivity(intent);
        } else {
            note.setChecked(!note.isChecked());
            updateSelection(note, position);
            refreshItemSelection(position, note);
        }
    }

    /**
     * Order matters here. The presenter deletes selectedNotes from the store, deleteSelected then
     * uses checkedList to drop the rows, and only then does exitSelectMode clear both structures.
     */
    public void onSortSelected(BasePopupView dialog, int position){
        presenter.deleteNotes(selectedNotes);
        deleteSelected();
        exitSelectMode();
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        MessageUtils.show(msg);
    }

    /**
     * Counts the notes the adapter shows, which is the filtered list while a search is active.
     */
    public int getNoteCount(){
        return noteAdapter.getData().size();
    }

    @Override
    public void showNotes(List<Note> notes) {
        // The loaded list becomes the base for searches and resets the adapter. checkedList is
        // then rebuilt as all false, one flag per note.
        notesOriginal = notes;
        noteAdapter.setNewData(notes);
        noteAdapter.setEmptyView(R.layout.empty_view_note, (ViewGroup) mRecyclerView.getParent());
        // The activity may be absent when the presenter answers, so the menu redraw is skipped
        // then.
        if (getActivity() != null){
            getActivity().invalidateOptionsMenu();
        }
        checkedList.clear();
        for (int i = 0; i < notes.size(); i ++){
            checkedList.add(false);
        }
        if (mFabBtn != null && mFabBtn.getVisibility() != View.VISIBLE) {
            mFabBtn.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Options-menu callbacks are enabled, and event subscriptions last until onDestroy
        // unregisters them.
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only on the notes page; clearing drops items left by other pages before the menu for the
        // current mode is inflated.
        if (isVerified()){
            Logger2.trace();
            menu.clear();
            if (selectMode){
                inflater.inflate(R.menu.menu_note_operate, menu);
            } else {
                inflater.inflate(R.menu.menu_note, menu);
                MenuItem menuItem = menu.findItem(R.id.action_search);
                // Ties the search view to the search item in the normal menu so it can open from
                // there.
                searchView.setMenuItem(menuItem);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The button tint comes from the saved "accent_color", falling back to the colorAccent
        // resource.
        mFabBtn.setBackgroundTintList(ColorStateList.valueOf(VaultPrefs.getInt("accent_color", getResources().getColor(R.color.colorAccent))));
        if (presenter != null){
            presenter.loadNotes();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AccountChangedEvent event) {
        presenter.loadNotes();
    }

    @Subscribe
    public void onEvent(NoteCreatedEvent event) {
        new Handler().postDelayed(new NoteRefreshRunnable2(this, event), 200);
    }

    @Subscribe
    public void onEvent(NoteUpdatedEvent event) {
        if (sortMode == 0){
            noteAdapter.remove(lastClickedPosition);
            new Handler().postDelayed(new NoteUpdateRunnable(this, event), 200);
        } else {
            noteAdapter.getData().set(lastClickedPosition, event.getNote());
            noteAdapter.notifyItemChanged(lastClickedPosition);
        }
    }

    @Subscribe
    public void onEvent(ThemeColorEvent event) {
        if (mFabBtn != null) {
            mFabBtn.setBackgroundTintList(ColorStateList.valueOf(event.getColor()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.select_all_note:
                toggleSelectAll();
                break;
            case R.id.delete_note:
                showDeleteDialog();
                break;
            case android.R.id.home:
                if (selectMode){
                    exitSelectMode();
                }
                break;
            case R.id.sort_note:
                // Opens the sort popup with a scale-and-fade animation; choices are passed to a
                // NoteClickListener built on this fragment.
                PopupConfig.Builder popupConfig = new PopupConfig.Builder(getActivity());
                popupConfig.setPopupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                BasePopupView popupView = new NoteSortDialog(getActivity(), new NoteClickListener(this));
                popupConfig.asCustom(popupView);
                popupView.show();
                break;
            case R.id.view_mode_note:
                if (noteAdapter != null && noteAdapter.getData().size() <= 0){
                    return true;
                }
                toggleViewMode();
                return true;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (isVerified()){
            Logger2.trace();
            if (selectMode){
                Drawable exitMode = getResources().getDrawable(R.mipmap.ic_action_cancel);
                exitMode.setColorFilter(AppUtils.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                mToolbar.setNavigationIcon(exitMode);
                updateSelectAllIcon(menu);
                animateFirstTitle();
            } else {
                Drawable backHome = getResources().getDrawable(R.mipmap.ic_action_home);
                backHome.setColorFilter(!AppUtils.isNightMode() ? Color.BLACK : Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                mToolbar.setNavigationIcon(backHome);
                mToolbar.setTitle(R.string.note);

                Drawable gridIcon = getResources().getDrawable(R.mipmap.ic_grid);
                gridIcon.setColorFilter(!AppUtils.isNightMode() ? Color.BLACK : Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                Drawable linearIcon = getResources().getDrawable(R.mipmap.ic_list);
                linearIcon.setColorFilter(AppUtils.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                MenuItem viewModeNote = menu.findItem(R.id.view_mode_note);
                if (viewModeNote != null) {
                    // The item offers the other mode: one column shows the grid title and icon,
                    // two columns show the linear ones.
                    if (1 == layoutManager.getSpanCount()){
                        viewModeNote.setTitle(R.string.grid);
                        viewModeNote.setIcon(gridIcon);
                    } else {
                        viewModeNote.setTitle(R.string.linear);
                        viewModeNote.setIcon(linearIcon);
                    }
                }
                MenuItem sortNote = menu.findItem(R.id.sort_note);
                if (sortNote != null) {
                    // Sort mode 0 is labelled by creation time; modes 1 and 2 are both labelled by
                    // update time.
                    if (sortMode == 0){
                        sortNote.setTitle(R.string.sort_by_create_time);
                    } else {
                        sortNote.setTitle(R.string.sort_by_update_time);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached again on every resume, creating the search view first if needed.
        bindSearchListeners();
    }

    @OnClick(R.id.fab_btn)
    public void onViewClicked() {
        Intent addNote = new Intent(getActivity(), AddNoteActivity.class);
        startActivity(addNote);
    }
}
