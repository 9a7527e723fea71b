/*
 * Eagerly created process-wide singleton that keeps one Context; getAppContext returns null until
 * setAppContext is called.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 存储全局applicationContext的类
 */
public class AppContextHolder2 {

    @SuppressLint("StaticFieldLeak")
    private static AppContextHolder2 instance = new AppContextHolder2();
    private Context appContext;

    private AppContextHolder2(){}

    public static AppContextHolder2 getInstance(){
        return instance;
    }

    public Context getAppContext(){
        return this.appContext;
    }


    public void setAppContext(Context appContext) {
        // A non-null argument is reduced to its application context, while null is stored as is
        // and clears the holder.
        if(appContext != null){
            appContext = appContext.getApplicationContext();
        }
        this.appContext = appContext;
    }

}
