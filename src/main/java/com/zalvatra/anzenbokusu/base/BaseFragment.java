/*
 * Base for fragments that inflate their layout only once and return the same kept root view on
 * later onCreateView calls. On that first call it builds the injector component, then runs the
 * subclass hooks in a fixed order: initInjector, initParams, inflate and ButterKnife bind,
 * initPresenter, initData, initView. This order lets presenter and data setup see bound views. A
 * single lazily created ProgressDialog backs the many show, hide and dismiss aliases, and the
 * error paths close it before showing a toast. onDestroy releases the presenter and clears any
 * collected RxJava disposables.
 */
package com.zalvatra.anzenbokusu.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.ApplicationModule;
import unnamed.DaggerFragmentInjector;
import unnamed.FragmentInjector;
import unnamed.Logger2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<T extends Presenter> extends Fragment {
    public View rootView;
    protected T mPresenter;
    /**
     * Created on the first addDisposable call; it stays null if nothing is ever added, which
     * onDestroy checks before clearing.
     */
    private CompositeDisposable disposables;
    protected ProgressDialog progressDialog;
    protected FragmentInjector permissionHelper;

    /**
     * wrap progressDialog settings
     */
    private void createProgressDialog(String msg) {
        // Not cancelable and not closed by outside touches, so the user cannot close it by back
        // press or by tapping outside it.
        progressDialog = new ProgressDialog(getActivity(), R.style.myProcessDialog);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化注入组件
     */
    private void initPermissionHelper() {
        // Built from the app-wide component plus a module holding this fragment; subclasses inject
        // themselves with the result in initInjector.
        DaggerFragmentInjector.Builder builder = DaggerFragmentInjector.builder();
        builder.module(App.getAppComponent());
        builder.appModule(new ApplicationModule(this));
        permissionHelper = builder.build();
    }

    /**
     * 显示进度条
     *
     * @param msg 进度消息
     */
    public void showProgress(String msg) {
        // The first call creates the dialog with msg, and later calls only swap its message, so
        // repeated calls keep working on one dialog.
        if (progressDialog == null) createProgressDialog(msg);
        else progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * 关闭进度条
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            // Any exception from dismiss is printed and swallowed, so callers such as showError
            // and handleError still go on to their toast.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Alias of showProgress; the hide, dismiss and loading variants below likewise all end in
     * showProgress or dismissProgress.
     */
    public void showProgressDialog(String msg) {
        showProgress(msg);
    }

    public void dismissProgressDialog() {
        dismissProgress();
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void showLoading() {
        // Uses the app's loading string resource as the message.
        showProgress(getString(R.string.loading));
    }

    public void showLoading(String msg) {
        showProgress(msg);
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void hideLoadingDialog() {
        dismissProgress();
    }

    public void dismissLoading() {
        dismissProgress();
    }

    /** Closes the progress and shows msg. */
    public void showError(String msg) {
        dismissProgress();
        ToastUtils.showToast(msg);
    }

    /** Logs the failure and tells the user in the app's error message. */
    public void handleError(Throwable e) {
        // The throwable's toString is both logged and filled into the error_msg format string
        // shown in the toast.
        Logger2.e(e.toString());
        dismissProgress();
        ToastUtils.showToast(getString(R.string.error_msg, e.toString()));
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //先于 onCreateView 执行,仅调用一次
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept rootView means later calls skip every init hook and return the first view with
        // its existing bindings.
        if (rootView == null) {
            // The component must exist before initInjector, which injects this fragment with it.
            initPermissionHelper();
            initInjector();

            initParams();
            rootView = inflater.inflate(getLayoutId(), container, false);
            //绑定到butterknife
            ButterKnife.bind(this, rootView);

            // The presenter is attached after binding and before initData, so initData can already
            // use mPresenter.
            initPresenter();
            initData();

            initView(rootView);
        }
        return rootView;
    }

    /**
     * 获取当前布局文件的ID
     *
     * @return 布局文件ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    public abstract void initView(View view);

    /**
     * 初始化数据: runs after the view is inflated and bound, after initPresenter.
     */
    public void initData() {
    }

    /**
     * 初始化参数: runs before the view is inflated, after initInjector.
     */
    public void initParams() {
    }

    /**
     * Injects the fragment's members (permissionHelper.inject(this)); runs first.
     */
    public void initInjector() {
    }

    /**
     * Attaches the fragment's presenter (mPresenter = ...; mPresenter.attachView(this)); runs once
     * the view is bound, before initData.
     */
    public void initPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter gets onDestroy before detachView, so it clears its own subscriptions while
        // still holding the view.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.detachView();
        }
        if (disposables != null) {
            // clear disposes every added subscription but leaves the container usable, so later
            // addDisposable calls still work.
            disposables.clear();
        }
        AppUtils3.getContentView(getActivity());
    }
}
