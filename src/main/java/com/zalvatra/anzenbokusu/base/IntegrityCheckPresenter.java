/*
 * Base presenter that holds an attached view, gathers subscriptions for later disposal, and in
 * onCreate compares the installed package's version code, version name, application class name and
 * signing-certificate MD5 against embedded expected values. attachView stores the view cast to T.
 * addDisposable creates a single CompositeDisposable on first use, and onDestroy disposes it. Any
 * mismatch in onCreate opens an embedded URI with a VIEW intent and ends the process with status
 * 89. Any exception raised by the checks is rethrown without being declared.
 */
package com.zalvatra.anzenbokusu.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.zalvatra.anzenbokusu.App;

import java.security.MessageDigest;

import unnamed.CompositeDisposable;
import unnamed.LifecycleObserver;
import unnamed.Subscription;

public class IntegrityCheckPresenter<T extends LoadingView, E> implements BasePresenter, LifecycleObserver<E> {

    /**
     * Set only by attachView, so it is null until a view is attached.
     */
    public T mView;
    /**
     * Created on the first addDisposable call; it stays null if nothing was added, which is why
     * onDestroy checks it for null.
     */
    private CompositeDisposable mDisposables;

    /* 添加一个订阅者 */
    public void addDisposable(Subscription disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    /* 校验签名、版本和应用类名，不符时打开链接并退出 */
    @Override
    public void onCreate() {
        Context context = App.getInstance();

        try {
            // Only the first signature is hashed. An empty array would throw
            // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            Signature[] sigs = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            Signature sig = sigs[0];
            byte[] sign = sig.toByteArray();
            StringBuilder signStr = new StringBuilder();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            byte[] s = digest.digest(sign);
            for (int i = 0; i < s.length; i++) {
                // Pads each byte to two lowercase hex digits: byte 0x0A gives "a", so a "0" is
                // prepended to make "0a". The & 0xFF turns byte -1 into "ff" rather than
                // "ffffffff".
                signStr.append(Integer.toHexString(s[i] & 0xFF).length() == 1 ? "0" : "")
                        .append(Integer.toHexString(s[i] & 0xFF));
            }

            try {
                final PackageInfo packageInfo = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
                final String versionName = packageInfo.versionName;
                // The version code is compared as a decimal string, so only the exact value 29
                // passes.
                if (!"29".equals(String.valueOf(packageInfo.versionCode))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The URI is the second '|'-separated field of a Base64-decoded constant; all
                    // four failure branches decode this same constant.
                    intent.setData(Uri.parse(new String(Base64.decode("MTY4ODE4MDQyfGh0dHBzOi8vZ2l0aHViLmNvbS9rYWt1MjAxNS9Qcml2YWN5U2FmZURvY3MvYmxvYi9tYXN0ZXIvU3RhdGVtZW50Lm1k", Base64.DEFAULT)).split("\\|")[1]));
                    context.startActivity(intent);
                    // All four checks exit with status 89, so the status alone does not show which
                    // check failed.
                    System.exit(89);
                }

                // A null versionName makes equals return false and takes this failure branch.
                if (!new String(Base64.decode("LTIxMTMwNDA5OTF8MS4zLjM=", Base64.DEFAULT)).split("\\|")[1].equals(versionName)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(new String(Base64.decode("MTY4ODE4MDQyfGh0dHBzOi8vZ2l0aHViLmNvbS9rYWt1MjAxNS9Qcml2YWN5U2FmZURvY3MvYmxvYi9tYXN0ZXIvU3RhdGVtZW50Lm1k", Base64.DEFAULT)).split("\\|")[1]));
                    context.startActivity(intent);
                    System.exit(89);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Rethrown unchanged, so it reaches the outer catch like any other exception.
                throw e;
            }

            // Compares the runtime class name of the application instance, so a subclass of the
            // expected class also fails.
            if (!new String(Base64.decode("MTkzMTEzMjIzM3xjb20uaGxkLmFuemVuYm9rdXN1LkFwcA==", Base64.DEFAULT)).split("\\|")[1].equals(App.getInstance().getClass().getName())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(new String(Base64.decode("MTY4ODE4MDQyfGh0dHBzOi8vZ2l0aHViLmNvbS9rYWt1MjAxNS9Qcml2YWN5U2FmZURvY3MvYmxvYi9tYXN0ZXIvU3RhdGVtZW50Lm1k", Base64.DEFAULT)).split("\\|")[1]));
                context.startActivity(intent);
                System.exit(89);
            }

            // signStr is lowercase hex, so the expected digest must be lowercase to match.
            if (!new String(Base64.decode("NDA0MDc1OTQ0fGMwZDk1NGY1MWQ4YTQxYTlmMDJjMjY2MjM4NTkyOTU0", Base64.DEFAULT)).split("\\|")[1].equals(signStr.toString())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(new String(Base64.decode("MTY4ODE4MDQyfGh0dHBzOi8vZ2l0aHViLmNvbS9rYWt1MjAxNS9Qcml2YWN5U2FmZURvY3MvYmxvYi9tYXN0ZXIvU3RhdGVtZW50Lm1k", Base64.DEFAULT)).split("\\|")[1]));
                context.startActivity(intent);
                System.exit(89);
            }
        } catch (Exception e) {
            // sneakyThrow always throws; the throw keyword is there only so the compiler sees the
            // method end.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDestroy() {
        // 取消所有订阅
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void attachView(@NonNull LoadingView view) {
        // The cast is unchecked because T is erased, so a view of the wrong type fails only where
        // mView is later used as a T.
        this.mView = (T) view;
    }

    /* 不声明受检异常而直接抛出 */
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The cast to X is erased at runtime, so a checked Throwable propagates even though the
        // caller declares no checked exception.
        throw (X) thrown;
    }
}
