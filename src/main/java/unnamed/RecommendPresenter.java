/*
 * Loads app recommendations over HTTP for the attached view. loadRecommends builds an Observable
 * whose source method, subscribe, fetches and parses the JSON response. The list then passes
 * through excludeStopApp and a shared transformer before view.onRecommendsLoaded receives it. Each
 * subscription's Disposable goes to addDisposable. One OkHttpClient is created on the first fetch
 * and kept in a static field shared by all instances.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;
import com.zalvatra.anzenbokusu.mvp.entity.RecommendedResponse;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RecommendPresenter extends BasePresenter<RecommendView, AppRecommend> implements Presenter {
    private static OkHttpClient client;
    Context context;

    private void requestRecommends() {
        // Observable.create calls subscribe once per subscriber, so each subscription makes its
        // own HTTP request.
        Observable.<List<AppRecommend>>create(this::subscribe)
                .map(RecommendPresenter::excludeStopApp)
                .compose(PrefsUtils2.getTransformer())
                .subscribe(new BaseObserver<List<AppRecommend>>(view, true) {
                    @Override
                    public void onNext(List<AppRecommend> t) {
                        super.onNext(t);
                        view.onRecommendsLoaded(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Passes the subscription to addDisposable so the presenter keeps hold of
                        // it for later disposal.
                        addDisposable(d);
                    }
                });
    }

    // Drops the stop-app entry from the fetched recommendations.
    static List<AppRecommend> excludeStopApp(List<AppRecommend> recommends) throws Exception {
        List<AppRecommend> result = new ArrayList<>();
        for (AppRecommend recommend : recommends) {
            // Putting the literal first means an entry with a null package name is kept instead of
            // throwing.
            if (!"sampledev.stopapp".equals(recommend.getPackageName())) {
                result.add(recommend);
            }
        }
        return result;
    }

    private RecommendedResponse fetchRecommendedResponse() throws IOException {
        if(client==null){
            client=new OkHttpClient();
        }
        Request request = new Request.Builder()
                .url("https://recommend.appservice.example/api/v2/app_recommend/pull?limit=10&package_name=com.zalvatra.anzenbokusu")
                .build();
        // execute blocks the calling thread until the server answers.
        Response response = client.newCall(request).execute();
        // The whole body is read into one String, which is logged and then parsed by Gson.
        String text=response.body().string();
        Logger2.log(text);
        return new Gson().fromJson(text,RecommendedResponse.class);
    }

    public void loadRecommends() {
        requestRecommends();
    }

    public void subscribe(final ObservableEmitter emitter) throws Exception {
        // Any failure in fetching or parsing is only logged, so the stream completes without
        // emitting and the view gets no onRecommendsLoaded call.
        try {
            emitter.onNext(fetchRecommendedResponse().getData());
        }catch (Exception e){
            Logger2.error(e.toString());
        }
        emitter.onComplete();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
