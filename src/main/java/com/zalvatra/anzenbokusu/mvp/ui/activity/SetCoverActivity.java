/*
 * Lets the user choose which file of one safe box serves as its cover. initViews reads the SafeBox
 * from the intent, hands it to the presenter and sets up the grid and the "always first" switch;
 * onFilesLoaded then fills the adapter and resets paging. Tapping a file makes it the cover and
 * turns the switch off, while turning the switch on makes the first listed file the cover with
 * alwaysCover true. For boxes with more than 1000 files, further pages come from loadPage on the
 * IO scheduler and are delivered on the main thread.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.SpaceItemDecoration;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.lkd.calculator.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.FileEncryptPresenter;
import unnamed.FileOperationListener;
import unnamed.Logger;
import unnamed.TaskEvent;
import unnamed.VaultRepository;
import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SetCoverActivity extends BaseActivity
    implements FileOperationListener {

  DecryptFileAdapter adapter;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.set_cover_switch)
  Switch mSetCoverSwitch;
  @BindView(R.id.progress_group)
  LinearLayout mProgressGroup;
  FileEncryptPresenter presenter;
  private SafeBox safeBox;
  private String coverFileName;
  /**
   * Counts the pages appended through loadPage since the last onFilesLoaded, which resets it to 0.
   */
  private int pageIndex = 0;
  /**
   * Refreshed from the repository in onFilesLoaded and compared against in hasReachedEnd.
   */
  private long totalCount = 0;

  /**
   * Treats the shown items as 1000 plus 500 per appended page; e.g. pageIndex 2 gives 2000, so
   * with totalCount 1800 it reports the end.
   */
  final boolean hasReachedEnd() {
    int c = pageIndex * 500 + 1000;
    return c >= totalCount;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void initCoverSwitch() {
    mSetCoverSwitch.setChecked(safeBox.isCoverAlwaysFirst());
    mSetCoverSwitch.setOnCheckedChangeListener(new SetCoverCheckListener(this));
  }

  private void initRecyclerView() {
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
    mRecyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtils.dp(1.0F), 3));
    coverFileName = safeBox.getCoverFileName();
    // The current cover name is passed before the adapter is attached, so the adapter has the
    // selection from the start.
    adapter.setSelectedEncryptName(coverFileName);
    mRecyclerView.setAdapter(adapter);
    initItemClick();
    // 是否需要加载更多
    long filesNum = VaultRepository.getInstance().countFilesInBox(safeBox);
    // Load-more is wired only above 1000 files, which matches the 1000 base in hasReachedEnd;
    // smaller boxes show just the initial list.
    if (filesNum > 1000) {
      adapter.setOnLoadMoreListener(new SetCoverLoadMoreListener(this), mRecyclerView);

      // Maps the loading, failed and ended states of load-more to views in the view_load_more
      // layout.
      adapter.setLoadMoreView(new LoadMoreView() {
        @Override
        public int getLayoutId() {
          return R.layout.view_load_more;
        }

        @Override
        protected int getLoadingViewId() {
          return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
          return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
          return R.id.load_more_load_end_view;
        }
      });
    }
  }

  private void initItemClick() {
    adapter.setOnItemClickListener(new SetCoverItemClickListener(this));
  }

  /**
   * Updates the cover mark on the rows that currently have a view, then saves the choice and posts
   * a TaskEvent carrying this task's id.
   */
  private void setCover(FileInfo info, boolean alwaysCover) {
    coverFileName = info.getEncryptName();
    adapter.setSelectedEncryptName(coverFileName);
    for (int i = 0; i < adapter.getData()
        .size(); i++) {
      // Positions that have no view yield null and are skipped here.
      ImageView cover = ((ImageView) adapter.getViewByPosition(mRecyclerView, i, R.id.cover_mark_iv));
      if (cover != null) {
        if (coverFileName.equals(adapter.getData()
            .get(i)
            .getEncryptName())) {
          cover.setVisibility(View.VISIBLE);
        } else {
          cover.setVisibility(View.GONE);
        }
      }
    }
    VaultRepository.getInstance()
        .updateSafeBoxCover(safeBox, info, alwaysCover);
    EventBus.getDefault()
        .post(new TaskEvent(getTaskId()));
  }


  @Override
  public void onProgress(int progress) {

  }

  @Override
  public void onOperationStart() {

  }

  @Override
  public void onError(String filePath, int needDeleteDBResult) {

  }

  @Override
  public void onFileError(String filePath, int needDeleteDBResult, boolean isFromSdCard) {

  }

  @Override
  public void onFileDone(int fileCount, boolean isFromSdCard) {

  }

  @Override
  public void onAdClosed() {

  }

  /**
   * Sets the same item type on every entry in the list; onFilesLoaded passes 0.
   */
  final void setItemType(List<FileInfo> list, int types) {
    for (FileInfo fileInfo : list) {
      fileInfo.setItemType(types);
    }
  }

  /**
   * The first page requested is 1; page 0 stands for the initial load. The index moves on only
   * once the page is read, so a failed load is retried with the same page.
   */
  public void loadPage(Emitter emitter) throws Exception {
    List<FileInfo> list = VaultRepository.getInstance()
        .getFilesInBoxPage(safeBox, pageIndex + 1);
    pageIndex++;
    // The whole page goes out as a single item and the stream completes, so each load-more
    // delivers exactly one list.
    emitter.onNext(list);
    emitter.onComplete();
  }

  public void onCoverSwitchChanged(CompoundButton button, boolean isChecked) {
    Logger.logBoolean(isChecked);
    if (isChecked) {
      // With an empty list nothing is saved, even though the switch stays checked.
      if (adapter.getData()
          .size() == 0) {
        return;
      }
      setCover(adapter.getData()
          .get(0), true);
    } else {
      // Turning the switch off clears only the always-first flag; the current cover file stays.
      VaultRepository.getInstance()
          .updateCoverAlwaysFirst(safeBox, false);
    }
  }

  @Override
  public void onSafeBoxes(List<SafeBox> safeBoxes) {

  }

  public void onLoadMore() {
    Logger.logLoadMore();
    // e.g. totalCount 1200: at pageIndex 0 the value is 1000 < 1200, so a page is fetched; after
    // that, pageIndex 1 gives 1500 ≥ 1200, so the load ends.
    if (hasReachedEnd()) {
      // 重要提示 正常的结束
      adapter.loadMoreEnd();
    } else {
      // 重要提示 正常的加载更多
      Observable.create(new SetCoverSubscriber(this))
          .subscribeOn(PrefsUtils2.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SetCoverLoadObserver(this));
    }
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    FileInfo item;
    // A failing lookup or cast is logged, and the tap is ignored.
    try {
      item = (FileInfo) adapter.getItem(position);
    } catch (Exception e) {
      Logger.error(e.toString());
      return;
    }

    if (item == null) {
      return;
    }
    Logger.debug("position: " + position + " ,item：" + item.toString());
    // A tapped cover is not pinned first, so the switch is unchecked and the cover is saved with
    // alwaysCover false.
    mSetCoverSwitch.setChecked(false);
    setCover(item, false);
  }

  @Override
  public void onCount(int count) {

  }

  @Override
  public void onFilesLoaded(List<FileInfo> files) {
    // A fresh first load restarts paging and re-reads the file count that hasReachedEnd relies on.
    pageIndex = 0;
    totalCount = VaultRepository.getInstance()
        .countFilesInBox(safeBox);
    adapter.setNewData(files);
    setItemType(files, 0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_cover;
  }

  @Override
  public void initPresenter() {
    (basePresenter = presenter).attachView(this);
  }

  @Override
  public void initViews() {
    // Without the extra, the activity closes before any setup, so the other methods can rely on
    // safeBox being set.
    safeBox = getIntent().getParcelableExtra("extra_safe_box");
    if (safeBox == null) {
      finish();
      return;
    }
    toolbar.setTitle(getString(R.string.set_cover));
    presenter.setSafeBox(safeBox);
    initRecyclerView();
    initCoverSwitch();
  }

  @Override
  public void initData() {
    // Inject dependencies
    activityComponent.inject(this);
  }

  @Override
  public void showError(String msg) {
    // Closes any progress dialog before the message is shown.
    dismissProgressDialog();
    ToastUtils.show(msg);
  }

  @Override
  public void hideProgress() {
    mProgressGroup.setVisibility(View.GONE);
  }

  @Override
  public void onWarning(String warning) {

  }

  @Override
  public void onFilesChecked(List<FileInfo> checkOk, List<Boolean> isGifs) {

  }
}
