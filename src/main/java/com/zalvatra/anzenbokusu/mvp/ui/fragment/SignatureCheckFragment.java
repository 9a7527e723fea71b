/*
 * Checks, when the view is set up, that the installed package matches expected values. On any
 * mismatch it opens a web page and ends the process with status 69. The checks run in order: the
 * version code against 29, the version name, the runtime class of the application context, then a
 * lowercase hex MD5 of the first signing certificate. Each expected string and the page address
 * are stored Base64-encoded as two fields joined by "|", and only the second field is used. The
 * fragment shows an empty layout and loads no data.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.lkd.calculator.R;

import java.security.MessageDigest;

public class SignatureCheckFragment extends BaseFragment {
    // Opens a page and exits the app when the signature MD5, version or application class does not match.
    @Override
    public void initView(View view) {

        byte[] signatures;
        try {
            Context context = App.getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first entry of signatures is hashed, so any further signers are not
            // compared.
            signatures = packageInfo.signatures[0].toByteArray();

            StringBuilder serverStrSignature = new StringBuilder();

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(signatures);

            byte[] byteArray = messageDigest.digest();
            // Each byte is masked with 0xFF so a negative byte gives two hex digits instead of a
            // sign-extended int. A single digit gets a leading zero, so byte 0x0A becomes "0a" and
            // the 16-byte digest always yields 32 characters.
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    serverStrSignature.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    serverStrSignature.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }

            try {
                PackageInfo packageInfo2 = App.getContext().getPackageManager().getPackageInfo(
                    App.getContext().getPackageName(), 0);
                String version = packageInfo2.versionName;
                // The version code must be exactly 29. Any other value opens the page and exits
                // before the remaining checks run.
                if (29 !=
                    packageInfo2.versionCode) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(new String(Base64.decode(
                        "LTkxNDMzNTk0OHxodHRwczovL2dpdGh1Yi5jb20va2FrdTIwMTUvUHJpdmFjeVNhZmVEb2NzL2Jsb2IvbWFzdGVyL1N0YXRlbWVudC5tZA==",
                        Base64.DEFAULT)).split("\\|")[1]));
                    context.startActivity(intent);
                    // startActivity only requests the launch. The process then ends at once, so
                    // nothing after a failed check runs.
                    System.exit(69);
                }
                // If the decoded text held no "|", index 1 would throw, and the outer catch would
                // rethrow it. A null versionName simply compares as unequal.
                if (!new String(Base64.decode("MjEwNzUwMDUyMnwxLjMuMw==", Base64.DEFAULT)).split("\\|")[1].equals(version)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(new String(Base64.decode(
                        "LTkxNDMzNTk0OHxodHRwczovL2dpdGh1Yi5jb20va2FrdTIwMTUvUHJpdmFjeVNhZmVEb2NzL2Jsb2IvbWFzdGVyL1N0YXRlbWVudC5tZA==",
                        Base64.DEFAULT)).split("\\|")[1]));
                    context.startActivity(intent);
                    System.exit(69);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is rethrown unchanged to the outer catch.
                throw e;
            }

            // getClass().getName() gives the fully qualified name of the application context's
            // runtime class, not of a declared type.
            if (!new String(Base64.decode("LTY2NjI3NTI2OXxjb20uaGxkLmFuemVuYm9rdXN1LkFwcA==",
                Base64.DEFAULT)).split("\\|")[1].equals(App.getContext().getClass().getName())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(new String(Base64.decode(
                    "LTkxNDMzNTk0OHxodHRwczovL2dpdGh1Yi5jb20va2FrdTIwMTUvUHJpdmFjeVNhZmVEb2NzL2Jsb2IvbWFzdGVyL1N0YXRlbWVudC5tZA==",
                    Base64.DEFAULT)).split("\\|")[1]));
                context.startActivity(intent);
                System.exit(69);
            }

            if (!new String(Base64.decode(
                "LTE3MDc3ODM4MzZ8YzBkOTU0ZjUxZDhhNDFhOWYwMmMyNjYyMzg1OTI5NTQ=",
                Base64.DEFAULT)).split("\\|")[1].equals(serverStrSignature.toString())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(new String(Base64.decode(
                    "LTkxNDMzNTk0OHxodHRwczovL2dpdGh1Yi5jb20va2FrdTIwMTUvUHJpdmFjeVNhZmVEb2NzL2Jsb2IvbWFzdGVyL1N0YXRlbWVudC5tZA==",
                    Base64.DEFAULT)).split("\\|")[1]));
                context.startActivity(intent);
                System.exit(69);
            }
        } catch (Exception e) {
            // Checked exceptions leave initView unwrapped. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams() {

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }

}
